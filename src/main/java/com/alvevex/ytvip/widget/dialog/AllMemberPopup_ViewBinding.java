/*
 * Binds AllMemberPopup's list and close icon to the views with matching ids under a given root
 * view, and clears them again on unbind.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class AllMemberPopup_ViewBinding implements Unbinder {

    private AllMemberPopup target;

    @UiThread
    public AllMemberPopup_ViewBinding(AllMemberPopup target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type, and its
        // message names the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_member, "field 'mRecyclerView'", RecyclerView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllMemberPopup target = this.target;
        // A second unbind fails here because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mIvClose = null;
    }

}
