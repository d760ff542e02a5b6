/*
 * A generic multi-select list built on data binding. selectItems holds the chosen items and starts
 * as a copy of defaultSelect. Each bind calls convert with the item's current selected flag. Each
 * click toggles the item and then calls function with its new state.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MultipleChoiceAdapter<T, B : ViewDataBinding>(
    @LayoutRes layout: Int,
    defaultSelect: List<T>? = null,
    private val convert: (B?, T, Boolean) -> Unit,
    private val function: (B?, T, Boolean) -> Unit
) : BaseQuickAdapter<T, BaseDataBindingHolder<B>>(layout) {

    /**
     * Membership uses equals, so items that compare equal share one selection state.
     */
    val selectItems: MutableList<T> = mutableListOf()

    init {
        defaultSelect?.let {
            selectItems.addAll(it)
        }
    }

    private fun onSelectClick(data: T, helper: BaseDataBindingHolder<B>) {
        if (selectItems.contains(data)) {
            selectItems.remove(data)
        } else
        {
            selectItems.add(data)
        }
        // The flag is the state after the toggle: clicking a selected item removes it and passes
        // false.
        function(helper.dataBinding, data, selectItems.contains(data))
    }

    override fun convert(holder: BaseDataBindingHolder<B>, item: T) {
        // The listener is set again on every bind, so a recycled row acts on the item it now
        // shows.
        holder.dataBinding?.root?.setOnClickListener {
            onSelectClick(item, holder)
        }
        convert(holder.dataBinding, item, selectItems.contains(item))
    }


}
