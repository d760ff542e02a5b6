package com.alvevex.ytvip.ui.course.widget

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alvevex.ytvip.R
import razerdp.basepopup.BasePopupWindow

/**
 * Bottom popup with the delivery's admission information text; the close icon dismisses it.
 */
class AdmissionInformationPop(context: Activity, text: String) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.BOTTOM)
        findViewById<TextView>(R.id.tv_content)?.text = text
        findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_bottom_admission_information)
    }
}
