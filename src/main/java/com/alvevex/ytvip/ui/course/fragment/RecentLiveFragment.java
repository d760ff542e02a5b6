/*
 * Shows one year's teacher live sessions for one subject in three sections: currently live,
 * upcoming (bookable), and ended sessions paged by cursor, all inside a pull-to-refresh scroll
 * view. A refresh reloads every section through the presenter's getPreLoadData. A refresh starts
 * when the page becomes visible, after a login-success event, or after a filter change. Results
 * come back through the return* view callbacks, which fill the three adapters and hide sections
 * that are empty; loadListResult then swaps in the empty view when all three are hidden. The
 * scroll listener fades the title bar, filter row and parent tab strip from transparent to white
 * over the header image, and swaps the text and icon colours at the halfway point. A booking tap
 * made while logged out is kept in pendingLoginCallback and replayed after the next non-empty
 * upcoming list arrives.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppLazyFragmentWithVP2;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.ShareBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.TeacherLiveActivity;
import com.alvevex.ytvip.ui.course.contract.TeacherLiveAContract;
import com.alvevex.ytvip.ui.course.model.TeacherLiveAModel;
import com.alvevex.ytvip.ui.course.presenter.TeacherLiveAPresenter;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.dialog.BottomSelectTimePopup;
import com.alvevex.ytvip.widget.dialog.BottomSelectTypePopup;
import com.alvevex.ytvip.widget.dialog.LiveBookSuccessPopup;
import com.alvevex.ytvip.widget.dialog.ShareCoursePopup;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * <pre>
 *     desc   : 近期直播Fragment
 * </pre>
 */

public class RecentLiveFragment extends BaseAppLazyFragmentWithVP2<TeacherLiveAPresenter, TeacherLiveAModel> implements TeacherLiveAContract.View, TeacherLiveActivity.SelectFragmentListener {

    /**
     * Unlike the fields below, these are not bound by ButterKnife. initView looks up the first
     * three in the hosting activity and takes the tab menu views from the parent fragment. The
     * scroll listener recolours all of them.
     */
    NormalTitleBar titleBar;
    ImageView headerBgIv;
    SlidingTabLayout tabLayout;
    ImageView tabMenuIv;
    ConstraintLayout tabMenuLayout;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;

    /**
     * One adapter per section: livingAdapter feeds rcv_content_living, prepareAdapter feeds
     * rcv_prepare, and endAdapter feeds rcv_recommend. Load-more only ever appends to endAdapter.
     */
    BaseQuickAdapter<TeacherLiveBean, BaseViewHolder> livingAdapter;
    BaseQuickAdapter<TeacherLiveBean, BaseViewHolder> prepareAdapter;
    BaseQuickAdapter<TeacherLiveBean, BaseViewHolder> endAdapter;

    @BindView(R.id.rcv_content_living)
    RecyclerView mRcvContentLiving;
    @BindView(R.id.const_prepare)
    ConstraintLayout mConstPrepare;
    @BindView(R.id.rcv_prepare)
    RecyclerView mRcvPrepare;
    @BindView(R.id.tv_prepare_title)
    TextView mTvPrepareTitle;
    @BindView(R.id.tv_prepare_count)
    TextView mTvPrepareCount;
    @BindView(R.id.const_recommend)
    ConstraintLayout mConstRecommend;
    @BindView(R.id.rcv_recommend)
    RecyclerView mRcvRecommend;
    @BindView(R.id.tv_recommend_footer)
    TextView mTvRecommendFooter;
    @BindView(R.id.tv_recommend_title)
    TextView mTvRecommendTitle;
    @BindView(R.id.tv_recommend_count)
    TextView mTvRecommendCount;
    @BindView(R.id.ll_filter)
    LinearLayout mFilterLl;
    @BindView(R.id.tv_filter_time)
    TextView mFilterTimeTv;
    @BindView(R.id.tv_filter_type)
    TextView mFilterTypeTv;
    @BindView(R.id.tv_filter_subject)
    TextView mFilterSubjectTv;

    /**
     * Read from the arguments in initView and passed to every presenter load, so every section
     * stays scoped to the same year.
     */
    private int year;
    /**
     * Cursor for the next page of the ended list. It starts at 1 and is replaced by next_cursor
     * from each page response, before that response's results are checked.
     */
    private int nextCursor = 1;

