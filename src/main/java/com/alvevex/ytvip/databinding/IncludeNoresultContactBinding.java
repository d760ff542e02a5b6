/*
 * Base type for the binding of include_noresult_contact. It holds the root ConstraintLayout, an
 * ImageView, three TextViews and a FrameLayout. There are no bound variables, so callers fill in
 * and wire up these views directly. The inflate and bind overloads each hand
 * R.layout.include_noresult_contact to ViewDataBinding, using the default binding component when
 * none is given.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class IncludeNoresultContactBinding extends ViewDataBinding {
  /**
   * Root view of the layout, which the subclass passes in from slot 0.
   */
  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final FrameLayout fmAction;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubContent;

  /**
   * Takes the six views in field order. The subclass maps its lookup slots onto this order.
   */
  protected IncludeNoresultContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmptyView, FrameLayout fmAction, ImageView ivContent,
      TextView tvAction, TextView tvContent, TextView tvSubContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyView = clEmptyView;
    this.fmAction = fmAction;
    this.ivContent = ivContent;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvSubContent = tvSubContent;
  }

  @NonNull
  public static IncludeNoresultContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNoresultContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNoresultContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNoresultContactBinding>inflateInternal(inflater, R.layout.include_noresult_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeNoresultContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the root passed is null, the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.<IncludeNoresultContactBinding>inflateInternal(inflater, R.layout.include_noresult_contact, null, false, component);
  }

  public static IncludeNoresultContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNoresultContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout and casts the result.
    return (IncludeNoresultContactBinding)bind(component, view, R.layout.include_noresult_contact);
  }
}
