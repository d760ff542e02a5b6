/*
 * Unbinder for StickView: its constructor looks up the nine bound views in the source view and
 * assigns them to the target's fields, and unbind sets all nine back to null. One binding serves
 * one target; after unbind the target's view fields read as null until a new binding is made.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class StickView_ViewBinding implements Unbinder {
    private StickView target;

    @UiThread
    public StickView_ViewBinding(StickView target) {
        // Uses the target as its own source, which fits StickView since it inflates its layout
        // into itself.
        this(target, target);
    }

    @UiThread
    public StickView_ViewBinding(StickView target, View source) {
        this.target = target;

        // Each lookup throws at once if its id is absent or of the wrong type, so the first
        // mismatch stops binding before later fields are set.
        target.ivUpDownFirst = Utils.findRequiredViewAsType(source, R.id.iv_up_down_first, "field 'ivUpDownFirst'", ImageView.class);
        target.ivParentCheck = Utils.findRequiredViewAsType(source, R.id.iv_parent_check, "field 'ivParentCheck'", ImageView.class);
        target.tvParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_title, "field 'tvParentTitle'", TextView.class);
        // Fetched as a plain View with no type check, so any view with that id is accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line_first, "field 'viewLine'");
        target.conParent = Utils.findRequiredViewAsType(source, R.id.con_first_parent, "field 'conParent'", ConstraintLayout.class);
        target.mSecondRoot = Utils.findRequiredViewAsType(source, R.id.con_second_root, "field 'mSecondRoot'", ConstraintLayout.class);
        target.ivChildCheck = Utils.findRequiredViewAsType(source, R.id.iv_child_check, "field 'ivChildCheck'", ImageView.class);
        target.ivUpDownSecond = Utils.findRequiredViewAsType(source, R.id.iv_up_down_second, "field 'ivUpDownSecond'", ImageView.class);
        target.tvChildTitle = Utils.findRequiredViewAsType(source, R.id.tv_child_title, "field 'tvChildTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StickView target = this.target;
        // A second unbind throws, since the target reference is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the target's references to its child views; StickView setters
        // called after this throw a NullPointerException.
        target.ivUpDownFirst = null;
        target.ivParentCheck = null;
        target.tvParentTitle = null;
        target.viewLine = null;
        target.conParent = null;
        target.mSecondRoot = null;
        target.ivChildCheck = null;
        target.ivUpDownSecond = null;
        target.tvChildTitle = null;
    }
}
