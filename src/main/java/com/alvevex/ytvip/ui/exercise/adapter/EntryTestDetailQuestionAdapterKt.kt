package com.alvevex.ytvip.ui.exercise.adapter

import android.text.Html
import android.widget.TextView
import com.alvevex.ytvip.utils.RichTextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.min

/**
 * Parsing runs on the IO dispatcher because the image getter is called for each image during
 * parsing.
 */
internal suspend fun fromHtmlIgnoreBlockEnd(body: String?, target: TextView): CharSequence =
    withContext(Dispatchers.IO) {
        Html.fromHtml(body ?: "", { src ->
            val urlDrawable = RichTextUtils.getUrlDrawable(src)
            if (urlDrawable != null && urlDrawable.intrinsicWidth > 0) {
                // A 100px image in a 250px-wide view gives min(200, 250) / 100 =
                // 2, so it is drawn at 200px. A view narrower than the image scales it to the
                // view width; a view not yet laid out (width 0) does not cap the width.
                val maxWidth = if (target.width > 0) target.width else urlDrawable.intrinsicWidth * 2
                val ratio = if (maxWidth >= urlDrawable.intrinsicWidth) {
                    (min(urlDrawable.intrinsicWidth * 2, maxWidth) / urlDrawable.intrinsicWidth).toFloat()
                } else {
                    maxWidth.toFloat() / urlDrawable.intrinsicWidth
                }
                val tw = (urlDrawable.intrinsicWidth * ratio).toInt()
                val th = (urlDrawable.intrinsicHeight * ratio).toInt()
                // set the bounds ourselves
                urlDrawable.setBounds(0, 0, tw, th)
            }
            urlDrawable
        }, null).let {
            // A trailing "\n\n" closes the last block; trimming two characters stops a blank line
            // being added after the title.
            if (it.toString().endsWith("\n\n")) {
                //去掉换行符
                //\n\n是换块的标志，使用spannable.subSequence(0,length-2)使其变成一个换行符
                it.subSequence(0, it.length - 2)
            } else {
                it
            }
        }
    }
