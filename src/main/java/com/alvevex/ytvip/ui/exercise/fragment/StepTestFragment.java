/*
 * Shows one exam question in a bridged WebView, whose page reports answers, marks and next-step
 * requests back through JsApi into this fragment. Arguments supply the question, its position in
 * the answer-sheet list and the list of answers to post. The callbacks edit those objects: the
 * question's answer, finished and marked flags, its sheet entry, and the postQuestions entries
 * whose exam_question matches. Once every sheet entry is answered, the sheet list goes to the
 * answer-sheet screen; otherwise the host's OnNextListener advances, by nextSingle after a qtype 0
 * answer or by nextMulti when the page calls next. For qtype 3 a draggable panel sized from the
 * container also gets the data.
 */
package com.alvevex.ytvip.ui.exercise.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.JsApi;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.MyAnswerBean;
import com.alvevex.ytvip.bean.SheetBean;
import com.alvevex.ytvip.bean.StepTestBean;
import com.alvevex.ytvip.bean.body.QuestionItemBody;
import com.alvevex.ytvip.ui.exercise.activity.AnswerSheetActivity;
import com.alvevex.ytvip.utils.DataHolder;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.WebviewHelper;
import com.alvevex.ytvip.widget.DragView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;

@SensorsDataFragmentTitle(title = "答题解析")
public class StepTestFragment extends Fragment implements JsApi.DataFromJsListener {
    private JsApi jsApi;

    /**
     * data arrives as a JSON string holding the chosen option positions; it always replaces the
     * question's answer, even with an empty list.
     */
    @Override
    public void getDataFromJs(Object data) {
        MyAnswerBean myAnswerBean = GsonUtils.jsonToClass((String) data, MyAnswerBean.class);
        List<Integer> value = myAnswerBean.getValue();
        questionsBean.getQuestion().setMyAnswer(value);
        // A non-empty answer marks the question finished, flags its sheet entry and writes the
        // chosen options into postQuestions; an empty answer clears the posted options only for
        // qtype 1.
        if (myAnswerBean.getValue() != null && myAnswerBean.getValue().size() > 0) {
            questionsBean.getQuestion().setFinish(true);
            sheets.get(index).setAnswer(true);
            applyChoices(value);
        } else {
            if (questionsBean.getQuestion().getQtype() == 1) {
                clearChoices();
            }
        }
        // qtype 0 moves on right after each answer, unless that answer completed the sheet, in
        // which case the answer sheet opens and nextSingle is skipped.
        if (questionsBean.getQuestion().getQtype() == 0) {
            if (goToAnswerSheetIfComplete()) return;
            nextListener.nextSingle();
        }
    }

