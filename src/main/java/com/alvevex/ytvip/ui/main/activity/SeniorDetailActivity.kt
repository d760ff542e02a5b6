/*
 * Shows one senior's detail page, whose record is fetched by the view model using the id, tag,
 * school code and major code passed in the launching intent. initView sets up the title bar and
 * loads data. Pull-to-refresh repeats the same load. Each result is stored in bean and drawn by
 * bindBean. The confirm button reads bean's redirect_tp to choose between three redirect paths.
 */
package com.alvevex.ytvip.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.SeniorDetailBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivitySeniorDetailBinding
import com.alvevex.ytvip.ui.main.model.SeniorDetailViewModel
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

class SeniorDetailActivity : BaseAppVMActivity<SeniorDetailViewModel, ActivitySeniorDetailBinding>() {

    override fun initPageName() = PageName.SENIOR_DETAIL

    /**
     * Extras are read on first access only and cached; a missing "id" or "tag" extra yields 0.
     */
    private val intentIdLazy = lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("id", 0)

    }

    val id: Int get() = intentIdLazy.value

    private val intentTagLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("tag", 0)
    }

    val tag: Int get() = intentTagLazy.value

    private val majorCodeLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        // A missing or null extra becomes an empty string, so getSeniorInfo always receives a
        // non-null code.
        intent.getStringExtra("majorCode") ?: ""
    }

    private val majorCode: String get() = majorCodeLazy.value

    private val schoolCodeLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("schoolCode") ?: ""
    }

    private val schoolCode: String get() = schoolCodeLazy.value

    /**
     * The status bar is transparent and content is not fitted below it, which is why initTitleBar
     * adds the status bar height as a top margin.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * Holds the last loaded record and is read by the confirm click handler; it stays null until
     * the first load returns.
     */
    var bean: SeniorDetailBean? = null

    private fun initTitleBar() {
        mDatabind.nlTitle.setTransparentBg()

        // Reassigning layoutParams applies the new top margin, pushing the title below the status
        // bar.
        mDatabind.nlTitle.layoutParams = mDatabind.nlTitle.layoutParams.apply {
            this as ViewGroup.MarginLayoutParams
            topMargin = BarUtils.getStatusBarHeight()
        }
    }

    private fun bindBean(bean: SeniorDetailBean?) {
        mDatabind.nlTitle.mTvTitle.text = bean?.name
        mDatabind.wsInfo.initData(bean)
        // A null bean also counts as empty here, so the resources section is hidden.
        if (bean?.resources.isNullOrEmpty()) {
            mDatabind.wsZiliao.visibility = View.GONE
        } else {
            mDatabind.wsZiliao.visibility = View.VISIBLE
            mDatabind.wsZiliao.setData(bean)
        }
        ImageLoaderUtils.displayWithoutPlaceholder(
            this,
            mDatabind.ivServiceEnable,
            bean?.service_insurance_url
        )
        ImageLoaderUtils.displayWithoutPlaceholder(
            this,
            mDatabind.ivServiceMethod,
            bean?.service_method_url
        )
    }


    /**
     * Used both for the first load and for every pull-to-refresh. The callback stores the result
     * before binding it, so clicks see the newest record. finishRefresh stops the refresh
     * indicator.
     */
    fun getData() {
        mViewModel.getSeniorInfo(id, tag, schoolCode, majorCode) {
            this.bean = it
            mDatabind.smartRefresh.finishRefresh()
            bindBean(it)

        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar()
        getData()
        mDatabind.smartRefresh.setEnableLoadMore(false)
        mDatabind.smartRefresh.setOnRefreshListener {
            getData()

        }
        mDatabind.tvConfirm.setOnClickListener {
            // Value 1 goes to openKst, value 11 launches the mini program with a result callback,
            // and any other value goes through redirectTo.
            if (bean?.redirect_tp == 1) {
                MyUtils.openKst(
                    this,
                    bean?.redirect_args
                ) {}
            } else if (bean?.redirect_tp == 11) {
                HuiTuoKeHelper.launchMiniProgram(
                    this, htkCode = bean?.redirect_args ?: "",
                    showCodePopup = true,
                    onResult = ICallBack1<QRCodeBean?> {
                        // Reads bean when the result arrives, so it reports the record current at
                        // that moment.
                        val bean2 = bean
                        // A null result or any other codeForm gets the second label.
                        val type = if (it?.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码"
                        SensorsDataUtil.ClickScanCode(
                            "学长学姐详情页",
                            "学长学姐_立即匹配",
                            code = bean2?.redirect_args,
                            code_type = type
                        )
                    },
                    module = "学长学姐_立即匹配"
                )
            } else {
                // If no record has loaded, null is passed to redirectTo.
                MyUtils.redirectTo(
                    this,
                    bean?.let { return@let RedirectBean.generate(it.redirect_tp, bean?.redirect_args) }
                )
            }

        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: Int, tag: Int, schoolCode: String?, majorCode: String?) {
            context.startActivity(Intent(context, SeniorDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra("tag", tag)
                putExtra("schoolCode", schoolCode)
                putExtra("majorCode", majorCode)
            })
        }
    }
}
