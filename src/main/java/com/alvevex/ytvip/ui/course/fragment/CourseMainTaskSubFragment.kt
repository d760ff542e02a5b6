/*
 * Shows one outline group's study tasks for a selected day and lets the user swipe a task to mark
 * it finished. initView builds the adapter, whose proxy supplies ids and handles the swipe. It
 * also picks an empty view from the group's can_make_task and is_make_task flags. createObserver
 * then reloads the list whenever the activity-scoped CourseMainTaskViewModel publishes a new date.
 * Each load keeps its day info and publishes it only while the fragment is visible, and onResume
 * publishes it again. The first load scrolls to the section saved in study history, and any scroll
 * asks the floating audio player to close.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.course2024.CoursePlanDayInfo
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.bean.course2024.SubjectEnum
import com.alvevex.ytvip.databinding.ItemCourseMainOutlineListBinding
import com.alvevex.ytvip.databinding.ItemEmptyLayoutActionBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeTaskAdapterKT
import com.alvevex.ytvip.ui.course.vm.CourseMainTaskViewModel
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel
import com.alvevex.ytvip.utils.EntryTestRouter
import unnamed.toPx

class CourseMainTaskSubFragment :
    BaseVmDbFragment<CourseMainViewModel, ItemCourseMainOutlineListBinding>() {

    /**
     * Taken from the activity scope in initView, so every page of this kind shares the same
     * curDate and curDayInfo.
     */
    private lateinit var courseMainTaskViewModel: CourseMainTaskViewModel
    private lateinit var taskAdapter: OutLineTreeTaskAdapterKT
    private lateinit var click: CourseMainProxyClick
    /**
     * The last loaded day, kept because a load that finishes while the page is hidden does not
     * publish it; onResume publishes it later.
     */
    private var curDayInfo: CoursePlanDayInfo? = null

    companion object {
        private const val ARG_OUTLINE_GROUP = "ext_outline_group"

        fun newInstance(
            outlineGroupInfo: OutlineGroupInfo?
        ): CourseMainTaskSubFragment = CourseMainTaskSubFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_OUTLINE_GROUP, outlineGroupInfo)
            }
        }
    }

    /**
     * Null when there are no arguments or the stored value is not an OutlineGroupInfo; the flag
     * checks below then treat the group as disabled.
     */
    private val _outlineGroup by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable(ARG_OUTLINE_GROUP) as? OutlineGroupInfo
    }

    private fun loadTaskList(date: String?) {
        // Tasks load only when both flags are true; otherwise the empty view chosen in initView
        // stays. A null group fails this check.
        if (_outlineGroup?.is_make_task == true && _outlineGroup?.can_make_task == true) {
            val deliverId = mViewModel.myDeliveryId
            val outlineId = _outlineGroup?.delivery_outline_id
            // A null date does nothing, so the previously shown list stays as it is.
            if (date == null) {
                return
            }
            courseMainTaskViewModel.getTaskList(deliverId, outlineId, date) { dayInfo ->
                curDayInfo = dayInfo
                // Only the visible page writes the shared day info, so hidden pages loading the
                // same date do not overwrite it.
                if (isVisible) {
                    courseMainTaskViewModel.curDayInfo.value = dayInfo
                }
                // Each task is wrapped with its position and the total, e.g. three tasks become
                // indexes 0, 1 and 2, each with count 3. Null tasks pass null to the adapter.
                taskAdapter.setNewInstance(
                    dayInfo?.tasks?.mapIndexed { index, coursePlanDayTaskInfo ->
                        OutLineThreeNode(
                            courseSection = coursePlanDayTaskInfo,
                            index = index,
                            count = dayInfo.tasks?.size ?: 0
                        )
                    }?.toMutableList<BaseNode>()
                )
                // A null or empty task list gets a "no course today" empty view with the action
                // button hidden.
                if (dayInfo?.tasks.isNullOrEmpty()) {
                    val emptyView = DataBindingUtil.inflate<ItemEmptyLayoutActionBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_empty_layout_action,
                        mDatabind.rcvContent,
                        false
                    )
                    emptyView.tvContent.text = "今日无课程"
                    emptyView.tvAction.gone()
                    emptyView.root.setBackgroundResource(R.color.transparent)
                    taskAdapter.setEmptyView(emptyView.root)
                }

                // Set once per fragment instance, so only the first load jumps to the last studied
                // section. Later date changes keep the user's scroll position.
                if (tasksLoaded != true) {
                    tasksLoaded = true
                    val today = dayInfo?.tasks
                    highlightStudySection(today)
                }
            }
        }
    }

    private fun onMakePlanClick(view: View) {
        EntryTestRouter.makePlan(
            requireActivity() as AppCompatActivity,
            mViewModel.myDeliveryId
        )
    }

    /**
     * Acts only when the saved history belongs to this outline group. If no section matches,
     * indexOfFirst gives -1 and scrollToPosition ignores it. A null list gives a null pos and
     * returns here.
     */
    private fun highlightStudySection(taskList: List<CourseSection>?) {
        val history = StudyProgress25Helper.getInstance()
            .getStudyHistory(mViewModel.myDeliveryId)
        if (history?.delivery_outline_id == _outlineGroup?.delivery_outline_id) {
            val pos = taskList?.indexOfFirst {
                it.courseSectionId == history?.course_section
            }
            if (pos == null) {
                return
            }

            // Past the third row (pos 3 or more), the host is asked to call expandAppBar(false)
            // before scrolling.
            if (pos > 2) {
                click.expandAppBar(false)
            }
            // post runs the scroll on a later main-thread pass, after the adapter has received the
            // new list.
            mDatabind.rcvContent.post {
                scrollToPosition(pos)
            }
        }

    }

    private fun scrollToPosition(pos: Int) {
        val layoutManager = mDatabind.rcvContent.layoutManager as? LinearLayoutManager
        // Position 0 and the -1 from a failed lookup never scroll.
        if (pos <= 0) return

        // Scrolls only when the target row is not fully visible. For example, with rows 0 to 4
        // visible, pos 7 sets remind and scrolls, while pos 3 sets neither flag. Without a
        // LinearLayoutManager canScroll is true, but the safe call below then does nothing.
        val canScroll =
            if (layoutManager != null) {
                // 判断是否在可视范围之内
                val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                val remind = pos > layoutManager.findLastCompletelyVisibleItemPosition()
                val behind = first > pos
                behind || remind
            } else {
                true
            }
        if (canScroll) {
            // An offset of 0 puts the target row at the top edge of the list.
            layoutManager?.scrollToPositionWithOffset(pos, 0)
        }
    }

    override fun supportShareViewModel() = true

    // 仅在首次加载任务时定位到上次学习的课节
    private var tasksLoaded: Boolean? = false

    /**
     * Observes with the fragment itself as owner, so updates stop only when the fragment's own
     * lifecycle ends.
     */
    override fun createObserver() {
        courseMainTaskViewModel.curDate.observe(this) { date ->
            loadTaskList(date)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        courseMainTaskViewModel = ViewModelProvider(requireActivity())[CourseMainTaskViewModel::class.java]
        // The host context must implement CourseMainProxyClick; otherwise this cast throws
        // ClassCastException.
        click = context as CourseMainProxyClick
        taskAdapter = OutLineTreeTaskAdapterKT(
            mutableListOf(),
            proxy = object : OutLineTreeAdapterKT.ICoursePackageInfoProxy {
                override fun getOutlineName(): String {
                    return _outlineGroup?.name ?: ""
                }

                // Marking finished is the only swipe action offered.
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
                            // Toggles the state: the request asks for the opposite of the current
                            // flag. A null section or null flag returns without a request. The
                            // local flag and row change only when markFinished invokes its
                            // callback.
                            val finally = !(item.courseSection?.isMarkFinished ?: return)
                            courseMainTaskViewModel.markFinished(
                                mViewModel.myDeliveryId,
                                _outlineGroup?.delivery_outline_id,
                                item.courseSection.courseSectionId, finally
                            ) {
                                item.courseSection.isMarkFinished = finally
                                adapter?.notifyItemChanged(position)
                            }
                        }

                        else -> {}
                    }
                }

                override fun getDeliverId(): String {
                    return mViewModel.myDeliveryId
                }

                override fun getOutlineId(): String {
                    return _outlineGroup?.delivery_outline_id ?: ""
                }

                // When there is no history, the safe call yields null and toString turns it into
                // the text "null".
                override fun getSelectCourseSectionId(): String {
                    return StudyProgress25Helper.getInstance()
                        .getStudyHistory(mViewModel.myDeliveryId)?.course_section.toString()
                }

                override fun enableProgress(): Boolean {
                    return true
                }
            },
            customListener = object : OutLineTreeAdapterKT.ICustomClickListener {
                override fun clickItem(item: BaseNode): Boolean {
                    return false
                }

                override fun notifySelect(selectSection: MutableList<CourseSection>) {

                }

            }
        )

        // With can_make_task false, the page explains that tasks are unsupported and points to
        // outline mode, with no button. A null group goes to the else branch. When both flags are
        // true, no empty view is set here and loadTaskList supplies one if the day is empty.
        if (_outlineGroup?.can_make_task == false) {
            val emptyView = DataBindingUtil.inflate<ItemEmptyLayoutActionBinding>(
                LayoutInflater.from(context),
                R.layout.item_empty_layout_action,
                mDatabind.rcvContent,
                false
            )
            emptyView.tvContent.text = "暂不支持制定任务，请至大纲模式中学习"
            emptyView.tvAction.gone()
            emptyView.root.setBackgroundResource(R.color.transparent)
            taskAdapter.setEmptyView(emptyView.root)
        } else {
            if (_outlineGroup?.is_make_task == false) {
                val emptyView = DataBindingUtil.inflate<ItemEmptyLayoutActionBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_empty_layout_action,
                    mDatabind.rcvContent,
                    false
                )
                (emptyView.tvAction.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    16.toPx()

                // The professional subject gets "task making is enabled" wording, and other
                // subjects get "no tasks made yet" wording. Both buttons go to onMakePlanClick.
                if (SubjectEnum.valueOf(_outlineGroup?.subjectCode) == SubjectEnum.PROFESSIONAL) {
                    emptyView.tvContent.text = "已开启学习任务制定能力\n快来制定学习任务吧"
                    emptyView.tvAction.text = "立即制定"
                } else {
                    emptyView.tvContent.text = "当前科目暂未制定学习任务"
                    emptyView.tvAction.text = "去定制"
                }

                emptyView.tvAction.setOnClickListener { view ->
                    onMakePlanClick(view)
                }
                emptyView.root.setBackgroundResource(R.color.transparent)
                taskAdapter.setEmptyView(emptyView.root)
            }
        }

        mDatabind.rcvContent.adapter = taskAdapter

        // Activity-scoped, so isClose is the same value the floating audio player uses.
        val shareViewModel = ViewModelProvider(mActivity)[AudioPlayerFloatViewModel::class.java]
        mDatabind.rcvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Posts a close only on real movement while the player is open. A null isClose is
                // not false, so it also skips.
                if ((dx != 0 || dy != 0) && shareViewModel.isClose.value == false) {
                    shareViewModel.isClose.postValue(true)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Republishes the last loaded day each time this page resumes, so the shared value matches
        // the page on screen. Before the first load it publishes null.
        courseMainTaskViewModel.curDayInfo.value = curDayInfo
    }
}
