/*
 * Shows the study home of one course: it asks the presenter for the course detail, builds one tab
 * page per outline entry, and lets the user select lessons in a check mode and download them. Each
 * successful load resets the check state, rebuilds the pager, selects tab 0, fills the header,
 * menu banner, badges and advertisement, and then asks whether the user has joined the course
 * group. The fields outlineFragment, directionalFragment, isOneToOne and isDirectional describe
 * the selected tab. They decide which fragment receives select-all, download, popup and playback
 * calls. Preference flags limit the advertisement to days it was not closed, the join-group popup
 * to once per course, and the back-press coupon popup to once per day per course.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.OnClick;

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
import com.alvevex.common.base.BaseFragmentTitlesAdapter;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.bean.CourseTimeBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.bean.LocalCourseStepBean;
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
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.bean.entity.WxSubscribeEntity;
import com.alvevex.ytvip.ui.course.adapter.MenuBannerAdapter;
import com.alvevex.ytvip.ui.course.adapter.MiddleModuleAdapter;
import com.alvevex.ytvip.ui.course.contract.CourseNoStageContract;
import com.alvevex.ytvip.ui.course.contract.OnGetAddStateCallBack;
import com.alvevex.ytvip.ui.course.fragment.DirectionalFragment;
import com.alvevex.ytvip.ui.course.fragment.OutlineFragment;
import com.alvevex.ytvip.ui.course.fragment.OutlineOneToOneFragment;
import com.alvevex.ytvip.ui.course.fragment.PoliticsBrushEmptyFragment;
import com.alvevex.ytvip.ui.course.model.CourseNoStageModel;
import com.alvevex.ytvip.ui.course.presenter.CourseNoStagePresenter;
import com.alvevex.ytvip.ui.mine.activity.MyDownloadActivity;
import com.alvevex.ytvip.ui.mine.activity.SettingActivity;
import com.alvevex.ytvip.utils.BadgeHelper;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.KSUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ProgressUtil;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.AllCheckView;
import com.alvevex.ytvip.widget.WxOfficial;
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;
import com.alvevex.ytvip.widget.dialog.AlterSubjectPopup;
import com.alvevex.ytvip.widget.dialog.BottomSelectDownloadPopup;
import com.alvevex.ytvip.widget.dialog.BottomSelectItemPopup;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.DownLoadTipDialog;
import com.alvevex.ytvip.widget.dialog.GuidePopup;
import com.alvevex.ytvip.widget.dialog.HomeCouponPopop;
import com.alvevex.ytvip.widget.dialog.ModifySubjectSuccessPopup;
import com.alvevex.ytvip.widget.dialog.MoreMenuPopup;
import com.alvevex.ytvip.widget.dialog.SocialGroupJoinPopup;
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup;
import com.alvevex.ytvip.widget.treeview.Node;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RoundLinesIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import rx.functions.Action1;

/**
 * Receives the presenter's results through the CourseNoStageContract.View callbacks, such as
 * onGetNoStageCourseSuccess, onGetReceiveIdsSuccess, onModifySubjectSuccess and
 * returnReqCouponScope.
 */
public class CourseHomeNoStageActivity extends BaseAppActivity<CourseNoStagePresenter, CourseNoStageModel> implements CourseNoStageContract.View {

    /**
     * onActivityResult passes a cancelled result with this request code on to whichever page
     * fragments exist.
     */
    public static final int REQUEST_CODE_REFRESH = 7;

    /**
     * Assigned only by selectOutlineItem when a regular outline tab is chosen. It keeps pointing
     * at that fragment after the user moves to a directional or one-to-one tab, so callers also
     * check isDirectional and isOneToOne before using it.
     */
    private OutlineFragment outlineFragment;
    /**
     * Assigned only by selectOutlineItem when a directional tab is chosen. Like outlineFragment,
     * it can outlive the selection, so it is used together with the isDirectional flag.
     */
    private DirectionalFragment directionalFragment;

    TextView stepTitle;
    ImageView stepDownloadDot;
    TextView rightText;
    ImageView downloadAnim;
    TextView backText;
    TextView nameText;
    TextView validateTimeText;
    ImageView switchGuide;
    ImageView guideImage;
    AllCheckView allCheckView;
    View topContainer;
    View advContainer;
    ImageView advImage;
    TabLayout tabLayout;
    ViewPager viewPager;
    AppBarLayout appBarLayout;
    CoordinatorLayout coordinatorLayout;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout chapterGuideLayout;
    /**
     * Each banner page holds a list of TxtIconBean menu items, and hasMenu searches a page for the
     * express item by its icon resource.
     */
    private Banner<List<TxtIconBean>, MenuBannerAdapter> menuBanner;
    ImageView expressTipsImage;

    /**
     * Created at the start of initView. Its change callback redraws the banner badges and
     * recomputes the express tip through onBadgeChanged.
     */
    private BadgeHelper badgeHelper;

    /**
     * Saved course-step info, read in initView under the key user uuid + course id + subject id.
     * setupAdvertisement uses its outline id to open the saved tab, and onModifySubjectSuccess
     * clears the same key.
     */
    private LocalCourseStepBean localCourseStep;

    /**
     * Null until the first successful load. Handlers that can run earlier check it before use.
     */
    public MyCourseDetailBean mBean;
    /**
     * Read from the "paramsInfoBean" intent extra. updateParamsFromOutline overwrites its subject
     * and outline fields with those of the selected tab, so its values follow the current tab.
     */
    public ParamsInfoBean mParamsInfoBean;
    /**
     * toggleEditMode reads this when leaving check mode, to choose between showing the download
     * animation and hiding it.
     */
    public boolean hasDownloadingTask = false;
    /**
     * True while the lesson check mode is on. onResume and the tab listener set it to true before
     * calling toggleEditMode, which forces the toggle to leave check mode.
     */
    public boolean isShowCheck = false;

    private boolean isAllChecked = false;

    /**
     * Loaded from the course detail. A tap on the progress text shows it as a toast, and it is
     * skipped when empty.
     */
    private String progressExplain = "";

    /**
     * Both flags are set from the outline entry chosen in selectOutlineItem. A politics tab opens
     * another activity and leaves the flags at the previous tab's values.
     */
    private boolean isOneToOne = false;
    private boolean isDirectional = false; //是否是定向课程

    public String mUrl_Paper = "exam/index/";
    public String mUrl_Question = "exam/question/";
    public String mUrl_Report_Paper = "exam/answer-card/";
    public String mUrl_Report_Question = "exam/question-answer/";

    /**
     * Does nothing while the course id is empty. Otherwise it requests the course detail and the
     * user's coupons together, and the results come back through the view callbacks.
     */
    private void refreshCourseData(boolean isAnim) {
        if (!TextUtils.isEmpty(mParamsInfoBean.getCourseId())) {
            mPresenter.getMyCourseDetail(null, mParamsInfoBean.getCourseId());
            mPresenter.getMyCoupon(null);
        }
    }

    /**
     * Appends the course number to a fixed course-detail page address. returnGetCourseDetail
     * passes the result as the page link when it opens the consult.
     */
    private String getCourseDetailUrl(CourseDetailBean bean) {
        return "https://www.course-site.example/course/detail/" + bean.getCourse_number();
    }

