/*
 * Shows the result page after a gift submission by reading a GiftSubmitResponse from the launching
 * intent and binding its fields into the views. The confirm button, the top add-WeChat entry and
 * the bound result callback each clear wechatPopupShown and call handleAddWechat. The close button
 * opens a bottom dialog that sets the flag first. handleAddWechat posts a home category switch,
 * then either finishes or fetches an AB value, picks a code and opens a mini program. That
 * callback may redirect, records a scan event, and asks the view model to add a group button
 * before finishing. The system back key does nothing, so the page only closes through these finish
 * calls.
 */
package com.alvevex.ytvip.ui.main.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.GiftSubmitResponse
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.bean.SocialWrapperBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityNewGotGiftBinding
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.main.vm.GotGiftViewModel
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.YtSensorAbtestManager
import com.alvevex.ytvip.widget.dialog.BottomGiftAddWechat
import java.util.HashMap

class GotGiftNewActivity : BaseAppVMActivity<GotGiftViewModel, ActivityNewGotGiftBinding>() {

    /**
     * Becomes true only on the close-dialog path; it later labels the tracked button as the popup
     * variant or the plain button.
     */
    private var wechatPopupShown = false

    /**
     * Read once, on first access. It is null when the extra is missing or of another type; then
     * every field read is null and handleAddWechat finishes at once.
     */
    private val submitResult: GiftSubmitResponse? by lazy {
        intent.getSerializableExtra("submitResult") as? GiftSubmitResponse
    }

    companion object {
        @JvmStatic
        fun start(context: Context, response: GiftSubmitResponse) {
            val intent = Intent(context, GotGiftNewActivity::class.java)
            intent.putExtra("submitResult", response)
            context.startActivity(intent)
        }
    }

    override fun initPageName(): PageName = PageName.GOT_GIFT_RESULT

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        submitResult?.let { bindSubmitResult(it) }

        // 确认按钮 -> 加微
        mDatabind.tvConfirm.setOnClickListener {
            wechatPopupShown = false
            handleAddWechat()
        }

        // 关闭按钮 -> 二次确认弹窗
        val ivClose = mDatabind.ivClose
        val eventMap = HashMap<String, String>()
        // Any identify other than "PARENT", including null, gets the student label.
        val identityName = if (submitResult?.identify == "PARENT") "家长" else "学生"
        eventMap["\$element_content"] = "$identityName-取消-加微弹窗"
        SensorsDataUtil.setViewProperties(ivClose, eventMap)
        mDatabind.ivClose.setOnClickListener { showAddWechatDialog() }

