/*
 * Shows a modal message with a single confirm button, taking the title and message from intent
 * extras. Confirming signs the user out locally by clearing the cached token and user info, posts
 * a relogin event and closes.
 */
package com.alvevex.ytvip.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;

public class DialogActivity extends BaseAppActivity {


    String title;
    String message;
    TextView titleView;
    TextView contentView;
    TextView confirmView;

    public static void startActivity(Activity activity, String title, String msg) {
        Intent intent = new Intent(activity, DialogActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("msg", msg);
        activity.startActivity(intent);
    }

    @Override
    protected void doBeforeSetcontentView() {
        // On API level 26 exactly, orientation is left unspecified; every other level locks the
        // screen to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        initImmersion();
    }

    @Override
    public void initView() {
        // Neither an outside touch nor the back key (see onBackPressed) closes it, which leaves
        // the confirm button as the way out shown here.
        setFinishOnTouchOutside(false);
        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("msg");
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        confirmView = findViewById(R.id.tv_confirm);
        // A null or empty extra falls back to an empty string.
        titleView.setText(TextUtils.isEmpty(title) ? "" : title);
        contentView.setText(TextUtils.isEmpty(message) ? "" : message);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppCache.getInstance().setToken(null);
                AppCache.getInstance().setUserSummaryInfo(null);
                // The cache is cleared before the event is posted, so receivers see the signed-out
                // state.
                mRxManager.post(AppConstant.EVENT_RELOGIN, true);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Left empty to swallow the back press while the dialog is shown.
     */
    @Override
    public void onBackPressed() {

    }
}
