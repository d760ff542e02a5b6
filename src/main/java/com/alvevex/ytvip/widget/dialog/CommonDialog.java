package com.alvevex.ytvip.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;

/**
 *    desc   : 通用确认对话框
 */
public class CommonDialog {

    protected Dialog dialog;

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static class Builder extends CommonDialog
            implements View.OnClickListener {

        private TextView titleView;
        private TextView messageView;
        private TextView cancelView;
        private TextView confirmView;
        private OnListener listener;
        private ClickListener clickListener;
        private boolean autoDismiss = true;

        public Builder(Context context) {
            dialog = new Dialog(context, R.style.BaseDialogStyle);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_message, null, false);
            dialog.setContentView(contentView);

            titleView = contentView.findViewById(R.id.tv_dialog_message_title);
            messageView = contentView.findViewById(R.id.tv_dialog_message_message);
            cancelView = contentView.findViewById(R.id.tv_dialog_message_cancel);
            confirmView = contentView.findViewById(R.id.tv_dialog_message_confirm);
            cancelView.setOnClickListener(this);
            confirmView.setOnClickListener(this);

            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if (metrics.widthPixels > metrics.heightPixels) {
                params.width = (int) (metrics.heightPixels * 0.8);
            } else {
                params.width = (int) (metrics.widthPixels * 0.8);
            }
            params.windowAnimations = R.style.IOSAnimStyle;
            dialog.getWindow().setAttributes(params);
        }

        public Builder setAutoDismiss(boolean dismiss) {
            autoDismiss = dismiss;
            return this;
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

        public Builder setContent(CharSequence text) {
            return setMessage(text);
        }

        public Builder setCancel(CharSequence text) {
            cancelView.setText(text);
            return this;
        }

        public Builder setCancelText(CharSequence text) {
            return setCancel(text);
        }

        public Builder setNegativeText(CharSequence text) {
            return setCancel(text);
        }

        public Builder setCancelGone() {
            cancelView.setVisibility(View.GONE);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            confirmView.setText(text);
            return this;
        }

        public Builder setConfirmText(CharSequence text) {
            return setConfirm(text);
        }

        public Builder setPositiveText(CharSequence text) {
            return setConfirm(text);
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setClickListener(ClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        public Builder setOnClickListener(ClickListener listener) {
            return setClickListener(listener);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            if (autoDismiss) {
                dialog.dismiss();
            }
            if (v == confirmView) {
                if (listener != null) {
                    listener.onConfirm(dialog);
                }
                if (clickListener != null) {
                    clickListener.onPositiveClick(dialog);
                }
            } else if (v == cancelView) {
                if (listener != null) {
                    listener.onCancel(dialog);
                }
                if (clickListener != null) {
                    clickListener.onNegativeClick(dialog);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(Dialog dialog);

        /**
         * 点击取消时回调
         */
        void onCancel(Dialog dialog);
    }

    public interface ClickListener {

        default void onConfirm(Dialog dialog) {
        }

        default void onCancel(Dialog dialog) {
        }

        default void onPositiveClick(Dialog dialog) {
            onConfirm(dialog);
        }

        default void onNegativeClick(Dialog dialog) {
            onCancel(dialog);
        }
    }
}
