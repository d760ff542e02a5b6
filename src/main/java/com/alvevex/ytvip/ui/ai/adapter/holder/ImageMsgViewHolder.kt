/*
 * Shows an image message's URLs as a grid nested inside the chat row. The grid is sized from the
 * image count, and tapping an image opens a full-screen pager at that image.
 */
package com.alvevex.ytvip.ui.ai.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.imagePager.BigImagePagerActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.AiMessage
import kotlin.math.min
import unnamed.toPx

class ImageMsgViewHolder(itemView: View) : BaseAiChatViewHolder(itemView) {
    private val imageList = itemView.findViewById<RecyclerView>(R.id.rv_list)

    companion object {
        fun create(parent: ViewGroup): ImageMsgViewHolder {
            return ImageMsgViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ai_image_msg, parent, false)
            )
        }
    }

    fun bind(msg: AiMessage.Image) {
        // Stops the inner grid from taking part in the outer chat list's scrolling.
        imageList.isNestedScrollingEnabled = false
        // Sets up to three columns. At least one URL is expected, because a grid's span count must
        // be at least 1.
        imageList.layoutManager = GridLayoutManager(itemView.context, min(3, msg.imageUrls.size))
        if (msg.imageUrls.size > 1) {
            val cols = min(3, msg.imageUrls.size)
            // Rows are the ceiling of count / 3. For 5 images that gives 3 columns and 2 rows, so
            // the width is 3*100 + 2*16 = 332 and the height is 2*100 + 16 = 216, before the toPx
            // conversion.
            val rows = (msg.imageUrls.size + 2) / 3
            imageList.layoutParams.width = (cols * 100 + (cols - 1) * 16).toPx()
            imageList.layoutParams.height = (rows * 100 + (rows - 1) * 16).toPx()
        } else {
            // A single image gets a fixed, wider 232 x 130 box instead of a 100-unit cell.
            imageList.layoutParams.width = 232.toPx()
            imageList.layoutParams.height = 130.toPx()
        }
        // A new adapter is built on every bind, over a copy of the URL list.
        imageList.adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ai_img, msg.imageUrls.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.getViewOrNull<ImageView>(R.id.img)?.let {
                        ImageLoaderUtils.displayRoundCornersWithScaleType(itemView.context, it, item, 12.toPx())
                        // Passes the whole URL list and the tapped cell's position, so the pager
                        // opens on that image and can swipe through the rest.
                        it.setOnClickListener {v->
                            BigImagePagerActivity.startImagePagerActivity(ActivityUtils.getTopActivity(),
                                msg.imageUrls, holder.absoluteAdapterPosition)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    }
                }
            }
    }
}
