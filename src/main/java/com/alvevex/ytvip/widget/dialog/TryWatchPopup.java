package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

import razerdp.basepopup.BasePopupWindow;

/**
 * Tells how many of the five trial plays are left. tv_action opens the course, tv_confirm goes on
 * (or leaves once none are left); both close the popup and hand the tapped view to the callback.
 */
public class TryWatchPopup extends BasePopupWindow {

    private static final int TRIAL_TIMES = 5;

    public TryWatchPopup(Context context, int clickRecord, ICallBack1 callBack) {
        super(context);
        setOutSideDismiss(false);
        int left = Math.max(TRIAL_TIMES - clickRecord, 0);
        TextView messageView = findViewById(R.id.tv_dialog_message_message);
        messageView.setText(left > 0
                ? "试看次数剩余" + left + "次，购买课程后可畅享全部内容"
                : "试看次数已用完，购买课程后可畅享全部内容");
        TextView actionView = findViewById(R.id.tv_dialog_message_cancel);
        actionView.setId(R.id.tv_action);
        actionView.setText("查看课程");
        TextView confirmView = findViewById(R.id.tv_dialog_message_confirm);
        confirmView.setId(R.id.tv_confirm);
        confirmView.setText(left > 0 ? "继续试看" : "返回首页");
        View.OnClickListener listener = v -> {
            dismiss();
            if (callBack != null) {
                callBack.todo(v);
            }
        };
        actionView.setOnClickListener(listener);
        confirmView.setOnClickListener(listener);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_common_message);
    }
}