    /**
     * subjectCode is handed to the presenter once in initView. subjectNavigation is passed along
     * only as context for analytics and navigation calls.
     */
    private String subjectCode;
    private String subjectNavigation;

    /**
     * Created on the first successful booking and then reused for later bookings.
     */
    private LiveBookSuccessPopup bookSuccessPopup;

    /**
     * Set when the booking button is tapped but ensureLogin fails. returnGetTeacherLivePrepare
     * runs it once and clears it, and only when a non-empty upcoming list arrives.
     */
    private ICallBack1<Object> pendingLoginCallback;

    /**
     * The year is stored with putSerializable as a boxed Integer. getInt in initView reads it back
     * because the Bundle holds that same Integer.
     */
    public static RecentLiveFragment newInstance(int year, String subjectCode, String subjectNavigation) {
        RecentLiveFragment fragment = new RecentLiveFragment();
        Bundle args = new Bundle();
        args.putSerializable("year", year);
        args.putString("subjectCode", subjectCode);
        args.putString("subjectNavigation", subjectNavigation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recent_live;
    }

    /**
     * Only a visible page refreshes. autoRefresh fires the onRefresh listener set in initView,
     * which reloads every section. The null check covers a call made before the views are bound.
     */
    @Override
    protected void _lazyLoad(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (mSmartRefresh != null) {
                mSmartRefresh.autoRefresh();
            }
        }
    }

    /**
     * When logged out, it opens the one-key login screen and then checks again. Starting an
     * activity does not finish the login before this returns, so in that case it returns false,
     * and the caller must stop or defer its action.
     */
    private boolean ensureLogin() {
        if (!MyUtils.isLogin()) {
            OneKeyLoginActivity.startAction(getActivity(), false);
        }
        return MyUtils.isLogin();
    }

    /**
     * The chips start fully transparent to match the scroll fade at alpha 0, which onScrollChange
     * raises later. Only the time and type chips get click handlers here.
     */
    private void initFilterViews() {
        mFilterTimeTv.getBackground().setAlpha(0);
        mFilterTypeTv.getBackground().setAlpha(0);
        mFilterSubjectTv.getBackground().setAlpha(0);

        mFilterTypeTv.setOnClickListener(this::onTypeFilterClick);
        mFilterTimeTv.setOnClickListener(this::onTimeFilterClick);
    }

