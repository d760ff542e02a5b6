/*
 * Shows one stage of a course outline as an expandable tree list, picking the stage by its
 * position index from a view model that is shared per outline group and keyed by the group id
 * argument. initView resolves the activity-scoped view models, builds the tree adapter from the
 * current stage's children with a diff callback and optional footers, and then restores the last
 * study position. createObserver then routes refresh and course-update events to static companion
 * helpers that take the fragment as a parameter. Those helpers replace the list through a diff,
 * then refresh the empty and footer state, re-expand sections from study history and scroll to the
 * newest one. onResume and onPause set and clear the current stage id on the shared course view
 * model.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.course2024.Outline
import com.alvevex.ytvip.bean.course2024.getExpandNodeData
import com.alvevex.ytvip.bean.database.StudyHistory25Bean
import com.alvevex.ytvip.databinding.ItemCourseMainOutlineListBinding
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.vm.CourseMainOutlineGroupViewModel
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel
import com.alvevex.ytvip.ui.course.widget.CourseMainDirectionWidget

class CourseMainOutlineGroupSubFragment : BaseVmDbFragment<CourseMainViewModel, ItemCourseMainOutlineListBinding>() {

    private lateinit var outlineGroupViewModel: CourseMainOutlineGroupViewModel
    private lateinit var courseMainViewModel: CourseMainViewModel
    private lateinit var outlineAdapter: OutLineTreeAdapterKT
    /**
     * Position of this page's stage in the group's outlines list, or 0 when there are no
     * arguments; NONE skips the lazy's locking.
     */
    private val indexLazy = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt(ARG_INDEX) ?: 0
    }

    /**
     * Handed to the adapter through the proxy's getSubjectId; it is an empty string when the
     * argument is absent.
     */
    private val subjectIdLazy = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(ARG_SUBJECT_ID) ?: ""
    }


    // 滚动到指定位置，不滚动到顶部，并添加微动效
    private fun scrollToPosition(pos: Int) {
        // Callers pass the result of indexOfFirst, so -1 (no match) scrolls nothing.
        if (pos < 0) return
        val rv = mDatabind.rcvContent
        val layoutManager = rv.layoutManager as LinearLayoutManager
        // Stopping a running fling keeps it from carrying the list past the target after the jump.
        rv.stopScroll()
        rv.parent?.requestDisallowInterceptTouchEvent(true)
        // Posting waits until the current layout pass ends, so freshly diffed rows exist before
        // positioning.
        rv.post { scrollToItem(layoutManager, pos, rv) }
    }

    companion object {
        private const val ARG_OUTLINE_GROUP_ID = "ext_outline_group_id"
        private const val ARG_SUBJECT_ID = "subject_id"
        private const val ARG_INDEX = "ext_index"

        /**
         * The group id later selects the keyed view model in initView, and index selects the stage
         * inside it.
         */
        fun newInstance(groupId: String, subject_id: String, index: Int): CourseMainOutlineGroupSubFragment {
            val fragment = CourseMainOutlineGroupSubFragment()
            val args = Bundle().apply {
                putString(ARG_OUTLINE_GROUP_ID, groupId)
                putString(ARG_SUBJECT_ID, subject_id)
                putInt(ARG_INDEX, index)
            }
            fragment.arguments = args
            return fragment
        }

        // 精确计算偏移并补动画
        private fun scrollToItem(layoutManager: LinearLayoutManager, pos: Int, rv: RecyclerView) {
            // Offset 0 puts the target row at the top edge; 80 ms later the list checks whether it
            // could not get there.
            layoutManager.scrollToPositionWithOffset(pos, 0)
            rv.postDelayed({ smoothScrollIfNeeded(layoutManager, pos, rv) }, 80)
        }

        // 处理滚动动画
        private fun smoothScrollIfNeeded(layoutManager: LinearLayoutManager, pos: Int, rv: RecyclerView) {
            val last = layoutManager.findLastVisibleItemPosition()
            val total = layoutManager.itemCount - 1
            // Near the end of the list the target cannot reach the top, so it stays at or below
            // the last visible row, or it is the final item; the list then moves by a third of its
            // height, for example 300 px on a 900 px list.
            if (pos >= last || pos == total) {
                val offset = rv.height / 3
                rv.smoothScrollBy(0, offset)
            }
        }

        // 数据刷新回调
        private fun onRefreshOutlineGroup(fragment: CourseMainOutlineGroupSubFragment, it: Boolean?) {
            val cur = fragment.getCurrentOutline()
            val children = cur?.children

            // The nullable receiver covers a stage that has no children; the adapter's current
            // data goes in as the last argument.
            val list = children.getExpandNodeData(null, null, null, null, null, null, fragment.outlineAdapter.data)

            // The callback runs after the diff is applied, so the empty and footer checks and the
            // history restore see the new list.
            fragment.outlineAdapter.setDiffNewData(list?.toMutableList<BaseNode>()) { onOutlineDataUpdated(fragment) }
        }

        // 数据更新后置
        private fun onOutlineDataUpdated(fragment: CourseMainOutlineGroupSubFragment) {
            fragment.updateEmptyAndFooter()
            // The history lookup is asynchronous, so the restore runs later in its callback.
            StudyProgress25Helper.getInstance().getStudyHistory { histories ->
                restoreStudyHistory(fragment, histories)
            }
        }

        // 恢复历史记录
        private fun restoreStudyHistory(fragment: CourseMainOutlineGroupSubFragment, histories: List<StudyHistory25Bean>): Boolean {
            val history = histories.filter { it.stage_id == fragment.getCurrentOutline()?.stageId }
            // Restores only when the newest record overall belongs to this stage; e.g. histories
            // [A on stage 1, B on stage 2] on stage 1's page gives filtered [A], A != B, so
            // nothing expands.
            if (history.isEmpty() || history.last() != histories.last()) return false

            // Each recorded section of this stage is expanded in record order before the scroll,
            // so the target row is in the flattened data.
            for (record in history) fragment.outlineAdapter.expand(record.course_section)
            fragment.scrollToStudyHistory(history.last())
            return true
        }

        // 课程变化回调
        private fun onChangeToUpdateCourseIndex(fragment: CourseMainOutlineGroupSubFragment, it: Long?) {
            // Only a visible page reacts, and setting hasChange makes later events skip this until
            // the flag is false again.
            if (fragment.isVisible && !fragment.courseMainViewModel.hasChange) {
                fragment.outlineAdapter.expandHasUpdateCourse { fragment.highlightUpdatedCourse() }
                fragment.courseMainViewModel.hasChange = true
            }
        }
    }

    // 获取大纲索引
    private val index get() = indexLazy.value

    private fun getCurrentOutline(): Outline? {
        // Null while the outlines are not loaded or when index is past their end.
        return outlineGroupViewModel.outlines.value?.getOrNull(index)
    }

    private val subjectId get() = subjectIdLazy.value

    // 刷新空状态和底部
    private fun updateEmptyAndFooter() {
        if (outlineAdapter.data.isEmpty()) {
            // Inflated with the RecyclerView as the layout parent but not attached; the adapter
            // shows it in place of the empty list.
            val emptyView = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_empty_layout_3, mDatabind.rcvContent, false)
            emptyView.findViewById<TextView>(R.id.tv_content).text = "当前课程暂未更新"
            outlineAdapter.setEmptyView(emptyView)
        }
        val v = outlineGroupViewModel.outlineGroupInfo.value?.directInfo?.hasSetting() ?: false
        // Any footer that already exists, including the deadline footer from initView, blocks the
        // direction widget, so repeated refreshes add it at most once.
        if (v && !outlineAdapter.hasFooterLayout()) {
            val footer = CourseMainDirectionWidget(requireContext(), null).apply { setStylePopOrFooter(false) }
            outlineAdapter.setFooterView(footer)
        }
    }

    // 滚动学习记录
    private fun scrollToStudyHistory(history: StudyHistory25Bean) {
        // Only third-level nodes carry course sections; a section hidden inside a collapsed parent
        // yields -1.
        val idx = outlineAdapter.data.indexOfFirst {
            (it as? OutLineThreeNode)?.courseSection?.courseSectionId == history.course_section
        }
        scrollToPosition(idx)
    }

    // 创建LiveData观察者
    override fun createObserver() {
        // Both observers use the fragment as owner and delegate to the companion helpers, passing
        // this fragment in.
        outlineGroupViewModel.refreshOutlineGroup.observe(this) { onRefreshOutlineGroup(this, it) }
        courseMainViewModel.changeToUpdateCourseIndex.observe(this) { onChangeToUpdateCourseIndex(this, it) }
    }

    // 高亮更新节点
    private fun highlightUpdatedCourse() {
        // The first third-level node flagged as a weekly update is scrolled to and highlighted
        // with 3000 as the duration argument.
        val idx = outlineAdapter.data.indexOfFirst { it is OutLineThreeNode && it.courseSection?.weekUpdateBean == true }
        scrollToPosition(idx)
        outlineAdapter.highlightItem(idx, 3000)
    }

    // 获取脚布局
    @SuppressLint("SetTextI18n")
    fun getFootView(): View {
        // Inflated without a parent; the deadline text is left empty while delivery info is not
        // loaded.
        val footView = layoutInflater.inflate(R.layout.layout_course_dead_line, null)
        val liveDeadline = footView.findViewById<TextView>(R.id.tv_deadline)
        liveDeadline?.text = "有效期至：${courseMainViewModel.deliveryInfo.value?.deadline ?: ""}"
        return footView
    }

    // 初始化视图
    override fun initView(savedInstanceState: Bundle?) {
        // The group id is the store key, so each group gets its own view model instance in the
        // activity; with no id, initView returns before building anything.
        outlineGroupViewModel = ViewModelProvider(requireActivity()).get(arguments?.getString(ARG_OUTLINE_GROUP_ID) ?: return,
            CourseMainOutlineGroupViewModel::class.java)
        courseMainViewModel = ViewModelProvider(requireActivity())[CourseMainViewModel::class.java]

        val cur = getCurrentOutline()
        val children = cur?.children
        // Null when the outlines are not loaded yet; later refresh events replace the list through
        // the diff.
        val initialList = children.getExpandNodeData()?.toMutableList()

        // The adapter calls these getters when it needs them, so each answer reflects state at
        // call time rather than at creation.
        val packageInfoProxy = object : OutLineTreeAdapterKT.ICoursePackageInfoProxy {
            override fun getDeliverId(): String = mViewModel.myDeliveryId
            override fun getOutlineId(): String = outlineGroupViewModel.outlineGroupInfo.value?.delivery_outline_id ?: ""
            // Uses the delivery's latest history regardless of stage; it is empty when there is
            // none.
            override fun getSelectCourseSectionId(): String = StudyProgress25Helper.getInstance().getStudyHistory(mViewModel.myDeliveryId)?.course_section?.toString() ?: ""
            override fun getStageId(): String = getCurrentOutline()?.stageId ?: ""
            override fun getSubjectId(): String = this@CourseMainOutlineGroupSubFragment.subjectId
            override fun getStageName(): String = getCurrentOutline()?.stageName ?: ""
            override fun getOutlineName(): String = outlineGroupViewModel.outlineGroupInfo.value?.name ?: ""
            override fun enableProgress(): Boolean = true
        }
        outlineAdapter = OutLineTreeAdapterKT(
            initialList, packageInfoProxy
        )

        // Rows match by node type, index, count and id; areContentsTheSame returning false makes
        // every matched row rebind on each diff.
        val diff = object : DiffUtil.ItemCallback<BaseNode>() {
            override fun areItemsTheSame(oldItem: BaseNode, newItem: BaseNode): Boolean {
                return when {
                    oldItem is OutLineOneNode && newItem is OutLineOneNode ->
                        oldItem.index == newItem.index &&
                                oldItem.count == newItem.count &&
                                oldItem.courseSectionCombination?.id == newItem.courseSectionCombination?.id

                    oldItem is OutLineTwoNode && newItem is OutLineTwoNode ->
                        oldItem.index == newItem.index &&
                                oldItem.count == newItem.count &&
                                oldItem.courseSectionNormal?.id == newItem.courseSectionNormal?.id

                    oldItem is OutLineThreeNode && newItem is OutLineThreeNode ->
                        oldItem.index == newItem.index &&
                                oldItem.count == newItem.count &&
                                oldItem.courseSection?.courseSectionId == newItem.courseSection?.courseSectionId

                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: BaseNode, newItem: BaseNode): Boolean {
                return false
            }
        }
        outlineAdapter.setDiffCallback(diff)
        // The deadline footer is added only for experience deliveries, and only if delivery info
        // is already present when the view is built.
        courseMainViewModel.deliveryInfo.value?.let {
            if (it.isExperience) {
                outlineAdapter.addFooterView(getFootView())
            }
        }
        val rcvContent = mDatabind.rcvContent
        rcvContent.adapter = outlineAdapter
        val activityViewModel = ViewModelProvider(mActivity)[AudioPlayerFloatViewModel::class.java]
        mDatabind.rcvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any real movement closes the floating audio player; checking for false first
                // avoids posting again on every scroll frame.
                if ((dx != 0 || dy != 0) && activityViewModel.isClose.value == false) {
                    activityViewModel.isClose.postValue(true)
                }
            }
        })
        updateEmptyAndFooter()
        // This overload takes the delivery and stage ids and returns its record directly, unlike
        // the callback form used after refreshes.
        StudyProgress25Helper.getInstance().getStudyHistory(mViewModel.myDeliveryId, getCurrentOutline()?.stageId)
            ?.let { history ->
                outlineAdapter.expand(history.course_section)
                scrollToStudyHistory(history)
            }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the stage on pause means the stage reported by the next page's onResume is the
        // only one set.
        courseMainViewModel.curStageInfo.value = null
    }

    override fun onResume() {
        super.onResume()
        courseMainViewModel.curStageInfo.value = getCurrentOutline()?.stageId
    }

    override fun supportShareViewModel(): Boolean {
        return true
    }
}
