/*
 * Concrete binding for the main progress item. It maps four views out of the inflated layout, then
 * keeps a bit mask of changed inputs so that executeBindings rewrites the title only when the item
 * or a full refresh calls for it. setItem and invalidateAll set bits and ask for a rebind.
 * executeBindings later swaps the mask to zero under the same lock and rebuilds the title from the
 * bean's seq, which is the only view it writes.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemClockMainProgressBindingImpl extends ItemClockMainProgressBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The two image views are found by resource id and go to slots 2 and 3 of the bindings array.
    // Slots 0 and 1, the parent layout and the title, are filled by mapBindings, matching the
    // casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_1, 2);
    sViewsWithIds.put(R.id.iv_2, 3);
  }

  public ItemClockMainProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemClockMainProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags these two views carried for mapping, so that tag slot is free afterwards.
    this.llParent.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 alone is enough, because every check in executeBindings tests mask 0x3,
        // which includes it.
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
    if (101 == variableId) {
      setItem((com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean.CumulativeRewardBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean.CumulativeRewardBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear that property 101 changed at once; the view itself changes
    // only when the queued rebind runs.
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
    // The mask is copied and zeroed under the lock, so a setter that runs meanwhile marks a fresh
    // rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object itemSeq = null;
    java.lang.String itemSeqText = null;
    com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean.CumulativeRewardBean item = mItem;

    // Example: seq 7 gives the text 7 followed by the literal suffix. With a null item, itemSeq
    // stays null and concatenation produces the text null followed by the suffix.
    if ((dirtyFlags & 0x3L) != 0) {


        if (item != null) {
          // read item.seq
          itemSeq = item.getSeq();
        }


        // read (item.seq) + ("天")
        itemSeqText = itemSeq + "天";
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemSeqText);
    }
  }
  /**
   * All bits are set at first; invalidateAll in the constructor replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* dirty flag bits
      0x1L: item
      0x2L: full rebind
  */
}
