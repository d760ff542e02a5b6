package com.alvevex.ytvip.ui.mine.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.xuexiang.xupdate.utils.UpdateUtils
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.commonutils.AdViewpagerUtil
import com.alvevex.common.commonutils.CollectionUtils
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.SPUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.AdsBean
import com.alvevex.ytvip.bean.BadgeBean
import com.alvevex.ytvip.bean.KstBean
import com.alvevex.ytvip.bean.MineInfoBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.databinding.FragmentMine1Binding
import com.alvevex.ytvip.ftapi.FinApplet
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.ai.activity.QuestionListActivity
import com.alvevex.ytvip.ui.course.vm.MineViewModel
import com.alvevex.ytvip.ui.exercise.activity.CollectionProActivity
import com.alvevex.ytvip.ui.exercise.activity.CollectionType
import com.alvevex.ytvip.ui.main.activity.HomeNewTaskActivity
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.ui.mine.activity.AdviceActivity
import com.alvevex.ytvip.ui.mine.activity.CodeSailActivity
import com.alvevex.ytvip.ui.mine.activity.ExamInfoActivity
import com.alvevex.ytvip.ui.mine.activity.MessageCenterActivity
import com.alvevex.ytvip.ui.mine.activity.MineProxyClick
import com.alvevex.ytvip.ui.mine.activity.MsgGroup
import com.alvevex.ytvip.ui.mine.activity.MyActivities
import com.alvevex.ytvip.ui.mine.activity.MyDownloadActivity
import com.alvevex.ytvip.ui.mine.activity.MyInviterActivity
import com.alvevex.ytvip.ui.mine.activity.MyOneToOneRecordActivity
import com.alvevex.ytvip.ui.mine.activity.PersonalInfoActivity
import com.alvevex.ytvip.ui.mine.activity.SafetySettingActivity
import com.alvevex.ytvip.ui.mine.activity.SettingActivity
import com.alvevex.ytvip.ui.order.activity.MyCouponActivity
import com.alvevex.ytvip.ui.order.activity.MyOrderActivity
import com.alvevex.ytvip.utils.BadgeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.NotificationUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.UpdateUtil
import com.alvevex.ytvip.utils.YtSensorAbtestManager
import com.alvevex.ytvip.utils.download.DownloadContext
import com.alvevex.ytvip.widget.MineItemView
import com.alvevex.ytvip.widget.dialog.GuidePopup
import com.alvevex.ytvip.widget.dialog.NotificationPopup

