package com.alvevex.common.commonwidget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alvevex.common.R

/**
 * The app's single full-screen loading dialog: layout dialog_yt_loading, with the text in tv_desc
 * and an animation in iv_animator. Showing it again while it is up replaces the text; another
 * activity gets a new dialog.
 */
object YtLoadingDialog {
    private const val DEFAULT_MESSAGE = "加载中..."
    private var loadingDialog: Dialog? = null

    @JvmStatic
    fun showDialogForLoading(context: Context?) {
        showDialogForLoading(context, DEFAULT_MESSAGE, true)
    }

    /**
     * Does nothing unless the context belongs to an activity that is still running.
     */
    @JvmStatic
    fun showDialogForLoading(context: Context?, msg: String?, cancelable: Boolean) {
        val activity = findActivity(context) ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val current = loadingDialog
        if (current != null && current.isShowing && findActivity(current.context) === activity) {
            current.findViewById<TextView>(R.id.tv_desc)?.text = msg
            current.setCancelable(cancelable)
            return
        }
        cancelDialogForLoading()
        val layout = LayoutInflater.from(activity).inflate(R.layout.dialog_yt_loading, null)
        layout.findViewById<TextView>(R.id.tv_desc)?.text = msg
        (layout.findViewById<ImageView>(R.id.iv_animator)?.drawable as? AnimationDrawable)?.start()
        loadingDialog = FullScreenDialog(activity, R.style.CustomProgressDialog).apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(false)
            setContentView(
                layout,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            show()
        }
    }

    /**
     * Safe to call when no dialog is showing.
     */
    @JvmStatic
    fun cancelDialogForLoading() {
        val dialog = loadingDialog ?: return
        loadingDialog = null
        (dialog.findViewById<ImageView>(R.id.iv_animator)?.drawable as? AnimationDrawable)?.stop()
        val activity = findActivity(dialog.context)
        if (dialog.isShowing && activity != null && !activity.isDestroyed) {
            dialog.dismiss()
        }
    }

    private fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
