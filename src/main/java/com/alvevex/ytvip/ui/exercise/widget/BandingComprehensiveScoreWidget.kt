/*
 * Draws a square radar chart of an assessment's dimension scores and shows a subject name inside a
 * FrameLayout that inflates its own data-binding layout. The widget shares
 * BandingComprehensiveResultViewModel with its host activity and observes that ViewModel's
 * comprehensiveResultResponse. Each emission schedules a redraw 30 ms later. The redraw copies the
 * current response's info into the binding, builds one filled data set with one entry per
 * dimension, and highlights every entry. The axis label formatter also reads binding.info, so the
 * labels always follow the info that was bound last.
 */
package com.alvevex.ytvip.ui.exercise.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ScreenUtils
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse
import com.alvevex.ytvip.bean.course2024.SubjectEnum
import com.alvevex.ytvip.databinding.ViewBandingComprehensiveScoreBinding
import com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick
import com.alvevex.ytvip.ui.exercise.vm.BandingComprehensiveResultViewModel

import kotlin.time.Duration.Companion.milliseconds

import unnamed.toPx

class BandingComprehensiveScoreWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child. As a
     * property initializer it runs before init, which configures the chart through it.
     */
    private val binding: ViewBandingComprehensiveScoreBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_banding_comprehensive_score, this, true
    )

    /**
     * The context must be an AppCompatActivity, or the cast throws. Scoping the ViewModel to the
     * activity means this widget sees the same instance as the activity.
     */
    private val viewModel: BandingComprehensiveResultViewModel =
        ViewModelProvider(context as AppCompatActivity).get(
            BandingComprehensiveResultViewModel::class.java
        )

    init {
        // A fixed 0–100 scale with exactly six forced labels places the web rings at 0, 20, 40,
        // 60, 80 and 100. The labels are hidden, so only the rings show.
        binding.radarChart.yAxis.let {
            it.setDrawLabels(false)
            it.axisMinimum = 0f
            it.axisMaximum = 100f
            it.setLabelCount(6, true)
        }
        binding.radarChart.xAxis.let {
            it.textSize = 11f
            it.yOffset = 8f.toPx()
            it.xOffset = 8f.toPx()
            it.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Maps an x value to its dimension label, wrapping by modulo: value 5 with
                    // five dimensions gives the label at index 0. Returns an empty string while no
                    // info or dimension list is bound.
                    return binding.info?.assessment?.dimContent?.let { dims -> dims[value.toInt() % dims.size].label }
                        ?: ""
                }
            }
            it.textColor = ContextCompat.getColor(context, R.color.color_subtitle)
        }
        // The context is also cast to LifecycleOwner, so the observer is tied to the activity's
        // lifecycle.
        viewModel.comprehensiveResultResponse.observe(context as LifecycleOwner) {
            scheduleRefresh(context, it)
        }
        binding.radarChart.apply {
            webLineWidth = 1f
            webColor = Color.LTGRAY
            webLineWidthInner = 1f
            webColorInner = Color.LTGRAY
            webAlpha = 100
            description.isEnabled = false
            legend.isEnabled = false
            setTouchEnabled(false)
            renderer = CustomRadarChartRenderer(
                binding.radarChart,
                animator,
                viewPortHandler
            )
        }
        // The chart is square and 73% of the screen width: on a 1080 px wide screen, 1080 × 0.73 =
        // 788.4, which truncates to 788 × 788 px.
        binding.radarChart.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.73).toInt()
        binding.radarChart.layoutParams.height = binding.radarChart.layoutParams.width
    }

    fun setClick(click: BandingComprehensiveResultClick) {
        binding.click = click
    }

    fun setSubjectName(subjectName: String) {
        binding.tvSubject.text = subjectName
    }

    private fun scheduleRefresh(
        context: Context,
        response: ComprehensiveResultResponse
    ) {
        // Posts the redraw 30 ms later on the view's queue. refreshRadarChart reads the LiveData
        // value at the moment it runs.
        binding.root.postDelayed({
            refreshRadarChart(context)
        }, 30.milliseconds.inWholeMilliseconds)
    }

    private fun refreshRadarChart(context: Context) {
        // Info is bound before the entries are built, so the data-bound views, the label formatter
        // and the chart all use the same info.
        binding.info = viewModel.comprehensiveResultResponse.value?.info
        val highlights: MutableList<Highlight> = arrayListOf()
        binding.radarChart.let { chart ->
            val info = binding.info
            val entries: MutableList<IRadarDataSet> = ArrayList()
            val entries1: MutableList<RadarEntry> = ArrayList()
            // One entry per dimension, in list order, so entry i lines up with the formatter's
            // label i. With no info the data set stays empty.
            info?.assessment?.dimContent?.forEachIndexed { index, dimContentItem ->
                entries1.add(
                    RadarEntry(dimContentItem.getScore_2())
                )
                // A highlight at x = index on data set 0 marks every vertex of the shape.
                highlights.add(Highlight(index.toFloat(), 0, 0))
            }
            val typeAbility = RadarDataSet(entries1, "综合评分五维图")
            // Falls back to the COMMON subject's theme color when info or its subject is missing.
            val color = ContextCompat.getColor(context, binding.info?.subjectEnum?.themeColor ?: SubjectEnum.COMMON.themeColor)
            // Highlight circles are drawn in the theme color and the highlight indicator lines are
            // turned off, so each highlight shows only as a circle at its vertex.
            typeAbility.isDrawHighlightCircleEnabled = true
            typeAbility.highlightCircleInnerRadius = 2.5f
            typeAbility.highlightCircleOuterRadius = 0f
            typeAbility.highlightCircleFillColor = color
            typeAbility.highlightCircleStrokeAlpha = 255
            typeAbility.setDrawHighlightIndicators(false)
            typeAbility.color = color
            typeAbility.fillColor = color
            typeAbility.setDrawFilled(true)
            // A fill alpha of 38 out of 255 is about 15% opacity, so the web shows through the
            // filled area.
            typeAbility.fillAlpha = 38
            typeAbility.lineWidth = 2f
            entries.add(typeAbility)
            val data = RadarData(entries)
            data.setValueTextSize(8f)
            data.isHighlightEnabled = true
            data.setDrawValues(false)
            data.setValueTextColor(Color.WHITE)
            chart.data = data
        }
        // Applied after chart.data is replaced, so the highlights refer to the new data set.
        binding.radarChart.highlightValues(highlights.toTypedArray())
    }

}