    /**
     * The popup is seeded with the presenter's current status, and the user's choice comes back
     * through onSubjectStatusChanged.
     */
    @SensorsDataInstrumented
    private void onTypeFilterClick(View v) {
        new BottomSelectTypePopup(mPresenter.getSubjectStatus(), getActivity(), this::onSubjectStatusChanged).showPopupWindow();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Maps the choice to status 1 (only my bookings) or 0, then reloads every section for the
     * current year. setFilterType uses the same 1 to pick its label.
     */
    private void onSubjectStatusChanged(boolean isOnlyMyReservation) {
        mPresenter.setSubjectStatus(isOnlyMyReservation ? 1 : 0);
        mPresenter.getPreLoadData(year, loadingCallback);
    }

    /**
     * The popup opens on the presenter's current range, and the chosen range comes back through
     * onTimeRangeChanged.
     */
    @SensorsDataInstrumented
    private void onTimeFilterClick(View v) {
        new BottomSelectTimePopup(mPresenter.getStart(), mPresenter.getEnd(), getActivity(), this::onTimeRangeChanged).showPopupWindow();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Stores the new range on the presenter, then reloads every section, the same way a
     * pull-to-refresh does.
     */
    private void onTimeRangeChanged(Calendar start, Calendar end) {
        mPresenter.setTime(start, end);
        mPresenter.getPreLoadData(year, loadingCallback);
    }

    @Override
    protected void initView() {
        // findViewById returns null when the activity layout lacks an id. onScrollChange checks
        // headerBgIv for null before using any of these views.
        titleBar = getActivity().findViewById(R.id.title_bar);
        headerBgIv = getActivity().findViewById(R.id.iv_header_bg);
        tabLayout = getActivity().findViewById(R.id.tabs);

        // The casts assume the parent is a RecentLiveManagerFragment. With no parent, the tab menu
        // fields stay null; tabMenuIv is checked before use, and tabMenuLayout is only touched
        // when getParentTabLayout finds a parent.
        if (getParentFragment() != null) {
            tabMenuIv = ((RecentLiveManagerFragment) getParentFragment()).mTabStatusIv;
            tabMenuLayout = ((RecentLiveManagerFragment) getParentFragment()).cl_tab_menu;
        }

        // The subject is set on the presenter here, before any refresh can run, so the first load
        // is already filtered by subject.
        if (getArguments() != null) {
            year = getArguments().getInt("year", 0);
            subjectNavigation = getArguments().getString("subjectNavigation");
            subjectCode = getArguments().getString("subjectCode");
            mPresenter.setSelectSubject(subjectCode);
        }

        mNestedScrollView.setOnScrollChangeListener(scrollListener);

        // A login elsewhere triggers a full refresh. That refresh is also the path that replays
        // pendingLoginCallback, through returnGetTeacherLivePrepare.
        mRxManager.on(AppConstant.EVENT_LOGIN_SUCCESS, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mSmartRefresh.autoRefresh();
            }
        });

        // Load-more fetches only the next page of the ended list, while refresh reloads every
        // section. Both pass loadingCallback, whose hideLoading stops whichever animation is
        // running.
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getTeacherLiveEndList(nextCursor, year, loadingCallback);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getPreLoadData(year, loadingCallback);
            }
        });

        // 直播中
        mRcvContentLiving.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Adds a 12dp gap above every row except the first. For rows 0, 1 and 2 the top offsets
        // are 0, dip2px(12) and dip2px(12).
        mRcvContentLiving.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int offset = DisplayUtil.dip2px(12);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // getChildAdapterPosition can return NO_POSITION (-1) for a view that is being
                // removed; that case is not 0, so it gets the gap.
                outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : offset;
            }
        });
        // Live rows show the real-time viewer count through %s, so it is printed as-is whatever
        // its type.
        mRcvContentLiving.setAdapter(livingAdapter = new BaseQuickAdapter<TeacherLiveBean, BaseViewHolder>(R.layout.item_teacher_live_living) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, TeacherLiveBean item) {
                ImageLoaderUtils.display(mContext, baseViewHolder.getView(R.id.iv_poster), item.getImage());
                baseViewHolder.setText(R.id.tv_title, item.getName());
                baseViewHolder.setText(R.id.tv_sub_title, item.getSub_title());
                baseViewHolder.setText(R.id.tv_user_count, String.format("%s次观看", item.getRealtime_count()));
                SensorsDataUtil.setViewProperties(baseViewHolder.getView(R.id.tv_action_living), new HashMap<String, String>() {
                    {
                        put("position_content", item.getName());
                    }
                });
                /**
                 * 默认分享icon显示
                 */
                baseViewHolder.setGone(R.id.iv_share, true);
                baseViewHolder.addOnClickListener(R.id.iv_share);
                baseViewHolder.addOnClickListener(R.id.cl_content);
                baseViewHolder.addOnClickListener(R.id.tv_action_living);
            }

            // Starts both SVGA tag animations every time a row is attached, so rows that are
            // recycled and scrolled back into view animate again.
            @Override
            public void onViewAttachedToWindow(BaseViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                SVGAImageView likeSvgImageView = holder.getView(R.id.iv_tag_like);
                likeSvgImageView.startAnimation();
                SVGAImageView livingSvgImageView = holder.getView(R.id.iv_tag_living);
                livingSvgImageView.startAnimation();
            }
        });

        // The row body and the watch button share one path: debounce the tap, require login, log
        // the watch, and open the RTC classroom. Sharing needs neither a login nor the debounce.
        livingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherLiveBean bean = (TeacherLiveBean) adapter.getData().get(position);
                if ((view.getId() == R.id.cl_content || view.getId() == R.id.tv_action_living) && !ValidateUtil.isFastDoubleClick()) {
                    if (!ensureLogin()) {
                        return;
                    }

                    SensorsDataUtil.WatchLive(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName()
                            , "公开直播列表页", "直播", subjectNavigation);
                    // 从直播中的item点击进入已有逻辑处理
                    CourseRtcActivity.startAction(getActivity(), bean.getClassroom(), true);

                } else if (view.getId() == R.id.iv_share) {
                    shareLive(bean);
                }
            }
        });

        // 预约直播
        mRcvPrepare.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Upcoming rows show the booking count with %d, which needs getTotal_booking_amount to
        // return an integer type. Otherwise String.format throws at bind time.
        mRcvPrepare.setAdapter(prepareAdapter = new BaseQuickAdapter<TeacherLiveBean, BaseViewHolder>(R.layout.item_teacher_live_prepare) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, TeacherLiveBean item) {
                // The divider's visibility depends on whether this is the first row of the
                // adapter.
                baseViewHolder.setGone(R.id.view_line, baseViewHolder.getAdapterPosition() > 0);
                TextView tv = baseViewHolder.getView(R.id.tv_group_name);
                // A row flagged groupChild hides the date header. Any other row shows its start
                // time as the header for the rows that follow it.
                if (item.groupChild) {
                    tv.setVisibility(View.GONE);
                } else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(item.getStart_time_format());
                }
                ImageLoaderUtils.display(mContext, baseViewHolder.getView(R.id.iv_poster), item.getImage());
                baseViewHolder.setText(R.id.tv_title, item.getName());
                baseViewHolder.setText(R.id.tv_sub_title, String.format("开播时间：%s", item.getStart_time_format()));
                baseViewHolder.setText(R.id.tv_user_count, String.format("%d人已预约", item.getTotal_booking_amount()));
                TextView tvAction = baseViewHolder.getView(R.id.tv_action_prepare);
                // Background, text colour and label all follow the booking state. The click
                // handler reads the label text back to choose its action, so the strings here and
                // there must match.
                tvAction.setBackgroundResource(item.isBooking_status() ? R.drawable.shape_solid_white_stroke_color_border_r15 : R.drawable.shape_stroke_forbidden_trans6_r15);
                tvAction.setTextColor(ContextCompat.getColor(mContext, item.isBooking_status() ? R.color.color_text : R.color.color_forbidden));
                tvAction.setText(item.isBooking_status() ? "已预约" : "预约直播");
                SensorsDataUtil.setViewProperties(baseViewHolder.getView(R.id.tv_action_prepare), new HashMap<String, String>() {
                    {
                        put("position_content", item.getName());
                    }
                });
                /**
                 * 默认分享icon显示
                 */
                baseViewHolder.setGone(R.id.iv_share, true);
                baseViewHolder.addOnClickListener(R.id.iv_share);
                baseViewHolder.addOnClickListener(R.id.cl_teacher_live_prepare_root);
                baseViewHolder.addOnClickListener(R.id.tv_action_prepare);
            }
        });

        // 预约直播
        prepareAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherLiveBean bean = (TeacherLiveBean) adapter.getData().get(position);
                if (!MyUtils.isLogin()) {
                    mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                    return;
                }
                // Tapping the row body opens the live detail page. It is debounced, just like the
                // action button.
                if (view.getId() == R.id.cl_teacher_live_prepare_root && !ValidateUtil.isFastDoubleClick()) {
                    MyUtils.toLivingDetail(getContext(), bean.getClassroom(), "公开直播列表页", subjectNavigation);
                } else if (view.getId() == R.id.tv_action_prepare && !ValidateUtil.isFastDoubleClick()) {
                    TextView tv = (TextView) view;
                    if (tv.getText().equals("预约直播")) {
                        // When the login check fails, the request is saved instead of sent. The
                        // saved callback checks login again before booking, because it only runs
                        // after a later refresh.
                        if (!ensureLogin()) {
                            pendingLoginCallback = new ICallBack1<Object>() {
                                @Override
                                public void todo(Object o) {
                                    if (MyUtils.isLogin()) {
                                        // 执行request
                                        mPresenter.reqLiveBooking(bean, subjectNavigation);
                                    }
                                }
                            };
                        } else {
                            // 执行request
                            mPresenter.reqLiveBooking(bean, subjectNavigation);
                        }
                    } else {
                        // Already booked, so the tap works like the live section's watch button:
                        // log it, then open the RTC classroom.
                        SensorsDataUtil.WatchLive(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName()
                                , "公开直播列表页", "直播", subjectNavigation);
                        CourseRtcActivity.startAction(getActivity(), bean.getClassroom(), true);
                    }

                } else if (view.getId() == R.id.iv_share) {
                    shareLive(bean);
                }
            }
        });

        // 推荐直播
        mRcvRecommend.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Ended rows show the total watch count with %d, and the recording length when a record
        // exists.
        mRcvRecommend.setAdapter(endAdapter = new BaseQuickAdapter<TeacherLiveBean, BaseViewHolder>(R.layout.item_teacher_live_end) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, TeacherLiveBean item) {
                baseViewHolder.setGone(R.id.view_line, baseViewHolder.getAdapterPosition() > 0);
                ImageLoaderUtils.display(mContext, baseViewHolder.getView(R.id.iv_poster), item.getImage());
                baseViewHolder.setText(R.id.tv_title, item.getName());
                baseViewHolder.setText(R.id.tv_sub_title, item.getSub_title());
                baseViewHolder.setText(R.id.tv_user_count, String.format("%d次观看", item.getTotal_watching_amount()));
                // When there is no record, the duration is set to an empty string, so a recycled
                // row does not keep the previous item's duration.
                if (item.getRecord() != null) {
                    baseViewHolder.setText(R.id.tv_duration_end, TimeUtil.getFriendlyMusicDuration(item.getRecord().getDuration()));
                } else {
                    baseViewHolder.setText(R.id.tv_duration_end, "");
                }
                baseViewHolder.addOnClickListener(R.id.tv_action_end);
                baseViewHolder.addOnClickListener(R.id.cl_teacher_live_end_root);
                SensorsDataUtil.setViewProperties(baseViewHolder.getView(R.id.tv_action_end), new HashMap<String, String>() {
                    {
                        put("position_content", item.getName());
                    }
                });
                /**
                 * 默认分享icon显示
                 */
                baseViewHolder.setGone(R.id.iv_share, true);
                baseViewHolder.addOnClickListener(R.id.iv_share);
            }
        });

        // Opening an ended session needs login and is debounced. It passes a fixed navigation
        // label instead of subjectNavigation, while sharing still uses subjectNavigation.
        endAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherLiveBean bean = (TeacherLiveBean) adapter.getData().get(position);
                if ((view.getId() == R.id.cl_teacher_live_end_root || view.getId() == R.id.tv_action_end) && !ValidateUtil.isFastDoubleClick()) {
                    if (!ensureLogin()) {
                        return;
                    }
                    MyUtils.toLivingDetail(getContext(), bean.getClassroom(), "公开直播列表页", "热门");
                } else if (view.getId() == R.id.iv_share) {
                    shareLive(bean);
                }
            }
        });

        initFilterViews();
    }

    /**
     * Shared by refresh, load-more and both filters. Nothing happens on start, and hideLoading
     * finishes both the refresh and the load-more states, so one callback serves every request.
     */
    private RxSubscriber.LoadingCallBack loadingCallback = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.finishRefresh();
        }
    };


    /**
     * The fade alpha is the scroll offset divided by the header height, clamped to 0..1. Example
     * with a 600px header: scrollY 150 gives 0.25, so the bars get alpha 63, the header image gets
     * 0.75, and the white scheme stays. scrollY 300 gives 0.5 and switches to the dark scheme.
     * scrollY 900 gives 1.5, clamped to 1, so the bars get 255.
     */
    private NestedScrollView.OnScrollChangeListener scrollListener = new NestedScrollView.OnScrollChangeListener() {

        // The alpha is kept between calls so refreshBg can apply it again without a scroll offset.
        private float alpha = 0;
        private int lastHeaderHeight = 0;

        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (headerBgIv == null) {
                return;
            }
            // The measured height is cached on the first call where it is non-zero. While the
            // header is still unmeasured it reads 0, so it is read again on the next call.
            if (lastHeaderHeight == 0) {
                lastHeaderHeight = headerBgIv.getMeasuredHeight();
            }
            // refreshBg passes a null view, which skips this step. The last alpha is then
            // reapplied unchanged.
            if (v != null) {
                alpha = scrollY * 1.0f / lastHeaderHeight;
                alpha = Math.max(0, alpha);
                alpha = Math.min(1, alpha);
            }
            titleBar.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
            mFilterLl.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
            mFilterTimeTv.getBackground().setAlpha((int) (alpha * 255));
            mFilterTypeTv.getBackground().setAlpha((int) (alpha * 255));
            mFilterSubjectTv.getBackground().setAlpha((int) (alpha * 255));
            if (getParentTabLayout() != null) {
                tabMenuLayout.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
            }
            headerBgIv.setAlpha(1 - alpha);
            // At half fade or more, the bars are mostly white, so text, icons, the tab indicator
            // and the status bar font switch to dark.
            if (alpha >= 0.5) {
                if (getParentTabLayout() != null) {
                    getParentTabLayout().setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.black));
                    getParentTabLayout().setTabTextColors(ContextCompat.getColor(getActivity(), R.color.black),
                            ContextCompat.getColor(getActivity(), R.color.black));
                }
                if (tabMenuIv != null) {
                    tabMenuIv.setImageResource(R.mipmap.ic_home_tab_more);
                }
                titleBar.mTvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_title));
                mFilterTimeTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_title));
                mFilterTypeTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_title));
                mFilterSubjectTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_title));

                mFilterTimeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_public_living_filter_black, 0);
                mFilterTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_public_living_filter_black, 0);
                mFilterSubjectTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_public_living_filter_black, 0);

                titleBar.mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_back, 0, 0, 0);
                titleBar.mTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_living_search_black, 0, 0, 0);

                // Each tab colour is only set when it differs from the target, so repeated scroll
                // events do not reapply the same colours.
                if (tabLayout.getTextSelectColor() != ContextCompat.getColor(getActivity(), R.color.color_title)) {
                    tabLayout.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.color_title));
                }

                if (tabLayout.getTextUnselectColor() != ContextCompat.getColor(getActivity(), R.color.color_text)) {
                    tabLayout.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.color_text));
                }

                // The indicator is only recoloured when there are at least two tabs.
                if (tabLayout.getTabCount() > 1) {
                    tabLayout.setIndicatorColor(ContextCompat.getColor(getActivity(), R.color.color_theme));
                }
                // ImmersionBar is re-initialised only when the status bar font is actually
                // changing, not on every scroll event below or above the threshold.
                if (ImmersionBar.with(getActivity()).getBarParams().statusBarDarkFont == false) {
                    ImmersionBar.with(getActivity()).statusBarColor(R.color.transparent).statusBarDarkFont(true).fitsSystemWindows(false).init();

                }


            } else {
                if (getParentTabLayout() != null) {
                    getParentTabLayout().setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.white));
                    getParentTabLayout().setTabTextColors(ContextCompat.getColor(getActivity(), R.color.white),
                            ContextCompat.getColor(getActivity(), R.color.white));
                }
                if (tabMenuIv != null) {
                    tabMenuIv.setImageResource(R.mipmap.icon_recentlive_pop);
                }
                titleBar.mTvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                mFilterTimeTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                mFilterTypeTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                mFilterSubjectTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));

                mFilterTimeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_public_living_filter_whiter, 0);
                mFilterTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_public_living_filter_whiter, 0);
                mFilterSubjectTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_public_living_filter_whiter, 0);

                titleBar.mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_white_back, 0, 0, 0);
                titleBar.mTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_living_search_white, 0, 0, 0);

                if (tabLayout.getTextSelectColor() != ContextCompat.getColor(getActivity(), R.color.color_white)) {
                    tabLayout.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                }

                // Unselected tabs use a translucent white on the header, against solid white for
                // the selected tab.
                if (tabLayout.getTextUnselectColor() != Color.parseColor("#b3ffffff")) {
                    tabLayout.setTextUnselectColor(Color.parseColor("#b3ffffff"));
                }

                if (tabLayout.getTabCount() > 1) {
                    tabLayout.setIndicatorColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                }
                // The mirror of the dark branch: the light status bar font is restored only if it
                // is currently dark.
                if (ImmersionBar.with(getActivity()).getBarParams().statusBarDarkFont == true) {
                    ImmersionBar.with(getActivity()).statusBarColor(R.color.transparent).statusBarDarkFont(false).fitsSystemWindows(false).init();
                }
            }
        }
    };

    /**
     * Called by the host activity through SelectFragmentListener. It repaints the shared title
     * bar, tabs and status bar from this page's stored alpha, without changing the fade.
     */
    @Override
    public void refreshBg() {
        scrollListener.onScrollChange(null, 0, 0, 0, 0);
    }

    /**
     * has_next turns load-more on and hides the end-of-list footer; on the last page load-more is
     * off and the footer shows. A page with no previous page replaces the list, and later pages
     * are appended.
     */
    @Override
    public void returnGetTeacherLiveEnd(PageBean<TeacherLiveBean> data) {
        mSmartRefresh.setEnableLoadMore(data.isHas_next());
        mTvRecommendFooter.setVisibility(data.isHas_next() ? View.GONE : View.VISIBLE);
        nextCursor = data.getNext_cursor();
        // With no results, the whole section is hidden even on a later page. That feeds
        // loadListResult's check for an empty page.
        if (data.getTotal_page() > 0 && data.getResults() != null && data.getResults().size() > 0) {
            mConstRecommend.setVisibility(View.VISIBLE);
            mTvRecommendCount.setText(formatCount(data.getCount()));
            if (!data.isHas_previous()) {
                endAdapter.setNewData(data.getResults());
            } else {
                endAdapter.addData(data.getResults());
            }
        } else {
            mConstRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null list hides the live section, and its adapter keeps its old data until the
     * next non-empty result.
     */
    @Override
    public void returnGetTeacherLiveLiving(List<TeacherLiveBean> data) {
        if (CollectionUtils.isNullOrEmpty(data)) {
            mRcvContentLiving.setVisibility(View.GONE);
        } else {
            mRcvContentLiving.setVisibility(View.VISIBLE);
            livingAdapter.setNewData(data);
        }
    }

    /**
     * The count label shows the size of this list, capped by formatCount.
     */
    @Override
    public void returnGetTeacherLivePrepare(List<TeacherLiveBean> data) {
        if (CollectionUtils.isNullOrEmpty(data)) {
            mConstPrepare.setVisibility(View.GONE);
        } else {
            mConstPrepare.setVisibility(View.VISIBLE);
            mTvPrepareCount.setText(formatCount(data.size()));
            prepareAdapter.setNewData(data);
            // 执行登录后的回调
            if (pendingLoginCallback != null) {
                pendingLoginCallback.todo(null);
                pendingLoginCallback = null;
            }
        }
    }

    /**
     * The empty view replaces the whole refresh layout only when all three sections are hidden.
     * Otherwise it is hidden and the refresh layout shown.
     */
    @Override
    public void loadListResult() {
        if (mRcvContentLiving.getVisibility() == View.GONE && mConstPrepare.getVisibility() == View.GONE &&
                mConstRecommend.getVisibility() == View.GONE) {
            getView().findViewById(R.id.empty).setVisibility(View.VISIBLE);
            ((TextView) (getView().findViewById(R.id.empty).findViewById(R.id.tv_content))).setText("啊哦~没有找到你想要的直播哦~");
            mSmartRefresh.setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.empty).setVisibility(View.GONE);
            mSmartRefresh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After a booking succeeds, only the upcoming list is refreshed, so the button changes to
     * booked. The popup is created once and then reused.
     */
    @Override
    public void returnReqLiveBooking(TeacherLiveBean bean) {
        mPresenter.reqRefreshTeacherLivePrepare(year);

        if (bookSuccessPopup == null) {
            bookSuccessPopup = new LiveBookSuccessPopup(getActivity(), mRxManager);
        }
        bookSuccessPopup.refreshUIAndShowPop(bean);
    }

    /**
     * Returns null when there is no parent fragment. The scroll listener checks for null before
     * every use.
     */
    private TabLayout getParentTabLayout() {
        return getParentFragment() == null ? null : ((RecentLiveManagerFragment) getParentFragment()).mTabLayout;
    }

    /**
     * Wraps the count in brackets and caps it. Examples: 5 gives "(5)", 999 gives "(999)", 1000
     * gives "(999+)".
     */
    private String formatCount(int count) {
        return String.format("(%s)", count > 999 ? "999+" : String.valueOf(count));
    }

    /**
     * Opens the course share popup with three share channels and logs the share together with
     * subjectNavigation.
     */
    private void shareLive(TeacherLiveBean bean) {
        new ShareCoursePopup(getContext(), ShareBean.generate(bean), "WECHAT"
                , "QQ"
                , "QZONE")
                .showPopupWindow();
        SensorsDataUtil.LiveShare(bean.getName(), subjectNavigation);
    }

    /**
     * Sets the time chip's label to the text passed in, with no formatting here.
     */
    @Override
    public void setFilterTime(String timeable) {
        mFilterTimeTv.setText(timeable);
    }

    @Override
    public void setFilterType(int type) {
        // Type 1 shows the "only my bookings" label, and any other value shows the default
        // live-type label. This matches the 1/0 set in onSubjectStatusChanged.
        mFilterTypeTv.setText(type == 1 ? "仅看我的预约" : "直播类型");
    }
}
