/*
 * Shows the layout_course_update popup with back press and outside taps disabled and the status
 * bar left uncovered, so tapping iv_course_update_btn is what closes it.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.alvevex.ytvip.R
import razerdp.basepopup.BasePopupWindow

class CourseUpdatePopup(context: Context) : BasePopupWindow(context) {

    init {
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setOverlayStatusbar(false)
        findViewById<ImageView>(R.id.iv_course_update_btn).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_course_update)
    }


}
