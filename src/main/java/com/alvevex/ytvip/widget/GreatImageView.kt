/*
 * Plays a GIF resource once through Glide. disposableImg records the id and, while the view is
 * VISIBLE and no load has been scheduled yet, posts a load 200 ms later. A call made while the
 * view is not VISIBLE leaves shouldLoad true, so a later call can still load.
 */
package com.alvevex.ytvip.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GreatImageView : AppCompatImageView {
    /**
     * Cleared as soon as a load is scheduled and never reset, so later calls cannot trigger a
     * reload.
     */
    private var shouldLoad = true
    /**
     * Updated on every disposableImg call, even when no load is scheduled.
     */
    private var imageResId: Int = -1

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
     fun disposableImg(imgResId: Int){
         imageResId = imgResId
         if (shouldLoad && visibility == VISIBLE) {
             // The load runs 200 ms after the call; shouldLoad is already false by then, so repeat
             // calls in that window do nothing.
             this@GreatImageView.postDelayed({
                 loadGifResource(imgResId)
             },200L)
             // 只加载一次
             shouldLoad = false
         }
    }

    private fun loadGifResource(resId: Int) {
        Glide.with(context)
            .asGif()
            .load(resId)
            .listener(object : RequestListener<GifDrawable> {
                // Returning false lets Glide handle the failure through its normal target
                // handling.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false afterwards lets Glide still set the drawable into this view,
                    // now limited to one loop.
                    resource.setLoopCount(1)         // 只播放一次
                    return false
                }
            })
            .into(this)
    }
}
