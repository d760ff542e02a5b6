/*
 * Shows search results for either single lives or live series in one pull-to-refresh list,
 * choosing the row adapter from the search type in the fragment arguments. Refresh and load-more
 * both send the keyword, type, activity flag, option type and search id to the view model's
 * search, and each listData emission toggles the list against the page empty view and rebuilds the
 * adapter. Row actions need login and lead to booking, cancelling, watching or detail screens.
 * After a booking or cancel, the refresh layout's tag is set to true before autoRefresh so the
 * next search receives that flag, and the lives of booked series collect in liveList for the
 * notice popup.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.deprecated.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppActivity
import com.alvevex.ytvip.bean.KstBean
import com.alvevex.ytvip.bean.TeacherLiveBean
import com.alvevex.ytvip.bean.TeacherLiveseriesBean
import com.alvevex.ytvip.databinding.FragmentSearchLivingBinding
import com.alvevex.ytvip.event.OrderRefreshEvent
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity
import com.alvevex.ytvip.ui.course.activity.SeriesLiveDetailActivity
import com.alvevex.ytvip.ui.course.adapter.SearchLivingAdapter
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveItem
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveSeriesRcvAdapter
import com.alvevex.ytvip.ui.course.vm.SearchType
import com.alvevex.ytvip.ui.course.vm.SearchViewModel
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.ICallBack2
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.widget.dialog.LiveBookSuccessPopup
import com.alvevex.ytvip.widget.dialog.LiveNoticePop
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog

class SearchLivingFragment :
    BaseVmDbFragment<SearchViewModel, FragmentSearchLivingBinding>() {
    /**
     * Argument keys written by getInstance and read back by the lazy properties below.
     */
    companion object {
        const val EXTRA_KEYWORD = "extraKeyWord"
        const val EXTRA_TYPE = "extraType"
        const val EXTRA_IS_ACTIVITY_WORDS = "extraIsActivityWords"
        const val EXTRA_OPTION_TYPE = "extraOptionType"
        const val EXTRA_SEARCH_ID = "extraSearchId"

        /**
         * 直播或系列直播搜索
         */
        fun getInstance(
            keyword: String,
            type: Int,
            isActivitySearch: Int,
            optionType: Int,
            searchId: String?
        ): SearchLivingFragment {
            // A null searchId is stored as null in the bundle and later reads back as an empty
            // string.
            val searchFragment = SearchLivingFragment()
            val bundle = Bundle().apply {
                putString(EXTRA_KEYWORD, keyword)
                putString(EXTRA_SEARCH_ID, searchId)
                putInt(EXTRA_TYPE, type)
                putInt(EXTRA_IS_ACTIVITY_WORDS, isActivitySearch)
                putInt(EXTRA_OPTION_TYPE, optionType)
            }
            searchFragment.arguments = bundle
            return searchFragment
        }
    }

    /**
     * Lazy with no synchronisation, so it is read only from the main thread, and it is read once
     * arguments are set. A missing bundle gives an empty keyword.
     */
    private val keyword by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(EXTRA_KEYWORD) ?: ""
    }

    /**
     * Bundle.getInt returns 0 for an absent key, so the SearchType.LIVING fallback applies only
     * when the whole arguments bundle is null.
     */
    private val searchType by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt(EXTRA_TYPE) ?: SearchType.LIVING
    }
    private val isActivitySearch by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt(EXTRA_IS_ACTIVITY_WORDS, 0) ?: 0
    }

    private val optionType by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt(EXTRA_OPTION_TYPE, 0) ?: 0
    }
    private val searchId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(EXTRA_SEARCH_ID) ?: ""
    }
    /**
     * Both popups are created on first use and then reused for later bookings.
     */
    private var bookSuccessPopup: LiveBookSuccessPopup? = null
    private var liveNoticePop: LiveNoticePop? = null
    /**
     * Lives of every series booked on this screen build up here. Cancelling a series removes its
     * recent lives, and the list is handed to liveNoticePop each time it is shown or the fragment
     * resumes.
     */
    private val liveList = ArrayList<TeacherLiveBean>()

    override fun createObserver() {
        // Any OrderRefreshEvent, observed for this fragment's lifecycle, forces a refresh with the
        // tag flag set to true.
        LiveEventBus.get(OrderRefreshEvent::class.java).observe(this){
            mDatabind.smartRefresh.tag=true
            mDatabind.smartRefresh.autoRefresh()
        }
        // Each emission builds a new adapter from the emitted list, so the rows shown are exactly
        // the latest emission.
        mViewModel.listData.observe(this) { list ->
            mDatabind.smartRefresh.finishRefresh()
            // Both finish calls run because the same observer ends either a pull-to-refresh or a
            // load-more.
            mDatabind.smartRefresh.finishLoadMore()
            // A null or empty list hides the refresh layout and shows the page empty view. A
            // search type other than the two below keeps the list visible but leaves the adapter
            // unchanged.
            if (list.isNullOrEmpty()) {
                mDatabind.smartRefresh.gone()
                mDatabind.noResult.clEmptyView.visible()
            } else {
                mDatabind.smartRefresh.visible()
                mDatabind.noResult.clEmptyView.gone()
                when (searchType) {
                    SearchType.LIVING -> {
                        setupLivingAdapter(list)
                    }
                    SearchType.SER_LIVING -> {
                        setupSeriesLivingAdapter(list)
                    }
                }
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.noResult.fmAction.setOnClickListener {
            // The tracking call needs the host's page name, so it runs only in a BaseAppActivity.
            // The consult screen opens either way.
            if (activity is BaseAppActivity<*, *>) {
                RxManager().add(SensorsDataUtil.tqTrackConsult("",(getNoResultPageName()),(activity as BaseAppActivity<*, *>).getPageName().pageName ))
            }
            MyUtils.openKstConsult(
                activity,
                AppConstant.CONSULE_LOCATION.SEARCH_NO_RESULT.tp, "", "",getNoResultPageName(),
                object : ICallBack2<KstBean?, String?> {
                    // Tracking depends on the redirect type: 1 logs a consult click with the
                    // redirect args joined to k, and 11 logs a scan-code click. Any other type or
                    // a null bean logs nothing.
                    override fun todo(t: KstBean?, k: String?) {
                        if (t?.redirect_tp==1){
                            SensorsDataUtil.clickConsult(getNoResultPageName(),-1,"","",0,MyUtils.addParam(t.redirect_args,k),k,"IB")
                        }else if (t?.redirect_tp==11){
                            SensorsDataUtil.ClickScanCode(getNoResultPageName(),getNoResultPageName(), code = t.redirect_args)
                        }
                    }
                })
        }
        // One listener serves both gestures. Both call the same search, and only the sixth
        // argument and the callback differ.
        mDatabind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more always passes true. The callback shows a "no more content" toast and
                // casts the activity to BaseAppActivity without checking.
                mViewModel.search(
                    keyword,
                    searchType,
                    isActivitySearch,
                    optionType,
                    searchId,
                    true
                ) {
                    (activity as BaseAppActivity<*, *>).showToast("没有更多内容了")
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // reset runs before every refresh search, so view-model paging state is cleared
                // before the query is sent.
                mViewModel.reset()
                // The flag is the refresh layout's tag, which is true after a booking, a cancel or
                // an OrderRefreshEvent set it before autoRefresh.
                mViewModel.search(
                    keyword,
                    searchType,
                    isActivitySearch,
                    optionType,
                    searchId,
                    mDatabind.smartRefresh.tag == true
                ) {
                    // In this callback the list stays visible and an EmptyView goes inside the
                    // current adapter instead of the page-level empty layout.
                    mDatabind.smartRefresh.visible()
                    mDatabind.noResult.clEmptyView.gone()
                    val view = EmptyView(requireContext())
                    // The empty view is set only when the current adapter matches the expected
                    // type. A null adapter or another type skips it silently.
                    when (searchType) {
                        SearchType.LIVING -> {
                            (mDatabind.rvList.adapter as? BaseQuickAdapter<*, *>)?.setEmptyView(view)
                        }
                        SearchType.SER_LIVING -> {
                            (mDatabind.rvList.adapter as? TeacherLiveSeriesRcvAdapter)?.setEmptyView(
                                view
                            )
                        }
                    }
                }
            }
        })
        mDatabind.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            setBackgroundResource(R.color.white)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            })
        }
    }

    /**
     * The first lazy load starts a refresh, which reaches onRefresh and so the first search.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mDatabind.smartRefresh.autoRefresh()
    }

    private fun setupLivingAdapter(list: List<Any>) {
        // The emitted list is cast unchecked to TeacherLiveItem. Item view types 1, 2 and 3 pick
        // the prepare, living and ended row layouts.
        val adapter = SearchLivingAdapter(list as MutableList<TeacherLiveItem>).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as TeacherLiveItem? ?: return@setOnItemChildClickListener
                when (adapter.getItemViewType(position)) {
                    // 待开播
                    1 -> {
                        when (view.id) {
                            // 点击整个item
                            R.id.cl_teacher_live_prepare_root -> {
                                MyUtils.toLivingDetail(
                                    context,
                                    item.classroom,"公开直播搜索结果页","")
                            }
                            // 点击预约按钮
                            R.id.tv_action_prepare -> {
                                if (!ensureLogin()) return@setOnItemChildClickListener
                                // An already booked item opens the detail page instead of booking
                                // again.
                                if (item.isBooking_status) {
                                    MyUtils.toLivingDetail(
                                        context,
                                        item.classroom,"公开直播搜索结果页","")
                                } else {
                                    // 限制快速连续调用
                                    if (!ValidateUtil.isFastDoubleClick()) {
                                        if (!ensureLogin()) return@setOnItemChildClickListener
                                        // On a successful booking the success popup shows, then
                                        // the list refreshes with the tag true so the row's
                                        // booking state is reloaded.
                                        mViewModel.booking(item) {
                                            showBookSuccessPopup(item)
                                            mDatabind.smartRefresh.tag = true
                                            mDatabind.smartRefresh.autoRefresh()
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // 直播中
                    2 -> {
                        when (view.id) {
                            R.id.cl_teacher_live_living -> {
                                if (!ValidateUtil.isFastDoubleClick()) {
                                    if (!ensureLogin()) return@setOnItemChildClickListener
                                    SensorsDataUtil.WatchLive(if (!TextUtils.isEmpty(item.name)){item.name}else{""},"公开直播搜索结果页",
                                        "直播")
                                    CourseRtcActivity
                                        .startAction(
                                            activity,
                                            item.classroom,
                                            true
                                        )
                                }
                            }
                        }
                    }
                    // 已结束
                    3 -> {
                        when (view.id) {
                            R.id.cl_teacher_live_end_root -> {
                                if (!ValidateUtil.isFastDoubleClick()) {
                                    if (!ensureLogin()) return@setOnItemChildClickListener
                                    // The watch count is raised locally and the row is redrawn
                                    // before navigating, so the new count shows without a reload.
                                    item.total_watching_amount = item.total_watching_amount + 1
                                    adapter.notifyItemChanged(position)
                                    MyUtils.toLivingDetail(
                                        context,
                                        item.classroom,"公开直播搜索结果页","")
                                }
                            }
                        }
                    }
                }
            }
        }
        mDatabind.rvList.adapter = adapter
    }

    private fun setupSeriesLivingAdapter(list: List<Any>) {
        // The first callback handles series-level actions keyed by string, and the second handles
        // single lives inside a series row.
        val adapter = TeacherLiveSeriesRcvAdapter(
            { type, teacherLiveBean ->
                if (!MyUtils.isLogin()) {
                    RxManager().post(AppConstant.EVENT_RELOGIN, false)
                } else {
                    when (type) {
                        "SERIESLIVEDETAIL" -> { // 查看系列课详情
                            SeriesLiveDetailActivity.start(activity,teacherLiveBean.uuid)
                        }
                        "BOOKING" -> {  // 预定
                            // Series booking reuses the single-live request: the bean has an empty
                            // classroom and carries the series name and uuid as series_id.
                            val item = TeacherLiveBean().apply {
                                classroom = ""
                                name = teacherLiveBean.series_name
                                series_id = teacherLiveBean.uuid
                            }
                            // On success the list refreshes with the tag true, and the notice
                            // popup shows with this series' recent lives.
                            mViewModel.reqLiveBooking(item) {
                                mDatabind.smartRefresh.tag = true
                                mDatabind.smartRefresh.autoRefresh()
                                showLiveNoticePop(teacherLiveBean)
                            }
                        }
                        "CANCELBOOKING" -> { // 取消预定
                            LoginConfirmDialog.Builder(activity)
                                .setTitle("确定要取消订阅该系列直播吗")
                                .setMessage("取消订阅后，当前系列直播中的所有直播在开播时将不再进行提醒")
                                .setConfirm("取消订阅")
                                .setCancel("我再想想")
                                .setListener(object :
                                    LoginConfirmDialog.OnListener {
                                    override fun onConfirm(dialog: Dialog) {
                                        // The cancel request sends the series name and the
                                        // selected exam year as text, plus the series uuid.
                                        mViewModel.cancelBooking(
                                            hashMapOf(
                                                Pair("name", teacherLiveBean.series_name),
                                                Pair(
                                                    "focus_year",
                                                    ExamYearUtils.getSelectYear().toString()
                                                )
                                            ),
                                            teacherLiveBean.uuid,
                                        "") {
                                            mDatabind.smartRefresh.tag = true
                                            mDatabind.smartRefresh.autoRefresh()
                                            // Removing this series' recent lives keeps later
                                            // notice popups from listing lives that are no longer
                                            // subscribed.
                                            teacherLiveBean.recent_livings?.let { liveList.removeAll(it) }
                                        }
                                    }
                                    override fun onCancel(dialog: Dialog) {
                                        dialog.dismiss()
                                    }
                                    override fun onClose(dialog: Dialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .show()
                        }
                    }
                }
            },
            { type, liveBean ->
                if (!MyUtils.isLogin()) {
                    RxManager().post(AppConstant.EVENT_RELOGIN, false)
                } else {
                    when (type) {
                        "GO_LIVE" -> {

                            // 直播中则直播都可进去
                            SensorsDataUtil.WatchLive(if (!TextUtils.isEmpty(liveBean.name)){liveBean.name}else{""},"系列直播搜索结果页",
                                "直播")
                            // A live that is in progress opens the live room directly after
                            // tracking; the PLAYBACK branch opens the detail page instead.
                            CourseRtcActivity.startAction(
                                activity,
                                liveBean.classroom.toString(),
                                true)
                        }
                        "PLAYBACK" -> {
                            MyUtils.toLivingDetail(
                                activity,
                                liveBean?.classroom.toString(),"系列直播搜索结果页","")
                        }
                    }
                }
            },
            list as MutableList<TeacherLiveseriesBean>
        )
        mDatabind.rvList.adapter = adapter
    }

    private fun showBookSuccessPopup(livingData: TeacherLiveBean) {
        // Built once with its own RxManager, then refilled with each newly booked live.
        if (bookSuccessPopup == null) {
            bookSuccessPopup = LiveBookSuccessPopup(context, RxManager())
        }
        bookSuccessPopup?.refreshUIAndShowPop(livingData)
    }

    private fun showLiveNoticePop(series: TeacherLiveseriesBean?) {
        // Each booked series' lives are added to liveList, which the pop shows.
        if (series?.recent_livings != null) {
            liveList.addAll(series.recent_livings)
        }
        if (liveNoticePop == null) {
            // With no attached context the popup is never created and the show call below does
            // nothing.
            liveNoticePop = context?.let { LiveNoticePop(it, liveList) }
        } else {
            // An existing popup is given the grown list instead of being rebuilt.
            liveNoticePop?.initData(liveList)
        }
        liveNoticePop?.showPopupWindow()
    }
    /**
     * Page name used by no-result tracking and the consult request.
     */
    private fun getNoResultPageName() :String{
        return "公开直播搜索结果缺省位"
    }
    override fun onResume() {
        super.onResume()
        // Resuming pushes the current liveList into an already created popup, so removals made
        // while away are reflected.
        liveNoticePop?.initData(liveList)
    }
    /**
     * Returns the login state after possibly opening the login screen. When that screen opens the
     * result is false and callers stop, so the tapped action does not resume after login.
     */
    private fun ensureLogin(): Boolean {
        if (!MyUtils.isLogin()) {
            OneKeyLoginActivity.startAction(activity, false)
        }
        return MyUtils.isLogin()
    }
}
