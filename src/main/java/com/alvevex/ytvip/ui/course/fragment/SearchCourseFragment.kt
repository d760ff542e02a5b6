/*
 * Shows course search results for the keyword and options passed in the arguments, and switches to
 * an empty-state panel with recommendations and a consult button when the search comes back empty.
 * Two SmartRefresh layouts drive loading: smartRefresh pages through SearchViewModel.search, and
 * smartRefreshEmpty pages through fetchSearchRecommend. The LiveData observers registered in
 * createObserver receive the results and decide which panel is visible. Taps in either list open
 * course detail or a trial, or book a flash sale, which needs login. The tag on smartRefresh acts
 * as a one-shot flag that the next refresh passes into search.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppActivity
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.KstBean
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.databinding.FragmentSearchCourseBinding
import com.alvevex.ytvip.event.OrderRefreshEvent
import com.alvevex.ytvip.ui.ai.activity.AiChatActivity
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity
import com.alvevex.ytvip.ui.course.activity.CourseSearchActivity
import com.alvevex.ytvip.ui.course.adapter.CourseSearchAdapter
import com.alvevex.ytvip.ui.course.vm.SearchType
import com.alvevex.ytvip.ui.course.vm.SearchViewModel
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.utils.YtSensorAbtestManager

import kotlin.LazyThreadSafetyMode

/**
 * The base class supplies mViewModel and mDatabind, which every method below uses. Create
 * instances through getInstance so that the lazy argument fields find their keys.
 */
