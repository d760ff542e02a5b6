/*
 * Builds styled text for an AI summary header and for AI slice rows through data-binding adapters.
 * The header adapter draws an icon in place of a leading space and follows it with the text. The
 * slice adapter draws the formatted time as a TagIconBgSpan tag, with a background, a play icon
 * and the time color, and then adds a colored title. A selected slice gets an animated GifDrawable
 * whose callback is the view. The drawable is kept in a weak map, so the next bind of the same
 * view recycles it.
 */
package com.alvevex.ytvip.ui.binding

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.alvevex.ytvip.R

import pl.droidsonroids.gif.GifDrawable

import java.util.WeakHashMap

// The GIF play icon last bound to each view, released when the view is bound again.
private val sliceGifDrawables = WeakHashMap<GifTextView, GifDrawable>()

/**
 * Whole seconds are clamped at zero and split into minutes and seconds. For example, 125000 ms
 * gives "02:05" and a negative value gives "00:00". Minutes are not capped, so 6000000 ms gives
 * "100:00".
 */
@SuppressLint("DefaultLocale")
private fun formatDuration(millis: Long): String {
    val totalSeconds = (millis / 1000).coerceAtLeast(0)
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d", minutes, seconds)
}

@BindingAdapter("aiOverviewText")
fun TextView.bindAiOverviewText(content: String?) {
    val text = content.orEmpty()
    // Null or empty content clears the view and adds no icon, so an icon is never shown on its
    // own.
    if (text.isEmpty()) {
        setText("")
        return
    }
    val builder = SpannableStringBuilder()

    // 预留图标占位，使用 ImageSpan 在 TextView 内部绘制。
    val iconStart = builder.length
    // The ImageSpan replaces exactly this one space character, the range from iconStart to
    // iconEnd.
    builder.append(" ")
    val iconEnd = builder.length
    val iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_ai_summary_title_tips)
    iconDrawable?.let {
        // The icon scales with the text size: 40px text gives a 44px square. The floor of 1 keeps
        // the bounds from being empty.
        val iconSize = (textSize * 1.1f).toInt().coerceAtLeast(1)
        it.setBounds(0, 0, iconSize, iconSize)
        builder.setSpan(ImageSpan(it, ImageSpan.ALIGN_BOTTOM), iconStart, iconEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // If the drawable fails to load, both spaces stay as plain blanks in front of the text.
    builder.append(" ")
    builder.append(text)

    setText(builder)
}

@BindingAdapter(
    value = ["isDart", "aiSliceTimeMs", "aiSliceTitle", "aiSliceSelected"]
)
fun GifTextView.bindAiSliceTitle(isDart: Boolean?, timeMs: Long?, title: String?, selected: Boolean) {
    val safeTitle = title.orEmpty()
    val safeTime = formatDuration(timeMs ?: 0L)
    // Only the selected state uses the GIF resource; otherwise the static play icon is chosen by
    // isDart.
    val playIconRes = if (selected) {
        //播放中icon为gif
        R.mipmap.ic_ai_slice_living
    } else {
        if (isDart == true) {
            R.drawable.ic_ai_summary_play_black
        } else {
            R.drawable.ic_ai_summary_play
        }
    }
    // 时间标签水平内边距：12sp
    val tagHorizontalPadding = 12f * resources.displayMetrics.scaledDensity
    // 时间文字色：激活时白色，未激活时按深色模式区分
    val timeColorInt = ContextCompat.getColor(
        context,
        when {
            selected -> android.R.color.white
            isDart == true -> R.color.alpha_60_white
            else -> R.color.color_theme
        }
    )
    
    // 标题色：按激活状态与深色模式区分
    val titleColorInt = ContextCompat.getColor(
        context,
        when {
            selected -> {
                if (isDart == true)
                    R.color.color_193271
                else
                    R.color.color_theme
            }

            isDart == true -> R.color.alpha_90_white
            else -> R.color.color_193271
        }
    )

    val builder = SpannableStringBuilder()

    // 时间标签：整块背景
    val timeStart = builder.length
    builder.append(safeTime)
    val timeEnd = builder.length
    val tagBackground = ContextCompat.getDrawable(
        context,
        when {
            selected -> R.drawable.bg_ai_summary_duration
            isDart == true -> R.drawable.bg_ai_slice_time_tag_normal_dark
            else -> R.drawable.bg_ai_slice_time_tag_normal
        }
    )

    // GIF Drawable（用于动态播放）- 作为内容
    val gifDrawable = if (selected) {
        GifDrawable(resources,playIconRes)
    } else {
        ContextCompat.getDrawable(context, playIconRes)
    }

    // 尺寸参数（px）：标签宽 56dp，上下内边距 2dp
    val tagWidthPx = 56f.toPx()
    val tagVerticalPaddingPx = 2f.toPx()
    // The icon is 5% larger than the text, so 40px text gives a 42px icon.
    val iconContentSizePx = (textSize * 1.05f).toInt().coerceAtLeast(1)
    val iconTextGapPx = 3f.toPx()

    // 使用 TagIconBgSpan：背景 + GIF 图标 + 文字
    val tagSpan = TagIconBgSpan(
        backgroundDrawable = tagBackground,
        iconDrawable = gifDrawable,
        textColor = timeColorInt,
        timeTextSize = textSize,
        totalWidth = tagWidthPx,
        paddingHorizontal = tagHorizontalPadding,
        paddingVertical = tagVerticalPaddingPx,
        iconSize = iconContentSizePx,
        iconPadding = iconTextGapPx
    )
    builder.setSpan(tagSpan, timeStart, timeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The two spaces lie outside the tag span and separate the tag from the title.
    builder.append("  ")

    val titleStart = builder.length
    builder.append(safeTitle)
    builder.setSpan(ForegroundColorSpan(titleColorInt), titleStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    setText(builder)
    // Recycling comes after setText has replaced the old spans, so the previous GIF is freed only
    // once it is no longer displayed. Unselected binds also free it.
    sliceGifDrawables.remove(this)?.recycle()
    
    // 启动 GIF 动画
    (gifDrawable as? GifDrawable)?.apply {
        start()
        // 设置回调以便更新 UI
        callback = this@bindAiSliceTitle
        // Weak keys let a discarded view and its entry be collected.
        sliceGifDrawables[this@bindAiSliceTitle] = this
    }
}
