/*
 * Fills the abstract binding's view fields for activity_math_video and keeps the minimal
 * dirty-flag state that ViewDataBinding relies on. The constructor walks the inflated tree once
 * through mapBindings, casts each array slot into a field, records the binding on the root, and
 * marks it dirty. The rebind requested there later runs executeBindings. That method has no
 * expressions to evaluate, so it only clears the flag.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.PlayerWidget;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class ActivityMathVideoBindingImpl extends ActivityMathVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        // Indices start at 1 because slot 0 of the bindings array holds the root layout. The array
        // size passed to mapBindings must exceed the largest index, 9, which is why 10 is used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nl_title, 1);
        sViewsWithIds.put(R.id.fl_video, 2);
        sViewsWithIds.put(R.id.widget_player, 3);
        sViewsWithIds.put(R.id.ns_content, 4);
        sViewsWithIds.put(R.id.tv_title_main, 5);
        sViewsWithIds.put(R.id.tv_sub_title, 6);
        sViewsWithIds.put(R.id.rcv_question, 7);
        sViewsWithIds.put(R.id.iv_ad, 8);
        sViewsWithIds.put(R.id.ll_tip, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMathVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.fl_video maps to 2, so mapBindings stores that FrameLayout in bindings[2],
        // and the private constructor casts it into flVideo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMathVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the array indices. Each cast
        // must therefore name the slot its id was mapped to; otherwise the cast fails with
        // ClassCastException or the field holds the wrong widget.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (NormalTitleBar) bindings[1]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (PlayerWidget) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flags become
        // 0x1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock, so these methods
        // see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Right after construction the value is 1, so this returns true
            // until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is never stored and no id is checked, so every call reports true and
        // changes nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the only work is resetting the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
