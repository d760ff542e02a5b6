/*
 * Shows up to two weekly quizzes of a quiz package in two WeekTestWidget slots. fetchData loads
 * the list by package id, and setView hides the floor for a null or empty list; otherwise it sets
 * the header texts and binds each slot. A tap on a slot goes through onWeekTestClick, which opens
 * the quiz cover page and logs an ad click when the user is logged in.
 */
package com.alvevex.ytvip.ui.english.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.QuizItem
import com.alvevex.ytvip.databinding.FloorMathWeekBinding
import com.alvevex.ytvip.ui.exercise.activity.ExerciseStageListActivity
import com.alvevex.ytvip.ui.exercise.widget.WeekTestWidget
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.ui.main.widget.AbsFloorWidget
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.OnSingleClickListener
import com.alvevex.ytvip.utils.SensorsDataUtil

class FloorMathWeekWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    AbsFloorWidget<FloorMathWeekBinding>(context, attributeSet) {

    override fun fetchData(resume: Boolean) {
        viewModel.getMathWeek(
            floor?.h5_tool_info?.custom_attrs?.quiz_package_id.toString()
        ) {
            setView(it)
        }
    }

    /**
     * Each call replaces the slot's data and its click listener, so a rebind never leaves a stale
     * quiz behind.
     */
    private fun bindWeekTest(
        widget: WeekTestWidget,
        item: QuizItem
    ) {
        widget.setData(item)
        widget.setOnClickListener {
            onWeekTestClick(item, it)
        }
    }

    /**
     * Checks login again on its own, then opens the cover page for the quiz id; launch exceptions
     * are printed and dropped.
     */
    private fun openWeekTestCover(item: QuizItem?) {
        if (MyUtils.judgeLogin()) {
            item?.let {
                try {
                    WebViewActivity.goWebViewActivity(
                        context,
                        "https://m.exam-portal.example/quiz/cover?quiz_id=${it.id}",
                        ""
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @SensorsDataInstrumented
    private fun onWeekTestClick(item: QuizItem, it: View) {
        if (MyUtils.judgeLogin()) {
            openWeekTestCover(item)
            SensorsDataUtil.clickAd(
                item.title,
                floor?.h5_tool_info?.h5_tool_name,
                subjectNavigation,
                null,
                0
            )
        }
        // Reported to the Sensors auto-track helper on every tap, whether or not the login check
        // passed.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun setView(list: List<QuizItem>?) {

        if (list.isNullOrEmpty()) {
            this.visibility = View.GONE
            return;
        }
        this.visibility = View.VISIBLE
        //标题栏目定制
        binding.tvTitle.text = "周周测"
        binding.tvMoreMonth.text = "更多周测"

        // With one quiz, the second slot is made INVISIBLE rather than GONE, so it keeps its
        // layout space, and it loses its listener so the blank area cannot be clicked. With two or
        // more quizzes, only the first two are shown and any further items are ignored.
        if (list.size == 1) {
            binding.week1.visibility = View.VISIBLE
            bindWeekTest(binding.week1, list[0])

            binding.week2.visibility = View.INVISIBLE
            binding.week2.setOnClickListener(null)
        } else {
            //周测 1
            list.getOrNull(0)?.let {
                binding.week1.visibility = View.VISIBLE
                bindWeekTest(binding.week1, list[0])
            }
            //周测 2
            list.getOrNull(1)?.let {
                binding.week2.visibility = View.VISIBLE
                bindWeekTest(binding.week2, it)
            }
        }
        //更多周测
        binding.tvMoreMonth.setOnClickListener(object : OnSingleClickListener() {
            // Opens the stage list for the package id; this handler makes no login check of its
            // own.
            override fun onClicked(v: View?) {
                ExerciseStageListActivity.startAction(
                    context, floor?.h5_tool_info?.custom_attrs?.quiz_package_id.toString(),
                    ""
                )
            }
        })
    }


    override fun getLayoutRes() = R.layout.floor_math_week

}
