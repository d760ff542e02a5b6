package com.alvevex.ytvip.ui.course.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.core.BottomPopupView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.SelectUnit
import com.alvevex.ytvip.databinding.ItemSelectUnitBinding
import com.alvevex.ytvip.databinding.PopSelectUnitBinding

/**
 * Bottom list of the outline's units to pick from: one unit when singleSelect, otherwise several.
 * The action button hands the picked units, in list order, to onSelected.
 */
@SuppressLint("NotifyDataSetChanged")
class SelectUnitWidget(
    context: Context,
    private val units: List<SelectUnit>?,
    private val selected: MutableSet<SelectUnit>,
    private val singleSelect: Boolean,
    private val onSelected: (List<SelectUnit>) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_select_unit

    override fun onCreate() {
        super.onCreate()
        val root = findViewById<View>(R.id.rv_list)?.parent as? View ?: return
        val binding = DataBindingUtil.bind<PopSelectUnitBinding>(root) ?: return
        val unitAdapter = object :
            BaseQuickAdapter<SelectUnit, BaseDataBindingHolder<ItemSelectUnitBinding>>(R.layout.item_select_unit) {
            override fun convert(holder: BaseDataBindingHolder<ItemSelectUnitBinding>, item: SelectUnit) {
                holder.dataBinding?.apply {
                    checked = selected.contains(item)
                    tvPosition.text = item.label
                    tvUnitName.text = item.name
                    tvCourseNumber.text = "${item.courseSectionNum ?: 0}节课"
                    executePendingBindings()
                }
            }
        }
        unitAdapter.setOnItemClickListener { _, _, position ->
            val unit = unitAdapter.getItem(position)
            if (singleSelect) {
                selected.clear()
                selected.add(unit)
            } else if (!selected.remove(unit)) {
                selected.add(unit)
            }
            unitAdapter.notifyDataSetChanged()
        }
        unitAdapter.setList(units)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = unitAdapter
        binding.tvAction.setOnClickListener {
            onSelected(units.orEmpty().filter { selected.contains(it) })
            dismiss()
        }
    }
}
