/*
 * A countdown style that writes days, hours, minutes and seconds with Chinese unit characters into
 * a text view on each tick.
 */
package com.alvevex.ytvip.widget.countdown

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alvevex.ytvip.R

open class TextConfig : ICountdownConfig {

    override fun layout(context: Context, root: CountdownView) : View  {
        return LayoutInflater.from(context).inflate(
            R.layout.view_countdown_text,
            root,
            false
        )
    }

    override fun onTick(root: CountdownView, day: Int, hour: Int, min: Int, sec: Int, millis: Int) {
        // With no tv_content the safe call skips the update. Values are not zero-padded, so 1, 2,
        // 3, 4 gives "1天2时3分4秒".
        root.findViewById<TextView>(R.id.tv_content)?.text =
            "${day}天${hour}时${min}分${sec}秒"
    }

    /**
     * Ticks every 1000.
     */
    override val interval: Long = 1000L

}
