/*
 * Binds the force update popup. The constructor gets four views from mapBindings, keyed by the id
 * map, passes three to the parent class and keeps the root. A dismiss variable can be set by id
 * through setVariable or directly through setDismiss. The dirty flag is set by invalidateAll and
 * cleared in executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public class PopupForceUpdateBindingImpl extends PopupForceUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the content box, title and update button. Slot 0 is the root, so the
        // array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_book_content, 1);
        sViewsWithIds.put(R.id.tv_pop_title, 2);
        sViewsWithIds.put(R.id.tv_update, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopupForceUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupForceUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here matches the parent's parameter order, and the 0 declares no observed
        // local fields.
        super(bindingComponent, root, 0
            , (RoundLinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (RoundTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's root tag so setRootTag can put this binding there instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll here sets bit 0x2. hasPendingBindings still tests only for
                // nonzero.
                mDirtyFlags = 0x2L;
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
        // Starts true and is reset only when the id does not match, so unknown ids return false
        // and leave mDismiss alone.
        boolean variableSet = true;
        // 40 is the id of the "dismiss" variable
        if (40 == variableId) {
            // Casts before storing, so an object that is not a View.OnClickListener raises
            // ClassCastException. null passes through.
            setDismiss((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDismiss(@Nullable View.OnClickListener Dismiss) {
        // Stores the listener so getDismiss returns it.
        this.mDismiss = Dismiss;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without applying mDismiss to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
