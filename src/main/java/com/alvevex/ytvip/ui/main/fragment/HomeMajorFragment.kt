/*
 * Shows the home content for one category: on lazy load it requests that category's floor list
 * and, only for the fragment created with isFirst true, the bottom popup data. The observers in
 * createObserver pass those results to the adapter, to the sticky anchor tab bar and to the bottom
 * floating image. The adapter reports floor clicks through HomeMajorFloorClickProxy, and they open
 * course, live or detail screens or start bookings. When the user is logged out, a relogin event
 * is posted and a booking is kept in pendingCallBack until onLivingRefresh replays it. Scrolling
 * drives both the floating image helper and the anchor tab, whose visibility and selection come
 * from the on-screen position of the "course_floor" item.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.base.ui.dismissLoadingExt
import com.alvevex.common.base.ui.showLoadingExt
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.common.commonutils.CollectionUtils
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.FisherGiftBean
import com.alvevex.ytvip.bean.HomeCategoryBean
import com.alvevex.ytvip.bean.HomeCategoryItemConfig
import com.alvevex.ytvip.bean.HomePopupBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean
import com.alvevex.ytvip.bean.SocialWrapperBean
import com.alvevex.ytvip.bean.TeacherLiveBean
import com.alvevex.ytvip.bean.TeacherLiveseriesBean
import com.alvevex.ytvip.databinding.FragmentHomeSubjectBinding
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity
import com.alvevex.ytvip.ui.course.activity.SeriesLiveDetailActivity
import com.alvevex.ytvip.ui.main.activity.HomeMajorFloorClickProxy
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity
import com.alvevex.ytvip.ui.main.activity.NewPeople2Activity
import com.alvevex.ytvip.ui.main.adapter.HomeMajorAdapter
import com.alvevex.ytvip.ui.main.adapter.getPositionByFloorId
import com.alvevex.ytvip.ui.main.vm.HomeMajorViewModel
import com.alvevex.ytvip.ui.main.widget.HomeMajorAnchorView
import com.alvevex.ytvip.ui.main.widget.HomeNoviceGiftScrollHelper
import com.alvevex.ytvip.ui.main.widget.LivingHomeMajorWidget
import com.alvevex.ytvip.ui.main.widget.RecommendHomeMajorWidget
import com.alvevex.ytvip.ui.main.widget.SecKillHomeMajorWidget
import com.alvevex.ytvip.ui.main.widget.splash.TabAdsPop
import com.alvevex.ytvip.ui.mine.activity.ExamInfoActivity
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.GotCouponsHelper
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.LiveStartTimerManager
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.TabManager
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.widget.dialog.FisherProductPopup
import com.alvevex.ytvip.widget.dialog.LiveBookSuccessPopup
import com.alvevex.ytvip.widget.dialog.LiveNoticePop
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx

/**
 * Also acts as the adapter's click proxy and as a header config for the parent
 * HomeManagerFragment, which it calls on attach and detach.
 */
