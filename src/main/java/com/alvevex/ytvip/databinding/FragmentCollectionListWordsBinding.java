/*
 * Declares the typed view fields and the view-model slot for the collected-words list layout, and
 * provides the entry points that inflate the layout or attach to an existing view. Each inflate
 * and bind overload without a component falls back to the default component. Every overload ends
 * in the layout-specific inflateInternal or bind call. The concrete subclass fills the fields and
 * applies the view model.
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
import com.alvevex.ytvip.ui.exercise.vm.CollectionProViewModel;

public abstract class FragmentCollectionListWordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Changed only through setViewmodel in the subclass; getViewmodel returns it unchanged, so it is
   * null until a model is set.
   */
  @Bindable
  protected CollectionProViewModel mViewmodel;

  /**
   * The local field count tells the base how many observable slots to track; the views arrive
   * already looked up.
   */
  protected FragmentCollectionListWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOperation, RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout, TextView tvSort, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOperation = llOperation;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views during this
   * call.
   */
  public abstract void setViewmodel(@Nullable CollectionProViewModel viewmodel);

  @Nullable
  public CollectionProViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCollectionListWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentCollectionListWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionListWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionListWordsBinding>inflateInternal(inflater, R.layout.fragment_collection_list_words, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static FragmentCollectionListWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionListWordsBinding>inflateInternal(inflater, R.layout.fragment_collection_list_words, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCollectionListWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionListWordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectionListWordsBinding)bind(component, view, R.layout.fragment_collection_list_words);
  }
}
