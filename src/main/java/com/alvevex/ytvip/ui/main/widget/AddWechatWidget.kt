/*
 * Shows an add-WeChat card built from a social bean. Tapping it launches a mini program with the
 * bean's code and reports the scan to analytics. bindData stores the bean and module name, and the
 * click listener set up in init reads them later, so it always acts on the latest bind. The card
 * is hidden entirely when the user has already added. The text margins are scaled to screen width
 * after layout.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.bean.TrialCourseInfoBean
import com.alvevex.ytvip.databinding.ViewAddWechatBinding
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.SensorsDataUtil

class AddWechatWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    private val binding: ViewAddWechatBinding = ViewAddWechatBinding.inflate(LayoutInflater.from(context), this, true)
    private var social: TrialCourseInfoBean.SocialBean? = null
    private var moduleName: String = ""

    init {
        binding.clAddWechat.setOnClickListener {
            social?.let {
                // Taps do nothing until bindData has supplied a bean with a non-empty code.
                it.code?.takeIf { code -> code.isNotEmpty() }?.let { code ->
                    HuiTuoKeHelper.launchMiniProgram(
                        context,
                        htkCode = code,
                        onResult = { bean ->
                            SensorsDataUtil.ClickScanCode(
                                "", moduleName, "",
                                code = it.code,
                                code_type = if (bean?.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码"
                            )
                        }
                    )
                }
            }
        }
    }

    private fun adjustLayoutMargins() {
        val layoutParams = binding.tvAddWechatContent.layoutParams as LayoutParams
        layoutParams.apply {
            // Margins scale from a 375-wide design. On a 1080-pixel screen, 1080*67/375 gives 192
            // and 1080*12/375 gives 34, because integer division drops the fraction.
            marginStart = (ScreenUtils.getScreenWidth() * 67).div(375)
            bottomMargin = (ScreenUtils.getScreenWidth() * 12).div(375)
        }
        binding.tvAddWechatContent.layoutParams = layoutParams
    }

    fun bindData(info: TrialCourseInfoBean.SocialBean?, module: String) {
        this.moduleName = module
        this.social = info
        // An already-added user hides the widget and skips the rest, so the previous text and
        // image stay in place.
        if (info?.has_added == true){
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
            binding.clAddWechat.visibility = VISIBLE
        }
        binding.tvConfirm.text = info?.title.orEmpty()
        binding.tvAddWechatContent.text = info?.guide ?: "添加微信，领取更多专属课程~"
        ImageLoaderUtils.displayWithoutPlaceholder(context, binding.ivAddWechat, info?.image)
        // Posting defers the margin change until after the current layout work.
        binding.tvAddWechatContent.post {
            adjustLayoutMargins()
        }
    }
}
