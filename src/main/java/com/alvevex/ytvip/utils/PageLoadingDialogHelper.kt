/*
 * Shows and hides one full-screen loading dialog for an activity, with a message and an animated
 * image. The helper holds at most one dialog reference. show builds a new dialog only when none is
 * showing, and dismiss stops the animation, closes the dialog and clears the reference. release
 * does the same as dismiss.
 */
package com.alvevex.ytvip.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alvevex.common.commonwidget.FullScreenDialog
import com.alvevex.ytvip.R

/**
 * 提供统一的整页加载弹窗访问方式。
 */
class PageLoadingDialogHelper(
    private val activity: Activity
) {
    private var dialog: Dialog? = null

    fun show(msg: String = "加载中", cancelable : Boolean = true) {
        // Nothing happens while the activity is finishing or a dialog is already showing, so a
        // second show keeps the first message.
        if (activity.isFinishing) return
        if (dialog?.isShowing == true) return

        val layout = LayoutInflater.from(activity).inflate(R.layout.dialog_yt_loading, null)
        layout.findViewById<TextView>(R.id.tv_desc).text = msg

        val ivAnimator = layout.findViewById<ImageView>(R.id.iv_animator)
        // The animation starts only if the image's drawable is an AnimationDrawable.
        val animationDrawable = ivAnimator.drawable as? AnimationDrawable
        animationDrawable?.start()

        dialog = FullScreenDialog(activity, R.style.CustomProgressDialog).apply {
            setCancelable(cancelable)
            // Touching outside never closes the dialog; cancelable only decides whether the back
            // key can close it.
            setCanceledOnTouchOutside(false)
            setContentView(layout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            show()
        }
    }

    fun dismiss() {
        dialog?.apply {
            val ivAnimator = findViewById<ImageView>(R.id.iv_animator)
            (ivAnimator?.drawable as? AnimationDrawable)?.takeIf { it.isRunning }?.stop()
            dismiss()
        }
        // The reference is cleared even when it was already null, so repeated calls do nothing.
        dialog = null
    }

    fun release() {
        dismiss()
    }
}
