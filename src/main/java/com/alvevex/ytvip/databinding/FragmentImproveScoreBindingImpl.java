/*
 * Concrete binding for fragment_improve_score. The constructor has mapBindings walk the inflated
 * tree into a 17-slot array using the id-to-slot table in the static block, then casts each slot
 * into the matching field of the parent. The layout has no variables or expressions, so the dirty
 * flag only tracks whether a rebind was requested: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.alvevex.ytvip.R;

public class FragmentImproveScoreBindingImpl extends FragmentImproveScoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots for views looked up by id. Slot 0 is kept for the root CoordinatorLayout, so the 16
   * entries run 1 to 16 and mapBindings is asked for 17 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.tv_title_tip, 2);
    sViewsWithIds.put(R.id.tv_info_title, 3);
    sViewsWithIds.put(R.id.tv_school_level, 4);
    sViewsWithIds.put(R.id.tv_school_city, 5);
    sViewsWithIds.put(R.id.tv_target_score, 6);
    sViewsWithIds.put(R.id.tv_estimate_score, 7);
    sViewsWithIds.put(R.id.iv_risk_assessment_title, 8);
    sViewsWithIds.put(R.id.rcv_risk, 9);
    sViewsWithIds.put(R.id.cl_teacher_plan, 10);
    sViewsWithIds.put(R.id.cl_content, 11);
    sViewsWithIds.put(R.id.iv_teacher_header, 12);
    sViewsWithIds.put(R.id.iv_target_add_wechat, 13);
    sViewsWithIds.put(R.id.tv_content_title, 14);
    sViewsWithIds.put(R.id.tv_target_conclusion, 15);
    sViewsWithIds.put(R.id.rcv_improve_score, 16);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentImproveScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentImproveScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the table above. For example, app_bar_layout was put at 1, so
    // bindings[1] becomes appBarLayout. The 0 is the local field count, since nothing in this
    // layout is observed.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[10]
        , (ImageView) bindings[8]
        , (ImageView) bindings[13]
        , (ImageView) bindings[12]
        , (RecyclerView) bindings[16]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        , (RoundTextView) bindings[2]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply, so a pass only resets the flags. The constructor's invalidateAll
    // has already overwritten the field's all-ones start value with 1.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
