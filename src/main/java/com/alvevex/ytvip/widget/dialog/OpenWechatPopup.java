/*
 * Full-screen popup whose action button launches the WeChat app by building a fresh launcher
 * intent for its main activity. The close icon and the action button both dismiss it. The bound
 * frame and layout are returned to the base class as its click-to-dismiss and animated views.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;

public class OpenWechatPopup extends BasePopupWindow {
    /**
     * Kept for the package manager lookup and for startActivity when the action button is tapped.
     */
    private Activity mActivity;

    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.popup_anim)
    RelativeLayout mPopupAnim;

    public OpenWechatPopup(Activity context) {
        super(context);
        mActivity = context;
        setPopupWindowFullScreen(true);
    }

    @Override
    public View getClickToDismissView() {
        return mClickToDismiss;
    }

    @Override
    public View initAnimaView() {
        return mPopupAnim;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_open_wechat);
    }

    @OnClick({R.id.iv_close, R.id.tv_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_action:
                PackageManager packageManager = mActivity.getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                // null when WeChat is not installed
                if (intent != null) {
                    // Keeps only the component of the package's launch intent and places it in a
                    // new MAIN/LAUNCHER intent. FLAG_ACTIVITY_NEW_TASK lets WeChat start in its
                    // own task instead of the app's.
                    Intent intent1 = new Intent(Intent.ACTION_MAIN);
                    intent1.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.setComponent(intent.getComponent());
                    mActivity.startActivity(intent1);
                }
                // Dismisses even when WeChat is absent, so in that case the tap just closes the
                // popup.
                dismiss();
                break;
        }
    }
}
