/*
 * Shows a score card with a title, an estimated score, a total score and a segmented progress bar
 * that carries labelled markers for a target, a cutoff and a custom score. setData is the public
 * entry point. It fills the texts, sets up the title's ellipsis listener and passes the numbers to
 * bindProgress, which configures the AdvancedProgressBar. The bar then asks the indicator callback
 * for one view per marker, and the callback builds each view through createIndicatorView. Every
 * view access is a safe call on the nullable binding.
 */
package com.alvevex.ytvip.ui.course.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.WidgetGtcScoreLayoutBinding
import com.alvevex.ytvip.widget.AdvancedProgressBar
import kotlin.math.roundToInt

class GCTScoreWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true at construction, so the child views exist before
     * setData runs.
     */
    private var binding: WidgetGtcScoreLayoutBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_gtc_score_layout, this, true)


    @SuppressLint("MissingInflatedId")
    private fun createIndicatorView(
        textWithColor: Pair<String, Int>,
        layoutId: Int = R.layout.item_indication_top
    ): View {
        // ll_parent is passed only so the layout params resolve. Because attachToRoot is false,
        // the returned view is not added anywhere here, and the progress bar places it.
        val view: View = LayoutInflater.from(context).inflate(layoutId, findViewById(R.id.ll_parent), false)
        val tvText = view.findViewById<TextView>(R.id.tv_text)
        val ivTips = view.findViewById<ImageView>(R.id.iv_tips)
        tvText.text = textWithColor.first
        tvText.textSize = 12F
        tvText.setTextColor(textWithColor.second)

        // Only the bottom layouts get an icon, chosen by label colour. The custom score's
        // color_success label gets the target icon, and the cutoff's color_warning label gets the
        // other one. The top layout leaves iv_tips as inflated.
        when (layoutId) {
            R.layout.item_indication_bottom,
            R.layout.item_indication_bottom_text_left,
            R.layout.item_indication_bottom_text_right -> {
                if (textWithColor.second == ContextCompat.getColor(context, R.color.color_success)) {
                    ivTips.setImageResource(R.drawable.ic_gk_indication_target_bottom)
                } else {
                    ivTips.setImageResource(R.drawable.ic_gk_indication_gj_bottom)
                }
            }
        }

        return view
    }


    private fun bindProgress(
        currentProgress: Float,
        nationalCutoffScore: Float,
        customScore: Float,
        targetProgress: Float,
        maxProgress: Float
    ) {
        val baseColor3 = Color.parseColor("#6BABFF")
        // Three segments of equal width, all with the same two colours. For example, maxProgress
        // 150 gives 0–50, 50–100 and 100–150. With maxProgress 0, every segment has zero length.
        val progressSegments = listOf(
            AdvancedProgressBar.ProgressSegment(
                start = 0f,
                end = maxProgress / 3,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.color_theme),
                    baseColor3,
                )
            ),
            AdvancedProgressBar.ProgressSegment(
                start = maxProgress / 3,
                end = maxProgress / 3 * 2,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.color_theme),
                    baseColor3,
                )
            ),
            AdvancedProgressBar.ProgressSegment(
                start = maxProgress / 3 * 2,
                end = maxProgress,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.color_theme),
                    baseColor3,
                )
            )
        )

        binding?.advancedProgressBar?.setSegments(progressSegments)

        binding?.advancedProgressBar?.setShowSegments(true)
        binding?.advancedProgressBar?.setMaxProgress(maxProgress)
        // This is the estimate from setData, passed through without clamping to maxProgress.
        binding?.advancedProgressBar?.setProgress(currentProgress)
        // The top indicator appears only for a positive target. Otherwise an empty array clears
        // any top texts left from an earlier call.
        if (targetProgress > 0) {
            binding?.advancedProgressBar?.setTopIndicatorTexts(
                arrayOf(
                    Pair(
                        targetProgress.roundToInt().toString(),
                        ContextCompat.getColor(context, R.color.color_forbidden)
                    )
                )
            )
        } else {
            binding?.advancedProgressBar?.setTopIndicatorTexts(arrayOf<Pair<String, Int>>())
        }

        // The order of this list sets the positions the callback receives. When both scores are
        // positive, the cutoff is position 0 and the custom score is position 1. A lone custom
        // score becomes position 0.
        val arrayList = arrayListOf<Pair<String, Int>>()
        if (nationalCutoffScore > 0) {
            arrayList.add(
                Pair(
                    nationalCutoffScore.roundToInt().toString(),
                    ContextCompat.getColor(context, R.color.color_warning)
                )
            )
        }
        if (customScore > 0) {
            arrayList.add(
                Pair(
                    customScore.roundToInt().toString(),
                    ContextCompat.getColor(context, R.color.color_success)
                )
            )
        }
        // An empty array is passed when neither score is positive, so labels from an earlier call
        // do not remain.
        binding?.advancedProgressBar?.setBottomIndicatorTexts(arrayList.toTypedArray())


        // A new callback is installed on each call and captures this call's cutoff and custom
        // scores.
        binding?.advancedProgressBar?.setIndicatorViewCallback(object :
            AdvancedProgressBar.IndicatorViewCallback {
            override fun createBottomIndicatorView(
                text: Pair<String, Int>,
                position: Int,
                x: Float,
                y: Float,
                isColliding: Boolean
            ): View {
                if (isColliding) {
                    // Colliding labels are pushed apart by aligning their text to opposite sides
                    val layoutId = if (nationalCutoffScore > customScore) {
                        // With cutoff 120 and custom 100 colliding, the cutoff label at position 0
                        // uses text_right and the custom label uses text_left. When the scores are
                        // equal or the custom score is higher, the two sides swap.
                        if (position == 0) {
                            R.layout.item_indication_bottom_text_right
                        } else {
                            R.layout.item_indication_bottom_text_left
                        }
                    } else {
                        if (position == 0) {
                            R.layout.item_indication_bottom_text_left
                        } else {
                            R.layout.item_indication_bottom_text_right
                        }
                    }
                    return createIndicatorView(text, layoutId)
                }
                // Labels that do not collide use the plain bottom layout.
                return createIndicatorView(text, R.layout.item_indication_bottom)
            }

            override fun createTopIndicatorView(
                text: Pair<String, Int>,
                position: Int,
                x: Float,
                y: Float
            ): View {
                return createIndicatorView(text, R.layout.item_indication_top)
            }
        })
    }


    /**
     * Non-positive estimate or total values show "--". These two texts are truncated with toInt,
     * while the bar labels use roundToInt. For example, an estimate of 99.6 shows 99 here, but a
     * cutoff of 99.6 is labelled 100.
     */
    @SuppressLint("SetTextI18n")
    fun setData(
        title: String,
        estimateScore: Float,
        nationalCutoffScore: Float,
        customScore: Float,
        targetScore: Float,
        totalScore: Float
    ) {
        binding?.tvTitle?.setText(title)

        // When the title is cut off, an arrow is added and a tap shows the full title in a long
        // toast. When it fits, the click listener is replaced with an empty one, so a toast set by
        // an earlier ellipsized state stops firing.
        binding?.tvTitle?.setOnEllipsizeListener(object : EllipsizeAwareTextView.OnEllipsizeListener {

            override fun onEllipsizeChanged(isEllipsized: Boolean) {
                if (isEllipsized) {
                    binding?.tvTitle?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_gk_tips,
                        0,
                        R.drawable.ic_arrow_right,
                        0
                    )
                    binding?.tvTitle?.setOnClickListener {
                        ToastUitl.showLong(title)
                    }
                } else {
                    // 文本未被省略
                    binding?.tvTitle?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_gk_tips,
                        0,
                        0,
                        0
                    )
                    binding?.tvTitle?.setOnClickListener {

                    }
                }
            }
        })

        binding?.tvEstimateScore?.setText(if (estimateScore.toInt() > 0) estimateScore.toInt().toString() else "--")
        binding?.tvTotalScore?.setText(if (totalScore.toInt() > 0) "${totalScore.toInt()}分" else "--")

        // totalScore becomes the bar's maximum and targetScore becomes the top marker. The
        // estimate is the filled progress.
        bindProgress(estimateScore, nationalCutoffScore, customScore, targetScore, totalScore)
    }

}
