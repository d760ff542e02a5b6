package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alvevex.ytvip.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shows the server's explanation of how study progress is counted.
 */
public class ProgressTipPopup extends BasePopupWindow {

    public ProgressTipPopup(Context context, String explain) {
        super(context);
        TextView titleView = findViewById(R.id.tv_dialog_message_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("进度说明");
        TextView messageView = findViewById(R.id.tv_dialog_message_message);
        messageView.setText(explain);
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
