/*
 * Runs a timed stage test: it loads a paper through the presenter and shows one ViewPager page per
 * question, tracking each question's state in mSheetBeanList and the answers to send in
 * mSubmitQuestionBodyList. Elapsed time lives in the static AppConstant fields as the start of the
 * running segment (mSystemTime) plus the time already counted (mLeadTime). Each pause (timer tap,
 * back, going to the background) adds the running segment into mLeadTime, and each resume restarts
 * the segment at the current time. Fragments drive page advance through AnswerHandler, and
 * reaching the end opens the answer sheet screen, whose events jump to a question or submit the
 * paper. A successful submit opens the report screen, records the exam end through SensorsDataUtil
 * and closes this screen.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.StepTestParamsBean;
import com.alvevex.ytvip.bean.ReportBean;
import com.alvevex.ytvip.bean.SheetBean;
import com.alvevex.ytvip.bean.StepTestBean;
import com.alvevex.ytvip.bean.TeacherInfoBean;
import com.alvevex.ytvip.bean.body.CourseParamsBody;
import com.alvevex.ytvip.bean.body.CourseTestBody;
import com.alvevex.ytvip.bean.body.QuestionBody;
import com.alvevex.ytvip.bean.body.QuestionItemBody;
import com.alvevex.ytvip.event.AnswerEvent;
import com.alvevex.ytvip.ui.exercise.adapter.StepTestAdapter;
import com.alvevex.ytvip.ui.exercise.contract.StepTestContract;
import com.alvevex.ytvip.ui.exercise.fragment.StepTestFragment;
import com.alvevex.ytvip.ui.exercise.model.StepTestModel;
import com.alvevex.ytvip.ui.exercise.presenter.StepTestPresenter;
import com.alvevex.ytvip.utils.DataHolder;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ProgressUtil;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.CustomHandler;
import com.alvevex.ytvip.widget.dialog.AnswerGuidePopup;
import com.alvevex.ytvip.widget.dialog.AnswerPausePopup;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import rx.functions.Action1;

/**
 * Question fragments call back through OnNextListener to advance pages, and the page-change
 * callbacks are used only to detect a swipe past the last page.
 */
