/*
 * Binds PaperDetailActivity's view fields to the views with matching ids and sends tv_confirm
 * clicks to its click(View) method; unbind() undoes both.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.alvevex.ytvip.R;

public class PaperDetailActivity_ViewBinding implements Unbinder {
    private PaperDetailActivity target;

    private View confirmView;

    @UiThread
    public PaperDetailActivity_ViewBinding(PaperDetailActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperDetailActivity_ViewBinding(final PaperDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, so the
        // layout must hold every bound view.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_school_and_college = Utils.findRequiredViewAsType(source, R.id.tv_school_and_college, "field 'tv_school_and_college'", TextView.class);
        target.tv_file_count = Utils.findRequiredViewAsType(source, R.id.tv_file_count, "field 'tv_file_count'", TextView.class);
        target.tv_study_count = Utils.findRequiredViewAsType(source, R.id.tv_study_count, "field 'tv_study_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        // Kept only so unbind() can remove the listener later.
        confirmView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // dispatched, so a quick double tap runs click() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        target.ll_add_tip = Utils.findRequiredViewAsType(source, R.id.ll_add_tip, "field 'll_add_tip'", LinearLayout.class);
        target.tv_refresh_tip = Utils.findRequiredViewAsType(source, R.id.tv_refresh_tip, "field 'tv_refresh_tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaperDetailActivity target = this.target;
        // A second unbind() fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_school_and_college = null;
        target.tv_file_count = null;
        target.tv_study_count = null;
        target.tv_confirm = null;
        target.pdfView = null;
        target.ll_add_tip = null;
        target.tv_refresh_tip = null;

        // Detaching the listener drops the view's reference to the activity, which the anonymous
        // listener holds.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
