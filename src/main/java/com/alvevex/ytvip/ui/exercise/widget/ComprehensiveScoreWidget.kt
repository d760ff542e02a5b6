/*
 * Shows a radar chart and a list of description sentences for one subject picked from
 * ComprehensiveEvaluationViewModel, which is shared with the host activity. The binding exists
 * only as a local in init and is passed explicitly to the helpers. Each change of the ViewModel's
 * index schedules a refresh 30 ms later. The refresh looks the subject up in subjectList, binds
 * it, rebuilds the description adapter and replaces the chart data with one highlighted entry per
 * assessment dimension. An index outside subjectList binds null, which leaves the list empty and
 * the data set empty.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.SubjectEnum
import com.alvevex.ytvip.databinding.ItemComprehensiveDescBinding
import com.alvevex.ytvip.databinding.ViewComprehensiveScoreBinding
import com.alvevex.ytvip.ui.exercise.vm.ComprehensiveEvaluationViewModel

import kotlin.time.Duration.Companion.milliseconds

import unnamed.toPx

class ComprehensiveScoreWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Scoped to the activity, so index and subjectList come from the instance the activity also
     * uses. The context must be an AppCompatActivity, or the cast throws.
     */
    private val viewModel = ViewModelProvider(context as AppCompatActivity).get(
        ComprehensiveEvaluationViewModel::class.java
    )

    init {
        // Kept local: the label formatter captures this one binding, and the observer passes it on
        // to the helpers.
        val binding = DataBindingUtil.inflate<ViewComprehensiveScoreBinding>(
            LayoutInflater.from(context), R.layout.view_comprehensive_score, this, true
        )
        // Six forced labels on a 0–100 axis give web rings every 20. The labels themselves are
        // hidden.
        binding.radarChart.yAxis.let {
            it.setDrawLabels(false)
            it.axisMinimum = 0f
            it.axisMaximum = 100f
            it.setLabelCount(6, true)
        }
        binding.radarChart.xAxis.let {
            it.textSize = 10f
            it.yOffset = 8f.toPx()
            it.xOffset = 8f.toPx()
            it.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Labels here come one level deeper, from binding.info?.info. The index wraps
                    // by modulo, so value 6 with five dimensions gives dimension 1. When no
                    // subject is bound the label is "".
                    return binding.info?.info?.assessment?.dimContent?.let { dims -> dims[value.toInt() % dims.size].label }
                        ?: ""
                }
            }
            it.textColor = ContextCompat.getColor(context, R.color.color_subtitle)
        }
        // Every newly selected index triggers a delayed refresh for that index. The observer is
        // tied to the activity's lifecycle.
        viewModel.index.observe(context as LifecycleOwner) {
            scheduleIndexRefresh(binding, context, it)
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
        // The chart is square and 73% of the screen width: 1440 px × 0.73 = 1051.2, which
        // truncates to 1051 px per side.
        binding.radarChart.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.73).toInt()
        binding.radarChart.layoutParams.height = binding.radarChart.layoutParams.width
    }

    private fun scheduleIndexRefresh(
        binding: ViewComprehensiveScoreBinding,
        context: Context,
        index: Int
    ) {
        // Each emission posts its own refresh with the index it carried. Refreshes run in posting
        // order, so the last index emitted is the one left on screen.
        binding.root.postDelayed({
            refreshContent(binding, context, index)
        }, 30.milliseconds.inWholeMilliseconds)
    }

    private fun refreshContent(
        binding: ViewComprehensiveScoreBinding,
        context: Context,
        index: Int
    ) {
        // getOrNull turns an out-of-range index, such as 3 in a three-item list, into null instead
        // of throwing.
        binding.info = viewModel.subjectList.value?.getOrNull(index)
        // A new adapter is built on every refresh over a mutable copy of the subject's desc
        // strings. A null list leaves the adapter with no rows.
        binding.rvDesc.adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_comprehensive_desc,
                binding.info?.info?.assessment?.desc?.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    // Binds the inflated row layout so its emoji and text views can be reached
                    // through the binding.
                    val itemBinding = DataBindingUtil.bind<ItemComprehensiveDescBinding>(holder.itemView)
                    // Looks the subject up again by the captured index and takes the dimension at
                    // the row's position, so row i pairs desc string i with dimension i's image.
                    // The value from getDescStr is used as a drawable resource id.
                    viewModel.subjectList.value?.getOrNull(index)?.info?.assessment?.dimContent?.get(
                        holder.absoluteAdapterPosition
                    )?.getDescStr()?.let {
                        itemBinding?.ivEmoji?.setImageResource(it)
                    }
                    itemBinding?.tvContent?.text = item
                }
            }
        val highlights: MutableList<Highlight> = arrayListOf()
        binding.radarChart.let { chart ->
            val info = binding.info?.info
            val entries: MutableList<IRadarDataSet> = ArrayList()
            val entries1: MutableList<RadarEntry> = ArrayList()
            // The lambda's index is the dimension position and shadows the subject index
            // parameter. Entries follow dimContent order, matching the formatter's labels.
            info?.assessment?.dimContent?.forEachIndexed { index, dimContentItem ->
                entries1.add(
                    RadarEntry(dimContentItem.getScore_2())
                )
                // One highlight per dimension at x = index on data set 0 puts a marker on every
                // vertex.
                highlights.add(Highlight(index.toFloat(), 0, 0))
            }
            val typeAbility = RadarDataSet(entries1, "综合评分五维图")
            // Uses the theme color of the bound subject's enum, or COMMON's when no subject is
            // bound.
            val color = ContextCompat.getColor(context, binding.info?.getSubjectEnum()?.themeColor ?: SubjectEnum.COMMON.themeColor)
            // Highlight circles use the theme color with indicator lines off, so each highlight
            // appears only as a circle at its vertex.
            typeAbility.isDrawHighlightCircleEnabled = true
            typeAbility.highlightCircleInnerRadius = 2.5f
            typeAbility.highlightCircleOuterRadius = 0f
            typeAbility.highlightCircleFillColor = color
            typeAbility.highlightCircleStrokeAlpha = 255
            typeAbility.setDrawHighlightIndicators(false)
            typeAbility.color = color
            typeAbility.fillColor = color
            typeAbility.setDrawFilled(true)
            // An alpha of 38 out of 255 is about 15% opacity, which keeps the web visible under
            // the fill.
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
        // Highlights are set only after the new data is assigned, so their indices refer to the
        // current data set.
        binding.radarChart.highlightValues(highlights.toTypedArray())
    }

}
