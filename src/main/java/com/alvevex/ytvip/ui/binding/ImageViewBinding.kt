/*
 * Loads images into an ImageView from binding attributes. URLs go through ImageLoaderUtils, in a
 * plain form and a round form with R.mipmap.ic_head_default, and a Drawable goes to Glide.
 */
package com.alvevex.ytvip.ui.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R

/**
 * ImageView 扩展
 */

@BindingAdapter("imgUrl")
fun ImageView.display(url: String?) {
    ImageLoaderUtils.display(context, this, url, true)
}

@BindingAdapter("imgGif")
fun ImageView.displayGif(src: Drawable?) {
    Glide.with(context)
        .load(src)
        .into(this)
}

@BindingAdapter("imgRoundUrl")
fun ImageView.displayRound(url: String?) {
    ImageLoaderUtils.displayRound(context, this, url, R.mipmap.ic_head_default)
}
