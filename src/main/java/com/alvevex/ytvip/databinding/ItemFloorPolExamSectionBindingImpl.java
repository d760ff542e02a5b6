/*
 * Concrete binding for item_floor_pol_exam_section. It finds the root LinearLayout, the
 * section-name TextView and the course-section RecyclerView in the inflated tree and hands the
 * last two to the base class. The layout has no variables, so executeBindings only clears the
 * dirty flag, setVariable accepts any id, and onFieldChange reports no change.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public class ItemFloorPolExamSectionBindingImpl extends ItemFloorPolExamSectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
    // is why three slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_section_name, 1);
    sViewsWithIds.put(R.id.rcv_course_sections, 2);
  }

  public ItemFloorPolExamSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push to the views; clearing the flag is all that makes
      // hasPendingBindings turn false.
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit this binding uses, then schedules a pass that only clears it again.
        mDirtyFlags = 0x00000001L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts every id and stores nothing, because this layout declares no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ItemFloorPolExamSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the RecyclerView and slot 1 the TextView, matching the indexes put into
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding on that view can return this
    // object later.
    setRootTag(root);
    invalidateAll();
  }
}
