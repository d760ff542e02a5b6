/*
 * Runs the course study screen for one delivery id, passed in as an Intent extra and held in the
 * view model. Pull-to-refresh, page changes and the floating audio player are wired up here.
 * initView installs the refresh listener and a ViewPager2 with one fragment per CourseMode, then
 * requests the delivery info. The callback for that request picks the starting mode and queues
 * popups on a MultiPopHelper. createObserver then binds view-model LiveData to the pager, app bar,
 * badge menu and the EasyFloat window. The current mode lives in the view model's mode LiveData,
 * which this class writes only through changeMode. changeMode also stores that mode in per-user
 * preferences, keyed by delivery id, so it can be reused on the next open.
 */
package com.alvevex.ytvip.ui.course.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.AdsBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.course2024.AdmissionInformation
import com.alvevex.ytvip.bean.course2024.Industry
import com.alvevex.ytvip.bean.course2024.TaskPlanStatusDef
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityCourseMainBinding
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.course.widget.AdmissionInformationPop
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel
import com.alvevex.ytvip.ui.course.widget.CourseTaskMadePop
import com.alvevex.ytvip.ui.course.widget.NoviceTaskPop
import com.alvevex.ytvip.ui.course.widget.SelectCoreCoursePopup
import com.alvevex.ytvip.ui.course.fragment.CourseMainLeadFragment
import com.alvevex.ytvip.ui.course.fragment.CourseMainOutlineFragment
import com.alvevex.ytvip.ui.course.fragment.CourseMainTaskDataFragment
import com.alvevex.ytvip.ui.course.fragment.CourseMainTaskFragment
import com.alvevex.ytvip.ui.mine.activity.MyDownloadActivity
import com.alvevex.ytvip.utils.BadgeHelper
import com.alvevex.ytvip.utils.EntryTestRouter
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.ConfirmSubjectPopup
import com.alvevex.ytvip.widget.GetBookPopup
import com.alvevex.ytvip.widget.OfficialType
import com.alvevex.ytvip.widget.dialog.CommonPopup
import com.alvevex.ytvip.widget.dialog.CourseRecallPopup
import com.alvevex.ytvip.widget.dialog.GuidePopup
import com.alvevex.ytvip.widget.dialog.MoreMenuPopup
import com.alvevex.ytvip.widget.dialog.multipop.MultiPopHelper
import unnamed.toPx

/**
 * Hosts the fragments and also serves as the data-binding click proxy, so layout actions call back
 * into the overrides below.
 */
class CourseMainActivity : BaseAppVMActivity<CourseMainViewModel, ActivityCourseMainBinding>(), CourseMainProxyClick {

