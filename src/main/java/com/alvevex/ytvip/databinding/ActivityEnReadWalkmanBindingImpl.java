/*
 * Collects the fifteen binding slots of the read-walkman layout and hands them to the superclass
 * fields. Slot 1 holds the nested binding of the included fragment layout. Only that nested
 * binding is observed, as local field 0: when it reports a whole change, onChangeContent sets bit
 * 0x1 and a rebind is scheduled. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the nested binding, so the pair behaves as one unit, while this
 * layout pushes no values into its own views.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActivityEnReadWalkmanBindingImpl extends ActivityEnReadWalkmanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root at 0, the include at 1, and thirteen id-tagged views at 2 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits directly under the root (index 0), and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_enread_walkman"},
            new int[] {1},
            new int[] { R.layout.fragment_enread_walkman});
        // Slot numbers here must match the bindings[] casts in the private constructor; for
        // example, tv_title is slot 4 and becomes tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_jingdu, 5);
        sViewsWithIds.put(R.id.rectProgress, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
        sViewsWithIds.put(R.id.tv_list, 8);
        sViewsWithIds.put(R.id.ll_player_status, 9);
        sViewsWithIds.put(R.id.iv_pre, 10);
        sViewsWithIds.put(R.id.iv_play_status, 11);
        sViewsWithIds.put(R.id.iv_next, 12);
        sViewsWithIds.put(R.id.tv_speed, 13);
        sViewsWithIds.put(R.id.iv_tips, 14);
    }
    // all bits set: everything needs binding until the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEnReadWalkmanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the slots as plain Objects; the private constructor casts each one
        // to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEnReadWalkmanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the content binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.alvevex.ytvip.databinding.FragmentEnreadWalkmanBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.alvevex.ytvip.ui.english.widget.GradientRectProgressView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Registers content as a child, so its change events reach onFieldChange.
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind straight away, so the initial state is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is separate from the 0x1 that content changes set; either bit keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // content keeps its own flags, so it has to be invalidated separately.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind inside content counts as pending here too.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // content gets the same lifecycle owner as this binding.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id; only 0, content, is known, and any other id gives
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.alvevex.ytvip.databinding.FragmentEnreadWalkmanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.alvevex.ytvip.databinding.FragmentEnreadWalkmanBinding Content, int fieldId) {
        // Only field id 0 sets the bit; other field ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change raised during executeBindingsOn sets a
            // new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The only binding work is running content's pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(content);
    }
}
