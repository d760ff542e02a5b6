/*
 * A centred popup that lists the user's postal addresses and lets them choose one as
 * confirmAddress in the activity-scoped MyPostAddressViewModel. When built, it requests the list,
 * and when the list arrives it installs a PostAddressItemAdapter preselecting the current
 * confirmAddress uuid. The adapter tracks the choice by uuid and redraws every row on each tap.
 * Confirm writes the adapter's chosen item into confirmAddress, then runs the caller's callback
 * and dismisses.
 */
package com.alvevex.ytvip.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.AddressBean
import com.alvevex.ytvip.databinding.ItemPostAddressExchangeBinding
import com.alvevex.ytvip.databinding.PopPostAddressExchangeBinding
import com.alvevex.ytvip.ui.course.vm.MyPostAddressViewModel
import razerdp.basepopup.BasePopupWindow

class PostAddressExchangePopup(
    context: Context,
    callback: () -> Unit
) : BasePopupWindow(context) {
    private var binding: PopPostAddressExchangeBinding? = null

    init {
        setOutSideDismiss(false)
        isBackPressEnable = true
        popupGravity = Gravity.CENTER
        binding = DataBindingUtil.bind(contentView.findViewById(R.id.rl_parent))
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        val viewModel = ViewModelProvider(context as AppCompatActivity)[MyPostAddressViewModel::class.java]
        // The adapter is created only when the list arrives, so until then rvAddress has no
        // adapter.
        viewModel.getPostAddressList("") {

            binding?.rvAddress?.apply {
                adapter = PostAddressItemAdapter(
                    defaultSelectUUID = viewModel.confirmAddress.value?.uuid,
                    data = it.toMutableList()
                )
            }
        }
        binding?.rtvConfirm?.setOnClickListener {
            // If the adapter is not set yet, or no row matches the chosen uuid, the safe cast or
            // the lookup yields null and confirmAddress becomes null.
            viewModel.confirmAddress.value = (binding?.rvAddress?.adapter as? PostAddressItemAdapter)?.getSelectItem()
            // The callback runs after confirmAddress is updated, so the caller reads the new
            // value.
            callback.invoke()
            dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    class PostAddressItemAdapter(defaultSelectUUID: String? = null,
                                 layoutResId: Int = R.layout.item_post_address_exchange,
                                 data: MutableList<AddressBean.ResultsBean> = mutableListOf())
        : BaseQuickAdapter<AddressBean.ResultsBean, BaseDataBindingHolder<ItemPostAddressExchangeBinding>>(layoutResId, data) {

        /**
         * The selection is kept as a uuid, and a null default becomes an empty string.
         */
        private var selectedUuid = defaultSelectUUID.orEmpty()

        /**
         * This returns the first item whose uuid equals the chosen one, or null when none does.
         */
        fun getSelectItem() : AddressBean.ResultsBean? {
            return data.find {
                it.uuid == selectedUuid
            }
        }

        init {
            setOnItemClickListener { _, _, position ->
                selectedUuid = getItem(position).uuid
                // Rebinding every row clears the highlight on the previously chosen row.
                notifyDataSetChanged()
            }
        }

        override fun convert(holder: BaseDataBindingHolder<ItemPostAddressExchangeBinding>, item: AddressBean.ResultsBean) {
            // A null item uuid passes null here, and the == true check below treats that as
            // unselected.
            holder.dataBinding?.setHasSelect(item.uuid?.equals(selectedUuid))
            holder.dataBinding?.clParent?.setBackgroundResource(
                if (holder.dataBinding?.hasSelect == true) R.drawable.shape_solid_white_stroke_theme_r10
                else R.drawable.shape_white_radius_10
            )
            holder.dataBinding?.item = item
        }
    }

    override fun onCreateContentView(): View? {
        return createPopupById(R.layout.pop_post_address_exchange)
    }
}
