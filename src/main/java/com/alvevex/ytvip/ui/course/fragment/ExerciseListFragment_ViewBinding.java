/*
 * Butter Knife binding: it fills the fragment's rcvContent and smartRefresh from the inflated view
 * and nulls them again on unbind. findRequiredViewAsType fails if either id is missing or of
 * another view type.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class ExerciseListFragment_ViewBinding implements Unbinder {
    private ExerciseListFragment target;

    @UiThread
    public ExerciseListFragment_ViewBinding(ExerciseListFragment target, View source) {
        this.target = target;

        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseListFragment target = this.target;
        // target is cleared first, so each binding can be released only once, and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvContent = null;
        target.smartRefresh = null;
    }
}
