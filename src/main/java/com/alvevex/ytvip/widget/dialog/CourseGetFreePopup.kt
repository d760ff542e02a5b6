/*
 * Shows a loading GIF for a fixed wait, then dismisses and launches a mini program built from
 * abTestCodeBean's code and guide. The mini program's QRCodeBean result is forwarded to the
 * callback. The popup owns its RxManager and clears it in onDismiss. An early external dismiss
 * therefore clears the timer before it can launch anything.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import com.alvevex.common.baserx.RxHelper
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.AbTestCodeBean
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import razerdp.basepopup.BasePopupWindow
import rx.Subscriber

class CourseGetFreePopup(context: Context, abTestCodeBean: AbTestCodeBean?, callback: ICallBack1<QRCodeBean>?) : BasePopupWindow(context) {

    /**
     * This manager is private to the popup and is emptied on every dismiss.
     */
    private val mRxManage = RxManager()

    init {
        isBackPressEnable = false
        isOutSideDismiss = false
        setOverlayStatusbar(false)
        ImageLoaderUtils.displayGif(
            context,
            findViewById(R.id.iv_gif),
            R.mipmap.loading_gif
        )

        val disposable = RxHelper.createTimer(3)
            .subscribe(object : Subscriber<Int>() {
                // dismiss runs first, so onDismiss clears mRxManage before the launch. The launch
                // uses the constructor's context afterward.
                override fun onCompleted() {
                    dismiss()
                    // A null bean or null fields pass empty strings as path and guide text.
                    val path = abTestCodeBean?.code ?: ""
                    val  guideBookText = abTestCodeBean?.guide ?: ""
                    HuiTuoKeHelper.launchMiniProgram(context,
                        guideBookText,
                        path,
                        showAddWechatPopup = true,
                        onResult = ICallBack1{
                           // A null callback drops the result silently.
                           callback?.todo(it)
                        },
                        module = "体验课领取确认科目列表"
                    )

                }
                override fun onNext(t: Int?) {}

                override fun onError(e: Throwable?) {}
            })
        mRxManage.add(disposable)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_course_free)
    }

    override fun onDismiss() {
        // The manager is cleared before the base dismiss handling runs.
        mRxManage.clear()
        super.onDismiss()
    }
}
