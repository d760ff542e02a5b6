/*
 * Connects the fourteen bound child views of a PieceGroupView to its fields by id, and clears them
 * again. Each lookup runs under the source view and assigns the result directly into the target's
 * fields, naming the field for the error Utils raises when an id is missing. unbind nulls the same
 * fields and the target reference, and can be called only once.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class PieceGroupView_ViewBinding implements Unbinder {
    private PieceGroupView target;

    @UiThread
    public PieceGroupView_ViewBinding(PieceGroupView target) {
        // Passing the target as the source searches the view's own inflated hierarchy.
        this(target, target);
    }

    @UiThread
    public PieceGroupView_ViewBinding(PieceGroupView target, View source) {
        this.target = target;

        target.mTvSpellNum = Utils.findRequiredViewAsType(source, R.id.tv_spell_num, "field 'mTvSpellNum'", TextView.class);
        target.mTvSpellMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_spell_member_price, "field 'mTvSpellMemberPrice'", TextView.class);
        target.mTvSpellMemberOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_spell_member_original_price, "field 'mTvSpellMemberOriginPrice'", TextView.class);
        target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
        target.mTvDayPoint = Utils.findRequiredViewAsType(source, R.id.tv_day_point, "field 'mTvDayPoint'", TextView.class);
        target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
        target.mTvHourPoint = Utils.findRequiredViewAsType(source, R.id.tv_hour_point, "field 'mTvHourPoint'", TextView.class);
        target.mTvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'mTvMinute'", TextView.class);
        target.mTvMinutePoint = Utils.findRequiredViewAsType(source, R.id.tv_minute_point, "field 'mTvMinutePoint'", TextView.class);
        target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
        // The container is requested as a ViewFlipper, so the lookup fails if the layout puts
        // another view type under that id.
        target.mSpellMemberSubView = Utils.findRequiredViewAsType(source, R.id.ll_spell_content, "field 'mSpellMemberSubView'", ViewFlipper.class);
        // The rule area is fetched as a plain View with no cast, since only a click listener is
        // set on it.
        target.mRuleView = Utils.findRequiredView(source, R.id.con_bottom, "field 'mRuleView'");
        target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'mTvRule'", TextView.class);
        target.mTvCountTip = Utils.findRequiredViewAsType(source, R.id.tv_count_tip, "field 'mTvCountTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PieceGroupView target = this.target;
        // Reading and nulling target before touching the fields means a repeated unbind throws
        // rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, in the same order.
        target.mTvSpellNum = null;
        target.mTvSpellMemberPrice = null;
        target.mTvSpellMemberOriginPrice = null;
        target.mTvDay = null;
        target.mTvDayPoint = null;
        target.mTvHour = null;
        target.mTvHourPoint = null;
        target.mTvMinute = null;
        target.mTvMinutePoint = null;
        target.mTvSecond = null;
        target.mSpellMemberSubView = null;
        target.mRuleView = null;
        target.mTvRule = null;
        target.mTvCountTip = null;
    }
}
