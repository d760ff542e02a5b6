/*
 * Makes a single-line RoundTextView scroll its text as a marquee without needing real focus.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.flyco.roundview.RoundTextView

/**
 * 自动跑马灯TextView
 *
 */
class AlwaysMarqueeTextView @JvmOverloads constructor(//这个构造方法很重要的,因为通过inflate布局的时候,默认调用的是两个参数的构造方法
    context: Context,
    attrs: AttributeSet? = null
) :
    RoundTextView(context, attrs) {
    /**
     * Always claiming focus keeps the marquee running even while another view holds focus.
     */
    override fun isFocused(): Boolean {
        return true
    }

    init {
        isSelected = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee indefinitely.
        marqueeRepeatLimit = -1
        setSingleLine(true)
        setHorizontallyScrolling(true)
    }
}
