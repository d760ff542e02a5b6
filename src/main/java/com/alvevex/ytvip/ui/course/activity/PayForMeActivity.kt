/*
 * Shows a "pay for me" page for one order. The order number from the start intent is sent to the
 * view model, and each value of its detail LiveData fills in the payer's avatar and name, the
 * amount, a QR code decoded from Base64, the expiry date, the product card and a row of
 * payment-method icons. The share grid is rebuilt on every detail update. Picking a share target
 * renders the content view to a bitmap, then shares it to WeChat directly, or, after a storage
 * permission request, saves it to the gallery or writes it to a file and shares that via QQ. Share
 * results from the SDK are reported with toasts on the UI thread.
 */
package com.alvevex.ytvip.ui.course.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.alvevex.common.base.arch.activity.BaseVmDbActivity
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.PayForMeBean
import com.alvevex.ytvip.databinding.ActivityPayForMeBinding
import com.alvevex.ytvip.ui.course.vm.PayForMeViewModel
import com.alvevex.ytvip.ui.order.activity.OrderDetailActivity
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.MobUtils
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.PermissionHelper
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.SharePlatformRcvAdapter

class PayForMeActivity : BaseVmDbActivity<PayForMeViewModel, ActivityPayForMeBinding>() {

    companion object {
        /**
         * The same key is read back in initView; a missing or empty value stops the page from
         * loading anything.
         */
        private const val EXTRA_ORDER_NUM = "order_num"

        @JvmStatic
        fun start(context: Context, orderNum: String?) {
            context.startActivity(
                Intent(context, PayForMeActivity::class.java).apply {
                    putExtra(EXTRA_ORDER_NUM, orderNum)
                }
            )
        }

    }

    /**
     * Key of the gallery-save entry in the share grid, compared against the key the adapter
     * reports on selection.
     */
    val PICROTIAL_GALLERY_SAVE = "PICROTIAL_GALLERY_SAVE"
    /**
     * Shared by the WeChat and QQ shares. The toasts go through runOnUiThread, so they are shown
     * on the UI thread whatever thread the SDK calls back on. A cancelled share shows nothing.
     */
    private val platformActionListener: PlatformActionListener =
        object : PlatformActionListener {
            override fun onComplete(
                platform: Platform,
                i: Int,
                hashMap: HashMap<String, Any>
            ) {
                runOnUiThread { com.alvevex.common.commonutils.ToastUitl.showShort("分享成功") }
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                // Falls back to a generic failure text when the throwable carries no message.
                runOnUiThread { com.alvevex.common.commonutils.ToastUitl.showShort(throwable.message ?: "分享失败") }
            }

            override fun onCancel(platform: Platform, i: Int) {}


        }


    override fun createObserver() {
        // Every emission re-renders the whole page, including rebuilding the pay-option row and
        // the share grid.
        mViewModel.detailBean.observe(this) {
            initUi(it)
        }
    }

    /**
     * Null or empty input returns early and leaves whatever the image view already shows.
     */
    private fun loadBase64Image(imageView: ImageView, base64String: String?) {
        if (TextUtils.isEmpty(base64String)) {
            return
        }
        val base64Image = base64String
        // 解码
        val decodedBytes = Base64.decode(base64Image, Base64.DEFAULT)

        // decodedBytes 是解码后的字节数组，现在可以使用它了
        val bm = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        imageView.setImageBitmap(bm)
    }

