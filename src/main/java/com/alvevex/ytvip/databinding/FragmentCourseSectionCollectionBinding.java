/*
 * Declares the views of the course section collection layout as final fields that a subclass
 * constructor sets once. These are the llNull container, a list, a rounded button, a refresh
 * layout, and title and subtitle text. A bindable boolean is kept alongside them: its getter reads
 * the field, and its setter is abstract, so a subclass decides how the value reaches the views.
 * Static factories inflate the collection layout or attach to a view already inflated from it. The
 * overloads without a component argument fetch the default binding component and forward.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public abstract class FragmentCourseSectionCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RoundTextView rlButton;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a primitive, so it starts as false, not null, before setIsNull runs.
   */
  @Bindable
  protected boolean mIsNull;

  protected FragmentCourseSectionCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNull, RecyclerView rcvContent,
      RoundTextView rlButton, SmartRefreshLayout smartRefresh, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNull = llNull;
    this.rcvContent = rcvContent;
    this.rlButton = rlButton;
    this.smartRefresh = smartRefresh;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCourseSectionCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseSectionCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The four-argument overload then inflates the collection
    // layout into root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseSectionCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseSectionCollectionBinding>inflateInternal(inflater, R.layout.fragment_course_section_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseSectionCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseSectionCollectionBinding>inflateInternal(inflater, R.layout.fragment_course_section_collection, null, false, component);
  }

  public static FragmentCourseSectionCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseSectionCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCourseSectionCollectionBinding)bind(component, view, R.layout.fragment_course_section_collection);
  }

  public boolean getIsNull() {
    return mIsNull;
  }

  /**
   * Left abstract, so the concrete binding decides how the value is stored and applied.
   */
  public abstract void setIsNull(boolean IsNull);
}
