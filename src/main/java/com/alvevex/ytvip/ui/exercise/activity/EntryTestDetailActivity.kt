/*
 * Runs a multi-subject entry assessment, showing one subject's paper at a time and submitting each
 * one before moving to the next. The view model holds the subject summaries. Each change of
 * currentSummary loads that subject's paper into the question list, restarts the elapsed timer and
 * scrolls to the top. A flow that ticks every second refreshes the header timer, and scrolling
 * tints the title bar by how far the page has moved past the header. Submitting or leaving
 * collects the selected options from the adapter and reports progress through SensorsDataUtil.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.EntryTestPaper
import com.alvevex.ytvip.bean.EntryTestSummary
import com.alvevex.ytvip.bean.request.EntryTestSubmitRequest
import com.alvevex.ytvip.databinding.ActivityEntryTestDetailBinding
import com.alvevex.ytvip.ui.exercise.adapter.EntryTestDetailQuestionAdapter
import com.alvevex.ytvip.ui.exercise.adapter.EntryTestDetailQuestionNode
import com.alvevex.ytvip.ui.exercise.vm.EntryTestDetailViewModel
import com.alvevex.ytvip.ui.exercise.widget.EntryTestExitTipsPop
import com.alvevex.ytvip.utils.EntryTestRouter
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.CommonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.toPx

/**
 * 描述：入学评估详情页
 **/
