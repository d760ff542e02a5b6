/*
 * Builds a non-cancelable confirmation dialog with confirm, cancel and close controls and routes
 * each tap to an OnListener. The Builder creates and sizes the dialog in its constructor;
 * setListener and show come after, and every click is reported through SensorsDataAutoTrackHelper.
 * Once a click reaches the listener, or dismiss is called, the Builder drops its dialog, so later
 * show calls do nothing and isShowing returns false.
 */
package com.alvevex.ytvip.widget.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R

class CancelCollectPopup {
    class Builder  constructor(context: Context) : View.OnClickListener {
        private var listener: OnListener? = null
        private var dialog: Dialog? = null
        /**
         * Starts true and nothing in this class changes it, so each click first dismisses the
         * dialog.
         */
        private var dismissOnClick = true
        private val cancelView: TextView
        private val confirmView: TextView
        private val closeView: ImageView



        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        fun show() {
            dialog?.show()
        }

        /**
         * Clearing the reference turns repeat dismiss calls and later show calls into no-ops.
         */
        fun dismiss() {
            if (dialog != null) {
                dialog!!.dismiss()
                dialog = null
            }
        }

        fun isShowing(): Boolean {
            return if (dialog != null) {
                dialog!!.isShowing
            } else {
                false
            }
        }

        /**
         * Marks the handler for the Sensors analytics SDK; trackViewOnClick runs on both exit
         * paths below.
         */
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (dismissOnClick) {
                dialog!!.dismiss()
            }
            // With no listener the dialog reference is kept and only the click is tracked.
            if (listener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            if (v === confirmView) {
                listener!!.onConfirm(dialog)
            } else if (v === cancelView) {
                listener!!.onCancel(dialog)
            }else if(v === closeView){
                listener!!.onClose(dialog)
            }
            // Cleared only after the listener has received the dialog.
            dialog = null
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        init {
            dialog = Dialog(context, R.style.BaseDialogStyle)
            // Neither the back key nor an outside tap closes it; it closes through its controls or
            // dismiss.
            dialog!!.setCancelable(false)
            dialog!!.setCanceledOnTouchOutside(false)
            val view: View = LayoutInflater.from(context).inflate(R.layout.popup_cancel_collect, null, false)
            dialog!!.setContentView(view)
            cancelView = view.findViewById(R.id.tv_dialog_message_cancel)
            confirmView = view.findViewById(R.id.tv_dialog_message_confirm)
            closeView = view.findViewById(R.id.iv_close)
            closeView.setOnClickListener(this)
            cancelView.setOnClickListener(this)
            confirmView.setOnClickListener(this)
            val outMetrics = DisplayMetrics()
            val manager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            manager.defaultDisplay.getMetrics(outMetrics)
            val window: Window = dialog!!.window!!
            val params: WindowManager.LayoutParams = window.attributes
            val width: Int = outMetrics.widthPixels
            val height: Int = outMetrics.heightPixels
            // The 80% width is taken from the shorter screen side, so 2340x1080 landscape and
            // 1080x2340 portrait both give 864px.
            if (width > height) {
                params.width = (height * 0.8).toInt() //宽度设置为屏幕的0.8
            } else {
                params.width = (width * 0.8).toInt()
            }
            params.windowAnimations = R.style.IOSAnimStyle
            dialog!!.window!!.attributes = params
        }
    }

    /**
     * Each callback gets the Builder's dialog, already dismissed when dismissOnClick holds.
     */
    interface OnListener {
        /**
         * 点击确定
         */
        fun onConfirm(dialog: Dialog?)

        /**
         * 点击取消
         */
        fun onCancel(dialog: Dialog?)

        /**
         * 点击关闭
         */
        fun onClose(dialog: Dialog?)

    }
}
