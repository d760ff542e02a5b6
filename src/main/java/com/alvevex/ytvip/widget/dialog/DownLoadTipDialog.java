/*
 * Builds and shows a modal message dialog with a title, a message and cancel, confirm and close
 * buttons, forwarding button taps to an OnListener. The Builder owns the Dialog: its constructor
 * inflates the layout and sizes the window, the setters change text and return the builder for
 * chaining, and show, dismiss and onClick act on the held dialog. After dismiss, or after an
 * auto-dismissing tap with a listener set, the dialog reference is null, so show then does nothing
 * and isShowing reports false.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvevex.ytvip.R;

public class DownLoadTipDialog {
    /**
     * The builder is also the click listener for all three buttons, so onClick tells them apart by
     * identity.
     */
    public static class Builder implements View.OnClickListener {

        /** 对话框对象 */
        private Dialog dialog;
        /** 点击监听器 */
        private OnListener listener;

        /** 标题 */
        private TextView titleView;
        /** 内容 */
        private TextView messageView;
        /** 取消 */
        private TextView cancelView;
        /** 确定 */
        private TextView confirmView;
        /** 关闭 */
        private ImageView closeView;

        /** 是否自动关闭 */
        private boolean autoDismiss = true;

        public Builder(Context context) {
            dialog = new Dialog(context, R.style.BaseDialogStyle);
            // The back key and outside taps cannot close the dialog; only the buttons or dismiss
            // can.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            // Inflated with no parent and then set as the dialog's content; the close, cancel and
            // confirm views get this builder as their listener.
            View view = LayoutInflater.from(context).inflate(R.layout.download_dialog_message, null, false);
            dialog.setContentView(view);
            titleView = view.findViewById(R.id.tv_dialog_message_title);
            messageView = view.findViewById(R.id.tv_dialog_message_message);
            cancelView = view.findViewById(R.id.tv_dialog_message_cancel);
            confirmView = view.findViewById(R.id.tv_dialog_message_confirm);
            closeView=view.findViewById(R.id.iv_close);
            closeView.setOnClickListener(this);
            cancelView.setOnClickListener(this);
            confirmView.setOnClickListener(this);

            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            manager.getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The width is 80% of the shorter screen side, so the dialog fits in either
            // orientation. For example, 1080 by 2340 in portrait gives 864 px, and in landscape
            // the height of 1080 is used, again giving 864.
            if (metrics.widthPixels > metrics.heightPixels) {
                params.width = (int) (metrics.heightPixels * 0.8);
            } else {
                params.width = (int) (metrics.widthPixels * 0.8);
            }
            // The animation style and width take effect only once the attributes are set back on
            // the window.
            params.windowAnimations = R.style.IOSAnimStyle;
            dialog.getWindow().setAttributes(params);
        }

        /**
         * 显示对话框
         */
        public void show() {
            if (dialog != null) {
                dialog.show();
            }
        }

        /**
         * 隐藏对话框
         */
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
                // Dropping the reference makes a later show do nothing, so a new builder is needed
                // to show the dialog again.
                dialog = null;
            }
        }

        /**
         * 对话框是否正在显示
         */
        public boolean isShowing() {
            if (dialog != null) {
                return dialog.isShowing();
            }
            return false;
        }

        /**
         * 设置标题
         */
        public Builder setTitle(CharSequence title) {
            // Setting a title also makes its view visible.
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            return this;
        }

        /**
         * 设置消息
         */
        public Builder setMessage(CharSequence message) {
            messageView.setText(message);
            return this;
        }

        /**
         * 设置取消文本
         */
        public Builder setCancel(CharSequence cancel) {
            cancelView.setText(cancel);
            return this;
        }

        /**
         * 隐藏取消文本
         */
        public Builder setCancelGone() {
            cancelView.setVisibility(View.GONE);
            return this;
        }

        /**
         * 设置确定文本
         */
        public Builder setConfirm(CharSequence confirm) {
            confirmView.setText(confirm);
            return this;
        }

        /**
         * 设置自动关闭
         */
        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * 设置点击监听器
         */
        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // The dialog is dismissed before the listener runs, so with autoDismiss on, the
            // listener receives an already dismissed dialog.
            if (autoDismiss) {
                // 隐藏对话框
                dialog.dismiss();
            }
            // With no listener, the method returns here before the reference is cleared, so the
            // builder keeps holding the dialog.
            if (listener == null) {
                return;
            }
            // Only the three buttons carry this listener, so exactly one branch runs per tap.
            if (v == confirmView) {
                listener.onConfirm(dialog);
            } else if (v == cancelView) {
                listener.onCancel(dialog);
            }else if (v == closeView) {
                listener.onClose(dialog);
            }
            // Cleared after an auto-dismissing click with a listener, so each builder handles one button press.
            if (autoDismiss) {
                dialog = null;
            }
        }
    }

    /**
     * 对话框监听器
     */
    public interface OnListener {
        /**
         * 点击确定按钮时回调
         */
        void onConfirm(Dialog dialog);

        /**
         * 点击取消按钮时回调
         */
        void onCancel(Dialog dialog);

        /**
         * 点击关闭按钮时回调
         */
        void onClose(Dialog dialog);

    }
}
