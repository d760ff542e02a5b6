/*
 * Abstract binding for the test-result word layout, exposing two text views and a divider view as
 * final fields that a subclass supplies through the constructor. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_test_result_word. The bind overloads wrap a
 * view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared.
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

public abstract class ItemTestResultWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordSub;

  @NonNull
  public final View viewLine;

  protected ItemTestResultWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWord, TextView tvWordSub, View viewLine) {
    // The three views are assigned one to one, in the order tvWord, tvWordSub, viewLine, so a
    // subclass must pass them in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord = tvWord;
    this.tvWordSub = tvWordSub;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemTestResultWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestResultWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent layout parameters
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<ItemTestResultWordBinding>inflateInternal(inflater, R.layout.item_test_result_word, null, false, component);
  }

  @NonNull
  public static ItemTestResultWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters, and the new view is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestResultWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestResultWordBinding>inflateInternal(inflater, R.layout.item_test_result_word, root, attachToRoot, component);
  }

  public static ItemTestResultWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestResultWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestResultWordBinding)bind(component, view, R.layout.item_test_result_word);
  }
}
