/*
 * Snaps the chosen item so its left edge lines up with the RecyclerView's left padding, instead of
 * the centring LinearSnapHelper does by default.
 */
package com.alvevex.ytvip.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapHelper extends LinearSnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        // Example: a decorated left of 120 with padding left 16 gives a scroll of 104; vertical
        // distance is always 0.
        out[0] = layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft();
        out[1] = 0;
        return out;
    }
}
