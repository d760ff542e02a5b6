/*
 * Styles TextViews: a highlighted button look, data-binding adapters that colour and size a marked
 * substring, and one that sets a typeface style. setPartTextColor picks between whole-view
 * colouring and span styling via SpannableTextUtil.Builder, depending on selection and whether the
 * marked substring is empty.
 */
@file:JvmName("TextViewExtKt")

package com.alvevex.ytvip.extentions

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.flyco.roundview.RoundTextView
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.utils.SpannableTextUtil

/**
 * true gives the blue background with white text, false the default background with title-coloured
 * text.
 */
fun TextView.highlight(highlight: Boolean) {
    val drawable = if (highlight) R.drawable.ripple_tvbutton_blue_r22 else R.drawable.ripple_tvbutton_bg_r22
    setBackgroundResource(drawable)
    val colorInt = if (highlight) R.color.color_white else R.color.color_title
    setTextColor(ContextCompat.getColor(context, colorInt))
}

/**
 * 设置特殊字体颜色
 */
@BindingAdapter(
    value = ["content", "selectContent", "selectColor", "normalColor", "tipsColor", "isSelectItem", "selectContentSize", "normalContentSize"],
    requireAll = true
)
/**
 * requireAll means data binding calls this only when all eight attributes are set; isSelectItem
 * maps to select.
 */
fun setPartTextColor(
    view: TextView,
    content: String,
    selectContent: String?,
    @ColorInt selectColor: Int,
    @ColorInt normalColor: Int,
    @ColorInt tipsColor: Int,
    select: Boolean,
    @Dimension selectContentSize: Float,
    @Dimension normalContentSize: Float
) {
    if (select) {
        // With nothing to mark, the whole text takes the colour, and normalContentSize is
        // converted with px2dp before being assigned to textSize.
        if (TextUtils.isEmpty(selectContent)) {
            view.setTextColor(selectColor)
            val size = DisplayUtil.px2dp(view.context, normalContentSize)
            view.textSize = size.toFloat()
        } else {
            // The selected colour covers the first selectContent.length characters, and the
            // case-sensitive match widened by one character each side gets selectContentSize; e.g.
            // content "ab[cd]", selectContent "cd": match at 3, size range 2 to 6, colour range 0
            // to 2.
            SpannableTextUtil.Builder(view.context, view, content)
                .setTextColor2(
                    selectColor,
                    0,
                    selectContent?.length ?: 0
                )
                .setTextSize(
                    normalContentSize.toInt(),
                    0,
                    content.indexOf(selectContent ?: "", 0, false)
                )
                .setTextSize(
                    selectContentSize.toInt(),
                    content.indexOf(selectContent ?: "", 0, false) - 1,
                    content.indexOf(selectContent ?: "", 0, false) + (selectContent?.length
                        ?: 0) + 1
                )
        }
    } else {
        if (TextUtils.isEmpty(selectContent)) {
            view.setTextColor(normalColor)
            val size = DisplayUtil.px2dp(view.context, normalContentSize)
            view.textSize = size.toFloat()
        } else {
            // Text before the match is normalColor, the widened match range takes tipsColor, and
            // sizes use the same ranges as the selected branch.
            SpannableTextUtil.Builder(view.context, view, content)
                .setTextColor2(
                    normalColor,
                    0,
                    content.indexOf(selectContent ?: "", 0, false)
                )
                .setTextColor2(
                    tipsColor,
                    content.indexOf(selectContent ?: "", 0, false) - 1,
                    content.indexOf(selectContent ?: "", 0, false) + (selectContent?.length
                        ?: 0) + 1
                )
                .setTextSize(
                    normalContentSize.toInt(),
                    0,
                    content.indexOf(selectContent ?: "", 0, false)
                )
                .setTextSize(
                    selectContentSize.toInt(),
                    content.indexOf(selectContent ?: "", 0, false) - 1,
                    content.indexOf(selectContent ?: "", 0, false) + (selectContent?.length
                        ?: 0) + 1
                )
        }
    }
}

@BindingAdapter(value = ["allText", "highlightText", "highlightTextColor"], requireAll = true)
fun TextView.setPartialTextColor(allText: String, highlightText: String, highlightTextColor: Int) {
    // Only the first, case-sensitive occurrence is coloured; if none is found the text is set
    // unstyled.
    val spannable = SpannableString(allText)
    val startIndex = allText.indexOf(highlightText)
    if (startIndex != -1) {
        val endIndex = startIndex + highlightText.length
        // highlightTextColor is a colour resource id resolved here, unlike setPartTextColor, which
        // takes colour ints.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, highlightTextColor)),
            startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannable
}

@BindingAdapter("textStyle")
fun setTextStyle(view: RoundTextView, style: Int) {
    // With a null typeface, TextView uses the default family for the given style.
    view.setTypeface(null, style)
}
