/*
 * Connects the four child views of a PieceGroupSubView to its fields by id, and clears them again.
 * The constructors look each id up under a source view and assign the typed result straight into
 * the target's fields. unbind nulls them and may run only once.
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

public class PieceGroupSubView_ViewBinding implements Unbinder {
    private PieceGroupSubView target;

    @UiThread
    public PieceGroupSubView_ViewBinding(PieceGroupSubView target) {
        // With one argument, the target itself is the view searched.
        this(target, target);
    }

    @UiThread
    public PieceGroupSubView_ViewBinding(PieceGroupSubView target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the id is missing or has another
        // type.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_left_num, "field 'mTvLeftNum'", TextView.class);
        target.mTvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'mTvLeftTime'", TextView.class);
        target.mTvGoSpell = Utils.findRequiredViewAsType(source, R.id.tv_go_spell, "field 'mTvGoSpell'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PieceGroupSubView target = this.target;
        // target is read and nulled before the fields, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHead = null;
        target.mTvLeftNum = null;
        target.mTvLeftTime = null;
        target.mTvGoSpell = null;
    }
}
