/*
 * Shows the signed-in user's course list, a header for the current live lesson and a bottom bar
 * for resuming the last studied step, and routes taps on them to the matching course or live
 * screens. When the fragment becomes visible, onUserVisible checks login and asks the presenter
 * for data. The presenter answers through onStudyListLoaded and onLivingLoaded, which fill
 * mCourses and mLiving. Click handlers then read that shared state. Event-bus handlers registered
 * in initView reload or clear the list. A KEY_STUDY_NEED_REFRESH flag in LocalStore tells the next
 * visible call whether a reload is needed.
 */
package com.alvevex.ytvip.ui.main.fragment;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.base.RefreshCallbacks.RefreshCallback;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.util.ImageLoader;
import com.alvevex.common.util.LocalStore;
import com.alvevex.common.util.DateUtil;
import com.alvevex.common.util.ToastUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.app.BaseAppLazyFragment;
import com.alvevex.ytvip.app.UserSession;
import com.alvevex.ytvip.app.AppConfig;
import com.alvevex.ytvip.bean.LocalCourseStepBean;
import com.alvevex.ytvip.bean.MyCourseBean;
import com.alvevex.ytvip.bean.StudyBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.util.FileSizeUtils;
import com.alvevex.ytvip.util.AnalyticsUtils;
import com.alvevex.ytvip.ui.account.activity.QuickLoginActivity;
import com.alvevex.ytvip.ui.course.activity.AgreementActivity;
import com.alvevex.ytvip.ui.course.activity.CourseHomeHasStageActivity;
import com.alvevex.ytvip.ui.course.activity.CourseHomeNoStageActivity;
import com.alvevex.ytvip.ui.course.activity.CourseOneToOneActivity;
import com.alvevex.ytvip.ui.course.activity.CourseStepDetailActivity;
import com.alvevex.ytvip.ui.course.activity.LiveCalendarActivity;
import com.alvevex.ytvip.ui.course.activity.OverTimeCourseActivity;
import com.alvevex.ytvip.ui.course.activity.LiveRoomActivity;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.adapter.StudyAdapter;
import com.alvevex.ytvip.ui.main.contract.StudyContract;
import com.alvevex.ytvip.ui.main.presenter.StudyPresenter;
import com.alvevex.ytvip.ui.main.model.StudyModel;
import com.alvevex.ytvip.widget.CourseBottomView;
import com.alvevex.ytvip.widget.MyCourseRectangleTipView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Serves as the View of StudyContract, getting list and live results through its overrides, and as
 * the row click listener for each StudyAdapter it builds.
 */
