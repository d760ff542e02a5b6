/*
 * Shows a bottom popup listing a course's SKU groups in a flexbox grid, highlights the one whose
 * product equals curSku, and passes the tapped group to the callback before closing. After the
 * first layout pass the popup sizes itself from the number of flex rows. Short lists wrap their
 * content, and long lists get a fixed-height container.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.databinding.ItemSelectSkuTxtBinding
import com.alvevex.ytvip.databinding.PopupBottomSkuBinding
import razerdp.basepopup.BasePopupWindow

class BottomSkuPopup(context: Context, curSku:String?, skus:List<CourseDetailBean.GroupBean>, function: (CourseDetailBean.GroupBean?) -> Unit) : BasePopupWindow(context) {

    init {
        DataBindingUtil.bind<PopupBottomSkuBinding>(contentView)?.apply {
             setDismiss { dismiss() }
            rcvContent.layoutManager = FlexboxLayoutManager(context)
            rcvContent.adapter = object : BaseQuickAdapter<CourseDetailBean.GroupBean, BaseDataBindingHolder<ItemSelectSkuTxtBinding>>(R.layout.item_select_sku_txt, skus.toMutableList()) {
                override fun convert(holder: BaseDataBindingHolder<ItemSelectSkuTxtBinding>, item: CourseDetailBean.GroupBean) {
                    holder.dataBinding?.apply {
                        group = item
                        // An item is highlighted only when its product equals curSku.
                        selected = item.product == curSku
                    }
                }
            }.also {
                it.setOnItemClickListener { _, _, position ->
                    function(it.data[position] as? CourseDetailBean.GroupBean)
                    dismiss()
                }
            }
            // Deferred with post because flexLines are filled only after the RecyclerView has laid
            // out its items.
            rcvContent.post { adjustContentLayout(this) } // 在 FlexboxLayoutManager 中可以获取到正确的行数
        }
    }
    /**
     * Sizing depends on the flex row count. With at most 4 rows, rcvContent gets 20dp left and
     * 60dp bottom padding and wrap_content height, but only when its params are FrameLayout
     * params. With 5 or more rows, e.g. 7, fmContent is fixed at 443dp with 20dp bottom padding.
     */
    private fun adjustContentLayout(binding: PopupBottomSkuBinding) {
        val layoutManager = binding.rcvContent.layoutManager as FlexboxLayoutManager
        val flexLines = layoutManager.flexLines
        val numberOfLines = flexLines.size

        // 判断行数是否小于等于4，根据条件进行处理
        if (numberOfLines <= 4) {
            // 检查 binding.rcvContent.layoutParams 是否为 FrameLayout.LayoutParams
            if (binding.rcvContent.layoutParams is FrameLayout.LayoutParams) {
                binding.rcvContent.setPadding(
                    DisplayUtil.dip2px(20f),
                    0,
                    0,
                    DisplayUtil.dip2px(60f) // 设置底部内边距为60dp
                )
                (binding.rcvContent.layoutParams as FrameLayout.LayoutParams).apply {
                    height = FrameLayout.LayoutParams.WRAP_CONTENT // 根据内容调整高度
                }
            }
        } else {
            // 如果行数大于4，设置固定高度为 443dp
            binding.fmContent.layoutParams.height = DisplayUtil.dip2px(443f)
            binding.fmContent.setPadding(0, 0, 0, DisplayUtil.dip2px(20f)) // 设置底部内边距为20dp
        }
    }

    override fun onCreateContentView(): View  =  createPopupById(R.layout.popup_bottom_sku)


}
