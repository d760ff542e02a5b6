/*
 * Hosts the question-practice screen for one course. It reads a ParamsInfoBean from the launching
 * Intent and asks the presenter for the course detail and coupon ads. The detail reply builds two
 * ViewPager pages (a practice fragment and a course list) tied to a TabLayout, plus a paged
 * function menu, a dismissible ad strip and a progress line. Download selection is a mode switched
 * from the header: toggleCheckMode and exitCheckMode move isShowCheck, the bottom select bar and
 * the practice fragment's list together. Bus events registered in initView let other screens come
 * back here to switch pages or open the collection and camera screens, and back may first show a
 * coupon popup once per calendar day per course.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.base.BaseFragmentTitlesAdapter;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.baidu.ocr.ui.camera.CameraActivity;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BadgeBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.bean.CourseTimeBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.bean.MyCourseDetailBean;
import com.alvevex.ytvip.bean.NavsBean;
import com.alvevex.ytvip.bean.OutlineBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.TxtIconBean;
import com.alvevex.ytvip.bean.body.ModifySubjectBody;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.ui.course.adapter.MenuBannerAdapter;
import com.alvevex.ytvip.ui.course.adapter.MiddleModuleAdapter;
import com.alvevex.ytvip.ui.course.contract.CourseNoStageContract;
import com.alvevex.ytvip.ui.course.contract.OnGetAddStateCallBack;
import com.alvevex.ytvip.ui.course.fragment.PolCourseListFragment;
import com.alvevex.ytvip.ui.course.fragment.PoliticsBrushFragment;
import com.alvevex.ytvip.ui.course.model.CourseNoStageModel;
import com.alvevex.ytvip.ui.course.presenter.CourseNoStagePresenter;
import com.alvevex.ytvip.ui.mine.activity.MyDownloadActivity;
import com.alvevex.ytvip.ui.mine.activity.SettingActivity;
import com.alvevex.ytvip.utils.BadgeHelper;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.KSUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ProgressUtil;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.AllCheckView;
import com.alvevex.ytvip.widget.WxOfficial;
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;
import com.alvevex.ytvip.widget.dialog.AlterSubjectPopup;
import com.alvevex.ytvip.widget.dialog.BottomSelectItemPopup;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.HomeCouponPopop;
import com.alvevex.ytvip.widget.dialog.ModifySubjectSuccessPopup;
import com.alvevex.ytvip.widget.dialog.MoreMenuPopup;
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * Implements the presenter's view contract: replies to the requests made here arrive in the
 * on…/return… overrides below. Nearly every path reads mParamsInfoBean, so the Intent must carry
 * it.
 */
public class PoliticsBrushActivity extends BaseAppActivity<CourseNoStagePresenter, CourseNoStageModel> implements CourseNoStageContract.View {
    /**
     * Coupon ad from returnCouponAds, null until that reply arrives, in which case onBackPressed
     * just finishes. Its coupon list is marked acquired in place after a successful claim.
     */
    AdsBean mAdsBean;

