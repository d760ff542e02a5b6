/*
 * Binds system messages into a data-bound row: title, content, publish time and an optional icon.
 * The optional BadgeHelper decides each title's color by whether it holds a red point for the
 * message id. Every view is reached through a safe call, so a binding or view that is missing is
 * skipped rather than set.
 */
package com.alvevex.ytvip.ui.mine.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.MessageInfo
import com.alvevex.ytvip.databinding.ItemSystemMessageMultiBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.BadgeHelper

/**
 * The badgeHelper defaults to null, and then every title uses color_text.
 */
class SystemNotifyAdapter(data: MutableList<MessageInfo>, val badgeHelper : BadgeHelper? =null) :
    BaseQuickAdapter<MessageInfo, BaseDataBindingHolder<ItemSystemMessageMultiBinding>>(
        R.layout.item_system_message_multi, data
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemSystemMessageMultiBinding>, item: MessageInfo) {
        holder.dataBinding?.apply {
            this.tvTitle?.apply {
                text = item.title
                setTextColor(
                    ContextCompat.getColor(
                        this.context, if (badgeHelper?.hasRedPoint(item.id) == true)  R.color.color_title else R.color.color_text
                    )
                )
            }

            this.tvSubTitle?.apply {
                text = item.content
            }
            this.tvTime?.apply {
                text = item.publishTime
            }
            this.ivTitleTag?.apply {
                // The icon is shown and loaded only when the string matches RegexUtils' URL
                // pattern; null, empty or non-URL values hide the view.
                if (RegexUtils.isURL(item.icon)) {
                    visible()
                    // Loaded with no placeholder, so nothing is drawn until the image arrives.
                    ImageLoaderUtils.displayWithoutPlaceholder(
                        context,
                        this,
                        item.icon
                    )

                } else {
                    gone()
                }
            }
        }
    }
}
