/*
 * Turns the JSON result of a "chooseImage" event into a list of local image files for a subclass,
 * or reports failure as a JSON object. onSuccess reads the "tempFiles" array and resolves each
 * entry's "path" to an absolute local path through the current app config. It flags large files
 * and passes the list, with the over-choose flag, to deliverFiles. Every failure ends in
 * deliverResult, including a result that yields no usable files. The activity-launch and cancel
 * hooks do nothing.
 */
package com.syvonix.lib.applet.modules.feedback.chooseimage

import android.content.Context
import android.content.Intent
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppEnv
import com.syvonix.lib.applet.model.Event
import com.syvonix.lib.applet.modules.log.FLog
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * 选择图片文件回调
 */
internal abstract class ChooseImageCallback(
    private val context: Context,
    requestCode: Int,
) : ICallback {

    override fun getEvent(): Event {
        // The event carries the name "chooseImage" and an empty JSON object as its parameters.
        return Event("chooseImage", JSONObject().toString())
    }

    override fun startActivity(intent: Intent?) {}

    @Deprecated("Deprecated in Java")
    override fun onCancel() {}

    override fun onFail() {
        deliverResult(JSONObject())
    }

    @Deprecated("Deprecated in Java")
    override fun onCancel(result: JSONObject?) {}

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {}

    override fun onSuccess(result: JSONObject?) {
        FLog.d(TAG, "result = $result")
        // A null result or one without "tempFiles" is treated as a failure and delivered as an
        // empty JSON object.
        if (result != null && result.has("tempFiles")) {
            val jArray = result.optJSONArray("tempFiles") ?: JSONArray()
            // 是否已超出最大选择数
            val isOverChoose = result.optBoolean("isOverChoose", false)
            val array = jArray.length()
            val files = mutableListOf<ChooseImageFile>()
            for (i in 0 until array) {
                val jObj = jArray.optJSONObject(i)
                // Entries that are not objects or have no "path" are skipped silently.
                if (null == jObj || !jObj.has("path")) continue
                // 超过10M的图片单独标记
                val finAppConfig = FinAppEnv.finContext?.appConfig
                val originPath = finAppConfig?.getLocalFileAbsolutePath(
                    context,
                    jObj.optString("path")
                )
                // The entry is also dropped when there is no app config or the path does not
                // resolve to a non-empty string.
                if (originPath.isNullOrEmpty()) continue
                val file = File(originPath)
                // 10485760 is 10 × 1024 × 1024 bytes, so a file of 10485761 bytes is flagged true
                // and one of exactly 10485760 is not; a file that does not exist reports length 0
                // and is not flagged.
                if (file.length() > 10485760L) {
                    files.add(ChooseImageFile(file, true))
                } else {
                    files.add(ChooseImageFile(file, false))
                }
            }
            // If every entry was skipped, the caller gets the same empty-JSON failure as for a
            // missing array.
            if (files.isEmpty()) {
                onFail()
                return
            }
            deliverFiles(files, isOverChoose)
        } else {
            onFail()
        }
    }

    override fun onFail(result: JSONObject?) {
        deliverResult(result ?: JSONObject())
    }

    abstract fun deliverResult(json: JSONObject)

    abstract fun deliverFiles(files: List<ChooseImageFile>, isOverChoose: Boolean)

    companion object {
        private const val TAG = "ChooseImageCallBack"
    }
}
