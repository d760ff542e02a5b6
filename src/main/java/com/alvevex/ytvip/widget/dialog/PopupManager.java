package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds the study-tab gift tip of the main screen: togglePopup prepares it for a tab view,
 * showPop shows it over that view and dismissPopup closes it.
 */
public class PopupManager {

    private static StudyNewGiftTipPopup popup;
    private static WeakReference<View> anchorRef;

    public static void togglePopup(Context context, View anchor) {
        dismissPopup();
        popup = new StudyNewGiftTipPopup(context);
        anchorRef = new WeakReference<>(anchor);
    }

    public static void showPop() {
        View anchor = anchorRef == null ? null : anchorRef.get();
        if (popup == null || anchor == null || popup.isShowing()) {
            return;
        }
        anchor.post(() -> {
            if (popup != null && !popup.isShowing() && anchor.getWindowToken() != null) {
                popup.showPopupWindow(anchor);
            }
        });
    }

    public static void dismissPopup() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        popup = null;
    }
}
