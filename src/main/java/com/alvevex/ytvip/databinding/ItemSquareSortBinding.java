/*
 * Declares the bindable state of a sort item layout, four nullable values named locked, learned,
 * sort and light, and the static ways to get a binding for it. The setters are abstract and
 * implemented by the concrete binding. The getters return whatever was last set, which is null
 * before any set. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which work on
 * R.layout.item_square_sort.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemSquareSortBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mLocked;

  @Bindable
  protected Boolean mLearned;

  @Bindable
  protected String mSort;

  @Bindable
  protected Boolean mLight;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * passes 0.
   */
  protected ItemSquareSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLocked(@Nullable Boolean locked);

  @Nullable
  public Boolean getLocked() {
    return mLocked;
  }

  public abstract void setLearned(@Nullable Boolean learned);

  @Nullable
  public Boolean getLearned() {
    return mLearned;
  }

  public abstract void setSort(@Nullable String sort);

  @Nullable
  public String getSort() {
    return mSort;
  }

  public abstract void setLight(@Nullable Boolean light);

  @Nullable
  public Boolean getLight() {
    return mLight;
  }

  @NonNull
  public static ItemSquareSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSquareSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareSortBinding>inflateInternal(inflater, R.layout.item_square_sort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSquareSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSquareSortBinding>inflateInternal(inflater, R.layout.item_square_sort, null, false, component);
  }

  public static ItemSquareSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareSortBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for item_square_sort on the given view, and the result is cast to
    // this type.
    return (ItemSquareSortBinding)bind(component, view, R.layout.item_square_sort);
  }
}
