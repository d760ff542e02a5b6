/*
 * Bottom popup filled from a SocialWrapperBean with a title, an optional subtitle, action text and
 * a centre image. The image is fetched as a bitmap with Glide, and the ImageView is resized to the
 * screen width minus its margins, at a height that keeps the bitmap's aspect ratio within a min
 * and a max. Close reports cancel and the action text reports confirm, each then dismissing; the
 * image itself has no click handler.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.SocialWrapperBean
import com.alvevex.ytvip.utils.ICallBack1

import razerdp.basepopup.BasePopupWindow

import unnamed.toPx

class BottomGiftAddWechat(context: Context, socialWrapper: SocialWrapperBean?, callBack: ICallBack1<String>?) : BasePopupWindow(context) {


    /**
     * With a null socialWrapper every text ends up empty and the image request gets an empty URL.
     */
    init {
        val tvTitle: TextView
        val tvSubTitle: TextView
        val ivQRCode: ImageView
        val ivClose: ImageView
        val tvAction: TextView

        tvTitle = findViewById(R.id.tv_title)
        tvSubTitle = findViewById(R.id.tv_sub_title)
        ivClose = findViewById(R.id.iv_dialog_close)
        ivQRCode = findViewById(R.id.iv_qr_code)
        tvAction = findViewById(R.id.tv_action)

        ivClose.setOnClickListener {
            callBack?.todo("cancel")
            dismiss()
        }

        val subtitle= socialWrapper?.header_sub_title
        if (subtitle.isNullOrEmpty()) {
            tvSubTitle.text = ""
            tvSubTitle.visibility = View.GONE
        } else {
            tvSubTitle.text = socialWrapper?.header_sub_title ?: ""
            tvSubTitle.visibility = View.VISIBLE
        }

        tvAction.text = socialWrapper?.footer_btn_title ?: ""
        tvTitle.text = socialWrapper?.header_title ?: ""


        loadAdaptiveImage(ivQRCode, socialWrapper?.centre_pic ?: "")

        tvAction.setOnClickListener {
            callBack?.todo("confirm")
            dismiss()
        }
    }


    /**
     * 加载图片并动态调整 ImageView 的高度
     * @param imageView 目标 ImageView
     * @param imageUrl 图片 URL
     * @param minHeight 最小高度（px）
     * @param maxHeight 最大高度（px）
     */
    fun loadAdaptiveImage(
        imageView: ImageView,
        imageUrl: String,
        minHeight: Int = 192.toPx(),
        maxHeight: Int = 533.toPx()
    ) {
        // 获取 ImageView 的宽度（屏幕宽度 - 外边距）
        val targetWidth = ScreenUtils.getScreenWidth() -
                (imageView.layoutParams as ViewGroup.MarginLayoutParams).let {
                    // The cast needs the ImageView's layout params to be MarginLayoutParams, or it
                    // throws; e.g. a 1080 screen with 40 and 40 margins gives targetWidth 1000.
                    it.leftMargin + it.rightMargin
                }

        // 加载图片
        Glide.with(imageView)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                // Glide calls this when the request is cleared; swapping in the placeholder drops
                // the reference to the bitmap Glide may reuse.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // 计算图片按比例缩放后的高度
                    val originalWidth = resource.width
                    val originalHeight = resource.height
                    // Float division keeps the ratio exact before truncation: a 500×800 bitmap at
                    // width 1000 gives 1000/500*800 = 1600, which coerceIn then lowers to
                    // maxHeight if 1600 exceeds it.
                    val scaledHeight = (targetWidth.toFloat() / originalWidth * originalHeight).toInt()

                    // 限制高度在 minHeight 和 maxHeight 之间
                    val clampedHeight = scaledHeight.coerceIn(minHeight, maxHeight)

                    // 设置 ImageView 的大小
                    val layoutParams = imageView.layoutParams
                    layoutParams.width = targetWidth
                    layoutParams.height = clampedHeight
                    // Assigning layoutParams back is what makes the view apply the new width and
                    // height.
                    imageView.layoutParams = layoutParams

                    // 加载图片到 ImageView
                    imageView.setImageBitmap(resource)
                }
            })
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_bottom_gift_add_wechat)

    }
}
