/*
 * Builds the concrete binding for item_one_to_one_course. The public constructor locates the views
 * through a static id-to-slot table and passes them, cast, to the parent's fields, then marks the
 * binding dirty. No variables or expressions are bound here, so a rebind only clears the dirty
 * flag. The flag is read and written under the instance lock, so invalidateAll, hasPendingBindings
 * and executeBindings see one consistent value.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public class ItemOneToOneCourseBindingImpl extends ItemOneToOneCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must agree with the indexes read in the private constructor. For example,
    // R.id.tv_check_playback is put at 8 and bindings[8] becomes tvCheckPlayback. Slot 0 is kept
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_course_time, 2);
    sViewsWithIds.put(R.id.view_divide, 3);
    sViewsWithIds.put(R.id.tv_teacher, 4);
    sViewsWithIds.put(R.id.tv_platform, 5);
    sViewsWithIds.put(R.id.tv_subject, 6);
    sViewsWithIds.put(R.id.tv_is_confirm, 7);
    sViewsWithIds.put(R.id.tv_check_playback, 8);
    sViewsWithIds.put(R.id.tv_confirm_course, 9);
    sViewsWithIds.put(R.id.tv_evaluate, 10);
    sViewsWithIds.put(R.id.view_divide_bottom, 11);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemOneToOneCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots cover the root at 0 plus the eleven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemOneToOneCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (RoundTextView) bindings[5]
        , (RoundTextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (View) bindings[3]
        , (View) bindings[11]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
    // found from that view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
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
      // Nothing is stored, and true is returned for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views, so clearing the flag is the entire rebind. The flag field
      // starts with all 64 bits set, so a pending rebind is reported from construction on.
      mDirtyFlags = 0;
    }
  }

    // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
