package com.alvevex.ytvip.callback;

import android.view.View;

/**
 * Told which view was used.
 */
public interface ActionCallback {
    void todo(View view);
}
