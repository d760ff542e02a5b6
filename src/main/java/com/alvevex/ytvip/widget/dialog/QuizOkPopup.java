package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

import razerdp.basepopup.BasePopupWindow;

/**
 * Tells the user the question was sent; its button hands this popup to the callback, which closes
 * it and resumes playback.
 */
public class QuizOkPopup extends BasePopupWindow {

    public QuizOkPopup(Context context, ICallBack1<Object> callBack) {
        super(context);
        setOutSideDismiss(false);
        setBackPressEnable(false);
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
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_common_message);
    }
}
