/*
 * Shows a popup that asks the user to confirm a delivery address, but only when its context is an
 * AppCompatActivity. It fetches the address through the activity-scoped MyPostAddressViewModel and
 * also stores it in that view model's confirmAddress value. It then fills in the name, phone and
 * full-address fields. Edit opens the address screen with the delivery id, and confirm submits
 * that id.
 */
package com.alvevex.ytvip.ui.order.widget

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopConfirmAddressTipsBinding
import com.alvevex.ytvip.ui.course.activity.PostAddressConfirmActivity
import com.alvevex.ytvip.ui.course.vm.MyPostAddressViewModel
import razerdp.basepopup.BasePopupWindow

class ConfirmAddressTipsPopup(context: Context) : BasePopupWindow(context) {
    init {
        // The binding is nullable, so every field access below uses safe calls; if binding is
        // null, nothing is filled in and no click listener is set.
        val binding: PopConfirmAddressTipsBinding? = DataBindingUtil.bind(contentView)

        (context as? AppCompatActivity)?.let {
            // Scoping the view model to the activity means confirmAddress is written into the same
            // instance that other users of that activity's view model read.
            val viewModel = ViewModelProvider(it)[MyPostAddressViewModel::class.java]

            // Both click listeners are attached only inside this callback, so until the address
            // data arrives, tapping edit or confirm does nothing.
            viewModel.getConfirmAddress { bean ->
                viewModel.confirmAddress.value =  bean?.ycyl_course?.address

                binding?.tvPeopleName?.text = bean?.ycyl_course?.address?.name
                binding?.tvPhoneContent?.text = bean?.ycyl_course?.address?.mobile
                binding?.tvAddressContent?.text = bean?.ycyl_course?.address?.allDesc

                binding?.tvEdit?.setOnClickListener {
                    PostAddressConfirmActivity.start(context, bean?.ycyl_course?.myDeliveryId.toString())
                    dismiss()
                }
                binding?.tvConfirm?.setOnClickListener {
                    // The popup closes only when the confirm callback runs, not right after the
                    // tap.
                    viewModel.confirmAddress(bean?.ycyl_course?.myDeliveryId.toString()) {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateContentView(): View =
        createPopupById(R.layout.pop_confirm_address_tips)
}
