package com.syvonix.lib.applet.cover

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import com.syvonix.lib.applet.modules.ext.orZero
import com.syvonix.lib.applet.modules.ext.toPx
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams
import com.syvonix.lib.applet.utils.ColorUtil

/**
 * 覆盖视图的适配器：把参数中的位置和样式应用到视图上；子类放入自己的内容并应用各自的参数
 */
abstract class CoverAdapter(
    protected val context: Context,
    val cover: Cover<out CoverAdapter>,
    protected val coverView: FrameLayout
) {

    /**
     * 首次插入：放入内容，加到父视图中，然后应用参数
     */
    fun setup(parent: FrameLayout, coverParams: CoverParams) {
        cover.coverParams = coverParams
        addToContent(cover.contentView)
        parent.addView(coverView, layoutParams(coverParams))
        applyBaseParams(coverParams)
        applyCoverParams(coverParams)
    }

    /**
     * 更新参数：位置、样式和内容都按新参数重新应用
     */
    fun updateCoverParams(coverParams: CoverParams) {
        cover.coverParams = coverParams
        coverView.layoutParams = layoutParams(coverParams)
        applyBaseParams(coverParams)
        applyCoverParams(coverParams)
    }

    protected fun layoutParams(coverParams: CoverParams): FrameLayout.LayoutParams {
        val position = coverParams.position
        val width = position?.width?.toPx(context) ?: FrameLayout.LayoutParams.WRAP_CONTENT
        val height = position?.height?.toPx(context) ?: FrameLayout.LayoutParams.WRAP_CONTENT
        return FrameLayout.LayoutParams(width, height).apply {
            leftMargin = position?.left.orZero().toPx(context)
            topMargin = position?.top.orZero().toPx(context)
        }
    }

    protected fun applyBaseParams(coverParams: CoverParams) {
        val style = coverParams.style ?: return
        val background = GradientDrawable()
        background.setColor(if (style.bgColor == null) 0 else ColorUtil.parseColor(style.bgColor))
        background.cornerRadius = style.borderRadius.orZero().toPx(context).toFloat()
        if (style.borderWidth.orZero() > 0) {
            background.setStroke(style.borderWidth.orZero().toPx(context), ColorUtil.parseColor(style.borderColor))
        }
        coverView.background = background
        coverView.clipToOutline = style.borderRadius.orZero() > 0
        coverView.alpha = (style.opacity ?: 1.0).toFloat()
        coverView.rotation = style.rotate.orZero().toFloat()
        coverView.scaleX = (style.scaleX ?: 1.0).toFloat()
        coverView.scaleY = (style.scaleY ?: 1.0).toFloat()
        style.padding?.takeIf { it.size == 4 }?.let {
            coverView.setPadding(it[3].toPx(context), it[0].toPx(context), it[1].toPx(context), it[2].toPx(context))
        }
    }

    /**
     * 把本视图的内容放入 contentView
     */
    abstract fun addToContent(contentView: FrameLayout)

    /**
     * 应用本视图特有的参数
     */
    abstract fun applyCoverParams(coverParams: CoverParams)
}
