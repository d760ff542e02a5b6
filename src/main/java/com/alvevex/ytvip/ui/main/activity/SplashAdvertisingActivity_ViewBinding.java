/*
 * Binds SplashAdvertisingActivity's views and click handlers, following the ButterKnife Unbinder
 * pattern. The constructor looks up the jump label, the top image and the action area in the given
 * root view. It attaches debouncing click listeners that call goSomeWhere and jump. unbind clears
 * the same fields and listeners.
 */
package com.alvevex.ytvip.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class SplashAdvertisingActivity_ViewBinding implements Unbinder {
    private SplashAdvertisingActivity target;

    private View viewActionView;
    private View jumpView;

    @UiThread
    public SplashAdvertisingActivity_ViewBinding(SplashAdvertisingActivity target) {
        // With no root given, it searches the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashAdvertisingActivity_ViewBinding(final SplashAdvertisingActivity target, View source) {
        this.target = target;

        View view;
        target.mTvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'mTvJump'", TextView.class);
        target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
        // findRequiredView fails with the quoted description if the view is missing from the
        // layout; the same view is kept in viewActionView so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.view_action, "field 'view_action' and method 'goSomeWhere'");
        target.view_action = Utils.castView(view, R.id.view_action, "field 'view_action'", FrameLayout.class);
        viewActionView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling the activity's
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSomeWhere();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_jump, "method 'jump'");
        jumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashAdvertisingActivity target = this.target;
        // unbind may run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvJump = null;
        target.mIvTop = null;
        target.view_action = null;

        // Removing the listeners drops the anonymous classes' references to the activity held by
        // the views.
        viewActionView.setOnClickListener(null);
        viewActionView = null;
        jumpView.setOnClickListener(null);
        jumpView = null;
    }
}
