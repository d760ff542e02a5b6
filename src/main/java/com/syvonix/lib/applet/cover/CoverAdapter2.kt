package com.syvonix.lib.applet.cover

import android.content.Context
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams

/**
 * 可滚动覆盖视图（scroll-view）的适配器：内容视图由 CoverScrollView 自己放入，本身只有位置和样式
 */
class CoverAdapter2(
    context: Context,
    cover: Cover<CoverAdapter2>,
    coverView: FrameLayout
) : CoverAdapter(context, cover, coverView) {

    fun attach(parent: FrameLayout, coverParams: CoverParams) {
        setup(parent, coverParams)
    }

    override fun addToContent(contentView: FrameLayout) {
    }

    /**
     * 滚动视图没有自身内容，应用参数即更新位置和样式
     */
    override fun applyCoverParams(coverParams: CoverParams) {
        coverView.layoutParams = layoutParams(coverParams)
        applyBaseParams(coverParams)
    }
}
