/*
 * Pushes a MyBookBean into the address-book row. setItem stores the bean, marks it dirty and asks
 * for a rebind; executeBindings later reads the name, status and status label and writes them into
 * tvName and tvStatus. Pending work is tracked in mDirtyFlags under synchronized(this), so a
 * setter and a rebind pass on different threads cannot lose a flag. The constructor finds each
 * view once and ends with invalidateAll, so the first pass refreshes every bound view.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemPostAddressBookBindingImpl extends ItemPostAddressBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map sends view ids to slots in the bindings array: ll_content to 3, iv_img to 4 and
        // line to 5. Slots 0 to 2 (root, tvName, tvStatus) are found by binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flags: bit 0 = item, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    public ItemPostAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has six slots: the root layout, the two tagged text views and the
        // three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPostAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The lookup tags are cleared once the views are captured, and setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 alone makes the 0x3 mask in executeBindings pass, so every bound
                // view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending work, including the initial -1.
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
            setItem((com.alvevex.ytvip.bean.MyBookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.MyBookBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 records the item change; notifyPropertyChanged(101) informs this binding's
            // observers before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // this pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemName = null;
        com.alvevex.ytvip.bean.MyBookBean Item = mItem;
        com.alvevex.ytvip.bean.MyBookBean.SendStatus ItemStatus = null;
        boolean itemStatusHasSent = false;
        boolean itemStatusNull = false;
        java.lang.String ItemStatusDisplay = null;
        android.graphics.drawable.Drawable tvStatusTvStatusImageSignature = null;
        int tvStatusTvStatusAndroidColorColorHint = 0;
        int tvStatusImageSignature = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name, status and label null, which produces empty text
                // and the not-sent styling chosen below.
                if (Item != null) {
                    // read item.name
                    ItemName = Item.getName();
                    // read item.status
                    ItemStatus = Item.getStatus();
                    // read item.statusDisplay
                    ItemStatusDisplay = Item.getStatusDisplay();
                }


                if (ItemStatus != null) {
                    // read item.status == HAS_SENT
                    itemStatusHasSent = (ItemStatus) == (com.alvevex.ytvip.bean.MyBookBean.SendStatus.HAS_SENT);
                }
                // itemStatusNull ends up true exactly when the status is non-null, and that value
                // is what setGone receives for tvStatus.
                if (ItemStatus != null) {
                    // read item.status != null
                    itemStatusNull = (1) != (0);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusHasSent) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.status == HAS_SENT ? R.color.color_theme : R.color.color_hint
                tvStatusTvStatusAndroidColorColorHint = androidx.databinding.ViewDataBinding.getColorFromResource(tvStatus, itemStatusHasSent ? R.color.color_theme : R.color.color_hint);


                // read item.status == HAS_SENT ? R.drawable.ic_post_status_ing : R.drawable.ic_post_status_ok
                tvStatusImageSignature = itemStatusHasSent ? R.drawable.ic_post_status_ing : R.drawable.ic_post_status_ok;
                // Example: a status of HAS_SENT gives color_theme and ic_post_status_ing. Any
                // other status, or a missing item, gives color_hint and ic_post_status_ok.
                tvStatusTvStatusImageSignature = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStatus.getContext(), tvStatusImageSignature);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five view writes run together when the item changed or everything was
            // invalidated, since this layout has only one variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ItemName);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvStatus, itemStatusNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, ItemStatusDisplay);
            this.tvStatus.setTextColor(tvStatusTvStatusAndroidColorColorHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvStatus, tvStatusTvStatusImageSignature);
        }
    }
}
