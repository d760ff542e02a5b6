/*
 * Shows a menu attached to an anchor view, with one entry for changing a task and one for a batch
 * action. Each entry runs its callback first and then closes the menu.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.AttachPopupView
import com.alvevex.ytvip.R

class ModifyTaskPopWindow(
    context: Context,
    private val modifyTaskCallBack: () -> Unit,
    private val batchCallBack: () -> Unit
) : AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_menu_1).setOnClickListener {
            modifyTaskCallBack.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_menu_2).setOnClickListener {
            batchCallBack.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_modify_task_menu
    }

}
