/*
 * Renders a home page whose sections ("floors") are ordered by the server, and wires each section
 * to its data and click actions. Loading starts in lazyLoadData and pull-to-refresh through
 * loadHomeData. That asks for the floor order, builds the floor views through HomeFloorFactory,
 * captures the widget references, sets listeners and the header style, and only then requests all
 * section data. The LiveData observers in createObserver push that data into whichever widgets
 * exist. The scroll listener drives the sticky course tabs, the header collapse rate reported to
 * the parent, the status bar font colour and the expand/collapse of the bottom live bar. Actions
 * that need login post a relogin event and may park a callback. Those callbacks are replayed when
 * the living data or the school data next arrives.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.easefun.polyv.livecommon.module.modules.player.floating.PLVFloatingPlayerManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.base.ui.dismissLoadingExt
import com.alvevex.common.base.ui.showLoadingExt
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.common.commonutils.CollectionUtils
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.SPUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.FisherGiftBean
import com.alvevex.ytvip.bean.GridAdvBean
import com.alvevex.ytvip.bean.HomeCategoryItemConfig
import com.alvevex.ytvip.bean.HomeFloorType
import com.alvevex.ytvip.bean.HomeMenuBean
import com.alvevex.ytvip.bean.HomeMiddleBean
import com.alvevex.ytvip.bean.HomeNewBean
import com.alvevex.ytvip.bean.HomePlayBean
import com.alvevex.ytvip.bean.HomePopupBean
import com.alvevex.ytvip.bean.JumpSchoolBean
import com.alvevex.ytvip.bean.NavBean
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean
import com.alvevex.ytvip.bean.RecordModelLite
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.SmallWindowLiteBean
import com.alvevex.ytvip.bean.SocialWrapperBean
import com.alvevex.ytvip.bean.TeacherLiveBean
import com.alvevex.ytvip.bean.TeacherLiveBottomBean
import com.alvevex.ytvip.bean.TeacherLiveseriesBean
import com.alvevex.ytvip.databinding.FragmentHomeNewBinding
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity
import com.alvevex.ytvip.ui.course.activity.SeriesLiveDetailActivity
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity
import com.alvevex.ytvip.ui.main.activity.NewPeople2Activity
import com.alvevex.ytvip.ui.main.adapter.RootTab
import com.alvevex.ytvip.ui.main.model.HomeNewViewModel
import com.alvevex.ytvip.ui.main.vm.HomeFloorFactory
import com.alvevex.ytvip.ui.main.widget.ExperienceCourseWidget
import com.alvevex.ytvip.ui.main.widget.HomeBannerWidget
import com.alvevex.ytvip.ui.main.widget.HomeCourseAnchorView
import com.alvevex.ytvip.ui.main.widget.HomeMenuWidget
import com.alvevex.ytvip.ui.main.widget.HomeNoviceGiftScrollHelper
import com.alvevex.ytvip.ui.main.widget.HomeSelectSchoolNewWidget
import com.alvevex.ytvip.ui.main.widget.LivingNewWidget
import com.alvevex.ytvip.ui.main.widget.MiddleAdNewWidget
import com.alvevex.ytvip.ui.main.widget.NewUserFloorView
import com.alvevex.ytvip.ui.main.widget.RecommendNewWidget
import com.alvevex.ytvip.ui.main.widget.SecKillNewWidget
import com.alvevex.ytvip.ui.mine.activity.ExamInfoActivity
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.GotCouponsHelper
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.ICallBack2
import com.alvevex.ytvip.utils.LiveStartTimerManager
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.TabManager
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.utils.YtSensorAbtestManager
import com.alvevex.ytvip.widget.dialog.FisherProductPopup
import com.alvevex.ytvip.widget.dialog.LiveBookSuccessPopup
import com.alvevex.ytvip.widget.dialog.LiveNoticePop
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx
import kotlin.math.max
import kotlin.math.min

/**
 * Also acts as the parent's IPagerHeaderConfig: hasRetract, getConfig and currentRate let the
 * enclosing pager decide how its header looks for this page. They derive their answers from the
 * category config passed in the arguments and from scrollRate.
 */
