/*
 * Builds a home feed page from a category config and keeps its sections in step with presenter
 * data. initView reads the config from the arguments, styles the header and wires click handlers
 * on the section widgets, and the first lazy load asks the presenter for data. The presenter
 * answers through the return and on callbacks, and most of them fill one section or hide it when
 * its data is empty. Scroll position drives a header collapse rate read by the parent pager
 * header, the status bar font color and whether the bottom live bar is expanded. Actions that need
 * a signed-in user post a relogin event and park a callback, which the matching data callback runs
 * once and then clears.
 */
package com.alvevex.ytvip.ui.main.fragment;

import static com.alvevex.ytvip.app.AppConstant.EVENT_HOME_PAGE_YEAR_CHANGED;
import static com.alvevex.ytvip.app.AppConstant.EVENT_REFRESH_HOME_FOOT;
import static com.alvevex.ytvip.app.AppConstant.EVENT_RELOGIN;
import static com.alvevex.ytvip.app.AppConstant.HOME_CLOSE_RED_PACKAGE;
import static com.alvevex.ytvip.app.AppConstant.HOME_TODAY;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.AdViewpagerUtil;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.ControlViewPager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppLazyFragmentWithVP2;
import com.alvevex.ytvip.baidu.ocr.ui.util.DimensionUtil;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BannerBean;
import com.alvevex.ytvip.bean.ComboCourseBean;
import com.alvevex.ytvip.bean.ConsultWrapperBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.bean.ExperienceBean;
import com.alvevex.ytvip.bean.FisherGiftBean;
import com.alvevex.ytvip.bean.GridAdvBean;
import com.alvevex.ytvip.bean.HomeCategoryItemConfig;
import com.alvevex.ytvip.bean.HomeLiveBean;
import com.alvevex.ytvip.bean.HomeMenuBean;
import com.alvevex.ytvip.bean.HomeMiddleBean;
import com.alvevex.ytvip.bean.HomePopupBean;
import com.alvevex.ytvip.bean.JumpSchoolBean;
import com.alvevex.ytvip.bean.LiveSortBean;
import com.alvevex.ytvip.bean.NavBean;
import com.alvevex.ytvip.bean.OpenCourseWrapper;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.QRCodeBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.SocialWrapperBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveBottomBean;
import com.alvevex.ytvip.bean.TeacherLiveseriesBean;
import com.alvevex.ytvip.bean.TodayLivingBean;
import com.alvevex.ytvip.bean.TrainingBean;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.ftapi.FinClipInitial;
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity;
import com.alvevex.ytvip.ui.course.activity.CouponScopeActivity;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.course.activity.CourseListActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.course.activity.OpenCourseActivity;
import com.alvevex.ytvip.ui.course.activity.SeriesLiveDetailActivity;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.activity.NewPeople2Activity;
import com.alvevex.ytvip.ui.main.adapter.HomePageMenuRcvAdapter;
import com.alvevex.ytvip.ui.main.adapter.RootTab;
import com.alvevex.ytvip.ui.main.contract.HomeFContract;
import com.alvevex.ytvip.ui.main.model.HomeFModel;
import com.alvevex.ytvip.ui.main.presenter.HomeFPresenter;
import com.alvevex.ytvip.ui.main.widget.HelpWidget;
import com.alvevex.ytvip.ui.main.widget.HomeExperienceWidget;
import com.alvevex.ytvip.ui.main.widget.HomeSelectSchoolWidget;
import com.alvevex.ytvip.ui.main.widget.HomeTogetherBannerWidget;
import com.alvevex.ytvip.ui.main.widget.LivingWidget;
import com.alvevex.ytvip.ui.main.widget.MiddleAdWidget;
import com.alvevex.ytvip.ui.main.widget.OpenCourseWidget;
import com.alvevex.ytvip.ui.main.widget.RecommendWidget;
import com.alvevex.ytvip.ui.main.widget.SecKillWidget;
import com.alvevex.ytvip.ui.main.widget.TrainCourseWidget;
import com.alvevex.ytvip.ui.mine.activity.ExamInfoActivity;
import com.alvevex.ytvip.utils.CourseRouterUtil;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.GotCouponsHelper;
import com.alvevex.ytvip.utils.HuiTuoKeHelper;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.LiveStartTimerManager;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.utils.YtSensorAbtestManager;
import com.alvevex.ytvip.widget.dialog.BottomSelectSkuPopup;
import com.alvevex.ytvip.widget.dialog.FisherProductPopup;
import com.alvevex.ytvip.widget.dialog.HomeCouponPopop;
import com.alvevex.ytvip.widget.dialog.LiveBookSuccessPopup;
import com.alvevex.ytvip.widget.dialog.LiveNoticePop;
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog;
import com.alvevex.ytvip.widget.treeview.CountdownViewComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import razerdp.basepopup.BasePopupWindow;

/**
 * Implements the contract view, so the presenter pushes each section's data into the return and on
 * methods here. It also implements the pager header config, so the parent can ask for the scroll
 * rate, whether the header is retracted, and the category config. The annotation names the page
 * for the analytics auto-tracking library.
 */
@SensorsDataFragmentTitle(title = "首页")
/**
 * 首页
 */
