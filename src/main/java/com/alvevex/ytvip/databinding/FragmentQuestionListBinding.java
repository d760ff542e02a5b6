/*
 * Holds typed references to the views of the fragment_question_list layout, including two nested
 * bindings for the included filter layouts, and provides static bind and inflate entry points. The
 * overloads without a component pass the default binding component to the deprecated overloads.
 * Those call the base helpers with R.layout.fragment_question_list and cast the result to this
 * type. A concrete subclass locates the views and hands them to the protected constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public abstract class FragmentQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clFilter;

  /**
   * One of two nested bindings of the same included filter layout; filterSubject below is the
   * other, and the subclass constructor decides which located instance goes into which field.
   */
  @NonNull
  public final IncludeCollectionFilter2Binding filterStatus;

  @NonNull
  public final IncludeCollectionFilter2Binding filterSubject;

  @NonNull
  public final FrameLayout fmAction;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvQuiz;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed slots to keep, and the subclass passes 2, one per nested filter binding.
   */
  protected FragmentQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clFilter, IncludeCollectionFilter2Binding filterStatus,
      IncludeCollectionFilter2Binding filterSubject, FrameLayout fmAction,
      RecyclerView rcvContent, SmartRefreshLayout smartRefresh, TextView tvQuiz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.filterStatus = filterStatus;
    this.filterSubject = filterSubject;
    this.fmAction = fmAction;
    this.rcvContent = rcvContent;
    this.smartRefresh = smartRefresh;
    this.tvQuiz = tvQuiz;
  }

  /**
   * Binds a tree already inflated from fragment_question_list, using the process-wide default
   * component.
   */
  public static FragmentQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentQuestionListBinding)bind(_bindingComponent, view, R.layout.fragment_question_list);
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return (FragmentQuestionListBinding)inflateInternal(inflater, R.layout.fragment_question_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the returned tree is not attached to anything and the caller must add
    // the root view itself.
    return (FragmentQuestionListBinding)inflateInternal(inflater, R.layout.fragment_question_list, null, false, _bindingComponent);
  }
}
