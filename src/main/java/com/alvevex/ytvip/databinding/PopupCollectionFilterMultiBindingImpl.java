/*
 * Concrete binding for popup_collection_filter_multi. The static table gives each identified view
 * a slot, and mapBindings fills a four-entry array from the tree. The private constructor passes
 * slots 1 to 3 up as the public views and keeps slot 0 as the RoundLinearLayout root. Dirty-flag
 * handling is minimal: invalidateAll sets one bit and requests a rebind, and executeBindings just
 * clears the flags, because nothing is bound to data.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;

public class PopupCollectionFilterMultiBindingImpl extends PopupCollectionFilterMultiBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots start at 1 because slot 0 is kept for the root; 1 root plus these 3 ids gives the size
    // 4 passed to mapBindings.
    sViewsWithIds.put(R.id.tv_negative, 1);
    sViewsWithIds.put(R.id.tv_positive, 2);
    sViewsWithIds.put(R.id.rcv_options, 3);
  }

  @NonNull
  private final RoundLinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public PopupCollectionFilterMultiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PopupCollectionFilterMultiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: rcvOptions is slot 3, tvNegative 1, tvPositive 2.
    super(bindingComponent, root, 0, (RecyclerView)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
    // The root must be a RoundLinearLayout or this cast throws.
    this.rootLayout = (RoundLinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0)
        return true;
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}
