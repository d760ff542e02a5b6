/*
 * A countdown style that shows a border progress bar and moves it forward on each one-second tick.
 */
package com.alvevex.ytvip.widget.countdown

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.alvevex.ytvip.R
import com.alvevex.ytvip.widget.progressbar.BorderProgressView

class BorderProgressConfig : ICountdownConfig {

    override fun layout(context: Context, root: CountdownView): View {
        // attachToRoot is false, so the returned view is added by the caller.
        return LayoutInflater.from(context).inflate(
            R.layout.view_countdown_border_progress,
            root,
            false
        )
    }

    override fun onTick(root: CountdownView, day: Int, hour: Int, min: Int, sec: Int, millis: Int) {
        // Progress is 5 minus the seconds field, so sec=5 gives 0 and sec=0 gives 5.
        root.findViewById<BorderProgressView>(R.id.progress_bar).setCurrentProgress(5 - sec)
    }

    override val interval: Long get() = 1000L

}
