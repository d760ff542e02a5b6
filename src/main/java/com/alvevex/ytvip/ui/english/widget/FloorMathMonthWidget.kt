/*
 * Shows the current monthly quiz of a quiz package. fetchData requests it by package id, and
 * setView hides the floor when the quiz or its cover info is missing; otherwise it fills the
 * header, the totals and a list of question-type groups. The confirm area opens the quiz cover
 * page in a web view and logs an ad click. The more link opens the package's stage list, and both
 * actions sit behind a login check.
 */
package com.alvevex.ytvip.ui.english.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.QuizItem
import com.alvevex.ytvip.databinding.FloorMathMonthBinding
import com.alvevex.ytvip.ui.exercise.activity.ExerciseStageListActivity
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.ui.main.widget.AbsFloorWidget
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.OnSingleClickListener
import com.alvevex.ytvip.utils.SensorsDataUtil
import unnamed.toPx

class FloorMathMonthWidget @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    AbsFloorWidget<FloorMathMonthBinding>(context, attributeSet) {

    override fun fetchData(resume: Boolean) {
        viewModel.getMathMonth(
            floor?.h5_tool_info?.custom_attrs?.quiz_package_id.toString()
        ) {
            setView(it)
        }
    }

    /**
     * A null item does nothing; any exception thrown while starting the web view is printed and
     * dropped, so a failed launch leaves the floor as it was.
     */
    private fun openQuizCover(item: QuizItem?) {
        item?.let {
            try {
                WebViewActivity.goWebViewActivity(context, "https://m.exam-portal.example/quiz/cover?quiz_id=${it.id}&bc_template_id=", "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setView(d: QuizItem?) {
        // The whole floor is hidden when the quiz or its cover info is missing; a later fetch with
        // data shows it again.
        if (d == null || d.paper_cover_info == null) {
            this.visibility = View.GONE
            return;
        }
        this.visibility = View.VISIBLE
        // Local non-null copy taken after the check above, so later cover fields need no null
        // handling. The title span shows the title bold at 14dp, then a gap of 8.toPx(), then the
        // start time at 12dp in color_text; missing values become empty text.
        val paper_cover_info = d.paper_cover_info!!
        //标题
        SpanUtils.with(binding.tvTitleSub)
            .append(d.title ?: "")
            .setBold()
            .setForegroundColor(Color.parseColor("#FF26488A"))
            .setFontSize(14, true)
            .appendSpace(8.toPx())
            .append(d.start_time_display ?: "")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_text))
            .setFontSize(12, true)
            .create()
        //有多少题目
        binding.tvMonthTotal.text = "共${paper_cover_info.num}题"
        //分数
        binding.tvTotalScore.text = "总分${paper_cover_info.mark}分"
        //多少人参与
        binding.tvTotalPeople.text = "${d.participantCnt ?: 0}人参与"

        //题型分组列表
        val adapter = object :
            BaseQuickAdapter<QuizItem.Group, BaseViewHolder>(
                R.layout.item_month_test_cover,
                paper_cover_info.groups.toMutableList()
            ) {
            // Each row shows the bold group name, then its mark, with the count beside it: a group
            // with mark 20 and num 5 reads "· name 20分" and "共5题 ".
            override fun convert(holder: BaseViewHolder, item: QuizItem.Group) {
                val tvSelectOne = holder.getView<TextView>(R.id.tv_select_one)
                val tvSelectOneTotal = holder.getView<TextView>(R.id.tv_select_one_total)
                SpanUtils.with(tvSelectOne)
                    .append("· ${item.name}")
                    .setBold()
                    .append(" ${item.mark}分")
                    .create()
                tvSelectOneTotal.text = "共${item.num}题 "
            }
        }
        // A new adapter over a fresh mutable copy of groups is set on every setView, so the list
        // mirrors the latest quiz.
        binding.rcvMonthTestCover.layoutManager = LinearLayoutManager(context)
        binding.rcvMonthTestCover.adapter = adapter
        // The click is counted after openQuizCover returns, even when that launch failed and was
        // swallowed; the event uses h5_tool_name rather than the floor name.
        binding.clConfirm.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (MyUtils.judgeLogin()) {
                    openQuizCover(d)
                    SensorsDataUtil.clickAd(
                        d.title ?: "",
                        floor?.h5_tool_info?.h5_tool_name,
                        subjectNavigation,
                        null,
                        0
                    )
                }

            }
        })
        //更多月测
        binding.tvMoreMonth.setOnClickListener(object : OnSingleClickListener() {
            // Opens the stage list for the same package id that fetchData used, with an empty
            // second argument.
            override fun onClicked(v: View?) {
                if (MyUtils.judgeLogin()) {
                    ExerciseStageListActivity.startAction(
                        context, floor?.h5_tool_info?.custom_attrs?.quiz_package_id.toString(),
                        ""
                    )
                }
            }
        })


    }


    override fun getLayoutRes() = R.layout.floor_math_month

}
