/*
 * Provides a panel that can be dragged up and down and holds a ViewPager with one fragment per
 * sub-question of a material question, either for answering (setData) or for reviewing results
 * (setAnalyseData). In both modes, if there are no choice sub-questions, the subjective ones are
 * copied into choice-shaped beans so that one list drives the pager. Answering pages report back
 * through next(), which posts a delayed message to AnswerHandler. That handler either moves the
 * pager on or, after the last page, calls the outer listener's nextSingle. setParentHeight must be
 * called before dragging, and setData before next().
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.ReportBean;
import com.alvevex.ytvip.bean.SheetBean;
import com.alvevex.ytvip.bean.StepTestBean;
import com.alvevex.ytvip.bean.body.QuestionItemBody;
import com.alvevex.ytvip.ui.exercise.adapter.SubAnalyzeTestAdapter;
import com.alvevex.ytvip.ui.exercise.adapter.SubStepTestAdapter;
import com.alvevex.ytvip.ui.exercise.fragment.StepTestFragment;
import com.alvevex.ytvip.ui.exercise.fragment.SubAnalyzeTestFragment;
import com.alvevex.ytvip.ui.exercise.fragment.SubStepTestFragment;
import com.alvevex.ytvip.utils.DataHolder;
import com.alvevex.ytvip.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the next listener of every answering page it creates, so all page-level
 * advance requests share one handler and one busy flag.
 */
public class DragView extends ConstraintLayout implements SubStepTestFragment.AnalyseNextListener {
    private Context context;

    /**
     * Answering-mode page list; after setData it also holds any subjective items converted into
     * choice beans, and its size sets the page count.
     */
    private List<StepTestBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean> choiceQuestions;
    private List<StepTestBean.QuestionsBean.QuestionBean.MaterialSubjecttive> subjectiveQuestions;
    private List<ReportBean.AnswerDetailBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean> analyseChoiceQuestions;
    private List<ReportBean.AnswerDetailBean.QuestionsBean.QuestionBean.MaterialSubjectSetBean> analyseSubjectiveQuestions;
    private StepTestBean.QuestionsBean questionsBean;

    private List<QuestionItemBody> postQuesList;
    private StepTestFragment.OnNextListener nextListener;

    private int currentIndex;
    private AnswerHandler answerHandler;

