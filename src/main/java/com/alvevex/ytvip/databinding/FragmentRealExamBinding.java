/*
 * Holds typed references to the fragment_real_exam views: a SmartRefreshLayout with a
 * RecyclerView, and a LinearLayout with a message TextView. No values are bound, so callers reach
 * the views through the public fields and fill them directly. The overloads without a component
 * pass the default one to the deprecated overloads. Those call the base helpers with
 * R.layout.fragment_real_exam and cast the result to this type.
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

public abstract class FragmentRealExamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rcvRealExamWriting;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the four views the subclass located; the fields are final, so the references cannot be
   * swapped after construction.
   */
  protected FragmentRealExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView rcvRealExamWriting, SmartRefreshLayout smartRefresh,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rcvRealExamWriting = rcvRealExamWriting;
    this.smartRefresh = smartRefresh;
    this.tvMessage = tvMessage;
  }

  public static FragmentRealExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealExamBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds a tree already inflated from fragment_real_exam; the cast expects the result to belong
    // to that layout.
    return (FragmentRealExamBinding)bind(_bindingComponent, view, R.layout.fragment_real_exam);
  }

  @Deprecated
  @NonNull
  public static FragmentRealExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentRealExamBinding)inflateInternal(inflater, R.layout.fragment_real_exam, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentRealExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the tree comes back detached and the caller must add the root view
    // itself.
    return (FragmentRealExamBinding)inflateInternal(inflater, R.layout.fragment_real_exam, null, false, _bindingComponent);
  }
}
