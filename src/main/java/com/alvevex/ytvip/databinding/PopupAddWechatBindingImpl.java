/*
 * Binds popup_add_wechat: the constructor walks the inflated tree once, collects the root and
 * three id-bearing views into a four-slot array, and passes them to the parent's fields. A long of
 * dirty bits records whether a binding pass is pending. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 * The dismiss listener is only stored, not applied to any view here.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public class PopupAddWechatBindingImpl extends PopupAddWechatBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so tv_pop_title goes to slot 1, tv_cancel to 2 and tv_confirm
    // to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_pop_title, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
  }
  @NonNull
  private final RoundFrameLayout mboundView0;

  public PopupAddWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array size: root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PopupAddWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched; the casts read slots 2, 3, 1 to match the
    // parent's order tvCancel, tvConfirm, tvPopTitle.
    super(bindingComponent, root, 0
        , (RoundTextView) bindings[2]
        , (RoundTextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RoundFrameLayout) bindings[0];
    // Clears the root's tag before setRootTag links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
    // 40 is the generated id of the "dismiss" variable
    if (40 == variableId) {
      // A value that is not a View.OnClickListener throws ClassCastException here; any other id
      // returns false.
      setDismiss((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDismiss(@Nullable android.view.View.OnClickListener Dismiss) {
    // Sets no dirty bit and requests no rebind, so a new listener starts no binding pass.
    this.mDismiss = Dismiss;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is evaluated, so a pass only zeroes the flags.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts as -1 (all bits set), so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private  long mDirtyFlags = -1L;
}
