/*
 * Wires MajorSelectorFragment's three column lists from the inflated layout and releases them. The
 * constructor looks each list up by id and stores it in the fragment's field, failing if a view is
 * missing or of another type. unbind nulls the same fields and throws on a second call because its
 * target is already cleared.
 */
package com.alvevex.ytvip.ui.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class MajorSelectorFragment_ViewBinding implements Unbinder {
    private MajorSelectorFragment target;

    @UiThread
    public MajorSelectorFragment_ViewBinding(MajorSelectorFragment target, View source) {
        this.target = target;

        target.rcvLvl0 = Utils.findRequiredViewAsType(source, R.id.rcv_lvl0, "field 'rcvLvl0'", RecyclerView.class);
        target.rcvLvl1 = Utils.findRequiredViewAsType(source, R.id.rcv_lvl1, "field 'rcvLvl1'", RecyclerView.class);
        target.rcvLvl2 = Utils.findRequiredViewAsType(source, R.id.rcv_lvl2, "field 'rcvLvl2'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MajorSelectorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvLvl0 = null;
        target.rcvLvl1 = null;
        target.rcvLvl2 = null;
    }
}
