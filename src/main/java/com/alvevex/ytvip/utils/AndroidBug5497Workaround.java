/*
 * Resizes an activity's content view to the part of the window left visible when a soft keyboard
 * covers much of the screen, and restores it when the keyboard goes away. The static entry point
 * builds an instance that takes the first child of the content frame and registers a global layout
 * listener on it. On every layout pass the listener compares the visible display frame with the
 * root view height and rewrites that child's layout height.
 */
package com.alvevex.ytvip.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity(Activity activity) {
        // The returned instance is discarded; it stays reachable through the layout listener it
        // registers.
        new AndroidBug5497Workaround(activity);
    }

    private Activity activity;
    private View contentView;
    private int statusBarHeight;
    private boolean firstLayout=true;
    private int initialContentHeight;
    private FrameLayout.LayoutParams contentLayoutParams;
    private int previousVisibleHeight;

    private AndroidBug5497Workaround(Activity activity) {
        // Looks up the platform status bar height by resource name; it is added back when the
        // keyboard is shown on KitKat and later.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // remember the height of the first layout pass
                if(firstLayout){
                    // Recorded once, on the first pass, so the hidden-keyboard branch can restore
                    // the original height.
                    initialContentHeight=contentView.getHeight();
                    firstLayout=false;
                }
                adjustContentHeight();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        // previousVisibleHeight starts at 0, so the first pass with a nonzero frame always
        // adjusts. Later passes skip an unchanged frame, so the layout requested below does not
        // cause a second adjustment.
        if (visibleHeight != previousVisibleHeight) {
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - visibleHeight;
            // The keyboard counts as shown when more than a quarter of the root height is hidden.
            // For example, root 2000 and visible 1200 give a difference of 800, which is over 500,
            // so the height becomes 1200 plus the status bar height on KitKat and later.
            if (heightDifference > (usableHeightSansKeyboard/4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
                }else{
                    contentLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                }
            } else {
                // keyboard probably just became hidden
                contentLayoutParams.height = initialContentHeight;
            }
            contentView.requestLayout();
            previousVisibleHeight = visibleHeight;
        }
    }

}
