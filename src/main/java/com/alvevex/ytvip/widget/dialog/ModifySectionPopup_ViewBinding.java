/*
 * Binds the close view, RecyclerView and title TextView of ModifySectionPopup from the popup's
 * layout, and clears them in unbind. The close view is looked up with findRequiredView, without a
 * type check, because the field is a plain View.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ModifySectionPopup_ViewBinding implements Unbinder {
    private ModifySectionPopup target;

    @UiThread
    public ModifySectionPopup_ViewBinding(ModifySectionPopup target, View source) {
        this.target = target;

        target.mClickToDismiss = Utils.findRequiredView(source, R.id.iv_close, "field 'mClickToDismiss'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Each lookup throws if the layout lacks the id, so popup_section_layout must provide all
        // three.
        target.mTvSectionName = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'mTvSectionName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifySectionPopup target = this.target;
        // Clearing target first makes a repeated unbind throw here instead of touching the popup
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClickToDismiss = null;
        target.mRecyclerView = null;
        target.mTvSectionName = null;
    }
}
