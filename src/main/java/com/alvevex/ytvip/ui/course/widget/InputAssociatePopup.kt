/*
 * Shows a selectable list of ItemValues in a popup and reports the tapped item. The init block
 * binds the popup's content view, then fills its RecyclerView through an inline adapter built from
 * a copy of items. Each row shows the item's title; the row equal to defaultSelect is drawn bold
 * in the theme color, all others normal in the subtitle color. A tap passes the item to selectItem
 * and then dismisses the popup, so the caller only ever sees one selection per showing.
 */
package com.alvevex.ytvip.ui.course.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ItemInputAssociateBinding
import com.alvevex.ytvip.databinding.PopInputAssociateBinding
import com.alvevex.ytvip.extentions.setTextStyle
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx

/**
 * 选择列表弹窗
 */
@SuppressLint("NotifyDataSetChanged")
class InputAssociatePopup(
    content: Context,
    private val defaultSelect: ItemValues? = null,
    private val items: List<ItemValues>,
    private val selectItem: (ItemValues) -> Unit
) : BasePopupWindow(content) {

    interface ItemValues {
        fun title(): String
    }

    private var binding: PopInputAssociateBinding? = null

    init {
        binding = DataBindingUtil.bind(contentView)
        initView()
    }

    private fun initView() {
        binding?.rvList?.apply {
            // Caps the list height so long item lists scroll inside the popup rather than growing
            // it.
            setMaxHeight(72.toPx())
            val listAdapter = object :
                BaseQuickAdapter<ItemValues, BaseDataBindingHolder<ItemInputAssociateBinding>>(R.layout.item_input_associate, items.toMutableList()) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemInputAssociateBinding>,
                    item: ItemValues
                ) {
                    // Uses ItemValues equality, so a null defaultSelect highlights nothing, and
                    // implementations without equals match only the same instance.
                    val isSelect = item == defaultSelect
                    holder.dataBinding?.rtvItem?.run {
                        text = item.title()
                        setTextColor(ContextCompat.getColor(this.context, if (isSelect) R.color.color_theme else R.color.color_subtitle))
                        setTextStyle(this, if (isSelect) Typeface.BOLD else Typeface.NORMAL)
                    }
                }
            }
            // Looks up items by the clicked position; this lines up with the adapter's rows only
            // while the adapter's copied list stays in the same order as items.
            listAdapter.setOnItemClickListener { _, _, i ->
                selectItem(items[i])
                dismiss()
            }
            adapter = listAdapter
        }
        binding?.rvList?.adapter?.notifyDataSetChanged()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_input_associate)
    }

}
