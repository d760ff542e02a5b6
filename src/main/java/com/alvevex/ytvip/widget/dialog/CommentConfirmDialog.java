/*
 * A builder that creates a confirmation dialog with a title, a message, cancel and confirm buttons
 * and a close icon. The Dialog is created and sized in the Builder constructor, and the setters
 * only change its views or flags, so they chain in any order before show. Button clicks reach
 * onClick, which closes the dialog if autoDismiss is on and then calls OnListener; the close icon
 * counts as cancel.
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

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;

/**
 *    desc   : 对话框弹窗
 */
public class CommentConfirmDialog {

    public static class Builder
            implements View.OnClickListener {

        // 根布局对象
        private Dialog dialog;
        // 标题
        private TextView titleView;
        // 内容
        private TextView messageView;
        // 取消按钮
        private TextView cancelView;
        // 确定按钮
        private TextView confirmView;
        /**
         * The close icon's clicks are reported to the listener as onCancel, the same as the cancel
         * button.
         */
        private ImageView closeView;
        // 按钮事件监听器
        private OnListener listener;
        // 是否自动关闭
        private boolean autoDismiss = true;

        public Builder(Context context) {
            dialog = new Dialog(context, R.style.BaseDialogStyle);
            // Neither the back key nor a touch outside closes the dialog. It closes only through
            // code: dismiss, an auto-dismissed click, or a listener calling dismiss on the Dialog
            // it receives.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            View contentView = LayoutInflater.from(context).inflate(R.layout.comment_dialog_confirm, null, false);
            dialog.setContentView(contentView);

            titleView = contentView.findViewById(R.id.tv_dialog_message_title);
            messageView = contentView.findViewById(R.id.tv_dialog_message_message);
            cancelView = contentView.findViewById(R.id.tv_dialog_message_cancel);
            confirmView = contentView.findViewById(R.id.tv_dialog_message_confirm);
            closeView = contentView.findViewById(R.id.iv_close);
            closeView.setOnClickListener(this);
            cancelView.setOnClickListener(this);
            confirmView.setOnClickListener(this);

            // 设置成屏幕宽高的 80%
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Width is 80% of the shorter screen side, so it is the same in both orientations: a
            // 1080 by 2340 screen gives 1080 * 0.8 = 864 in portrait, and in landscape (2340 wide,
            // 1080 high) it also gives 864.
            if (metrics.widthPixels > metrics.heightPixels) {
                params.width = (int) (metrics.heightPixels * 0.8);
            } else {
                params.width = (int) (metrics.widthPixels * 0.8);
            }
            // 设置 Dialog 动画
            params.windowAnimations = R.style.IOSAnimStyle;
            // The changed width and animation take effect only once the attributes are written
            // back to the window here.
            dialog.getWindow().setAttributes(params);
        }

        public Builder setAutoDismiss(boolean dismiss) {
            autoDismiss = dismiss;
            return this;
        }

        public Builder setTitle(CharSequence id) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(id);
            return this;
        }

        public Builder setMessage(CharSequence id) {
            messageView.setText(id);
            return this;
        }

        public Builder setCancel(CharSequence id) {
            cancelView.setText(id);
            return this;
        }

        public Builder setCancelGone() {
            cancelView.setVisibility(View.GONE);
            return this;
        }

        public Builder setConfirm(CharSequence id) {
            confirmView.setText(id);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * After dismiss or an auto-dismissed button click the dialog reference is null, so show does
         * nothing and a new Builder is needed.
         */
        public void show() {
            if (dialog != null) {
                dialog.show();
            }
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }

        public boolean isShowing() {
            if (dialog != null) {
                return dialog.isShowing();
            }

            return false;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            if (dialog == null) {
                // Every exit path reports the click to the analytics helper before returning.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // With autoDismiss on, the dialog closes before the listener runs and the listener
            // receives that already-dismissed Dialog. With it off, the dialog stays up and the
            // listener decides.
            if (autoDismiss) {
                dialog.dismiss();
            }

            // Without a listener, a click only closes the dialog (when autoDismiss is on) and
            // keeps the builder's reference. isShowing then turns false while dismiss still acts
            // on the Dialog.
            if (listener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (v == confirmView) {
                listener.onConfirm(dialog);
            } else if (v == cancelView) {
                listener.onCancel(dialog);
            }else if(v==closeView){
                listener.onCancel(dialog);
            }

            // Dropping the reference after an auto-dismissed click makes a later dismiss() or show()
            // do nothing.
            if (autoDismiss) {
                dialog = null;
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
}
