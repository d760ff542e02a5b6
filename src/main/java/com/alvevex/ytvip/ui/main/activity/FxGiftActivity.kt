/*
 * Runs a new-user gift form that the back key cannot leave. On start it requests the form; once
 * the form bean arrives, the first question's first two options fill two cards, and tapping either
 * submits that option. A submission posts the returned exam year to the home page, opens
 * redirectUrl in a web view when set, then finishes; the close button submits an empty form and
 * then redirects or finishes the same way.
 */
package com.alvevex.ytvip.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.activity.addCallback

import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.FxQuestionBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityFxGiftBinding
import com.alvevex.ytvip.ui.main.vm.FxFormViewModel
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * <p> 新手礼包</p >
 */
class FxGiftActivity : BaseAppVMActivity<FxFormViewModel, ActivityFxGiftBinding>() {


    override fun initPageName(): PageName {
        return PageName.NEW_GIFT
    }

    /**
     * The bar is transparent and fitsSystemWindows is off, so content draws under it;
     * applyStatusBarMargin pushes the close button down by the bar height to compensate.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getFxForm()
        applyStatusBarMargin()
        SensorsDataUtil.setViewProperties(mDatabind.ivClose, hashMapOf("\$element_content" to "新手礼包表单页_高三预测卷人群-取消"))
        mDatabind.ivClose.setOnClickListener {
            // Closing waits for the empty-form submission's callback, and the redirect URL is read
            // from the form bean at that moment.
            mViewModel.submitFxEmptyForm {
                if (mViewModel.getFxFormBean().value?.redirectUrl.isNullOrEmpty()) {
                    finish()
                } else {
                    WebViewActivity.goWebViewActivity(this, mViewModel.getFxFormBean().value?.redirectUrl ?:"","")
                    finish()
                }
            }
        }
        // The callback's empty body consumes every back press, leaving the close button and the
        // option cards as the only exits.
        onBackPressedDispatcher.addCallback(this) {
            //禁用返回键
        }
    }

    override fun createObserver() {
        mViewModel.getFxFormBean().observe(this) {
            it?.run {
                initUi()
            }
        }
    }

    fun initUi() {
        // Reads the bean from the view model rather than the observer's value; with no question,
        // null options or fewer than two options, the cards get no text or click handlers, and
        // options past the second are ignored.
        val question = mViewModel.getFxFormBean().value?.fengXueFisherQuestionList?.firstOrNull()
            ?: return

        val opts = question.options ?: return
        if (opts.size < 2) return

        val firstOption = opts[0]
        val secondOption = opts[1]

        // 设置文案
        mDatabind.tvStudentTitle.text = firstOption.tips
        mDatabind.tvParentTitle.text = secondOption.tips

        mDatabind.tvStudentSubtitle.text = firstOption.label
        mDatabind.tvParentSubtitle.text = secondOption.label

        // 点击事件：两个入口都能触发
        mDatabind.clFxStudent.setOnClickListener {
            submitOption(question, firstOption.value)
        }
        mDatabind.clFxParent.setOnClickListener {
            submitOption(question, secondOption.value)
        }
    }

    private fun submitOption(
        question: FxQuestionBean,
        optionValue: String?
    ) {
        val map = HashMap<String, Any?>()
        map["id"] = question.id
        map["questionType"] = question.type
        map["optionValue"] = optionValue
        submit(map)
    }

    /**
     * 顶部：控制 iv_close，适配刘海屏
     */
    private fun applyStatusBarMargin() {
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val lp = mDatabind.ivClose.layoutParams as? ViewGroup.MarginLayoutParams
        if (lp != null) {
            lp.topMargin = statusBarHeight
            mDatabind.ivClose.layoutParams = lp
        }
    }

    fun submit(params: HashMap<String, Any?>) {
        // Read before the request, so the redirect uses the URL known when the option was tapped.
        val url = mViewModel.getFxFormBean().value?.redirectUrl ?: ""
        mViewModel.submitFxForm(params) { info ->
            //通知首页考试年份变更
            info?.run {
                // Skipped when the callback gets null info; the event payload is whatever
                // ExamYearUtils.setSelectYear returns for pubmedYear.
                LiveEventBus.get<Any>(AppConstant.EVENT_HOME_PAGE_YEAR_CHANGED)
                    .post(ExamYearUtils.setSelectYear(info.pubmedYear))
            }

            //跳转
            if (url.isNotEmpty()) {
                WebViewActivity.goWebViewActivity(this@FxGiftActivity,
                    url, "")
            }
            // Runs whether or not info was null or a URL was opened.
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FxGiftActivity::class.java))
        }
    }


}
