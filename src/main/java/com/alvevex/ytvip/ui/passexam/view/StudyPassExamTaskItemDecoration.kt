package com.alvevex.ytvip.ui.passexam.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.toPx

/**
 * 任务卡片之间留 10dp，最后一张下方留 20dp
 */
class StudyPassExamTaskItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = if (position == last) 20.toPx() else 10.toPx()
    }
}
