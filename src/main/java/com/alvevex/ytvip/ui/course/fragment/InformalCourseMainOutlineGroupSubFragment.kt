/*
 * Shows one outline of an outline group as an expandable tree list, opens the chosen section, and
 * keeps the list in step with shared state. It takes its group ViewModel, keyed by group id in the
 * activity's store, plus a course ViewModel also held by the activity, and picks its outline by
 * position. Group refreshes rebuild the rows through a diff, and its completion callback then
 * restores the empty view and footer and expands and scrolls to the study history. A change of
 * selected section redraws every row. Clicks pass the section to a listener, which is set on the
 * instance or else taken from the outline fragment two levels up.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.Outline
import com.alvevex.ytvip.bean.course2024.getExpandNodeData
import com.alvevex.ytvip.bean.database.StudyHistory25Bean
import com.alvevex.ytvip.databinding.ItemCourseMainOutlineListBinding
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.vm.CourseMainOutlineGroupViewModel
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel
import com.alvevex.ytvip.ui.course.widget.CourseMainDirectionWidget
import kotlin.LazyThreadSafetyMode

class InformalCourseMainOutlineGroupSubFragment : BaseVmDbFragment<CourseMainViewModel, ItemCourseMainOutlineListBinding>() {

    companion object {
        /**
         * The listener is set on the instance and not stored in the arguments. A fragment
         * recreated by the system has none and uses the one the host sets again on the outline
         * fragment above its group.
         */
        fun newInstance(groupId: String,subject_id:String,index: Int,mSelectCourseSectionListener: InformalCourseMainOutlineFragment.ISelectCourseSectionListener? = null): InformalCourseMainOutlineGroupSubFragment {
            val fragment = InformalCourseMainOutlineGroupSubFragment()
            val bundle = Bundle()
            bundle.putString(KEY_OUTLINE_GROUP_ID, groupId)
            bundle.putString(KEY_SUBJECT_ID, subject_id)
            bundle.putInt(KEY_INDEX, index)
            fragment.arguments = bundle
            // Only the listener stays off the Bundle; the three ids above survive recreation.
            fragment.selectListener = mSelectCourseSectionListener
            return fragment
        }

        private const val KEY_OUTLINE_GROUP_ID = "ext_outline_group_id"
        private const val KEY_SUBJECT_ID = "subject_id"
        private const val KEY_INDEX = "ext_index"
    }

    /**
     * The getter prefers the listener given to newInstance and otherwise asks the grandparent
     * outline fragment on each read, so it is null when neither is present.
     */
    private var selectListener: InformalCourseMainOutlineFragment.ISelectCourseSectionListener? = null
        get() = field ?: (parentFragment?.parentFragment as? InformalCourseMainOutlineFragment)?.selectSectionListener

    private lateinit var courseMainOutlineGroupViewModel: CourseMainOutlineGroupViewModel
    private lateinit var courseMainViewModel: CourseMainViewModel

    private val subjectId: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_SUBJECT_ID)?:"" }

    /**
     * getInt yields 0 when the key is missing, so the fallback only covers null arguments.
     */
    private val index: Int by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(KEY_INDEX) ?: 0 }

    private lateinit var outlineAdapter: OutLineTreeAdapterKT

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        courseMainOutlineGroupViewModel.refreshOutlineGroup.observe(this){
            this.refreshOutlines(it)
        }

        courseMainViewModel.mSelectCourseSectionId.observe(this){
            this.onSelectCourseSectionChanged(it)
        }
    }

    @SuppressLint("SetTextI18n")
     fun getFootView(): View{
        val footView = layoutInflater.inflate(R.layout.layout_course_dead_line, null)
        footView.findViewById<TextView>(R.id.tv_deadline)?.apply {
            this.text = "有效期至：${courseMainViewModel.deliveryInfo.value?.deadline?:""}"
        }
        return footView
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Keying by group id gives every fragment of the same group one shared ViewModel; without
        // an id the method returns before any setup.
        courseMainOutlineGroupViewModel = ViewModelProvider(requireActivity()).get(arguments?.getString(KEY_OUTLINE_GROUP_ID)?:return,
            CourseMainOutlineGroupViewModel::class.java)
        courseMainViewModel = ViewModelProvider(requireActivity()).get(CourseMainViewModel::class.java)

        outlineAdapter = OutLineTreeAdapterKT(getExpandNodeData(currentOutline()?.children)?.toMutableList(),
            object : OutLineTreeAdapterKT.ICoursePackageInfoProxy{
                override fun getOutlineName(): String {
                    return courseMainOutlineGroupViewModel.outlineGroupInfo.value?.name?:""
                }

                override fun getStageId(): String {
                    return currentOutline()?.stageId?:""
                }

                override fun getStageName(): String {
                    return currentOutline()?.stageName?:""
                }

                override fun getDeliverId(): String {
                    return mViewModel.myDeliveryId
                }

                override fun getOutlineId(): String {
                    return courseMainOutlineGroupViewModel.outlineGroupInfo.value?.delivery_outline_id?:""
                }

                override fun getSelectCourseSectionId(): String {
                    // With no history the template yields the text null, which matches no section
                    // id.
                    return "${StudyProgress25Helper.getInstance().getStudyHistory(mViewModel.myDeliveryId)?.course_section}"
                }

                override fun getSubjectId(): String {
                    return subjectId
                }

                override fun enableProgress(): Boolean {
                    return true
                }

                override fun source(): SCENE {
                    return SCENE.INFORMAL_COURSE_PLAY
                }
            },object : OutLineTreeAdapterKT.ICustomClickListener{
                @SuppressLint("NotifyDataSetChanged")
                override fun clickItem(item: BaseNode): Boolean? {
                    if (item is OutLineThreeNode) {
                        val outLineThreeNode: OutLineThreeNode = item
                        // A video section with no video, an empty video id or an unpublished
                        // status is ignored, but the click is still reported as handled.
                        if (outLineThreeNode.courseSection?.mold == "video" && (outLineThreeNode.courseSection.video == null || TextUtils.isEmpty(outLineThreeNode.courseSection.video.videoId) || outLineThreeNode.courseSection.publishStatus != "published")
                        ) {
                            return true
                        }
                        val outLine: PlayerParametersHelper.OutLine = PlayerParametersHelper.OutLine()
                        outLine.stageId = "${currentOutline()?.stageId}"
                        outLine.myDeliveryId = courseMainViewModel.myDeliveryId
                        outLine.deliveryOutlineId = courseMainOutlineGroupViewModel.outlineGroupInfo.value?.delivery_outline_id ?: ""
                        outLine.courseSection = outLineThreeNode.courseSection?.courseSectionId
                        if (outLineThreeNode.courseSection?.mold == "video") {
                            selectListener?.selectCourseSection(outLine.parameters)
                        }else if (outLineThreeNode.courseSection?.mold == "living") {
                            selectListener?.selectLivingSection(outLineThreeNode.courseSection)
                        }
                        // The full redraw runs 200 ms after the listener call rather than at once,
                        // so rows rebind once the listener has had that time to act.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ outlineAdapter.notifyDataSetChanged() }, 200)
                    }
                    return true
                }

                override fun notifySelect(selectSection: MutableList<CourseSection>) {
                }
            })
        outlineAdapter.setDiffCallback(OutlineNodeDiffCallback())

        // A footer added here counts for hasFooterLayout, so updateEmptyAndFooter then adds no
        // direction widget.
        if (courseMainViewModel.deliveryInfo?.value?.isExperience == true) {
            outlineAdapter.addFooterView(getFootView())
        }

        mDatabind.rcvContent.adapter = outlineAdapter

        val audioPlayerFloatViewModel = ViewModelProvider(mActivity).get(AudioPlayerFloatViewModel::class.java)

        mDatabind.rcvContent.addOnScrollListener(ScrollCloseAudioListener(audioPlayerFloatViewModel))

        updateEmptyAndFooter()
        // The history is looked up for this outline's stage only, and its section is expanded
        // before scrolling so that its row exists in the data.
        StudyProgress25Helper.getInstance().getStudyHistory(mViewModel.myDeliveryId,currentOutline()?.stageId)?.let {
            outlineAdapter.expand(it.course_section)
            scrollToHistory(it)
        }
    }

    override fun supportShareViewModel(): Boolean {
        return true
    }

    fun updateStage(nextStageId:String?){

    }

    private fun refreshOutlines(refresh:Boolean?) {
        // The current rows are passed into the rebuild, and the follow-up work waits for the diff
        // callback so it sees the new data.
        outlineAdapter.setDiffNewData(getExpandNodeData(currentOutline()?.children,null ,null,null,null,null,null,
            outlineAdapter.data, null)?.toMutableList<BaseNode>()){
            this.onOutlineDiffDone()
        }
    }

    private fun onOutlineDiffDone(){
        updateEmptyAndFooter()
        StudyProgress25Helper.getInstance().getStudyHistory {
            this.handleStudyHistory(it)
        }
    }

    private fun handleStudyHistory(list: List<StudyHistory25Bean>):Boolean{
        // Entries of this stage are used only when the whole list's last entry is among them: with
        // [A of stage 1, B of stage 2], stage 2 keeps [B] and scrolls to B, while stage 1 keeps
        // [A], which differs from B, so it returns false. An empty list also returns false.
        val last = list.filter { it.stage_id == currentOutline()?.stageId }.run {
            if (isNotEmpty() && last() == list.last()) this else null
        }?: return false
        last.forEach {
            outlineAdapter.expand(it.course_section)
        }
        scrollToHistory(last.last())
        return true
    }

    private fun onSelectCourseSectionChanged(courseSectionId:String?){
        // Any non-null id redraws every row, whichever section it names.
        courseSectionId?:return
        outlineAdapter.notifyDataSetChanged()
    }

    /**
     * Null when outlines are unset or the index is out of range, and every getter above then falls
     * back to empty text.
     */
    private fun currentOutline(): Outline? = courseMainOutlineGroupViewModel.outlines.value?.getOrNull(index)

    private fun updateEmptyAndFooter(){
        // The empty view is set only when there are no rows; it is not removed here when rows
        // arrive.
        if (outlineAdapter.data.size == 0){
            outlineAdapter.setEmptyView(
                LayoutInflater.from(requireContext()).inflate(R.layout.item_empty_layout_3, mDatabind.rcvContent, false)
                    .apply {
                        findViewById<TextView>(R.id.tv_content).text = "当前课程暂未更新"
                    })
        }
        courseMainOutlineGroupViewModel.outlineGroupInfo.value?.directInfo?.let {
            // The footer check keeps repeated calls after each diff from stacking widgets.
            if (it.hasSetting() && !outlineAdapter.hasFooterLayout()){
                outlineAdapter.setFooterView(
                    CourseMainDirectionWidget(requireContext(), null).apply {
                        setStylePopOrFooter(false)
                    })
            }
        }
    }

    private fun scrollToHistory(history: StudyHistory25Bean){
        // This local index is a row position in the flattened tree, not the outline index; it is
        // -1 when the section's row is not present, for example inside a collapsed parent.
        val index = outlineAdapter.data.indexOfFirst {
            (it as? OutLineThreeNode)?.courseSection?.courseSectionId == history.course_section
        }
        if (index < 0){
            return
        }
        (mDatabind.rcvContent.layoutManager as LinearLayoutManager).run {
            val firstVisible = findFirstVisibleItemPosition()
            val lastVisible = findLastVisibleItemPosition()
            // A row already on screen is left alone; otherwise it is scrolled to the top with zero
            // offset.
            if (index in firstVisible..lastVisible){
                return
            }else{
                this.scrollToPositionWithOffset(index,0)
            }
        }
    }
}