public class HomeFragment extends BaseAppLazyFragmentWithVP2<HomeFPresenter, HomeFModel> implements HomeFContract.View, HomeManagerFragment.IPagerHeaderConfig {
    /**
     * Taken from the host context in onAttach by a cast, so the host activity must implement this
     * interface or attaching throws ClassCastException. It is called from onShowHomePop when no
     * gift or form entry applies.
     */
    OnStudyShowPopListener studyPopListener;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.rcv_menu)
    RecyclerView mRcvMenu;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.widget_help)
    HelpWidget mHelpWidget;
    @BindView(R.id.widget_open_course)
    OpenCourseWidget mOpenCourseWidget;
    @BindView(R.id.widget_training)
    TrainCourseWidget mTrainCourseWidget;
    @BindView(R.id.widget_living)
    LivingWidget mLivingWidget;
    @BindView(R.id.widget_sec_kill)
    SecKillWidget mSecKillWidget;
    @BindView(R.id.widget_recommend)
    RecommendWidget mRecommendWidget;
    @BindView(R.id.tv_final_footer)
    TextView mTvFinalFooter;
    @BindView(R.id.iv_menu_bottom_shadow)
    ImageView mMenuBottomShadowIv;

    @BindView(R.id.swipe_load_view)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_header_custom_bg)
    ImageView mHeaderCustomBgIv;
    @BindView(R.id.iv_head_temp)
    ImageView mHeaderCustomImg;
    @BindView(R.id.iv_header_custom_bg_bottom)
    ImageView mHeaderCustomBgBottomIv;

    @BindView(R.id.tv_bottom_float_title)
    TextView tv_bottom_float_title;

    @BindView(R.id.ll_open_and_living)
    LinearLayout ll_open_and_living;

    @BindView(R.id.cl_banner)
    ConstraintLayout mBannerCl;

    @BindView(R.id.banner)
    FrameLayout mBannerFl;

    @BindView(R.id.lin_dots)
    LinearLayout mLinDots;

    @BindView(R.id.viewpager)
    ControlViewPager mViewpager;

    @BindView(R.id.iv_float_close)
    ImageView iv_float_close;

    @BindView(R.id.iv_float_play)
    ImageView iv_float_play;

    @BindView(R.id.iv_float_header)
    ImageView iv_float_header;


    @BindView(R.id.iv_coupon_bottom)
    ImageView iv_coupon_bottom;

    @BindView(R.id.iv_bottom_coupon_close)
    ImageView iv_bottom_coupon_close;

    @BindView(R.id.fl_home_coupon_bottom)
    FrameLayout fl_home_coupon_bottom;

    @BindView(R.id.widget_select_school_major)
    HomeSelectSchoolWidget widget_select_school_major;

    @BindView(R.id.middle_ads)
    MiddleAdWidget middle_ads;

    @BindView(R.id.rl_bottom_live)
    RelativeLayout rl_bottom_live;
    @BindView(R.id.ll_bottom_live)
    LinearLayout ll_bottom_live;
    @BindView(R.id.iv_close_bottom_live)
    ImageView iv_close_bottom_live;

    @BindView(R.id.cvc_time)
    CountdownViewComponent cvc_time;

    @BindView(R.id.rl_header)
    RelativeLayout rl_header;

    @BindView(R.id.sv_bottom_close_live)
    SVGAImageView sv_bottom_close_live;


    @BindView(R.id.sv_bottom_expand_live)
    SVGAImageView sv_bottom_expand_live;


    @BindView(R.id.widget_exprience)
    HomeExperienceWidget widget_exprience;

    @BindView(R.id.rcv_together_course)
    RecyclerView rcv_together_course;

    @BindView(R.id.iv_novice_gift)
    ImageView mIvNoticeGift;

    /**
     * Bundle key that newInstance writes the config under and that initView reads it back from.
     * Both sides must use the same key, or initView gets null and the page falls back to the plain
     * header.
     */
    private final static String categoryBeanKey = "category_bean";

    /**
     * May be null. A null config or one with an empty image selects the plain white header, a rate
     * pinned at 1 and dark status bar text everywhere in this class.
     */
    private HomeCategoryItemConfig categoryConfig;

    /**
     * -1 means not yet computed, and currentRate then fills in 0 or 1. The scroll listener
     * overwrites it with scrollY divided by the header height, which can exceed 1. It is clamped
     * with Math.min only when handed to the header listener.
     */
    private float scrollRate = -1;
    private AdViewpagerUtil<BannerBean> bannerPager;
    private FisherProductPopup productPopup;
    private HomeCouponPopop couponPopup;
    private IHeaderListener headerListener;
    private int screenWidth;
    /**
     * Replaced with a fresh AutoTransition on each animateBottomLive call, so only the latest
     * transition is held.
     */
    private AutoTransition transition;


    private LiveBookSuccessPopup bookSuccessPopup;

    /**
     * Backing list for the five-column menu. returnGetNavFeatures clears it and the fill paths add
     * to it in place, and each path then calls notifyDataSetChanged on the menu adapter.
     */
    private List<NavBean> navList = new ArrayList<>();
    /**
     * Accumulates recommended courses across pages. It is cleared only when a response reports no
     * previous page, and single items are swapped in place by the refresh-item callback.
     */
    private List<CourseBean> recommendList = new ArrayList<>();
    /**
     * Cursor passed to the next load-more request. It starts at 1 and is replaced by next_cursor
     * from each recommend response.
     */
    private int recommendCursor = 1;

    /**
     * Created with an empty list in initTogetherCourses and filled by returnComboCourseList, which
     * calls setNewInstance on it. Each row binds one combo entry into its banner widget.
     */
    BaseQuickAdapter<ComboCourseBean, BaseViewHolder> comboAdapter = null;


    //登录后待执行的回调
    private ICallBack1<Object> trainingCallback;
    /**
     * Parked by the school widget click when logged out; returnJumpSchoolData runs it once and
     * nulls it. The callback re-checks login before opening anything.
     */
    private ICallBack1<Object> schoolCallback;
    /**
     * Parked by the open course purchase action when logged out; returnGetOpenCourses runs it once
     * and clears it, even when the list is empty.
     */
    private ICallBack1<Object> openCourseCallback;
    /**
     * Parked by either live booking action when logged out. It runs and clears only when
     * returnGetTeacherLiveBriefData receives live data, so it stays pending while that data is
     * absent.
     */
    private ICallBack1<Object> bookingCallback;

    /**
     * The host activity cast in onAttach, used for context, window metrics and the live view add
     * and remove calls.
     */
    private MainManagerActivity activity;

    /**
     * The uuid and source are written just before a flash sale booking request.
     * onReturnFlashBooking reads them to decide which widget updates which item: 0 for the sec
     * kill widget, 1 for the recommend widget, and -1 for neither.
     */
    private String flashSaleUuid = "";
    private int flashSaleSource = -1;//0 秒杀 1 精选课程
    /**
     * Chooses the popup in returnReqLiveBooking: true shows the series notice popup, false the
     * single live success popup. Every booking path sets it right before reqLiveBooking.
     */
    private boolean isSeriesBooking = false;
    /**
     * Set on every series action, even when logged out. onResume, onReturnCancelBooking and
     * returnReqLiveBooking read it to fill the notice popup and remove calendar entries.
     */
    private TeacherLiveseriesBean currentSeries = null;

    /**
     * True until the first onResume has run. That first resume skips reqRefreshData because the
     * first lazy load already requests the page data.
     */
    private boolean isFirstResume = true;


    public interface OnStudyShowPopListener {
        void showPop();
    }

    /**
     * Creates the fragment with the config stored as a Serializable under categoryBeanKey.
     * initView later reads it back with getArguments, so the fragment must be created this way or
     * that read fails.
     */
    public static HomeFragment newInstance(HomeCategoryItemConfig config) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(categoryBeanKey, config);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Both casts assume the host is a MainManagerActivity that also implements
     * OnStudyShowPopListener; a different host throws ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        studyPopListener = (OnStudyShowPopListener) context;
        activity = (MainManagerActivity) context;
    }

    /**
     * Request 1 with RESULT_OK shows the gift popup when logged in. When logged out, it starts the
     * login screen for a result under code 2, whose RESULT_OK then shows the same popup. The popup
     * is therefore shown only after login. Any other code or result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (!MyUtils.isLogin()) {
                OneKeyLoginActivity.startActionForLoginResult(getActivity(), 2);
            } else {
                showFisherPopup();
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            showFisherPopup();
        }
    }

    @Override
    public void initPresenter() {
        // Binds this view and the model to the presenter; the presenter's requests in later
        // methods rely on this binding.
        mPresenter.setVM(this, mModel);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fra_home;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        categoryConfig = (HomeCategoryItemConfig) getArguments().getSerializable(categoryBeanKey);

        //记录是否展示底部直播浮窗
        isShowLive = SPUtils.getInstance().getBoolean("isShowLive", true);

        Glide.with(getActivity()).load(R.mipmap.icon_home_coupon_bottom).into(iv_coupon_bottom);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.color_theme));
        // Offsets the pull spinner to run from 94dp to 126dp, so it appears below the 94dp header
        // area rather than under it.
        mSwipeRefreshLayout.setProgressViewOffset(true, DisplayUtil.dip2px(94), DisplayUtil.dip2px(94 + 32));
        // Pull-to-refresh and load-more both end through loadingCallback, which stops both
        // indicators when a request finishes.
        mSwipeRefreshLayout.setOnRefreshListener(this::onRefreshRequested);
        mSmartRefresh.setOnLoadMoreListener(this::loadMoreCourses);

        // Logged out, the tap posts the relogin event and parks a callback that re-checks login
        // and repeats the action after returnJumpSchoolData delivers. Logged in, it acts at once.
        // The Integer argument is the clicked view id that selectSchoolMajor switches on.
        widget_select_school_major.setClickListener(new ICallBack2<Integer, JumpSchoolBean>() {
            @Override
            public void todo(Integer integer, JumpSchoolBean jumpSchoolBean) {
                if (!MyUtils.isLogin()) {
                    mRxManager.post(EVENT_RELOGIN, false);
                    schoolCallback = new ICallBack1<Object>()
                    {
                        @Override
                        public void todo(Object param)
                        {
                            if (MyUtils.isLogin())
                            {
                                selectSchoolMajor(integer,jumpSchoolBean);
                            }
                        }
                    };

                } else {
                    selectSchoolMajor(integer,jumpSchoolBean);
                }
            }
        });
        mOpenCourseWidget.setClickListener((action, position, courseBean) -> onOpenCourseAction(action, position, courseBean));
        mTrainCourseWidget.setClickListener((name, position, bean) -> onTrainingAction(name, position, bean));
        mLivingWidget.setRecentLivingClickListener((action, bean) -> onRecentLivingAction(action, bean));
        // The first handler takes series actions such as booking and cancel; the second takes
        // single live entries and starts a live room or a playback.
        mLivingWidget.setNormalLivingClickListener((action, bean) -> onSeriesLivingAction(action, bean)
                , (action, bean) -> onLiveClick(action, bean));
        mSecKillWidget.setClickListener((action, bean) -> onSecKillClick(action, bean));
        // The second callback refreshes one recommended course. It derives the page from the
        // position, assuming 15 items per page: position 32 gives 32 / 15 = 2, so page 3. The
        // answer comes back to returnGetRecommenCoursesForRefreshItem with the same position.
        mRecommendWidget.setClickListener((action, bean) -> onRecommendClick(action, bean), new ICallBack2<Integer, CourseBean>() {
            @Override
            public void todo(Integer position, CourseBean courseBean) {
                int page = position / 15 + 1;
                mPresenter.getRecommenCoursesForRefreshItem(page, position, courseBean,ExamYearUtils.getSelectYear());
            }
        });
        // Five columns per row in the menu grid.
        mRcvMenu.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mRcvMenu.setAdapter(new HomePageMenuRcvAdapter(navList, bean -> onMenuClick(bean)));
        // 收到刷新事件时重新获取底部浮窗数据
        mRxManager.on(AppConstant.EVENT_REFRESH_HOME_FOOT,bean -> onRefreshHomeFootEvent(bean));

        // The same event key is also observed through LiveEventBus with a String payload, bound to
        // this fragment's lifecycle. Both routes end in getHomePupData, so either poster refreshes
        // the bottom popup data.
        LiveEventBus.get(AppConstant.EVENT_REFRESH_HOME_FOOT, String.class).observe(this, jsonStr -> {
            onFooterRefreshMessage(jsonStr);
        });

        // The full display width in pixels is read once here; initExpand uses it to size the
        // expanded bottom live bar.
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

            // Header height in pixels is 94dp plus the status bar, the distance over which the
            // rate goes from 0 to 1. Example: at 300px, a scrollY of 150 gives a rate of 0.5.
            private final int headerHeight = DisplayUtil.dip2px(94) + BarUtils.getStatusBarHeight();

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Without a header image the rate is pinned at 1, so the parent treats the header
                // as fully collapsed no matter the scroll position.
                if (getConfig() == null || TextUtils.isEmpty(getConfig().getImg())) {
                    scrollRate = 1;
                } else {
                    scrollRate = (mScrollView.getScrollY() * 1.0f) / headerHeight;
                }
                if (headerListener != null) {
                    headerListener.headRate(Math.min(1,scrollRate));
                }
                // Pull-to-refresh is allowed only within 5px of the top, so a downward drag
                // mid-page scrolls the content instead of starting a refresh.
                mSwipeRefreshLayout.setEnabled(mScrollView.getScrollY() <= 5);
                // Status bar text turns dark once the image header has scrolled away, or at once
                // when there is no image, and stays light over the image. The check is skipped
                // while the fragment is not visible so a hidden page does not restyle the bar.
                if (isVisible()) {
                    if (scrollRate >= 1 || categoryConfig == null || TextUtils.isEmpty(categoryConfig.getImg())) {
                        ImmersionBar.with(activity)
                                .statusBarDarkFont(true)
                                .init();
                    } else {
                        ImmersionBar.with(activity)
                                .statusBarDarkFont(false)
                                .init();
                    }
                }

                // While the bottom live bar is shown, it expands exactly at the top and collapses
                // at any other offset. This runs on every scroll event, and each call starts a new
                // 500ms layout transition.
                if(rl_bottom_live.getVisibility() == View.VISIBLE)
                {
                    if(scrollY == 0)
                    {
                        initExpand();
                    }else{
                        showCollapsedBottomLive();
                    }
                }

            }
        });

        // Banner height keeps a 351:80 ratio on the screen width minus 24dp. Example: a 1080px
        // wide screen at density 3 gives 1008 * 80 / 351 = 229.7, truncated to 229px.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBannerFl.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.height =  (int) ((DisplayUtil.getScreenWidth(activity) - DisplayUtil.dip2px(24)) * 80f / 351f);

        // Runs after the config is read, since the header style depends on it.
        applyHeaderStyle();


        initTogetherCourses();

    }

    /**
     * The adapter starts empty and is filled by returnComboCourseList. The decoration count check
     * keeps a repeat call from stacking another 16dp bottom gap under each row.
     */
    private void initTogetherCourses()
    {

        LinearLayoutManager together_manager = new LinearLayoutManager(getContext());
        rcv_together_course.setLayoutManager(together_manager);

        comboAdapter = new BaseQuickAdapter<ComboCourseBean, BaseViewHolder>(R.layout.item_combo_course, new ArrayList<>())
        {
            @Override
            protected void convert(BaseViewHolder holder, ComboCourseBean item){
                HomeTogetherBannerWidget mTogetherBannerWidget = holder.getView(R.id.widget_combo_course);
                mTogetherBannerWidget.setBannerData(item);
            }
        };
        if (rcv_together_course.getItemDecorationCount() == 0) {
            rcv_together_course.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                     outRect.bottom = DimensionUtil.dpToPx(16);
                }
            });
        }
        rcv_together_course.setAdapter(comboAdapter);

    }

    /**
     * Handles the bottom coupon float, the bottom live bar and its close buttons. Each branch that
     * needs login posts the relogin event and returns without acting or parking a callback.
     */
    @OnClick({R.id.iv_bottom_coupon_close,R.id.iv_coupon_bottom,R.id.iv_float_play,R.id.iv_float_close,R.id.iv_close_bottom_live,R.id.ll_bottom_live})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bottom_coupon_close:
                fl_home_coupon_bottom.setVisibility(View.GONE);
                // A shared static flag, so onShowCouponPop keeps the coupon float hidden after
                // later refreshes for as long as the process holds it.
                HOME_CLOSE_RED_PACKAGE = true;
                break;
            case R.id.iv_float_play:
            {
                if (!MyUtils.isLogin())
                {
                    mRxManager.post(EVENT_RELOGIN, false);
                    return;
                }
                // Uses bottomLiveBean set by onShowBottomLiving; the play button is part of the
                // bar that method shows only with a non-empty uuid.
                CourseRtcActivity.startAction(getActivity(), bottomLiveBean.getClassroom(), true);
                break;
            }
            case R.id.iv_close_bottom_live:
            case R.id.iv_float_close:
            {
                rl_bottom_live.setVisibility(View.GONE);
                iv_close_bottom_live.setVisibility(View.GONE);
                // Writes the same preference key that initView reads, so the closed bar stays
                // hidden on later launches as well as in this session.
                SPUtils.getInstance().put("isShowLive",false);
                isShowLive = false;
                break;
            }
            case R.id.iv_coupon_bottom:
                if (!MyUtils.isLogin())
                {
                    mRxManager.post(EVENT_RELOGIN, false);
                    return;
                }
                // Without an ad or with no redirect coupons the tap does nothing beyond the login
                // check.
                if (couponAd == null || CollectionUtils.isNullOrEmpty(couponAd.getRedirect_coupons()))
                {
                    break;
                }
                SensorsDataUtil.clickAd(couponAd.getName(),"首页浮窗","热门","", couponAd.getRedirect_tp(), couponAd.getRedirect_args(), couponAd.getRedirect_args(), null, -1);
                // The popup is built once with the ad current at that time. Later taps reuse it,
                // refreshing its content and button state from the current couponAd. Its callback
                // gets "one_key" to claim all unclaimed coupons, or "use" with a coupon id to
                // request its scope, which is answered in returnReqCouponScope.
                if (couponPopup == null)
                {
                    couponPopup = new HomeCouponPopop(getActivity(), couponAd, new ICallBack2() {
                        @Override
                        public void todo(Object postion, Object bean)
                        {
                            if (postion.toString().equals("one_key"))
                            {
                                // Re-checks couponAd at click time because onShowCouponPop may
                                // have replaced or cleared it since the popup was built.
                                if (couponAd == null || CollectionUtils.isNullOrEmpty(couponAd.getRedirect_coupons()))
                                {
                                    return;
                                }
                                receiveCoupons(couponAd.getRedirect_coupons(), "首页浮窗");

                            } else if (postion.toString().equals("use"))
                            {
                                mPresenter.reqCouponScope(bean.toString());
                            }

                        }
                    });
                } else {
                    couponPopup.refreshUi(couponAd);
                    couponPopup.isShowButton(couponAd);

                }
                couponPopup.showPopupWindow();
                break;
            case R.id.ll_bottom_live:
            {
                if (!MyUtils.isLogin())
                {
                    mRxManager.post(EVENT_RELOGIN, false);
                    return;
                }
                SensorsDataUtil.WatchLive(TextUtils.isEmpty(bottomLiveBean.getName())?"":bottomLiveBean.getName(),"首页底部悬浮条","直播","热门");

                CourseRtcActivity.startAction(getActivity(), bottomLiveBean.getClassroom(), true);
                break;
            }
            default:
                break;
        }


    }

    /**
     * The payload is ignored; any post of the event reloads the bottom popup data.
     */
    private void onRefreshHomeFootEvent(Object bean)
    {
        // 底部浮窗
        mPresenter.getHomePupData();
    }

    /**
     * The String payload is ignored; this is the LiveEventBus route to the same reload.
     */
    private void onFooterRefreshMessage(String message) {
        mPresenter.getHomePupData();
    }

    /**
     * Three header styles. With no image, there is a plain white menu with a shadow. With an image
     * but no color, the fake toolbar is hidden, the image is shown and the backgrounds are white.
     * With an image and a color, the color paints the image, the full-height backdrop and the
     * bottom strip, and the menu becomes transparent.
     */
    private void applyHeaderStyle() {
        int headerHeight = DisplayUtil.dip2px(94) + BarUtils.getStatusBarHeight();
        // The fake toolbar spacer gets the same 94dp plus status bar height that the scroll
        // listener divides by.
        mScrollView.findViewById(R.id.ll_fake_toolbar).getLayoutParams().height = headerHeight;
        if (categoryConfig == null || TextUtils.isEmpty(categoryConfig.getImg())) {
            mHeaderCustomImg.setVisibility(View.GONE);
            mHeaderCustomBgBottomIv.setVisibility(View.GONE);
            mRcvMenu.setBackgroundColor(ContextCompat.getColor(mRcvMenu.getContext(), R.color.white));
            mHeaderCustomBgIv.setVisibility(View.GONE);
            mHeaderCustomBgBottomIv.setVisibility(View.GONE);
            mMenuBottomShadowIv.setBackgroundResource(R.drawable.bg_home_menu_bottom_shadow);
        } else {
            if (!TextUtils.isEmpty(categoryConfig.getImg())) {
                mScrollView.findViewById(R.id.ll_fake_toolbar).setVisibility(View.GONE);
                mHeaderCustomImg.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(activity)
                        .load(categoryConfig.getImg())
                        .apply(requestOptions)
                        .placeholder(R.drawable.ic_glide_default_2)
                        .error(R.drawable.ic_glide_default_2)
                        .into(mHeaderCustomImg);
                mHeaderCustomImg.setOnClickListener(this::onHeaderAdClick);
                if (TextUtils.isEmpty(categoryConfig.getBgColor())) {
                    mRcvMenu.setBackgroundColor(ContextCompat.getColor(mRcvMenu.getContext(), R.color.white));
                    mHeaderCustomBgIv.setVisibility(View.GONE);
                    mHeaderCustomBgBottomIv.setVisibility(View.GONE);
                    mHeaderCustomImg.setBackgroundColor(ContextCompat.getColor(mHeaderCustomImg.getContext(), R.color.white));
                    mMenuBottomShadowIv.setBackgroundResource(R.drawable.bg_home_menu_bottom_shadow);
                } else {
                    mRcvMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                    int color = 0;
                    // An unparsable color string falls back to transparent rather than throwing
                    // out of view setup.
                    try {
                        color = Color.parseColor(categoryConfig.getBgColor());
                    } catch (Exception e) {
                        color = ContextCompat.getColor(activity, R.color.transparent);
                    }
                    mHeaderCustomBgIv.setVisibility(View.VISIBLE);
                    mHeaderCustomBgIv.setBackgroundColor(color);
                    mHeaderCustomBgBottomIv.setVisibility(View.VISIBLE);
                    mHeaderCustomImg.setBackgroundColor(color);
                }
            }
            // Stretches the colored backdrop to the full screen height so it still fills the area
            // behind the content when scrolled.
            mHeaderCustomBgIv.getLayoutParams().height = ScreenUtils.getScreenHeight();
        }
    }

    @SensorsDataInstrumented
    private void onHeaderAdClick(View view) {
        if (categoryConfig.getBanner() != null) {
            MyUtils.redirectTo(ActivityUtils.getTopActivity(), categoryConfig.getBanner(), MyUtils.getSource("热门", "头部广告位", 0));
            SensorsDataUtil.clickAd(categoryConfig.getAdName(), "头图广告位", "热门", categoryConfig.getBanner(), 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public float currentRate() {
        if (scrollRate == -1) {
            if (categoryConfig == null || TextUtils.isEmpty(categoryConfig.getImg())) {
                scrollRate = 1;
            } else {
                scrollRate = 0;
            }
        }
        return scrollRate;
    }

    @Override
    public boolean hasRetract() {
        return !(currentRate() < 1 && (categoryConfig != null && !TextUtils.isEmpty(categoryConfig.getImg())));
    }

    @Override
    public HomeCategoryItemConfig getConfig() {
        return categoryConfig;
    }

    /**
     * The listener receives the clamped rate on every scroll change; until it is set, scroll
     * changes only update local state.
     */
    public void setOnOffsetChangedListener(IHeaderListener listener) {
        this.headerListener = listener;
    }

    @Override
    protected void _lazyLoad(boolean isFirst) {
        if (isFirst) {
            //首次加载
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(true);
                loadHomeData();
            }

        }
    }

    private void onRefreshRequested() {
        // Pull-to-refresh reloads the whole page through the same path as the first load.
        loadHomeData();

    }

    /**
     * Hides the end-of-list footer until a recommend page says there is no next page. It then
     * requests the preload data, today's live info, the bottom popup data and the coupon float
     * data, all keyed by the selected exam year where they take one.
     */
    private void loadHomeData() {
        mTvFinalFooter.setVisibility(View.GONE);
        mPresenter.getPreloadInfo(ExamYearUtils.getSelectYear(),loadingCallback);
        loadTodayLiving();
        mPresenter.getHomePupData();
        mPresenter.getCouponPopData(ExamYearUtils.getSelectYear());
    }

    private void loadTodayLiving() {
        // Logged out, the host's live view is removed instead of being queried.
        if (MyUtils.isLogin()) {
            mPresenter.getTodayLivingInfo(null);
        } else {
            activity.removeLiveView();
        }
    }

    /**
     * Shared by the preload and load-more requests. hideLoading ends both the load-more footer and
     * the pull spinner, whichever of the two started the request.
     */
    private RxSubscriber.LoadingCallBack loadingCallback = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {
            mSmartRefresh.finishLoadMore();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    };

    /**
     * Returns a Kotlin Unit type because it is handed to the live start timer manager as a Kotlin
     * function. Returning null is accepted from Java, and the call re-requests the page data for
     * the selected year.
     */
    private Unit refreshByYear() {
        mPresenter.reqRefreshData(ExamYearUtils.getSelectYear());
        return null;
    }

    @Override
    public void onDestroyView() {
        if (bannerPager != null) {
            bannerPager.destroy();
        }
        LiveStartTimerManager.INSTANCE.stop();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLivingWidget != null) {
            mLivingWidget.onStartOrPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIvNoticeGift != null && mIvNoticeGift.getVisibility() == View.VISIBLE) {
            mPresenter.getHomePupData();
        }
        if (mLivingWidget != null) {
            mLivingWidget.onStartOrPause();
        }
        if (getActivity() instanceof MainManagerActivity
                && ((MainManagerActivity) getActivity()).isRefreshNewGiftConfiguration()) {
            mPresenter.getHomePupData();
            ((MainManagerActivity) getActivity()).setRefreshNewGiftConfiguration(false);
        }
        if (!isFirstResume) {
            mPresenter.reqRefreshData(ExamYearUtils.getSelectYear());
        } else {
            isFirstResume = false;
        }
        if (liveNoticePop != null) {
            liveNoticePop.initData(MyUtils.getList(currentSeries));
        }
    }

    @Override
    public void returnGetBanner(List<GridAdvBean.AdvertisingLinesInfoBean> list) {
        if (list != null && list.size() != 0) {
            {
                mBannerCl.setVisibility(View.VISIBLE);
                if (bannerPager != null) {
                    bannerPager.destroy();
                }
                List<BannerBean> beans = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    GridAdvBean.AdvertisingLinesInfoBean infoBean = list.get(i);
                    BannerBean bannerBean = new BannerBean();
                    bannerBean.setName(infoBean.getAdvertising_name());
                    bannerBean.setImg(infoBean.getImage());
                    bannerBean.setRedirect(RedirectBean.generate(infoBean.getRedirect_tp(), infoBean.getRedirect_args()));
                    beans.add(bannerBean);
                }

                //绑定viewpager
                bannerPager = MyUtils.initViewPagerByBannerBean(getActivity(), beans, mViewpager, mLinDots, (position, bean) -> {
                    SensorsDataUtil.clickAd(bean.getName(), "中部banner", "热门", bean.getRedirect(), position);
                    MyUtils.redirectTo(ActivityUtils.getTopActivity(), bean.getRedirect(), MyUtils.getSource("热门", "中部banner", position));
                });



            }
        } else {
            mBannerCl.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnGetConsult(ConsultWrapperBean bean) {
        mHelpWidget.setConsultWrapperBean(bean);
        String consultantsName = getConsultantsNames(bean);

        SensorsDataUtil.exposureView(mHelpWidget,"app首页考研咨询",
                "首页","热门",consultantsName,true
                ,"","","","","","","");
    }


    /**
     * The caller has already set new layout params, which are not laid out yet, so the delayed
     * transition animates the bar from its current bounds to them over 500ms. In collapsed mode
     * the close icon shows only when there is a live uuid and the user has not closed the bar.
     */
    private void animateBottomLive(ViewGroup mRootView, boolean isSmall)
    {
        transition = new AutoTransition();
        transition.setDuration(500);
        TransitionManager.beginDelayedTransition(mRootView, transition);

        if(isSmall)
        {
            if(bottomLiveBean == null || TextUtils.isEmpty(bottomLiveBean.getUuid()))
            {
                iv_close_bottom_live.setVisibility(View.GONE);
            }else{
                if(isShowLive)
                {
                    iv_close_bottom_live.setVisibility(View.VISIBLE);
                }else{
                    iv_close_bottom_live.setVisibility(View.GONE);
                }
            }



        }

    }

    /**
     * Shrinks the bar to a 48dp square in the bottom right. When the gift image is visible both
     * views move up by 34dp (46 vs 12 bottom margin) to clear it, and the close icon always sits
     * 56dp above the bar's bottom margin (102 - 46 or 68 - 12).
     */
    private void showCollapsedBottomLive()
    {
        sv_bottom_expand_live.setVisibility(View.GONE);
        sv_bottom_close_live.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams bottomLiveLayoutParams = (FrameLayout.LayoutParams) rl_bottom_live.getLayoutParams();
        FrameLayout.LayoutParams bottomLiveLayoutParams2 = (FrameLayout.LayoutParams) iv_close_bottom_live.getLayoutParams();

        bottomLiveLayoutParams.width = DisplayUtil.dip2px(48);
        bottomLiveLayoutParams.height = DisplayUtil.dip2px(48);
        if(mIvNoticeGift.getVisibility() == View.VISIBLE)
        {
            bottomLiveLayoutParams.setMargins(DisplayUtil.dip2px(0),DisplayUtil.dip2px(0),DisplayUtil.dip2px(16),DisplayUtil.dip2px(46));
            bottomLiveLayoutParams2.setMargins(DisplayUtil.dip2px(0),DisplayUtil.dip2px(0),DisplayUtil.dip2px(16),DisplayUtil.dip2px(102));


        }else{
            bottomLiveLayoutParams.setMargins(DisplayUtil.dip2px(0),DisplayUtil.dip2px(0),DisplayUtil.dip2px(16),DisplayUtil.dip2px(12));
            bottomLiveLayoutParams2.setMargins(DisplayUtil.dip2px(0),DisplayUtil.dip2px(0),DisplayUtil.dip2px(16),DisplayUtil.dip2px(68));

        }


        rl_bottom_live.setLayoutParams(bottomLiveLayoutParams);
        iv_close_bottom_live.setLayoutParams(bottomLiveLayoutParams2);


        animateBottomLive(rl_bottom_live, true);
    }

    /**
     * Widens the bar to the screen width in dp minus 32 with 16dp side margins, so it spans the
     * screen. Example: 1080px at density 3 is 360dp, so about 328dp, or 984px. The close icon is
     * hidden in this state, and the bottom margin again rises from 12dp to 46dp above a visible
     * gift image.
     */
    public void initExpand() {
        sv_bottom_expand_live.setVisibility(View.VISIBLE);
        sv_bottom_close_live.setVisibility(View.GONE);
        iv_close_bottom_live.setVisibility(View.GONE);

        FrameLayout.LayoutParams bottomLiveLayoutParams = (FrameLayout.LayoutParams) rl_bottom_live.getLayoutParams();
        bottomLiveLayoutParams.width= DisplayUtil.dip2px(DisplayUtil.px2dp(activity,screenWidth) - 32);

        if(mIvNoticeGift.getVisibility() == View.VISIBLE)
        {
            bottomLiveLayoutParams.setMargins(DisplayUtil.dip2px(16),DisplayUtil.dip2px(0),DisplayUtil.dip2px(16),DisplayUtil.dip2px(46));
        }else{
            bottomLiveLayoutParams.setMargins(DisplayUtil.dip2px(16),DisplayUtil.dip2px(0),DisplayUtil.dip2px(16),DisplayUtil.dip2px(12));

        }

        rl_bottom_live.setLayoutParams(bottomLiveLayoutParams);


        animateBottomLive(rl_bottom_live,false);

    }


    /**
     * Returns "" when there is no record or no consultants, else the names joined by commas.
     * Example: names A and B give "A,B". The bean itself must not be null.
     */
    public String getConsultantsNames(ConsultWrapperBean bean)
    {
        ConsultWrapperBean.RecordBean recordBean = bean.getRecord();

        if(recordBean == null)
        {
            return "";
        }

        List<ConsultWrapperBean.RecordBean.ConsultantsBean> consultantsBeans = recordBean.getConsultants();

        if(consultantsBeans != null && !consultantsBeans.isEmpty())
        {
            StringBuilder sb = new StringBuilder();
            for (ConsultWrapperBean.RecordBean.ConsultantsBean item:consultantsBeans)
            {
                if(sb.length() > 0)
                {
                    sb.append(",");
                }
                sb.append(item.getName());
            }
            return sb.toString();
        }

        return "";
    }

    /**
     * Set by onShowBottomLiving and kept after the bar is hidden. The live bar clicks and
     * onShowHomePop read it.
     */
    TeacherLiveBottomBean bottomLiveBean;
    /**
     * Loaded in initView from the persisted preference, and set false by the close buttons.
     */
    boolean isShowLive = false;

    @Override
    public void onShowBottomLiving(TeacherLiveBottomBean bean)
    {
        if(bean == null || TextUtils.isEmpty(bean.getUuid()))
        {
            rl_bottom_live.setVisibility(View.GONE);
            iv_close_bottom_live.setVisibility(View.GONE);
            return;
        }

        bottomLiveBean = bean;

        if(isShowLive)
        {
            rl_bottom_live.setVisibility(View.VISIBLE);
            initExpand();


            ImageLoaderUtils.displayRound(activity,iv_float_header,bean.getImage());
            tv_bottom_float_title.setText(TextUtils.isEmpty(bean.getName())?"":bean.getName());
        }else{
            rl_bottom_live.setVisibility(View.GONE);
            iv_close_bottom_live.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowCouponPop(AdsBean bean) {
        couponAd = bean;
        if (bean == null || CollectionUtils.isNullOrEmpty(bean.getRedirect_coupons())) {
            fl_home_coupon_bottom.setVisibility(View.GONE);
            return;
        }

        if (!HOME_CLOSE_RED_PACKAGE) {
            fl_home_coupon_bottom.setVisibility(View.VISIBLE);
        } else {
            fl_home_coupon_bottom.setVisibility(View.GONE);
        }
    }

    AdsBean couponAd;

    /**
     * An empty list, or one where every coupon is already acquired, sends no request. Otherwise
     * the unclaimed uuids and the entry label go to the presenter in one body.
     */
    private void receiveCoupons(List<DiscountBean> list, String receiveEntrance) {
        if (list.size() > 0) {
            ReceiveIdsBody body = new ReceiveIdsBody();
            // Only coupons not yet acquired are sent; nothing goes out when none is left.
            List<String> pendingUuids = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                DiscountBean discountBean = list.get(i);
                if (!discountBean.isAcquire()) {
                    pendingUuids.add(discountBean.getUuid());
                }
            }
            String[] uuids = pendingUuids.toArray(new String[0]);
            if (uuids.length > 0) {
                body.coupon_uuids = uuids;
                body.receive_entrance = receiveEntrance;
                mPresenter.postReceiveIds(body, "", "");
            }
        }
    }

    @Override
    public void returnReqCouponScope(CouponScopeBean bean) {
        if (bean.getScope_tp() == 0) {
            CourseListActivity.startAction(getActivity());
        } else if (bean.getScope_tp() == 1 || bean.getScope_tp() == 3) {
            CouponScopeActivity.startAction(getActivity(), bean.getUuid());
        } else if (bean.getScope_tp() == 2) {
            CourseDetailActivity.startAction(getActivity(), bean.getScope_product(), 4, false);
        }
    }

    @Override
    public void returnTraining(TrainingBean bean) {
        mTrainCourseWidget.setData(bean);
        if (trainingCallback != null) {
            trainingCallback.todo(null);
            trainingCallback = null;
        }
    }

    @Override
    public void returnGetOpenCourses(List<OpenCourseWrapper> list) {
        if (list == null || list.isEmpty()) {
            mOpenCourseWidget.setVisibility(View.GONE);
        } else {
            mOpenCourseWidget.setVisibility(View.VISIBLE);
            mOpenCourseWidget.setData(new ArrayList<>(list));
        }

        if (openCourseCallback != null) {
            openCourseCallback.todo(null);
            openCourseCallback = null;
        }
    }

    @Override
    public void returnJumpSchoolData(JumpSchoolBean jumpSchoolBean) {
        widget_select_school_major.setVisibility(jumpSchoolBean != null && com.blankj.utilcode.util.CollectionUtils.isNotEmpty(jumpSchoolBean.getPath_args()) ? View.VISIBLE : View.GONE);
        widget_select_school_major.setData(jumpSchoolBean);
        if (schoolCallback != null) {
            schoolCallback.todo(null);
            schoolCallback = null;
        }
    }

    /**
     * Maps the clicked view to a path arg: index 0 for the assistant, 1 for the school check and 2
     * for the major check, so the major action needs at least three args. The more button switches
     * the host to the school tab, and other ids do nothing.
     */
    public void selectSchoolMajor(int viewId, JumpSchoolBean bean) {
        switch (viewId) {
            case R.id.cl_check_major:
                openMiniApp(bean.getAppid(), bean.getPath_args().get(2));
                break;
            case R.id.cl_check_school:
                openMiniApp(bean.getAppid(), bean.getPath_args().get(1));
                break;
            case R.id.cl_select_school_assistant:
                openMiniApp(bean.getAppid(), bean.getPath_args().get(0));
                break;
            case R.id.tv_more_select:
                if (getActivity() != null && getActivity() instanceof MainManagerActivity) {
                    ((MainManagerActivity) getActivity()).selectHomePage(RootTab.SCHOOL);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 打开小程序
     */
    private void openMiniApp(String appId, String pathArg) {
        // Starts the mini program for the app id at the given path, using the activity as the
        // host.
        FinClipInitial.startApplet(getActivity(), appId, pathArg);
    }

    @Override
    public void returnGetTeacherLiveBriefData(HomeLiveBean bean) {

        if ((bean == null) || !bean.hasLivingData()) {
            mLivingWidget.setVisibility(View.GONE);
        } else {
            LiveStartTimerManager.INSTANCE.start(bean.getFm_livings()
                    , bean.getServer_timestamp(),this::refreshByYear);

            mLivingWidget.setLivingInfo(bean, true);
            if (bookingCallback != null) {
                bookingCallback.todo(null);
                bookingCallback = null;
            }
        }
    }

    @Override
    public void returnExprienceList(List<ExperienceBean> list) {
        widget_exprience.setData(list);
    }

    @Override
    public void returnComboCourseList(List<ComboCourseBean> list) {
        if(CollectionUtils.isNullOrEmpty(list))
        {
            rcv_together_course.setVisibility(View.GONE);
        }else{
            rcv_together_course.setVisibility(View.VISIBLE);
            comboAdapter.setNewInstance(list);

        }
    }

    @Override
    public void onGetMyLivingInfo(TodayLivingBean bean) {
        if (bean == null
                || TextUtils.isEmpty(bean.getRecent_living_id())
                || SPUtils.getInstance().getBoolean(bean.getRecent_living_id())) {
            return;
        }
        activity.addLiveView();
        SPUtils.getInstance().put(HOME_TODAY, bean.getRecent_living_id());
    }

    @Override
    public void returnGetRecommendCourses(PageBean<CourseBean> bean) {
        mSmartRefresh.setEnableLoadMore(bean.isHas_next());
        mTvFinalFooter.setVisibility(bean.isHas_next() ? View.GONE : View.VISIBLE);
        recommendCursor = bean.getNext_cursor();
        if (!bean.isHas_previous()) {
            recommendList.clear();
        }
        recommendList.addAll(bean.getResults());
        mRecommendWidget.setData(recommendList);
    }

    @Override
    public void returnGetRecommenCoursesForRefreshItem(int position, CourseBean bean) {
        if (recommendList.size() > position && TextUtils.equals(recommendList.get(position).getUuid(), bean.getUuid())) {
            recommendList.remove(position);
            recommendList.add(position, bean);
            mRecommendWidget.setData(recommendList);
        }
    }

    @Override
    public void returnGetSeckillCourses(List<CourseBean> list) {
        mSecKillWidget.setData(list);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void returnGetNavFeatures(HomeMenuBean bean) {
        if (bean == null) return;

        navList.clear();

        //是否是实验类型
        boolean isABType = bean.isIs_ab_test();

        if(isABType){
            YtSensorAbtestManager.fastFetchABTest("homeNavFeature", 0, flag -> {
                fillMenuItems(bean, flag);
            });
        }else{
            if (!CollectionUtils.isNullOrEmpty(bean.getControl_group())) {
                navList.addAll(bean.getControl_group());
            }
            if (mRcvMenu != null && mRcvMenu.getAdapter() != null) {
                mRcvMenu.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void returnGridAdvs(HomeMiddleBean bean) {
        //实验类型
        boolean isABType = bean.isIs_ab_test();

        if(isABType){
            YtSensorAbtestManager.fastFetchABTest("homeADPlace", 0, flag -> {
                fillMiddleAds(bean, flag);
            });
        }else{
            showMiddleAds(bean.getControl_group());
        }

    }

    @Override
    public void onReturnFlashBooking() {
        ToastUitl.showToastWithBook("预约成功");
        if (flashSaleSource == 0) {
            mSecKillWidget.updateItem(flashSaleUuid);
        } else if (flashSaleSource == 1) {
            mRecommendWidget.updateItem(flashSaleUuid);
        }
    }

    @Override
    public void onReturnCancelBooking() {
        mPresenter.reqRefreshData(ExamYearUtils.getSelectYear());
        MyUtils.deleteCalenderLiveList(getContext(), currentSeries.getRecent_livings());
        ToastUitl.showShort("取消订阅成功");

    }

    /**
     * Flag 0 selects the control group, and flag n selects test group n - 1, with flags below 1
     * clamped to index 0. Example: flag 2 reads index 1 and needs at least two test groups. When
     * the group is missing the menu stays empty because it was cleared, yet the adapter is still
     * notified.
     */
    private void fillMenuItems(HomeMenuBean bean, Integer flag) {
        if (flag == 0) {
            if(!CollectionUtils.isNullOrEmpty(bean.getControl_group())){
                navList.addAll(bean.getControl_group());
            }
        } else {
            int index = Math.max(flag-1,0);
            if (!CollectionUtils.isNullOrEmpty(bean.getTest_group())
                    && bean.getTest_group().size() > index
                    && !CollectionUtils.isNullOrEmpty(bean.getTest_group().get(index))) {
                navList.addAll(bean.getTest_group().get(index));
            }
        }

        if (mRcvMenu != null && mRcvMenu.getAdapter() != null) {
            mRcvMenu.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Same flag mapping as fillMenuItems. A missing test group returns without touching the ad
     * view, so its earlier visibility and content remain.
     */
    private void fillMiddleAds(HomeMiddleBean bean, Integer flag) {
        if (flag == 0) {
            showMiddleAds(bean.getControl_group());
        } else {
            int index = Math.max(flag-1,0);
            if (CollectionUtils.isNullOrEmpty(bean.getTest_group()) || bean.getTest_group().size() <= index) {
                return;
            }
            showMiddleAds(bean.getTest_group().get(index));
        }
    }

    /**
     * Hides the ad block when there is no bean, no lines info or no ad lines. Otherwise the block
     * shows and each click is routed with the whole bean so the display style can be read.
     */
    private void showMiddleAds(GridAdvBean gridAdvBean) {
        if (gridAdvBean == null || gridAdvBean.getLines_info() == null || CollectionUtils.isNullOrEmpty(gridAdvBean.getLines_info().getAdvertising_lines_info())) {
            if (middle_ads != null) middle_ads.setVisibility(View.GONE);
            return;
        }

        if (middle_ads != null) {
            middle_ads.setVisibility(View.VISIBLE);
            middle_ads.setAds(gridAdvBean.getLines_info(), (integer, info) -> onMiddleAdClick(gridAdvBean, integer, info));
        }
    }

    /**
     * True for a null or empty list, or when no entry has advertising position 1 or 2. Example:
     * positions 3 and 4 give true, and any single 2 gives false.
     */
    private boolean isPositionAdsEmpty(List<GridAdvBean.AdvertisingLinesInfoBean> advertising_lines_info) {
        if (advertising_lines_info == null || advertising_lines_info.isEmpty()) {
            return true;
        }
        int count = 0;
        for (GridAdvBean.AdvertisingLinesInfoBean infoBean : advertising_lines_info) {
            if (infoBean.getAdvertising_position() == 1 || infoBean.getAdvertising_position() == 2) {
                count++;
            }
        }
        return count == 0;
    }

    /**
     * The display style picks the module name used both in the redirect source and in the click
     * report, along with the clicked position.
     */
    private void onMiddleAdClick(GridAdvBean gridAdvBean, Integer position, GridAdvBean.AdvertisingLinesInfoBean info) {
        MyUtils.redirectTo(getActivity(), RedirectBean.generate(info.getRedirect_tp(), info.getRedirect_args()),
                MyUtils.getSource("推荐", MyUtils.getMiddleModule(gridAdvBean.getLines_info().getDisplay_style()), position));
        SensorsDataUtil.clickAd(info.getAdvertising_name(), MyUtils.getMiddleModule(gridAdvBean.getLines_info().getDisplay_style()), "热门", RedirectBean.generate(info.getRedirect_tp(), info.getRedirect_args()), position);
    }

    /**
     * Drops fast repeat taps and items without a redirect. The reported position comes from
     * indexOf, which is the first equal item in the menu list.
     */
    private void onMenuClick(NavBean item) {
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }

        if (item.getRedirect() == null) return;

        MyUtils.redirectTo(getActivity(),
                RedirectBean.generate(item.getRedirect().getTp(), item.getRedirect().getArgs()),
                MyUtils.getSource("热门", "金刚区", navList.indexOf(item)));
        SensorsDataUtil.clickAd(item.getTitle(), "金刚区", "热门", item.getRedirect(), navList.indexOf(item));
    }

    /**
     * Detail opens the course normally, audition opens it in audition mode, and booking needs
     * login. The booking stores uuid and source 0 for onReturnFlashBooking, then books the flash
     * sale activity id with mold "1".
     */
    private void onSecKillClick(String action, CourseBean bean) {
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.equals("前往课程详情", action)) {
            CourseDetailActivity.startAction(getActivity(), bean.getUuid(), 2, false, MyUtils.getSource("热门", "首页秒杀课程", null));
        } else if (TextUtils.equals("试听课程", action)) {
            CourseDetailActivity.startAction(getActivity(), bean.getUuid(), 2, true);
        } else if (TextUtils.equals("预约", action)) {
            if (!MyUtils.isLogin()) {
                mRxManager.post(EVENT_RELOGIN, false);
                return;
            }
            flashSaleUuid = bean.getUuid();
            flashSaleSource = 0;
            HashMap<String, String> params = new HashMap<>();
            params.put("mold", "1");
            params.put("object_id", bean.getFlash_sale().getPro_act_uuid());
            mPresenter.flashSaleBooking(params, "首页限时秒杀", "1");
        }
    }

    /**
     * Same actions as the sec kill handler, but with the selected-courses source, source 1 for the
     * booking update, and an empty last booking argument.
     */
    private void onRecommendClick(String action, CourseBean bean) {
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.equals("前往课程详情", action)) {
            CourseDetailActivity.startAction(getActivity(), bean.getUuid(), 2, false, MyUtils.getSource("热门", "首页精选课程", null));
        } else if (TextUtils.equals("试听课程", action)) {
            CourseDetailActivity.startAction(getActivity(), bean.getUuid(), 2, true, MyUtils.getSource("热门", "首页精选课程", null));
        } else if (TextUtils.equals("预约", action)) {
            if (!MyUtils.isLogin()) {
                mRxManager.post(EVENT_RELOGIN, false);
                return;
            }
            flashSaleUuid = bean.getUuid();
            flashSaleSource = 1;
            HashMap<String, String> params = new HashMap<>();
            params.put("mold", "1");
            params.put("object_id", bean.getFlash_sale().getPro_act_uuid());
            mPresenter.flashSaleBooking(params, "首页精选课程", "");
        }
    }

    /**
     * The data type depends on the action: a CourseBean for the course actions and an
     * OpenCourseWrapper for view all. The wrong type throws ClassCastException.
     */
    private void onOpenCourseAction(String action, Integer position, Object data) {
        if (TextUtils.equals(action, "前往课程详情")) {
            CourseDetailActivity.startAction(getActivity(), ((CourseBean) data).getUuid(), 2, false, MyUtils.getSource("热门", "首页公开课", null));
        } else if (TextUtils.equals(action, "试听课程")) {
            CourseDetailActivity.startAction(getActivity(), ((CourseBean) data).getUuid(), 2, true, MyUtils.getSource("热门", "首页公开课", null));
        } else if (TextUtils.equals(action, "前往学习")) {
            // The my-courses refresh event is posted before routing to the chapter so that list
            // reloads.
            mRxManager.post(AppConstant.Event_Refresh_My_Course, 1);
            CourseBean courseBean = (CourseBean) data;
            CourseRouterUtil.toChapterDetail(courseBean.getMy_course_uuid());
            SensorsDataUtil.ToStudy(courseBean.getMy_course_uuid(), "首页公开课", "热门", position);
        } else if (TextUtils.equals(action, "直接购买")) {
            if (!MyUtils.isLogin()) {
                mRxManager.post(EVENT_RELOGIN, false);
                // Logged out, the purchase is parked until returnGetOpenCourses, and
                // buyOpenCourseAfterLogin re-checks login then.
                openCourseCallback = value -> buyOpenCourseAfterLogin(data, value);
            } else {
                // The returned subscription is added to the RxManager so it is managed with this
                // page's other subscriptions.
                mRxManager.add(BottomSelectSkuPopup.Companion.judgeShow(getActivity(), (CourseBean) data, 2, "首页公开课", "热门", mPresenter));
            }
        } else if (TextUtils.equals(action, "查看全部")) {
            OpenCourseActivity.startAction(ActivityUtils.getTopActivity(),
                    OpenCourseActivity.Params.createNormal("推荐").setSelectClassify(((OpenCourseWrapper) data).getPublic_classify_id()));
        }
    }

    private void buyOpenCourseAfterLogin(Object data, Object value) {
        // The parked callback also runs after data loads that follow no login, so this check keeps
        // the SKU popup from opening while still logged out.
        if (MyUtils.isLogin()) {
            mRxManager.add(BottomSelectSkuPopup.Companion.judgeShow(getActivity(), (CourseBean) data, 2, "首页公开课", "热门", mPresenter));
        }
    }

    private void onTrainingAction(String action, Integer position, CourseBean bean) {
        // Uses equals on the action, so a null action throws; actions other than the three shown
        // do nothing.
        if (action.equals("actionDetail")) {
            CourseDetailActivity.startAction(getActivity(), bean.getUuid(), 2, false, MyUtils.getSource("热门", "训练营", null));
        } else if (action.equals("actionStudy")) {
            mRxManager.post(AppConstant.Event_Refresh_My_Course, 1);
            CourseRouterUtil.toChapterDetail(bean.getMy_course_uuid());
            SensorsDataUtil.ToStudy(bean.getMy_course_uuid(), "首页训练营", "热门", position);
        } else if (action.equals("actionOrder")) {
            if (!MyUtils.isLogin()) {
                mRxManager.post(EVENT_RELOGIN, false);
                trainingCallback = value -> buyTrainingAfterLogin(bean, value);
            } else {
                mRxManager.add(BottomSelectSkuPopup.Companion.judgeShow(getActivity(), bean, 2, "首页训练营", "热门", mPresenter));
            }
        }
    }

    private void buyTrainingAfterLogin(CourseBean bean, Object value) {
        // Same login re-check as the open course purchase, run from returnTraining.
        if (MyUtils.isLogin()) {
            mRxManager.add(BottomSelectSkuPopup.Companion.judgeShow(getActivity(), bean, 2, "首页训练营", "热门", mPresenter));
        }
    }

    private void loadMoreCourses(RefreshLayout refreshLayout) {
        // Requests the page at the stored cursor; loadingCallback stops the load-more footer when
        // it ends.
        mPresenter.getRecommendCourses(recommendCursor,ExamYearUtils.getSelectYear(), loadingCallback);
    }

    /**
     * Needs login for both actions. GO_LIVE enters the live room and PLAYBACK opens the playback
     * for the same classroom, each logged with its own label; other actions only pass the login
     * check.
     */
    private void onLiveClick(String action, TeacherLiveBean bean) {
        if (!MyUtils.isLogin()) {
            mRxManager.post(EVENT_RELOGIN, false);
            return;
        }
        if (TextUtils.equals("GO_LIVE", action)) {
            SensorsDataUtil.WatchLive(!TextUtils.isEmpty(bean.getName()) ? bean.getName() : "", "首页系列直播", "直播", "热门");
            CourseRtcActivity.startAction(getActivity(), String.valueOf(bean.getClassroom()), true);
        } else if (TextUtils.equals("PLAYBACK", action)) {
            SensorsDataUtil.WatchLive(!TextUtils.isEmpty(bean.getName()) ? bean.getName() : "", "首页系列直播", "回放", "热门");
            mRxManager.add(CourseRtcPlaybackActivity.startAction(getActivity(), String.valueOf(bean.getClassroom()), bean.getName()));
        }
    }

    private void onSeriesLivingAction(String action, TeacherLiveseriesBean bean) {
        // Stored before the login check so later popups and calendar removal refer to this series.
        // Logged out, only BOOKING is parked for after login; other actions are dropped.
        currentSeries = bean;
        if (!MyUtils.isLogin()) {
            mRxManager.post(EVENT_RELOGIN, false);
            if (TextUtils.equals("BOOKING", action)) {
                bookingCallback = new ICallBack1<Object>() {
                    @Override
                    public void todo(Object param) {
                        bookSeriesAfterLogin(bean, param);
                    }
                };
            }
            return;
        }
        if (TextUtils.equals("BOOKING", action)) {
            //系列直播预约
            isSeriesBooking = true;
            // A series booking sends a live bean with an empty classroom plus the series name and
            // id; the flag set just above makes the answer show the series notice popup.
            TeacherLiveBean create = new TeacherLiveBean();
            create.setClassroom("");
            create.setSeries_name(bean.getSeries_name());
            create.setSeries_id(bean.getUuid());
            mPresenter.reqLiveBooking(create);
        } else if (TextUtils.equals("CANCELBOOKING", action)) {
            //取消订阅
            new LoginConfirmDialog.Builder(activity)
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
                            // Cancel sends the series name and the selected exam year, with the
                            // series uuid and the page label as separate arguments.
                            // onReturnCancelBooking handles the success.
                            HashMap<String, String> maps = new HashMap<>();
                            maps.put("name", bean.getSeries_name());
                            maps.put("focus_year", String.valueOf(ExamYearUtils.getSelectYear()));
                            mPresenter.cancelBooking(maps,bean.getUuid(),"热门");
                        }
                    }).show();
        } else if (!TextUtils.equals("PLAYBACK", action) && TextUtils.equals("SERIESLIVEDETAIL", action)) {
            //跳转系列直播
            SeriesLiveDetailActivity.start(getActivity(), bean.getUuid(), "热门");
        }
    }

    private void bookSeriesAfterLogin(TeacherLiveseriesBean bean, Object value) {
        // Runs from the parked booking callback, so it re-checks login and builds the same series
        // booking as the direct path.
        if (MyUtils.isLogin()) {
            //系列直播预约
            TeacherLiveBean create = new TeacherLiveBean();
            create.setClassroom("");
            create.setSeries_name(bean.getSeries_name());
            create.setSeries_id(bean.getUuid());
            isSeriesBooking = true;
            mPresenter.reqLiveBooking(create);
        }
    }


    private void onRecentLivingAction(String action, TeacherLiveBean bean) {
        // Logged out, only BOOKING is parked. Logged in, BOOKING books the single live and GO_LIVE
        // enters the room, and any other action opens the live detail page.
        if (!MyUtils.isLogin()) {
            mRxManager.post(EVENT_RELOGIN, false);
            if (TextUtils.equals("BOOKING", action)) {
                // 登录后再执行预约
                bookingCallback = new ICallBack1<Object>() {
                    @Override
                    public void todo(Object param)
                    {
                        bookLiveAfterLogin(bean,param);
                    }
                };
            }
            return;
        }
        if (TextUtils.equals("BOOKING", action)) {
            //预约
            isSeriesBooking = false;
            mPresenter.reqLiveBooking(bean);
        } else if (TextUtils.equals("GO_LIVE", action)) {
            //进入直播间
            SensorsDataUtil.WatchLive(TextUtils.isEmpty(bean.getName())?"":bean.getName(),"首页公开直播","直播","热门");

            CourseRtcActivity.startAction(getActivity(), bean.getClassroom(), true);
        } else {
            //前往直播详情页
            MyUtils.toLivingDetail(activity, bean.getClassroom(), "首页公开直播", "热门");
        }


    }

    @Override
    public void returnReqLiveBooking(TeacherLiveBean bean) {
        mPresenter.reqRefreshData(ExamYearUtils.getSelectYear());
        if (isSeriesBooking) {
            //系列直播
            if (liveNoticePop == null) {
                liveNoticePop = new LiveNoticePop(getContext(), MyUtils.getList(currentSeries));
            } else {
                liveNoticePop.initData(MyUtils.getList(currentSeries));
            }
            liveNoticePop.showPopupWindow();
        } else {
            //单次直播
            if (bookSuccessPopup == null) {
                bookSuccessPopup = new LiveBookSuccessPopup(getContext(), mRxManager);
            }
            bookSuccessPopup.refreshUIAndShowPop(bean);
        }
    }

    private void bookLiveAfterLogin(TeacherLiveBean bean, Object value) {
        //预约
        if (MyUtils.isLogin()) {
            isSeriesBooking = false;
            // Same login re-check and single-live booking as the direct path.
            mPresenter.reqLiveBooking(bean);
        }
    }




    @Override
    public void reTurnSortState(LiveSortBean bean) {

        if (bean != null) {
            if (bean.getStatus() == 1) {
                //直播模块移到首位
                if (ll_open_and_living.getChildAt(2) instanceof LivingWidget) {
                    ll_open_and_living.removeView(mLivingWidget);
                    ll_open_and_living.addView(mLivingWidget, 0);
                }
            } else {
                //直播模块移到第三位
                if (ll_open_and_living.getChildAt(0) instanceof LivingWidget) {
                    ll_open_and_living.removeView(mLivingWidget);
                    ll_open_and_living.addView(mLivingWidget, 2);
                }
            }
        }

    }



    /**
     * Built on the first series booking and refilled on later bookings and on each resume.
     */
    private LiveNoticePop liveNoticePop;


    /**
     * Set by the gift popups when a gift is received. When it carries a course code, a successful
     * claim opens the coupon scope page and clears it.
     */
    FisherGiftBean fisherGift = null;

    @Override
    public void onGetReceiveIdsSuccess(ReceiveDiscountResultBean bean) {
        if (bean == null || bean.getCoupons() == null) {
            return;
        }
        if (bean.getSuccess_count() == 0) {
            ToastUitl.showCustomToast(getResources().getString(R.string.get_fail));
        } else {
            //有课程码时跳转优惠券适用范围页
            if (fisherGift != null && !TextUtils.isEmpty(fisherGift.getCourse_code_num()) && bean.getCoupons().size() > 0) {
                MyUtils.toCouponScope(bean.getCoupons().get(0).getUuid(),"4",null);
                fisherGift = null;

                if(productPopup != null )
                {
                    productPopup.dismiss();
                }

            }
            ToastUitl.showCustomToast("成功领取" + bean.getSuccess_count() + "张");
            if (couponPopup != null && couponAd != null && !CollectionUtils.isNullOrEmpty(couponAd.getRedirect_coupons())) {
                List<DiscountBean> coupons = bean.getCoupons();
                List<DiscountBean> redirect_coupons = couponAd.getRedirect_coupons();
                for (int i = 0; i < coupons.size(); i++) {
                    for (int j = 0; j < redirect_coupons.size(); j++) {
                        // Compares every returned coupon with every ad coupon by uuid, so n
                        // returned and m ad coupons take n * m checks.
                        if (coupons.get(i).getUuid().equals(redirect_coupons.get(j).getUuid())) {
                            redirect_coupons.get(j).setAcquire(true);
                        }
                    }
                }
                couponPopup.refreshUi(couponAd);
                if (couponPopup.getTv_get_coupon() != null) {
                    couponPopup.getTv_get_coupon().setVisibility(View.GONE);
                }

                fl_home_coupon_bottom.setVisibility(View.GONE);

            }
        }
    }

    private void showFisherPopup() {
        // Answer and question counts come from the host activity's launch intent and default to 0;
        // they feed only the analytics call for the guide form.
        int answerSize = getActivity().getIntent().getIntExtra("AnswerSize", 0);

        int questionSize = getActivity().getIntent().getIntExtra("QuestionSize", 0);
        if (productPopup == null) {
            // Built once, in mode 2 from here and in mode 1 from onNewGiftClick, and reused
            // afterward, so whichever path creates it first fixes its mode and callbacks.
            productPopup = new FisherProductPopup(2, getActivity(), new FisherProductPopup.ICallBack() {
                @Override
                public void onReceivedGift(FisherGiftBean.YearProductsBean yearProductsBean, SocialWrapperBean socialWrapperBean, List<DiscountBean> list, FisherGiftBean bean) {
                    // A received gift posts any coupons through the helper, whose result goes to
                    // onGetReceiveIdsSuccess. The social page opens when present, the selected
                    // year changes to the product's year, and the bottom float refreshes.
                    fisherGift = bean;
                    if (!CollectionUtils.isNullOrEmpty(list)) {
                        if (couponAd != null) {
                            SensorsDataUtil.clickAd(couponAd.getName(), "新人礼包", "", "", couponAd.getRedirect_tp(), "", "", null, -1);
                        }
                        GotCouponsHelper.INSTANCE.postDiscountIds(list, "新人礼包", new ICallBack1<ReceiveDiscountResultBean>() {
                            @Override
                            public void todo(ReceiveDiscountResultBean bean) {
                                onGetReceiveIdsSuccess(bean);
                            }
                        }, null);
                    }

                    if (socialWrapperBean != null) {
                        NewPeople2Activity.startAction(activity, socialWrapperBean);
                    }
                    postYearChanged(yearProductsBean);
                    mRxManager.post(EVENT_REFRESH_HOME_FOOT, "");
                }

                @Override
                public void onAbandon() {
                }
            }) {
                @Override
                protected void handleSensorData(List<String> yearList, List<String> majorList, List<String> majorIdsList, int finishProgress) {
                    SensorsDataUtil.getNewUserGift(yearList, majorList, majorIdsList, "新人引导表单", answerSize, questionSize, finishProgress);
                }
            };
        }
        productPopup.refreshUIAndShowPop(message -> showToastMessage(message), mPresenter);
    }

    private void showToastMessage(String message) {
        // Passed to the gift popup as its message handler on the intent-result path.
        showShortToast(message);
    }

    private void onCouponError(String message) {
        // Shows the error and reloads the popup data so the bottom entry matches the server state
        // after a failed claim.
        showErrorTip(message);
        mPresenter.getHomePupData();
    }

    private void refreshOnCountdown(final Boolean refresh) {
        // The countdown view calls this with its enable state; only true reloads the popup data.
        if (refresh) {
            mPresenter.getHomePupData();
        }
    }

    private void postYearChanged(FisherGiftBean.YearProductsBean yearProductsBean) {
        if (yearProductsBean != null) {
            // Posts whatever setSelectYear returns on the year-changed bus event; a null product
            // changes nothing.
            LiveEventBus.get(EVENT_HOME_PAGE_YEAR_CHANGED).post(ExamYearUtils.setSelectYear(yearProductsBean.getYear()));
        }
    }


    @Override
    public void onShowHomePop(HomePopupBean bean) {
        if (MyUtils.isNewGiftLink() && !MyUtils.isLogin()) {
            //新登录逻辑
            postNoticeGiftHeight(47);
            mIvNoticeGift.setVisibility(View.VISIBLE);
            // The new gift image is read only when a gift is present, and null is passed
            // otherwise.
            ImageLoaderUtils.displayWithoutPlaceholder(activity, mIvNoticeGift, bean.getFisher_gift() != null ? bean.getFisher_gift().getShow_new_image() : null);
            mIvNoticeGift.setOnClickListener(this::onBottomLoginClick);
        } else if (bean.getFisher_gift() != null && !bean.getFisher_gift().isIs_received()) {
            //引导表单
            if (bean.getCode_countdown() != null && !TextUtils.isEmpty(bean.getCode_countdown().getEnd_time()) && bean.isSubmit_form()) {
                cvc_time.setVisibility(View.VISIBLE);
                mIvNoticeGift.setVisibility(View.GONE);
                cvc_time.setViewData(bean.getCode_countdown(), enable -> refreshOnCountdown(enable));
                cvc_time.setOnClickListener(view -> onCountdownScanClick(bean, view));
            } else {
                //底部悬浮
                cvc_time.setVisibility(View.GONE);
                mIvNoticeGift.setVisibility(View.VISIBLE);
                postNoticeGiftHeight(47);
                ImageLoaderUtils.displayWithoutPlaceholder(activity, mIvNoticeGift, bean.getFisher_gift().getShow_img());
                mIvNoticeGift.setOnClickListener(this::onNewGiftClick);
            }
        } else {
            if (getActivity() instanceof MainManagerActivity) {
                studyPopListener.showPop();
            }
            cvc_time.setVisibility(View.GONE);
            if (bean.getCheck_joined_wx() != null && bean.getCheck_joined_wx().isIs_enabled_check_add_wx() && !bean.getCheck_joined_wx().isHas_added()) {
                mIvNoticeGift.setVisibility(View.VISIBLE);
                SensorsDataUtil.setViewProperties(mIvNoticeGift, new HashMap<String, String>() {{
                    put("$element_content", "首页底部加微入口");
                }});
                postNoticeGiftHeight(47);
                ImageLoaderUtils.displayWithoutPlaceholder(activity, mIvNoticeGift, bean.getCheck_joined_wx().getImage_url());
                mIvNoticeGift.setOnClickListener(view -> onWxJoinClick(bean, view));
            } else if (bean.getFisher_group() != null && bean.getFisher_group().getSocial() != null && !bean.getFisher_group().isIs_clicked()) {
                mIvNoticeGift.setVisibility(View.VISIBLE);
                postNoticeGiftHeight(40);
                ImageLoaderUtils.displayWithoutPlaceholder(activity, mIvNoticeGift, bean.getFisher_group().getShow_img());
                mIvNoticeGift.setOnClickListener(view -> onFisherGroupClick(bean, view));
            } else if (bean.getSchool_info() != null && bean.getSchool_info().isIs_exist()) {
                mIvNoticeGift.setVisibility(View.VISIBLE);
                postNoticeGiftHeight(MyUtils.isNewGiftLink() ? 47 : 40);
                ImageLoaderUtils.displayWithoutPlaceholder(activity, mIvNoticeGift, MyUtils.isNewGiftLink() ? bean.getSchool_info().getShow_new_image() : bean.getSchool_info().getShow_img());
                mIvNoticeGift.setOnClickListener(this::onSchoolInfoClick);
            } else {
                mIvNoticeGift.setVisibility(View.GONE);
                mIvNoticeGift.setOnClickListener(null);
            }
        }
        // The parent hides or shows its coupon center icon from the same response.
        if (getParentFragment() instanceof HomeManagerFragment) {
            ((HomeManagerFragment) getParentFragment()).showOrHideCoupon(bean.isIs_show_coupon_center_icon());
        }

        // Re-expands the live bar because the gift image may have just changed, and initExpand
        // picks its bottom margin from that image's visibility.
        if(bottomLiveBean != null && !TextUtils.isEmpty(bottomLiveBean.getUuid())) {
            initExpand();
        }
    }

    @SensorsDataInstrumented
    private void onCountdownScanClick(HomePopupBean bean, View view) {
        MyUtils.goToHuiTuoKeMiniProgram(activity, bean.getCode_countdown().getCode());
        SensorsDataUtil.ClickScanCode("热门", "APP首页弹窗");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSchoolInfoClick(View view) {
        SensorsDataUtil.setViewProperties(mIvNoticeGift, new HashMap<String, String>() {{
            put("$element_content", "考研目标完善信息");
        }});
        ExamInfoActivity.startAction(getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFisherGroupClick(HomePopupBean bean, View view) {
        NewPeople2Activity.startAction(getContext(), bean.getFisher_group());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    //加微入口点击
    @SensorsDataInstrumented
    private void onWxJoinClick(HomePopupBean bean, View view) {
        HuiTuoKeHelper.INSTANCE.launchMiniProgram(activity, "", bean.getCheck_joined_wx().getCode(), true, false, new ICallBack1<QRCodeBean>() {
            @Override
            public void todo(QRCodeBean qrCodeBean) {
                SensorsDataUtil.ClickScanCode("", "首页底部悬浮窗", "", "", 0, "", bean.getCheck_joined_wx().getCode(), Objects.equals(qrCodeBean.getCodeForm(), "WW_AC_LINK") ? "企微获客助手" : "常规活码");
            }
        }, null, "首页底部悬浮窗");

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBottomLoginClick(View view) {
        SensorsDataUtil.setViewProperties(mIvNoticeGift, new HashMap<String, String>() {{
            put("$element_content", "首页底部悬浮登录");
        }});
        mRxManager.post(EVENT_RELOGIN, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNewGiftClick(View view) {
        SensorsDataUtil.setViewProperties(mIvNoticeGift, new HashMap<String, String>() {{
            put("$element_content", "首页底部悬浮领取新人礼包");
        }});
        if (productPopup == null) {
            productPopup = new FisherProductPopup(1, getContext(), new FisherProductPopup.ICallBack() {
                @Override
                public void onReceivedGift(FisherGiftBean.YearProductsBean yearProductsBean, SocialWrapperBean socialWrapperBean, List<DiscountBean> list, FisherGiftBean bean) {

                    fisherGift = bean;
                    if (!CollectionUtils.isNullOrEmpty(list)) {
                        if (couponAd != null) {
                            SensorsDataUtil.clickAd(couponAd.getName(), "新人礼包", "", "", couponAd.getRedirect_tp(), "", "", null, -1);
                        }
                        GotCouponsHelper.INSTANCE.postDiscountIds(list, "新人礼包", new ICallBack1<ReceiveDiscountResultBean>() {
                            @Override
                            public void todo(ReceiveDiscountResultBean bean) {
                                onGetReceiveIdsSuccess(bean);
                            }
                        }, null);
                    }
                    // socialWrapperBean is dereferenced without a null check here.
                    if ((fisherGift == null || TextUtils.isEmpty(fisherGift.getCourse_code_num())) && socialWrapperBean.getSocial() != null) {
                        showShortToast("领取成功");
                        NewPeople2Activity.startAction(activity, socialWrapperBean);
                    }
                    postYearChanged(yearProductsBean);
                }

                @Override
                public void onAbandon() {
                }
            });
            productPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mPresenter.getHomePupData();
                    mPresenter.getCouponPopData(ExamYearUtils.getSelectYear());
                }
            });
        }
        productPopup.refreshUIAndShowPop(message -> onCouponError(message), mPresenter);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Posted to the view's queue so the width is measured before the height is derived; a null
     * view skips the post.
     */
    private void postNoticeGiftHeight(int heightPx) {
        if (mIvNoticeGift == null) {
            return;
        }
        mIvNoticeGift.post(() -> {
            adjustNoticeGiftHeight(heightPx);
        });
    }

    /**
     * The argument is a height in design units for a 351-wide design, not pixels. The height
     * scales by the measured width: for width 1053px and 47 it is 1053 * 47 / 351 = 141px. A width
     * of 0 means no layout yet, and the method returns with no retry.
     */
    private void adjustNoticeGiftHeight(int heightPx) {
        if (mIvNoticeGift == null) {
            return;
        }
        final int measuredWidth = mIvNoticeGift.getWidth();
        if (measuredWidth == 0) {
            return;
        }
        final ViewGroup.LayoutParams layoutParams = mIvNoticeGift.getLayoutParams();
        final int designWidth = 351;
        // The ratio is taken in float first and the product is truncated: 1000px wide at 40 gives
        // 40 / 351 = 0.11396, so 113.96 becomes 113.
        int ratio = (int) (measuredWidth * (heightPx / (float) designWidth));
        layoutParams.height = ratio;
        mIvNoticeGift.setLayoutParams(layoutParams);
    }


}
