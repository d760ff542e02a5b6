/*
 * Finds the seven file-node views through an id table and the root through its tag. It passes the
 * seven views to the superclass and keeps the ConstraintLayout root in a private field. No
 * variables are bound: setVariable stores nothing, and executeBindings only clears the flags that
 * invalidateAll set in the constructor.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class IncludeHandoutsFileNodeBindingImpl extends IncludeHandoutsFileNodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers 1 to 7 are positions in the array that mapBindings fills; slot 0 holds the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_file_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_folder, 3);
    sViewsWithIds.put(R.id.tv_memory, 4);
    sViewsWithIds.put(R.id.tv_status, 5);
    sViewsWithIds.put(R.id.iv_course_ziliao_lock, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

  public IncludeHandoutsFileNodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the seven id-mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private IncludeHandoutsFileNodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, so ivCourseZiliaoLock comes first even though
    // it sits in slot 6.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.alvevex.ytvip.widget.progressbar.CircleActionProgressBar) bindings[7]
        , (com.flyco.roundview.RoundTextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root's lookup tag is cleared; the other views were found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any id is reported as set, and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags ends the pending state; no view is touched.
      dirtyFlags = 0;
    }
  }
}