class HomeNewFragment : BaseVmDbFragment<HomeNewViewModel, FragmentHomeNewBinding>(),
    HomeManagerFragment.IPagerHeaderConfig {

    /**
     * The in-page course tab strip, looked up from the floor factory in buildFloors. The scroll
     * listener and scrollToFloor measure against its height and screen position. It is null before
     * the first buildFloors, or when that floor is absent or has another view type.
     */
    private var courseAnchorView: HomeCourseAnchorView? = null
    /**
     * These floor widgets are all fetched from floorFactory by floor code in buildFloors. Each one
     * stays null when the server omits its floor or the view is not of the expected class, so
     * every observer and listener reaches them through safe calls and silently skips absent
     * floors.
     */
    private var menuWidget: HomeMenuWidget? = null
    private var bannerWidget: HomeBannerWidget? = null
    private var middleAdWidget: MiddleAdNewWidget? = null
    private var selectSchoolWidget: HomeSelectSchoolNewWidget? = null
    private var secKillWidget: SecKillNewWidget? = null
    private var livingWidget: LivingNewWidget? = null
    private var recommendWidget: RecommendNewWidget? = null
    private var experienceCourseWidget: ExperienceCourseWidget? = null
    private var newUserFloorView: NewUserFloorView? = null

    /**
     * Used to post relogin events and to receive EVENT_REFRESH_HOME_FOOT. setMRxManager can swap
     * it, but the subscription made in initView stays on whichever instance was present when
     * initView ran.
     */
    private var rxManager: RxManager = RxManager()

    /**
     * Header collapse ratio: scrollY divided by topMargin while a header image is configured,
     * otherwise 1. Zero doubles as "not computed yet" in currentRate.
     */
    private var scrollRate = 0f

    /**
     * The first onResume follows the initial lazy load, so only later resumes call reqRefreshData.
     */
    private var isFirstResume = true

    private var headerListener: IHeaderListener? = null

    /**
     * The y offset, below the top of the fixed header, at which a floor counts as reached. It is
     * 94 converted with toPx plus the status bar height, the same 94 used for the fake toolbar. It
     * also places the floating tab strip and scales scrollRate.
     */
    val topMargin = 94.toPx() + BarUtils.getStatusBarHeight()

    /**
     * Chooses which popup showBookingResult opens. Every path sets it before calling booking, so
     * the popup matches the most recent booking request.
     */
    private var isSeriesBooking = false

    /**
     * The series last clicked in the normal living floor. It is recorded before the login check,
     * and the list built from it feeds LiveNoticePop in showBookingResult and again on each
     * onResume.
     */
    internal var pendingSeries: TeacherLiveseriesBean? = null

    /**
     * A booking deferred until the user logs in. The teacherLiveBriefLiveData observer runs it
     * once, when a response with living data arrives, and then clears it. Its body checks login
     * again, so a cancelled login books nothing.
     */
    private var pendingLoginCallback: ICallBack1<Any?>? = null

    /**
     * Popups below are created on first use and reused afterwards, with fresh data pushed in
     * through refresh or initData calls.
     */
    private var bookSuccessPopup: LiveBookSuccessPopup? = null
    private var liveNoticePopup: LiveNoticePop? = null
    private var noviceGiftScrollHelper: HomeNoviceGiftScrollHelper? = null

    /**
     * Persisted under the "isShowLive" preference key. hideBottomLive writes false both here and
     * to preferences, so once closed the bottom live bar stays hidden on later launches too.
     */
    private var isShowLive = SPUtils.getInstance().getBoolean("isShowLive", true)
    private var bottomLiveBean: TeacherLiveBottomBean? = null // 底部直播

    /**
     * Child fragment shown inside R.id.fl_living. It is non-null only while attached or kept for
     * reuse; closeSmallWindow removes it and clears the reference.
     */
    private var smallWindowFragment: SmallWindowFragment? = null
    private var autoTransition: AutoTransition? = null
    /**
     * Shared by showGiftPopup and the gift entry click in showPopupBean. Whichever path runs first
     * creates it, and the other reuses that instance, including its callback and any dismiss
     * listener.
     */
    private var fisherProductPopup: FisherProductPopup? = null

    /**
     * Set when a gift is received. gotCouponResult reads course_code_num from it to decide whether
     * to jump to the coupon scope, and then clears it.
     */
    private var fisherGiftBean: FisherGiftBean? = null
    /**
     * A school-floor click deferred until login. It is replayed once by the jumpSchoolLiveData
     * observer and then cleared, and it checks login again before acting.
     */
    private var pendingSchoolCallback: ICallBack1<Any?>? = null
    /**
     * Assigned only in onAttach when the host is MainManagerActivity. Otherwise it stays null, and
     * the new-people page launches and showPop are skipped.
     */
    internal var mainActivity: MainManagerActivity? = null

    /**
     * Cursor sent with the next load-more request for recommended courses. It starts at 1, takes
     * next_cursor from every page response, and becomes 0 when a response carries no page.
     */
    private var nextCursor: Int = 1
    /**
     * Recommended courses accumulated across pages. It is cleared when a response reports no
     * previous page (the first page), appended to otherwise, and handed whole to the widget after
     * every page.
     */
    private val recommendCourses = mutableListOf<CourseBean>()

    /**
     * Created on the first buildFloors from the current activity unless setFactory injected one
     * earlier. It is kept for the fragment's life and reused on every refresh.
     */
    private var floorFactory: HomeFloorFactory? = null
    private var floorCodes: List<String> = ArrayList()
    /**
     * Maps each course-tab code to its floor view, in tab order. The scroll listener walks it to
     * find the floor under the header line. buildFloors rebuilds it after every floor rebuild.
     */
    private var floorViews: Map<String, View?> = LinkedHashMap()

    /**
     * Reads the category config from the fragment arguments once and caches it. loadHomeData
     * mutates the cached object, so a blanked img persists for the rest of the fragment's life.
     */
    private val categoryConfigLazy = lazy {
        arguments?.getSerializable(ARG_CATEGORY) as? HomeCategoryItemConfig
    }

    private fun getCategoryConfig() = categoryConfigLazy.value

    val factory: HomeFloorFactory?
        get() = floorFactory

    val giftBean: FisherGiftBean?
        get() = fisherGiftBean

    fun setGiftBean(giftBean: FisherGiftBean?) {
        this.fisherGiftBean = giftBean
    }

    /**
     * Accessors for the event manager. Replacing it does not move the subscription made in
     * initView.
     */
    fun getMRxManager(): RxManager = rxManager

    fun setMRxManager(tempRxManager: RxManager) {
        rxManager = tempRxManager
    }

    /**
     * Subscribes to the home-foot refresh event on both the Rx bus and LiveEventBus, each
     * reloading popup data. It then sets up the novice-gift scroll helper and the scroll listener.
     * View.setOnScrollChangeListener needs API 23, so below that the sticky tabs, header rate,
     * theme colours and bottom bar collapse are not updated on scroll.
     */
    override fun initView(savedInstanceState: Bundle?) {
        rxManager.on<Any>(AppConstant.EVENT_REFRESH_HOME_FOOT) {
            mViewModel.getHomePupData()
        }
        LiveEventBus
            .get(AppConstant.EVENT_REFRESH_HOME_FOOT, String::class.java)
            .observe(this) {
                mViewModel.getHomePupData()
            }
        noviceGiftScrollHelper = HomeNoviceGiftScrollHelper(mDatabind.ivNoviceGift)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDatabind.scrollView.setOnScrollChangeListener(
                View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    val loc1 = IntArray(2)
                    mDatabind.scrollView.getLocationOnScreen(loc1)
                    val loc2 = IntArray(2)
                    courseAnchorView?.getLocationOnScreen(loc2)

                    // 头部锚点 HomeCourseAnchorView 滚到顶部后，才显示悬浮 anchor view
                    if (loc2[1] <= loc1[1] + topMargin) {
                        // Example: with topMargin 354 and the scroll view at screen y 0, an anchor
                        // at y 400 keeps the floating strip gone. Once the anchor reaches y 354 or
                        // above, the floating copy is shown in its place.
                        mDatabind.viewAnchor.visibility = View.VISIBLE
                    } else {
                        // 如果没有到第一个 anchor 位置，则隐藏 悬浮 anchor view
                        mDatabind.viewAnchor.visibility = View.GONE
                    }

                    // The line tested is topMargin plus the anchor height, i.e. just under the
                    // header and tab strip. If several floors contain it, the later one in map
                    // order wins.
                    var currentFloor: String? = null
                    floorViews.forEach { (code, v) ->
                        val pos = IntArray(2)
                        // A null floor view leaves pos at zero, so top and bottom are both 0 and
                        // it can never contain a positive line.
                        v?.getLocationOnScreen(pos)
                        val top = pos[1]
                        val bottom = (v?.height ?: 0) + top

                        /**
                         * v 要显示在 [courseAnchorView] 的下面 还需要加上 topMargin
                         */
                        val myLayoutHeight = topMargin + (courseAnchorView?.height ?: 0)
                        // Example: topMargin 354 and anchor height 120 give a line at 474. A floor
                        // spanning y 300 to 900 contains it and becomes the selected tab.
                        if (top <= myLayoutHeight && myLayoutHeight <= bottom) {
                            currentFloor = code
                        }
                    }

                    // Both tab strips are updated together, so the floating and in-page tabs
                    // always show the same selection. When no floor contains the line, neither
                    // changes.
                    currentFloor?.let {
                        mDatabind.viewAnchor.updateSelectedTab(it)
                        courseAnchorView?.updateSelectedTab(it)
                    }

                    updateThemeColors(scrollY)
                },
            )
        }
    }

    /**
     * Turns the spinner on before loading. It is switched off by the courseByPageLiveData observer
     * when a recommended-course page arrives.
     */
    override fun lazyLoadData() {
        mDatabind.swipeLoadView.isRefreshing = true
        loadHomeData()
    }

    /**
     * Floor order is fetched first and everything that depends on it runs inside its callback.
     * Popup data is requested at the same time, without waiting for it. Pull-to-refresh also calls
     * this, so floors, listeners and header style are rebuilt on each refresh.
     */
    private fun loadHomeData() {
        mViewModel.getHomeFloorOrder { bean ->
            val showHeader =
                bean?.floors?.firstOrNull {
                    it.code == "main_header"
                }?.is_show ?: false
            mViewModel.isShowHeader = showHeader
            if (!mViewModel.isShowHeader) {
                // Blanking the image makes updateHeaderStyle, updateThemeColors, hasRetract and
                // currentRate all take their no-header-image paths.
                getCategoryConfig()?.img = ""
            }

            // The order matters. buildFloors fills the widget fields that initWidgetListeners and
            // updateHeaderStyle use, and loadAllData comes last so the data it posts finds the
            // widgets already in place.
            buildFloors(bean)
            initWidgetListeners()
            updateHeaderStyle()

            mViewModel.loadAllData(ExamYearUtils.getSelectYear())
        }
        mViewModel.getHomePupData()
    }

    /**
     * Attaches every click, refresh and load-more handler to the current widgets. It runs after
     * each floor build, so newly built widgets get their handlers, and the setter calls replace
     * earlier handlers.
     */
    private fun initWidgetListeners() {
        courseAnchorView?.setOnTabClickListener { code ->
            scrollToFloor(code, courseAnchorView)
        }

        mDatabind.viewAnchor.setOnTabClickListener { code ->
            scrollToFloor(code, mDatabind.viewAnchor)
        }

        activity?.let {
            mDatabind.swipeLoadView.setColorSchemeColors(
                ContextCompat.getColor(it, R.color.color_theme),
            )
        }

        // Places the refresh spinner between 94 and 126 dp from the top, below the header area
        // rather than under it.
        mDatabind.swipeLoadView.setProgressViewOffset(
            true,
            DisplayUtil.dip2px(94f),
            DisplayUtil.dip2px(126f),
        )
        mDatabind.swipeLoadView.setOnRefreshListener {
            loadHomeData()
        }

        // Requests the page after the last one received, using nextCursor, for the currently
        // selected exam year.
        mDatabind.smartRefresh.setOnLoadMoreListener {
            mViewModel.getRecommendCourse(
                nextCursor,
                ExamYearUtils.getSelectYear(),
            )
        }

        // The widget reports the clicked view id and the school data. Without login a relogin is
        // posted and the click is parked in pendingSchoolCallback, which jumpSchoolLiveData
        // replays.
        selectSchoolWidget?.setClickListener(
            object : ICallBack2<Int, JumpSchoolBean> {
                override fun todo(
                    id: Int?,
                    bean: JumpSchoolBean?,
                ) {
                    if (!MyUtils.isLogin()) {
                        rxManager.post(AppConstant.EVENT_RELOGIN, false)
                        pendingSchoolCallback =
                            object : ICallBack1<Any?> {
                                override fun todo(o: Any?) {
                                    if (MyUtils.isLogin()) {
                                        selectSchoolMajor(id, bean)
                                    }
                                }
                            }
                    } else {
                        selectSchoolMajor(id, bean)
                    }
                }
            },
        )

        // Handles BOOKING, GO_LIVE and any other action (opening the living detail page). Without
        // login only BOOKING is deferred; every other action is dropped after the relogin event.
        livingWidget?.setRecentLivingClickListener { action, liveBean ->
            if (!MyUtils.isLogin()) {
                rxManager.post(AppConstant.EVENT_RELOGIN, false)
                if (TextUtils.equals("BOOKING", action)) {
                    pendingLoginCallback =
                        object : ICallBack1<Any?> {
                            override fun todo(bean: Any?) {
                                if (MyUtils.isLogin()) {
                                    // Booking a single live, so showBookingResult shows the
                                    // single-booking popup rather than the series notice.
                                    this@HomeNewFragment.isSeriesBooking = false
                                    mViewModel.booking(liveBean) {
                                        showBookingResult(liveBean)
                                    }
                                }
                            }
                        }
                }
                return@setRecentLivingClickListener
            }

            if (TextUtils.equals("BOOKING", action)) {
                this.isSeriesBooking = false
                mViewModel.booking(liveBean) { showBookingResult(liveBean) }
            } else if (TextUtils.equals("GO_LIVE", action)) {
                SensorsDataUtil.WatchLive(
                    if (TextUtils.isEmpty(liveBean.name)) "" else liveBean.name,
                    "首页公开直播",
                    "直播",
                    "热门",
                )
                CourseRtcActivity.startAction(
                    activity,
                    liveBean.classroom,
                    true,
                )
            } else {
                MyUtils.toLivingDetail(
                    context,
                    liveBean.classroom,
                    "首页公开直播",
                    "热门",
                )
            }
        }

        // Takes two handlers: the first for actions on a whole series, the second for actions on
        // one live inside a series.
        livingWidget?.setNormalLivingClickListener(
            { action, seriesBean ->
                pendingSeries = seriesBean
                if (!MyUtils.isLogin()) {
                    rxManager.post(AppConstant.EVENT_RELOGIN, false)
                    if (TextUtils.equals("BOOKING", action)) {
                        pendingLoginCallback =
                            object : ICallBack1<Any?> {
                                override fun todo(bean: Any?) {
                                    if (MyUtils.isLogin()) {
                                        // A series is booked through the same booking call as a
                                        // single live, using a TeacherLiveBean that carries only
                                        // the series name and id with an empty classroom.
                                        val seriesLiveBean = TeacherLiveBean()
                                        seriesLiveBean.classroom = ""
                                        seriesLiveBean.series_name = seriesBean.series_name
                                        seriesLiveBean.series_id = seriesBean.uuid
                                        isSeriesBooking = true
                                        mViewModel.booking(seriesLiveBean) {
                                            showBookingResult(seriesLiveBean)
                                        }
                                    }
                                }
                            }
                    }
                    return@setNormalLivingClickListener
                }
                if (TextUtils.equals("BOOKING", action)) {
                    isSeriesBooking = true
                    val seriesLiveBean = TeacherLiveBean()
                    seriesLiveBean.classroom = ""
                    seriesLiveBean.series_name = seriesBean.series_name
                    seriesLiveBean.series_id = seriesBean.uuid

                    mViewModel.booking(seriesLiveBean) {
                        showBookingResult(seriesLiveBean)
                    }
                } else if (TextUtils.equals("CANCELBOOKING", action)) {
                    // Cancelling a series subscription goes through a confirmation dialog.
                    // Confirming sends the series name and the selected exam year, and then
                    // refreshes the living data so the floor shows the new state.
                    LoginConfirmDialog.Builder(context)
                        .setTitle("确定要取消订阅该系列直播吗")
                        .setMessage("取消订阅后，当前系列直播中的所有直播在开播时将不再进行提醒")
                        .setConfirm("取消订阅")
                        .setCancel("我再想想")
                        .setListener(
                            object : LoginConfirmDialog.OnListener {
                                override fun onCancel(dialog: Dialog) {
                                    dialog.dismiss()
                                }

                                override fun onConfirm(dialog: Dialog) {
                                    val params: HashMap<String, String> = HashMap()
                                    params["name"] = seriesBean.series_name
                                    params["focus_year"] = ExamYearUtils.getSelectYear().toString()
                                    mViewModel.cancelBooking(
                                        params, seriesBean.uuid, "热门",
                                        {
                                            mViewModel.reqRefreshLiving(ExamYearUtils.getSelectYear())
                                        },
                                    )
                                }

                                override fun onClose(dialog: Dialog) {
                                    dialog.dismiss()
                                }
                            },
                        ).show()
                } else if (TextUtils.equals("PLAYBACK", action)) {
                } else if (TextUtils.equals("SERIESLIVEDETAIL", action)) {
                    SeriesLiveDetailActivity.start(activity, seriesBean.uuid, "热门")
                }
            },
            { action, liveBean ->
                if (!MyUtils.isLogin()) {
                    rxManager.post(AppConstant.EVENT_RELOGIN, false)
                    return@setNormalLivingClickListener
                }
                if (TextUtils.equals("GO_LIVE", action)) {
                    SensorsDataUtil.WatchLive(
                        if (!TextUtils.isEmpty(liveBean.name)) liveBean.name else "",
                        "首页系列直播",
                        "直播",
                        "热门",
                    )
                    CourseRtcActivity.startAction(
                        activity,
                        liveBean.classroom.toString(),
                        true,
                    )
                } else if (TextUtils.equals("PLAYBACK", action)) {
                    SensorsDataUtil.WatchLive(
                        if (!TextUtils.isEmpty(liveBean.name)) liveBean.name else "",
                        "首页系列直播",
                        "回放",
                        "热门",
                    )
                    // The value returned by the playback launch is handed to rxManager.
                    rxManager.add(
                        CourseRtcPlaybackActivity.startAction(
                            activity,
                            liveBean.classroom.toString(),
                            liveBean.name,
                        ),
                    )
                }
            },
        )
        // The first handler routes course actions. The second asks for one item to be refreshed,
        // and the widget's position is converted to Int for refreshRecommendItem.
        recommendWidget?.setClickListener(
            { action, bean ->
                onCourseClick(action, bean)
            },
            { position, bean ->
                refreshRecommendItem(position.toInt(), bean)
            },
        )
        secKillWidget?.setClickListener { action, bean ->
            onSecKillCourseClick(action, bean)
        }

        // Both close controls call hideBottomLive, which also persists the choice.
        mDatabind.ivFloatClose.setOnClickListener {
            hideBottomLive()
        }

        mDatabind.ivCloseBottomLive.setOnClickListener {
            hideBottomLive()
        }

        // Login is required before entering the bottom live. The classroom comes from the last
        // bottom live bean received.
        mDatabind.llBottomLive.setOnClickListener {
            if (!MyUtils.isLogin()) {
                rxManager.post(AppConstant.EVENT_RELOGIN, false)
                return@setOnClickListener
            }
            SensorsDataUtil.WatchLive(
                if (TextUtils.isEmpty(bottomLiveBean?.name)) "" else bottomLiveBean?.name,
                "首页底部悬浮条",
                "直播",
                "热门",
            )
            CourseRtcActivity.startAction(
                activity,
                bottomLiveBean?.classroom,
                true,
            )
        }

        mDatabind.ivFloatPlay.setOnClickListener {
            if (!MyUtils.isLogin()) {
                rxManager.post(AppConstant.EVENT_RELOGIN, false)
                return@setOnClickListener
            }
            CourseRtcActivity.startAction(
                activity,
                bottomLiveBean?.classroom,
                true,
            )
        }
    }

    /**
     * Each observer pushes its data into the matching widget and skips widgets that do not exist.
     * Observers whose data is unused here are registered with empty bodies.
     */
    override fun createObserver() {
        // 顶部 banner
        mViewModel.bannerLiveData.observe(this) { list ->
            bannerWidget?.setBannerList(list)
        }

        // 导航菜单
        mViewModel.navFeaturesLiveData.observe(this) { navs ->
            if (navs?.isIs_ab_test == true) {
                // A null A/B value is treated as 0, which applyMenuTest maps to the control group.
                YtSensorAbtestManager.fastFetchABTest("homeNavFeature", 0) { value ->
                    applyMenuTest(navs, value ?: 0)
                }
            } else {
                if (!CollectionUtils.isNullOrEmpty(navs?.control_group)) {
                    // Without A/B testing the control group is used as it is; an empty group hides
                    // the menu.
                    menuWidget?.setMenuList(navs?.control_group as MutableList<NavBean>)
                } else {
                    menuWidget?.visibility = View.GONE
                }
            }
        }

        mViewModel.courseListLiveData.observe(this) {}

        mViewModel.secKillCourseLiveData.observe(this) { bean ->
            val records =
                bean?.results as? MutableList<CourseBean>
                    ?: ArrayList()
            // The flash-sale floor shows at most two courses. For example, five records become the
            // first two, while one or two records pass through unchanged.
            val result =
                if (records.size > 2) {
                    records.subList(0, 2)
                } else {
                    records
                }
            secKillWidget?.setData(result)
        }

        // 公开直播
        mViewModel.teacherLiveBriefLiveData.observe(this) { livingInfo ->
            if (livingInfo?.hasLivingData() == true) {
                // 启动开播计时器，到点刷新直播数据
                LiveStartTimerManager.start(livingInfo.fm_livings, livingInfo.server_timestamp) {
                    mViewModel.reqRefreshLiving(
                        ExamYearUtils.getSelectYear(),
                    )
                }

                // The second argument is true only outside the float-window test group.
                livingWidget?.setLivingInfo(livingInfo, !YtSensorAbtestManager.isFloatWindow)
                // A booking deferred by login runs only once living data is present. A response
                // without living data leaves it parked.
                pendingLoginCallback?.let {
                    it.todo(null)
                    pendingLoginCallback = null
                }
            } else {
                livingWidget?.visibility = View.GONE
            }
        }
        // AB
        mViewModel.gridAdvsLiveData.observe(this) { bean ->

            if (bean?.isIs_ab_test == true) {
                // A/B choice for the middle ad grid, with a null result treated as control.
                YtSensorAbtestManager.fastFetchABTest("homeADPlace", 0) { value ->
                    applyMiddleAdTest(bean, value ?: 0)
                }
            } else {
                setMiddleAds(bean?.control_group)
            }
        }

        mViewModel.sectionConsultLiveData.observe(this) {}

        // 底部直播悬浮条
        mViewModel.bottomLivingLiveData.observe(this) { bean ->
            if (YtSensorAbtestManager.isFloatWindow) return@observe
            // No bean, or a bean with an empty uuid, hides both the bar and its close icon, and
            // bottomLiveBean keeps its previous value.
            if (bean == null || TextUtils.isEmpty(bean.uuid)) {
                mDatabind.rlBottomLive.visibility = View.GONE
                mDatabind.ivCloseBottomLive.visibility = View.GONE
                return@observe
            }
            bottomLiveBean = bean
            // Data is still stored when the user has closed the bar, so it stays hidden but the
            // click handlers keep a current classroom.
            if (isShowLive) {
                mDatabind.rlBottomLive.visibility = View.VISIBLE
                initExpand()
                ImageLoaderUtils.displayRound(context, mDatabind.ivFloatHeader, bean.image)
                mDatabind.tvBottomFloatTitle.text = if (TextUtils.isEmpty(bean.name)) "" else bean.name
            } else {
                mDatabind.rlBottomLive.visibility = View.GONE
                mDatabind.ivCloseBottomLive.visibility = View.GONE
            }
        }

        // 推荐课程分页
        mViewModel.courseByPageLiveData.observe(this) { pageBean ->
            mDatabind.swipeLoadView.isRefreshing = false
            mDatabind.smartRefresh.finishRefresh()
            mDatabind.smartRefresh.finishLoadMore()
            mDatabind.smartRefresh.setEnableLoadMore(pageBean?.isHas_next ?: false)
            recommendWidget?.binding?.tvFinalFooter?.visibility =
                if (pageBean != null && pageBean.isHas_next) View.GONE else View.VISIBLE
            nextCursor = pageBean?.next_cursor ?: 0
            // A page with no previous page is the first page, so it starts the list afresh. A null
            // page neither clears nor adds anything and only re-sends the current list.
            if (pageBean != null && !pageBean.isHas_previous) {
                recommendCourses.clear()
            }
            recommendCourses.addAll(
                pageBean?.results as? MutableList<CourseBean>
                    ?: ArrayList(),
            )
            recommendWidget?.setData(recommendCourses)
        }

        mViewModel.trainingLiveData.observe(this) {}

        mViewModel.jumpSchoolLiveData.observe(this) { bean ->
            selectSchoolWidget?.setData(bean)
            // The school data being present is the cue to run a click that was deferred until
            // login.
            pendingSchoolCallback?.let { todo ->
                todo.todo(null)
                pendingSchoolCallback = null
            }
        }

        mViewModel.experienceListLiveData.observe(this) {}

        mViewModel.comboCourseListLiveData.observe(this) {}

        mViewModel.experienceCourseLiveData.observe(this) { list ->
            experienceCourseWidget?.setData(list)
        }

        // The small window needs three things: the float-window test group, the PLV floating
        // window not already showing, and a non-null bean. Any other case closes it.
        mViewModel.homePlayBean.observe(this) { homePlayBean ->
            if (YtSensorAbtestManager.isFloatWindow &&
                !PLVFloatingPlayerManager.getInstance().isFloatingWindowShowing &&
                homePlayBean != null
            ) {
                // 实验组且 PLV 悬浮窗未显示时，才展示首页小窗
                if (homePlayBean.video_category == 2 || homePlayBean.video_category == 1) {
                    showSmallWindow(homePlayBean)
                    val contentName =
                        when (homePlayBean.video_category) {
                            2 -> homePlayBean.record_model?.courseSectionName ?: ""
                            else -> homePlayBean.live_model?.name ?: ""
                        }
                    SensorsDataUtil.exposureView(
                        mDatabind.smallWindow,
                        "首页视频窗口",
                        "首页",
                        "热门",
                        contentName,
                        false,
                    )
                } else {
                    closeSmallWindow()
                }
            } else {
                closeSmallWindow()
            }
        }

        // 底部悬浮入口
        mViewModel.bottomPopLiveData.observe(this) { bean ->
            showPopupBean(bean)
        }
        // 新手任务
        mViewModel.newUserLiveData.observe(this) { bean ->
            newUserFloorView?.setData(if (!YtSensorAbtestManager.isNewTask()) null else bean)
        }
    }

    /**
     * Builds the floor views, then derives from them the tab-to-floor map, the floating tab strip
     * and every widget field. If the activity is gone on the first call, no factory is created and
     * every widget stays null.
     */
    private fun buildFloors(bean: HomeNewBean?) {
        if (floorFactory == null) {
            floorFactory =
                activity?.let { HomeFloorFactory(it, mDatabind.llHomeContainer) }
        }
        floorFactory?.buildFloors(bean?.floors ?: ArrayList())
        val floors = bean?.floors
        val codes =
            if (bean == null || floors == null) {
                null
            } else {
                // Collects the child codes of every course floor into one list, in order. These
                // codes become the keys of floorViews.
                floors.filter { it.code == HomeFloorType.COURSE_FLOOR.code }
                    .flatMap { floor -> floor.children.map { it.code } }
                    .toMutableList()
            }
        // 构建 悬浮的 tabs 跳转楼层的映射
        floorCodes = codes ?: ArrayList()
        // A code with no built view maps to null. The scroll listener treats such an entry as
        // never reached.
        floorViews =
            floorCodes.associateWith { code ->
                factory?.getFloorView(code)
            }.toMutableMap()
        // Places the floating tab strip right under the header, at the same topMargin used to
        // detect the current floor.
        val lp = mDatabind.viewAnchor.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = topMargin
        mDatabind.viewAnchor.layoutParams = lp
        // The floating strip takes its tabs from the first course floor only; no course floor
        // gives it an empty list.
        mDatabind.viewAnchor.setTabs(
            floors?.find { it.code == HomeFloorType.COURSE_FLOOR.code }
                ?.children ?: ArrayList(),
            true,
        )
        // 课程锚点
        courseAnchorView = floorFactory?.getFloorView(HomeFloorType.COURSE_FLOOR.code) as? HomeCourseAnchorView
        // 卡片楼层
        menuWidget = floorFactory?.getFloorView(HomeFloorType.HOME_MENU.code) as? HomeMenuWidget
        bannerWidget = floorFactory?.getFloorView(HomeFloorType.BANNER.code) as? HomeBannerWidget
        middleAdWidget = floorFactory?.getFloorView(HomeFloorType.CUBES.code) as? MiddleAdNewWidget
        selectSchoolWidget =
            floorFactory?.getFloorView(HomeFloorType.CHOICE_SCHOOL_MAJOR.code) as?
                HomeSelectSchoolNewWidget
        secKillWidget =
            floorFactory?.getFloorView(HomeFloorType.FLASH_SALE.code) as? SecKillNewWidget
        livingWidget =
            floorFactory?.getFloorView(HomeFloorType.RECENT_LIVE.code) as? LivingNewWidget
        recommendWidget =
            floorFactory?.getFloorView(HomeFloorType.RECOMMENDED_COURSE.code) as? RecommendNewWidget
        experienceCourseWidget =
            floorFactory?.getFloorView(HomeFloorType.TRIAL_COURSE.code) as? ExperienceCourseWidget
        newUserFloorView =
            floorFactory?.getFloorView(HomeFloorType.NEW_STUDENT_TASK.code) as? NewUserFloorView

        // init data
        val firstNonNullEntry = floorViews.entries.firstOrNull { it.value != null }
        val firstCode = firstNonNullEntry?.key ?: ""
        courseAnchorView?.updateSelectedTab(firstCode)

        // 添加 新手任务 的曝光数据埋点
        SensorsDataUtil.exposureView(
            newUserFloorView,
            "新手任务",
            "首页",
            "热门",
            "",
            false,
        )
    }

    /**
     * Scrolls so that the floor for code lands just below the header and the given tab strip. The
     * work is posted so that positions are read after pending layout. It does nothing when no
     * floor view exists for the code.
     */
    private fun scrollToFloor(
        code: String,
        anchorView: View?,
    ) {
        val floorView = floorFactory?.getFloorView(code) ?: return
        mDatabind.scrollView.post {
            val y = IntArray(2).let {
                floorView.getLocationOnScreen(it)
                val scrollViewY = IntArray(2)
                mDatabind.scrollView.getLocationOnScreen(scrollViewY)
                // y is the floor's offset from the top of the scroll view's visible area.
                it[1] - scrollViewY[1]
            }
            val myLayoutHeight = topMargin + (anchorView?.height ?: 0)
            // Example: scrollY 500, floor 800 px below the viewport top, topMargin 354 and strip
            // height 120 give a target of 500 + 800 − 474 = 826.
            val finalY = mDatabind.scrollView.scrollY + y - myLayoutHeight
            mDatabind.scrollView.smoothScrollTo(0, finalY)
        }
    }

    /**
     * Sizes the fake toolbar, then follows one of two paths. With no header image, the plain
     * toolbar is kept with a white menu. With an image, the image is shown and tracked, and the
     * menu background is white or the configured colour.
     */
    private fun updateHeaderStyle() {
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val toolbarHeight = DisplayUtil.dip2px(94f)
        val toolbarPaddingBottom = toolbarHeight + statusBarHeight
        mDatabind.llFakeToolbar.layoutParams.height = toolbarPaddingBottom

        // No config and a blank image are treated alike; this also covers the image blanked in
        // loadHomeData.
        if (getCategoryConfig() == null || getCategoryConfig()?.img.isNullOrEmpty()) {
            // Reports a fully collapsed header, since there is no image to scroll away.
            headerListener?.headRate(1.0f)
            mDatabind.ivHeadTemp.visibility = View.GONE
            mDatabind.ivHeaderCustomBgBottom.visibility = View.GONE
            context?.let {
                menuWidget?.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
            }
            mDatabind.ivHeaderCustomBg.visibility = View.GONE
            mDatabind.ivHeaderCustomBgBottom.visibility = View.GONE
            menuWidget?.bottom_shadow?.setBackgroundResource(
                R.mipmap.bg_home_menu_bottom_shadow_new,
            )
            // Returning here skips the full-screen height set on ivHeaderCustomBg at the end, a
            // view this branch hides anyway.
            return
        } else {
            mDatabind.llFakeToolbar.visibility = View.GONE
            mDatabind.ivHeadTemp.visibility = View.VISIBLE

            SensorsDataUtil.exposureView(
                mDatabind.ivHeadTemp,
                "头图广告位",
                "首页",
                TabManager.currentTabName,
                getCategoryConfig()?.banner?.args,
                false,
                getCategoryConfig()?.banner?.tp.toString(),
                getCategoryConfig()?.adName,
                null,
                null,
                "ZoneExposure",
                getCategoryConfig()?.crowdId ?: "",
                getCategoryConfig()?.crowdName ?: "",
            )

            context?.let {
                Glide.with(it)
                    .load(getCategoryConfig()?.img)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL),
                    ).placeholder(R.drawable.ic_glide_default_2)
                    .error(R.drawable.ic_glide_default_2)
                    .into(mDatabind.ivHeadTemp)
            }

            mDatabind.ivHeadTemp.setOnClickListener {
                // The click does nothing when the config has no banner.
                getCategoryConfig()?.banner?.let {
                    MyUtils.redirectTo(
                        ActivityUtils.getTopActivity(),
                        getCategoryConfig()?.banner,
                        MyUtils.getSource("热门", "头部广告位", 0),
                    )

                    SensorsDataUtil.clickAd(
                        getCategoryConfig()?.adName,
                        "头图广告位",
                        "热门",
                        getCategoryConfig()?.banner,
                        0,
                        getCategoryConfig()?.crowdId ?: "",
                        getCategoryConfig()?.crowdName ?: "",
                    )
                }
            }
            // With no background colour configured, the header falls back to a white menu and
            // white image background and hides the custom colour layers.
            if (getCategoryConfig()?.bgColor.isNullOrEmpty()) {
                context?.let {
                    menuWidget?.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
                }
                mDatabind.ivHeaderCustomBg.visibility = View.GONE
                mDatabind.ivHeaderCustomBgBottom.visibility = View.GONE
                mDatabind.ivHeadTemp.setBackgroundColor(
                    ContextCompat.getColor(mDatabind.ivHeadTemp.context, R.color.white),
                )
                menuWidget?.bottom_shadow?.setBackgroundResource(
                    R.mipmap.bg_home_menu_bottom_shadow_new,
                )
            } else {
                context?.let {
                    menuWidget?.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
                }
                // An unparsable colour falls back to transparent. If the context is also gone,
                // colorInt is null and both backgrounds keep their previous colours.
                val colorInt: Int? =
                    try {
                        Color.parseColor(getCategoryConfig()?.bgColor)
                    } catch (e: Exception) {
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.transparent,
                            )
                        }
                    }
                mDatabind.ivHeaderCustomBg.visibility = View.VISIBLE
                colorInt?.let { mDatabind.ivHeaderCustomBg.setBackgroundColor(it) }
                mDatabind.ivHeaderCustomBgBottom.visibility = View.VISIBLE
                colorInt?.let { mDatabind.ivHeadTemp.setBackgroundColor(it) }
            }
        }
        mDatabind.ivHeaderCustomBg.layoutParams.height = ScreenUtils.getScreenHeight()
    }

    /**
     * Recomputes scrollRate and reports it clamped to 1, then toggles pull-to-refresh, the status
     * bar font and the bottom bar size. Example: with topMargin 354, a scrollY of 177 gives a rate
     * of 0.5, while a scrollY of 708 gives 2, which is reported as 1.
     */
    private fun updateThemeColors(scrollY: Int) {
        scrollRate =
            if (getConfig() != null) {
                if (getConfig()?.img.isNullOrEmpty()) {
                    1.0f
                } else {
                    mDatabind.scrollView.scrollY * 1.0f / topMargin
                }
            } else {
                1.0f
            }
        headerListener?.headRate(min(1.0f, scrollRate))

        // Pull-to-refresh stays enabled only within 5 px of the top, so it does not take over
        // normal scrolling.
        mDatabind.swipeLoadView.isEnabled = mDatabind.scrollView.scrollY <= 5
        // The status bar font is dark once the header has scrolled past, or when there is no
        // header image; light text is kept over the image. This runs only while the fragment is
        // visible.
        if (isVisible) {
            if (scrollRate >= 1.0f || getCategoryConfig() == null || getCategoryConfig()?.img.isNullOrEmpty()) {
                ImmersionBar.with(activity as MainManagerActivity)
                    .statusBarDarkFont(true)
                    .init()
            } else {
                ImmersionBar.with(activity as MainManagerActivity)
                    .statusBarDarkFont(false)
                    .init()
            }
        }
        // While the bar is shown, it expands only at exactly the top and collapses on any other
        // offset.
        if (mDatabind.rlBottomLive.visibility == View.VISIBLE) {
            if (scrollY == 0) {
                initExpand()
            } else {
                collapseBottomLive()
            }
        }
        noviceGiftScrollHelper?.notifyScroll()
    }

    /**
     * Shrinks the bar to a 48 dp bubble at the bottom right, with the close icon 56 dp above it.
     * The bottom margins are 46 and 102 dp when the novice gift entry is visible and 12 and 68 dp
     * otherwise, so both clear the entry.
     */
    private fun collapseBottomLive() {
        mDatabind.svBottomExpandLive.visibility = View.GONE
        mDatabind.svBottomCloseLive.visibility = View.VISIBLE
        val fl = mDatabind.rlBottomLive.layoutParams as? FrameLayout.LayoutParams
        val flc = mDatabind.ivCloseBottomLive.layoutParams as? FrameLayout.LayoutParams
        fl?.width = DisplayUtil.dip2px(48f)
        fl?.height = DisplayUtil.dip2px(48f)
        if (mDatabind.ivNoviceGift.visibility == View.VISIBLE) {
            fl?.setMargins(
                DisplayUtil.dip2px(0f),
                DisplayUtil.dip2px(0f),
                DisplayUtil.dip2px(16f),
                DisplayUtil.dip2px(46f),
            )
            flc?.setMargins(
                DisplayUtil.dip2px(0f),
                DisplayUtil.dip2px(0f),
                DisplayUtil.dip2px(16f),
                DisplayUtil.dip2px(102f),
            )
        } else {
            fl?.setMargins(
                DisplayUtil.dip2px(0f),
                DisplayUtil.dip2px(0f),
                DisplayUtil.dip2px(16f),
                DisplayUtil.dip2px(12f),
            )
            flc?.setMargins(
                DisplayUtil.dip2px(0f),
                DisplayUtil.dip2px(0f),
                DisplayUtil.dip2px(16f),
                DisplayUtil.dip2px(68f),
            )
        }
        mDatabind.rlBottomLive.layoutParams = fl
        mDatabind.ivCloseBottomLive.layoutParams = flc
        animateBottomLive(mDatabind.rlBottomLive, true)
    }

    /**
     * Animates, over 500 ms, the layout change just applied to root. With showClose, the close
     * icon is shown only when a bottom live with a uuid exists and the user has not closed the
     * bar. Without showClose, the icon's visibility is left as the caller set it.
     */
    private fun animateBottomLive(
        root: ViewGroup,
        showClose: Boolean,
    ) {
        autoTransition =
            AutoTransition().apply {
                duration = 500 // 设置动画持续时间为 500ms
            }
        TransitionManager.beginDelayedTransition(root, autoTransition)
        if (showClose) {
            if (bottomLiveBean != null && !TextUtils.isEmpty(bottomLiveBean?.uuid)) {
                if (isShowLive) {
                    mDatabind.ivCloseBottomLive.visibility = View.VISIBLE
                } else {
                    mDatabind.ivCloseBottomLive.visibility = View.GONE
                }
            } else {
                mDatabind.ivCloseBottomLive.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the container and removes the child fragment, allowing state loss so it also works
     * after the state has been saved. Clearing the reference makes the next showSmallWindow create
     * a new instance.
     */
    fun closeSmallWindow() {
        mDatabind.smallWindow.visibility = View.GONE
        smallWindowFragment?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            smallWindowFragment = null
        }
    }

    /**
     * Value 0 selects the control group, and a value n from 1 up selects test group n−1. Example:
     * value 2 with only one test group hides the menu; so does an empty selected group.
     */
    private fun applyMenuTest(
        bean: HomeMenuBean,
        value: Int,
    ) {
        if (value == 0) {
            if (!CollectionUtils.isNullOrEmpty(bean.control_group)) {
                menuWidget?.setMenuList(bean.control_group)
            } else {
                menuWidget?.visibility = View.GONE
            }
        } else {
            val pos = max(value - 1, 0)
            if (!CollectionUtils.isNullOrEmpty(bean.test_group) && bean.test_group.size > pos &&
                !CollectionUtils.isNullOrEmpty(bean.test_group[pos])
            ) {
                menuWidget?.setMenuList(bean.test_group[pos])
            } else {
                menuWidget?.visibility = View.GONE
            }
        }
    }

    /**
     * Like applyMenuTest, but an index outside the test groups changes nothing, so the ad floor
     * keeps its previous state.
     */
    private fun applyMiddleAdTest(
        data: HomeMiddleBean,
        value: Int,
    ) {
        if (value == 0) {
            setMiddleAds(data.control_group)
            return
        }
        val index = max(value - 1, 0)
        if (!CollectionUtils.isNullOrEmpty(data.test_group) && data.test_group.size > index) {
            val middleData = data.test_group[index] as GridAdvBean
            setMiddleAds(middleData)
        }
    }

    /**
     * Hides the ad floor when there are no ad lines; otherwise it shows them. Each click redirects
     * and records an ad click, and when the redirect reports a code it also records a scan-code
     * event.
     */
    private fun setMiddleAds(bean: GridAdvBean?) {
        if (bean == null ||
            bean.lines_info == null ||
            CollectionUtils.isNullOrEmpty(bean.lines_info.advertising_lines_info)
        ) {
            middleAdWidget?.visibility = View.GONE
            return
        }
        middleAdWidget?.visibility = View.VISIBLE
        middleAdWidget?.setAds(
            bean.lines_info,
            { index, item ->
                MyUtils.redirectTo(
                    activity,
                    RedirectBean.generate(item.redirect_tp, item.redirect_args),
                    MyUtils.getSource("热门", MyUtils.getMiddleModule(bean.lines_info.display_style), index),
                    MyUtils.getMiddleModule(bean.lines_info.display_style),
                ) {
                    // The codeForm of the reported code chooses the two labels in the scan-code
                    // event.
                    if (it != null) {
                        SensorsDataUtil.ClickScanCode(
                            "",
                            MyUtils.getMiddleModule(bean.lines_info.display_style),
                            "",
                            if (it.codeForm == "WW_AC_LINK") "企微卡片" else "公开课小程序加微",
                            null,
                            ExamYearUtils.getSelectYear().toString(),
                            it.mainCode,
                            if (it.codeForm ==
                                "WW_AC_LINK"
                            ) {
                                "企微获客助手"
                            } else {
                                "常规活码"
                            },
                            null,
                            item.crowd_id,
                            item.crowd_name,
                        )
                    }
                }

                SensorsDataUtil.clickAd(
                    item.advertising_name,
                    MyUtils.getMiddleModule(bean.lines_info.display_style),
                    "热门",
                    RedirectBean.generate(
                        item.redirect_tp,
                        item.redirect_args,
                    ),
                    index,
                    item.crowd_id,
                    item.crowd_name,
                )
            },
            HomeNewMiddleExposure(bean),
        )
    }

    /**
     * Pages are assumed to hold 15 items, so position 31 falls on page 3. The item is replaced
     * only if the refreshed page still contains it and the slot at position still holds the same
     * uuid, which guards against the list having shifted. The refreshed item replaces the bean
     * that was passed in.
     */
    private fun refreshRecommendItem(
        position: Int,
        bean: CourseBean,
    ) {
        val page = (position / 15) + 1
        mViewModel.refreshRecommendCourse(page, ExamYearUtils.getSelectYear()) {
            // An empty page returns at once. A null page skips the loop, so nothing is replaced
            // either way.
            if (it?.results?.isEmpty() == true) return@refreshRecommendCourse
            it?.results?.forEach { item ->
                if (item?.uuid == bean.uuid) {
                    if (recommendCourses.size > position) {
                        if (recommendCourses[position].uuid == bean.uuid) {
                            recommendCourses.removeAt(position)
                            recommendCourses.add(position, item ?: bean)
                            recommendWidget?.setData(recommendCourses)
                            return@refreshRecommendCourse
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes recommended-course actions: open details, open details in trial mode, or book the
     * flash sale. Rapid repeat taps are ignored. Booking needs login and sends the course's
     * flash-sale activity uuid, and on success it marks that item in the widget.
     */
    private fun onCourseClick(
        action: String?,
        courseBean: CourseBean,
    ) {
        if (ValidateUtil.isFastDoubleClick()) return
        if (TextUtils.equals("前往课程详情", action)) {
            CourseDetailActivity.startAction(
                activity,
                courseBean.uuid,
                2,
                false,
                MyUtils.getSource("热门", "首页精选课程", null),
            )
        } else if (TextUtils.equals("试听课程", action)) {
            CourseDetailActivity.startAction(
                activity,
                courseBean.uuid,
                2,
                true,
                MyUtils.getSource("热门", "首页精选课程", null),
            )
        } else if (TextUtils.equals("预约", action)) {
            if (!MyUtils.isLogin()) {
                rxManager.post(AppConstant.EVENT_RELOGIN, false)
                return
            }
            val params: HashMap<String, String> = HashMap()
            params["mold"] = "1"
            params["object_id"] = courseBean.flash_sale.pro_act_uuid
            mViewModel.flashSaleBooking(params, "首页精选课程", "") {
                ToastUitl.showToastWithBook("预约成功")
                recommendWidget?.updateItem(courseBean.uuid)
            }
        }
    }

    /**
     * Same routing as onCourseClick for the flash-sale floor. The trial action passes no source,
     * and booking uses a different source and an extra "1" argument before updating the item in
     * the flash-sale widget.
     */
    private fun onSecKillCourseClick(
        action: String?,
        courseBean: CourseBean,
    ) {
        if (ValidateUtil.isFastDoubleClick()) return
        if (TextUtils.equals("前往课程详情", action)) {
            CourseDetailActivity.startAction(
                activity,
                courseBean.uuid,
                2,
                false,
                MyUtils.getSource("热门", "首页秒杀课程", null),
            )
        } else if (TextUtils.equals("试听课程", action)) {
            CourseDetailActivity.startAction(
                activity,
                courseBean.uuid,
                2,
                true,
            )
        } else if (TextUtils.equals("预约", action)) {
            if (!MyUtils.isLogin()) {
                rxManager.post(AppConstant.EVENT_RELOGIN, false)
                return
            }
            val params: HashMap<String, String> = HashMap()
            params["mold"] = "1"
            params["object_id"] = courseBean.flash_sale.pro_act_uuid
            mViewModel.flashSaleBooking(params, "首页限时秒杀", "1") {
                ToastUitl.showToastWithBook("预约成功")
                secKillWidget?.updateItem(courseBean.uuid)
            }
        }
    }

    /**
     * Maps the clicked view id to a mini-program path. The three buttons use path_args entries 0,
     * 1 and 2, so the third needs at least three entries. The "more" button switches the main
     * activity to the school tab, and any other id is ignored.
     */
    fun selectSchoolMajor(
        type: Int?,
        bean: JumpSchoolBean?,
    ) {
        when (type) {
            R.id.cl_select_school_assistant -> {
                startApplet(
                    bean?.appid,
                    bean?.path_args?.get(0),
                )
            }

            R.id.cl_check_school -> {
                startApplet(
                    bean?.appid,
                    bean?.path_args?.get(1),
                )
            }

            R.id.cl_check_major -> {
                startApplet(
                    bean?.appid,
                    bean?.path_args?.get(2),
                )
            }

            R.id.tv_more_select -> {
                if (activity != null && activity is MainManagerActivity) {
                    (activity as MainManagerActivity).selectHomePage(RootTab.SCHOOL)
                }
            }

            else -> {
            }
        }
    }

    private fun startApplet(
        appid: String?,
        path: String?,
    ) {
        FinClipInitial.startApplet(
            activity,
            appid,
            path,
        )
    }

    /**
     * Opens the gift popup with answer and question counts taken from the activity intent, which
     * default to 0. The popup and its callback are created only once. The callback saves the gift,
     * claims any coupons, and posts the chosen exam year.
     */
    private fun showGiftPopup() {
        val answerSize = activity?.intent?.getIntExtra("AnswerSize", 0)
        val questionSize = activity?.intent?.getIntExtra("QuestionSize", 0)
        if (fisherProductPopup == null) {
            fisherProductPopup =
                NewGiftPopup(
                    answerSize,
                    questionSize,
                    activity,
                    object : FisherProductPopup.ICallBack {
                        override fun onReceivedGift(
                            item: FisherGiftBean.YearProductsBean,
                            socialWrapperBean: SocialWrapperBean,
                            listCoupon: List<DiscountBean>,
                            bean: FisherGiftBean,
                        ) {
                            setGiftBean(bean)
                            if (!CollectionUtils.isNullOrEmpty(listCoupon)) {
                                GotCouponsHelper.postDiscountIds(
                                    listCoupon,
                                    "新人礼包",
                                    ICallBack1<ReceiveDiscountResultBean> { res ->
                                        gotCouponResult(res)
                                    },
                                )
                            }
                            // A gift with a course code posts the year change and stops there, so
                            // the social page is not opened.
                            if (giftBean != null && !TextUtils.isEmpty(giftBean?.course_code_num)) {
                                postYearChanged(item)
                                return
                            }
                            if (socialWrapperBean.social != null) {
                                ToastUtils.showShort("领取成功")
                                if (mainActivity != null) {
                                    NewPeople2Activity.startAction(mainActivity, socialWrapperBean)
                                }
                            }
                            postYearChanged(item)
                        }

                        override fun onAbandon() {}
                    },
                )
        }
        fisherProductPopup?.refreshUIAndShowPop(
            { s: String ->
                ToastUtils.showShort(s)
                mViewModel.getHomePupData()
            },
            object : RxSubscriber.LoadingCallBack {
                override fun showLoading() {
                    showLoadingExt("请稍后...")
                }

                override fun hideLoading() {
                    dismissLoadingExt()
                }
            },
        )
    }

    /**
     * Stores the chosen year through ExamYearUtils and posts the value returned by that call on
     * the year-changed event; a null item posts nothing.
     */
    internal fun postYearChanged(item: FisherGiftBean.YearProductsBean?) {
        item?.apply {
            LiveEventBus.get<Int>(AppConstant.EVENT_HOME_PAGE_YEAR_CHANGED).post(
                ExamYearUtils.setSelectYear(
                    year,
                ),
            )
        }
    }

    /**
     * Refreshes the living data first so the floor reflects the booking. A series booking then
     * shows the notice popup built from pendingSeries, which needs a context the first time; a
     * single booking shows the success popup.
     */
    private fun showBookingResult(courseBean: TeacherLiveBean) {
        mViewModel.reqRefreshLiving(ExamYearUtils.getSelectYear())
        if (isSeriesBooking) {
            if (liveNoticePopup == null) {
                context?.let {
                    liveNoticePopup = LiveNoticePop(it, MyUtils.getList(pendingSeries))
                }
            } else {
                liveNoticePopup?.initData(MyUtils.getList(pendingSeries))
            }
            liveNoticePopup?.showPopupWindow()
        } else {
            if (bookSuccessPopup == null) {
                bookSuccessPopup = LiveBookSuccessPopup(context, rxManager)
            }
            bookSuccessPopup?.refreshUIAndShowPop(courseBean)
        }
    }

    private fun showNoviceGift() {
        mDatabind.ivNoviceGift.visibility = View.VISIBLE
        // The helper is reset whenever the entry is shown again, so its scroll behaviour starts
        // from the entry's current state.
        noviceGiftScrollHelper?.reset()
    }

    /**
     * 按入口宽度换算高度，[heightRatio] 为 351 宽度下的高度
     */
    private fun resizeNoviceGift(heightRatio: Int) {
        mDatabind.ivNoviceGift.post {
            val width = mDatabind.ivNoviceGift.width
            if (width == 0) return@post
            val lp = mDatabind.ivNoviceGift.layoutParams
            // Example: a 702 px wide entry with heightRatio 47 gets a height of 702 × 47 / 351 =
            // 94 px. The work is posted, and skipped at width 0, so it only runs once the view has
            // been measured.
            lp.height = (width * (heightRatio / 351.0f)).toInt()
            mDatabind.ivNoviceGift.layoutParams = lp
        }
    }

    /**
     * Shows the container and the small window in one of three ways. A new fragment is added with
     * commitNow, so it is attached at once and gets its data through newInstance. An attached
     * fragment is refreshed. A kept but detached one is added again and then refreshed. The close
     * listener is set again on every call.
     */
    private fun showSmallWindow(bean: HomePlayBean) {
        mDatabind.smallWindow.visibility = View.VISIBLE
        val liteBean = buildSmallWindowLite(bean)
        if (smallWindowFragment == null) {
            smallWindowFragment = SmallWindowFragment.newInstance(liteBean)
            childFragmentManager.beginTransaction()
                .add(R.id.fl_living, smallWindowFragment!!)
                .commitNowAllowingStateLoss()
        } else {
            if (smallWindowFragment?.isAdded == true) {
                smallWindowFragment?.refreshSmallWindow(liteBean)
            } else {
                smallWindowFragment?.let {
                    childFragmentManager.beginTransaction()
                        .add(R.id.fl_living, it)
                        .commitNowAllowingStateLoss()
                    it.refreshSmallWindow(liteBean)
                }
            }
        }
        smallWindowFragment?.setOnSmallWindowListener(
            object : SmallWindowFragment.OnSmallWindowListener {
                override fun onCloseSmallWindow() {
                    closeSmallWindow()
                }
            })
    }

    /**
     * Reloads popup data when the gift entry is visible or when the main activity asks for it, and
     * clears that request. Every resume after the first also refreshes the page data, and the
     * series notice data is refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        if (mDatabind.ivNoviceGift.visibility == View.VISIBLE) {
            mViewModel.getHomePupData()
        }
        livingWidget?.onStartOrPause()
        if (activity is MainManagerActivity &&
            (activity as MainManagerActivity).isRefreshNewGiftConfiguration()
        ) {
            mViewModel.getHomePupData()
            (activity as MainManagerActivity).setRefreshNewGiftConfiguration(false)
        }

        if (!isFirstResume) {
            mViewModel.reqRefreshData(ExamYearUtils.getSelectYear())
        } else {
            isFirstResume = false
        }

        liveNoticePopup?.initData(MyUtils.getList(pendingSeries))
    }

    /**
     * Picks the bottom entry by priority. A new-gift link without login shows a login entry. An
     * unreceived gift opens the gift popup. Otherwise the main activity's popup is shown, followed
     * by, in order, add-WeChat, group, school info, or no entry. The coupon icon and the bottom
     * bar position are then updated to match.
     */
    private fun showPopupBean(popupDataBean: HomePopupBean?) {
        if (MyUtils.isNewGiftLink() && !MyUtils.isLogin()) {
            resizeNoviceGift(47)
            showNoviceGift()
            ImageLoaderUtils.displayWithoutPlaceholder(
                context,
                mDatabind.ivNoviceGift,
                popupDataBean?.fisher_gift?.show_new_image,
            )
            mDatabind.ivNoviceGift.setOnClickListener {
                SensorsDataUtil.setViewProperties(
                    mDatabind.ivNoviceGift,
                    HashMap<String, String>().apply { put("\$element_content", "首页底部悬浮登录") },
                )
                rxManager.post(AppConstant.EVENT_RELOGIN, false)
            }
        } else if (popupDataBean?.fisher_gift != null && !popupDataBean.fisher_gift.isIs_received) {
            showNoviceGift()
            resizeNoviceGift(47)
            ImageLoaderUtils.displayWithoutPlaceholder(
                context,
                mDatabind.ivNoviceGift,
                popupDataBean.fisher_gift.show_img,
            )
            mDatabind.ivNoviceGift.setOnClickListener {
                SensorsDataUtil.setViewProperties(
                    mDatabind.ivNoviceGift,
                    HashMap<String, String>().apply { put("\$element_content", "首页底部悬浮领取新人礼包") },
                )
                // The popup created here refreshes popup data when dismissed, so the entry
                // disappears once the gift is taken.
                if (fisherProductPopup == null) {
                    fisherProductPopup =
                        FisherProductPopup(
                            1,
                            context,
                            object : FisherProductPopup.ICallBack {
                                override fun onReceivedGift(
                                    item: FisherGiftBean.YearProductsBean,
                                    socialWrapperBean: SocialWrapperBean,
                                    listCoupon: List<DiscountBean>,
                                    bean: FisherGiftBean,
                                ) {
                                    setGiftBean(bean)
                                    if (!CollectionUtils.isNullOrEmpty(listCoupon)) {
                                        GotCouponsHelper.postDiscountIds(
                                            listCoupon,
                                            "新人礼包",
                                            ICallBack1<ReceiveDiscountResultBean> { res ->
                                                gotCouponResult(res)
                                            },
                                        )
                                    }
                                    if (giftBean != null && !TextUtils.isEmpty(giftBean?.course_code_num)) {
                                        postYearChanged(item)
                                        return
                                    }
                                    if (socialWrapperBean.social != null) {
                                        ToastUtils.showShort("领取成功")
                                        if (mainActivity != null) {
                                            NewPeople2Activity.startAction(
                                                mainActivity,
                                                socialWrapperBean,
                                            )
                                        }
                                    }
                                    postYearChanged(item)
                                }

                                override fun onAbandon() {}
                            },
                        )
                    fisherProductPopup?.setOnDismissListener(
                        object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                                mViewModel.getHomePupData()
                            }
                        },
                    )
                }
                fisherProductPopup?.refreshUIAndShowPop(
                    { s: String ->
                        ToastUtils.showShort(s)
                        mViewModel.getHomePupData()
                    },
                    object : RxSubscriber.LoadingCallBack {
                        override fun showLoading() {
                            showLoadingExt(
                                "请稍后...",
                            )
                        }

                        override fun hideLoading() {
                            dismissLoadingExt()
                        }
                    },
                )
            }
        } else {
            // This runs only in the fallback path; neither gift case calls showPop.
            if (activity is MainManagerActivity) {
                mainActivity?.showPop()
            }
            // The WeChat entry appears only when the check is enabled and the user has not yet
            // added the contact.
            if (popupDataBean?.check_joined_wx != null &&
                popupDataBean.check_joined_wx.isIs_enabled_check_add_wx &&
                !popupDataBean.check_joined_wx.isHas_added
            ) {
                showNoviceGift()
                resizeNoviceGift(47)
                ImageLoaderUtils.displayWithoutPlaceholder(
                    context,
                    mDatabind.ivNoviceGift,
                    popupDataBean.check_joined_wx.image_url,
                )
                SensorsDataUtil.exposureView(
                    mDatabind.ivNoviceGift,
                    "首页底部悬浮窗",
                    "首页",
                    null,
                    null,
                    false,
                    "添加企微",
                    popupDataBean.check_joined_wx.floating_window_name,
                    null,
                    null,
                    "ZoneExposure",
                    popupDataBean.check_joined_wx.crowd_id,
                    popupDataBean.check_joined_wx.crowd_name,
                )
                SensorsDataUtil.setViewProperties(
                    mDatabind.ivNoviceGift,
                    HashMap<String, String>().apply { put("\$element_content", "首页底部加微入口") },
                )
                mDatabind.ivNoviceGift.setOnClickListener {
                    context?.let {
                        HuiTuoKeHelper.launchMiniProgram(
                            it,
                            "",
                            popupDataBean.check_joined_wx.code,
                            true,
                            false,
                            { qrCode ->
                                SensorsDataUtil.ClickScanCode(
                                    "",
                                    "首页底部悬浮窗",
                                    null,
                                    if (qrCode?.codeForm == "WW_AC_LINK") "企微卡片" else "公开课小程序加微",
                                    null,
                                    null,
                                    popupDataBean.check_joined_wx.code,
                                    if (qrCode?.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码",
                                    null,
                                    popupDataBean.check_joined_wx.crowd_id,
                                    popupDataBean.check_joined_wx.crowd_name,
                                )
                            },
                            null,
                            "",
                        )
                    }
                }
            } else if (popupDataBean?.fisher_group != null &&
                popupDataBean.fisher_group.social != null &&
                !popupDataBean.fisher_group.isIs_clicked
            ) {
                showNoviceGift()
                // The group entry uses the shorter 40 ratio, while gift and WeChat entries use 47.
                resizeNoviceGift(40)
                ImageLoaderUtils.displayWithoutPlaceholder(
                    context,
                    mDatabind.ivNoviceGift,
                    popupDataBean.fisher_group?.show_img,
                )
                mDatabind.ivNoviceGift.setOnClickListener {
                    mainActivity?.let {
                        NewPeople2Activity.startAction(it, popupDataBean.fisher_group)
                    }
                }
            } else if (popupDataBean?.school_info != null && popupDataBean.school_info.isIs_exist) {
                showNoviceGift()
                // With the new-gift link the school entry uses the taller 47 ratio and
                // show_new_image; otherwise it uses 40 and show_img.
                resizeNoviceGift(if (!MyUtils.isNewGiftLink()) 40 else 47)
                ImageLoaderUtils.displayWithoutPlaceholder(
                    context,
                    mDatabind.ivNoviceGift,
                    if (MyUtils.isNewGiftLink()) {
                        popupDataBean.school_info.show_new_image
                    } else {
                        popupDataBean.school_info.show_img
                    },
                )
                mDatabind.ivNoviceGift.setOnClickListener {
                    SensorsDataUtil.setViewProperties(
                        mDatabind.ivNoviceGift,
                        HashMap<String, String>().apply { put("\$element_content", "考研目标完善信息") },
                    )
                    ExamInfoActivity.startAction(context)
                }
            } else {
                mDatabind.ivNoviceGift.visibility = View.GONE
                mDatabind.ivNoviceGift.setOnClickListener(null)
            }
        }
        // The coupon centre icon lives in the parent HomeManagerFragment and is hidden when the
        // flag is absent.
        if (parentFragment is HomeManagerFragment) {
            (parentFragment as HomeManagerFragment).showOrHideCoupon(
                popupDataBean?.isIs_show_coupon_center_icon ?: false,
            )
        }

        //  初始化底部悬浮窗
        if (bottomLiveBean != null && !TextUtils.isEmpty(bottomLiveBean?.uuid)) {
            // The entry's visibility may just have changed, so the bar is laid out again with the
            // matching bottom margin.
            initExpand()
        }
    }

    /**
     * Reduces the play bean to what the small window needs. The record model becomes a lite copy
     * with its id as a string, and a null record model gives a null record.
     */
    private fun buildSmallWindowLite(bean: HomePlayBean): SmallWindowLiteBean {
        val recordLite: RecordModelLite? =
            bean.record_model?.let { record ->
                RecordModelLite(
                    record.id?.toString(),
                    record.courseSectionId,
                    record.vid,
                    record.getCover(),
                )
            }
        return SmallWindowLiteBean(
            bean.video_category,
            recordLite,
            bean.live_model,
        )
    }

    /**
     * Hides the bar and its close icon and stores the choice, so later bottom-living data keeps it
     * hidden.
     */
    private fun hideBottomLive() {
        mDatabind.rlBottomLive.visibility = View.GONE
        mDatabind.ivCloseBottomLive.visibility = View.GONE
        SPUtils.getInstance().put("isShowLive", false)
        isShowLive = false
    }

    /**
     * Expands the bar to full width minus 16 dp on each side. Its bottom margin is 46 dp above a
     * visible gift entry and 12 dp otherwise. The close icon is hidden and stays hidden, since the
     * animation is started without showClose.
     */
    private fun initExpand() {
        mDatabind.svBottomExpandLive.visibility = View.VISIBLE
        mDatabind.svBottomCloseLive.visibility = View.GONE
        mDatabind.ivCloseBottomLive.visibility = View.GONE
        val fl = mDatabind.rlBottomLive.layoutParams as FrameLayout.LayoutParams
        fl.width = ScreenUtils.getScreenWidth() - 32.toPx()
        if (mDatabind.ivNoviceGift.visibility == View.VISIBLE) {
            fl.setMargins(
                DisplayUtil.dip2px(16f),
                DisplayUtil.dip2px(0f),
                DisplayUtil.dip2px(16f),
                DisplayUtil.dip2px(46f),
            )
        } else {
            fl.setMargins(
                DisplayUtil.dip2px(16f),
                DisplayUtil.dip2px(0f),
                DisplayUtil.dip2px(16f),
                DisplayUtil.dip2px(12f),
            )
        }

        mDatabind.rlBottomLive.layoutParams = fl
        animateBottomLive(mDatabind.rlBottomLive, false)
    }

    /**
     * Null coupons produce no feedback, and zero successes show the failure text. Otherwise a gift
     * with a course code and at least one coupon opens the first coupon's scope, clears the gift
     * and closes the gift popup, then a count is shown, for example "成功领取3张" for three coupons.
     */
    fun gotCouponResult(listResource: ReceiveDiscountResultBean?) {
        if (listResource?.coupons != null) {
            if (listResource.success_count == 0) {
                ToastUitl.showCustomToast(
                    resources
                        .getString(R.string.get_fail),
                )
            } else {
                if (fisherGiftBean != null && !TextUtils.isEmpty(fisherGiftBean?.course_code_num) &&
                    listResource.coupons.size > 0
                ) {
                    MyUtils.toCouponScope(listResource.coupons[0].uuid, "4", null)
                    fisherGiftBean = null
                    fisherProductPopup?.dismiss()
                }
                ToastUitl.showCustomToast("成功领取${listResource.success_count}张")
            }
        }
    }

    /**
     * Only takes effect when called before the first buildFloors, which creates a factory only if
     * none is set.
     */
    fun setFactory(factory: HomeFloorFactory?) {
        floorFactory = factory
    }

    fun setOnOffsetChangedListener(listener: IHeaderListener?) {
        headerListener = listener
    }

    /**
     * The header counts as retracted once it has scrolled fully away, or when there is no header
     * image at all.
     */
    override fun hasRetract(): Boolean =
        currentRate() >= 1.0f || getCategoryConfig() == null || getCategoryConfig()?.img.isNullOrEmpty()

    override fun getConfig(): HomeCategoryItemConfig? = getCategoryConfig()

    /**
     * Fills in a zero rate on demand: 1 without a config or image, 0 with an image. With an image
     * at the top the result stays 0, so this check repeats on every call.
     */
    override fun currentRate(): Float {
        if (scrollRate == 0f) {
            scrollRate =
                if (getCategoryConfig() != null) {
                    if (getCategoryConfig()?.img.isNullOrEmpty()) {
                        1.0f
                    } else {
                        0.0f
                    }
                } else {
                    1.0f
                }
        }
        return scrollRate
    }

    override fun onPause() {
        super.onPause()
        // The same living-widget hook is called from both onResume and onPause.
        livingWidget?.onStartOrPause()
    }

    /**
     * Releases the banner, stops the live-start timer, removes the small window and releases the
     * scroll helper before the view goes away.
     */
    override fun onDestroyView() {
        bannerWidget?.destroy()
        LiveStartTimerManager.stop()
        closeSmallWindow()
        noviceGiftScrollHelper?.release()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainManagerActivity) {
            mainActivity = context
        }
    }

    /**
     * Request 1 returning OK sends a logged-out user to one-key login as request 2, and opens the
     * gift popup right away for a logged-in user. Request 2 returning OK then opens the gift
     * popup.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (!MyUtils.isLogin()) {
                OneKeyLoginActivity.startActionForLoginResult(activity, 2)
            } else {
                showGiftPopup()
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            showGiftPopup()
        }
    }

    interface OnStudyShowPopListener {
        fun showPop()
    }

    companion object {
        const val ARG_CATEGORY = "arg_category"

        /**
         * The config travels as a Serializable argument and is read back lazily through
         * categoryConfigLazy; a null config yields the no-header behaviour throughout.
         */
        fun newInstance(homeCategory: HomeCategoryItemConfig?): HomeNewFragment =
            HomeNewFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable(ARG_CATEGORY, homeCategory)
                    }
            }
    }
}