public class StudyFragment
        extends BaseAppLazyFragment<StudyPresenter, StudyModel>
        implements OnItemClickListener, StudyContract.View {


    @BindView(R.id.con_bottom)
    CourseBottomView mCourseBottomView;
    @BindView(R.id.iv_dot)
    ImageView mIvDot;
    @BindView(R.id.tv_study_title)
    TextView mTvStudyTitle;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.net_scroll)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.head_view)
    View mHeadView;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;
    @BindView(R.id.tv_start)
    ImageView mIvStart;
    @BindView(R.id.my_rectangle_view)
    MyCourseRectangleTipView mMyCourseRectangleTipView;
    @BindView(R.id.no_result)
    ViewGroup mNoResult;



    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list handed to each StudyAdapter; it is cleared and refilled in place, and the
     * indices from onItemClick and mCourseIndex point into it.
     */
    private List<MyCourseBean> mCourses = new ArrayList<>();
    /**
     * Row layout ids passed as is to StudyAdapter, filled once in initView with three entries in a
     * fixed order.
     */
    private List<Integer> mLayoutIds = new ArrayList<>();
    // 最近一次点击的课程和大纲位置
    private int mCourseIndex = 0, mOutlineIndex = 0;
    /**
     * Last live lesson from onLivingLoaded; while it is null, taps on the header do nothing.
     */
    private StudyBean.LivingBean mLiving;
    /**
     * Set only in onAttach by a cast, so a host that is not a MainManagerActivity throws
     * ClassCastException there.
     */
    private MainManagerActivity mActivity;
    /**
     * Re-read from LocalStore under the current user id each time loadLocalCourseStep runs; null
     * hides the bottom bar and makes its study button do nothing.
     */
    private LocalCourseStepBean mLocalCourseStep;
    /**
     * Stays null until the first load that returns at least one course.
     */
    private StudyAdapter mAdapter;
    /**
     * Given to presenter requests so that onFinish ends both the refresh and the load-more state
     * of mSmartRefresh; onStart does nothing.
     */
    private RefreshCallback mRefreshListener = new RefreshCallback() {
        @Override
        public void onFinish() {
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.finishRefresh();
        }

        @Override
        public void onStart() {}
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (MainManagerActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_layout;
    }

    @Override
    protected PageName getPageName() {
        return PageName.MY_COURSE_LIST;
    }

    @Override
    public void initPresenter() {
        // Links this fragment, as the view, and the model to the presenter.
        presenter.setVM(this, model);
    }


    @Override
    protected void initView() {

        mTvTitle.getPaint().setFakeBoldText(true);
        // The three row layouts are added in this order and StudyAdapter receives the list
        // unchanged.
        mLayoutIds.add(R.layout.item_my_study);
        mLayoutIds.add(R.layout.item_my_study_multi);
        mLayoutIds.add(R.layout.item_error);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Nested scrolling is off so the list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Only pull-to-refresh is used, so the load-more gesture is turned off.
        mSmartRefresh.setEnableLoadMore(false);

        rxManager.on(AppConfig.EVENT_SWITCH_TAB, new Action1<Object>() {
            @Override
            public void call(Object _arg) {
                // Re-selects whatever tab the activity currently records as current.
                mActivity.switchTab(mActivity.currentTab);
            }
        });

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A logged-out user gets the refresh ended at once and the quick login screen, and
                // no request is made.
                if (FileSizeUtils.isLoggedIn()) {
                    refreshData();
                } else {
                    mSmartRefresh.finishRefresh();
                    QuickLoginActivity.start(getActivity(), true);
                }
            }
        });


        // 监听学习列表页面 状态刷新 接口
        rxManager.on(AppConfig.EVENT_REFRESH_STUDY_LIST, new Action1<Object>() {
            @Override
            public void call(Object _arg) {
                refreshData();
            }
        });

        rxManager.on(AppConfig.EVENT_RELOAD_COURSES, new Action1<Object>() {
            @Override
            public void call(Object _arg) {
                // Reloads at once, without the 500 ms delay that refreshData adds.
                loadCourses();
            }
        });

        rxManager.on(AppConfig.EVENT_STUDY_STATE_CHANGED, new Action1<Object>() {
            @Override
            public void call(Object _arg) {
                // A non-empty string payload reloads at once through loadCourses, while an empty
                // or null payload takes the delayed refreshData path; the cast means the payload
                // must be a CharSequence or null.
                if (!TextUtils.isEmpty((CharSequence) _arg)) {
                    loadCourses();
                } else {
                    refreshData();
                }
            }
        });

        // 重新打开最近点击的课程
        rxManager.on(AppConfig.EVENT_REOPEN_COURSE, new Action1<Object>() {
            @Override
            public void call(Object _arg) {
                // mCourseIndex is only set by onItemClick, so after a reopen event with no earlier
                // click this reads index 0, and an index outside mCourses gives no course.
                MyCourseBean course = mCourseIndex < mCourses.size() ? mCourses.get(mCourseIndex) : null;
                if (course != null) {
                    List<MyCourseBean.OutlineBean> outlines = course.getOutline();
                    openCourse(mOutlineIndex, course, outlines);
                }
                // The list is refreshed whether or not a course was reopened.
                refreshData();
            }
        });


        rxManager.on(AppConfig.EVENT_CLEAR_STUDY_DATA, new Action1<Object>() {
            @Override
            public void call(Object _arg) {
                // Marks the list as stale so the next onUserVisible reloads courses, then empties
                // the header and the list and re-reads the local step, which hides the bottom bar
                // when nothing is stored for the user.
                LocalStore.getInstance().putBoolean(AppConfig.KEY_STUDY_NEED_REFRESH, true);
                mHeadView.setVisibility(View.GONE);
                mCourses.clear();

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                loadLocalCourseStep();
            }
        });

        mCourseBottomView.goStudy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLocalCourseStep != null) {
                    MyCourseBean findCourse = findCourseByUuid(mLocalCourseStep.getCourseUuid());
                    // A step whose course is not in mCourses skips these status checks and still
                    // opens.
                    if (findCourse != null) {
                        // Status 2 or 3 shows the course_has_freeze message and status 4 shows
                        // course_has_pass_time, and each stops the click before any screen opens.
                        if (2 == findCourse.getStatus() || 3 == findCourse.getStatus()) {
                            ToastUtil.show(getResources().getString(R.string.course_has_freeze));
                            return;
                        }
                        if (4 == findCourse.getStatus()) {
                            ToastUtil.show(getResources().getString(R.string.course_has_pass_time));
                            return;
                        }
                    }
                    // The stored outline type picks the screen: 1 opens CourseStepDetailActivity
                    // with stage id and quiz flag, 2 opens CourseHomeNoStageActivity, and 3 and 4
                    // open CourseOneToOneActivity with the type and stored tab. Any other value
                    // opens nothing, but tracking below still runs.
                    switch (mLocalCourseStep.getOutlineTp()) {
                        case 1:
                            CourseStepDetailActivity.start(getActivity(), mLocalCourseStep.getCourseUuid(),
                                    mLocalCourseStep.getSubjectId(), mLocalCourseStep.getStageId(), mLocalCourseStep.getCourseName(),
                                    mLocalCourseStep.getDeadLine(), mLocalCourseStep.getSubjectName(), true,mLocalCourseStep.isQuiz());
                            break;
                        case 2:
                            CourseHomeNoStageActivity.start(getActivity(), mLocalCourseStep.getCourseUuid(),
                                    mLocalCourseStep.getSubjectId(), mLocalCourseStep.getCourseName(),
                                    mLocalCourseStep.getDeadLine(), mLocalCourseStep.getSubjectName(),true);
                            break;
                        case 3:
                            CourseOneToOneActivity.start(getActivity(), mLocalCourseStep.getCourseUuid(),
                                    mLocalCourseStep.getOutlineTp(), mLocalCourseStep.getCourseName(),
                                    mLocalCourseStep.getDeadLine(), mLocalCourseStep.getTab());
                            break;
                        case 4:
                            CourseOneToOneActivity.start(getActivity(), mLocalCourseStep.getCourseUuid(),
                                    mLocalCourseStep.getOutlineTp(), mLocalCourseStep.getCourseName(),
                                    mLocalCourseStep.getDeadLine(), mLocalCourseStep.getTab());
                            break;
                    }
                    // Tracking errors are swallowed, so they cannot undo or interrupt the screen
                    // already started above.
                    try {
                        // The section id is put under the key target_id in the event extras.
                        trackClickEvent(
                                "my_course_list_continue_study",
                                "我的课程列表继续学习点击事件",
                                mLocalCourseStep.getCourseName(), mLocalCourseStep.getCourseUuid()
                                , mLocalCourseStep.getCourseSectionName(), mLocalCourseStep.getSectionId(), "target_id"
                        );
                        trackContinueStudy(
                                mLocalCourseStep.getCourseName(),
                                mLocalCourseStep.getCourseUuid(),
                                mLocalCourseStep.getCourseSectionId(),
                                mLocalCourseStep.getCourseSectionName()
                        );
                    } catch (Exception e) {
                    }

                }
            }
        });

        rxManager.on(AppConfig.EVENT_NETWORK_CHANGED, new Action1<Object>() {
            @Override
            public void call(Object _arg) {
                // Only when the activity reports a network and this fragment is visible does
                // statusView.tryAgain get an action that calls refreshData.
                if (((MainManagerActivity) getActivity()).checkNetwork(getContext())) {
                    if (isVisible) {
                        statusView.tryAgain(view -> refreshData());
                    }

                }
            }
        });

        mMyCourseRectangleTipView.closeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyCourseRectangleTipView.setVisibility(View.GONE);
                // This stored flag keeps onStudyListLoaded from showing the tip again.
                LocalStore.getInstance().putBoolean(AppConfig.KEY_OVERTIME_TIP_CLOSED, true);
            }
        });
    }


    /**
     * Waits 500 ms on a Handler bound to the calling thread's looper, then requests both the study
     * list and the live lesson with mRefreshListener so the spinner ends. Each call posts its own
     * runnable, so three quick calls give three request pairs.
     */
    private void refreshData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.requestStudyList(mRefreshListener);
                presenter.requestLiving(mRefreshListener);
            }
        }, 500);

    }

    /**
     * Both requests go out without delay; the study list is sent with a null callback, so only the
     * live request reports back to the refresh layout.
     */
    private void loadCourses() {
        presenter.requestStudyList(null);
        presenter.requestLiving(mRefreshListener);
    }

    /**
     * Linear scan of mCourses that returns the first course whose uuid matches, or null when none
     * does. equals is called on uuid, so it must not be null.
     */
    private MyCourseBean findCourseByUuid(String uuid) {
        for (MyCourseBean bean : mCourses) {
            if (uuid.equals(bean.getUuid())) {
                return bean;
            }
        }
        return null;
    }

    @OnClick({R.id.head_view, R.id.tv_go_home, R.id.tv_overtime,R.id.tv_right})
    public void onViewClicked(View view) {
        // When ClickGuard.isFastClick() returns true, the tap is dropped before any branch runs.
        if (com.alvevex.ytvip.util.ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right:
                if (FileSizeUtils.isLoggedIn()) {
                    LiveCalendarActivity.start(getActivity());

                    mIvDot.setVisibility(View.GONE);
                    // The key is the user id joined with today's date, so opening the calendar
                    // hides the dot for the rest of that day. onLivingLoaded checks the same key.
                    LocalStore.getInstance().putBoolean(UserSession.getInstance().getUserId() + DateUtil.getCurrentDate(DateUtil.PATTERN_DATE), true);
                    AnalyticsUtils.onEvent(getActivity(), "my_course_list_calendar", "我的课程列表直播日历");
                    com.alvevex.ytvip.util.Analytics.track(PageName.MY_COURSE_LIST.topic,"calendar");
                } else {

                    mSmartRefresh.finishRefresh();
                    QuickLoginActivity.start(mActivity, true);
                }
                break;
            case R.id.head_view:
                // Header taps do nothing until a live lesson has loaded.
                if (mLiving == null) {
                    return;
                }
                // Only status 1 or 2 opens the room, with the classroom number turned into a
                // string; other statuses fall through to break.
                if (2 == mLiving.getStatus() || 1 == mLiving.getStatus()) {
                    LiveRoomActivity.start(getActivity(), mLiving.getClassroom() + "");

                    try {
                        // The lesson name is left empty and the room number goes under the key
                        // room_no.
                        trackClickEvent(
                                "my_course_list_living",
                                "我的课程列表直播点击事件",
                                mLiving.getName(), mLiving.getUuid()
                                , "", mLiving.getClassroom() + "", "room_no"
                        );
                        HashMap<String, String> params = new HashMap<>();
                        params.put("lesson_id", mLiving.getUuid());
                        params.put("lesson_name", mLiving.getName());
                        params.put("room_no", mLiving.getClassroom() + "");
                        com.alvevex.ytvip.util.Analytics.track(PageName.MY_COURSE_LIST.topic,"living",params);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.tv_overtime:
                if (FileSizeUtils.isLoggedIn()) {

                    // Opening the expired-course list also dismisses the tip for good, the same
                    // way its close button does.
                    mMyCourseRectangleTipView.setVisibility(View.GONE);
                    LocalStore.getInstance().putBoolean(AppConfig.KEY_OVERTIME_TIP_CLOSED, true);

                    OverTimeCourseActivity.start(getActivity());
                } else {
                    mSmartRefresh.finishRefresh();
                    QuickLoginActivity.start(mActivity, true);
                }
                break;
            case R.id.tv_go_home:
                if (mActivity != null) {
                    // Tab index 0 is passed to switchTab; nothing happens while the fragment is
                    // detached and mActivity is null.
                    mActivity.switchTab(0);

                    AnalyticsUtils.onEvent(getActivity(), "my_course_list_back_home",
                            "我的课程列表回到首页点击事件");
                }
                break;
        }
    }

    /**
     * Fills the header from a live lesson, or hides it when the lesson is null or its status is 3.
     * Status 1 and 2 pick different badge images; any other status keeps the image already shown.
     */
    private void showLiving(StudyBean.LivingBean living) {

        if (living == null || living.getStatus() == 3) {
            mHeadView.setVisibility(View.GONE);
            return;
        }
        mTvStudyTitle.setText("【直播】" + living.getName());
        if (1 == living.getStatus()) {
            mIvStart.setImageResource(R.mipmap.ic_not_start);
        } else if (2 == living.getStatus()) {
            mIvStart.setImageResource(R.mipmap.ic_has_live);
        }
        mTvTeacherName.setText(living.getTeacher_name());
        // A non-empty face URL loads without a placeholder, while an empty one loads with
        // ic_teacher_default as the fallback.
        if (!TextUtils.isEmpty(living.getTeacher_face())) {
            ImageLoader.displayImage(getActivity(), mIvAvatar, living.getTeacher_face());
        } else {
            ImageLoader.displayImage(getActivity(), mIvAvatar, living.getTeacher_face(), R.mipmap.ic_teacher_default);
        }

        // Parse errors are swallowed, so the day and time views keep their earlier text and the
        // header is still made visible below.
        try {
            String day = "";
            String stateTime = "";
            String endTime = "";
            // Example: a start at 19:00 and an end at 20:30 give the time text 19:00-20:30, and a
            // missing end time gives 19:00- with the day from the start alone.
            if (!TextUtils.isEmpty(living.getStart_time())) {
                Date rawParseDate = DateUtil.parse(living.getStart_time(), DateUtil.PATTERN_DATE_TIME);
                day = DateUtil.formatDay(rawParseDate.getTime());
                stateTime = DateUtil.format("HH:mm", rawParseDate.getTime());
            }
            if (!TextUtils.isEmpty(living.getEnd_time())) {
                Date rawParseDate = DateUtil.parse(living.getEnd_time(), DateUtil.PATTERN_DATE_TIME);
                endTime = DateUtil.format("HH:mm", rawParseDate.getTime());
            }
            mTvDay.setText(day);
            mTvTime.setText(stateTime + "-" + endTime);

        } catch (Exception e) {
        }
        mHeadView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds extras with name, uuid and target from the course and lesson names. lesson_id is
     * added only under a non-empty key, so passing an empty key drops it.
     */
    private void trackClickEvent(String event, String alias, String course_name, String course_id,
                                 String lesson_name, String lesson_id, String key) {
        Map<String, String> extras = new HashMap<>();
        extras.put("name", course_name);
        extras.put("uuid", course_id);
        extras.put("target", lesson_name);

        if (!TextUtils.isEmpty(key)) {
            extras.put(key, lesson_id);
        }
        AnalyticsUtils.onEvent(getActivity(), event, alias, extras);
    }

    /**
     * Sends a living event with course and subject fields plus a type. openCourse passes subject
     * for outline types 1 and 2, profession for 3 and public for 4.
     */
    private void trackLiving(String course_name, String course_id,
                             String subject_id, String subject_name, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("course_name", course_name);
        params.put("course_id", course_id);
        params.put("subject_id", subject_id);
        params.put("subject_name", subject_name);
        params.put("type", type);

        com.alvevex.ytvip.util.Analytics.track(PageName.MY_COURSE_LIST.topic, "living", params);
    }

    //继续学习
    private void trackContinueStudy(String course_name, String course_id, String subject_id, String subject_name) {
        // The course section id and name are sent as lesson_id and lesson_name.
        HashMap<String, String> params = new HashMap<>();
        params.put("course_name", course_name);
        params.put("course_id", course_id);
        params.put("lesson_id", subject_id);
        params.put("lesson_name", subject_name);
        com.alvevex.ytvip.util.Analytics.track(PageName.MY_COURSE_LIST.topic, "continue_study", params);
    }

    /**
     * Reports the current page to a BaseAppActivity host, then decides whether to load courses or
     * ask the user to log in.
     */
    @Override
    protected void onUserVisible(boolean isVisibleToUser) {


        FragmentActivity activity = getActivity();
        if (activity instanceof BaseAppActivity) {
            BaseAppActivity appActivity = (BaseAppActivity) activity;
            appActivity.setCurrentPage(getCurrentPage());
        }

        // Defaults to true, so the list is fetched on the first visible call before any successful
        // load has cleared the flag.
        boolean needRefresh = LocalStore.getInstance().getBoolean(AppConfig.KEY_STUDY_NEED_REFRESH, true);

        if (FileSizeUtils.isLoggedIn()) {
            // A stale flag or an empty list triggers a load. The local step is read here only when
            // courses are already in memory, because onStudyListLoaded reads it after each load.
            if (needRefresh || mCourses.size() == 0) {
                loadCourses();
            }
            if (mCourses.size() != 0) {
                loadLocalCourseStep();
            }

        } else {
            // A logged-out user is sent to quick login on every visible call.
            QuickLoginActivity.start(mActivity, true);
        }
    }

    /**
     * Saves both indices for the EVENT_REOPEN_COURSE handler, then checks in order for a passed
     * deadline, a status other than 1 and a pending agreement. The first check that matches stops
     * the click.
     */
    @Override
    public void onItemClick(View view, int courseIndex, int outlineIndex) {
        if (com.alvevex.ytvip.util.ClickGuard.isFastClick()) {
            return;
        }

        this.mCourseIndex = courseIndex;
        this.mOutlineIndex = outlineIndex;
        MyCourseBean course = mCourses.get(courseIndex);
        List<MyCourseBean.OutlineBean> outlines = course.getOutline();
        long currentTimeMillis = System.currentTimeMillis();
        // deadline_stamp is in seconds and becomes milliseconds here. Example: a stamp of
        // 1,700,000,000 gives 1,700,000,000,000 ms, and the course counts as expired only once the
        // current time is past it; an exact match still opens.
        long deadlineMillis = course.getDeadline_stamp() * 1000L;
        if (deadlineMillis - currentTimeMillis < 0) {
            showToast(getResources().getString(R.string.course_has_pass_time));
            return;
        }
        if (course.getStatus() != 1) {
            showToast(getResources().getString(R.string.course_has_freeze));
            return;
        }
        if (course.isNeed_sign_agreement()) {
            // The agreement screen opens instead of the course; the indices saved above are what
            // the reopen handler later uses to open it.
            AgreementActivity.start(getActivity(), course.getUuid());
            return;
        }
        openCourse(outlineIndex, course, outlines);
    }

    /**
     * Opens the screen for the outline at outlineIndex according to its outline_tp; a null or
     * empty outline list, or a null outline, opens nothing. Types 3 and 4 start on tab 0 with the
     * course deadline stamp, unlike the bottom bar, which uses the stored tab and deadline.
     */
    private void openCourse(int outlineIndex, MyCourseBean course, List<MyCourseBean.OutlineBean> outlines) {
        if (outlines != null) {
            if (outlines.size() > 0) {
                MyCourseBean.OutlineBean bean = outlines.get(outlineIndex);
                if (bean != null) {
                    switch (bean.getOutline_tp()) {
                        case 1:
                            CourseHomeHasStageActivity.start(getActivity(),
                                    course.getUuid(), bean.getSubject_id(), course.getName(), course.getDeadline_stamp(), bean.getName());

                            try {
                                trackLiving(course.getName(),
                                        course.getUuid(),
                                        bean.getSubject_id(),
                                        bean.getName(),
                                        "subject");
                            } catch (Exception e) {
                            }
                            break;
                        case 2:
                            CourseHomeNoStageActivity.start(getActivity(),
                                    course.getUuid(), bean.getSubject_id(), course.getName(), course.getDeadline_stamp(), bean.getName());

                            try {
                                trackLiving(course.getName(),
                                        course.getUuid(),
                                        bean.getSubject_id(),
                                        bean.getName(),
                                        "subject");
                            } catch (Exception e) {
                            }
                            break;
                        case 3:
                            CourseOneToOneActivity.start(getActivity(),
                                    course.getUuid(), bean.getOutline_tp(), course.getName(), course.getDeadline_stamp(), 0);
                            try {
                                trackLiving(course.getName(),
                                        course.getUuid(),
                                        "",
                                        "",
                                        "profession");
                            } catch (Exception e) {
                            }
                            break;
                        case 4:
                            CourseOneToOneActivity.start(getActivity(),
                                    course.getUuid(), bean.getOutline_tp(), course.getName(), course.getDeadline_stamp(), 0);
                            try {
                                trackLiving(course.getName(),
                                        course.getUuid(),
                                        "",
                                        "",
                                        "public");
                            } catch (Exception e) {
                            }
                            break;
                    }

                    // A course click event is logged for any non-null outline, even one whose type
                    // matched no case above.
                    try {
                        trackClickEvent(
                                "my_course_list_course",
                                "我的课程列表课程点击事件",
                                course.getName(), course.getUuid()
                                , bean.getName(), "", ""
                        );
                    } catch (Exception e) {
                    }

                }
            }
        }
    }

    @Override
    public void onStudyListLoaded(StudyBean bean) {
        // Loading is stopped before the null check, so a null result ends the loading state but
        // leaves the list, the views and the stale flag unchanged.
        stopLoading();
        if (bean == null) {
            return;
        }
        mCourses.clear();
        mCourses.addAll(bean.getCourse());
        // The local step is re-read on every load so the bottom bar follows the current user's
        // stored step.
        loadLocalCourseStep();
        if (mCourses.size() > 0) {
            mNoResult.setVisibility(View.GONE);
            // A new adapter is built on every load; when the result is empty the old adapter stays
            // attached over the cleared list and is notified, and only the empty view is shown.
            mAdapter = new StudyAdapter(getActivity(), mCourses, mLayoutIds);
            mAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mNoResult.setVisibility(View.VISIBLE);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        // Clearing the stale flag lets the next onUserVisible skip the reload unless the list is
        // empty.
        LocalStore.getInstance().putBoolean(AppConfig.KEY_STUDY_NEED_REFRESH, false);
        // The tip is shown only when it was never closed and the result reports invalid courses;
        // this method never hides it.
        if (!LocalStore.getInstance().getBoolean(AppConfig.KEY_OVERTIME_TIP_CLOSED) && bean.isHas_invalid()) {
            mMyCourseRectangleTipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLivingLoaded(StudyBean bean) {
        if (bean == null) return;
        // A null living is stored as is and hides the header through showLiving.
        mLiving = bean.getLiving();
        showLiving(bean.getLiving());
        // The dot shows only when there is a live lesson today and this user has not opened the
        // calendar today, judged by the key that onViewClicked writes.
        if (bean.isToday_has_living() && !LocalStore.getInstance().getBoolean(UserSession.getInstance().getUserId() + DateUtil.getCurrentDate(DateUtil.PATTERN_DATE), false)) {
            mIvDot.setVisibility(View.VISIBLE);
        } else {
            mIvDot.setVisibility(View.GONE);
        }
    }

    private void loadLocalCourseStep() {

        // The stored step is looked up under the current user id, so each user resumes their own
        // last step.
        mLocalCourseStep = LocalStore.getInstance().getObject(getActivity(), UserSession.getInstance().getUserId(),
                LocalCourseStepBean.class);

        if (null == mLocalCourseStep) {
            // With no stored step the bar is hidden, and its study button then does nothing
            // because mLocalCourseStep is null.
            mCourseBottomView.setVisibility(View.GONE);
            return;
        }
        mCourseBottomView.setVisibility(View.VISIBLE);
        mCourseBottomView.setData(mLocalCourseStep);
    }
}
