/*
 * Shows one subject's tasks for the selected day in a tree list, filtered by task types held in a
 * view model shared with the parent fragment. initView fetches that shared model and builds the
 * adapter. createObserver then wires three sources. The day's tasks combined with the type filter
 * rebuild the list. The day's tasks are copied to the shared model while this page is visible.
 * Each date change requests the tasks again. An activity-lifecycle observer also triggers reloads
 * and is removed again in onDestroyView, while startExam opens an exam screen in one of three
 * modes.
 */
package com.alvevex.ytvip.ui.passexam.view

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutlineThreeTaskNode
import com.alvevex.ytvip.bean.course2024.passexam.PassTestDayTasksResponse
import com.alvevex.ytvip.bean.course2024.passexam.PassTestTaskDateSubjectBean
import com.alvevex.ytvip.bean.course2024.passexam.PassTestTaskType
import com.alvevex.ytvip.databinding.FragmentStudyPassExamTaskSubBinding
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeTaskAdapterKT
import com.alvevex.ytvip.ui.passexam.model.StudyPassExamTaskSubViewModel
import com.alvevex.ytvip.ui.passexam.model.StudyPassExamTaskViewModel
import com.alvevex.ytvip.utils.ExamRouters
import com.alvevex.ytvip.utils.RefreshLifecycleObserver
import java.util.Date
import kotlinx.coroutines.flow.combine

