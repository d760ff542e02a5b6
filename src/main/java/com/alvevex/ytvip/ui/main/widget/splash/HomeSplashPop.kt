package com.alvevex.ytvip.ui.main.widget.splash

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.SPUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.AdsBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.ui.main.fragment.HomeManagerFragment
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import razerdp.basepopup.BasePopupWindow

/**
 * 首页广告弹窗：进入首页后取当前年份的弹窗广告（有效期内、按展示策略挑一条），首页在前台时弹出
 */
class HomeSplashPop(private val activity: AppCompatActivity) : BasePopupWindow(activity) {

    private val viewModel: HomeSplashPopViewModel =
        ViewModelProvider(activity).get(HomeSplashPopViewModel::class.java)

    init {
        viewModel.popManager.observe(activity) { onStatusChanged(it) }
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    if (f is HomeManagerFragment) viewModel.setProperty { homeFragmentResume = true }
                }

                override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                    if (f is HomeManagerFragment) viewModel.setProperty { homeFragmentResume = false }
                }
            }, true
        )
        val year = SPUtils.getInstance().getInt(AppConstant.SPKEY_HOME_SELECTED_YEAR, 0)
        viewModel.loadAds(year) { showAds(it) }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_main_page_ads)

    private fun showAds(adsBean: AdsBean) {
        findViewById<ImageView>(R.id.iv_ads)?.let {
            ImageLoaderUtils.display(context, it, adsBean.image, true)
            it.setOnClickListener {
                val redirect = RedirectBean.generate(adsBean.redirect_tp, adsBean.redirect_args)
                MyUtils.redirectTo(ActivityUtils.getTopActivity(), redirect)
                SensorsDataUtil.clickAd(adsBean.name, "首页弹窗广告", "", redirect, 0)
                viewModel.setProperty { homeAds = false }
            }
        }
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            SensorsDataUtil.ClosePopup(
                adsBean.name,
                "首页弹窗广告",
                if (TextUtils.isEmpty(adsBean.specific_group)) "全量用户" else " 指定用户," + adsBean.specific_group,
                if (TextUtils.isEmpty(adsBean.redirect_args)) "" else adsBean.redirect_args,
                "关闭"
            )
            viewModel.setProperty { homeAds = false }
        }
        viewModel.setProperty { homeAds = true }
    }

    private fun onStatusChanged(status: HomeSplashStatus?) {
        if (status?.showHomeAds == true) {
            if (!isShowing) showPopupWindow()
        } else if (isShowing) {
            dismiss()
        }
    }
}
