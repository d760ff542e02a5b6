/*
 * Unbinder for SpellSingleBuyView: the constructor assigns the price TextView from a source view,
 * and unbind clears it, once only.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class SpellSingleBuyView_ViewBinding implements Unbinder {
    private SpellSingleBuyView target;

    @UiThread
    public SpellSingleBuyView_ViewBinding(SpellSingleBuyView target) {
        // The one-argument form searches the target itself, which holds the inflated layout.
        this(target, target);
    }

    @UiThread
    public SpellSingleBuyView_ViewBinding(SpellSingleBuyView target, View source) {
        this.target = target;

        // Fails at bind time if tv_single_buy is absent or is not a TextView.
        target.mTvSingleBuy = Utils.findRequiredViewAsType(source, R.id.tv_single_buy, "field 'mTvSingleBuy'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SpellSingleBuyView target = this.target;
        // Dropping the target before clearing the field makes a repeat unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSingleBuy = null;
    }
}
