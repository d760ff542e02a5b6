/*
 * Shows the result of a finished test: a rate ring and percentage, right over total, time used,
 * answer-sheet grids grouped by classification and knowledge-point rows. The report comes from the
 * DataHolder entry "reportBean" or, when that is absent and an answer id was passed, from the
 * presenter's getExamDetail, whose reply arrives in onGetAnalyzeTestDetailSuccess; both paths end
 * in bindReport, which fills sheetList and answerSheetList. Grid taps and the analysis buttons
 * place question and sheet lists in DataHolder before starting AnalyzeTestActivity. Restart
 * reopens StepTestActivity and closes this screen.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.AnswerSheetNewBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.StepTestParamsBean;
import com.alvevex.ytvip.bean.ReportBean;
import com.alvevex.ytvip.bean.SheetBean;
import com.alvevex.ytvip.ui.exercise.contract.AnalyzeTestContract;
import com.alvevex.ytvip.ui.exercise.model.AnalyzeTestModel;
import com.alvevex.ytvip.ui.exercise.presenter.AnazlyzePresenter;
import com.alvevex.ytvip.utils.DataHolder;
import com.alvevex.ytvip.utils.ProgressUtil;
import com.alvevex.ytvip.widget.AnswerReportGridView;
import com.alvevex.ytvip.widget.KnowledgePointStarView;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.TestTxtView;
import com.alvevex.ytvip.widget.progressbar.CustomCircleProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestReportActivity extends BaseAppActivity<AnazlyzePresenter, AnalyzeTestModel> implements AnalyzeTestContract.View,
        OnItemClickListener {
    @BindView(R.id.toolbar)
    NormalTitleBar mNormalTitleBar;
    /**
     * Set in initView or by the presenter reply; the analysis launches read its paper uuid only
     * after bindReport has set answerDetail.
     */
    private ReportBean report;
    @BindView(R.id.custom_progress)
    CustomCircleProgressBar mProgressView;
    @BindView(R.id.tv_left_txt)
    TextView mTvPercent;
    @BindView(R.id.tv_detail)
    TestTxtView mTvDetail;
    @BindView(R.id.tv_time)
    TestTxtView mTvTime;
    @BindView(R.id.ll_grid_container)
    LinearLayout mGridViewGroup;
    @BindView(R.id.ll_knowledge_container)
    LinearLayout mKnowledgeViewGroup;

    /**
     * Set by bindReport and null before that, which the analysis buttons check before doing
     * anything.
     */
    private ReportBean.AnswerDetailBean answerDetail;
    private String answerId;
    private int examType; //1 课跟练

    public static final int TYPE_STEP_TEST = 0;
    public static final int TYPE_EXERCISE_CLASS = 1;

    private ParamsInfoBean paramsBean;
    /**
     * One entry per question in report order; the same objects sit inside the answerSheetList
     * groups, so changing an index here changes it there too.
     */
    private List<SheetBean> sheetList = new ArrayList<>();
    private List<AnswerSheetNewBean> answerSheetList = new ArrayList<>();
    /**
     * Puts no "type" extra, so examType stays 0, TYPE_STEP_TEST, on this path.
     */
    public static void goAnswerReportActivity(Activity context, ParamsInfoBean paramsInfoBean, String answerId) {
        Intent intent = new Intent(context, TestReportActivity.class);
        intent.putExtra("stepTestParamsBean", paramsInfoBean);
        intent.putExtra("answerId", answerId);
        context.startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adds one star row per chapter entry without clearing the container first; a null chapter
     * list adds nothing.
     */
    private void showKnowledgePoints() {
        for (int i = 0; null != answerDetail.getChapterD() && i < answerDetail.getChapterD().size(); i++) {
            ReportBean.AnswerDetailBean.ChapterDBean knowledge = answerDetail.getChapterD().get(i);
            KnowledgePointStarView view = new KnowledgePointStarView(this);
            view.setName(knowledge.getName());
            view.setNum(knowledge.getNum());
            mKnowledgeViewGroup.addView(view);
        }

    }


    /**
     * Replaces the grids with one AnswerReportGridView per group and passes this activity as
     * listener, so a tapped cell reaches onItemClick. With no groups the container is left as is.
     */
    private void showAnswerGrids() {
        if (answerSheetList.size() > 0) {
            mGridViewGroup.removeAllViews();
            for (AnswerSheetNewBean sheetNewBean : answerSheetList) {
                AnswerReportGridView reportGridView = new AnswerReportGridView(this, sheetNewBean.getSheetList(), this);
                reportGridView.setTitle(sheetNewBean.getTitle());
                mGridViewGroup.addView(reportGridView);
            }
        }
    }

    /**
     * Groups sheets by classification in order of first appearance, appending into newSheetList
     * and returning that same list. A sheet joins the group whose title equals its classification
     * and overwrites that group's point, so the last sheet's value wins; otherwise a new group
     * opens. Example: classifications A, B, A give group A with sheets 0 and 2, then group B with
     * sheet 1.
     */
    private List<AnswerSheetNewBean> groupSheetsByClassification(List<SheetBean> list, List<AnswerSheetNewBean> newSheetList) {
        //重组答题卡数据
        for (SheetBean sheetBean : list) {
            boolean isExistSheet = false;
            for (AnswerSheetNewBean sheetBeanNew : newSheetList) {
                if (sheetBeanNew.getTitle().equals(sheetBean.getClassification())) {
                    sheetBeanNew.setPoint(sheetBean.getPoint());
                    sheetBeanNew.getSheetList().add(sheetBean);
                    isExistSheet = true;
                }
            }
            if (!isExistSheet) {
                List<SheetBean> beanArrayList = new ArrayList<>();
                AnswerSheetNewBean answerSheetNew = new AnswerSheetNewBean();
                beanArrayList.add(sheetBean);
                answerSheetNew.setPoint(sheetBean.getPoint());
                answerSheetNew.setTitle(sheetBean.getClassification());
                answerSheetNew.setSheetList(beanArrayList);
                newSheetList.add(answerSheetNew);
            }
        }
        return newSheetList;
    }

    /**
     * Collects answered, answerable sheets with result 0 and, separately, questions passing the
     * same three tests in the same order, so the i-th wrong sheet and the i-th wrong question are
     * the same item.
     */
    private void analyzeWrongQuestions() {
        List<SheetBean> newSheetList = new ArrayList<>();
        List<AnswerSheetNewBean> newAnswerSheetList = new ArrayList<>();
        for (SheetBean sheet : sheetList) {
            if (sheet.isCanAnswer() && sheet.isAnswer() && sheet.getResult() == 0) {
                newSheetList.add(sheet);
            }
        }

        //重置位置
        for (int i = 0; i < newSheetList.size(); i++) {
            // This renumbers shared SheetBean objects, so their full-report indexes are lost until
            // reindexSheets runs in onRestart.
            newSheetList.get(i).setIndex(i);
        }

        List<ReportBean.AnswerDetailBean.QuestionsBean> wrongQuestionList = new ArrayList<>();
        // A null question list adds no wrong questions.
        for (int i = 0; null != answerDetail.getQuestions() && i < answerDetail.getQuestions().size(); i++) {
            if (null != answerDetail.getQuestions()) {
                ReportBean.AnswerDetailBean.QuestionsBean questionsBean = answerDetail.getQuestions().get(i);
                if (null != questionsBean && null != questionsBean.getQuestion() && questionsBean.getQuestion().isCan_answer() &&
                        hasAnswer(questionsBean.getMy_answer()) && questionsBean.getResult() == 0) {
                    wrongQuestionList.add(questionsBean);
                }
            }
        }

        // The grouping is built before the check but used only when there is at least one wrong
        // question; otherwise a toast is shown and nothing opens.
        List<AnswerSheetNewBean> wrongSheetList = groupSheetsByClassification(newSheetList, newAnswerSheetList);
        if (wrongQuestionList.size() != 0) {
            // The wrong-only lists go under the same DataHolder keys the full analysis uses, and
            // the analysis opens at position 0.
            DataHolder.getInstance().setData("analyzeQuestionList", wrongQuestionList);
            DataHolder.getInstance().setData("analyzeSheetList", wrongSheetList);
            AnalyzeTestActivity.goAnalyzeTestActivity(this, 0, paramsBean, answerId, examType, report.getPaper_uuid());
        } else {
            showShortToast("你没有错题哦");
        }
    }

    /**
     * True only for a non-null answer whose answer list is non-null and non-empty; an empty list
     * counts as unanswered.
     */
    private boolean hasAnswer(ReportBean.AnswerDetailBean.QuestionsBean.MyAnswerBean myAnswer) {
        return myAnswer != null && null != myAnswer.getAnswer() && myAnswer.getAnswer().size() > 0;
    }

    private void reindexSheets() {
        for (int i = 0; i < sheetList.size(); i++)
            sheetList.get(i).setIndex(i);
    }

    /**
     * Fills the header figures, for example 7 right of 10 shows 7/10, then builds one SheetBean
     * per question with position and index both set to its place in the report. A null question
     * gives qtype 0, not answerable and unmarked; a null classification becomes the empty title,
     * so such sheets share one group. Knowledge points are added even with no questions.
     */
    private void bindReport() {
        answerDetail = report.getAnswer_detail();
        mProgressView.setProgress(ProgressUtil.getFloatProgressNoHundred(answerDetail.getRate()), "");
        mTvPercent.setText(ProgressUtil.getTxtProgressNoHundred(answerDetail.getRate()));

        mTvDetail.setTopTxt(answerDetail.getRight() + "/" + answerDetail.getTotal());
        mTvDetail.setBottomTxt(getResources().getString(R.string.wrong_detail));
        mTvTime.setTopTxt(report.getTime());
        mTvTime.setBottomTxt(getResources().getString(R.string.answer_time));
        mGridViewGroup.removeAllViews();
        List<ReportBean.AnswerDetailBean.QuestionsBean> questions = answerDetail.getQuestions();
        if (questions != null && questions.size() > 0) {
            for (int i = 0; i < questions.size(); i++) {
                SheetBean sheetBean = new SheetBean();
                sheetBean.setPosition(i);
                sheetBean.setAnswer(hasAnswer(questions.get(i).getMy_answer()));
                sheetBean.setQtype(questions.get(i).getQuestion() == null ? 0 : questions.get(i).getQuestion().getQtype());
                sheetBean.setCanAnswer(questions.get(i).getQuestion() == null ? false : questions.get(i).getQuestion().isCan_answer());
                sheetBean.setMark(questions.get(i).getQuestion() == null ? false : questions.get(i).getQuestion().isIs_marked());
                sheetBean.setResult(questions.get(i).getResult());
                sheetBean.setClassification((questions.get(i).getClassification() == null ? "" : questions.get(i).getClassification().getName()));
                sheetBean.setIndex(i);
                sheetList.add(sheetBean);
            }
            groupSheetsByClassification(sheetList, answerSheetList);
            showAnswerGrids();
        }
        showKnowledgePoints();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_report_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // A missing "type" extra leaves examType at 0; the report is bound at once when DataHolder
        // already holds it.
        examType = getIntent().getIntExtra("type", 0);
        answerId = getIntent().getStringExtra("answerId");
        report = (ReportBean) DataHolder.getInstance().getData("reportBean");
        paramsBean = (ParamsInfoBean) getIntent().getSerializableExtra("stepTestParamsBean");

        if (report != null) bindReport();
        // The submit needs an answer id and params with correct_state set and read_state unset;
        // the detail request runs only when no report was handed over, so bindReport runs once on
        // entry.
        if(!TextUtils.isEmpty(answerId) && paramsBean.isCorrect_state() && !paramsBean.isRead_state()) submitReport(paramsBean);
        if (!TextUtils.isEmpty(answerId) && report == null) mPresenter.getExamDetail(answerId);
    }

    @Override
    public void onGetAnalyzeTestDetailSuccess(ReportBean reportBean) {
        // A null reply binds nothing, but EVENT_SAVE_MESSAGE is posted in either case.
        if (null != reportBean) {
            report = reportBean;
            bindReport();
            mRxManager.post(AppConstant.EVENT_TEST_FINISH, reportBean);
        }
        mRxManager.post(AppConstant.EVENT_SAVE_MESSAGE, "");
    }

    /**
     * The tapped cell's position becomes the start position in AnalyzeTestActivity, which gets the
     * full question list and the grouped sheets.
     */
    @Override
    public void onItemClick(View v, int position) {

        DataHolder.getInstance().setData("analyzeQuestionList", answerDetail.getQuestions());
        DataHolder.getInstance().setData("analyzeSheetList", answerSheetList);
        AnalyzeTestActivity.goAnalyzeTestActivity(this, position, paramsBean, answerId, examType, report.getPaper_uuid());


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores each sheet's full-report index after analyzeWrongQuestions renumbered the
        // shared objects.
        reindexSheets();
    }

    @OnClick({R.id.tv_restart_answer, R.id.tv_all_analyze, R.id.tv_wrong_analyze})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_restart_answer:
                StepTestActivity.goStepTestActivity(this, paramsBean);
                finish();
                break;
            case R.id.tv_all_analyze:
                // Before a report is bound answerDetail is null and both analysis buttons do
                // nothing.
                if (answerDetail == null) break;
                DataHolder.getInstance().setData("analyzeQuestionList", answerDetail.getQuestions());
                DataHolder.getInstance().setData("analyzeSheetList", answerSheetList);
                AnalyzeTestActivity.goAnalyzeTestActivity(this, 0, paramsBean, answerId, examType, report.getPaper_uuid());
                break;
            case R.id.tv_wrong_analyze:
                if (answerDetail == null) break;
                analyzeWrongQuestions();
                break;
            default:
                break;
        }
    }


    /**
     * Sends course, subject, answer id and section uuid to the presenter's submitState; the params
     * must carry a non-null section bean.
     */
    public void submitReport(ParamsInfoBean sectionsBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("course_id", sectionsBean.getCourseId());
        map.put("subject", sectionsBean.getSubjectId());
        map.put("answer_id", answerId);
        map.put("course_section", sectionsBean.getCourseSectionsBean().getUuid());
        mPresenter.submitState(map);
    }

    /**
     * Also puts the "type" extra, which becomes examType and is passed on to AnalyzeTestActivity.
     */
    public static void goAnswerReportActivity(Activity context, String answerId, ParamsInfoBean paramsInfoBean, int type) {
        Intent intent = new Intent(context, TestReportActivity.class);
        intent.putExtra("answerId", answerId);
        intent.putExtra("stepTestParamsBean", paramsInfoBean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 从课程阶段页打开阶段测试报告
     */
    public static void start(Activity context, String answerId, StepTestParamsBean stepTestParamsBean, int type) {
        Intent intent = new Intent(context, TestReportActivity.class);
        intent.putExtra("answerId", answerId);
        intent.putExtra("stepTestParamsBean", stepTestParamsBean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
