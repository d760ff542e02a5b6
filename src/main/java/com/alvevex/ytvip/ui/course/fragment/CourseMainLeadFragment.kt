/*
 * Shows the study-plan section of the course page: a paged menu banner of plan actions, punch-in
 * streak counts and today's task progress. initView takes the activity-scoped LeadDetailViewModel
 * and builds a LeadDetailProxyHelper that carries out every menu and click action, then wires the
 * banner adapter to it. createObserver binds planInfo and dayInfo to the views and forwards parent
 * refreshes to the helper. Because leadViewModel is only assigned in initView, createObserver must
 * run after it. One-time popups are gated by SPUtils flags stored in a preferences file named by
 * the user uuid.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo
import com.alvevex.ytvip.bean.course2024.LeadPlanInfo
import com.alvevex.ytvip.databinding.FragmentCourseMainLeadBinding
import com.alvevex.ytvip.databinding.ViewCourseMainMenuBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.LeadDetailProxyHelper
import com.alvevex.ytvip.ui.course.adapter.MenuBannerNewAdapter
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.course.vm.LeadDetailViewModel
import com.alvevex.ytvip.ui.course.widget.CourseMainMenuLeadWidget
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.OfficialType
import com.youth.banner.listener.OnPageChangeListener

class CourseMainLeadFragment : BaseVmDbFragment<CourseMainViewModel, FragmentCourseMainLeadBinding>() {

    /**
     * Both are lateinit and assigned in initView; touching either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var proxyHelper: LeadDetailProxyHelper
    private lateinit var leadViewModel: LeadDetailViewModel

    override fun supportShareViewModel() = true

    override fun createObserver() {
        // The emitted Boolean is ignored, so any emission makes the helper refresh, with an empty
        // completion callback.
        mViewModel.parentRefreshSuccess.observe(this, ::onParentRefresh)
        leadViewModel.planInfo.observe(this, ::bindPlanInfo)
        leadViewModel.dayInfo.observe(this, ::bindDayProgress)
    }

    private fun onParentRefresh(refresh: Boolean?) {
        proxyHelper.onRefresh {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //学习计划数据
        leadViewModel = ViewModelProvider(requireActivity()).get(LeadDetailViewModel::class.java)
        mDatabind.viewModel = leadViewModel
        //帮学代理
        proxyHelper = LeadDetailProxyHelper(
            requireContext(),
            leadViewModel,
            mDatabind.calendar,
            mDatabind.rcvContent,
            mViewModel.myDeliveryId,
            mViewModel.deliveryInfo.value?.daixue_experience_plan_id,
        )
        // The helper also serves as the click handler for the layout's bound views.
        mDatabind.click = proxyHelper
        //小导航
        val menuBannerAdapter = MenuBannerNewAdapter { nav, position ->
            when (nav.type) {
                "remind" -> {
                    //提醒设置
                    proxyHelper.remind(OfficialType.ASSISTANT)
                    trackAdClick("提醒设置", position)
                }
                "reward" -> {
                    //带学奖励
                    proxyHelper.reward()
                    trackAdClick("带学奖励", position)
                }
                "test" -> {
                    //入&结营测
                    proxyHelper.test()
                    trackAdClick("入&结营测", position)
                }
                "group" -> {
                    //带学群
                    leadViewModel.planInfo.value?.group?.module = "课程学习页带学群"
                    proxyHelper.group(false)
                    trackAdClick("带学群", position)
                }
                "intro" -> {
                    //带学介绍
                    leadViewModel.planInfo.value?.group?.module = "课程学习页带学介绍"
                    proxyHelper.intro()
                    trackAdClick("带学介绍", position)
                }
                "share" -> {
                    //分享
                    proxyHelper.share()
                    trackAdClick("分享", position)
                }
                else -> {
                    ToastUtils.showShort("升级版本使用该功能")
                }
            }
        }
        // If the menu widget is not in the activity, banner setup is skipped and bindPlanInfo
        // later returns early because no adapter is found.
        menuLeadBinding?.bannerMenu?.run {
            setAdapter(menuBannerAdapter, false)
                ?.addBannerLifecycleObserver(activity)
                ?.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // The arrow means more pages follow: with realCount 3 it shows on
                        // positions 0 and 1 and hides on 2, and with a single page it is always
                        // hidden.
                        if (menuBannerAdapter.realCount > 1 && position < (menuBannerAdapter.realCount - 1)) {
                            menuLeadBinding?.ivArrow?.visible()
                        } else {
                            menuLeadBinding?.ivArrow?.gone()
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })?.isAutoLoop(false)

        }
        //初始化回调
        proxyHelper.onCreate {
            if (shouldShowLeadGuide()) {
                //带学介绍
                leadViewModel.planInfo.value?.group?.module = "课程学习页带学介绍"
                proxyHelper.intro()
            } else if (shouldShowGroupPopup()) {
                //帮学群群聊入口
                leadViewModel.planInfo.value?.group?.module = "课程学习页带学群"
                proxyHelper.group(false)
            } else {
                if (proxyHelper.showLeadCommentGuide) {
                    proxyHelper.leadComment()
                }
            }
        }
    }

    private fun bindPlanInfo(planInfo: LeadPlanInfo?) {
        val menuBannerAdapter =
            menuLeadBinding?.bannerMenu?.adapter as? MenuBannerNewAdapter ?: return
        // A null plan or null navs clears the banner with an empty list.
        menuBannerAdapter.setNewInstance(planInfo?.navs ?: arrayListOf())
        val bannerIndicator = menuLeadBinding?.bannerIndicator
        // The indicator is shown and attached only when there are two or more pages.
        if (menuBannerAdapter.realCount > 1) {
            bannerIndicator?.visible()
            menuLeadBinding?.bannerMenu?.setIndicator(bannerIndicator, false)
        } else {
            bannerIndicator?.gone()
            menuLeadBinding?.bannerMenu?.removeIndicator()
        }
        // Same arrow rule as onPageSelected, applied to the current item after the data is
        // replaced.
        if (menuBannerAdapter.realCount > 1 && (menuLeadBinding?.bannerMenu?.currentItem ?: 0) < (menuBannerAdapter.realCount - 1)) {
            menuLeadBinding?.ivArrow?.visible()
        } else {
            menuLeadBinding?.ivArrow?.gone()
        }
        // Each setForegroundColor applies to the segment appended just before it, so only the two
        // day counts get the theme color.
        SpanUtils.with(mDatabind.tvPunchDesc)
            .append("连续打卡 ")
            .append(planInfo?.continuousPunchDays.toString())
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_theme))
            .append(" 天  累计 ")
            .append(planInfo?.totalPunchDays.toString())
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_theme))
            .append(" 天")
            .create()
    }

    private fun bindDayProgress(dayInfo: LeadPlanDayInfo?) {
        // Missing counts fall back to 0. For example, 2 of 5 tasks renders "进度：2/5" with only the
        // 2 colored.
        SpanUtils.with(mDatabind.tvDayProgress)
            .append("进度：")
            .append((dayInfo?.finishedTaskNum ?: 0).toString())
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_theme))
            .append("/" + (dayInfo?.taskNum ?: 0))
            .create()
    }

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag and later resumes call onRestart. The flag lives in
        // the activity-scoped view model, so a recreated fragment in the same activity skips
        // straight to onRestart.
        if (leadViewModel.isRestart) {
            proxyHelper.onRestart()
        } else {
            leadViewModel.isRestart = true
        }
    }

    /**
     * Looked up through the activity on every access, so it is null when the fragment is detached
     * or the widget is absent.
     */
    val menuLeadBinding: ViewCourseMainMenuBinding?
        get() = activity?.findViewById<CourseMainMenuLeadWidget>(R.id.menu_lead)?.binding

    private fun shouldShowGroupPopup(): Boolean {
        // Only considered when the plan has a group and isJoinTuoKe is not true.
        if (leadViewModel.planInfo.value?.group != null && leadViewModel.planInfo.value?.isJoinTuoKe != true) {
            // The key includes the delivery id and today's date, so the popup shows at most once
            // per delivery per day. Reading with default true and then writing false makes the
            // first call of the day return true and later calls return false.
            val key = "CourseMainActivity_Group_Popup_${mViewModel.myDeliveryId}_${TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))}"
            val isShow = SPUtils.getInstance(AppCache.getInstance().uuid)
                .getBoolean(key, true)
            if (isShow)
                SPUtils.getInstance(AppCache.getInstance().uuid).put(key, false)
            return isShow
        }
        return false
    }

    private fun shouldShowLeadGuide(): Boolean {
        // The key has no date, so the guide shows once per delivery id for this user's preferences
        // file.
        val key = "CourseMainActivity_Lead_Guide_${mViewModel.myDeliveryId}"
        val isShow = SPUtils.getInstance(AppCache.getInstance().uuid)
            .getBoolean(key, true)
        if (isShow) SPUtils.getInstance(AppCache.getInstance().uuid).put(key, false)
        return isShow
    }

    private fun trackAdClick(elementName: String, index: Int) {
        // Every argument except the element name, delivery id and index is fixed. The index is the
        // banner position passed to the click callback.
        SensorsDataUtil.clickAd(
            elementName,
            "课程学习页功能区广告位",
            "",
            mViewModel.myDeliveryId,
            0,
            "",
            "",
            "",
            index
        )
    }
}
