/*
 * Concrete binding for the post-address screen that turns the three variables into view state.
 * Each setter stores its value, ORs in its own dirty bit (0x1 item, 0x2 singleRewardBean, 0x4
 * rewardDes), notifies listeners of the property and requests a rebind. invalidateAll instead sets
 * 0x8, which every mask in executeBindings includes. executeBindings takes a snapshot of the bits
 * and clears them. It then reads the variables once and updates only the views whose inputs
 * changed: address visibility and texts from item, tvName from the reward bean, and a private
 * TextView from rewardDes.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActivityYcylPostAddressBindingImpl extends ActivityYcylPostAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are left for the views that receive bound values, which is why the mapped
        // ids start at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 8);
        sViewsWithIds.put(R.id.tv_back, 9);
        sViewsWithIds.put(R.id.iv_step, 10);
        sViewsWithIds.put(R.id.cl_subject, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.iv_tag, 13);
        sViewsWithIds.put(R.id.tv_address_title, 14);
        sViewsWithIds.put(R.id.iv_address_tag, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.fl_edit_address, 17);
        sViewsWithIds.put(R.id.fl_exchange_address, 18);
        sViewsWithIds.put(R.id.ll_noresult_title, 19);
        sViewsWithIds.put(R.id.rtv_add_address, 20);
        sViewsWithIds.put(R.id.rl_bottom, 21);
        sViewsWithIds.put(R.id.rtv_action, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no id and no public field; the rewardDes text reaches it only through this reference.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the item-is-null flag, the opposite of the two address containers.
     */
    @NonNull
    private final com.flyco.roundview.RoundRelativeLayout mboundView7;

    public ActivityYcylPostAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root, the seven views with bound values and the fifteen id views mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityYcylPostAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot assigned in the static block. For example, clAddress is
        // the first parameter but slot 4, and tvName is slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[22]
            , (com.flyco.roundview.RoundTextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on each view that gets a bound value, which are the ones in slots 0 to
        // 7.
        this.clAddress.setTag(null);
        this.clAddressTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.flyco.roundview.RoundRelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit separate from the three variable bits. Because each mask below
                // includes it, a full invalidation refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or from invalidateAll, counts as pending until
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 101 item, 165 singleRewardBean, 141 rewardDes
        boolean variableSet = true;
        // An id outside these three returns false, so callers can tell the variable belongs to
        // another binding.
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.AddressBean.ResultsBean) variable);
        }
        else if (165 == variableId) {
            setSingleRewardBean((com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean.SingleRewardBean) variable);
        }
        else if (141 == variableId) {
            setRewardDes((java.lang.String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the change; super.requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setSingleRewardBean(@Nullable com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean.SingleRewardBean SingleRewardBean) {
        this.mSingleRewardBean = SingleRewardBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setRewardDes(@Nullable java.lang.String RewardDes) {
        this.mRewardDes = RewardDes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so there is no field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock the setters use. A setter that runs
        // during binding therefore sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.AddressBean.ResultsBean item = mItem;
        com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean.SingleRewardBean singleRewardBean = mSingleRewardBean;
        java.lang.String rewardDes = mRewardDes;
        java.lang.String itemNameMobile = null;
        boolean itemNull = false;
        boolean itemNotNull = false;
        java.lang.String itemAllDesc = null;
        java.lang.String singleRewardBeanPhysicalName = null;

        // 0x9 is the item bit 0x1 plus the full-invalidation bit 0x8. After only setRewardDes, the
        // flags are 0x4, and 0x4 & 0x9 is 0, so this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                java.lang.String itemName = null;
                java.lang.String itemMobile = null;

                // With a null item all three strings stay null. The join below then yields the
                // text "null null", while name "A" and mobile "1" give "A 1".
                if (item != null) {
                    itemAllDesc = item.getAllDesc();
                    itemName = item.getName();
                    itemMobile = item.getMobile();
                }

                itemNull = (item) == (null);
                itemNotNull = (item) != (null);
                // "name mobile", built even when item is null
                itemNameMobile = itemName + " " + itemMobile;
        }
        // 0xa is 0x2 (singleRewardBean) plus 0x8; a null bean leaves the name null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (singleRewardBean != null) {
                    singleRewardBeanPhysicalName = singleRewardBean.getPhysicalName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The two address containers get itemNotNull and mboundView7 gets itemNull, so each
            // side always receives the opposite flag.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.clAddress, itemNotNull);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.clAddressTitle, itemNotNull);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView7, itemNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemAllDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemNameMobile);
        }
        // 0xc is 0x4 (rewardDes) plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rewardDes);
        }
        // Uses the same 0xa mask as the read above, so tvName changes only when the bean was set
        // or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, singleRewardBeanPhysicalName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
