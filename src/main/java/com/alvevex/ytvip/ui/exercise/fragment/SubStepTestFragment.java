/*
 * Shows one sub-question of a material question in a DWebView page and records the answer the page
 * sends back. Shared state comes from DataHolder under keys built from the index and totalIndex
 * arguments. After the page loads, the sub-question is sent to it as JSON. Each answer returned
 * through JsApi updates the sub-question, the matching post items and the answer-sheet entry. For
 * qtype 0 an answer then either opens the answer sheet, when every entry is answered, or asks the
 * host to move on through AnalyseNextListener.
 */
package com.alvevex.ytvip.ui.exercise.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.JsApi;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.MyAnswerBean;
import com.alvevex.ytvip.bean.SheetBean;
import com.alvevex.ytvip.bean.StepTestBean;
import com.alvevex.ytvip.bean.body.QuestionItemBody;
import com.alvevex.ytvip.ui.exercise.activity.AnswerSheetActivity;
import com.alvevex.ytvip.utils.DataHolder;
import com.alvevex.ytvip.utils.WebviewHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import wendu.dsbridge.DWebView;

/**
 * setNextListener must be called before a qtype 0 answer arrives, because getDataFromJs calls
 * nextListener.next().
 */
public class SubStepTestFragment extends Fragment implements JsApi.DataFromJsListener {
    @BindView(R.id.sub_webview)
    DWebView mWebView;
    /**
     * Position of this sub-question within its material question; part of every DataHolder key
     * read here.
     */
    private int index;
    /**
     * Position of the parent question in sheetList, and also part of the DataHolder keys.
     */
    private int totalIndex;
    private JsApi jsApi;

    private StepTestBean.QuestionsBean questionsBean;
    private StepTestBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean materialChoiceSet;
    private ArrayList<SheetBean> sheetList;
    private List<QuestionItemBody> postQuestions;

    private AnalyseNextListener nextListener;

    public SubStepTestFragment() {

    }

    /**
     * For each post item whose exam question matches this sub-question and whose option list is
     * not null, empties that list and marks the sub-question unfinished; items with a null option
     * list leave the finish flag as is.
     */
    private void clearOptions() {
        for (int i = 0; i < postQuestions.size(); i++) {
            QuestionItemBody item = postQuestions.get(i);
            if (materialChoiceSet.getExamQuestion().equals(item.getExam_question())) {
                if (item.getOption() != null) {
                    item.getOption().clear();
                    this.materialChoiceSet.setFinish(false);
                }
            }
        }
    }

    /**
     * Replaces the option list of each matching post item with the uuids of the chosen options, in
     * the order chosen. Example: indices [0, 2] give the uuids of the first and third entries of
     * mchoicesSet. Each index must lie within mchoicesSet.
     */
    private void updateOptions(List chosenIndices) {
        for (int j = 0; j < this.postQuestions.size(); ++j) {
            QuestionItemBody item = this.postQuestions.get(j);
            if (this.materialChoiceSet.getExamQuestion().equals(item.getExam_question())) {
                List<String> answer = new ArrayList();
                List<StepTestBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean.MchoicesSetBean> mchoicesSet = this.materialChoiceSet.getMchoicesSet();
                Iterator iterator = chosenIndices.iterator();

                while(iterator.hasNext()) {
                    Integer optionIndex = (Integer)iterator.next();
                    answer.add(mchoicesSet.get(optionIndex).getUuidX());
                }

                item.setOption(answer);
            }
        }
    }

    /**
     * The sheet entry at totalIndex ends true only when every sub-question of the parent is
     * finished. Example: finished, unfinished, finished sets true, then false and stops, so the
     * entry is false. An empty sub-question list leaves the entry unchanged.
     */
    private void updateSheetAnswer() {
        List<StepTestBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean> materialchoiceSet = this.questionsBean.getQuestion().getMaterialchoiceSet();
        Iterator<StepTestBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean> iterator = materialchoiceSet.iterator();
        while(iterator.hasNext()) {
            StepTestBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean materialchoiceSetBean = iterator.next();
            if (!materialchoiceSetBean.isFinish()) {
                SheetBean sheetBean = sheetList.get(totalIndex);
                sheetBean.setAnswer(false);
                break;
            } else {
                SheetBean sheetBean = sheetList.get(totalIndex);
                sheetBean.setAnswer(true);
            }
        }
    }

