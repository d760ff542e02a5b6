/*
 * Shows the check-in ranking share popup. It binds the optional ranking response to the layout,
 * draws a QR code from its share link, and wires three share buttons and a close button. Each
 * share button passes a type string and the clShareContent view to the caller's callback, then
 * closes the popup.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CheckInRankResponse
import com.alvevex.ytvip.databinding.PopCheckInRankShareBinding
import com.alvevex.ytvip.utils.MyUtils
import razerdp.basepopup.BasePopupWindow

/**
 * 排行榜分享弹窗
 * 支持微信好友、微信朋友圈、QQ好友分享
 */
class CheckInRankSharePopup(
    context: Context,
    private val shareData: CheckInRankResponse? = null,
    private val onShareClick: ((shareType: String, shareView: View) -> Unit)? = null
) : BasePopupWindow(context) {

    init {
        // 初始化分享数据
        val binding: PopCheckInRankShareBinding? = DataBindingUtil.bind(contentView)
        // If binding returns null, nothing below runs: no data, QR code or click listeners are
        // set.
        binding?.let {
            it.shareData = shareData
            
            // 生成二维码
            it.shareData?.shareLink?.let { link ->
                val bitmap = MyUtils.createQRImage(link,
                    DisplayUtil.dip2px(80f), DisplayUtil.dip2px(80f))
                // When QR generation yields no bitmap, the link string itself is handed to the
                // image loader for the same view.
                if (bitmap == null){
                    ImageLoaderUtils.display(context, it.ivQrCode, link)
                } else {
                    it.ivQrCode.setImageBitmap(bitmap)
                }
            }
            
            // 微信好友分享
            it.llWechatFriend.setOnClickListener { view ->
                onShareClick?.invoke("WECHAT", it.clShareContent)
                dismiss()
            }

            // 微信朋友圈分享
            it.llWechatMoments.setOnClickListener { view ->
                onShareClick?.invoke("WECHAT_ZONE", it.clShareContent)
                dismiss()
            }

            // QQ好友分享
            it.llQqFriend.setOnClickListener { view ->
                onShareClick?.invoke("QQ", it.clShareContent)
                dismiss()
            }
            
            // 关闭按钮
            it.ivClose.setOnClickListener { view ->
                dismiss()
            }
        }
    }

    /**
     * Supplies the layout that the init block binds through contentView.
     */
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_check_in_rank_share)
    }
}