public class StepTestActivity extends BaseAppActivity<StepTestPresenter, StepTestModel> implements StepTestContract.View, StepTestFragment.OnNextListener,
        ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_sheet)
    ImageView mIvSheet;
    @BindView(R.id.tv_alarm)
    TextView mTvAlarm;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Loaded questions; index i here matches ViewPager page i and mSheetBeanList entry i.
     */
    private List<StepTestBean.QuestionsBean> questions = new ArrayList<>();
    private StepTestBean stepTestBean;// 试卷内容
    /**
     * Not one entry per question: a material question adds one entry per sub-question. For
     * example, a single-choice question, a material question with three choice sub-questions and
     * an essay give 3 sheet entries but 5 submit items.
     */
    public ArrayList<QuestionItemBody> mSubmitQuestionBodyList = new ArrayList<>();// 提交试卷信息
    public ArrayList<SheetBean> mSheetBeanList = new ArrayList<>();// 答题卡列表

    private AnswerHandler answerHandler;
    private CommonDialog.Builder dialogBuilder;
    private AnswerPausePopup answerPausePopup;
    private GestureDetector.OnGestureListener gestureListener;
    private GestureDetector gestureDetector;
    private TimeRunnable timeRunnable;
    private Handler handler = new Handler();

    /**
     * Set by the network-error event and cleared on a successful load. While it is true, back
     * exits without the confirm dialog and the timer and pause handling are skipped.
     */
    private boolean networkError = false;
    /**
     * Wall-clock time when the view was set up; it is sent as start_time and is the base for
     * end_time.
     */
    private long startTime = 0;
    /**
     * Cleared when a drag starts and set on settling or idle, so it is false at idle only when the
     * pager went straight from dragging to idle.
     */
    private boolean pageScrollPending = false;
    /**
     * Set by GestureListener.onFling: true after a right-to-left fling, false after a
     * left-to-right one.
     */
    private boolean flingForward = false;

    private ParamsInfoBean paramsInfo;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch passes through the detector before the views so that flingForward is
        // updated. The listener's callbacks all return false, so the event then reaches the views
        // through super.
        if (gestureDetector.onTouchEvent(event)) {
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Starts the first timing segment when the screen opens, before the paper has loaded.
        AppConstant.mSystemTime = System.currentTimeMillis();
        startTime = System.currentTimeMillis();
        // Both static launchers store their bean under this key.
        paramsInfo = (ParamsInfoBean) getIntent().getSerializableExtra("stepTestParamsBean");
        getData();

        // Answer sheet events: CHOOSE jumps the pager to the chosen question, and FINISH submits
        // the paper directly.
        mRxManager.on(AppConstant.EVENT_SHEET, (Action1<Object>) o -> {
            AnswerEvent answerEvent = (AnswerEvent) o;
            if (answerEvent.getType() == AnswerEvent.CHOOSE) {
                mViewPager.setCurrentItem(answerEvent.getIndex());
            } else if (answerEvent.getType() == AnswerEvent.FINISH) {
                submitPaper();
            }
        });

        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The event is handled only while this activity is current. The retry button
                // reloads the paper, and a successful load clears networkError.
                if (isCurrentActivity(StepTestActivity.this)) {
                    networkError = true;
                    mIvSheet.setVisibility(View.INVISIBLE);
                    mNetworkErrorView.tryAgain(view -> getData());
                }
            }
        });

        mRxManager.on(AppConstant.EVENT_ANSWER_FINISH, new Action1<Object>() {
            @Override
            public void call(Object o) {
                finish();
            }
        });

        mRxManager.on(AppConstant.EVENT_TEST_FINISH, new Action1<Object>() {
            @Override
            public void call(Object o) {
                reportExamEnd((ReportBean) o);
            }
        });

        gestureListener = new GestureListener();
        gestureDetector = new GestureDetector(this, gestureListener);
    }

    // 连续答题
    @Override
    public void nextMulti() {
        // Advances immediately, with no delay and no busy check.
        answerHandler.sendEmptyMessage(0);
    }

    // 单选题答题
    @Override
    public void nextSingle() {
        // 如果正在跳转过程，不允许重复点击
        if (answerHandler.isBusy()) {
            return;
        }

        // Busy is set before the 500 ms delayed advance, and AnswerHandler clears it after moving,
        // so repeated taps during the delay are ignored.
        answerHandler.setBusy(true);
        answerHandler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public void onBackPressed() {
        // 网络异常时，返回时直接退出
        if (networkError) {
            finish();
            return;
        }
        exit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticking runnable and pending advances so that neither runs after the activity
        // is destroyed.
        handler.removeCallbacks(timeRunnable);
        timeRunnable = null;
        if (answerHandler != null) {
            answerHandler.removeMessages(0);
        }

        // Resets the static timing so that the next test starts from zero.
        AppConstant.mLeadTime = 0;
        AppConstant.mSystemTime = 0;
    }

    @Override
    public void onGetStepTestDetailSuccess(StepTestBean stepTestBean) {
        networkError = false;
        hideNetworkView();
        this.stepTestBean = stepTestBean;
        // Lists are cleared before rebuilding, so a reload after a network error does not add
        // duplicate pages, sheet entries or submit items.
        questions.clear();
        questions.addAll(stepTestBean.getQuestions());

        // 初始化答题卡
        List<StepTestFragment> fragmentList = new ArrayList<>();
        mSheetBeanList.clear();
        mSubmitQuestionBodyList.clear();
        for (int i = 0; i < questions.size(); i++) {

            // A missing answer is replaced by an empty list, so the fragments always receive a
            // non-null list.
            if (questions.get(i).getQuestion().getMyAnswer() == null) {
                ArrayList<Integer> arrayList = new ArrayList<>();
                questions.get(i).getQuestion().setMyAnswer(arrayList);
            }


            StepTestFragment fragment = new StepTestFragment();
            fragment.setNextListener(this);
            Bundle bundle = new Bundle();
            bundle.putSerializable("questionsBean", questions.get(i));
            bundle.putInt("index", i);
            // Every fragment receives the same sheet and submit list fields in its arguments.
            bundle.putSerializable("sheetList", mSheetBeanList);
            bundle.putSerializable("postQuesList", mSubmitQuestionBodyList);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);

            SheetBean sheetBean = new SheetBean();
            sheetBean.setPosition(i);
            sheetBean.setAnswer(false);
            // When the nested question is null, the sheet entry falls back to type 0, not
            // answerable, not marked and an empty classification.
            sheetBean.setQtype((questions.get(i).getQuestion() == null) ? 0 : questions.get(i).getQuestion().getQtype());
            sheetBean.setCanAnswer((questions.get(i).getQuestion() == null) ? false : questions.get(i).getQuestion().isCan_answer());
            sheetBean.setPoint((questions.get(i) == null) ? 0f : questions.get(i).getMark());
            sheetBean.setMark((questions.get(i).getQuestion() == null) ? false : questions.get(i).getQuestion().isIs_marked());
            sheetBean.setClassification((questions.get(i).getQuestion() == null) ? "" : questions.get(i).getClassification());
            mSheetBeanList.add(sheetBean);

            // Submit items are appended in question order after that question's sheet entry.
            addQuestionItems(i);
        }

        StepTestAdapter stepTestAdapter = new StepTestAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(stepTestAdapter);
        mViewPager.addOnPageChangeListener(StepTestActivity.this);

        // Created only after the paper loads, with the page count fixed to the number of questions
        // loaded.
        answerHandler = new AnswerHandler(StepTestActivity.this, mViewPager, mSheetBeanList.size(), mSheetBeanList);
        mIvSheet.setVisibility(View.VISIBLE);
        startTimer();
        // The guide popup appears only while the ANSWER_TIP preference is false; its callback does
        // nothing.
        if (!SPUtils.getInstance().getBoolean(AppConstant.ANSWER_TIP)) {
            new AnswerGuidePopup(this, new ICallBack1() {
                @Override
                public void todo(Object o) {
                }
            }).showPopupWindow();
        }

        SensorsDataUtil.startExam(paramsInfo, stepTestBean.getTestpaperUuid(), stepTestBean.getName(), getTeacherValues(0), getTeacherValues(1));

        // Posted after the pages, the handler, the timer and the exam-start record are all set up.
        mRxManager.post(AppConstant.EVENT_SAVE_MESSAGE, "");
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // Opens the sheet only on the last page, after a right-to-left fling, when the
                // state reached idle straight from dragging. For example, dragging left on the
                // last page goes DRAGGING (pending false) then IDLE, which opens the sheet. A drag
                // that changes page passes through SETTLING first and sets pending to true.
                if (mViewPager.getCurrentItem() == (questions.size() - 1) && !pageScrollPending && flingForward) {
                    DataHolder.getInstance().setData(AppConstant.SHEET_TIP, mSheetBeanList);
                    AnswerSheetActivity.goAnswerSheetActivity(this, true);
                }
                // Set at idle so that a later idle not preceded by a new drag does not reopen the
                // sheet.
                pageScrollPending = true;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                pageScrollPending = true;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                pageScrollPending = false;
                break;
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        if (networkError) {
            return;
        }

        // Timing does not resume while the pause popup is showing; resuming is then left to the
        // popup buttons, which also reset mSystemTime.
        if (answerPausePopup != null && answerPausePopup.isShowing()) {
            return;
        }
        startTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopTimer();
        // The pause popup appears only when BaseApplication.isRunInBackground is set. If it is
        // already showing, time was counted when it opened, so nothing is added again.
        if (BaseApplication.isRunInBackground) {
            if (networkError) {
                return;
            }

            if (answerPausePopup != null && answerPausePopup.isShowing()) {
                return;
            }
            dismissDialog();
            // Adds the running segment into mLeadTime. For example, mSystemTime at 10:00:00 and a
            // stop at 10:02:00 add 120000 ms.
            AppConstant.mLeadTime += System.currentTimeMillis() - AppConstant.mSystemTime;//考试暂停时记录暂停时间
            showPausePopup();
        }
    }

    @Override
    public void onSubmitStepTestFail(String msg) {
        showErrorTip(msg);
        stopLoading();
    }

    @Override
    public void onSubmitStepTestSuccess(ReportBean reportBean) {
        stopLoading();
        // The report is stored under "reportBean" before the report screen starts, so that screen
        // can read it.
        DataHolder.getInstance().setData("reportBean", reportBean);
        TestReportActivity.goAnswerReportActivity(StepTestActivity.this, paramsInfo, reportBean.getAnswer_id());
        mRxManager.post(AppConstant.Event_Refresh_Course_Progress, "");
        mRxManager.post(AppConstant.EVENT_SHEET_FINISH, "");
        // The exam end is recorded before finish, while paramsInfo and stepTestBean are still set.
        reportExamEnd(reportBean);
        finish();
    }

    private void dismissDialog() {
        if (null != dialogBuilder) {
            if (dialogBuilder.isShowing()) {
                // The exit and submit dialogs open after mLeadTime has already been increased.
                // Restarting the segment here keeps onStop from adding that same period a second
                // time.
                AppConstant.mSystemTime = System.currentTimeMillis();//重新记录开始时间
                dialogBuilder.dismiss();
            }
        }
    }

    private int countAnsweredByIndex() {
        int count = 0;
        for (int i = 0; i < mSheetBeanList.size(); i++) {
            if (mSheetBeanList.get(i).isAnswer()) {
                count++;
            }
        }
        return count;
    }

    private int countAnswered() {
        int count = 0;
        for (SheetBean sheetBean : mSheetBeanList) {
            if (sheetBean.isAnswer()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds submit items for the question at questionIndex. Type 3 adds one item per sub-question, choice
     * sub-questions first; if there are none, it adds one subjective item per subjective
     * sub-question. Type 2 adds a single subjective item, and any other type adds a single
     * non-subjective item. All items carry the parent question's uuid.
     */
    private void addQuestionItems(int questionIndex) {
        StepTestBean.QuestionsBean.QuestionBean questionBean = questions.get(questionIndex).getQuestion();
        if (questionBean.getQtype() == 3) {
            if (questionBean.getMaterialchoiceSet().size() > 0) {
                for (int j = 0; j < questionBean.getMaterialchoiceSet().size(); j++) {
                    QuestionItemBody questionItemBody = new QuestionItemBody();
                    questionItemBody.setCan_answer(questionBean.isCan_answer());
                    questionItemBody.setExam_question(questionBean.getMaterialchoiceSet().get(j).getExamQuestion());
                    questionItemBody.setQuestion_id(questions.get(questionIndex).getUuid());
                    mSubmitQuestionBodyList.add(questionItemBody);
                }
            } else if (questionBean.getMaterialsubjective_set().size() > 0) {
                for (int j = 0; j < questionBean.getMaterialsubjective_set().size(); j++) {
                    QuestionItemBody questionItemBody = new QuestionItemBody();
                    questionItemBody.setCan_answer(questionBean.isCan_answer());
                    questionItemBody.setExam_question(questionBean.getMaterialsubjective_set().get(j).getExam_question());
                    questionItemBody.setIs_subjective(true);
                    questionItemBody.setQuestion_id(questions.get(questionIndex).getUuid());
                    mSubmitQuestionBodyList.add(questionItemBody);
                }
            }
        } else if (questionBean.getQtype() == 2) {
            QuestionItemBody questionItemBody = new QuestionItemBody();
            questionItemBody.setCan_answer(questionBean.isCan_answer());
            questionItemBody.setExam_question(questions.get(questionIndex).getExam_question());
            questionItemBody.setIs_subjective(true);
            questionItemBody.setQuestion_id(questions.get(questionIndex).getUuid());
            mSubmitQuestionBodyList.add(questionItemBody);
        } else {
            QuestionItemBody questionItemBody = new QuestionItemBody();
            questionItemBody.setCan_answer(questionBean.isCan_answer());
            questionItemBody.setExam_question(questions.get(questionIndex).getExam_question());
            questionItemBody.setQuestion_id(questions.get(questionIndex).getUuid());
            mSubmitQuestionBodyList.add(questionItemBody);
        }
    }

    private void submitPaper() {
        CourseTestBody courseTestBody = new CourseTestBody();
        QuestionBody questionBody = new QuestionBody();
        questionBody.questions = mSubmitQuestionBodyList;
        questionBody.start_time = TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, startTime);
        // end_time is the start plus the time spent answering, not the wall-clock end. For
        // example, a start at 10:00:00 with 90 s of active time gives 10:01:30, whatever pauses
        // happened.
        questionBody.end_time = TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, (startTime + System.currentTimeMillis() - AppConstant.mSystemTime + AppConstant.mLeadTime));
        questionBody.testpaper_uuid = stepTestBean.getTestpaperUuid();

        CourseParamsBody courseParamsBody = new CourseParamsBody();
        courseParamsBody.subject = paramsInfo.getSubjectId();
        courseParamsBody.chapter = paramsInfo.getChapterId();
        courseParamsBody.course = paramsInfo.getCourseId();
        courseParamsBody.course_section = paramsInfo.getCourseSectionsBean().getUuid();
        courseParamsBody.section = paramsInfo.getSectionId();
        // An empty or null school is sent as "".
        courseParamsBody.school = (TextUtils.isEmpty(paramsInfo.getDirect_school()) ? "" : paramsInfo.getDirect_school());
        courseTestBody.course_params = courseParamsBody;
        courseTestBody.paper_params = questionBody;

        mPresenter.submitStepTest(paramsInfo.getPaperId(), courseTestBody);
    }

    private void showConfirmSubmitDialog() {
        dialogBuilder = new CommonDialog.Builder(this)
                .setMessage("确定交卷吗？提交后无法修改")
                .setConfirm("确定交卷")
                .setCancel("我再想想")
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        // Cancel starts a new segment at the current time, so the time the dialog
                        // was open is not counted.
                        AppConstant.mSystemTime = System.currentTimeMillis();//重新记录开始时间
                        startTimer();
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Double-click protection keeps a second quick tap from submitting the
                        // paper twice.
                        if (ValidateUtil.isFastDoubleClick()) {
                            return;
                        }
                        submitPaper();
                    }
                });
        if (!dialogBuilder.isShowing()) {
            dialogBuilder.show();
        }
    }

    private void showExitDialog() {
        dialogBuilder = new CommonDialog.Builder(this)
                .setMessage("确定退出测试吗？")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        AppConstant.mSystemTime = System.currentTimeMillis();//重新记录开始时间
                        startTimer();
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        // The exit is recorded as not completed, with a rate of 0.0. exit() has
                        // already updated mLeadTime, so it holds the whole elapsed time.
                        SensorsDataUtil.endDoExam(paramsInfo, stepTestBean.getTestpaperUuid(), stepTestBean.getName(), getTeacherValues(0), getTeacherValues(1),
                                TimeUtil.convertToSecond(AppConstant.mLeadTime), mSheetBeanList.size(), countAnswered(), false, 0.0);
                        finish();
                    }
                });
        if (!dialogBuilder.isShowing()) {
            dialogBuilder.show();
        }
    }

    private void showUnansweredDialog(int count) {
        dialogBuilder = new CommonDialog.Builder(this)
                .setMessage("你还有" + count + "道题未做，确定交卷吗？")
                .setConfirm("确定交卷")
                .setCancel("我再想想")
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        AppConstant.mSystemTime = System.currentTimeMillis();//重新记录开始时间
                        startTimer();
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (ValidateUtil.isFastDoubleClick()) {
                            return;
                        }
                        submitPaper();
                    }
                });
        if (!dialogBuilder.isShowing()) {
            dialogBuilder.show();
        }
    }

    private void showPausePopup() {
        // For example, 7 of 10 entries answered gives "已答7/共10题". An answered entry is counted
        // whether or not it can be answered.
        String title = "已答" + countAnsweredByIndex() + "/共" + mSheetBeanList.size() + "题";
        if (answerPausePopup == null) {
            answerPausePopup = new AnswerPausePopup(this, title, new ICallBack1() {
                @Override
                public void todo(Object o) {
                    View v = (View) o;
                    // The close, action and outside-tap buttons all resume timing with a fresh
                    // segment.
                    if (v.getId() == R.id.iv_close || v.getId() == R.id.tv_action || v.getId() == R.id.click_to_dismiss) {
                        AppConstant.mSystemTime = System.currentTimeMillis();//重新记录开始时间
                        startTimer();
                    } else if (v.getId() == R.id.tv_confirm) {
                        // With unanswered entries, the dialog shows how many are left (10 total
                        // and 7 answered gives 3); when all are answered, the plain confirm dialog
                        // is shown.
                        if (countAnsweredByIndex() < mSheetBeanList.size()) {
                            showUnansweredDialog(mSheetBeanList.size() - countAnsweredByIndex());
                        } else {
                            if (countAnsweredByIndex() == mSheetBeanList.size()) {
                                showConfirmSubmitDialog();
                            }
                        }
                    }
                }
            });
        } else {
            answerPausePopup.updateUI(this, title);
        }

        if (!answerPausePopup.isShowing()) {
            // Any open exit or submit dialog is closed before the popup is shown, which also
            // resets mSystemTime when a dialog was showing.
            dismissDialog();
            answerPausePopup.showPopupWindow();
        }
    }

    private void startTimer() {
        if (timeRunnable == null) {
            timeRunnable = new TimeRunnable();
        }

        // A delay of 0 runs the first tick right away, so the clock display updates without
        // waiting a second.
        handler.postDelayed(timeRunnable, 0);
    }

    private void stopTimer() {
        if (timeRunnable != null) {
            // Nulling the runnable makes the next startTimer create a fresh one.
            handler.removeCallbacks(timeRunnable);
            timeRunnable = null;
        }
    }

    private void exit() {
        stopTimer();
        // Timing stops and the running segment is added into mLeadTime before the confirm dialog;
        // cancelling the dialog resumes timing.
        AppConstant.mLeadTime += System.currentTimeMillis() - AppConstant.mSystemTime;
        showExitDialog();
    }

    private void getData() {
        // Without launch parameters no request is made, and the screen stays without pages.
        if (paramsInfo != null) {
            mPresenter.getStepTestDetail(paramsInfo.getPaperId(), paramsInfo.getCourseId(), paramsInfo.getSubjectId(), paramsInfo.getChapterId(), paramsInfo.getSectionId()
                    , paramsInfo.getCourseSectionsBean().getUuid(),paramsInfo.getStageId(),TextUtils.isEmpty(paramsInfo.getDirect_school()) ? "" : paramsInfo.getDirect_school());
        }
    }

    /**
     * Returns the teachers' uuids when uuidOrName is 0 and their names otherwise, in the same
     * order, so the two lists pair up by index. Returns null when there is no teacher list.
     */
    private List<String> getTeacherValues(int uuidOrName) {
        if (paramsInfo.getTeacherInfoBeanList() == null) {
            return null;
        }

        List<String> uuidList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        for (TeacherInfoBean teacherInfoBean : paramsInfo.getTeacherInfoBeanList()) {
            uuidList.add(teacherInfoBean.getUuid());
            nameList.add(teacherInfoBean.getName());
        }

        if (uuidOrName == 0) {
            return uuidList;
        } else {
            return nameList;
        }
    }

    private void reportExamEnd(ReportBean reportBean) {
        try {
            // The rate text from ProgressUtil is parsed as a double; empty text gives 0.
            double rate = TextUtils.isEmpty(ProgressUtil.getTxtProgressNoHundred(reportBean.getAnswer_detail().getRate())) ? 0
                    : Double.parseDouble(ProgressUtil.getTxtProgressNoHundred(reportBean.getAnswer_detail().getRate()));
            // The same elapsed-time formula the clock uses, converted to seconds.
            int seconds = TimeUtil.convertToSecond(System.currentTimeMillis() - AppConstant.mSystemTime + AppConstant.mLeadTime);
            // Any exception while recording the end is caught and dropped, so the caller still
            // goes on to finish.
            SensorsDataUtil.endDoExam(paramsInfo, stepTestBean.getTestpaperUuid(), stepTestBean.getName(), getTeacherValues(0), getTeacherValues(1),
                    seconds, mSheetBeanList.size(), countAnswered(), true, rate);
        } catch (Exception e) {
        }
    }

    /**
     * Handles the advance messages from nextSingle and nextMulti on the activity's thread, and
     * holds the busy flag that nextSingle checks.
     */
    private static class AnswerHandler extends CustomHandler {

        private boolean busy;
        private ViewPager viewPager;
        private int pageCount;
        private ArrayList<SheetBean> sheetBeans;
        private StepTestActivity activity;

        public boolean isBusy() {
            return busy;
        }

        public void setBusy(boolean busy) {
            this.busy = busy;
        }

        public AnswerHandler(StepTestActivity activity, ViewPager viewPager, int pageCount, ArrayList<SheetBean> sheetBeans) {
            super(activity);
            this.viewPager = viewPager;
            this.pageCount = pageCount;
            this.sheetBeans = sheetBeans;
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int index = 0;
            // 查找第一个没有答题并且可以答题的题目索引
            for (int i = 0; i < sheetBeans.size(); i++) {
                if (sheetBeans.get(i).isAnswer() || !sheetBeans.get(i).isCanAnswer()) {
                    if (i == sheetBeans.size() - 1) {
                        index = i + 1;
                    }
                    continue;
                }
                index = i;
                break;
            }

            // 是否没有可作答的题目
            boolean isLast = true;
            for (SheetBean sheetBean : sheetBeans) {
                if (sheetBean.isCanAnswer()) {
                    isLast = false;
                }
            }

            // Moves one page forward. On the last page it opens the answer sheet instead, passing
            // false, while the sheet icon and the fling path pass true.
            if (viewPager.getCurrentItem() + 1 < pageCount) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else if (viewPager.getCurrentItem() + 1 == pageCount) {
                DataHolder.getInstance().setData(AppConstant.SHEET_TIP, sheetBeans);
                AnswerSheetActivity.goAnswerSheetActivity(activity, false);
            }
            // Busy is cleared whatever branch ran, so the next single-choice answer can advance.
            setBusy(false);
        }

    }

    private class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent arg0) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float x1 = e1.getX();
            float x2 = e2.getX();
            float y1 = e1.getY();
            float y2 = e2.getY();
            // A horizontal travel of more than 120 px decides the direction; shorter flings leave
            // flingForward as it was.
            if (x1 - x2 > 120 && Math.abs(velocityX) > 0) {
                //从右向左滑动（左移）
                flingForward = true;
            } else if (x2 - x1 > 120 && Math.abs(velocityX) > 0) {
                //从左向右滑动（右移）
                flingForward = false;
            }
            // Returns false, so the fling is not consumed and the ViewPager still handles the
            // swipe.
            return false;
        }

        @Override
        public void onLongPress(MotionEvent arg0) {
        }

        @Override
        public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
    }

    private class TimeRunnable implements Runnable {

        @Override
        public void run() {
            // Elapsed time is the running segment plus the time already counted. For example,
            // after 60000 ms counted and a resume at 100 s, at 130 s this gives 30000 + 60000 =
            // 90000 ms, shown as 00:01:30.
            long mTime = System.currentTimeMillis() - AppConstant.mSystemTime + AppConstant.mLeadTime;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            // Formatting in GMT+0 makes the millisecond count read as hours, minutes and seconds,
            // without the local zone offset.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            String hms = simpleDateFormat.format(Long.valueOf(mTime));
            mTvAlarm.setText(hms);
            // The runnable reposts itself every second until stopTimer or onDestroy removes it.
            handler.postDelayed(this, 1000);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_step_test_layout;
    }

    /**
     * 进入阶段测试详情
     */
    public static void goStepTestActivity(Activity activity, ParamsInfoBean paramsInfoBean) {
        // Opens the test with parameters given as a ParamsInfoBean.
        Intent intent = new Intent(activity, StepTestActivity.class);
        intent.putExtra("stepTestParamsBean", paramsInfoBean);
        activity.startActivity(intent);
    }

    /**
     * 从课程阶段页进入阶段测试
     */
    public static void start(Activity activity, StepTestParamsBean stepTestParamsBean) {
        // Stores a StepTestParamsBean under the same key, which initView reads back as a
        // ParamsInfoBean.
        Intent intent = new Intent(activity, StepTestActivity.class);
        intent.putExtra("stepTestParamsBean", stepTestParamsBean);
        activity.startActivity(intent);
    }


    @OnClick({R.id.iv_sheet, R.id.iv_back, R.id.tv_alarm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the clock pauses: the running segment is added into mLeadTime, ticking stops
            // and the pause popup shows. This is ignored during a network error.
            case R.id.tv_alarm:
                if (networkError) {
                    return;
                }
                // 暂停时间
                AppConstant.mLeadTime += System.currentTimeMillis() - AppConstant.mSystemTime;
                stopTimer();
                showPausePopup();
                break;
            case R.id.iv_sheet:
                DataHolder.getInstance().setData(AppConstant.SHEET_TIP, mSheetBeanList);
                AnswerSheetActivity.goAnswerSheetActivity(this, true);
                break;
            case R.id.iv_back:
                // A quick second tap is ignored so that the exit dialog does not open twice.
                if (ValidateUtil.isFastDoubleClick()) {
                    return;
                }
                // 网络异常时，退出时直接退出
                if (networkError) {
                    finish();
                    return;
                }
                exit();
                break;
        }
    }
}
