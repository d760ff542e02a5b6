/*
 * Shows days, hours and minutes until registration closes, refreshing tv_content every 1000;
 * seconds and millis are ignored, and a missing view is skipped.
 */
package com.alvevex.ytvip.widget.countdown

import android.widget.TextView

import com.alvevex.ytvip.R

class TextConfigLead : TextConfig() {
    override val interval: Long
        get() = 1000

    override fun onTick(root: CountdownView, day: Int, hour: Int, min: Int, sec: Int, millis: Int) {
        root.findViewById<TextView>(R.id.tv_content)?.text = "${day}天${hour}时${min}分后停止报名"
    }

}
