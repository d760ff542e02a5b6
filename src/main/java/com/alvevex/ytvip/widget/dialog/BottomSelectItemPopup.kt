/*
 * Provides a bottom popup base class that lists generic options in a three-column grid. Subclasses
 * must supply optionContent, which gives each cell its label, and optionCheck, which is called
 * with the tapped option. Tapping a cell calls optionCheck and then closes the popup. Cancel
 * closes the popup and records the click for analytics.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupBottomSelectBinding
import razerdp.basepopup.BasePopupWindow

/**
 *
 * Describe: 选项选择弹窗
 */
abstract class BottomSelectItemPopup<T>(
    context: Context,
    items: List<T>?
) : BasePopupWindow(context) {
    init {
        val binding: PopupBottomSelectBinding? = DataBindingUtil.bind(contentView)
        binding?.let { binding ->
            binding.tvCancel?.setOnClickListener {
                onCancelClick(it)
            }

            binding.rcvContent?.let { rcv ->
                rcv.layoutManager = GridLayoutManager(context,3)
                // The adapter holds its own copy of items, while clicks look up the option in the
                // original items list by position.
                val adapter = object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_bottom_select,items?.toMutableList()){
                    override fun convert(holder: BaseViewHolder, item: T) {
                        // A null label from optionContent is passed straight to setText.
                        holder.setText(R.id.tv_item,optionContent(item))
                    }
                }
                adapter.setOnItemClickListener { adapter, view, position ->
                    onItemClick(items,adapter,view,position)
                }
                rcv.adapter = adapter
            }
        }
    }

    /**
     * 返回选项对应的名称
     */
    abstract fun optionContent(op: T?):String?

    /**
     * 选择后的回调
     */
    abstract fun optionCheck(op: T?)

    /**
     * Marks the method for the analytics SDK's click instrumentation; the trackViewOnClick call
     * below records the click explicitly.
     */
    @SensorsDataInstrumented
    private fun onCancelClick(it: View?) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onItemClick(items: List<T>?, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // If items is null, optionCheck receives null. optionCheck runs before dismiss, so the
        // subclass handles the choice while the popup is still showing.
        val op = items?.get(position)
        optionCheck(op)
        dismiss()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_bottom_select)
    }
}
