/*
 * Shows a share sheet for one quiz's poster. On construction it fetches the poster data by quizId,
 * binds it into the layout, and lists six share targets in a horizontal list. Tapping a target
 * captures the rendered poster view as a bitmap. WeChat, Moments and Weibo receive that bitmap
 * directly. QQ, QZone and the gallery save first need a storage permission grant, and QQ and QZone
 * then share a saved file path. Every ShareSDK result goes to the shared shareListener, which
 * shows a toast on the UI thread and closes the popup only on success.
 */
package com.alvevex.ytvip.widget

import android.content.Context
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupSharePictorialExerciseBinding
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MobUtils
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.PermissionHelper
import com.alvevex.ytvip.widget.dialog.SharePlatformRcvAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * 习题图片分享的弹框
 *
 */
class ExerciseSharePicPopup(
    context: Context?,
    private val quizId: String
) : BasePopupWindow(context) {

    init {
        // If binding returns null, the whole setup is skipped, so neither the close button nor the
        // platform list is wired.
        DataBindingUtil.bind<PopupSharePictorialExerciseBinding>(contentView).let {
            it ?: return@let
            // The poster request is issued only when the popup's context is an AppCompatActivity;
            // otherwise shareItem is never set.
            if (context is AppCompatActivity) {
                // The response is stored in the binding's shareItem, which the layout renders and
                // which later supplies the title and description for a gallery save. A loading
                // dialog is shown during the request.
                BaseViewModel().request(
                    block = { apiService.sharePoster(quizId) },
                    success = { item -> it.shareItem = item },
                    isShowDialog = true
                )
            }
            it.ivClose.setOnClickListener(this::onCloseClick)

            // rcv
            val llm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The insertion order is the display order. These keys are the exact strings matched
            // in the tap callback below, so a key renamed in one place must be renamed in the
            // other.
            val platforms = mutableListOf<String>()
            platforms.add("WECHAT_ZONE")
            platforms.add("WECHAT")
            platforms.add("QQ")
            platforms.add("QZONE")
            platforms.add("SINA")
            platforms.add("PICROTIAL_GALLERY_SAVE")
            it.rcvContent.layoutManager = llm
            it.rcvContent.adapter = SharePlatformRcvAdapter(context, platforms, object : ICallBack1<String> {
                override fun todo(t: String?) {
                    // The bitmap is captured at tap time from the rendered poster view, so it
                    // holds whatever shareItem has bound so far. The permission callback below
                    // reuses this same bitmap.
                    val bitmap = ImageUtils.view2Bitmap(it.viewPictorial)
                    // WeChat, Moments and Weibo take the bitmap in memory and are sent without any
                    // permission request.
                    if (TextUtils.equals(t, "WECHAT")) {
                        val shareParams = Platform.ShareParams()
                        shareParams.shareType = Platform.SHARE_IMAGE
                        shareParams.imageData = bitmap
                        shareParams.text = "这节课不错，好课推荐给你，一起来学吧"
                        val rat = ShareSDK.getPlatform(Wechat.NAME)
                        rat.platformActionListener = shareListener
                        MobUtils.share(rat, shareParams)
                    } else if (TextUtils.equals(t, "WECHAT_ZONE")) {
                        val shareParams = Platform.ShareParams()
                        shareParams.shareType = Platform.SHARE_IMAGE
                        shareParams.imageData = bitmap
                        shareParams.text = "这节课不错，好课推荐给你，一起来学吧"
                        val rat = ShareSDK.getPlatform(WechatMoments.NAME)
                        rat.platformActionListener = shareListener
                        MobUtils.share(rat, shareParams)
                    } else if (TextUtils.equals(t, "SINA")) {
                        val shareParams = Platform.ShareParams()
                        // Unlike the two WeChat branches, no shareType is set for Weibo.
                        shareParams.imageData = bitmap
                        shareParams.text = "这节课不错，好课推荐给你，一起来学吧"
                        val rat = ShareSDK.getPlatform(SinaWeibo.NAME)
                        rat.platformActionListener = shareListener
                        MobUtils.share(rat, shareParams)
                    } else {
                        // QQ, QZONE and PICROTIAL_GALLERY_SAVE all land here. Any other key would
                        // also request the permission and then match nothing in onGranted.
                        PermissionHelper.request(this@ExerciseSharePicPopup.context,
                            "STORAGE",
                            object : PermissionUtils.SimpleCallback {
                                override fun onGranted() {
                                    // This branch saves the bitmap into the system gallery, using
                                    // shareItem's title and subTitle as the image metadata; both
                                    // are null if the poster never loaded.
                                    if (TextUtils.equals(t, "PICROTIAL_GALLERY_SAVE")) {
                                        // 保存到系统相册
                                        val url = MediaStore.Images.Media.insertImage(
                                            context!!.contentResolver, bitmap,
                                            it.shareItem?.title, it.shareItem?.subTitle
                                        )
                                        // insertImage returns the new item's URI string, or null
                                        // when the insert fails, so an empty result means nothing
                                        // was saved.
                                        if (TextUtils.isEmpty(url)) {
                                            ToastUitl.showShort("保存失败，请检查授权")
                                        } else {
                                            ToastUitl.showShort("已保存到相册")
                                        }
                                    } else if (TextUtils.equals(t, "QQ") || TextUtils.equals(t, "QZONE")) {
                                        // QQ and QZone are given a file path instead of the
                                        // bitmap, so the image is first written out through
                                        // MyUtils. An empty path returns before any share call is
                                        // made.
                                        val url = MyUtils.saveImageToGallery(bitmap)
                                        if (TextUtils.isEmpty(url)) {
                                            ToastUitl.showShort("图片处理失败")
                                            return
                                        }
                                        if (TextUtils.equals(t, "QQ")) {
                                            val shareParams = Platform.ShareParams()
                                            shareParams.shareType = Platform.SHARE_IMAGE
                                            shareParams.imagePath = url
                                            val rat = ShareSDK.getPlatform(QQ.NAME)
                                            rat.platformActionListener = shareListener
                                            MobUtils.share(rat, shareParams)
                                        } else if (TextUtils.equals(t, "QZONE")) {
                                            val shareParams = Platform.ShareParams()
                                            shareParams.shareType = Platform.SHARE_IMAGE
                                            shareParams.imagePath = url
                                            val rat = ShareSDK.getPlatform(QZone.NAME)
                                            rat.platformActionListener = shareListener
                                            MobUtils.share(rat, shareParams)
                                        }
                                    }
                                }

                                // A denial only shows a toast; nothing is shared or saved.
                                override fun onDenied() {
                                    ToastUtils.showShort("本功能需要内存权限")
                                }
                            })
                    }
                }

            })
        }
    }

    /**
     * Supplies the layout whose root is exposed as contentView, which init binds to.
     */
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_share_pictorial_exercise)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        // The popup closes first, and the click is recorded with SensorsData afterwards.
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * Declared after init, so this is still null while init runs. It is only read inside tap
     * callbacks, which fire after construction.
     */
    private val shareListener = object : PlatformActionListener {

        override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
            // The toast and dismiss are posted through the hosting Activity so they run on the
            // main thread, whichever thread ShareSDK calls back on.
            this@ExerciseSharePicPopup.context.runOnUiThread {
                ToastUitl.showShort("分享成功")
                dismiss()
            }
        }

        // An error shows the exception message as a toast and leaves the popup open.
        override fun onError(platform: Platform, action: Int, throwable: Throwable) {
            this@ExerciseSharePicPopup.context.runOnUiThread {
                ToastUitl.showShort(throwable.message)
            }
        }

        // A cancel is silent and also leaves the popup open.
        override fun onCancel(platform: Platform, action: Int) {

        }

    }

}
