/*
 * Shows the study task and course pages in a swipe-disabled ViewPager2 whose pages, ids and count
 * all come from the view model's tabs list, with a TabLayout mirroring them. initView builds the
 * pager adapter, tab listeners, popup queue, edit menu and network watcher. createObserver redraws
 * pages, switcher options and popups whenever the view model emits. onResume starts each refresh.
 * The last selected tab is stored per user in an SPUtils file named by the user's uuid and
 * restored once, guarded by initialTabPending. Popups go through mViewModel.multiPopHelper with
 * safe calls, so any push made while it is still null is dropped.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.commonutils.NetWorkUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.course2024.TaskAndStudyConfig
import com.alvevex.ytvip.databinding.FragmentTaskAndCourseBinding
import com.alvevex.ytvip.databinding.PopupCourseReportBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.invisible
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.LiveCalendarActivity
import com.alvevex.ytvip.ui.course.widget.BulletinPopup
import com.alvevex.ytvip.ui.course.widget.CourseTaskMadePop
import com.alvevex.ytvip.ui.course.widget.ModifyTaskPopWindow
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.ui.main.vm.StudyTaskViewModel
import com.alvevex.ytvip.ui.main.vm.TaskAndCourseViewModel
import com.alvevex.ytvip.utils.EntryTestRouter
import com.alvevex.ytvip.utils.NetWatchUtil
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog
import com.alvevex.ytvip.widget.dialog.multipop.MultiPopHelper

import razerdp.basepopup.BasePopupWindow

import unnamed.toPx

/**
 * @Description: 学习任务和课程
 */
