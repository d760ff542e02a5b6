/*
 * Presents the task types from taskTypeLists as a two-column grid of toggleable items and builds a
 * working selection that starts as a copy of selectTaskType. Each tap adds or removes the tapped
 * filter, redraws every item's check state and enables confirm only while the selection is
 * non-empty. Confirm publishes the selection to the view model and to the callback, then
 * dismisses. Close dismisses without publishing.
 */
package com.alvevex.ytvip.ui.course.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ItemTaskFilterChildBinding
import com.alvevex.ytvip.databinding.PopTaskFiltersBinding
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel
import com.alvevex.ytvip.ui.course.vm.TaskFilter
import razerdp.basepopup.BasePopupWindow

@SuppressLint("NotifyDataSetChanged")
class TaskFiltersPopup(
    context: Context,
    viewModelScope: ViewModelStoreOwner,
    selectCallback: ((MutableList<TaskFilter>) -> Unit),
) : BasePopupWindow(context) {
    private var schoolViewModel: SchoolAndScoreViewModel?=null
    private var selectedFilters: MutableList<TaskFilter>? = null

    init {
        val binding: PopTaskFiltersBinding? = DataBindingUtil.bind(contentView)
        // ViewModelProvider on the given owner returns the instance scoped to that owner, so the
        // popup shares state with the screen that owns it.
        schoolViewModel = ViewModelProvider(viewModelScope)[SchoolAndScoreViewModel::class.java]
        // The copy keeps selectTaskType unchanged until confirm. If selectTaskType has no value,
        // this list stays null, taps change nothing and a tap never enables confirm.
        selectedFilters = schoolViewModel?.selectTaskType?.value?.toMutableList()

        binding?.rvList?.also { recyclerView->
            val list = schoolViewModel?.taskTypeLists?.value?.toMutableList()
            val itemAdapter = object:BaseQuickAdapter<TaskFilter, BaseDataBindingHolder<ItemTaskFilterChildBinding>>(R.layout.item_task_filter_child,list){
                override fun convert(
                    holder: BaseDataBindingHolder<ItemTaskFilterChildBinding>,
                    item: TaskFilter
                ) {
                    holder.dataBinding?.let {
                        it.item = item
                        // hasSelect reflects membership in the working list, which is checked with
                        // TaskFilter's equals.
                        it.hasSelect = selectedFilters?.contains(item)
                    }
                }
            }
            itemAdapter.setOnItemClickListener { adapter, view, position ->
                val filter = itemAdapter.getItem(position)
                // This is a toggle: a filter already in the list is removed, otherwise it is
                // appended.
                if (selectedFilters?.contains(filter)==true){
                    selectedFilters?.remove(filter)
                }else{
                    selectedFilters?.add(itemAdapter.getItem(position))
                }
                binding.tvConfirm.isEnabled = selectedFilters?.isNotEmpty() == true
                // The selection state lives outside the adapter's items, so every item is rebound
                // to update hasSelect.
                itemAdapter.notifyDataSetChanged()
            }
            recyclerView.adapter = itemAdapter
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        }


        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        binding?.tvConfirm?.setOnClickListener {
            // Writes the selection into selectTaskType, then passes the same list to the callback.
            schoolViewModel?.selectTaskType?.value= selectedFilters
            selectedFilters?.let { callback -> selectCallback.invoke(callback) }
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_task_filters)
    }
}
