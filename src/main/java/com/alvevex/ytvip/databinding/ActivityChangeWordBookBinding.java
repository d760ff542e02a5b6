/*
 * Binds the activity_change_word_book layout to five typed view references, with no data
 * variables. A concrete subclass fills the final fields through the protected constructor. The
 * static inflate and bind overloads all resolve to R.layout.activity_change_word_book, and the
 * shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundFrameLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityChangeWordBookBinding extends ViewDataBinding {

  @NonNull
  public final RoundFrameLayout fmContent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestView;

  @NonNull
  public final NormalTitleBar ntTitle;

  @NonNull
  public final RecyclerView rcvSeniorZiliao;

  /**
   * Each field is assigned once. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected ActivityChangeWordBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundFrameLayout fmContent, ConstraintLayout main,
      NestedScrollView nestView, NormalTitleBar ntTitle, RecyclerView rcvSeniorZiliao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmContent = fmContent;
    this.main = main;
    this.nestView = nestView;
    this.ntTitle = ntTitle;
    this.rcvSeniorZiliao = rcvSeniorZiliao;
  }

  @NonNull
  public static ActivityChangeWordBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeWordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeWordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the hierarchy is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityChangeWordBookBinding>inflateInternal(inflater, R.layout.activity_change_word_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeWordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the root element without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityChangeWordBookBinding>inflateInternal(inflater, R.layout.activity_change_word_book, null, false, component);
  }

  public static ActivityChangeWordBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeWordBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout, or the cast fails.
    return (ActivityChangeWordBookBinding)bind(component, view, R.layout.activity_change_word_book);
  }
}
