/*
 * Switches a unit item between its checked and unchecked looks: both the parent's background
 * drawable and the image view's visibility follow the checked value. setChecked stores the value,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings clears
 * the flags under the lock and reapplies both view properties when either bit is set.
 */
package com.alvevex.ytvip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class ItemSelectUnitBindingImpl extends ItemSelectUnitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The three text views carry ids but no binding tags, so mapBindings places them by id in
    // slots 2 to 4. Slots 0 and 1 hold the tagged parent and the image view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_position, 2);
    sViewsWithIds.put(R.id.tv_unit_name, 3);
    sViewsWithIds.put(R.id.tv_course_number, 4);
  }

  @NonNull
  private final ImageView mboundView1;

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x2; the field is only
   * touched inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ItemSelectUnitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemSelectUnitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Only the two views that carry binding expressions had binding tags to clear; setRootTag then
    // ties the binding to the root.
    this.llParent.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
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
    // 14 is the id setChecked passes to notifyPropertyChanged; any other id returns false.
    if (14 == variableId) {
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setChecked(@Nullable Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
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
    Boolean checked = mChecked;
    Drawable androidxDatabindingViewDataBindingSafeUnboxCheckedLlParentContextGetDrawableR0Drawable0X7f080178LlParentContextGetDrawableR0Drawable0X7f080129 = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
        androidxDatabindingViewDataBindingSafeUnboxChecked = ViewDataBinding.safeUnbox(checked);

        if((dirtyFlags & 0x3L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxChecked) {
              // Bits 0x4 and 0x8 only mark the chosen branch in the local copy.
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(checked) ? R.drawable.bg_custom_select_unit : R.drawable.shape_solid_bg_r12
        androidxDatabindingViewDataBindingSafeUnboxCheckedLlParentContextGetDrawableR0Drawable0X7f080178LlParentContextGetDrawableR0Drawable0X7f080129 = ((androidxDatabindingViewDataBindingSafeUnboxChecked) ? (AppCompatResources.getDrawable(llParent.getContext(), R.drawable.bg_custom_select_unit)) : (AppCompatResources.getDrawable(llParent.getContext(), R.drawable.shape_solid_bg_r12)));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setBackground(this.llParent, androidxDatabindingViewDataBindingSafeUnboxCheckedLlParentContextGetDrawableR0Drawable0X7f080178LlParentContextGetDrawableR0Drawable0X7f080129);
      // setGone receives the raw checked value, null included, rather than the unboxed value used
      // for the background.
      ViewBindingKt.setGone(this.mboundView1, checked);
    }
  }
}
