package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alvevex.ytvip.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Explains how questions to the teachers are handled.
 */
public class QuizTipsPopup extends BasePopupWindow {

    public QuizTipsPopup(Context context) {
        super(context);
        TextView titleView = findViewById(R.id.tv_dialog_message_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("提问说明");
        TextView messageView = findViewById(R.id.tv_dialog_message_message);
        messageView.setText("请把问题描述清楚，可附上截图；老师解答后会通知你，可在答疑记录中查看。");
        findViewById(R.id.tv_dialog_message_cancel).setVisibility(View.GONE);
        TextView confirmView = findViewById(R.id.tv_dialog_message_confirm);
        confirmView.setText("我知道了");
        confirmView.setOnClickListener(v -> dismiss());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_common_message);
    }
}
