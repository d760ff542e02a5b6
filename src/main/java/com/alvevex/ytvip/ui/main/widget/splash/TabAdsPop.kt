/*
 * Shows an ad popup over the home fragment only while that fragment is resumed and the shared
 * status says to show it. showTabAds asks the view model to pick an ad, binds its image and click
 * handlers, then sets the status flag to true. The LiveData observer turns each flag change into a
 * show or dismiss call. Fragment lifecycle callbacks keep the resumed flag in step with the
 * fragment, and on resume they show the popup again if the flag is still set. Clicking the root,
 * the ad or the close button clears the flag, which dismisses the popup through the same observer.
 */
package com.alvevex.ytvip.ui.main.widget.splash

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.databinding.PopTabAdsBinding
import com.alvevex.ytvip.ui.main.fragment.HomeMajorFragment
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import razerdp.basepopup.BasePopupWindow

class TabAdsPop(private val fragment: HomeMajorFragment, private val activity: AppCompatActivity) : BasePopupWindow(activity) {
    /**
     * The view model is scoped to the activity, so every popup built on the same activity shares
     * one status object.
     */
    private val viewModel: TabAdsPopViewModel = ViewModelProvider(activity).get(TabAdsPopViewModel::class.java)
    private val binding: PopTabAdsBinding? = DataBindingUtil.bind(contentView)


    init {
        binding?.lifecycleOwner = activity
        binding?.viewModel = viewModel
        binding?.fmRoot?.setOnClickListener { view -> onRootClick(view) }
        viewModel.tabAdsStatus.observe(activity, Observer { onTabAdsChanged(it) })
        // The true argument makes the callbacks recursive, so pauses and resumes are seen even
        // when the fragment is nested inside another fragment.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                    super.onFragmentPaused(fm, f)
                    if (f == fragment) {
                        // Clearing the flag before dismissing keeps a later status change from
                        // showing the popup again while the fragment is paused.
                        resumed = false
                        dismiss()
                    }
                }

                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    super.onFragmentResumed(fm, f)
                    if (f == fragment) {
                        resumed = true
                        // A null status or a null showTabAds counts as "do not show".
                        viewModel.tabAdsStatus.value?.also {
                            if (it.showTabAds == true) {
                                showPopupWindow()
                            }
                        }
                    }
                }
            }, true
        )
    }


    /**
     * Only the lifecycle callbacks write this, and onTabAdsChanged reads it, so a status change
     * shows the popup only while the fragment is resumed.
     */
    private var resumed: Boolean = false

    private fun onRootClick(view: View?) {
        // setProperty reassigns the LiveData, so the observer runs onTabAdsChanged and dismisses
        // the popup.
        viewModel.setProperty { tabAdsStatus -> tabAdsStatus.showTabAds = false }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    private fun onTabAdsChanged(it: TabAdsStatus?) {
        // If the flag is true while the fragment is paused, the popup is dismissed here, and the
        // resume callback shows it again later.
        if (it?.showTabAds == true && resumed) {
            showPopupWindow()
        } else {
            dismiss()
        }
    }


    override fun onCreateContentView(): View {

        return createPopupById(R.layout.pop_tab_ads)
    }


    /**
     * The callback runs only when loadTabAds finds an eligible ad. Otherwise nothing is bound and
     * the flag keeps its previous value.
     */
    fun showTabAds(categoryId: Int) {
        viewModel.loadTabAds(categoryId) { adsBean ->
            SensorsDataUtil.exposureView(binding?.fmRoot, "Tab广告弹窗", "Tab页", "热门", adsBean.uuid)
            binding?.tabAds?.ivAds?.also {
                ImageLoaderUtils.display(context, it, adsBean.image, true)

                // Navigation and the click event both use a RedirectBean built from redirect_tp
                // and redirect_args. It is built twice, once for each.
                it.setOnClickListener { view ->
                    MyUtils.redirectTo(
                        ActivityUtils.getTopActivity(),
                        RedirectBean.generate(adsBean.redirect_tp, adsBean.redirect_args)
                    )
                    SensorsDataUtil.clickAd(
                        adsBean.name,
                        "Tab广告弹窗",
                        "",
                        RedirectBean.generate(adsBean.redirect_tp, adsBean.redirect_args),
                        0
                    )
                    viewModel.setProperty { status -> status.showTabAds = false }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            // An empty specific_group is reported as all users. Otherwise the group name is
            // appended to the label.
            binding?.tabAds?.ivClose?.setOnClickListener { view ->
                SensorsDataUtil.ClosePopup(
                    adsBean.name,
                    "Tab广告弹窗",
                    if (TextUtils.isEmpty(adsBean.specific_group)) "全量用户" else " 指定用户," + adsBean.specific_group,
                    if (TextUtils.isEmpty(adsBean.redirect_args)) "" else adsBean.redirect_args,
                    "关闭"
                )
                viewModel.setProperty { status -> status.showTabAds = false }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // This is set last so the image and handlers are in place before the observer shows
            // the popup.
            viewModel.setProperty { status -> status.showTabAds = true }
        }

    }

}
