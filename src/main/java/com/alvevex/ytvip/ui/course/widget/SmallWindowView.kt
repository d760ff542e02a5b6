package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The floating small window that holds the video/live preview (SmallWindowFragment is added into
 * it); the page shows or hides it.
 */
class SmallWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