    @Override
    public void mark(Object isMark) {
        try {
            // A missing is_marked key counts as false; malformed text is only logged, leaving
            // question, sheet entry and posted data unchanged.
            JSONObject jsonObject = new JSONObject(String.valueOf(isMark));
            boolean is_marked = jsonObject.optBoolean("is_marked");
            questionsBean.getQuestion().setIs_marked(is_marked);
            //设置标记
            sheets.get(index).setMark(is_marked);
            applyMark(is_marked);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void next() {
        // Opens the answer sheet when every entry is answered; only otherwise asks the host for
        // the next question.
        if (goToAnswerSheetIfComplete()) return;
        nextListener.nextMulti();
    }

    /**
     * @description 取消选择
     */
    private void clearChoices() {
        // Only entries whose exam_question equals this question's and whose option list is not
        // null are cleared, and only then are the sheet entry and the finished flag reset.
        for (int i = 0; i < postQuestions.size(); i++) {
            QuestionItemBody questionItemBody = postQuestions.get(i);
            if (questionsBean.getExam_question().equals(questionItemBody.getExam_question())) {
                if (questionItemBody.getOption() != null) {
                    questionItemBody.getOption().clear();
                    sheets.get(index).setAnswer(false);
                    questionsBean.getQuestion().setFinish(false);
                }
            }
        }
    }

    /**
     * @description 添加选择
     */
    private void applyChoices(List<Integer> value) {
        // Each value is a position in the question's choicesSet, mapped to that choice's uuid: for
        // value [0, 2] the matching entry gets the uuids of the first and third choices. Inside
        // this loop the variable index hides the field index.
        for (int i = 0; i < postQuestions.size(); i++) {
            QuestionItemBody questionItemBody = postQuestions.get(i);
            if (questionsBean.getExam_question().equals(questionItemBody.getExam_question())) {
                List<String> listStr = new ArrayList<>();
                for (int index : value) {
                    listStr.add(questionsBean.getQuestion().getChoicesSet().get(index).getUuid());
                }
                questionItemBody.setOption(listStr);
            }
        }
    }

    /**
     * @description 设置标记
     */
    private void applyMark(boolean is_marked) {
        // With material choice sub-questions, every posted entry matching any of their
        // exam_question values takes the new mark; otherwise material subjective sub-questions are
        // matched the same way; otherwise only this question's own entry is updated, copying the
        // flag mark already stored on the question.
        for (int i = 0; i < postQuestions.size(); i++) {
            QuestionItemBody questionItemBody = postQuestions.get(i);
            if (questionsBean.getQuestion().getMaterialchoiceSet() != null && questionsBean.getQuestion().getMaterialchoiceSet().size() > 0) {
                for (StepTestBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean bean1 : questionsBean.getQuestion().getMaterialchoiceSet()) {
                    if (bean1.getExam_question().equals(questionItemBody.getExam_question())) {
                        questionItemBody.setIs_marked(is_marked);
                    }
                }
            } else if (questionsBean.getQuestion().getMaterialsubjective_set() != null && questionsBean.getQuestion().getMaterialsubjective_set().size() > 0) {
                for (StepTestBean.QuestionsBean.QuestionBean.MaterialSubjecttive bean2 : questionsBean.getQuestion().getMaterialsubjective_set()) {
                    if (bean2.getExam_question().equals(questionItemBody.getExam_question())) {
                        questionItemBody.setIs_marked(is_marked);
                    }
                }
            } else {
                if (questionsBean.getExam_question().equals(questionItemBody.getExam_question())) {
                    questionItemBody.setIs_marked(questionsBean.getQuestion().isIs_marked());
                }
            }
        }
    }

    /**
     * @description 回答完毕跳转答题卡
     */
    private boolean goToAnswerSheetIfComplete() {
        // With an empty sheet list the count 0 equals the size 0, so this also opens the answer
        // sheet.
        int answeredCount = 0;
        for (SheetBean sheetBean : sheets) {
            if (sheetBean.isAnswer()) {
                answeredCount++;
            }
        }
        if (answeredCount == sheets.size()) {
            //不通过intent传对象
            DataHolder.getInstance().setData(AppConstant.SHEET_TIP, sheets);
            AnswerSheetActivity.goAnswerSheetActivity(getActivity(), false);
            return true;
        }
        return false;
    }

    private OnNextListener nextListener;
    @BindView(R.id.container)
    RelativeLayout mContainer;
    @BindView(R.id.dragView)
    DragView mDragView;
    @BindView(R.id.webView)
    DWebView mWebView;

    /**
     * Question from the arguments; the JS callbacks edit it, and it is serialized to the page once
     * the page finishes loading.
     */
    private StepTestBean.QuestionsBean questionsBean;
    /**
     * Answer-sheet entries for all questions; index is this question's position in it.
     */
    private ArrayList<SheetBean> sheets;
    /**
     * Answers to post, one entry per exam_question, edited in place by the choice and mark
     * helpers.
     */
    private List<QuestionItemBody> postQuestions;

    /**
     * qtype values used here: 0 advances after each answer, 1 clears posted options on an empty
     * answer, 3 shows the drag view.
     */
    private int qtype;
    private int index = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 容器布局完成后，按容器尺寸设置拖拽视图的高度和位置
        mContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int measuredWidth = mContainer.getWidth();
                int parentHeight = mContainer.getHeight();
                int parentBottom = mContainer.getBottom();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDragView.getLayoutParams();
                layoutParams.height = (parentHeight * 4) / 5;
                layoutParams.bottomMargin = -layoutParams.height + DensityUtil.dpToPx(getContext(), 60);
                mDragView.setLayoutParams(layoutParams);
                mDragView.setParentWidth(measuredWidth);
                mDragView.setParentHeight(parentHeight);
                mDragView.getParentBottom(parentBottom);
                mContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The page-finished callback sends questionsBean as JSON to the page's nativeToJs handler;
        // initData sets questionsBean before it calls loadUrl, so the bean exists by then.
        WebviewHelper.initWebView(getActivity(), mWebView, new WebviewHelper.HWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mWebView.callHandler("nativeToJs", new Object[]{GsonUtils.toJson(questionsBean)}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {
                        Log.i("successLog", "》》》》》 回调成功====  "+retValue);
                    }
                });
            }
        }, new WebviewHelper.HWebChromeClient());
        // Registering this fragment as listener routes the page's answer, mark and next calls to
        // getDataFromJs, mark and next.
        jsApi = new JsApi();
        jsApi.setListener(this);
        mWebView.addJavascriptObject(jsApi, null);//JsInterface
        initData();
    }

    private void initData() {
        // Without arguments the page is never loaded.
        if (getArguments() == null) return;
        questionsBean = (StepTestBean.QuestionsBean) getArguments().getSerializable("questionsBean");
        index = getArguments().getInt("index");
        sheets = (ArrayList<SheetBean>) getArguments().getSerializable("sheetList");
        postQuestions = (List<QuestionItemBody>) getArguments().getSerializable("postQuesList");
        qtype = questionsBean.getQuestion().getQtype();
        if (qtype == 0) {
            mDragView.setVisibility(View.GONE);
        } else if (qtype == 1) {
            mDragView.setVisibility(View.GONE);
        } else if (qtype == 3) {
            mDragView.setVisibility(View.VISIBLE);
            mDragView.setData((BaseAppActivity) getActivity(), getChildFragmentManager(), index, questionsBean, postQuestions, sheets, nextListener);
        }
        String url = "file:///android_asset/answer/answer.html";
        mWebView.loadUrl(url);
        // Reports the same load to the Sensors Data JS hook.
        JSHookAop.loadUrl(mWebView, url);
    }


    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Bound with ButterKnife here so the @BindView fields are set before onActivityCreated
        // uses them.
        View inflate = inflater.inflate(R.layout.fragment_step_test, null, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is destroyed together with the view and the field released.
        mWebView.destroy();
        mWebView = null;
    }


    /**
     * The callbacks call nextListener directly, so the host must set it before the page can report
     * answers.
     */
    public void setNextListener(OnNextListener listener) {
        nextListener = listener;
    }

    /**
     * Each of these lifecycle overrides calls super first and then forwards the event to
     * FragmentTrackHelper for automatic page tracking.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Implemented by the host to advance: nextSingle after a qtype 0 answer, nextMulti when the
     * page calls next.
     */
    public interface OnNextListener {
        void nextSingle();

        void nextMulti();
    }
}
