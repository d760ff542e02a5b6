package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemHandoutsFolderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final TextView tvFilesNum;

  @NonNull
  public final TextView tvTitle;

  protected ItemHandoutsFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView ivEnter, ImageView ivFolder, TextView tvFilesNum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivEnter = ivEnter;
    this.ivFolder = ivFolder;
    this.tvFilesNum = tvFilesNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHandoutsFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandoutsFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHandoutsFolderBinding>inflateInternal(inflater, R.layout.item_handouts_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHandoutsFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandoutsFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHandoutsFolderBinding>inflateInternal(inflater, R.layout.item_handouts_folder, null, false, component);
  }

  public static ItemHandoutsFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandoutsFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHandoutsFolderBinding)bind(component, view, R.layout.item_handouts_folder);
  }
}
