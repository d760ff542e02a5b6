/*
 * Draws the free-VIP task progress strip, one 68 dp cell per task. Each cell shows a finished or
 * unfinished marker, the award days and a task label. The cells are joined by connectors that
 * start from the second cell. As in the list adapter, hasAddedWx is checked against each item, and
 * changing it rebinds all cells.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.FreeVipTaskItemBean

class FreeVipTaskProgressAdapter : BaseQuickAdapter<FreeVipTaskItemBean, BaseViewHolder>(R.layout.item_free_vip_task_progress) {

    private var hasAddedWx: Boolean = false

    fun setHasAddedWx(hasAddedWx: Boolean) {
        if (this.hasAddedWx == hasAddedWx) {
            return
        }
        this.hasAddedWx = hasAddedWx
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: FreeVipTaskItemBean) {
        val isLocked = item.isLockedByWx(hasAddedWx)
        // A locked task never shows as finished, even when its progress is complete.
        val isFinished = !isLocked && item.isProgressFinished()
        val ivTaskFinished = holder.getView<ImageView>(R.id.iv_task_finished)
        val viewTaskUnfinished = holder.getView<View>(R.id.view_task_unfinished)
        val tvAwardDays = holder.getView<TextView>(R.id.tv_award_days)
        val viewConnector = holder.getView<View>(R.id.view_line_connector)

        ivTaskFinished.visibility = if (isFinished) View.VISIBLE else View.GONE
        viewTaskUnfinished.visibility = if (isFinished) View.GONE else View.VISIBLE

        tvAwardDays.text = "+${item.awardDays}"
        tvAwardDays.setTextColor(Color.parseColor(if (isFinished) "#FF76420E" else "#FF303030"))

        holder.setText(R.id.tv_task_label, "任务${(holder.bindingAdapterPosition + 1)}")

        // The first cell has nothing before it, so its connector is hidden.
        viewConnector.visibility = if (holder.bindingAdapterPosition == 0) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val itemView = holder.itemView
        val params: ViewGroup.LayoutParams? = itemView.layoutParams
        // Every cell is forced to 68 dp high. When the inflated view has no layout params, new
        // ones are built with a wrap-content width.
        params?.height = SizeUtils.dp2px(68f)
        itemView.layoutParams = params ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(68f))
        return holder
    }
}
