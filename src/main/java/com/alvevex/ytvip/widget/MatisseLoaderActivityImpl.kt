/*
 * Opens a transparent UtilsTransActivity driven by this delegate, sets up a MatisseLoader with a
 * capture request and a chooser request, and hands the path list it returns to a caller's
 * callback. Callers go through require, which parks the callback in a companion map under a
 * timestamp key and sends that key, the count limit and the capture flag as intent extras.
 * onCreated reads those extras and starts the loader. onActivityResult looks the key up again,
 * removes the callback and invokes it once.
 */
package com.alvevex.ytvip.widget

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.blankj.utilcode.util.UtilsTransActivity

class MatisseLoaderActivityImpl : UtilsTransActivity.TransActivityDelegate() {

    companion object {

        private const val maxImagesCountKey = "MAX_IMAGES_COUNT"
        private const val needCaptureKey = "NEED_CAPTURE"
        private const val callbackKey = "CALLBACK_KEY"

        private const val chooserRequestCode = 1
        private const val captureRequestCode = 2

        /**
         * Lives in the companion, so it outlives each delegate instance; entries are removed on a
         * result or on destroy, otherwise the lambdas would stay referenced.
         */
        private val pendingCallbacks = mutableMapOf<String, (List<String>) -> Unit>()

        private fun putExtras(key: String, maxCount: Int, capture: Boolean, intent: Intent) {
            intent.putExtra(callbackKey, key)
            intent.putExtra(maxImagesCountKey, maxCount)
            intent.putExtra(needCaptureKey, capture)
        }

        fun require(maxCount: Int = 3, capture: Boolean = true, callback: (List<String>) -> Unit) {
            // The key travels through the intent rather than the lambda, so the new activity can
            // find the callback by string alone.
            val key = System.currentTimeMillis().toString()
            pendingCallbacks[key] = callback
            UtilsTransActivity.start(
                { putExtras(key, maxCount, capture, it) },
                MatisseLoaderActivityImpl(),
            )
        }

    }

    private lateinit var matisseLoader: MatisseLoader

    override fun dispatchTouchEvent(
        activity: UtilsTransActivity,
        ev: MotionEvent?
    ): Boolean {
        // Any touch on the transparent screen closes it without invoking the callback; onDestroy
        // then drops the pending entry.
        activity.finish()
        return true
    }

    override fun onCreated(activity: UtilsTransActivity, savedInstanceState: Bundle?) {
        super.onCreated(activity, savedInstanceState)
        val maxImagesCount: Int = activity.intent.getIntExtra(maxImagesCountKey, 3)
        val needCapture: Boolean = activity.intent.getBooleanExtra(needCaptureKey, true)
        val matisseLoader = MatisseLoader(activity)
        if (needCapture) {
            matisseLoader.capture(captureRequestCode)
        }
        matisseLoader.chooser(maxImagesCount, chooserRequestCode)
        // Assigned before require() so the lateinit field is already set when onActivityResult
        // reads it.
        this.matisseLoader = matisseLoader
        matisseLoader.require()
    }

    override fun onActivityResult(
        activity: UtilsTransActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(activity, requestCode, resultCode, data)
        // Other request codes skip the callback but still reach finish() below.
        if (requestCode == chooserRequestCode || requestCode == captureRequestCode) {
            val pathResult = matisseLoader.obtainPathResult(requestCode, resultCode, data)
            val key: String? = activity.intent.getStringExtra(callbackKey)
            val callback: ((List<String>) -> Unit)? = pendingCallbacks.remove(key)
            callback?.invoke(pathResult)
        }
        activity.finish()
    }

    override fun onDestroy(activity: UtilsTransActivity) {
        super.onDestroy(activity)
        val key: String? = activity.intent.getStringExtra(callbackKey)
        pendingCallbacks.remove(key)
    }

}