class MineFragment1 : BaseVmDbFragment<MineViewModel, FragmentMine1Binding>(),
    MineProxyClick,
    ICallBack1<HashMap<String, BadgeBean>> {
    // region fields
    companion object {
        /**
         * Request code that runWhenLoggedIn hands to the login screen when a gated action is
         * tapped while logged out.
         */
        private const val LOGIN_REQUEST_CODE = 3
    }

    // 是否有下载中的任务
    private var hasDownloading: Boolean = false

    // 轮播器
    private var adViewPagerUtil: AdViewpagerUtil<AdsBean>? = null

    // 下载内容主体
    private val downloadContext = DownloadContext()

    /**
     * Kept as a var because onDestroyView swaps in a new instance after clear(). The listeners
     * that initView registers for a recreated view then go on a fresh manager.
     */
    var rxManager: RxManager = RxManager()

    // endregion

    // region lifecycle/overrides
    override fun createObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        // Only pull-to-refresh is used on this screen, so paging is switched off.
        mDatabind.smartRefresh.setEnableLoadMore(false)
        mDatabind.viewmodel = mViewModel
        mDatabind.click = this
        // A pull reloads ads and profile and asks the host to reload its red points. The !! cast
        // requires the host to be MainManagerActivity.
        mDatabind.smartRefresh.setOnRefreshListener {
            getAdSoup()
            getMineInfo()
            (activity as MainManagerActivity?)!!.reloadRedPoint()
        }
        // All three events run the same ad and profile reload, so any login or profile change
        // redraws the whole screen.
        rxManager.on<Any>(AppConstant.EVENT_LOGIN_SUCCESS) {
            getAdSoup()
            getMineInfo()
        }
        rxManager.on<Any>(AppConstant.EVENT_RELOGIN) {
            getAdSoup()
            getMineInfo()
        }

        rxManager.on<Any>(AppConstant.EVENT_USER_INFO_CHANGED) {
            getAdSoup()
            getMineInfo()
        }
        // 版本号
        mDatabind.mineVersion.setSubTxtHint(String.format("V%s", UpdateUtils.getVersionName(context)))

        // 关注公众号前需要登录
        mDatabind.wxOfficial.viewFollow?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) runWhenLoggedIn {
                // Runs only on ACTION_UP and only when logged in. The view's own click handler is
                // reached through this performClick; otherwise the login screen opens instead.
                mDatabind.wxOfficial.viewFollow?.performClick()
            }
            // Returning true consumes every touch, so the follow view never receives a normal
            // click on its own.
            true
        }
        /**
         * 新人任务
         */
        mDatabind.ivNewTaskMine.setOnClickListener {
            // The dollar sign is escaped so Kotlin keeps the literal "$element_content" key
            // instead of reading it as a string template.
            SensorsDataUtil.setViewProperties(mDatabind.ivNewTaskMine, hashMapOf("\$element_content"
                to "新人福利"))
            context?.let { HomeNewTaskActivity.start(it) }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // 如果切换账号，可能会留在不能刷新的界面，每次点开都跟随登录状态获取刷新权限
        mDatabind.smartRefresh.setEnableRefresh(MyUtils.isLogin())
        // Ads load whether or not the user is logged in.
        getAdSoup()
        if (MyUtils.isLogin()) {
            // The profile is fetched here only when none is cached in the view model, so returning
            // to the tab does not refetch. Refreshes and events always reload through getMineInfo.
            if (mViewModel.mineInfo.value == null) {
                getMineInfo()
            }
        }
        updateDownloadRedDot()
        // Runs on each lazy load. The tag identifies this particular guide to GuidePopup.
        GuidePopup.Builder.with(requireContext())
            .tag("MineFragment_GUIDE")
            .addImage(R.mipmap.guide_mine_1, R.mipmap.guide_mine_2)
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume so the download dot follows tasks started or finished on
        // other screens.
        updateDownloadRedDot()
    }

    override fun onDestroyView() {
        // The carousel is released and nulled before the view goes away, so getAdSoup on a new
        // view does not destroy a stale one.
        adViewPagerUtil?.destroy()
        adViewPagerUtil = null
        // Clearing drops the three event subscriptions made in initView. Without it they would
        // keep calling into the destroyed binding.
        rxManager.clear()
        rxManager = RxManager()
        super.onDestroyView()
    }

    override fun supportShareViewModel(): Boolean {
        return true
    }

    /**
     * Reads the keys "notice", "feedback" and "notice_express". A null map or a missing key counts
     * as zero and removes that badge.
     */
    override fun todo(stringBadgeBeanHashMap: HashMap<String, BadgeBean>?) {
        //消息通知
        val noticeData = stringBadgeBeanHashMap?.get("notice")
        val feedbackData = stringBadgeBeanHashMap?.get("feedback")
        val expressData = stringBadgeBeanHashMap?.get("notice_express")
        // The message badge carries the number itself, offset 12dp right and 10dp top. It is
        // re-attached on every call, unlike the two dot badges below.
        if (noticeData != null && noticeData.count > 0) {
            val right = SizeUtils.dp2px(12f)
            val top = SizeUtils.dp2px(10f)
            (activity as? MainManagerActivity)?.badgeHelper?.attach(mDatabind.ivMessage,
                "notice",
                BadgeHelper.Config().number(noticeData.count).right(right).top(top))
        } else if (activity is MainManagerActivity) {
            (activity as MainManagerActivity).badgeHelper.detach(mDatabind.ivMessage)
        }

        if (expressData != null && expressData.count > 0) {
            if (activity is MainManagerActivity) {
                if (mDatabind.mineExpress.getTag(R.id.tag_badge) == null) {
                    val right = SizeUtils.dp2px(4f)
                    (activity as MainManagerActivity).badgeHelper.attach(mDatabind.mineExpress.mIvLogo,
                        "notice_express",
                        BadgeHelper.Config()
                            .drawable(ContextCompat.getDrawable((activity as MainManagerActivity),
                                R.drawable.shape_solid_red_7))
                            .right(right).top(right))
                }
            }
        } else if (activity is MainManagerActivity) {
            (activity as MainManagerActivity).badgeHelper.detach(mDatabind.mineExpress.mIvLogo)
        }

        // Same dot logic as the express entry, but for the feedback row's logo.
        if (feedbackData != null && feedbackData.count > 0) {
            if (activity is MainManagerActivity) {
                if (mDatabind.mineFeedback.getTag(R.id.tag_badge) == null) {
                    val right = SizeUtils.dp2px(4f)
                    (activity as MainManagerActivity).badgeHelper.attach(mDatabind.mineFeedback.mIvLogo,
                        "feedback",
                        BadgeHelper.Config()
                            .drawable(ContextCompat.getDrawable((activity as MainManagerActivity),
                                R.drawable.shape_solid_red_7))
                            .right(right).top(right))
                }
            }
        } else if (activity is MainManagerActivity) {
            (activity as MainManagerActivity).badgeHelper.detach(mDatabind.mineFeedback.mIvLogo)
        }
    }
    // endregion

    // region internal helpers
    private fun handleAfterSaleClick(
        fragment: MineFragment1,
        first: Any?,
        second: Any?,
    ) {
        // The callback's first argument must be a KstBean; anything else ends the handler without
        // tracking.
        val bean = first as? KstBean ?: return
        // Only redirect_tp values 1 and 11 are tracked; any other value does nothing.
        when (bean.redirect_tp) {
            1 -> {
                val parentPageId = (fragment.mActivity as MainManagerActivity).pageName.pageName
                SensorsDataUtil.tqTrackConsult("", "我的页面", parentPageId)
                // second.toString() is appended to redirect_args through MyUtils.addParam and also
                // sent on its own. A null second becomes the text "null".
                SensorsDataUtil.clickConsult("售后问题", -1, "", "", 0,
                    MyUtils.addParam(bean.redirect_args, second.toString()),
                    second.toString(),
                    "IB")
            }
            11 -> SensorsDataUtil.ClickScanCode("我的", "售后问题")
        }
    }

    private fun handleServiceClick(
        fragment: MineFragment1,
        first: Any?,
        second: Any?,
    ) {
        // Same flow as handleAfterSaleClick, but the consult label depends on is_after_sale in the
        // cached profile.
        val bean = first as? KstBean ?: return
        when (bean.redirect_tp) {
            1 -> {
                val parentPageId = (fragment.mActivity as MainManagerActivity).pageName.pageName
                SensorsDataUtil.tqTrackConsult("", "我的页面", parentPageId)
                // With no cached profile, is_after_sale is treated as false and the online-service
                // label is used.
                val mineInfoBean = fragment.mViewModel.mineInfo.value as? MineInfoBean
                SensorsDataUtil.clickConsult(if (mineInfoBean?.is_after_sale == true) {
                    "课程咨询"
                } else {
                    "我的在线客服"
                },
                    -1,
                    "",
                    "",
                    0,
                    MyUtils.addParam(bean.redirect_args, second.toString()),
                    second.toString(),
                    "IB")
            }
            11 -> {
                val mineInfoBean = fragment.mViewModel.mineInfo.value as? MineInfoBean
                SensorsDataUtil.ClickScanCode("我的",
                    if (mineInfoBean?.is_after_sale == true) "课程咨询" else "我的在线客服")
            }
        }
    }

    private fun showToast(msg: String?) {
        // Null or empty messages are dropped, so an update check that reports nothing shows no
        // empty toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUitl.showShort(msg)
        }
    }

    private fun updateActivityCount(count: String) {
        // The count arrives as a string. Only the exact text "0" hides the label; any other value,
        // such as "5", is shown as is.
        mDatabind.tvActivityCount.visibility = if ("0" == count) View.GONE else View.VISIBLE
        mDatabind.tvActivityCount.text = count
    }

    /**
     * Returns true when the popup was shown, which lets clickMessage skip opening the message
     * center for that tap.
     */
    private fun showNotificationPopupIfNeeded(): Boolean {
        return if (!NotificationUtils.isPermissionOpen(activity)
            && System.currentTimeMillis() - SPUtils.getInstance().getLong(AppConstant.MINE_MESSAGE_TIME) > 86400000L) {
            NotificationPopup(activity).showPopupWindow()
            // The timestamp is stored only when the popup is actually shown, so the 24-hour window
            // counts from the last display.
            SPUtils.getInstance().put(AppConstant.MINE_MESSAGE_TIME, System.currentTimeMillis())
            true
        } else {
            false
        }
    }

    private fun checkVersionRedDot() {
        mViewModel.getVersion {
            // The callback's boolean drives the dot directly: true shows it, false hides it.
            mDatabind.mineVersion.mIvRedDot.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    fun getAdSoup() {
        mViewModel.getAdSoup {
            // With no ads, both banner containers are hidden.
            if (CollectionUtils.isNullOrEmpty(mViewModel.adSoupBean.value?.advertisement)) {
                mDatabind.clBanner.visibility = View.GONE
                mDatabind.clBannerTwo.visibility = View.GONE
            } else {
                // Ad style "2" uses the two-slot static layout; any other style uses the swiping
                // carousel.
                if (mViewModel.adSoupBean.value?.ad_style == "2") {
                    mDatabind.clBanner.visibility = View.GONE
                    mDatabind.clBannerTwo.visibility = View.VISIBLE
                    val isShowSingleAdImg =
                        mViewModel.adSoupBean.value?.advertisement?.size == 1
                    // With one ad, the second slot is set to INVISIBLE rather than GONE, so it
                    // keeps its space in the layout.
                    if (isShowSingleAdImg) {
                        loadAdImage(mDatabind.ivAdOne, 0)
                        mDatabind.ivAdOne.visibility = View.VISIBLE
                        mDatabind.ivAdTwo.visibility = View.INVISIBLE
                    } else {
                        // With two or more ads in style "2", only positions 0 and 1 are shown.
                        loadAdImage(mDatabind.ivAdOne, 0)
                        loadAdImage(mDatabind.ivAdTwo, 1)
                        mDatabind.ivAdOne.visibility = View.VISIBLE
                        mDatabind.ivAdTwo.visibility = View.VISIBLE
                    }
                } else {
                    mDatabind.clBanner.visibility = View.VISIBLE
                    mDatabind.clBannerTwo.visibility = View.GONE
                    // The previous carousel is destroyed before a new one is built, so repeated
                    // loads do not leave carousels running.
                    adViewPagerUtil?.destroy()
                    adViewPagerUtil = MyUtils.initViewPagerByAdsMine(activity,
                        mViewModel.adSoupBean.value?.advertisement,
                        mDatabind.viewpager,
                        mDatabind.linDots,
                        { integer, bannerBean ->
                            SensorsDataUtil.clickAd(bannerBean.name,
                                "个人中心广告位",
                                "",
                                RedirectBean.generate(bannerBean.redirect_tp,
                                    bannerBean.redirect_args),
                                integer ?: 0)
                        })
                }
            }
        }
    }

    fun getMineInfo() {
        // The version dot is checked in both the logged-in and the logged-out case.
        checkVersionRedDot()
        if (MyUtils.isLogin()) {
            // Three requests are started one after another, and each callback redraws only its own
            // part. Only the profile callback ends the refresh spinner.
            mViewModel.getMineInfo {
                mDatabind.smartRefresh.finishRefresh()
                refreshUi()
            }
            mViewModel.getMineInfoCount {
                refreshCount()
            }
            mViewModel.getBadgeCount {
                updateActivityCount(it)
            }
        } else {
            // When logged out, the cached values are cleared so refreshUi and refreshCount draw
            // the empty state, and the activity count is hidden.
            mViewModel.mineInfo.value = null
            mViewModel.mineInfoCount.value = null
            refreshUi()
            refreshCount()
            updateActivityCount("0")
        }
    }

    private fun loadAdImage(iv: ImageView, position: Int) {
        // The bean is read once and captured by the click listener below. Callers pass only
        // positions the list holds: 0 for a single ad, 0 and 1 otherwise.
        val bean = mViewModel.adSoupBean.value?.advertisement?.get(position)
        ImageLoaderUtils.displayWithoutPlaceholder(iv.context, iv, bean?.image)

        iv.setOnClickListener {
            MyUtils.redirectTo(activity,
                if (bean == null) null else RedirectBean.generate(bean.redirect_tp,
                    bean.redirect_args))
            SensorsDataUtil.clickAd(bean?.name,
                "个人中心广告位",
                "",
                if (bean != null) RedirectBean.generate(bean.redirect_tp,
                    bean.redirect_args) else null,
                position)
        }
    }

    private fun updateDownloadRedDot() {
        // Any downloading task, whatever the number, turns the dot on.
        hasDownloading = !CollectionUtils.isNullOrEmpty(downloadContext.getDownloadingTask())
        mDatabind.mineDownload.mIvRedDot.visibility = if (hasDownloading) View.VISIBLE else View.GONE
    }

    /**
     * Runs the action only when logged in; otherwise it opens one-key login with
     * LOGIN_REQUEST_CODE. A null action is allowed and simply does nothing when logged in.
     */
    private fun runWhenLoggedIn(visitor: (() -> Unit)?) {
        if (MyUtils.isLogin()) {
            visitor?.invoke()
        } else {
            OneKeyLoginActivity.startActionForLoginResult(activity, LOGIN_REQUEST_CODE)
        }
    }

    /**
     * Each sub-label shows only when its count is above zero; otherwise it is INVISIBLE, which
     * keeps the row height. The text is written even while the label is hidden.
     */
    @SuppressLint("SetTextI18n")
    fun refreshCount() {
        mDatabind.mineCoupon.mTvSubTxt.visibility =
            if (mViewModel.mineInfoCount.value != null && mViewModel.mineInfoCount.value?.expiring_coupon_num!! > 0) View.VISIBLE else View.INVISIBLE
        mDatabind.mineCoupon.mTvSubTxt.text =
            "${mViewModel.mineInfoCount.value?.expiring_coupon_num}张快到期"
        mDatabind.mineOrder.mTvSubTxt.visibility =
            if (mViewModel.mineInfoCount.value != null && mViewModel.mineInfoCount.value?.unpaid_order_num!! > 0)
                View.VISIBLE
            else View.INVISIBLE
        mDatabind.mineOrder.mTvSubTxt.text =
            "${mViewModel.mineInfoCount.value?.unpaid_order_num}笔待支付"
    }

    /**
     * Every value comes from the cached mineInfo. With it null (logged out), the screen shows the
     * default head, no follow dot, the target prompt, hidden after-sale and family rows, and the
     * default service name.
     */
    @SuppressLint("SetTextI18n")
    fun refreshUi() {
        context?.let {
            ImageLoaderUtils.display(it,
                mDatabind.icHead,
                mViewModel.mineInfo.value?.face,
                R.mipmap.ic_head_default_1)
        }
        (mDatabind.wxOfficial.viewFollow as MineItemView).mIvRedDot.visibility =
            if (mViewModel.mineInfo.value != null && mViewModel.mineInfo.value?.is_subscribe == false) View.VISIBLE else View.GONE
        // isBlank() != false is true both for a null title and for a blank one, so both fall back
        // to the prompt text.
        mDatabind.tvTargetTip.text =
            if ((mViewModel.mineInfo.value?.school_info_title?.isBlank() != false))
                "完善考研目标，得精选课程喔~"
            else mViewModel.mineInfo.value?.school_info_title
        mDatabind.mineAfterService.visibility =
            if (mViewModel.mineInfo.value != null && mViewModel.mineInfo.value?.is_after_sale == true) View.VISIBLE else View.GONE
        mDatabind.mineMyFamily.visibility =
            if (mViewModel.mineInfo.value != null && mViewModel.mineInfo.value?.has_family_code == true) View.VISIBLE else View.GONE
        mDatabind.mineOnlineService.mTvName.text =
            if (mViewModel.mineInfo.value != null && mViewModel.mineInfo.value!!.is_after_sale) "课程咨询" else "在线客服"
        // The new-task icon needs both the profile flag and the A/B check from
        // YtSensorAbtestManager.isNewTask().
        mDatabind.ivNewTaskMine.visibility =
            if (mViewModel.mineInfo.value != null && mViewModel.mineInfo.value!!.has_new_user_task && YtSensorAbtestManager.isNewTask()) View.VISIBLE else View.GONE
    }
    // endregion

    // region MineProxyClick
    override fun clickHead() = runWhenLoggedIn {
        PersonalInfoActivity.startAction(context)
    }

    override fun clickKaoyan() = runWhenLoggedIn {
        ExamInfoActivity.startAction(context)
    }

    override fun clickXueTang() = runWhenLoggedIn {
        // Opens the FinApplet.STUDENT applet at its index page through FinClipInitial.
        FinClipInitial.startApplet(context, FinApplet.STUDENT.appId, "/pages/index/index")
    }

    override fun clickMessage() = runWhenLoggedIn {
        // When notifications are off and the 24-hour window has passed, the tap shows the
        // permission popup instead of the message center. The next tap opens the center.
        if (!showNotificationPopupIfNeeded()) {
            MessageCenterActivity.startAction(requireContext())
        }
    }

    override fun clickSetting() = runWhenLoggedIn {
        SettingActivity.goSettingActivity(activity)
    }

    /**
     * Not gated by login. The consult callback is routed to handleAfterSaleClick for tracking.
     */
    override fun mineAfterService() {
        MyUtils.openKstConsult(context,
            AppConstant.CONSULE_LOCATION.AFTER_SERVICE.tp,
            "",
            "",
            "售后问题") { first, second ->
            handleAfterSaleClick(this, first, second)
        }
    }

    override fun mineCode() = runWhenLoggedIn {
        CodeSailActivity.startAction(activity)
    }

    override fun mineCollection() = runWhenLoggedIn {
        CollectionProActivity.start(
            requireContext(),
            listOf(CollectionType.COURSES)
        )
    }

    override fun mineCoupon() = runWhenLoggedIn {
        MyCouponActivity.startAction(activity)
    }

    override fun mineDownload() = runWhenLoggedIn {
        // Opens on tab 0 when hasDownloading was true at the last resume or lazy load, and on tab
        // 1 otherwise.
        MyDownloadActivity.startAction(activity, if (hasDownloading) 0 else 1)
    }

    override fun mineStudy() = runWhenLoggedIn {

    }

    override fun mineExpress() = runWhenLoggedIn {
        // Opens the same message center as clickMessage, but preset to the EXPRESS group.
        MessageCenterActivity.startAction(requireContext(), MsgGroup.EXPRESS)
    }

    override fun mineFeedback() = runWhenLoggedIn {
        AdviceActivity.startAction(context)
    }

    override fun mineGroup() = runWhenLoggedIn {
        context?.let { MyActivities.start(it) }
    }

    override fun mineInvite() = runWhenLoggedIn {
        activity?.let { MyInviterActivity.start(it) }
    }

    override fun mineOneToOne() = runWhenLoggedIn {
        activity?.let { MyOneToOneRecordActivity.start(it) }
    }

    override fun mineOrder() = runWhenLoggedIn {
        MyOrderActivity.startAction(activity, 0)
    }

    override fun mineQuiz() = runWhenLoggedIn {
        QuestionListActivity.start(requireContext())
    }

    override fun mineSafeSetting() = runWhenLoggedIn {
        SafetySettingActivity.goSafetyActivity(activity)
    }

    /**
     * Not gated by login. Both the consult location and the label switch on is_after_sale; with no
     * cached profile the mine-service location is used.
     */
    override fun mineService() {
        MyUtils.openKstConsult(
            activity,
            if (mViewModel.mineInfo.value != null && mViewModel.mineInfo.value!!.is_after_sale)
                AppConstant.CONSULE_LOCATION.COURSE_SERVICE.tp else AppConstant.CONSULE_LOCATION.MINE_SERVICE.tp,
            "",
            "",
            if (mViewModel.mineInfo.value != null && mViewModel.mineInfo.value!!.is_after_sale) "课程咨询" else "我的在线客服"
        ) { tp, args ->
            handleServiceClick(this, tp, args)
        }
    }

    override fun mineVersion() {
        // The ignored version is cleared first, so this manual check can offer a version that was
        // skipped earlier.
        UpdateUtil.clearIgnoreVersion(context)
        // Messages reported by the update check go through showToast, which drops empty ones.
        UpdateUtil.update(context) { showToast(it) }
    }

    override fun myFamily() = runWhenLoggedIn {
        activity?.let {
            // When the profile has no family URL, an empty string is passed to the web view.
            WebViewActivity.goWebViewActivity(it,
                mViewModel.mineInfo.value?.has_family_code_url ?: "",
                "")
        }
    }

    // endregion
}
