/*
 * Fills the three view fields of MyLivingCourseDetailPopup from its layout and sends clicks on the
 * close icon and the confirm button to onViewClicked, which closes the popup in both cases. The
 * clickable views are kept only so that unbind can remove their listeners after clearing the
 * fields.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class MyLivingCourseDetailPopup_ViewBinding implements Unbinder {
    private MyLivingCourseDetailPopup target;

    private View viewIvClose;
    private View viewTvConfirm;

    @UiThread
    public MyLivingCourseDetailPopup_ViewBinding(final MyLivingCourseDetailPopup target, View source) {
        this.target = target;

        View view;
        target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", ConstraintLayout.class);
        target.mPopupAnim = Utils.findRequiredViewAsType(source, R.id.popup_anim, "field 'mPopupAnim'", LinearLayout.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
        // Throws with this description if the layout lacks iv_close; the same holds for tv_confirm
        // below.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewIvClose = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's posted
        // re-enable step has run, so quick repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        viewTvConfirm = view;
        // This listener goes through the same debounce, so a tap here right after a tap on the
        // close icon can be dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLivingCourseDetailPopup target = this.target;
        // Clearing target first means a second unbind throws here rather than trying to remove
        // listeners from views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClickToDismiss = null;
        target.mPopupAnim = null;
        target.mContentTv = null;

        // Without this step the views would keep listeners that hold target, so a tap after unbind
        // would still reach the popup.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
