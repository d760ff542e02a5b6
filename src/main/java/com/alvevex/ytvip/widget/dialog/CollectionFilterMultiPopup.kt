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
import com.alvevex.ytvip.databinding.PopupCollectionFilterMultiBinding
import razerdp.basepopup.BasePopupWindow

/**
 * Filter list that allows several picks: rows toggle, the negative button clears the picks and the
 * positive one hands them over in option order and closes.
 */
class CollectionFilterMultiPopup(
    context: Context,
    selected: List<CollectionFilter>,
    options: List<CollectionFilter>,
    onFiltersSelected: (List<CollectionFilter>) -> Unit
) : BasePopupWindow(context) {

    private val checked = selected.toMutableSet()

    init {
        alignBackground = true
        popupGravity = Gravity.BOTTOM
        val binding = DataBindingUtil.bind<PopupCollectionFilterMultiBinding>(contentView)
        binding?.let { b ->
            val adapter =
                object : BaseQuickAdapter<CollectionFilter, BaseDataBindingHolder<ItemCollectionFilterBinding>>(R.layout.item_collection_filter, options.toMutableList()) {
                    override fun convert(holder: BaseDataBindingHolder<ItemCollectionFilterBinding>, item: CollectionFilter) {
                        holder.dataBinding?.selected = item in checked
                        holder.dataBinding?.content = item.name
                    }
                }.apply {
                    setOnItemClickListener { _, _, position ->
                        val item = options[position]
                        if (!checked.remove(item)) checked.add(item)
                        notifyItemChanged(position)
                    }
                }
            b.rcvOptions.adapter = adapter
            b.tvNegative.setOnClickListener {
                checked.clear()
                adapter.notifyDataSetChanged()
            }
            b.tvPositive.setOnClickListener {
                onFiltersSelected(options.filter { it in checked })
                dismiss()
            }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_collection_filter_multi)
    }
}
