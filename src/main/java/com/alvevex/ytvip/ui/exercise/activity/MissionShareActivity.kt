/*
 * Shows a mission check-in card with the user's avatar and nickname over a background image
 * fetched through the view model. It shares a snapshot of that card to QQ, WeChat or WeChat
 * Moments. Each share button renders fmShareContent to a bitmap when it is tapped. QQ receives the
 * snapshot as a saved gallery file after a storage permission request, while the two WeChat
 * targets receive the bitmap itself. All three platforms report back to one shared listener, which
 * records analytics and shows the result.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.MissionShareInfo
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActMissionShareBinding
import com.alvevex.ytvip.ui.binding.display
import com.alvevex.ytvip.ui.exercise.vm.MissionShareViewModel
import com.alvevex.ytvip.utils.MobUtils
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.PermissionHelper
import com.alvevex.ytvip.utils.SensorsDataUtil

class MissionShareActivity :
    BaseAppVMActivity<MissionShareViewModel, ActMissionShareBinding>() {
    companion object {
        private const val EXTRA_FLOOR_NUMBER = "ext_floor_number"
        private const val EXTRA_DATE = "ext_date"
        @JvmStatic
        fun startAction(context: Context, floorNumber: Int?, date: String? = "") {
            val intent = Intent(context, MissionShareActivity::class.java)
            intent.putExtra(EXTRA_FLOOR_NUMBER, floorNumber)
            intent.putExtra(EXTRA_DATE, date)
            context.startActivity(intent)
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * Captures the card exactly as it is drawn at that moment, so the image includes or lacks the
     * background depending on whether it has loaded. It is called again on every share tap rather
     * than cached.
     */
    private fun captureShareContent(): Bitmap {
        return ImageUtils.view2Bitmap(mDatabind.fmShareContent)
    }

    override fun initPageName(): PageName {
        return PageName.CLICK_IN_SHARE
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.tvBack.setOnClickListener {
            finish()
        }
        mDatabind.avatar.display(AppCache.getInstance().header)
        mDatabind.nickname.text = AppCache.getInstance().nickname
        mDatabind.shareActions.shareQq.setOnClickListener {
            // QQ shares a local file, so the image is saved to the gallery first
            PermissionHelper.request(this@MissionShareActivity, "STORAGE",
                object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // The image is saved only after permission is granted. An empty path from
                        // the save means it failed, and the share is abandoned with a toast
                        // instead of handing QQ an unusable path.
                        val imagePath = MyUtils.saveImageToGallery(captureShareContent())
                        if (TextUtils.isEmpty(imagePath)) {
                            ToastUitl.showShort("图片处理失败")
                            return
                        }
                        val shareParams = Platform.ShareParams()
                        shareParams.shareType = Platform.SHARE_IMAGE
                        shareParams.imagePath = imagePath
                        val qq = ShareSDK.getPlatform(QQ.NAME)
                        qq.setPlatformActionListener(shareListener)
                        MobUtils.shareWithExplain(qq, shareParams)
                    }

                    override fun onDenied() {
                        ToastUtils.showShort("本功能需要内存权限")
                    }
                }
            )
        }

        mDatabind.shareActions.shareWechat.setOnClickListener {
            val shareParams = Platform.ShareParams()
            shareParams.shareType = Platform.SHARE_IMAGE
            // WeChat takes the bitmap from memory, so unlike QQ no storage permission or gallery
            // file is needed.
            shareParams.imageData = captureShareContent()
            shareParams.text = "这节课不错，好课推荐给你，一起来学吧"
            val wechat = ShareSDK.getPlatform(Wechat.NAME)
            wechat.setPlatformActionListener(shareListener)
            MobUtils.shareWithExplain(wechat, shareParams)
        }

        // This matches the WeChat branch except for the target platform.
        mDatabind.shareActions.shareWezone.setOnClickListener {
            val shareParams = Platform.ShareParams()
            shareParams.shareType = Platform.SHARE_IMAGE
            shareParams.imageData = captureShareContent()
            shareParams.text = "这节课不错，好课推荐给你，一起来学吧"
            val wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME)
            wechatMoments.setPlatformActionListener(shareListener)
            MobUtils.shareWithExplain(wechatMoments, shareParams)
        }
        // Defaults line up with startAction: 0 when no floor number was passed, and an empty
        // string when the date extra is absent or null.
        val floorNumber = intent.getIntExtra(EXTRA_FLOOR_NUMBER, 0)
        val date = intent.getStringExtra(EXTRA_DATE) ?: ""
        // The callback only loads the background, and info may be null. The share listener reads
        // the mission name from mViewModel.missionShare, not from this callback.
        mViewModel.getMissionShare(floorNumber, date) { info: MissionShareInfo? ->
            ImageLoaderUtils.display(this, mDatabind.background, info?.image, 0)
        }
    }


    /**
     * One instance serves all three share buttons. As a property initializer it is created when
     * the activity is constructed, so it already exists when initView attaches it.
     */
    private val shareListener = object : PlatformActionListener {
        override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
            // Result callbacks switch to the main thread before reading the LiveData value and
            // showing toasts.
            runOnUiThread {
                // If no mission info has arrived yet, the analytics event is skipped but the
                // success toast is still shown.
                mViewModel.missionShare.value?.let {
                    SensorsDataUtil.ShareQuestionResult(
                        "打卡",
                        it.name
                    )
                }
                ToastUitl.showShort("分享成功")
            }
        }

        // Cancelling a share gives the user no feedback.
        override fun onCancel(platform: Platform, action: Int) {}

        override fun onError(platform: Platform, action: Int, throwable: Throwable) {
            runOnUiThread { ToastUitl.showShort(throwable.message) }
        }
    }
}
