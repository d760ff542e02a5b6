/*
 * Base type for the binding of include_search_bar, exposing the text input etContent, the
 * ivDeleteContent image and the tvCancel label, with no bound variables. The inflate and bind
 * overloads each send R.layout.include_search_bar through ViewDataBinding. They supply the default
 * binding component when none is given.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class IncludeSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDeleteContent;

  @NonNull
  public final TextView tvCancel;

  /**
   * Assigns the three views in the order the subclass passes them, and that order must match the
   * parameter list.
   */
  protected IncludeSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivDeleteContent, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivDeleteContent = ivDeleteContent;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<IncludeSearchBarBinding>inflateInternal(inflater, R.layout.include_search_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchBarBinding>inflateInternal(inflater, R.layout.include_search_bar, null, false, component);
  }

  public static IncludeSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from include_search_bar and casts the result.
    return (IncludeSearchBarBinding)bind(component, view, R.layout.include_search_bar);
  }
}