    @SuppressLint("SetTextI18n")
    fun initUi(bean: PayForMeBean?) {
        // A null detail is ignored, so the views keep their previous content.
        bean ?: return
        ImageLoaderUtils.display(this, mDatabind.ivPayMeHeader, bean.user?.avatar)
        mDatabind.tvNickName.setText(bean.user?.name ?: "")
        // Two spans in one text: the currency sign at 14 and the amount in bold at 26, both sizes
        // passed with the sp flag set.
        SpanUtils.with(mDatabind.tvMoney)
            .append("￥")
            .setFontFamily("fonts/harmonyos_sans_sc_medium.TTF")
            .setFontSize(14, true)
            .append(MyUtils.parseCashSpec(bean.total_amount.toString()))
            .setFontFamily("fonts/harmonyos_sans_sc_bold.TTF")
            .setBold()
            .setFontSize(26, true)
            .create()

        loadBase64Image(mDatabind.ivPayMeCode, bean.link_qrcode_b64)
        // expire_time is parsed with the full date-time pattern and shown as a dotted date only,
        // followed by the "valid before" suffix.
        mDatabind.tvEndTime.text = TimeUtil.convertDateFormat(bean.expire_time, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") + "前有效"
        ImageLoaderUtils.displayWithoutPlaceholder(this, mDatabind.ivCourseCover, bean.product?.image)
        // The tag is shown only when the flag is exactly true; a null product or a null flag hides
        // it.
        if (bean.product?.has_service_product == true) {
            mDatabind.tvTag.visibility = View.VISIBLE
            mDatabind.tvTag.setText(bean.product?.has_service_product_tag)
        } else {
            mDatabind.tvTag.visibility = View.GONE
        }
        mDatabind.tvCourseTitle.text = bean.product?.name ?: ""

        //支付方式
        renderPayOptions(bean.pay_options)
        setupShareGrid()
    }

    /**
     * Keeps the layout's first child as a label and replaces everything after it, so repeated
     * detail updates do not stack icons. Each option adds a 24dp square icon with a 12dp right
     * margin. A null option or icon still adds an empty view.
     */
    private fun renderPayOptions(options: List<PayForMeBean.PayOption?>) {
        // Captured before removeAllViews so it can be re-added. The cast requires the layout's
        // first child to be a TextView.
        val originIcon = mDatabind.llPayWay.getChildAt(0)
        val originPayText = originIcon as TextView
        mDatabind.llPayWay.removeAllViews()
        mDatabind.llPayWay.addView(originPayText)

        options.forEach { option ->
            val icon = ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    DensityUtil.dpToPx(this@PayForMeActivity, 24f),
                    DensityUtil.dpToPx(this@PayForMeActivity, 24f)
                ).apply {
                    setMargins(0, 0, DensityUtil.dpToPx(this@PayForMeActivity, 12f), 0)
                }
            }
            Glide.with(this).load(option?.icon).into(icon)
            mDatabind.llPayWay.addView(icon)
        }
    }

    //分享
    private fun setupShareGrid() {

        // These strings are the keys compared in onSelectedChanaged; with three columns all three
        // entries sit in one row.
        val list = listOf<String>("WECHAT", "QQ", PICROTIAL_GALLERY_SAVE)
        val layoutManager = GridLayoutManager(this, 3)

        mDatabind.rcvContent.layoutManager = layoutManager
        mDatabind.rcvContent.adapter = SharePlatformRcvAdapter(this, list, object :
            SharePlatformRcvAdapter.SelectShareTypeListener {
            override fun onSelectedChanaged(key: String?) {
//调起分享
                val bitmap = ImageUtils.view2Bitmap(mDatabind.clContent)
                // The WeChat path needs no storage permission: the bitmap goes in memory, with the
                // product name as text, or an empty string when there is none.
                if (key == "WECHAT") {
                    val shareParams = Platform.ShareParams()
                    shareParams.shareType = Platform.SHARE_IMAGE

                    shareParams.imageData = bitmap
                    var title = ""
                    mViewModel.detailBean.value?.product?.name?.let { title = it }
                    shareParams.setText(title)
                    val wechatFriend = ShareSDK.getPlatform(Wechat.NAME)
                    wechatFriend.setPlatformActionListener(platformActionListener)
                    MobUtils.share(wechatFriend, shareParams)
                    // The analytics event carries the order's link from the current detail and is
                    // sent right after the share call.
                    SensorsDataUtil.ShareActivity("帮我付", Wechat.NAME, mViewModel.detailBean.value?.link)
                } else {
                    // Gallery save and QQ share run only once storage permission is granted; a
                    // denial does nothing.
                    PermissionHelper.request(
                        this@PayForMeActivity, "STORAGE",
                        object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                if (key == PICROTIAL_GALLERY_SAVE) {
                                    val saveTitle = "yantuvip" + System.currentTimeMillis()
                                    // insertImage returns a URI string; a null or empty result
                                    // counts as a failed save.
                                    val saveSuccessful = !TextUtils.isEmpty(
                                        MediaStore.Images.Media.insertImage(
                                            contentResolver,
                                            bitmap,
                                            AppCache.getInstance().getNickname(),
                                            saveTitle
                                        )
                                    )
                                    com.alvevex.common.commonutils.ToastUitl.showShort(if (saveSuccessful) "已保存到相册" else "保存失败，请检查授权")
                                } else if (key == "QQ") {
                                    // QQ is given a file path rather than the bitmap, so the image
                                    // is written out first; an empty path aborts with a toast.
                                    val imagePath = MyUtils.saveImageToGallery(bitmap)
                                    if (TextUtils.isEmpty(imagePath)) {
                                        com.alvevex.common.commonutils.ToastUitl.showShort("图片处理失败")

                                    } else {
                                        val shareParams = Platform.ShareParams()
                                        shareParams.shareType = Platform.SHARE_IMAGE
                                        shareParams.setImagePath(imagePath)
                                        val qq = ShareSDK.getPlatform(QQ.NAME)
                                        qq.setPlatformActionListener(platformActionListener)
                                        MobUtils.share(qq, shareParams)
                                        SensorsDataUtil.ShareActivity("帮我付", QQ.NAME, mViewModel.detailBean.value?.link)
                                    }
                                }
                            }


                            override fun onDenied() {}


                        })
                }
            }

        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no order number the page stays empty and the back button gets no listener.
        val orderNum = intent.getStringExtra(EXTRA_ORDER_NUM)
        if (TextUtils.isEmpty(orderNum)) return
        mViewModel.getPayForMeDetail(orderNum)
        // Back opens the order detail for the same order and closes this page.
        mDatabind.nlTitle.mTvBack.setOnClickListener {
            OrderDetailActivity.startAction(this, orderNum)
            finish()
        }
    }

    /**
     * Both loading hooks are empty, so no loading indicator is shown while the detail is fetched.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
}
