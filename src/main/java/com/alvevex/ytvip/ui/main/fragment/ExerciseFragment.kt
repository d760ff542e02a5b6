/*
 * Runs the exercise page: a header with the target major, exam year and day count, a tab strip of
 * business courses bound to a ViewPager2, and popups for picking second-level subjects, claiming
 * books and a first-use guide. Bus events from LiveEventBus and RxManager call
 * mViewModel.getBusinessCourse, and the businessBean observer turns each result into UI. It
 * resolves any pending redirect, picks the major, restores the saved child subject, refreshes the
 * adapter and moves the pager. The selected subject uuid lives in SPUtils under KEY_POSITION,
 * which page changes, the subject popup, redirects and switchToViewPagerTab all write and the
 * observer reads back. Analytics reports go through reportTabSwitch, which fires only when the
 * current position differs from the last one reported.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.BusinessCourseBean
import com.alvevex.ytvip.bean.BusinessMajorBean
import com.alvevex.ytvip.bean.PkgExpressInfo
import com.alvevex.ytvip.bean.TargetTabs
import com.alvevex.ytvip.databinding.FraExerciseBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.ConfirmAddressWithPkgActivity
import com.alvevex.ytvip.ui.main.adapter.ExerciseVPAdapter
import com.alvevex.ytvip.ui.main.vm.ExerciseMainViewModel
import com.alvevex.ytvip.ui.main.widget.ExerciseFavorPop
import com.alvevex.ytvip.ui.mine.activity.ManagerMyMajorNewActivity
import com.alvevex.ytvip.ui.mine.activity.SubjectManageActivity
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.GuidePopupManager
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.BookShortPopup
import com.alvevex.ytvip.widget.dialog.GridSubjectSelectorPopup
import com.alvevex.ytvip.widget.dialog.GuidePopup
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog

class ExerciseFragment : BaseVmDbFragment<ExerciseMainViewModel, FraExerciseBinding>() {

    /**
     * Set true in onResume and false in onPause; onPageSelected reports a tab switch only while
     * this is true.
     */
    private var resumed = false
    /**
     * Not synchronised, so the adapter must only be touched from the main thread; the adapter
     * property near the end delegates to this.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) { ExerciseVPAdapter(this) }
    /**
     * Run at most once with a null argument on login success and then cleared; login cancel clears
     * it without running it.
     */
    private var pendingCallback: ICallBack1<*>? = null
    /**
     * Created on the first showSubjectSelector call and reused after that, so its list is swapped
     * instead of building a new popup.
     */
    private var subjectPopup: GridSubjectSelectorPopup<BusinessCourseBean>? = null
    /**
     * Tab that the subject popup was last opened from; the popup callback writes the chosen
     * subject's name and icon onto it.
     */
    private var subjectTab: TabLayout.Tab? = null

    /**
     * Last Int year received from the year-change event; starts at 0, so the first Int event with
     * a non-zero year reloads courses.
     */
    private var examYear = 0

    // 为 true 时，下一次翻页不保存当前位置
    private var suppressPageSave = false

    /**
     * Holds the RxManager subscriptions made in createObserver; onDestroy clears them.
     */
    private val rxManager = RxManager()

    private var selectedCourse: BusinessCourseBean? = null
    /**
     * Redirect payload stored by performRedirect and handled by selectCourseForTarget on the next
     * businessBean emission.
     */
    private var pendingRedirectTarget: String? = null

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun createObserver() {
        // The day count and year label are refreshed on every year event, but courses reload only
        // when the payload is an Int unlike examYear. A second event carrying the same Int
        // therefore refreshes the header without reloading.
        LiveEventBus
            .get<Any>(AppConstant.EVENT_HOME_PAGE_YEAR_CHANGED)
            .observe(this) { year ->
                mViewModel.getOverDays { over ->
                    if (TextUtils.isEmpty(over?.hint_text)) {
                        // With no hint text the raw day count is shown with the 天 suffix;
                        // otherwise the hint text replaces it.
                        mDatabind.tvDayCount.text = "${over?.over_days}天"
                    } else {
                        mDatabind.tvDayCount.text = "${over?.hint_text}"
                    }
                    // tvYear shows the bold exam-year text followed by a coloured separator.
                    SpanUtils.with(mDatabind.tvYear)
                        .append(over?.exam_year_text ?: "").setBold()
                        .append("  |").setForegroundColor(Color.parseColor("#26488A"))
                        .create()
                }
                if (year != null && year is Int) {
                    if (year != examYear) {
                        mViewModel.getBusinessCourse()
                    }
                    examYear = year
                }
            }

        LiveEventBus
            .get<Any>(AppConstant.EVENT_HOME_PAGE_SUBJECT_CHANGED)
            .observe(this) {
                mViewModel.getBusinessCourse()
            }

        LiveEventBus
            .get<Any>(AppConstant.EVENT_HOME_MANAGER_REFRESH)
            .observe(this) {
                mViewModel.getBusinessCourse()
            }

        // postDefaultTarget also posts this event, so switching major reloads the course list
        // through this handler.
        rxManager.on<Any>(AppConstant.EVENT_USER_INFO_CHANGED) {
            mViewModel.getBusinessCourse()
        }

        // A login reloads courses for the new user, then runs any callback waiting on login
        // exactly once.
        rxManager.on<Any>(AppConstant.EVENT_LOGIN_SUCCESS) {
            mViewModel.getBusinessCourse()
            if (pendingCallback != null) {
                pendingCallback!!.todo(null)
                pendingCallback = null
            }
        }

        rxManager.on<Any>(AppConstant.EVENT_LOGIN_CANCEL) {
            pendingCallback = null
        }

        // selectCourseForTarget has to run first, because it writes KEY_POSITION and the
        // getSavedSubjectUuid calls later in this observer read that value to choose the page.
        mViewModel.businessBean.observe(this) { business ->
            // 有待跳转的目标时，先定位到包含目标学科的tab
            selectCourseForTarget(pendingRedirectTarget)
            val ivTab = mDatabind.ivMoreOrChange
            // With exactly two majors the icon offers a direct toggle; otherwise it opens the
            // manager, which matches the click handler on this view.
            ivTab.setImageResource(if (business?.major?.size == 2) R.mipmap.icon_exercise_change_major else R.mipmap.icon_major_more)
            //设置二级专业名称
            val tv = mDatabind.tvMajorContent
            // The major whose target equals default_target is used. If none matches, the first
            // major is used and default_target is rewritten to its target. The result is null when
            // the list is null or empty.
            val major: BusinessMajorBean? =
                business?.major?.find { it.target == business.default_target } ?: let {
                    business?.major?.let {
                        if (it.isNotEmpty()) {
                            business.default_target = it.first().target
                            it.first()
                        } else null
                    }
                }
            // With no major the header prompts the user to complete the target major, hides the
            // year and shows the red dot.
            if (major == null) {
                mDatabind.tvMajorContent.text = "完善目标专业"
                mDatabind.tvYear.visibility = View.GONE
                mDatabind.viewRed.visibility = View.VISIBLE
            } else {
                mDatabind.tvYear.visibility = View.VISIBLE
                mDatabind.viewRed.visibility = View.GONE

                // The second-level name wins over the first-level one; if neither pair is filled,
                // the label keeps its previous text.
                if (!major.second_level.isNullOrEmpty() && !major.second_level_name.isNullOrEmpty()) {
                    tv.text = major.second_level_name
                } else if (!major.first_level.isNullOrEmpty() && !major.first_level_name.isNullOrEmpty()) {
                    tv.text = major.first_level_name
                }

                val map = HashMap<String, String>()
                // business cannot be null here, because major was taken from its list.
                map["default_target"] = business!!.default_target.toString()
                map["select_year"] = business.default_target.toString()
                mViewModel.postMajorId(map) {
                }
            }

            // Restoring before adapter.update means the adapter receives courses whose
            // checked_item_uuid already points at the saved child.
            restoreCheckedChild(getSavedSubjectUuid())
            adapter.update(ExamYearUtils.getSelectYear(), business?.business_courses)
            // When the saved uuid matches no course or child, such as an empty string, the pager
            // falls back to the first page.
            val selectedIndex =
                adapter.data.indexOfFirst { it.uuid == getSavedSubjectUuid() || it.children?.any { c -> c.uuid == getSavedSubjectUuid() } == true }.takeIf { it > -1 }
            // When this changes the page, onPageSelected saves that course's top-level uuid over a
            // saved child uuid, unless suppressPageSave is set.
            if (selectedIndex != null) {
                mDatabind.viewPager.setCurrentItem(selectedIndex)
            } else {
                mDatabind.viewPager.setCurrentItem(0)
            }
            // The empty-state text shows only when the adapter has no course pages.
            if (adapter.itemCount == 0) {
                mDatabind.tvEmpty.visible()
            } else {
                mDatabind.tvEmpty.gone()
            }
        }

        mViewModel.expressInfo.observe(this) {
            handleExpressInfo(it)
        }
    }

    /**
     * Parses the redirect JSON into TargetTabs and returns its tab list. Any exception is printed
     * and turned into null, which makes the caller ignore the redirect.
     */
    private fun parseTargetTabs(metaStr: String): List<String>? {
        return try {
            val type = object : TypeToken<TargetTabs>() {}.type
            val data = GsonUtils.fromJson<TargetTabs>(metaStr, type)
            data.targetTabs
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Once the view model reports back, the next page selection is kept from overwriting the saved
     * uuid. The user-info event then reloads the courses.
     */
    private fun postDefaultTarget(defaultTarget: Int) {
        val map = HashMap<String, String>()
        map["default_target"] = defaultTarget.toString()
        mViewModel.postMajorId(map) {
            suppressPageSave = true
            rxManager.post(AppConstant.EVENT_USER_INFO_CHANGED, null)
        }
    }

    private fun handleExpressInfo(data: PkgExpressInfo?) {
        // The second branch runs only when the first takeIf yields null, so the book shortage
        // popup appears only when isShow is false and out-of-stock books exist.
        data?.takeIf { it.isShow }?.apply {
            LoginConfirmDialog.Builder(activity)
                .setTitle("同学，你有书待领取")
                .isShowClose(true)
                .setCancelBg(R.drawable.shape_solid_bg_r22)
                .setMessage("快来填写收货地址，书将通过快递寄出。")
                .setConfirm("去领书")
                .setCancel("暂不领书")
                .setListener(object : LoginConfirmDialog.OnListener {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onClose(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    // Confirm opens the address page but leaves this dialog open.
                    override fun onConfirm(dialog: Dialog) {
                        context?.let {
                            ConfirmAddressWithPkgActivity.start(it)
                        }
                    }

                })
                .show()
        } ?: data?.takeIf { it.firstExpInfo?.outOfStockBooks.isNullOrEmpty().not() }?.apply {
            context?.let {
                val popup = BookShortPopup(it, null, firstExpInfo?.outOfStockBooks)

                with(popup) {
                    showPopupWindow()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.tvYear.setOnClickListener {
            openMajorManager()
        }

        mDatabind.tvDayCount.setOnClickListener {
            openMajorManager()
        }

        // With exactly two majors, default_target is flipped in place on the LiveData value, so 1
        // becomes 2 and any other value becomes 1. The new value is then posted.
        mDatabind.ivMoreOrChange.setOnClickListener { view ->
            if (mViewModel.businessBean.value?.major?.size == 2) {
                //直接切换专业
                mViewModel.businessBean.value?.apply {
                    if (default_target == 1) {
                        default_target = 2
                    } else {
                        default_target = 1
                    }
                    postDefaultTarget(default_target)
                }
            } else {
                //跳转管理专业页面
                openMajorManager()
            }
        }

        mDatabind.llMajorContent.setOnClickListener {
            openMajorManager()
        }

        // Logged-out users get a relogin request with false instead of the subject manager.
        mDatabind.ivSubjManage.setOnClickListener {
            if (MyUtils.isLogin()) {
                SubjectManageActivity.start(requireContext())
            } else {
                rxManager.post(AppConstant.EVENT_RELOGIN, false)
            }
        }

        mDatabind.ivMenuFavor.setOnClickListener {
            // The lambda reads the selected tab's course uuid when the popup asks for it, and
            // gives null if the position has no course.
            ExerciseFavorPop(requireContext()) {
                adapter.data.getOrNull(mDatabind.tabs.selectedTabPosition)?.uuid
            }.showPopupWindow()
        }

        //tab布局切换
        mDatabind.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only courses with child subjects react to a reselect. The tap closes the popup if it
            // is showing, otherwise opens it and points the arrow up.
            override fun onTabReselected(tab: TabLayout.Tab) {
                // 有二级学科时，再次点击打开或关闭学科选择弹窗
                val currentBusiness = adapter.data.getOrNull(tab.position)
                val businessCourses = currentBusiness?.children
                if (businessCourses.isNullOrEmpty()) return
                subjectPopup?.let { popup ->
                    if (popup.isShowing()) {
                        popup.dismiss()
                        return
                    }
                }
                showSubjectSelector(tab)
                setTabIcon(tab, R.mipmap.icon_subject_select_up)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs without a custom TextView are skipped; the mediator always sets one.
                val tv = tab.customView as? TextView ?: return
                tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_theme))
                val currentBusiness = adapter.data.getOrNull(tab.position)
                val businessCourses = currentBusiness?.children
                // The down arrow is set only for courses with children; others keep the null
                // drawable the mediator gave them.
                if (!businessCourses.isNullOrEmpty()) {
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.icon_subject_select_down
                    )
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }
            }

            // Courses with children fall back to the unselected arrow, and others have their
            // drawables cleared.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tv = tab.customView as? TextView ?: return
                tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                val currentBusiness = adapter.data.getOrNull(tab.position)
                val businessCourses = currentBusiness?.children
                if (!businessCourses.isNullOrEmpty()) {
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.icon_subject_not_select
                    )
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                } else {
                    tv.setCompoundDrawables(null, null, null, null)
                }
            }
        })

        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        mDatabind.viewPager.isUserInputEnabled = false
        mDatabind.viewPager.adapter = this.adapter
        mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (resumed) {
                    reportTabSwitch()
                }
                // suppressPageSave is reset after every selection, so one set skips exactly one
                // save.
                if (!suppressPageSave) {
                    SPUtils.getInstance().put(
                        KEY_POSITION,
                        adapter.data.getOrNull(position)?.uuid.toString()
                    )
                }
                suppressPageSave = false
            }

        })

        // Each tab's label is the checked child's name or, with no children, the course's own
        // name. If checked_item_uuid matches no child, the first child becomes checked and is
        // posted. For example, with children c1 and c2 and no checked uuid, c1 is chosen, stored
        // and sent through saveSubjectId.
        TabLayoutMediator(mDatabind.tabs, mDatabind.viewPager, true) { tab, position ->
            val currentBusiness = adapter.data.getOrNull(position)
            val businessCourses = currentBusiness?.children ?: emptyList()
            val checkedBusiness = businessCourses.find { course ->
                course.uuid == currentBusiness?.checked_item_uuid
            } ?: businessCourses.firstOrNull()?.let { course ->
                if (currentBusiness != null) {
                    currentBusiness.checked_item_uuid = course.uuid
                }
                currentBusiness?.checked_item_uuid?.let {
                    saveSubjectId(it)
                }
                course
            }
            val tv = TextView(requireContext())
            tv.text = checkedBusiness?.b_course ?: currentBusiness?.b_course.orEmpty()
            tv.textSize = 16F
            tv.gravity = Gravity.CENTER
            tv.setTypeface(null, Typeface.BOLD)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.black))
            tv.setPadding(10, 10, 10, 10)
            var drawable: Drawable? = null
            // The arrow appears only on courses that have child subjects.
            if (businessCourses.isNotEmpty()) {
                drawable = ContextCompat.getDrawable(tv.context, R.mipmap.icon_subject_not_select)
            }
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            tv.compoundDrawablePadding = 6
            tab.customView = tv
        }.attach()
    }


    /**
     * plus chooses the second guide image. Tapping the guide closes it and records the tap time
     * that lazyLoadData compares with today.
     */
    private fun createGuideView(
        plus: Boolean,
        context: Context,
        iCallback: GuidePopup.ICallback
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_guide_exercise, null)
        val image = if (plus) {
            R.mipmap.exercise_guide_2
        } else R.mipmap.guide_exercise_1
        view.findViewById<ImageView>(R.id.iv_guide).setImageResource(image)
        view.setOnClickListener {
            iCallback.quit()
            SPUtils.getInstance().put(EXERCISE_LAST_CLICK_TIME, System.currentTimeMillis())
        }
        return view
    }

    private fun openMajorManager() {
        if (MyUtils.isLogin()) {
            ManagerMyMajorNewActivity.startAction(requireContext())
        } else {
            rxManager.post(AppConstant.EVENT_RELOGIN, false)
        }
    }

    /**
     * The guide is queued only when a major list exists and no major has a second_level. It uses
     * the second guide when the stored EXERCISE_GUIDE flag is true and the last guide tap was not
     * today.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        val major = mViewModel.businessBean.value?.major
        val plusMajor = major?.find {
            !it.second_level.isNullOrEmpty()
        }
        if (major != null && plusMajor == null) {
            val exerciseGuide = SPUtils.getInstance().getBoolean(EXERCISE_GUIDE, false)
            val lastClickTime = SPUtils.getInstance().getLong(EXERCISE_LAST_CLICK_TIME)
            val flag2 = exerciseGuide && !TimeUtils.isToday(lastClickTime)
            val builder = GuidePopup.Builder.with(context)
            GuidePopupManager.addPopup(builder.tag(if (flag2) EXERCISE_GUIDE_2 else EXERCISE_GUIDE)
                .addView { context, callback ->
                    createGuideView(flag2, context, callback)
                }
                .create())
        }
    }


    override fun onDestroy() {
        // Subscriptions are cleared before super.onDestroy, so bus events stop reaching the
        // fragment as it is torn down.
        rxManager.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        Log.d("isRRRRRRResume", "$resumed")
    }

    override fun onResume() {
        super.onResume()
        // Book-claim info is requested on every resume, so the claim dialog or shortage popup can
        // appear again each time.
        mViewModel.getPkgExpressInfo()
        resumed = true
        reportTabSwitch()
    }

    /**
     * Shows the child-subject grid for the tab's course, which is read from businessBean by the
     * tab position.
     */
    private fun showSubjectSelector(tab: TabLayout.Tab) {
        val currentBusiness = mViewModel.businessBean.value?.business_courses?.get(tab.position)
        val businessCourses = currentBusiness?.children
        subjectTab = tab
        // One popup instance is reused. Its callback reads subjectTab, which holds the tab from
        // the latest call.
        subjectPopup?.updateList(businessCourses) ?: let {
            subjectPopup =
                GridSubjectSelectorPopup(requireContext(), businessCourses, object :
                    GridSubjectSelectorPopup.ICallBack<BusinessCourseBean> {
                    override fun optionContent(item: BusinessCourseBean?): String {
                        return item?.b_course.toString()
                    }

                    // The chosen child is written into the course of the currently selected tab,
                    // along with its thematic fields. The child uuid is saved under KEY_POSITION,
                    // the tab text and icon are updated, and the adapter is rebuilt so the page
                    // reflects the child. The change is then reported, posted and the popup
                    // closed.
                    override fun todo(item: BusinessCourseBean?) {
                        item ?: return
                        val currentPage = mDatabind.tabs.selectedTabPosition
                        mViewModel.businessBean.value
                            ?.business_courses?.get(currentPage)
                            ?.let { it ->
                                it.checked_item_uuid = item.uuid
                                it.isThematic_is_display = item.isThematic_is_display
                                it.thematic_link_args = item.thematic_link_args ?: ""
                            }

                        SPUtils.getInstance().put(KEY_POSITION, item.uuid)
                        val tv = subjectTab?.customView as? TextView
                        tv?.text = item.b_course
                        subjectTab?.let { setTabIcon(it, R.mipmap.icon_subject_select_down) }
                        adapter.update(
                            ExamYearUtils.getSelectYear(),
                            mViewModel.businessBean.value?.business_courses
                        )
                        reportTabSwitch()
                        saveSubjectId(item.uuid)
                        subjectPopup?.dismiss()
                    }
                })
        }

        // The child matching the course's checked uuid is preselected (none if no match), and the
        // popup is anchored under the tab strip.
        subjectPopup?.let {
            val child = businessCourses?.find { course ->
                course.uuid == currentBusiness?.checked_item_uuid
            }
            it.select(child)
            it.showPopupWindow(mDatabind.tabs)
        }
    }

    /**
     * Starts at -1, so the first report always differs from it and fires.
     */
    private var lastTabPosition = -1

    /**
     * A report is sent only when the pager position differs from the last reported one and a tab
     * exists at that position. For example, with last 2 and current 2 nothing is sent. If there
     * are no tabs yet, lastTabPosition stays put, so a later call can still report.
     */
    private fun reportTabSwitch() {
        if (lastTabPosition != mDatabind.viewPager.currentItem) {
            val currentPosition = mDatabind.viewPager.currentItem
            if (mDatabind.tabs.tabCount > 0 && currentPosition < mDatabind.tabs.tabCount) {
                val tab = mDatabind.tabs.getTabAt(currentPosition)
                val tv = tab?.customView as? TextView
                SensorsDataUtil.switchTab("练习页一级tab", currentPosition, tv?.text.toString())
                lastTabPosition = currentPosition
            }
        }
    }

    /**
     * A null iconRes clears the trailing icon.
     */
    private fun setTabIcon(tab: TabLayout.Tab, iconRes: Int?) {
        val tv = tab.customView as? TextView ?: return
        val drawable = iconRes?.let { ContextCompat.getDrawable(requireContext(), it) }
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * Courses are scanned in order, and the first whose child matches savedUuid takes that child's
     * uuid and thematic fields, then the scan stops. Courses before it are left alone, and
     * selectedCourse ends null when nothing matches.
     */
    private fun restoreCheckedChild(savedUuid: String?) {
        mViewModel.businessBean.value
            ?.business_courses
            ?.forEach { business ->
                val child = business.children?.find {
                    it.uuid == savedUuid
                }
                if (child != null) {
                    selectedCourse = child
                    business.checked_item_uuid = child.uuid
                    business.isThematic_is_display = child.isThematic_is_display
                    business.thematic_link_args = child.thematic_link_args ?: ""
                    reportTabSwitch()
                    return
                } else {
                    selectedCourse = null
                }
            }
    }

    /**
     * Reloads only when the view model exists and data is already loaded; otherwise the target
     * waits for the first load's emission.
     */
    fun performRedirect(target: String) {
        pendingRedirectTarget = target
        if (isViewModelInitialized() && mViewModel.businessBean.value != null) {
            mViewModel.getBusinessCourse() //手动触发加载
        }
    }

    // 切换到包含目标学科的tab，目标学科不在列表内时提示
    private fun selectCourseForTarget(target: String?) {
        if (target.isNullOrEmpty()) {
            return
        }
        // A payload that fails to parse or has an empty list returns here, leaving
        // pendingRedirectTarget set for the next emission.
        val targetTabs = parseTargetTabs(target) ?: return
        if (targetTabs.isEmpty()) return
        val courses = mViewModel.businessBean.value?.business_courses ?: emptyList()

        // Each target is mapped to the first course whose uuid or child uuid matches it, and the
        // lowest index wins. For example, targets x and y matching indexes 3 and 1 select index 1.
        val indexes = targetTabs.mapNotNull { tab ->
            courses.indexOfFirst { course ->
                course.uuid == tab || (course.children ?: emptyList()).any { child ->
                    child.uuid == tab
                }
            }.takeIf { it >= 0 }
        }

        val index = indexes.minOrNull() ?: -1

        if (index != -1) {
            mViewModel.businessBean.value?.business_courses?.get(index)
                ?.let {
                    // Saving the course uuid here makes the observer's later getSavedSubjectUuid
                    // calls move the pager to this course.
                    SPUtils.getInstance().put(KEY_POSITION, it.uuid.toString())
                    mViewModel.businessBean.value?.business_courses?.get(index)?.apply {
                        is_show = true
                    }
                }
        } else {
            ToastUtils.showShort("该学科不在你的目标专业内")
        }
        pendingRedirectTarget = null
    }

    /**
     * Sends the chosen subject uuid to the view model under the key uuid.
     */
    fun saveSubjectId(id: String) {
        val map = HashMap<String, String>()
        map["uuid"] = id
        mViewModel.postSubjectId(map)
    }

    override fun supportShareViewModel(): Boolean {
        return true
    }

    private val adapter: ExerciseVPAdapter by adapterLazy

    // 如果已保存了用户选择的二级科目则取保存值
    private fun getSavedSubjectUuid(): String {
        // A ClassCastException means the stored value is not a String. Its raw value is then read
        // from all, converted with toString and written back as a string, so later reads succeed.
        // A missing key returns an empty string.
        return SPUtils.getInstance().run {
            try {
                getString(KEY_POSITION) ?: ""
            } catch (e: ClassCastException) {
                val v = all[KEY_POSITION]
                val id = v?.toString() ?: ""
                put(KEY_POSITION, id)
                id
            }
        }
    }

    companion object {
        /**
         * SPUtils key for the selected course or child uuid, shared by every writer and by
         * getSavedSubjectUuid.
         */
        private const val KEY_POSITION = "key_exercise_fragment_position"
        private const val EXERCISE_GUIDE = "EXERCISE_GUIDE"
        private const val EXERCISE_GUIDE_2 = "EXERCISE_GUIDE_2"
        private const val EXERCISE_LAST_CLICK_TIME = "last_click_time"


        @JvmStatic
        fun newInstance(): ExerciseFragment {
            return ExerciseFragment()
        }
    }


    /**
     * The uuid is stored first, so the reload's observer moves the pager to it. Before data has
     * loaded, the stored uuid is used by the first load instead.
     */
    fun switchToViewPagerTab(uuid: String) {
        SPUtils.getInstance().put(KEY_POSITION, uuid)
        if (isViewModelInitialized() && mViewModel.businessBean.value != null) {
            mViewModel.getBusinessCourse()
        }
    }
}
