/*
 * Limits the size of images picked in Matisse: filter returns null to accept an item, or a dialog
 * IncapableCause naming the limit in MB when the image is too large.
 */
package com.alvevex.ytvip.widget.matisse

import android.content.Context
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils


class ImageFilter(private val maxSize: Long = (10 * 1024 * 1024)) : Filter() {

    override fun constraintTypes(): MutableSet<MimeType> = MimeType.ofImage()

    override fun filter(context: Context?, item: Item?): IncapableCause? {
        if (!needFiltering(context, item)) return null
        // The comparison is strictly greater, so with the default of 10485760 bytes an image of
        // exactly 10 MB still passes.
        if (item!!.size > maxSize) {
            val format = "单张图片大小限制" + PhotoMetadataUtils.getSizeInMB(maxSize) + "M"

            return IncapableCause(IncapableCause.DIALOG, format)
        }
        return null
    }

}
