/*
 * Scrolls a LinearLayoutManager-backed RecyclerView only when the target position is off screen.
 */
@file:JvmName("MajorSelectFragmentKt")

package com.alvevex.ytvip.ui.course.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 智能滚动辅助方法
 * @param this@scrollIfNeeded 当前 recyclerview
 * @param position 滚动到的位置
 */
fun RecyclerView.scrollIfNeeded(position: Int) {
    // Other layout managers are ignored.
    val layoutManager = this.layoutManager as? LinearLayoutManager ?: return

    val firstVisible = layoutManager.findFirstVisibleItemPosition()
    val lastVisible = layoutManager.findLastVisibleItemPosition()

    // With rows 3 to 8 visible, position 10 scrolls but 5 does not.
    if (position < firstVisible || position > lastVisible) {
        post { this.smoothScrollToPosition(position) }
    }
}
