/*
 * These extension functions show and hide a loading dialog from an activity or a fragment through
 * YtLoadingDialog's static calls, printing any exception instead of throwing it. Nothing is shown
 * while the host activity is finishing. An empty message uses the dialog's no-text overload, and
 * any other text is passed along with true; the default text is used when the caller gives none.
 */
package com.alvevex.common.base.ui

import android.app.Activity
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alvevex.common.commonwidget.YtLoadingDialog

fun Activity.dismissLoadingExt() {
    try {
        YtLoadingDialog.cancelDialogForLoading()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun AppCompatActivity.showLoadingExt(message: String = "加载中") {
    if (!isFinishing) {
        try {
            YtLoadingDialog.apply {
                if (TextUtils.isEmpty(message)) {
                    showDialogForLoading(this@showLoadingExt)
                } else {
                    showDialogForLoading(this@showLoadingExt, message, true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun Fragment.dismissLoadingExt() {
    try {
        YtLoadingDialog.cancelDialogForLoading()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment.showLoadingExt(message: String = "加载中") {
    // A fragment that is not attached has a null activity and shows nothing.
    if ((activity != null) && !activity!!.isFinishing) {
        try {
            YtLoadingDialog.apply {
                if (TextUtils.isEmpty(message)) {
                    showDialogForLoading(context)
                } else {
                    showDialogForLoading(context, message, true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
