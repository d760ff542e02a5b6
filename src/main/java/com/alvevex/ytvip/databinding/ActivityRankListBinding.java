package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.activity.RankMode;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.flyco.roundview.RoundTextView;

public abstract class ActivityRankListBinding extends ViewDataBinding {
  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final RoundTextView tvCurWeek;

  @NonNull
  public final RoundTextView tvToday;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected RankMode mMode;

  protected ActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalTitleBar titleBar, RoundTextView tvCurWeek, RoundTextView tvToday, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvCurWeek = tvCurWeek;
    this.tvToday = tvToday;
    this.viewpager = viewpager;
  }

  public abstract void setMode(@Nullable RankMode mode);

  @Nullable
  public RankMode getMode() {
    return mMode;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, null, false, component);
  }

  public static ActivityRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRankListBinding)bind(component, view, R.layout.activity_rank_list);
  }
}
