/*
 * Declares the binding for the item_gct_score layout, whose only exposed view is a GCTScoreWidget.
 * It has no bindable variables, so callers configure the widget through the public field. The
 * static bind and inflate overloads wrap an existing view or inflate the layout, and return it as
 * this type.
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
import com.alvevex.ytvip.ui.course.widget.GCTScoreWidget;

public abstract class ItemGctScoreBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's view lookup and never reassigned.
   */
  @NonNull
  public final GCTScoreWidget gctScoreWidget;

  protected ItemGctScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GCTScoreWidget gctScoreWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gctScoreWidget = gctScoreWidget;
  }

  /**
   * Uses DataBindingUtil's default component and expects a view inflated from item_gct_score.
   */
  public static ItemGctScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGctScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGctScoreBinding)bind(component, view, R.layout.item_gct_score);
  }

  @NonNull
  public static ItemGctScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGctScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGctScoreBinding)inflateInternal(inflater, R.layout.item_gct_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGctScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGctScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root.
    return (ItemGctScoreBinding)inflateInternal(inflater, R.layout.item_gct_score, null, false, component);
  }
}
