/*
 * Concrete binding for pop_clock_reward that finds its views once and tracks one dirty bit. The
 * constructor maps the view tree into a five-slot array and hands the slots to the parent. It then
 * clears the lookup tags and marks the binding dirty. requestRebind schedules executeBindings,
 * whose only work is to put the close-icon glyph on the close TextView. The layout has no
 * variables or observed fields, so only invalidateAll causes the icon to be applied again.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.TextViewBindingKt;

public class PopClockRewardBindingImpl extends PopClockRewardBinding {

  /**
   * The layout has no include tags, so mapBindings gets no included-layout table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the close text,
    // are not listed because mapBindings finds them by their tags.
    sViewsWithIds.put(R.id.ll_layout, 2);
    sViewsWithIds.put(R.id.iv_bg, 3);
    sViewsWithIds.put(R.id.recy_list, 4);
  }

  public PopClockRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 sizes the bindings array as slots 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PopClockRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example, ivBg
    // comes from slot 3 but is the second view argument.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        );
    // Clears the tags mapBindings used to find these two views, freeing them for other use.
    this.clParent.setTag(null);
    this.tvClose.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit so the first executeBindings applies the icon.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since this binding has only one bit to keep.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A non-zero mask means a scheduled pass has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared under the lock, so an invalidateAll that arrives after this
    // point sets the bit again and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The icon string is looked up through the view's own resources each time the bit is set.
      TextViewBindingKt.setIconFont(this.tvClose, this.tvClose.getResources().getString(R.string.icon_close_round));
    }
  }
  // dirty flags; all bits set until the first full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