    /**
     * Obtained in initView from this activity's ViewModelProvider, so it is the same instance that
     * createObserver observes.
     */
    private var audioPlayerViewModel: AudioPlayerFloatViewModel? = null
    override fun initPageName(): PageName = PageName.COURSE_MAIN

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false)
                .fitsSystemWindows(false).init()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        // Without the delivery-id extra, the activity finishes itself. The id then keys every
        // request and preference entry used below.
        mViewModel.myDeliveryId = intent?.getStringExtra(EXTRA_DELIVERY_ID) ?: kotlin.run {
            finish()
            ""
        }

        mDatabind.viewModel = mViewModel
        mDatabind.click = this
        audioPlayerViewModel = ViewModelProvider(this)[AudioPlayerFloatViewModel::class.java]

        // 下拉刷新课程信息、任务模式状态和客服信息
        mDatabind.smartRefresh.apply {
            // Only refresh is enabled. A refresh reloads the delivery info, the task-mode status
            // and the service button, but only the delivery request ends the refresh animation.
            setEnableLoadMore(false)
            setOnRefreshListener {
                mViewModel.getDeliveryInfo({
                    // Tells child fragments that a parent refresh succeeded. The second lambda
                    // runs in either case and closes the spinner 500 ms later.
                    mViewModel.parentRefreshSuccess.value = true
                }, {
                    mDatabind.smartRefresh.finishRefresh(500)
                })

                mViewModel.reqTaskModeStatus()
                requestServiceInfo(false)
            }
        }

        mDatabind.viewpager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    // The local is true when isClose holds false. Only then is true posted, so
                    // scrolling stops posting once the value has become true.
                    val isClose = audioPlayerViewModel?.isClose?.value == false
                    if (isClose) {
                        audioPlayerViewModel?.isClose?.postValue(true)
                    }
                }
            })
            // Swiping is disabled, so the page changes only through changeMode and the mode
            // observer in createObserver.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@CourseMainActivity) {
                override fun createFragment(position: Int): Fragment {
                    // Positions follow modeTabs order, so reordering modeTabs changes which
                    // fragment each page index builds.
                    return when (modeTabs[position]) {
                        CourseMode.OUTLINE -> CourseMainOutlineFragment()
                        CourseMode.TASK -> CourseMainTaskFragment()
                        CourseMode.TASK_DATA -> CourseMainTaskDataFragment()
                        CourseMode.LEAD -> CourseMainLeadFragment()
                    }
                }

                override fun getItemCount(): Int {
                    return modeTabs.size
                }
            }
        }

        // The callback gets the delivery info, which may be null. It runs after the request
        // returns, so it reads mViewModel.multiPopHelper as assigned further down in initView.
        mViewModel.getDeliveryInfo({
            SensorsDataUtil.CourseStudyViewScreen(it)
            mDatabind.headerTop.wxOfficial.apply {
                setOfficialType(if (it?.isExperience == true) OfficialType.ASSISTANT else OfficialType.SERVICE)
                registerSensor {
                    SensorsDataUtil.SubscribeMessage("关注公众号", "课程学习页公众号", mViewModel.myDeliveryId, "")
                }
            }
            // The starting mode is taken from the first of these that is present: the explicit
            // Intent mode, the mode saved for this delivery, or LEAD when hasDaiXue is true, else
            // OUTLINE.
            mViewModel.reqTaskModeStatus { taskModeStatus ->
                var mode =
                        intent.getSerializableExtra(EXTRA_DEFAULT_MODE) as? CourseMode
                                ?: loadFirstPositionMode()
                                ?: if (it?.hasDaiXue == true) CourseMode.LEAD else CourseMode.OUTLINE
                // LEAD is only valid when the delivery has daixue. For example, a saved LEAD for a
                // delivery without it falls back to OUTLINE.
                if (mode == CourseMode.LEAD && it?.hasDaiXue != true) {
                    mode = CourseMode.OUTLINE
                }
                // TASK and TASK_DATA need task mode. If the status is not_task_mode, a saved TASK
                // is replaced by OUTLINE.
                if ((mode == CourseMode.TASK || mode == CourseMode.TASK_DATA) &&
                        taskModeStatus?.task_mode_status == TaskPlanStatusDef.not_task_mode) {
                    mode = CourseMode.OUTLINE
                }
                changeMode(mode)

                // Runs after the status arrives, because showGuidePopup reads taskModeStatus to
                // decide whether the first three guide images are added.
                showGuidePopup()
            }

            // Both take*Flag calls return true only on their first call for this delivery and
            // clear the flag as they do. Later visits therefore push null for these popups.
            if (it?.hasNewpieTask == true) {
                mViewModel.reqAdmissionInformation(false) { admissionInformation ->
                    // 展示弹窗
                    pushAdmissionPop(mViewModel.multiPopHelper, if (takeAdmissionInfoFlag()) admissionInformation else null)
                    pushNoviceTaskPop(mViewModel.multiPopHelper, if (!takeNoviceTaskFlag()) null else admissionInformation)
                }
            } else {
                // 不展示新手任务 提前初始化
                pushAdmissionPop(mViewModel.multiPopHelper, null)
                pushNoviceTaskPop(mViewModel.multiPopHelper, null)
            }

            // At most one of the two express popups is built, and only when the express nav says
            // is_show. ConfirmSubjectPopup is used when switch rules exist and the confirm flag is
            // still set; otherwise GetBookPopup is used.
            var getBookPopup: GetBookPopup? = null
            val confirmSubjectPopup: ConfirmSubjectPopup? =
                    if (it?.navs?.firstOrNull { nav -> nav.type == "express" }?.jump_info?.is_show == true) {
                        // Because of short-circuit evaluation, the one-time confirm-address flag
                        // is consumed only when switch_rules is non-empty.
                        if (!it.switch_rules.isNullOrEmpty() && takeConfirmAddressFlag()) {
                            ConfirmSubjectPopup(it.my_delivery_id.toString(), true, it.switch_rules.toMutableList(), this@CourseMainActivity) {
                                mDatabind.smartRefresh.autoRefresh()
                            }
                        } else {
                            getBookPopup = GetBookPopup(it.my_delivery_id.toString(), this@CourseMainActivity)
                            null
                        }
                    } else null
            // Both express keys are pushed every time, one or both with null.
            mViewModel.multiPopHelper?.push("pop_express_confirm_one", confirmSubjectPopup)
            mViewModel.multiPopHelper?.push("pop_express_confirm_N", getBookPopup)

            // This key is pushed only for plan BB deliveries. When the plan is made, the screen
            // switches to TASK and refreshes.
            if (it?.hasPlanBB == true) {
                mViewModel.multiPopHelper?.push("pop_course_task_made",
                    CourseTaskMadePop(this, listOf(mViewModel.myDeliveryId)) { made ->
                        if (made) {
                            changeMode(CourseMode.TASK)
                            mDatabind.smartRefresh.autoRefresh()
                        }
                    }
                )
            }
        }, showLoading = true)
        requestServiceInfo(false)

        // Registers all eight keys this activity pushes; only pop_course_task_made omits the third
        // argument. The numbers and flags are passed through as MultiPopHelper.Builder defines
        // them.
        mViewModel.multiPopHelper = MultiPopHelper.Builder(this)
                .register("pop_admission_information", 12, true)
                .register("pop_novice_task", 11, true)
                .register("pop_recall", 10, true)
                .register("pop_guide", 9, true)
                .register("pop_banding", 8, true)
                .register("pop_express_confirm_one", 7, true)
                .register("pop_express_confirm_N", 6, true)
                .register("pop_course_task_made", 5).create()
        // A recall popup is built only when needPopup is true; null days become 0. Otherwise null
        // is pushed for pop_recall.
        mViewModel.recallPop {
            mViewModel.multiPopHelper?.push("pop_recall",
                if (it != null && it.needPopup == true) CourseRecallPopup(this, mViewModel, it.days
                        ?: 0) else null)
        }

        // Redraws the outline menu whenever badge data changes. The adapter is given the same
        // helper so it can read the badges.
        badgeHelper = BadgeHelper.create(RxManager()) {
            mDatabind.headerTop.menuOutline.menuAdapter.notifyDataSetChanged()
        }
        mDatabind.headerTop.menuOutline.menuAdapter.badgeHelper = badgeHelper
        // Loads the course-detail badges for this delivery id.
        badgeHelper.load(null, BadgeHelper.Mold.COURSE_DETAIL, mViewModel.myDeliveryId, true)
    }

    override fun createObserver() {
        super.createObserver()

        // Maps the mode to its page index without animation. Each CourseMode appears in modeTabs,
        // so indexOf finds it.
        mViewModel.mode.observe(this) { mode ->
            mDatabind.viewpager.setCurrentItem(modeTabs.indexOf(mode), false)
        }

        // Any request for a delivery refresh goes through the pull-to-refresh flow, so the spinner
        // and all three reloads run together.
        mViewModel.refreshDeliveryInfo.observe(this) {
            mDatabind.smartRefresh.autoRefresh()
        }

        mViewModel.deliveryInfo.observe(this) {
            // Each new delivery info triggers badgeHelper.onResume. This observer therefore relies
            // on badgeHelper having been assigned in initView.
            badgeHelper.onResume()
        }

        mViewModel.changeToUpdateCourseIndex.observe(this) {
            // Collapses the app bar without animation when the view model asks to update the
            // course index.
            mDatabind.appbarLayout.setExpanded(false, false)
        }

        ViewModelProvider(this)[AudioPlayerFloatViewModel::class.java].apply {
            playPath.observe(this@CourseMainActivity) {
                // The float is tagged with the activity's class name, and any existing one is
                // dismissed first. This keeps at most one audio float for this tag.
                EasyFloat.dismiss(this@CourseMainActivity.localClassName, true)
                EasyFloat.with(this@CourseMainActivity)
                        .setTag(this@CourseMainActivity.localClassName)
                        .setSidePattern(SidePattern.RESULT_LEFT)
                        .setGravity(Gravity.BOTTOM, 0, (-16).toPx())
                        .setLayout(R.layout.float_view)
                        .show()
            }

            isClose.observe(this@CourseMainActivity) {
                // Any non-null value re-shows a float that was already created; null hides a
                // visible one.
                if (it != null) {
                    if (EasyFloat.getFloatView(this@CourseMainActivity.localClassName) != null)
                        EasyFloat.show(this@CourseMainActivity.localClassName)
                } else {
                    if (EasyFloat.isShow(this@CourseMainActivity.localClassName)) {
                        EasyFloat.hide(this@CourseMainActivity.localClassName)
                    }
                }
            }
        }
    }


    override fun toast(msg: String?) {
        // A null message is ignored instead of shown.
        if (msg == null) return
        ToastUtils.showShort(msg)
    }

    override fun exit() {
        finish()
    }

    override fun expandAppBar(expanded: Boolean) {
        mDatabind.appbarLayout.setExpanded(expanded, true)
    }

    override fun makePlan() {
        EntryTestRouter.startEntryTest(this, mViewModel.myDeliveryId)
    }

    /**
     * Menu items are added only when their data allows them. The download entry is the only one
     * that is always present.
     */
    override fun moreAction() {
        val pop = MoreMenuPopup.Builder(this)
        if (mViewModel.deliveryInfo.value?.hasNewpieTask == true) {
            // Requests fresh admission info and queues it on a new two-key helper. It bypasses the
            // one-time flags, so the guide can be reopened at any time.
            pop.addMenu(R.mipmap.ic_menu_novice_task, "新手引导") {
                // 拉取入伙引导
                mViewModel.reqAdmissionInformation(true) { admissionInformation ->
                    val multiPopHelper = MultiPopHelper.Builder(this)
                            .register("pop_admission_information", 12, true)
                            .register("pop_novice_task", 11, true).create()
                    pushAdmissionPop(multiPopHelper, admissionInformation)
                    pushNoviceTaskPop(multiPopHelper, admissionInformation)
                }
                it.dismiss()
            }
        }

        pop.addMenu(R.mipmap.ic_menu_download, "我的下载") {
            MyDownloadActivity.startAction(this)
            it.dismiss()
        }

        val rule = mViewModel.deliveryInfo.value?.switch_rules

        if (!rule.isNullOrEmpty()) {
            pop.addMenu(R.mipmap.ic_menu_subject, "更改科目") { popup ->
                popup.dismiss()
                // A null times counts as 0. For example, rules with times [0, null] show the
                // used-up toast instead of the subject popup.
                if (rule.none { (it.times ?: 0) > 0 }) toast("更改次数已用完~") else {
                    ConfirmSubjectPopup(mViewModel.myDeliveryId, false, rule.toMutableList(), this@CourseMainActivity) {
                        mDatabind.smartRefresh.autoRefresh()
                    }.showPopupWindow()
                }
            }
        }

        // The delete entry appears only when anyTaskMade is true.
        mViewModel.taskModeStatus.value?.let { taskModeStatus ->
            if (taskModeStatus.anyTaskMade == true) {
                pop.addMenu(R.mipmap.ic_menu_delete, "删除任务") {
                    it.dismiss()
                    CommonPopup(this).layout(R.layout.popup_common_3).textContent("删除任务后入学评测、学习任务均会删除，确定要删除吗？").action("确定") {
                        // After deletion, the screen returns to OUTLINE, because the task pages
                        // depend on the deleted plan, and then refreshes.
                        mViewModel.reqDeleteTask {
                            changeMode(CourseMode.OUTLINE)
                            mDatabind.smartRefresh.autoRefresh()
                        }
                        it.dismiss()
                    }.show()
                }
            }
        }

        if (mDatabind.viewBanding.bandingBean.value?.showButton == true) {
            pop.addMenu(R.mipmap.ic_menu_banding, "摸底评测") {
                it.dismiss()
                mDatabind.viewBanding.let {
                    val pop = it.createPop()
                    pop?.showPopupWindow()
                }
            }
        }

        // Uses the first core-course entry that is configured and has a current course list.
        // Reselecting is allowed only while remainingNum is above 0.
        mViewModel.deliveryInfo.value?.coreCourseInfo?.firstOrNull {
            it.hasCoreCourseConfig && !it.currentCoreCourseList.isNullOrEmpty()
        }?.let { coreCourseInfo ->
            pop.addMenu(R.mipmap.ic_menu_reselect, "重选课程") {
                it.dismiss()
                if (coreCourseInfo.remainingNum > 0) {
                    SelectCoreCoursePopup(this, coreCourseInfo).showPopupWindow()
                } else {
                    ToastUtils.showShort("无重选机会，请联系班主任")
                }
            }
        }

        // The built menu is anchored to the title bar's more button.
        pop.build().showPopupWindow(mDatabind.titleBar.viewMore)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An empty or missing id leaves the current delivery id unchanged.
        intent?.getStringExtra(EXTRA_DELIVERY_ID)?.takeIf {
            it.isNotEmpty()
        }?.let {
            mViewModel.myDeliveryId = it
        }
        (intent?.getSerializableExtra(EXTRA_DEFAULT_MODE) as? CourseMode)?.let {
            changeMode(it)
        }
        // Always refreshes, so a new delivery id or mode is reloaded.
        mDatabind.smartRefresh.autoRefresh()
    }

    override fun onRestart() {
        super.onRestart()
        // The reload is delayed by 500 ms. The guard skips it if the activity has started
        // finishing or has been destroyed in the meantime.
        mDatabind.root.postDelayed({
            if (!isFinishing && !isDestroyed) {
                mViewModel.getDeliveryInfo()
                mViewModel.reqTaskModeStatus()
            }
        }, 500)
    }

    override fun changeMode(mode: CourseMode) {
        mViewModel.mode.value = mode

        // Each mode change, including those from popups and the menu, is also saved as the
        // starting mode for this delivery.
        saveFirstPositionMode(mode)
    }

    override fun serviceWechat() {
        requestServiceInfo(true)
    }

    /**
     * Entries live in a preferences file named by AppCache's uuid, one key per delivery. valueOf
     * expects a CourseMode name, which is what saveFirstPositionMode writes.
     */
    private fun loadFirstPositionMode(): CourseMode? {
        val key = "CourseMainActivity_FIRST_POSITION_MODE_" + mViewModel.myDeliveryId
        val value = SPUtils.getInstance(AppCache.getInstance().uuid).getString(key)
        if (value.isNullOrBlank()) return null
        return CourseMode.valueOf(value)
    }

    private fun saveFirstPositionMode(mode: CourseMode?) {
        // TASK_DATA is never saved, so the next open starts on the last other mode chosen.
        if (mode != CourseMode.TASK_DATA) {
            val key = "CourseMainActivity_FIRST_POSITION_MODE_" + mViewModel.myDeliveryId
            SPUtils.getInstance(AppCache.getInstance().uuid).put(key, mode?.name)
        }
    }

    override fun ads(adsBean: AdsBean?) {
        // A null banner does nothing. Otherwise the user is redirected and the click is reported
        // with the banner's redirect data.
        if (adsBean != null) {
            MyUtils.redirectTo(
                    this, RedirectBean.generate(adsBean.redirect_tp, adsBean.redirect_args),
                    "课程学习页中部banner"
            )
            SensorsDataUtil.clickAd(
                    adsBean.name, "课程学习页中部banner", "",
                    mViewModel.myDeliveryId, adsBean.redirect_tp, adsBean.redirect_args,
                    adsBean.redirect_args, adsBean.uuid, -1
            )
        }
    }

    /**
     * push 入伙前引导
     */
    private fun pushAdmissionPop(multiPopHelper: MultiPopHelper?, admissionInformation: AdmissionInformation?) {
        // The admission popup is pushed only when the admission text is non-empty; otherwise null
        // is pushed for the key.
        multiPopHelper?.push("pop_admission_information",
            if (!TextUtils.isEmpty(admissionInformation?.admissionInformation))
                AdmissionInformationPop(this, admissionInformation?.admissionInformation.toString())
            else null
        )
    }

    /**
     * push 新手任务
     */
    private fun pushNoviceTaskPop(multiPopHelper: MultiPopHelper?, admissionInformation: AdmissionInformation?) {
        // Null info or an empty task list pushes null, so no novice-task popup is queued.
        multiPopHelper?.push(
            "pop_novice_task",
            if (admissionInformation == null || admissionInformation.tasks.isNullOrEmpty()) null else NoviceTaskPop(this, admissionInformation.coverVideo, admissionInformation.tasks)
        )
    }

    /**
     * 判断是否显示入伙引导
     */
    private fun takeAdmissionInfoFlag(): Boolean {
        // A one-time flag that defaults to true. The first call for a delivery returns true and
        // stores false, and every later call returns false.
        val key = "CourseMainActivity_Admission_Information_" + mViewModel.myDeliveryId
        val value = SPUtils.getInstance(AppCache.getInstance().uuid).getBoolean(key, true)
        if (value) {
            // 只弹一次
            SPUtils.getInstance(AppCache.getInstance().uuid).put(key, false)
        }
        return value
    }

    /**
     * Same one-time rule as takeAdmissionInfoFlag, used for the express subject-confirm popup.
     */
    private fun takeConfirmAddressFlag(): Boolean {
        val key = "CourseMainActivity_Confirm_Address_" + mViewModel.myDeliveryId
        val value = SPUtils.getInstance(AppCache.getInstance().uuid).getBoolean(key, true)
        if (value) {
            // 只弹一次
            SPUtils.getInstance(AppCache.getInstance().uuid).put(key, false)
        }
        return value
    }

    /**
     * 判断是否展示新手任务
     */
    fun takeNoviceTaskFlag(): Boolean {
        // Same one-time rule, kept under its own key for the novice-task popup.
        val key = "CourseMainActivity_Novice_Task_" + mViewModel.myDeliveryId
        val value = SPUtils.getInstance(AppCache.getInstance().uuid).getBoolean(key, true)
        if (value) {
            // 只弹一次
            SPUtils.getInstance(AppCache.getInstance().uuid).put(key, false)
        }
        return value
    }

    companion object {
        private const val EXTRA_DELIVERY_ID = "ext_my_delivery_id"
        private const val EXTRA_DEFAULT_MODE = "ext_default_mode"

        /**
         * Page order: OUTLINE is 0, TASK is 1, TASK_DATA is 2 and LEAD is 3.
         */
        private val modeTabs: List<CourseMode> = listOf(
                CourseMode.OUTLINE, CourseMode.TASK, CourseMode.TASK_DATA,
                CourseMode.LEAD
        )

        @JvmOverloads
        fun start(
                context: Context, deliveryId: String?, mode: CourseMode? = null
        ) {
            context.startActivity(newIntent(context, deliveryId, mode))
        }

        fun newIntent(
                context: Context, deliveryId: String?, mode: CourseMode? = null
        ): Intent {
            return Intent(context, CourseMainActivity::class.java).apply {
                putExtra(EXTRA_DELIVERY_ID, deliveryId)
                // The mode travels as a Serializable extra, which is read back with
                // getSerializableExtra in initView and onNewIntent.
                putExtra(EXTRA_DEFAULT_MODE, mode)
            }
        }
    }

    /**
     * Assigned in initView. The deliveryInfo observer calls onResume on it.
     */
    private lateinit var badgeHelper: BadgeHelper

    override fun startDownload() {
        // The outline id comes from the outline group currently stored in the view model and may
        // be null.
        DownloadCourse25Activity.start(
                this,
                mViewModel.myDeliveryId,
                mViewModel.curOutlineGroupInfo?.delivery_outline_id
        )
    }

    /**
     * With false, it only shows or hides the title-bar service button. With true, it opens the
     * WeChat service when the button is enabled and has a URL, and shows the off-hours toast
     * otherwise.
     */
    private fun requestServiceInfo(openService: Boolean = false) {
        mViewModel.getServiceInfo {
            if (!openService) {
                mDatabind.titleBar.ivCourseService.visibility =
                        if (it?.is_show_jump_button == true) View.VISIBLE else View.GONE
            } else {
                if (it?.is_show_jump_button == true && !TextUtils.isEmpty(it.jump_url)) {
                    MyUtils.openWechatService(this, it.enterprise_id, it.jump_url)
                } else {
                    ToastUtils.showShort("目前正值我们的非办公时间，暂时无法为您服务")
                }
            }
        }
    }

    fun showGuidePopup() {
        val info = mViewModel.deliveryInfo.value
        // 非体验态、不是入伙前任务且为考研行业才展示新手引导
        if (info != null && !info.isExperience && info.hasNewpieTask != true && info.industry_code == Industry.GRADUATE_EXAM) {
            // The tag includes the delivery id, so each delivery gets its own guide.
            val result = GuidePopup.Builder.with(this).tag("CourseMainActivity_GUIDE_" + info.my_delivery_id).apply {
                // Task images 1–3 are skipped only when the status is explicitly not_task_mode; a
                // null status still adds them.
                if (mViewModel.taskModeStatus.value?.task_mode_status != TaskPlanStatusDef.not_task_mode) {
                    addImage(
                            R.mipmap.guide_course_main_1,
                            R.mipmap.guide_course_main_2,
                            R.mipmap.guide_course_main_3,
                    )
                }
                val hasExpress = info.navs?.any { it.type == "express" } == true
                // For example, task mode with an express nav and switch rules gives images 1, 2,
                // 3, 4, 5, 7 and 8, which is seven pages.
                if (!info.switch_rules.isNullOrEmpty() && hasExpress) {
                    addImage(
                            R.mipmap.guide_course_main_4,
                            R.mipmap.guide_course_main_5,
                    )
                } else if (hasExpress) {
                    addImage(
                            R.mipmap.guide_course_main_6,
                    )
                }
                // Images 7 and 8 are always added whenever the guide is shown.
                addImage(
                        R.mipmap.guide_course_main_7,
                        R.mipmap.guide_course_main_8,
                )
            }
            mViewModel.multiPopHelper?.push("pop_guide", result.create())
        } else {
            mViewModel.multiPopHelper?.push("pop_guide", null)
        }
    }
}
