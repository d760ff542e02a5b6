/*
 * Concrete binding for the training widget. It collects the layout's views into numbered slots,
 * passes the two views with ids up to the parent, and keeps a dirty flag even though nothing in
 * the layout is bound to data. A rebind therefore only clears that flag, because the class
 * declares no variables and observes no fields.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public class WidgetHomeTraningBindingImpl extends WidgetHomeTraningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slot numbers index the array that mapBindings fills. Slot 0 holds the root, so ids start
    // at 1.
    sViewsWithIds.put(R.id.iv_widget_training_title, 1);
    sViewsWithIds.put(R.id.rv_widget_training, 2);
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * Starts as -1, so the flag is nonzero from construction on. The constructor's invalidateAll
   * then replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public WidgetHomeTraningBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 3 covers the root in slot 0 plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WidgetHomeTraningBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (CardView) bindings[0];
    // Clearing the root's tag and then calling setRootTag stores this binding on the root view, so
    // the view can later be mapped back to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts any id and ignores the value, because the layout has no variables to set.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so running the bindings only resets the flag.
      // After that, hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
