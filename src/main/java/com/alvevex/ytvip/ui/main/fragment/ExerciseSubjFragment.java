/*
 * Builds one exam subject's exercise page: a banner carousel, live and series-live cards, open
 * courses, a floor list, free-exercise collection tabs with a tree of questions, a paged list of
 * recommended courses and an optional service icon. The presenter loads data and hands each
 * section back through a return* callback, which fills or hides that section. The fragment holds
 * the state that carries across these callbacks: the current course, the recommend-list cursor,
 * the tree nodes expanded in each tab, and one-shot flags and callbacks that run after login or
 * after the user comes back to the page. The first onResume starts a full pull-to-refresh, and
 * later resumes reload only the open courses and the selected tab.
 */
package com.alvevex.ytvip.ui.main.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.AdViewpagerUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.ControlViewPager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppFragment;
import com.alvevex.ytvip.bean.BannerBean;
import com.alvevex.ytvip.bean.BusinessCourseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.ExerciseLiveBean;
import com.alvevex.ytvip.bean.LinkArgBean;
import com.alvevex.ytvip.bean.OpenCourseWrapper;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveseriesBean;
import com.alvevex.ytvip.bean.collection.LeafBean;
import com.alvevex.ytvip.bean.collection.TitleBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.bean.exercise.knowledge.UserKnowledgeInfo;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.course.activity.OpenCourseActivity;
import com.alvevex.ytvip.ui.course.activity.SeriesLiveDetailActivity;
import com.alvevex.ytvip.ui.course.adapter.CourseListRcvAdapter;
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveRcvAdapter;
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveSeriesRcvListAdapter;
import com.alvevex.ytvip.ui.exercise.activity.ExerciseLegacyKnowledgeActivity;
import com.alvevex.ytvip.ui.exercise.adapter.CollectionRcvAdapter;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.main.adapter.FloorRcvAdapter;
import com.alvevex.ytvip.ui.main.contract.ExerciseSubjFContract;
import com.alvevex.ytvip.ui.main.model.ExerciseSubjFModel;
import com.alvevex.ytvip.ui.main.presenter.ExerciseSubjFPresenter;
import com.alvevex.ytvip.ui.main.widget.ExerciseSettingPop;
import com.alvevex.ytvip.ui.main.widget.LivingWidget;
import com.alvevex.ytvip.ui.main.widget.OpenCourseWidget;
import com.alvevex.ytvip.utils.CourseRouterUtil;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.ExerciseFreeKnowledgeBridge;
import com.alvevex.ytvip.utils.GuidePopupManager;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.TabLayoutHelper;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.dialog.BottomSelectSkuPopup;
import com.alvevex.ytvip.widget.dialog.GuidePopup;
import com.alvevex.ytvip.widget.dialog.LiveBookSuccessPopup;
import com.alvevex.ytvip.widget.dialog.LiveNoticePop;
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import razerdp.basepopup.BasePopupWindow;

/**
 * Presenter-backed view for the exercise page; every return* method runs when the presenter
 * delivers data for one section.
 */
