/*
 * Pages a flat menu list into a banner and draws each page as a five-column grid. setNewInstance
 * slices the list into pages of 5 or 10 items and stores the row count, and onBindView then sizes
 * each page's grid from it. Each cell picks a tag image from its item's type and, through the
 * shared badgeHelper, a red-point badge when the item has a redPointIndex. A click first calls the
 * constructor callback, then turns off the lead or tool tag by writing a per-user preference flag,
 * and reports the red-point click. badgeHelper must be set before pages are bound, or no red
 * points are attached.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.databinding.ItemBannerCourseHomeMenuBinding
import com.alvevex.ytvip.databinding.ItemMiddleNewBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.BadgeHelper
import com.youth.banner.adapter.BannerAdapter
import unnamed.toPx
import kotlin.math.ceil

class MenuBannerNewAdapter(
    val onItemClickListener: (item: DeliveryInfo.Nav, position: Int) -> Unit
) :
    BannerAdapter<MutableList<DeliveryInfo.Nav>, BaseDataBindingHolder<ItemBannerCourseHomeMenuBinding>>(
        mutableListOf()
    ) {
    /**
     * May be null; every attach, detach and click call on it is then skipped.
     */
    var badgeHelper: BadgeHelper? = null
    /**
     * Either 1 or 2. setNewInstance sets it before setDatas, so pages bound after that use the new
     * height.
     */
    private var rowCount = 0
    override fun onBindView(
        holder: BaseDataBindingHolder<ItemBannerCourseHomeMenuBinding>?,
        data: MutableList<DeliveryInfo.Nav>?,
        position: Int,
        size: Int
    ) {
        val rcvContent = holder?.dataBinding?.rcvContent ?: return
        // The height comes from rowCount, not from this page's size, so a last page holding 2 of
        // 12 items still gets two rows of height.
        rcvContent.layoutParams?.height = 70.toPx() * rowCount
        rcvContent.layoutManager = GridLayoutManager(holder.itemView.context, 5)
        // A new inner adapter over a copy of this page's items is built on every bind.
        val adapter = object : BaseQuickAdapter<DeliveryInfo.Nav, BaseDataBindingHolder<ItemMiddleNewBinding>>(
            R.layout.item_middle_new, data?.toMutableList()
        ) {

            override fun convert(
                holder: BaseDataBindingHolder<ItemMiddleNewBinding>, item: DeliveryInfo.Nav
            ) {
                holder.dataBinding?.nav = item
                holder.dataBinding?.ivBadge?.apply {
                    // Padding is reset first because a recycled cell may still carry the express
                    // tag's side padding.
                    setPadding(0, 0, 0, 0)
                    // The first matching branch wins; the stored flags only gate the tool and lead
                    // tags.
                    if (isEntoolBadgeEnabled && item?.type == "english_tools") {
                        visible()
                        setImageResource(R.mipmap.ic_entool_menu_tag)
                    } else if (isLeadBadgeEnabled && item?.type == "daixue") {
                        visible()
                        Glide.with(context).asGif().load(R.mipmap.gif_lead_badge).into(this)
                    } else if (item?.type == "homework") {
                        visible()
                        // An unknown or missing status sets a transparent colour, so the view
                        // stays visible but shows nothing.
                        val resId = when (item.bubble?.status) {
                            "not_submitted" -> R.mipmap.ic_homework_ing
                            "checked" -> R.mipmap.ic_homework_checked
                            "returned" -> R.mipmap.ic_homework_returned
                            else -> R.color.transparent
                        }
                        setImageResource(resId)
                    } else if (item?.type == "express") {
                        if (item.jump_info?.is_show == true) {
                            visible()
                            setPadding(5.toPx(), 0, 5.toPx(), 0)
                            setImageResource(R.mipmap.ic_tag_new_express)
                        } else {
                            gone()
                        }
                    } else {
                        gone()
                    }
                }
                val redPointIndex = item?.redPointIndex
                // The "qa" index gets a drawable tag and any other index gets a number dot offset
                // 4 from the top right. An empty index detaches, so a recycled icon drops its old
                // badge.
                if (!redPointIndex.isNullOrEmpty()) {
                    badgeHelper?.attach(
                        holder.dataBinding?.ivIcon,
                        redPointIndex,
                        if (redPointIndex == "qa") {
                            BadgeHelper.Config().drawable(
                                ContextCompat.getDrawable(context, R.mipmap.ic_tag_new_quiz)
                            ).right(0)
                        } else {
                            BadgeHelper.Config().number(0).right(4.toPx()).top(4.toPx())
                        }
                    )
                } else {
                    badgeHelper?.detach(holder.dataBinding?.ivIcon)
                }
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                (adapter.data.getOrNull(position) as? DeliveryInfo.Nav)?.also {
                    onItemClickListener.invoke(it, position)
                    when (it.type) {
                        "daixue" -> {
                            // The flag is cleared and the cell is rebound, so convert now takes
                            // the final else branch for this type and hides the tag.
                            setLeadBadgeShown(false)
                            adapter.notifyItemChanged(position)
                        }

                        "english_tools" -> {
                            setEntoolBadgeShown(false)
                            adapter.notifyItemChanged(position)
                        }
                    }
                    // The red-point click is reported only for items that carry a non-empty index.
                    when (it.redPointIndex.isNullOrEmpty()) {
                        true -> null
                        else -> badgeHelper?.click(view.findViewById(R.id.iv_icon), it.redPointIndex!!)
                    }
                }
            }
        }
        rcvContent.adapter = adapter
    }

    // Splits the menu into banner pages: 10 items (two rows) per page when there are at least 10, else 5.
    fun setNewInstance(navList: MutableList<DeliveryInfo.Nav>) {
        val grouped = mutableListOf<MutableList<DeliveryInfo.Nav>>()
        // For 12 items, border is 10 and groupCount is ceil(1.2) = 2, giving pages [0,10) and
        // [10,12). For 7 items, border is 5, giving pages [0,5) and [5,7). An empty list gives no
        // pages.
        val border = if (navList.size >= 10) 10 else 5
        val groupCount = ceil(1.0f * navList.size / border).toInt()
        repeat(groupCount) { current ->
            grouped.add(
                navList.subList(
                    current * border,
                    (border * (current + 1)).coerceAtMost(navList.size)
                )
            )
        }
        rowCount = if (border == 10) 2 else 1
        setDatas(grouped)
    }

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseDataBindingHolder<ItemBannerCourseHomeMenuBinding> {
        val view = LayoutInflater.from(parent?.context).inflate(
            R.layout.item_banner_course_home_menu, parent, false
        )
        return BaseDataBindingHolder(view)
    }

    /**
     * The flags live in the SPUtils store named by the current user's uuid. They default to true,
     * so each tag shows until its item is first clicked.
     */
    private fun setLeadBadgeShown(isShow: Boolean) = SPUtils.getInstance(AppCache.getInstance().uuid)
        .put("MenuBannerNewAdapter_Show_Lead_Badge", isShow)

    private val isLeadBadgeEnabled: Boolean
        get() = SPUtils.getInstance(AppCache.getInstance().uuid)
            .getBoolean("MenuBannerNewAdapter_Show_Lead_Badge", true)

    private fun setEntoolBadgeShown(isShow: Boolean) = SPUtils.getInstance(AppCache.getInstance().uuid)
        .put("MenuBannerNewAdapter_Show_entool_Badge_pro", isShow)

    private val isEntoolBadgeEnabled: Boolean
        get() = SPUtils.getInstance(AppCache.getInstance().uuid)
            .getBoolean("MenuBannerNewAdapter_Show_entool_Badge_pro", true)
}
