/*
 * Fills the view fields of a MyLivingPlanFragment from its layout and later clears them. The
 * constructor must run after the layout exists. Unbind then nulls every bound field, and it may
 * run only once because it also drops the target.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.TeacherListView;

public class MyLivingPlanFragment_ViewBinding implements Unbinder {
    private MyLivingPlanFragment target;

    @UiThread
    public MyLivingPlanFragment_ViewBinding(MyLivingPlanFragment target, View source) {
        this.target = target;

        // Each lookup throws at once if the id is missing from source or the view is of another
        // class, so the layout and these field types must match.
        target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
        target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
        target.mTvTotalHours = Utils.findRequiredViewAsType(source, R.id.tv_total_hours, "field 'mTvTotalHours'", TextView.class);
        target.mTeacherListView = Utils.findRequiredViewAsType(source, R.id.tlv_teacherListView, "field 'mTeacherListView'", TeacherListView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLivingPlanFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first makes a second unbind call throw above instead of touching the
        // fragment again.
        this.target = null;

        target.mTvNoResult = null;
        target.mLlResult = null;
        target.mTvTotalHours = null;
        target.mTeacherListView = null;
        target.mViewPager = null;
    }
}
