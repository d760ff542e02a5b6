package com.alvevex.ytvip.ui.course.widget

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailShareResponse
import com.alvevex.ytvip.databinding.PopCheckInShareBinding
import com.alvevex.ytvip.utils.MyUtils
import razerdp.basepopup.BasePopupWindow

/**
 * 每日打卡分享弹窗: the day's check-in card with a QR code of the share link; WeChat friend,
 * Moments and QQ hand the card view to onShareClick for capture and sharing.
 */
class CheckInSharePopup(
    context: Activity,
    private val shareData: CheckInDetailShareResponse?,
    private val onShareClick: (shareType: String, shareView: View) -> Unit
) : BasePopupWindow(context) {

    init {
        val binding: PopCheckInShareBinding? = DataBindingUtil.bind(contentView)
        binding?.let {
            it.shareData = shareData
            it.tvContinueDays.text = shareData?.continuePunchDays
            shareData?.shareLink?.let { link ->
                val bitmap = MyUtils.createQRImage(link, DisplayUtil.dip2px(80f), DisplayUtil.dip2px(80f))
                if (bitmap == null) {
                    ImageLoaderUtils.display(context, it.ivQrCode, link)
                } else {
                    it.ivQrCode.setImageBitmap(bitmap)
                }
            }
            it.llWechatFriend.setOnClickListener { _ -> share("WECHAT", it.clContent) }
            it.llWechatMoments.setOnClickListener { _ -> share("WECHAT_ZONE", it.clContent) }
            it.llQqFriend.setOnClickListener { _ -> share("QQ", it.clContent) }
            it.ivClose.setOnClickListener { _ -> dismiss() }
        }
    }

    private fun share(shareType: String, shareView: View) {
        onShareClick(shareType, shareView)
        dismiss()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_check_in_share)
    }
}
