package com.alvevex.ytvip.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One horizontal progress dialog at a time, for the app update download.
 */
public class HProgressDialogUtils {
    private static ProgressDialog dialog;

    /**
     * Replaces a dialog that is still open. Nothing is shown for a finishing activity.
     */
    public static void showHorizontalProgressDialog(Context context, String title, boolean cancelable) {
        cancel();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(title);
        dialog.setMax(100);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * progress is a percentage, 0 to 100.
     */
    public static void setProgress(int progress) {
        if (dialog != null) {
            dialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
