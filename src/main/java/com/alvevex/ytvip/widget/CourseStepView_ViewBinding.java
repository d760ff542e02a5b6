/*
 * Fills the four bound view fields of CourseStepView by looking up their ids under a source view,
 * and clears them again on unbind.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseStepView_ViewBinding implements Unbinder {
    private CourseStepView target;

    @UiThread
    public CourseStepView_ViewBinding(CourseStepView target) {
        // The view itself is the search root, because its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public CourseStepView_ViewBinding(CourseStepView target, View source) {
        this.target = target;

        // The quoted field name only goes into the error ButterKnife raises when the id is
        // missing.
        target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
        target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_studying, "field 'mIvLogo'", ImageView.class);
        target.mLineView = Utils.findRequiredView(source, R.id.view_line, "field 'mLineView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseStepView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTop = null;
        target.mTvBottom = null;
        target.mIvLogo = null;
        target.mLineView = null;
    }
}
