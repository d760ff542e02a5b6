/*
 * Concrete binding for popup_comment_lead. The static table assigns slots 1 to 5 to the identified
 * views, and mapBindings collects them with the root into a six-entry array. The constructor
 * passes them to the abstract parent, keeps the LinearLayout root privately and marks itself
 * dirty. No variables or observed fields exist, so executeBindings has no view work and only
 * resets the dirty flags.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public class PopupCommentLeadBindingImpl extends PopupCommentLeadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.rcv_rating, 2);
    sViewsWithIds.put(R.id.et_comment, 3);
    sViewsWithIds.put(R.id.tv_text_limit, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public PopupCommentLeadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: slot 0 for the root and 1 to 5 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PopupCommentLeadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameters follow the parent's field order, not slot order: etComment is slot 3, ivClose 1,
    // rcvRating 2, tvConfirm 5, tvTextLimit 4.
    super(bindingComponent, root, 0, (EditText)bindings[3], (ImageView)bindings[1], (RecyclerView)bindings[2], (TextView)bindings[5], (TextView)bindings[4]);
    // Slot 0 holds the root, which must be a LinearLayout for this cast to succeed.
    this.rootLayout = (LinearLayout)bindings[0];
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
