package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alvevex.ytvip.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centre confirm popup: a message, a button that keeps things as they are and one that gives up;
 * only the give-up button calls the listener. Both close the popup.
 */
public class ConfirmGiveUpPopup extends BasePopupWindow {

    public interface OnGiveUpClickListener {
        void onGiveUpClick();
    }

    private OnGiveUpClickListener onGiveUpClickListener;
    protected final TextView titleView;
    protected final TextView messageView;
    protected final TextView keepView;
    protected final TextView giveUpView;

    public ConfirmGiveUpPopup(Context context, String message, String keepText, String giveUpText, OnGiveUpClickListener listener) {
        super(context);
        this.onGiveUpClickListener = listener;
        setOutSideDismiss(false);
        titleView = findViewById(R.id.tv_dialog_message_title);
        messageView = findViewById(R.id.tv_dialog_message_message);
        keepView = findViewById(R.id.tv_dialog_message_cancel);
        giveUpView = findViewById(R.id.tv_dialog_message_confirm);
        messageView.setText(message);
        keepView.setText(keepText);
        giveUpView.setText(giveUpText);
        keepView.setOnClickListener(v -> dismiss());
        giveUpView.setOnClickListener(v -> {
            dismiss();
            if (onGiveUpClickListener != null) {
                onGiveUpClickListener.onGiveUpClick();
            }
        });
    }

    public void setOnGiveUpClickListener(OnGiveUpClickListener listener) {
        this.onGiveUpClickListener = listener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_common_message);
    }
}
