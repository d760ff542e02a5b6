/*
 * Concrete binding for the post address screen. It locates the layout's views, tracks pending
 * changes in a two-bit mask, and on rebind writes the current Address into the address block.
 * setItem and invalidateAll set a bit and request a rebind. executeBindings takes and clears the
 * mask under lock and, when either bit is set, reads phone, full description and name. It passes
 * whether an address exists to setGone for clAddress and shows the name and phone joined by one
 * space.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActMyPostAddressLayoutBindingImpl extends ActMyPostAddressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 10, which the constructor casts. Slots 0 to 3 are not
        // listed; they are the root and the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_address_tag, 6);
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.iv_tab_tag, 8);
        sViewsWithIds.put(R.id.vp_content, 9);
        sViewsWithIds.put(R.id.wx_official, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActMyPostAddressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10, the highest of which is wxOfficial.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActMyPostAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (com.alvevex.ytvip.widget.WxOfficial) bindings[10]
            );
        // clAddress, tvAddress and tvUserName all receive values in executeBindings. Their tags,
        // like the root's, are cleared before invalidateAll schedules the first pass.
        this.clAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 forces a full pass. It replaces both the all-ones start value and any
                // pending 0x1.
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
        boolean variableSet = true;
        // 101 is the generated id of the "item" variable
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.ConfirmAddressUrlBean.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.ConfirmAddressUrlBean.Address Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 101 changed, then schedules
        // executeBindings to apply the new item.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock means any setItem made after this point sets a new
            // bit and leads to another pass.
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.ConfirmAddressUrlBean.Address item = mItem;
        java.lang.String itemPhone = null;
        java.lang.String itemAllDesc = null;
        boolean itemNotNull = false;
        java.lang.String itemName = null;
        java.lang.String stringValue = null;

        // Either a new item (0x1) or a full invalidate (0x2) recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // itemNotNull and the getter reads test the same condition. A null item therefore
                // gives false for setGone and null for the address text.
                if(item != null) {
                    itemNotNull = true;
                }
                if (item != null) {
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.allDesc
                    itemAllDesc = item.getAllDesc();
                    // read item.name
                    itemName = item.getName();
                }


                // read (item.name) + (" ")
                stringValue = (itemName) + (" ");


                // read ((item.name) + (" ")) + (item.phone)
                itemPhone = (stringValue) + (itemPhone);
        }
        // itemPhone now holds the combined label: name "X" and phone "123" give "X 123". With a
        // null item, the concatenation gives "null null".
        if ((dirtyFlags & 0x3L) != 0) {

            // setGone receives true only when an item is set.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.clAddress, itemNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemAllDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
