/*
 * Shows a swipeable gallery of lead posters and shares the poster on screen as an image to QQ,
 * WeChat or WeChat Moments. A positive dailyId extra loads a single poster through
 * getPosterQrcode; otherwise getPosterList loads a list keyed by the delivery and plan id extras.
 * Each time a page is selected, the blurred background is swapped to match that poster's type.
 * Sharing first records a tracking event, then captures the current page by finding the view
 * tagged with getShareViewTag(currentItem). All three share paths report through the one
 * platformListener.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View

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
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.course2024.LeadPoster
import com.alvevex.ytvip.databinding.ActivityLeadShareBinding
import com.alvevex.ytvip.ui.course.vm.LeadShareViewModel
import com.alvevex.ytvip.utils.MobUtils
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.PermissionHelper
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.youth.banner.listener.OnPageChangeListener

/**
 * 分享
 */
class LeadShareActivity: BaseAppVMActivity<LeadShareViewModel,ActivityLeadShareBinding>()  {

    /**
     * The status bar is transparent and the layout is not fitted to system windows, so the
     * background image draws under the status bar; light font keeps it readable on that image.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvBack.setOnClickListener(::onBackClick)
        mDatabind.shareActions.apply {
            shareQq.setOnClickListener(::shareToQq)
            shareWechat.setOnClickListener(::shareToWechat)
            shareWezone.setOnClickListener(::shareToWezone)
        }
        // The extra defaults to 0 when absent, which selects the list branch below.
        val dailyId = intent.getIntExtra("dailyId", 0)
        val adapter = LeadShareAdapter(this, dailyId).also {
            mDatabind.banner.setAdapter(it, false)
                .setBannerGalleryEffect(13, 12, 1f)
                .addBannerLifecycleObserver(this@LeadShareActivity)
                .isAutoLoop(false)
                .addOnPageChangeListener(object : OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) { }
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    // The adapter's real data at this position is cast to LeadPoster, so every
                    // item set on the adapter must be one.
                    override fun onPageSelected(position: Int) {
                        mDatabind.ivBackground.setImageResource(getBackgroundResId((it.getRealData(position) as LeadPoster).type))
                    }
                })
        }
        if (dailyId > 0) {
            mViewModel.getPosterQrcode(dailyId) {
                // A null result (a failed request) leaves the banner empty.
                adapter.setDatas(listOfNotNull(it))
                mDatabind.ivBackground.setImageResource(
                    getBackgroundResId(it?.type)
                )
            }
        } else {
            mViewModel.getPosterList(
                intent.getStringExtra(EXTRA_DELIVERY_ID),
                intent.getStringExtra(EXTRA_PLAN_ID)
            ) {
                adapter.setDatas(it)
                // A null or empty list gives a null type, so the background falls back to resource
                // 0.
                val bgId = getBackgroundResId(it?.firstOrNull()?.type)
                mDatabind.ivBackground.setImageResource(bgId)
            }
        }
    }

    /**
     * One listener serves every platform; its callbacks hop to the UI thread with runOnUiThread
     * before touching toasts.
     */
    private val platformListener = object : PlatformActionListener {

        private fun showShareSuccessToast() {
            ToastUitl.showShort("分享成功")
        }

        private fun showShareErrorToast(e: Throwable) {
            ToastUitl.showShort(e.message)
        }

        override fun onComplete(platform: Platform,
                                i: Int, hashMap: HashMap<String, Any>) {
            runOnUiThread { showShareSuccessToast() }
        }

        override fun onError(platform: Platform,
                             i: Int, throwable: Throwable) {
            runOnUiThread { showShareErrorToast(throwable) }
        }
        // A cancelled share shows nothing.
        override fun onCancel(platform: Platform, i: Int) {
        }
    }

    /**
     * Moments and WeChat pass the captured bitmap in memory as image data, together with a fixed
     * caption; the QQ path instead writes a file first.
     */
    private fun shareToWezone(view: View) {
        val platformName = WechatMoments.NAME
        trackShare(platformName)
        val shareParams = Platform.ShareParams()
        shareParams.shareType = Platform.SHARE_IMAGE
        shareParams.setImageData(captureCurrentPoster())
        shareParams.text = "这节课不错，好课推荐给你，一起来学吧"

        val platform = ShareSDK.getPlatform(platformName)
        platform.platformActionListener = platformListener
        MobUtils.shareWithExplain(platform, shareParams)
    }

