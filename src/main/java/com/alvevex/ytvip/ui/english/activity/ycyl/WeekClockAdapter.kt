/*
 * Binds each calendar day to a week-row cell, setting the date label, weekday, selected background
 * and a status-colored circle. Each cell gets a CalendarDayClickListener holding this adapter, so
 * a tap can change selection flags in the adapter's data and redraw the list.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.annotation.SuppressLint

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean
import com.alvevex.ytvip.databinding.ItemWeekClockMainBinding
import com.alvevex.ytvip.ui.english.formatDate
import com.alvevex.ytvip.ui.english.getWeekNumber

import androidx.core.content.ContextCompat

class WeekClockAdapter(
    private val activity: YcylClockMainActivity
) : BaseQuickAdapter<YcylDataBean.CalendarBean, BaseDataBindingHolder<ItemWeekClockMainBinding>>(
    R.layout.item_week_clock_main
) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemWeekClockMainBinding>,
        item: YcylDataBean.CalendarBean
    ) {
        holder.dataBinding?.apply {
            // The gift GIF is loaded into iv1 again on every bind, using the binding's context.
            iv1.let { Glide.with(context).asGif().load(R.mipmap.ic_clock_main_gift_5).into(it) }
            this.item = item
            // A null status is treated as 0, which gives a transparent circle.
            val status = item.status ?: 0

            // Today shows 今 in place of the formatted date, and a null date is passed on as an
            // empty string.
            tvDate.text = if (item.isToday == true) "今" else formatDate(item.date ?: "")
            tvTitle.text = getWeekNumber(item.date ?: "")
            // Unselected items get a null background explicitly, so a recycled cell does not keep
            // the selected background.
            llParent.background =
                if (item.isSelected) ContextCompat.getDrawable(context, R.mipmap.ic_clock_day_bg) else null

            // Status maps to colors as follows: 0 is transparent, 1 is the border color, 2 is the
            // hint color, 3 and 4 are the theme color, and any other value is white.
            val color = when (status) {
                0 -> R.color.transparent
                1 -> R.color.color_border_1
                2 -> R.color.color_hint
                3, 4 -> R.color.color_theme
                else -> R.color.white
            }

            tvCircle.delegate.setBackgroundColor(ContextCompat.getColor(context, color))
        }

        // A new listener is set on each bind, so it always holds the item currently shown in this
        // cell.
        holder.itemView.setOnClickListener(
            CalendarDayClickListener(
                activity,
                item,
                this@WeekClockAdapter
            )
        )
    }
}
