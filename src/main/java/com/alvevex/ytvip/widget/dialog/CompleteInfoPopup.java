package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import butterknife.OnClick;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ActionCallback;

/**
 * Asks the user to complete the exam information; the callback gets "action" for the button and
 * "close" for the close icon.
 */
public class CompleteInfoPopup extends BasePopupWindow {

    private final ActionCallback<String> callback;

    public CompleteInfoPopup(Activity context, ActionCallback<String> callback) {
        super(context);
        this.callback = callback;
        setPopupWindowFullScreen(true);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_complete_info);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultAlphaAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @OnClick({R.id.tv_action, R.id.iv_close})
    public void onViewClicked(View view) {
        dismiss();
        if (callback != null) {
            callback.todo(view.getId() == R.id.tv_action ? "action" : "close");
        }
    }
}
