/*
 * Binds and clears the four views of a course-upgrade list row. The constructor looks up each view
 * by id inside the row view and stores it on the holder's fields. unbind nulls the fields again.
 * ButterKnife's findRequiredViewAsType throws when an id is missing from the layout.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseUpgradeListRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CourseUpgradeListRcvAdapter.ViewHolder target;

    @UiThread
    public CourseUpgradeListRcvAdapter$ViewHolder_ViewBinding(CourseUpgradeListRcvAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTeachersGroupView = Utils.findRequiredViewAsType(source, R.id.ll_teachers_view, "field 'mTeachersGroupView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseUpgradeListRcvAdapter.ViewHolder target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLabel = null;
        target.mTvTitle = null;
        target.mTvPrice = null;
        target.mTeachersGroupView = null;
    }
}
