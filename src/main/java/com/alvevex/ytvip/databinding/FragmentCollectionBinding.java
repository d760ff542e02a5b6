/*
 * Exposes the eight views of the fragment_collection layout: a tab strip, a header row with three
 * RoundTextView counters and a total-count text, and a SmartRefreshLayout wrapping a RecyclerView.
 * The protected constructor only stores the views that a concrete subclass passes in. The static
 * inflate and bind overloads all resolve to ViewDataBinding helpers keyed by
 * R.layout.fragment_collection, and the shorter overloads use DataBindingUtil's default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tabCoreCourses;

  @NonNull
  public final RoundTextView tvIncorrectCnt;

  @NonNull
  public final RoundTextView tvReviewCnt;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final RoundTextView tvWeekAgo;

  /**
   * Stores views that the subclass has already cast. The fields are final, so they cannot be
   * swapped after construction. _localFieldCount goes to the base class as the number of observed
   * fields.
   */
  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linHeader, RecyclerView rcvContent, SmartRefreshLayout smartRefresh,
      TabLayout tabCoreCourses, RoundTextView tvIncorrectCnt, RoundTextView tvReviewCnt,
      TextView tvTotalCount, RoundTextView tvWeekAgo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linHeader = linHeader;
    this.rcvContent = rcvContent;
    this.smartRefresh = smartRefresh;
    this.tabCoreCourses = tabCoreCourses;
    this.tvIncorrectCnt = tvIncorrectCnt;
    this.tvReviewCnt = tvReviewCnt;
    this.tvTotalCount = tvTotalCount;
    this.tvWeekAgo = tvWeekAgo;
  }

  /**
   * When attachToRoot is false, root only provides layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding, so the result is cast to this type; the
    // cast relies on fragment_collection mapping to a subclass of it.
    return (FragmentCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root view without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false to attachToRoot, so nothing is attached during inflation.
    return (FragmentCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
  }

  /**
   * Builds a binding around a view already inflated from fragment_collection, using the default
   * component.
   */
  public static FragmentCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with the layout id, so the class registered for
    // fragment_collection is built around this view.
    return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
  }
}
