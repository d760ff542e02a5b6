/*
 * Runs a playback action at once on any connection other than mobile data. On mobile data it first
 * shows a dialog and runs the action only if the user confirms. checkMobileData supplies the
 * listener, and show4GDialog builds the dialog and wraps that listener.
 */
package com.alvevex.ytvip.ui.course.activity.player

import android.app.Activity
import android.app.Dialog
import com.blankj.utilcode.util.NetworkUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.widget.dialog.CommonDialog

object NetworkStatusCheckStarter {

    @JvmStatic
    fun checkMobileData(activity: Activity, function: () -> Unit) {
        // 如果是4G网络弹出提示
        if (NetworkUtils.isMobileData()) {
            // Cancelling drops the action, so callers must not assume it has run once this method
            // returns.
            show4GDialog(activity, object : CommonDialog.OnListener {

                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onConfirm(dialog: Dialog?) {
                    function()
                    dialog?.dismiss()
                }
            })
        } else {
            function()
        }
    }

    /**
     * 显示4G播放弹窗
     */
    @JvmStatic
    fun show4GDialog(activity: Activity, onListener: CommonDialog.OnListener?) {
        CommonDialog.Builder(activity)
            .setMessage(activity.resources.getString(R.string.net_4g_tip))
            .setConfirm(activity.resources.getString(R.string.continue_play))
            .setCancel(activity.resources.getString(R.string.cancel_play))
            .setListener(object : CommonDialog.OnListener {
                // The wrapper calls the caller's listener first and dismisses afterwards, so a
                // null listener still closes the dialog on either button.
                override fun onCancel(dialog: Dialog) {
                    onListener?.onCancel(dialog)
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    onListener?.onConfirm(dialog)
                    dialog.dismiss()
                }

            })
            .show()
    }
}
