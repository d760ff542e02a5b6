/*
 * A popup shows a header image and a message, and its action button opens another installed app by
 * package name. The close icon and the action button share one click handler; both dismiss the
 * popup and both are reported to the click tracker.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.widget.NiceImageView;
import com.alvevex.ytvip.R;

import razerdp.basepopup.BasePopupWindow;

public class GuideWechatPopup extends BasePopupWindow {
    @BindView(R.id.iv_header)
    NiceImageView mIvHeader;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    /**
     * iv_header is passed as is to the image loader for the header view, and tv_content becomes
     * the message text.
     */
    public GuideWechatPopup(Context context, int iv_header, String tv_content) {
        super(context);
        ButterKnife.bind(this, getContentView());
        ImageLoaderUtils.display(context, mIvHeader, iv_header);
        mTvContent.setText(tv_content);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_guide_wechat);
    }

    @OnClick({R.id.iv_close, R.id.tv_action})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_action:
                PackageManager packageManager = getContext().getPackageManager();
                //借助Context对象的PackageManager类以及包名获取该应用的LaunchIntent
                Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                // A null launch intent means the package is not installed or has no launcher
                // activity; then nothing starts and the popup only closes.
                if (intent != null) {
                    // A new MAIN/LAUNCHER intent pointing at the same component opens the app as
                    // if from the launcher. FLAG_ACTIVITY_NEW_TASK is needed when the popup's
                    // context is not an Activity.
                    Intent intent2 = new Intent(Intent.ACTION_MAIN);
                    intent2.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComponentName componentName=intent.getComponent();
                    intent2.setComponent(componentName);
                    getContext().startActivity(intent2);
                }
                dismiss();
                break;
        }
        // Tracking runs after the switch, so both buttons are recorded even after dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
