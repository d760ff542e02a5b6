/*
 * Shows a menu popup put together through Builder: each addMenu call appends a MenuItem, and build
 * hands the list to the private constructor. The init block anchors the popup, picks a layout by
 * item count and binds each item to a row whose icon, name and colour come from the MenuItem. A
 * tap calls the item's action with the popup, so the action decides whether to dismiss.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ItemMoreMenuBinding
import razerdp.basepopup.BasePopupWindow

class MoreMenuPopup private constructor(
    context: Context,
    val menuItems: List<MenuItem>
) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        contentView.findViewById<RecyclerView>(R.id.rcv_content).apply {
            // Six or more items use a two-column grid, so 6 items fill 3 rows of 2; 5 or fewer
            // stack in one column.
            layoutManager = if (menuItems.size > 5) {
                GridLayoutManager(context, 2)
            } else {
                LinearLayoutManager(context)
            }
            adapter = object : BaseQuickAdapter<MenuItem, BaseDataBindingHolder<ItemMoreMenuBinding>>(
                R.layout.item_more_menu,
                menuItems.toMutableList()
            ) {
                // Recycled rows keep any colour set earlier, so the first bound row's original
                // colours are cached before any setTextColor and reapplied to rows with no
                // textColor.
                private var defaultTextColors: ColorStateList? = null

                override fun convert(holder: BaseDataBindingHolder<ItemMoreMenuBinding>, item: MenuItem) {
                    holder.dataBinding?.run {
                        val defaults = defaultTextColors ?: tvContent.textColors.also { defaultTextColors = it }
                        tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
                        tvContent.text = item.name
                        // Rows use the layout's text colour when none is given.
                        item.textColor?.let {
                            tvContent.setTextColor(ContextCompat.getColor(context, it))
                        } ?: tvContent.setTextColor(defaults)
                        tvContent.setOnClickListener {
                            item.action(this@MoreMenuPopup)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_more_menu)

    class Builder(private val context: Context) {
        private val menuItems = mutableListOf<MenuItem>()

        fun addMenu(
            icon: Int,
            name: String,
            @ColorRes colorRes: Int? = null,
            onClick: (MoreMenuPopup) -> Unit
        ) = apply {
            menuItems += MenuItem(icon, name, colorRes, onClick)
        }

        // The builder's own list is passed on; the adapter works on the copy made in init.
        fun build() = MoreMenuPopup(context, menuItems)
    }
}
