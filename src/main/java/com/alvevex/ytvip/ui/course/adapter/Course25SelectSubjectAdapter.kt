/*
 * Runs a single-choice list of ModifySubject items. A tap calls the listener, stores the tapped
 * position and rebinds every row, so only the row at that position shows as selected.
 * getSelectItem returns the item at the stored position, or null before any tap.
 */
package com.alvevex.ytvip.ui.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.ModifySubject
import com.alvevex.ytvip.databinding.ItemModifyTaskSubjectBinding

class Course25SelectSubjectAdapter(private val changeListener: () -> Unit) :
    BaseQuickAdapter<ModifySubject, BaseDataBindingHolder<ItemModifyTaskSubjectBinding>>(
        R.layout.item_modify_task_subject
    ) {

    private var selectedPosition: Int? = null

    init {
        setOnItemClickListener { adapter, view, i ->
            changeListener.invoke()
            // The listener has already run by this point, so getSelectItem called inside it still
            // returns the earlier choice.
            selectedPosition = i
            notifyDataSetChanged()
        }
    }

    fun getSelectItem(): ModifySubject? {
        // The stored index is not moved when data changes, so it refers to whatever item now sits
        // at that index.
        return selectedPosition?.let { data[it] }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemModifyTaskSubjectBinding>,
        item: ModifySubject
    ) {
        holder.dataBinding?.item = item
        holder.dataBinding?.isSelect = holder.bindingAdapterPosition == selectedPosition
    }

}
