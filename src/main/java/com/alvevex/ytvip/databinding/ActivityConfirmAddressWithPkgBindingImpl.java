/*
 * Concrete binding for the address-confirmation layout: the constructor locates the views, and the
 * bound address item decides which of two panels is shown and what name, phone and address text
 * appear. Pending changes are tracked in the bit mask mDirtyFlags, guarded by synchronizing on
 * this. setItem and invalidateAll set bits and request a rebind; executeBindings later copies and
 * clears the mask under the lock, then pushes values into the views outside it. Bit 0x1 marks a
 * new item and bit 0x2 a full refresh, and either bit causes all five bound views to be updated.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ActivityConfirmAddressWithPkgBindingImpl extends ActivityConfirmAddressWithPkgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that is found by id lookup to its slot in the bindings array. Slots 0
        // to 5 are absent here; they hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 6);
        sViewsWithIds.put(R.id.tv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_address_title, 9);
        sViewsWithIds.put(R.id.iv_address_tag, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.fl_edit_address, 12);
        sViewsWithIds.put(R.id.fl_exchange_address, 13);
        sViewsWithIds.put(R.id.ll_noresult_title, 14);
        sViewsWithIds.put(R.id.rtv_add_address, 15);
        sViewsWithIds.put(R.id.rl_bottom, 16);
        sViewsWithIds.put(R.id.rtv_action, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final com.flyco.roundview.RoundRelativeLayout rlNoAddress;

    public ActivityConfirmAddressWithPkgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is the slot count, one more than the highest index, 17, used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmAddressWithPkgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[17]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views held in slots 0 to 5 have their tags cleared here.
        this.clAddress.setTag(null);
        this.clAddressTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlNoAddress = (com.flyco.roundview.RoundRelativeLayout) bindings[5];
        this.rlNoAddress.setTag(null);
        this.tvAddress.setTag(null);
        this.tvUserName.setTag(null);
        // invalidateAll replaces the all-ones initial mask with 0x2 and schedules the first bind.
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101 is the id this binding uses for the item variable. Any other id returns false and
        // leaves the state unchanged.
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.AddressBean.ResultsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.AddressBean.ResultsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any refresh bit that is already pending, so a setItem arriving before a
            // pending full rebind does not erase it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 101 are notified before the rebind is queued.
        notifyPropertyChanged(101);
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
            // Copying and resetting under the lock means a setItem that runs concurrently sets a
            // fresh bit and triggers another pass, instead of being wiped out by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetName = null;
        java.lang.String itemGetMobile = null;
        java.lang.String itemGetAllDesc = null;
        java.lang.String itemGetNameWithSpace = null;
        java.lang.String itemGetNameGetMobile = null;
        com.alvevex.ytvip.bean.AddressBean.ResultsBean item = mItem;
        boolean itemEqualsNull = false;
        boolean itemNotEqualsNull = false;

        // Mask 0x3 makes this block run after either setItem or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemGetAllDesc = item.getAllDesc();
                    itemGetName = item.getName();
                    itemGetMobile = item.getMobile();
                }
                itemEqualsNull = item == null;
                itemNotEqualsNull = item != null;
                // name and mobile, separated by a space
                itemGetNameWithSpace = itemGetName + " ";
                // For example, an item with name "A" and mobile "123" yields "A 123" for
                // tvUserName.
                itemGetNameGetMobile = itemGetNameWithSpace + itemGetMobile;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The address panel and its title receive the not-null flag, while rlNoAddress
            // receives the null flag, so the two groups are always given opposite values.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.clAddress, itemNotEqualsNull);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.clAddressTitle, itemNotEqualsNull);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.rlNoAddress, itemEqualsNull);
            // tvAddress receives the item's getAllDesc result, or null when there is no item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemGetAllDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemGetNameGetMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
