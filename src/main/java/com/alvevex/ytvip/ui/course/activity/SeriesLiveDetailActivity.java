/*
 * Shows one live-lecture series, fetched by the uuid in the launching intent: a collapsing header
 * and up to two pager tabs, for recent lives and replays. It also lets the user book or cancel the
 * whole series, or share it. initView reads the extras and asks the presenter for data. The
 * presenter answers through onReturnLivingData, which fills the header and rebuilds the tabs.
 * Booking, cancel and fragment callbacks all end by requesting the same data again, so the screen
 * is redrawn only from that callback. detailBean is null until the first answer, and the button
 * and share handlers do nothing while it is.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.alvevex.common.base.BaseFragmentAdapter;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.ShareBean;
import com.alvevex.ytvip.bean.TeachLivingDetailBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.contract.LiveDetailContract;
import com.alvevex.ytvip.ui.course.fragment.LivingDetailListCallBackFragment;
import com.alvevex.ytvip.ui.course.fragment.LivingDetailListFragment;
import com.alvevex.ytvip.ui.course.model.LiveDetailModel;
import com.alvevex.ytvip.ui.course.presenter.LiveDetailPresent;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.VerticalAlignTextSpan;
import com.alvevex.ytvip.widget.dialog.LiveNoticePop;
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog;
import com.alvevex.ytvip.widget.dialog.ShareCoursePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts both as the presenter's view and as the listener that recent-list fragments call after a
 * single booking changes.
 */
