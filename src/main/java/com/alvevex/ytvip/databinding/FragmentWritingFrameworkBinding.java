/*
 * Abstract binding for the fragment_writing_framework layout that exposes its single
 * TextClickableView and provides static factories. The inflate overloads that take no component
 * pass DataBindingUtil's default component to the overloads that do, and those inflate
 * R.layout.fragment_writing_framework through inflateInternal. The bind overloads attach to a view
 * that is already inflated in the same way. A concrete subclass hands over the view through the
 * protected constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.TextClickableView;

public abstract class FragmentWritingFrameworkBinding extends ViewDataBinding {
  @NonNull
  public final TextClickableView tvFramework;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass will watch.
   */
  protected FragmentWritingFrameworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextClickableView tvFramework) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFramework = tvFramework;
  }

  @NonNull
  public static FragmentWritingFrameworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWritingFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWritingFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingFrameworkBinding>inflateInternal(inflater, R.layout.fragment_writing_framework, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWritingFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentWritingFrameworkBinding>inflateInternal(inflater, R.layout.fragment_writing_framework, null, false, component);
  }

  public static FragmentWritingFrameworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWritingFrameworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns a ViewDataBinding; the view must have been inflated
    // from this layout.
    return (FragmentWritingFrameworkBinding)bind(component, view, R.layout.fragment_writing_framework);
  }
}
