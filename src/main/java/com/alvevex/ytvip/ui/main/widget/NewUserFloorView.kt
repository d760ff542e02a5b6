/*
 * Displays a new-user task card that stays hidden until setData gets a non-null item with a
 * non-empty task list. It then shows the title and time range. With more than one task it shows
 * the taller multi-task background, passes the tasks to the progress view and shows
 * finish_count/total_count in two colours. With exactly one task it shows a single-step indicator
 * instead. Top margins are scaled to screen width against a 375 dp design, and a tap anywhere on
 * the card follows the stored bean's redirect.
 */
package com.alvevex.ytvip.ui.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.NewUserFloorBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.databinding.WidgetNewUserFloorBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.MyUtils

import unnamed.toPx

class NewUserFloorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: WidgetNewUserFloorBinding
    var bean: NewUserFloorBean? = null

    init {
        // Starts hidden so the card takes no space before setData supplies tasks.
        gone(this)
        this.binding = WidgetNewUserFloorBinding.inflate(LayoutInflater.from(context), this, true)
        setPadding(12.toPx(), 10.toPx(), 12.toPx(), 10.toPx())
        setOnClickListener(this::onViewClick)
    }

    private fun onViewClick(view: View) {
        // A tap does nothing unless redirect_tp is non-empty. redirect_tp is read as an Int and
        // combined with redirect_args into a redirect that opens from the current top activity.
        if (!bean?.redirect_tp.isNullOrEmpty()) {
            MyUtils.redirectTo(
                ActivityUtils.getTopActivity(),
                RedirectBean.generate(bean?.redirect_tp?.toInt() ?: 0, bean?.redirect_args)
            )
        }
    }

    /**
     * Overrides the XML top margins with width-scaled values. Each cast requires the view's parent
     * to be a ConstraintLayout, or a ClassCastException is thrown.
     */
    private fun applyTopMargins() {
        // ConstraintLayout 的 LayoutParams 需要强转
        binding.clTitle.layoutParams =
            (binding.clTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = context.scaleByWidth(22f)
            }

        binding.tvTime.layoutParams =
            (binding.tvTime.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = context.scaleByWidth(25f)
            }

        binding.clProgressMoreThanOne.layoutParams =
            (binding.clProgressMoreThanOne.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = context.scaleByWidth(54f)
            }

        binding.clProgressOne.layoutParams =
            (binding.clProgressOne.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = context.scaleByWidth(27f)
            }
    }

    /**
     * 以 375 宽为基准动态缩放所有 margin / size
     *
     * @param designDp  设计稿里的尺寸（单位 dp）
     * @return  当前屏幕对应的像素值
     */
    fun Context.scaleByWidth(designDp: Float): Int {
        val metrics = resources.displayMetrics
        val designWidthDp = 375f
        // Density cancels out, so the result is about designDp * widthPixels / 375. For example,
        // widthPixels 1080 and density 3 give 360 dp and a scale of 0.96, so designDp 22 becomes
        // 22 * 0.96 * 3 = 63.36, plus 0.5 is 63.86, truncated to 63 px.
        val scale = metrics.widthPixels.toFloat() / metrics.density / designWidthDp
        return (designDp * scale * metrics.density + 0.5f).toInt() // 四舍五入
    }

    @SuppressLint("SetTextI18n")
    fun setData(item: NewUserFloorBean?) {
        // The bean is stored before the null check, so a null item also clears the redirect target
        // used by onViewClick.
        bean = item
        val tasks = item?.tasks
        if (item == null || tasks.isNullOrEmpty()) {
            gone(this)
            return
        }
        visible(this@NewUserFloorView)
        // The multi-task card uses height 138 per 351 width and the single-task card uses 110. The
        // layout params are written back so the new ratio is applied.
        val ratio = if (tasks.size > 1) "351:138" else "351:110"
        (binding.clMoreThanOne.layoutParams as ConstraintLayout.LayoutParams).let {
            it.dimensionRatio = ratio
            binding.clMoreThanOne.layoutParams = it
        }

        binding.tvTime.text = item.display_start_time + "-" + item.display_end_time
        binding.tvTitle.text = item.title

        if (tasks.size > 1) {
            binding.clProgressMoreThanOne.visibility = View.VISIBLE
            binding.clProgressOne.visibility = View.GONE
            binding.clMoreThanOne.setBackgroundResource(R.mipmap.icon_new_user_more_than_one_bg)
            binding.viewProgress.setTasks(tasks)
            // The finished count is drawn in the warning colour and "/total" in the hint colour,
            // e.g. "2" then "/5".
            SpanUtils.with(binding.tvCount)
                .append(item.finish_count.toString())
                .setForegroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_warning_dark
                    )
                )
                .append("/" + item.total_count)
                .setForegroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_hint
                    )
                )
                .create()
        } else if (tasks.isNotEmpty()) {
            binding.clProgressMoreThanOne.visibility = View.GONE
            binding.clProgressOne.visibility = View.VISIBLE
            binding.clMoreThanOne.setBackgroundResource(R.mipmap.icon_new_user_one_bg)
            // The progress image shows only when is_finished is exactly true. Both false and null
            // show the plain rounded shape.
            if (tasks[0].is_finished == true) {
                binding.ivProgressOne.setBackgroundResource(R.mipmap.icon_new_user_progress_one)
            } else {
                binding.ivProgressOne.setBackgroundResource(R.drawable.shape_solid_rule_line_r15)
            }

            SpanUtils.with(binding.tvCountOne)
                .append(item.finish_count.toString())
                .setForegroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_warning_dark
                    )
                )
                .append("/" + item.total_count)
                .setForegroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_hint
                    )
                )
                .create()
        } else {
            binding.clProgressMoreThanOne.visibility = View.GONE
            binding.clProgressOne.visibility = View.GONE
        }
        // Called on every visible update. The margins depend only on screen width, so repeated
        // calls set the same values.
        applyTopMargins()

    }

}
