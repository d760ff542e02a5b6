/*
 * Concrete binding for the new home fragment layout: it locates 22 views, hands them to
 * FragmentHomeNewBinding, and tracks a single dirty bit. There is no included layout. The root
 * SwipeRefreshLayout takes slot 0, and each of the 21 ids maps to one of slots 1 to 21. With no
 * observed fields and an empty binding pass, invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear that bit.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers are indices into the array from mapBindings; for example fl_living is slot 21,
    // which the private constructor passes first, as flLiving.
    sViewsWithIds.put(R.id.smart_refresh, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.iv_header_custom_bg, 3);
    sViewsWithIds.put(R.id.iv_header_custom_bg_bottom, 4);
    sViewsWithIds.put(R.id.iv_head_temp, 5);
    sViewsWithIds.put(R.id.ll_fake_toolbar, 6);
    sViewsWithIds.put(R.id.ll_home_container, 7);
    sViewsWithIds.put(R.id.view_anchor, 8);
    sViewsWithIds.put(R.id.iv_close_bottom_live, 9);
    sViewsWithIds.put(R.id.rl_bottom_live, 10);
    sViewsWithIds.put(R.id.ll_bottom_live, 11);
    sViewsWithIds.put(R.id.tv_bottom_float_title, 12);
    sViewsWithIds.put(R.id.iv_float_play, 13);
    sViewsWithIds.put(R.id.iv_float_close, 14);
    sViewsWithIds.put(R.id.rl_header, 15);
    sViewsWithIds.put(R.id.iv_float_header, 16);
    sViewsWithIds.put(R.id.sv_bottom_expand_live, 17);
    sViewsWithIds.put(R.id.sv_bottom_close_live, 18);
    sViewsWithIds.put(R.id.iv_novice_gift, 19);
    sViewsWithIds.put(R.id.small_window, 20);
    sViewsWithIds.put(R.id.fl_living, 21);
  }

  public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 slots: the root in slot 0 plus the 21 ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.alvevex.ytvip.ui.course.widget.HomeSmallWindowView) bindings[20]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[17]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[12]
        , (com.alvevex.ytvip.ui.main.widget.HomeCourseAnchorView) bindings[8]
        );
    // Slot 0 is the root, exposed as swipeLoadView; its tag is cleared before setRootTag attaches
    // this binding.
    this.swipeLoadView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // One bit marks a pending pass; it replaces the all-ones initial value set at the field.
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
    // No variable id is handled; the value is dropped and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; this pass writes to no view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
