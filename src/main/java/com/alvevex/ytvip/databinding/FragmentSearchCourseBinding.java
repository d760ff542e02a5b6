package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.WechatFloatBallView;
import com.alvevex.ytvip.ui.main.widget.RecommendNewWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommendTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshEmpty;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvSearchNoResultTip;

  @NonNull
  public final TextView tvTryOther;

  @NonNull
  public final WechatFloatBallView wechatFloatBall;

  @NonNull
  public final RecommendNewWidget widgetRecommend;

  protected FragmentSearchCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecommendTitle, RecyclerView rvList, SmartRefreshLayout smartRefresh,
      SmartRefreshLayout smartRefreshEmpty, TextView tvConsult, TextView tvSearchNoResultTip,
      TextView tvTryOther, WechatFloatBallView wechatFloatBall,
      RecommendNewWidget widgetRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendTitle = ivRecommendTitle;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.smartRefreshEmpty = smartRefreshEmpty;
    this.tvConsult = tvConsult;
    this.tvSearchNoResultTip = tvSearchNoResultTip;
    this.tvTryOther = tvTryOther;
    this.wechatFloatBall = wechatFloatBall;
    this.widgetRecommend = widgetRecommend;
  }

  @NonNull
  public static FragmentSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCourseBinding>inflateInternal(inflater, R.layout.fragment_search_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCourseBinding>inflateInternal(inflater, R.layout.fragment_search_course, null, false, component);
  }

  public static FragmentSearchCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchCourseBinding)bind(component, view, R.layout.fragment_search_course);
  }
}
