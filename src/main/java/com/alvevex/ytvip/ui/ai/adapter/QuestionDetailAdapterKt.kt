/*
 * Shows a list of image URLs as a 3-column grid inside a row's RecyclerView and opens a
 * full-screen pager on a "view_image" tap. Rebinding a recycled row reuses the existing
 * decoration, layout manager and adapter, replacing only the data.
 */
@file:JvmName("QuestionDetailAdapterKt")

package com.alvevex.ytvip.ui.ai.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView
import com.alvevex.common.imagePager.BigImagePagerActivity
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.course.adapter.QuestionListImagesRcvAdapter
import unnamed.toPx

private fun openImagePager(
    adapter: QuestionListImagesRcvAdapter,
    action: String,
    index: String
) {
    // Other actions are ignored. The index must be a decimal integer string, because toInt throws
    // otherwise.
    if ("view_image" == action) {
        BigImagePagerActivity.startImagePagerActivity(
            ActivityUtils.getTopActivity(),
            adapter.urls,
            index.toInt()
        )
    }
}

fun bindImages(rcvAnswerContent: RecyclerView?, images: List<String>?, editable: Boolean) {
    // A null or empty list hides the grid, so a recycled row does not show stale images.
    if (images.isNullOrEmpty()) {
        rcvAnswerContent?.gone()
    } else {
        rcvAnswerContent?.apply {
            visibility = View.VISIBLE
            // Recycled views keep their decorations, so adding one on every bind would stack the
            // 13dp spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    PLVMessageRecyclerView.GridSpacingItemDecoration(
                        3,
                        13.toPx(),
                        false,
                        0
                    )
                )
            }

            if (null == layoutManager) {
                layoutManager = GridLayoutManager(context, 3)
            }
            // The existing adapter is reused with new data, and one is created only on the first
            // bind of this view.
            if (adapter is QuestionListImagesRcvAdapter) {
                (adapter as QuestionListImagesRcvAdapter).setNewData(images, editable)
            } else {
                adapter = QuestionListImagesRcvAdapter(context, images, editable) { adapter, action, index ->
                    openImagePager(adapter, action, index)
                }
            }
        }
    }
}
