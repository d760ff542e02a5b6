/*
 * Shows the detail screen of a staged course. The intent extras from start supply the course and
 * subject ids, and initView reads them and asks the presenter for the course.
 * onGetHasStageCourseSuccess then fills the header, the four navigation tiles, the subject-switch
 * button, the one-time guides and one CourseStepView per stage. A locally stored step record
 * drives the bottom continue-study bar and marks the current stage. Subject changes go out through
 * the presenter after an EVENT_SELECT_SUBJECT bus event and come back through
 * onModifySubjectSuccess. Pull-to-refresh, the EVENT_REFRESH_COURSE event and the retry view all
 * re-enter requestCourseData.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.util.LocalStore;
import com.alvevex.common.util.ScreenUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.app.AppConfig;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.HasStageBean;
import com.alvevex.ytvip.bean.LocalCourseStepBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.body.ModifySubjectBody;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.utils.Analytics;
import com.alvevex.ytvip.utils.AnalyticsUtils;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ActionCallback;
import com.alvevex.ytvip.utils.NumberFormatter;
import com.alvevex.ytvip.ui.course.presenter.CourseHasStagePresenter;
import com.alvevex.ytvip.ui.course.contract.CourseHasStageContract;
import com.alvevex.ytvip.ui.course.model.CourseHasStageModel;
import com.alvevex.ytvip.ui.mine.activity.MyExpressageActivity;
import com.alvevex.ytvip.widget.CourseBottomView;
import com.alvevex.ytvip.widget.CourseStepView;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.dialog.CourseGuidePopup;
import com.alvevex.ytvip.widget.dialog.ModifySubjectPopup;
import com.alvevex.ytvip.widget.dialog.ModifySubjectSuccessPopup;
import com.alvevex.ytvip.widget.dialog.ProgressTipPopup;
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Acts as the View side of CourseHasStageContract. mPresenter, mModel, mRxManager,
 * mNetworkErrorView and the loading helpers used below are inherited from BaseAppActivity.
 */
