/*
 * Base binding for the unknown-or-simple-words fragment. It holds the layout's views, including an
 * included action-bar binding, and two bindable view-model variables: a list view model and a
 * parent view model. Their setters are abstract and left to a subclass. The getters here return
 * the stored fields, which stay null until set. Static inflate and bind methods create the binding
 * from the fragment_unknown_or_simple_words layout.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsListViewModel;
import com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel;

public abstract class FragmentUnknownOrSimpleWordsBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final IncludeActHandoutsActionbarBinding flAction;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected UnknownOrSimpleWordsViewModel mParentViewModel;

  @Bindable
  protected UnknownOrSimpleWordsListViewModel mViewmodel;

  /**
   * Stores the views the subclass has already found, each once; _localFieldCount is passed through
   * to the base class.
   */
  protected FragmentUnknownOrSimpleWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeActHandoutsActionbarBinding flAction, LinearLayout llOperation,
      RecyclerView rvList, SmartRefreshLayout smartRefreshLayout, TextView tvDel, TextView tvSort,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAction = flAction;
    this.llOperation = llOperation;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDel = tvDel;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public UnknownOrSimpleWordsViewModel getParentViewModel() {
    return mParentViewModel;
  }

  @Nullable
  public UnknownOrSimpleWordsListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Both setters are abstract, so the subclass decides how a new value reaches the views.
   */
  public abstract void setParentViewModel(@Nullable UnknownOrSimpleWordsViewModel parentViewModel);

  public abstract void setViewmodel(@Nullable UnknownOrSimpleWordsListViewModel viewmodel);

  @NonNull
  public static FragmentUnknownOrSimpleWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnknownOrSimpleWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed inflateInternal call needs no cast, unlike the bind overload below.
    return ViewDataBinding.<FragmentUnknownOrSimpleWordsBinding>inflateInternal(inflater, R.layout.fragment_unknown_or_simple_words, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnknownOrSimpleWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnknownOrSimpleWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to attach the root view.
    return ViewDataBinding.<FragmentUnknownOrSimpleWordsBinding>inflateInternal(inflater, R.layout.fragment_unknown_or_simple_words, null, false, component);
  }

  public static FragmentUnknownOrSimpleWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnknownOrSimpleWordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument call resolves to ViewDataBinding's static bind(component, view,
    // layoutId), not to this class's own overloads, which take the view first.
    return (FragmentUnknownOrSimpleWordsBinding)bind(component, view, R.layout.fragment_unknown_or_simple_words);
  }
}
