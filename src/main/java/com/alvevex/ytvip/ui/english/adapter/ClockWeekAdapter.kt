package com.alvevex.ytvip.ui.english.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean
import com.alvevex.ytvip.databinding.ItemWeekBinding
import com.alvevex.ytvip.ui.english.formatDate
import com.alvevex.ytvip.ui.english.getWeekNumber

/**
 * 打卡楼层的本周日历：周几、日期（今天显示“今”），日期底色表示当天的打卡状态
 */
class ClockWeekAdapter : BaseQuickAdapter<YcylDataBean.CalendarBean, BaseDataBindingHolder<ItemWeekBinding>>(R.layout.item_week) {

    override fun convert(holder: BaseDataBindingHolder<ItemWeekBinding>, item: YcylDataBean.CalendarBean) {
        holder.dataBinding?.apply {
            engInfo = item
            tvTitle.text = getWeekNumber(item.date ?: "")
            val isToday = item.isToday == true
            tvDateCurrent.visibility = if (isToday) View.VISIBLE else View.GONE
            tvDate.visibility = if (isToday) View.GONE else View.VISIBLE
            tvDate.text = formatDate(item.date ?: "")
            val color = when (item.status ?: 0) {
                0 -> R.color.transparent
                1 -> R.color.color_border_1
                2 -> R.color.color_hint
                3, 4 -> R.color.color_theme
                else -> R.color.white
            }
            tvDate.delegate.setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }
}
