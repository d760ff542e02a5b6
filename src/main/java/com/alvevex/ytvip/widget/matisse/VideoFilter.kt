/*
 * Limits the size of videos picked in Matisse, with a default cap of 50 * 1024 * 1024 = 52428800
 * bytes: filter returns null to accept, or a dialog IncapableCause naming the limit in MB.
 */
package com.alvevex.ytvip.widget.matisse

import android.content.Context
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils

class VideoFilter(private val maxSize: Long = (50 * 1024 * 1024)) : Filter() {


    override fun constraintTypes(): MutableSet<MimeType> {
        return MimeType.ofVideo()
    }

    override fun filter(context: Context?, item: Item?): IncapableCause? {
        if (!needFiltering(context, item)) return null
        // Only sizes above the cap are rejected, so a video of exactly 52428800 bytes under the
        // default passes.
        if (item!!.size > maxSize) {
            val format = "单个视频大小限制" + PhotoMetadataUtils.getSizeInMB(maxSize) + "M"

            return IncapableCause(IncapableCause.DIALOG, format)
        }
        return null
    }

}
