/*
 * Fetches the QR code data for an htkCode and, on the main thread, sends the user on to WeChat
 * content in one of four ways. If the response is empty or fails, the result callback gets null.
 * An assistant-link response opens the assistant link when assistant handling is on. Otherwise the
 * code shows the add-WeChat popup, shows the bottom QR-code popup, or opens the course directly.
 * Add-WeChat tracking is sent only when a module is given, and only on the assistant and confirm
 * paths.
 */
package com.alvevex.ytvip.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.common.http.Api
import com.alvevex.ytvip.api.ApiService
import com.alvevex.ytvip.app.IPageInfo
import com.alvevex.ytvip.bean.BaseBean
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.widget.dialog.AddWechatPop
import com.alvevex.ytvip.widget.dialog.BottomAddWechatPop

object HuiTuoKeHelper {

    // Without an explicit isNeedAssistant, assistant links are opened directly.
    fun launchMiniProgram(
        context: Context,
        popSubtitle: String? = null,
        htkCode: String,
        showAddWechatPopup: Boolean = false,
        showCodePopup: Boolean = false,
        onResult: ICallBack1<QRCodeBean?>? = null,
        loadingCallback: RxSubscriber.LoadingCallBack? = null,
        module: String? = null
    ) {
        // Delegates with isNeedAssistant forced to true, so WW_AC_LINK responses take the
        // assistant path.
        launchMiniProgram(context, popSubtitle, htkCode, showAddWechatPopup, showCodePopup, onResult, loadingCallback, module, true)
    }

    fun launchMiniProgram(
        context: Context,
        popSubtitle: String? = null,
        htkCode: String,
        showAddWechatPopup: Boolean = false,
        showCodePopup: Boolean = false,
        onResult: ICallBack1<QRCodeBean?>? = null,
        loadingCallback: RxSubscriber.LoadingCallBack? = null,
        module: String? = null,
        isNeedAssistant: Boolean = false

    ) {
        // The request sends the htkCode together with the Sensors preset and custom headers. The
        // subscription is added to a new RxManager created on each call.
        RxManager().add(Api.getService(ApiService::class.java).getQcodeDataV2(htkCode,  SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
            .map { it.data as QRCodeBean }
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<QRCodeBean>(loadingCallback) {
                override fun _onNext(t: QRCodeBean?) {
                    // If there is no data, the caller gets null and no page is opened.
                    if (t == null) {
                        onResult?.todo(null)
                        return
                    }

                    // The caller's callback runs before the link is opened. The branch returns
                    // early, so neither popup is shown for assistant links.
                    if (isNeedAssistant && t.codeForm == "WW_AC_LINK" ){
                        onResult?.todo(t)
                        toOpenAssistant(context,t)
                        if (!module.isNullOrEmpty()) {
                            // The page name comes only from contexts that implement IPageInfo; any
                            // other context is tracked with an empty page.
                            val currentPage = if (context is IPageInfo) {
                                context.getPageName().pageName
                            } else ""
                            SensorsDataUtil.tqTrackAddWechat(currentPage, module, t.mainCode ?: "")
                        }
                        return
                    }

                    if (showAddWechatPopup) {
                        // The callback only acts on "confirm"; any other result leaves onResult
                        // uncalled, so the caller gets no notice when this popup is dismissed.
                        val pop = AddWechatPop(context) { result ->
                            if (result == "confirm") {
                                onResult?.todo(t)
                                openCourse(context, t)
                                if (!module.isNullOrEmpty()) {
                                    val currentPage = if (context is IPageInfo) {
                                        context.getPageName().pageName
                                    } else ""
                                    SensorsDataUtil.tqTrackAddWechat(currentPage, module, t.mainCode ?: "")
                                }
                            }
                        }
                        pop.showPopupWindow()
                    } else if (showCodePopup) {
                        // A null popSubtitle is shown as an empty subtitle beneath the bean's
                        // qrCode.
                        val pop = BottomAddWechatPop(context, t.qrCode, popSubtitle ?: "") { result ->
                            when (result) {
                                "cancel" -> {
                                    // Cancelling reports null, the same as a failed request.
                                    onResult?.todo(null)
                                }

                                "confirm" -> {
                                    onResult?.todo(t)
                                    openCourse(context, t)
                                    if (!module.isNullOrEmpty()) {
                                        val currentPage = if (context is IPageInfo) {
                                            context.getPageName().pageName
                                        } else ""
                                        SensorsDataUtil.tqTrackAddWechat(currentPage, module, t.mainCode ?: "")
                                    }
                                }
                            }
                        }
                        pop.showPopupWindow()
                    } else {
                        // No popup and no tracking on this path: the course opens at once.
                        onResult?.todo(t)
                        openCourse(context, t)
                    }
                }

                override fun _onError(code: Int, msg: String?) {
                    // Every error code is reduced to null, so callers cannot tell a failure apart
                    // from a cancel or empty data.
                    onResult?.todo(null)
                }
            })
        )
    }

    private fun openCourse(context: Context, bean: QRCodeBean) {
        // Passes qrCode, mainCode and code from the response to MyUtils.toOpenCourse.
        MyUtils.toOpenCourse(context,bean.qrCode, bean.mainCode, bean.code)
    }

     fun toOpenAssistant(context:Context,bean: QRCodeBean) {
        // Uses acLinkSchema when isWeixinInstalled reports true, otherwise acLinkUrl.
        val link = if (ValidateUtil.isWeixinInstalled(context)) bean.acLinkSchema else bean.acLinkUrl

        // A missing or blank link for the chosen case does nothing, with no fallback to the other
        // field.
        if (link.isNullOrBlank()) return
      try {
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
              // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
              // Activity, such as the application context.
              addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          }
          context.startActivity(intent)
      }catch (e :Exception){
          e.printStackTrace()
      }
        return
    }

}
