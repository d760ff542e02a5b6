/*
 * Wires the views of this activity layout into the fields of its binding base class, including one
 * included action-bar layout whose binding is nested inside this one. The static tables tell
 * mapBindings which slot each view lands in. The private constructor then casts those slots into
 * the superclass fields, registers the nested binding and schedules a first bind. Dirty bits in
 * mDirtyFlags track pending work: onFieldChange sets them when the nested binding reports a
 * change, and executeBindings clears them and forwards the bind to that binding.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActivityDownloadList25BindingImpl extends ActivityDownloadList25Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: slot 0 is the root layout, slot 1 the included action bar, and slots
        // 2 to 7 the id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly under the root (index 0), and its binding goes into slot 1,
        // matching the cast of bindings[1] in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"include_act_handouts_actionbar"},
            new int[] {1},
            new int[] { R.layout.include_act_handouts_actionbar});
        // Maps each view id to its slot index; the constructor reads the same indices, so a change
        // here must be mirrored in the casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.network_view, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.tab_outline_group, 5);
        sViewsWithIds.put(R.id.tab_outline, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // all bits set: everything needs binding until the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDownloadList25BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an eight-entry array indexed by the
        // slot numbers from the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadList25BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included action-bar binding,
        // watched as local field 0.
        super(bindingComponent, root, 1
            , (com.alvevex.ytvip.databinding.IncludeActHandoutsActionbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.alvevex.common.widget.NetworkErrorView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Makes the included binding a child of this one, so its changes reach onFieldChange and
        // its bindings run from executeBindings.
        setContainedBinding(this.flAction);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared and then set through setRootTag, so the root view can be
        // mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 is a bit of its own, apart from the 0x1 set by
                // onChangeActionbar, and either keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own dirty state, so it must be invalidated separately.
        flAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind inside the included action bar counts as pending here too.
        if (flAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted and cast to Boolean, so a non-Boolean value throws
        // ClassCastException; any other id returns false to show it was not handled.
        if (15 == variableId) {
            setChecking((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecking(@Nullable java.lang.Boolean Checking) {
        this.mChecking = Checking;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding uses the same lifecycle owner as this one.
        flAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included action bar; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.alvevex.ytvip.databinding.IncludeActHandoutsActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.alvevex.ytvip.databinding.IncludeActHandoutsActionbarBinding Actionbar, int fieldId) {
        // Only field id 0 sets dirty bit 0x1, and returning true asks the base class to schedule a
        // rebind; other field ids leave the flags alone.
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
            // Flags are cleared under the lock before the nested binding runs, so a change raised
            // during that run sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // This layout pushes no values into its own views; the only work is running any pending
        // bindings of the included action bar.
        androidx.databinding.ViewDataBinding.executeBindingsOn(flAction);
    }
}
