/*
 * Drives the course detail screen. It reads a course id from the intent extras or from a deep-link
 * query, asks CourseDetailViewModel to load it, and rebuilds the banner, SKU chips, coupons,
 * group-buy list, countdown refresh and footer each time courseDetailBean changes. User actions
 * arrive through the CourseDetailProxyClick overrides, and most are wrapped in runIfLoggedIn. That
 * helper sends logged-out users to login with request code MSG_REQUEST_LOGIN, and a successful
 * result reloads the detail. Most reloads go through one main-looper handler as MSG_REFRESH, and
 * the pending countdown refresh is cancelled before each rebind and on destroy. Audition clips
 * play in a lazily inflated PlayerWidget, which syncSmallWindow moves into a floating window while
 * the app bar is collapsed.
 */
package com.alvevex.ytvip.ui.course.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easefun.polyv.livecommon.module.utils.PLVViewSwitcher
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.common.imagePager.BigImagePagerActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.AdsBean
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.bean.DetailBackPopBean
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.PieceGroupItemBean
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.ShareBean
import com.alvevex.ytvip.bean.TeacherInfoBean
import com.alvevex.ytvip.bean.VideoInfoBean
import com.alvevex.ytvip.bean.course2024.CourseDetailOutline
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.request.Body
import com.alvevex.ytvip.bean.request.BundleBean
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody
import com.alvevex.ytvip.databinding.ActivityCourseDetailBinding
import com.alvevex.ytvip.databinding.ItemCourseDetailBannerVideoBinding
import com.alvevex.ytvip.databinding.ItemCourseDetailHeaderCouponMultiBinding
import com.alvevex.ytvip.databinding.ItemCourseDetailHeaderSkuBinding
import com.alvevex.ytvip.databinding.ItemCourseDetailPieceGroupBinding
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.CourseDetailBannerAdapter
import com.alvevex.ytvip.ui.course.adapter.CourseDetailTabsAdapter
import com.alvevex.ytvip.ui.course.model.CourseDetailMatchViewModel
import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel
import com.alvevex.ytvip.ui.course.widget.PlayerWidget
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.ui.order.activity.ConfirmOrderActivity
import com.alvevex.ytvip.utils.CourseRouterUtil
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.KSUtils
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.utils.YtSensorAbtestManager
import com.alvevex.ytvip.utils.parse2BigDecimal
import com.alvevex.ytvip.widget.DraggableImageView
import com.alvevex.ytvip.widget.dialog.BottomJointBuyPop
import com.alvevex.ytvip.widget.dialog.BottomSkuPopup
import com.alvevex.ytvip.widget.dialog.CommonPopup
import com.alvevex.ytvip.widget.dialog.CourseDetailQuitBigCouponPop
import com.alvevex.ytvip.widget.dialog.CourseDetailQuitSmallCouponPop
import com.alvevex.ytvip.widget.dialog.DetailBackPop
import com.alvevex.ytvip.ui.course.activity.JoinGroupPopup
import com.alvevex.ytvip.widget.dialog.ReceiveCouponPopup
import com.alvevex.ytvip.widget.dialog.SharePopup
import com.alvevex.ytvip.widget.indicator.CourseDetailBannerIndicator
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx

/**
 * 课程详情页
 */
class CourseDetailVMActivity : BaseAppVMActivity<CourseDetailViewModel, ActivityCourseDetailBinding>(),CourseDetailProxyClick,ScreenAutoTracker {
    /**
     * Holds the tied-sale bundle selection. courseBuy and the union popup read bundleId and
     * dispatchSelectedResult from it to attach a BundleBean to the order.
     */
    internal val matchViewModel by viewModels<CourseDetailMatchViewModel>()

    /**
     * Analytics source label. It comes from the EXTRA_FROM_SOURCE extra (empty when absent), is
     * overwritten with the course-group label when a SKU chip is tapped, and is forwarded to the
     * order and free-course flows.
     */
    private var source: String? = null
    /**
     * Outline item of the audition in progress. audition25 sets it, and completion or closing the
     * small window clears it. syncSmallWindow only moves the player into the floating window while
     * it is non-null.
     */
    private var audition: CourseDetailOutline.Outlines.Audition? = null
    /**
     * Video details from the last getVideoInfo call. handlerAuditionSensor needs both this and
     * audition before it reports anything.
     */
    private var videoInfoBean: VideoInfoBean? = null
    /**
     * Index of the banner page last selected, kept so that a rebind can restore the image counter
     * through updateImagePosition.
     */
    private var pos = 0
    /**
     * Mirrors the collapse state computed in onAppBarOffsetChanged. syncSmallWindow reads it to
     * decide whether the player sits in the header or in the floating window.
     */
    private var collapsed = false

    override fun getScreenUrl(): String {
        return ""
    }


