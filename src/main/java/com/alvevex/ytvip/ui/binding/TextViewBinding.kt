/*
 * Data-binding adapters format TextView content: strikethrough and bold flags, price and discount
 * strings built as styled spans, compound drawables, an icon font, a remote image tag placed
 * before text, reformatted dates, and a homework deadline line. The span-based adapters build
 * their text with SpanUtils bound to the view, and create() is the call that writes the result
 * into it. Each styling call applies to the segment appended just before it.
 */
package com.alvevex.ytvip.ui.binding

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.isDigitsOnly
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.HomeworkItem
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.parseCash
import java.text.SimpleDateFormat
import java.util.Locale

@BindingAdapter("deleteText")
fun TextView.deleteText(isDeleteText: Boolean? = false) {
    // A null argument is treated like false, so the strike flag is cleared; only that bit changes
    // and all other paint flags are kept.
    if (isDeleteText == true) {
        paint?.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paint?.flags = paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter("fakeBold")
fun TextView.setFakeBoldText(isFakeBoldText: Boolean? = false) {
    fakeBold(isFakeBoldText)
}

@BindingAdapter("price", "priceSymbolSize")
fun TextView.setPrice(price: String?, priceSymbolSize: Int) {
    // Only strings made entirely of digits get the currency symbol and the price font; a value
    // such as 12.5 contains a dot and is shown as plain text.
    if (price?.isDigitsOnly() == true) {
        val span = SpanUtils.with(this@setPrice)
            .append("¥").setFontSize(priceSymbolSize, true)
            .appendSpace(SizeUtils.dp2px(2f))
            .append(price.parseCash())
        // The typeface attaches to the price segment appended last, and create() sets the built
        // text on this view.
        span.setTypeface(ResourcesCompat.getFont(context, R.font.harmonyos_sans_sc_medium) ?: Typeface.DEFAULT).create()
    } else {
        text = price
    }
}

@BindingAdapter("discount", "discountSymbolSize")
fun TextView.setDiscount(discount: Int, discountSymbolSize: Int) {
    // Integer division keeps only the tens digit: a discount of 85 is shown as 8 followed by the
    // smaller discount symbol.
    SpanUtils.with(this)
        .append(discount.div(10).toString()).appendSpace(SizeUtils.dp2px(2f))
        .append("折").setFontSize(discountSymbolSize, true).create()
}

@BindingAdapter("setCompoundDrawableStart")
fun TextView.setCompoundDrawableStart(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

@BindingAdapter("setCompoundDrawableStartNoRelative")
fun TextView.setCompoundDrawableStartNoRelative(drawable: Drawable?) {
    // Unlike the relative variant above, this call uses the drawable's existing bounds, so the
    // caller must already have set them for the drawable to appear.
    setCompoundDrawables(drawable, null, null, null)
}

@BindingAdapter("setCompoundDrawableEnd")
fun TextView.setCompoundDrawableEnd(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}

@BindingAdapter("iconFont")
fun setIconFont(view: View, iconStr: String) {
    (view as? TextView)?.apply {
        typeface = ResourcesCompat.getFont(context, R.font.iconfont)
        text = iconStr
    }
}

@BindingAdapter("drawableTagUrl", "drawableTagHeight", "drawableTagText")
fun TextView.setTextWithDrawableTag(
    drawableTagUrl: String?,
    drawableTagHeight: Float?,
    tagText: String?,
) {
    // Cancelling any earlier request on this view stops a previous load from later replacing the
    // text, for example when the view is reused for other data.
    Glide.with(this).clear(this)
    if (RegexUtils.isURL(drawableTagUrl)) {
        // The height is fixed to drawableTagHeight in dp, 15 by default, while the width is left
        // at SIZE_ORIGINAL; on failure the callbacks do nothing, so the text stays as it was
        // before this call.
        Glide.with(this).load(drawableTagUrl).override(
            Target.SIZE_ORIGINAL,
            DisplayUtil.dip2px(drawableTagHeight ?: 15f).toInt()
        ).into(object : CustomViewTarget<TextView, Drawable>(this) {
            override fun onLoadFailed(errorDrawable: Drawable?) {}

            override fun onResourceCleared(placeholder: Drawable?) {}

            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?,
            ) {
                text = MyUtils.packageTitleWithImgTag(
                    resource,
                    tagText
                )
            }
        })
    } else {
        text = tagText
    }
}

@BindingAdapter("dateStr", "pattern")
fun setDateStr(view: View, date: String?, pattern: String) {
    (view as? TextView)?.apply {
        text = date?.let {
            // The input must be in yyyy-MM-dd form; a null or unparsable date leaves the text
            // null, and month or day names in the output pattern come out in English.
            TimeUtils.string2Date(it, "yyyy-MM-dd")
                ?.let {
                    TimeUtils.date2String(it, SimpleDateFormat(pattern, Locale.ENGLISH))
                }
        }
    }
}

@BindingAdapter("timeDesc")
fun timeDesc(contextTv: TextView, item: HomeworkItem) {
    val utils = SpanUtils.with(contextTv)
    utils.append("截止时间：")
        .append("${item.submitDeadline ?: ""}")
    // Remaining days are shown only for the not_submitted and returned statuses. A positive
    // leftDays shows the count of days left, zero shows a due-today note, and null or negative
    // values add nothing.
    if ("not_submitted" == item.status || "returned" == item.status) {
        if ((item.leftDays ?: 0) > 0) {
            utils.append(" (剩${item.leftDays}天)")
                .setForegroundColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.color_forbidden
                    )
                )
        } else if (item.leftDays == 0) {
            utils.append(" (今日截止)").setForegroundColor(
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.color_forbidden
                )
            )
        }
    }
    utils.create()

}
