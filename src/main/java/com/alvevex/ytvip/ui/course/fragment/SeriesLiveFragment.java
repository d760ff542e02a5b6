/*
 * Shows a paged, pull-to-refresh list of live-lecture series that can be filtered by type and by
 * subject, and lets the user book, cancel, open or watch them. Loads, bookings and cancellations
 * go through the presenter, which calls back into returnLiveList, returnReqLiveBooking and
 * onReturnCancelBooking. The shared nextCursor starts each request: it is reset to 1 on refresh,
 * booking and cancel, and otherwise taken from the last response. A scroll listener fades the host
 * activity's title bar, header image and tabs, and this fragment's filter strip, between a
 * white-on-image style and a dark-on-white style. selectedSeries records the last tapped series,
 * and later booking and cancel results act on it.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.base.BaseLazyFragment;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.baidu.ocr.ui.util.DimensionUtil;
import com.alvevex.ytvip.bean.SubjectFilterBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveseriesBean;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.course.activity.SeriesLiveDetailActivity;
import com.alvevex.ytvip.ui.course.activity.TeacherLiveActivity;
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveSeriesRcvAdapter;
import com.alvevex.ytvip.ui.course.contract.TeacherLiveSeriesContract;
import com.alvevex.ytvip.ui.course.model.TeacherLiveSeriesModel;
import com.alvevex.ytvip.ui.course.presenter.TeacherLiveSeriesPresenter;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.dialog.BottomSelectSubjectPopup;
import com.alvevex.ytvip.widget.dialog.BottomSelectTypePopup;
import com.alvevex.ytvip.widget.dialog.LiveNoticePop;
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeriesLiveFragment extends BaseLazyFragment<TeacherLiveSeriesPresenter, TeacherLiveSeriesModel>
        implements TeacherLiveSeriesContract.View, TeacherLiveActivity.SelectFragmentListener {

    private BottomSelectSubjectPopup subjectPopup;

    @BindView(R.id.ll_filter)
    LinearLayout mFilterLl;
    @BindView(R.id.tv_filter_type)
    TextView mFilterTypeTv;
    @BindView(R.id.tv_filter_subject)
    TextView mFilterSubjectTv;
    @BindView(R.id.rcv_content_living_series)
    RecyclerView rcv_content_living_series;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    List<TeacherLiveseriesBean> seriesList = new ArrayList<>();
    /**
     * Cursor sent with the next list request; 1 asks for the first page.
     */
    private int nextCursor = 1;
    TeacherLiveSeriesRcvAdapter seriesAdapter;
    private String subjectNavigation = ""; //学科导航
    /**
     * Set on every series callback before the login check and still null until the first tap; the
     * notice popup and calendar cleanup read it.
     */
    private TeacherLiveseriesBean selectedSeries = null;
    private int year;
    public PageBean<TeacherLiveseriesBean> pageBean;
    /**
     * The title bar, header image and tabs come from the host activity's layout in initView, so
     * they stay null until then.
     */
    NormalTitleBar titleBar;
    ImageView headerBg;
    SlidingTabLayout tabLayout;

    /**
     * Created on the first successful booking and reused after that.
     */
    private LiveNoticePop noticePop;


    /**
     * Passed with every list request; hideLoading stops both the refresh and the load-more
     * animations, whichever of them started the request.
     */
    private RxSubscriber.LoadingCallBack loadingCallBack = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
            smart_refresh.finishLoadMore();
            smart_refresh.finishRefresh();
        }
    };


    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // State kept across scroll events; headerHeight stays 0 until the header has been
        // measured.
        private int headerHeight;
        private int totalScrollY;
        private float scrollFraction = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The offset is accumulated even before headerBg is available, so it counts from the
            // first scroll.
            totalScrollY += dy;
            if (headerBg == null) return;
            // The measured height is cached once it is non-zero and measured again while it is
            // still 0.
            if (headerHeight == 0) headerHeight = headerBg.getMeasuredHeight();
            // A null recycler (from refreshBg) keeps the previous fraction, so the styling below
            // is just applied again.
            if (recyclerView != null) {
                // The fraction is the offset over the header height, clamped to [0,1]; with a
                // 600px header, 150px of scroll gives 0.25 and 900px gives 1.
                scrollFraction = Math.min(Math.max(0, totalScrollY * 1.0f / headerHeight), 1);
            }
            // At fraction 0.25 the white background gets alpha (int)(255*0.25)=63.
            titleBar.setBackgroundColor(Color.argb((int) (255 * scrollFraction), 255, 255, 255));
            mFilterLl.setBackgroundColor(Color.argb((int) (255 * scrollFraction), 255, 255, 255));
            mFilterTypeTv.getBackground().setAlpha((int) (255 * scrollFraction));
            mFilterSubjectTv.getBackground().setAlpha((int) (255 * scrollFraction));
            // The header image fades out as the bars fade in.
            headerBg.setAlpha(1 - scrollFraction);
            // At half the header height or more the dark-on-white style is used; below that, the
            // white-on-image style.
            if (scrollFraction >= 0.5) {
                mFilterTypeTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_title));
                mFilterSubjectTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_title));
                titleBar.mTvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_title));
                titleBar.mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_back, 0, 0, 0);
                titleBar.mTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_living_search_black, 0, 0, 0);
                mFilterSubjectTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_title));

                mFilterTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_public_living_filter_black, 0);
                mFilterSubjectTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_public_living_filter_black, 0);
                titleBar.mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_back, 0, 0, 0);
                titleBar.mTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_living_search_black, 0, 0, 0);

                // This runs on every scroll event, so the tab colours are only set when they
                // differ from the target.
                if (tabLayout.getTextSelectColor() != ContextCompat.getColor(getActivity(), R.color.color_title)) {
                    tabLayout.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.color_title));
                }

                if (tabLayout.getTextUnselectColor() != ContextCompat.getColor(getActivity(), R.color.color_text)) {
                    tabLayout.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.color_text));
                }

                tabLayout.setIndicatorColor(ContextCompat.getColor(getActivity(), R.color.color_theme));
                // The status bar is only set up again when the dark-font flag must flip, not on
                // every event.
                if (!ImmersionBar.with(getActivity()).getBarParams().statusBarDarkFont) {
                    ImmersionBar.with(getActivity())
                            .statusBarColor(R.color.transparent)
                            .statusBarDarkFont(true)
                            .fitsSystemWindows(false)
                            .init();
                }
            } else {
                titleBar.mTvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                titleBar.mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_white_back, 0, 0, 0);
                titleBar.mTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_living_search_white, 0, 0, 0);
                mFilterTypeTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                mFilterSubjectTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                mFilterTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_public_living_filter_whiter, 0);
                mFilterSubjectTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_public_living_filter_whiter, 0);
                if (tabLayout.getTextSelectColor() != ContextCompat.getColor(getActivity(), R.color.color_white)) {
                    tabLayout.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                }
                // The unselected tab text is translucent white, in ARGB hex form.
                if (tabLayout.getTextUnselectColor() != Color.parseColor("#b3ffffff")) {
                    tabLayout.setTextUnselectColor(Color.parseColor("#b3ffffff"));
                }
                tabLayout.setIndicatorColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                if (ImmersionBar.with(getActivity()).getBarParams().statusBarDarkFont) {
                    ImmersionBar.with(getActivity())
                            .statusBarColor(R.color.transparent)
                            .statusBarDarkFont(false)
                            .fitsSystemWindows(false)
                            .init();
                }
            }
        }
    };


    /**
     * The filter backgrounds start fully transparent to match a scroll fraction of 0.
     */
    private void initClickListeners() {
        mFilterTypeTv.getBackground().setAlpha(0);
        mFilterSubjectTv.getBackground().setAlpha(0);
        mFilterTypeTv.setOnClickListener(this::onFilterTypeClick);
        mFilterSubjectTv.setOnClickListener(this::onFilterSubjectClick);
    }

    /**
     * The popup's boolean maps to status 1 (selected) or 0; autoRefresh fires the refresh
     * listener, which restarts from cursor 1.
     */
    private void onSubjectStatusSelected(boolean selected) {
        int filterType = 0;
        if (selected) {
            filterType = 1;
        }
        mPresenter.setSubjectStatus(filterType);
        smart_refresh.autoRefresh();
    }

    @SensorsDataInstrumented
    private void onFilterTypeClick(View view) {
        // The popup opens with the presenter's current status preselected.
        new BottomSelectTypePopup(mPresenter.getSubjectStatus(), getActivity(),
                this::onSubjectStatusSelected).showPopupWindow();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A new subject selection replaces the presenter's filter and reloads from the first page.
     */
    private void onSubjectFilterChanged(List<SubjectFilterBean> select) {
        mPresenter.setSubjectFilterList(select);
        smart_refresh.autoRefresh();
    }

    /**
     * The arguments are read back in initView; year is stored boxed, and getInt reads it.
     */
    public static SeriesLiveFragment newInstance(int year, String[] subjectCodes, String subjectNavigationn) {
        SeriesLiveFragment seriesLiveFragment = new SeriesLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("year", year);
        bundle.putString("subjectNavigation", subjectNavigationn);
        bundle.putStringArray("subjectCodes", subjectCodes);
        seriesLiveFragment.setArguments(bundle);
        return seriesLiveFragment;
    }


    private void showSubjectPopup(List<SubjectFilterBean> select) {
        // A null or empty subject list shows an error toast and opens no popup.
        if (select == null || select.isEmpty()) {
            ToastUitl.showCustomToast("获取失败，请重试！");
            return;
        }

        // The popup is built only once, from the first non-empty list, and the preselection is
        // applied only then; later lists reuse that popup.
        if (subjectPopup == null) {
            subjectPopup = new BottomSelectSubjectPopup(getActivity(), select, this::onSubjectFilterChanged);
            subjectPopup.selectView(mPresenter.getSelectSubjectFilterList());
        }
        subjectPopup.showPopupWindow();
    }

    @SensorsDataInstrumented
    private void onFilterSubjectClick(View view) {
        // The presenter fetches subjects and then calls showSubjectPopup with the result.
        mPresenter.getSubjectList(this::showSubjectPopup);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The first load uses the current cursor; isActive is not consulted.
     */
    @Override
    protected void _lazyLoad(boolean isActive) {
        mPresenter.getLiveSeries(nextCursor, year, loadingCallBack);
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // Without arguments, year stays 0 and subjectNavigation stays "".
        if (getArguments() != null) {
            year = getArguments().getInt("year", 0);
            // The subject codes seed the presenter's filter before the first load.
            mPresenter.setSubjectFilterList(getArguments().getStringArray("subjectCodes"));
            subjectNavigation = getArguments().getString("subjectNavigation");
        }
        titleBar = getActivity().findViewById(R.id.title_bar);
        headerBg = getActivity().findViewById(R.id.iv_header_bg);
        tabLayout = getActivity().findViewById(R.id.tabs);
        rcv_content_living_series.addOnScrollListener(scrollListener);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rcv_content_living_series.setLayoutManager(manager);
        // Every item gets a 12dp gap below it.
        rcv_content_living_series.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DimensionUtil.dpToPx(12);
            }
        });
        // The adapter is backed by seriesList and gets two callbacks: one for series-level actions
        // and one for single lives inside a series.
        rcv_content_living_series.setAdapter(seriesAdapter = new TeacherLiveSeriesRcvAdapter(new ICallBack2<String, TeacherLiveseriesBean>() {
            @Override
            public void todo(String t, TeacherLiveseriesBean teacherLiveseriesBean) {
                selectedSeries = teacherLiveseriesBean;
                // A user who is not logged in only triggers a relogin event, and nothing else
                // happens.
                if (!MyUtils.isLogin()) {
                    mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                if (TextUtils.equals("BOOKING", t)) {
                    //订阅系列直播
                    TeacherLiveBean teacherLiveNowBean = new TeacherLiveBean();
                    teacherLiveNowBean.setClassroom("");
                    teacherLiveNowBean.setName(teacherLiveseriesBean.getSeries_name());
                    teacherLiveNowBean.setSeries_id(teacherLiveseriesBean.getUuid());
                    mPresenter.reqLiveBooking(teacherLiveNowBean, subjectNavigation);
                } else if (TextUtils.equals("CANCELBOOKING", t)) {
                    // Cancelling asks for confirmation first; only onConfirm sends the request.
                    new LoginConfirmDialog.Builder(getActivity())
                            .setTitle("确定要取消订阅该系列直播吗")
                            .setMessage("取消订阅后，当前系列直播中的所有直播在开播时将不再进行提醒")
                            .setConfirm("取消订阅")
                            .setCancel("我再想想")
                            .setListener(new LoginConfirmDialog.OnListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onClose(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm(Dialog dialog) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("name", teacherLiveseriesBean.getSeries_name());
                                    // The focus year comes from ExamYearUtils, not from this
                                    // fragment's year field.
                                    map.put("focus_year", String.valueOf(ExamYearUtils.getSelectYear()));
                                    mPresenter.cancelBooking(map, teacherLiveseriesBean.getUuid(), subjectNavigation);
                                }
                            }).show();

                } else if (TextUtils.equals("PLAYBACK", t)) {
                    //回放在此不处理
                } else if (TextUtils.equals("SERIESLIVEDETAIL", t)) {
                    SeriesLiveDetailActivity.start(getActivity(), teacherLiveseriesBean.getUuid(), subjectNavigation);
                }
            }
        }, new ICallBack2<String, TeacherLiveBean>() {
            @Override
            public void todo(String t, TeacherLiveBean teacherLiveBean) {
                // Watching a live or playback needs a login, just as series actions do.
                if (!MyUtils.isLogin()) {
                    mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                if (TextUtils.equals("GO_LIVE", t)) {
                    //进入直播
                    SensorsDataUtil.WatchLive(!TextUtils.isEmpty(teacherLiveBean.getName()) ? teacherLiveBean.getName() : "", "系列直播列表页", "直播", subjectNavigation);
                    // The classroom value is turned into a string for the live activity.
                    CourseRtcActivity.startAction(getActivity(), String.valueOf(teacherLiveBean.getClassroom()), true);
                } else if (TextUtils.equals("PLAYBACK", t)) {
                    //播放回放
                    SensorsDataUtil.WatchLive(!TextUtils.isEmpty(teacherLiveBean.getName()) ? teacherLiveBean.getName() : "", "系列直播列表页", "回放", subjectNavigation);
                    // The playback start returns an object that is added to mRxManager.
                    mRxManager.add(CourseRtcPlaybackActivity.startAction(getActivity(), String.valueOf(teacherLiveBean.getClassroom()), teacherLiveBean.getName()));
                }
            }
        }, seriesList));
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more uses the cursor taken from the last response.
                mPresenter.getLiveSeries(nextCursor, year, loadingCallBack);
            }
        });
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page.
                nextCursor = 1;
                mPresenter.getLiveSeries(nextCursor, year, loadingCallBack);
            }
        });
        initClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If a booking notice is showing, its data is refreshed from the currently selected
        // series.
        if (null != noticePop) {
            noticePop.initData(MyUtils.getList(selectedSeries));
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_series_live;
    }


    @Override
    public void onReturnCancelBooking() {
        // The list reloads from the first page to show the cancelled state.
        nextCursor = 1;
        mPresenter.getLiveSeries(nextCursor, year, loadingCallBack);
        //取消订阅时删掉该系列最近直播的日历提醒
        MyUtils.deleteCalenderLiveList(getContext(), selectedSeries.getRecent_livings());
        ToastUitl.showShort("取消订阅成功");
    }

    @Override
    public void refreshBg() {
        // Replays the scroll listener with no recycler and no offset, so the current fraction's
        // styling is applied again to the activity views.
        scrollListener.onScrolled(null, 0, 0);
    }

    @Override
    public void returnLiveList(PageBean<TeacherLiveseriesBean> livseriesBeans) {
        // Load-more stays enabled only while the server reports a next page.
        smart_refresh.setEnableLoadMore(livseriesBeans.isHas_next());
        nextCursor = livseriesBeans.getNext_cursor();
        // Only a non-empty page touches the adapter: a page with a previous page is appended, and
        // a first page replaces the list; for example, a refresh returns page 1 (replace), then
        // load-more returns page 2 (append).
        if (livseriesBeans.getTotal_page() > 0 && livseriesBeans.getResults() != null && livseriesBeans.getResults().size() > 0) {
            if (livseriesBeans.isHas_previous()) {
                seriesAdapter.addData(livseriesBeans.getResults());
            } else {
                seriesAdapter.setNewData(livseriesBeans.getResults());
            }
        }

        // A total count of 0 clears the list and shows the empty view; any other count hides it.
        if (livseriesBeans.getCount() == 0) {
            seriesAdapter.setNewData(null);
            getView().findViewById(R.id.empty).setVisibility(View.VISIBLE);
            ((TextView) getView().findViewById(R.id.empty).findViewById(R.id.tv_content)).setText("啊哦~没有找到你想要的直播哦~");
        } else {
            getView().findViewById(R.id.empty).setVisibility(View.GONE);
        }
    }


    @Override
    public void returnReqLiveBooking(TeacherLiveBean booking) {
        // After booking, the list reloads from page 1 and the notice popup shows the series that
        // was booked.
        nextCursor = 1;
        mPresenter.getLiveSeries(nextCursor, year, loadingCallBack);
        if (null == noticePop) {
            noticePop = new LiveNoticePop(getContext(), MyUtils.getList(selectedSeries));
        } else {
            noticePop.initData(MyUtils.getList(selectedSeries));
        }
        noticePop.showPopupWindow();
    }

    @Override
    public void setFilterType(int tag) {
        // Tag 1 shows the "my bookings only" label, and any other tag shows the default type
        // label.
        mFilterTypeTv.setText(tag == 1 ? "仅看我的预约" : "直播类型");
    }


}
