/*
 * Shows one home-page category: a header image, video and image banners, ad rows, a menu grid,
 * live, open-course and training widgets, and a course list split into sub-category tabs with
 * paging. The category comes in as a fragment argument. Each fetch goes through the presenter with
 * the category id and the current exam year, and the results come back through the return* view
 * callbacks, which fill or hide each section. Pull-to-refresh, lazy load, resume, the home refresh
 * event and booking results all use the same fetchData call, and loadingCallBack stops both
 * spinners afterward. Course pages are cached per tab in two maps keyed by the tab tag. When an
 * action needs login and the user is logged out, the fragment posts a relogin event and parks a
 * callback that runs when that section's data next arrives.
 */
package com.alvevex.ytvip.ui.main.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.NestedScrollView.OnScrollChangeListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.AdViewpagerUtil;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.ControlViewPager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppLazyFragmentWithVP2;
import com.alvevex.ytvip.bean.AnotherSectionBean;
import com.alvevex.ytvip.bean.BannerBean;
import com.alvevex.ytvip.bean.CategoryTitleBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.CustomSectionBean;
import com.alvevex.ytvip.bean.GridAdvBean;
import com.alvevex.ytvip.bean.HomeCategoryBean;
import com.alvevex.ytvip.bean.HomeCategoryItemConfig;
import com.alvevex.ytvip.bean.HomeLiveBean;
import com.alvevex.ytvip.bean.HomeSubCategoryBean;
import com.alvevex.ytvip.bean.NavBean;
import com.alvevex.ytvip.bean.OpenCourseWrapper;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.SubCategoryBannerBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveseriesBean;
import com.alvevex.ytvip.bean.TrainingBean;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.course.activity.OpenCourseActivity;
import com.alvevex.ytvip.ui.course.activity.SeriesLiveDetailActivity;
import com.alvevex.ytvip.ui.course.adapter.CourseListRcvAdapter;
import com.alvevex.ytvip.ui.main.adapter.HomePageMenuRcvAdapter;
import com.alvevex.ytvip.ui.main.contract.HomeSubjFContract;
import com.alvevex.ytvip.ui.main.model.HomeSubjFModel;
import com.alvevex.ytvip.ui.main.presenter.HomeSubjFPresenter;
import com.alvevex.ytvip.ui.main.widget.LivingWidget;
import com.alvevex.ytvip.ui.main.widget.MiddleAdWidget;
import com.alvevex.ytvip.ui.main.widget.OpenCourseWidget;
import com.alvevex.ytvip.ui.main.widget.TrainCourseWidget;
import com.alvevex.ytvip.utils.CourseRouterUtil;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.dialog.BottomSelectSkuPopup;
import com.alvevex.ytvip.widget.dialog.LiveBookSuccessPopup;
import com.alvevex.ytvip.widget.dialog.LiveNoticePop;
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog;
import com.alvevex.ytvip.widget.jzvideo.JzvdBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页各分类下的内容页
 */
