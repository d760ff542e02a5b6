/*
 * Renders an address ResultsBean and a selection flag in the exchange-address row. Each setter
 * stores its value, sets its own dirty bit under the lock and requests a rebind. executeBindings
 * copies the bits and recomputes only the views tied to the changed variable, so toggling
 * hasSelect swaps the check icon without rewriting the texts. The constructor captures all four
 * views, clears their lookup tags and calls invalidateAll, so the first pass fills everything.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemPostAddressExchangeBindingImpl extends ItemPostAddressExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id; all four are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags: bit 0 = item, bit 1 = hasSelect, bit 2 = invalidate all
    private long mDirtyFlags = -1L;

    public ItemPostAddressExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root ConstraintLayout (0), tvName (1), the address text view (2)
        // and ivCheck (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPostAddressExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.clParent.setTag(null);
        this.ivCheck.setTag(null);
        // This text view has no public field; it receives the full address description.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone satisfies both masks: 0x5 for the item and 0x6 for hasSelect.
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
        // 101: id of the "item" variable, 59: id of the "hasSelect" variable
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.AddressBean.ResultsBean) variable);
        }
        else if (59 == variableId) {
            setHasSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasSelect(@Nullable java.lang.Boolean HasSelect) {
        this.mHasSelect = HasSelect;
        synchronized(this) {
            // Bit 1 triggers only the check-icon branch of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.AddressBean.ResultsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 triggers only the text branch of executeBindings.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that fires mid-pass sets a fresh bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.AddressBean.ResultsBean item = mItem;
        java.lang.String javaLangStringItemGetName = null;
        java.lang.String itemGetName = null;
        java.lang.String itemGetMobile = null;
        java.lang.String itemGetAllDesc = null;
        java.lang.String javaLangStringItemGetNameItemGetMobile = null;
        java.lang.Boolean hasSelect = mHasSelect;
        android.graphics.drawable.Drawable ivCheckDrawable = null;
        boolean hasSelectUnboxed = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all three strings stay null, and tvName reads "null  null"
                // because Java concatenation prints null as "null". Example: name "A" and mobile
                // "123" give "A  123".
                if (item != null) {
                    // read item.name
                    itemGetName = item.getName();
                    // read item.mobile
                    itemGetMobile = item.getMobile();
                    // read item.allDesc
                    itemGetAllDesc = item.getAllDesc();
                }
                // read item.name + "  "
                javaLangStringItemGetName = (itemGetName) + ("  ");


                // read (item.name + "  ") + item.mobile
                javaLangStringItemGetNameItemGetMobile = (javaLangStringItemGetName) + (itemGetMobile);
        }
        // safeUnbox turns a null hasSelect into false, so an unset flag shows
        // ic_exchange_address_no and true shows ic_exchange_address_ok.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(hasSelect)
                hasSelectUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hasSelect);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasSelectUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(hasSelect) ? R.drawable.ic_exchange_address_ok : R.drawable.ic_exchange_address_no
                ivCheckDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), hasSelectUnboxed ? R.drawable.ic_exchange_address_ok : R.drawable.ic_exchange_address_no);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when the hasSelect bit or the invalidate-all bit is set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, ivCheckDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when the item bit or the invalidate-all bit is set; mboundView2 shows
            // allDesc, and tvName shows the combined name and mobile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetAllDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringItemGetNameItemGetMobile);
        }
    }
}
