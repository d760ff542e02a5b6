/*
 * Shows a centered confirmation popup for claiming a physical book, tied to one delivery id. Taps
 * outside the popup are ignored, but the back key closes it. The confirm button only closes it.
 * The address button closes it and opens the address confirmation screen for that delivery.
 */
package com.alvevex.ytvip.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopGetBookBinding
import com.alvevex.ytvip.ui.course.activity.PostAddressConfirmActivity
import razerdp.basepopup.BasePopupWindow

/**
 * 领取实体书的确认弹框
 *
 */
class GetBookPopup(
    myDeliveryId: String,
    context: Context
) : BasePopupWindow(context) {

    private val deliveryId = myDeliveryId
    private var _binding: PopGetBookBinding? = null


    init {
        setOutSideDismiss(false)
        setBackPressEnable(true)
        setPopupGravity(Gravity.CENTER)
        // The binding is made on the cl_parent view inside contentView, not on contentView itself.
        // If it returns null, neither button gets a listener.
        _binding = DataBindingUtil.bind(contentView.findViewById(R.id.cl_parent))
        _binding?.rtvConfirm?.setOnClickListener(this::onCloseClick)
        _binding?.rtvAddressConfirm?.setOnClickListener { view ->
            onAddressConfirmClick(context, view)
        }
    }

    override fun onCreateContentView(): View? {
        return createPopupById(R.layout.pop_get_book)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onAddressConfirmClick(context: Context, view: View) {
        // The popup is dismissed first, then the address screen is started with the stored
        // deliveryId, and the click is tracked last.
        dismiss()
        PostAddressConfirmActivity.start(context, deliveryId)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
