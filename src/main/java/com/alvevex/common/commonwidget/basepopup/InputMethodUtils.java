package com.alvevex.common.commonwidget.basepopup;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {

    private InputMethodUtils() {
    }

    /**
     * Focuses the view and opens the soft keyboard for it after delayMillis, giving a popup time
     * to be attached.
     */
    public static void showInputMethod(final View view, long delayMillis) {
        if (view == null) {
            return;
        }
        view.postDelayed(() -> {
            view.requestFocus();
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, delayMillis);
    }
}
