/*
 * A chart marker that lists each subject's total for the highlighted entry. refreshContent reads a
 * TaskChartEntity from the entry's data and feeds its details into a list adapter. getOffset then
 * places the marker centred above the touched point.
 */
package com.alvevex.ytvip.widget.chart

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.SubjectEnum
import com.alvevex.ytvip.bean.course2024.TaskChartEntity
import com.alvevex.ytvip.databinding.ItemMarkerTaskDataBinding

/**
 *  Description : 任务完成情况marker
 */

class MarkerTaskData(
    context: Context,
) : MarkerView(context, R.layout.view_marker_task_data) {

    /**
     * Each row shows the subject text followed by the total rounded to two decimals plus "h", so
     * 3.456 becomes "3.46h". The dot is tinted with the subject colour. When the lookup yields
     * null, the row is left unbound.
     */
    private val adapter: BaseQuickAdapter<TaskChartEntity.Detail, BaseDataBindingHolder<ItemMarkerTaskDataBinding>> =
        object :
            BaseQuickAdapter<TaskChartEntity.Detail, BaseDataBindingHolder<ItemMarkerTaskDataBinding>>(R.layout.item_marker_task_data) {
            override fun convert(holder: BaseDataBindingHolder<ItemMarkerTaskDataBinding>, item: TaskChartEntity.Detail) {
                holder.dataBinding?.apply {
                    val subject = SubjectEnum.valueOf(item.subjectCode)
                    subject?.let { subject ->
                        tvContent.text = String.format("%s%.2fh", subject.desc, item.total)
                        fmDot.delegate.setBackgroundColor(ContextCompat.getColor(context, subject.themeColor))
                    }
                }
            }

        }

    /**
     * The list is wired once here. Later updates only replace the adapter's data.
     */
    init {
        findViewById<RecyclerView>(R.id.rcv_content).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MarkerTaskData.adapter
        }
    }

    override fun getOffset(): MPPointF {
        // Shifts left by half the width and up by the full height, so the marker's bottom centre
        // sits on the point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // When the data is not a TaskChartEntity, or it has no detail, null is passed and the list
        // ends up empty. The rows are set before super, which measures and lays out the marker, so
        // its size fits the new content.
        adapter.setNewInstance((e?.data as? TaskChartEntity)?.detail?.toMutableList())
        super.refreshContent(e, highlight)
    }
}
