/*
 * Assigns the dismiss area and RecyclerView of ModifySpeedPopup from the inflated layout, throwing
 * if the layout lacks either id or a view has the wrong type, and sets both fields to null in
 * unbind. A second unbind call throws, because target is cleared first.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ModifySpeedPopup_ViewBinding implements Unbinder {
    private ModifySpeedPopup target;

    @UiThread
    public ModifySpeedPopup_ViewBinding(ModifySpeedPopup target, View source) {
        this.target = target;

        target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", ConstraintLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifySpeedPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClickToDismiss = null;
        target.mRecyclerView = null;
    }
}
