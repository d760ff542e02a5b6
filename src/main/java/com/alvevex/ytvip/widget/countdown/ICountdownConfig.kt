/*
 * The contract for a countdown style: inflate its view, update that view on each tick, and give
 * the tick spacing.
 */
package com.alvevex.ytvip.widget.countdown

import android.content.Context
import android.view.View

interface ICountdownConfig {

    fun layout(context: Context, root: CountdownView): View

    fun onTick(root: CountdownView, day: Int, hour: Int, min: Int, sec: Int, millis: Int)


    val interval: Long
}
