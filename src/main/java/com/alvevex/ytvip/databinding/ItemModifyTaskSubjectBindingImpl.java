/*
 * Binds one row of a subject list by pushing a ModifySubject item's name and changed flag, plus a
 * Boolean selection state, into a ConstraintLayout that holds a text view and two icons. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. Bit
 * 0x4 marks a full refresh, so the masks 0x5 and 0x6 fire either on their own variable or on a
 * full refresh.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.alvevex.ytvip.R;

public class ItemModifyTaskSubjectBindingImpl extends ItemModifyTaskSubjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView selectIcon;
    @NonNull
    private final android.widget.ImageView changedIcon;
    @NonNull
    private final android.widget.TextView subjectNameText;

    public ItemModifyTaskSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the layout into an array, and the private
        // constructor below reads them by fixed index: 0 root, 1 name text, 2 select icon, 3
        // changed icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemModifyTaskSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectNameText = (android.widget.TextView) bindings[1];
        this.subjectNameText.setTag(null);
        this.selectIcon = (android.widget.ImageView) bindings[2];
        this.selectIcon.setTag(null);
        this.changedIcon = (android.widget.ImageView) bindings[3];
        this.changedIcon.setTag(null);
        setRootTag(root);
        // The field initializer has already filled mDirtyFlags with all ones; invalidateAll
        // narrows it to the full-refresh bit 0x4 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending 0x1 or 0x2 bits can be dropped because 0x4
                // alone already makes both masks 0x5 and 0x6 match.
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
        // Id 101 routes to setItem and 91 to setIsSelect; any other id returns false so the caller
        // learns this layout has no such variable. A value of the wrong type fails the cast.
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.course2024.ModifySubject) variable);
        }
        else if (91 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.course2024.ModifySubject Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear, so a set
            // racing a rebind either lands in the snapshot or stays for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so setters called while views update add their
        // bits for a fresh pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.alvevex.ytvip.bean.course2024.ModifySubject item = mItem;
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.String javaLangStringItemSubjectName = null;
        android.graphics.drawable.Drawable subjectNameTextIsSelectShapeModifyTaskSubjectSelectSubjectNameTextIsSelectShapeSolidF6f6f8R6 = null;
        java.lang.Boolean itemChanged = null;
        boolean isSelectBoolean = false;

        // 0x5 is the item bit 0x1 plus the refresh bit 0x4. If item is null, the name and changed
        // values stay null and are still passed to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.subjectName
                    javaLangStringItemSubjectName = item.getSubjectName();
                    // read item.changed
                    itemChanged = item.getChanged();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read isSelect
                isSelectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelectBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isSelect ? @drawable/shape_modify_task_subject_select : @drawable/shape_solid_f6f6f8_r6
                subjectNameTextIsSelectShapeModifyTaskSubjectSelectSubjectNameTextIsSelectShapeSolidF6f6f8R6 = AppCompatResources.getDrawable(subjectNameText.getContext(), isSelectBoolean ? R.drawable.shape_modify_task_subject_select : R.drawable.shape_solid_f6f6f8_r6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subjectNameText, subjectNameTextIsSelectShapeModifyTaskSubjectSelectSubjectNameTextIsSelectShapeSolidF6f6f8R6);
            // selectIcon receives the raw Boolean rather than the unboxed value, so null reaches
            // setGone unchanged.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.selectIcon, isSelect);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectNameText, javaLangStringItemSubjectName);
            // changedIcon also gets the raw Boolean from the item, null when item is null.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.changedIcon, itemChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
