/*
 * Holds the course outline shown beside the player and the stage it belongs to. loadCoursePackage
 * gets the package through CoursePackageData, picks one stage's children, records that stage's id
 * and name, expands the children into a filtered node list and posts it to outlineData.
 * findFirstCourseSection and findChapterPath then read outlineData. The first returns the first
 * published video section. The second builds the path from the stage down to a given section.
 * Until loadCoursePackage has delivered data, both give only their fallback results.
 */
package com.alvevex.ytvip.ui.course.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.body.FaqPostBody
import com.alvevex.ytvip.bean.body.FaqPostBody.ContentHolder
import com.alvevex.ytvip.bean.course2024.getExpandNodeData
import com.alvevex.ytvip.ui.course.activity.player.CoursePackageData

class PlayerOutlineViewModel : BaseViewModel() {



    /**
     * 当前课程简介的id
     */
    var mSelectCourseSectionId = MutableLiveData<String>()

    /**
     * 目录数据
     */
    var outlineData = MutableLiveData<MutableList<BaseNode>>(arrayListOf())

    fun findFirstCourseSection(): String? {
        // Returns null when no outline is set; an empty list also ends in null through
        // findCourseSection.
        val nodes = outlineData.value?:return null
        return nodes.findCourseSection()
    }

    var mDeliverId: String? = null
    var mDeliverOutlineId: String? = null
    /**
     * Set by loadCoursePackage to the chosen stage, and used as the first entry of every path
     * findChapterPath returns.
     */
    var mStageId: String? = null


    var mStageName = MutableLiveData<String>()


    /**
     * 重新找下从哪个章节切，
     */
    var changeToCourseSection = MutableLiveData<String>()


    /**
     * Walks outlineData in order and returns on the first match. For an OutLineOneNode the path
     * has four entries: stage, combination, child group and section. For an OutLineTwoNode it has
     * three: stage, normal group and section. If no node holds courseSectionId, it returns two
     * entries, the stage and the bare id with an empty name, so the result is never empty.
     */
    fun findChapterPath(courseSectionId: String?): List<FaqPostBody.ContentHolder> {

        outlineData.value?.forEach {
            if (it is OutLineOneNode) {
                it.courseSectionCombination?.apply combination@{
                    children?.forEach {
                        val section =
                            it.courseSections?.find { it.courseSectionId == courseSectionId }
                        if (section != null) {
                            // This return leaves findChapterPath itself from inside the forEach
                            // lambdas, because those lambdas are inline.
                            return mutableListOf<ContentHolder>().apply {
                                add(ContentHolder(mStageId, mStageName.value))
                                add(ContentHolder(this@combination.id, this@combination.name))
                                add(ContentHolder(it.id, it.name))
                                add(ContentHolder(section.courseSectionId, section.name))
                            }
                        }
                    }
                }

            }
            if (it is OutLineTwoNode) {
                it.courseSectionNormal?.apply normal@{
                    val section =
                        courseSections?.find { it.courseSectionId == courseSectionId }
                    if (section != null) {
                        return mutableListOf<ContentHolder>().apply {
                            add(ContentHolder(mStageId, mStageName.value))
                            add(ContentHolder(this@normal.id, this@normal.name))
                            add(ContentHolder(section.courseSectionId, section.name))
                        }
                    }
                }

            }
        }
        return mutableListOf<ContentHolder>().apply {
            add(ContentHolder(mStageId, mStageName.value))
            add(ContentHolder(courseSectionId, ""))
        }
    }




    /**
     * With an empty stageId, the stage is the first one whose expanded children hold a section
     * with selectCourseSectionId. Otherwise it is the first stage whose id equals stageId. If no
     * stage matches, mStageId and mStageName keep their earlier values.
     */
    fun loadCoursePackage(owner: ViewModelStoreOwner, deliverId:String, deliverOutlineId:String, stageId:String, selectCourseSectionId:String? = null) {
        CoursePackageData.getCoursePackage(owner,deliverId,deliverOutlineId) {coursePackageEntity ->
            val outlineData =  if (TextUtils.isEmpty(stageId)) {
                //如果第一个一级阶段的内容与当前切换的课程简介无关，则找到与该课程简介有关的一级阶段自动补充stageId
                var firstStage = coursePackageEntity?.outline?.firstOrNull {
                    // Only a section whose own courseSectionId equals selectCourseSectionId makes
                    // the stage match.
                    it.children.getExpandNodeData()?.any { stage ->
                        when(stage) {
                            is OutLineOneNode -> stage.courseSectionCombination?.children?.any { section -> section.courseSections?.any {
                                it.courseSectionId == selectCourseSectionId
                            } == true } == true
                            is OutLineTwoNode -> stage.courseSectionNormal?.courseSections?.any { it.courseSectionId == selectCourseSectionId } == true
                            else -> false
                        }
                    } ==true
                }
                firstStage?.apply {
                    this@PlayerOutlineViewModel.mStageId = this.stageId
                    mStageName.value = this.stageName
                }?.children
            }else {
                coursePackageEntity?.run {
                    val stageChildren = coursePackageEntity.outline?.firstOrNull {
                        (TextUtils.isEmpty(stageId) || it.stageId == stageId)
                    }?.apply {
                        this@PlayerOutlineViewModel.mStageId =  this.stageId
                        mStageName.value = this.stageName
                    }?.children
                    stageChildren
                }
            }

            // Both branches yield the chosen stage's children, or null, and that single result is
            // expanded here.
            val expandNodeData = outlineData.getExpandNodeData(
                selectCourseSectionId = selectCourseSectionId,
                filterVideo = true,
                filterVideoStatus = "published",
                filterNoneItem = true
            )

            // postValue hands the list to observers on the main thread later, so a findChapterPath
            // call made right after loadCoursePackage still reads the previous outline.
            this@PlayerOutlineViewModel.outlineData.postValue(expandNodeData?.toMutableList())
        }
    }



}
