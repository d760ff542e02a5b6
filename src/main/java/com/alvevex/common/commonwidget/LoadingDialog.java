package com.alvevex.common.commonwidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.alvevex.common.R;

/**
 * Older small loading dialog with the layout dialog_loading; one at a time.
 */
public class LoadingDialog {
    private static Dialog dialog;

    private LoadingDialog() {
    }

    /**
     * Does nothing unless the context is a running activity.
     */
    public static void show(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        dismiss();
        dialog = new Dialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