    /**
     * Container of the middle ad strip; refreshAdvertisement shows it and the close button hides
     * it for the rest of the day.
     */
    @BindView(R.id.con_adv)
    View mAdvRootView;
    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.iv_adv)
    ImageView mIvAdv;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_name)
    TextView mTvName;
    /**
     * Bound to the tv_validate_time view but filled with the study progress line; tapping it
     * toasts mProgressExplain.
     */
    @BindView(R.id.tv_validate_time)
    TextView mTvStudyProgress;
    @BindView(R.id.iv_guide)
    ImageView mIvGuide;
    @BindView(R.id.iv_switch_guide)
    ImageView mIvSwitchGuide;

    @BindView(R.id.all_check)
    AllCheckView mAllCheckView;

    /**
     * Read by toggleCheckMode when leaving select mode to choose between the animated download
     * icon and the plain header button.
     */
    public boolean hasDownloadingTask = false;//判断是否有下载任务
    @BindView(R.id.tv_step_title)
    TextView mTvStepTitle;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_step_download_dot)
    ImageView mIvMyDownloadDot;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.iv_download_anim)
    ImageView mIvDownloadAnim;
    /**
     * Paged function menu, each page holding a list of TxtIconBean items. Its adapter stays null
     * until the first detail reply, which onResume and refreshMenuAdapter check.
     */
    private Banner<List<TxtIconBean>, MenuBannerAdapter> mMenuBanner;
    /**
     * Created in initView with refreshMenuAdapter as callback, so finished badge loads redraw the
     * menu pages.
     */
    private BadgeHelper mBadgeHelper;
    /**
     * Built on the first showCouponPop and reused afterwards; onGetReceiveIdsSuccess refreshes it
     * in place after claims.
     */
    private HomeCouponPopop mCouponPopup;
    /**
     * True while download select mode is on; flipped by toggleCheckMode and reset to false by
     * exitCheckMode.
     */
    public boolean isShowCheck = false;//当前是否显示下载按钮
    /**
     * Select-all state, set on each tap to the inverse of what the check view currently shows.
     */
    private boolean mAllChecked = false;//当前是否全选
    @BindView(R.id.coordinator)
    CoordinatorLayout mCoordinatorLayout;
    /**
     * Comes from the isNeedScroll extra (the isPhoto flag of the second launcher); the app bar
     * listener consumes it once and clears it.
     */
    public boolean isNeedScroll;
    /**
     * Course parameters from the Intent. onGetNoStageCourseSuccess writes the subject and outline
     * fields back into this same object, and those values then flow to the collection, camera,
     * search and download paths.
     */
    public ParamsInfoBean mParamsInfoBean;
    /**
     * Latest course detail reply, null before the first reply; the menu provider and the analytics
     * callbacks check for that before reading it.
     */
    private MyCourseDetailBean mCourseDetailBean;
    private boolean mIsCourseMode = false;
    /**
     * Handed with the fragment list to BaseFragmentTitlesAdapter and matched to it by position.
     */
    private final List<String> mTabTitles = Arrays.asList("课程模式", "刷题模式");
    /**
     * Social-group data from the course navs; while it is null, the group popups are not shown.
     */
    private SocialBean mSocialBean;
    /**
     * Practice fragment, replaced on every detail reply. Select, download and video actions are
     * forwarded to it and are skipped while it is null.
     */
    private PoliticsBrushFragment mBrushFragment;
    /**
     * Explanation text for the progress line; while it is empty, tapping the line does nothing.
     */
    private String mProgressExplain = "";

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model so that its replies reach the callbacks
        // below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_home_no_stage_layout;
    }

    @Override
    public void initView() {
        // The helper calls refreshMenuAdapter after it loads badges, so the menu redraws with the
        // new counts.
        mBadgeHelper = BadgeHelper.create(mRxManager, this::refreshMenuAdapter);

        mMenuBanner = findViewById(R.id.banner_menu);
        // True only when the screen is launched through the isPhoto overload with true; otherwise
        // it defaults to false.
        isNeedScroll = getIntent().getBooleanExtra("isNeedScroll", false);
        // Has to be read before loadCourseDetail, which takes the course id from it.
        mParamsInfoBean = (ParamsInfoBean) getIntent().getSerializableExtra("paramsInfoBean");
        // Only pull-to-refresh is used, and it reloads the course detail.
        mSmartRefresh.setEnableLoadMore(false);
        // First load; its reply builds the pages, the menu and the header text.
        loadCourseDetail(false);
        initListener();
        setupAppBarScroll();
        registerRxEvents();
        mIvMore.setVisibility(View.GONE);
        WxOfficial wxOfficial = findViewById(R.id.wx_official);
        // Each subscription made through the official-account widget is reported to analytics by
        // onSubscribeOfficial.
        wxOfficial.registerSensor(s -> {
            onSubscribeOfficial(s);
        });
    }

    /**
     * Collapses the app bar once when the screen was opened for the photo flow, by feeding the
     * behavior a synthetic nested pre-scroll.
     */
    private void setupAppBarScroll() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int scrollRange = appBarLayout.getTotalScrollRange();
                // Does nothing until the photo-brush first-tip preference is true; until then the
                // pending flag is checked again on every offset change.
                if (!SPUtils.getInstance().getBoolean(AppConstant.BRUSH_PHOTO_FIRST_TIP)) {
                    return;
                }
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                if (behavior != null) {
                    if (isNeedScroll) {
                        // Passes the ViewPager as scroll target, dy equal to the total scroll
                        // range run through dpToPx, and type 1 (non-touch); the consumed array is
                        // thrown away.
                        behavior.onNestedPreScroll(mCoordinatorLayout, mAppBarLayout, mViewPager, 0, DensityUtil.dpToPx(PoliticsBrushActivity.this, scrollRange), new int[]{0, 0}, 1);
                        // Cleared so that later offset changes, including those this scroll
                        // causes, don't scroll again.
                        isNeedScroll = false;
                    }
                }
            }
        });
    }

    /**
     * Builds the paged menu from the course navs. The provider returns the activity's fields when
     * it is called, so menu items see values assigned after the banner was built.
     */
    private void setupMenuBanner(NavsBean navsBean) {
        BannerAdapter menuBannerAdapter = MenuBannerAdapter.newInstance(MyUtils.initMiddleModuleList(this, navsBean, false), new MiddleModuleAdapter.ParamsProvider() {
            @Override
            public ParamsInfoBean getParamsInfo() {
                return mParamsInfoBean;
            }

            @Override
            public RxManager getRxManager() {
                return mRxManager;
            }

            @Override
            public MyCourseDetailBean getCourseDetailBean() {
                return mCourseDetailBean;
            }

            @Override
            public SocialBean getSocialBean() {
                return mSocialBean;
            }

            @Override
            public BadgeHelper getBadgeHelper() {
                return mBadgeHelper;
            }

            @Override
            public void onNotAddGroup() {

            }

            @Override
            public void onClickServe() {

            }

            @Override
            public void onClickAd(String name, RedirectBean redirectBean) {
                // An ad click is reported only once a detail with a product uuid has loaded.
                if (mCourseDetailBean == null || TextUtils.isEmpty(mCourseDetailBean.getProduct_uuid())) {
                    return;
                }
                SensorsDataUtil.clickAd(name, "课程学习页功能区广告位", "",
                        mCourseDetailBean.getProduct_uuid(), redirectBean.getTp(), redirectBean.getArgs(), redirectBean.getArgs(), "", -1);
            }
        }, true);

        ((Banner) mMenuBanner).setAdapter(menuBannerAdapter, false).addBannerLifecycleObserver(this).isAutoLoop(false);
        RoundLinesIndicator indicator = findViewById(R.id.banner_indicator);
        // The indicator is shown only when there is more than one page; with zero or one page it
        // is hidden and detached from the banner.
        if (menuBannerAdapter.getRealCount() > 1) {
            indicator.setVisibility(View.VISIBLE);
            mMenuBanner.setIndicator(indicator, false);
        } else {
            indicator.setVisibility(View.GONE);
            mMenuBanner.removeIndicator();
        }
    }

    /**
     * Subscribes through mRxManager to three bus events: network error, social popup request, and
     * the return-to-this-screen page code.
     */
    private void registerRxEvents() {
        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Only while this is the current activity does the network error view's retry
                // reload the detail.
                if (isCurrentActivity(PoliticsBrushActivity.this)) {
                    mNetworkErrorView.tryAgain(view -> {
                        loadCourseDetail(false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            }
        });

        mRxManager.on(AppConstant.EVENT_SHOW_SOCIAL_2, new Action1<Object>() {
            @Override
            public void call(Object o) {
                showSocialGroupIfNeeded();
            }
        });

        mRxManager.on(AppConstant.EVENT_BACK_POLITICS_BRUSH, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The payload is an Integer page code: 0 and 1 pick a tab, 2 opens the collection
                // screen, 3 opens the camera, and any other value is ignored.
                int page = (int) o;
                switch (page) {
                    case 2:
                        // Finishes the activities stacked above this one while keeping this one,
                        // then opens the collection screen on top of it.
                        ActivityUtils.finishToActivity(PoliticsBrushActivity.class, false);
                        PolCollectionActivity.startAction(PoliticsBrushActivity.this, mParamsInfoBean.getCourseId(),
                                mParamsInfoBean.getSubjectId(),
                                mParamsInfoBean.getCourseName(),
                                mParamsInfoBean.getCourseNumber());
                        return;
                    case 3:
                        // In the camera case the screens above are left open.
                        CameraActivity.goCameraActivity(PoliticsBrushActivity.this, mParamsInfoBean, 1);
                        return;
                    case 0:
                    case 1:
                        break;
                    default:
                        return;
                }

                // Pages 0 and 1 close the screens above and switch tabs; for example, a payload of
                // 1 selects the second page, the course list.
                ActivityUtils.finishToActivity(PoliticsBrushActivity.class, false);
                mViewPager.setCurrentItem((Integer) o);
            }
        });
    }

    /**
     * Shows the group popup once per user and course. The key is the user uuid followed by the
     * course id (for example "u1" and "c9" give "u1c9"), and it is set true after the first show.
     */
    private void showSocialGroupIfNeeded() {
        if (!SPUtils.getInstance().getBoolean(AppCache.getInstance().getUuid() + mParamsInfoBean.getCourseId()) && mSocialBean != null) {
            new SocialGroupPopup(this, mSocialBean).showPopupWindow();
            SPUtils.getInstance().put(AppCache.getInstance().getUuid() + mParamsInfoBean.getCourseId(), true);
        }
    }

    /**
     * The value s from the widget is not used; only the product uuid is reported, and nothing is
     * sent before the detail loads.
     */
    private void onSubscribeOfficial(String s) {
        if (mCourseDetailBean != null) {
            SensorsDataUtil.SubscribeMessage("关注公众号", "课程学习页公众号", mCourseDetailBean.getProduct_uuid(), "");
        }
    }

    /**
     * Wires these views in code rather than through the OnClick annotation; each handler also
     * reports the click to analytics.
     */
    private void initListener() {

        mTvBack.setOnClickListener(v -> onBackClicked(v));
        mTvRight.setOnClickListener(v -> onRightClicked(v));
        mIvDownloadAnim.setOnClickListener(v -> onDownloadAnimClicked(v));
        mAllCheckView.setCheckClick(v -> onCheckAllClicked(v));
        mAllCheckView.setDownloadClick(v -> onDownloadClicked(v));

        // A refresh reloads the detail and the coupon ads; onGetNoStageCourseSuccess ends the
        // refresh animation.
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCourseDetail(true);
            }
        });
    }

    @OnClick({R.id.con_adv, R.id.iv_adv_close, R.id.iv_more, R.id.tv_study_search, R.id.iv_guide, R.id.iv_switch_guide, R.id.tv_validate_time, 2131363479})
    public void onViewClicked(View view) {
        // Dispatches clicks from the annotation-bound views by their id.
        switch (view.getId()) {
            case R.id.con_adv:
                // The redirect and its analytics run only when the loaded detail carries an
                // advertisement.
                if (mCourseDetailBean.getAdvertisement() != null) {
                    RedirectBean redirectBean = RedirectBean.generate(mCourseDetailBean.getAdvertisement().getRedirect_tp(), mCourseDetailBean.getAdvertisement().getRedirect_args());
                    MyUtils.redirectTo(this, redirectBean);
                    SensorsDataUtil.clickAd(mCourseDetailBean.getAdvertisement().getName(), "课程学习页中部banner", "", redirectBean, -1);
                }
                break;
            case R.id.iv_adv_close:
                mAdvRootView.setVisibility(View.GONE);
                // The dismissal lasts one calendar day: the key is today's date in dateFormatYMD
                // plus NO_STAGE_TODAY, which refreshAdvertisement reads back.
                SPUtils.getInstance().put(TimeUtil.formatData(TimeUtil.dateFormatYMD, System.currentTimeMillis()) + AppConstant.NO_STAGE_TODAY, true);
                break;

            case R.id.iv_more:
                MoreMenuPopup.Builder builder = new MoreMenuPopup.Builder(this);
                builder.addMenu(R.mipmap.ic_menu_download, "我的下载", null, popup -> {
                    // A fast double tap skips opening downloads, but the popup still closes.
                    if (!ValidateUtil.isFastDoubleClick()) {
                        showLoading("");
                        MyDownloadActivity.startAction(this, 0);
                    }
                    popup.dismiss();
                    return null;
                });
                MyCourseDetailBean.SubjectsInfoBean subjects_info = mCourseDetailBean.getSubjects_info();
                // Subject switching is offered only when at least one subject group exists and
                // switching is allowed.
                if (subjects_info.getAll_subjects().size() > 0 && subjects_info.isAllow_switch()) {
                    builder.addMenu(R.mipmap.ic_menu_subject, "切换科目", null, popup -> {
                        if (mCourseDetailBean.getSubjects_info() != null && mCourseDetailBean.getSubjects_info().getAll_subjects() != null) {
                            // A single group goes straight to the subject popup; several groups
                            // first show a bottom picker, and the choice is passed on to that
                            // popup.
                            if (mCourseDetailBean.getSubjects_info().getAll_subjects().size() == 1) {
                                showAlterSubjectPopup((MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean) mCourseDetailBean.getSubjects_info().getAll_subjects().get(0));
                            } else if (mCourseDetailBean.getSubjects_info().getAll_subjects().size() > 1) {
                                new BottomSelectItemPopup<MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean>(this, subjects_info.getAll_subjects()) {
                                    @NonNull
                                    @Override
                                    public String optionContent(@Nullable MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean allSubjectsBean) {
                                        // A null option is shown with an empty label.
                                        return allSubjectsBean == null ? "" : allSubjectsBean.getName();
                                    }

                                    @Override
                                    public void optionCheck(@Nullable MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean allSubjectsBean) {
                                        showAlterSubjectPopup(allSubjectsBean);
                                    }
                                }.showPopupWindow();
                            }
                        }
                        popup.dismiss();
                        return null;
                    });
                }
                // Anchors the menu to the more button.
                builder.build().showPopupWindow(findViewById(R.id.iv_more));
                break;
            case R.id.tv_validate_time:
                if (!TextUtils.isEmpty(mProgressExplain)) {
                    ToastUitl.showCustomToast(mProgressExplain);
                }
                break;
            case R.id.iv_guide:
                mIvGuide.setVisibility(View.GONE);
                // Saving the flag records that the guide was seen.
                SPUtils.getInstance().put(AppConstant.EXPRESSAGE_TIP, true);
                break;
            case R.id.iv_switch_guide:
                mIvSwitchGuide.setVisibility(View.GONE);
                SPUtils.getInstance().put(AppConstant.SWITCH_TIP, true);
                break;
            case R.id.tv_study_search:
                StudySearchActivity.goStudySearchActivity(PoliticsBrushActivity.this, mParamsInfoBean);
                break;
        }
    }

    /**
     * Intercepts back at most once per calendar day per course to show the coupon popup. Showing
     * the popup doesn't finish the activity, so a second back press on the same day exits.
     */
    @Override
    public void onBackPressed() {
        // Exits at once unless coupon ads with coupons have arrived and the course params have
        // type 2.
        if (mAdsBean == null || CollectionUtils.isEmpty(mAdsBean.getRedirect_coupons()) || mParamsInfoBean == null || mParamsInfoBean.getType() != 2) {
            finish();
            return;
        }

        // A time of 0 means the popup was never shown; that is never the same day as now, so the
        // popup appears.
        Long time = 0L;
        CourseTimeBean bean = null;
        Type type = new TypeToken<List<CourseTimeBean>>() {
        }.getType();
        // Per-course last-shown times, kept in preferences under show_coupon_pop and read back
        // with a TypeToken for the list type.
        List<CourseTimeBean> timeBeanList = SPUtils.getList(mContext, "show_coupon_pop", type);
        if (timeBeanList == null) {
            timeBeanList = new ArrayList<>();
        } else {
            // Linear scan by course id; if ids repeat, the last match wins.
            for (int i = 0; i < timeBeanList.size(); i++) {
                if (timeBeanList.get(i).getCourseId().equals(mParamsInfoBean.getCourseId())) {
                    bean = timeBeanList.get(i);
                    if (bean != null) {
                        time = bean.getTime();
                    }
                }
            }
        }

        // Example: last shown yesterday, so the popup is shown and the time set to now; a second
        // press today finds the same day and finishes.
        if (!TimeUtil.isTheSameDay(System.currentTimeMillis(), time)) {
            showCouponPop();

            // The first show for a course appends an entry; later shows overwrite the matching
            // entry's time with now.
            if (bean == null) {
                bean = new CourseTimeBean();
                bean.setTime(System.currentTimeMillis());
                bean.setCourseId(mParamsInfoBean.getCourseId());
                timeBeanList.add(bean);
            } else {
                bean.setTime(System.currentTimeMillis());
                bean.setCourseId(mParamsInfoBean.getCourseId());

                for (int i = 0; i < timeBeanList.size(); i++) {
                    if (timeBeanList.get(i).getCourseId().equals(bean.getCourseId())) {
                        timeBeanList.set(i, bean);
                    }
                }
            }
            // Saves the whole list back, so the other courses' times are kept.
            SPUtils.putList(mContext, "show_coupon_pop", timeBeanList);
        } else {
            finish();
        }
    }

    /**
     * Popup callback keys: one_key claims every unclaimed coupon, and use looks up where the
     * coupon passed as param applies.
     */
    public void showCouponPop() {
        if (mCouponPopup == null) {
            mCouponPopup = new HomeCouponPopop(mContext, mAdsBean, (key, param) -> {
                String uuid = key.toString();
                if (uuid.equals("one_key")) {
                    if (mAdsBean == null || com.alvevex.common.commonutils.CollectionUtils.isNullOrEmpty(mAdsBean.getRedirect_coupons()))
                        return;

                    SensorsDataUtil.clickAd(mAdsBean.getName(), "，课程学习页拦截弹窗", "", "", mAdsBean.getRedirect_tp(), mAdsBean.getRedirect_args(), mAdsBean.getRedirect_args(), "", -1);
                    // The course id is passed as the productUuid argument of receiveCoupons.
                    receiveCoupons(mAdsBean.getRedirect_coupons(), mParamsInfoBean.getCourseId());
                } else if (uuid.equals("use")) {
                    // The reply arrives in returnReqCouponScope.
                    mPresenter.reqCouponScope(param.toString());
                }
            });
        }
        mCouponPopup.showPopupWindow();
    }


    /**
     * 领取优惠券
     *
     * @param discountBeans
     */
    private void receiveCoupons(List<DiscountBean> discountBeans, String productUuid) {
        // An empty list sends nothing.
        if (discountBeans.size() > 0) {
            ReceiveIdsBody body = new ReceiveIdsBody();
            // Ids of coupons not yet acquired are packed at the front of this array; only that
            // part is sent.
            final String[] couponIds = new String[discountBeans.size()];
            // notReceivedNumber counts the coupons not yet acquired; the request goes out only
            // when at least one is left.
            int notReceivedNumber = 0;
            for (int i = 0; i < discountBeans.size(); i++) {
                DiscountBean discountBean = discountBeans.get(i);
                if (!discountBean.isAcquire()) {
                    couponIds[notReceivedNumber++] = discountBean.getUuid();
                }
            }
            if (notReceivedNumber > 0) {
                // Example: three coupons with the second already acquired fill the array as [id1,
                // id3, null], which is trimmed to [id1, id3].
                body.coupon_uuids = Arrays.copyOf(couponIds, notReceivedNumber);
                body.receive_entrance = "课程学习页拦截弹窗";
                // The reply arrives in onGetReceiveIdsSuccess.
                mPresenter.postReceiveIds(body, productUuid, "课程学习页");
            }
        }
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRightClicked(View view) {
        // Select mode opens only after the membership check reports that the user has joined the
        // group; otherwise a toast shows, plus the join popup when social data exists.
        MyUtils.getIsAdd(mSocialBean, mParamsInfoBean.getCourseId(), new OnGetAddStateCallBack() {
            @Override
            public void callBack(boolean isAdd) {
                if (isAdd) {
                    toggleCheckMode();
                } else {
                    ToastUitl.showShort("请先添加班班，才能进行学习哦~");
                    if (mSocialBean != null) {
                        new SocialGroupPopup(mContext, mSocialBean, mParamsInfoBean.getCourseId()).showPopupWindow();
                    }
                }
            }
        });

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDownloadAnimClicked(View view) {
        // Tapping the animated download icon also switches select mode.
        toggleCheckMode();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCheckAllClicked(View view) {
        // Inverts the check view's current state and pushes it to the view and the fragment; for
        // example, unchecked becomes select-all.
        mAllChecked = !mAllCheckView.isCheck();
        mAllCheckView.setIvCheck(mAllChecked);
        if (mBrushFragment != null) {
            mBrushFragment.allCheck(mAllChecked);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDownloadClicked(View view) {
        boolean is4gConnected = NetWatchdog.is4GConnected(PoliticsBrushActivity.this);
        // On mobile data with 4G downloading off, the user is offered settings instead of a
        // download.
        if (is4gConnected && !AppConstant.is4GDownload) {
            show4GDownloadTip();
        } else {
            showDownloadEntry();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 处理4G状态下的下载弹窗
     */
    private void show4GDownloadTip() {
        // Confirm opens settings and cancel only closes; neither button starts the download.
        new CommonDialog.Builder(PoliticsBrushActivity.this)
                .setMessage(getResources().getString(R.string.net_4g_download_tip))
                .setConfirm(getResources().getString(R.string.modify_setting))
                .setCancel(getResources().getString(R.string.dialog_cancel))
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        SettingActivity.goSettingActivity(PoliticsBrushActivity.this, true);
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        // On exit, tells other screens to scroll to their first tab and refresh course progress;
        // both posts run before the base teardown.
        mRxManager.post(AppConstant.Event_Scroll_First_Tab,"");
        mRxManager.post(AppConstant.Event_Refresh_Course_Progress, "");
        super.onDestroy();
    }

    @Override
    public void onGetNoStageCourseSuccess(BaseBean<MyCourseDetailBean> baseBean) {
        // Ends pull-to-refresh and hides the error view before the result checks, so both happen
        // even on the early returns.
        mSmartRefresh.finishRefresh();
        hideNetworkView();
        // Result code 50000 closes the screen.
        if (baseBean.getCode() == 50000) {
            finish();
            return;
        }
        mCourseDetailBean = baseBean.getData();
        if (mCourseDetailBean != null) {
            // A reply without data or without an outline leaves the current screen state
            // unchanged.
            if (mCourseDetailBean.getOutline() == null) return;

            // Picks the first outline entry flagged as the politics question class; both fragments
            // and the subject fields written into mParamsInfoBean below depend on it. If no entry
            // matches, nothing is updated, as with no outline.
            OutlineBean bean = CollectionUtils.find(mCourseDetailBean.getOutline(), OutlineBean::isIs_politics_ques_class);
            if (bean == null) return;

            // Both fragments get the matched outline's subject id, and the list is rebuilt on
            // every reply, refreshes included.
            List<Fragment> fragments = Arrays.asList(
                    mBrushFragment = PoliticsBrushFragment.newInstance(bean.getDetail().getSubject_id()),
                    PolCourseListFragment.newInstance(mParamsInfoBean.getCourseId(), bean.getDetail().getSubject_id(), mParamsInfoBean.getCourseName(), mParamsInfoBean.getCourseNumber())
            );
            BaseFragmentTitlesAdapter adapter;
            // On reload, the existing adapter takes the new fragments; the adapter, offscreen
            // limit and tab wiring are set up only the first time.
            if (mViewPager.getAdapter() != null) {
                adapter = (BaseFragmentTitlesAdapter) mViewPager.getAdapter();
                adapter.setFragments(getSupportFragmentManager(), fragments, mTabTitles);
            } else {
                adapter = new BaseFragmentTitlesAdapter(getSupportFragmentManager(), fragments, mTabTitles);
                mViewPager.setAdapter(adapter);  //给ViewPager设置适配器
                // Keeps both pages alive off screen.
                mViewPager.setOffscreenPageLimit(adapter.getCount());
                tabLayout.setupWithViewPager(mViewPager);//将TabLayout和ViewPager关联起来
            }

            mTvName.setText(mCourseDetailBean.getName());
            mTvName.getPaint().setFakeBoldText(true);

            // Progress text comes from ProgressUtil with a percent sign added.
            mTvStudyProgress.setText("学习进度：  " + ProgressUtil.getTxtProgress(mCourseDetailBean.getProgress()) + "%");
            mProgressExplain = mCourseDetailBean.getProgress_explain();
            NavsBean navsBean = mCourseDetailBean.getNavs();
            // Social data is taken from navs and tagged with module 课程学习页.
            mSocialBean = navsBean.getSocial();
            if (mSocialBean != null) {
                mSocialBean.setModule("课程学习页");
            }

            // Rebuilt after mSocialBean is set, so the provider already returns the new value.
            setupMenuBanner(navsBean);
            // Requests badges for this course uuid; the helper's callback then redraws the menu.
            mBadgeHelper.load(null, BadgeHelper.Mold.COURSE_DETAIL, baseBean.getData().getUuid(), true);
            refreshAdvertisement();
            // Leaves select mode because the practice fragment was just replaced.
            exitCheckMode();
            ParamsInfoBean paramsInfoBean = mParamsInfoBean;
            OutlineBean.DetailBean detailBean = bean.getDetail();
            // Copies the matched outline's subject and outline fields into the shared params;
            // class hours are turned into a string by concatenation.
            paramsInfoBean.setSubjectId(detailBean.getSubject_id());
            paramsInfoBean.setSubjectName(detailBean.getSubject_name());
            paramsInfoBean.setClass_hours(detailBean.getClass_hours() + "");
            paramsInfoBean.setOutlineId(detailBean.getOutline_id());
            paramsInfoBean.setOutlineName(detailBean.getOutline_name());
        }
    }

    @Override
    public void returnCouponAds(AdsBean data) {
        // Cached for the coupon popup that onBackPressed may show.
        mAdsBean = data;
    }

    /**
     * Requests both the course detail and the coupon ads, and requests nothing when the course id
     * is empty.
     */
    private void loadCourseDetail(boolean showLoading) {
        if (!TextUtils.isEmpty(mParamsInfoBean.getCourseId())) {
            mPresenter.getMyCourseDetail(null, mParamsInfoBean.getCourseId());
            mPresenter.getMyCoupon(null);
        }
    }

    @Override
    public void returnGetCourseDetail(CourseDetailBean course) {
        // Opens goods consultation with the course number, name, price parsed to a float, cover
        // and detail link, then reports the consult click.
        KSUtils.openGoodsConsult(PoliticsBrushActivity.this, course.getCourse_number(), course.getName(), Float.valueOf(MyUtils.parseCash(course.getPrice() + "")), course.getImg_cover(), buildCourseUrl(course)
        );
        SensorsDataUtil.clickConsult(course, "课程学习页升级课程", "", 0, "IB", "");
    }

    private String buildCourseUrl(CourseDetailBean course) {
        return "https://www.courses.example/course/detail/" + course.getCourse_number();
    }

    /**
     * Switches the header to the animated download state, has the practice fragment queue the
     * selected entries with the current params, then leaves select mode.
     */
    private void showDownloadEntry() {
        mIvDownloadAnim.setVisibility(View.VISIBLE);
        mIvMyDownloadDot.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);

        display(this, mIvDownloadAnim, R.mipmap.ic_download_anim);

        if (mBrushFragment != null) {
            mBrushFragment.addEntitiesDownload(mParamsInfoBean);
        }
        // exitCheckMode clears the fragment's selection, so the queueing above has to happen
        // first.
        exitCheckMode();
    }

    private void showAlterSubjectPopup(MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean allSubjectsBean) {
        // The subject chosen in the popup is passed to modifySubject2.
        new AlterSubjectPopup(this, allSubjectsBean, subjectsBean -> modifySubject2(subjectsBean)).showPopupWindow();
    }

    private void modifySubject2(MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean.SubjectsBean subjectsBean) {
        // A null choice sends nothing; otherwise the parent and subject uuid go to the presenter.
        if (subjectsBean != null) {
            ModifySubjectBody body = new ModifySubjectBody();
            body.parent = subjectsBean.getParent();
            body.subject = subjectsBean.getUuid();
            mPresenter.modifySubject(mParamsInfoBean.getCourseId(), body);
        }
    }

    @Override
    public void onModifySubjectSuccess(BaseBean baseBean) {
        // On success, other screens are told to refresh the course list, and this screen reloads
        // its detail, which rebuilds the pages for the new subject.
        mRxManager.post(AppConstant.Event_Refresh_My_Course, "");
        new ModifySubjectSuccessPopup(this).showPopupWindow();
        loadCourseDetail(false);
    }


    private void refreshAdvertisement() {
        // Uses the same key the close button writes, so a closed ad stays hidden until the date
        // changes.
        boolean isToday = SPUtils.getInstance().getBoolean(TimeUtil.formatData(TimeUtil.dateFormatYMD, System.currentTimeMillis()) + AppConstant.NO_STAGE_TODAY);
        if (!isToday) {
            AdsBean advertisement = mCourseDetailBean.getAdvertisement();
            // Without an ad, the strip's visibility is left as it was.
            if (advertisement == null) return;

            mAdvRootView.setVisibility(View.VISIBLE);
            ImageLoaderUtils.display(this, mIvAdv, advertisement.getImage());
        } else {
            mAdvRootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetReceiveIdsSuccess(ReceiveDiscountResultBean bean) {
        // A reply without a coupon list is ignored.
        if (bean != null && bean.getCoupons() != null) {
            if (bean.getSuccess_count() == 0) {
                ToastUitl.showCustomToast(getResources().getString(R.string.get_fail));
            } else {
                ToastUitl.showCustomToast("成功领取" + bean.getSuccess_count() + "张");

                // Marks every claimed uuid as acquired in the cached ad list, so the popup redraw
                // and a later one_key claim skip those coupons.
                if (mCouponPopup != null && mAdsBean != null && !com.alvevex.common.commonutils.CollectionUtils.isNullOrEmpty(mAdsBean.getRedirect_coupons())) {
                    List<DiscountBean> recevieCouponsBeans = bean.getCoupons();
                    List<DiscountBean> discountBean = mAdsBean.getRedirect_coupons();
                    for (int i = 0; i < recevieCouponsBeans.size(); i++) {
                        for (int j = 0; j < discountBean.size(); j++) {
                            // Nested match, claimed times offered; for example, 2 claimed of 5
                            // offered makes 10 comparisons.
                            if (recevieCouponsBeans.get(i).getUuid().equals(discountBean.get(j).getUuid())) {
                                discountBean.get(j).setAcquire(true);
                            }
                        }
                    }
                    mCouponPopup.refreshUi(mAdsBean);
                    if (mCouponPopup.getTv_get_coupon() != null) {
                        // Hides the claim button after a successful claim.
                        mCouponPopup.getTv_get_coupon().setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void returnReqCouponScope(CouponScopeBean couponScopeBean) {
        // Scope type 0 opens the course list, 1 and 3 open the coupon scope list for the coupon
        // uuid, and 2 opens the single product's detail; any other value does nothing.
        if (couponScopeBean.getScope_tp() == 0) {
            CourseListActivity.startAction(mContext);
        } else if (couponScopeBean.getScope_tp() == 1 || couponScopeBean.getScope_tp() == 3) {
            CouponScopeActivity.startAction(mContext, couponScopeBean.getUuid());
        } else if (couponScopeBean.getScope_tp() == 2) {
            CourseDetailActivity.startAction(this, couponScopeBean.getScope_product(), 4, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The adapter is null on the first resume, before the menu exists, so only later resumes
        // refresh the collection count.
        if (mMenuBanner.getAdapter() != null && mParamsInfoBean != null) {
            mPresenter.reqRefreshPartInfo(mParamsInfoBean.getCourseId());
        }
        // Forwards the resume to the badge helper.
        mBadgeHelper.onResume();
    }

    @Override
    public void returnRefreshPartInfo(MyCourseDetailBean bean) {
        if (mMenuBanner == null || mMenuBanner.getAdapter() == null || bean == null || bean.getNavs() == null) {
            return;
        }
        MenuBannerAdapter adapter = (MenuBannerAdapter) mMenuBanner.getAdapter();
        // Finds the first type-9 item across the pages, sets its badge to the collection count,
        // redraws only that page and stops.
        for (int i = 0; i < adapter.getRealCount(); i++) {
            List<TxtIconBean> items = (List<TxtIconBean>) adapter.getData(i);
            for (TxtIconBean item : items) {
                // 更新收藏入口的角标
                if (item != null && item.getType() == 9) {
                    item.setBadge(bean.getNavs().getCollect_count());
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Redraws every menu page whenever badges load; the map itself is not read here.
     */
    private void refreshMenuAdapter(HashMap<String, BadgeBean> stringIntegerHashMap) {
        if (mMenuBanner.getAdapter() != null) {
            ((MenuBannerAdapter) mMenuBanner.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * Launches the screen with the course params only, so isNeedScroll defaults to false.
     */
    public static void goPoliticsBrushActivity(Activity activity, ParamsInfoBean paramsInfoBean) {
        Intent intent = new Intent(activity, PoliticsBrushActivity.class);
        intent.putExtra("paramsInfoBean", paramsInfoBean);
        activity.startActivity(intent);
    }

    public static void goPoliticsBrushActivity(Activity activity, ParamsInfoBean paramsInfoBean, boolean isPhoto) {
        Intent intent = new Intent(activity, PoliticsBrushActivity.class);
        intent.putExtra("paramsInfoBean", paramsInfoBean);
        // isPhoto becomes isNeedScroll, which makes the app bar collapse once after layout.
        intent.putExtra("isNeedScroll", isPhoto);
        activity.startActivity(intent);
    }

    /**
     * Loads a drawable resource into the view, center-cropped with a cross-fade and disk caching
     * set to ALL; a null view throws IllegalArgumentException.
     */
    public static void display(Context context, final ImageView imageView, int res) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(res).apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops any loading indicator, such as the one shown before opening downloads, once the
        // screen stops.
        stopLoading();
    }

    /**
     * Lets other code sync the bottom select bar: its check state, whether its full view shows,
     * and the two values passed to setLeftRoomTxt.
     */
    public void showCheckSize(boolean bl, boolean showAllView, int mRightNumber, long mRightTime) {
        mAllCheckView.setIvCheck(bl);
        mAllCheckView.switchBottomView(showAllView);
        mAllCheckView.setLeftRoomTxt(mRightNumber, mRightTime);
    }

    /**
     * Asks before playing over mobile data. Confirm routes video through the practice fragment and
     * otherwise starts the playback screen with the playback arguments.
     */
    public void show4GDialog(String videoParam, String playbackParam, boolean isVideo, String playbackExtra) {
        new CommonDialog.Builder(this)
                .setMessage(getResources().getString(R.string.net_4g_tip))
                .setConfirm(getResources().getString(R.string.continue_play))
                .setCancel(getResources().getString(R.string.cancel_play))
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (isVideo) {
                            if (mBrushFragment != null) {
                                mBrushFragment.getVideoData(videoParam);
                            }
                        } else {
                            CourseRtcPlaybackActivity.startAction(PoliticsBrushActivity.this, playbackParam, playbackExtra);
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Off: restores the download icon, hides and unchecks the bar, picks the animated or plain
     * header by hasDownloadingTask, removes the padding and zeroes the counts. On: shows a cancel
     * label and the bar, and pads the pager by 50dp so the bar doesn't cover it.
     */
    private void toggleCheckMode() {
        if (isShowCheck) {
            mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.ic_step_download), null);
            mTvRight.setText("");
            mAllCheckView.setVisibility(View.GONE);
            mAllCheckView.setIvCheck(false);
            isShowCheck = false;
            if (hasDownloadingTask) {
                startDownloadingAnim();
            } else {
                stopDownloadingAnim();
            }
            mViewPager.setPadding(0, 0, 0, 0);
            mAllCheckView.setLeftRoomTxt(0, 0L);
        } else {
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText(getResources().getString(R.string.dialog_cancel));
            mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mIvDownloadAnim.setVisibility(View.GONE);
            mAllCheckView.setVisibility(View.VISIBLE);
            isShowCheck = true;
            // 原先正在下载的地方改为取消
            if (hasDownloadingTask) {
                mIvDownloadAnim.setVisibility(View.GONE);
            }
            mViewPager.setPadding(0, 0, 0, DensityUtil.dpToPx(this, 50.0F));
        }

        // The fragment is told the new mode in both directions so its list redraws to match.
        if (mBrushFragment != null) {
            mBrushFragment.notifyAdapter(isShowCheck);
        }

        // Resets the bar to its collapsed bottom view in either direction.
        mAllCheckView.switchBottomView(false);
    }


    /**
     * 结束选择，返回到初始态
     */
    private void exitCheckMode() {
        // Unlike toggleCheckMode, this also clears the fragment's selection and leaves the
        // download animation views as they are.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.ic_step_download), null);
        mTvRight.setText("");
        mAllCheckView.setVisibility(View.GONE);
        mAllCheckView.setIvCheck(false);
        isShowCheck = false;
        if (mBrushFragment != null) {
            mBrushFragment.clearSelectStatus();
            mBrushFragment.notifyAdapter(isShowCheck);
        }
        mViewPager.setPadding(0, 0, 0, 0);
        mAllCheckView.switchBottomView(false);
    }

    /**
     * The animated icon and dot replace the header button; stopDownloadingAnim below is the exact
     * reverse.
     */
    public void startDownloadingAnim() {
        mIvMyDownloadDot.setVisibility(View.VISIBLE);
        mIvDownloadAnim.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
        display(this, mIvDownloadAnim, R.mipmap.ic_download_anim);
    }

    public void stopDownloadingAnim() {
        mIvMyDownloadDot.setVisibility(View.GONE);
        mIvDownloadAnim.setVisibility(View.GONE);
        mTvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected ImmersionBar statusBarConfig() {
        // Transparent status bar with light icons, with content drawn under it.
        return super.statusBarConfig().statusBarColor(R.color.transparent).statusBarDarkFont(false).fitsSystemWindows(false);
    }
}
