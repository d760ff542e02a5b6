/*
 * Binds the four views SchoolSortFragment declares with @BindView by looking up each id in the
 * inflated view and writing it into the fragment's package-visible field, then clears those fields
 * again on unbind.
 */
package com.alvevex.ytvip.ui.exercise.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.IndexBar;

public class SchoolSortFragment_ViewBinding implements Unbinder {
    private SchoolSortFragment target;

    @UiThread
    public SchoolSortFragment_ViewBinding(SchoolSortFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or its view is not of the given class,
        // so a layout missing any of these four views fails at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvHint'", TextView.class);
        target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolSortFragment target = this.target;
        // unbind may run once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mIndexBar = null;
        target.mTvHint = null;
        target.ll_empty_view = null;
    }
}
