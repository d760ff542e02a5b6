package com.alvevex.ytvip.widget.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Option list where taps check and uncheck items. With maxCount 1 a tap replaces the checked item;
 * with a larger maxCount no more items can be checked once it is reached; 0 means no limit.
 */
open class MultiSelectAdapter<T, DB : ViewDataBinding>(
    @LayoutRes layout: Int,
    items: List<T> = emptyList(),
    checked: Collection<T> = emptySet(),
    private val convert: (DB?, T, Boolean) -> Unit,
    private val maxCount: Int = 0
) : BaseQuickAdapter<T, BaseDataBindingHolder<DB>>(layout, items.toMutableList()) {

    private val checkedItems: MutableSet<T> = LinkedHashSet(checked)

    @set:JvmName("assignOnSelectionChanged")
    var onSelectionChanged: ((Set<T>) -> Unit)? = null

    @get:JvmName("checkedItems")
    val checked: MutableSet<T>
        get() = checkedItems

    init {
        setOnItemClickListener { _, _, position -> toggle(data[position]) }
    }

    fun setOnSelectionChanged(listener: (Set<T>) -> Unit) {
        onSelectionChanged = listener
    }

    fun getChecked(): MutableSet<T> = checkedItems

    private fun toggle(item: T) {
        when {
            checkedItems.remove(item) -> Unit
            maxCount == 1 -> {
                checkedItems.clear()
                checkedItems.add(item)
            }
            maxCount <= 0 || checkedItems.size < maxCount -> checkedItems.add(item)
            else -> return
        }
        notifyDataSetChanged()
        onSelectionChanged?.invoke(checkedItems)
    }

    override fun convert(holder: BaseDataBindingHolder<DB>, item: T) {
        convert(holder.dataBinding, item, item in checkedItems)
    }
}
