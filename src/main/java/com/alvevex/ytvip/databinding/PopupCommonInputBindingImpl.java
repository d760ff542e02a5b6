/*
 * Concrete binding for popup_common_input. It maps the tree into a five-entry array using the id
 * table, then passes slot 0 as the public rootView and slots 1 to 4 as the other views. It tags
 * the root and requests an initial rebind. Since no variables are bound, executeBindings only
 * resets the dirty flags.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class PopupCommonInputBindingImpl extends PopupCommonInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.et_content, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
    sViewsWithIds.put(R.id.tv_back, 4);
  }

  private long mDirtyFlags = -1L;

  public PopupCommonInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 plus four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PopupCommonInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // etContent is slot 2, rootView 0, tvBack 4, tvConfirm 3, tvTitle 1.
    super(bindingComponent, root, 0, (EditText)bindings[2], (FrameLayout)bindings[0], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[1]);
    // The root is reached through the parent's rootView field, so this class keeps no separate
    // root field.
    this.rootView.setTag(null);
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
    // Holds no variables: any id is accepted, the value is ignored, and true is returned.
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
