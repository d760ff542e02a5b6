/*
 * Exposes the wrapper frame and title text of the item_question_title layout as typed fields, with
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_question_title, and the data binding library picks the concrete subclass to create
 * from that id.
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

import com.flyco.roundview.RoundFrameLayout;
import com.alvevex.ytvip.R;

public abstract class ItemQuestionTitleBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout rllWrapper;

  @NonNull
  public final TextView tvTitle;

  protected ItemQuestionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout rllWrapper, TextView tvTitle) {
    // The view references come from the subclass after it maps the layout; _localFieldCount goes
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rllWrapper = rllWrapper;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionTitleBinding>inflateInternal(inflater, R.layout.item_question_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned view has no parent until the caller adds it.
    return ViewDataBinding.<ItemQuestionTitleBinding>inflateInternal(inflater, R.layout.item_question_title, null, false, component);
  }

  public static ItemQuestionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_question_title, because the layout id decides which
    // binding class is built.
    return (ItemQuestionTitleBinding)bind(component, view, R.layout.item_question_title);
  }
}
