package com.alvevex.common.commonutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvevex.common.R;
import com.alvevex.common.baseapp.BaseApplication;

/**
 * Toasts for the whole app, shown on the main thread with the application context. Empty texts
 * are not shown.
 */
public class ToastUitl {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUitl() {
    }

    public static void showShort(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showShort(int strResId) {
        show(BaseApplication.getAppContext().getText(strResId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void showLong(int strResId) {
        show(BaseApplication.getAppContext().getText(strResId), Toast.LENGTH_LONG);
    }

    public static void showToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * duration is a Toast length; any value other than LENGTH_SHORT shows a long toast.
     */
    public static void show(CharSequence message, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        final int length = duration == Toast.LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        runOnMain(() -> Toast.makeText(BaseApplication.getAppContext(), message, length).show());
    }

    public static void showShortCenter(String message) {
        showLayoutToast(R.layout.dialog_toast_layout_center, message, 0, Gravity.CENTER);
    }

    public static void showCustomToast(String message) {
        showLayoutToast(R.layout.toast_custom, message, 0, Gravity.CENTER);
    }

    public static void showToastWithImg(String message, int imgResId) {
        showLayoutToast(R.layout.dialog_toast_layout, message, imgResId, Gravity.CENTER);
    }

    public static void showToastWithBook(String message) {
        showLayoutToast(R.layout.toast_booking, message, 0, Gravity.CENTER);
    }

    /**
     * The layout holds a text view toast_text and, when imgResId is not 0, an image view
     * toast_image.
     */
    private static void showLayoutToast(int layoutId, String message, int imgResId, int gravity) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnMain(() -> {
            Context context = BaseApplication.getAppContext();
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            TextView textView = view.findViewById(R.id.toast_text);
            if (textView != null) {
                textView.setText(message);
            }
            if (imgResId != 0) {
                ImageView imageView = view.findViewById(R.id.toast_image);
                if (imageView != null) {
                    imageView.setImageResource(imgResId);
                }
            }
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        });
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}
