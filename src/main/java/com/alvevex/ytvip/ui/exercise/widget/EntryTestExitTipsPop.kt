package com.alvevex.ytvip.ui.exercise.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.alvevex.ytvip.R

/**
 * 入学测评中途退出的确认弹窗：继续答题只关闭弹窗，确定退出时关闭弹窗并回调 onExit
 */
class EntryTestExitTipsPop(
    context: Context,
    private val onExit: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_entry_test_exit_tips

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onExit()
        }
    }
}
