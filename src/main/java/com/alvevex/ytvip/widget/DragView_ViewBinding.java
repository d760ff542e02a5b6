/*
 * Binds DragView's view and viewPager fields to the children with those ids under a source view,
 * by default the DragView itself, and clears both fields on unbind.
 */
package com.alvevex.ytvip.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class DragView_ViewBinding implements Unbinder {
    private DragView target;

    @UiThread
    public DragView_ViewBinding(DragView target) {
        this(target, target);
    }

    @UiThread
    public DragView_ViewBinding(DragView target, View source) {
        this.target = target;

        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DragView target = this.target;
        // The target is set to null on the first unbind, so a second call fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
        target.viewPager = null;
    }
}
