package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopupBottomSelect3Binding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTextLimit;

  @NonNull
  public final TextView tvTitle;

  protected PopupBottomSelect3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout inputContainer, ImageView ivClose, RecyclerView rcvContent,
      TextView tvAction, TextView tvSubtitle, TextView tvTextLimit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.inputContainer = inputContainer;
    this.ivClose = ivClose;
    this.rcvContent = rcvContent;
    this.tvAction = tvAction;
    this.tvSubtitle = tvSubtitle;
    this.tvTextLimit = tvTextLimit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupBottomSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBottomSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBottomSelect3Binding>inflateInternal(inflater, R.layout.popup_bottom_select_3, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBottomSelect3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBottomSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBottomSelect3Binding>inflateInternal(inflater, R.layout.popup_bottom_select_3, null, false, component);
  }

  public static PopupBottomSelect3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomSelect3Binding bind(@NonNull View view, @Nullable Object component) {
    return (PopupBottomSelect3Binding)bind(component, view, R.layout.popup_bottom_select_3);
  }
}
