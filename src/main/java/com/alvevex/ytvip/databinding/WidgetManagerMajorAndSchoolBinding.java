/*
 * Binding for the widget_manager_major_and_school layout. It exposes eight views: two rounded
 * containers, a plain LinearLayout, a RecyclerView and four TextViews. Callers obtain it through
 * inflate, which creates the view tree, or through bind, which attaches to an existing tree.
 * Either way, the concrete subclass fills the final fields once in the constructor, and they are
 * not reassigned afterwards.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;

public abstract class WidgetManagerMajorAndSchoolBinding extends ViewDataBinding {
  /**
   * RoundLinearLayout comes from the flyco roundview library and is a LinearLayout subclass. Code
   * that only needs LinearLayout behaviour can treat it as one.
   */
  @NonNull
  public final RoundLinearLayout llMajorContent;

  @NonNull
  public final RoundLinearLayout llSchoolContent;

  @NonNull
  public final LinearLayout llSchoolList;

  @NonNull
  public final RecyclerView rcvSchoolContent;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvMajorContent;

  @NonNull
  public final TextView tvMajorIndex;

  @NonNull
  public final TextView tvSchoolContent;

  /**
   * The parameter order here fixes the order in which the subclass must pass its slot casts.
   * Reordering these parameters without changing the subclass would silently swap views of the
   * same type, such as the four TextViews.
   */
  protected WidgetManagerMajorAndSchoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundLinearLayout llMajorContent, RoundLinearLayout llSchoolContent,
      LinearLayout llSchoolList, RecyclerView rcvSchoolContent, TextView tvClear,
      TextView tvMajorContent, TextView tvMajorIndex, TextView tvSchoolContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMajorContent = llMajorContent;
    this.llSchoolContent = llSchoolContent;
    this.llSchoolList = llSchoolList;
    this.rcvSchoolContent = rcvSchoolContent;
    this.tvClear = tvClear;
    this.tvMajorContent = tvMajorContent;
    this.tvMajorIndex = tvMajorIndex;
    this.tvSchoolContent = tvSchoolContent;
  }

  @NonNull
  public static WidgetManagerMajorAndSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and produces a detached root, via the overload that passes a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetManagerMajorAndSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetManagerMajorAndSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates widget_manager_major_and_school. When root is given but attachToRoot is false, root
    // supplies layout params only.
    return ViewDataBinding.<WidgetManagerMajorAndSchoolBinding>inflateInternal(inflater, R.layout.widget_manager_major_and_school, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetManagerMajorAndSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not in any hierarchy until the caller adds
    // it.
    return ViewDataBinding.<WidgetManagerMajorAndSchoolBinding>inflateInternal(inflater, R.layout.widget_manager_major_and_school, null, false, component);
  }

  public static WidgetManagerMajorAndSchoolBinding bind(@NonNull View view) {
    // Binding an existing view avoids a second inflation and still yields the typed fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetManagerMajorAndSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows the result to this
    // class.
    return (WidgetManagerMajorAndSchoolBinding)bind(component, view, R.layout.widget_manager_major_and_school);
  }
}
