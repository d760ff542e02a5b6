/*
 * Shows a tree of exercise sections for one delivery and outline group, reloaded through the view
 * model each time the pull-to-refresh fires. The fragment arguments supply the delivery id,
 * outline group, scene, an optional unit id and a more-tab flag. initView must read the scene
 * before lazyLoadData starts the first refresh. The first result builds an OutLineTreeAdapterKT
 * whose proxy reads the fragment's fields live, then scrolls to the first expanded outline node.
 * Later refreshes feed the old adapter data back into getExpandNodeData.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.JsonObject
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineNode
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.CourseSectionCombination
import com.alvevex.ytvip.bean.course2024.CourseSectionNormal
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.bean.course2024.getExpandNodeData
import com.alvevex.ytvip.databinding.ItemExerciseList25Binding
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.vm.ExerciseList25ViewModel
import com.alvevex.ytvip.widget.dialog.GuidePopup

class ExerciseFragment : BaseVmDbFragment<ExerciseList25ViewModel, ItemExerciseList25Binding>() {

    override fun createObserver() {

    }

    /**
     * Reassigned by selectCurrentSection on every refresh. It is null outside the article-package
     * scene or when no unit holds a current article; the proxy reads it whenever asked for the
     * selected section id.
     */
    var selectedCourseSectionNormal: CourseSectionNormal? = null

    /**
     * Each argument falls back to an empty string or null when the bundle or key is absent.
     */
    private val deliveryId by lazy { arguments?.getString(EXT_DELIVERY_ID)?:"" }
    private val outlineGroup by lazy { arguments?.getSerializable(EXT_OUTLINE_ID) as? OutlineGroupInfo }
    private val unitId by lazy { arguments?.getString(EXT_SPECIFIED_UNIT_ID)?:"" }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast is nullable, so a missing scene leaves mScene null, which never equals
        // ARTICLE_PACKAGE in the checks below.
        mScene = arguments?.getSerializable(EXT_SCENE) as SCENE?

        mDatabind.smartRefresh.setOnRefreshListener {
            refresh()
        }
        // Only pull-to-refresh is used, because the whole outline comes back in one request.
        mDatabind.smartRefresh.setEnableLoadMore(false)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // autoRefresh fires the refresh listener set in initView, so the first load goes through
        // refresh() just like a manual pull.
        mDatabind.smartRefresh.autoRefresh()

        if (mScene == SCENE.ARTICLE_PACKAGE) {
            // The image variant depends on EXT_HAS_MORE_TAB; a missing flag counts as false.
            GuidePopup.Builder.with(requireContext()).tag("ExerciseFragment_GUIDE_ARTICLE").addImage(
                *intArrayOf(
                    if (arguments?.getBoolean(EXT_HAS_MORE_TAB) == true) R.mipmap.guide_course_exercise_article_more
                    else R.mipmap.guide_course_exercise_article
                )
            ).show()
        }
    }

    var mScene: SCENE? = null

    fun refresh() {
        // When mScene is null, mScene?.type is null and toString() on it yields the string "null".
        mViewModel.getOutlineTestList(deliveryId, outlineGroup?.delivery_outline_id?:"", mScene?.type.toString()) {
            kotlin.run {
                //刷新结束
                mDatabind.smartRefresh.finishRefresh(500)

                // Chosen before the adapter is built so that targetSectionId and the proxy see
                // this refresh's value.
                selectedCourseSectionNormal = selectCurrentSection(it)

                val adapter = mDatabind.rcvContent.adapter as? OutLineTreeAdapterKT
                if (adapter == null) {
                    // An explicit unit id from the arguments wins. When it is empty, the id of the
                    // selected unit is used instead, which is null outside the article-package
                    // scene.
                    val targetSectionId = if (unitId?.isEmpty() == true) selectedCourseSectionNormal?.id else unitId

                    mDatabind.rcvContent.setAdapter(
                        OutLineTreeAdapterKT(
                            it.getExpandNodeData(
                                null,
                                targetSectionId,
                                showArticleList = mScene == SCENE.ARTICLE_PACKAGE
                            )?.toMutableList(),
                            object : OutLineTreeAdapterKT.ICoursePackageInfoProxy {
                                override fun source(): SCENE? {
                                    return mScene
                                }

                                override fun getDeliverId(): String {
                                    return deliveryId
                                }

                                override fun getOutlineId(): String {
                                    return outlineGroup?.delivery_outline_id?:""
                                }

                                override fun getSelectCourseSectionId(): String {
                                    // Always empty unless the scene is the article package; then
                                    // it is the article id of the selected unit's current article,
                                    // or empty.
                                    return if (mScene != SCENE.ARTICLE_PACKAGE) "" else selectedCourseSectionNormal?.getCurrentArticle()?.articleId?:""
                                }

                                override fun getSubjectId(): String? {
                                    return outlineGroup?.subjectId
                                }

                                override fun enableProgress(): Boolean {
                                    return true
                                }

                                override fun getStageId(): String {
                                    return ""
                                }
                            },
                            object: OutLineTreeAdapterKT.ICustomClickListener {

                                override fun clickItem(item: BaseNode): Boolean {
                                    return false
                                }

                                override fun notifySelect(selectSection: MutableList<CourseSection>) {
                                }
                            }
                        )
                    )

                    if (!TextUtils.isEmpty(targetSectionId)) {
                        (mDatabind.rcvContent.adapter as OutLineTreeAdapterKT).let {
                            // 找到选中的文章所对应的unitnode所在的position
                            var index = -1
                            // The labelled run lets the forEachIndexed lambda stop at the first
                            // expanded OutLineNode via return@n without leaving refresh.
                            kotlin.run n@{
                                it.data.forEachIndexed { idx, baseNode ->
                                    if (baseNode is OutLineNode && baseNode.isExpanded) {
                                        index = idx
                                        return@n
                                    }
                                }
                            }
                            // return@run leaves the result callback's run block, so no scroll
                            // happens when no node is expanded.
                            if (index < 0) {
                                return@run
                            }
                            mDatabind.rcvContent.scrollToPosition(index)
                        }
                    }

                } else {
                    // Later refreshes pass no target section, only the current nodes as oldData,
                    // so the specified unit id applies only to the first build.
                    val combinations = adapter.data
                    adapter.setNewInstance(
                        it.getExpandNodeData(
                            showArticleList = mScene == SCENE.ARTICLE_PACKAGE,
                            oldData = combinations
                        )?.toMutableList<BaseNode>()
                    )
                }
            }
        }
    }

    /**
     * In the article package, parses every "unit" object and returns the first with a current
     * article; if none has one, parses "unit_group" objects and returns the current-article
     * section of the first group that has one. Other scenes, or a null list, give null.
     */
    private fun selectCurrentSection(it: List<JsonObject>?): CourseSectionNormal? =
        if (mScene == SCENE.ARTICLE_PACKAGE) {
            it?.filter { it.get("type").asString == "unit" }?.map {
                GsonUtils.fromJson(
                    it.toString(),
                    CourseSectionNormal::class.java
                )
            }?.firstOrNull { it.getCurrentArticle() != null }
                ?: it?.filter { it.get("type").asString == "unit_group" }?.map {
                    GsonUtils.fromJson(
                        it.toString(),
                        CourseSectionCombination::class.java
                    )
                }?.firstOrNull { it.getCurrentArticleCourseSection() != null }?.getCurrentArticleCourseSection()
        } else null

    companion object {
        /**
         * Argument keys; callers must put values under these exact strings for the lazy fields and
         * initView to find them.
         */
        const val EXT_OUTLINE_ID: String = "ext_ontline_id"
        const val EXT_SCENE: String = "ext_scene"
        const val EXT_DELIVERY_ID: String = "ext_my_delivery_id"
        const val EXT_SPECIFIED_UNIT_ID = "ext_unit_id_specified"  // 指定的unit id
        const val EXT_HAS_MORE_TAB = "ext_has_more_tab"  // 是否有more tab
    }
}