public class ExerciseSubjFragment extends BaseAppFragment<ExerciseSubjFPresenter, ExerciseSubjFModel>
        implements ExerciseSubjFContract.View {
    /**
     * Argument key under which newInstance stores the course and initView reads it back.
     */
    private static final String BUSINESS_COURSE_KEY = "business_course";

    /**
     * Views bound by ButterKnife from fra_exercise_subj; they stay null until binding has run,
     * which is why some uses check for null.
     */
    @BindView(R.id.const_banner_wrapper) ConstraintLayout constBannerWrapper;
    @BindView(R.id.iv_service) ImageView ivService;
    @BindView(R.id.lin_dots) LinearLayout linDots;
    @BindView(R.id.lin_exercise_free_wrapper) LinearLayout linExerciseFreeWrapper;
    @BindView(R.id.lin_recommend_wrapper) LinearLayout linRecommendWrapper;
    @BindView(R.id.widget_living) LivingWidget mLivingWidget;
    @BindView(R.id.rcv_exercise_free) RecyclerView rcvExerciseFree;
    @BindView(R.id.rcv_floor) RecyclerView rcvFloor;
    @BindView(R.id.rcv_recommend_courses) RecyclerView rcvRecommendCourses;
    @BindView(R.id.smart_refresh) SmartRefreshLayout smartRefresh;
    @BindView(R.id.tab_exercise_free) TabLayout tabExerciseFree;
    @BindView(R.id.tv_all_empty) TextView tvAllEmpty;
    @BindView(R.id.tv_back_old_knowledge) TextView tvBackOldKnowledge;
    @BindView(R.id.tv_final_footer) TextView tvFinalFooter;
    @BindView(R.id.tv_setting_exercise) TextView tvSettingExercise;
    @BindView(R.id.viewpager) ControlViewPager viewpager;
    @BindView(R.id.widget_open_course) OpenCourseWidget widgetOpenCourse;

    /**
     * Adapter over recommendCourses; it is created in initRecommendList and notified after that
     * list is changed in place.
     */
    CourseListRcvAdapter recommendAdapter;
    private BusinessCourseBean businessCourse;
    private ExerciseLiveBean liveBean;
    private CollectionRcvAdapter collectionAdapter;
    private AdViewpagerUtil<BannerBean> bannerPager;
    private TeacherLiveRcvAdapter teacherLiveAdapter;
    private TeacherLiveSeriesRcvListAdapter teacherSeriesAdapter;
    private LinkArgBean serviceLink;
    private LiveNoticePop liveNoticePopup;
    private LiveBookSuccessPopup bookSuccessPopup;
    /**
     * Uuid of the recommended course whose flash-sale booking was last sent; onReturnFlashBooking
     * uses it to mark the matching items as subscribed.
     */
    private String bookingCourseUuid = "";
    /**
     * Chooses the popup in returnReqLiveBooking: true after a series booking (LiveNoticePop),
     * false after a single live booking (LiveBookSuccessPopup).
     */
    private boolean isSeriesBooking = false;

    /**
     * Cursor for the next recommend page, taken from each page's next_cursor; onLoadMore sends it
     * and onRefreshHomeData sets it back to 1.
     */
    private int recommendCursor;

    /**
     * Last series the user tapped in the living widget; it is stored before the login check and
     * fills the series notice popup after booking and on each resume.
     */
    private TeacherLiveseriesBean selectedSeries = null;
    /**
     * One-shot action set when a logged-out user taps buy; returnGetOpenCourses runs it once and
     * then clears it.
     */
    private ICallBack1<Object> openCourseCallback;
    /**
     * Set by every open-course action so the next onResume reloads the open courses once, picking
     * up changes made on the screen the user opened.
     */
    private boolean openCourseReloadNeeded = false;
    /**
     * False until the first delayed autoRefresh runs; it splits onResume into a first-time full
     * refresh and later partial reloads, and gates onRefreshHomeData.
     */
    private boolean initialRefreshDone = false;
    /**
     * Tag id to the ids of the tree nodes expanded in that tab, captured before a refresh, a
     * resume reload or leaving a tab; a tab with no entry gets its first node expanded instead.
     */
    private final HashMap<String, List<String>> expandedIdsByTab = new HashMap<>();

    /**
     * Knowledge info from the last successful fetch; only its back-button flag is read, in
     * updateBackButtonVisibility.
     */
    private UserKnowledgeInfo knowledgeInfo;
    /**
     * Guard so that each course fetches knowledge info only once; updateBean clears it.
     */
    private boolean knowledgeRequested;
    /**
     * Guard so the settings and back-to-legacy click listeners are attached once per set of views.
     */
    private boolean listenersBound;

    /**
     * Passed to refresh, load-more and updateBean requests; hideLoading ends both the refresh and
     * the load-more indicators, so whichever gesture started the request is stopped.
     */
    private final RxSubscriber.LoadingCallBack loadingCallback = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    };

    private final ArrayList<CourseBean> pendingCourses = new ArrayList<>();
    /**
     * Backing list that recommendAdapter holds; pages are appended to it or replace it in place,
     * followed by an adapter notify.
     */
    private final List<CourseBean> recommendCourses = new ArrayList<>();

    /**
     * Puts the course into the arguments bundle so initView can read it back when the fragment is
     * created.
     */
    public static ExerciseSubjFragment newInstance(BusinessCourseBean businessCourse) {
        ExerciseSubjFragment fragment = new ExerciseSubjFragment();
        Bundle args = new Bundle();
        args.putSerializable(BUSINESS_COURSE_KEY, businessCourse);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Attaches listeners only on the first call after listenersBound was cleared; null checks
     * cover layouts without these views.
     */
    private void bindTopClickListeners() {
        if (listenersBound) {
            return;
        }
        listenersBound = true;
        if (tvSettingExercise != null) {
            tvSettingExercise.setOnClickListener(this::onSettingClick);
        }
        if (tvBackOldKnowledge != null) {
            tvBackOldKnowledge.setOnClickListener(this::onBackOldKnowledgeClick);
        }
    }

    /**
     * Routes recent-live clicks and the two kinds of series clicks (series card, single live
     * inside a series) to their handlers.
     */
    private void bindLivingListeners() {
        mLivingWidget.setRecentLivingClickListener((action, item) ->
                onRecentLivingClick(action, item));
        mLivingWidget.setNormalLivingClickListener((action, item) ->
                onSeriesBookingClick(action, item), (action, item) ->
                onSeriesLiveClick(action, item));
    }

    /**
     * Handles actions from the open-course widget; data is a CourseBean for the detail, trial,
     * study and buy actions and an OpenCourseWrapper for view-all, and index is used only for
     * tracking.
     */
    private void onOpenCourseAction(String action, Integer index, Object data) {
        // Set first so that whatever screen this action opens, coming back reloads the open
        // courses in onResume.
        openCourseReloadNeeded = true;
        if (TextUtils.equals(action, "前往课程详情")) {
            CourseDetailActivity.startAction(getActivity(), ((CourseBean) data).getUuid(), 2, false);
        } else if (TextUtils.equals(action, "试听课程")) {
            CourseDetailActivity.startAction(getActivity(), ((CourseBean) data).getUuid(), 2, true);
        } else if (TextUtils.equals(action, "前往学习")) {
            // Tells other screens to reload my-courses before opening the chapter page.
            mRxManager.post(AppConstant.Event_Refresh_My_Course, 1);
            CourseBean item = (CourseBean) data;
            CourseRouterUtil.toChapterDetail(item.getMy_course_uuid());
            SensorsDataUtil.ToStudy(item.getMy_course_uuid(), "练习页公开课", businessCourse.getB_course(), index);
        } else if (TextUtils.equals(action, "直接购买")) {
            if (!MyUtils.isLogin()) {
                mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                // Show the purchase popup once the open courses are reloaded after login
                openCourseCallback = result -> buyCourseAfterLogin(data, result);
                // Stops here so no purchase popup opens while logged out; the stored callback
                // opens it once the reloaded open courses arrive.
                return;
            }
            CourseBean course = (CourseBean) data;
            mRxManager.add(BottomSelectSkuPopup.Companion.judgeShow(getActivity(), course, 2,
                    "练习页公开课", businessCourse.getB_course(), mPresenter));
        } else if (TextUtils.equals(action, "查看全部")) {
            // The list screen opens with the tapped group's classify id already selected.
            OpenCourseActivity.startAction(requireContext(),
                    OpenCourseActivity.Params.createExercise(businessCourse.getUuid(), businessCourse.getB_course())
                            .setSelectClassify(((OpenCourseWrapper) data).getPublic_classify_id()));
        }
    }

    /**
     * Reloads one recommended course by asking for the page that holds it, with pages of 15 items:
     * position 32 gives 32 / 15 = 2, so page 3, and positions 0 to 14 give page 1.
     */
    private void refreshRecommendItem(Integer position, CourseBean course) {
        int page = (position / 15) + 1;
        mPresenter.getRecommendCoursesForRefreshItem(course.getUuid(), page, position, course, ExamYearUtils.getSelectYear());
    }

    /**
     * Takes a raw List because the nodes come from CollectionRcvAdapter's companion builder.
     */
    private void setCollectionData(List data) {
        collectionAdapter.setNewInstance(data);
    }

    @Override
    public PageName initPageName() {
        return PageName.EXERCISE;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_exercise_subj;
    }

    /**
     * Reads the course from the arguments, listens for the home-refresh event and sets up each
     * section's listeners and adapters; data loading itself starts on the first resume.
     */
    @Override
    protected void initView() {
        if (getArguments() != null) {
            businessCourse = (BusinessCourseBean) getArguments().getSerializable(BUSINESS_COURSE_KEY);
        }
        mRxManager.on(AppConstant.EVENT_REFRESH_HOME_DATA, o -> onRefreshHomeData(o));

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after recommendCursor; returnGetRecommendCourses appends it
                // because that page has a previous page.
                mPresenter.getRecommendCourses(businessCourse.getUuid(), ExamYearUtils.getSelectYear(), recommendCursor, loadingCallback);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Saves the current tab's expanded nodes before the refresh rebuilds the tree, so
                // returnReqExeCollectionList can reopen them.
                saveExpandedIds(tabExerciseFree.getTabAt(tabExerciseFree.getSelectedTabPosition()));
                mPresenter.fetchData(businessCourse.getUuid(), ExamYearUtils.getSelectYear(), loadingCallback);
            }
        });
        // Load-more stays off until a recommend page reports has_next.
        smartRefresh.setEnableLoadMore(false);

        bindOpenCourseListeners();
        initRecommendList();
        initCollectionTabs();
        bindLivingListeners();
    }

    private void bindOpenCourseListeners() {
        widgetOpenCourse.setClickListener((action, index, data) ->
                onOpenCourseAction(action, index, data));
    }

    /**
     * Only the service icon is wired; it redirects and tracks a consult event only when a service
     * link with non-empty redirect args was delivered, and the click is tracked in every case.
     */
    @SensorsDataInstrumented
    @OnClick({R.id.iv_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_service:
                if (serviceLink != null && !TextUtils.isEmpty(serviceLink.getRedirect_args())) {
                    MyUtils.redirectTo(getActivity(), RedirectBean.generate(serviceLink.getRedirect_tp(), serviceLink.getRedirect_args()));
                    mRxManager.add(SensorsDataUtil.tqTrackConsult("", businessCourse.getB_course(), getPageName().pageName));
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The first resume waits 300 ms and then starts one full refresh; later resumes reload the
     * open courses if an open-course action ran, then save the selected tab's expanded nodes and
     * reload that tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!initialRefreshDone && smartRefresh != null) {
            smartRefresh.postDelayed(this::autoRefreshOnce, 300);
        } else {
            if (openCourseReloadNeeded) {
                openCourseReloadNeeded = false;
                mPresenter.reqOpenCourse(businessCourse.getUuid(), ExamYearUtils.getSelectYear());
            }
            saveExpandedIds(tabExerciseFree.getTabAt(tabExerciseFree.getSelectedTabPosition()));
            loadTabCollection(tabExerciseFree.getTabAt(tabExerciseFree.getSelectedTabPosition()));
        }
        // Updates the series notice popup with the current selectedSeries so it matches whatever
        // changed while the user was away.
        if (liveNoticePopup != null) {
            liveNoticePopup.initData(MyUtils.getList(selectedSeries));
        }
    }

    /**
     * The flag is set after autoRefresh starts, so later resumes take the partial-reload path.
     */
    private void autoRefreshOnce() {
        smartRefresh.autoRefresh();
        initialRefreshDone = true;
    }

    /**
     * Marks every recommended course whose uuid equals bookingCourseUuid as subscribed in its
     * flash sale, then redraws the list.
     */
    @Override
    public void onReturnFlashBooking() {
        ToastUitl.showToastWithBook("预约成功");
        for (CourseBean item : recommendCourses) {
            if (item.getUuid().equals(bookingCourseUuid)) {
                item.getFlash_sale().setIs_subscribe(true);
            }
        }
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads live info so the series card shows the cancelled subscription.
     */
    @Override
    public void returnCancelBooking() {
        mPresenter.reqLiveInfo(businessCourse.getUuid(), ExamYearUtils.getSelectYear());
        ToastUitl.showShort("取消订阅成功");
    }

    /**
     * Creates the floor adapter and layout manager on the first result; later results only replace
     * the adapter's data.
     */
    @Override
    public void returnFloorInfo(List<FloorRcvAdapter.FloorMultiItemEntity> generate) {
        if (rcvFloor.getAdapter() == null) {
            rcvFloor.setLayoutManager(new LinearLayoutManager(getContext()));
            FloorRcvAdapter adapter = new FloorRcvAdapter(generate);
            adapter.setSubjectNavigation(businessCourse.getB_course());
            rcvFloor.setAdapter(adapter);
        } else {
            FloorRcvAdapter adapter = (FloorRcvAdapter) rcvFloor.getAdapter();
            adapter.setNewData(generate);
        }
    }

    @Override
    public void returnGetBanner(List<BannerBean> rows) {
        // The previous carousel is destroyed before being replaced or hidden.
        if (bannerPager != null) {
            bannerPager.destroy();
        }
        if (CollectionUtils.isEmpty(rows)) {
            constBannerWrapper.setVisibility(View.GONE);
        } else {
            constBannerWrapper.setVisibility(View.VISIBLE);
            // Click positions and banner data come back through onBannerClick for tracking and
            // redirect.
            bannerPager = MyUtils.initViewPagerByBannerBean(getActivity(), rows, viewpager, linDots, (position, data) ->
                    onBannerClick(position, data), R.layout.item_exercise_banner);
        }
    }

    @Override
    public void returnGetLiveInfo(ExerciseLiveBean info) {
        // Hides the living widget when the info is null or has no living data.
        if (info != null && info.hasLivingData()) {
            mLivingWidget.setLivingInfo(info, false);
        } else {
            mLivingWidget.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the open-course widget; after that it runs the pending post-login purchase
     * once, so the popup opens on the refreshed course data.
     */
    @Override
    public void returnGetOpenCourses(List<OpenCourseWrapper> wrapper) {
        if (wrapper == null || wrapper.isEmpty()) {
            widgetOpenCourse.setVisibility(View.GONE);
        } else {
            widgetOpenCourse.setVisibility(View.VISIBLE);
            // Gives the widget its own copy of the list.
            widgetOpenCourse.setData(new ArrayList<>(wrapper));
        }
        if (openCourseCallback != null) {
            openCourseCallback.todo(null);
            openCourseCallback = null;
        }
    }

    /**
     * Checks login again because the reload may arrive while the user is still logged out, in
     * which case no popup opens.
     */
    private void buyCourseAfterLogin(Object data, Object ignored) {
        if (MyUtils.isLogin()) {
            CourseBean course = (CourseBean) data;
            mRxManager.add(BottomSelectSkuPopup.Companion.judgeShow(getActivity(), course, 2,
                    "练习页公开课", businessCourse.getB_course(), mPresenter));
        }
    }

    /**
     * Stores paging state; a page with has_previous false is a first page and replaces the list,
     * any other page is appended. Example: a refresh returns page 1 (no previous, has_next true,
     * next_cursor 2), which replaces the list and enables load-more; load-more then sends cursor
     * 2.
     */
    @Override
    public void returnGetRecommendCourses(PageBean<CourseBean> data) {
        smartRefresh.setEnableLoadMore(data.isHas_next());
        tvFinalFooter.setVisibility(data.isHas_next() ? View.GONE : View.VISIBLE);
        recommendCursor = data.getNext_cursor();
        if (!data.isHas_previous()) {
            recommendCourses.clear();
        }
        recommendCourses.addAll(data.getResults());
        rcvRecommendCourses.getAdapter().notifyDataSetChanged();
        // The recommend section is hidden when the merged list is empty.
        linRecommendWrapper.setVisibility(CollectionUtils.isEmpty(recommendCourses) ? View.GONE : View.VISIBLE);
    }

    /**
     * Swaps in the updated course only when the position still holds a course with the same uuid,
     * so a late reply after the list has changed is ignored.
     */
    @Override
    public void returnGetRecommendCoursesForRefreshItem(int position, CourseBean data) {
        if (recommendCourses.size() > position && TextUtils.equals(recommendCourses.get(position).getUuid(), data.getUuid())) {
            recommendCourses.remove(position);
            recommendCourses.add(position, data);
            rcvRecommendCourses.getAdapter().notifyItemChanged(position);
        }
    }

    /**
     * Applies a collection result only if it belongs to the tab selected now; a reply for a tab
     * the user has left is dropped.
     */
    @Override
    public void returnReqExeCollectionList(String tagId, List<LeafBean<LeafBean<LeafBean<LeafBean<Object>>>>> data) {
        TabLayout.Tab tab = tabExerciseFree.getTabAt(tabExerciseFree.getSelectedTabPosition());
        if (tab == null || !(tab.getTag() instanceof TitleBean)) {
            return;
        }
        TitleBean tag = (TitleBean) tab.getTag();
        if (Objects.equals(tag.getId(), tagId)) {
            List nodes = CollectionRcvAdapter.Companion.newData(data);
            // Restores the nodes saved for this tag; with no saved ids the first node is expanded,
            // with 3 as the depth passed to expandFirst.
            List<String> expandedIds = this.expandedIdsByTab.get(tagId);
            if (expandedIds != null) {
                CollectionRcvAdapter.Companion.expandNodes(nodes, expandedIds);
            } else if (!CollectionUtils.isEmpty(nodes)) {
                CollectionRcvAdapter.Companion.expandFirst((BaseNode) nodes.get(0), 3);
            }
            // Data is set through post so it is applied on a later pass of the view's message
            // queue.
            rcvExerciseFree.post(() -> setCollectionData(nodes));
            // Offers the refresh guide popup each time a tab's tree is shown.
            showRefreshGuide();
        }
    }

    /**
     * An empty nav list hides the free-exercise block and the back-to-legacy button; otherwise
     * tabs are rebuilt with the cached tag selected.
     */
    @Override
    public void returnReqExeCollectionNavList(List<TitleBean> data) {
        if (CollectionUtils.isEmpty(data)) {
            linExerciseFreeWrapper.setVisibility(View.GONE);
            if (tvBackOldKnowledge != null) {
                tvBackOldKnowledge.setVisibility(View.GONE);
            }
        } else {
            linExerciseFreeWrapper.setVisibility(View.VISIBLE);
            // findCachedTagIndex picks the tab the user last chose for this year and course, or
            // the first one.
            TabLayoutHelper.INSTANCE.addTabs(tabExerciseFree, data, findCachedTagIndex(data), (index, item) -> item.getName());
            bindTopClickListeners();
            fetchKnowledgeInfo();
        }
    }

    private void fetchKnowledgeInfo() {
        // Knowledge info is requested at most once per course; later nav-list results only
        // reapply the visibility from the stored info.
        if (knowledgeRequested || businessCourse == null) {
            updateBackButtonVisibility();
            return;
        }
        // Marked before the request, so a nav result arriving while it runs does not send a second
        // one; after an error it stays set, and there is no retry until updateBean clears it.
        knowledgeRequested = true;
        ExerciseFreeKnowledgeBridge.fetchUserKnowledgeInfo(this, businessCourse.getUuid(), ExamYearUtils.getSelectYear(),
                new ExerciseFreeKnowledgeBridge.InfoCallback() {
                    @Override
                    public void onSuccess(UserKnowledgeInfo info) {
                        knowledgeInfo = info;
                        updateBackButtonVisibility();
                    }

                    @Override
                    public void onError(String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUitl.showShort(message);
                        }
                    }
                });
    }

    /**
     * The back button shows only when the info exists and its flag is exactly TRUE; a null flag
     * hides it.
     */
    private void updateBackButtonVisibility() {
        if (tvBackOldKnowledge == null) {
            return;
        }
        if (knowledgeInfo != null && Boolean.TRUE.equals(knowledgeInfo.isDisplayBackButton())) {
            tvBackOldKnowledge.setVisibility(View.VISIBLE);
        } else {
            tvBackOldKnowledge.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onBackOldKnowledgeClick(View view) {
        openLegacyKnowledge();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends logged-out users to login first; with no course set, nothing opens.
     */
    private void openLegacyKnowledge() {
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            return;
        }
        if (businessCourse == null) {
            return;
        }
        ExerciseLegacyKnowledgeActivity.start(requireContext(), businessCourse.getUuid(), businessCourse.getB_course());
    }

    /**
     * Live actions need login; BOOKING books a single live, GO_LIVE joins the classroom and tracks
     * the view, and any other action opens the live detail.
     */
    private void onRecentLivingClick(String action, TeacherLiveBean item) {
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            return;
        }
        if (TextUtils.equals("BOOKING", action)) {
            // Cleared so returnReqLiveBooking shows the single-live success popup.
            isSeriesBooking = false;
            mPresenter.reqLiveBooking(item, businessCourse.getB_course());
        } else if (TextUtils.equals("GO_LIVE", action)) {
            CourseRtcActivity.startAction(getActivity(), item.getClassroom(), true);
            SensorsDataUtil.WatchLive(TextUtils.isEmpty(item.getName()) ? "" : item.getName(), "练习页公开直播", "直播", businessCourse.getB_course());
        } else {
            MyUtils.toLivingDetail(getActivity(), item.getClassroom(), "练习页公开直播", "");
        }
    }

    /**
     * Series actions: BOOKING books the whole series, CANCELBOOKING asks for confirmation before
     * cancelling, SERIESLIVEDETAIL opens the series page, and PLAYBACK does nothing here.
     */
    private void onSeriesBookingClick(String action, TeacherLiveseriesBean series) {
        selectedSeries = series;
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            return;
        }

        if (TextUtils.equals("BOOKING", action)) {
            isSeriesBooking = true;
            TeacherLiveBean liveBean = new TeacherLiveBean();
            liveBean.setClassroom("");
            liveBean.setName(series.getSeries_name());
            liveBean.setSeries_id(series.getUuid());
            mPresenter.reqLiveBooking(liveBean, businessCourse.getB_course());
        } else if (TextUtils.equals("CANCELBOOKING", action)) {
            LoginConfirmDialog.Builder builder = new LoginConfirmDialog.Builder(getContext());
            builder.setTitle("确定要取消订阅该系列直播吗")
                    .setMessage("取消订阅后，当前系列直播中的所有直播在开播时将不再进行提醒")
                    .setConfirm("取消订阅")
                    .setCancel("我再想想")
                    .setListener(new LoginConfirmDialog.OnListener() {

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            // The cancel request sends the series name and the selected exam year
                            // as form params along with the series uuid.
                            HashMap<String, String> params = new HashMap<>();
                            params.put("name", series.getSeries_name());
                            params.put("focus_year", String.valueOf(ExamYearUtils.getSelectYear()));
                            mPresenter.cancelBooking(params, series.getUuid(), businessCourse.getB_course());
                        }

                        @Override
                        public void onClose(Dialog dialog) {
                            dialog.dismiss();
                        }

                    }).show();

        } else if (TextUtils.equals("PLAYBACK", action)) {

        } else if (TextUtils.equals("SERIESLIVEDETAIL", action)) {
            SeriesLiveDetailActivity.start(getActivity(), series.getUuid(), businessCourse.getB_course());
        }
    }

    /**
     * Lives inside a series: GO_LIVE joins the classroom and PLAYBACK opens the replay, each
     * tracked with the matching label; both need login.
     */
    private void onSeriesLiveClick(String action, TeacherLiveBean live) {
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            return;
        }
        if (TextUtils.equals("GO_LIVE", action)) {
            CourseRtcActivity.startAction(getActivity(), String.valueOf(live.getClassroom()), true);
            SensorsDataUtil.WatchLive(TextUtils.isEmpty(live.getName()) ? "" : live.getName(), "练习页系列直播", "直播", businessCourse.getB_course());
        } else if (TextUtils.equals("PLAYBACK", action)) {
            mRxManager.add(CourseRtcPlaybackActivity.startAction(getActivity(), String.valueOf(live.getClassroom()), live.getName()));
            SensorsDataUtil.WatchLive(TextUtils.isEmpty(live.getName()) ? "" : live.getName(), "练习页系列直播", "回放", businessCourse.getB_course());
        }
    }

    /**
     * Recommended-course actions, dropped on a fast double tap; booking needs login and sends the
     * flash-sale activity uuid with mold 1.
     */
    private void onRecommendCourseAction(String action, CourseBean item) {
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.equals("前往课程详情", action)) {
            CourseDetailActivity.startAction(getActivity(), item.getUuid(), 2, false);
        } else if (TextUtils.equals("试听课程", action)) {
            CourseDetailActivity.startAction(getActivity(), item.getUuid(), 2, true);
        } else if (TextUtils.equals("预约", action)) {
            if (!MyUtils.isLogin()) {
                mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            } else {
                // Remembered so onReturnFlashBooking knows which course to mark.
                bookingCourseUuid = item.getUuid();
                HashMap<String, String> params = new HashMap<>();
                params.put("mold", "1");
                params.put("object_id", item.getFlash_sale().getPro_act_uuid());
                // The item's list index, as a string, is sent for tracking; it is -1 if the item
                // is no longer in the list.
                mPresenter.flashSaleBooking(params, "推荐课程", String.valueOf(recommendCourses.indexOf(item)), businessCourse.getB_course());
            }
        }
    }

    /**
     * Tracks the ad click and then redirects from the top activity.
     */
    private void onBannerClick(Integer position, BannerBean data) {
        SensorsDataUtil.clickAd(data.getName(), "练习页中部banner", businessCourse.getB_course(), data.getRedirect(), position);
        MyUtils.redirectTo(ActivityUtils.getTopActivity(), data.getRedirect());
    }

    /**
     * A null link or one with is_show false hides the icon and clears serviceLink, which disables
     * the icon click.
     */
    @Override
    public void returnReqServiceLink(LinkArgBean linkBeanSubItem) {
        if (linkBeanSubItem == null || !linkBeanSubItem.isIs_show()) {
            ivService.setVisibility(View.GONE);
            serviceLink = null;
        } else {
            ivService.setVisibility(View.VISIBLE);
            ImageLoaderUtils.display(getContext(), ivService, linkBeanSubItem.getIcon());
            serviceLink = linkBeanSubItem;
        }
    }

    @Override
    public void returnShowEmpty(boolean flag) {
        tvAllEmpty.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Reloads live info so the cards show the new booking, then shows the series notice popup or
     * the single-live success popup depending on isSeriesBooking; both popups are created once and
     * reused.
     */
    @Override
    public void returnReqLiveBooking(TeacherLiveBean bean) {
        mPresenter.reqLiveInfo(businessCourse.getUuid(), ExamYearUtils.getSelectYear());

        if (isSeriesBooking) {
            if (liveNoticePopup == null) {
                liveNoticePopup = new LiveNoticePop(getContext(), MyUtils.getList(selectedSeries));
            } else {
                liveNoticePopup.initData(MyUtils.getList(selectedSeries));
            }
            liveNoticePopup.showPopupWindow();
        } else {
            if (bookSuccessPopup == null) {
                bookSuccessPopup = new LiveBookSuccessPopup(getContext(), mRxManager);
            }
            bookSuccessPopup.refreshUIAndShowPop(bean);
        }
    }

    /**
     * Reads the last chosen tag id from the store of the current user's uuid, under a key built
     * from the selected year and course uuid; returns its index in tags, or 0 when nothing is
     * stored, the id is no longer present or the read throws.
     */
    private int findCachedTagIndex(List<TitleBean> tags) {
        try {
            String localTag = SPUtils.getInstance(AppCache.getInstance().getUuid())
                    .getString(String.format("sp_key_cached_exercise_free_tag_%d_%s", ExamYearUtils.getSelectYear(), businessCourse.getUuid()), "");
            if (!TextUtils.isEmpty(localTag)) {
                TitleBean result = CollectionUtils.find(tags, item -> TextUtils.equals(item.getId(), localTag));
                if (result != null) {
                    return tags.indexOf(result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @SensorsDataInstrumented
    private void onSettingClick(View view) {
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
        } else {
            new ExerciseSettingPop(requireContext(), businessCourse.getUuid(), "", this::refreshIfNeeded).showPopupWindow();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Stores the adapter's expanded ids under the tab's tag id; tabs without a TitleBean tag are
     * skipped.
     */
    private void saveExpandedIds(TabLayout.Tab tab) {
        if (tab == null || !(tab.getTag() instanceof TitleBean)) {
            return;
        }
        expandedIdsByTab.put(((TitleBean) tab.getTag()).getId(), collectionAdapter.getExpandIds());
    }

    /**
     * Writes under the same key that findCachedTagIndex reads, so the next nav list reselects this
     * tag.
     */
    private void saveSelectedTag(TitleBean tag) {
        try {
            SPUtils.getInstance(AppCache.getInstance().getUuid())
                    .put(String.format("sp_key_cached_exercise_free_tag_%d_%s", ExamYearUtils.getSelectYear(), businessCourse.getUuid()), tag.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the tab's tree, remembers the tag and, for a tag whose state is true but
     * is_unlocked is FALSE, adds an invite footer; a null is_unlocked adds no footer.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void loadTabCollection(TabLayout.Tab tab) {
        if (tab == null || !(tab.getTag() instanceof TitleBean)) {
            return;
        }
        TitleBean tag = (TitleBean) tab.getTag();
        mPresenter.reqExeCollectionList(businessCourse.getUuid(), ExamYearUtils.getSelectYear(), tag.getId(), Boolean.TRUE.equals(tag.is_unlocked()));
        saveSelectedTag(tag);
        // Drop any previous footer before adding the lock footer again
        collectionAdapter.removeAllFooterView();
        if (tag.getState() != null && tag.getState() && Boolean.FALSE.equals(tag.is_unlocked())) {
            collectionAdapter.addFooterView(getFootView(tag));
            collectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns Unit so it fits the Kotlin function type ExerciseSettingPop expects; a true result
     * starts a full refresh.
     */
    private Unit refreshIfNeeded(Boolean refresh) {
        if (refresh) {
            smartRefresh.autoRefresh();
        }
        return null;
    }

    /**
     * The 12 dp bottom offset is added only when no decoration exists, so a second setup does not
     * stack gaps; nested scrolling is off so the list scrolls with the page.
     */
    private void initRecommendList() {
        rcvRecommendCourses.setLayoutManager(new LinearLayoutManager(getContext()));
        if (rcvRecommendCourses.getItemDecorationCount() == 0) {
            rcvRecommendCourses.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom = DensityUtil.dpToPx(getContext(), 12.0F);
                }
            });
        }
        rcvRecommendCourses.setNestedScrollingEnabled(false);
        rcvRecommendCourses.setAdapter(recommendAdapter = new CourseListRcvAdapter(getContext(), recommendCourses, (action, course) ->
                onRecommendCourseAction(action, course),
                (position, course) -> refreshRecommendItem(position, course)));
    }

    /**
     * Builds the collection adapter with no data and hooks tab changes: selecting loads the tab,
     * unselecting saves its expanded nodes before it is left.
     */
    private void initCollectionTabs() {
        rcvExerciseFree.setLayoutManager(new LinearLayoutManager(requireContext()));
        rcvExerciseFree.setNestedScrollingEnabled(false);
        rcvExerciseFree.setAdapter(collectionAdapter = new CollectionRcvAdapter(null, true, CollectionRcvAdapter.Theme.NORMAL));
        TabLayoutHelper.INSTANCE.handleTablayout(tabExerciseFree);
        tabExerciseFree.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SensorsDataInstrumented
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadTabCollection(tab);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                saveExpandedIds(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Cleared so the listeners bind onto the views from this setup even if an earlier call had
        // set the flag.
        listenersBound = false;
        bindTopClickListeners();
    }

    /**
     * Opens the tag's redirect url in a web view when logged in, otherwise asks for login; the
     * click is tracked on both paths.
     */
    @SensorsDataInstrumented
    private void onFootViewClick(TitleBean tag, View view) {
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        WebViewActivity.goWebViewActivity(getActivity(), tag.getRedirect_url(), "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds a one-step guide with the tag EXERCISE_GUIDE_FLUSH, where tapping the view moves to
     * the next step; it is queued only when the builder returns a popup.
     */
    private void showRefreshGuide() {
        BasePopupWindow guidePopup = GuidePopup.Builder.with(getContext())
                .tag("EXERCISE_GUIDE_FLUSH")
                .addView((context, callback) -> {
                    View flushView = LayoutInflater.from(context).inflate(R.layout.layout_guide_flush, null);
                    flushView.setOnClickListener(v -> {
                        callback.next();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    return flushView;
                }).create();
        if (guidePopup != null) {
            GuidePopupManager.addPopup(guidePopup);
        }
    }

    /**
     * Inflates the lock footer, showing the tag's unlock count in the invite text, with a click
     * that goes to onFootViewClick.
     */
    public View getFootView(TitleBean tag) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_flush_question_bottom_lock, null);
        TextView tvInviteCount = view.findViewById(R.id.tv_need_help_count);
        String count = TextUtils.isEmpty(String.valueOf(tag.getUnlock_num())) ? "0" : String.valueOf(tag.getUnlock_num());
        tvInviteCount.setText("邀请" + count + "位好友为你助力");
        view.setOnClickListener(v -> onFootViewClick(tag, v));

        return view;
    }

    /**
     * Switches to another course: knowledge state is cleared so the next nav list fetches it
     * again, then all sections reload for the new course.
     */
    public void updateBean(BusinessCourseBean bean) {
        this.businessCourse = bean;
        knowledgeRequested = false;
        knowledgeInfo = null;
        mPresenter.fetchData(bean.getUuid(), ExamYearUtils.getSelectYear(), loadingCallback);
    }

    /**
     * Reloads the first recommend page only after the initial refresh and only when the list
     * already has items; the null callback leaves the refresh indicators alone.
     */
    private void onRefreshHomeData(Object obj) {
        if (initialRefreshDone && !CollectionUtils.isEmpty(recommendCourses)) {
            recommendCursor = 1;
            mPresenter.getRecommendCourses(businessCourse.getUuid(), ExamYearUtils.getSelectYear(), recommendCursor, null);
        }
    }
}
