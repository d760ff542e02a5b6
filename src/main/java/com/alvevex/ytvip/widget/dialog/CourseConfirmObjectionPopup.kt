package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.R
import razerdp.basepopup.BasePopupWindow

/**
 * Collects the objection to a class-hours confirmation; submit hands the text and the popup to the
 * callback, which closes it once the request succeeds.
 */
class CourseConfirmObjectionPopup(
    context: Context,
    private val onSubmit: (String, CourseConfirmObjectionPopup) -> Unit
) : BasePopupWindow(context) {

    init {
        popupGravity = Gravity.BOTTOM
        setAdjustInputMethod(true)
        val etContent = findViewById<EditText>(R.id.et_content)
        findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            val feedback = etContent.text.toString().trim()
            if (feedback.isEmpty()) {
                ToastUtils.showShort("请填写异议内容")
                return@setOnClickListener
            }
            onSubmit(feedback, this)
        }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_course_confirm_objection)
}
