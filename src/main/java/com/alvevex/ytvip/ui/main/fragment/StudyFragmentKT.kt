/*
 * Hosts the study screen: a swipe-refreshable page with a collapsing app bar, a grid of shortcut
 * menus, an ad image, a report button, a bulletin bar and a two-tab pager of course lists. Data
 * arrives through StudyViewModel LiveData and a TaskAndCourseViewModel scoped to the parent
 * fragment, whose observers render the views. Every refresh path (swipe, retry, onRefresh, first
 * lazy load) ends in loadTabData, which does nothing unless the user is logged in.
 * Swipe-to-refresh is enabled only while the app bar is fully expanded and the pager is idle, so
 * the app-bar and pager callbacks share the stored verticalOffset.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.NetWorkUtils
import com.alvevex.common.commonutils.SPUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.CoursePopInfo
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.databinding.FragmentStudyBinding
import com.alvevex.ytvip.databinding.ItemMiddleNewBinding
import com.alvevex.ytvip.ui.ai.activity.QuestionListActivity
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.HideCourseActivity
import com.alvevex.ytvip.ui.course.activity.LiveCalendarActivity
import com.alvevex.ytvip.ui.course.activity.OverTimeCourseActivity
import com.alvevex.ytvip.ui.course.widget.BulletinPopup
import com.alvevex.ytvip.ui.exercise.activity.CollectionProActivity
import com.alvevex.ytvip.ui.exercise.activity.CollectionType
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.ui.main.vm.StudyViewModel
import com.alvevex.ytvip.ui.main.vm.TaskAndCourseViewModel
import com.alvevex.ytvip.ui.mine.activity.MessageCenterActivity
import com.alvevex.ytvip.ui.mine.activity.MsgGroup
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.StudyTopPopupWindow

class StudyFragmentKT : RxManagerFragmentKT<StudyViewModel, FragmentStudyBinding>(),
    StudyFragmentProxyListener {

    /**
     * Tab index to restore in onResume; -1 means nothing is pending.
     */
    private var pendingTabIndex: Int = -1
    /**
     * Last app-bar offset, where 0 means fully expanded; the pager callback reads it to decide
     * whether swipe refresh may be re-enabled.
     */
    private var verticalOffset = 0

    companion object {
        /**
         * Sets the pager page count and the tab labels, so their order must match the child
         * fragments created by position.
         */
        val TAB_LIST_TITLE = listOf("正式课", "体验课")
    }

    override fun supportShareViewModel(): Boolean {
        return true
    }

    override fun cancelLogin() {
        // Clears the live-info list kept in the view model when login is cancelled.
        mViewModel.livingInfoList = arrayListOf()
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()

        // The value is passed on but ignored; any emission expands the app bar.
        mViewModel.expendsView.observe(this) { isExpand ->
            onExpendsChanged(isExpand)
        }

        mViewModel.refreshPage.observe(this) { isRequire ->
            handleRefreshPage(isRequire)
        }

        mViewModel.navs.observe(this) { navs ->
            renderNavs(navs)
        }

        // Throws if this fragment is not nested in a parent fragment; scoping to the parent shares
        // popInfo with that parent's other children.
        val taskAndCourseViewModel = ViewModelProvider(parentFragment!!).get(
            TaskAndCourseViewModel::class.java
        )

        taskAndCourseViewModel.popInfo.observe(this) { info ->
            bindPopInfo(info)
        }
    }

    override fun dismissLoading() {
        // Also stops the pull-to-refresh spinner, whichever path started it.
        loading = false
        mDatabind.swipeRefreshLayout.isRefreshing = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.proxyListener = this

        mDatabind.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return TAB_LIST_TITLE.size
            }

            override fun createFragment(position: Int): Fragment {
                // Positions are shifted by one, so tab 0 creates child 1 and tab 1 creates child
                // 2; the second argument is always 1.
                return StudyChildFragmentKT.getInstance(position + 1, 1)
            }
        }

        context?.let {
            mDatabind.swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(it, R.color.color_theme)
            )
            // Scaled spinner that travels from 14dp to 46dp, converted to pixels for the device
            // density.
            mDatabind.swipeRefreshLayout.setProgressViewOffset(
                true,
                DisplayUtil.dip2px(14f),
                DisplayUtil.dip2px(46f)
            )
            mDatabind.swipeRefreshLayout.setOnRefreshListener {
                onSwipeRefresh()
            }
        }

        mDatabind.appbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset)
            }
        )
        mDatabind.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Pager swipes can change only while the app bar stays put, so on settling the stored
            // offset decides whether refresh is allowed again.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mDatabind.swipeRefreshLayout.isEnabled = (verticalOffset == 0)
                }
            }
        })
        // Tabs and pages are linked once here; tab labels come from setTabTitle by position.
        TabLayoutMediator(mDatabind.tabCourseList, mDatabind.viewpager) { tab, position ->
            setTabTitle(tab, position)
        }.attach()
        mDatabind.tabCourseList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab) {
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.setText(TAB_LIST_TITLE[position])
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        // Shows the course tip overlay only on the first lazy load ever, and stores the flag at
        // once so it is not shown again even if the overlay is never tapped.
        if (!SPUtils.getInstance().getBoolean(AppConstant.MY_COURSE_OVERTIME_FIRST_TIP)) {
            mDatabind.viewCourseRectangle.visible()
            mDatabind.viewCourseRectangle.setOnClickListener {
                onCourseRectangleClick(it)
            }
            SPUtils.getInstance().put(AppConstant.MY_COURSE_OVERTIME_FIRST_TIP, true)
        }
        loadTabData()
    }

    override fun onLiveCalendar() {
        LiveCalendarActivity.goLiveCalendarActivity(activity)
    }

    override fun onMoreMenu() {
        StudyTopPopupWindow.show(mDatabind.ivMore, object : ICallBack1<View?> {
            override fun todo(v: View?) {
                // Only the two menu entries below react; taps elsewhere in the popup do nothing
                // here.
                when (v?.id) {
                    R.id.tv_lose_effeicacy -> {//已失效课程
                        OverTimeCourseActivity.goOverTimeCourseActivity(activity)
                    }

                    R.id.tv_hide_course -> {//已隐藏课程
                        HideCourseActivity.goHideCourseActivity(activity)
                    }
                }
            }
        })
    }

    override fun onNetworkError() {
        // Registers the retry action on the network view; the retry itself runs in onRetryNetwork.
        mDatabind.networkView.tryAgain {
            onRetryNetwork(it)
        }
    }

    /**
     * Clearing hasLoadTabSelect before the refresh lets the view model choose the tab again when
     * the tab layout is next requested.
     */
    override fun onRefresh(requireTabSelect: Boolean) {
        if (requireTabSelect) {
            mViewModel.hasLoadTabSelect = false
        }
        mViewModel.refreshPage.value = true
    }

    override fun onResume() {
        super.onResume()
        // A pending index at or beyond the tab count is ignored rather than passed to the pager.
        if (pendingTabIndex != -1) {
            if (pendingTabIndex >= TAB_LIST_TITLE.size) {
                return
            }
            mDatabind.viewpager.currentItem = pendingTabIndex
        }
    }

    override fun showLoading(message: String) {
        // Sets the loading flag and shows the refresh spinner; the message is not shown.
        loading = true
        mDatabind.swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Switches the pager to the given tab; an index at or above the tab count (2) leaves the page
     * unchanged.
     */
    fun switchToChildFragment(index: Int) {
        if (index >= TAB_LIST_TITLE.size) {
            return
        }
        mDatabind.viewpager.currentItem = index
    }

    /**
     * Any emission reloads, whether the value is true or false.
     */
    private fun handleRefreshPage(isRequire: Boolean) {
        loadTabData()
    }

    private fun renderNavs(navs: List<DeliveryInfo.Nav>?) {
        // A new adapter is built on each emission, so earlier click handlers are replaced with the
        // grid.
        val adapter =
            object : BaseQuickAdapter<DeliveryInfo.Nav, BaseDataBindingHolder<ItemMiddleNewBinding>>(
                R.layout.item_middle_new, navs?.toMutableList()
            ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemMiddleNewBinding>,
                    item: DeliveryInfo.Nav
                ) {
                    holder.dataBinding?.let {
                        it.nav = item
                    }
                }
            }

        // Dispatches on the nav's type string; getOrNull keeps a stale position from throwing, and
        // unknown types do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when (navs?.getOrNull(position)?.type) {

                "favorite_question" -> {
                    // Favorites open with three collection categories, while wrong questions below
                    // open with only one.
                    CollectionProActivity.start(
                        requireContext(), listOf(
                            CollectionType.SECTIONS,
                            CollectionType.QUESTION,
                            CollectionType.ENGLISH
                        )
                    )
                }

                "wrong_question" -> {
                    CollectionProActivity.start(
                        requireContext(),
                        listOf(CollectionType.WRONG)
                    )
                }

                "learn_data" -> {
                    // Only this type uses the server-supplied redirect; the others open fixed
                    // screens.
                    MyUtils.redirectTo(requireActivity(), navs?.getOrNull(position)?.redirect)
                }

                "qa" -> {
                    QuestionListActivity.start(requireContext())
                }
            }
        }

        // Four shortcut cells per row.
        mDatabind.rvMenu.layoutManager = GridLayoutManager(requireContext(), 4)
        mDatabind.rvMenu.adapter = adapter
    }

    private fun onSwipeRefresh() {
        mViewModel.refreshPage.value = true
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        this.verticalOffset = verticalOffset
        // For example, an offset of -120 (collapsed by 120px) disables refresh even with the pager
        // idle; it returns only at offset 0 with no page drag.
        mDatabind.swipeRefreshLayout.isEnabled =
            verticalOffset == 0 && mDatabind.viewpager.scrollState == ViewPager2.SCROLL_STATE_IDLE
    }

    @SensorsDataInstrumented
    private fun onRetryNetwork(view: View) {
        // The error view is hidden only if the network is back, but a refresh is requested either
        // way.
        if (NetWorkUtils.isNetConnected(requireActivity())) {
            mDatabind.networkView.hide()
        }
        onRefresh()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun bindPopInfo(info: CoursePopInfo?) {
        // The report entry shows only when isReportEmpty is exactly false; a null info, null
        // report or null flag all hide it.
        if (info == null || info.report == null || info.report.isReportEmpty != false) {
            mDatabind.ivStudyTabReport.gone()
        } else {
            mDatabind.ivStudyTabReport.visible()
            mDatabind.ivStudyTabReport.let {
                SensorsDataUtil.setViewProperties(it, hashMapOf("\$element_content" to "学习报告"))
            }
            mDatabind.ivStudyTabReport.setOnClickListener {
                onReportClick(info, it)
            }
        }
        // A missing info or notice counts as zero unread.
        val unReadCount = info?.notice?.unreadCount ?: 0
        // 未阅读消息指示
        if (unReadCount > 0) {
            mDatabind.rlBulletin.visible()
            mDatabind.tvBulletin.text = "你有 ${info?.notice?.unreadCount} 条公告未读，快去看看吧~"
            mDatabind.rlBulletin.setOnClickListener { onMessageClick(it) }
            mDatabind.tvBulletin.setOnClickListener { onMessageClick(it) }
        } else {
            // 公告数据展示
            val content: String? = info?.notice?.detail?.content
            // With no unread items the bar shows the latest notice content, and hides when there
            // is no info or the content is empty.
            if (info == null || content.isNullOrEmpty()) {
                mDatabind.rlBulletin.gone()
            } else {
                mDatabind.rlBulletin.visible()
                mDatabind.tvBulletin.text = content
                mDatabind.tvBulletin.setOnClickListener {
                    onBulletinClick(info, it)
                }
            }
        }
    }

    private fun onReportClick(info: CoursePopInfo, view: View) {
        SensorsDataAPI.sharedInstance().trackViewAppClick(view)
        // Opens the report link in the in-app web view with an empty title.
        WebViewActivity.goWebViewActivity(requireActivity(), info.report.reportLink, "")
    }

    private fun onMessageClick(view: View) {
        MessageCenterActivity.startAction(requireContext(), MsgGroup.BULLETIN)
    }

    @SensorsDataInstrumented
    private fun onCourseRectangleClick(view: View) {
        // Hides the first-time tip overlay once it is tapped.
        mDatabind.viewCourseRectangle.gone()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun loadTabData() {
        // Logged-out users get no menu, tab or ad requests, so those views keep their previous
        // state.
        if (MyUtils.isLogin()) {
            mViewModel.getMenu()

            mViewModel.requestTabLayout {
                it?.let {
                    // Users with only trial courses are moved to the second tab; any other mix
                    // keeps the current tab.
                    if (it.isHas_not_formal && !it.isHas_formal) {
                        mDatabind.viewpager.currentItem = 1
                    }
                }
            }

            // 广告
            mViewModel.requestAds { adsBean ->
                val ivAds = mDatabind.ivStydyAds
                ivAds.setGone(!(adsBean == null || adsBean.uuid.isNullOrEmpty()))
                val url = adsBean?.image
                if (!TextUtils.isEmpty(url)) {
                    // URLs containing ".gif" load through the animated loader and other images
                    // through the static loader; a null or empty URL loads nothing.
                    if (url != null && url.contains(".gif")) {
                        ImageLoaderUtils.displayGif(ivAds.context, ivAds, url)
                    } else {
                        ImageLoaderUtils.displayWithoutPlaceholder(ivAds.context, ivAds, url)
                    }
                }
                ivAds.setOnClickListener {
                    // Without ad data the link is null and redirectTo gets null.
                    val link = if (adsBean == null) null else RedirectBean.generate(
                        adsBean.redirect_tp, adsBean.redirect_args
                    )
                    MyUtils.redirectTo(activity, link)
                    SensorsDataUtil.clickAd(adsBean?.name, "我的课程悬浮窗", "", link, -1)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    /**
     * Shows the notice in a popup instead of opening the message center.
     */
    private fun onBulletinClick(info: CoursePopInfo, view: View) {
        BulletinPopup(requireContext(), info.notice).showPopupWindow()
    }

    private fun onExpendsChanged(isExpand: Boolean?) {
        // Always expands the app bar with animation, which lets offset 0 re-enable swipe refresh.
        mDatabind.appbar.setExpanded(true, true)
    }
}
