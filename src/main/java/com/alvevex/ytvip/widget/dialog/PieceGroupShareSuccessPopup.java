/*
 * Popup that shows a caller-supplied message and button label under a bold title. The close icon
 * dismisses it, while the left and right buttons only hand the tapped view to the callback and
 * leave the popup open.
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
 * 拼团着急啊分享成功
 */

public class PieceGroupShareSuccessPopup extends BasePopupWindow {

    @BindView(R.id.tv_title)
    TextView mTvTip;

    @BindView(R.id.tv_content)
    TextView mTvContent;


    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private ICallBack1 mCallBack;

    /**
     * Uses the bound text views right after super(context), so they must already be bound by then.
     * The content argument fills the message, and submitTest sets the submit button's label.
     */
    public PieceGroupShareSuccessPopup(Activity context, String content,String submitTest, ICallBack1 callBack1) {
        super(context);
        mTvTip.getPaint().setFakeBoldText(true);
        mTvContent.setText(content);
        mTvSubmit.setText(submitTest);
        mCallBack = callBack1;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_share_success);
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
            // Both buttons pass their view to the same callback, which can tell them apart by the
            // view's id.
            if (mCallBack != null) {
                mCallBack.todo(view);
            }
        } else if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.tv_right) {
            if (mCallBack != null) {
                mCallBack.todo(view);
            }
        }
    }
}
