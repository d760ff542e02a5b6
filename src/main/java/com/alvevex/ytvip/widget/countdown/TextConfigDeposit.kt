/*
 * Draws a deposit-activity countdown into the tv_content TextView as one styled span string,
 * rebuilt whole on every tick. It overrides the interval and onTick of TextConfig, which
 * CountdownView drives with the remaining day, hour, minute, second and millis values.
 */
package com.alvevex.ytvip.widget.countdown

import android.graphics.Color
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.alvevex.ytvip.R

class TextConfigDeposit : TextConfig() {
    /**
     * Ticks at 100 rather than the 1000 used by TextConfigLead, so the millis part shown after the
     * seconds keeps changing between whole seconds.
     */
    override val interval: Long
        get() = 100

    /**
     * Seconds and millis share one field joined by a dot, so sec=5 and millis=7 render as 5.7
     * before the 秒 label.
     */
    override fun onTick(root: CountdownView, day: Int, hour: Int, min: Int, sec: Int, millis: Int) {
        val tvContent=root.findViewById<TextView>(R.id.tv_content)

        // Each setter applies to the piece appended just before it: every value is bold in the
        // accent color at 11sp, then a 1.5dp gap, its unit label in the darker color, then an 8dp
        // gap before the next value.
        SpanUtils.with(tvContent)
            .append("距活动:")
            .setForegroundColor(Color.parseColor("#181818"))
            .setFontSize(12,true)
            .appendSpace(SizeUtils.dp2px(7f))
            .append(day.toString())
            .setForegroundColor(Color.parseColor("#AC2F00"))
            .setFontSize(11,true)
            .setBold()
            .appendSpace(SizeUtils.dp2px(1.5f))
            .append("天")
            .setForegroundColor(Color.parseColor("#181818"))
            .setFontSize(11,true)
            .appendSpace(SizeUtils.dp2px(8f))
            .append(hour.toString())
            .setForegroundColor(Color.parseColor("#AC2F00"))
            .setFontSize(11,true)
            .setBold()
            .appendSpace(SizeUtils.dp2px(1.5f))
            .append("时")
            .setForegroundColor(Color.parseColor("#181818"))
            .setFontSize(11,true)
            .appendSpace(SizeUtils.dp2px(8f))
            .append(min.toString())
            .setForegroundColor(Color.parseColor("#AC2F00"))
            .setFontSize(11,true)
            .setBold()
            .appendSpace(SizeUtils.dp2px(1.5f))
            .append("分")
            .setForegroundColor(Color.parseColor("#181818"))
            .setFontSize(11,true)
            .appendSpace(SizeUtils.dp2px(8f))
            .append("${sec}.${millis}")
            .setForegroundColor(Color.parseColor("#AC2F00"))
            .setFontSize(11,true)
            .setBold()
            .appendSpace(SizeUtils.dp2px(1.5f))
            .append("秒")
            .setForegroundColor(Color.parseColor("#181818"))
            .setFontSize(11,true)
            .appendSpace(SizeUtils.dp2px(8f))
            .create()

    }
}
