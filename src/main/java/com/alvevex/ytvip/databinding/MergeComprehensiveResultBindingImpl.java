/*
 * Implements the result binding by caching the root and two unnamed text views, then writing
 * mTitleStr and mDescStr into them on the next binding pass. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object's lock, notifies listeners and requests a rebind.
 * executeBindings later takes the flags, resets them to zero, and updates only the views whose
 * bit, or the invalidate-all bit, was set. The constructor ends by calling invalidateAll, so the
 * first pass writes both texts even if no setter was called.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class MergeComprehensiveResultBindingImpl extends MergeComprehensiveResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the tvMore id to slot 3 of the bindings array. Slots 0 to 2 are filled from binding
        // tags instead, which is why mapBindings is asked for four slots.
        sViewsWithIds.put(R.id.tv_more, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView descView;
    @NonNull
    private final android.widget.TextView titleView;

    /**
     * The layout's root is a merge element, so the inflated content arrives as several top-level
     * views rather than one.
     */
    public MergeComprehensiveResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private MergeComprehensiveResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapBindings has read them leaves the views free of binding
        // markers.
        this.rootLayout.setTag(null);
        this.descView = (android.widget.TextView) bindings[1];
        this.descView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        // setRootTag attaches this binding to the root views, so a later bind call on them finds
        // it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit. Setting it alone is enough, because
                // executeBindings tests it in both of its masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both ids match the ones the setters pass to notifyPropertyChanged. Any other id leaves
        // state untouched and returns false, telling the caller the variable does not belong to
        // this layout.
        if (189 == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setDescStr((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescStr(@Nullable android.text.Spanned DescStr) {
        this.mDescStr = DescStr;
        synchronized(this) {
            // The lock guards mDirtyFlags because executeBindings reads and clears it under the
            // same lock, while setters may be called from other threads.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told before the rebind is requested, so they can already read the new
        // value through getDescStr.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter called while the views
            // are being updated marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        android.text.Spanned descStr = mDescStr;
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 combines the description bit 0x2 with the invalidate-all bit 0x4. For example,
            // after only setTitleStr the flags are 0x1; 0x1 & 0x6 is 0, so the description view is
            // left as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, descStr);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 combines the title bit 0x1 with 0x4. After only setTitleStr, 0x1 & 0x5 is 1, so
            // the title view gets the new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStr
        flag 1 (0x2L): descStr
        flag 2 (0x4L): null
    flag mapping end*/
}
