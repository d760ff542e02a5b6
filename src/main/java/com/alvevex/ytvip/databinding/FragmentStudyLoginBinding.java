/*
 * Exposes the single RecyclerView of the fragment_study_login layout, along with static factories
 * that build the binding through the Android Data Binding library. Each bind or inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with that layout id and casts the result.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class FragmentStudyLoginBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  /**
   * Stores the list view found by the subclass; the base class tracks _localFieldCount observed
   * fields.
   */
  protected FragmentStudyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
  }

  public static FragmentStudyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Callers passing their own component arrive here, and the view is looked up
   * under this layout id.
   */
  @Deprecated
  public static FragmentStudyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyLoginBinding)bind(component, view, R.layout.fragment_study_login);
  }

  @Deprecated
  @NonNull
  public static FragmentStudyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStudyLoginBinding)inflateInternal(inflater, R.layout.fragment_study_login, root, attachToRoot, component);
  }

  /**
   * Inflates unattached with no parent, passing null and false through the last overload.
   */
  @NonNull
  public static FragmentStudyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStudyLoginBinding)inflateInternal(inflater, R.layout.fragment_study_login, null, false, component);
  }
}
