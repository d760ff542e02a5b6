/*
 * Base type for the binding of include_question_subscribe, exposing two TextViews, tvSubscribe and
 * tvSubscribeDone, with no bound variables. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.include_question_subscribe, using the default binding component
 * when none is given. Callers set text and visibility on the two views themselves.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class IncludeQuestionSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeDone;

  /**
   * The subclass passes the two TextViews in this order, and the fields are assigned from that
   * order.
   */
  protected IncludeQuestionSubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSubscribe, TextView tvSubscribeDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeDone = tvSubscribeDone;
  }

  @NonNull
  public static IncludeQuestionSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeQuestionSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeQuestionSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeQuestionSubscribeBinding>inflateInternal(inflater, R.layout.include_question_subscribe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeQuestionSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeQuestionSubscribeBinding>inflateInternal(inflater, R.layout.include_question_subscribe, null, false, component);
  }

  public static IncludeQuestionSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeQuestionSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (IncludeQuestionSubscribeBinding)bind(component, view, R.layout.include_question_subscribe);
  }
}