    /**
     * Searches the outline list in order and returns the first entry whose detail outline_id
     * equals the given id. An empty id, no match, or entries without detail all give 0. For
     * example, with outline ids [null, "a", "b"] and a search for "b", the result is 2. mBean must
     * already be loaded.
     */
    private int findOutlineIndex(String outlineId) {
        if (TextUtils.isEmpty(outlineId)) {
            return 0;
        }
        int index = 0;
        List<OutlineBean> all = mBean.getOutline();
        for (int i = 0; i < all.size(); i++) {
            OutlineBean bean = all.get(i);
            String id = bean.getDetail() == null ? null : bean.getDetail().getOutline_id();
            if (outlineId.equals(id)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Records the type of the tab at the given position, picks its fragment and sets the chapter
     * guide visibility, then copies that tab's subject into the params. A position past the list
     * end is ignored. Example: a directional tab at position 2 with an empty chapter list hides
     * the guide, while a directional tab at position 0 keeps it visible whatever its chapters.
     */
    private void selectOutlineItem(int position) {
        if (mBean != null && mBean.getOutline() != null && position < mBean.getOutline().size()) {
            OutlineBean bean = mBean.getOutline().get(position);
            isOneToOne = bean.isIs_oto();
            isDirectional = bean.isIs_direct();
            if (!isOneToOne) {
                chapterGuideLayout.setVisibility(View.VISIBLE);
                if (isDirectional) {
                    // The cast relies on setupFragments having created a DirectionalFragment at
                    // the same index for every directional entry, because tab index and outline
                    // index are the same.
                    directionalFragment = (DirectionalFragment) getFragment(position);
                    if (0 != position) {
                        if (directionalFragment.listChapter != null && directionalFragment.listChapter.size() > 0) {
                            chapterGuideLayout.setVisibility(View.VISIBLE);
                        } else {
                            chapterGuideLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    outlineFragment = (OutlineFragment) getFragment(position);
                    chapterGuideLayout.setVisibility(View.VISIBLE);
                }
            } else {
                chapterGuideLayout.setVisibility(View.GONE);
            }
            // Runs after the fragment is picked, so later download and playback calls see this
            // tab's subject and outline ids.
            updateParamsFromOutline(position);
        }
    }

    /**
     * Copies the entry's subject and outline fields into the shared params. For one-to-one
     * entries, or entries without detail, it returns early, so the params keep the previous tab's
     * subject. class_hours is turned into text by concatenating it with an empty string.
     */
    private void updateParamsFromOutline(int position) {
        ParamsInfoBean p = mParamsInfoBean;
        OutlineBean bean = mBean.getOutline().get(position);
        OutlineBean.DetailBean detailBean = bean.getDetail();
        if (bean.isIs_oto() || detailBean == null) {
            return;
        }
        p.setSubjectId(detailBean.getSubject_id());
        p.setSubjectName(detailBean.getSubject_name());
        p.setClass_hours(detailBean.getClass_hours() + "");
        p.setOutlineId(detailBean.getOutline_id());
        p.setOutlineName(detailBean.getOutline_name());
    }

    /**
     * The preference key is today's date in year-month-day form plus a constant. Closing the
     * advertisement stores true under that key, which hides it for the rest of the day, and the
     * next day's key starts unset so the advertisement returns. When it was not closed today but
     * the course has no advertisement, the container's visibility is left as it was.
     */
    private void setupAdvertisement() {
        long date = System.currentTimeMillis();
        boolean isTodayCanShow = SPUtils.getInstance().getBoolean(TimeUtil.formatData(TimeUtil.dateFormatYMD, date) + AppConstant.NO_STAGE_TODAY);
        if (!isTodayCanShow) {
            AdsBean bean = mBean.getAdvertisement();
            if (bean != null) {
                advContainer.setVisibility(View.VISIBLE);
                ImageLoaderUtils.display(this, advImage, bean.getImage());
            }
        } else {
            advContainer.setVisibility(View.GONE);
        }
        // Runs after setupFragments in the load path, so the adapter exists when the pager jumps
        // to the saved outline tab.
        if (localCourseStep != null) {
            viewPager.setCurrentItem(findOutlineIndex(localCourseStep.getOutlineId()));
        }
    }

    /**
     * Adds one title and one fragment per outline entry, in the same order, so a tab position can
     * be used as an index into mBean.getOutline(). One-to-one entries get their children,
     * politics-question entries get an empty placeholder, and every other entry needs a non-null
     * detail for its subject id.
     */
    private void setupFragments() {
        MyCourseDetailBean b = mBean;
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (OutlineBean bean : b.getOutline()) {
            titles.add(bean.getName());
            if (bean.isIs_oto()) {
                fragments.add(OutlineOneToOneFragment.newInstance(bean.getChildren()));
            } else if (bean.isIs_politics_ques_class()) {
                fragments.add(PoliticsBrushEmptyFragment.newInstance());
            } else {
                if (bean.isIs_direct()) {//定向课程
                    fragments.add(DirectionalFragment.newInstance(bean.getDetail().getSubject_id()));
                } else {
                    fragments.add(OutlineFragment.newInstance(bean.getDetail().getSubject_id()));
                }
            }
        }
        // On a reload, the existing adapter only receives the new fragments. This keeps the tab
        // listener from being added a second time, and the offscreen limit stays at the first
        // load's page count.
        if (viewPager.getAdapter() != null) {
            ((BaseFragmentTitlesAdapter) viewPager.getAdapter()).setFragments(getSupportFragmentManager(), fragments, titles);
        } else {
            BaseFragmentTitlesAdapter adapter = new BaseFragmentTitlesAdapter(getSupportFragmentManager(), fragments, titles);
            viewPager.setAdapter(adapter);
            // A limit equal to the page count keeps every page's fragment alive, so state read
            // through getFragment, such as chapter lists and tree adapters, survives tab switches.
            viewPager.setOffscreenPageLimit(adapter.getCount());
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Setting the flag to true first makes the toggleEditMode call below always
                    // leave check mode when the tab changes.
                    isShowCheck = true;
                    int position = tab.getPosition();
                    // A politics-question tab opens PoliticsBrushActivity instead of selecting the
                    // tab, so the outline fields and params keep the previous tab's values.
                    if (mBean.getOutline().get(position).isIs_politics_ques_class()) {
                        PoliticsBrushActivity.goPoliticsBrushActivity(CourseHomeNoStageActivity.this, mParamsInfoBean);
                    } else {
                        selectOutlineItem(position);
                        toggleEditMode();
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * Each offset change caches the scroll range and the app bar's behavior for scrollTop. When
     * the isNeedScroll intent extra was true, it posts one non-touch nested pre-scroll by dpToPx
     * of the range, then clears the flag so this happens only once.
     */
    private void setupAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                totalScrollRange = appBarLayout.getTotalScrollRange();
                scrollBehavior = ((CoordinatorLayout.LayoutParams) CourseHomeNoStageActivity.this.appBarLayout.getLayoutParams()).getBehavior();
                if (scrollBehavior != null && isNeedScroll) {
                    // Posting runs the behavior call after this listener returns, not inside the
                    // offset callback.
                    CourseHomeNoStageActivity.this.appBarLayout.post(() ->
                            scrollBehavior.onNestedPreScroll(coordinatorLayout, CourseHomeNoStageActivity.this.appBarLayout, viewPager, 0, DensityUtil.dpToPx(CourseHomeNoStageActivity.this, totalScrollRange), new int[]{0, 0}, ViewCompat.TYPE_NON_TOUCH));
                    isNeedScroll = false;
                }
            }
        });
    }

    /**
     * Builds the menu pages from the navs with photo search already turned off by the caller. The
     * provider gives the adapter access to this activity's state. getParamsInfo, getSocialBean and
     * getBadgeHelper read the fields when called, so they see later reloads. getCourseDetailBean
     * returns the bean captured when this banner was built. The page indicator is shown only when
     * there is more than one page.
     */
    private void setupMenuBanner(NavsBean navsBean) {
        MyCourseDetailBean courseDetail = this.mBean;
        BannerAdapter adapter = MenuBannerAdapter.newInstance(MyUtils.initMiddleModuleList(this, navsBean, false), new MiddleModuleAdapter.ParamsProvider() {

            @Override
            public ParamsInfoBean getParamsInfo() {
                return mParamsInfoBean;
            }

            @Override
            public SocialBean getSocialBean() {
                return socialBean;
            }

            @Override
            public RxManager getRxManager() {
                return mRxManager;
            }

            @Override
            public MyCourseDetailBean getCourseDetailBean() {
                return courseDetail;
            }

            @Override
            public BadgeHelper getBadgeHelper() {
                return badgeHelper;
            }

            @Override
            public void onNotAddGroup() {
                // Used when a menu item needs group membership. It shows a reminder toast, and
                // also the join-group popup when social info was loaded.
                ToastUitl.showShort("请先添加班班，才能进行学习哦~");
                if (socialBean != null) {
                    new SocialGroupPopup(mContext, socialBean, mParamsInfoBean.getCourseId()).showPopupWindow();
                }
            }

            @Override
            public void onClickAd(String name, RedirectBean bean) {
                MyCourseDetailBean d = courseDetail;
                // Ad-click analytics are sent only when the course has a product uuid.
                if (d == null || TextUtils.isEmpty(d.getProduct_uuid())) return;
                SensorsDataUtil.clickAd(name, "课程学习页功能区广告位", "", courseDetail.getProduct_uuid(), bean.getTp(), bean.getArgs(), bean.getArgs(), "", -1);
            }

            @Override
            public void onClickServe() {
            }
        }, false);
        ((Banner) menuBanner).setAdapter(adapter, false).addBannerLifecycleObserver(this).isAutoLoop(false);
        RoundLinesIndicator indicator = findViewById(R.id.banner_indicator);
        if (adapter.getRealCount() > 1) {
            indicator.setVisibility(View.VISIBLE);
            menuBanner.setIndicator(indicator, false);
        } else {
            indicator.setVisibility(View.GONE);
            menuBanner.removeIndicator();
        }
    }

    /**
     * Cached by the app bar offset listener for scrollTop. They stay 0 and null until the first
     * offset change, so scrollTop does nothing before that.
     */
    int totalScrollRange = 0;
    CoordinatorLayout.Behavior scrollBehavior = null;
    /**
     * Read from the "isNeedScroll" intent extra. The offset listener clears it after the one
     * collapse it triggers.
     */
    public boolean isNeedScroll;

    /**
     * Starts as true. The group-state callback in onGetNoStageCourseSuccess overwrites it after
     * each load.
     */
    public boolean is_join_group = true;
    /**
     * Taken from the navs on each load and may be null, so every popup that needs it checks it
     * first.
     */
    private SocialBean socialBean;

    public String module = "课程学习页";

    /**
     * These handlers are attached in initListener. Each ends with the auto-track click call so the
     * tap is recorded after the action.
     */
    private void onShowPopClick(View view) {
        showCurrentFragmentPop();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The group-join state arrives through a callback. Only a member toggles check mode; anyone
     * else gets the reminder toast and, when social info exists, the join-group popup.
     */
    private void onStudyClick(View view) {
        MyUtils.getIsAdd(socialBean, mParamsInfoBean.getCourseId(), new OnGetAddStateCallBack() {
            @Override
            public void callBack(boolean is_join_group) {
                if (is_join_group) {
                    toggleEditMode();
                } else {
                    ToastUitl.showShort("请先添加班班，才能进行学习哦~");
                    if (socialBean != null) {
                        new SocialGroupPopup(mContext, socialBean, mParamsInfoBean.getCourseId()).showPopupWindow();
                    }
                }
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onToggleEditClick(View view) {
        toggleEditMode();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reverses the check view's current state and applies it to the selected tab's fragment. A
     * one-to-one tab only updates the check view.
     */
    private void onAllCheckClick(View view) {
        isAllChecked = !allCheckView.isCheck();
        allCheckView.setIvCheck(isAllChecked);
        if (outlineFragment != null && !isOneToOne && !isDirectional) {
            outlineFragment.allCheck(isAllChecked);
        } else if (directionalFragment != null && !isOneToOne && isDirectional) {
            directionalFragment.allCheck(isAllChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * An empty "select_video_download" preference means no download choice is stored yet, so the
     * selection popup is shown first. Its callback calls goLoad whatever values it receives.
     */
    private void onDownloadClick(View view) {
        String s = SPUtils.getInstance().getString("select_video_download", "");
        if (TextUtils.isEmpty(s)) {
            new BottomSelectDownloadPopup(CourseHomeNoStageActivity.this, "1", new ICallBack2() {
                @Override
                public void todo(Object status, Object causeStatus) {
                    goLoad();
                }
            }).showPopupWindow();
        } else {
            goLoad();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Redraws the banner so the new badge counts appear, then recomputes the express tip, which
     * depends on the express red point.
     */
    private void onBadgeChanged(HashMap message) {
        if (menuBanner.getAdapter() != null) {
            ((MenuBannerAdapter) menuBanner.getAdapter()).notifyDataSetChanged();
        }
        updateExpressTips();
    }

    /**
     * Sends subscription analytics only after course data has loaded, since it needs the product
     * uuid. The nickname argument is not used.
     */
    private void onWxSensorTrack(String nickname) {
        if (mBean != null) {
            SensorsDataUtil.SubscribeMessage("关注公众号", "课程学习页公众号", mBean.getProduct_uuid(), "");
        }
    }

    /**
     * Reloads the course only for a WxSubscribeEntity whose subscribed flag is true. Any other
     * payload is ignored.
     */
    private void onWxSubscribeSuccess(Object message) {
        if (message instanceof WxSubscribeEntity) {
            WxSubscribeEntity message1 = (WxSubscribeEntity) message;
            if (message1.subscribed) {
                refreshCourseData(false);
            }
        }
    }

    /**
     * The flag key is user uuid + course id. The popup is shown, and the flag stored, only when
     * social info exists, so a course without it is checked again on the next event.
     */
    private void showJoinGroupOnce(Object message) {
        //加入班班弹层只出现一次
        boolean isShowGroup = SPUtils.getInstance().getBoolean(AppCache.getInstance().getUuid() + mParamsInfoBean.getCourseId());
        if (!isShowGroup && socialBean != null) {
            new SocialGroupPopup(CourseHomeNoStageActivity.this, socialBean, mParamsInfoBean.getCourseId()).showPopupWindow();
            SPUtils.getInstance().put(AppCache.getInstance().getUuid() + mParamsInfoBean.getCourseId(), true);
        }
    }

    /**
     * The intent carries only the params. isNeedScroll stays false, so the app bar is not
     * collapsed automatically when the screen is opened this way.
     */
    public static void goCourseHomeNoStageActivity(Activity activity, ParamsInfoBean paramsInfoBean) {
        Intent intent = new Intent(activity, CourseHomeNoStageActivity.class);
        intent.putExtra("paramsInfoBean", paramsInfoBean);
        activity.startActivity(intent);
    }

    private void initListener() {
        chapterGuideLayout.setOnClickListener(this::onShowPopClick);
        backText.setOnClickListener(this::onBackClick);
        rightText.setOnClickListener(this::onStudyClick);
        downloadAnim.setOnClickListener(this::onToggleEditClick);
        allCheckView.setCheckClick(this::onAllCheckClick);
        allCheckView.setDownloadClick(this::onDownloadClick);
        // Pull-to-refresh reloads the same data as the first load. Load-more is turned off in
        // initView.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshCourseData(true);
            }
        });
    }

    /**
     * Any exception from the cast or from getItem, including a missing adapter, is swallowed and
     * the method returns null.
     */
    private Fragment getFragment(int position) {
        Fragment fragment = null;
        try {
            fragment = ((BaseFragmentTitlesAdapter) viewPager.getAdapter()).getItem(position);
        } catch (Exception e) {
        }
        return fragment;
    }

    /**
     * Opens the chapter popup of the selected tab's fragment, and only while that fragment is
     * visible.
     */
    private void showCurrentFragmentPop() {
        if (isDirectional) {
            if (directionalFragment != null && directionalFragment.isVisible()) {
                directionalFragment.showPop();
            }
        } else {
            if (outlineFragment != null && outlineFragment.isVisible()) {
                outlineFragment.showPop();
            }
        }
    }

    // Shows the express tip only when the express menu has a red point and is not on the current banner page
    private void updateExpressTips() {
        // Hides the tip when the banner or data is missing, or when the navs have no express menu
        // or no "express" red point. Otherwise the tip shows only while the banner is on page 0.
        // For example, with the express item on page 1, the tip shows on page 0 and is hidden on
        // page 2.
        if (menuBanner != null && mBean != null) {
            boolean hasExpressMenu = hasMenu(MyUtils.initMiddleModuleList(mContext, mBean.getNavs(), false), R.mipmap.ic_course_menu_wodekuaidi);
            if (badgeHelper.hasRedPoint("express") && hasExpressMenu) {
                List<TxtIconBean> currentPage = null;
                try {
                    // The unchecked cast and the lookup are wrapped so that any failure leaves
                    // currentPage null, which hasMenu treats as no match.
                    currentPage = (List<TxtIconBean>) menuBanner.getAdapter().getData(menuBanner.getCurrentItem());
                } catch (Exception e) {
                }
                if (hasMenu(currentPage, R.mipmap.ic_course_menu_wodekuaidi)) {
                    expressTipsImage.setVisibility(View.GONE);
                    return;
                }
                if (menuBanner.getCurrentItem() == 0) {
                    expressTipsImage.setVisibility(View.VISIBLE);
                    return;
                }
                expressTipsImage.setVisibility(View.GONE);
            }
            expressTipsImage.setVisibility(View.GONE);
            return;
        }
        expressTipsImage.setVisibility(View.GONE);
    }

    /**
     * When isShowCheck is false, it enters check mode: the chapter guide is hidden, the right text
     * becomes a cancel label, the check bar appears, and the pager gets a 50dp bottom padding for
     * the bar. Otherwise it leaves check mode: it restores the guide with the same rules as
     * selectOutlineItem, except that directional tabs check the chapter list at every position. It
     * then puts the download icon back, clears all node checks and hides the stick view. In both
     * cases it ends by telling the fragment the new mode.
     */
    private void toggleEditMode() {
        if (!isShowCheck) {
            chapterGuideLayout.setVisibility(View.GONE);
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(getResources().getString(R.string.dialog_cancel));
            rightText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            downloadAnim.setVisibility(View.GONE);
            allCheckView.setVisibility(View.VISIBLE);

            isShowCheck = true;
            if (hasDownloadingTask) {
                downloadAnim.setVisibility(View.GONE);
            }
            // The 50dp bottom padding keeps the check bar from covering the last rows of the list.
            viewPager.setPadding(0, 0, 0, DensityUtil.dpToPx(CourseHomeNoStageActivity.this, 50f));
            if (outlineFragment != null && outlineFragment.isVisible()) {
                outlineFragment.showStickView();
            } else if (directionalFragment != null && directionalFragment.isVisible()) {
                directionalFragment.showStickView();
            }
        } else {
            if (!isOneToOne) {
                if (isDirectional) {
                    if (directionalFragment.listChapter != null && directionalFragment.listChapter.size() > 0) {
                        chapterGuideLayout.setVisibility(View.VISIBLE);
                    } else {
                        chapterGuideLayout.setVisibility(View.GONE);
                    }
                } else {
                    chapterGuideLayout.setVisibility(View.VISIBLE);
                }
            } else {
                chapterGuideLayout.setVisibility(View.GONE);
            }
            // Outside check mode, the right text shows only the download icon and no label.
            rightText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(CourseHomeNoStageActivity.this, R.mipmap.ic_step_download), null);
            rightText.setText("");
            allCheckView.setVisibility(View.GONE);
            allCheckView.setIvCheck(false);

            isShowCheck = false;
            // hasDownloadingTask decides whether the animated download icon or the plain right
            // text is shown after leaving check mode.
            if (hasDownloadingTask) {
                startDownloadingAnim();
            } else {
                stopDownloadingAnim();
            }
            viewPager.setPadding(0, 0, 0, 0);
            allCheckView.setLeftRoomTxt(0, 0);
            // Clears every tree node's check in the selected tab's adapter, so the next check mode
            // starts with nothing selected.
            if (isDirectional) {
                if (directionalFragment != null && directionalFragment.getAdapter() != null) {
                    List<Node> allNodes = directionalFragment.getAdapter().getAllNodes();
                    for (Node node : allNodes) {
                        node.setChecked(false);
                    }
                }
            } else {
                if (outlineFragment != null && outlineFragment.getAdapter() != null) {
                    List<Node> allNodes = outlineFragment.getAdapter().getAllNodes();
                    for (Node node : allNodes) {
                        node.setChecked(false);
                    }
                }
            }
            if (isDirectional) {
                if (directionalFragment != null) {
                    directionalFragment.hideStickView();
                }
            } else {
                if (outlineFragment != null) {
                    outlineFragment.hideStickView();
                }
            }
        }
        // Both branches skip one-to-one tabs, because those have no check mode.
        if (isDirectional) {
            if (directionalFragment != null && !isOneToOne) {
                directionalFragment.notifyAdapter(isShowCheck);
            }
        } else {
            if (outlineFragment != null && !isOneToOne) {
                outlineFragment.notifyAdapter(isShowCheck);
            }
        }
        allCheckView.switchBottomView(false);
    }

    /**
     * Each view is checked for null so this can run before initLayout has bound the views. The
     * animated icon is loaded through display, and the right text is hidden so the icon takes its
     * place.
     */
    public void startDownloadingAnim() {
        if (stepDownloadDot != null) {
            stepDownloadDot.setVisibility(View.VISIBLE);
        }
        if (downloadAnim != null) {
            downloadAnim.setVisibility(View.VISIBLE);
            display(CourseHomeNoStageActivity.this, downloadAnim, R.mipmap.ic_download_anim);
        }
        if (rightText != null) {
            rightText.setVisibility(View.GONE);
        }
    }

    /**
     * Reverses startDownloadingAnim, with the same null checks. The right text shows again.
     */
    public void stopDownloadingAnim() {
        if (stepDownloadDot != null) {
            stepDownloadDot.setVisibility(View.GONE);
        }
        if (downloadAnim != null) {
            downloadAnim.setVisibility(View.GONE);
        }
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null selection is ignored. The request sends the subject's parent and uuid, and
     * onModifySubjectSuccess handles the success.
     */
    private void submitSubjectChange(MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean.SubjectsBean bean) {
        if (bean != null) {
            ModifySubjectBody body = new ModifySubjectBody();
            body.parent = bean.getParent();
            body.subject = bean.getUuid();
            mPresenter.modifySubject(mParamsInfoBean.getCourseId(), body);
        }
    }

    /**
     * Puts the header and check bar back in their normal state and clears the fragment's
     * selection. Unlike toggleEditMode, it leaves the chapter guide, the pager padding and the
     * download animation as they are. The directional fragment is used when isDirectional is set;
     * otherwise the outline fragment is used unless the tab is one-to-one.
     */
    private void resetDownloadState() {
        rightText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(CourseHomeNoStageActivity.this, R.mipmap.ic_step_download), null);
        rightText.setText("");
        allCheckView.setVisibility(View.GONE);
        allCheckView.setIvCheck(false);
        isShowCheck = false;
        if (directionalFragment != null && isDirectional) {
            directionalFragment.clearSelectStatus();
            directionalFragment.notifyAdapter(isShowCheck);
        } else if (outlineFragment != null && !isOneToOne) {
            outlineFragment.clearSelectStatus();
            outlineFragment.notifyAdapter(isShowCheck);
        }
        allCheckView.switchBottomView(false);
    }

    /**
     * The uuid argument is passed to postReceiveIds unchanged; showCouponPop gives it the course's
     * product uuid. For example, with three coupons of which one is already acquired, two uuids
     * are sent.
     */
    private void receiveCoupons(List<DiscountBean> coupons, String uuid) {
        // Only coupons not yet acquired are sent; nothing goes out when none is left.
        if (coupons.size() > 0) {
            ReceiveIdsBody body = new ReceiveIdsBody();
            List<String> pendingUuids = new ArrayList<>();
            for (int i = 0; i < coupons.size(); i++) {
                DiscountBean bean = coupons.get(i);
                if (!bean.isAcquire()) {
                    pendingUuids.add(bean.getUuid());
                }
            }
            String[] uuids = pendingUuids.toArray(new String[0]);
            if (uuids.length > 0) {
                body.coupon_uuids = uuids;
                body.receive_entrance = "课程学习页拦截弹窗";
                mPresenter.postReceiveIds(body, uuid, "");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_home_no_stage_layout;
    }

    @Override
    public PageName initPageName() {
        return PageName.COURSE_MAIN;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(CourseHomeNoStageActivity.this, mModel);
    }

    /**
     * Binds the views, hides the search entry and shows the download frame. The express tip and
     * the banner's page callback both depend on menuBanner, so it is bound before they are set up.
     */
    public void initLayout() {
        stepTitle = (TextView) findViewById(R.id.tv_step_title);
        findViewById(R.id.tv_study_search).setVisibility(View.GONE);
        findViewById(R.id.fm_download).setVisibility(View.VISIBLE);
        stepDownloadDot = (ImageView) findViewById(R.id.iv_step_download_dot);
        rightText = (TextView) findViewById(R.id.tv_right);
        downloadAnim = findViewById(R.id.iv_download_anim);
        backText = findViewById(R.id.tv_back);
        nameText = findViewById(R.id.tv_name);
        validateTimeText = findViewById(R.id.tv_validate_time);
        switchGuide = findViewById(R.id.iv_switch_guide);
        guideImage = findViewById(R.id.iv_guide);
        allCheckView = findViewById(R.id.all_check);
        topContainer = findViewById(R.id.con_top);
        advContainer = findViewById(R.id.con_adv);
        advImage = findViewById(R.id.iv_adv);
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager = findViewById(R.id.view_pager);
        appBarLayout = findViewById(R.id.appbar_layout);
        coordinatorLayout = findViewById(R.id.coordinator);
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        chapterGuideLayout = findViewById(R.id.ll_chapter_guide);
        menuBanner = findViewById(R.id.banner_menu);
        expressTipsImage = findViewById(R.id.iv_express_tips);
        expressTipsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks every banner page. If the express item is on more than one page, the last
                // match is the page that stays selected.
                for (int i = 0; i < menuBanner.getAdapter().getItemCount(); i++) {
                    List<TxtIconBean> data = null;
                    try {
                        data = (List<TxtIconBean>) menuBanner.getAdapter().getData(i);
                    } catch (Exception e) {
                    }
                    if (hasMenu(data, R.mipmap.ic_course_menu_wodekuaidi)) {
                        menuBanner.setCurrentItem(i, true);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        menuBanner.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each page change recomputes the tip, because it shows only while the banner is
                // on page 0.
                updateExpressTips();
            }
        });
    }

    /**
     * Matches items by icon resource id, which is how the express entry is identified. A null or
     * empty page returns false.
     */
    public boolean hasMenu(List<TxtIconBean> data, int icon) {
        if (data == null || data.isEmpty()) return false;
        for (TxtIconBean iconBean : data) {
            if (iconBean.getIcon() == icon) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initView() {
        // badgeHelper is created before anything else because onResume and
        // onGetNoStageCourseSuccess both call it.
        badgeHelper = BadgeHelper.create(mRxManager, data -> onBadgeChanged(data));
        initLayout();
        // The params extra must be present: its course id is used right away with no null check.
        isNeedScroll = getIntent().getBooleanExtra("isNeedScroll", false);
        mParamsInfoBean = (ParamsInfoBean) getIntent().getSerializableExtra("paramsInfoBean");
        //获取本地储存的课程步骤信息
        localCourseStep = SPUtils.getInstance().getJson(CourseHomeNoStageActivity.this, AppCache.getInstance().getUuid() + mParamsInfoBean.getCourseId() + mParamsInfoBean.getSubjectId(), LocalCourseStepBean.class);
        smartRefreshLayout.setEnableLoadMore(false);
        refreshCourseData(false);
        initListener();
        setupAppBarListener();
        ((WxOfficial) findViewById(R.id.wx_official)).registerSensor(module -> onWxSensorTrack(module));
        mRxManager.on(AppConstant.EVENT_WX_SCENE_SUBSCRIBE_SUCCESS, (message) -> onWxSubscribeSuccess(message));
        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Only the activity at the front attaches the retry action to the error view, and
                // retrying reloads the course.
                if (isCurrentActivity(CourseHomeNoStageActivity.this)) {
                    mNetworkErrorView.tryAgain(view -> {
                        refreshCourseData(false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            }
        });
        // The event takes the pager back to the first tab. The null check covers events that
        // arrive before the layout is bound.
        mRxManager.on(AppConstant.Event_Scroll_First_Tab, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (viewPager != null)
                    viewPager.setCurrentItem(0);
            }
        });
    }

    @Override
    protected ImmersionBar statusBarConfig() {
        // Makes the status bar transparent with light icons, and lets the content draw under it.
        return super.statusBarConfig().statusBarColor(R.color.transparent).statusBarDarkFont(false).fitsSystemWindows(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Among OK results, only the school-selection request is handled, and it goes to the
        // directional fragment. Other OK request codes are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // REQUEST_CODE_SELECT_SCHOOL results are passed only to the directional page. Cancelled
            // results for REQUEST_CODE_REFRESH go to both page types when they exist.
            if (requestCode == DirectionalFragment.REQUEST_CODE_SELECT_SCHOOL) {
                directionalFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (requestCode == REQUEST_CODE_REFRESH) {
                if (directionalFragment != null) {
                    directionalFragment.onActivityResult(requestCode, resultCode, data);
                }
                if (outlineFragment != null) {
                    outlineFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onGetNoStageCourseSuccess(BaseBean<MyCourseDetailBean> bean) {
        // The refresh indicator and the network-error view are cleared before the response code is
        // checked, so both close even when the screen is about to finish.
        smartRefreshLayout.finishRefresh();
        hideNetworkView();
        // Response code 50000 closes the screen without updating anything.
        if (bean.getCode() == 50000) {
            finish();
            return;
        }
        mBean = bean.getData();
        // Without data or an outline list, the UI is not rebuilt, but the join-group check below
        // still runs.
        if (mBean != null && mBean.getOutline() != null) {
            if (!mBean.getOutline().isEmpty()) {
                // The params get entry 0's subject before the fragments are rebuilt.
                // resetDownloadState runs before setupFragments, and setupFragments runs before
                // selectOutlineItem because that method looks up fragments through the adapter.
                updateParamsFromOutline(0);
            }
            resetDownloadState();
            setupFragments();
            selectOutlineItem(0);
            topContainer.setVisibility(View.VISIBLE);
            nameText.setText(mBean.getName());
            nameText.getPaint().setFakeBoldText(true);
            // The %% gives a literal percent sign after the text that ProgressUtil returns.
            validateTimeText.setText(String.format("学习进度 %s%%", ProgressUtil.getTxtProgress(mBean.getProgress())));
            progressExplain = mBean.getProgress_explain();
            NavsBean navsBean = mBean.getNavs();
            // The navs are used without a null check here.
            socialBean = navsBean.getSocial();
            if (socialBean != null) {
                socialBean.setModule("课程学习页");
            }
            // The photo-search entry is turned off before the menu list is built, so it never
            // appears in this banner.
            navsBean.setIs_show_photo_search(false);
            setupMenuBanner(navsBean);
            // The badges load after the banner is built, so the badge callback's redraw reaches
            // the new adapter.
            badgeHelper.load(null, BadgeHelper.Mold.COURSE_DETAIL, mBean.getUuid(), true);
            setupAdvertisement();
            // Once the group state arrives, it is stored and both fragments are redrawn with check
            // mode off.
            MyUtils.getIsAdd(socialBean, mParamsInfoBean.getCourseId(), new OnGetAddStateCallBack() {
                @Override
                public void callBack(boolean is_join_group) {
                    CourseHomeNoStageActivity.this.is_join_group = is_join_group;
                    if (outlineFragment != null) {
                        outlineFragment.notifyAdapter(false);
                    }
                    if (directionalFragment != null) {
                        directionalFragment.notifyAdapter(false);
                    }
                }
            });
        }
        //加入班班弹窗
        mRxManager.add(SocialGroupJoinPopup.judgeShow(CourseHomeNoStageActivity.this, mParamsInfoBean.getCourseId(), false, (message) -> showJoinGroupOnce(message)));

        // Courses with the express feature get a two-step guide. The guide has a second step only
        // when there is at least one subject and switching is allowed, the same condition that
        // adds the switch-subject menu item.
        if (mBean != null && mBean.getNavs().isMy_express()) {
            MyCourseDetailBean.SubjectsInfoBean subjectsInfoBean = mBean.getSubjects_info();
            boolean hasTab = subjectsInfoBean.getAll_subjects().size() > 0 && subjectsInfoBean.isAllow_switch();
            GuidePopup.Builder.with(mContext).tag("ADDRESS_GUIDE").setBgColor(Color.parseColor("#b3000000"))
                    .addView((context, callback) -> createAddressGuideView(hasTab, context, callback))
                    .addView((context, callback) -> createQuitGuideView(context, callback))
                    .show();
        }
    }

    /**
     * With a subject tab, it shows the first of two images at a 62dp top margin and a tap moves to
     * the next step. Without one, it shows the single-step image at 40dp and a tap closes the
     * guide.
     */
    private View createAddressGuideView(boolean isHasTab, Context context, GuidePopup.ICallback callback) {
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_guide_address, null);
        ImageView ivSwitchGuide = layout.findViewById(R.id.iv_guide_address);
        setLayoutLocation(ivSwitchGuide, !isHasTab);
        Glide.with(mContext).load(isHasTab ? R.mipmap.iv_guide_two_1 : R.mipmap.ic_guide_one).into((ImageView) layout.findViewById(R.id.iv_guide_address));
        layout.setOnClickListener(v -> {
            if (isHasTab) {
                callback.next();
            } else {
                callback.quit();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return layout;
    }

    /**
     * The second step always uses the 40dp margin, and a tap closes the guide.
     */
    private View createQuitGuideView(Context context, GuidePopup.ICallback callback) {
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_guide_address, null);
        ImageView ivSwitchGuide = layout.findViewById(R.id.iv_guide_address);
        setLayoutLocation(ivSwitchGuide, true);
        Glide.with(mContext).load(R.mipmap.iv_guide_two_2).into((ImageView) layout.findViewById(R.id.iv_guide_address));
        layout.setOnClickListener(v -> {
            callback.quit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return layout;
    }

    /**
     * Does nothing when the result or its coupon list is null. Zero claimed coupons gives the
     * failure toast. Otherwise it shows the count, marks matching popup coupons as acquired by
     * uuid, refreshes the popup and hides its claim button. Example: the popup lists A, B, C and
     * the result returns A and C, so only B stays unacquired.
     */
    @Override
    public void onGetReceiveIdsSuccess(ReceiveDiscountResultBean bean) {
        if (bean != null && bean.getCoupons() != null) {
            if (bean.getSuccess_count() == 0) {
                ToastUitl.showCustomToast(getResources().getString(R.string.get_fail));
            } else {
                ToastUitl.showCustomToast("成功领取" + bean.getSuccess_count() + "张");
                if (couponPopup != null && adsBean != null && !CollectionUtils.isNullOrEmpty(adsBean.getRedirect_coupons())) {
                    List<DiscountBean> mList = bean.getCoupons();//领取成功的
                    List<DiscountBean> currentCoupons = adsBean.getRedirect_coupons();//弹窗显示的列表
                    for (int i = 0; i < mList.size(); i++) {
                        for (int j = 0; j < currentCoupons.size(); j++) {
                            if (mList.get(i).getUuid().equals(currentCoupons.get(j).getUuid())) {
                                currentCoupons.get(j).setAcquire(true);
                            }
                        }
                    }
                    couponPopup.refreshUi(adsBean);
                    if (couponPopup.getTv_get_coupon() != null) {
                        couponPopup.getTv_get_coupon().setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Confirming a video asks the selected regular or directional fragment to load the url;
     * one-to-one tabs do nothing. Confirming anything else opens RTC playback with the room and
     * playback ids. Confirm does nothing while mParamsInfoBean is null.
     */
    public void show4GDialog(String url, String roomId, boolean isVideo, String playbackId) {
        new CommonDialog.Builder(CourseHomeNoStageActivity.this).setMessage(getResources().getString(R.string.net_4g_tip)).setConfirm(getResources().getString(R.string.continue_play)).setCancel(getResources().getString(R.string.cancel_play)).setListener(new CommonDialog.OnListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                if (null == mParamsInfoBean) return;
                if (isVideo) {
                    if (outlineFragment != null && !isOneToOne && !isDirectional) {
                        outlineFragment.getVideoData(url);
                    } else if (directionalFragment != null && !isOneToOne && isDirectional) {
                        directionalFragment.getVideoData(url);
                    }
                } else {
                    CourseRtcPlaybackActivity.startAction(CourseHomeNoStageActivity.this, roomId, playbackId);
                }
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once the banner has an adapter, meaning data has loaded at least once, forcing
        // isShowCheck to true makes the toggle leave check mode. The page therefore comes back in
        // normal mode, with the download animation matching hasDownloadingTask.
        if (menuBanner.getAdapter() != null) {
            isShowCheck = true;
            toggleEditMode();
        }
        badgeHelper.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the loading indicator shown when "My downloads" is opened from the more menu.
        stopLoading();
    }

    @Override
    public void onBackPressed() {
        // For type 2 courses that have redirect coupons, the first back press of the day per
        // course shows the coupon popup instead of leaving. A later press that same day finishes
        // the screen. Every other case finishes directly rather than calling the superclass.
        if (adsBean != null && !CollectionUtils.isNullOrEmpty(adsBean.getRedirect_coupons()) && mParamsInfoBean != null && mParamsInfoBean.getType() == 2) {
            CourseTimeBean courseTimeBean = null;
            long currentTime = 0;
            //判断当前 课程时间是否等于当前日期
            List<CourseTimeBean> timeBeans = SPUtils.getList(mContext, "show_coupon_pop", new TypeToken<List<CourseTimeBean>>() {
            }.getType());
            if (timeBeans == null) {
                timeBeans = new ArrayList<>();
            } else {
                // If the course id appears more than once in the stored list, the last matching
                // entry provides the time.
                for (int i = 0; i < timeBeans.size(); i++) {
                    if (timeBeans.get(i).getCourseId().equals(mParamsInfoBean.getCourseId())) {
                        courseTimeBean = timeBeans.get(i);
                        if (courseTimeBean != null) {
                            currentTime = courseTimeBean.getTime();
                        }
                    }
                }
            }

            //今天是否已经显示过弹窗
            boolean isCouponPopShow = TimeUtil.isTheSameDay(System.currentTimeMillis(), currentTime);
            if (!isCouponPopShow) {
                showCouponPop();
                //保存当前日期
                if (courseTimeBean == null) {
                    courseTimeBean = new CourseTimeBean();
                    courseTimeBean.setTime(System.currentTimeMillis());
                    courseTimeBean.setCourseId(mParamsInfoBean.getCourseId());
                    timeBeans.add(courseTimeBean);
                } else {
                    courseTimeBean.setTime(System.currentTimeMillis());
                    courseTimeBean.setCourseId(mParamsInfoBean.getCourseId());
                    // The stored object was already updated in place. This loop writes it back at
                    // every index with the same course id before the list is saved.
                    for (int i = 0; i < timeBeans.size(); i++) {
                        if (timeBeans.get(i).getCourseId().equals(courseTimeBean.getCourseId())) {
                            timeBeans.set(i, courseTimeBean);
                        }
                    }
                }
                SPUtils.putList(mContext, "show_coupon_pop", timeBeans);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * ButterKnife sends the listed views here, and the switch handles them by resource id. An id
     * without a case does nothing.
     */
    @OnClick({2131363479, 2131363243, 2131363064, 2131362355, 2131363108, 2131367412, 2131363320})
    public void onViewClicked(View view) {
        MyCourseDetailBean b = mBean;
        switch (view.getId()) {
            case R.id.iv_more:
                if (b == null) return;
                MoreMenuPopup.Builder builder = new MoreMenuPopup.Builder(CourseHomeNoStageActivity.this);
                builder.addMenu(R.mipmap.ic_menu_download, "我的下载", null, (popup) -> {
                    // The double-click guard stops two download screens from opening. The loading
                    // indicator shown here is closed in onStop.
                    if (!ValidateUtil.isFastDoubleClick()) {
                        showLoading("");
                        MyDownloadActivity.startAction(this, 0);
                    }
                    popup.dismiss();
                    return null;
                });
                MyCourseDetailBean.SubjectsInfoBean subjectsInfoBean = b.getSubjects_info();
                // Switching subjects is offered only when there is at least one subject and
                // switching is allowed.
                if (subjectsInfoBean.getAll_subjects().size() > 0 && subjectsInfoBean.isAllow_switch()) {
                    builder.addMenu(R.mipmap.ic_menu_subject, "切换科目", null, (popup) -> onSwitchSubjectClick(b, subjectsInfoBean, popup));
                }
                builder.build().showPopupWindow(findViewById(R.id.iv_more));
                break;
            case R.id.tv_validate_time:
                if (!TextUtils.isEmpty(progressExplain)) {
                    ToastUitl.showCustomToast(progressExplain);
                }
                break;
            case R.id.iv_switch_guide:
                switchGuide.setVisibility(View.GONE);
                // The two tip flags are stored as true in preferences when each guide image is
                // closed.
                SPUtils.getInstance().put(AppConstant.SWITCH_TIP, true);
                break;
            case R.id.iv_guide:
                guideImage.setVisibility(View.GONE);
                SPUtils.getInstance().put(AppConstant.EXPRESSAGE_TIP, true);
                break;
            case R.id.con_adv:
                if (b.getAdvertisement() != null) {
                    RedirectBean bean = RedirectBean.generate(b.getAdvertisement().getRedirect_tp(), b.getAdvertisement().getRedirect_args());
                    MyUtils.redirectTo(this, bean);
                    SensorsDataUtil.clickAd(b.getAdvertisement().getName(), "课程学习页中部banner", "", bean, -1);
                }
                break;
            case R.id.iv_adv_close:
                advContainer.setVisibility(View.GONE);
                long date = System.currentTimeMillis();
                // Stores the same date key that setupAdvertisement reads, so the advertisement
                // stays hidden until the date changes.
                SPUtils.getInstance().put(TimeUtil.formatData(TimeUtil.dateFormatYMD, date) + AppConstant.NO_STAGE_TODAY, true);
                break;
        }
    }

    /**
     * With one subject group, the confirmation popup opens directly. With several, a bottom list
     * is shown first and the chosen group goes to the confirmation popup. The menu is dismissed
     * either way, and null is returned as the Kotlin Unit that the lambda needs.
     */
    private Unit onSwitchSubjectClick(MyCourseDetailBean b, MyCourseDetailBean.SubjectsInfoBean subjectsInfoBean, MoreMenuPopup popup) {
        if (b.getSubjects_info() != null && b.getSubjects_info().getAll_subjects() != null) {
            if (b.getSubjects_info().getAll_subjects().size() == 1) {
                showAlterSubjectPopup(b.getSubjects_info().getAll_subjects().get(0));
            } else if (b.getSubjects_info().getAll_subjects().size() > 1) {
                new BottomSelectItemPopup<MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean>(CourseHomeNoStageActivity.this, subjectsInfoBean.getAll_subjects()) {

                    @Override
                    public void optionCheck(@Nullable MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean data) {
                        CourseHomeNoStageActivity.this.showAlterSubjectPopup(data);
                    }

                    @Override
                    public @NonNull
                    String optionContent(@Nullable MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean data) {
                        // A null entry is shown as an empty label.
                        return data == null ? "" : data.getName();
                    }
                }.showPopupWindow();
            }
        }
        popup.dismiss();
        return null;
    }


    /**
     * The popup's callback sends the chosen subject to submitSubjectChange.
     */
    private void showAlterSubjectPopup(MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean subjectsBean) {
        AlterSubjectPopup popup = new AlterSubjectPopup(this, subjectsBean, (bean) -> {
            submitSubjectChange(bean);
        });
        popup.showPopupWindow();
    }

    @Override
    public void onModifySubjectSuccess(BaseBean data) {
        // Tells other screens to refresh the course list, then clears the cached data under the
        // user uuid and the course-step key. The step key still holds the old subject id at this
        // point, before the reload below changes the params.
        mRxManager.post(AppConstant.Event_Refresh_My_Course, "");
        SPUtils.getInstance().putJson(CourseHomeNoStageActivity.this, AppCache.getInstance().getUuid(), null);
        SPUtils.getInstance().putJson(CourseHomeNoStageActivity.this, AppCache.getInstance().getUuid() + mParamsInfoBean.getCourseId() + mParamsInfoBean.getSubjectId(), null);
        new ModifySubjectSuccessPopup(CourseHomeNoStageActivity.this).showPopupWindow();
        refreshCourseData(false);
    }

    /**
     * Confirm opens the settings screen with its flag set to true. Close and cancel only dismiss
     * the dialog, so no download starts.
     */
    private void show4GDownloadTip() {
        new DownLoadTipDialog.Builder(CourseHomeNoStageActivity.this).setMessage(getResources().getString(R.string.net_4g_download_tip)).setConfirm(getResources().getString(R.string.modify_setting)).setCancel(getResources().getString(R.string.dialog_cancel)).setListener(new DownLoadTipDialog.OnListener() {
            @Override
            public void onClose(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                SettingActivity.goSettingActivity(CourseHomeNoStageActivity.this, true);
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * The selected lessons are queued in the current tab's fragment before resetDownloadState
     * clears the selection, because the queue reads that selection. The animated icon replaces the
     * right text until the next mode toggle.
     */
    private void startDownload() {
        downloadAnim.setVisibility(View.VISIBLE);
        stepDownloadDot.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.GONE);
        display(CourseHomeNoStageActivity.this, downloadAnim, R.mipmap.ic_download_anim);
        if (directionalFragment != null && isDirectional) {
            directionalFragment.addEntitiesDownload(mParamsInfoBean);
        } else if (outlineFragment != null && !isOneToOne) {
            outlineFragment.addEntitiesDownload(mParamsInfoBean);
        }
        resetDownloadState();
    }

    public void goLoad() {
        // On a 4G connection without the global 4G download setting, only the tip is shown. Any
        // other connection, or 4G with the setting on, starts the download right away.
        if (NetWatchdog.is4GConnected(this) && !AppConstant.is4GDownload) {
            show4GDownloadTip();
        } else {
            startDownload();
        }
    }

    /**
     * A null view throws IllegalArgumentException. The resource is loaded with center crop, all
     * disk caching and a cross-fade.
     */
    public static void display(Context context, ImageView imageView, int resId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(resId).apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * The guide image must have FrameLayout layout params. The one-step layout gets a 40dp top
     * margin and the other gets 62dp.
     */
    public void setLayoutLocation(ImageView ivAddressGuide, boolean isOne) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivAddressGuide.getLayoutParams();
        if (isOne) {
            lp.topMargin = DensityUtil.dpToPx(mContext, 40f);
        } else {
            lp.topMargin = DensityUtil.dpToPx(mContext, 62f);
        }
        ivAddressGuide.setLayoutParams(lp);
    }

    @Override
    public void returnCouponAds(AdsBean adsBean) {
        // Stores the coupon ads that onBackPressed checks and showCouponPop shows.
        this.adsBean = adsBean;
    }

    AdsBean adsBean;
    private HomeCouponPopop couponPopup;

    /**
     * The popup is created once, with the adsBean current at that time, and reused after that.
     * "one_key" claims every unacquired coupon. "use" asks for the coupon's scope using the id in
     * causeStatus, and the result arrives in returnReqCouponScope.
     */
    public void showCouponPop() {
        if (couponPopup == null) {
            couponPopup = new HomeCouponPopop(mContext, adsBean, new ICallBack2() {
                @Override
                public void todo(Object status, Object causeStatus) {
                    String type = status.toString();
                    if (type.equals("one_key")) {//一键领取
                        if (adsBean != null && !CollectionUtils.isNullOrEmpty(adsBean.getRedirect_coupons())) {
                            SensorsDataUtil.clickAd(adsBean.getName(), "课程学习页拦截弹窗", "", "", adsBean.getRedirect_tp(), adsBean.getRedirect_args(), "", "", -1);
                            // mBean must be loaded here, since its product uuid is sent with the
                            // claim.
                            receiveCoupons(adsBean.getRedirect_coupons(), mBean.getProduct_uuid());
                        }
                    } else if (type.equals("use")) {//使用优惠券
                        mPresenter.reqCouponScope(causeStatus.toString());
                    }
                }
            });
        }
        couponPopup.showPopupWindow();
    }

    @Override
    public void returnGetCourseDetail(CourseDetailBean bean) {
        // The price is converted to text, parsed with parseCash and then with Float.valueOf before
        // it is passed to the consult. The consult-tracking subscription is added to mRxManager.
        KSUtils.openGoodsConsult(this, bean.getCourse_number(), bean.getName(), Float.valueOf(MyUtils.parseCash("" + bean.getPrice())), bean.getImg_cover(), getCourseDetailUrl(bean));
        SensorsDataUtil.clickConsult(bean, "课程学习页升级课程", "", 0, "IB", "");
        mRxManager.add(SensorsDataUtil.tqTrackConsult(bean.getUuid(), bean.getCourse_number(), "课程学习页升级课程", getPageName().pageName, "yt-online-consult"));
    }

    @Override
    public void returnReqCouponScope(CouponScopeBean bean) {
        //根据优惠券的使用范围类别 scope_tp 分别进行跳转
        if (0 == bean.getScope_tp()) {
            CourseListActivity.startAction(mContext);
        } else if (1 == bean.getScope_tp() || 3 == bean.getScope_tp()) {
            CouponScopeActivity.startAction(mContext, bean.getUuid());
        } else if (2 == bean.getScope_tp()) {
            CourseDetailActivity.startAction(this, bean.getScope_product(), 4, false);
        }
    }

    @Override
    public void returnRefreshPartInfo(MyCourseDetailBean bean) {
    }

    /**
     * Updates the check bar from a fragment's selection: the all-checked state, whether the bottom
     * bar shows, and the selected count and total seconds.
     */
    public void showCheckSize(boolean isAllCheck, boolean showBottomView, int size, long seconds) {
        allCheckView.setIvCheck(isAllCheck);
        allCheckView.switchBottomView(showBottomView);
        allCheckView.setLeftRoomTxt(size, seconds);
    }

    public SocialBean getSocial() {
        return socialBean;
    }

    public void scrollTop() {
        // Uses the behavior and range cached by the offset listener. Before the first offset
        // change it does nothing.
        if (scrollBehavior != null) {
            scrollBehavior.onNestedPreScroll(coordinatorLayout, appBarLayout, viewPager, 0, DensityUtil.dpToPx(CourseHomeNoStageActivity.this, totalScrollRange), new int[]{0, 0}, ViewCompat.TYPE_NON_TOUCH);
        }
    }

    public void sendMessage() {
        mRxManager.post(AppConstant.EVENT_SAVE_MESSAGE, "");
    }

    @Override
    protected void onDestroy() {
        // The course-progress refresh event is posted before the superclass's onDestroy runs.
        mRxManager.post(AppConstant.Event_Refresh_Course_Progress, "");
        super.onDestroy();
    }

    /**
     * Acts only when the current page is the directional fragment last picked. The flag then shows
     * or hides the chapter guide.
     */
    public void setShowOrHide(boolean isDireactional) {
        if (getFragment(viewPager.getCurrentItem()) == directionalFragment) {
            if (isDireactional) {
                chapterGuideLayout.setVisibility(View.VISIBLE);
            } else {
                chapterGuideLayout.setVisibility(View.GONE);
            }
        }
    }
}
