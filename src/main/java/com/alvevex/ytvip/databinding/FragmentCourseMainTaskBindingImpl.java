/*
 * Concrete binding for the course task screen that fills the declared views from a twelve-slot
 * array and drives the included exchange header as a nested binding. Static tables tell the
 * library where each view id and the include land in that array. The constructor casts the slots,
 * registers the header and requests a first rebind. A dirty-flag word, guarded by this object's
 * lock, records what to redo: bit 0x2 means a full refresh and bit 0x1 means the header changed.
 * executeBindings takes and clears the flags, sets the header's task flag only on a full refresh,
 * then runs the header's own pending bindings.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.alvevex.ytvip.BR;
import com.alvevex.ytvip.R;

public class FragmentCourseMainTaskBindingImpl extends FragmentCourseMainTaskBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    // Within slot 1, the include with this tag goes into slot 2 and is inflated from the exchange
    // layout. The constructor then casts slot 2 to the header binding.
    sIncludes.setIncludes(1, 
            new String[] {"include_course_main_component_exchange"},
            new int[] {2},
            new int[] {com.alvevex.ytvip.R.layout.include_course_main_component_exchange});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_calendar, 3);
    sViewsWithIds.put(R.id.calendar, 4);
    sViewsWithIds.put(R.id.fl_date_content, 5);
    sViewsWithIds.put(R.id.tv_date, 6);
    sViewsWithIds.put(R.id.tv_day_progress, 7);
    sViewsWithIds.put(R.id.tv_back_2_today, 8);
    sViewsWithIds.put(R.id.tv_modify_task, 9);
    sViewsWithIds.put(R.id.tab_outline_group, 10);
    sViewsWithIds.put(R.id.viewpager_task, 11);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Holds slot 1, the layout that contains the included header.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView11;

  private long mDirtyFlags = -1L;

  public FragmentCourseMainTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentCourseMainTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.haibin.calendarview.CalendarView) bindings[4]
      , (android.widget.FrameLayout) bindings[5]
      , (com.haibin.calendarview.CalendarLayout) bindings[3]
      , (com.google.android.material.tabs.TabLayout) bindings[10]
      , (com.alvevex.ytvip.databinding.IncludeCourseMainComponentExchangeBinding) bindings[2]
      , (com.flyco.roundview.RoundTextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (androidx.viewpager2.widget.ViewPager2) bindings[11]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[1];
    this.mboundView11.setTag(null);
    // Links the header to this binding so that its rebind requests are routed through this one.
    setContainedBinding(title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (title.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header. The super constructor was given a count of 1 to cover it.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((com.alvevex.ytvip.databinding.IncludeCourseMainComponentExchangeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(IncludeCourseMainComponentExchangeBinding title, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // Example: after construction the flags are 0x2, so the header is told it shows tasks. A
      // later header change sets only 0x1, which skips this step and just reruns the header's
      // bindings below.
      if ((dirtyFlags & 0x2L) != 0) {
        title.setIsTask(Boolean.TRUE);
      }
    executeBindingsOn(title);
  }

}
