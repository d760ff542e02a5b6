/*
 * Renders menu entries with an icon, a label and a badge image chosen by the entry's type, and
 * attaches or removes a red-point badge through an optional BadgeHelper. The English-tools tag and
 * the animated lead badge stay on until dismissed. Their flags are stored in SPUtils preferences
 * named by the uuid from AppCache and are read again on every bind. badgeHelper must be set before
 * binding for red points to appear.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.utils.BadgeHelper
import unnamed.toPx

class InformalMenuAdapter : BaseQuickAdapter<DeliveryInfo.Nav, BaseViewHolder>(R.layout.item_middle_new_informal) {
    var badgeHelper: BadgeHelper? = null

    /**
     * Read on every access rather than cached. The default of true shows the badge until
     * dismissEnToolBadge stores false.
     */
    private val isEnToolBadgeShown: Boolean
        get() = SPUtils.getInstance(AppCache.getInstance().uuid).getBoolean("MenuBannerNewAdapter_Show_entool_Badge_pro", true)
    private val isLeadBadgeShown: Boolean
        get() = SPUtils.getInstance(AppCache.getInstance().uuid).getBoolean("MenuBannerNewAdapter_Show_Lead_Badge", true)

    private fun setEnToolBadgeShown(shown: Boolean) {
        SPUtils.getInstance(AppCache.getInstance().uuid).put("MenuBannerNewAdapter_Show_entool_Badge_pro", shown)
    }

    private fun setLeadBadgeShown(shown: Boolean) {
        SPUtils.getInstance(AppCache.getInstance().uuid).put("MenuBannerNewAdapter_Show_Lead_Badge", shown)
    }


    /**
     * Only stores the flag; rows already on screen keep their badge until they are bound again.
     */
    fun dismissEnToolBadge() {
        setEnToolBadgeShown(false)
    }

    fun dismissLeadBadge() {
        setLeadBadgeShown(false)
    }

    override fun convert(holder: BaseViewHolder, item: DeliveryInfo.Nav) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        // A local resource id takes priority over the remote icon. An entry without iconResource
        // must carry a non-null icon, or the !! throws.
        if (item.iconResource != null) {
            ivIcon.setImageResource(item.iconResource!!)
        } else {
            ImageLoaderUtils.displayWithoutPlaceholder(context, ivIcon, item.icon!!)
        }

        holder.setText(R.id.tv_title, item.label)
        val badge = holder.getView<ImageView>(R.id.iv_badge)
        // Padding is reset on each bind because a recycled view may still have the express badge's
        // horizontal padding.
        badge.setPadding(0, 0, 0, 0)
        // Branches are tested in order. A dismissed english_tools or daixue entry falls through to
        // the later checks and, matching none of them, hides the badge.
        if (isEnToolBadgeShown && item.type == "english_tools") {
            badge.visibility = View.VISIBLE
            badge.setImageResource(R.mipmap.ic_entool_menu_tag)
        } else if (isLeadBadgeShown && item.type == "daixue") {
            badge.visibility = View.VISIBLE
            Glide.with(context).asGif().load(R.mipmap.gif_lead_badge).into(badge)
        } else if (item.type=="homework") {
                badge.visibility = View.VISIBLE
                // A missing or unknown bubble status loads the transparent colour, so the badge
                // stays visible but shows nothing.
                var res = when (item.bubble?.status) {
                    "returned"->R.mipmap.ic_homework_returned
                    "not_submitted"->R.mipmap.ic_homework_ing
                    "checked"->R.mipmap.ic_homework_checked
                    else ->R.color.transparent
                }
            badge.setImageResource(res)
        } else if (item.type == "express") {
            // is_show must be exactly true; a null jump_info or null flag hides the badge.
            if (item.jump_info?.is_show == true) {
                badge.visibility = View.VISIBLE
                badge.setPadding(5.toPx(), 0, 5.toPx(), 0)
                badge.setImageResource(R.mipmap.ic_tag_new_express)
            } else {
                badge.visibility = View.GONE
            }
        } else {
            badge.visibility = View.GONE

        }

        if (!item.redPointIndex.isNullOrEmpty()) {
            // The qa key gets a drawable tag with no right offset. Every other key gets a numeric
            // badge set to 0, offset by 4.toPx() from the right and top.
            badgeHelper?.attach( ivIcon,item.redPointIndex, if (item.redPointIndex=="qa")BadgeHelper.Config().drawable(ContextCompat.getDrawable(context,R.mipmap.ic_tag_new_quiz)).right(0) else BadgeHelper.Config().number(0).right(4.toPx()).top(4.toPx() ));
        } else {
            // Detaching matters for entries without a key, because a recycled icon could still
            // hold a previous entry's badge.
            badgeHelper?.detach(ivIcon);
        }


    }
}
