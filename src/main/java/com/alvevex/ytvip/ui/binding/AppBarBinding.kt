/*
 * Maps a text value from layout XML to AppBarLayout scroll flags on a CollapsingToolbarLayout.
 */
package com.alvevex.ytvip.ui.binding

import androidx.databinding.BindingAdapter

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

@BindingAdapter("setScrollFlags")
fun CollapsingToolbarLayout.setScrollFlags(flags: String) {
    // Only these two exact strings are matched; any other spelling or order falls back to plain
    // scroll.
    val scrollFlags = when (flags) {
        "none" -> AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        "scroll|exitUntilCollapsed" -> AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        else -> AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
    }
    
    (this.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags = scrollFlags
}
