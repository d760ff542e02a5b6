/*
 * Shows a course introduction page in a WebView and sends every link tapped in it somewhere other
 * than the WebView. initView runs initWebView, which installs the link handler and reads the
 * course uuid and the "is25Course" flag from the arguments that newInstance stored. It then calls
 * load to build and open the intro address. Video links open a landscape player, and all other
 * links go to the system as a view intent.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppFragment;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.ui.course.activity.PlayTorlevoVideoLandscapeActivity;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.TorlevoUtils;
import com.alvevex.ytvip.utils.WebviewHelper;

@SensorsDataFragmentTitle(title = "课程详情")
public class CourseDetailFragment extends BaseAppFragment {
    @BindView(R.id.webview)
    WebView mWebView;

    private String courseUuid;
    boolean is25Course;
    private AdsBean adsBean;

    private void initWebView() {
        WebviewHelper.initWebView(getActivity(), mWebView, new WebviewHelper.HWebViewClient() {

            // Returns true on every path, so the WebView itself never navigates; each tap either
            // starts the player or hands the link to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // A "video" query parameter replaces the address tested below, so a link carrying
                // ?video=X is checked as X; the intent further down still uses the original parsed
                // uri.
                if (!TextUtils.isEmpty(uri.getQueryParameter("video"))) {
                    url = uri.getQueryParameter("video");
                }
                if (MyUtils.isVideo(url)) {
                    PlayTorlevoVideoLandscapeActivity.goPlayTorlevoVideoLandscapeActivity(getActivity(), url,
                            view.getTitle());
                    return true;
                }

                    TorlevoUtils.muteFlotWindow(true);

                /**
                 * 通过开启其他app打开
                 */
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // When no installed app handles the link, the exception is only printed and the
                // page stays as it is.
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                return true;
            }
        }, new WebviewHelper.HWebChromeClient());
        mWebView.setFocusable(false);
        mWebView.setFocusableInTouchMode(false);
        // Arguments must already be set, as newInstance does, because getArguments() is used
        // without a check.
        courseUuid = getArguments().getString("uuid");
        is25Course = getArguments().getBoolean("is25Course", false);
        load(courseUuid);
    }

    /**
     * The uuid and flag go into the bundle under "uuid" and "is25Course", the keys initWebView
     * reads back.
     */
    public static CourseDetailFragment newInstance(String courseUuid, boolean is25Course) {
        CourseDetailFragment mFragment = new CourseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", courseUuid);
        bundle.putBoolean("is25Course", is25Course);
        mFragment.setArguments(bundle);
        return mFragment;

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.item_course_detail_tab_course_intro;
    }

    @Override
    protected void initView() {
        initWebView();
    }


    public void load(String courseUuid) {
        // The early return tests the field filled from the arguments, not the parameter, so
        // nothing loads until initWebView has stored a non-empty uuid.
        if (TextUtils.isEmpty(this.courseUuid))
            return;
        this.courseUuid = courseUuid;
        String url;
        // Courses flagged is25Course use the spu path; for uuid U the address ends in
        // v1.4/course/spu/U/intro instead of v1.4/course/U/intro.
        if (is25Course) {
            url = AppConstant.Base_Url_Yt + "v1.4/course/spu/" + courseUuid + "/intro";

        } else {
            url = AppConstant.Base_Url_Yt + "v1.4/course/" + courseUuid + "/intro";
        }
        mWebView.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
        JSHookAop.loadUrl(mWebView, url);
    }

    public void loadAdvertisement(AdsBean adsBean) {
        this.adsBean = adsBean;

    }
}
