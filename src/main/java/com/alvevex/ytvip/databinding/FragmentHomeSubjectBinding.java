/*
 * Declares typed references to five views of the home subject fragment layout and the static
 * inflate and bind entry points for R.layout.fragment_home_subject. Overloads without a component
 * pass the default binding component to the deprecated overloads, which do the inflating or
 * binding. The concrete subclass locates the views and passes them once to the protected
 * constructor, and they stay final afterwards.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.HomeMajorAnchorView;

public abstract class FragmentHomeSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoviceGift;

  @NonNull
  public final RecyclerView rcvHomeMajor;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * In FragmentHomeSubjectBindingImpl this comes from slot 0, the layout's root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLoadView;

  @NonNull
  public final HomeMajorAnchorView viewAnchor;

  /**
   * View parameters come in field order, sorted by name. _localFieldCount is 0 from the
   * implementation, since nothing is observed.
   */
  protected FragmentHomeSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoviceGift, RecyclerView rcvHomeMajor, SmartRefreshLayout smartRefresh,
      SwipeRefreshLayout swipeLoadView, HomeMajorAnchorView viewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoviceGift = ivNoviceGift;
    this.rcvHomeMajor = rcvHomeMajor;
    this.smartRefresh = smartRefresh;
    this.swipeLoadView = swipeLoadView;
    this.viewAnchor = viewAnchor;
  }

  @NonNull
  public static FragmentHomeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSubjectBinding>inflateInternal(inflater, R.layout.fragment_home_subject, null, false, component);
  }

  @NonNull
  public static FragmentHomeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root during inflation.
    return ViewDataBinding.<FragmentHomeSubjectBinding>inflateInternal(inflater, R.layout.fragment_home_subject, root, attachToRoot, component);
  }

  public static FragmentHomeSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout; the cast relies on the lookup for that
    // layout id yielding this type.
    return (FragmentHomeSubjectBinding)bind(component, view, R.layout.fragment_home_subject);
  }
}
