/*
 * Shows a looping GIF for a fixed wait, then turns a paid or redeemed order into an open course.
 * When the timer from RxHelper.createTimer(3) completes, the popup dismisses itself and asks the
 * API for the course uuid that belongs to order_no. On success it records a study event, routes to
 * the chapter detail and finishes the host Activity. Back press and outside taps are disabled, so
 * only that timer path closes it. Both subscriptions are added to the caller's rxManager rather
 * than to one owned by the popup.
 */
package com.alvevex.ytvip.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.baserx.RxHelper
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.http.Api
import com.alvevex.ytvip.R
import com.alvevex.ytvip.api.ApiService
import com.alvevex.ytvip.bean.MyCourseUUidBean
import com.alvevex.ytvip.utils.CourseRouterUtil
import com.alvevex.ytvip.utils.SensorsDataUtil
import razerdp.basepopup.BasePopupWindow
import rx.Subscriber
import rx.schedulers.Schedulers

class CourseGeneratorPopup(
    context: Context,
    val order_no: String,
    val rxManager: RxManager,
    val mFrom: Int
) : BasePopupWindow(context) {

    init {
        isBackPressEnable = false
        isOutSideDismiss = false
        setOverlayStatusbar(false)
        ImageLoaderUtils.displayGif(
            context,
            findViewById(R.id.iv_gif),
            R.mipmap.gif_course_generate
        )

        // Only onCompleted acts, because onNext and onError are empty. A timer error therefore
        // never sends the request and never dismisses.
        val disposable = RxHelper.createTimer(3)
            .subscribe(object : Subscriber<Int>() {
                override fun onCompleted() {
                    dismiss()
                    // The request starts only after dismiss, so a failure leaves the user on the
                    // underlying screen with just a toast.
                    rxManager.add(
                        Api.getService(ApiService::class.java)
                            .reqMyCourseIdByOrderNo(order_no)
                            .map {
                                (it.data as MyCourseUUidBean?)?.my_course_uuid
                            }
                            .subscribeOn(Schedulers.io())
                            .subscribe(object : RxSubscriber<String>(null) {
                                // The error message is shown as a short toast, and the host
                                // Activity is not finished.
                                override fun _onError(code: Int, message: String?) {
                                    ToastUtils.showShort(message)
                                }

                                override fun _onNext(t: String?) {
                                    // mFrom 1 labels the source "支付结果页", and any other value
                                    // labels it "课程码开课结果页". The uuid may be null if data was
                                    // missing and is passed on as it is.
                                    SensorsDataUtil.ToStudy(t, if (mFrom == 1) "支付结果页" else "课程码开课结果页", "", 0)
                                    // After routing, the host is finished only when the popup's
                                    // context is an Activity.
                                    CourseRouterUtil.toChapterDetail(t)
                                    (context as? Activity)?.finish()
                                }
                            })
                    )
                }

                override fun onNext(t: Int?) {}
                override fun onError(e: Throwable?) {}

            })
        rxManager.add(disposable)
    }


    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_course_generator)
    }

}
