/*
 * Shows preset header images, each loaded rounded from its url, with an overlay view visible only
 * on the item whose isSelect is true.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.DefaultHeaderBean

class DefaultHeaderAdapter(list: MutableList<DefaultHeaderBean>) : BaseQuickAdapter<DefaultHeaderBean, BaseViewHolder>(R.layout.item_default_header_img, list) {

    override fun convert(holder: BaseViewHolder, item: DefaultHeaderBean) {
        // Set in both directions so a recycled row does not keep a previous item's overlay.
        holder.getView<ImageView>(R.id.bg_default_header).visibility = if (item.isSelect) View.VISIBLE else View.GONE
        ImageLoaderUtils.displayRound(context, holder.getView(R.id.iv_default_header), item.url)
    }
}
