package com.alvevex.ytvip.widget.countdown

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Counts down to an end time; the config supplies the content view and fills it on each tick.
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var config: ICountdownConfig? = null
    private var onFinish: (() -> Unit)? = null
    private var onEnd: (() -> Unit)? = null
    private var endTime = 0L
    private var running = false
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            val left = endTime - System.currentTimeMillis()
            if (left <= 0) {
                running = false
                dispatchTick(0L)
                onEnd?.invoke()
                onFinish?.invoke()
            } else {
                dispatchTick(left)
                handler.postDelayed(this, minOf(config?.interval ?: 1000L, left))
            }
        }
    }

    @JvmOverloads
    fun init(config: ICountdownConfig = TextConfig(), onFinish: (() -> Unit)? = null) {
        this.config = config
        this.onFinish = onFinish
        removeAllViews()
        addView(config.layout(context, this))
    }

    /**
     * @param endTimeMillis the moment the countdown reaches zero, in epoch milliseconds
     */
    @JvmOverloads
    fun start(endTimeMillis: Long, onEnd: (() -> Unit)? = null) {
        if (config == null) init()
        handler.removeCallbacks(tick)
        this.endTime = endTimeMillis
        this.onEnd = onEnd
        running = true
        tick.run()
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    private fun dispatchTick(left: Long) {
        val day = (left / 86_400_000L).toInt()
        val hour = (left % 86_400_000L / 3_600_000L).toInt()
        val min = (left % 3_600_000L / 60_000L).toInt()
        val sec = (left % 60_000L / 1000L).toInt()
        val millis = (left % 1000L).toInt()
        config?.onTick(this, day, hour, min, sec, millis)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running) {
            handler.removeCallbacks(tick)
            tick.run()
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
