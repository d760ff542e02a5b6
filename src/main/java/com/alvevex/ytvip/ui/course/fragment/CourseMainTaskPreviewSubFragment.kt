/*
 * Shows the tasks of one outline group for the date held in the view model. When curDate changes,
 * loadTaskList asks the view model for that day's plan using the delivery id, the group's outline
 * id and the date. The callback renderDayInfo stores the result and turns each task into an
 * OutLineThreeNode for the tree adapter. It shows an empty-state view when there are no tasks. The
 * day info is pushed to the view model's curDayInfo while the fragment is visible and again on
 * each resume, and the group comes from the arguments set by newInstance.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.course2024.CoursePlanDayInfo
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.databinding.ItemCourseMainOutlineListBinding
import com.alvevex.ytvip.databinding.ItemEmptyLayoutActionBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeTaskAdapterKT
import com.alvevex.ytvip.ui.course.vm.CourseMainTaskPreviewViewModel
import com.alvevex.ytvip.widget.OnlyScrollTouchInterceptor

class CourseMainTaskPreviewSubFragment : BaseVmDbFragment<CourseMainTaskPreviewViewModel, ItemCourseMainOutlineListBinding>() {

    /**
     * Assigned in initView; renderDayInfo uses it, so it must be set before a task list arrives.
     */
    private lateinit var taskAdapter: OutLineTreeTaskAdapterKT

    /**
     * Read once, on first access, from the arguments written by newInstance; it is null when the
     * argument is missing or is not an OutlineGroupInfo. The NONE mode assumes access only from
     * the main thread.
     */
    private val outlineGroupLazy = lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("DEPRECATION")
        arguments?.getSerializable(OUTLINE_GROUP_KEY) as? OutlineGroupInfo
    }
    private val outlineGroup: OutlineGroupInfo? by outlineGroupLazy

    private var dayInfo:CoursePlanDayInfo? = null
    override fun supportShareViewModel(): Boolean = true
    /**
     * 加载任务列表
     */
    private fun loadTaskList(dateStr: String?) {
        val dId = mViewModel.myDeliveryId
        val oId = outlineGroup?.delivery_outline_id
        // A null date ends the call here, so no request is made and the current list stays on
        // screen.
        val cDate = dateStr?:return
        mViewModel.getTaskList(dId, oId,cDate) {
            renderDayInfo(it)
        }
    }

    private fun renderDayInfo(it: CoursePlanDayInfo?) {
        dayInfo = it
        // Only a visible fragment publishes to curDayInfo; a hidden one keeps the value in dayInfo
        // until onResume publishes it.
        if (isVisible) {
            mViewModel.curDayInfo.value = it
        }
        // Each node carries its position and the total, so three tasks give indices 0, 1 and 2,
        // each with count 3. Null day info or null tasks gives a null list.
        val list = it?.tasks?.mapIndexed { index, courseSection ->
            OutLineThreeNode(
                courseSection = courseSection,
                index = index,
                count = it.tasks?.size ?: 0
            )
        }?.toMutableList<BaseNode>()
        taskAdapter.setNewInstance(list)
        // The empty view is built only when tasks is null or empty, so a day with tasks keeps any
        // empty view set earlier.
        if (it?.tasks.isNullOrEmpty()) {
            val emptyBinding = DataBindingUtil.inflate<ItemEmptyLayoutActionBinding>(
                LayoutInflater.from(this.context), R.layout.item_empty_layout_action, mDatabind.rcvContent, false
            )
            emptyBinding.tvContent.text = "今日无课程"
            emptyBinding.tvAction.gone()
            emptyBinding.root.setBackgroundResource(R.color.transparent)
            taskAdapter.setEmptyView(emptyBinding.root)
        }
    }


    override fun createObserver() {
        mViewModel.curDate.observe(this){
            loadTaskList(it)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        val init: MutableList<BaseNode> = ArrayList()

        taskAdapter = OutLineTreeTaskAdapterKT(init, object : OutLineTreeAdapterKT.ICoursePackageInfoProxy {

            override fun getOutlineName(): String = outlineGroup?.name ?: ""

            override fun getDeliverId() = mViewModel.myDeliveryId

            override fun getOutlineId() = outlineGroup?.delivery_outline_id?:""

            override fun getSelectCourseSectionId(): String {
                // With no study history this returns an empty string, which matches no section
                // id.
                val his = StudyProgress25Helper.getInstance().getStudyHistory(mViewModel.myDeliveryId)
                return his?.course_section?.toString() ?: ""
            }

            override fun enableProgress(): Boolean = true

        }, object : OutLineTreeAdapterKT.ICustomClickListener {
            override fun clickItem(item: BaseNode): Boolean {
                return false
            }

            override fun notifySelect(selectSection: MutableList<CourseSection>) {

            }

        })
        mDatabind.rcvContent.adapter = taskAdapter

        mDatabind.rcvContent.addOnItemTouchListener(OnlyScrollTouchInterceptor(requireContext()))
    }

    override fun onResume() {
        super.onResume()
        // Republishes the last loaded day so that curDayInfo matches this page when it comes back;
        // before the first load this writes null.
        mViewModel.curDayInfo.value = dayInfo
    }

    companion object {

        /**
         * The same key is used by newInstance to write the group and by outlineGroupLazy to read
         * it.
         */
        private const val OUTLINE_GROUP_KEY = "ext_outline_group"


        fun newInstance(
            group: OutlineGroupInfo?
        ): CourseMainTaskPreviewSubFragment = CourseMainTaskPreviewSubFragment().apply {
            arguments = Bundle().apply {
                putSerializable(OUTLINE_GROUP_KEY, group)
            }
        }
    }
}
