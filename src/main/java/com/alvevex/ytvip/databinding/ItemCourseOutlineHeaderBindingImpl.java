/*
 * Binds a course-outline header row: a FrameLayout root holding one TextView whose text and start
 * drawable depend on two variables, an audition flag and a name. Each setter stores its value,
 * sets a dirty bit under the object lock and requests a rebind. executeBindings later takes the
 * bits and pushes only the affected results to the view. The constructor calls invalidateAll, so
 * the first pass writes everything.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemCourseOutlineHeaderBindingImpl extends ItemCourseOutlineHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts at -1 so every bit reads as dirty, but the constructor's invalidateAll narrows it to
     * the full-refresh bit 0x4; bit 0x1 marks the audition flag and 0x2 the name.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseOutlineHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds two bound views, so the bindings array has two slots; no includes or
        // id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCourseOutlineHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here because 0x4 is part of both masks tested
            // in executeBindings (0x7 and 0x5), so one pass rewrites the text and the drawable.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (69 == variableId) {
            setIsAudition((java.lang.Boolean) variable);
        } else if (113 == variableId) {
            setName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsAudition(@Nullable java.lang.Boolean IsAudition) {
        this.mIsAudition = IsAudition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the view changes; the view itself is updated later, in the
        // pass that requestRebind schedules.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them under the lock means a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAudition = mIsAudition;
        java.lang.String name = mName;
        boolean isAuditionValue = false;
        java.lang.String title = null;
        android.graphics.drawable.Drawable titleDrawable = null;

        // Mask 0x7 matches any change; a null flag unboxes to false, so a missing value shows the
        // name with the non-audition drawable.
        if ((dirtyFlags & 0x7L) != 0) {
            // read safeUnbox(isAudition)
            isAuditionValue = androidx.databinding.ViewDataBinding.safeUnbox(isAudition);
            if ((dirtyFlags & 0x7L) != 0) {
                if (isAuditionValue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The drawable is reloaded only when the flag changed or on full refresh (mask 0x5); a
            // name-only change (0x2) leaves it as it was.
            if ((dirtyFlags & 0x5L) != 0) {

                if (isAuditionValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                titleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvTitle.getContext(),
                        isAuditionValue ? R.drawable.ic_course_outline_audition : R.drawable.ic_course_outline);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The flag is read again on every change, so a new name never replaces the fixed
            // audition title. Example: flag true with name "X" gives the fixed string; flag false
            // or null gives "X".
            title = isAuditionValue ? "试听课" : name;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setCompoundDrawableStart(this.tvTitle, titleDrawable);
        }
    }
}
