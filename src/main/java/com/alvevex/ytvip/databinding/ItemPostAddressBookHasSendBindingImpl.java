/*
 * Concrete binding for item_post_address_book_has_send. The constructor finds the root card and
 * four views by id, then invalidates. setItem only stores the bean for getItem, without marking
 * anything dirty, and executeBindings only clears the flags, so this class writes no view content
 * itself.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemPostAddressBookHasSendBindingImpl extends ItemPostAddressBookHasSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header, tag image, description and child list take slots 1 to 4; slot 0 is the root
        // card.
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_tag, 2);
        sViewsWithIds.put(R.id.tv_express_desc, 3);
        sViewsWithIds.put(R.id.rv_child, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    /**
     * Starts at -1 so that hasPendingBindings reports work before the first pass; invalidateAll
     * then narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ItemPostAddressBookHasSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five slots: the root card plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPostAddressBookHasSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // The card's lookup tag is cleared once it is captured, and setRootTag ties the root view
        // to this binding.
        this.rootCard.setTag(null);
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
        // 101: id of the "item" variable
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.HasSendBookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.HasSendBookBean Item) {
        // No dirty bit is set and no rebind is requested, so changing the item does not lead to
        // executeBindings.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no view here is bound to a variable.
            mDirtyFlags = 0;
        }
    }
}
