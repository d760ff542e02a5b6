/*
 * Concrete binding for act_words_list. mapBindings finds the root in slot 0 by its tag and the
 * four exposed views in slots 1 to 4 by id. setViewmodel only stores the model, with no observers
 * and no view updates, so executeBindings only clears the dirty mask.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ActWordsListBindingImpl extends ActWordsListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tab_course_list, 2);
    sViewsWithIds.put(R.id.vp_list, 3);
    sViewsWithIds.put(R.id.iv_walkman, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActWordsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActWordsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, because nothing here observes LiveData.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that is set. The pass clears it, and then hasPendingBindings returns
        // false.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 199 is the variable id for viewmodel; any other id returns false so the caller knows it is
    // not part of this layout.
    if (199 == variableId) {
      setViewmodel((com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    public void setViewmodel(@Nullable com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel Viewmodel) {
        // Only stores the model. There is no dirty bit, notifyPropertyChanged or rebind request
        // here, so the views do not change when the model changes.
        this.mViewmodel = Viewmodel;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so a change never schedules a rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass, because none of the views depends on the model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
