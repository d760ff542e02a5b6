/*
 * Shows the analysis of one material-choice sub-question from a report in a bridged WebView.
 * onActivityCreated sets up the WebView and a JsApi object first. It then reads the sub-question
 * and its position from the arguments, stores the position as its order and loads the local
 * analysis page. When the page finishes, it receives the sub-question as JSON through the
 * nativeToJs_analyse handler, and the remaining overrides only forward lifecycle events to the
 * analytics tracker.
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
import com.alvevex.ytvip.bean.ReportBean;
import com.alvevex.ytvip.utils.WebviewHelper;

import wendu.dsbridge.DWebView;

public class SubAnalyzeTestFragment extends Fragment {
    private JsApi jsApi;
    @BindView(R.id.sub_webview)
    DWebView webView;
    /**
     * Read from the arguments after the WebView client is installed, but the page that reads it in
     * onPageFinished is loaded only afterwards, so it is filled in by then.
     */
    private ReportBean.AnswerDetailBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean choiceBean;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        WebviewHelper.initWebView(getActivity(),webView, new WebviewHelper.HWebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.callHandler("nativeToJs_analyse", new Object[]{GsonUtils.toJson(choiceBean)});
            }
        }, new WebviewHelper.HWebChromeClient());

        jsApi = new JsApi();
        // Unlike the answering screen, no listener is attached to this JsApi.
        webView.addJavascriptObject(jsApi, null);//JsInterface

        if (getArguments() == null) return;
        int index = getArguments().getInt("index");
        choiceBean = (ReportBean.AnswerDetailBean.QuestionsBean.QuestionBean.MaterialchoiceSetBean) getArguments().getSerializable("data");
        // Without arguments or without a sub-question, the page is never loaded and the WebView
        // stays empty.
        if(choiceBean!=null){
            // The position under "index" (0 when absent) becomes the sub-question's order before
            // it is serialized to the page.
            choiceBean.setOrder(index);
            String url = "file:///android_asset/analyze/subject.html";
            webView.loadUrl(url);
            JSHookAop.loadUrl(webView, url);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_sub_analyse, null);
        ButterKnife.bind(this,inflate);
        return inflate;
    }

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
}