    private fun shareToWechat(view: View) {
        val platformName = Wechat.NAME
        trackShare(platformName)
        val shareParams = Platform.ShareParams()
        shareParams.shareType = Platform.SHARE_IMAGE
        shareParams.setImageData(captureCurrentPoster())
        shareParams.text = "这节课不错，好课推荐给你，一起来学吧"

        val platform = ShareSDK.getPlatform(platformName)
        platform.platformActionListener = platformListener
        MobUtils.shareWithExplain(platform, shareParams)
    }

    /**
     * QQ shares by file path, so storage permission is requested and the capture happens only
     * after it is granted. A null bitmap or empty saved path stops with a toast before any share
     * starts; no caption is set on this path.
     */
    private fun shareToQq(view: View) {
        val platformName = QQ.NAME
        trackShare(platformName)
        val context = this
        PermissionHelper.request(context,"STORAGE",object :PermissionUtils.SimpleCallback{
            override fun onGranted() {
                val bitmap = captureCurrentPoster()
                val filePath = if (bitmap == null) null else MyUtils.saveImageToGallery(bitmap)
                if (TextUtils.isEmpty(filePath)) {
                    ToastUitl.showShort("图片处理失败")
                    return
                }

                val shareParams = Platform.ShareParams()
                shareParams.shareType = Platform.SHARE_IMAGE
                shareParams.imagePath = filePath

                val platform = ShareSDK.getPlatform(QQ.NAME)
                platform.platformActionListener = platformListener
                MobUtils.shareWithExplain(platform, shareParams)
            }

            override fun onDenied() {
                ToastUtils.showShort("本功能需要内存权限")
            }
        })
    }

    /**
     * Runs only when the banner has an adapter with at least one item. The course name depends on
     * poster type: a "finish_cert" poster sends its plan name, or "" if finishCert is null;
     * "share" sends a fixed phrase; unknown types send "".
     */
    private fun trackShare(platformName: String) {
        if (mDatabind.banner.adapter != null && mDatabind.banner.adapter.realCount > 0) {
            val data = mDatabind.banner.adapter.getData(mDatabind.banner.currentItem)
            val lpData = data as LeadPoster
            val courseName = when (lpData.type) {
                "punch_daily" -> lpData.punchDaily?.planName.orEmpty()
                "finish_cert" -> lpData.finishCert?.planName.orEmpty()
                "share" -> "长按识别查看更多"
                else -> ""
            }
            SensorsDataUtil.ShareActivity(courseName, platformName, "")
        }
    }

    /**
     * For current item 2 this looks up the tag "tag_share_view_2"; it returns null if no view in
     * the banner carries that tag.
     */
    private fun captureCurrentPoster(): Bitmap? {
        val content = mDatabind.banner
            .findViewWithTag<View>(getShareViewTag(mDatabind.banner.currentItem))
        return if (content == null) null else ImageUtils.view2Bitmap(content)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Null or unrecognized types map to 0, and setImageResource(0) leaves the ImageView with no
     * drawable.
     */
    fun getBackgroundResId(type: String?) = when(type) {
        "punch_daily" -> R.mipmap.bg_lead_share_poster_punch_blur
        "share" -> R.mipmap.bg_lead_share_poster_share_blur
        "finish_cert" -> R.mipmap.bg_lead_share_poster_cert_blur
        else -> 0
    }

    companion object {
        private const val EXTRA_DELIVERY_ID = "ext_my_delivery_id"
        private const val EXTRA_PLAN_ID = "ext_plan_id"

        /**
         * With the default dailyId of 0, the activity loads the poster list. The "dailyId" key is
         * a literal here and must match the key read in initView.
         */
        fun start(context: Context,deliveryId: String?,planId: String?,dailyId: Int = 0) {
            context.startActivity(Intent(context, LeadShareActivity::class.java).apply {
                putExtra(EXTRA_DELIVERY_ID, deliveryId)
                putExtra(EXTRA_PLAN_ID,planId)
                putExtra("dailyId", dailyId)
            })
        }

    }
}

/**
 * Top-level so that both the code building poster pages and captureCurrentPoster can produce the
 * same tag string for a position.
 */
fun getShareViewTag(position: Int) = "tag_share_view_$position"
