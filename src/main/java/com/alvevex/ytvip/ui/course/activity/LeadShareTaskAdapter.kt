/*
 * Shows a two-level task list as one flat list: the constructor flattens every top-level task
 * followed by its sub-tasks, and the delegate gives TaskLvl0 items view type 0 and every other
 * item type 1. convert then binds each item to its type's layout, checking both the view type and
 * the item's class, so a mismatch leaves the row unbound.
 */
package com.alvevex.ytvip.ui.course.activity

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.LeadPoster
import com.alvevex.ytvip.databinding.ItemLeadShareTaskLvl0Binding
import com.alvevex.ytvip.databinding.ItemLeadShareTaskLvl1Binding

internal class LeadShareTaskAdapter(data: List<LeadPoster.Share.TaskLvl0>) :
    BaseDelegateMultiAdapter<Any, BaseViewHolder>(data.flattenTask()) {
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                // For example, [A(a1, a2), B] flattens to [A, a1, a2, B] with types 0, 1, 1, 0.
                return if (data[position] is LeadPoster.Share.TaskLvl0) 0 else 1
            }
        }.apply {
            // Type numbers here must match those returned by getItemType and checked in convert.
            addItemType(0, R.layout.item_lead_share_task_lvl0)
            addItemType(1, R.layout.item_lead_share_task_lvl1)
        })
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        if (holder.itemViewType == 0 && item is LeadPoster.Share.TaskLvl0) {
            val binding = DataBindingUtil.bind<ItemLeadShareTaskLvl0Binding>(holder.itemView)
            binding?.task = item
        } else if (holder.itemViewType == 1 && item is LeadPoster.Share.TaskLvl0.TaskLvl1) {
            val binding = DataBindingUtil.bind<ItemLeadShareTaskLvl1Binding>(holder.itemView)
            binding?.task = item
        }
    }
}

// Each top-level task is followed by its sub-tasks in one flat list
private fun List<LeadPoster.Share.TaskLvl0>.flattenTask(): MutableList<Any> {
    val list = mutableListOf<Any>()
    forEach {
        list.add(it)
        // A task with null sub-tasks adds only itself.
        list.addAll(it.tasks ?: arrayListOf())
    }
    return list
}
