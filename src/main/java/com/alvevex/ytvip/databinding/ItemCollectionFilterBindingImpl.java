/*
 * Binds the filter item: a root FrameLayout with two TextViews that both show the same content
 * string, while the selected flag is passed to setGone for each view with opposite values. Each
 * setter stores its value, ORs its bit into mDirtyFlags under the object's lock, announces the
 * property and requests a rebind. executeBindings later takes a snapshot of the flags, clears
 * them, and updates only the views whose inputs changed.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCollectionFilterBindingImpl extends ItemCollectionFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // bit 0x1: content, bit 0x2: selected, bit 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ItemCollectionFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the root FrameLayout, and 1 and 2 are the text views; no
        // included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCollectionFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that were used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because the invalidate-all bit already covers both
            // inputs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are the same ones passed to notifyPropertyChanged below; an unknown id changes
        // nothing and returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (24 == variableId) {
            setContent((String) variable);
        } else if (146 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            // Taken under the same lock that executeBindings uses to read and reset the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting happen in one locked step, so a setter running during this
            // pass sets its bit again and gets a later pass.
            mDirtyFlags = 0;
        }
        String Content = mContent;
        Boolean Selected = mSelected;
        boolean selectedReverse = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false. Selected=true gives setGone(view1,false) and
            // setGone(view2,true); Selected=false gives (true,false); Selected=null gives
            // (true,null).
            selectedReverse = !androidx.databinding.ViewDataBinding.safeUnbox(Selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView1, selectedReverse);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView2, Selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means content changed or everything was invalidated; a null content is
            // handed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Content);
        }
    }
}