public class HomeSubjFragment extends BaseAppLazyFragmentWithVP2<HomeSubjFPresenter, HomeSubjFModel>
        implements HomeSubjFContract.View, HomeManagerFragment.IPagerHeaderConfig {

    /**
     * Mirrors the menu items last shown, so a clicked item's position can be reported to tracking
     * and routing.
     */
    List<NavBean> navBeans = new ArrayList<>();
    /**
     * The list bound to the course adapter. refreshCourseList points it at the selected tab's
     * cached list, and a flash-booking result edits items in it.
     */
    List<CourseBean> courses = new ArrayList<>();
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.swipe_load_view)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.viewpager)
    ControlViewPager mViewpager;
    @BindView(R.id.iv_menu_bottom_shadow)
    ImageView mMenuBottomShadowIv;
    @BindView(R.id.widget_living)
    LivingWidget mLivingWidget;
    @BindView(R.id.widget_open_course)
    OpenCourseWidget mOpenCourseWidget;
    @BindView(R.id.widget_training)
    TrainCourseWidget mTrainCourseWidget;
    @BindView(R.id.lin_dots)
    LinearLayout mLinDots;
    @BindView(R.id.rcv_menu)
    RecyclerView mRcvMenu;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.iv_head_temp)
    ImageView mHeaderCustomImg;
    @BindView(R.id.iv_header_custom_bg)
    ImageView mHeaderCustomBgIv;
    @BindView(R.id.iv_header_custom_bg_bottom)
    ImageView mHeaderCustomBgBottomIv;
    @BindView(R.id.jz_banner)
    JzvdBanner mJzBanner;
    @BindView(R.id.cl_banner)
    ConstraintLayout mBannerCl;
    @BindView(R.id.tv_final_footer)
    TextView mTvFinalFooter;
    @BindView(R.id.middle_ads)
    MiddleAdWidget middle_ads;
    @BindView(R.id.tv_recommend_title)
    TextView tv_recommend_title;
    private AdViewpagerUtil<BannerBean> bannerPager;
    private CourseListRcvAdapter courseAdapter;


    /**
     * Receives the header collapse rate, capped at 1, on each scroll. Set through
     * setOnOffsetChangedListener and may stay null.
     */
    private IHeaderListener headerListener;     // 头部回调
    private HomeCategoryBean category;        // 一级分类
    /**
     * Uuid of the course whose flash-sale booking is in flight; onReturnFlashBooking marks courses
     * that match it.
     */
    private String bookingUuid = "";
    private LiveBookSuccessPopup bookSuccessPopup;              // 直播预约成功弹窗
    private LiveNoticePop noticePop;                            // 直播框报名
    /**
     * True when the pending live booking is for a whole series and false for a single live;
     * returnReqLiveBooking uses it to choose which popup to show.
     */
    private boolean noticeBookingMode = false;
    /**
     * The series clicked last. It is recorded before the login check, and later used by the notice
     * popup and by the cancel-subscription result.
     */
    private TeacherLiveseriesBean currentSeries = null;
    /**
     * Every presenter request here shares this callback. hideLoading ends both the load-more
     * footer and the pull spinner, so it clears whichever one started the request; showLoading
     * does nothing.
     */
    RxSubscriber.LoadingCallBack loadingCallBack = new RxSubscriber.LoadingCallBack() {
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
     * The exam year is captured once at creation; fetches read the current year instead, so a
     * changed year is picked up.
     */
    private int selectYear = ExamYearUtils.getSelectYear();
    /**
     * Course lists per tab, keyed by the tab tag (the sub-category). refreshCourseList puts an
     * empty list here before the first page request, so a repeat call for the same tab shows that
     * list instead of sending a second request.
     */
    private HashMap<String, List<CourseBean>> coursesByTab = new HashMap<>();
    /**
     * Last page received per tab. Its next_cursor drives load-more, and its has_next flag turns
     * the load-more switch and the end footer on or off.
     */
    private HashMap<String, PageBean<CourseBean>> pageByTab = new HashMap<>();

    private static final String categoryBeanKey = "category_bean";


    /**
     * Opens the SKU picker for an open course. Login is checked again here, so a parked callback
     * that runs while the user is still logged out shows nothing.
     */
    private void showOpenCourseSku(Object bean, Object extra) {
        if (MyUtils.isLogin()) {
            CourseBean b = (CourseBean) bean;
            mRxManager.add(BottomSelectSkuPopup.Companion.judgeShow(getActivity(), b, 2, "首页公开课", category.getName(), mPresenter));
        }
    }

    /**
     * A purchase parked while logged out. returnGetOpenCourses runs it and then clears it.
     */
    private ICallBack1<Object> openCourseCallback;

    /**
     * Handles open-course widget actions by their label text: detail, trial (the same detail
     * screen with the trial flag true), study, buy, and view all. Any other label is ignored. The
     * object is cast to CourseBean for the first four and to OpenCourseWrapper for view all, so
     * the widget must pass the matching type.
     */
    private void onOpenCourseClick(String content, Integer integer, Object o) {
        if (TextUtils.equals(content, "前往课程详情")) {
            CourseDetailActivity.startAction(
                    getActivity(),
                    ((CourseBean) o).getUuid(),
                    2,
                    false,
                    MyUtils.getSource(getSubName(), "首页公开课", null));
        } else if (TextUtils.equals(content, "试听课程")) {
            CourseDetailActivity.startAction(
                    getActivity(),
                    ((CourseBean) o).getUuid(),
                    2,
                    true,
                    MyUtils.getSource(getSubName(), "首页公开课", null));
        } else if (TextUtils.equals(content, "前往学习")) {
            // Posts a refresh of the user's course list before opening the chapter page.
            mRxManager.post(AppConstant.Event_Refresh_My_Course, 1);
            CourseBean bean = (CourseBean) o;
            CourseRouterUtil.toChapterDetail(bean.getMy_course_uuid());
            SensorsDataUtil.ToStudy(bean.getMy_course_uuid(), "首页公开课", getSubName(), integer);
        } else if (TextUtils.equals(content, "直接购买")) {
            // When logged out, asks for login and parks the purchase; it resumes when the next
            // open-course result arrives.
            if (!MyUtils.isLogin()) {
                mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                openCourseCallback = new ICallBack1<Object>() {
                    @Override
                    public void todo(Object extra) {
                        showOpenCourseSku(o, extra);
                    }
                };
                return;
            }
            showOpenCourseSku(o, null);
        } else if (TextUtils.equals(content, "查看全部")) {
            OpenCourseActivity.startAction(ActivityUtils.getTopActivity(),
                    OpenCourseActivity.Params.createNormal(category.getName()).setSelectClassify(((OpenCourseWrapper) o).getPublic_classify_id()));

        }
    }

    /**
     * Click on the header image. It redirects and logs the ad only when the category's top image
     * carries a banner; the click itself is tracked in every case.
     */
    @SensorsDataInstrumented
    private void onHeaderAdClick(View v) {
        if (category.getTop_image() != null && category.getTop_image().getBanner() != null) {
            MyUtils.redirectTo(ActivityUtils.getTopActivity(), category.getTop_image().getBanner(), MyUtils.getSource(getSubName(), "头部广告位", 0));
            SensorsDataUtil.clickAd(category.getTop_image().getAdName(), "头图广告位",
                    category.getName(), category.getTop_image().getBanner(),
                    0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showTrainingSku(CourseBean bean, Object extra) {
        if (MyUtils.isLogin()) {
            mRxManager.add(BottomSelectSkuPopup.Companion.judgeShow(getActivity(), bean, 2, "首页训练营", category.getName(), mPresenter));
        }
    }

    /**
     * A training purchase parked while logged out; returnTraining runs it and then clears it.
     */
    private ICallBack1<Object> trainingCallback;

    /**
     * Handles training widget actions by tag: actionDetail opens the course, actionStudy posts a
     * course-list refresh and opens the chapter page, and actionOrder shows the SKU picker or
     * parks it until login.
     */
    private void onTrainingClick(String tag, Integer indexInModule, CourseBean bean) {
        if (tag.equals("actionDetail")) {
            CourseDetailActivity.startAction(
                    getActivity(),
                    bean.getUuid(),
                    2,
                    false,
                    MyUtils.getSource(getSubName(), "训练营", null));
        } else if (tag.equals("actionStudy")) {
            mRxManager.post(AppConstant.Event_Refresh_My_Course, 1);
            CourseRouterUtil.toChapterDetail(bean.getMy_course_uuid());
            SensorsDataUtil.ToStudy(bean.getMy_course_uuid(), "首页训练营", category.getName(), indexInModule);
        } else if (tag.equals("actionOrder")) {
            if (!MyUtils.isLogin()) {
                mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                trainingCallback = new ICallBack1<Object>() {
                    @Override
                    public void todo(Object o) {
                        showTrainingSku(bean, o);
                    }
                };
                return;
            }
            showTrainingSku(bean, null);
        }
    }

    /**
     * Pull-to-refresh handler. It reloads every section for this category with the current exam
     * year.
     */
    private void refreshData() {
        mPresenter.fetchData(category.getId(), ExamYearUtils.getSelectYear(), loadingCallBack);
    }

    /**
     * Load-more handler. It reads the selected tab's tag and requests the page after the cached
     * one, using that page's next_cursor. It sends no request when no tab is selected or when the
     * tab has no cached page.
     */
    private void loadMoreCourses(RefreshLayout refreshLayout) {
        Tab tabAt = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
        if (tabAt != null) {
            String sub = (String) mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()).getTag();
            PageBean<CourseBean> pageBean = pageByTab.get(sub);
            if (pageBean != null) {
                mPresenter.reqCourseList(category.getId(), sub, ExamYearUtils.getSelectYear(), pageBean.getNext_cursor(), loadingCallBack);
            }
        }
    }

    /**
     * Handler for the home refresh event. Fragments that are not visible skip it, so only the
     * category on screen fetches again.
     */
    private void onRefreshHomeData(Object o) {
        if (!isVisible()) {
            return;
        }
        mPresenter.fetchData(category.getId(), ExamYearUtils.getSelectYear(), loadingCallBack);
    }

    /**
     * Menu grid click, guarded against fast double taps and against items with no redirect. The
     * position reported is -1 when navBeans is empty; otherwise it is the item's index in
     * navBeans, and indexOf also gives -1 if the item is not there.
     */
    private void onMenuClick(NavBean bean) {
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }
        if (bean.getRedirect() == null) {
            return;
        }
        MyUtils.redirectTo(getActivity(), RedirectBean.generate(bean.getRedirect().getTp(), bean.getRedirect().getArgs()), MyUtils.getSource(getSubName(), "金刚区", navBeans.size() == 0 ? -1 : navBeans.indexOf(bean)));
        SensorsDataUtil.clickAd(bean.getTitle(), "金刚区", getSubName(), bean.getRedirect(), navBeans.size() == 0 ? -1 : navBeans.indexOf(bean));
    }

    /**
     * Starts empty; returnNavBeans fills it.
     */
    private HomePageMenuRcvAdapter menuAdapter = new HomePageMenuRcvAdapter(new ArrayList(), this::onMenuClick);
    /**
     * Header collapse rate. The value -1 means not yet computed (see currentRate), 0 means the
     * header is fully shown, and 1 or more means it is collapsed.
     */
    private float headRate = -1;


    /**
     * Logs a click on the top video banner under this category's name.
     */
    private void onBannerSensorTrack(SubCategoryBannerBean.VideoDTO videoDTO, Object o) {
        SensorsDataUtil.clickAd(videoDTO.getName(), "顶部banner", category.getName(), "", -1, "", "", null, -1);
    }

    /**
     * A selected tab gets the stroked, tinted background and the theme text color; an unselected
     * tab gets the white background and the title color. The view must contain R.id.tv_tab.
     */
    private void updateTabStyle(View tabView, boolean selected) {
        if (tabView == null) return;
        tabView.setBackground(ContextCompat.getDrawable(getContext(), selected ? R.drawable.shape_solid_f0f4ff_stroke_4678f8_r8 : R.drawable.shape_white_radius_8));
        TextView tvTab = tabView.findViewById(R.id.tv_tab);
        tvTab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.color_theme : R.color.color_title));
    }

    /**
     * Shows the courses for the selected tab. It reads the tab tag as the sub-category and sets
     * load-more and the footer from the cached page. It then shows the cached list; if none is
     * cached, it stores an empty placeholder and requests page 1. The reply reaches
     * returnReqCourseList, which calls back here. With no tab or an empty tag, it shows an empty
     * list and sends no request.
     */
    private void refreshCourseList() {
        Tab tabAt = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
        String subCategory = null;
        if (tabAt != null && tabAt.getTag() instanceof String)
            subCategory = (String) tabAt.getTag();
        PageBean<CourseBean> page = pageByTab.get(subCategory);
        // Example: with has_next true, load-more is on and the footer is hidden. With has_next
        // false, load-more is off and the footer shows. With no page yet, load-more is off and the
        // footer is hidden.
        mSmartRefresh.setEnableLoadMore(page != null && page.isHas_next());
        mTvFinalFooter.setVisibility(page == null || page.isHas_next() ? View.GONE : View.VISIBLE);

        // A null here means this tab has nothing cached yet, which leads to the request branch
        // below.
        courses = TextUtils.isEmpty(subCategory) ? new ArrayList<>() : coursesByTab.get(subCategory);
        if (courses != null) {
            // The adapter and its spacing decoration are created once; later calls only swap in
            // new data, so decorations do not pile up.
            if (courseAdapter == null) {
                mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
                mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                    final int firstTopSpace = DensityUtil.dpToPx(getContext(), 4);
                    final int bottomSpace = DensityUtil.dpToPx(getContext(), 12);

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // The first item gets 4dp of space above it, and every item gets 12dp
                        // below.
                        outRect.top = parent.getChildAdapterPosition(view) == 0 ? firstTopSpace : 0;
                        outRect.bottom = bottomSpace;
                    }
                });
                //课程列表
                mRcvContent.setAdapter(courseAdapter = new CourseListRcvAdapter(getContext(),
                        courses,
                        new ICallBack2<String, CourseBean>() {
                            @Override
                            public void todo(String content, CourseBean o) {
                                if (ValidateUtil.isFastDoubleClick()) {
                                    return;
                                }
                                if (TextUtils.equals("前往课程详情", content)) {
                                    CourseDetailActivity.startAction(
                                            getActivity(),
                                            o.getUuid(),
                                            0,
                                            false,
                                            MyUtils.getSource(getSubName(), "首页精选课程", null));
                                    return;
                                }
                                if (TextUtils.equals("试听课程", content)) {
                                    CourseDetailActivity.startAction(
                                            getActivity(),
                                            o.getUuid(),
                                            0,
                                            true,
                                            MyUtils.getSource(getSubName(), "首页精选课程", null));
                                    return;
                                }
                                // Booking a flash sale needs login. The uuid is stored so the
                                // result can mark the course as subscribed. The position sent is
                                // the course's index in the current tab's list.
                                if (TextUtils.equals("预约", content)) {
                                    if (!MyUtils.isLogin()) {
                                        mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                                        return;
                                    }
                                    bookingUuid = o.getUuid();
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("mold", "1");
                                    params.put("object_id", o.getFlash_sale().getPro_act_uuid());
                                    mPresenter.flashSaleBooking(params, "推荐课程", String.valueOf(courses.indexOf(o)), getSubName());
                                }
                            }
                        }, new ICallBack2<Integer, CourseBean>() {
                    @Override
                    public void todo(Integer integer, CourseBean courseBean) {

                    }
                }) {
                    @Override
                    protected int getEmptyLayout() {
                        return R.layout.item_empty_layout_3;
                    }

                    @Override
                    protected void bindEmptyLayout(View emptyLayout) {

                    }
                });
            } else {
                courseAdapter.setNewData(courses);
            }
        } else {
            coursesByTab.put(subCategory, courses = new ArrayList<>());
            mPresenter.reqCourseList(category.getId(), subCategory, ExamYearUtils.getSelectYear(), 1, loadingCallBack);
        }
    }

    /**
     * Creates the fragment with its category stored as a Serializable argument. initView reads the
     * category back, so the fragment needs the arguments set here.
     */
    public static HomeSubjFragment newInstance(HomeCategoryBean bean) {
        HomeSubjFragment fragment = new HomeSubjFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(categoryBeanKey, bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    //实现mvp的注册
    @Override
    public void initPresenter() {
        // Connects the presenter to this view and to the model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_home_subj;
    }

    @Override
    protected void initView() {
        // The category read here is needed by most fetches and clicks below.
        category = (HomeCategoryBean) getArguments().getSerializable(categoryBeanKey);
        // Selecting a tab restyles it and loads its course list; unselecting only restyles it.
        mTabLayout.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(Tab tab) {
                updateTabStyle(tab.getCustomView(), true);
                refreshCourseList();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                updateTabStyle(tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.color_theme));
        // The refresh spinner scales in and moves from 94dp to 126dp below the top.
        mSwipeRefreshLayout.setProgressViewOffset(true, DisplayUtil.dip2px(94), DisplayUtil.dip2px(126));
        // 下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshData);
        mSmartRefresh.setOnLoadMoreListener(this::loadMoreCourses);
        mScrollView.setOnScrollChangeListener(new OnScrollChangeListener() {
            final Rect scrollBounds = new Rect();
            // Same height as the fake toolbar in updateHeaderStyle: 94dp plus the status bar.
            // Scrolling by this much brings the rate to 1.
            final int maxHeight = DisplayUtil.dip2px(94) + BarUtils.getStatusBarHeight();

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Without a header image the rate stays at 1 (collapsed); otherwise it is scrollY
                // / maxHeight. Example: at density 3 with a 72px status bar, maxHeight is
                // 282+72=354, so scrollY 177 gives 0.5, and 708 gives 2, which the listener
                // receives as 1.
                if (getConfig() == null || TextUtils.isEmpty(getConfig().getImg())) {
                    headRate = 1;
                } else {
                    headRate = mScrollView.getScrollY() * 1f / maxHeight;
                }
                if (headerListener != null) {
                    headerListener.headRate(Math.min(1, headRate));
                }

                // Pull-to-refresh is enabled only at the very top, so a downward drag mid-page
                // scrolls the content instead.
                mSwipeRefreshLayout.setEnabled(mScrollView.getScrollY() == 0);

                // Uses dark status-bar text once the header has collapsed or when there is no
                // header image, and light text while the header image is under the status bar.
                if (isVisible() && getActivity() != null) {
                    //没有背景图，背景恒定
                    if ((headRate >= 1) || (category == null || category.getTop_image() == null || TextUtils.isEmpty(category.getTop_image().getImg()))) {
                        ImmersionBar.with(getActivity())
                                .statusBarDarkFont(true).init();
                    } else {
                        ImmersionBar.with(getActivity())
                                .statusBarDarkFont(false).init();
                    }
                }

                // A negative bottom from getLocalVisibleRect is taken to mean the video banner has
                // scrolled away, and any current video is then released.
                mJzBanner.getLocalVisibleRect(scrollBounds);
                if (scrollBounds.bottom < 0) {
                    if (Jzvd.CURRENT_JZVD != null) {
                        Jzvd.releaseAllVideos();
                    }
                }

            }
        });
        // Subscribes to the app-wide home refresh event.
        mRxManager.on(AppConstant.EVENT_REFRESH_HOME_DATA, this::onRefreshHomeData);
        //金刚区
        mRcvMenu.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mRcvMenu.setAdapter(menuAdapter);
        bindLivingClicks();
        bindOpenCourseClicks();
        bindTrainingClicks();

        //自定义头部
        updateHeaderStyle();

    }

    @Override
    public HomeCategoryItemConfig getConfig() {
        if (category == null) return null;
        return category.getTop_image();
    }

    /**
     * The category name, or an empty string before the category is set. It is used as the source
     * label in tracking and routing.
     */
    public String getSubName() {
        return category != null ? category.getName() : "";
    }

    @Override
    public float currentRate() {
        if (headRate == -1) {
            headRate = (category == null || category.getTop_image() == null || TextUtils.isEmpty(category.getTop_image().getImg())) ? 1 : 0;
        }
        return headRate;
    }

    /***
     * 实时修正，给顶部header用
     */
    @Override
    public boolean hasRetract() {
        return (currentRate() >= 1 || (category == null || category.getTop_image() == null || TextUtils.isEmpty(category.getTop_image().getImg())));
    }

    @Override
    protected void _lazyLoad(boolean visible) {
        if (visible) {
            if (isVisible() && mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            mPresenter.fetchData(category.getId(), ExamYearUtils.getSelectYear(), loadingCallBack);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bannerPager != null) {
            bannerPager.destroy();
        }
        if (courseAdapter != null) {
            courseAdapter.cancelCountDown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    /**
     * Stays true until the first onResume, so the first resume does not repeat the fetch that lazy
     * load already makes.
     */
    private boolean skipResumeRefresh = true;

    @Override
    public void onResume() {
        super.onResume();
        if (skipResumeRefresh || !isVisible()) {
            skipResumeRefresh = false;
        } else {
            if (category != null) {
                mPresenter.fetchData(category.getId(), ExamYearUtils.getSelectYear(), loadingCallBack);
            }
        }
        if (noticePop != null) {
            noticePop.initData(MyUtils.getList(currentSeries));
        }

    }

    /**
     * Sets the receiver for header collapse rates during scrolling.
     */
    public void setOnOffsetChangedListener(IHeaderListener onOffsetChangedListener) {
        this.headerListener = onOffsetChangedListener;
    }

    @Override
    public void onReturnCancelBooking() {
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.fetchData(category.getId(), ExamYearUtils.getSelectYear(), loadingCallBack);
        MyUtils.deleteCalenderLiveList(getContext(), currentSeries.getRecent_livings());
        ToastUitl.showShort("取消订阅成功");
    }

    @Override
    public void onReturnFlashBooking() {
        ToastUitl.showToastWithBook("预约成功");
        // 全局修改
        for (CourseBean courseBean : courses) {
            if (courseBean.getUuid().equals(bookingUuid)) {
                courseBean.getFlash_sale().setIs_subscribe(true);
            }
        }
        if (courseAdapter != null) {
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReturnTitle(CategoryTitleBean data) {
        tv_recommend_title.setText(data != null && !TextUtils.isEmpty(data.getSubcategory_name()) ? data.getSubcategory_name() : "精选课程");
    }

    @Override
    public void returnAnotherSection(AnotherSectionBean data) {
        mScrollView.setVisibility(View.VISIBLE);
        if (courseAdapter == null) {
            return;
        }
        if (data != null && data.isIs_display()) {
            courseAdapter.setExtraSectionBean(CustomSectionBean.generateAnotherSection(getContext(), data, category.getName()));
        } else {
            courseAdapter.setExtraSectionBean(null);
        }
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnGetOpenCourses(List<OpenCourseWrapper> beans) {
        if (beans == null || beans.isEmpty()) {
            mOpenCourseWidget.setVisibility(View.GONE);
        } else {
            mOpenCourseWidget.setVisibility(View.VISIBLE);
            mOpenCourseWidget.setData(new ArrayList<>(beans));
        }
        if (openCourseCallback != null) {
            openCourseCallback.todo(null);
            openCourseCallback = null;
        }
    }

    @Override
    public void returnLiving(HomeLiveBean liveBean) {
        if (liveBean == null || !liveBean.hasLivingData()) {
            mLivingWidget.setVisibility(View.GONE);
        } else {
            mLivingWidget.setLivingInfo(liveBean, false);
            if (livingCallback != null) {
                livingCallback.todo(null);
                livingCallback = null;
            }
        }
    }

    @Override
    public void returnNavBeans(List<NavBean> beans) { //金刚区
        if (beans != null && !beans.isEmpty()) {
            navBeans.clear();
            navBeans.addAll(beans);
            menuAdapter.setBeen(beans);
            mRcvMenu.setVisibility(View.VISIBLE);
        } else {
            mRcvMenu.setVisibility(View.GONE);
        }

    }

    @Override
    public void returnOnlyBanner(List<BannerBean> res) {//Banner
        mScrollView.setVisibility(View.VISIBLE);
        if (bannerPager != null) {
            bannerPager.destroy();
        }
        if (CollectionUtils.isNullOrEmpty(res)) {
            mViewpager.setVisibility(View.GONE);
            mLinDots.setVisibility(View.GONE);
        } else {
            mBannerCl.setVisibility(View.VISIBLE);
            mViewpager.setVisibility(View.VISIBLE);
            int bannerWidth = DisplayUtil.getScreenWidth(mViewpager.getContext()) - DisplayUtil.dip2px(24);
            // 按 351:80 的宽高比计算高度
            int bannerHeight = (int) (bannerWidth * 80f / 351f);
            mViewpager.getLayoutParams().height = bannerHeight;
            mLinDots.setVisibility(View.VISIBLE);

            bannerPager = MyUtils.initViewPagerByBannerBean(getActivity(), res, mViewpager, mLinDots, new ICallBack2<Integer, BannerBean>() {
                @Override
                public void todo(Integer integer, BannerBean bannerBean) {
                    SensorsDataUtil.clickAd(bannerBean.getName(), "中部banner", getSubName(), bannerBean.getRedirect(), integer);
                    MyUtils.redirectTo(ActivityUtils.getTopActivity(), bannerBean.getRedirect(), MyUtils.getSource(getSubName(), "中部banner", integer));
                }
            });
        }
    }

    @Override
    public void returnReqBanner(SubCategoryBannerBean.VideoDTO video,  GridAdvBean ads) {//顶部banner
        mScrollView.setVisibility(View.VISIBLE);
        if (video != null) {
            mBannerCl.setVisibility(View.VISIBLE);
            mJzBanner.setVisibility(View.VISIBLE);
            mJzBanner.setUp(video.getVideo_url(), "");
            mJzBanner.setSensorCallback(o -> {
                onBannerSensorTrack(video, o);
            });
            ImageLoaderUtils.display(getContext(), mJzBanner.posterImageView, video.getCover_url());

        } else {
            mJzBanner.setVisibility(View.GONE);
        }

        if (ads != null && ads.getLines_info() != null && !CollectionUtils.isNullOrEmpty(ads.getLines_info().getAdvertising_lines_info()) && ads.getLines_info().getDisplay_style() > 0) {
            middle_ads.setVisibility(View.VISIBLE);
            middle_ads.setAds(ads.getLines_info(), new ICallBack2<Integer, GridAdvBean.AdvertisingLinesInfoBean>() {
                @Override
                public void todo(Integer integer, GridAdvBean.AdvertisingLinesInfoBean advertisingLinesInfoBean) {
                    MyUtils.redirectTo(getActivity(), RedirectBean.generate(advertisingLinesInfoBean.getRedirect_tp(), advertisingLinesInfoBean.getRedirect_args()), MyUtils.getSource(getSubName(), MyUtils.getMiddleModule(ads.getLines_info().getDisplay_style()), integer));
                    SensorsDataUtil.clickAd(advertisingLinesInfoBean.getAdvertising_name(), MyUtils.getMiddleModule(ads.getLines_info().getDisplay_style()), getSubName(), RedirectBean.generate(advertisingLinesInfoBean.getRedirect_tp(), advertisingLinesInfoBean.getRedirect_args()), integer);
                }
            });
        } else {
            middle_ads.setVisibility(View.GONE);
        }

    }

    @Override
    public void returnReqCourseList(String subCategory, PageBean<CourseBean> page) {
        mScrollView.setVisibility(View.VISIBLE);
        pageByTab.put(subCategory, page);
        List<CourseBean> beanList = coursesByTab.get(subCategory);
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        if (!page.isHas_previous()) {
            beanList.clear();
        }
        beanList.addAll(page.getResults());
        refreshCourseList();
    }

    @Override
    public void returnReqLiveBooking(TeacherLiveBean bean) //课表预约成功后
    {
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.fetchData(category.getId(), ExamYearUtils.getSelectYear(), loadingCallBack);

        if (noticeBookingMode) {
            //有多个直播（有直播列表，提示有多个直播可以添加日历）
            if (noticePop == null) {
                noticePop = new LiveNoticePop(getContext(), MyUtils.getList(currentSeries));
            } else {
                noticePop.initData(MyUtils.getList(currentSeries));
            }
            noticePop.showPopupWindow();
        } else {
            //一个没有系列直播（无直播列表，显示提醒授权条就行了）
            if (bookSuccessPopup == null) {
                bookSuccessPopup = new LiveBookSuccessPopup(getContext(), mRxManager);
            }
            bookSuccessPopup.refreshUIAndShowPop(bean);
        }
    }

    @Override
    public void returnReqSubCategory(List<HomeSubCategoryBean> subs) {
        mScrollView.setVisibility(View.VISIBLE);
        mTabLayout.removeAllTabs();
        coursesByTab.clear();
        pageByTab.clear();
        for (int i = 0; i < subs.size(); i++) {
            Tab tab = mTabLayout.newTab();
            tab.setTag(subs.get(i).getSub_category());
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_item_sub_category, null);
            TextView tvTab = tabView.findViewById(R.id.tv_tab);
            tvTab.setText(subs.get(i).getSub_name());
            updateTabStyle(tabView, i == 0);
            tab.setCustomView(tabView);
            mTabLayout.addTab(tab);
            // Adds 10dp on the left of the first tab and 10dp on the right of the last; a single
            // tab gets both. Child 0 of the TabLayout is the strip that holds the tab views.
            int left = i == 0 ? SizeUtils.dp2px(10) : 0;
            int right = i == (subs.size() - 1) ? SizeUtils.dp2px(10) : 0;
            View childAt = ((ViewGroup) mTabLayout.getChildAt(0)).getChildAt(i);
            ((ViewGroup.MarginLayoutParams) childAt.getLayoutParams()).setMargins(left, 0, right, 0);
            childAt.requestLayout();
        }
        if (CollectionUtils.isNullOrEmpty(subs)) {
            mTabLayout.setVisibility(View.GONE);
            refreshCourseList();
        } else {
            mTabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void returnTraining(TrainingBean trainingBean) {
        mTrainCourseWidget.setData(trainingBean);
        if (trainingCallback != null) {
            trainingCallback.todo(null);
            trainingCallback = null;
        }
    }

    /**
     * Connects the live widget's three kinds of click: recent live, series, and a single live
     * inside a series.
     */
    private void bindLivingClicks() {
        mLivingWidget.setRecentLivingClickListener((s, teacherLiveBean) -> onLivingClick(s, teacherLiveBean)); //最近直播
        mLivingWidget.setNormalLivingClickListener(
                (s, bean) -> onSeriesLiveClick(s, bean),
                (s, bean) -> onLiveClick(s, bean));

    }

    /**
     * When logged out, it asks for login and parks an action only for BOOKING; the parked action
     * checks login again before booking. When logged in, BOOKING books a single live, GO_LIVE
     * enters the room, and any other tag opens the live detail.
     */
    private void onLivingClick(String tag, TeacherLiveBean live) {
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            if (TextUtils.equals("BOOKING", tag)) {
                livingCallback = new ICallBack1<Object>() {
                    @Override
                    public void todo(Object o) {
                        if (MyUtils.isLogin()) {
                            noticeBookingMode = false;
                            mPresenter.reqLiveBooking(live, getSubName());
                        }
                    }
                };
            }
            return;
        }
        if (TextUtils.equals("BOOKING", tag)) {
            noticeBookingMode = false;
            mPresenter.reqLiveBooking(live, getSubName());
        } else if (TextUtils.equals("GO_LIVE", tag)) {
            SensorsDataUtil.WatchLive(TextUtils.isEmpty(live.getName()) ? "" : live.getName(), "首页公开直播", "直播", getSubName());
            CourseRtcActivity.startAction(getActivity(), live.getClassroom(), true);
        } else {
            MyUtils.toLivingDetail(getActivity(), live.getClassroom(), "首页公开直播", getSubName());
        }
    }

    /**
     * A single live inside a series. It needs login and parks nothing. Tags other than GO_LIVE and
     * PLAYBACK are ignored.
     */
    private void onLiveClick(String tag, TeacherLiveBean live) { //系列直播中的单个直播
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            return;
        }
        if (TextUtils.equals("GO_LIVE", tag)) {
            SensorsDataUtil.WatchLive(!TextUtils.isEmpty(live.getName()) ? live.getName() : "", "首页系列直播", "直播", getSubName());
            CourseRtcActivity.startAction(getActivity(), String.valueOf(live.getClassroom()), true);
        } else if (TextUtils.equals("PLAYBACK", tag)) {
            SensorsDataUtil.WatchLive(!TextUtils.isEmpty(live.getName()) ? live.getName() : "", "首页系列直播", "回放", getSubName());
            mRxManager.add(CourseRtcPlaybackActivity.startAction(getActivity(), String.valueOf(live.getClassroom()), live.getName()));
        }
    }

    /**
     * Books a whole series: it sends a TeacherLiveBean with an empty classroom and the series uuid
     * as its series id. Setting noticeBookingMode true makes the result show the series popup.
     */
    private void rebookSeries(TeacherLiveseriesBean bean, Object extra) {
        if (MyUtils.isLogin()) {
            noticeBookingMode = true;
            TeacherLiveBean tlb = new TeacherLiveBean();
            tlb.setClassroom("");
            tlb.setName(bean.getSeries_name());
            tlb.setSeries_id(bean.getUuid());
            mPresenter.reqLiveBooking(tlb, getSubName());
        }
    }

    /**
     * A live action parked while logged out; returnLiving runs it and then clears it.
     */
    private ICallBack1<Object> livingCallback;

    /**
     * Handles series actions. currentSeries is set first, so it is recorded even on the logged-out
     * path. PLAYBACK does nothing here.
     */
    private void onSeriesLiveClick(String tag, TeacherLiveseriesBean bean) {
        currentSeries = bean;
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            if (TextUtils.equals("BOOKING", tag)) {
                livingCallback = new ICallBack1<Object>() {
                    @Override
                    public void todo(Object o) {
                        rebookSeries(bean, o);
                    }
                };
            }
            return;
        }
        if (TextUtils.equals("BOOKING", tag)) { //系列直播的预约
            noticeBookingMode = true;
            TeacherLiveBean tlb = new TeacherLiveBean();
            tlb.setClassroom("");
            tlb.setName(bean.getSeries_name());
            tlb.setSeries_id(bean.getUuid());
            mPresenter.reqLiveBooking(tlb, getSubName());
        } else if (TextUtils.equals("CANCELBOOKING", tag)) { //取消订阅系列直播
            // Confirm sends the cancel request with the series name and the current exam year;
            // cancel and close dismiss the dialog.
            new LoginConfirmDialog.Builder(getContext()).setTitle("确定要取消订阅该系列直播吗").setMessage("取消订阅后，当前系列直播中的所有直播在开播时将不再进行提醒").setConfirm("取消订阅").setCancel("我再想想")
                    .setListener(new LoginConfirmDialog.OnListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("name", bean.getSeries_name());
                            params.put("focus_year", String.valueOf(ExamYearUtils.getSelectYear()));
                            mPresenter.cancelBooking(params, bean.getUuid(), getSubName());
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClose(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
        } else if (TextUtils.equals("PLAYBACK", tag)) { //回放，此处不处理
        } else if (TextUtils.equals("SERIESLIVEDETAIL", tag)) { //系列直播课的详情
            SeriesLiveDetailActivity.start(getActivity(), bean.getUuid(), getSubName());
        }
    }


    private void bindOpenCourseClicks() {
        mOpenCourseWidget.setClickListener((s, integer, o) -> onOpenCourseClick(s, integer, o));
    }

    private void bindTrainingClicks() {
        mTrainCourseWidget.setClickListener((s, integer, c) -> onTrainingClick(s, integer, c));
    }

    private void updateHeaderStyle() {
        // Same height as maxHeight in the scroll listener, so the collapse rate reaches 1 after
        // scrolling one header height.
        int headHeight = DisplayUtil.dip2px(94) + BarUtils.getStatusBarHeight();
        int bgColor = ContextCompat.getColor(mScrollView.getContext(), R.color.transparent);
        //初始化高度
        View fakeToolbar = mScrollView.findViewById(R.id.ll_fake_toolbar);
        ViewGroup.LayoutParams layoutParams = fakeToolbar.getLayoutParams();
        layoutParams.height = headHeight;

        // With a header image, it hides the fake toolbar, loads the image and applies the
        // background color. Without one, it hides every custom header view and adds the menu
        // shadow.
        if (category != null && category.getTop_image() != null && !TextUtils.isEmpty(category.getTop_image().getImg())) {

            if (TextUtils.isEmpty(category.getTop_image().getImg())) {
            } else {
                mScrollView.findViewById(R.id.ll_fake_toolbar).setVisibility(View.GONE);
                mHeaderCustomImg.setVisibility(View.VISIBLE);
                // Glide caches both the original and the transformed image on disk, and shows the
                // default drawable while loading and on error.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(mHeaderCustomImg.getContext()).load(category.getTop_image().getImg()).apply(options).placeholder(R.drawable.ic_glide_default_2).error(R.drawable.ic_glide_default_2).into(mHeaderCustomImg);
                mHeaderCustomImg.setOnClickListener(v -> onHeaderAdClick(v));

                // With no background color, the menu is transparent, the area behind the image is
                // white, and the shadow sits under the menu.
                if (TextUtils.isEmpty(category.getTop_image().getBgColor())) {
                    mRcvMenu.setBackgroundColor(bgColor);
                    mHeaderCustomBgIv.setVisibility(View.GONE);
                    mHeaderCustomBgBottomIv.setVisibility(View.GONE);
                    mHeaderCustomImg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    mMenuBottomShadowIv.setBackgroundResource(R.drawable.bg_sub_home_top_shadow);
                } else {
                    mRcvMenu.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
                    int custom;
                    // Color.parseColor throws IllegalArgumentException on a string it cannot read,
                    // and the color then falls back to transparent.
                    try {
                        custom = Color.parseColor(category.getTop_image().getBgColor());
                    } catch (Exception e) {
                        custom = ContextCompat.getColor(getContext(), R.color.transparent);
                    }
                    int finalCustom = custom;
                    mHeaderCustomBgIv.setVisibility(View.VISIBLE);
                    mHeaderCustomBgIv.setBackgroundColor(finalCustom);
                    mHeaderCustomBgBottomIv.setVisibility(View.VISIBLE);
                    mHeaderCustomImg.setBackgroundColor(finalCustom);
                }
            }
            // Sizes the custom background view to the full screen height.
            mHeaderCustomBgIv.getLayoutParams().height = ScreenUtils.getScreenHeight();
        } else {
            mHeaderCustomBgBottomIv.setVisibility(View.GONE);
            mRcvMenu.setBackgroundColor(bgColor);
            mHeaderCustomBgIv.setVisibility(View.GONE);
            mHeaderCustomBgBottomIv.setVisibility(View.GONE);
            mHeaderCustomImg.setVisibility(View.GONE);
            mMenuBottomShadowIv.setBackgroundResource(R.drawable.bg_sub_home_top_shadow);
        }

    }


}
