/*
 * ButterKnife binding for SafetySettingActivity. It assigns the phone, password and three
 * social-binding views to the activity's fields, and routes clicks on those five views plus the
 * log-off view to onViewClicked. The View references are kept in fields so that unbind can detach
 * each click listener. unbind then clears every field and throws if it is called twice.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.MineItemView;

public class SafetySettingActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, and that null is how a repeated unbind is detected.
     */
    private SafetySettingActivity target;

    /**
     * One reference is kept per clickable view, for unbind. This includes the log-off view, which
     * has no matching activity field.
     */
    private View viewMinePhone;
    private View viewMinePassword;
    private View viewWechatBind;
    private View viewQqBind;
    private View viewSinaBind;
    private View viewLogOff;

    @UiThread
    public SafetySettingActivity_ViewBinding(SafetySettingActivity target) {
        // Uses the window decor view as the search root, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafetySettingActivity_ViewBinding(final SafetySettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and castView throws if the view has the
        // wrong type. The description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.mine_phone, "field 'mPhoneView' and method 'onViewClicked'");
        target.mPhoneView = Utils.castView(view, R.id.mine_phone, "field 'mPhoneView'", MineItemView.class);
        viewMinePhone = view;
        // DebouncingOnClickListener drops clicks on any debounced view until the main thread has
        // handled the current one. A quick double tap therefore does not open two screens or two
        // dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_password, "field 'mPasswordView' and method 'onViewClicked'");
        target.mPasswordView = Utils.castView(view, R.id.mine_password, "field 'mPasswordView'", MineItemView.class);
        viewMinePassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat_bind, "field 'mTvWechatBind' and method 'onViewClicked'");
        target.mTvWechatBind = Utils.castView(view, R.id.tv_wechat_bind, "field 'mTvWechatBind'", TextView.class);
        viewWechatBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq_bind, "field 'mTvQqBind' and method 'onViewClicked'");
        target.mTvQqBind = Utils.castView(view, R.id.tv_qq_bind, "field 'mTvQqBind'", TextView.class);
        viewQqBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sina_bind, "field 'mTvSinaBind' and method 'onViewClicked'");
        target.mTvSinaBind = Utils.castView(view, R.id.tv_sina_bind, "field 'mTvSinaBind'", TextView.class);
        viewSinaBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The log-off view only needs a click listener, so no field is assigned.
        view = Utils.findRequiredView(source, R.id.tv_log_off, "method 'onViewClicked'");
        viewLogOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SafetySettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners removes the references between the views and the
        // activity in both directions.
        target.mPhoneView = null;
        target.mPasswordView = null;
        target.mTvWechatBind = null;
        target.mTvQqBind = null;
        target.mTvSinaBind = null;

        viewMinePhone.setOnClickListener(null);
        viewMinePhone = null;
        viewMinePassword.setOnClickListener(null);
        viewMinePassword = null;
        viewWechatBind.setOnClickListener(null);
        viewWechatBind = null;
        viewQqBind.setOnClickListener(null);
        viewQqBind = null;
        viewSinaBind.setOnClickListener(null);
        viewSinaBind = null;
        viewLogOff.setOnClickListener(null);
        viewLogOff = null;
    }
}
