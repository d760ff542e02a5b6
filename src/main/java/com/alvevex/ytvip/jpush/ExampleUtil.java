package com.alvevex.ytvip.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Small helpers for the push screens.
 */
public class ExampleUtil {

    /**
     * Shows a short toast; callable from any thread.
     */
    public static void showToast(final String toast, final Context context) {
        final Context appContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, toast, Toast.LENGTH_SHORT).show());
    }
}
