/*
 * Shows a banner of share posters, each drawn with one of three layouts chosen by the poster's
 * type string: a punch-count card, a share card with a nested task list, or a completion
 * certificate. getItemViewType maps that type to 1–3 (0 for anything else), onCreateHolder
 * inflates the matching layout, and onBindView fills it through data binding with the poster and
 * the cached avatar and nickname. Every layout has a QR image view, filled after the type-specific
 * binding from a supplied QR image or, failing that, from a bitmap generated from the share link.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.course2024.LeadPoster
import com.alvevex.ytvip.databinding.ItemLeadShareBannerCertBinding
import com.alvevex.ytvip.databinding.ItemLeadShareBannerPunchBinding
import com.alvevex.ytvip.databinding.ItemLeadShareBannerShareBinding
import com.alvevex.ytvip.utils.MyUtils
import com.youth.banner.adapter.BannerAdapter

/**
 * dailyId only affects the label on the punch card.
 */
internal class LeadShareAdapter(val context: Context, val dailyId: Int) :
    BannerAdapter<LeadPoster, BaseViewHolder>(arrayListOf()) {
    override fun onBindView(holder: BaseViewHolder?, data: LeadPoster?, position: Int, size: Int) {
        // Read from the app-wide cache on every bind and shared by all three layouts.
        val avatar = AppCache.getInstance().header
        val nickname = AppCache.getInstance().nickname
        // Set by whichever branch binds; stays null for view type 0 or a null holder, which ends
        // the bind before the QR step.
        var ivQR: ImageView? = null
        when (holder?.itemViewType) {
            1 -> {
                // bind yields null when the view has no binding layout; the whole bind, QR
                // included, is then skipped.
                val binding = DataBindingUtil.bind<ItemLeadShareBannerPunchBinding>(holder.itemView)
                    ?: return
                binding.root.tag = getShareViewTag(position)
                binding.punch = data?.punchDaily
                // A dailyId of 0 picks the consecutive-punch-days label; any other value picks the
                // today's-tasks-completed label.
                binding.punchName = if (dailyId == 0) "连续打卡天数" else "今日任务完成数"
                binding.avatar = avatar
                binding.nickname = nickname
                ivQR = binding.viewBarcode.ivQrCode
            }
            2 -> {
                val binding =
                    DataBindingUtil.bind<ItemLeadShareBannerShareBinding>(holder.itemView) ?: return
                binding.root.tag = getShareViewTag(position)
                binding.share = data?.share
                binding.avatar = avatar
                binding.nickname = nickname
                ivQR = binding.viewBarcode.ivQrCode
                // Vertical scrolling is turned off so the nested task list does not scroll on its
                // own inside the banner page.
                binding.rcvContent.layoutManager =
                    object : LinearLayoutManager(context) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                // A null share or task list still gets an adapter, just an empty one.
                binding.rcvContent.adapter = LeadShareTaskAdapter(data?.share?.tasks ?: arrayListOf())
            }
            3 -> {
                val binding =
                    DataBindingUtil.bind<ItemLeadShareBannerCertBinding>(holder.itemView) ?: return
                binding.root.tag = getShareViewTag(position)
                binding.cert = data?.finishCert
                binding.avatar = avatar
                binding.nickname = nickname
                ivQR = binding.viewBarcode.ivQrCode
                // Each setForegroundColor applies to the span appended just before it, so only the
                // two day counts get the theme colour.
                SpanUtils.with(binding.tvDesc)
                    .append("在参加《${data?.finishCert?.planName}》中，连续打卡")
                    .append("${data?.finishCert?.continuousPunchDays}")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_theme))
                    .append("天，累计打卡")
                    .append("${data?.finishCert?.totalPunchDays}")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_theme))
                    .append("天，努力终将开花结果，愿你考研上岸成功！")
                    .create()
            }
        }
        if (ivQR == null) return
        val shareQrcode = data?.shareQrcode
        // A supplied QR image wins over the share link; when both are blank the QR view keeps its
        // inflated content.
        if (!shareQrcode.isNullOrBlank()) {
            ImageLoaderUtils.display(context, ivQR, data?.shareQrcode)
        } else if (!data?.shareLink.isNullOrBlank()) {
            // No QR image supplied, so generate one from the share link at the view's size
            val sizes = SizeUtils.measureView(ivQR)
            // Measuring gives the view's size before layout.
            ivQR?.setImageBitmap(MyUtils.createQRImage(data?.shareLink, sizes[0], sizes[1]))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // getRealData maps the banner position to its poster; any unrecognised type gives 0, which
        // inflates the empty layout and binds nothing.
        return when (getRealData(position).type) {
            "punch_daily" -> 1
            "share" -> 2
            "finish_cert" -> 3
            else -> 0
        }
    }

    /**
     * viewType is the value from getItemViewType, so these numbers must stay in step with the
     * branches in onBindView.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent?.context)
                .inflate(
                    when (viewType) {
                        1 -> R.layout.item_lead_share_banner_punch
                        2 -> R.layout.item_lead_share_banner_share
                        3 -> R.layout.item_lead_share_banner_cert
                        else -> R.layout.item_empty_layout
                    },
                    parent,
                    false
                )
        )
    }
}
