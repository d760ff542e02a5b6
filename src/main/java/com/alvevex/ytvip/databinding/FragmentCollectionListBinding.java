/*
 * Exposes the parts of the fragment_collection_list layout: two filter sections held as
 * IncludeCollectionFilterBinding objects, plus a header row, a total-count text, a bottom action
 * text and a SmartRefreshLayout around a RecyclerView. The protected constructor only stores what
 * a concrete subclass passes in. The static inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.fragment_collection_list, and the shorter overloads use
 * DataBindingUtil's default component.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public abstract class FragmentCollectionListBinding extends ViewDataBinding {
  /**
   * A binding object, not a view, so the views of this filter section are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeCollectionFilterBinding filterSource;

  /**
   * A second binding of the same type, so the two filter sections share a layout but are separate
   * instances.
   */
  @NonNull
  public final IncludeCollectionFilterBinding filterTimes;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvActionBottom;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Stores views and nested bindings that the subclass has already cast. The fields are final, so
   * they are fixed after construction. _localFieldCount goes to the base class.
   */
  protected FragmentCollectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCollectionFilterBinding filterSource,
      IncludeCollectionFilterBinding filterTimes, LinearLayout linHeader, RecyclerView rcvContent,
      SmartRefreshLayout smartRefresh, TextView tvActionBottom, TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSource = filterSource;
    this.filterTimes = filterTimes;
    this.linHeader = linHeader;
    this.rcvContent = rcvContent;
    this.smartRefresh = smartRefresh;
    this.tvActionBottom = tvActionBottom;
    this.tvTotalCount = tvTotalCount;
  }

  /**
   * When attachToRoot is false, root only gives layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding, so the result is cast; the cast relies on
    // this layout id mapping to a subclass of this type.
    return (FragmentCollectionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collection_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached during inflation.
    return (FragmentCollectionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collection_list, null, false, component);
  }

  /**
   * Builds a binding around a view already inflated from fragment_collection_list, using the
   * default component.
   */
  public static FragmentCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with the layout id, so the class registered for
    // fragment_collection_list wraps the view.
    return (FragmentCollectionListBinding)bind(component, view, R.layout.fragment_collection_list);
  }
}
