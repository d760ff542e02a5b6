package com.alvevex.ytvip.ui.course.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * The list's empty state: the shared empty layout (picture and "no content" text).
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(com.alvevex.ytvip.R.layout.item_empty_layout, this, true)
    }
}
