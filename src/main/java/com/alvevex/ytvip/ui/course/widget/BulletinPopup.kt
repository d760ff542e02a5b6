package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.BulletinInfo
import com.alvevex.ytvip.databinding.PopupBulletinBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.mine.activity.MessageCenterActivity
import com.alvevex.ytvip.ui.mine.activity.MsgGroup
import com.alvevex.ytvip.utils.BadgeHelper
import razerdp.basepopup.BasePopupWindow

/**
 * @Description: 系统公告
 */
class BulletinPopup(context: Context, private val bulletin: BulletinInfo?) :
    BasePopupWindow(context) {

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_bulletin)
    }

    /**
     * Runs during construction, after BasePopupWindow has created contentView from
     * onCreateContentView.
     */
    init {
        val binding = DataBindingUtil.bind<PopupBulletinBinding>(contentView)
        binding?.apply {

            tvContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The fade overlay shows only when the text view has grown to its max height,
                    // which suggests more text than fits. The height read here comes from the last
                    // layout pass, not the new text.
                    when (tvContent.height) {
                        tvContent.maxHeight -> {
                            fmBlur.visible()
                        }
                        else -> {
                            fmBlur.gone()
                        }
                    }
                }
            })

            val detail = bulletin?.detail
            tvContent.text = detail?.content
            tvContent.movementMethod = ScrollingMovementMethod.getInstance()

            // The popup itself shows one bulletin, so the "more unread" line appears only above
            // one and counts unreadCount minus one; 3 unread gives "还有2条".
            val unreadCount = bulletin?.unreadCount ?: 0
            if (unreadCount > 1) {
                tvReadMore.visible()
                SpanUtils.with(tvReadMore)
                    .append("还有").append((unreadCount - 1).toString()).setForegroundColor(ContextCompat.getColor(context, R.color.color_forbidden))
                    .append("条未读公告，").append("点击查看")
                    .setClickSpan(ContextCompat.getColor(context, R.color.color_warning_dark), true) {
                        // Opens the bulletin group of the message center and closes this popup.
                        MessageCenterActivity.startAction(context, MsgGroup.BULLETIN)
                        dismiss()
                    }.create()
            } else {
                tvReadMore.gone()
            }

            tvConfirm.setOnClickListener { dismiss() }
            ivClose.setOnClickListener { dismiss() }
        }
    }

    override fun onShowing() {
        super.onShowing()
        // Without a detail id there is nothing to mark read, so no badge request is made.
        val detailId = bulletin?.detail?.id ?: return

        // Declared before assignment so the callback can refer to the helper it was created with.
        var badgeHelper: BadgeHelper? = null
        badgeHelper = BadgeHelper.create(RxManager()) {
            // Marks the shown bulletin clicked 888 ms after the badge load callback, posted on
            // contentView.
            contentView.postDelayed({
                badgeHelper?.click(null, detailId)
            }, 888)
        }

        badgeHelper?.load(null, BadgeHelper.Mold.MESSAGE_DETAIL, MsgGroup.BULLETIN.serviceValue, false)
    }
}
