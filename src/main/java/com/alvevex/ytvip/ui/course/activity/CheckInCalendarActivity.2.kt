package com.alvevex.ytvip.ui.course.activity

import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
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
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.utils.MobUtils
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.PermissionHelper
import com.alvevex.ytvip.utils.SensorsDataUtil
import java.util.HashMap

/**
 * Renders this view to a bitmap and shares or saves it according to platform. Unrecognised
 * platform values only trigger the storage permission request and then do nothing.
 */
fun View.shareImg(platform: String, activityName: String) {

    val resolver = context.contentResolver
    val listener = object : PlatformActionListener {
        //分享成功的回调
        override fun onComplete(plat: Platform, i: Int, hashMap: HashMap<String, Any>) {
            ToastUtils.showShort("分享成功")
            SensorsDataUtil.ShareActivity(activityName, plat.name, "", "每日打卡")
        }

        //分享失败的回调
        override fun onError(plat: Platform, i: Int, throwable: Throwable) {
            // Error callbacks may arrive off the main thread, so the toast is posted to the UI
            // thread. The success toast is not wrapped this way.
            ThreadUtils.runOnUiThread { ToastUtils.showShort(throwable.message) }
        }

        //分享取消的回调
        override fun onCancel(plat: Platform, i: Int) {
        }

    }
    // The bitmap is captured once from the current view contents, so the view must already be laid
    // out and showing what should be shared.
    ImageUtils.view2Bitmap(this).apply bitmap@{
        //分享到微信
        when {
            // WeChat and Moments take the image as in-memory bitmap data, so they need no storage
            // permission.
            TextUtils.equals(platform, "WECHAT") -> {
                val sp = Platform.ShareParams().apply {
                    shareType = Platform.SHARE_IMAGE
                    setImageData(this@bitmap)
                    text = ""
                }
                ShareSDK.getPlatform(Wechat.NAME).apply {
                    setPlatformActionListener(listener)
                }.run {
                    MobUtils.share(this, sp)
                }
            }
            //分享到微信-朋友圈
            TextUtils.equals(platform, "WECHAT_ZONE") -> {
                val sp = Platform.ShareParams().apply {
                    shareType = Platform.SHARE_IMAGE
                    setImageData(this@bitmap)
                    text = ""
                }
                ShareSDK.getPlatform(WechatMoments.NAME).apply {
                    setPlatformActionListener(listener)
                }.run {
                    MobUtils.share(this, sp)
                }
            }
            //分享到微博
            TextUtils.equals(platform, "SINA") -> {
                // Weibo gets no explicit share type, unlike the other platforms, so the library
                // decides the type from the params.
                val sp = Platform.ShareParams().apply {
                    setImageData(this@bitmap)
                    text = ""
                }
                ShareSDK.getPlatform(SinaWeibo.NAME).apply {
                    setPlatformActionListener(listener)
                }.run {
                    MobUtils.share(this, sp)
                }
            }
            //分享到其他
            else -> {
                // Saving to the gallery, QQ and QZone all write the image to storage first, so
                // they run only after the storage permission is granted.
                PermissionHelper.request(context,"STORAGE",object :PermissionUtils.SimpleCallback{
                    override fun onGranted() {
                        if (TextUtils.equals(platform, "PICROTIAL_GALLERY_SAVE")) {
                            // insertImage returns null or empty when the write fails, which is
                            // reported as a save failure.
                            val url = MediaStore.Images.Media.insertImage(resolver, this@bitmap, "打卡分享", "打卡分享")
                            ToastUitl.showShort(if (!TextUtils.isEmpty(url)) "已保存到相册" else "保存失败，请检查授权")
                        } else if (TextUtils.equals(platform, "QQ")) {
                            // QQ takes a file path, not bitmap data, so the image is written out
                            // first. An empty path aborts the share before any platform call.
                            val imagePath=MyUtils.saveImageToGallery(this@bitmap)
                            if (TextUtils.isEmpty(imagePath)) {
                                ToastUitl.showShort("图片处理失败")
                                return
                            }
                            val sp = Platform.ShareParams().apply {
                                shareType = Platform.SHARE_IMAGE
                                setImagePath(imagePath)
                            }
                            ShareSDK.getPlatform(QQ.NAME).apply {
                                setPlatformActionListener(listener)
                            }.run {
                                MobUtils.share(this, sp)
                            }
                        }else if(TextUtils.equals(platform, "QZONE"))
                        {
                            // QZone also needs a file path, so it follows the same save-then-share
                            // steps as QQ.
                            val imagePath=MyUtils.saveImageToGallery(this@bitmap)
                            if (TextUtils.isEmpty(imagePath)) {
                                ToastUitl.showShort("图片处理失败")
                                return
                            }
                            val sp = Platform.ShareParams().apply {
                                shareType = Platform.SHARE_IMAGE
                                setImagePath(imagePath)
                            }
                            ShareSDK.getPlatform(QZone.NAME).apply {
                                setPlatformActionListener(listener)
                            }.run {
                                MobUtils.share(this, sp)
                            }
                        }
                    }
                    // On denial nothing is shared or saved, not even for the gallery case.
                    override fun onDenied() {
                        ToastUtils.showShort("本功能需要内存权限")
                    }

                })


            }
        }
    }
}
