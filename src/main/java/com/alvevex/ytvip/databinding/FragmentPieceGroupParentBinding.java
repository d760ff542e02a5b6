package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.ytvip.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPieceGroupParentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabPieceParent;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentPieceGroupParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabPieceParent, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabPieceParent = tabPieceParent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPieceGroupParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPieceGroupParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPieceGroupParentBinding>inflateInternal(inflater, R.layout.fragment_piece_group_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPieceGroupParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPieceGroupParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPieceGroupParentBinding>inflateInternal(inflater, R.layout.fragment_piece_group_parent, null, false, component);
  }

  public static FragmentPieceGroupParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPieceGroupParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPieceGroupParentBinding)bind(component, view, R.layout.fragment_piece_group_parent);
  }
}
