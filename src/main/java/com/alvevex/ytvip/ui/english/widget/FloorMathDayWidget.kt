/*
 * Fetches a daily maths challenge for this floor through the view model and renders it in setView,
 * which hides the floor when no detail arrives. The finished flag swaps the question area for an
 * empty-state image, while the title and day are filled in either way. Both click targets launch
 * the same applet id behind a login check, each with different arguments.
 */
package com.alvevex.ytvip.ui.english.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.MathDayBean
import com.alvevex.ytvip.databinding.FloorMathDayBinding
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.main.widget.AbsFloorWidget
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.OnSingleClickListener
import com.alvevex.ytvip.utils.RichTextUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

class FloorMathDayWidget @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    AbsFloorWidget<FloorMathDayBinding>(context, attributeSet) {

    override fun fetchData(resume: Boolean) {
        // A missing floor or uuid is sent as an empty string, and the callback's result, possibly
        // null, goes straight to setView.
        viewModel.getMathDay(floor?.uuid ?: "") {
            setView(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setView(d: MathDayBean?) {
        // Hidden here when no detail comes back; shown again once a later fetch returns data.
        if (d == null || d.detail == null) {
            this.visibility = View.GONE;
            return;
        }
        this.visibility = View.VISIBLE

        // Only an explicit true counts as finished; null or false keeps the normal question
        // layout.
        if (d.is_all_questions_finished == true) {
            //答完了
            binding.run {
                progressbar.visibility = View.GONE
                tvMathContent.visibility = View.GONE
                tvGoStudy.visibility = View.GONE
                tvProgress.visibility = View.GONE
                ivMathDayEmpty.visibility = View.VISIBLE
            }
        } else {
            //没答完，正常显示
            binding.run {
                progressbar.visibility = View.VISIBLE
                tvMathContent.visibility = View.VISIBLE
                tvGoStudy.visibility = View.VISIBLE
                tvProgress.visibility = View.VISIBLE
                ivMathDayEmpty.visibility = View.GONE
            }

        }

        // Filled in after both branches above, so a finished challenge still shows its title and
        // day. Progress is a fraction scaled to the bar and truncated, so 0.357 becomes 35, and a
        // null value shows as 0.
        binding.run {
            //标题
            tvTitle.text = d.detail.challenge_name
            //第几天题目
            tvDayCount.text = d.detail.schedule_name
            //答题进度
            SpanUtils.with(binding.tvProgress)
                .append("${d.detail.question_index ?: 0}")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_text))
                .append("/${d.detail.question_total_count ?: 0}")
                .create()
            //进度百分比
            progressbar.progress = ((d.detail.progress ?: 0F) * 100).toInt()
            //题目标题
            tvMathContent.text = d.detail.question_title
            RichTextUtils.showRichHtmlWithImageUrl(tvMathContent, d.detail.question_title, 2)

        }

        // Listeners are reset on each setView and use that call's bean; a title tap opens the
        // applet with quiz_redirect_args and logs no analytics.
        binding.tvTitle.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (MyUtils.judgeLogin()) {
                    FinClipInitial.startApplet(
                        context,
                        d.detail.quiz_appid,
                        d.detail.quiz_redirect_args
                    )
                }
            }
        })
        // This opens detail.path instead and also logs an ad click with the floor name.
        binding.tvGoStudy.setOnClickListener {
            if (MyUtils.judgeLogin()) {
                FinClipInitial.startApplet(
                    context,
                    d.detail.quiz_appid,
                    d.detail.path
                )
                SensorsDataUtil.clickAd(
                    d.detail.title,
                    floor?.floor_name,
                    subjectNavigation,
                    null,
                    0
                )

            }
        }
    }


    override fun getLayoutRes() = R.layout.floor_math_day

}