class HomeMajorFragment : BaseVmDbFragment<HomeMajorViewModel, FragmentHomeSubjectBinding>(),
    HomeMajorFloorClickProxy, HomeManagerFragment.IPagerHeaderConfig {

    //当前专业
    private val categoryBean by lazy {
        // Read once, on first access, from the bundle filled by newInstance. Because the cast is
        // to a non-null type, a missing argument throws at that first access instead of yielding
        // null.
        arguments?.getSerializable(ARG_CATEGORY_KEY) as HomeCategoryBean
    }

    /**
     * False when there are no arguments. reloadPopupData checks it through isFirstLoad, so only
     * the fragment created with isFirst true ever fetches popup data.
     */
    private val isFirstArg by lazy {
        arguments?.getBoolean(ARG_IS_FIRST_KEY, false) ?: false
    }
    /**
     * Declared var because onDestroyView clears it and puts a new instance in its place, so events
     * posted or subscribed after a view rebuild go through a live manager.
     */
    var mRxManager = RxManager()

    var majorFloorAdapter: HomeMajorAdapter? = null

    /**
     * Holds a booking started while logged out. onLivingRefresh runs it once and then clears it,
     * so one refresh cannot book twice.
     */
    private var pendingCallBack: ICallBack1<Any>? = null

    /**
     * Chooses which popup showBookingResult opens: series bookings show the notice list and single
     * bookings show the success popup. Each booking path sets it just before calling booking.
     */
    private var isSeriesBooking = false

    /**
     * The series most recently clicked. showBookingResult and onResume build the notice popup's
     * list from it.
     */
    internal var currentSeriesBean: TeacherLiveseriesBean? = null

    private var bookSuccessPopup: LiveBookSuccessPopup? = null

    private var liveNoticePop: LiveNoticePop? = null

    /**
     * Adapter index of the first "course_floor" floor, or -1 (the same value as
     * RecyclerView.NO_POSITION) when there is none. It is recomputed each time majorFloorList
     * emits.
     */
    private var courseFloorPosition = -1

    /**
     * Set in onAttach only when the host is a MainManagerActivity, so every call through it is
     * skipped under any other host.
     */
    internal var mainActivity: MainManagerActivity? = null

    /**
     * Built lazily and then reused. updateBottomPopup and openGiftPopup both create it only while
     * it is null, so whichever path runs first decides which popup both paths show later.
     */
    private var productPopup: FisherProductPopup? = null
    /**
     * The last gift received. gotCouponResult reads its course_code_num and clears it after
     * jumping to the coupon scope.
     */
    var giftBean: FisherGiftBean? = null
    private var tabAdsPop: TabAdsPop? = null

    private var noviceGiftScrollHelper: HomeNoviceGiftScrollHelper? = null

    /**
     * Shared top offset, 94.toPx() plus the status bar height. It is applied to both the anchor
     * view and the list so the two start at the same line under the header. It is evaluated when
     * the fragment is constructed.
     */
    val topMargin: Int = 94.toPx() + BarUtils.getStatusBarHeight()

    /**
     * Picks one source for the floating image, in a fixed order. First comes the new-gift link
     * while logged out, then an unreceived novice gift. After that the main activity's popup is
     * requested, followed by the check_joined_wx entry, the unclicked fisher_group and finally
     * school_info. If none applies the image is hidden. Each visible branch sets the image, its
     * height ratio and a new click listener. The parent's coupon icon is updated afterwards in
     * every case.
     */
    private fun updateBottomPopup(bottomPopBean: HomePopupBean?) {
        if (MyUtils.isNewGiftLink() && !MyUtils.isLogin()) {
            //切换礼包链接,未登录状态
            postNoviceGiftHeight(47)
            showNoviceGiftView()
            ImageLoaderUtils.displayWithoutPlaceholder(
                context,
                mDatabind.ivNoviceGift,
                bottomPopBean?.fisher_gift?.show_new_image
            )
            mDatabind.ivNoviceGift.setOnClickListener {
                SensorsDataUtil.setViewProperties(
                    mDatabind.ivNoviceGift,
                    hashMapOf("\$element_content" to "首页底部悬浮登录")
                )
                // Logged-out users only get the relogin event here; the gift is not opened.
                mRxManager.post(AppConstant.EVENT_RELOGIN, false)
            }
        } else if (bottomPopBean?.fisher_gift != null
            && !bottomPopBean.fisher_gift.isIs_received
        ) {
            //新人礼包是否领取，未领取显示
            showNoviceGiftView()
            postNoviceGiftHeight(47)
            ImageLoaderUtils.displayWithoutPlaceholder(
                context,
                mDatabind.ivNoviceGift,
                bottomPopBean.fisher_gift.show_img
            )
            mDatabind.ivNoviceGift.setOnClickListener {
                SensorsDataUtil.setViewProperties(
                    mDatabind.ivNoviceGift,
                    hashMapOf("\$element_content" to "首页底部悬浮领取新人礼包")
                )
                //领取新人
                if (productPopup == null) {
                    // When the coupon list isn't empty it claims the coupons first, and the result
                    // goes to gotCouponResult. A year change is posted in both branches.
                    // NewPeople2Activity opens only when there is no course_code_num and
                    // wrapperBean has a social value.
                    val callback = object : FisherProductPopup.ICallBack {
                        override fun onReceivedGift(
                            yearProductsBean: FisherGiftBean.YearProductsBean,
                            wrapperBean: SocialWrapperBean,
                            listCoupon: List<DiscountBean>,
                            fisherGiftBean: FisherGiftBean
                        ) {
                            giftBean = fisherGiftBean
                            if (!CollectionUtils.isNullOrEmpty(listCoupon)) {
                                GotCouponsHelper.postDiscountIds(
                                    listCoupon, "新人礼包",
                                    ICallBack1<ReceiveDiscountResultBean> { gotCouponResult(it) }
                                )
                            }
                            if (giftBean != null && !TextUtils.isEmpty(giftBean?.course_code_num)) {
                                postYearChanged(yearProductsBean)
                            } else {
                                if (wrapperBean.social != null) {
                                    ToastUtils.showShort("领取成功")
                                    mainActivity?.let { NewPeople2Activity.startAction(it, wrapperBean) }
                                }
                                postYearChanged(yearProductsBean)
                            }
                        }

                        override fun onAbandon() {
                        }
                    }
                    // The dismiss listener reloads popup data, so when the gift has now been
                    // received the next emission moves the floating image to a later branch.
                    productPopup = FisherProductPopup(
                        1,
                        context, callback
                    )

                    productPopup?.onDismissListener = object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            reloadPopupData()
                        }
                    }
                }
                // The first lambda receives a message, shows it as a toast and reloads popup data.
                // The loading callback maps to the fragment's own loading dialog.
                productPopup?.refreshUIAndShowPop({ message ->
                    ToastUtils.showShort(message)
                    reloadPopupData()
                }, object : RxSubscriber.LoadingCallBack {
                    override fun showLoading() {
                        showLoadingExt("请稍后...")
                    }

                    override fun hideLoading() {
                        dismissLoadingExt()
                    }
                })
            }
        } else {
            //弹框
            if (activity is MainManagerActivity) {
                // Same type check as onAttach, so mainActivity is non-null here whenever that
                // check passes.
                mainActivity?.showPop()
            }
            // Shown only when the check is enabled and has_added is false.
            if (bottomPopBean?.check_joined_wx != null
                && bottomPopBean.check_joined_wx.isIs_enabled_check_add_wx
                && !bottomPopBean.check_joined_wx.isHas_added
            ) {
                showNoviceGiftView()
                postNoviceGiftHeight(47)
                ImageLoaderUtils.displayWithoutPlaceholder(
                    context,
                    mDatabind.ivNoviceGift,
                    bottomPopBean.check_joined_wx.image_url
                )
                // The exposure event is reported every time this branch runs, which means on every
                // popup data emission that reaches it, not only once.
                SensorsDataUtil.exposureView(
                    view = mDatabind.ivNoviceGift,
                    module = "首页底部悬浮窗",
                    eventName = "ZoneExposure",
                    page_name = "首页",
                    target_type = "添加企微",
                    zoneName = bottomPopBean.check_joined_wx.floating_window_name,
                    crowd_id = bottomPopBean.check_joined_wx.crowd_id,
                    crowd_name = bottomPopBean.check_joined_wx.crowd_name
                )
                SensorsDataUtil.setViewProperties(
                    mDatabind.ivNoviceGift,
                    hashMapOf("\$element_content" to "首页底部加微入口")
                )
                mDatabind.ivNoviceGift.setOnClickListener {
                    // After detach context is null and the click does nothing. The target and code
                    // type reported on a scan depend on whether codeForm equals "WW_AC_LINK".
                    context?.run {
                        HuiTuoKeHelper.launchMiniProgram(
                            this,
                            "",
                            bottomPopBean.check_joined_wx.code,
                            true,
                            false,
                            { qrCode ->
                                SensorsDataUtil.ClickScanCode(
                                    activity_name = "",
                                    module = "首页底部悬浮窗",
                                    target_type = if (qrCode?.codeForm == "WW_AC_LINK") "企微卡片" else "公开课小程序加微",
                                    code = bottomPopBean.check_joined_wx.code,
                                    code_type = if (qrCode?.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码",
                                    crowd_id = bottomPopBean.check_joined_wx.crowd_id,
                                    crowd_name = bottomPopBean.check_joined_wx.crowd_name
                                )
                            },
                            null,
                            ""
                        )
                    }
                }
            } else if (bottomPopBean?.fisher_group != null
                && bottomPopBean.fisher_group.social != null
                && !bottomPopBean.fisher_group.isIs_clicked
            ) {
                showNoviceGiftView()
                // This is the only branch that uses the 40/351 ratio; the others use 47, or 47 or
                // 40 depending on isNewGiftLink.
                postNoviceGiftHeight(40)
                ImageLoaderUtils.displayWithoutPlaceholder(
                    context,
                    mDatabind.ivNoviceGift,
                    bottomPopBean.fisher_group.show_img
                )
                mDatabind.ivNoviceGift.setOnClickListener {

                    mainActivity?.run {
                        NewPeople2Activity.startAction(this, bottomPopBean.fisher_group)
                    }
                }
            } else if (bottomPopBean?.school_info != null
                && bottomPopBean.school_info.isIs_exist
            ) {
                //目标院校弹窗
                showNoviceGiftView()
                // Both the height ratio and the image field switch on isNewGiftLink, so they
                // always agree.
                val height = if (MyUtils.isNewGiftLink()) 47 else 40
                postNoviceGiftHeight(height)
                ImageLoaderUtils.displayWithoutPlaceholder(
                    context,
                    mDatabind.ivNoviceGift,
                    if (MyUtils.isNewGiftLink()) bottomPopBean.school_info.show_new_image else bottomPopBean.school_info.show_img
                )
                mDatabind.ivNoviceGift.setOnClickListener {
                    SensorsDataUtil.setViewProperties(
                        mDatabind.ivNoviceGift,
                        hashMapOf("\$element_content" to "考研目标完善信息")
                    )
                    ExamInfoActivity.startAction(context)
                }
            } else {
                // Clearing the listener as well keeps a handler left from an earlier branch from
                // firing on a hidden view.
                mDatabind.ivNoviceGift.visibility = View.GONE
                mDatabind.ivNoviceGift.setOnClickListener(null)
            }
        }

        //券中心入口
        (parentFragment as? HomeManagerFragment)?.showOrHideCoupon(bottomPopBean?.isIs_show_coupon_center_icon ?: false)
    }

    /**
     * Runs after each floor list emission. It applies topMargin, fills the tabs from applications
     * when present and makes this fragment receive tab clicks through onFloorAnchorClick.
     */
    private fun setupAnchor() {
        val params = mDatabind.viewAnchor.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        mDatabind.viewAnchor.layoutParams = params
        // When applications is null the tabs from the previous call stay in place.
        mViewModel.homeFloorBeanList.value?.applications?.let {
            mDatabind.viewAnchor.setTabs(it,true)
        }
        mDatabind.viewAnchor.setOnTabClickListener(this)
    }

    /**
     * Two channels listen for the same key, the RxManager one and the LiveEventBus one. An event
     * on either reloads popup data. The LiveEventBus observer is tied to the fragment's lifecycle,
     * not the view's.
     */
    private fun registerEvents() {
        mRxManager.on<Any>(AppConstant.EVENT_REFRESH_HOME_FOOT) {
            reloadPopupData()
        }

        LiveEventBus.get(AppConstant.EVENT_REFRESH_HOME_FOOT, String::class.java).observe(this) {
            reloadPopupData()
        }
    }

    private fun initListener() {
        // Load more stays off until onRecommendDataFinish reports a next page.
        mDatabind.smartRefresh.setEnableLoadMore(false)
        val noviceGiftView = mDatabind.ivNoviceGift
        noviceGiftScrollHelper = HomeNoviceGiftScrollHelper(noviceGiftView)
        mDatabind.rcvHomeMajor.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Every non-idle state counts as scrolling, so a fling and a drag both notify the
            // helper.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    noviceGiftScrollHelper?.onScrollStopped()
                } else {
                    noviceGiftScrollHelper?.onScrollStarted()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The anchor tab is recomputed on every scroll step, so updateAnchorTab does only
                // view lookups and no allocation-heavy work.
                updateAnchorTab()
            }
        })
        activity?.run {
            mDatabind.swipeLoadView.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_theme))
        }

        // The refresh spinner starts at 94dp and ends at 126dp, which keeps it below the offset
        // content.
        mDatabind.swipeLoadView.setProgressViewOffset(true, DisplayUtil.dip2px(94f), DisplayUtil.dip2px(126f))
        // Pull to refresh reloads only the floors; popup data is not refetched here.
        mDatabind.swipeLoadView.setOnRefreshListener {
            loadFloorList()
        }
        mDatabind.swipeLoadView.isEnabled = true


        // Loads the next recommend page. When that floor isn't bound, nothing runs and the
        // load-more indicator is finished by nothing here.
        mDatabind.smartRefresh.setOnLoadMoreListener {
            findRecommendWidget()?.loadData(false)
        }
    }

    private fun initRecyclerView() {
        // The adapter receives this fragment as its click proxy.
        majorFloorAdapter = HomeMajorAdapter(this)
        mDatabind.rcvHomeMajor.run {
            // The same top margin as the anchor view, so the anchor covers the list's top edge
            // exactly.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = topMargin
            layoutManager = LinearLayoutManager(context)
            adapter = majorFloorAdapter
        }
    }

    /**
     * Each widget is refreshed only if its floor's view holder currently exists; off-screen floors
     * are skipped.
     */
    private fun refreshWidgets() {
        findLivingWidget()?.refreshCurrentData()
        findSecKillWidget()?.refreshData()
        findRecommendWidget()?.refreshData()
    }

    /**
     * Only the fragment created with isFirst true requests popup data, so on every other category
     * all callers of this method do nothing.
     */
    private fun reloadPopupData() {
        if (isFirstLoad()) {
            mViewModel.getHomePupData()
        }
    }

    /**
     * Posts whatever ExamYearUtils.setSelectYear returns for the bean's year. A null bean posts
     * nothing.
     */
    internal fun postYearChanged(bean: FisherGiftBean.YearProductsBean?) {
        if (bean != null) {
            LiveEventBus.get<Any>(AppConstant.EVENT_HOME_PAGE_YEAR_CHANGED)
                .post(ExamYearUtils.setSelectYear(bean.year))
        }
    }

    /**
     * Refreshes the living widget first, then shows the result. A series booking fills the notice
     * popup from currentSeriesBean; a single booking passes the bean to the success popup. Both
     * popups are created once and reused.
     */
    private fun showBookingResult(bean: TeacherLiveBean?) {
        findLivingWidget()?.refreshCurrentData()
        if (isSeriesBooking) {
            if (liveNoticePop == null) {
                // Without a context the popup stays null and nothing is shown.
                liveNoticePop = context?.let { LiveNoticePop(it, MyUtils.getList(currentSeriesBean)) }
            } else {
                liveNoticePop?.initData(MyUtils.getList(currentSeriesBean))
            }
            liveNoticePop?.showPopupWindow()
        } else {
            if (bookSuccessPopup == null) {
                // Built with the current mRxManager, which is why onDestroyView drops it when the
                // manager is replaced.
                bookSuccessPopup = LiveBookSuccessPopup(context, mRxManager)
            }
            bookSuccessPopup?.refreshUIAndShowPop(bean)
        }
    }

    private fun isFirstLoad(): Boolean {
        return isFirstArg
    }

    /**
     * 获取首页楼层
     */
    private fun loadFloorList() {
        // The category id is parsed as an int, and null or non-numeric values become 0. For
        // example "12" becomes 12 and "abc" becomes 0.
        val mold = categoryBean.id?.toIntOrNull() ?: 0
        mViewModel.getFloorList(mold)
    }

    /**
     * Reads "AnswerSize" and "QuestionSize" from the host activity's intent. Each value is null
     * without an activity and 0 when the extra is absent. The method builds the popup if needed
     * and shows it. It is reached only from onActivityResult.
     */
    private fun openGiftPopup() {
        val examTargetInfo = activity?.intent?.getIntExtra("AnswerSize", 0)
        val familiarInfo = activity?.intent?.getIntExtra("QuestionSize", 0)

        if (productPopup == null) {
            val giftCallback = object : FisherProductPopup.ICallBack {
                override fun onReceivedGift(
                    yearProductsBean: FisherGiftBean.YearProductsBean,
                    wrapperBean: SocialWrapperBean,
                    listCoupon: List<DiscountBean>,
                    fisherGiftBean: FisherGiftBean
                ) {
                    giftBean = fisherGiftBean
                    if (!CollectionUtils.isNullOrEmpty(listCoupon)) {
                        GotCouponsHelper.postDiscountIds(
                            listCoupon, "新人礼包",
                            ICallBack1<ReceiveDiscountResultBean> { gotCouponResult(it) }
                        )
                    }
                    if (giftBean != null && !TextUtils.isEmpty(giftBean?.course_code_num)) {
                        postYearChanged(yearProductsBean)
                    } else {
                        if (wrapperBean.social != null) {
                            ToastUtils.showShort("领取成功")
                            mainActivity?.let { NewPeople2Activity.startAction(it, wrapperBean) }
                        }
                        postYearChanged(yearProductsBean)
                    }
                }

                override fun onAbandon() {
                }
            }
            // Created only while productPopup is null. If updateBottomPopup built one earlier,
            // that popup is reused and these intent values are not applied.
            productPopup = MajorGiftPopup(
                examTargetInfo,
                familiarInfo,
                activity,
                giftCallback
            )
        }
        productPopup?.refreshUIAndShowPop({ message -> ToastUtils.showShort(message)
            reloadPopupData() }, object : RxSubscriber.LoadingCallBack {
            override fun showLoading() {
                showLoadingExt("请稍后...")
            }

            override fun hideLoading() {
                dismissLoadingExt()
            }
        })
    }

    /**
     * Posted so it runs after layout, once the width is known. Height is width times h/351: a
     * width of 1053 with h 47 gives 141, and with h 40 gives 120. If the width is still 0, the
     * height stays unchanged.
     */
    private fun postNoviceGiftHeight(h: Int) {
        mDatabind.ivNoviceGift.post {
            val width = mDatabind.ivNoviceGift.width
            if (width == 0) {
                return@post
            }
            val layp = mDatabind.ivNoviceGift.layoutParams
            layp.height = (width * ((h / 351f))).toInt()
            mDatabind.ivNoviceGift.layoutParams = layp
        }
    }



    /**
     * Floor list: stop the spinner, build the floor list and set up the anchor. Floor items:
     * record the course floor index and replace the adapter data. Popup data: update the floating
     * image.
     */
    override fun createObserver() {
        //楼层列表
        mViewModel.homeFloorBeanList.observe(this) { response ->
            mDatabind.swipeLoadView.isRefreshing = false
            // The adapter is not touched here; its data comes only from the majorFloorList
            // observer below.
            mViewModel.buildMajorList(response)

            setupAnchor()
        }

        mViewModel.majorFloorList.observe(this) {
            // Computed before setNewInstance, so scroll callbacks after the new data arrives read
            // an index that matches it.
            courseFloorPosition = it.indexOfFirst { floor -> floor.floorMold == "course_floor" }
            majorFloorAdapter?.setNewInstance(it?.toMutableList())
        }

        mViewModel.bottomPopLiveData.observe(this) { bottomPopBean ->
            updateBottomPopup(bottomPopBean)
        }
    }

    /**
     * Does nothing when coupons is null. A success_count of 0 shows the failure string. Otherwise,
     * when the gift has a course_code_num and at least one coupon came back, it opens the first
     * coupon's scope, clears giftBean and dismisses the popup. It then shows the count, so 3
     * claimed coupons produce a toast with 3.
     */
    fun gotCouponResult(receiveDiscountResultBean: ReceiveDiscountResultBean?) {
        if (receiveDiscountResultBean?.coupons != null) {
            if (receiveDiscountResultBean.success_count == 0) {
                ToastUitl.showCustomToast(resources.getString(R.string.get_fail))
            } else {
                if (giftBean != null && !TextUtils.isEmpty(giftBean?.course_code_num)
                    && receiveDiscountResultBean.coupons.size > 0
                ) {
                    MyUtils.toCouponScope(receiveDiscountResultBean.coupons[0].uuid, "4", null)
                    giftBean = null
                    productPopup?.dismiss()
                }
                ToastUitl.showCustomToast("成功领取" + receiveDiscountResultBean.success_count + "张")
            }
        }
    }

    /**
     * The adapter is set before the listeners, and events are registered last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        initListener()
        registerEvents()
    }

    /**
     * Turns the spinner on, requests floors and then requests popup data, which only the first
     * fragment actually fetches.
     */
    override fun lazyLoadData() {
        mDatabind.swipeLoadView.isRefreshing = true
        loadFloorList()
        reloadPopupData()

    }

    /**
     * Stops the live timer and dismisses the ad popup. It releases the scroll helper, then clears
     * the Rx subscriptions and replaces the manager. bookSuccessPopup is dropped because it holds
     * the old manager; liveNoticePop and productPopup are kept.
     */
    override fun onDestroyView() {
        LiveStartTimerManager.stop()
        tabAdsPop?.dismiss()
        noviceGiftScrollHelper?.release()
        mRxManager.clear()
        mRxManager = RxManager()
        bookSuccessPopup = null
        super.onDestroyView()
    }

    /**
     * 精选课程点击事件
     */
    override fun onCourseClickListener(action: String?, courseBean: CourseBean?) {
        // Any click inside the double-click window is dropped before the action is checked.
        if (ValidateUtil.isFastDoubleClick()) return
        // Actions are matched with null-safe TextUtils.equals, and an action that matches no
        // branch is ignored.
        if (TextUtils.equals("前往课程详情", action)) {
            //跳转课程详情
            CourseDetailActivity.startAction(
                activity,
                courseBean?.uuid,
                2,
                false,
                MyUtils.getSource(
                    TabManager.currentTabName,
                    "首页精选课程",
                    null
                )
            )
        } else if (TextUtils.equals("试听课程", action)) {
            //试听课程
            CourseDetailActivity.startAction(
                activity, courseBean?.uuid,
                2, true,
                MyUtils.getSource("热门", "首页精选课程", null)
            )
        } else if (TextUtils.equals("预约", action)) {
            //预约
            if (!MyUtils.isLogin()) {
                mRxManager.post(AppConstant.EVENT_RELOGIN, false)
                return
            }

            // Mold "1" with the flash sale's pro_act_uuid, or an empty string when the course has
            // no flash sale.
            val params = hashMapOf<String, String>()
            params["mold"] = "1"
            params["object_id"] = courseBean?.flash_sale?.pro_act_uuid ?: ""
            mViewModel.flashSaleBooking(params, "首页精选课程", "") {
                findRecommendWidget()?.refreshData()
            }
        }
    }

    /**
     * 刷新精选课程
     */
    override fun onCourseRefresh(position: Int, courseBean: CourseBean?) {
        // Assumes 15 items per page: positions 0 to 14 give page 1, 15 gives 2 and 31 gives 3.
        val current = position / 15 + 1
        mViewModel.refreshRecommendCourse(current, ExamYearUtils.getSelectYear()) {
            findRecommendWidget()?.refreshData()
        }
    }

    /**
     * 秒杀课程点击事件
     */
    override fun onSeckillClickListener(action: String?, courseBean: CourseBean?) {
        // Same shape as onCourseClickListener, but the booking source carries the current tab name
        // and a success refreshes the seckill widget.
        if (ValidateUtil.isFastDoubleClick()) return

        if (TextUtils.equals(
                "前往课程详情",
                action
            )
        ) {
            //跳转课程详情
            CourseDetailActivity.startAction(
                activity, courseBean?.uuid,
                2, false,
                MyUtils.getSource(
                    TabManager.currentTabName,
                    "首页秒杀课程",
                    null
                )
            )
        } else if (TextUtils.equals(
                "试听课程",
                action
            )
        ) {
            //试听课程
            CourseDetailActivity.startAction(
                activity, courseBean?.uuid,
                2, true
            )
        } else if (TextUtils.equals(
                "预约",
                action
            )
        ) {
            //预约
            if (!MyUtils.isLogin()) {
                mRxManager.post(AppConstant.EVENT_RELOGIN, false)
                return
            }

            val params = hashMapOf<String, String>()
            params["mold"] = "1"
            params["object_id"] = courseBean?.flash_sale?.pro_act_uuid ?: ""
            // The third argument is "1" here and "" for the featured course floor.
            mViewModel.flashSaleBooking(params, "${TabManager.currentTabName}_首页限时秒杀", "1") {
                findSecKillWidget()?.refreshData()
            }
        }
    }

    /**
     * floorId is ignored. Any stored booking runs once and is cleared, and the stored lambda
     * checks login again itself.
     */
    override fun onLivingRefresh(floorId: String) {
        pendingCallBack?.let {
            it.todo(null)
            pendingCallBack = null
        }
    }

    /**
     * 系列直播中的单场直播点击
     */
    override fun onNormalLivingItemClick(event: String, livingBean: TeacherLiveBean?) {
        // Every action on a single live inside a series requires login, and no pending action is
        // kept.
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false)
            return
        }
        if (TextUtils.equals("GO_LIVE", event)) {
            SensorsDataUtil.WatchLive(livingBean?.name ?: "", "首页系列直播", "直播", "热门")
            CourseRtcActivity.startAction(activity, livingBean?.classroom.toString(), true)
        } else if (TextUtils.equals("PLAYBACK", event)) {
            SensorsDataUtil.WatchLive(livingBean?.name ?: "", "首页系列直播", "回放", "热门")
            // The return value of startAction is added to mRxManager, so onDestroyView clears it.
            mRxManager.add(
                CourseRtcPlaybackActivity.startAction(
                    activity,
                    livingBean?.classroom.toString(),
                    livingBean?.name
                )
            )
        }
    }

    /**
     * 系列直播事件监听
     */
    override fun onNormalLivingSeriesClick(
        event: String,
        teacherLiveBean: TeacherLiveseriesBean?
    ) {
        // Stored before the login check, so the notice popup follows the last clicked series even
        // when the click stops at relogin.
        currentSeriesBean = teacherLiveBean

        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false)
            if (TextUtils.equals(event, "BOOKING")) {
                // Only BOOKING is kept for after login. It rebuilds the request with an empty
                // classroom and the series name and id, then books as a series.
                pendingCallBack = ICallBack1 {
                    if (MyUtils.isLogin()) {
                        val b = TeacherLiveBean().also {
                            it.classroom = ""
                            it.series_name = teacherLiveBean?.series_name
                            it.series_id = teacherLiveBean?.uuid
                        }
                        isSeriesBooking = true
                        mViewModel.booking(b) { showBookingResult(b) }
                    }
                }
            }
            return
        }

        // PLAYBACK does nothing, and an event that matches no branch falls through with no effect.
        when (event) {
            "BOOKING" -> {
                isSeriesBooking = true
                val b = TeacherLiveBean().also {
                    it.classroom = ""
                    it.series_name = teacherLiveBean?.series_name
                    it.series_id = teacherLiveBean?.uuid
                }
                mViewModel.booking(b) { showBookingResult(b) }
            }
            "CANCELBOOKING" -> LoginConfirmDialog.Builder(context)
                .setTitle("确定要取消订阅该系列直播吗")
                .setMessage("取消订阅后，当前系列直播中的所有直播在开播时将不再进行提醒")
                .setConfirm("取消订阅")
                .setCancel("我再想想")
                .setListener(SeriesCancelListener(teacherLiveBean, this))
                .show()
            "PLAYBACK" -> {
            }
            "SERIESLIVEDETAIL" -> SeriesLiveDetailActivity.start(
                activity, teacherLiveBean?.uuid, "热门"
            )
        }
    }

    /**
     * 直播事件监听
     */
    override fun onRecentLivingClickListener(event: String, bean: TeacherLiveBean?) {
        // Same deferred-booking pattern as the series handler, but it books the bean itself with
        // isSeriesBooking false.
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false)
            if (TextUtils.equals(event, "BOOKING")) {
                pendingCallBack = ICallBack1 {
                    if (MyUtils.isLogin()) {
                        isSeriesBooking = false
                        mViewModel.booking(bean) { showBookingResult(bean) }
                    }
                }
            }
            return
        }


        // Any event other than BOOKING or GO_LIVE opens the living detail screen.
        if (TextUtils.equals(event, "BOOKING")) {
            //预约
            isSeriesBooking = false
            mViewModel.booking(bean) { showBookingResult(bean) }
        } else if (TextUtils.equals(event, "GO_LIVE")) {
            //进入直播间
            SensorsDataUtil.WatchLive(
                if (TextUtils.isEmpty(bean?.name)) "" else bean?.name,
                "首页公开直播",
                "直播",
                "热门"
            )
            CourseRtcActivity.startAction(activity, bean?.classroom, true)
        } else {
            MyUtils.toLivingDetail(context, bean?.classroom, "首页公开直播", "热门")
        }

    }

    /**
     * 推荐课程数据加载完成
     */
    override fun onRecommendDataFinish(pageBean: PageBean<CourseBean>?) {
        // Stops both refresh indicators. Load more is enabled only when has_next is true, and a
        // null page turns it off.
        mDatabind.swipeLoadView.isRefreshing = false
        mDatabind.smartRefresh.finishRefresh()
        mDatabind.smartRefresh.finishLoadMore()
        val hasNext = pageBean?.isHas_next ?: false
        mDatabind.smartRefresh.setEnableLoadMore(hasNext)
    }

    /**
     * Lets onResume skip refreshWidgets on the first resume and run it on later ones.
     */
    private var isFirstResume = true


    /**
     * Request 1 with OK: if still logged out, one-key login starts with request 2; otherwise the
     * gift popup opens. Request 2 with OK opens the gift popup, so both paths end at
     * openGiftPopup.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK){
                    if (!MyUtils.isLogin()) {
                        OneKeyLoginActivity.startActionForLoginResult(activity, 2)
                    } else {
                        openGiftPopup()
                    }
                }
            }
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    openGiftPopup()
                }
            }
        }
    }

    /**
     * Tells the parent a rate of 1 on attach, and onDetach resets it to 0.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainManagerActivity) {
            mainActivity = context
        }
        (parentFragment as? HomeManagerFragment)?.let {
            it.headRateWithMajor(1.0f)
        }
    }

    override fun onDetach() {
        super.onDetach()
        (parentFragment as? HomeManagerFragment)?.let {
            it.headRateWithMajor(0.0f)
        }
    }

    /**
     * A fixed rate of 1 with no item config and retract enabled, for the parent's header handling.
     */
    override fun currentRate(): Float {
        return 1.0f
    }

    override fun getConfig(): HomeCategoryItemConfig? {
        return null
    }

    override fun hasRetract(): Boolean {
        return true
    }

    /**
     * Reloads popup data while the floating image is visible and consumes the activity's refresh
     * flag. It refreshes the notice list and then, when the stored privacy flag is true and the
     * category id is numeric, shows tab ads.
     */
    override fun onResume() {
        super.onResume()
        if (mDatabind.ivNoviceGift.visibility == View.VISIBLE) {
            reloadPopupData()
        }

        (activity as? MainManagerActivity)?.run {
            if (isRefreshNewGiftConfiguration) {
                //需要刷新新人礼包数据
                reloadPopupData()
                // Reset after use, so the activity's request triggers one reload only.
                isRefreshNewGiftConfiguration = false
            }
        }

        liveNoticePop?.initData(MyUtils.getList(currentSeriesBean))

        //Tab广告弹窗
        mainActivity?.run {
            if (SPUtils.getInstance().getBoolean("protocol_user_privacy")) {
                if (tabAdsPop == null) {
                    tabAdsPop = TabAdsPop(this@HomeMajorFragment, this)
                }
                categoryBean.id?.toIntOrNull()?.let {
                    tabAdsPop?.showTabAds(it)
                }
            }
        }

        // Every resume after the first refreshes the bound widgets.
        if (!isFirstResume) {
            refreshWidgets()
        } else {
            isFirstResume = false
        }
    }

    override fun onFloorAnchorClick(floorId: Int) {
        scrollToFloor(floorId)
    }

    /**
     * The position is -1 when there is no adapter. The scroll is posted so layout has run, and it
     * is offset by the anchor's height so the floor lands below the sticky bar. A second post
     * updates the tabs after the scroll has been applied.
     */
    private fun scrollToFloor(floorId: Int) {
        val targetPosition = majorFloorAdapter?.getPositionByFloorId(floorId) ?: -1
        mDatabind.rcvHomeMajor.post {
            val layoutManager = mDatabind.rcvHomeMajor.layoutManager as? LinearLayoutManager ?: return@post
            layoutManager.scrollToPositionWithOffset(targetPosition, mDatabind.viewAnchor.height)
            mDatabind.rcvHomeMajor.post {
                updateAnchorTab()
            }
        }
    }

    /**
     * The bar is hidden when there is no course floor or it has no children. It is shown once the
     * course floor's top reaches the list's top or the floor has scrolled above the screen. The
     * selected tab is the visible floor crossing the line at the anchor's bottom. For example,
     * with the list top at 300 and an anchor 100 high, the line is 400, so an item spanning 350 to
     * 600 is chosen.
     */
    private fun updateAnchorTab() {
        val recyclerView = mDatabind.rcvHomeMajor
        val anchorTab = mDatabind.viewAnchor
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val courseFloorData = majorFloorAdapter?.data?.getOrNull(courseFloorPosition)
        if (courseFloorPosition == RecyclerView.NO_POSITION || courseFloorData == null || courseFloorData.children.isNullOrEmpty()) {
            anchorTab.gone()
            return
        }
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val recyclerTop = getScreenY(recyclerView)
        val anchorBottom = recyclerTop + anchorTab.height


        when {
            courseFloorPosition > lastVisiblePosition -> anchorTab.gone()
            courseFloorPosition < firstVisiblePosition -> anchorTab.visible()
            else -> {
                val courseFloorView = layoutManager.findViewByPosition(courseFloorPosition)
                // An unbound view falls back to recyclerTop + 1, which counts as below the top and
                // hides the bar.
                if ((courseFloorView?.let { getScreenY(it) } ?: (recyclerTop + 1)) <= recyclerTop) {
                    anchorTab.visible()
                } else {
                    anchorTab.gone()

                }
            }


        }

        var anchorNeedId: Int? = null

        for (index in firstVisiblePosition..lastVisiblePosition) {
            val data = majorFloorAdapter?.data?.getOrNull(index) ?: continue
            val itemView = layoutManager.findViewByPosition(index) ?: continue
            val itemTop = getScreenY(itemView)
            val itemBottom = itemTop + itemView.height

            // The top bound is inclusive and the bottom exclusive, so where one item ends at 400
            // and the next starts at 400, only the second matches.
            val overlapsRecycler = itemTop <= anchorBottom && anchorBottom < itemBottom
            if (overlapsRecycler) {
                anchorNeedId = data.id
                break
            }
        }

        // When no item crosses the line, the course floor's first child is selected. If there is
        // none, the method returns without updating anything.
        val selectedId = (anchorNeedId ?: courseFloorData.children?.firstOrNull()?.id)?.also {
            anchorTab.updateSelectedTab(it)
            updateAnchorSelection(it)
        } ?: return

        val courseFloorItemView = layoutManager.findViewByPosition(courseFloorPosition)
        courseFloorItemView?.findViewById<HomeMajorAnchorView>(R.id.widget_home_major_anchor)?.updateSelectedTab(selectedId)
    }

    /**
     * Absolute screen y, so views under different parents can be compared directly.
     */
    private fun getScreenY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * When the id is null, it falls back to the first child of the course floor in the view
     * model's list.
     */
    private fun updateAnchorSelection(selectedFirFloorId: Int?) {
        val recyclerView = mDatabind.rcvHomeMajor
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemView = layoutManager.findViewByPosition(courseFloorPosition) ?: return
        val anchorView = itemView.findViewById<HomeMajorAnchorView>(R.id.widget_home_major_anchor) ?: return
        anchorView.updateSelectedTab(selectedFirFloorId ?: mViewModel.majorFloorList.value?.get(courseFloorPosition)?.children?.firstOrNull()?.id)
    }


    /**
     * The helper is reset every time content is shown, so the image starts from its resting state.
     */
    private fun showNoviceGiftView() {
        mDatabind.ivNoviceGift.visibility = View.VISIBLE
        noviceGiftScrollHelper?.reset()
    }

    /**
     * Looks up the first floor with this mold and returns its widget only when that position has a
     * bound view holder; otherwise it returns null. The seckill and recommend finders below work
     * the same way.
     */
    internal fun findLivingWidget(): LivingHomeMajorWidget? {
        val livingPosition = majorFloorAdapter?.data?.indexOfFirst { it.floorMold == "recent_living" } ?: -1
        if (livingPosition < 0) return null
        val holder = mDatabind.rcvHomeMajor.findViewHolderForAdapterPosition(livingPosition) ?: return null
        return holder.itemView.findViewById(R.id.widget_home_major_living)
    }

    internal fun findSecKillWidget(): SecKillHomeMajorWidget? {
        val secKillPosition = majorFloorAdapter?.data?.indexOfFirst { it.floorMold == "flash_sale" } ?: -1
        if (secKillPosition < 0) return null
        val holder = mDatabind.rcvHomeMajor.findViewHolderForAdapterPosition(secKillPosition) ?: return null
        return holder.itemView.findViewById(R.id.widget_home_major_seckill)
    }

    fun findRecommendWidget(): RecommendHomeMajorWidget? {
        val recommendPosition = majorFloorAdapter?.data?.indexOfFirst { it.floorMold == "recommend_course" } ?: -1
        if (recommendPosition < 0) return null
        val holder = mDatabind.rcvHomeMajor.findViewHolderForAdapterPosition(recommendPosition) ?: return null
        return holder.itemView.findViewById(R.id.widget_home_major_recommend)
    }

    companion object {
        private const val ARG_CATEGORY_KEY = "arg_category"
        private const val ARG_IS_FIRST_KEY = "arg_is_first"

        /**
         * isFirst defaults to false, and only a fragment created with true loads popup data.
         */
        fun newInstance(category: HomeCategoryBean?, isFirst: Boolean = false): HomeMajorFragment {
            return HomeMajorFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CATEGORY_KEY, category)
                    putBoolean(ARG_IS_FIRST_KEY, isFirst)
                }
            }
        }
    }
}
