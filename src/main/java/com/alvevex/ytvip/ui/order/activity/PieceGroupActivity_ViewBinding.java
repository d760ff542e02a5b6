/*
 * Binds PieceGroupActivity's tab strip and pager by id under a source root, and clears both on
 * unbind, which throws if run twice. Neither view gets a click listener, so unbind has nothing
 * else to detach.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alvevex.ytvip.R;

public class PieceGroupActivity_ViewBinding implements Unbinder {
    private PieceGroupActivity target;

    @UiThread
    public PieceGroupActivity_ViewBinding(PieceGroupActivity target) {
        // Looks the ids up under the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PieceGroupActivity_ViewBinding(PieceGroupActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is of another class.
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", CommonTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PieceGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabs = null;
        target.mViewPager = null;
    }
}
