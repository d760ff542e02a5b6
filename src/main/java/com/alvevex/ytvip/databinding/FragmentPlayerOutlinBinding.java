package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class FragmentPlayerOutlinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOutline;

  @NonNull
  public final TextView tvStageName;

  protected FragmentPlayerOutlinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOutline, TextView tvStageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOutline = rvOutline;
    this.tvStageName = tvStageName;
  }

  @NonNull
  public static FragmentPlayerOutlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerOutlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerOutlinBinding>inflateInternal(inflater, R.layout.fragment_player_outlin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerOutlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerOutlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerOutlinBinding>inflateInternal(inflater, R.layout.fragment_player_outlin, null, false, component);
  }

  public static FragmentPlayerOutlinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerOutlinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayerOutlinBinding)bind(component, view, R.layout.fragment_player_outlin);
  }
}
