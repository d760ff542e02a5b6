/*
 * A ViewPager whose user swiping can be switched off at runtime through isScrollable.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ViewPager(context, attrs) {

    /**
     * When false, both touch overrides return false without reaching ViewPager, so touches go
     * elsewhere. Programmatic page changes are not blocked.
     */
    var isScrollable = true

    override fun onInterceptTouchEvent(ev: MotionEvent) = isScrollable && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent) = isScrollable && super.onTouchEvent(ev)
}
