/*
 * Concrete floor-title binding that keeps a bit set of pending changes in mDirtyFlags. setFloor
 * and invalidateAll only mark bits and ask for a rebind. The view writes happen later in
 * executeBindings, which reads and clears the bits under the object lock and then turns the
 * current FloorBean into texts and visibility flags. Bit 0x1 marks a new floor and bit 0x2 a full
 * refresh, and either bit triggers the same complete update.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class IncludeItemFloorTitlesBindingImpl extends IncludeItemFloorTitlesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id table, so all three views are located through
        // the binding tags that the library places on views with bound expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView floorNameText;
    @NonNull
    private final TextView floorSubNameText;

    public IncludeItemFloorTitlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills three slots: slot 0 is the root, and slots 1 and 2 hold the name and sub-name
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeItemFloorTitlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view found by tag has that tag cleared. setRootTag then links the root back to this
        // binding.
        this.floorTitle.setTag(null);
        this.floorNameText = (TextView) bindings[1];
        this.floorNameText.setTag(null);
        this.floorSubNameText = (TextView) bindings[2];
        this.floorSubNameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings fills every
        // view even if setFloor is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted, and it is the same id that setFloor reports through
        // notifyPropertyChanged. Any other id changes nothing and returns false, while a value of
        // the wrong type fails the cast.
        if (49 == variableId) {
            setFloor((com.alvevex.ytvip.bean.FloorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFloor(@Nullable com.alvevex.ytvip.bean.FloorBean Floor) {
        this.mFloor = Floor;
        synchronized(this) {
            // Or-ing the bit keeps a pending full refresh (0x2) from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setFloor that runs meanwhile
        // then sets a fresh bit for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.FloorBean floor = mFloor;
        java.lang.String floorNameFloorName = null;
        java.lang.String floorSubNameFloorSubName = null;
        boolean isShowTitle = false;
        boolean isFloorSubNameShow = false;
        boolean stringEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null floor, both texts stay null and isShowTitle stays false.
                if (floor != null) {
                    // read floor.floor_name
                    floorNameFloorName = floor.getFloor_name();
                    // read floor.floor_sub_name
                    floorSubNameFloorSubName = floor.getFloor_sub_name();
                    // read floor.isShowTitle
                    isShowTitle = floor.isIs_show_title();
                }


                // read floor.floor_sub_name.empty
                if (floorSubNameFloorSubName != null) {
                    stringEmpty = floorSubNameFloorSubName.isEmpty();
                }


                // read !(floor.floor_sub_name.empty)
                isFloorSubNameShow = !stringEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ViewBindingKt.setGone receives the flags computed above unchanged. Null texts go
            // straight to the TextView adapter.
            ViewBindingKt.setGone(this.floorTitle, isShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorNameText, floorNameFloorName);
            ViewBindingKt.setGone(this.floorSubNameText, isFloorSubNameShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorSubNameText, floorSubNameFloorSubName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