    private int downX;
    private int downY;
    private int parentBottom;
    private int topLimit;
    private int unusedCounter;
    private int parentWidth;
    private int parentHeight;
    private SubStepTestAdapter stepAdapter;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view)
    View view;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true places the layout's children inside this view. Binding must
     * come after inflation because ButterKnife looks up the bound ids among those children.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_drag, this, true);
        ButterKnife.bind(this);
    }

    public void getParentBottom(int parentBottom) {
        this.parentBottom = parentBottom;
    }

    /**
     * Ignores calls while a move is still pending, then marks the handler busy and advances after
     * 500 ms, so repeated calls within that window produce one move. answerHandler exists only
     * once setData has run.
     */
    @Override
    public void next() {
        if (answerHandler.isBusy()) {
            return;
        }

        answerHandler.setBusy(true);
        answerHandler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Left and right are kept as they are, so the panel slides only up and down by
                // offsetY.
                int offsetY = y - downY;
                int left = getLeft();
                int bottom = getBottom() + offsetY;
                int right = getRight();
                int top = getTop() + offsetY;

                // Keeps the top between parentHeight minus the panel height and parentHeight minus
                // 60 dp. Example: parentHeight 2000 px, height 1200 px, 60 dp = 180 px at density
                // 3, so top stays within 800 to 1820. The panel's bottom never rises above the
                // parent's bottom, and at least 180 px stays visible.
                if (top <= parentHeight - getHeight()) {
                    top = parentHeight - getHeight();
                    bottom = top + getHeight();
                }

                // This check runs second, so when the panel is shorter than 60 dp it wins and the
                // top sits at parentHeight minus 60 dp.
                if (top >= parentHeight - DensityUtil.dpToPx(context, 60)) {
                    top = parentHeight - DensityUtil.dpToPx(context, 60);
                    bottom = top + getHeight();
                }

                // layout() only moves the view until the next layout pass, which would put it back
                // in its old place; that is why ACTION_UP writes a margin.
                this.layout(left, top, right, bottom);
                break;
            case MotionEvent.ACTION_UP:
                // The cast needs the parent to use RelativeLayout.LayoutParams. bottomMargin =
                // parentHeight - bottom, e.g. 2000 - 1500 = 500, keeps the dragged place across
                // relayouts.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                layoutParams.bottomMargin = parentHeight - getBottom();
                setLayoutParams(layoutParams);
                break;
        }
        return true;
    }

    /**
     * Builds analysis pages: each fragment gets its position as index and its bean as serializable
     * data in its arguments. No AnswerHandler is created in this mode, and the answer and chapter
     * are copied when subjective items are converted.
     */
    public void setAnalyseData(Context context, FragmentManager fragmentManager, ReportBean.AnswerDetailBean.QuestionsBean questionsBean) {
        analyseChoiceQuestions = questionsBean.getQuestion().getMaterialchoice_set();
        analyseSubjectiveQuestions = questionsBean.getQuestion().getMaterialsubjective_set();

        // Subjective items are converted only when no choice items exist. If both lists are null
        // or empty, the method returns before any adapter is set and the pager is left as it was.
        if (analyseChoiceQuestions == null || analyseChoiceQuestions.size() <= 0) {
            if (analyseSubjectiveQuestions == null || analyseSubjectiveQuestions.size() <= 0) {
                return;
            }
            if (analyseChoiceQuestions == null) analyseChoiceQuestions = new ArrayList<>();
            for (ReportBean.AnswerDetailBean.QuestionsBean.QuestionBean.MaterialSubjectSetBean subjective : analyseSubjectiveQuestions) {
                ReportBean.AnswerDetailBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean materialchoiceSetBean = new ReportBean.AnswerDetailBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean();
                materialchoiceSetBean.setExam_question(subjective.getExam_question());
                materialchoiceSetBean.setUuidX(subjective.getUuidX());
                materialchoiceSetBean.setQtypeX(subjective.getQtypeX());
                materialchoiceSetBean.setOrder(subjective.getOrder());
                materialchoiceSetBean.setTitleX(subjective.getTitleX());
                materialchoiceSetBean.setTotal(subjective.getTotal());
                materialchoiceSetBean.setCurrent(subjective.getCurrent());
                materialchoiceSetBean.setGet_qtype_display(subjective.getGet_qtype_display());
                materialchoiceSetBean.setMy_answer(subjective.getMy_answer());
                materialchoiceSetBean.setChapter(subjective.getChapter());
                analyseChoiceQuestions.add(materialchoiceSetBean);
            }
        }

        List<SubAnalyzeTestFragment> fragments = new ArrayList<>();
        for (int i = 0; i < analyseChoiceQuestions.size(); i++) {
            SubAnalyzeTestFragment fragment = new SubAnalyzeTestFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            bundle.putSerializable("data",analyseChoiceQuestions.get(i));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        SubAnalyzeTestAdapter adapter = new SubAnalyzeTestAdapter(fragmentManager, fragments);
        viewPager.setAdapter(adapter);
    }

    /**
     * Builds answering pages and the handler that advances them. Large objects are not put in the
     * bundle. They go to DataHolder under keys made of a name, the page index and positon joined
     * as text, and the bundle carries those two numbers.
     */
    public void setData(BaseAppActivity activity, FragmentManager fragmentManager, int positon, StepTestBean.QuestionsBean questionsBean, List<QuestionItemBody> postQuesList, List<SheetBean> sheetList, StepTestFragment.OnNextListener nextListener) {
        this.questionsBean = questionsBean;
        this.choiceQuestions = questionsBean.getQuestion().getMaterialchoiceSet();
        this.subjectiveQuestions = questionsBean.getQuestion().getMaterialsubjective_set();

        this.postQuesList = postQuesList;
        this.nextListener = nextListener;

        // 没有选择题时，把主观题转成选择题的结构放进同一个列表
        if (choiceQuestions == null || choiceQuestions.size() <= 0) {
            if (subjectiveQuestions == null || subjectiveQuestions.size() <= 0) {
                return;
            }
            if (choiceQuestions == null) choiceQuestions = new ArrayList<>();
            for (StepTestBean.QuestionsBean.QuestionBean.MaterialSubjecttive subjective : subjectiveQuestions) {
                StepTestBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean materialchoiceSetBean = new StepTestBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean();
                materialchoiceSetBean.setExam_question(subjective.getExam_question());
                materialchoiceSetBean.setUuidX(subjective.getUuidX());
                materialchoiceSetBean.setQtypeX(subjective.getQtypeX());
                materialchoiceSetBean.setOrder(subjective.getOrder());
                materialchoiceSetBean.setTitleX(subjective.getTitleX());
                materialchoiceSetBean.setTotal(subjective.getTotal());
                materialchoiceSetBean.setCurrent(subjective.getCurrent());
                materialchoiceSetBean.setGet_qtype_display(subjective.getGet_qtype_display());
                choiceQuestions.add(materialchoiceSetBean);
            }
        }

        // Created after the conversion so that itemCount equals the final page count.
        answerHandler = new AnswerHandler(activity, viewPager, choiceQuestions.size(), this.nextListener);

        List<SubStepTestFragment> fragments = new ArrayList<>();
        for (int i = 0; i < choiceQuestions.size(); i++) {
            // Every item gets a non-null answer list before its page is created, so a missing
            // answer becomes an empty selection.
            if (choiceQuestions.get(i).getMyAnswer() == null) {
                ArrayList<Integer> answers = new ArrayList<>();
                choiceQuestions.get(i).setMyAnswer(answers);
            }

            SubStepTestFragment subStepTestFragment = new SubStepTestFragment();

            // Example: i = 2 and positon = 5 store the question under "questionsBean25" and the
            // item under "materialchoiceSetBean25".
            DataHolder.getInstance().setData("questionsBean" + i + positon, questionsBean);
            DataHolder.getInstance().setData("materialchoiceSetBean" + i + positon, choiceQuestions.get(i));
            DataHolder.getInstance().setData("sheetList" + i + positon, sheetList);
            DataHolder.getInstance().setData("postQuesList" + i + positon, postQuesList);

            Bundle bundle = new Bundle();
            bundle.putInt("totalIndex", positon);
            bundle.putInt("index", i);
            subStepTestFragment.setArguments(bundle);
            // Pointing each page at this view sends its next request through next() and the shared
            // handler.
            subStepTestFragment.setNextListener(this);
            fragments.add(subStepTestFragment);
        }

        stepAdapter = new SubStepTestAdapter(fragmentManager, fragments);
        viewPager.setAdapter(stepAdapter);
    }

    /**
     * Drag bounds and the release margin are computed from this value, so it must be set before
     * the first drag.
     */
    public void setParentHeight(int parentHeight) {
        this.parentHeight = parentHeight;
    }

    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }


    /**
     * Holds the pager, the page count and the outer listener itself, not the DragView. The busy
     * flag is set by next() and cleared at the end of each handled message.
     */
    private static class AnswerHandler extends CustomHandler {
        private ViewPager viewPager;
        private boolean busy;
        private int itemCount;
        private StepTestFragment.OnNextListener nextListener;

        public AnswerHandler(BaseAppActivity activity, ViewPager viewPager, int itemCount, StepTestFragment.OnNextListener nextListener) {
            super(activity);
            this.viewPager = viewPager;
            this.itemCount = itemCount;
            this.nextListener = nextListener;
        }

        public boolean isBusy() {
            return busy;
        }

        public void setBusy(boolean busy) {
            this.busy = busy;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Example with 3 pages: from page 1 it shows page 2. From page 2, nextItem is 3, equal
            // to itemCount, so the pager stays put and nextSingle is called instead.
            int nextItem = viewPager.getCurrentItem() + 1;
            if (nextItem < itemCount) {
                viewPager.setCurrentItem(nextItem);
            } else if (nextItem == itemCount) {
                nextListener.nextSingle();
            }

            // Cleared here so the next() call after this move is accepted again.
            setBusy(false);
        }
    }

}
