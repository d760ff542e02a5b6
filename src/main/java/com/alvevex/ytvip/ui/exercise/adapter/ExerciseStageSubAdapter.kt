/*
 * Renders a grouped list of quiz entries: QuizStatus nodes become group headers showing a
 * description and entry count, and QuizItem nodes become cards showing exam times, a countdown, a
 * status icon and action buttons. getItemType sends each node to one of the two providers
 * registered in init. The item provider reads item.status, item.finishStatus, hasBookedReminder
 * and the course's ownership and price, and uses them to decide which button is visible. Every
 * button goes through requireLogin before opening a web page, the course screen or the score
 * route, or before booking a reminder through the screen's ViewModel. Changes made in callbacks
 * are written back onto the QuizItem and redrawn with notifyItemChanged.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.base.arch.activity.BaseVmActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.QuizItem
import com.alvevex.ytvip.bean.exercise.QuizStatus
import com.alvevex.ytvip.databinding.ItemExerciseStageMoreBinding
import com.alvevex.ytvip.databinding.ItemExerciseStatusBinding
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity
import com.alvevex.ytvip.ui.exercise.vm.ExerciseStateListMoreViewModel
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.ExamRouters
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * Node adapter with two view types; the node data is supplied from outside this class.
 */
class ExerciseStageSubAdapter : BaseNodeAdapter() {

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_STATUS = 1
    }

    /**
     * Parses the text with the TimeUtils default pattern and reprints it as month without padding,
     * two-digit day, and 24-hour time. Null or empty input gives an empty string, so an entry with
     * no times shows only the separating dash.
     */
    private fun formatTime(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        return TimeUtils.millis2String(
            TimeUtils.string2Millis(time),
            TimeUtils.getSafeDateFormat("M.dd HH:mm")
        )
    }

    /**
     * Created on first use, which is the first reminder tap, so context must be a BaseVmActivity
     * by then. Because the ViewModel is scoped to the activity, the adapter shares the instance
     * that the hosting screen holds.
     */
    private val viewModel by lazy {
        ViewModelProvider(context as BaseVmActivity<*>)[ExerciseStateListMoreViewModel::class.java]
    }

    init {
        addNodeProvider(object : BaseNodeProvider() {

            override val itemViewType: Int get() = TYPE_ITEM

            override val layoutId: Int get() = R.layout.item_exercise_stage_more

            @SuppressLint("SetTextI18n")
            override fun convert(helper: BaseViewHolder, item: BaseNode) {
                if (item is QuizItem) {
                    // Tapping anywhere on the card opens the quiz cover page, whatever the entry's
                    // status is.
                    helper.itemView.setOnClickListener { requireLogin { openQuizCover(item) } }

                    val binding: ItemExerciseStageMoreBinding? = DataBindingUtil.bind(helper.itemView)
                    binding?.item = item
                    binding?.tvExamTime?.text =
                        "考试时间: ${formatTime(item.startTime)}-${formatTime(item.endTime)}"
                    binding?.tvLabel?.setGone(!item.subjectLabel.isNullOrEmpty() && !item.bizSubjectId.isNullOrEmpty())

                    // The live-analysis line is written only when the entry has a non-empty
                    // classroom.
                    if (!item.live?.classroom.isNullOrEmpty()) {
                        binding?.tvLiveTime?.text =
                            "直播解析: ${formatTime(item.live?.startTime)}-${formatTime(item.live?.endTime)}"
                    }

                    binding?.countdownView?.let {
                        if (item.status == "not_started") {
                            // The duration is the remaining time until startTime, measured when
                            // the view is bound.
                            it.start(TimeUtils.string2Millis(item.startTime) - System.currentTimeMillis())
                            // The position is read when the countdown finishes, not when the view
                            // was bound. Switching status to "ing" and rebinding hides the
                            // countdown and lets the start button qualify.
                            it.setOnCountdownEndListener { item.status = "ing"; notifyItemChanged(helper.absoluteAdapterPosition) }
                            binding.llCountdown.visible()
                        } else {
                            it.stop()
                            binding.llCountdown.gone()
                        }
                    }

                    // 报名人数
                    binding?.tvMemberCount?.let {
                        if (item.status != "not_started") {
                            it.visible()
                        } else {
                            it.gone()
                        }
                    }

                    // True only when a course is attached, isOwnd is exactly false and the price
                    // is non-empty; a null isOwnd counts as not needing payment. Whenever it is
                    // true, every other action button below is hidden.
                    var needPay = item.course != null && (item.course?.isOwnd == false && !item.course?.price.isNullOrEmpty())
                    binding?.tvActionPay?.let {
                        if (needPay) {
                            it.visible()
                            // A missing price is passed to MyUtils.parseCash as "0".
                            it.text = "${MyUtils.parseCash(item.course?.price ?: "0")}元 购买考试资格"
                            it.setOnClickListener { requireLogin {
                                // Passes 2, false and the list name as a label; the context is
                                // cast to Activity.
                                CourseDetailActivity.startAction((it.context as Activity), item.course?.uuid, 2, false, "阶段测试列表")
                            } }
                        } else {
                            it.gone()
                        }
                    }

                    binding?.tvActionRemind?.let {
                        // Shown for unpaid-free entries that have not started and that have no
                        // booked reminder; null counts as not booked.
                        if (!needPay && item.status == "not_started" && item.hasBookedReminder != true) {
                            it.visible()
                            it.setOnClickListener {
                                requireLogin {
                                    viewModel.reqBookQuizRemind(
                                        item.id.toString(),
                                        viewModel.kaoYanYear.value ?: ExamYearUtils.getSelectYear().toString()
                                    ) { result ->
                                        item.hasBookedReminder = true
                                        notifyItemChanged(helper.absoluteAdapterPosition)
                                        ToastUtils.showShort("预约成功")
                                        if (!result) {
                                            MyUtils.goToHuiTuoKeMiniProgram(it.context, item.group_code)
                                        }
                                        SensorsDataUtil.ClickScanCode("", "预约考试提醒")
                                    }
                                }
                            }
                        } else {
                            it.gone()
                        }
                    }

                    binding?.ivStatus?.let {
                        updateStatusIcon(it, item)
                    }
                    binding?.tvActionWait?.let {
                        // The counterpart of the reminder button: it is shown once the reminder is
                        // booked, and it shows only a toast.
                        if (!needPay && item.status == "not_started" && item.hasBookedReminder == true) {
                            it.visible()
                            it.setOnClickListener {
                                ToastUtils.showShort("考试还未开始哦~")
                            }
                        } else {
                            it.gone()
                        }
                    }
                    binding?.tvActionStart?.let {
                        // Shown for a running quiz that has not yet been attempted.
                        if (!needPay && item.status == "ing" && item.finishStatus == "not_started") {
                            it.visible()
                            it.setOnClickListener {
                                requireLogin {
                                    openQuizCover(item)
                                }
                            }
                        } else {
                            it.gone()
                        }
                    }
                    binding?.tvActionMakeUp?.let {
                        // Shown for a closed quiz that was never attempted, and opens the same
                        // cover page as the start button.
                        if (!needPay && item.status == "closed" && item.finishStatus == "not_started") {
                            it.visible()
                            it.setOnClickListener {
                                requireLogin {
                                    openQuizCover(item)
                                }
                            }
                        } else {
                            it.gone()
                        }
                    }
                    binding?.tvActionReview?.let {
                        // The visibility of the review and mark buttons depends only on
                        // finishStatus, not on status.
                        if (!needPay && item.finishStatus == "finished") {
                            it.visible()
                            it.setOnClickListener {
                                requireLogin {
                                    openQuizReport(item)
                                }
                            }
                        } else {
                            it.gone()
                        }
                    }
                    binding?.tvActionMark?.let {
                        if (!needPay && item.finishStatus == "checked") {
                            it.visible()
                            it.setOnClickListener {
                                requireLogin {
                                    openExam(item)
                                }
                            }
                        } else {
                            it.gone()
                        }
                    }
                }
            }

        })
        addNodeProvider(StatusProvider())
    }

    /**
     * Runs the block only when MyUtils reports the user as logged in. Otherwise it opens the login
     * screen, and the block is not run afterwards, so the user has to tap again. A null block does
     * nothing, even when the user is logged in.
     */
    private fun requireLogin(method: (() -> Unit)?) {
        if (MyUtils.isLogin()) {
            method?.invoke()
        } else {
            OneKeyLoginActivity.startAction((context as Activity), false)
        }
    }

    private fun openQuizCover(item: QuizItem?) {
        if (item == null) return
        // The quiz id and the currently selected year are put into the query string.
        WebViewActivity.goWebViewActivity(context, "https://m.exam-portal.example/quiz/cover?quiz_id=${item.id}&year=${ExamYearUtils.getSelectYear()}", "")
    }

    /**
     * Each required id is checked in turn, and the method returns silently at the first one that
     * is null, so nothing opens unless examUid, answerId, id and bizSubjectId are all present.
     */
    private fun openExam(item: QuizItem?) {
        if (item == null) return
        ExamRouters.TestGroup.with(context, item.examUid ?: return)
            .score(
                item.answerId ?: return,
                item.id ?: return,
                item.bizSubjectId ?: return,
                year = ExamYearUtils.getSelectYear().toString(),
            )
            .go()
    }

    private fun openQuizReport(item: QuizItem?) {
        if (item == null) return
        // Same parameters as the cover page, but a report address.
        WebViewActivity.goWebViewActivity(context, "https://m.exam-portal.example/quiz/report?quiz_id=${item.id}&year=${ExamYearUtils.getSelectYear()}", "")
    }

    /**
     * Checks run in order, so finishStatus "finished" wins over any status. For example, status
     * "closed" with finishStatus "finished" shows the finished icon. The same closed status with
     * "checked" hides the icon, and any unknown status also hides it.
     */
    private fun updateStatusIcon(it: ImageView, item: QuizItem) {
        if (item.finishStatus == "finished") {
            it.setBackgroundResource(R.mipmap.ic_exercise_status_finished)
            it.visible()
        } else if (item.status == "not_started") {
            it.setBackgroundResource(R.mipmap.ic_exercise_status_notstart)
            it.visible()
        } else if (item.status == "ing") {
            it.setBackgroundResource(R.mipmap.ic_exercise_status_ing)
            it.visible()
        } else if (item.status == "closed") {
            if (item.finishStatus == "not_started") {
                it.visible()
                it.setBackgroundResource(R.mipmap.ic_exercise_status_end)
            } else {
                it.gone()
            }
        } else {
            it.gone()
        }
    }


    /**
     * Header row for a QuizStatus group.
     */
    private class StatusProvider : BaseNodeProvider() {
        override val itemViewType: Int get() = TYPE_STATUS

        override val layoutId: Int get() = R.layout.item_exercise_status

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val binding: ItemExerciseStatusBinding? = DataBindingUtil.bind(helper.itemView)
            if (item is QuizStatus && binding != null) {
                binding.tvTitle?.let {
                    // Builds one styled text: typeDesc in bold at 14sp, followed by the size of
                    // the group's list in parentheses at 12sp in color_text.
                    SpanUtils.with(it)
                        .append(item.typeDesc.toString())
                        .setFontSize(14, true)
                        .setBold()
                        .append("(${item.list?.size})")
                        .setFontSize(12, true)
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_text))
                        .create()
                }
            }
        }
    }

    /**
     * Any node that is neither a QuizItem nor a QuizStatus falls back to the item layout.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val anyModule = data[position]
        return when (anyModule) {
            is QuizItem -> TYPE_ITEM
            is QuizStatus -> TYPE_STATUS
            else -> TYPE_ITEM
        }
    }

}
