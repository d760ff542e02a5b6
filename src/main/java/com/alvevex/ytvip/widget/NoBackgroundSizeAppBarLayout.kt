/*
 * Measures the app bar as if it had no background whenever the background reports a positive
 * intrinsic height, then restores it, so that drawable cannot impose a minimum height.
 */
package com.alvevex.ytvip.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class NoBackgroundSizeAppBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : AppBarLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val back = background
        if ((back?.intrinsicHeight ?: 0) > 0) {
            background = null
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        background = back
    }
}
