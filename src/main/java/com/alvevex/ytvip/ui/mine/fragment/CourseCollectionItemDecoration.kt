package com.alvevex.ytvip.ui.mine.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.toPx

/** 10dp between the cards of the collected-course list. */
class CourseCollectionItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = 10.toPx()
        }
    }
}
