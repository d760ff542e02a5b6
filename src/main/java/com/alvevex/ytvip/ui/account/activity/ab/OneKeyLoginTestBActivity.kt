/*
 * Customises the inherited one-key login flow. getUIConfig builds the AuthUIConfig that lays out
 * the authorization page as a bottom dialog with logo, number, login button, switch-account link,
 * agreement checkbox and a second privacy prompt. initCustomView restyles the custom view handed
 * in by the base class. initPresenter installs LoginAPresenter and LoginAModel before the base
 * setup. After a successful quick login and the base handling, any LoginTestBActivity or
 * QuickLoginTestBActivity still on the stack is finished.
 */
package com.alvevex.ytvip.ui.account.activity.ab

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.account.model.LoginAModel
import com.alvevex.ytvip.ui.account.presenter.LoginAPresenter
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import unnamed.toPx

class OneKeyLoginTestBActivity: OneKeyLoginActivity()
{
    /**
     * Vertical offsets step down the page in order: logo 22, number 90, login button 160, switch
     * link 220, agreement 260. All of them sit inside a dialog of height 570.
     */
    override fun getUIConfig() : AuthUIConfig
    {
        val authUIConfig = AuthUIConfig.Builder()
          // 设置授权页竖屏显示
          .setScreenOrientation(
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                ActivityInfo.SCREEN_ORIENTATION_BEHIND
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            })
          .setAuthPageActIn("act_fade_in_bottom", "act_fade_out_bottom") //授权页面动画
          .setAuthPageActOut("act_fade_in_bottom", "act_fade_out_bottom")
          .setStatusBarColor(Color.WHITE)
          .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_IMMERSIVE)
          .setLightColor(true)
          .setNavHidden(true)

          // 设置logo
          .setLogoWidth(125)
          .setLogoHeight(125)
          .setLogoOffsetY(22)
          .setSloganHidden(true)

          // 设置号码栏
          .setNumberColor(ContextCompat.getColor(this, R.color.color_title)) //设置手机号码字体颜色
          .setNumberSizeDp(24)
          .setNumFieldOffsetY(90)

          // 设置登录按钮
          .setLogBtnBackgroundPath("login_btn_bg")
          .setLogBtnText("开启我的上岸之旅")
          .setLogBtnTextSizeDp(14)
          .setLogBtnOffsetY(160)
          .setLogBtnHeight(44)
          .setLogBtnToastHidden(true)

          // 设置切换账号选项
          .setSwitchAccText("验证码登录")
          .setSwitchAccTextSizeDp(14)
          .setSwitchOffsetY(220)
          .setSwitchAccTextColor(ContextCompat.getColor(this, R.color.color_subtitle))
          // 协议配置
          .setAppPrivacyOne("《知行学堂用户协议》", AppConstant.AGREEMENT)
          .setAppPrivacyTwo("《隐私政策》", AppConstant.PRIVACY + "&source=login")
          .setAppPrivacyColor(
            ContextCompat.getColor(this, R.color.color_title),
            ContextCompat.getColor(this, R.color.color_theme)
          )
          .setPrivacyOffsetY(260)
          .setPrivacyState(false) // 是否默认勾选协议
          .setProtocolGravity(Gravity.CENTER)
          .setPrivacyTextSizeDp(12)
          .setPrivacyMargin(25)
          // 协议前文字
          .setPrivacyBefore("我已阅读并同意")
          .setCheckboxHidden(false)
          .setCheckedImgDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_check_blue))
          .setUncheckedImgDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_check_no))
          .setCheckBoxWidth(16)
          .setCheckBoxHeight(16)

          .setProtocolLayoutGravity(Gravity.CENTER_VERTICAL)
          .setVendorPrivacyPrefix("《")
          .setVendorPrivacySuffix("》")

          //拉取中间页协议弹窗控件展示配置
          .setPrivacyAlertIsNeedShow(true) //设置是否展示协议二次弹窗
          .setPrivacyAlertIsNeedAutoLogin(true) //点击协议二次弹窗的登录按钮后，是否自动走登录流程
          .setPrivacyAlertAlignment(Gravity.CENTER) //设置弹窗位置
          .setPrivacyAlertBackgroundColor(Color.WHITE)
          .setPrivacyAlertMaskColor(
            ContextCompat.getColor(this@OneKeyLoginTestBActivity, R.color.alpha_70_black)
          ) //设置蒙层背景色
          .setPrivacyAlertMaskAlpha(1f) //蒙层透明度，取值范围：0-1
          .setPrivacyAlertWidth(290)
          .setPrivacyAlertHeight(208)
          .setPrivacyAlertCornerRadiusArray(intArrayOf(10, 10, 10, 10))
          .setPrivacyAlertTitleTextSize(18)
          .setPrivacyAlertTitleColor(Color.BLACK)
          .setPrivacyAlertContentTextSize(16)
          .setPrivacyAlertContentColor(Color.BLUE)
          .setPrivacyAlertContentBaseColor(
            ContextCompat.getColor(mContext, R.color.color_subtitle)
          ) //协议内容基色，除了协议上文案颜色，其他文案颜色
          .setPrivacyAlertContentHorizontalMargin(20)
          .setPrivacyAlertContentVerticalMargin(10)
          .setPrivacyAlertBtnTextColor(Color.WHITE)
          .setPrivacyAlertEntryAnimation("in_activity") //设置协议二次弹窗页面进场动画
          .setPrivacyAlertExitAnimation("out_activity") //设置协议二次弹窗页面退场动画
          .setPrivacyAlertBtnWidth(117)
          .setPrivacyAlertBtnHeigth(44)
          // 自定义一键登录弹窗
          .setDialogBottom(true)
          .setDialogWidth(DisplayUtil.px2dp(this, ScreenUtils.getScreenWidth().toFloat())) // 设置窗口宽度
          .setDialogHeight(570) // 设置窗口高度
          .setPrivacyAlertBtnBackgroundImgDrawable(getDrawable())
          .setPrivacyAlertCloseBtnShow(true)
          .create()
        return authUIConfig
    }

    override fun initCustomView(customView : View?)
    {
        // Base setup runs first, so the background, margins, visibility and listener set below are
        // applied on top of it.
        super.initCustomView(customView)
        //设置背景
        customView?.setBackgroundResource(R.mipmap.bg_login_pop_head)
//调整logo位置
        customView?.apply {
            // The logo is looked up as nullable, so a layout without iv_logo is skipped. When the
            // view is present, both margin casts require MarginLayoutParams and throw
            // ClassCastException otherwise.
            findViewById<ImageView?>(R.id.iv_logo)?.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 26.toPx()
                (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 20.toPx()
            }
        }

        // tv_quit is captured here and hidden after the iv_quit setup, so the image becomes the
        // exit control in place of the text.
        val tvQuit: View? = customView?.findViewById(R.id.tv_quit)
        customView?.apply {
            findViewById<ImageView>(R.id.iv_quit)?.let {
                it.visible()
                // A click only posts EVENT_LOGIN_CANCEL through mRxManager. Closing pages is left
                // to whoever subscribes to that event.
                it.setOnClickListener {
                    //通知原登录页销毁
                    mRxManager.post(AppConstant.EVENT_LOGIN_CANCEL, null)
                }
                (it.layoutParams as ConstraintLayout.LayoutParams).topToTop = this@apply.id
                (it.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                (it.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 0
                // Constraints above pin the icon to the top of customView, release its bottom
                // anchor and clear its end margin. The padding widens the tap area around the icon
                // without resizing it.
                it.setPadding(20.toPx(), 20.toPx(), 14.toPx(), 20.toPx())
            }
        }

        // This runs outside the apply block, so tv_quit is hidden even when iv_quit is missing. It
        // does nothing when customView is null.
        tvQuit?.gone()

        //调整底部操作区域
        customView?.findViewById<LinearLayout>(R.id.ll_bottom_menu)?.run {
            (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 40.toPx()
        }
    }

    override fun initPresenter()
    {
        // Presenter and model are set before super.initPresenter runs, so the base call finds them
        // already assigned.
        mPresenter = LoginAPresenter()
        mModel = LoginAModel()
        super.initPresenter()
    }

    override fun quickLoginSuccess()
    {
        super.quickLoginSuccess()
        // Each page is finished only if it is found on the stack. This clears the other login
        // pages that may sit beneath this one once the base success handling has run.
        if (ActivityUtils.isActivityExistsInStack(LoginTestBActivity::class.java)) {
            ActivityUtils.finishActivity(LoginTestBActivity::class.java)
        }
        if (ActivityUtils.isActivityExistsInStack(QuickLoginTestBActivity::class.java)) {
            ActivityUtils.finishActivity(QuickLoginTestBActivity::class.java)
        }
    }

    override fun isStatusBarEnabled():Boolean
    {
        return false
    }
}
