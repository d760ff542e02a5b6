/*
 * Presents CollectionFilter options in a popup placed at the bottom, highlights the current
 * choice, and returns the tapped option through onFilterSelected before closing. It works the same
 * way as CollectionFilterCenterPopup, except that rows use item_collection_filter and the list
 * keeps the layout's own background.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.collection.CollectionFilter
import com.alvevex.ytvip.databinding.ItemCollectionFilterBinding
import com.alvevex.ytvip.databinding.PopupCollectionFilterBinding
import razerdp.basepopup.BasePopupWindow

class CollectionFilterPopup(
    context: Context,
    selected: CollectionFilter?,
    options: List<CollectionFilter>,
    onFilterSelected: (CollectionFilter?) -> Unit
) : BasePopupWindow(context) {
    /**
     * Only convert reads this, so assigning a new value changes the highlight only for rows bound
     * afterwards.
     */
    var selected: CollectionFilter? = selected
        set(value) {
            field = value
        }

    init {
        //设置背景
        alignBackground = true
        popupGravity = Gravity.BOTTOM
        val binding = DataBindingUtil.bind<PopupCollectionFilterBinding>(contentView)
        binding?.rcvContent?.let {
            it.adapter =
                object : BaseQuickAdapter<CollectionFilter, BaseDataBindingHolder<ItemCollectionFilterBinding>>(R.layout.item_collection_filter, options.toMutableList()) {
                    override fun convert(holder: BaseDataBindingHolder<ItemCollectionFilterBinding>, item: CollectionFilter) {
                        // Matching goes through CollectionFilter's equals; a null selection
                        // highlights nothing.
                        holder.dataBinding?.selected = item == this@CollectionFilterPopup.selected
                        holder.dataBinding?.content = item.name
                    }
                }.apply {
                    // The choice is reported first, then the popup is dismissed.
                    setOnItemClickListener { adapter, view, position ->
                        onFilterSelected(adapter.data[position] as? CollectionFilter)
                        this@CollectionFilterPopup.dismiss()
                    }
                }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_collection_filter)
    }
}
