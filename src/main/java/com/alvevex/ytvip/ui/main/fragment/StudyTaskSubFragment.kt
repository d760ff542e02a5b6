/*
 * Shows one subject's task list, taken from the current day task held in a view model that this
 * fragment shares with its parent fragment. initView gets that view model and builds a proxy that
 * supplies delivery and outline ids and handles swipe marking. It also installs a node adapter
 * with chapter-test and recorded-class providers. Each change to curDayTask rebuilds the list
 * through refreshTaskList. Marking a section calls markFinished, and its callback updates the row
 * and sets refreshPage.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.DayTaskInfo
import com.alvevex.ytvip.databinding.LayoutRecycleviewBinding
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeTaskAdapterKT
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeChapterTestProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeTaskRecordedClassesProvider
import com.alvevex.ytvip.ui.main.vm.StudyTaskViewModel
import unnamed.toPx

class StudyTaskSubFragment : BaseVmDbFragment<StudyTaskViewModel, LayoutRecycleviewBinding>() {

    companion object {
        private const val EXTRA_SUBJECT_INDEX = "extra_subject_index"

        /**
         * The subject index travels in the arguments bundle so that subjectIndex can read it back
         * after the fragment is recreated.
         */
        fun newInstance(index: Int) = StudyTaskSubFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_SUBJECT_INDEX, index) }
        }

        /**
         * Reads the tasks again through currentSubject, which resolves against curDayTask.value,
         * instead of reading them from the task argument.
         */
        private fun refreshTaskList(fragment: StudyTaskSubFragment, task: DayTaskInfo.DayTask?) {
            // The safe cast means nothing is rendered if the list holds a different adapter type.
            val adapter = fragment.mDatabind.rvList.adapter as? OutLineTreeTaskAdapterKT
            val list = fragment.currentSubject?.tasks
            // For a null or empty task list, it shows the empty layout with its message moved down
            // by 118 converted through toPx, then clears the items.
            if (list.isNullOrEmpty()) {
                adapter?.let {
                    it.setEmptyView(R.layout.item_empty_layout_3)
                    it.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.let { tv ->
                        tv.text = "暂无任务~"
                        (tv.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 118.toPx()
                    }
                    // Replacing the data with an empty list drops nodes left from a previous day
                    // or subject.
                    it.setNewInstance(arrayListOf())
                }
                return
            }

            adapter?.apply {
                // The empty view is removed before new data is set, so it does not remain over
                // real rows.
                removeEmptyView()
                // Each node carries its position and the total count. For three tasks, the nodes
                // get index 0, 1 and 2, each with count 3.
                val section = fragment.currentSubject?.tasks?.mapIndexed { index, section->
                    OutLineThreeNode(
                        courseSection = section,
                        count = fragment.currentSubject?.tasks?.size,
                        index = index
                    )
                }
                setNewInstance(section?.toMutableList())
            }
        }
    }

    /**
     * Read once. It is null when there are no arguments, and Bundle.getInt gives 0 when the key is
     * absent.
     */
    private val subjectIndex by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt(EXTRA_SUBJECT_INDEX)
    }

    /**
     * Returns an empty string when there is no current day task or it has no delivery id.
     */
    fun getMyDeliveryId(): String {
        return (mViewModel.curDayTask.value as DayTaskInfo.DayTask?)?.myDeliveryId ?: ""
    }

    /**
     * 获取课程包id
     */
    fun getCurrentDeliveryOutlineId(): String {
        return currentSubject?.deliveryOutlineId ?: ""
    }

    /**
     * Recomputed on every access. An index past the end of subjectList gives null through
     * getOrNull; for example, index 2 with two subjects gives null.
     */
    private val currentSubject: DayTaskInfo.Subject?
        get() = subjectIndex?.let {
            (mViewModel.curDayTask.value as DayTaskInfo.DayTask?)?.subjectList?.getOrNull(it)
        }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.curDayTask.observe(this) {
            refreshTaskList(this, it)
        }
    }

    override fun supportShareViewModel(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Scoping the view model to the parent fragment lets sibling subject pages see the same
        // curDayTask. The cast requires this fragment to be hosted inside a parent fragment.
        mViewModel = ViewModelProvider(parentFragment as ViewModelStoreOwner).get(
            StudyTaskViewModel::class.java
        )

        val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy =
            object : OutLineTreeAdapterKT.ICoursePackageInfoProxy {
                override fun withSource(): Boolean {
                    return true
                }

                override fun getOutlineName(): String {
                    return ""
                }

                override fun getDeliverId(): String {
                    return getMyDeliveryId()
                }

                override fun getOutlineId(): String {
                    return getCurrentDeliveryOutlineId()
                }

                // The highlighted section comes from the saved study history for the current
                // delivery id, or is empty when there is none.
                override fun getSelectCourseSectionId(): String {
                    val study = StudyProgress25Helper.getInstance().getStudyHistory(getMyDeliveryId())
                    return study?.course_section ?: ""
                }

                override fun enableProgress(): Boolean {
                    return true
                }

                // Only the finish-mark swipe is offered.
                override fun enableMark(): List<OutLineTreeAdapterKT.SwipeAction> {
                    return listOf(OutLineTreeAdapterKT.SwipeAction.MARK_FINISH)
                }

                override fun mark(
                    position: Int,
                    item: OutLineThreeNode,
                    adapter: BaseNodeAdapter?,
                    action: OutLineTreeAdapterKT.SwipeAction
                ) {
                    super.mark(position, item, adapter, action)
                    when (action) {
                        OutLineTreeAdapterKT.SwipeAction.MARK_FINISH -> {
                            // Stops when the section or its flag is null, so no request is sent
                            // for an unknown state.
                            val isMarkFinished = item.courseSection?.isMarkFinished ?: return
                            val finished = !isMarkFinished
                            // Section ids take precedence, with page-level ids as the fallback.
                            // The local flag and the row update only in the callback, after
                            // markFinished calls it.
                            mViewModel.markFinished(
                                item.courseSection.myDeliveryId ?: getMyDeliveryId(),
                                item.courseSection.deliveryOutlineId
                                    ?: getCurrentDeliveryOutlineId(),
                                item.courseSection.courseSectionId,
                                finished,
                                function = {
                                    item.courseSection.isMarkFinished = finished
                                    adapter?.notifyItemChanged(position)

                                    //设置刷新标志位，触发进度刷新
                                    mViewModel.refreshPage.value = true
                                }
                            )
                        }

                        else -> {}
                    }
                }
            }

        // The click hook reports false for every item, and section selection does nothing on this
        // page.
        val customClickListener: OutLineTreeAdapterKT.ICustomClickListener =
            object : OutLineTreeAdapterKT.ICustomClickListener {
                override fun clickItem(item: BaseNode): Boolean {
                    return false
                }

                override fun notifySelect(selectSection: MutableList<CourseSection>) {
                }
            }

        // The adapter starts empty and is filled when the observer fires.
        mDatabind.rvList.adapter = object : OutLineTreeTaskAdapterKT(
            arrayListOf(),
            proxy = proxy,
            customListener = customClickListener,
            itemBg = R.drawable.shape_white_r8
        ) {
            // Providers are registered in the adapter's init, so both node types are handled
            // before any data arrives.
            init {
                //章节测试节点
                val nodeProvider1: OutLineTreeThreeChapterTestProvider =
                    object : OutLineTreeThreeChapterTestProvider(
                        proxy,
                        42
                    ) {
                        // Removes the first-level indent so rows line up with the page edge.
                        override fun getFirstPadding(): Int {
                            return 0
                        }
                    }

                //点播课节点
                val nodeProvider2: OutLineTreeThreeTaskRecordedClassesProvider =
                    object : OutLineTreeThreeTaskRecordedClassesProvider(
                        proxy = proxy,
                        customListener = customClickListener
                    ) {
                        override fun getFirstPadding(): Int {
                            return 0
                        }
                    }
                addNodeProvider(nodeProvider1)
                addNodeProvider(nodeProvider2)
            }
        }

    }

}