    /**
     * Returns false at the first unanswered sheet entry; otherwise stores the whole sheet in
     * DataHolder under SHEET_TIP, opens the answer sheet screen and returns true.
     */
    private boolean submitIfAllAnswered() {
        ListIterator<SheetBean> iterator = sheetList.listIterator();
        while (iterator.hasNext()) {
            SheetBean sheetBean = iterator.next();
            if (!sheetBean.isAnswer()) {
                return false;
            }
        }

        DataHolder.getInstance().setData(AppConstant.SHEET_TIP, sheetList);
        AnswerSheetActivity.goAnswerSheetActivity(getActivity(),false);
        return true;
    }

    /**
     * With no arguments, nothing is fetched and no page is loaded.
     */
    private void initData() {
        if (getArguments() == null) {
            return;
        }
        totalIndex = getArguments().getInt("totalIndex");
        index = getArguments().getInt("index");
        // Keys join a name, index and totalIndex as text, e.g. index 1 and totalIndex 3 give
        // "questionsBean13"; the data must have been stored under the same keys.
        questionsBean = (StepTestBean.QuestionsBean) DataHolder.getInstance().getData("questionsBean"+index+totalIndex);
        materialChoiceSet = (StepTestBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean) DataHolder.getInstance().getData("materialchoiceSetBean"+index+totalIndex);
        sheetList = (ArrayList<SheetBean>) DataHolder.getInstance().getData("sheetList"+index+totalIndex);
        postQuestions = (List<QuestionItemBody>) DataHolder.getInstance().getData("postQuesList"+index+totalIndex);
        if (materialChoiceSet != null) {
            // Stores a one-based position, so index 0 becomes 1; set before the load so the JSON
            // sent on page finish includes it.
            materialChoiceSet.setIndex(index+1);
            String mFilePath = "file:///android_asset/answer/answer_subSubject.html";
            mWebView.loadUrl(mFilePath);
            // Passes the same URL to the analytics library's JS bridge hook.
            JSHookAop.loadUrl(mWebView, mFilePath);
        }
    }

    @Override
    public void getDataFromJs(Object val) {
        MyAnswerBean answerBean = GsonUtils.jsonToClass((String) val, MyAnswerBean.class);
        List<Integer> value = answerBean.getValue();
        materialChoiceSet.setMyAnswer(value);

        if (answerBean.getValue() != null && answerBean.getValue().size() > 0) {
            materialChoiceSet.setFinish(true);
            updateOptions(value);
        } else {
            // An empty answer clears post options only when qtype is 1; for other types the
            // existing options and finish flag stay.
            if (materialChoiceSet.getQtypeX() == 1) {
                clearOptions();
            }
        }

        //更新答题卡答题情况
        updateSheetAnswer();

        // Only qtype 0 answers advance: a complete sheet opens the answer sheet and returns before
        // next is called.
        if (materialChoiceSet.getQtypeX() == 0) {
            boolean isSubmit = submitIfAllAnswered();
            if (isSubmit) {
                return;
            }

            nextListener.next();
        }
    }

    @Override
    public void next() {

    }

    @Override
    public void mark(Object val) {

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The client and JS object are set up before initData loads the page, so the page-finished
        // hook and the bridge are both in place for the first load.
        WebviewHelper.initWebView(getActivity(), mWebView, new WebviewHelper.HWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Sends this sub-question as JSON to the page's nativeToJsAnalyse handler;
                // initData sets materialChoiceSet before the load starts.
                mWebView.callHandler("nativeToJsAnalyse", new Object[]{GsonUtils.toJson(materialChoiceSet)});
            }
        }, new WebviewHelper.HWebChromeClient());
        jsApi = new JsApi();
        jsApi.setListener(this);
        //注入js api对象
        mWebView.addJavascriptObject(jsApi, null);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_answer, null, false);
        // Fills mWebView through the generated binding class.
        ButterKnife.bind(this, view);
        return view;
    }
    public void setNextListener(AnalyseNextListener nextListener) {
        this.nextListener = nextListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This override and the lifecycle overrides below call super first, then report the event
        // to the analytics helper.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Implemented by the host to move to the next sub-question.
     */
    public interface AnalyseNextListener {
        void next();
    }
}
