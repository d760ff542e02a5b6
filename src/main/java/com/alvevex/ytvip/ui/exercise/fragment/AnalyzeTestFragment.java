/*
 * Shows the analysis of one answered question in a DSBridge web view that loads a bundled HTML
 * page, plus a draggable bottom panel for some question types. onActivityCreated first sets up the
 * web view client, focus and JS object, and then calls initData, which reads the arguments and
 * starts the page load. This order means the page-finished callback is in place before loading
 * begins. When the page finishes, the question bean is serialized to JSON and pushed to the page's
 * "nativeToJs_title" handler. The remaining overrides keep the default lifecycle behaviour and
 * report each event to the analytics helper.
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
import com.alvevex.ytvip.bean.AnswerSheetNewBean;
import com.alvevex.ytvip.bean.ReportBean;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.WebviewHelper;
import com.alvevex.ytvip.widget.DragView;

import java.util.List;

import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;

/**
 * Title string that the analytics SDK annotation attaches to this fragment.
 */
@SensorsDataFragmentTitle(title = "答题解析")
public class AnalyzeTestFragment extends Fragment {
    @BindView(R.id.webView)
    DWebView mWebView;
    @BindView(R.id.dragView)
    DragView mDragView;
    @BindView(R.id.container)
    RelativeLayout mContainer;
    private int index = 0;
    private List<AnswerSheetNewBean> sheetList;
    /**
     * Question read from the "quesBean" argument; it is sent to the page as JSON and, for type 3,
     * handed to the DragView.
     */
    private ReportBean.AnswerDetailBean.QuestionsBean questionBean;
    private JsApi jsApi;

    /**
     * Returns early without loading any page when there are no arguments or no question bean, so
     * the web view then stays blank.
     */
    private void initData() {
        if (getArguments() == null) {
            return;
        }
        index = getArguments().getInt("index");
        sheetList = (List<AnswerSheetNewBean>) getArguments().getSerializable("sheetList");
        questionBean = (ReportBean.AnswerDetailBean.QuestionsBean) getArguments().getSerializable("quesBean");
        if (questionBean == null) {
            return;
        }
        // Type 0 and type 1 hide the panel, and type 3 shows it with the analysis data. Any other
        // type keeps whatever visibility the layout gives it.
        int qtype = questionBean.getQuestion().getQtype();
        if (qtype == 0) {
            mDragView.setVisibility(View.GONE);
        } else if (qtype == 1) {
            mDragView.setVisibility(View.GONE);
        } else if (qtype == 3) {
            mDragView.setVisibility(View.VISIBLE);
            mDragView.setAnalyseData(getActivity(), getChildFragmentManager(), questionBean);
        }
        mWebView.loadUrl("file:///android_asset/analyze/analysis.html");
        JSHookAop.loadUrl(mWebView, "file:///android_asset/analyze/analysis.html");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the inflater does not apply the root element's layout_*
        // attributes from XML.
        View view = inflater.inflate(R.layout.fragment_analyze_test, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once after the first layout pass, because the container's size is zero before
        // layout. The listener removes itself at the end; otherwise every later layout would reset
        // the panel's size and margin.
        mContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int w = mContainer.getWidth();
                int h = mContainer.getHeight();
                int b = mContainer.getBottom();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDragView.getLayoutParams();
                // Worked example: with a container height of 1000 px, the panel height is 800. At
                // 3 px per dp, 60dp is 180 px, so bottomMargin = -800 + 180 = -620, which leaves a
                // 60dp strip of the panel in view.
                params.height = h * 4 / 5;
                //设置初始位置
                params.bottomMargin = -params.height + DensityUtil.dpToPx(getActivity(), 60f);
                mDragView.setLayoutParams(params);
                mDragView.setParentWidth(w);
                mDragView.setParentHeight(h);
                mDragView.getParentBottom(b);
                mContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // This callback only fires for the load that initData starts. initData only starts that
        // load when questionBean is non-null, so the JSON sent here comes from a real bean.
        WebviewHelper.initWebView(getActivity(), mWebView, new WebviewHelper.HWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mWebView.callHandler("nativeToJs_title", new Object[]{GsonUtils.toJson(questionBean)}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String jsonStr) {
                        // The value returned by the page is only logged.
                        Log.i("》》》》》 回调成功====  ", jsonStr);
                    }
                });

            }
        }, new WebviewHelper.HWebChromeClient());
        mWebView.setFocusable(false);
        mWebView.setFocusableInTouchMode(false);
        jsApi = new JsApi();
        // Registered with a null namespace, which in DSBridge makes JsApi's methods callable from
        // the page without a prefix.
        mWebView.addJavascriptObject(jsApi, null);
        // Must come last, because it triggers the page load that the client set up above reacts
        // to.
        initData();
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
