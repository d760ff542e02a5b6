/*
 * Shows live-series search results in a vertical RecyclerView inside a SmartRefreshLayout. The
 * host activity pushes results in through setData, and pull-to-refresh hands control back to the
 * host's refresh(). Row taps reach onSeriesAction or onLiveAction, which require a login. They
 * then book, cancel, open a series, or start a live room or playback. Booking and cancelling go
 * through the presenter, which reports back through returnReqLiveBooking or onReturnCancelBooking.
 * Those callbacks look up the row whose uuid matches selectedSeries, so an action must set
 * selectedSeries before its request is sent.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.alvevex.common.base.BaseFragment;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveseriesBean;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.course.activity.SeriesLiveDetailActivity;
import com.alvevex.ytvip.ui.course.activity.TeacherLiveSearchNewActivity;
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveSeriesRcvAdapter;
import com.alvevex.ytvip.ui.course.contract.TeacherLiveSeriesContract;
import com.alvevex.ytvip.ui.course.model.TeacherLiveSeriesModel;
import com.alvevex.ytvip.ui.course.presenter.TeacherLiveSeriesPresenter;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeriesLiveSearchFragment extends BaseFragment<TeacherLiveSeriesPresenter, TeacherLiveSeriesModel> implements TeacherLiveSeriesContract.View
{

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.rcv_content_living_series)
    RecyclerView rcv_content_living_series;
    TeacherLiveSeriesRcvAdapter seriesAdapter;
    /**
     * Backing list handed to the adapter at construction; setData clears and refills this same
     * instance, and the presenter callbacks search it by uuid.
     */
    List<TeacherLiveseriesBean> seriesList = new ArrayList<>();
    /**
     * Series from the most recent row action; null until a row action runs, so the uuid
     * comparisons below depend on an action having happened before any presenter callback.
     */
    TeacherLiveseriesBean selectedSeries;

    /**
     * Both views are looked up in the host activity's layout, not in this fragment's layout.
     */
    NormalTitleBar titleBar;
    ImageView headerBg;

    public static SeriesLiveSearchFragment newInstance()
    {
        return new SeriesLiveSearchFragment();
    }


    @Override
    public void initPresenter()
    {
        mPresenter.setVM(this, mModel);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView()
    {
        // Load-more is off, so in practice only pull-to-refresh calls back into the host, even
        // though a load-more listener is also set below.
        smart_refresh.setEnableLoadMore(false);

        // findViewById returns null here if the host layout has no view with this id.
        titleBar = getActivity().findViewById(R.id.title_bar);
        headerBg = getActivity().findViewById(R.id.iv_header_bg);

        //绘制列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rcv_content_living_series.setLayoutManager(layoutManager);
        // The adapter gets two callbacks: one for series-level actions and one for individual live
        // actions, each receiving an action string and the row's bean.
        seriesAdapter = new TeacherLiveSeriesRcvAdapter((str, seriesBean) -> onSeriesAction(str, seriesBean), (str, liveBean) -> onLiveAction(str, liveBean), seriesList);
        rcv_content_living_series.setAdapter(seriesAdapter);

        smart_refresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        smart_refresh.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    /**
     * Called by the host activity with new results. Clearing and then adding keeps the list
     * instance shared with the adapter. The null checks cover calls made before initView has bound
     * the views or created the adapter.
     */
    public void setData(List<TeacherLiveseriesBean> list)
    {
        seriesList.clear();
        seriesList.addAll(list);
        if (smart_refresh != null) smart_refresh.finishRefresh();
        if (seriesAdapter != null) seriesAdapter.setNewData(list);
    }

    @Override
    public void setFilterType(int type)
    {

    }

    @Override
    public void returnLiveList(PageBean<TeacherLiveseriesBean> list)
    {

    }


    private int pageNum = 1;


    public PageBean<TeacherLiveseriesBean> pageBean;

    private RxSubscriber.LoadingCallBack loadingCallBack = new RxSubscriber.LoadingCallBack()
    {
        @Override
        public void showLoading()
        {
        }

        @Override
        public void hideLoading()
        {
            smart_refresh.finishLoadMore();
            smart_refresh.finishRefresh();
        }
    };

    /*系列/直播的操作回调*/
    private void onSeriesAction(String action, TeacherLiveseriesBean seriesBean)
    {
        // A logged-out user only triggers a relogin event carrying false; selectedSeries is left
        // unchanged and no request is sent.
        if (!MyUtils.isLogin())
        {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            return;
        }

        // Set before any request so the success callbacks can find this row again by uuid.
        selectedSeries = seriesBean;
        if (TextUtils.equals("BOOKING", action))
        {
            // Series booking is sent as a TeacherLiveBean with an empty classroom, the series
            // name, and the series uuid as series_id.
            TeacherLiveBean live = new TeacherLiveBean();
            live.setClassroom("");
            live.setName(seriesBean.getSeries_name());
            live.setSeries_id(seriesBean.getUuid());
            mPresenter.reqLiveBooking(live, "");
        } else if (TextUtils.equals("CANCELBOOKING", action))
        {
            // Asks for confirmation first; only onConfirm sends the cancel request, while cancel
            // and close just dismiss the dialog.
            new LoginConfirmDialog.Builder(getActivity())
                    .setTitle("确定要取消订阅该系列直播吗")
                    .setMessage("取消订阅后，当前系列直播中的所有直播在开播时将不再进行提醒")
                    .setConfirm("取消订阅").setCancel("我再想想")
                    .setListener(new LoginConfirmDialog.OnListener()
                    {
                        @Override
                        public void onCancel(Dialog dialog)
                        {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClose(Dialog dialog)
                        {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(Dialog dialog)
                        {
                            selectedSeries = seriesBean;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("name", seriesBean.getSeries_name());
                            // The request also carries the exam year currently selected in
                            // ExamYearUtils.
                            map.put("focus_year", String.valueOf(ExamYearUtils.getSelectYear()));
                            mPresenter.cancelBooking(map, seriesBean.getUuid(), "");
                        }
                    }).show();
        } else if (TextUtils.equals("PLAYBACK", action))
        {
            //系列的回放在此不做处理
        }else if(TextUtils.equals("SERIESLIVEDETAIL", action)){

            // Opens the series detail screen for the row's uuid.
            SeriesLiveDetailActivity.start(getActivity(),seriesBean.getUuid());

        }
    }

    /*直播的操作回调*/
    private void onLiveAction(String action, TeacherLiveBean liveBean)
    {
        if (!MyUtils.isLogin())
        {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            return;
        }

        if (TextUtils.equals("GO_LIVE", action))
        {
            // Logs a watch event with the live name, or an empty string when the name is empty,
            // plus a page label and a kind label. The classroom is concatenated with an empty
            // string to turn it into a String.
            SensorsDataUtil.WatchLive(TextUtils.isEmpty(liveBean.getName()) ? "" : liveBean.getName(), "系列直播搜索结果页", "直播");
            CourseRtcActivity.startAction(getActivity(), liveBean.getClassroom() + "", true);
        } else if (TextUtils.equals("PLAYBACK", action))
        {
            SensorsDataUtil.WatchLive(TextUtils.isEmpty(liveBean.getName()) ? "" : liveBean.getName(), "系列直播搜索结果页", "回放");
            // startAction returns a subscription, which is added to mRxManager so it is handled
            // with the fragment's other subscriptions.
            mRxManager.add(CourseRtcPlaybackActivity.startAction(getActivity(), liveBean.getClassroom() + "", liveBean.getName()));
        }
    }


    private void onLoadMore(RefreshLayout refreshLayout)
    {
        // Casts the host to TeacherLiveSearchNewActivity, so this fragment must be hosted by that
        // activity; refresh and load-more both trigger the same host reload.
        if (getActivity()!=null){

            ((TeacherLiveSearchNewActivity)getActivity()).refresh();


        }

    }


    private void onRefresh(RefreshLayout refreshLayout)
    {
        if (getActivity()!=null){

            ((TeacherLiveSearchNewActivity)getActivity()).refresh();


        }


    }

    private boolean isSelectedSeries(TeacherLiveseriesBean oneSeries)
    {
        // Matches on uuid, so any row with the same uuid as the last-acted series counts.
        return oneSeries.getUuid().equals(selectedSeries.getUuid());
    }

    private boolean isSameSeries(TeacherLiveseriesBean other)
    {
        return other.getUuid().equals(selectedSeries.getUuid());
    }

    @Override
    public void onReturnCancelBooking()
    {
        if (getActivity() != null)
        {
            // Finds the acted-on series in the current list. If the list was replaced and no
            // longer holds it, nothing changes. Otherwise the row is marked as not booked,
            // redrawn, its recent lives are removed from the calendar, and a toast is shown.
            TeacherLiveseriesBean result = CollectionUtils.find(seriesList, oneSeries -> isSelectedSeries(oneSeries));
            if (result != null)
            {
                result.setBooking_status(false);
                seriesAdapter.notifyDataSetChanged();
                MyUtils.deleteCalenderLiveList(getContext(), result.getRecent_livings());
                ToastUitl.showShort("取消订阅成功");
            }
        }
    }


    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_series_live_search;
    }


    @Override
    public void returnReqLiveBooking(TeacherLiveBean liveBean)
    {
        if (getActivity() != null)
        {
            // Same lookup as for cancelling; on a match the row is marked as booked and redrawn,
            // with no calendar change.
            TeacherLiveseriesBean result = CollectionUtils.find(seriesList, oneSeries -> isSameSeries(oneSeries));
            if (result != null)
            {
                result.setBooking_status(true);
                seriesAdapter.notifyDataSetChanged();
                ToastUitl.showShort("订阅成功");
            }
        }
    }


}
