/*
 * Butter Knife binding that fills OpenCourseActivity's title bar, tab layout and view pager
 * fields, and clears them in unbind.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class OpenCourseActivity_ViewBinding implements Unbinder {
    private OpenCourseActivity target;

    @UiThread
    public OpenCourseActivity_ViewBinding(OpenCourseActivity target) {
        // With no root given, lookups run under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenCourseActivity_ViewBinding(OpenCourseActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes these lookups fail, so the layout must
        // provide all three.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenCourseActivity target = this.target;
        // Calling unbind a second time throws, since the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