    /**
     * Analytics properties for this screen. The uuid is null until the detail loads, and org.json
     * put with a null value leaves the key out.
     */
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("position_content", mViewModel.courseDetailBean.value?.uuid)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }
    companion object {
        /**
         * Message that makes the handler call fetchData for the course on screen.
         */
        private const val MSG_REFRESH = 1
        /**
         * Flex rows of SKU chips kept before trimSkuRows hides the rest behind the more entry.
         */
        private const val MAX_SKU_ROWS = 2
        /**
         * Request code for the login screen. onActivityResult reloads only when this code comes
         * back with RESULT_OK.
         */
        private const val MSG_REQUEST_LOGIN = 3

        /**
         * Extra keys. The course id may instead come from a deep link's uuid query parameter,
         * which both initView and getBackData fall back to.
         */
        private const val EXTRA_COURSE_ID = "ext_course_id"
        private const val EXTRA_LOCATE_TO_AUDITION = "ext_locate_to_audition"
        private const val EXTRA_FROM_SOURCE = "from_source"

        /**
         * Builds an intent carrying only the course id. The screen then opens without jumping to
         * the audition tab, and the analytics source becomes empty.
         */
        fun newIntent(context: Context, uuid: String): Intent {
            val intent = Intent(context, CourseDetailVMActivity::class.java)
            intent.putExtra(EXTRA_COURSE_ID, uuid)
            return intent
        }

        /**
         * Starts the screen directly. With locateToAudition true, initView collapses the app bar
         * and switches to the outline tab once the first fetch calls back.
         */
        @JvmStatic
        fun start(context: Context, uuid: String, locateToAudition: Boolean? = false,source:String?) {
            val intent = Intent(context, CourseDetailVMActivity::class.java)
            intent.putExtra(EXTRA_COURSE_ID, uuid)
            intent.putExtra(EXTRA_LOCATE_TO_AUDITION, locateToAudition)
            intent.putExtra(EXTRA_FROM_SOURCE, source)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // A play-state change locks or unlocks banner swiping. Each new courseDetailBean value,
        // null included, rebuilds the whole page through bindCourseDetail.
        mViewModel.videoIsPlay.observe(this) { onVideoPlayChanged(it) }
        mViewModel.courseDetailBean.observe(this) { bindCourseDetail(this, it) }
    }

    // 倒计时结束后刷新课程详情
    internal val handler = object : Handler(Looper.getMainLooper()) {
        // Shared by the countdowns, coupon claims, login results and onRestart. Because it runs on
        // the main looper, each MSG_REFRESH reloads the course currently shown on the UI thread.
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_REFRESH) fetchData()
        }
    }
    private var dragImageView: DraggableImageView? = null
    /**
     * One-shot play action stored by audition25 while the user logs in. playCallBack runs it and
     * clears it, and onResume drops it if the user returned still logged out.
     */
    private var playCallback: ICallBack1<Any?>? = null
    /**
     * Set just before opening the image pager, so the following onRestart skips the detail reload.
     */
    private var toImage = false
    /**
     * Audition player. It stays null until the first audition inflates the header's view stub.
     */
    private var playerWidget: PlayerWidget? = null
    /**
     * Created on first use by syncSmallWindow to swap the header slot with the floating slot.
     */
    private var viewSwitcher: PLVViewSwitcher? = null
    private var initialLaunch = true // 退出时是否请求挽留弹窗

    /**
     * Reloads a course, by default the one on screen. isSameCourse is true when product equals the
     * uuid already shown, as in a MSG_REFRESH, and false for a SKU switch or the first load. That
     * flag and the optional callback are both handed to FetchDataCallback.
     */
    private fun fetchData(
        product: String? = mViewModel.courseDetailBean.value?.uuid,
        callback: (() -> Unit)? = null
    ) {
        val isSameCourse = product == mViewModel.courseDetailBean.value?.uuid
        mViewModel.getCourseDetail(product, FetchDataCallback(callback, this, isSameCourse))
    }

    /**
     * Back-press path. The first back asks the server for a retention popup. Once a popup action
     * has run, initialLaunch is false and back simply finishes.
     */
    private fun getBackData() {
        if (!initialLaunch) {
            finish() // 如果不是初次展示，直接退出
            return
        }

        // Same id lookup as initView: the extra first, then the deep link's uuid parameter.
        val courseId =
            intent?.getStringExtra(EXTRA_COURSE_ID) ?: intent?.data?.getQueryParameter("uuid")

        mViewModel.getBackPopDetail(courseId) { detailBean ->
            if (detailBean != null && detailBean.show_pop == true) {
                // 根据配置项决定弹窗类型
                val isConfigEnabled =
                    detailBean.pop_tp == 2 && YtSensorAbtestManager.isCourseDetailQuitPop
                // The coupon popups need both pop_tp 2 and the A/B switch; any other case falls
                // back to DetailBackPop. The small-course variant wins when both apply, and all
                // three popups report their result to handlePopAction.
                val popup: BasePopupWindow = when {
                    // 根据配置和课程类型选择弹窗
                    isConfigEnabled && detailBean.isSmallCourse() -> CourseDetailQuitSmallCouponPop(
                        this, detailBean
                    ) { handlePopAction(it, courseId) }

                    // Large coupon popup, chosen when the switch is on and the course is not a
                    // small course.
                    isConfigEnabled -> CourseDetailQuitBigCouponPop(
                        this,
                        detailBean
                    ) { handlePopAction(it, courseId) }

                    else -> DetailBackPop(this, detailBean) { handlePopAction(it, courseId) }
                }
                popup.showPopupWindow()

                // Exposure is tracked for every pop_tp 2 popup, whichever class was picked. This
                // includes DetailBackPop when the A/B switch is off.
                if (detailBean.pop_tp == 2) {
                    SensorsDataUtil.exposureView(
                        popup.contentView,
                        "课程详情页挽留弹窗",
                        pro_sys_lv1_id = detailBean.pro_sys_lv1_id ?: "",
                        pro_sys_lv1_name = detailBean.pro_sys_lv1_name ?: "",
                        eventName = "ZoneExposure"
                    )
                }
            } else {
                finish() // 如果数据加载失败或不应该显示弹窗，直接退出
            }
        }
    }

    /**
     * Handles the retention popup's result. Clearing initialLaunch first means a later back press
     * exits without asking again.
     */
    private fun handlePopAction(obj: Any?, courseId: String?) {
        initialLaunch = false // 标记非初次启动
        when (obj) {
            "finish" -> finish()
            "switchTab" -> {
                // Jumps to the outline tab, then collapses the app bar. The collapse is posted to
                // the app bar's queue, so it runs after the page change.
                mDatabind.viewPager.setCurrentItem(1, true)
                mDatabind.appbar.post { mDatabind.appbar.setExpanded(false, true) }
            }

            is DetailBackPopBean -> obj.coupon_info?.let { coupon ->
                mViewModel.couponReceive(coupon, "课程详情页挽留弹窗") {
                    // Runs only after a successful claim. It shows a toast, records the claim for
                    // this course and reloads the detail through the handler.
                    ToastUtils.showShort("领取成功")
                    mViewModel.submitCouponRecord(courseId)
                    handler.sendEmptyMessage(MSG_REFRESH)
                }
            }
        }
    }

    override fun initPageName(): PageName {
        return PageName.COURSE_DETAIL
    }

    @Suppress("DEPRECATION")
    override fun initView(savedInstanceState: Bundle?) {
       // Fetches the CourseMaster experiment with default 0. When the result arrives (null counts
       // as 0), it is stored and the tabs adapter is told to rebind its pages.
       YtSensorAbtestManager.fastFetchABTest("CourseMaster", 0){
           abTestResult->
           YtSensorAbtestManager.courseMasterAbType = abTestResult ?: 0
           (mDatabind.viewPager.adapter as? CourseDetailTabsAdapter)?.notifyDataSetChanged()
       }

        mDatabind.ntTitle.mTvBack.setOnClickListener {
            finish()
        }

        // click routes layout clicks to this activity's CourseDetailProxyClick overrides.
        // onServiceFloatClick also calls through it.
        mDatabind.viewModal  = mViewModel
        mDatabind.click = this

        // Every offset change recomputes the collapse state and repositions the audition player.
        mDatabind.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })
        mDatabind.ivScrollTop.setOnClickListener {
            back2Top()
        }
        playerWidget?.setITorlevoOnCompletionListener2 { onPlayerCompleted() }
        playerWidget?.setSmallCloseListener {
            onSmallWindowClose()
        }

        mDatabind.headerWrapper.bannerHeader.apply {
            // The indicator's callback returns the banner to page 0.
            setIndicator(
                CourseDetailBannerIndicator(this@CourseDetailVMActivity, null, 0, null) {
                    setCurrentItem(0)
                }
            )
            // The banner adapter starts empty. bindCourseDetail fills it with setDatas on every
            // detail change.
            val mAdapter = CourseDetailBannerAdapter(null).apply {
                setOnBannerListener { data, position ->
                    onBannerItemClick(data, position)
                }
            }
            adapter = mAdapter

            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                // Remembers the page for later rebinds and refreshes the image counter in the new
                // layout. Returning to the video page while it plays locks swiping again, matching
                // onVideoPlayChanged.
                override fun onPageSelected(position: Int) {
                    pos = position
                    if (mViewModel.is_new.value == true) updateImagePosition(position)
                    if (position == 0 && mViewModel.videoIsPlay.value == true) {
                        mDatabind.headerWrapper.bannerHeader.setUserInputEnabled(false)
                        mDatabind.headerWrapper.bannerHeader.indicator.indicatorView.gone()
                    }
                    // Reports an exposure for image pages; showImage ignores page 0.
                    showImage(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // Touches on the banner keep its parent from taking over horizontal drags; see
            // onBannerTouch.
            setOnTouchListener { v, event -> onBannerTouch(v, event) }
        }

        // Double-tapping the floating player expands the app bar. The offset change then moves the
        // player back into the header through syncSmallWindow.
        mDatabind.smallWindow.setOnDoubleTapListener { back2Top() }

        // A non-blank tq deep-link parameter is cached app-wide. A blank or missing one leaves the
        // cached value untouched.
        intent?.let { intent ->
            intent.data?.getQueryParameter(AppConstant.KEY_TQ)?.ifBlank { null }?.let {
                AppCache.getInstance().tq_lp = it
            }
        }
        //神策来源标记
        source = intent?.getStringExtra(EXTRA_FROM_SOURCE) ?: ""
        // The course id comes from the EXTRA_COURSE_ID extra, or otherwise from the deep link's
        // uuid parameter.
        val courseId =
            intent?.getStringExtra(EXTRA_COURSE_ID) ?: intent?.data?.getQueryParameter("uuid")
        // The locate-to-audition extra is applied only once this first fetch calls back. The
        // collapse and the unanimated switch to tab 1 are each posted to their own view's queue.
        fetchData(courseId){
            intent?.let {
                if(it.getBooleanExtra(EXTRA_LOCATE_TO_AUDITION, false)){
                    mDatabind.appbar.post { mDatabind.appbar.setExpanded(false, true) }
                    mDatabind.viewPager.post { mDatabind.viewPager.setCurrentItem(1, false) }
                }
            }
        }
    }

    /**
     * Opens the full-screen image pager for a banner tap, in the new layout only. With a video,
     * page 0 is the video and indexes shift by one. For example, with a video and three images,
     * tapping page 2 opens image index 1, and tapping the video page opens nothing.
     */
    private fun onBannerItemClick(data: CourseDetailBannerAdapter.Page?, position: Int) {
        if (mViewModel.is_new.value != true) return
        val videoUrl = mViewModel.courseDetailBean.value?.video
            ?.takeIf { it.isNotBlank() }

        val imageUrls = ArrayList<String>().apply {
            mViewModel.courseDetailBean.value?.imgs?.let { addAll(it) }
        }

        if (imageUrls.isEmpty() || (videoUrl == null && position < 0) || (videoUrl != null && position < 1)) return
        // Flags the trip so that onRestart skips the detail reload when the pager closes.
        toImage = true
        BigImagePagerActivity.startImagePagerActivity(
            this,
            imageUrls,
            if (videoUrl != null) position - 1 else position
        )
    }

    /**
     * Claims the gesture for the banner while a finger is down, so the parent cannot intercept a
     * swipe, and releases it on ACTION_UP. Returning true marks the event consumed, so the view's
     * own onTouchEvent does not receive it.
     */
    private fun onBannerTouch(v: View, event: MotionEvent): Boolean {
        v.parent.requestDisallowInterceptTouchEvent(true)
        if (event.action == MotionEvent.ACTION_UP) {
            v.parent.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }

    /**
     * Asks the banner's parent not to intercept on every event the window dispatches, including
     * touches outside the banner, and then dispatches normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        mDatabind.headerWrapper.bannerHeader.parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The banner's video player gets the back press first. If it reports the press handled, the
     * screen stays open; otherwise getBackData decides.
     */
    override fun onBackPressed() {
        val player = ((mDatabind.headerWrapper.bannerHeader.adapter?.viewHolder as? CourseDetailBannerAdapter.ItVH)?.binding as? ItemCourseDetailBannerVideoBinding)
            ?.widgetPlayer
        if (player?.onBackPress() == true) return
        getBackData()
    }

    /**
     * Exit from the title bar goes through the same back logic, retention popup included.
     */
    override fun exit() {
        onBackPressed()
    }

    override fun onDestroy() {
        // Drops a pending countdown refresh so the main-looper handler does not reload after the
        // screen is gone.
        handler.removeMessages(MSG_REFRESH)
        super.onDestroy()
        (mDatabind.headerWrapper.bannerHeader.adapter as? CourseDetailBannerAdapter)?.stopObserve()
    }

    override fun onResume() {
        super.onResume()
        // A login started for an audition but abandoned leaves the user logged out, so the stored
        // play action is dropped and cannot fire later.
        if (playCallback != null && !MyUtils.isLogin()) {
            playCallback = null
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back from another screen re-fetches the detail, to pick up purchases and coupons.
        // Coming back from the image pager skips it and clears the flag. A pending audition
        // callback then runs if the user is logged in; otherwise it is dropped.
        if (!toImage) handler.sendEmptyMessage(MSG_REFRESH)
        toImage = false
        if (MyUtils.isLogin()) playCallBack() else playCallback = null
    }

    override fun onStop() {
        // Hides the popupView overlay whenever the screen leaves the foreground.
        mDatabind.popupView.gone()
        super.onStop()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful login from runIfLoggedIn or audition25 reloads the detail. The action
        // that needed the login is not repeated here.
        if (requestCode == MSG_REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            handler.sendEmptyMessage(MSG_REFRESH)
        }
    }

    //appbar Scrolled action
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // State
        val tag =
            (verticalOffset + mDatabind.collapsingToolbar.height) < mDatabind.collapsingToolbar.scrimVisibleHeightTrigger

        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. With a 600px toolbar, a trigger of 200 and an offset of -450, 150 < 200 gives
        // true. The state is stored in the app bar's tag, so the binding and the field change only
        // when it flips.
        if (tag != appBarLayout.tag as? Boolean) {
            tag.also {
                appBarLayout.tag = it
                mDatabind.collapsed = it
                collapsed = it
            }
        }

        // Runs on every offset change, not only on flips, so the player position always follows
        // the current state.
        syncSmallWindow()
    }

    //player completed
    private fun onPlayerCompleted() {
        // On completion, the player is moved back from the floating window first. The audition is
        // then reported before it is cleared, because handlerAuditionSensor returns early without
        // it.
        if (viewSwitcher?.isViewSwitched == true) {
            playerWidget?.changeToSmallWindow(false)
            viewSwitcher?.switchView()
        }
        handlerAuditionSensor()
        audition = null
        playerWidget?.gone()
        // A full-screen player is taken out of full screen through its own back handling.
        if (playerWidget?.isFull() == true) {
            playerWidget?.onBackPress()
        }
        (mDatabind.viewPager.adapter as? CourseDetailTabsAdapter)?.cleanAuditionING()
    }

    //small window close clicked
    private fun onSmallWindowClose() {
        // Same teardown as completion, except the player is also paused and the small window
        // itself is hidden.
        if (viewSwitcher?.isViewSwitched == true) {
            playerWidget?.changeToSmallWindow(false)
            viewSwitcher?.switchView()
        }
        handlerAuditionSensor()
        audition = null
        playerWidget?.onPause()
        playerWidget?.gone()
        mDatabind.smallWindow.gone()
        (mDatabind.viewPager.adapter as? CourseDetailTabsAdapter)?.cleanAuditionING()
    }

    //头图曝光埋点
    fun showImage(position: Int) {
        // Page 0 is skipped. Other pages are reported with a one-based ordinal, so page 2 is sent
        // as 3.
        if (position == 0) return
        SensorsDataUtil.showImage(
            mViewModel.courseDetailBean.value,
            "课程详情页头图",
            (position + 1).toString()
        )
    }

    //title bar click action
    override fun back2Top() {
        // Expanding the app bar also brings a floating player back into the header through
        // syncSmallWindow.
        mDatabind.appbar.setExpanded(true, true)
    }

    //header sku list item click callback
    override fun changeCourse(product: String?) {
        // Loads another course in this same screen. fetchData passes isSameCourse as false unless
        // product is the uuid already shown.
        fetchData(product)
    }

    override fun customizeConsultClick() {
        // Once the consult request succeeds, the detail is reloaded through the handler.
        runIfLoggedIn {
            mViewModel.customizeConsultClick {
                handler.sendEmptyMessage(MSG_REFRESH)
            }
        }


    }

    //collection change
    override fun collect() = runIfLoggedIn {
        // Sends 0 to remove a collected course and 1 to collect it. On success the local flag is
        // flipped instead of refetching, the icon is redrawn, and the toast is chosen from the new
        // state.
        mViewModel.courseCollect(
            mViewModel.courseDetailBean.value?.uuid,
            if (mViewModel.courseDetailBean.value?.isCollect_status == true) 0 else 1
        ) {
            mViewModel.courseDetailBean.value?.let {
                it.isCollect_status = !it.isCollect_status
            }
            updateCollectionButton()
            (if (mViewModel.courseDetailBean.value?.isCollect_status == true) "课程收藏成功，可在[我的收藏]中查看" else "已取消收藏").let {
                ToastUitl.showCustomToast(
                    it
                )
            }
        }
    }

    override fun couponReceive(coupon: DiscountBean?) = runIfLoggedIn {
        // Claims one coupon under the coupon-entry label, then reloads the detail.
        mViewModel.couponReceive(coupon, "课程详情页领券入口") {
            handler.sendEmptyMessage(MSG_REFRESH)
        }
    }

    /**
     * Claims all receivable coupons in one request; an empty or missing list does nothing. The
     * toast appears only when refresh is true, but the reload happens either way.
     */
    override fun couponReceiveAll(refresh: Boolean?) = runIfLoggedIn {
        mViewModel.courseDetailBean.value?.discountInfo?.receivable_coupons?.let {
            it.ifEmpty { null } ?: return@runIfLoggedIn
            mViewModel.couponReceiveMulti(it) {
                if (refresh == true) ToastUtils.showShort("领取成功")
                handler.sendEmptyMessage(MSG_REFRESH)
            }
        }
    }

    /**
     * Using a coupon on an owned course only shows a toast. Otherwise the coupon's scope is
     * fetched: a coupon not yet effective shows its start time, and an effective one starts a
     * purchase through courseBuy, which still requires login.
     */
    override fun couponUse(c: DiscountBean?) {
        val b = mViewModel.courseDetailBean.value ?: return
        if (b.isIs_owned) return ToastUtils.showShort("该课程已购买，请前往学习")
        mViewModel.getCouponScope(c?.uuid) {
            val couponScopeBean = mViewModel.couponScopeBean.value ?: return@getCouponScope
            if (!couponScopeBean.isIs_effective) return@getCouponScope ToastUitl.showShort("当前优惠券暂未生效，生效时间：${couponScopeBean.effective_time}")
            courseBuy(boughtCoupon(b, c) ?: return@getCouponScope)
        }
    }

    /**
     * Builds the order check body from the course. Mold 3 coupons go in deposit_coupon_id and all
     * others in coupon_id. is_join is false when the course has a group-buy or a join offer, so a
     * plain course gives true.
     */
    private fun boughtCoupon(bean: CourseDetailBean?, couponBean: DiscountBean?) = bean?.let {
        GetCheckOrderRequestBody().apply {
            activityType = it.activity_type
            if (couponBean?.mold == 3) {
                deposit_coupon_id = couponBean?.received_uuid
            } else {
                coupon_id = couponBean?.received_uuid
            }
            activity_info = Body().apply {
                activity_uuid = it.activity_uuid
                val current = mViewModel.courseDetailBean.value
                is_join = !(current?.piece_group_info?.isHas_piece_group == true || current?.join_info?.isHas_join == true)
            }
        }
    }

    override fun couponViewAll() {
        mViewModel.courseDetailBean.value?.discountInfo?.couponsPop?.let {
            ReceiveCouponPopup(this, it) { c -> couponUse(c) }.showPopupWindow()
        }
    }

    /**
     * Purchase entry. A configured union popup takes over and stops the purchase. Tied-sale
     * courses are attached as a bundle only when both the bundle id and the selection are
     * non-empty, and an owned course never reaches the order screen.
     */
    override fun courseBuy(request: GetCheckOrderRequestBody) = runIfLoggedIn {
        if (showUnionPop()) return@runIfLoggedIn
        if (matchViewModel.bundleId.isNotEmpty() && matchViewModel.dispatchSelectedResult()
                .isNotEmpty()
        ) request.bundling = BundleBean(
            matchViewModel.bundleId, matchViewModel.dispatchSelectedResult()
        )
        mViewModel.courseDetailBean.value?.takeIf { !it.isIs_owned }?.uuid
            ?.let { ConfirmOrderActivity.startAction(this, it, source, request) }
    }

    /**
     * Joint-discount purchase. It shares the union interception and the ownership check with
     * courseBuy but adds no bundle.
     */
    override fun courseBuyJoint(request: GetCheckOrderRequestBody) = runIfLoggedIn {
        if (showUnionPop()) return@runIfLoggedIn
        mViewModel.courseDetailBean.value?.takeIf { !it.isIs_owned }?.uuid
            ?.let { JointDiscountActivity.goJointDiscountActivity(this, it, request) }
    }

    /**
     * Claims a free course with the current activity uuid and source. The union popup still
     * intercepts first.
     */
    override fun courseFreeGet() = runIfLoggedIn {
        if (showUnionPop()) return@runIfLoggedIn
        mViewModel.courseDetailBean.value?.let {
            MyUtils.receiveFreeCourse(
                this,
                it.uuid,
                it.activity_uuid,
                source,
                null
            )
        }
    }

    /**
     * Opens the learning chapter page, only for owned courses that have a my_course_uuid.
     */
    override fun courseStudy() {
        mViewModel.courseDetailBean.value?.takeIf { it.isIs_owned }?.my_course_uuid
            ?.let { CourseRouterUtil.toChapterDetail(it) }
    }


    /**
     * Attaches the course uuid to the clicked view for click analytics.
     */
    override fun subjectClick(view: View) {
        SensorsDataUtil.setViewProperties(
            view,
            hashMapOf("position_content" to mViewModel.courseDetailBean.value?.uuid)
        )
    }

    /**
     * Flash-sale booking needs login; the position goes to the view model unchanged.
     */
    override fun seckillBook(position: Int) = runIfLoggedIn { mViewModel.flashSaleBooking(position) }

    /**
     * Asks the server which consult channel to use. Type 1 opens a web consult, with a click id
     * (the Md5 result of the analytics anonymous id plus the current time) added to the URL and
     * stored on the course bean. Type 11 opens a mini program, and any other type does nothing.
     */
    override fun serviceKstDynamic(positionContent: String, module: String, position: Int) {
        mViewModel.kstService(mViewModel.courseDetailBean.value?.uuid) {
            when (it.redirect_tp) {
                1 -> {//在线咨询
                    val clickId =
                        ValidateUtil.Md5(SensorsDataAPI.sharedInstance().anonymousId + System.currentTimeMillis())
                    WebViewActivity.goWebViewActivity(this, MyUtils.addParam(it.redirect_args, clickId), "")
                    mViewModel.courseDetailBean.value?.click_id = clickId
                    SensorsDataUtil.clickConsult(
                        mViewModel.courseDetailBean.value,
                        module,
                        positionContent,
                        position,
                        "IB",
                        it.redirect_args
                    )
                }

                11 -> {//小程序连接
                    MyUtils.goToHuiTuoKeMiniProgram(this, it.redirect_args)
                    SensorsDataUtil.ClickScanCode(
                        "课程详情页",
                        module,
                        mViewModel.courseDetailBean.value?.uuid
                    )
                }
            }
        }
    }

    /**
     * Opens the in-app consult. Logged-out users get the generic chat. Logged-in users get a goods
     * chat carrying the course number, a refer line built from the number and name, the price and
     * the cover.
     */
    override fun serviceKstNormal() {
        mViewModel.courseDetailBean.value?.let { b ->
            val inbuiltRefer = "${b.course_number}(课程ID)，${b.name}(课程名称);"

            if (!MyUtils.isLogin()) {
                SensorsDataUtil.tqTrackConsult(
                    b.course_number,
                    "课程详情-未登录",
                    inbuiltRefer
                )
                KSUtils.openNormalConsult(this)

            } else {
                SensorsDataUtil.tqTrackConsult(
                    b.course_number,
                    "课程详情-登录",
                    inbuiltRefer
                )
                // The price goes from string to BigDecimal to float; a price that cannot be parsed
                // is sent as 0.
                KSUtils.openGoodsConsult(
                    this,
                    b.course_number, // goodsId
                    inbuiltRefer,
                    b.price.toString().parse2BigDecimal()?.toFloat() ?: 0f,
                    b.img_cover,
                    "https://www.course-portal.example/course/detail/${b.course_number}"
                )
            }
        }
    }

    /**
     * Opens the dialer with ACTION_DIAL, which needs no call permission, and records two consult
     * events. Nothing happens before the detail has loaded.
     */
    override fun serviceTelephone() {
        mViewModel.courseDetailBean.value?.let {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")))
            SensorsDataUtil.clickConsult(it, "课程详情页底部咨询", "", 0, "400", "")
            SensorsDataUtil.tqTrackConsult(
                it.uuid,
                it.course_number,
                "课程详情页底部咨询",
                pageName.pageName,
                "yt-400-consult"
            )

        }
    }

    /**
     * Builds the share data. The poster shows the group-buy price, original price and sold count
     * when a group-buy is active, and the regular price and count otherwise. Its cover is the
     * first banner image in the new layout and img_cover in the old one.
     */
    override fun share() {
        val value = mViewModel.courseDetailBean.value ?: return
        val chart = ShareBean.SharePictorial().apply {
            name = value.name
            subName = value.sub_title
            imgCover =
                if (mViewModel.is_new.value != true) value.img_cover else value.imgs?.getOrNull(0)
            qrCode = value.mstation_qrcode
            if (value.piece_group_info?.isHas_piece_group == true) {
                type = 1
                value.piece_group_info?.pbd_data?.let {
                    price = it.group_price
                    origin_price = it.origin_priceX
                    count = it.saled_num
                }
            } else {
                price = value.price
                origin_price = value.origin_price
                count = value.count
            }
        }
        val share = ShareBean().apply {
            // Falls back to the course name and a string resource when no share title or share
            // text is configured.
            title = value.share_title ?: value.name
            titleUrl = value.mstation_url
            url = value.mstation_url
            subTitle = value.share_content ?: getString(R.string.share_sub_title)
            img = value.share_img
            pictorial = chart
        }
        SharePopup(this, share).showPopupWindow()
    }


    /**
     * Floating service icon. It reuses the dynamic consult flow through the binding's click, which
     * initView sets to this activity, then tracks whether the user was logged in.
     */
    private fun onServiceFloatClick(){
        mDatabind.click?.serviceKstDynamic("", "课程详情页浮窗", 0)

        val course_number = mViewModel.courseDetailBean.value?.course_number ?: ""
        val refer = if (MyUtils.isLogin()) {
            "课程详情页弹窗咨询-已登录"
        } else {
            "课程详情页弹窗咨询-未登录"
        }
        SensorsDataUtil.tqTrackConsult(course_number, refer, pageName.pageName)

    }

    override fun goHome() {
        // Posts 0 on the back-to-main-page event; whatever observes that event decides what
        // happens.
        LiveEventBus.get<Int>(AppConstant.EVENT_BACK_MAIN_PAGE).post(0)
    }

    /**
     * Plays the teacher's intro video in the landscape player; a missing or blank URL does
     * nothing.
     */
    override fun teacherIntro(infoBean: TeacherInfoBean?) {
        infoBean?.video_url?.ifBlank { null }?.let {
            PlayTorlevoVideoLandscapeActivity.goPlayTorlevoVideoLandscapeActivity(
                this,
                it,
                ""
            )
        }
    }

    /**
     * Starts an audition and first reports the one being replaced. When the video info arrives, it
     * pauses the banner video, inflates the player on first use, plays the new video and records
     * the audition for this section. syncSmallWindow then places the player, in the floating
     * window if the app bar is already collapsed.
     */
    override fun audition(videoNo: String?, courseSectionUuid: String?) {
        handlerAuditionSensor()
        mViewModel.getVideoInfo(videoNo) { data ->
            ((mDatabind.headerWrapper.bannerHeader.adapter?.viewHolder as? CourseDetailBannerAdapter.ItVH)?.binding as? ItemCourseDetailBannerVideoBinding)
                ?.widgetPlayer?.onPause()
            videoInfoBean = data
            // The stub has a parent only before inflation, so the listeners are wired once and
            // later auditions reuse the same widget.
            if (mDatabind.headerWrapper.playerStub.viewStub?.parent != null) {
                playerWidget = mDatabind.headerWrapper.playerStub.viewStub
                    ?.inflate()
                    ?.findViewById(R.id.widget_player_audition)
                playerWidget?.auditionPosition = "课程详情页头部"
                playerWidget?.setITorlevoOnCompletionListener2 { onPlayerCompleted() }
                playerWidget?.setSmallCloseListener {
                    onSmallWindowClose()
                }
            }
            playerWidget?.visible()
            playerWidget?.setAutoPlay(true)
            playerWidget?.setVideoInfo(videoInfoBean?.video_id, null)
            mViewModel.updateAuditionRecord(mViewModel.courseDetailBean.value?.uuid ?: "", courseSectionUuid ?: "")
            syncSmallWindow()
            SensorsDataUtil.StartAudition("课程大纲", mViewModel.courseDetailBean.value, audition)
        }
    }

    /**
     * Entry point from the outline. The play action is stored first so it can run after login.
     * When logged out, the login screen opens, and onRestart replays the action if login
     * succeeded.
     */
    override fun audition25(auditionItem: CourseDetailOutline.Outlines.Audition?) {
        audition = auditionItem
        playCallback = ICallBack1 { playAudition(auditionItem) }
        if (MyUtils.isLogin()) playCallBack()
        else OneKeyLoginActivity.startActionForLoginResult(this, MSG_REQUEST_LOGIN)
    }

    /**
     * Null items are ignored; otherwise the video id and the section id go to audition.
     */
    private fun playAudition(audition: CourseDetailOutline.Outlines.Audition?) {
        audition?.let { audition(it.video.video_id, it.course_section_id) }
    }

    /**
     * Shows the group-buy rules in a common popup. There is no popup when the group-buy data or
     * the rules are missing.
     */
    override fun pieceGroupRule() {
        val data =
            mViewModel.courseDetailBean.value?.piece_group_info?.pbd_data ?: return
        data.rules?.also {
            CommonPopup(this)
                .layout(R.layout.popup_common_2)
                .title("拼团规则")
                .textContent(it)
                .action("我知道了")
                .show()
        }
    }

    /**
     * Opens the group detail page with empty strings for the last two arguments.
     */
    override fun pieceGroupDetailInfo(pieceGroupInfoUUId: String) {
        PieceGroupDetailActivity.goPieceGroupDetailActivity(
            this,
            pieceGroupInfoUUId,
            "",
            ""
        )
    }

    /**
     * Keeps the audition player in the right slot, creating the switcher that pairs the header
     * slot with the floating slot on first call. When collapsed, an audition is active and the
     * views are not yet switched, the player shrinks into the floating slot. When expanded while
     * switched, it grows back into the header.
     */
    private fun syncSmallWindow() {
        (mDatabind.headerWrapper.switchA to mDatabind.switchB).let {
            if (viewSwitcher == null) {
                viewSwitcher = PLVViewSwitcher().apply {
                    registerSwitchView(it.first, it.second)
                }
            }
        }
        if (collapsed) {
            mDatabind.ivScrollTop.setGone(true)
            // The isViewSwitched check stops repeated offset callbacks from swapping the views
            // back and forth.
            if (audition != null && viewSwitcher?.isViewSwitched != true && playerWidget != null) {
                playerWidget?.changeToSmallWindow(true)
                viewSwitcher?.switchView()
                mDatabind.smallWindow.setGone(true)
                playerWidget?.invalidate()
            }
        } else {
            mDatabind.ivScrollTop.setGone(false)
            if (viewSwitcher?.isViewSwitched == true && playerWidget != null) {
                playerWidget?.changeToSmallWindow(false)
                viewSwitcher?.switchView()
                mDatabind.smallWindow.setGone(false)
                playerWidget?.invalidate()
            }
        }
    }

    /**
     * Reports the end of an audition and does nothing without both the video info and the audition
     * item. rate is position over duration, with a null duration counted as 1: position 40000 over
     * duration 60000 gives about 0.67.
     */
    private fun handlerAuditionSensor() {
       if (videoInfoBean==null || audition ==null) return

        val duration = playerWidget?.getDurationTime()
        val currPosition = playerWidget?.getCurrentPosition()
        val rate = (currPosition?:0) * 1.0 / (duration?:1)
        val dutationTime = Math.max(0, (duration?:0) - (videoInfoBean?.duration ?:0))

        SensorsDataUtil.FinishAudition("课程大纲", duration?:0, dutationTime, rate, mViewModel.courseDetailBean.value, audition)

        // The watch-duration event is sent only when the computed time is at least 3.
        if(dutationTime>=3){
            SensorsDataUtil.tqTrackWatchDuration(mViewModel.courseDetailBean.value?.course_number?:"",mViewModel.courseDetailBean.value?.name?:""
                ,videoInfoBean?.course_section_name?:"",dutationTime.toString()
            )
        }
        // In the new layout, once more than half has been watched, progress is uploaded and the
        // outline reloaded; rate 0.67 uploads and 0.4 does not. Only non-null values go into the
        // body.
        if(mViewModel.is_new.value == true && rate>0.5){
            val body  = HashMap<String,Any>()
            audition?.course_section_id?.let { body["course_section_id"] = it }
            duration?.let { body["duration"] = it }
            currPosition?.let { body["watch_duration"] = it }
            mViewModel.upDateAuditionProgress(mViewModel.courseDetailBean.value?.uuid,body){
              mViewModel.getCourseOutline25()
            }
        }
    }

    /**
     * Image counter for the new layout. It shows only with more than one image and never on the
     * video page. A video with three images on page 0 hides it; no video with two images shows it.
     */
    private fun updateImagePosition(position: Int) {
        val tvPosTotal = mDatabind.headerWrapper.tvPosTotal
        tvPosTotal.visibility = if (mViewModel.courseDetailBean.value?.video.isNullOrBlank() || position == 0) {
            if (mViewModel.courseDetailBean.value?.video.isNullOrBlank()) {
                if (mViewModel.courseDetailBean.value?.imgs?.isNotEmpty() == true && mViewModel.courseDetailBean.value?.imgs!!.size > 1) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }
        } else {
            if (mViewModel.courseDetailBean.value?.imgs?.isNotEmpty() == true && mViewModel.courseDetailBean.value?.imgs!!.size > 1) View.VISIBLE else View.GONE
        }
        updatePosTotalText(position, tvPosTotal)
    }

    private fun updatePosTotalText(position: Int, tvPosTotal: TextView) {
        // With a video, page n is image n, so page 2 of a video plus three images reads 2/3.
        // Without a video, page 0 reads 1/N.
        tvPosTotal.text = "${if (mViewModel.courseDetailBean.value?.video.isNullOrBlank()) position + 1 else position}/${mViewModel.courseDetailBean.value?.imgs?.size}"
    }

    /**
     * Sets up the four tabs over a ViewPager2 with swiping disabled, so pages change only through
     * the tabs or from code.
     */
    fun initViewPager() {
        val viewPager = mDatabind.viewPager
        viewPager.isUserInputEnabled = false
        viewPager.adapter = CourseDetailTabsAdapter(this, mViewModel, this)
        TabLayoutMediator(mDatabind.tabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "课程详情"
                1 -> "课程表"
                2 -> "主讲介绍"
                3 -> "猜你想问"
                else -> ""
            }
        }.attach()
        // 试听提示定位到第二个 tab 下方
        mDatabind.tabLayout.post {
            val tabCount = mDatabind.tabLayout.tabCount
            if (tabCount <= 1) return@post
            val tabView = mDatabind.tabLayout.getTabAt(1)?.view ?: return@post
            // Centre of the second tab plus 20dp: a tab at x 200px with width 180px gives 290px
            // plus 20dp. The block is posted so the tab views have their size, and fewer than two
            // tabs leaves the tip where it is.
            val marginStart = tabView.x + tabView.width / 2f + 20.toPx()
            val params = mDatabind.ivAuditionTip.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.START or Gravity.TOP
            params.marginStart = marginStart.toInt()
            mDatabind.ivAuditionTip.layoutParams = params
        }
        // Registered with empty callbacks, so tab changes trigger nothing here beyond what
        // TabLayoutMediator does.
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    // 配置了联报时弹出联报弹窗并拦截购买
    private fun showUnionPop(): Boolean {
        // Returns true whenever the course has the union flag, which blocks the caller's purchase,
        // even though the popup only appears after getUnionPopup answers.
        if (mViewModel.courseDetailBean.value?.isIs_show_union_course_config == true) {
            mViewModel.getUnionPopup { list ->
                BottomJointBuyPop(this, list) { type, joint ->
                    if (type == 1) {
                        // Choice 1 switches this screen to the chosen joint course; choice 2 buys
                        // this course alone.
                        changeCourse(joint?.product?.uuid)
                    } else if (type == 2) {
                        runIfLoggedIn {
                            mViewModel.courseDetailBean.value?.let { value ->
                                if (!value.isIs_owned) {
                                    // Body for buying alone, with activityType 1 and the same
                                    // is_join and bundle rules as boughtCoupon and courseBuy.
                                    val body = GetCheckOrderRequestBody()
                                    body.activityType = 1
                                    body.activity_info = Body().apply {
                                        val current = mViewModel.courseDetailBean.value
                                        activity_uuid = current?.activity_uuid
                                        is_join = !(current?.piece_group_info?.isHas_piece_group == true || current?.join_info?.isHas_join == true)
                                    }
                                    if (matchViewModel.bundleId.isNotEmpty() && matchViewModel.dispatchSelectedResult()
                                            .isNotEmpty()
                                    ) body.bundling = BundleBean(
                                        matchViewModel.bundleId, matchViewModel.dispatchSelectedResult()
                                    )
                                    ConfirmOrderActivity.startAction(this, value.uuid, source, body)
                                } else {
                                    ToastUtils.showShort("该课程已购买，请立即去学习")
                                }
                            }
                        }
                        // The buy-alone click is tracked even when the login screen opens instead.
                        SensorsDataUtil.ImmediatelyBuy(
                            "课程详情页联报弹窗",
                            null,
                            "单独购买",
                            mViewModel.courseDetailBean.value
                        )
                    }
                }.showPopupWindow()
            }
            return true
        }
        return false
    }

    /**
     * Runs the action only when logged in. Otherwise it opens login for a result and drops the
     * action, so the user repeats it after the reload that onActivityResult triggers.
     */
    private fun runIfLoggedIn(function: (() -> Unit)?) {
        if (MyUtils.isLogin()) {
            function?.invoke()
        } else {
            OneKeyLoginActivity.startActionForLoginResult(this, MSG_REQUEST_LOGIN)
        }
    }

    //收藏按钮样式
    private fun updateCollectionButton() {
        // Icon-font glyph chosen by collection state. A collected course uses color_forbidden in
        // both app bar states; an uncollected one uses color_title when collapsed and white when
        // expanded.
        mDatabind.titleBarWrapper.rtvCollection.also {
            it.typeface = ResourcesCompat.getFont(it.context, R.font.iconfont)
            it.text =
                if (mViewModel.courseDetailBean.value?.isCollect_status == true) "\ue619" else "\ue618"
            it.setTextColor(
                if (mDatabind.collapsed == true) {
                    if (mViewModel.courseDetailBean.value?.isCollect_status == true) ContextCompat.getColor(this, R.color.color_forbidden)
                    else ContextCompat.getColor(this, R.color.color_title)
                } else {
                    if (mViewModel.courseDetailBean.value?.isCollect_status == true) ContextCompat.getColor(this, R.color.color_forbidden)
                    else ContextCompat.getColor(this, R.color.white)
                }
            )
        }

    }

    /**
     * Header height follows its width by ratio: 375:280 in the new layout and 375:210 in the old
     * one.
     */
    private fun changeViewHeight(view: View) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        val ratio = if (mViewModel.is_new.value == true) "375:280" else "375:210"
        params.dimensionRatio = ratio
        view.layoutParams = params
    }

    /**
     * Rebuilds the page from a detail bean and runs again on every reload. An expired course shows
     * only the empty state with its name as the title, and returns before anything else is bound.
     */
    private fun bindCourseDetail(activity: CourseDetailVMActivity, detail: CourseDetailBean?) {
        if (detail?.isIs_expire == true) {
            activity.mDatabind.llEmpty.visibility = View.VISIBLE
            activity.mDatabind.llDetail.visibility = View.GONE
            activity.mDatabind.ntTitle.mTvTitle.text = detail.name
            return
        }
        activity.mDatabind.llEmpty.visibility = View.GONE
        activity.mDatabind.llDetail.visibility = View.VISIBLE

        // The floating service icon is added or updated only when the field is non-null;
        // addDragView removes it when given an empty string.
        detail?.course_detail_online_service_icon?.let { icon -> activity.addDragView(icon) }
        //banner
        activity.changeViewHeight(activity.mDatabind.headerWrapper.flHeader)
        activity.mDatabind.titleBarWrapper.rtvCollection.visibility =
            if (activity.mViewModel.is_new.value == true) View.VISIBLE else View.GONE

        //indicator margin
        activity.updateBannerMargins()

        //收藏按钮
        activity.updateCollectionButton()
        // Restores the counter for the page that was selected before the reload.
        activity.updateImagePosition(activity.pos)

        //indicator type
        (activity.mDatabind.headerWrapper.bannerHeader.indicator as CourseDetailBannerIndicator).setIsVideo(
            if (activity.mViewModel.is_new.value == true) !TextUtils.isEmpty(detail?.video) else !TextUtils.isEmpty(
                detail?.video_id
            )
        )

        //banner List
        (activity.mDatabind.headerWrapper.bannerHeader.adapter as? CourseDetailBannerAdapter)?.apply {
            // Pauses the running banner video before the pages are replaced. The new layout uses
            // video plus every image, and the old one uses video_id plus img_cover. Either way the
            // video comes first, which is the index shift that onBannerItemClick relies on.
            pauseVideo()
            setDatas(mutableListOf<CourseDetailBannerAdapter.Page>().also { list ->
                detail?.let { d ->
                    if (activity.mViewModel.is_new.value == true) {
                        d.video?.takeIf { !it.isBlank() }?.let { v ->
                            list.add(
                                CourseDetailBannerAdapter.Page(
                                    d.video_cover,
                                    v,
                                    true
                                )
                            )
                        }
                        d.imgs?.takeIf { it.isNotEmpty() }?.forEach { img ->
                            list.add(CourseDetailBannerAdapter.Page(img))
                        }
                    } else {
                        d.video_id?.takeIf { !it.isBlank() }?.let { v ->
                            list.add(
                                CourseDetailBannerAdapter.Page(
                                    d.video_cover,
                                    v
                                )
                            )
                        }
                        d.img_cover?.takeIf { !it.isBlank() }
                            ?.let { img -> list.add(CourseDetailBannerAdapter.Page(img)) }
                    }
                }
            })
        }

        //HEADER_COURSE_PROPS
        SpanUtils.with(activity.mDatabind.headerWrapper.tvHeaderCourseProps).append("课时:")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_text))
            .appendSpace(SizeUtils.dp2px(6f))
            .append("${detail?.class_hours}${if ((detail?.class_hours_1v1 ?: 0) > 0) "(含1v1服务${detail?.class_hours_1v1}课时)" else ""}")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_title))
            .appendSpace(SizeUtils.dp2px(20f)).append("有效期:")
            .setForegroundColor(ContextCompat.getColor(activity, R.color.color_text))
            .appendSpace(SizeUtils.dp2px(6f)).append(
                if (detail?.valid_type == 0) "购买之日起${detail.valid_days}天"
                else detail?.valid_end_time ?: ""
            ).setForegroundColor(ContextCompat.getColor(activity, R.color.color_title))
            .create()

        //HEADER_TAGS
        activity.mDatabind.headerWrapper.rcvHeaderTags.apply {
            // Feature tags wrap with a flexbox layout and get a new adapter on every bind; the
            // list is hidden when there are no tags.
            if (!detail?.feature_list.isNullOrEmpty()) {
                visible()
                layoutManager = FlexboxLayoutManager(activity)
                adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                    R.layout.item_course_detail_header_tag, detail?.feature_list
                ) {
                    override fun convert(holder: BaseViewHolder, item: String) {
                        holder.setText(R.id.tv_tag, item)
                    }
                }
            } else {
                gone()
            }
        }

        //课程分组
        activity.resetSkus(detail)
        //优惠券多列表
        activity.mDatabind.headerWrapper.couponWrapper.rcvMultiCouponList.also { rv ->
            if ((detail?.discountInfo?.allCoupons?.size ?: 0) > 1) {
                // The multi-coupon list is filled only when there are two or more coupons. Because
                // bindCourseDetail runs on every reload, the spacing decoration is added once: the
                // first item gets 12dp on the left and every item 8dp on the right.
                if (rv.itemDecorationCount == 0) {
                    rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        val gap_12 = SizeUtils.dp2px(12f)
                        val gap_8 = SizeUtils.dp2px(8f)

                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            super.getItemOffsets(outRect, view, parent, state)
                            outRect.left =
                                if (parent.getChildAdapterPosition(view) == 0) gap_12 else 0
                            outRect.right = gap_8
                        }
                    })
                }
                rv.adapter =
                    object : BaseQuickAdapter<DiscountBean, BaseDataBindingHolder<ItemCourseDetailHeaderCouponMultiBinding>>(
                        R.layout.item_course_detail_header_coupon_multi,
                        detail?.discountInfo?.allCoupons
                    ) {
                        override fun convert(
                            holder: BaseDataBindingHolder<ItemCourseDetailHeaderCouponMultiBinding>,
                            item: DiscountBean
                        ) {
                            holder.dataBinding?.coupon = item
                        }
                    }
            }
        }

        activity.mDatabind.headerWrapper.pieceGroupListWrapper.apply {
            //拼团列表
            val isPieceGroup = detail?.piece_group_info?.let {
                // Shown only when the course has a group-buy and at least one open group.
                it.isHas_piece_group && it.pgb_items.isNotEmpty()
            } ?: false

            if (isPieceGroup) {
                root.visible()
                rcvPieceGroupList.adapter =
                    object : BaseQuickAdapter<PieceGroupItemBean, BaseDataBindingHolder<ItemCourseDetailPieceGroupBinding>>(
                        R.layout.item_course_detail_piece_group,
                        detail?.piece_group_info?.pgb_items
                    ) {
                        override fun convert(
                            holder: BaseDataBindingHolder<ItemCourseDetailPieceGroupBinding>,
                            item: PieceGroupItemBean
                        ) {
                            holder.dataBinding?.let { dataBing->
                                dataBing.pieceGroupItem = item
                                // The button invites friends when the row is the user's own group
                                // (its pgb_item_uuid matches) and offers to join otherwise. Either
                                // way it opens that group's detail.
                                dataBing.actionGoDetail?.also {actionGoDetail->
                                    actionGoDetail.text = if (item.pgb_item_uuid == activity.mViewModel.courseDetailBean.value?.piece_group_info?.pgb_item_uuid) "邀请好友" else "去参团"
                                    actionGoDetail.setOnClickListener {
                                        activity.pieceGroupDetailInfo(item.pgb_item_uuid)
                                    }
                                }
                            }
                        }
                    }
            } else {
                root.gone()
            }
        }

        //秒杀、拼团倒计时结束后刷新
        activity.handler.removeMessages(MSG_REFRESH)
        // Schedules a single refresh for when a flash-sale or group-buy phase ends. Any refresh
        // pending from an earlier bind was removed just above, and a group-buy value overwrites a
        // flash-sale one.
        var delayMillis = 0L
        detail?.flash_sale_info?.takeIf { it.flash_sale != null }?.let { info ->
            delayMillis = if (info.has_flash_sale_advance) {
                // Before a flash sale, the wait is the time until its start by the device clock.
                // During the sale, it is end_timestamp minus system_timestamp from the same
                // response, times 1000, so the device clock is not used.
                TimeUtils.string2Millis(info.flash_sale.start_time) - System.currentTimeMillis()
            } else if (info.has_flash_sale) {
                ((info.flash_sale.end_timestamp - info.flash_sale.system_timestamp) * 1000).toLong()
            } else {
                0L
            }
        }
        // Group-buy timestamps are in seconds. The notice phase waits for the start and otherwise
        // for the end: an end 600 s from now gives about 600000 ms.
        detail?.piece_group_info?.takeIf { it.isHas_piece_group }?.pbd_data?.let { data ->
            delayMillis = (if (data.isIs_advance_notice) data.start_timestamp else data.end_timestamp) * 1000 - System.currentTimeMillis()
        }
        // Only a future moment is scheduled, with 500 ms added; a zero or past delay schedules
        // nothing.
        if (delayMillis > 0L) {
            activity.handler.sendEmptyMessageDelayed(MSG_REFRESH, delayMillis + 500)
        }

        if (detail?.isIs_senior_course == true) SensorsDataUtil.tqTrackAdvanceCourse(
            activity.mViewModel.courseDetailBean.value?.course_number ?: "",
            activity.mViewModel.courseDetailBean.value?.name ?: ""
        )

        // The FAQ block at the top of the header appears only for experiment value 2.
        if (YtSensorAbtestManager.getCourseDetailFaq() == 2) {
            activity.mDatabind.headerWrapper.widgetFaqTop.visibility = View.VISIBLE
            activity.mDatabind.headerWrapper.widgetFaqTop.setData(
                detail?.faqs, detail?.uuid
            )
        } else {
            activity.mDatabind.headerWrapper.widgetFaqTop.visibility = View.GONE
        }

        // Page-view analytics, using the source captured at launch or from SKU taps.
        SensorsDataUtil.CourseViewScreen(detail, activity.source)

        //tied_sale
        activity.mDatabind.headerWrapper.widgetCourseDetailMatch.bind(
            activity.matchViewModel,
            activity,
            detail?.tied_sale_events
        ) { bundleId, rs ->
            activity.mViewModel.courseDetailBean.value?.tied_sale_course_count = rs.size + 1
            // The count is the main course plus the selected ones, so two selections give 3. Above
            // 1, the bundle price is requested and stored on the bean (null becomes 0) before the
            // footer is rebound; with nothing selected, the footer is rebound at once.
            if ((activity.mViewModel.courseDetailBean.value?.tied_sale_course_count ?: 0) > 1) {
                val request = mutableMapOf<String, Any>()
                request["primary_sku_number"] = activity.mViewModel.courseDetailBean.value?.uuid ?: ""
                request["primary_sku_price"] =
                    activity.mViewModel.getRealPrice(activity.mViewModel.courseDetailBean.value)
                request["bundle_id"] = bundleId
                request["tied_sku_numbers"] = rs
                activity.mViewModel.getMatchPrice(request) {
                    activity.mViewModel.courseDetailBean.value?.tied_sale_total_price =
                        it?.bundle_price ?: 0
                    activity.mDatabind.widgetCourseFooter.setCourseDetail(activity.mViewModel.courseDetailBean.value)
                }
            } else {
                activity.mDatabind.widgetCourseFooter.setCourseDetail(activity.mViewModel.courseDetailBean.value)
            }
        }
    }

    //header sku update or init list
    private fun resetSkus(bean: CourseDetailBean?) {
        // Null or empty groups hide both the chip list and the more entry.
        if (bean?.groups.isNullOrEmpty()) {
            mDatabind.headerWrapper.rcvHeaderSkus.gone()
            mDatabind.headerWrapper.tvSkuShowMore.gone()
        } else {
            mDatabind.headerWrapper.rcvHeaderSkus.also { rv ->
                rv.visible()
                // The adapter and the flexbox manager are built on the first bind only; later
                // binds swap the data with setNewInstance. maxLine 3 allows one line more than
                // MAX_SKU_ROWS, and that extra line is the one trimSkuRows inspects.
                if (rv.adapter == null) {
                    rv.layoutManager = FlexboxLayoutManager(this).apply {
                        maxLine = 3
                    }
                    rv.adapter = object : BaseQuickAdapter<CourseDetailBean.GroupBean,
                            BaseDataBindingHolder<ItemCourseDetailHeaderSkuBinding>>(
                        R.layout.item_course_detail_header_sku, bean?.groups
                    ) {
                        override fun convert(
                            holder: BaseDataBindingHolder<ItemCourseDetailHeaderSkuBinding>,
                            item: CourseDetailBean.GroupBean
                        ) {
                            holder.dataBinding?.let {
                                it.group = item
                                // A chip is selected when its product is the course now shown, so
                                // the selection follows each reload.
                                it.selected =
                                    item.product == mViewModel.courseDetailBean.value?.uuid
                            }
                        }
                    }.apply {
                        // Chip taps relabel the analytics source before loading that course.
                        setOnItemClickListener { _, _, position ->
                            this@CourseDetailVMActivity.source = "课程分组"
                            changeCourse((data[position] as? CourseDetailBean.GroupBean)?.product)
                        }
                    }
                } else {
                    (rv.adapter as? BaseQuickAdapter<CourseDetailBean.GroupBean, *>)?.setNewInstance(
                        bean?.groups
                    )
                }
                // trim at most 2 flex row
                rv.postDelayed({ trimSkuRows(rv, MAX_SKU_ROWS, bean,this) }, 100)
            }
        }
    }


    /**
     * Runs after layout, scheduled with a delay by resetSkus, because flexLines is only filled
     * once the FlexboxLayoutManager has laid out its items. If the list has more than maxRows lines, it
     * drops as many groups from the end as line maxRows holds and shows the "more" entry, which opens
     * every group.
     */
    private fun trimSkuRows(rv: RecyclerView, maxRows: Int, bean: CourseDetailBean?,activity: CourseDetailVMActivity) {
        val currManager = rv.layoutManager as FlexboxLayoutManager
        val lines = currManager.flexLines
        if (lines.size > maxRows) {
            (rv.adapter as? BaseQuickAdapter<CourseDetailBean.GroupBean, *>)?.setNewInstance(
                bean?.groups?.dropLast(
                    lines[maxRows].itemCount
                )?.toMutableList()
            )
            activity.mDatabind.headerWrapper.tvSkuShowMore.visible()
            activity.mDatabind.headerWrapper.tvSkuShowMore.setOnClickListener {
                BottomSkuPopup(
                    activity,
                    bean?.uuid,
                    bean?.groups ?: emptyList()
                ) {
                    activity.changeCourse(it?.product)
                }.showPopupWindow()
            }
        } else activity.mDatabind.headerWrapper.tvSkuShowMore.gone()
    }

    //banner title indicator margin bottom
    private fun updateBannerMargins() {
        // Indicator bottom margin: 16dp in the new layout, 8dp in the old one.
        mDatabind.headerWrapper.bannerHeader.setIndicatorMargins(
            IndicatorConfig.Margins(
                0, 0, 0, (if (mViewModel.is_new.value == true) 16 else 8).toPx()
            )
        )
    }

    /**
     * Runs the stored play action once and then clears it, so a later onRestart cannot replay it.
     */
    fun playCallBack() {
        playCallback?.todo(null)
        if (playCallback != null) playCallback = null
    }

    /**
     * Floating service icon. An empty URL removes an existing icon from its parent. A non-empty
     * one creates the 80dp icon once, at the bottom end 12dp from the side and 120dp up, and
     * reloads the image on every call.
     */
    fun addDragView(url: String) {
        if (TextUtils.isEmpty(url)) {
            if (dragImageView != null) {
                val parent = dragImageView!!.parent
                if (parent is ViewGroup) {
                    parent.removeView(dragImageView)
                }
                dragImageView = null
            }
            return
        }
        if (dragImageView == null) {
            dragImageView = DraggableImageView(this)
            val params = FrameLayout.LayoutParams(
                DensityUtil.dpToPx(this, 80f), DensityUtil.dpToPx(this, 80f)
            )
            params.gravity = Gravity.BOTTOM or Gravity.END
            params.setMargins(
                0, 0, DensityUtil.dpToPx(this, 12f), DensityUtil.dpToPx(this, 120f)
            )
            addContentView(dragImageView, params)
            dragImageView?.setOnClickListener {
                onServiceFloatClick()
            }
        }

        dragImageView?.loadImage(url)
    }

    /**
     * Follows the ad's redirect, then logs the click with the module and the course uuid.
     */
    override fun adsClick(ads: AdsBean?, module: String) {
        ads?.let {
            MyUtils.redirectTo(
                this,
                RedirectBean.generate(it.redirect_tp, it.redirect_args)
            )
            SensorsDataUtil.clickAd(
                it.name, module, "", mViewModel.courseDetailBean.value?.uuid,
                it.redirect_tp, it.redirect_args, it.redirect_args, "", 0
            )
        }
    }

    /**
     * Joining a group needs login, and the module label is written onto the social bean first.
     * social_tp 5 opens a mini program, and its result tracks the scan with a code type taken from
     * the QR code's form; other types show the join popup.
     */
    override fun joinGroup() = runIfLoggedIn {
        mViewModel.courseDetailBean.value?.social?.let {
            it.module = "课程详情页"
            if (it.social_tp == 5) HuiTuoKeHelper.launchMiniProgram(
                this,
                null,
                it.social_source,
                true,
                onResult = ICallBack1<QRCodeBean?> { qr ->
                    SensorsDataUtil.ClickScanCode(
                        it.module,
                        it.module,
                        mViewModel.courseDetailBean.value?.uuid,
                        code = it.social_source,
                        code_type = if (qr?.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码",
                    )
                },
                module = it.module
            )
            else {
                JoinGroupPopup(
                    this, it, mViewModel.courseDetailBean.value?.uuid
                ).showPopupWindow()
            }
        }
    }

    /**
     * FAQ paging for the current course; the callback goes straight to the view model.
     */
    override fun loadFaq(page: Int, callBack: ICallBack1<Boolean>?) {
        mViewModel.getFaqList(mViewModel.courseDetailBean.value?.uuid, page, callBack)
    }

    /**
     * Plain accessors over the state fields, with no side effects.
     */
    fun getPos(): Int {
        return pos
    }

    fun isToImage(): Boolean {
        return toImage
    }

    fun setToImage(value: Boolean) {
        toImage = value
    }

    fun getSource(): String? {
        return source
    }

    fun setSource(value: String?) {
        source = value
    }

    fun getCollapsed(): Boolean {
        return collapsed
    }

    fun setCollapsed(value: Boolean) {
        collapsed = value
    }

    fun setPos(value: Int) {
        pos = value
    }

    fun getVideoInfoBean(): VideoInfoBean? {
        return videoInfoBean
    }

    fun setVideoInfoBean(value: VideoInfoBean?) {
        videoInfoBean = value
    }

    /**
     * Play state controls banner swiping. Null unlocks swiping and shows the indicator. Any other
     * value, true or false, locks swiping and hides the indicator, but only while the video page
     * is current.
     */
    private fun onVideoPlayChanged(it: Boolean?) {
        when (it) {
            null -> {
                mDatabind.headerWrapper.bannerHeader.setUserInputEnabled(true)
                mDatabind.headerWrapper.bannerHeader.indicator.indicatorView.visible()
            }

            else -> {
                if (mDatabind.headerWrapper.bannerHeader.currentItem == 0) {
                    mDatabind.headerWrapper.bannerHeader.setUserInputEnabled(false)
                    mDatabind.headerWrapper.bannerHeader.indicator.indicatorView.gone()
                }
            }
        }
    }
}
