package com.alvevex.ytvip.ui.course.adapter.provider

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R

/**
 * Provides a row for view type 999 that shows its fixed layout and binds no node data.
 */
class ThemeTreeNotCompatibleProvider constructor(
    override val itemViewType: Int = ITEM_NOT_COMPATIBLE,
    @LayoutRes override val layoutId: Int = R.layout.item_theme_tree_not_compatible
) : BaseNodeProvider() {
    /**
     * The body is empty, so every item shows the layout unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
    }

    companion object {
        /**
         * Used as the default itemViewType above.
         */
        const val ITEM_NOT_COMPATIBLE = 999
    }
}
