/*
 * Binds the title and content TextViews of NoPublishPopup and sends clicks on the close icon and
 * the action text to viewClick. ButterKnife.bind in the popup's constructor creates this class and
 * passes the popup's content view as source.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class NoPublishPopup_ViewBinding implements Unbinder {
    private NoPublishPopup target;

    private View viewIvClose;
    private View viewTvAction;

    @UiThread
    public NoPublishPopup_ViewBinding(final NoPublishPopup target, View source) {
        this.target = target;

        View view;
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTip'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // Throws with this description if the content layout lacks iv_close; the same holds for
        // tv_action below.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'viewClick'");
        viewIvClose = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's posted
        // re-enable step has run, so a double tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_action, "method 'viewClick'");
        viewTvAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoPublishPopup target = this.target;
        // target is set to null first, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTip = null;
        target.mTvContent = null;

        // Removing both listeners stops taps after unbind from calling viewClick on the released
        // popup.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvAction.setOnClickListener(null);
        viewTvAction = null;
    }
}