public class CourseHomeHasStageActivity extends BaseAppActivity<CourseHasStagePresenter, CourseHasStageModel>
        implements CourseHasStageContract.View {

    @BindView(R.id.toolbar)
    NormalTitleBar mToolBar;
    @BindView(R.id.con_top)
    View mTopView;

    @BindView(R.id.tv_course_time)
    TextView mTvExamCountDown;
    @BindView(R.id.tv_validate_time)
    TextView mTvStudyProgress;
    @BindView(R.id.con_bottom)
    CourseBottomView mBottomView;
    @BindView(R.id.ll_root)
    ViewGroup mMiddleView;

    @BindView(R.id.fl_course_faq)
    View mFaqRootView;
    @BindView(R.id.fl_jiangyi)
    View mHandOutView;
    @BindView(R.id.fl_class)
    View mClassView;
    @BindView(R.id.fl_expressage)
    View mExpressAgeView;

    @BindView(R.id.tv_course_class)
    TextView mTvCourseClass;
    @BindView(R.id.tv_my_expressage)
    TextView mTvExpressAge;

    @BindView(R.id.ll_step)
    LinearLayout mStepRootView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.con_sub_view)
    ConstraintLayout mSubView;

    @BindView(R.id.iv_switch_guide)
    ImageView mIvSwitchGuide;
    @BindView(R.id.iv_course_answer_dot)
    ImageView mIvFaqDot;
    @BindView(R.id.tv_red_tip)
    TextView mTvTip;
    @BindView(R.id.iv_download_dot)
    ImageView mIvDownloadDot;

    @BindView(R.id.iv_expressage_dot)
    ImageView mIvExpressageDot;

    @BindView(R.id.iv_class_dot)
    ImageView mIvClassDot;
    /**
     * Course and subject keys read from the intent in initView. requestCourseData sends nothing
     * while either is empty, and subjectId is later replaced by onModifySubjectSuccess.
     */
    private String courseUuid;
    private String subjectId;
    private long courseDeadLine;
    private String courseName;
    private String subjectName;
    /**
     * Server explanation of the progress figure. It starts empty, so tapping the progress text
     * shows no tip until a load has filled it.
     */
    private String progressExplain = "";
    /**
     * Uuid of the subject requested through modifySubject, copied into subjectId when the
     * presenter reports success.
     */
    private String pendingSubjectUuid;
    /**
     * Name of the last selected subject, attached to the change-subject analytics events.
     */
    private String selectedSubjectName;
    /**
     * Step record loaded from LocalStore by refreshBottomView. It is null when nothing is stored
     * for this course and subject, and then the bottom bar is hidden.
     */
    private LocalCourseStepBean localCourseStep;
    private CourseGuidePopup guidePopup;
    /**
     * Kept from the last load so the class-tile click handler can open the group popup.
     */
    private SocialBean socialInfo;
    /**
     * Kept from the last load so stage clicks can read the FAQ flag.
     */
    private HasStageBean.NavsBean navs;

    /**
     * Packs the five values under the extra keys that initView reads back. The deadline travels as
     * a long and reads as 0 when absent.
     */
    public static void start(Activity activity, String uuid, String subjectId, String courseName, long deadLine, String subjectName) {
        Intent intent = new Intent(activity, CourseHomeHasStageActivity.class);
        intent.putExtra("courseUuid", uuid);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("courseName", courseName);
        intent.putExtra("courseDeadLine", deadLine);
        intent.putExtra("subjectName", subjectName);
        activity.startActivity(intent);
    }

    @Override
    public PageName getPageName() {
        return PageName.MY_COURSE_DETAIL_STAGE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_home_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        courseUuid = getIntent().getStringExtra("courseUuid");
        subjectId = getIntent().getStringExtra("subjectId");
        courseName = getIntent().getStringExtra("courseName");

        courseDeadLine = getIntent().getLongExtra("courseDeadLine", 0);
        subjectName = getIntent().getStringExtra("subjectName");
        requestCourseData(false);
        // Each of the four navigation tiles gets a quarter of the screen width, e.g. 270 px each
        // on a 1080 px wide screen. One params object is shared by all four.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(this) / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        mFaqRootView.setLayoutParams(layoutParams);
        mHandOutView.setLayoutParams(layoutParams);
        mExpressAgeView.setLayoutParams(layoutParams);
        mClassView.setLayoutParams(layoutParams);

        // A picked subject arrives as an AllSubjectBean. Its parent and uuid form the request
        // body, and its name and uuid are kept for analytics and for onModifySubjectSuccess.
        mRxManager.on(AppConfig.EVENT_SELECT_SUBJECT, new Action1<Object>() {
            @Override
            public void call(Object bundle) {
                HasStageBean.AllSubjectBean selectedSub = (HasStageBean.AllSubjectBean) bundle;
                if (selectedSub == null) return;
                selectedSubjectName = selectedSub.getName();
                ModifySubjectBody body = new ModifySubjectBody();
                body.parent = selectedSub.getParent();
                body.subject = selectedSub.getUuid();
                mPresenter.modifySubject(courseUuid, body);
                pendingSubjectUuid = selectedSub.getUuid();


            }
        });
        // The bar resumes the stored step, so it relies on localCourseStep set by
        // refreshBottomView, which hides the bar when no step is stored.
        mBottomView.goStudy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseStepDetailActivity.start(CourseHomeHasStageActivity.this,
                        localCourseStep.getCourseUuid(), localCourseStep.getSubjectId(),
                        localCourseStep.getStageId(), localCourseStep.getCourseName(), localCourseStep.getDeadLine(), localCourseStep.getSubjectName(), localCourseStep.isQuiz());
                // Analytics runs after navigation has started, and any exception from it is
                // swallowed, so a failure here never undoes the open.
                try {
                    reportEventWithTarget("my_course_continue_study", "我的课程详情继续学习点击事件", localCourseStep.getCourseSectionName(), localCourseStep.getCourseSectionId());
                    trackPageEventWithExtra("continue_study ", "lesson_id", localCourseStep.getCourseSectionId(), "lesson_name", localCourseStep.getCourseSectionName());
                } catch (Exception e) {
                }

            }
        });
        // Refresh requests from other screens pass the refresh callback, which closes the
        // pull-to-refresh indicator when loading ends.
        mRxManager.on(AppConfig.EVENT_REFRESH_COURSE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                requestCourseData(true);
            }
        });
        // When the network error view exists, its retry button reloads without the refresh
        // callback.
        mRxManager.on(AppConfig.EVENT_SHOW_RETRY, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (CourseHomeHasStageActivity.this.mNetworkErrorView != null) mNetworkErrorView.tryAgain(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestCourseData(false);
                    }
                });
            }
        });
        // Only pull-down refresh is used; load-more stays off.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestCourseData(true);
            }
        });
        // Back records a close event before finishing.
        mToolBar.setBackClickListener(v -> {
            trackPageEvent("close", "", "");
            finish();
        });
    }

    /**
     * Builds the course and subject map for AnalyticsUtils. The target entry is added only when
     * targetTxt is non-empty.
     */
    private void reportEvent(String reportType, String reportDesc, String targetTxt) {
        Map<String, String> reportParams = new HashMap<>();

        reportParams.put("name", courseName);
        reportParams.put("uuid", courseUuid);
        reportParams.put("subject", subjectName);
        if (!TextUtils.isEmpty(targetTxt)) {
            reportParams.put("target", targetTxt);
        }
        AnalyticsUtils.onEvent(this,
                reportType,
                reportDesc,
                reportParams);
    }

    /**
     * Like reportEvent, but it adds both target and target_id with no emptiness check.
     */
    private void reportEventWithTarget(String reportType, String reportDesc, String targetTxt, String targetId) {
        Map<String, String> reportParams = new HashMap<>();

        reportParams.put("name", courseName);
        reportParams.put("uuid", courseUuid);
        reportParams.put("subject", subjectName);
        reportParams.put("target", targetTxt);
        reportParams.put("target_id", targetId);
        AnalyticsUtils.onEvent(this,
                reportType,
                reportDesc,
                reportParams);
    }

    /**
     * Sends to Analytics under this page's topic with the four course and subject fields plus one
     * caller-given pair. Callers without an extra pass empty strings, which are put into the map
     * as well.
     */
    public void trackPageEvent(String eventName, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put("course_name", courseName);
        params.put("course_id", courseUuid);
        params.put("subject_name", subjectName);
        params.put("subject_id", subjectId);
        params.put(key, value);
        Analytics.track(PageName.MY_COURSE_DETAIL_STAGE.topic, eventName, params);
    }

    /**
     * Like trackPageEvent with a second extra pair. A repeated key overwrites the earlier value in
     * the map.
     */
    public void trackPageEventWithExtra(String eventName, String key, String value, String key2, String value2) {
        HashMap<String, String> params = new HashMap<>();
        params.put("course_name", courseName);
        params.put("course_id", courseUuid);
        params.put("subject_name", subjectName);
        params.put("subject_id", subjectId);
        params.put(key, value);
        params.put(key2, value2);
        Analytics.track(PageName.MY_COURSE_DETAIL_STAGE.topic, eventName, params);
    }

    /**
     * With true, the presenter gets refreshCallback, so the refresh indicator is closed when
     * loading ends. With false, it gets null.
     */
    private void requestCourseData(boolean fromCache) {
        if (TextUtils.isEmpty(courseUuid) || TextUtils.isEmpty(subjectId)) return;
        if (fromCache) {
            mPresenter.getHasStageCourse(refreshCallback, courseUuid, subjectId);
            return;
        }
        mPresenter.getHasStageCourse(null, courseUuid, subjectId);
    }

    /**
     * Only hideLoading does work: it ends both the load-more and the refresh animations of
     * mSmartRefresh.
     */
    private RxSubscriber.LoadingCallBack refreshCallback = new RxSubscriber.LoadingCallBack() {
        @Override
        public void hideLoading() {
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.finishRefresh();
        }

        @Override
        public void showLoading() {

        }
    };

    /**
     * Each guide that is showing when this is called closes itself 2000 ms later. The course guide
     * stores KEY_COURSE_GUIDE when it closes this way, so later loads skip it.
     */
    private void scheduleGuideDismiss() {
        if (mIvSwitchGuide.getVisibility() == View.VISIBLE) {
            mIvSwitchGuide.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSwitchGuide();
                }
            }, 2000);

        }
        if (guidePopup != null) if (guidePopup.isShowing()) {
            guidePopup.getContentView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LocalStore.getInstance().putBoolean(AppConfig.KEY_COURSE_GUIDE, true);
                    guidePopup.dismiss();
                }
            }, 2000);
        }
    }

    @OnClick({R.id.iv_switch_guide, R.id.tv_course_answer, R.id.tv_my_expressage, R.id.tv_notes_download, R.id.tv_course_class, R.id.tv_validate_time, R.id.tv_course_note, R.id.tv_exam_tendency, R.id.tv_test_paper})
    public void onViewClicked(View view) {
        // Taps that ValidateUtil counts as a fast double click are dropped before any case runs.
        if (ValidateUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_switch_guide:
                hideSwitchGuide();
                break;
            case R.id.tv_course_answer:
                // Opening the FAQ list hides its unread dot at once.
                mIvFaqDot.setVisibility(View.GONE);
                QuestionListActivity.startQuestionList(this, courseUuid, courseName, subjectId);

                reportEvent("my_course_answer", "我的课程详情课程答疑点击事件", "");
                break;
            case R.id.tv_my_expressage:
                MyExpressageActivity.goMyExpressageActivity(this, courseUuid);
                reportEvent("my_course_express", "我的课程详情我的快递点击事件", "");
                trackPageEvent("express", "", "");
                break;
            case R.id.tv_notes_download:
                HandoutsActivity.startAction(this, HandoutsActivity.SCENE.NORMAL, courseUuid);
                reportEvent("my_course_lecture_download", "我的课程详情讲义下载点击事件", "");
                trackPageEvent("lecture_download", "", "");
                break;
            case R.id.tv_course_class:
                reportEvent("my_course_qq", "我的课程详情课程班级点击事件", "");
                if (socialInfo != null) new SocialGroupPopup(this, socialInfo).showPopup();
                // socialInfo can be null here. The exception its access would throw is caught, so
                // the click still completes.
                try {
                    trackPageEvent("qq", "qq", socialInfo.getSocial_source());
                } catch (Exception ignored) {

                }
                break;
            case R.id.tv_validate_time:
                // The tip popup appears only when the last load supplied a non-empty explanation.
                if (!TextUtils.isEmpty(progressExplain))
                    new ProgressTipPopup(this, progressExplain).showPopupWindow();
                reportEvent("my_course_progress_know", "我的课程详情知道进度说明点击事件", "");
                break;
            default:
                break;
        }
    }

    /**
     * Hiding the switch guide, by tap or by timer, stores KEY_SWITCH_SUBJECT_GUIDE, which stops
     * later loads from showing it again.
     */
    private void hideSwitchGuide() {
        if (mIvSwitchGuide != null) mIvSwitchGuide.setVisibility(View.GONE);
        LocalStore.getInstance().putBoolean(AppConfig.KEY_SWITCH_SUBJECT_GUIDE, true);
    }

    /**
     * Pushes the sub view down to fit the course name: 82 dp for one line, 106 dp for two. Any
     * other count keeps the current margins but still reassigns the params.
     */
    private void updateSubViewMargin(int lines) {
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) mSubView.getLayoutParams();
        if (lines == 1) {
            param.setMargins(0, DensityUtil.dp2px(this, 82), 0, 0);
        } else if (lines == 2) {
            param.setMargins(0, DensityUtil.dp2px(this, 106), 0, 0);
        }
        mSubView.setLayoutParams(param);
    }

    /**
     * Closes the refresh indicator and loading state first, then rebuilds the screen when bean is
     * non-null. The bottom bar is refreshed before the stage loop because the loop reads
     * localCourseStep to mark the current stage.
     */
    @Override
    public void onGetHasStageCourseSuccess(HasStageBean bean) {
        mSmartRefresh.finishRefresh();
        stopLoading();
        if (bean != null) {
            refreshBottomView();
            mTopView.setVisibility(View.VISIBLE);
            mTvName.setText(bean.getName());
            mTvName.getPaint().setFakeBoldText(true);
            mTvExamCountDown.setText("考研倒计时：  " + bean.getKydate() + "");
            mTvStudyProgress.setText("" + NumberFormatter.format(bean.getProgress()) + "%");
            progressExplain = bean.getProgress_explain();

            // The subject switch appears only when the course has more than one subject and the
            // server allows switching. Otherwise the right toolbar text is hidden.
            if (bean.getAll_subject().size() > 1 && bean.isAllow_switch()) {
                mToolBar.setRightDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_change_subject));
                mToolBar.setRightTxtVisibility(true);
                // The first-time guide shows until KEY_SWITCH_SUBJECT_GUIDE is stored, and then
                // closes itself after 2 s.
                if (!LocalStore.getInstance().getBoolean(AppConfig.KEY_SWITCH_SUBJECT_GUIDE)) {
                    mIvSwitchGuide.setVisibility(View.VISIBLE);
                    scheduleGuideDismiss();
                }
                // Each load replaces the click handler, so the popup gets the latest bean's own
                // and full subject lists.
                mToolBar.setRightClick(v -> {

                    trackPageEvent("change_subject", "", "");
                    new ModifySubjectPopup(CourseHomeHasStageActivity.this, bean.getMy_subject(), bean.getAll_subject(),
                            new ActionCallback() {
                                @Override
                                public void todo(Object object) {
                                    View view = (View) object;
                                    if (view.getId() == R.id.tv_i_know) {
                                        reportEvent("my_course_change_subject_know", "我的课程详情知道更改科目成功点击事件", selectedSubjectName);
                                    } else if (view.getId() == R.id.tv_action) {
                                        reportEvent("my_course_change_subject_no", "我的课程详情取消更改科目点击事件", "");
                                    } else if (view.getId() == R.id.tv_confirm) {
                                        reportEvent("my_course_change_subject_ok", "我的课程详情确定更改科目点击事件", selectedSubjectName);
                                    }
                                }
                            }).showPopupWindow();
                    reportEvent("my_course_change_subject", "我的课程详情更改科目点击事件", "");
                });
            } else {
                mToolBar.setRightTxtVisibility(false);
            }
            // Each nav flag shows or hides one tile, and is_faq_read shows or hides the FAQ dot.
            navs = bean.getNavs();
            mHandOutView.setVisibility(navs.isHas_handout() ? View.VISIBLE : View.GONE);
            mExpressAgeView.setVisibility(navs.isMy_express() ? View.VISIBLE : View.GONE);

            mFaqRootView.setVisibility(navs.isIs_faq() ? View.VISIBLE : View.GONE);
            mIvFaqDot.setVisibility(navs.isIs_faq_read() ? View.VISIBLE : View.GONE);
            // The class tile is shown only when social info exists, labelled through
            // getSubjectTypeLabel.
            socialInfo = navs.getSocial();
            if (socialInfo != null) {
                mClassView.setVisibility(socialInfo != null ? View.VISIBLE : View.GONE);
                mTvCourseClass.setText(getSubjectTypeLabel(socialInfo.getSocial_tp()));
            } else {
                mClassView.setVisibility(View.GONE);
            }

            // The middle strip is hidden only when none of the four tiles is shown.
            if (navs.isHas_handout() || navs.getSocial() != null || navs.isMy_express() || navs.isIs_faq()) {
                mMiddleView.setVisibility(View.VISIBLE);
            } else {
                mMiddleView.setVisibility(View.GONE);
            }

            //if has already checked guide on course home,then ignore it
            if (navs.isMy_express() && navs.isHas_handout() && !LocalStore.getInstance().getBoolean(AppConfig.KEY_COURSE_GUIDE)) {

                // Anchored below the express tile and shifted left by half of the tile width plus
                // 20 dp. For a 270 px tile at 3x density that is -(270 + 60) / 2 = -165 px. The
                // width is read at this moment, so it is 0 if the tile has not been laid out yet.
                guidePopup = new CourseGuidePopup(this);
                guidePopup.showAsDropDown(mExpressAgeView, -(mExpressAgeView.getWidth() + DensityUtil.dp2px(this, 20)) / 2, 0, Gravity.CENTER);
                scheduleGuideDismiss();
            }
            // Clearing first keeps repeated loads from stacking duplicate stage views.
            mStepRootView.removeAllViews();
            List<HasStageBean.StagesBean> stepBeans = bean.getStages();
            if (stepBeans != null && stepBeans.size() > 0) {
                for (int i = 0; i < stepBeans.size(); i++) {
                    HasStageBean.StagesBean stageBean = stepBeans.get(i);
                    CourseStepView courseStepView = new CourseStepView(this);
                    courseStepView.setTopTxt(stageBean.getName());
                    StringBuilder bottomText = new StringBuilder("");
                    // Status 0 shows the no-update text, 1 the hours updated so far and 2 the
                    // total hours. Any other value leaves the line empty.
                    switch (stageBean.getUpdate_status()) {
                        case 0:
                            bottomText.append(getResources().getString(R.string.no_update));
                            break;
                        case 1:
                            bottomText.append("更新中， 已上线" + stageBean.getUpdated_class_hours());
                            bottomText.append("");
                            break;
                        case 2:
                            bottomText.append("已更新完成，共" + stageBean.getClass_hours());
                            bottomText.append("");
                            break;
                    }
                    courseStepView.setBottomTtx(bottomText.toString());
                    // A stage is marked current when its uuid equals the stored step's stage id.
                    // With no stored step, none is marked.
                    if (localCourseStep != null)
                        courseStepView.setCurrentStage(stageBean.getUuid().equals(localCourseStep.getStageId()));
                    // The last stage hides its connector line.
                    if (i == stepBeans.size() - 1) {
                        courseStepView.setLineVisibility(false);
                    }
                    courseStepView.setOnClickListener(v -> {
                        try {
                            reportEvent("my_course_section", "我的课程详情课程阶段点击事件", stageBean.getName());
                            trackPageEventWithExtra("section", "section_id", stageBean.getUuid(), "section_name", stageBean.getName());
                        } catch (Exception ignored) {

                        }

                        // A stage with status 0 only shows a toast and is not opened. The
                        // analytics above has already been sent.
                        if (stageBean.getUpdate_status() == 0) {
                            showShortToast(getResources().getString(R.string.no_update));
                            return;
                        }
                        CourseStepDetailActivity.start(this, courseUuid, subjectId, stageBean.getUuid(), courseName, courseDeadLine, subjectName,navs.isIs_faq());

                    });
                    mStepRootView.addView(courseStepView);
                }
            }

        }
        // This runs on every call, even with a null bean. Before the next draw it reads the name's
        // line count and sets the margin. It then removes itself so it fires once, and returns
        // false to cancel that frame so the next one uses the new margin.
        ViewTreeObserver vto = mTvName.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int lines = mTvName.getLineCount();
                updateSubViewMargin(lines);
                mTvName.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    private void refreshBottomView() {
        // The key joins AppCache's uuid, the course uuid and the current subject id, so after a
        // subject change a different record is read.
        localCourseStep = LocalStore.getInstance().getObject(this, AppCache.getInstance().getUuid() + courseUuid + subjectId, LocalCourseStepBean.class);
        if (localCourseStep == null) {
            mBottomView.setVisibility(View.GONE);
            return;
        } else {
            mBottomView.setVisibility(View.VISIBLE);
            mBottomView.setData(localCourseStep);
        }
    }

    /**
     * Adopts the requested subject id and saves an empty string under the key of AppCache's uuid
     * alone. It then tells other listeners through EVENT_SUBJECT_CHANGED and shows the success
     * popup.
     */
    @Override
    public void onModifySubjectSuccess(BaseBean bean) {
        subjectId = pendingSubjectUuid;
        LocalStore.getInstance().save(this, AppCache.getInstance().getUuid(), "");
        mRxManager.post(AppConfig.EVENT_SUBJECT_CHANGED, "");
        new ModifySubjectSuccessPopup(this).showPopupWindow();
    }

    /**
     * Posts EVENT_REFRESH_COURSE before the base teardown runs, so listeners elsewhere receive it.
     */
    @Override
    protected void onDestroy() {
        mRxManager.post(AppConfig.EVENT_REFRESH_COURSE, "");
        super.onDestroy();
    }

    /**
     * Maps social_tp to the class tile's label text. Unmatched types keep the empty default.
     */
    private String getSubjectTypeLabel(int type) {
        String label = "";
        switch (type) {
            case 1:
                label = "";
                break;
            case 2:
                label = "";
                break;
            case 3:
                label = "";
                break;
        }
        return label;
    }

}
