/*
 * Unbinder for StartSpellView that assigns the price TextView from the given source view and
 * clears it again on unbind.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class StartSpellView_ViewBinding implements Unbinder {
    private StartSpellView target;

    @UiThread
    public StartSpellView_ViewBinding(StartSpellView target) {
        this(target, target);
    }

    @UiThread
    public StartSpellView_ViewBinding(StartSpellView target, View source) {
        this.target = target;

        // Throws if tv_start_spell is missing from the source or is not a TextView; the message
        // names the field being bound.
        target.mTvStartSpell = Utils.findRequiredViewAsType(source, R.id.tv_start_spell, "field 'mTvStartSpell'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StartSpellView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.mTvStartSpell = null;
    }
}
