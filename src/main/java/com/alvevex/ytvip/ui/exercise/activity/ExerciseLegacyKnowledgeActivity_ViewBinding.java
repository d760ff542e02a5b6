/*
 * Connects the activity's @BindView fields to views looked up by id, either in its window's decor
 * view or in a given root. Each lookup fails if the view is missing or has another type. unbind
 * clears those fields and the stored activity, so a second call throws IllegalStateException.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class ExerciseLegacyKnowledgeActivity_ViewBinding implements Unbinder {
    private ExerciseLegacyKnowledgeActivity activity;

    @UiThread
    public ExerciseLegacyKnowledgeActivity_ViewBinding(ExerciseLegacyKnowledgeActivity target) {
        // The activity form searches the whole window, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseLegacyKnowledgeActivity_ViewBinding(ExerciseLegacyKnowledgeActivity target, View source) {
        this.activity = target;
        // The string names the field, so a failed lookup can report which binding is missing.
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.linExerciseFreeWrapper = Utils.findRequiredViewAsType(source, R.id.lin_exercise_free_wrapper, "field 'linExerciseFreeWrapper'", LinearLayout.class);
        target.flLegacyEmpty = Utils.findRequiredViewAsType(source, R.id.fl_legacy_empty, "field 'flLegacyEmpty'", FrameLayout.class);
        target.tabExerciseFree = Utils.findRequiredViewAsType(source, R.id.tab_exercise_free, "field 'tabExerciseFree'", TabLayout.class);
        target.rcvExerciseFree = Utils.findRequiredViewAsType(source, R.id.rcv_exercise_free, "field 'rcvExerciseFree'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseLegacyKnowledgeActivity target = this.activity;
        // The activity reference doubles as the bound flag; it is nulled first, so any later call
        // fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.smartRefresh = null;
        target.linExerciseFreeWrapper = null;
        target.flLegacyEmpty = null;
        target.tabExerciseFree = null;
        target.rcvExerciseFree = null;
    }
}
