package com.alvevex.ytvip.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;

/**
 * Confirm dialog at the bottom of the screen with a close icon. The Builder keeps its Dialog, so
 * the message can change while it shows and it can be shown again.
 */
public class UsageBottomCloseDialog {

    public interface OnListener {

        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);

        void onClose(Dialog dialog);
    }

    public static class Builder implements View.OnClickListener {

        private final Dialog dialog;
        private final TextView titleView;
        private final TextView messageView;
        private final TextView cancelView;
        private final TextView confirmView;
        private final View closeView;
        private OnListener listener;
        private boolean autoDismiss = true;

        public Builder(Context context) {
            dialog = new Dialog(context, R.style.BaseDialogStyle);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            View contentView = LayoutInflater.from(context).inflate(R.layout.login_confirm_dialog, null, false);
            dialog.setContentView(contentView);
            titleView = contentView.findViewById(R.id.tv_dialog_message_title);
            messageView = contentView.findViewById(R.id.tv_dialog_message_message);
            cancelView = contentView.findViewById(R.id.tv_dialog_message_cancel);
            confirmView = contentView.findViewById(R.id.tv_dialog_message_confirm);
            closeView = contentView.findViewById(R.id.iv_close);
            closeView.setOnClickListener(this);
            cancelView.setOnClickListener(this);
            confirmView.setOnClickListener(this);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                params.windowAnimations = R.style.IOSAnimStyle;
                window.setAttributes(params);
            }
        }

        public Builder setTitle(CharSequence text) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(text);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            messageView.setText(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            confirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            cancelView.setText(text);
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            autoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            dialog.show();
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public boolean isShowing() {
            return dialog.isShowing();
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            if (autoDismiss) {
                dialog.dismiss();
            }
            if (listener != null) {
                if (v == confirmView) {
                    listener.onConfirm(dialog);
                } else if (v == cancelView) {
                    listener.onCancel(dialog);
                } else if (v == closeView) {
                    listener.onClose(dialog);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