        // 教育选择 Tab
        SpanUtils.with(mDatabind.tvTestTip)
            .append("85%")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_forbidden))
            .setFontSize(12, true)
            .append("用户通过择校工具匹配到适合学校")
            .setForegroundColor(Color.parseColor("#FF193271"))
            .setFontSize(12, true)
            .create()
        mDatabind.llTest.setOnClickListener {
            // The click does nothing when educationChoice is null; the row is shown only when
            // jumpToEducationChoice is true.
            submitResult?.educationChoice?.let {
                FinClipInitial.startApplet(this, it.appId, it.path)
            }
        }

        // 顶部加微入口
        mDatabind.gotCourseMain.binding.tvTopAddWechat.setOnClickListener {
            wechatPopupShown = false
            handleAddWechat()
        }
    }

    private fun bindSubmitResult(response: GiftSubmitResponse) {
        mDatabind.gotCourseMain.bindResult(response) {
            wechatPopupShown = false
            handleAddWechat()
        }
        // A null flag counts as false and hides the row.
        if (response.jumpToEducationChoice == true) {
            mDatabind.llTest.visibility = View.VISIBLE
        } else {
            mDatabind.llTest.visibility = View.GONE
        }
        // The default text is used when fisherGiftAd or its buttonText is null.
        mDatabind.tvConfirm.text = response.fisherGiftAd?.buttonText ?: "添加顾问 领独家备考资料"
    }

    /**
     * Deliberately omits the super call, so the back key cannot close the page.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // 屏蔽系统返回键，不退出 Activity
    }

    private fun showAddWechatDialog() {
        // Set before the dialog opens, so a later "confirm" from it is tracked as the popup
        // variant.
        wechatPopupShown = true
        val wrapper = SocialWrapperBean().apply {
            header_title = submitResult?.headerTitle
            header_sub_title = submitResult?.headerSubTitle
            centre_pic = submitResult?.centrePic
            footer_btn_title = submitResult?.footerBtnTitle
            footer_btn_tip = submitResult?.footerBtnTip
            is_received = submitResult?.isReceived ?: false
        }
        val dialog = BottomGiftAddWechat(this, wrapper) { code ->
            if (code == "cancel") {
                postCategorySwitch()
                if (submitResult?.isRedirectToUserTaskPage == true && YtSensorAbtestManager.isNewTask()) {
                    HomeNewTaskActivity.start(this)
                } else if (submitResult?.ruleConfig?.redirectType == 1) {
                    WebViewActivity.goWebViewActivity(this, submitResult?.ruleConfig?.redirectArgs ?: "", "")
                }
                finish()
            } else if (code == "confirm") {
                handleAddWechat()
            }
        }
        dialog.showPopupWindow()
    }

    /**
     * 切换首页分类后加微；没有 socialSource 时直接退出
     */
    private fun handleAddWechat() {
        // The category switch is posted before the socialSource check, so it happens even when the
        // page exits right away.
        postCategorySwitch()
        if (submitResult?.socialSource.isNullOrEmpty()) {
            finish()
            return
        }
        launchWechatFlow()
    }

    /**
     * 通知首页切换到规则配置中的分类
     */
    private fun postCategorySwitch() {
        val ruleConfig = submitResult?.ruleConfig ?: return
        val commonCategory = ruleConfig.commonConfig
        val indexCategory = ruleConfig.indexConfig
        // Nothing is posted when both configs are null; if only one is missing, its fields are
        // sent as 0 and "".
        if (commonCategory == null && indexCategory == null) return
        val bean = SocialWrapperBean.FirstCategoryBean().apply {
            common_category_id = commonCategory?.id ?: 0
            common_category_name = commonCategory?.name ?: ""
            index_category_id = indexCategory?.id ?: 0
            index_category_name = indexCategory?.name ?: ""
        }
        LiveEventBus.get<Any>(AppConstant.EVENT_HOME_PAGE_SWITCH_TO_PARENT_AREA).post(bean)
    }

    /**
     * socialSource 为空时直接退出，否则按 AB 实验结果选择码并打开小程序
     */
    private fun launchWechatFlow() {
        val socialSource = submitResult?.socialSource ?: ""
        if (socialSource.isEmpty()) {
            finish()
            return
        }

        // 获取 AB 参数决定用哪个 socialSource
        YtSensorAbtestManager.fastFetchABTest("newcomerPackageAddWechat", 0) { abtest ->
            launchMiniProgram(abtest ?: 0)
        }
    }

    private fun launchMiniProgram(abtest: Int) {
        // With the AB flag on and abtest 2, abSocial[1] is used; if abSocial has only one entry,
        // getOrNull yields null and socialSource is used; when abtest is 0 or the flag is off,
        // socialSource is used.
        val code = if (submitResult?.isEnabledAbTest == true && abtest > 0) {
            submitResult?.abSocial?.getOrNull(abtest - 1) ?: submitResult?.socialSource ?: ""
        } else {
            submitResult?.socialSource ?: ""
        }
        if (code.isEmpty()) {
            finish()
            return
        }
        // The redirect runs whether or not a QRCodeBean comes back; a non-null bean is tracked and
        // finishing waits for addGroupButton's callback, while null finishes at once.
        HuiTuoKeHelper.launchMiniProgram(this, "", code, false, false, ICallBack1<QRCodeBean?> {
            // 跳转领取小程序结果
            if (submitResult?.isRedirectToUserTaskPage == true && YtSensorAbtestManager.isNewTask()) {
                HomeNewTaskActivity.start(this)
            } else if (submitResult?.ruleConfig?.redirectType == 1) {
                WebViewActivity.goWebViewActivity(this, submitResult?.ruleConfig?.redirectArgs ?: "", "")
            }
            // 扫码结果回调：领取小程序成功 -> 调用接口增加群按钮
            if (it != null) {
                // 区分弹窗/按钮
                val buttonType = if (wechatPopupShown) "领取新人礼包弹窗" else "领取新人礼包"
                val diversionCode = if (it.codeForm == "WW_AC_LINK") "企微卡片" else "公开课小程序加微"
                // A codeForm of "WW_AC_LINK" selects the WeCom labels for both the diversion code
                // and the code type; the year comes from ExamYearUtils and the code is the one
                // just opened.
                SensorsDataUtil.ClickScanCode("", buttonType, "", diversionCode, null, ExamYearUtils.getSelectYear().toString(), code, if (it.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码", if (submitResult?.identify == "PARENT") "家长" else "学生", null, null, null, null)
                mViewModel.addGroupButton {
                    finish()
                }
            } else {
                // 未获取到码信息时直接退出
                finish()
            }
        }, null, "领取新人礼包", true)
    }

}
