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
import com.flyco.roundview.RoundLinearLayout;

public abstract class ItemTestEnglishChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout linContent;

  @NonNull
  public final TextView tvContent;

  protected ItemTestEnglishChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout linContent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linContent = linContent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemTestEnglishChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestEnglishChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestEnglishChoiceBinding>inflateInternal(inflater, R.layout.item_test_english_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestEnglishChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestEnglishChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTestEnglishChoiceBinding>inflateInternal(inflater, R.layout.item_test_english_choice, null, false, component);
  }

  public static ItemTestEnglishChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestEnglishChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestEnglishChoiceBinding)bind(component, view, R.layout.item_test_english_choice);
  }
}