public class SeriesLiveDetailActivity extends BaseAppActivity<LiveDetailPresent, LiveDetailModel>
        implements LiveDetailContract.View, LivingDetailListFragment.OnBookingListener {


    @BindView(R.id.ablAppBar)
    AppBarLayout mAblAppBar;

    @BindView(R.id.coll_toolbar)
    CollapsingToolbarLayout coll_toolbar;

    @BindView(R.id.tbToolbar)
    Toolbar mTbToolbar;

    @BindView(R.id.tabs)
    SlidingTabLayout mTabs;
    @BindView(R.id.vpPager)
    ViewPager mViewpager;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_title_bar_order)
    TextView tv_title_bar_order;
    @BindView(R.id.tv_heder_order)
    TextView tv_heder_order;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.iv_series_share)
    ImageView iv_series_share;

    /**
     * Kept in step with fragments: the title at index i names the page at index i, and both are
     * cleared and refilled together on each data load.
     */
    private List<String> tabTitles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Created on the first load that needs them and then reused, so later reloads hand new data to
     * the same fragment instances.
     */
    LivingDetailListFragment recentFragment;
    LivingDetailListCallBackFragment reviewFragment;

    /**
     * Read from the intent extras "uuid" and "subjectNavigation" in initView; the uuid keys every
     * presenter request made here.
     */
    String seriesUuid = "";
    String subjectNavigation = "";
    TeachLivingDetailBean detailBean = null;
    /**
     * Written by both the pager and the tab listeners, and read on reload so the rebuilt pager
     * reopens the page the user had picked.
     */
    int selectedTab = 0;

    /**
     * Must run before any data arrives, because onReturnLivingData relies on the pager listener
     * already tracking selectedTab.
     */
    private void initListener() {

        mViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
            }
        });

        mAblAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Scroll distance measured in toolbar heights; with a 150px toolbar, an offset of
                // -300 gives 2.0, and -150 gives exactly 1.0.
                float alpha = Math.abs(verticalOffset) * 1.0f / mTbToolbar.getHeight();
                // Only past one full toolbar height does the small toolbar title and button
                // replace the header's title, button, name and count; at exactly 1.0 the header
                // set still shows.
                if (alpha > 1) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tv_title_bar_order.setVisibility(View.VISIBLE);
                    tv_header_title.setVisibility(View.GONE);
                    tv_heder_order.setVisibility(View.GONE);
                    tv_name.setVisibility(View.GONE);
                    tv_order_count.setVisibility(View.GONE);
                } else {
                    tvTitle.setVisibility(View.INVISIBLE);
                    tv_title_bar_order.setVisibility(View.INVISIBLE);
                    tv_header_title.setVisibility(View.VISIBLE);
                    tv_heder_order.setVisibility(View.VISIBLE);
                    tv_name.setVisibility(View.VISIBLE);
                    tv_order_count.setVisibility(View.VISIBLE);
                }
                // Both helpers run on every offset change, keeping the toolbar transparent and the
                // status bar transparent with dark icons at any scroll position.
                clearToolbarBackground(alpha);
                applyStatusBar(alpha);
                // Outline providers exist only from API 21; the app bar's outline is removed and
                // the collapsing layout takes a bounds outline.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mAblAppBar.setOutlineProvider(null);
                    coll_toolbar.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                }
            }
        });
    }

    private void applyStatusBar(float alpha) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).fitsSystemWindows(false).init();
    }

    private void clearToolbarBackground(float alpha) {
        mTbToolbar.setBackgroundColor(0);
    }

    /**
     * Delegates to SeriesLiveDetailNewActivity with an empty subjectNavigation, so callers of this
     * overload never start this class directly.
     */
    public static void start(Context context, String uuid) {
        SeriesLiveDetailNewActivity.start(context, uuid, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_series_live_detail;
    }

    @Nullable
    @Override
    public PageName initPageName() {
        return PageName.SERIES_LIVING_DETAIL;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        initListener();
        seriesUuid = getIntent().getStringExtra("uuid");
        subjectNavigation = getIntent().getStringExtra("subjectNavigation");
        // Keeps the system bars shown while the layout is drawn behind them; the toolbar margin
        // below makes room for the status bar.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).init();
        int statusBarHeight = DensityUtil.getStatusBarHeight(this);
        // Pushes the toolbar down by the status bar height so its contents are not drawn under the
        // status bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) mTbToolbar.getLayoutParams();
            params.topMargin = statusBarHeight;
            mTbToolbar.setLayoutParams(params);
        }
        // The request is sent before the title views are set, so the initial visibility below
        // assumes an expanded header until an offset arrives.
        mPresenter.getLivingData(seriesUuid);
        tvTitle.setVisibility(View.INVISIBLE);
        tv_title_bar_order.setVisibility(View.INVISIBLE);

        tv_header_title.setVisibility(View.VISIBLE);
        tv_heder_order.setVisibility(View.VISIBLE);
        justBooked = false;
    }

    @Override
    public void onReturnCancelBooking() {
        ToastUitl.showShort("取消订阅成功");
        // Removes calendar reminders for the recent lives in the bean loaded before the cancel,
        // then reloads so the button shows the unbooked state.
        MyUtils.deleteCalenderLiveList(mContext, detailBean.getRecent_livings());
        mPresenter.getLivingData(seriesUuid);
        justBooked = false;
    }

    /**
     * Set after a successful series booking and read by the next onReturnLivingData. There it
     * chooses whether the recent list or the empty-list popup handles the new booking. Cleared
     * again once that reload has used it, and on cancel.
     */
    private boolean justBooked = false;

    @Override
    public void onReturnLivingData(TeachLivingDetailBean detailBean) {
        // Replaced on every load, even with null; a null bean leaves the views unchanged but makes
        // later button and share taps do nothing.
        this.detailBean = detailBean;
        if (detailBean != null) {
            // The two order buttons, toolbar and header, always carry the same text and background
            // so either one reflects the current booking state.
            if (detailBean.isBooking_status()) {
                tv_title_bar_order.setText("已预约全部直播");
                tv_heder_order.setText("已预约全部直播");
                tv_title_bar_order.setBackgroundResource(R.drawable.shape_stroke_33ffffff_15);
                tv_heder_order.setBackgroundResource(R.drawable.shape_stroke_33ffffff_15);
            } else {
                tv_title_bar_order.setText("预约全部直播");
                tv_heder_order.setText("预约全部直播");
                tv_title_bar_order.setBackgroundResource(R.drawable.shape_solid_forbidden_r20);
                tv_heder_order.setBackgroundResource(R.drawable.shape_solid_forbidden_r20);
            }
            if (!TextUtils.isEmpty(detailBean.getImage())) {
                ImageLoaderUtils.display(mContext, iv_bg, detailBean.getImage());
            }
            tv_name.setText(detailBean.getSeries_sub_name());
            tvTitle.setText(TextUtils.isEmpty(detailBean.getSeries_name()) ? "" : detailBean.getSeries_name());
            tv_header_title.setText(!TextUtils.isEmpty(detailBean.getSeries_name()) ? detailBean.getSeries_name() : "");
            // The count is shown as getBooking_count returns it, whatever the series name is.
            tv_order_count.setText(detailBean.getBooking_count() + "人已订阅");
            // With neither list holding items, both the tabs and the pager are hidden and no
            // fragment receives data on this load.
            if ((detailBean.getRecent_livings() == null || detailBean.getRecent_livings().size() <= 0)
                    && (detailBean.getReview_livings() == null || detailBean.getReview_livings().size() <= 0)) {
                mTabs.setVisibility(View.GONE);
                mViewpager.setVisibility(View.GONE);
            } else {
                // The lists are rebuilt from scratch each load, and a new adapter is created over
                // them, so a tab disappears once its list becomes empty.
                fragments.clear();
                tabTitles.clear();
                mViewpager.setVisibility(View.VISIBLE);
                if (detailBean.getRecent_livings() != null && detailBean.getRecent_livings().size() > 0) {
                    tabTitles.add("近期直播");
                    // Recent is added before replay, so when both exist recent is page 0 and
                    // replay is page 1; the tab titles below rely on that order.
                    if (recentFragment == null) {
                        fragments.add(recentFragment = LivingDetailListFragment.newInstance("1"));
                    } else {
                        fragments.add(recentFragment);
                    }
                }
                if (detailBean.getReview_livings() != null && detailBean.getReview_livings().size() > 0) {
                    tabTitles.add("直播回放");
                    if (reviewFragment == null) {
                        fragments.add(reviewFragment = LivingDetailListCallBackFragment.newInstance("2"));
                    } else {
                        fragments.add(reviewFragment);
                    }
                }
                // One page hides the tab strip, leaving only the pager; two pages show it.
                if (fragments.size() > 0) {
                    if (fragments.size() == 1) {
                        mTabs.setVisibility(View.GONE);
                    } else {
                        mTabs.setVisibility(View.VISIBLE);
                    }
                    BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
                    // Keeps every page alive; with two pages, neither list fragment is destroyed
                    // when the user swipes away from it.
                    mViewpager.setOffscreenPageLimit(adapter.getCount());
                    mViewpager.setAdapter(adapter);
                    mTabs.setViewPager(mViewpager, tabTitles.toArray(new String[tabTitles.size()]));
                    mTabs.setOnTabSelectListener(new OnTabSelectListener() {
                        @Override
                        public void onTabSelect(int position) {
                            selectedTab = position;
                        }

                        @Override
                        public void onTabReselect(int position) {
                            selectedTab = position;
                        }
                    });

                    // Restores the page chosen before the reload; the fallback to 0 applies when
                    // the saved index is larger than the title count.
                    mViewpager.setCurrentItem(selectedTab <= tabTitles.size() ? selectedTab : 0);

                    // The strip is visible only when both lists were non-empty, so both size()
                    // calls here read non-null lists and title views 0 and 1 both exist.
                    if (mTabs.getVisibility() == View.VISIBLE) {
                        setSpanText(mTabs.getTitleView(0), "近期直播(" + detailBean.getRecent_livings().size() + ")");
                        setSpanText(mTabs.getTitleView(1), "直播回放(" + detailBean.getReview_livings().size() + ")");
                        SpanUtils.with(mTabs.getTitleView(0))
                                .append("近期直播").setFontSize(16, true)
                                .appendSpace(4)
                                .append("(" + detailBean.getRecent_livings().size() + ")").setFontSize(13, true)
                                .create();
                        SpanUtils.with(mTabs.getTitleView(1))
                                .append("直播回放").setFontSize(16, true)
                                .appendSpace(4)
                                .append("(" + detailBean.getReview_livings().size() + ")").setFontSize(13, true)
                                .create();
                    }
                }


                // The recent fragment gets justBooked along with its list, so it can react to a
                // booking that was just made.
                if (detailBean.getRecent_livings() != null && detailBean.getRecent_livings().size() > 0) {
                    if (recentFragment != null) {
                        recentFragment.setData(detailBean.getRecent_livings(), justBooked);
                    }
                } else {
                    // After a fresh booking with no upcoming lives there is nothing in the recent
                    // list to show the booking, so a notice popup is shown instead.
                    if (justBooked) {
                        new LiveNoticePop(mContext, null).showPopupWindow();
                    }
                    if (recentFragment != null) {
                        recentFragment.setData(null, justBooked);
                    }
                }
                if (detailBean.getReview_livings() != null && detailBean.getReview_livings().size() > 0) {
                    if (reviewFragment != null) {
                        reviewFragment.setData(detailBean.getReview_livings());
                    }
                } else {
                    if (reviewFragment != null) {
                        reviewFragment.setData(null);
                    }
                }
            }


        }
        // Cleared even when the bean is null, so the flag set by a booking affects only the one
        // load that follows it.
        justBooked = false;
    }


    @OnClick({R.id.tv_title_bar_order, R.id.tv_heder_order, R.id.ivBack, R.id.iv_series_share})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_title_bar_order:
            case R.id.tv_heder_order:
                // Booking taps before the first load, or after a null load, are ignored.
                if (detailBean == null) {
                    return;
                }
                // A booked series leads to a confirm dialog before cancelling; an unbooked one is
                // booked at once without asking.
                if (detailBean.isBooking_status()) {
                    new LoginConfirmDialog.Builder(mContext)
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
                                    // The cancel request carries the series name and the exam year
                                    // picked elsewhere in the app, alongside the series uuid.
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("name", detailBean.getSeries_name());
                                    map.put("focus_year", String.valueOf(ExamYearUtils.getSelectYear()));
                                    mPresenter.cancelBooking(map, seriesUuid);
                                }
                            }).show();
                } else {

                    // The series booking is sent as a TeacherLiveBean with an empty classroom, the
                    // series name and the uuid as series id.
                    TeacherLiveBean bean = new TeacherLiveBean();
                    bean.setClassroom("");
                    bean.setName(detailBean.getSeries_name());
                    bean.setSeries_id(seriesUuid);

                    mPresenter.reqLiveBooking(bean);
                }
                break;
            case R.id.iv_series_share:
                shareDetail(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    public void returnReqLiveBooking() {
        ToastUitl.showShort("订阅成功");
        mPresenter.getLivingData(seriesUuid);
        // onReturnLivingData reads and then clears this flag, so it reaches the reload only if
        // that reload's result arrives after this line runs.
        justBooked = true;
    }

    @Override
    public void returnSingleLiveBooking() {

    }

    @Override
    public void onReturnSingleCancelBooking() {

    }

    /**
     * Called by a list fragment after its own booking change; reloading refreshes the header
     * button, the count and both lists together.
     */
    @Override
    public void booking() {
        mPresenter.getLivingData(seriesUuid);
    }

    /**
     * The second span starts at index 4, so text shorter than four characters makes setSpan throw.
     */
    public void setSpanText(TextView textView, String text) {
        SpannableString spanText = new SpannableString(text);
        spanText.setSpan(new AbsoluteSizeSpan(16, true), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new VerticalAlignTextSpan(13), 4, spanText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spanText);
    }


    public void shareDetail(Context context) {
        // nothing to share until the series detail has loaded
        if (detailBean == null) {
            return;
        }
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle(TextUtils.isEmpty(detailBean.getSeries_name()) ? "" : detailBean.getSeries_name());
        String url = detailBean.getShare_link();
        shareBean.setTitleUrl(url);
        shareBean.setUrl(url);
        shareBean.setSubTitle(TextUtils.isEmpty(detailBean.getSeries_sub_name()) ? "" : detailBean.getSeries_sub_name());
        shareBean.setImg(TextUtils.isEmpty(detailBean.getImage()) ? "" : detailBean.getImage());
        // Offers WeChat, QQ and QZone as share targets; empty strings stand in for a missing
        // title, subtitle or image, but the link is passed as loaded.
        new ShareCoursePopup(context, shareBean, "WECHAT", "QQ", "QZONE").showPopupWindow();
        SensorsDataUtil.LiveShare(detailBean.getSeries_name(), subjectNavigation);
    }

    /**
     * Passes the subjectNavigation on to SeriesLiveDetailNewActivity; it appears in the intent as
     * the extra that shareDetail reports with the series name.
     */
    public static void start(Context context, String uuid, String subjectNavigation) {
        SeriesLiveDetailNewActivity.start(context, uuid, subjectNavigation);
    }

}
