/*
 * Binds each quiz item of a paged stage-test list to a row that shows the exam time, the
 * live-analysis time, a start countdown, a status icon and the action buttons picked from the
 * item's status, finishStatus, reminder flag and course ownership. Taps on a row or a button first
 * pass a login check. Once logged in, they open the quiz cover or report web page, the course
 * detail screen or the test-group score route, or they book a reminder through the host activity's
 * view model. After a countdown ends or a booking succeeds, the item is changed in place and its
 * row is rebound, which brings up the right buttons.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.common.base.arch.activity.BaseVmActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.QuizItem
import com.alvevex.ytvip.databinding.ItemExerciseStageBinding
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity
import com.alvevex.ytvip.ui.exercise.vm.ExerciseStageListViewModel
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.ExamRouters
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * templateId is used only by the test-group score route in openTestGroupScore.
 */
class ExerciseStageListAdapter(private val templateId: String) :
    BaseQuickAdapter<QuizItem, BaseDataBindingHolder<ItemExerciseStageBinding>>(R.layout.item_exercise_stage),
    LoadMoreModule {

    /**
     * Resolved on first use, from a click handler, so the adapter's context is read only after it
     * is attached; that context must be a BaseVmActivity, and the view model is shared with that
     * activity.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(context as BaseVmActivity<*>).get(ExerciseStageListViewModel::class.java)
    }

    init {
        // The position is looked up with getOrNull and a safe cast, so a stale position or a
        // non-QuizItem entry does nothing instead of throwing.
        setOnItemClickListener { adapter, _, position ->

            runIfLoggedIn {
                val item = adapter?.data?.getOrNull(position) as? QuizItem ?: return@runIfLoggedIn
                openQuizCover(item)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemExerciseStageBinding>, item: QuizItem) {
        holder.dataBinding?.item = item
        holder.dataBinding?.tvExamTime?.text =
            "考试时间: ${formatExamTime(item?.startTime)}-${formatExamTime(item?.endTime)}"

        // The live-analysis text is written only when the item has a non-empty classroom.
        if (!item?.live?.classroom.isNullOrEmpty()) {
            holder.dataBinding?.tvLiveTime?.text =
                "直播解析: ${formatExamTime(item?.live?.startTime)}-${formatExamTime(item?.live?.endTime)}"
        }

        holder.dataBinding?.tvLabel?.setGone(false)

        // The countdown runs to startTime in millis; when it ends, the item is flipped to "ing" in
        // place and the row is rebound, which hides the countdown and can show the start button.
        // Any other status stops the timer, so a recycled row does not keep ticking for an earlier
        // item.
        holder.dataBinding?.countdownView?.let { view ->
            if (item?.status == "not_started") {
                view.start(TimeUtils.string2Millis(item?.startTime)) {
                    item?.status = "ing"
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
                view.visible()
            } else {
                view.stop()
                view.gone()
            }
        }

        // Member count is hidden only before the exam starts.
        holder.dataBinding?.tvMemberCount?.let { textView ->
            if (item?.status != "not_started") {
                textView.visible()
            } else {
                textView.gone()
            }
        }

        // The pay button replaces all other actions for a priced course the user does not own
        val isShowPay = item?.course?.isOwnd == false && !item.course?.price.isNullOrEmpty()

        holder.dataBinding?.tvActionPay?.let {
            if (isShowPay) {
                it.visible()
                it.text = MyUtils.parseCash(item?.course?.price) + "元 购买考试资格"
                // Listeners are set again on each bind, so they always capture the item bound now
                // and not one from a recycled row.
                it.setOnClickListener { v: View? -> onPayButtonClick(it, item, v) }
            } else {
                it.gone()
            }
        }

        holder.dataBinding?.tvActionRemind?.let {
            // Remind and wait split on hasBookedReminder: null or false shows remind here, and
            // only true shows wait below.
            if (!isShowPay && item?.status == "not_started" && item.hasBookedReminder != true) {
                it.visible()
                it.setOnClickListener { v: View ->
                    onRemindButtonClick(it, item, holder, v)
                }
            } else {
                it.gone()
            }
        }

        holder.dataBinding?.ivStatus?.let {
            if (item != null) {
                updateStatusIcon(it, item)
            }
        }

        holder.dataBinding?.tvActionWait?.let {
            if (!isShowPay && item?.status == "not_started" && item.hasBookedReminder == true) {
                it.visible()
                it.setOnClickListener {
                    showNotStartedToast(it)
                }
            } else {
                it.gone()
            }
        }

        holder.dataBinding?.tvActionStart?.let {
            // Start and make-up both need finishStatus "not_started" and differ only by status,
            // "ing" or "closed"; both open the quiz cover.
            if (!isShowPay && item?.status == "ing" && item.finishStatus == "not_started") {
                it.visible()
                it.setOnClickListener { v: View? ->
                    onStartButtonClick(item, v)
                }
            } else {
                it.gone()
            }
        }

        holder.dataBinding?.tvActionMakeUp?.let {
            if (!isShowPay && item?.status == "closed" && item.finishStatus == "not_started") {
                it.visible()
                it.setOnClickListener { v: View? ->
                    onMakeUpButtonClick(item, v)
                }
            } else {
                it.gone()
            }
        }

        holder.dataBinding?.tvActionReview?.let {
            // Review depends only on finishStatus "finished" and mark only on "checked", whatever
            // the exam status.
            if (!isShowPay && item?.finishStatus == "finished") {
                it.visible()
                it.setOnClickListener { v: View? ->
                    onReviewButtonClick(item, v)
                }
            } else {
                it.gone()
            }
        }

        holder.dataBinding?.tvActionMark?.let {
            if (!isShowPay && item?.finishStatus == "checked") {
                it.visible()
                it.setOnClickListener { v: View? ->
                    onMarkButtonClick(item, v)
                }
            } else {
                it.gone()
            }
        }
    }

    /**
     * Checks run in order and the first match wins: a finished item gets the finished icon
     * whatever its status. A closed item shows the end icon only when finishStatus is
     * "not_started"; for example closed with "checked" hides the icon. An unknown status also
     * hides it.
     */
    private fun updateStatusIcon(view: ImageView, item: QuizItem) {
        if (item.finishStatus == "finished") {
            view.setBackgroundResource(R.mipmap.ic_exercise_status_finished)
            view.visible()
            return
        }

        if (item.status == "not_started") {
            view.setBackgroundResource(R.mipmap.ic_exercise_status_notstart)
            view.visible()
            return
        }

        if (item.status == "ing") {
            view.setBackgroundResource(R.mipmap.ic_exercise_status_ing)
            view.visible()
            return
        }

        if (item.status == "closed") {
            if (item.finishStatus == "not_started") {
                view.visible()
                view.setBackgroundResource(R.mipmap.ic_exercise_status_end)
            } else {
                view.gone()
                return
            }

            view.visible()
            return
        }

        view.gone()
    }

    private fun formatExamTime(time: String?): String {
        // Parses the server string with TimeUtils' default pattern and reformats it as month.day
        // hour:minute.
        return TimeUtils.millis2String(TimeUtils.string2Millis(time), TimeUtils.getSafeDateFormat("M.dd HH:mm"))
    }

    private fun getViewModel(): ExerciseStageListViewModel {
        return viewModelLazy.value
    }

    /**
     * When not logged in, the login screen is opened and the block is dropped, so the user must
     * tap again after logging in.
     */
    private fun runIfLoggedIn(block: (() -> Unit)?) {
        if (MyUtils.isLogin()) {
            block?.invoke()
        } else {
            OneKeyLoginActivity.startAction(context as Activity?, false)
        }
    }

    private fun openQuizCover(item: QuizItem?) {
        if (item == null) return

        // Needs the quiz id and the view model's bcTemplateId; the page is opened with an empty
        // title.
        val url = "https://m.quizsite.example/quiz/cover?quiz_id=${item.id}&bc_template_id=${getViewModel().bcTemplateId}"
        WebViewActivity.goWebViewActivity(context, url, "")
    }

    private fun openTestGroupScore(item: QuizItem?) {
        if (item == null) return

        // If any of examUid, answerId, id or bizSubjectId is null, the function returns before
        // go(), so nothing opens and no message is shown.
        ExamRouters.TestGroup
            .with(context, item.examUid ?: return)
            .score(
                item.answerId ?: return,
                item.id ?: return,
                item.bizSubjectId ?: return,
                templateId,
                "${ExamYearUtils.getSelectYear()}"
            ).go()
    }

    private fun openQuizReport(item: QuizItem?) {
        if (item == null) return

        val url = "https://m.quizsite.example/quiz/report?quiz_id=${item.id}&bc_template_id=${getViewModel().bcTemplateId}"
        WebViewActivity.goWebViewActivity(context, url, "")
    }

    private fun showNotStartedToast(view: View?) {
        ToastUtils.showShort("考试还未开始哦~")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The click is tracked after the login check, whether or not the block ran.
     */
    private fun onStartButtonClick(item: QuizItem?, view: View?) {
        runIfLoggedIn {
            openQuizCover(item)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onMakeUpButtonClick(item: QuizItem?, view: View?) {
        runIfLoggedIn {
            openQuizCover(item)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onReviewButtonClick(item: QuizItem?, view: View?) {
        runIfLoggedIn {
            openQuizReport(item)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onMarkButtonClick(item: QuizItem?, view: View?) {
        runIfLoggedIn {
            openTestGroupScore(item)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onPayButtonClick(textView: TextView, item: QuizItem?, view: View?) {
        runIfLoggedIn {
            // The Activity cast is taken from the button's own context, not the adapter's.
            CourseDetailActivity.startAction(
                textView.context as Activity,
                item?.course?.uuid, 2, false, "阶段测试列表"
            )
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onRemindButtonClick(
        textView: TextView,
        item: QuizItem?,
        holder: BaseDataBindingHolder<ItemExerciseStageBinding>,
        view: View?
    ) {
        runIfLoggedIn {
            // A null quiz id ends the block before any request is sent. The callback sets the item
            // as booked and rebinds the row, which swaps the remind button for the wait button.
            getViewModel().reqBookQuizRemind(item?.id ?: return@runIfLoggedIn) { hasBooked ->
                item?.hasBookedReminder = true
                notifyItemChanged(holder.absoluteAdapterPosition)

                ToastUtils.showShort("预约成功")

                // The mini-program is opened only when the callback reports hasBooked as false,
                // using the item's group_code.
                if (!hasBooked) {
                    MyUtils.goToHuiTuoKeMiniProgram(textView.context, item?.group_code)
                }

                SensorsDataUtil.ClickScanCode("", "预约考试提醒")
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
