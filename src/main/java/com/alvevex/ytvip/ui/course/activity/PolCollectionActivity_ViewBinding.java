package com.alvevex.ytvip.ui.course.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alvevex.ytvip.R;

public class PolCollectionActivity_ViewBinding implements Unbinder {
    private PolCollectionActivity target;

    private View viewIvBack;

    @UiThread
    public PolCollectionActivity_ViewBinding(PolCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolCollectionActivity_ViewBinding(PolCollectionActivity target, View source) {
        this.target = target;

        View view;
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", CommonTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // The listener holds the constructor's target parameter, so unbind must remove it to stop
        // calls reaching the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PolCollectionActivity target = this.target;
        // Unbind runs once; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabs = null;
        target.mViewPager = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
