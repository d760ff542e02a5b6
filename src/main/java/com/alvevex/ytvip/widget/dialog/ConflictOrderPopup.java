package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alvevex.ytvip.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shows the server's description of an order that conflicts with the one being paid.
 */
public class ConflictOrderPopup extends BasePopupWindow {

    public ConflictOrderPopup(Context context, String conflict) {
        super(context);
        TextView messageView = findViewById(R.id.tv_dialog_message_message);
        TextView confirmView = findViewById(R.id.tv_dialog_message_confirm);
        findViewById(R.id.tv_dialog_message_cancel).setVisibility(View.GONE);
        messageView.setText(conflict);
        confirmView.setText("我知道了");
        confirmView.setOnClickListener(v -> dismiss());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_common_message);
    }
}
