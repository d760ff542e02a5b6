/*
 * Builds and controls a login confirmation dialog with a title, a message, cancel and confirm
 * buttons and a close icon, and routes each button tap to an OnListener. The Builder inflates the
 * layout and sizes the window in its constructor. Its setters change texts, backgrounds and
 * visibility and return the Builder for chaining, and show() then displays the dialog. The Builder
 * holds the only Dialog reference, and dismiss() clears it, as does a button click that reaches a
 * listener while autoDismiss is on; after that, show() and isShowing() no longer act on it. Each
 * click is also reported to the analytics tracker.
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
import com.alvevex.ytvip.utils.MyUtils;

public class LoginConfirmDialog {

    /**
     * Each callback receives the dialog whose button was tapped; with autoDismiss on, that dialog
     * is already dismissed when the callback runs.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(Dialog dialog);

        /**
         * 点击取消时回调
         */
        void onCancel(Dialog dialog);

        /**
         * 点击关闭时回调
         */
        void onClose(Dialog dialog);

    }

    /**
     * One onClick handler serves the close, cancel and confirm views. All views are found once in
     * the constructor, so every setter can be called before show().
     */
    public static class Builder
            implements View.OnClickListener{

        private Context context;
        /**
         * Defaults to true, so each button click dismisses the dialog before any listener
         * callback.
         */
        private boolean autoDismiss = true;
        /**
         * Becomes null after dismiss() or after an auto-dismissing click handled by a listener;
         * every method that uses it checks for null first, except onClick.
         */
        private Dialog dialog;
        private TextView titleView;
        private TextView messageView;
        private TextView cancelView;
        private TextView confirmView;
        private LoginConfirmDialog.OnListener listener;
        private ImageView closeView;

        public Builder(Context context){
            this.context = context;
            //设置 Dialog 布局
            dialog = new Dialog(context, R.style.BaseDialogStyle);
            // The back key and touches outside the window do not close the dialog, so it closes
            // only through its buttons or through code.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            View mDialogview = LayoutInflater.from(context).inflate(R.layout.login_confirm_dialog,null,false);
            dialog.setContentView(mDialogview);
            titleView = mDialogview.findViewById(R.id.tv_dialog_message_title);
            messageView = mDialogview.findViewById(R.id.tv_dialog_message_message);
            cancelView = mDialogview.findViewById(R.id.tv_dialog_message_cancel);
            confirmView = mDialogview.findViewById(R.id.tv_dialog_message_confirm);
            closeView = mDialogview.findViewById(R.id.iv_close);

            closeView.setOnClickListener(this);
            cancelView.setOnClickListener(this);
            confirmView.setOnClickListener(this);

            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            manager.getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The width is 80% of the shorter screen side, so a landscape screen gives the same
            // width as portrait: 1080x2340 and 2340x1080 both give (int)(1080*0.8) = 864 px.
            if (metrics.widthPixels > metrics.heightPixels) {
                params.width = (int) (metrics.heightPixels * 0.8);
            } else {
                params.width = (int) (metrics.widthPixels * 0.8);
            }

            // 设置弹出动画
            params.windowAnimations = R.style.IOSAnimStyle;
            // Writing the attributes back applies both the width and the animation style to the
            // window.
            dialog.getWindow().setAttributes(params);
        }

        /**
         * 关闭对话框
         */
        public void dismiss() {
            // The null check makes repeated calls harmless. Once the reference is cleared, this
            // Builder cannot show the dialog again.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }

        /**
         * 是否设置关闭按钮
         */
        public Builder isShowClose(boolean isShow){
            // GONE also removes the icon's space from the layout, unlike INVISIBLE.
            closeView.setVisibility(isShow?View.VISIBLE:View.GONE);
            return this;
        }

        /**
         * 判断当前对话框是否在显示
         */
        public boolean isShowing() {
            if (dialog != null) {
                return dialog.isShowing();
            }
            return false;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The dismiss runs before the listener, so callbacks get a dialog that is already
            // closed.
            if (autoDismiss) {
                dialog.dismiss();
            }
            // Without a listener the dialog still closes when autoDismiss is on, but the reference
            // is kept, so a later show() can open it again.
            if (listener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The views are matched by identity against the three stored views, so clicks from any
            // other view call no callback.
            if (view == confirmView) {
                listener.onConfirm(dialog);
            } else if (view == cancelView) {
                listener.onCancel(dialog);
            }else if(view == closeView){
                listener.onClose(dialog);
            }
            // After a click that reaches a listener with autoDismiss on, the reference is dropped, so
            // show() and isShowing() stop acting on this Builder.
            if (autoDismiss) {
                dialog = null;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * 设置点击按钮后是否自动关闭对话框
         */
        public Builder setAutoDismiss(boolean dismiss) {
            // With false, clicks leave the dialog open and the reference is kept; the listener
            // must close it through the Dialog it receives.
            autoDismiss = dismiss;
            return this;
        }

        /**
         * 设置取消
         */
        public LoginConfirmDialog.Builder setCancel(CharSequence text) {
            cancelView.setText(text);
            return this;
        }

        /**
         * 设置取消按钮背景
         */
        public LoginConfirmDialog.Builder setCancelBg(int rid) {
            cancelView.setBackgroundResource(rid);
            return this;
        }

        /**
         * 隐藏取消按钮
         */
        public LoginConfirmDialog.Builder setCancelGone() {
            cancelView.setVisibility(View.GONE);
            return this;
        }

        /**
         * 设置确定
         */
        public LoginConfirmDialog.Builder setConfirm(CharSequence text) {
            confirmView.setText(text);
            return this;
        }

        /**
         * 设置事件监听
         */
        public LoginConfirmDialog.Builder setListener(LoginConfirmDialog.OnListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 设置内容
         */
        public LoginConfirmDialog.Builder setMessage(CharSequence text) {
            // An empty String fills the message through MyUtils.initLoginDialogAgreement instead
            // of plain text; any other text is set directly.
            if(text.equals("")) {
                MyUtils.initLoginDialogAgreement(context,messageView);
            } else {
                messageView.setText(text);
            }
            return this;
        }

        /**
         * 设置标题
         */
        public LoginConfirmDialog.Builder setTitle(CharSequence text) {
            // Setting a title also makes the title view visible.
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(text);
            return this;
        }

        /**
         * 显示对话框
         */
        public void show() {
            // Does nothing once the reference has been cleared; a new Builder is then needed to
            // show the dialog again.
            if (dialog != null) {
                dialog.show();
            }
        }

    }


}
