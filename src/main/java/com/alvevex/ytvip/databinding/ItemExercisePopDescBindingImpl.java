/*
 * Concrete binding for item_exercise_pop_desc: a LinearLayout root holding two text views, one
 * showing the title and one the description. Each setter stores its value, ORs a bit into
 * mDirtyFlags, notifies observers of the property and requests a rebind. executeBindings then
 * snapshots and clears the flags under the lock, and rewrites only the text views whose bits are
 * set. Bit 0x1 is the description, 0x2 is the title, and 0x4 is a full invalidation.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemExercisePopDescBindingImpl extends ItemExercisePopDescBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by id; all three views are found through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemExercisePopDescBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemExercisePopDescBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // These ids are the same ones each setter passes to notifyPropertyChanged.
    if (35 == variableId) {
      setDesc((String) variable);
    }
    else if (187 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDesc(@Nullable String Desc) {
    this.mDesc = Desc;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(187);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and then zeroed under the lock. A setter that runs during the rebind
    // therefore leaves a fresh bit for the next pass, and its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String desc = mDesc;
    java.lang.String title = mTitle;
    long dirtyFlagsLocal = dirtyFlags & 0x5L;

    // Mask 0x6 covers the title bit plus full invalidation. After setDesc alone the flags are 0x1,
    // and 0x1 & 0x6 is 0, so the title view is left alone. Meanwhile 0x1 & 0x5 is nonzero, so the
    // description is refreshed.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if (dirtyFlagsLocal != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, desc);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): desc
      flag 1 (0x2L): title
      flag 2 (0x4L): null
    flag mapping end*/
}
