/*
 * Pushes four bound values onto a row of three text views held in a linear layout. Each setter
 * stores its value, sets one dirty bit under the object's lock, reports the property change and
 * requests a rebind. executeBindings later takes and clears all bits in one locked step and
 * updates only the views whose bits are set. invalidateAll sets a fifth bit that every mask in
 * executeBindings includes, so the first pass after construction writes every view, null values
 * included.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeFloorEnglishItemNewBindingImpl extends IncludeFloorEnglishItemNewBinding {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView numeratorView;
    @NonNull
    private final android.widget.TextView denominatorView;
    @NonNull
    private final android.widget.TextView titleView;

    public IncludeFloorEnglishItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree. With no id table and no
        // included layouts, every slot comes from a tagged view: the root goes to slot 0 and the
        // three text views to slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeFloorEnglishItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the view has been captured.
        this.rootLayout.setTag(null);
        this.numeratorView = (android.widget.TextView) bindings[1];
        this.numeratorView.setTag(null);
        this.denominatorView = (android.widget.TextView) bindings[2];
        this.denominatorView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the initial values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x10 already covers every view
                // and earlier single bits would add nothing.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against fixed integers. A matching id with a value of the wrong type
        // throws ClassCastException, and an unknown id returns false so the caller can tell the
        // variable is not part of this layout.
        if (34 == variableId) {
            setDenominator((String) variable);
        }
        else if (187 == variableId) {
            setTitle((String) variable);
        }
        else if (118 == variableId) {
            setNumerator((String) variable);
        }
        else if (32 == variableId) {
            setDef((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDenominator(@Nullable String Denominator) {
        this.mDenominator = Denominator;
        synchronized(this) {
            // The lock guards the flag against executeBindings reading and clearing it at the same
            // time. The value field itself is written before the lock is taken.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // The views only change once the rebind this schedules runs executeBindings.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setNumerator(@Nullable String Numerator) {
        this.mNumerator = Numerator;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setDef(@Nullable Boolean Def) {
        this.mDef = Def;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is no observed object whose change could
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // then sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The values are read into locals once, so the whole pass works from one consistent set.
        java.lang.String mDenominator = this.mDenominator;
        java.lang.String mTitle = this.mTitle;
        java.lang.String mNumerator = this.mNumerator;
        java.lang.Boolean mDef = this.mDef;
        // safeUnbox maps a null def to false, so a null def is treated the same as false.
        boolean notDef = false;
        // 0x18 is def (0x8) plus invalidate-all (0x10). Example: after only setDef(true) the flags
        // are 0x8. 0x8 & 0x18 is non-zero, so visibility is updated, while 0x8 & 0x14, 0x8 & 0x11
        // and 0x8 & 0x12 are all zero, so no text is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {
            // numerator and denominator are hidden unless def is set
            notDef = !androidx.databinding.ViewDataBinding.safeUnbox(mDef);

                com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.numeratorView, notDef);
                com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.denominatorView, notDef);
        }
        // 0x14 is numerator (0x4) plus invalidate-all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numeratorView, mNumerator);
        }
        // 0x11 is denominator (0x1) plus invalidate-all (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.denominatorView, mDenominator);
        }
        // 0x12 is title (0x2) plus invalidate-all (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): denominator
        flag 1 (0x2L): title
        flag 2 (0x4L): numerator
        flag 3 (0x8L): def
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