class StudyTaskAndCourseFragment :
    BaseVmDbFragment<TaskAndCourseViewModel, FragmentTaskAndCourseBinding>() {
    /**
     * Stays true until restoreCurrentTab has run once, so later tab emissions refresh pages
     * without moving the pager back to the saved tab.
     */
    private var initialTabPending = true
    /**
     * Read once when the fragment is built, defaulting to 1 (the second tab); onTabSelected writes
     * the same key, and AppCache.getInstance()!! throws if no cache instance exists yet.
     */
    private var savedTabIndex = SPUtils.getInstance(AppCache.getInstance()!!.uuid)
        .getInt(AppConstant.SPKEY_STUDY_TAB_INDEX, 1)

    companion object {
        const val POP_STUDY_REPORT = "pop_study_report"
        const val POP_BULLETIN = "pop_bulletin"
        const val POP_RECEIVE_TASK = "pop_receive_task"

        fun getInstance(): StudyTaskAndCourseFragment {
            return StudyTaskAndCourseFragment()
        }

    }

    /**
     * Reloads the task config and then asks for pending deliveries; isLoading is passed only to
     * getTaskConfig.
     */
    private fun refreshTasks(isLoading: Boolean) {

        mViewModel.getTaskConfig(isLoading)

        mViewModel.loadPendingDeliveries {

            // An empty delivery list queues nothing, so POP_RECEIVE_TASK gets no entry on this
            // refresh.
            if (it.isEmpty()) return@loadPendingDeliveries
            mViewModel.multiPopHelper?.push(
                POP_RECEIVE_TASK, CourseTaskMadePop(
                    requireActivity() as AppCompatActivity, it, { _ -> }), true
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.tabs.observe(this) { tabs ->
            visible(mDatabind.ivHead)
            // notifyDataSetChanged makes FragmentStateAdapter re-read getItemId and containsItem,
            // so pages whose tab id survives keep their fragment and the rest are removed.
            mDatabind.viewpager.adapter?.notifyDataSetChanged()
            if (initialTabPending) {
                // Posted so the pager has applied the new item count before restoreCurrentTab
                // calls setCurrentItem.
                mDatabind.viewpager.post { restoreCurrentTab() }
            }
        }

        mViewModel.tabConfigs.observe(this) {
            // A new adapter is built on every emission from a mutable copy of the options.
            mDatabind.rcvTabSwitcher.setAdapter(object :
                BaseQuickAdapter<TaskAndStudyConfig.Option, BaseViewHolder>(R.layout.item_study_task_tab_switcher, it.toMutableList()) {

                init {
                    setOnItemClickListener { adapter, _, position ->
                        val item = adapter.data.getOrNull(position) as? TaskAndStudyConfig.Option
                            ?: return@setOnItemClickListener

                        // The option's action and its target value, which may be null, are passed
                        // on unchanged.
                        mViewModel.switchStudyMode(item.action, item.target?.value)
                    }

                }

                override fun convert(holder: BaseViewHolder, item: TaskAndStudyConfig.Option) {
                    val tvTabSwitcher = holder.getView<TextView>(R.id.tv_tab_switcher)
                    // Any action other than switch_, open or close gets an empty label.
                    tvTabSwitcher.text = when (item.action) {
                        TaskAndStudyConfig.Action.switch_ -> "切换${item.target?.label}"
                        TaskAndStudyConfig.Action.open -> "开启${item.target?.label}"
                        TaskAndStudyConfig.Action.close -> "关闭${item.target?.label}"
                        else -> null ?: ""
                    }

                    // The icon goes in the right-hand drawable slot; for an unknown action the
                    // resource id falls back to 0, which shows no icon.
                    tvTabSwitcher.setCompoundDrawablesWithIntrinsicBounds(0, 0, when (item.action) {
                        TaskAndStudyConfig.Action.open -> R.mipmap.ic_study_task_tab_switcher_open
                        TaskAndStudyConfig.Action.close -> R.mipmap.ic_study_task_tab_switcher_close
                        TaskAndStudyConfig.Action.switch_ -> R.mipmap.ic_study_task_tab_switcher_exchange
                        else -> null
                    } ?: 0, 0)
                }

            })
        }

        // Each emission pushes both the bulletin and report keys, passing null for a popup that
        // should not be shown.
        mViewModel.popInfo.observe(this) { info ->

            mViewModel.multiPopHelper?.push(
                POP_BULLETIN, if (info?.notice?.isPopup == true) BulletinPopup(
                    requireContext(), info.notice
                ) else null)

            // Built only when the report exists, is not empty and has reportPopup; a null info
            // makes the first test fail, so null is pushed.
            val reportPopup = if (info?.report?.isReportEmpty == false && info.report!!.reportPopup != null) {
                object : BasePopupWindow(requireContext()) {

                    init {

                        // Binds the content view returned by onCreateContentView instead of
                        // inflating a second layout.
                        val binding = DataBindingUtil.bind<PopupCourseReportBinding>(contentView)
                        binding?.reportInfo = info?.report
                        binding?.ivClose?.setOnClickListener { dismiss() }
                        SensorsDataUtil.setViewProperties(
                            binding?.ivAction, hashMapOf("\$element_content" to "学习报告-立即查看")
                        )

                        // Opens the report link in the web view and then dismisses, which also
                        // triggers the dismiss listener below.
                        binding?.ivAction?.setOnClickListener {
                            WebViewActivity.goWebViewActivity(
                                requireActivity(), info?.report?.reportLink, ""
                            )
                            dismiss()
                        }


                    }

                    override fun onCreateContentView(): View? {
                        return createPopupById(R.layout.popup_course_report)
                    }

                }.apply {
                    setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            // Runs on every dismiss, from either the close or action button,
                            // sending the popup's month as an Int to the view model.
                            mViewModel.reqNoticeMonthReportPop(info!!.report!!.reportPopup!!.month.toInt())
                        }
                    })
                }
            } else null

            mViewModel.multiPopHelper?.push(POP_STUDY_REPORT, reportPopup)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registers the three popup keys with priorities 9, 8 and 7; only the receive-task key
        // passes false as the third argument.
        mViewModel.multiPopHelper = MultiPopHelper.Builder(this).register(POP_STUDY_REPORT, 9, true)
            .register(POP_BULLETIN, 8, true).register(POP_RECEIVE_TASK, 7, false).create()

        mDatabind.viewpager.apply {
            // Pages change only through tab selection or setCurrentItem.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@StudyTaskAndCourseFragment) {
                // Stable ids come from the tab list, which lets the adapter keep existing
                // fragments when the list is replaced.
                override fun containsItem(itemId: Long): Boolean {
                    return mViewModel.tabs.value?.any { it.id == itemId } == true
                }

                override fun createFragment(position: Int): Fragment {
                    // Falls back to an empty Fragment when the position is out of range or the tab
                    // has no generator.
                    return mViewModel.tabs.value?.getOrNull(position)?.generator?.invoke()
                        ?: Fragment()
                }

                override fun getItemCount(): Int {
                    return mViewModel.tabs.value?.size ?: 0
                }

                override fun getItemId(position: Int): Long {
                    return mViewModel.tabs.value?.getOrNull(position)?.id ?: 0L
                }
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // The calendar entry's visibility depends on whether the selected tab equals
                    // CourseTab.COURSE.
                    mDatabind.tvTaskCalendar.setGone(mViewModel.tabs.value?.getOrNull(position) == CourseTab.COURSE)
                }

            })
        }


        //适配沉浸式，设置 topMargin
        val params = mDatabind.tabCourseList.layoutParams
        // Other LayoutParams types get no status bar margin.
        if (params is ConstraintLayout.LayoutParams) {
            params.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        }

        mDatabind.tabCourseList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, true)
                // Stores the selected position for restoring later; a null tab is saved as 0.
                SPUtils.getInstance(AppCache.getInstance()!!.uuid)
                    .put(AppConstant.SPKEY_STUDY_TAB_INDEX, tab?.position ?: 0)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = updateTabStyle(tab, false)

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The mediator creates one tab for each pager item and calls configureTab again when the
        // adapter reports changes.
        TabLayoutMediator(
            mDatabind.tabCourseList, mDatabind.viewpager
        ) { tab, position -> configureTab(tab, position) }.attach()

        mDatabind.tvTaskCalendar.setOnClickListener {
            LiveCalendarActivity.goLiveCalendarActivity(activity)
        }

        // The menu uses the view model scoped to the first StudyTaskFragment child; if no such
        // child exists, nothing is shown.
        mDatabind.tvTaskEdit.setOnClickListener { view ->
            (childFragmentManager.fragments.firstOrNull { it is StudyTaskFragment }?.let {
                ViewModelProvider(it)[StudyTaskViewModel::class.java]
            }?.let {viewModel ->
                XPopup.Builder(requireContext()).atView(view).popupPosition(PopupPosition.Bottom)
                    .offsetY((-10).toPx()).hasStatusBarShadow(false).hasShadowBg(false).isViewMode(true)
                    .asCustom(
                        ModifyTaskPopWindow(requireContext(), {
                            EntryTestRouter.customTask(
                                requireActivity() as AppCompatActivity,
                                viewModel.curDayTask.value?.myDeliveryId.toString(),
                                viewModel.currentSubject.value?.deliveryOutlineId.toString()
                            )

                        }, {
                            // Batch handling starts only when a calendar value is selected.
                            viewModel.currentCalendar.value?.let {
                                EntryTestRouter.batchHandleTask(
                                    requireActivity() as AppCompatActivity,
                                    viewModel.curDayTask.value?.myDeliveryId.toString(),
                                    viewModel.currentSubject.value?.deliveryOutlineId.toString(),
                                    it
                                )
                            }
                        })
                    )
            })?.show()
        }
        // Losing the network shows the error view; reconnecting hides it, and refreshes only when
        // the listener reports a reconnect.
        NetWatchUtil.getInstance().init(requireContext())
            .setNetConnectedListener(object : NetWatchdog.NetConnectedListener {
                override fun onReNetConnected(isReconnect: Boolean) {
                    //重连
                    gone(mDatabind.networkView)
                    if (isReconnect) refreshTasks(true)
                }

                override fun onNetUnConnected() {
                    visible(mDatabind.networkView)
                }
            })


        // The retry hides the error view only when connected, but requests a refresh either way.
        mDatabind.networkView.tryAgain {
            if (NetWorkUtils.isNetConnected(requireActivity())) {
                mDatabind.networkView.hide()
            }

            refreshTasks(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // The loading flag is true only while no tabs have been loaded, so later resumes refresh
        // without it.
        refreshTasks((mViewModel.tabs.value.isNullOrEmpty()))
        mViewModel.requestBulletin()
    }

    private fun restoreCurrentTab() {
        // Clamps the saved index to the tab count; with index 3 and two tabs this gives 2, which
        // ViewPager2 further clamps to the last page, index 1.
        mDatabind.viewpager.setCurrentItem(
            savedTabIndex.coerceAtMost(mViewModel.tabs.value?.size ?: 0), false
        )

        // Cleared after the first restore so later tab updates leave the current page alone.
        initialTabPending = false
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tabTitle = mViewModel.tabs.value?.getOrNull(position)?.title ?: ""
        // Only position 0 starts in the large style; the select and unselect callbacks correct the
        // style after that.
        tab.customView = createTabView(tabTitle, isSelected = position == 0)
    }

    private fun createTabView(title: String, isSelected: Boolean): View {
        return LayoutInflater.from(context).inflate(
            R.layout.item_tab_study_task, mDatabind.tabCourseList, false
        ).apply {
            findViewById<TextView>(R.id.tab_text).apply {
                text = title
                typeface = ResourcesCompat.getFont(requireContext(), R.font.harmonyos_sans_sc_bold)
                // These sizes (22 when selected, 18 otherwise) match the ones updateTabStyle
                // applies.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 22f else 18f)
            }
        }
    }

    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        // A null tab or a tab without a custom view is left unstyled.
        tab ?: return
        val customView = tab.customView ?: return
        val textView = customView.findViewById<TextView>(R.id.tab_text)
        val indicatorView = customView.findViewById<ImageView>(R.id.iv_indicator)

        // Selected tabs get the title color, 22sp text and a visible indicator; unselected ones
        // get the subtitle color, 18sp text and an invisible indicator that still takes its space.
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            visible(indicatorView)
        } else {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_subtitle))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            invisible(indicatorView)
        }
    }
}
