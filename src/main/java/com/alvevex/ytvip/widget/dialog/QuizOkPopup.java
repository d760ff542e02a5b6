package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

/**
 * Tells the user the question was sent; its button hands this popup to the callback, which closes
 * it and resumes playback.
 */
public class QuizOkPopup extends BasePopupWindow {

    public QuizOkPopup(Activity context, ICallBack1<Object> callBack) {
        super(context);
        setDismissWhenTouchOuside(false);
        findViewById(R.id.tv_dialog_message_cancel).setVisibility(View.GONE);
        TextView messageView = findViewById(R.id.tv_dialog_message_message);
        messageView.setText(context.getString(R.string.has_submit_question) + "。" + context.getString(R.string.u_can_see));
        TextView confirmView = findViewById(R.id.tv_dialog_message_confirm);
        confirmView.setText("继续观看");
        confirmView.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.todo(this);
            } else {
                dismiss();
            }
        });
    }

    @Override
    protected View onCreatePopupView() {
        return createPopupById(R.layout.dialog_common_message);
    }

    @Override
    protected View initAnimaView() {
        return null;
    }

    @Override
    protected View getClickToDismissView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }
}
