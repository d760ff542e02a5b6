/*
 * Shows the title, numerator and denominator in a row of text views and passes the def flag to
 * setGone for three of them. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. The bits are 0x1 for denominator, 0x2 for title, 0x4 for numerator and 0x8 for def.
 * executeBindings then takes and clears the bits and updates only the views whose mask overlaps
 * them. Bit 0x10 from invalidateAll overlaps every mask.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeFloorEnglishItemBindingImpl extends IncludeFloorEnglishItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public IncludeFloorEnglishItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns five views: index 0 is the LinearLayout root and 1 to 4 are text views. View 3
        // gets only a setGone value and never any text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeFloorEnglishItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the four setter bits, yet every mask in executeBindings
                // includes it, so this one bit refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Ids 34, 187, 118 and 32 are the same ids each setter passes to notifyPropertyChanged. A
        // non-null value of the wrong type makes the cast throw ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setNumerator(@Nullable String Numerator) {
        this.mNumerator = Numerator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setDef(@Nullable Boolean Def) {
        this.mDef = Def;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four fields are read on every pass, even when their bits are clear. Only the masks
        // below decide which views are touched.
        java.lang.String denominator = mDenominator;
        java.lang.String title = mTitle;
        java.lang.String numerator = mNumerator;
        java.lang.Boolean def = mDef;
        boolean defInverse = false;
        // 0x18 combines the def bit and the full-rebind bit. safeUnbox turns a null def into
        // false, so a def of null or false gives defInverse true, and a def of true gives false.
        if ((dirtyFlags & 0x18L) != 0) {

            defInverse = !(androidx.databinding.ViewDataBinding.safeUnbox(def));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Views 1 and 2 receive the inverted flag, while view 3 receives def itself, boxed and
            // possibly null. For def true the three values are false, false and true.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView1, defInverse);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView2, defInverse);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView3, def);
        }
        // 0x14 is the numerator bit or a full rebind. For example, a setNumerator call alone (0x4)
        // updates view 1's text and leaves the other texts untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, numerator);
        }
        // 0x11 is the denominator bit or a full rebind; the text goes into view 2.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, denominator);
        }
        // 0x12 is the title bit or a full rebind; the text goes into view 4, not view 3.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): denominator
        flag 1 (0x2L): title
        flag 2 (0x4L): numerator
        flag 3 (0x8L): def
    flag mapping end*/
}
