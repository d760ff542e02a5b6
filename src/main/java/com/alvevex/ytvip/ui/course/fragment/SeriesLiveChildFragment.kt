/*
 * Shows a series' live sessions as a paged, pull-to-refresh list and handles taps according to
 * each row's view type: upcoming (1), live (2) or ended (3). initView builds the adapter, loads
 * the first page, and connects refresh and load-more to getData. getData passes the view model's
 * PAGE to getLivingList and hands the result to showLivingList. PAGE lives in the view model, so
 * refresh has to reset it to 1 before fetching. Taps that need an account go through
 * ensureLoggedIn, and a successful booking shows a reused popup and then triggers a refresh.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import android.text.TextUtils
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.TeacherLiveBean
import com.alvevex.ytvip.databinding.FragmentSeriesLiveChildBinding
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity
import com.alvevex.ytvip.ui.course.adapter.SeriesDetailLivingAdapter
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveItem
import com.alvevex.ytvip.ui.course.vm.SeriesLiveDetailViewModel
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.widget.dialog.LiveBookSuccessPopup

/**
 * 系列直播
 */
class SeriesLiveChildFragment : BaseVmDbFragment<SeriesLiveDetailViewModel, FragmentSeriesLiveChildBinding>() {


    /**
     * Reads 0 when the key is absent, and is null only when arguments is null.
     */
    private val topicUuid: Int? by lazy { arguments?.getInt("topic_uuid",0) }
    private val seriesUuid: String by lazy { arguments?.getString("series_uuid") ?: "" }


    // 预约成功弹窗
    private var liveBookPopup: LiveBookSuccessPopup? = null

    // 系列直播列表
    private var livingAdapter : SeriesDetailLivingAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(topicUuid: Int?, seriesUuid: String?) =
            SeriesLiveChildFragment().apply {
                // Null inputs are stored as 0 and "", so the lazy reads above find a value
                // whenever the fragment comes from newInstance.
                arguments = Bundle().apply {
                    putInt("topic_uuid",topicUuid ?: 0)
                    putString("series_uuid",seriesUuid ?: "")
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        getData()
        // Pull-to-refresh restarts paging at page 1, while load-more bumps PAGE first so getData
        // asks for the next page.
        mDatabind.smartRefresh.setOnRefreshListener { smartRefresh ->
            mViewModel.PAGE = 1
            getData()
        }
        mDatabind.smartRefresh.setOnLoadMoreListener {
            mViewModel.PAGE++
            getData()
        }
    }

    /**
     * Nothing is observed here; list data arrives through the getLivingList callback instead.
     */
    override fun createObserver() {

    }

    fun initRecyclerView(){
        // The adapter is built only once, so calling initRecyclerView again reattaches it without
        // losing the listener or the loaded rows.
        if (livingAdapter == null)livingAdapter = SeriesDetailLivingAdapter(arrayListOf()).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as TeacherLiveItem? ?: return@setOnItemChildClickListener
                // 预约中
                if (adapter.getItemViewType(position) == 1){
                    // Tapping an upcoming row's body opens the detail page without a login check;
                    // only the action button below requires login.
                    if (view.id == R.id.cl_teacher_live_prepare_root){
                        MyUtils.toLivingDetail( this@SeriesLiveChildFragment.context, item.classroom,"系列直播详情页", "")
                    }else if (view.id == R.id.tv_action_prepare){
                        if (!ensureLoggedIn()) return@setOnItemChildClickListener
                        // 已预约  跳转直播详情
                        if (item.isBooking_status){
                            MyUtils.toLivingDetail( this@SeriesLiveChildFragment.context, item.classroom,"系列直播详情页", "")
                        } else { // 预约
                            // Guards against a quick second tap sending the booking request twice.
                            if (ValidateUtil.isFastDoubleClick()) return@setOnItemChildClickListener
                            if (!ensureLoggedIn()) return@setOnItemChildClickListener
                            mViewModel.reqLiveBooking(item){
                                // 预约成功
                                showBookSuccessPopup(item)
                                mDatabind.smartRefresh.setTag(true)
                                // autoRefresh runs the refresh listener set in initView, which
                                // resets PAGE to 1 and reloads, so the row's booking state
                                // updates.
                                mDatabind.smartRefresh.autoRefresh()
                            }
                        }
                    }
                } else if (adapter.getItemViewType(position) == 2){//直播中
                    if (view.id == R.id.cl_teacher_live_living){
                        // 进入直播间
                        if (ValidateUtil.isFastDoubleClick()) return@setOnItemChildClickListener
                        if (!ensureLoggedIn())return@setOnItemChildClickListener
                        // An empty name is sent as "" to the WatchLive event.
                        SensorsDataUtil.WatchLive(if (TextUtils.isEmpty(item.name)) "" else item.name, "系列直播详情页", "直播")
                        CourseRtcActivity.startAction(activity, item.classroom, true)
                    }
                } else if (adapter.getItemViewType(position) == 3){//结束
                    if (view.id == R.id.cl_teacher_live_end_root){
                        if (ValidateUtil.isFastDoubleClick()) return@setOnItemChildClickListener
                        // Before opening the details, the row's watch count goes up locally and
                        // only that row is redrawn.
                        if (!ensureLoggedIn()) return@setOnItemChildClickListener
                        //进入详情页
                        item.total_watching_amount++
                        notifyItemChanged(position)
                        MyUtils.toLivingDetail( this@SeriesLiveChildFragment.context, item.classroom,"系列直播详情页", "")
                    }
                }
            }
        }
        mDatabind.rcvSeriesLiving.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(mDatabind.rcvSeriesLiving.context)
        mDatabind.rcvSeriesLiving.adapter = livingAdapter
    }

    /**
     * 确保登录
     */
    private fun ensureLoggedIn(): Boolean {
        // When logged out, this starts the login screen and then returns the login state read
        // again, so callers stop whenever it is still false.
        if (!MyUtils.isLogin()) {
            OneKeyLoginActivity.startAction(activity, false)
        }
        return MyUtils.isLogin()
    }

    fun getData(){
        // Sends the current PAGE, so the caller must set PAGE before calling.
        mViewModel.getLivingList(seriesUuid,topicUuid,mViewModel.PAGE){
            showLivingList(it)
        }
    }

    private fun showBookSuccessPopup(bean: TeacherLiveBean){
        // One popup is created lazily and reused for every later booking.
        if(liveBookPopup == null) {
            liveBookPopup = LiveBookSuccessPopup(context, RxManager())
        }
        liveBookPopup!!.refreshUIAndShowPop(bean)
    }

    private fun showLivingList(it: PageBean<TeacherLiveItem>?){
        // Both spinners are stopped whatever arrived, and load-more stays enabled only when the
        // page reports has_next as true; a null page disables it.
        mDatabind.smartRefresh.finishRefresh()
        mDatabind.smartRefresh.finishLoadMore()
        mDatabind.smartRefresh.setEnableLoadMore(it?.isHas_next == true)
        // Returns with the list left as it is when results are null or empty and the page is
        // missing or has an earlier page; an empty first page falls through and clears the list.
        if (it?.results.isNullOrEmpty() && it?.isHas_previous != false){
            return;
        }
        // A page with a previous page is appended; a first page replaces the list, e.g. page 1
        // (has_previous false) is set anew and page 2 is added to the end.
        if(it?.isHas_previous == true){
            livingAdapter?.addData(it.results)
        }else{
            livingAdapter?.setNewData(it?.results)
        }
    }
}