class StudyPassExamTaskSubFragment :
    BaseVmDbFragment<StudyPassExamTaskSubViewModel, FragmentStudyPassExamTaskSubBinding>() {

    companion object {
        private const val SUBJECT_KEY = "ext_subject"
        /**
         * The subject may be null; it is stored as a Serializable argument, so it is restored
         * along with the fragment's arguments.
         */
        fun newInstance(subject: PassTestTaskDateSubjectBean?): StudyPassExamTaskSubFragment {
            val fragment = StudyPassExamTaskSubFragment()
            val bundle = Bundle()
            bundle.putSerializable(SUBJECT_KEY, subject)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read once on first access; null when arguments are missing or hold another type, and then
     * requests go out with a null subject id.
     */
    internal val subjectBean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable(SUBJECT_KEY) as? PassTestTaskDateSubjectBean
    }

    private lateinit var outerViewModel: StudyPassExamTaskViewModel

    /**
     * Reloads only when the observer asks for it and this page is visible, so a page that is off
     * screen skips the request.
     */
    private val lifecycleRefreshObserver = RefreshLifecycleObserver { needReq, isAfterLivingUpdate ->
        if (needReq && isVisible) {
            reloadDayTasks()
        }
    }

    /**
     * Reads outerViewModel, so initView must already have assigned it or the lateinit access
     * throws.
     */
    override fun createObserver() {
        // combine emits only once both sources have produced a value, then again whenever either
        // changes, so a new day's tasks or a new filter both rebuild the list.
        combine(
            mViewModel.dayTask.asFlow(),
            outerViewModel.curSubjectDayTaskFilter.asFlow()
        ) { a, b -> a to b }
            .asLiveData()
            .observe(this) { (dayTask, filterList) ->
                updateTaskList(dayTask, filterList.orEmpty())
            }
        mViewModel.dayTask.observe(this) {
            onDayTasksChanged(it)
        }
        outerViewModel.curDate.observe(this) {
            onDateChanged(it)
        }
        // Registered on the activity, whose lifecycle outlives this view; onDestroyView removes it
        // again to balance this call.
        requireActivity().lifecycle.addObserver(lifecycleRefreshObserver)
    }

    private lateinit var taskAdapter: OutLineTreeTaskAdapterKT

    private fun updateTaskList(
        dayTask: PassTestDayTasksResponse?,
        filterList: List<PassTestTaskType>
    ) {
        // Keeps only tasks whose type is in the filter, so an empty filter yields no nodes. index
        // is the position after filtering, while count is always dayTask.taskNum. For example,
        // tasks [study, small_kitchen, daixue] with filter [study, daixue] get indexes 0 and 1. A
        // type with no branch below maps to null and is dropped after indexing, leaving a gap in
        // the indexes.
        val nodeList = dayTask?.tasks?.filter {
            filterList.contains(it.taskType)
        }?.mapIndexed { index, taskInfo ->
            when (taskInfo.taskType) {
                PassTestTaskType.study_task ->
                    OutLineThreeNode(
                        courseSection = taskInfo.studyTask,
                        index = index,
                        count = dayTask.taskNum
                    )
                PassTestTaskType.daixue_task ->
                    OutlineThreeTaskNode(
                        leadTask = taskInfo.leadTask,
                        index = index,
                        count = dayTask.taskNum
                    )
                PassTestTaskType.small_kitchen_task ->
                    OutlineThreeTaskNode(
                        smallKitchenTask = taskInfo.smallKitchenTask,
                        index = index,
                        count = dayTask.taskNum
                    )
                else -> null
            }
        }?.filterNotNull() ?: emptyList<OutLineNode>()
        // Replaces the adapter's data outright; the empty view is set only when no node remains.
        taskAdapter.setNewInstance(nodeList.toMutableList())
        if (nodeList.isEmpty()) {
            val emptyView = LayoutInflater.from(context)
                .inflate(R.layout.item_empty_layout, mDatabind.rcvContent, false)
            // The filter is compared by list equality, so only a filter of exactly study_task or
            // exactly daixue_task gets a specific message; any other filter, including both types
            // together, gets the generic one.
            emptyView.findViewById<TextView>(R.id.tv_content).text = when (filterList) {
                listOf(PassTestTaskType.study_task) -> "暂无学习任务"
                listOf(PassTestTaskType.daixue_task) -> "暂无带学任务"
                else -> "暂无任务"
            }
            taskAdapter.setEmptyView(emptyView)
        }
    }

    /**
     * Only the visible page publishes its tasks to the shared model, so a load on an off-screen
     * page does not overwrite the shared value.
     */
    private fun onDayTasksChanged(change: PassTestDayTasksResponse?) {
        if (isVisible) {
            outerViewModel.curSubjectDayTasks.value = change
        }
    }

    /**
     * The new date is not used directly; reloadDayTasks reads it back from outerViewModel.
     */
    private fun onDateChanged(change: Date?) {
        reloadDayTasks()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Scoped to the parent fragment, so sub-fragments under the same parent share one
        // instance; the cast throws if there is no parent fragment.
        outerViewModel =
            ViewModelProvider(parentFragment as ViewModelStoreOwner).get(StudyPassExamTaskViewModel::class.java)
        val provider = TaskProxy(this@StudyPassExamTaskSubFragment)
        val listener = TaskCustomListener(this@StudyPassExamTaskSubFragment)
        taskAdapter = TaskAdapter(provider, listener, this, arrayListOf<BaseNode>())
        mDatabind.rcvContent.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rcvContent.addItemDecoration(StudyPassExamTaskItemDecoration())
        mDatabind.rcvContent.adapter = taskAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().lifecycle.removeObserver(lifecycleRefreshObserver)
    }

    /**
     * Re-publishes this page's last loaded tasks when it resumes, since onDayTasksChanged may have
     * skipped them while the page was not visible.
     */
    override fun onResume() {
        super.onResume()
        this@StudyPassExamTaskSubFragment.outerViewModel.curSubjectDayTasks.value = mViewModel.dayTask.value
    }

    /**
     * Formats the shared current date as yyyy-MM-dd and sends it with the subject id, which is
     * null whenever subjectBean is.
     */
    private fun reloadDayTasks() {
        mViewModel.reqDayTasks(
            TimeUtils.date2String(
                outerViewModel.curDate.value,
                "yyyy-MM-dd"
            ),
            subjectBean?.subject_id
        )
    }

    /**
     * Picks one of three routes. A finished exam opens the score screen. An unfinished exam with a
     * null or empty section id starts the exam. An unfinished exam with a section id opens the
     * report. Null ids are passed on as empty strings, and courseSectionName reaches only the
     * start and report routes.
     */
    internal fun startExam(
        examId: String?,
        answerId: String?,
        path: String?,
        taskId: String?,
        isFinish: Boolean,
        stageId: String?,
        courseSectionId: String?,
        courseSectionName: String? = null,
    ) {
        if (isFinish) {
            ExamRouters.Task.with(requireContext(), path.orEmpty())
                .score(examId ?: "", answerId ?: "", stageId ?: "", courseSectionId ?: "")
                .autoHistory("", taskId ?: "")
                .go()
        } else {
            if (courseSectionId.isNullOrEmpty()) {
                ExamRouters.Task.with(requireContext(), path.orEmpty())
                    .start(examId ?: "", answerId ?: "", stageId ?: "", courseSectionName)
                    .autoHistory("", taskId ?: "")
                    .go()
            } else {
                ExamRouters.Task.with(requireContext(), path.orEmpty())
                    .report(examId ?: "", answerId ?: "", stageId ?: "", courseSectionName, courseSectionId)
                    .autoHistory("", taskId ?: "")
                    .go()
            }
        }
    }
}
