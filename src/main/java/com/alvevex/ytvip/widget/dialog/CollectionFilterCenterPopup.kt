/*
 * Shows a list of CollectionFilter options in a popup placed at the bottom, marks the current
 * choice, and reports a tapped option through onFilterSelected before closing itself. The adapter
 * reads the selected property each time a row is bound, so that property is the state the popup
 * and its rows share.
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
import com.alvevex.ytvip.databinding.ItemCollectionFilterCenterBinding
import com.alvevex.ytvip.databinding.PopupCollectionFilterBinding
import razerdp.basepopup.BasePopupWindow

class CollectionFilterCenterPopup(
    context: Context,
    selected: CollectionFilter?,
    options: List<CollectionFilter>,
    onFilterSelected: (CollectionFilter?) -> Unit
) : BasePopupWindow(context) {
    /**
     * The setter only stores the value; rows already on screen keep their old highlight until they
     * are bound again, since convert is the only place that reads it.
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
            // Unlike CollectionFilterPopup, this list gets the bottom-rounded drawable as its
            // background.
            it.setBackgroundResource(R.drawable.shape_solid_bg_bottom_r10)
            it.adapter =
                object : BaseQuickAdapter<CollectionFilter, BaseDataBindingHolder<ItemCollectionFilterCenterBinding>>(R.layout.item_collection_filter_center, options.toMutableList()) {
                    override fun convert(holder: BaseDataBindingHolder<ItemCollectionFilterCenterBinding>, item: CollectionFilter) {
                        // Uses ==, so CollectionFilter's equals decides the match; when selected
                        // is null no row is highlighted, because the items themselves are never
                        // null.
                        holder.dataBinding?.selected = item == this@CollectionFilterCenterPopup.selected
                        holder.dataBinding?.content = item.name
                    }
                }.apply {
                    // The callback runs before dismiss, so the caller gets the choice while the
                    // popup is still showing.
                    setOnItemClickListener { adapter, view, position ->
                        onFilterSelected(adapter.data[position] as? CollectionFilter)
                        this@CollectionFilterCenterPopup.dismiss()
                    }
                }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_collection_filter)
    }
}
