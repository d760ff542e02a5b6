/*
 * Shows a list of string options that can each be selected, and a tap toggles the tapped one. A
 * new pick joins the current selection only when the selected items plus the new one fit inside a
 * single entry of groups. Otherwise the selection restarts with just that pick. After every tap,
 * changeListener receives the live selectItems list and all rows rebind. setSelect replaces the
 * selection without redrawing.
 */
package com.alvevex.ytvip.ui.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ItemModifyTaskMultipleChoiceBinding

class Course25MultipleChoiceAdapter(
    private val changeListener: (selectItem: MutableList<String>) -> Unit,
) : BaseQuickAdapter<String, BaseDataBindingHolder<ItemModifyTaskMultipleChoiceBinding>>(
    R.layout.item_modify_task_multiple_choice
) {

    init {
        setOnItemClickListener { adapter, view, i ->
            val item = data[i]
            if (item in selectItems) {
                selectItems.remove(item)
            } else {
                // Keep the current selection only if some group still contains all selected items
                val pass = groups?.firstOrNull { group ->
                    val sels = mutableListOf<String>()
                    sels.addAll(selectItems)
                    sels.add(data[i])
                    // sels.size == 1 means nothing was selected before, so a first pick passes for
                    // any group. If groups is null or empty, no group is checked and pass stays
                    // null.
                    if (group.containsAll(sels) || sels.size == 1) {
                        true
                    } else {
                        false
                    }
                }
                // Example: with groups [[A,B],[C]] and selection [A], tapping C gives [A,C], which
                // fits no group, so the selection becomes [C]. With groups null, every new pick
                // clears the others.
                if (pass == null) {
                    selectItems.clear()
                }
                selectItems.add(item)
            }
            // The listener gets the adapter's own list, not a copy, so later taps change the list
            // it holds.
            changeListener.invoke(selectItems)
            notifyDataSetChanged()
        }
    }

    var selectItems = mutableListOf<String>()
    var groups: List<List<String>>? = null

    /**
     * The answer list is copied, so later edits to either list stay separate. Rows show the new
     * selection only after their next rebind.
     */
    fun setSelect(answer: MutableList<String>) {
        selectItems = answer.toMutableList()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemModifyTaskMultipleChoiceBinding>,
        item: String,
    ) {
        holder.dataBinding?.tvTitle?.text = item
        holder.dataBinding?.isSelect = selectItems.contains(item)
    }
}
