/*
 * Concrete binding for this reward item that writes two views: tvDes from the item's remark, and
 * tvPosition from a prefix plus the position. setItem and setPosition mark a bit in mDirtyFlags
 * and queue a rebind. executeBindings snapshots and clears the mask, then rewrites each view only
 * if its input or a full rebind is marked. The description shown is the item's remark, not the
 * rewardDes input.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemClockRewordNewBindingImpl extends ItemClockRewordNewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvTitle and tvReceive are looked up by id into slots 3 and 4; slots 0 to 2 come from mapping
    // tags, matching the constructor's casts.
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_receive, 4);
  }

  public ItemClockRewordNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemClockRewordNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Only the three tag-mapped views have their mapping tags cleared; the two views found by id
    // are not touched.
    this.llParent.setTag(null);
    this.tvDes.setTag(null);
    this.tvPosition.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies in both masks tested in executeBindings, 0x11 and 0x12, so it refreshes both
        // views.
        mDirtyFlags = 0x10L;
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
    // Any id other than these four returns false, so the caller knows the variable was not taken.
    boolean variableSet = true;
    if (101 == variableId) {
      setItem((com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean.SingleRewardBean) variable);
    }
    else if (131 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (156 == variableId) {
      setShowLine((java.lang.Boolean) variable);
    }
    else if (141 == variableId) {
      setRewardDes((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }
  public void setRewardDes(@Nullable String RewardDes) {
    this.mRewardDes = RewardDes;
  }
  public void setShowLine(@Nullable Boolean ShowLine) {
    this.mShowLine = ShowLine;
  }
  public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean.SingleRewardBean Item) {
    this.mItem = Item;
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
    com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean.SingleRewardBean item = mItem;
    java.lang.Integer position = mPosition;
    java.lang.String itemRemark = null;
    java.lang.String positionText = null;

    // Example: setItem alone gives mask 0x1, which meets 0x11 but not 0x12, so only tvDes is
    // rewritten. A null item leaves itemRemark null, and tvDes is set from null.
    if ((dirtyFlags & 0x11L) != 0) {


        if (item != null) {
          // read item.remark
          itemRemark = item.getRemark();
        }
    }
    // Position 5 yields the prefix followed by 5; a null position appends the text null.
    if ((dirtyFlags & 0x12L) != 0) {

            // read "福利"+(position)
            positionText = "福利"+position;
    }
    if ((dirtyFlags & 0x11L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, itemRemark);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, positionText);
    }
  }
  /**
   * After construction, only bits 0x1, 0x2 and 0x10 are ever set on this field, matching the masks
   * tested above.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* dirty flag bits
      0x1L: item
      0x2L: position
      0x10L: full rebind
  */
}
