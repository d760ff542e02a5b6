package com.alvevex.ytvip.ui.english.activity.book

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.toPx

/** 12dp between the word rows of the result list. */
class PhraseItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = 12.toPx()
        }
    }
}