class EntryTestDetailActivity :
    BaseAppVMActivity<EntryTestDetailViewModel, ActivityEntryTestDetailBinding>() {

    companion object {
        private const val EXTRA_COURSE_ID = "ext_course_id"

        private const val EXTRA_EDIT_SUBJECT_CODE = "ext_edit_subject_code"

        /**
         * Leaving editSubjectCode null puts the page in create mode. A non-empty value makes
         * submissions send "task_edit" and skips the comprehensive result screen after the last
         * subject.
         */
        fun startAction(context: Context, courseId: String, editSubjectCode: String? = null) {
            Intent(context, EntryTestDetailActivity::class.java).run {
                putExtra(EXTRA_COURSE_ID, courseId)
                putExtra(EXTRA_EDIT_SUBJECT_CODE, editSubjectCode)
                context.startActivity(this)
            }
        }
    }

    /**
     * Without the extra the activity is finished, but an empty id is still returned, so initView
     * goes on and requests the list with it.
     */
    private val courseId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_COURSE_ID) ?: kotlin.run {
            finish()
            ""
        }
    }

    /**
     * A missing extra becomes empty, which submitPaper reads as create mode.
     */
    private val editSubjectCode: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_EDIT_SUBJECT_CODE) ?: ""
    }

    /**
     * Set to the status bar height plus 44f.toPx(). Scroll offsets are divided by it to get the
     * title bar progress.
     */
    private var headerHeight = 0f

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The guard keeps the height from being recomputed if initView runs again.
        if (headerHeight == 0f) {
            headerHeight = ImmersionBar.getStatusBarHeight(this) + 44f.toPx()
        }

        // View.OnScrollChangeListener needs API 23. Older devices use the view tree observer,
        // which passes no offsets, so scrollY is read from the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDatabind.netScroll.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                onNetScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY)
            })
        } else {
            mDatabind.netScroll.viewTreeObserver.addOnScrollChangedListener {
                updateTitleColorFromScroll()
            }
        }

        mDatabind.titleBar.run {
            setHeaderHeight()
            setTransparentBg()
            mTvBack.setOnClickListener { onBackClick() }
        }

        // Emits once at once and then every second. Until a paper loads, startTime is 0 and the
        // header shows "00:00:00". The job is kept so onDestroy can cancel it.
        collectJob = flow<Unit> {
            emit(Unit)

            while (true) {
                delay(1000)
                emit(Unit)
            }
        }
            .flowOn(Dispatchers.Main)
            .onEach {
                mDatabind.linHeader.setTimer(
                    if (startTime > 0) TimeUtil.getFriendlyMusicDuration(System.currentTimeMillis() - startTime)
                    else "00:00:00"
                )
            }
            .launchIn(lifecycleScope)

        mDatabind.tvSubmit.setOnClickListener { onSubmitClick() }

        // A subject is only rendered when currentSummary changes, through the observer registered
        // in createObserver.
        mViewModel.reqEntryTestList(courseId, editSubjectCode)
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.currentSummary.observe(this) { onSummaryChanged(it) }
    }

    private fun onNetScrollChange(
        view: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Example: a status bar of 24 plus 44f.toPx() of 132 gives a headerHeight of 156, so
        // scrollY 78 gives progress 0.5.
        val progress = scrollY / headerHeight
        mDatabind.titleBar.changeColor(progress, 0)
    }

    private fun updateTitleColorFromScroll() {
        val progress = mDatabind.netScroll.scrollY / headerHeight
        mDatabind.titleBar.changeColor(progress, 0)
    }

    private fun onBackClick() {
        exit()
    }

    /**
     * Reset on every paper load, so the timer, the submitted start time and the analytics
     * durations count per subject, not for the whole test.
     */
    private var startTime = 0L

    /**
     * The button label and the scroll reset apply at once. The paper arrives in the callback,
     * which builds a fresh adapter, so answers from the previous subject are not carried over.
     */
    private fun onSummaryChanged(summary: EntryTestSummary?) {
        if (summary == null) return

        mDatabind.tvSubmit.text =
            if (mViewModel.isLastSummary()) "提交试卷" else "交卷并进入下一科目"

        mDatabind.linHeader.setSummary(summary)
        mViewModel.reqEntryTestDetail(courseId, summary.subject?.uuid) { paper ->
            mViewModel.entryTestPaper.value = paper
            startTime = System.currentTimeMillis()

            val dataList = paper?.questions?.toMutableList()
            val adapter = EntryTestDetailQuestionAdapter(dataList)
            mDatabind.rcvQuestion.itemAnimator = null
            mDatabind.rcvQuestion.adapter = adapter

            SensorsDataUtil.startBrush(
                course_id = "",
                course_name = "",
                course_number = "",
                question_book_name = paper?.name,
                start_exam_index = 1,
                exam_item_total = paper?.questions?.size ?: 0,
                module = "课程学习页功能区_入学评估"
            )
        }

        mDatabind.netScroll.scrollTo(0, 0)
    }

    private fun onSubmitClick() {
        // Without a current subject there is nothing to submit.
        val summary = mViewModel.currentSummary.value ?: return
        val questionList = collectAnsweredQuestions()
        // True only when every collected question has at least one checked id. An empty list
        // counts as finished and is submitted without a prompt.
        val isFinished = questionList.all { !it.option.isNullOrEmpty() }

        if (!isFinished) {
            CommonDialog.Builder(this)
                .setMessage(if (mViewModel.isLastSummary()) "题目尚未完成\n确定要提交吗？" else "题目尚未完成\n确认后将提交本科目试卷")
                .setListener(object : CommonDialog.OnListener {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: Dialog) {
                        submitPaper(summary, questionList)
                    }
                })
                .show()
        } else {
            submitPaper(summary, questionList)
        }
    }

    private fun submitPaper(
        summary: EntryTestSummary,
        questionList: List<EntryTestSubmitRequest.Question>
    ) {
        // The start time is formatted from startTime and the end time is the current time. The
        // action is chosen from editSubjectCode.
        mViewModel.reqEntryTestSubmit(
            EntryTestSubmitRequest(
                courseId,
                TimeUtils.millis2String(startTime),
                TimeUtils.getNowString(),
                summary.subject?.uuid,
                summary.paper?.intid,
                action = if (TextUtils.isEmpty(editSubjectCode)) {
                    "task_create"
                } else {
                    "task_edit"
                },
                questions = questionList
            )
        ) {
            // After the last subject the page closes. In create mode it then opens the
            // comprehensive result for the course.
            if (mViewModel.isLastSummary()) {
                finish()

                if (TextUtils.isEmpty(editSubjectCode)) {
                    EntryTestRouter.comprehensiveResult(this, courseId)
                }
            } else {
                // Moves to the next summary, which fires onSummaryChanged and loads its paper. If
                // summary is not in the list, indexOf gives -1 and index 0 is used. If summaryList
                // is null, the value becomes null and the observer returns early.
                mViewModel.currentSummary.value =
                    mViewModel.summaryList?.getOrNull((mViewModel.summaryList?.indexOf(summary) ?: 0) + 1)
            }
        }

        // Runs as soon as the request is sent, without waiting for its callback. Example: answers
        // [A, none, B, none] give end_exam_index 3, exam_item_number 2 and exam_item_total 4.
        SensorsDataUtil.finishBrush(
            course_id = "",
            course_name = "",
            course_number = "",
            question_book_name = summary.paper?.name,
            end_exam_index = questionList.indexOfLast { !it.option.isNullOrEmpty() } + 1,
            exam_item_number = questionList.count { !it.option.isNullOrEmpty() },
            exam_item_total = questionList.size,
            module = "课程学习页功能区_入学评估",
            exam_duration = (System.currentTimeMillis() - startTime) / 1000
        )
    }

    private fun exit() {
        // Answers are captured when the popup opens, so the analytics in its callback reflect that
        // moment.
        val questionList = collectAnsweredQuestions()
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.NoAnimation)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .hasShadowBg(false)
            .asCustom(EntryTestExitTipsPop(this) {
                SensorsDataUtil.finishBrush(
                    course_id = "",
                    course_name = "",
                    course_number = "",
                    question_book_name = mViewModel.entryTestPaper.value?.name,
                    end_exam_index = questionList.indexOfLast { !it.option.isNullOrEmpty() } + 1,
                    exam_item_number = questionList.count { !it.option.isNullOrEmpty() },
                    exam_item_total = questionList.size,
                    module = "课程学习页功能区_入学评估",
                    exam_duration = (System.currentTimeMillis() - startTime) / 1000
                )

                // Finishing happens only inside the popup callback, so dismissing the popup any
                // other way keeps the test open.
                finish()
            })
            .show()
    }

    /**
     * 收集选择题及其已选选项
     */
    private fun collectAnsweredQuestions(): MutableList<EntryTestSubmitRequest.Question> {
        // Before a paper loads, no question adapter is set, so an empty list comes back.
        val dataList = (mDatabind.rcvQuestion.adapter as? EntryTestDetailQuestionAdapter)?.data
            ?: return arrayListOf()

        // Keeps only nodes that wrap a QuestionWrapper with type 0. Each becomes exam_question
        // plus a copy of the node's checkedChildIds, so later taps do not change a list already
        // built.
        return dataList
            .mapNotNull { it as? EntryTestDetailQuestionNode<*> }
            .mapNotNull { (it.entity as? EntryTestPaper.QuestionWrapper)?.run { this to it } }
            .filter { it.second.type == 0 }
            .map { (question, node) ->
                EntryTestSubmitRequest.Question(
                    question.exam_question,
                    node.checkedChildIds.toMutableList()
                )
            }
            .toMutableList()
    }

    private var collectJob: Job? = null

    /**
     * Back goes through the same confirmation popup instead of closing directly.
     */
    override fun onBackPressed() {
        exit()
    }

    override fun onDestroy() {
        // Stops the timer ticks before the views are torn down.
        collectJob?.cancel()
        super.onDestroy()
    }
}
