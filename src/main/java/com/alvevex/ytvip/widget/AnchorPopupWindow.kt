/*
 * Keeps at most one popup, inflated from a layout id and anchored to a view, in a file-level slot;
 * showPop replaces any previous popup, and hidePop closes it and records that the course tip was
 * shown.
 */
package com.alvevex.ytvip.widget

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.common.commonutils.SPUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant

/**
 * Shared by showPop and hidePop so a new popup can dismiss the old one.
 */
private var popupWindow: PopupWindow? = null


// 接收者为布局资源 id
fun Int.showPop(anchor: View, xOff: Int = 0, yOff: Int = 0, gravity: Int = 48) {
    popupWindow?.dismiss()

    val popup = PopupWindow()
    popup.contentView = LayoutInflater.from(anchor.context).inflate(this, null, false)
    popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
    popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
    //设置背景
    popup.setBackgroundDrawable(ColorDrawable())

    popup.isFocusable = true
    popup.isOutsideTouchable = true
    popup.showAsDropDown(anchor, xOff, yOff, gravity)

    // The inflated layout must contain iv_rectangle_close; a missing view makes this call throw.
    // Closing this way neither clears popupWindow nor sets the tip flag.
    popup.contentView.findViewById<ImageView>(R.id.iv_rectangle_close).setOnClickListener { view ->
        popup.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    popupWindow = popup
}

/**
 * Acts only while the popup is showing; once it has been closed by its button or by an outside
 * tap, this does nothing and the flag stays unset.
 */
fun hidePop() {
    if (popupWindow?.isShowing == true) {
        popupWindow?.dismiss()
        popupWindow = null
        SPUtils.getInstance().put(AppConstant.MY_COURSE_OVERTIME_FIRST_TIP, true)
    }
}
