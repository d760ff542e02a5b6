/*
 * Shows the user's courses as a paged list that grows only by load-more, and switches to an empty
 * state with a recommended-course list when there is nothing to show. Course pages come from the
 * view model's requestCourseList callback, and each result goes to updateCourseList for display;
 * most callers also pass it to refreshBadges. PAGE is shared state: lazyLoadData uses its current
 * value, onLoadMore increments it, and refreshPage, the top action and the hide action reset it to
 * 1. Item actions from the adapter go through onCourseAction, which shows loading first and
 * dismisses it in the view-model callbacks. Event posts and tracked subscriptions share one
 * RxManager, which is cleared in onDestroy.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.base.ui.dismissLoadingExt
import com.alvevex.common.base.ui.showLoadingExt
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.KstBean
import com.alvevex.ytvip.bean.MyCourseBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.databinding.FragmentStudyChildNewBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity
import com.alvevex.ytvip.ui.course.adapter.OpenCourseRcvAdapter
import com.alvevex.ytvip.ui.main.adapter.StudyCourseListRcvAdapter
import com.alvevex.ytvip.ui.main.vm.StudyViewModel
import com.alvevex.ytvip.utils.BadgeHelper
import com.alvevex.ytvip.utils.CourseRouterUtil
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.widget.dialog.BottomSelectSkuPopup

class StudyChildFragmentKT: BaseVmDbFragment<StudyViewModel, FragmentStudyChildNewBinding>() {

    companion object{
        const val EXT_TYPE = "extraType"
        const val EXT_DISPLAY = "extraDisplay"

        /**
         * Packs the type and display flag into the arguments, where courseType and courseDisplay
         * read them on first use.
         */
        fun getInstance(type: Int, isDisplay: Int): StudyChildFragmentKT {
            val fragment = StudyChildFragmentKT()
            val bundle = Bundle()
            bundle.putInt(EXT_TYPE, type)
            bundle.putInt(EXT_DISPLAY, isDisplay)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var courseListAdapter: StudyCourseListRcvAdapter? = null
    private var badgeHelper: BadgeHelper? = null
    /**
     * Number of the last page requested. Requests always ask for SIZE items, so page 2 covers
     * items 6 to 10.
     */
    var PAGE = 1
    val SIZE = 5

    /**
     * Computed once without synchronization. getInt returns 0 for a missing key, so the default of
     * 1 applies only when arguments itself is null.
     */
    private val courseType by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(EXT_TYPE)?:1}
    private val courseDisplay by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(EXT_DISPLAY)?:1}

    private val rxManager = RxManager()

    override fun showLoading(message: String) {
        // Only records the flag. The on-screen indicator in this fragment comes from
        // showLoadingExt.
        loading = true
        if (parentFragment is BaseVmDbFragment<*,*>) {
            (parentFragment as BaseVmDbFragment<*,*>).apply {
                if (this.loading) {

                }
            }
        }
    }

    override fun dismissLoading() {
        loading = false
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.smartRefresh.apply {
            // New first pages come from lazyLoadData, refreshPage or the item actions, so the list
            // needs only the load-more gesture.
            setEnableRefresh(false)  //不能下拉刷新
            setOnLoadMoreListener { onLoadMore(it) }
        }
        // Starts with an empty list and sends every item action to onCourseAction. The last
        // argument is true only when courseType is 2.
        courseListAdapter = StudyCourseListRcvAdapter(ArrayList(), { type, bean, pos ->
            onCourseAction(type, bean, pos)
        }, false, courseType == 2)

        // Any badge update redraws the whole list, because the update map is not used to find the
        // rows that changed.
        val helper = BadgeHelper.create(RxManager()) { updateMap ->
            courseListAdapter?.notifyDataSetChanged()
        }
        badgeHelper = helper
        
        courseListAdapter?.apply {
            setBadgeHelper(helper)
            setOnItemClickListener { adapter, _, position ->
                if (ValidateUtil.isFastDoubleClick()) return@setOnItemClickListener
                // Relies on every row in the adapter being a MyCourseBean.
                val myCourseBean = adapter.data[position] as MyCourseBean
                SensorsDataUtil.ToStudy(myCourseBean.uuid, "我的课程开始学习", "",position)
                CourseRouterUtil.toChapterDetail(myCourseBean.uuid)
            }
        }

        mDatabind.rvCourseList.apply {
            adapter = courseListAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        mDatabind.tvGoHome.setOnClickListener {
            rxManager.post(AppConstant.EVENT_BACK_MAIN_PAGE, 0)
        }

        mDatabind.llDiy.setOnClickListener {//咨询跳转
            // The tracking subscription goes into rxManager so that onDestroy releases it.
            rxManager.add(
                SensorsDataUtil.tqTrackConsult(
                    "",
                    "我的课程缺省位",
                    "我的课程"
                )
            )
            MyUtils.openKstConsult(context, AppConstant.CONSULE_LOCATION.STUDY_NO_RESULT.tp,"","","我的课程缺省位") {
                    // A redirect type of 1 records a consult click, with the redirect args
                    // combined with the argument. Type 11 records a scan-code click. Any other
                    // type records nothing.
                    redirect, argument ->
                when (redirect) {
                    is KstBean -> {
                        if (redirect.redirect_tp == 1) {
                            SensorsDataUtil.clickConsult(
                                "我的课程缺省位",
                                0, "", "", 0,
                                MyUtils.addParam(redirect.redirect_args, argument.toString()),
                                argument.toString(), ""
                            )
                        } else if (redirect.redirect_tp == 11) {
                            SensorsDataUtil.ClickScanCode("上课", "我的课程缺省位", null, null, null, null, redirect.redirect_args, null, null, null, null, null, null)
                        }
                    }
                }
            }
        }
    }

    private fun onLoadMore(it: RefreshLayout) {
        // PAGE is advanced before the request, so the first load-more after page 1 asks for page
        // 2.
        PAGE++
        mViewModel.requestCourseList(courseType, courseDisplay, false, PAGE, SIZE){
            updateCourseList(it)
            refreshBadges(it?.results)
        }
    }


    fun refreshBadges(list: MutableList<MyCourseBean>?) {
        //计算badge
        list?.map { it.my_delivery_id?:it.uuid}?.also {
            if (it.isNotEmpty()) {
                badgeHelper?.load(it, BadgeHelper.Mold.COURSE_LIST,"", true)
            }
        }
    }

    fun updateCourseList(it: PageBean<MyCourseBean>?) {
        // Load-more stays on only while the server reports another page. A null result turns it
        // off.
        mDatabind.smartRefresh.setEnableLoadMore(it != null && it.isHas_next)
        mDatabind.smartRefresh.finishRefresh()
        mDatabind.smartRefresh.finishLoadMore()
        // The list stays visible when a later page comes back empty, because having a previous
        // page alone keeps this branch. For example, page 3 with no results still appends, which
        // adds nothing, and the rows already loaded remain.
        if (it != null && (it.results.isNullOrEmpty().not() || it.isHas_previous)) {
            gone(mDatabind.llEmptyParent)
            visible(mDatabind.rvCourseList)
            // A later page is appended. A first page replaces the data and scrolls to the top, so
            // after refreshPage or the top action the list restarts at position 0.
            if (it.isHas_previous) courseListAdapter?.addData(it.results) else courseListAdapter?.setNewData(it.results)
            if (!it.isHas_previous) mDatabind.rvCourseList.layoutManager?.scrollToPosition(0)
            return
        }
        visible(mDatabind.llEmptyParent)
        gone(mDatabind.rvCourseList)
        // Loading is shown only when the fragment is visible, but the callback dismisses it either
        // way.
        if (isVisible) showLoadingExt()
        // The recommendations are requested again each time the empty state is reached, and a new
        // adapter is built for them each time.
        mViewModel.requestRecommendList {
            dismissLoadingExt()
            if (it.isNullOrEmpty()){
                gone(mDatabind.llRecommend)
            } else {
                visible(mDatabind.llRecommend)
                mDatabind.rcvRecommend.apply {
                    layoutManager = LinearLayoutManager(this@StudyChildFragmentKT.context)
                    adapter = OpenCourseRcvAdapter(this@StudyChildFragmentKT.context,it){ type, position, bean ->
                        when (type) {
                            "前往课程详情" -> {
                                CourseDetailActivity.startAction(activity,bean.uuid,2,false)
                            }
                            "试听课程" -> {
                                CourseDetailActivity.startAction(activity,bean.uuid,2,true)
                            }
                            "前往学习" -> {
                                // Posts the course-refresh event before opening the chapter.
                                rxManager.post(AppConstant.Event_Refresh_My_Course,1)
                                CourseRouterUtil.toChapterDetail(bean.my_course_uuid)
                            }
                            "直接购买" -> {
                                // Without a login, only the relogin event is posted. With a login,
                                // the popup's subscription is held in rxManager.
                                if (MyUtils.isLogin().not()) {
                                    rxManager.post(AppConstant.EVENT_RELOGIN, false);
                                } else {
                                    rxManager.add(activity?.let {
                                        BottomSelectSkuPopup.judgeShow(
                                            it, bean, 2, "上课页", null,
                                            object : RxSubscriber.LoadingCallBack {
                                                override fun showLoading() {
                                                    this@StudyChildFragmentKT.showLoadingExt()
                                                }

                                                override fun hideLoading() {
                                                    this@StudyChildFragmentKT.dismissLoadingExt()
                                                }
                                            })
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.refreshPage.observe(this, Observer {
            // Resets to the first page, so the response replaces the list instead of adding to it.
            PAGE = 1
            mViewModel.requestCourseList(courseType, courseDisplay, false, PAGE, SIZE) {
                updateCourseList(it)
                refreshBadges(it?.results)
            }
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        // Uses the current PAGE, which is 1 unless load-more has run.
        mViewModel.requestCourseList(courseType, courseDisplay, false, PAGE, SIZE){
            updateCourseList(it)
            refreshBadges(it?.results)
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the badge helper.
        badgeHelper?.onResume()
    }

    override fun onDestroy() {
        rxManager.clear()
        super.onDestroy()
    }

    override fun supportShareViewModel(): Boolean {
        return true
    }

    private fun onCourseAction(type: Any, bean: Any, pos: Any) {
        showLoadingExt()
        // The action type and the course identifier come from the adapter as Any and are compared
        // and passed on as strings.
        when (type.toString()) {
            "TOP" -> {
                mViewModel.moveTopCourse(bean.toString()){
                    if (it == true){
                        PAGE = 1
                        // On a successful move to the top, page 1 is reloaded with the third
                        // argument true. This reload does not call refreshBadges.
                        mViewModel.requestCourseList(courseType, courseDisplay, true, PAGE, SIZE) {
                            dismissLoadingExt()
                            updateCourseList(it)
                        }
                    } else {
                        dismissLoadingExt()
                    }

                }
            }
            "HIDE" -> {
                mViewModel.hideCourse(bean.toString()){
                    // Loading is dismissed before the result is checked, so a failed hide only
                    // clears the indicator.
                    dismissLoadingExt()
                    if (it == true){
                        // pos must be the Int position given by the adapter.
                        courseListAdapter?.remove(pos as Int)
                        courseListAdapter?.notifyDataSetChanged()
                        // When the last visible item is hidden, the list is reloaded from page 1.
                        // The third argument is false here because itemCount is 0 at
                        // this point.
                        if (courseListAdapter?.data?.isEmpty() == true) {
                            PAGE = 1
                            mViewModel.requestCourseList(courseType, courseDisplay,
                                courseListAdapter?.itemCount != 0, PAGE, SIZE) {
                                updateCourseList(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
