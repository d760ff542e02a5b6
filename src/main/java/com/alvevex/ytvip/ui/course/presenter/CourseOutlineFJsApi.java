package com.alvevex.ytvip.ui.course.presenter;

import android.webkit.JavascriptInterface;

import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.IJsApi;

import wendu.dsbridge.DWebView;

public class CourseOutlineFJsApi extends IJsApi<ICallBack1<String>> {
    public CourseOutlineFJsApi(ICallBack1<String> callback, DWebView webView) {
        super(callback, webView);
    }

    private void dispatchVideoId(String videoId){
        mView.todo(videoId);
    }

    @JavascriptInterface
    public void courseOutlineVideoIdToNative(Object obj){
        if (obj instanceof String){
            String videoId = (String) obj;
            // JavascriptInterface methods are called on a WebView background thread, so dispatch
            // is posted to mHandler; arguments that are not Strings are ignored.
            mHandler.post(() -> dispatchVideoId(videoId));
        }
    }
}
