/*
 * A bottom popup lets the user pick regions from a form bean's detail list. The list is split into
 * two tabs by codeSub "area1" and "area2", and each tab shows in a three-column grid. Tapping an
 * item flips its isSelected flag on the shared TargetFormDetail objects, up to the bean's
 * maxSelectCount, and the next button is enabled only while something is selected. On next, the
 * selected values are joined and passed to the callback, and the popup closes. Back presses are
 * consumed and forwarded to an optional callback.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.TargetFormBean
import com.alvevex.ytvip.bean.TargetFormDetail
import com.alvevex.ytvip.databinding.PopSelectProvinceBinding
import com.alvevex.ytvip.utils.ICallBack1

import razerdp.basepopup.BasePopupWindow

class BottomSelectProvincePop(
    context: Context,
    bean: TargetFormBean,
    val callBack: ICallBack1<String>? = null,
    val onBackPressedCallBack: (() -> Unit)? = null,
) : BasePopupWindow(context) {

    var detail: List<TargetFormDetail> = bean.detail

    private val provinceAdapter = object : BaseQuickAdapter<TargetFormDetail, BaseViewHolder>(R.layout.item_bottom_province_select, mutableListOf()) {
        override fun convert(holder: BaseViewHolder, item: TargetFormDetail) {
            holder.getView<TextView>(R.id.tv_item).apply {
                text = item.text
                isSelected = item.isSelected
            }
        }
    }

    init {
        // Touches outside the popup do not close it, so the user leaves only through next or the
        // back-press callback.
        setOutSideDismiss(false)
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideTouchable(true)

        val binding = DataBindingUtil.bind<PopSelectProvinceBinding>(contentView)

        // Both tab lists hold the same objects as detail, so a toggle in either tab is seen by the
        // count and the join over detail. Items with any other codeSub never appear in a tab, yet
        // still count if they come in preselected.
        val list1 = detail.filter { it.codeSub == "area1" }.toMutableList()
        val list2 = detail.filter { it.codeSub == "area2" }.toMutableList()
        // Start on the second tab only when the selection lies solely in the second area
        val defSelectRadio = when {
            (list2.any { it.isSelected } && !list1.any { it.isSelected }) -> R.id.rb_2
            else -> R.id.rb_1
        }
        binding?.rgSort?.check(defSelectRadio)

        binding?.rcvProvince?.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = provinceAdapter
            binding?.tvNext?.isEnabled = detail.any { it.isSelected }
        }


        if (defSelectRadio == R.id.rb_1) {
            showProvinces(list1)
        } else {
            showProvinces(list2)
        }

        binding?.rgSort?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_1) {
                showProvinces(list1)
            } else if (checkedId == R.id.rb_2) {
                showProvinces(list2)
            }
        }

        binding?.tvNext?.setOnClickListener {
            // The order follows detail, not tap order. Example: selected values 11 then 32 in
            // detail give "11,32", and no selection gives an empty string, though the disabled
            // button should prevent that case.
            val selectStr = detail.filter { it.isSelected }.joinToString(",") { it.value.toString() }
            callBack?.todo(selectStr)
            dismiss()
        }

        provinceAdapter.setOnItemClickListener { _, _, position ->
            val current = provinceAdapter.getItem(position) ?: return@setOnItemClickListener
            // The count spans both tabs. Example: with a maximum of 3 and two items picked in
            // area1 plus one in area2, tapping an unselected item only shows the toast, while
            // tapping a selected one still clears it.
            val selectCount = detail.count { it.isSelected }
            if (!current.isSelected && selectCount >= bean.maxSelectCount) {
                ToastUitl.showShortCenter("最多只能选择${bean.maxSelectCount}个")
                return@setOnItemClickListener
            }
            current.isSelected = !current.isSelected
            provinceAdapter.notifyItemChanged(position)
            binding?.tvNext?.isEnabled = detail.any { it.isSelected }
        }
    }

    /**
     * Replaces the adapter's rows with the given tab's list; selection flags live on the items, so
     * they survive tab switches.
     */
    private fun showProvinces(list: MutableList<TargetFormDetail>) {
        this.provinceAdapter.setNewInstance(list)
    }

    override fun onBackPressed(): Boolean {
        if (onBackPressedCallBack != null) {
            onBackPressedCallBack.invoke()
        }
        // Returning true marks the back press as handled even when no callback is set.
        return true
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_select_province)
    }
}
