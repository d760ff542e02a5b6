/*
 * Binds a tab item layout, a root FrameLayout with two TextViews, to two variables: a name string
 * and a checked flag. Each setter stores its value, sets a dirty bit under the object lock,
 * notifies property listeners and asks the data binding runtime for a rebind. executeBindings
 * later reads and clears the bits and pushes only the changed values into the views. Both text
 * views always receive the same name, while checked goes to setGone for the first view and its
 * negation for the second, so the two views always get opposite flags.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTabItemCourseMainSubjectBindingImpl extends LayoutTabItemCourseMainSubjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvMainSubject;
    @NonNull
    private final android.widget.TextView tvMainSubjectAlt;

    public LayoutTabItemCourseMainSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a three-slot array: slot 0 is the
        // root, and slots 1 and 2 are the two text views. No view is looked up by id here, since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTabItemCourseMainSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMainSubject = (android.widget.TextView) bindings[1];
        this.tvMainSubject.setTag(null);
        this.tvMainSubjectAlt = (android.widget.TextView) bindings[2];
        this.tvMainSubjectAlt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means "refresh everything". Both masks in executeBindings, 0x6 and
                // 0x5, include it, so the first pass after construction sets the text and the
                // setGone flags.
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
        // 113: name, 14: checked
        if (113 == variableId) {
            setName((String) variable);
        }
        else if (14 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean checked = mChecked;
        boolean javaLangBooleanCheckedBooleanCheckedNo = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // Example: a checked of null or false gives true here, because safeUnbox turns
                // null into false. A checked of true gives false.
                javaLangBooleanCheckedBooleanCheckedNo = !androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvMainSubject, checked);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvMainSubjectAlt, javaLangBooleanCheckedBooleanCheckedNo);
        }
        // Example: after setName alone the flags are 0x1. Since 0x1 & 0x6 is 0, only this text
        // block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainSubject, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainSubjectAlt, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): checked
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
