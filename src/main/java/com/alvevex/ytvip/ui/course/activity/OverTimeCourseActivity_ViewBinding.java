/*
 * Looks up the activity's refresh layout, list and no-result view under a root view and stores
 * them in its fields, then clears those fields on unbind. The one-argument constructor searches
 * the window's decor view. Each lookup throws if its id is missing, and the typed ones also throw
 * if the view has another class.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class OverTimeCourseActivity_ViewBinding implements Unbinder {
    private OverTimeCourseActivity target;

    @UiThread
    public OverTimeCourseActivity_ViewBinding(OverTimeCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OverTimeCourseActivity_ViewBinding(OverTimeCourseActivity target, View source) {
        this.target = target;

        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mNoResultView = Utils.findRequiredView(source, R.id.con_result, "field 'mNoResultView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OverTimeCourseActivity target = this.target;
        // A second unbind finds target already null and fails here rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefresh = null;
        target.mRecyclerView = null;
        target.mNoResultView = null;
    }
}
