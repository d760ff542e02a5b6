/*
 * Connects a popup's two text buttons to the confirm and dismiss click listeners held by the base
 * binding. Setting either listener stores it, sets its dirty bit, notifies observers and requests
 * a rebind. executeBindings then takes and clears the bits under a lock and re-attaches only the
 * listener whose bit, or the full-rebind bit, is set. The constructor calls invalidateAll, so the
 * first pass attaches both listeners, even null ones.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class PopupResetWordPlanBindingImpl extends PopupResetWordPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 have no entry here;
        // the constructor clears the tags on those three views after mapping.
        sViewsWithIds.put(R.id.iv_1, 3);
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.tv_2, 5);
        sViewsWithIds.put(R.id.iv_1_2, 6);
        sViewsWithIds.put(R.id.tv_1_2, 7);
        sViewsWithIds.put(R.id.tv_2_2, 8);
        sViewsWithIds.put(R.id.iv_1_3, 9);
        sViewsWithIds.put(R.id.tv_1_3, 10);
        sViewsWithIds.put(R.id.tv_2_3, 11);
    }

    // bit 0: confirm changed, bit 1: dismiss changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public PopupResetWordPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 through 11 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PopupResetWordPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its view was mapped to, and the argument order must match
        // the base constructor. The field count is 0 because no observable fields are watched,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags left on these views once mapping has located them.
        this.fmContent.setTag(null);
        this.tvDialogMessageCancel.setTag(null);
        this.tvDialogMessageConfirm.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits 0x1 and 0x2; this is harmless because 0x4 is
            // inside both masks tested in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 22 and 40 route to the confirm and dismiss setters; any other id returns false. A
        // value that is not an OnClickListener makes the cast throw ClassCastException.
        if (22 == variableId) {
            setConfirm((android.view.View.OnClickListener) variable);
        } else if (40 == variableId) {
            setDismiss((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setConfirm(@Nullable android.view.View.OnClickListener _confirm) {
        this.mConfirm = _confirm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 22 that setVariable accepts is reported to property observers before the
        // rebind is scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setDismiss(@Nullable android.view.View.OnClickListener _dismiss) {
        this.mDismiss = _dismiss;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means a setter called during this pass
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener confirm = mConfirm;
        android.view.View.OnClickListener dismiss = mDismiss;

        // 0x6 is dismiss (0x2) or full (0x4). After only setConfirm the flags are 0x1: 0x1 & 0x6
        // is 0, so the cancel view is untouched, while 0x1 & 0x5 is 1, so confirm is re-attached.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvDialogMessageCancel.setOnClickListener(dismiss);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.tvDialogMessageConfirm.setOnClickListener(confirm);
        }
    }

}