class SearchCourseFragment :
    BaseVmDbFragment<SearchViewModel, FragmentSearchCourseBinding>() {

    companion object {
        const val EXTRA_KEYWORD = "extraKeyWord"
        const val EXTRA_SEARCH_ID = "extraSearchId"
        const val EXTRA_TYPE = "extraType"
        const val EXTRA_IS_ACTIVITY_WORDS = "extraIsActivityWords"
        const val EXTRA_OPTION_TYPE = "extraOptionType"

        /**
         * All five values go into the arguments Bundle so that the framework restores them when it
         * recreates the fragment. A null searchId is stored as is and read back as an empty
         * string.
         */
        fun getInstance(
            keyword: String,
            type: Int,
            isActivitySearch: Int,
            optionType: Int,
            searchId: String?
        ): SearchCourseFragment {
            return SearchCourseFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_KEYWORD, keyword)
                    putString(EXTRA_SEARCH_ID, searchId)
                    putInt(EXTRA_TYPE, type)
                    putInt(EXTRA_IS_ACTIVITY_WORDS, isActivitySearch)
                    putInt(EXTRA_OPTION_TYPE, optionType)
                }
            }
        }
    }

    /**
     * Makes setupWechatFloatBall configure the float ball only once per view. It is reset in
     * onDestroyView so that a recreated view sets the ball up again.
     */
    private var wechatFloatBallShown = false

    /**
     * Each argument is read once, on first access, with no locking. A missing key or missing
     * arguments gives an empty string here.
     */
    private val keyword by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(EXTRA_KEYWORD) ?: "" }
    /**
     * When arguments exist but lack the key, getInt returns 0. So SearchType.COURSE is used only
     * when arguments is null.
     */
    private val type: Int by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(EXTRA_TYPE) ?: SearchType.COURSE }
    private val isActivityWords by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(EXTRA_IS_ACTIVITY_WORDS, 0) ?: 0 }
    private val optionType by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(EXTRA_OPTION_TYPE, 0) ?: 0 }
    private val searchId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(EXTRA_SEARCH_ID) ?: "" }

    /**
     * A fixed location label shared by the consult tracking call in openConsult and the scan-code
     * tracking in onScanCodeResult.
     */
    private val trackSource: String
        get() = "搜索结果缺省位"

    /**
     * An order refresh event re-runs the search, and the three LiveData streams feed the result
     * list, the empty-state recommendations and the consult button.
     */
    override fun createObserver() {
        LiveEventBus.get(OrderRefreshEvent::class.java).observe(this) { onOrderRefresh(it) }
        mViewModel.listData.observe(this, ::onListDataChanged)
        mViewModel.recommendData.observe(this, ::onRecommendDataChanged)
        mViewModel.customerServiceData.observe(this, ::onCustomerServiceChanged)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 主搜索列表配置
        mDatabind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more passes true as the last search flag. The callback's hasNext drives
                // finishLoadMore: for example, hasNext false becomes noMoreData true, which stops
                // further paging.
                mViewModel.search(keyword, type, isActivityWords, optionType, searchId, true) { hasNext ->
                    mDatabind.smartRefresh.finishLoadMore(0, true, !hasNext)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // reset runs before search so that paging restarts from the beginning. The flag
                // passed to search is true only after onOrderRefresh or onCourseItemRefresh set
                // the tag, and the callback clears it so that a later manual pull passes false.
                mViewModel.reset()
                mViewModel.search(keyword, type, isActivityWords, optionType, searchId, mDatabind.smartRefresh.tag == true) { hasNext ->
                    mDatabind.smartRefresh.tag = false
                    mDatabind.smartRefresh.finishLoadMore(0, true, !hasNext)
                }
            }
        })

        // RecyclerView 配置 - 首先设置LayoutManager和ItemDecoration
        mDatabind.rvList.layoutManager = LinearLayoutManager(mDatabind.rvList.context)
        
        // 添加统一的ItemDecoration来管理间距
        mDatabind.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Converted to pixels once, when the decoration is created, and reused for every item.
            private val spacing = com.alvevex.common.commonutils.DisplayUtil.dip2px(12F)
            override fun getItemOffsets(
                outRect: android.graphics.Rect,
                view: android.view.View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every row gets a 12dp top gap. The checks below may add a bottom gap or remove
                // the top one.
                outRect.top = spacing
                
                val itemPosition = parent.getChildAdapterPosition(view)
                val totalCount = parent.adapter?.itemCount ?: 0
                
                // With 5 items, only position 4 gets the extra bottom gap, which leaves space
                // after the last row.
                if (itemPosition == totalCount - 1) {
                    outRect.bottom = spacing
                }
                // Runs after the top gap is set, so rows of view type 3 end up with a top offset
                // of 0 and no gap above them.
                if ((parent.adapter as? CourseSearchAdapter)?.getItemViewType(parent.getChildAdapterPosition(view)) == 3) {
                    outRect.top = 0
                }
            }
        })

        // 无结果面板内部的客服按钮
        SensorsDataUtil.setViewProperties(mDatabind.tvConsult, hashMapOf("position_content" to "请专业老师为我推荐"))
        // Called again from showNoResult, so the button reflects the A/B flag each time the empty
        // state appears. Each call replaces the click listener rather than adding one.
        setupTryOtherButton()
        mDatabind.tvConsult.setOnClickListener(::onConsultClick)
        // 拉取搜索无结果页的客服入口
        mViewModel.fetchCustomerService(AppConstant.CONSULE_LOCATION.SEARCH_NO_RECOMMEND_RESULT.tp)

        // Widget 推荐区配置
        mDatabind.widgetRecommend.showHeader(false)
        // The first callback handles taps on recommended items. The second reloads the whole
        // recommendation list.
        mDatabind.widgetRecommend.setClickListener(
            ::onRecommendItemClick,
            ::onRecommendItemRefresh
        )
        // The empty-state list pages independently of the main search. isRefresh true asks for the
        // first page again.
        mDatabind.smartRefreshEmpty.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.fetchSearchRecommend(keyword, isRefresh = false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.fetchSearchRecommend(keyword, isRefresh = true)
            }
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // autoRefresh fires the onRefresh listener set in initView, so the first load also goes
        // through reset and then search.
        mDatabind.smartRefresh.autoRefresh()
    }

    /**
     * Releases the float ball before super.onDestroyView, while the binding can still be reached.
     * Clearing the flag makes the next view set the ball up again.
     */
    override fun onDestroyView() {
        mDatabind.wechatFloatBall.release()
        wechatFloatBallShown = false
        super.onDestroyView()
    }

    private fun onOrderRefresh(event: OrderRefreshEvent) {
        // The tag makes the triggered onRefresh pass true into search. The search callback then
        // sets it back to false.
        mDatabind.smartRefresh.tag = true
        mDatabind.smartRefresh.autoRefresh()
    }

    private fun onListDataChanged(data: List<Any>?) {
        // Both finish calls run because either a refresh or a load-more may be pending. A null or
        // empty list switches to the empty state.
        mDatabind.smartRefresh.finishRefresh()
        mDatabind.smartRefresh.finishLoadMore()
        if (data.isNullOrEmpty()) {
            showNoResult()
        } else {
            showSearchResults(data)
        }
    }

    private fun onRecommendDataChanged(data: List<CourseBean>?) {
        mDatabind.smartRefreshEmpty.finishRefresh()
        mDatabind.smartRefreshEmpty.finishLoadMore()
        // Load-more on the empty list stays enabled only while the view model reports more
        // recommendation pages.
        mDatabind.smartRefreshEmpty.setEnableLoadMore(mViewModel.recommendHasNext)
        // Empty recommendations hide only the title image. The widget itself is not cleared here.
        if (!data.isNullOrEmpty()) {
            mDatabind.ivRecommendTitle.visible()
            mDatabind.widgetRecommend.setData(data)
        } else {
            mDatabind.ivRecommendTitle.gone()
        }
    }

    private fun onCustomerServiceChanged(kst: KstBean?) {
        // The consult button is shown only when the copy text is non-empty. Nothing here hides it
        // again.
        kst?.let { bean ->
            if (!bean.getCopywriting().isNullOrEmpty()) {
                mDatabind.tvConsult.text = kst.getCopywriting()
                mDatabind.tvConsult.visible()
            }
        }
    }

    /**
     * Hides the results and the float ball, then shows the empty panel. Each empty search result
     * fetches recommendations again from the first page.
     */
    private fun showNoResult() {
        mDatabind.smartRefresh.gone()
        mDatabind.wechatFloatBall.gone()
        mDatabind.smartRefreshEmpty.visible()
        setupTryOtherButton()

        // 无结果时拉取搜索推荐列表
        mViewModel.fetchSearchRecommend(keyword, isRefresh = true)
        // Puts the searched keyword into the no-result message.
        mDatabind.tvSearchNoResultTip.text = "没有找到与【${keyword}】相关的内容~你可以："
    }

    /**
     * Reuses the existing adapter when there is one, so the RecyclerView keeps its adapter and
     * decoration across refreshes. Otherwise it creates the adapter on the first non-empty result.
     */
    private fun showSearchResults(data: List<Any>) {
        mDatabind.smartRefreshEmpty.gone()
        mDatabind.smartRefresh.visible()
        setupWechatFloatBall()

        val adapter = mDatabind.rvList.adapter
        if (adapter != null && adapter is CourseSearchAdapter) {
            adapter.setNewData(data as MutableList<com.chad.library.adapter.deprecated.entity.MultiItemEntity>)
        } else {
            mDatabind.rvList.adapter = CourseSearchAdapter(
                data = data as MutableList<com.chad.library.adapter.deprecated.entity.MultiItemEntity>,
                clickListener = { item, bean -> onCourseItemClick(mViewModel.listData.value ?: data, item, bean) },
                refreshItemCallBack = ::onCourseItemRefresh
            )
        }
    }

    /**
     * Does the same as an order refresh: the tagged refresh re-runs the search with the flag set.
     */
    private fun onCourseItemRefresh(index: Int?, obj: Any) {
        mDatabind.smartRefresh.tag = true
        mDatabind.smartRefresh.autoRefresh()
    }

    private fun onCourseItemClick(
        data: List<Any>,
        item: String,
        obj: CourseBean
    ) {
        // Repeated fast taps are ignored. The item label chooses the action, the two detail labels
        // differ only in the trial flag, and unknown labels do nothing.
        if (ValidateUtil.isFastDoubleClick()) return
        when {
            TextUtils.equals("前往课程详情", item) -> {
                CourseDetailActivity.startAction(activity, obj.getUuid(), 0, false, "搜索结果列表")
            }
            TextUtils.equals("试听课程", item) -> {
                CourseDetailActivity.startAction(activity, obj.getUuid(), 0, true, "搜索结果列表")
            }
            TextUtils.equals("预约", item) -> {
                // A logged-out user triggers a relogin event and no booking is sent.
                if (!MyUtils.isLogin()) {
                    RxManager().post(AppConstant.EVENT_RELOGIN, false)
                    return
                }

                // The booking request carries mold "1" and the flash-sale activity id of the
                // tapped course.
                val maps = HashMap<String, String>()
                maps["mold"] = "1"
                maps["object_id"] = obj.getFlash_sale().getPro_act_uuid()

                // The position is obj's index in the list, so a course that is no longer present
                // sends "-1".
                mViewModel.flashSaleBooking(maps, "搜索结果列表", data.indexOf(obj).toString()) {
                    ToastUitl.showToastWithBook("预约成功")
                    // On success, every row with the same uuid is marked subscribed. A full
                    // notifyDataSetChanged redraws them all, since more than one row may match.
                    mViewModel.listData.value?.forEach {
                        if (it is CourseBean && TextUtils.equals(it.getUuid(), obj.getUuid())) {
                            it.getFlash_sale().setIs_subscribe(true)
                        }
                    }
                    mDatabind.rvList.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    // ─── Button Click Handlers ────────────────────────────────────
    private fun onRecommendItemRefresh(index: Int?, obj: Any) {
        // autoRefresh runs the empty list's onRefresh, which calls fetchSearchRecommend with
        // isRefresh true.
        mDatabind.smartRefreshEmpty.autoRefresh()
    }

    private fun onRecommendItemClick(
        item: String,
        obj: CourseBean
    ) {
        if (ValidateUtil.isFastDoubleClick()) return
        when {
            TextUtils.equals("前往课程详情", item) -> {
                CourseDetailActivity.startAction(activity, obj.getUuid(), 0, false, "搜索无结果页_热门推荐")
            }
            TextUtils.equals("试听课程", item) -> {
                CourseDetailActivity.startAction(activity, obj.getUuid(), 0, true, "搜索无结果页_热门推荐")
            }
            TextUtils.equals("预约", item) -> {
                if (!MyUtils.isLogin()) {
                    RxManager().post(AppConstant.EVENT_RELOGIN, false)
                    return
                }

                val maps = HashMap<String, String>()
                maps["mold"] = "1"
                maps["object_id"] = obj.getFlash_sale().getPro_act_uuid()

                // Recommendations send an empty position. After a successful booking, the widget
                // updates the item by uuid instead of redrawing the whole list.
                mViewModel.flashSaleBooking(maps, "搜索无结果页_热门推荐", "") {
                    ToastUitl.showToastWithBook("预约成功")
                    mDatabind.widgetRecommend.updateItem(obj.getUuid())
                }
            }
        }
    }

    private fun setupTryOtherButton() {
        // The A/B flag chooses the label, the tracking property and the handler together: AI
        // search when it is enabled, going back otherwise.
        if (YtSensorAbtestManager.isAiSearchEntryEnabled) {
            mDatabind.tvTryOther.text = "切换为AI搜索"
            SensorsDataUtil.setViewProperties(mDatabind.tvTryOther, hashMapOf("\$element_content" to "切换为AI搜索"))

            mDatabind.tvTryOther.setOnClickListener(::onAiSearchClick)
        } else {
            mDatabind.tvTryOther.text = "试试其他词"
            SensorsDataUtil.setViewProperties(mDatabind.tvTryOther, hashMapOf("position_content" to "试试其他关键词"))

            mDatabind.tvTryOther.setOnClickListener(::onBackClick)
        }
    }

    // ─── Setup Methods ────────────────────────────────────────────

    private fun setupWechatFloatBall() {
        // Once configured, the ball only needs to be made visible again, because showNoResult may
        // have hidden it.
        if (wechatFloatBallShown) {
            mDatabind.wechatFloatBall.visible()
            return
        }

        // This needs a CourseSearchActivity host with a guide that has an image or an avatar. If
        // any check fails, the flag stays false and the next result load tries again.
        val activity = activity as? CourseSearchActivity ?: return
        val guide = activity.searchAddWechatGuide ?: return
        if (guide.getImage().isNullOrEmpty() && guide.getMascot_avatar().isNullOrEmpty()) return
        // The flag is set before setData, so later result loads skip this configuration.
        wechatFloatBallShown = true
        mDatabind.wechatFloatBall.setData(guide) {
            MyUtils.redirectTo(
                this.activity,
                RedirectBean.generate(guide.getRedirect_tp(), guide.getRedirect_args()),
                "搜索结果页_底部加微",
                "搜索结果页_底部加微"
            ) { qr ->
                SensorsDataUtil.ClickScanCode(
                    activity_name = "首页",
                    module = "搜索结果页_底部加微",
                    target_type = if (qr?.codeForm == "WW_AC_LINK") "企微卡片" else "公开课小程序加微",
                    code = guide.getRedirect_args(),
                    code_type = if (qr?.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码",
                    search_keywords = keyword
                )
            }
        }
        // Ties the float ball to the result list.
        mDatabind.wechatFloatBall.bindRecyclerView(mDatabind.rvList)
    }

    // ─── Navigation & Action Methods ──────────────────────────────

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        // Leaving the screen lets the user type another keyword. The click is tracked afterwards.
        activity?.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onAiSearchClick(view: View) {
        activity?.let {
            // Opens AI search for the exam year currently selected.
            AiChatActivity.startAiSearch(it, ExamYearUtils.getSelectYear())
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onConsultClick(view: View) {
        openConsult()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun openConsult() {
        // Does nothing until customer service data has loaded with non-empty redirect arguments.
        val kst = mViewModel.customerServiceData.value ?: return
        if (kst.getRedirect_args().isNullOrEmpty()) return
        val activity = activity
        // Consult tracking runs only when the host is a BaseAppActivity, whose page name it
        // reports.
        if (activity is BaseAppActivity<*, *>) {
            RxManager().add(SensorsDataUtil.tqTrackConsult("", call_at_location = trackSource, page_name = activity.pageName.pageName))
        }
        // Redirect type 1 opens a web view, type 11 launches a mini program, and any other type
        // goes through the generic redirect.
        when (kst.getRedirect_tp()) {
            1 -> {
                // The MD5 of the anonymous id concatenated with the current milliseconds gives a
                // token that differs on each open. The same token is added to the URL and passed
                // to clickConsult.
                val token = ValidateUtil.Md5(SensorsDataAPI.sharedInstance().anonymousId + System.currentTimeMillis())
                WebViewActivity.goWebViewActivity(this.activity, MyUtils.addParam(kst.getRedirect_args(), token), "")
                SensorsDataUtil.clickConsult(trackSource, -1, "", "",0,MyUtils.addParam(kst.getRedirect_args(), token), token,"IB")
            }
            11 -> {
                this.activity?.let {
                    HuiTuoKeHelper.launchMiniProgram(it, "", kst.getRedirect_args(), true, false,
                        { qr -> onScanCodeResult(kst, qr) }, null, trackSource, true)
                }
            }

            else -> {
                MyUtils.redirectTo(this.activity, RedirectBean.generate(kst.getRedirect_tp(), kst.getRedirect_args()))
            }
        }
    }

    /**
     * Tracking runs only when a QR result is returned. The "WW_AC_LINK" code form selects the
     * first pair of target and code-type labels, and any other form selects the second pair.
     */
    private fun onScanCodeResult(
        kst: KstBean,
        qr: QRCodeBean?
    ) {
        qr?.let {
            SensorsDataUtil.ClickScanCode(
                activity_name = "",
                module = trackSource,
                target_type = if (it.codeForm == "WW_AC_LINK") "企微卡片" else "公开课小程序加微",
                code = kst.getRedirect_args(),
                code_type = if (it.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码",
                search_keywords = keyword
            )
        }
    }
}
