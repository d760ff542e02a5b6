/*
 * Concrete binding for popup_comment_word_error. mapBindings walks the tree using the id table and
 * fills a seven-entry array, with slot 0 holding the RoundFrameLayout root and slots 1 to 6 the
 * identified views. The private constructor passes those views to the abstract parent in its field
 * order. Like the other popup bindings here, it binds no data: invalidateAll sets one dirty bit
 * and requests a rebind, and executeBindings only clears the flags.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundFrameLayout;
import com.alvevex.ytvip.R;

public class PopupCommentWordErrorBindingImpl extends PopupCommentWordErrorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_word, 1);
    sViewsWithIds.put(R.id.rcv_tags, 2);
    sViewsWithIds.put(R.id.et_comment, 3);
    sViewsWithIds.put(R.id.tv_text_limit, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
  }

  @NonNull
  private final RoundFrameLayout rootLayout;

  /**
   * All bits stay set until invalidateAll in the constructor replaces them with the single bit 1.
   */
  private long mDirtyFlags = -1L;

  public PopupCommentWordErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: one root plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PopupCommentWordErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map as etComment 3, ivClose 6, rcvTags 2, tvConfirm 5, tvTextLimit 4, tvWord 1.
    super(bindingComponent, root, 0, (EditText)bindings[3], (ImageView)bindings[6], (RecyclerView)bindings[2], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[1]);
    this.rootLayout = (RoundFrameLayout)bindings[0];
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
