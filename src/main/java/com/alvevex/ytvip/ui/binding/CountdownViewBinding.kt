/*
 * Restarts a CountdownView from either a remaining duration or an absolute end timestamp.
 */
package com.alvevex.ytvip.ui.binding

import androidx.databinding.BindingAdapter

import cn.iwgang.countdownview.CountdownView

@BindingAdapter("setCountdownTime")
fun CountdownView.setCountdownTime(millisecond: Long?) {
    stop()
    start(millisecond ?: 0)
}

@BindingAdapter("setCountdownTimeStamp")
fun CountdownView.setCountdownTimeStamp(millisecond: Long?) {
    stop()
    // The remaining time is the end timestamp minus now; an end 90000 ms ahead starts a 90-second
    // countdown.
    start((millisecond ?: 0) - System.currentTimeMillis())
}
