/*
 * Holds typed handles to five views of the fragment_words_list layout and one bindable
 * WordsListViewModel, along with static factories that inflate or bind that layout. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_words_list, and the bind
 * overloads end in ViewDataBinding.bind with the same id, so the concrete object comes from the
 * layout's generated mapping. setViewmodel is abstract; implementations store the value in
 * mViewmodel, which getViewmodel returns.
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
import com.alvevex.ytvip.ui.exercise.vm.WordsListViewModel;

public abstract class FragmentWordsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewmodel is called; getViewmodel returns it as stored.
   */
  @Bindable
  protected WordsListViewModel mViewmodel;

  /**
   * _localFieldCount is passed on so the base class reserves that many observable slots for the
   * subclass.
   */
  protected FragmentWordsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout,
      TextView tvSort, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable WordsListViewModel viewmodel);

  @Nullable
  public WordsListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with no parent and the default binding component, so the root is returned detached.
   */
  @NonNull
  public static FragmentWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordsListBinding>inflateInternal(inflater, R.layout.fragment_words_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordsListBinding>inflateInternal(inflater, R.layout.fragment_words_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_words_list rather than inflating a new one.
   */
  public static FragmentWordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWordsListBinding)bind(component, view, R.layout.fragment_words_list);
  }
}
