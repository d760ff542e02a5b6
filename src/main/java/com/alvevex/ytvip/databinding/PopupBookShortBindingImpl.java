/*
 * Binds popup_book_short: the constructor walks the inflated tree once into a six-slot array, the
 * root RoundFrameLayout plus five id-bearing views, and passes the five to the parent's fields. A
 * long of dirty bits marks a pending pass. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the instance lock. The dismiss
 * listener is stored only and is not set on any view here.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.WidgetBookShort;

public class PopupBookShortBindingImpl extends PopupBookShortBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so ll_book_content is 1, tv_pop_title 2, widget_book_send 3,
    // widget_book_short 4 and tv_close 5.
    sViewsWithIds.put(R.id.ll_book_content, 1);
    sViewsWithIds.put(R.id.tv_pop_title, 2);
    sViewsWithIds.put(R.id.widget_book_send, 3);
    sViewsWithIds.put(R.id.widget_book_short, 4);
    sViewsWithIds.put(R.id.tv_close, 5);
  }
  @NonNull
  private final RoundFrameLayout mboundView0;

  public PopupBookShortBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 is the array size: root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PopupBookShortBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent order llBookContent, tvClose, tvPopTitle, widgetBookSend, widgetBookShort maps to
    // slots 1, 5, 2, 3, 4.
    super(bindingComponent, root, 0
        , (RoundLinearLayout) bindings[1]
        , (RoundTextView) bindings[5]
        , (TextView) bindings[2]
        , (WidgetBookShort) bindings[3]
        , (WidgetBookShort) bindings[4]
        );
    this.mboundView0 = (RoundFrameLayout) bindings[0];
    // Clears the root's tag before setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value keeps hasPendingBindings true until executeBindings runs.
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
    // 40 is the generated id of the "dismiss" variable
    if (40 == variableId) {
      // A non-listener value throws ClassCastException; any other id leaves the binding unchanged
      // and returns false.
      setDismiss((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDismiss(@Nullable android.view.View.OnClickListener Dismiss) {
    // No dirty bit is set and no rebind requested, so changing the listener starts no binding
    // pass.
    this.mDismiss = Dismiss;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so the pass only resets the flags.
      mDirtyFlags = 0;
    }
  }
  /**
   * -1 sets every bit, so the binding is pending from construction; invalidateAll then narrows it
   * to 0x2.
   */
  private  long mDirtyFlags = -1L;
}
