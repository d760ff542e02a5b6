package com.alvevex.ytvip.ftapi

import android.content.Context
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.client.FinAppProcessClient
import com.syvonix.lib.applet.interfaces.ICallback
import com.alvevex.ytvip.utils.MyUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * 提供给小程序调用的自定义api，如 openWechatMiniProgram
 */
class FinClipApi4Web constructor(context: Context) : BaseApi(context) {

    //用来绑定调用的api名称的
    override fun apis(): Array<String> {
        // The applet can only call the names listed here. invoke ignores any other event.
        return arrayOf("openWechatMiniProgram")
    }

    override fun invoke(event: String?, param: JSONObject?, callback: ICallback?) {
        when (event) {
            "openWechatMiniProgram" -> {

                // The posted work runs on the handler's thread and returns to the caller straight
                // away. The callback is invoked only when origin_id or path is missing.
                handler.post {
                    // getString throws JSONException when origin_id or path is absent. In that
                    // case the exception is logged, the callback reports a failure and WeChat is
                    // not opened. A null param
                    // passes null for both values.
                    try {
                        MyUtils.openWechatMiniProgram(
                            FinAppProcessClient.getAppletProcessActivity(),
                            param?.getString("origin_id"),
                            param?.getString("path")
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        callback?.onFail()
                    }

                }
            }
        }
    }


}
