/*
 * Binds the free-VIP task list, where each row shows its number, title, award days and an action
 * button. The hasAddedWx flag set on the adapter is combined with each item through isLockedByWx.
 * That lock result then decides the colors, the row background and which action style applies.
 * Changing the flag rebinds every row.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.FreeVipTaskItemBean

class FreeVipTaskListAdapter : BaseQuickAdapter<FreeVipTaskItemBean, BaseViewHolder>(R.layout.item_free_vip_task) {

    /**
     * This value is shared by all rows and only changes through setHasAddedWx.
     */
    private var hasAddedWx: Boolean = false

    fun setHasAddedWx(hasAddedWx: Boolean) {
        // Skipping an unchanged value avoids a full-list rebind.
        if (this.hasAddedWx == hasAddedWx) {
            return
        }
        this.hasAddedWx = hasAddedWx
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: FreeVipTaskItemBean) {
        val clTaskItem = holder.getView<ConstraintLayout>(R.id.cl_task_item)
        val tvTaskTitle = holder.getView<TextView>(R.id.tv_task_title)
        val tvTaskSubTitle = holder.getView<TextView>(R.id.tv_task_sub_title)
        val tvTaskAction = holder.getView<TextView>(R.id.tv_task_action)
        // Numbering is 1-based, so the row at position 0 shows 1.
        holder.setText(R.id.tv_task_index, (holder.bindingAdapterPosition + 1).toString())
        holder.setText(R.id.tv_task_title, item.title.orEmpty())

        val isLocked = item.isLockedByWx(hasAddedWx)
        showMemberDays(tvTaskSubTitle, item.awardDays, isLocked)
        clTaskItem.setBackgroundResource(
            if (isLocked) {
                R.drawable.shape_solid_bg_r8
            } else {
                R.drawable.shape_free_vip_task_item_active
            }
        )
        tvTaskTitle.setTextColor(
            ContextCompat.getColor(
                context,
                if (isLocked) R.color.color_hint else R.color.color_title
            )
        )

        // The lock overrides the status. When unlocked, status 3 counts as claimed, status 2 as
        // claimable, and any other status falls back to the go-to-complete style.
        when {
            isLocked -> styleLocked(tvTaskAction)
            item.status == 3 -> styleClaimed(tvTaskAction)
            item.status == 2 -> styleClaimable(tvTaskAction)
            else -> styleGoToComplete(tvTaskAction)
        }
    }

    /**
     * Each style sets the drawable, background, text color, text and enabled state again, because
     * recycled holders keep whatever the previous row set.
     */
    private fun styleGoToComplete(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        view.setBackgroundResource(R.drawable.shape_gradient_ffde96_ffce78_r15)
        view.setTextColor(Color.parseColor("#FF76420E"))
        view.text = "去完成"
        view.isEnabled = true
    }

    private fun styleLocked(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_free_vip_lock, 0, 0, 0)
        // 4 dp is converted to pixels through the screen density, so a density of 2.0 gives 8 px.
        view.compoundDrawablePadding = (4 * context.resources.displayMetrics.density).toInt()
        view.setBackgroundResource(R.drawable.shape_solid_eeeeee_r15)
        view.setTextColor(Color.parseColor("#FFB2B5BA"))
        view.text = "完成第一步解锁"
        // Locked and claimed buttons are disabled; the other two styles stay enabled.
        view.isEnabled = false
    }


    private fun styleClaimable(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        view.setBackgroundResource(R.drawable.shape_solid_fb4e59_r15)
        view.setTextColor(Color.parseColor("#FFFFFFFF"))
        view.text = "领取"
        view.isEnabled = true
    }

    private fun styleClaimed(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        view.setBackgroundResource(R.drawable.shape_solid_eeeeee_r15)
        view.setTextColor(Color.parseColor("#FFB2B5BA"))
        view.text = "已领取"
        view.isEnabled = false
    }

    private fun showMemberDays(view: TextView, days: Int, isLocked: Boolean) {
        view.text = "会员天数+${days}天"
        // The days line is drawn in the hint color when locked and in the warning color otherwise.
        view.setTextColor(ContextCompat.getColor(context, if (isLocked) R.color.color_hint else R.color.color_warning))
    }

}
