/*
 * Full-screen two-button prompt. The left button and the close icon just dismiss it, while the
 * right button passes the tapped view to the supplied callback, when there is one, before
 * dismissing.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

/**
 * OCR 登录弹窗
 */

public class OcrLoginPopup extends BasePopupWindow {

    @BindView(R.id.tv_title)
    TextView mTvTip;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    /**
     * Optional; it receives the right button's view on a tap.
     */
    private ICallBack1 mCallBack;

    public OcrLoginPopup(Activity context, ICallBack1 callBack1) {
        super(context);
        // Dereferences the bound title view, so it relies on the view fields already being bound
        // by the time super(context) returns.
        mTvTip.getPaint().setFakeBoldText(true);
        mCallBack = callBack1;
        setPopupWindowFullScreen(true);

    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_ocr_login);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @OnClick({R.id.tv_left, R.id.iv_close, R.id.tv_right})
    void viewClick(View view) {
        if (view.getId() == R.id.tv_left) {
            dismiss();
        } else if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.tv_right) {

            // A null callback is allowed, and the popup still dismisses.
            if (mCallBack != null) {
                mCallBack.todo(view);
            }
            dismiss();
        }
    }
}
