/*
 * Holds final, typed references to the views of the activity_my1v1_record layout, plus a nullable
 * view-model slot, and supplies the factory methods that produce such a holder. Each inflate
 * overload ends in inflateInternal with R.layout.activity_my1v1_record, and bind wraps a view tree
 * already inflated from that layout. In both cases a subclass finds the views and passes them up
 * through the protected constructor. The view model is read through getViewModel and written
 * through the abstract setViewModel that subclasses implement.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.MyOneToOneRecordViewModel;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityMy1v1RecordBinding extends ViewDataBinding {
  @NonNull
  public final View clRecordEmpty;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final NormalTitleBar ntTitle;

  @NonNull
  public final RecyclerView rcvMyRecords;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @Bindable
  protected MyOneToOneRecordViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree and fixes them in final fields;
   * _localFieldCount goes to the base class, which sizes its tracking of observable fields from
   * it.
   */
  protected ActivityMy1v1RecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clRecordEmpty, ConstraintLayout clRoot, NormalTitleBar ntTitle,
      RecyclerView rcvMyRecords, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecordEmpty = clRecordEmpty;
    this.clRoot = clRoot;
    this.ntTitle = ntTitle;
    this.rcvMyRecords = rcvMyRecords;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setViewModel(@Nullable MyOneToOneRecordViewModel viewModel);

  @Nullable
  public MyOneToOneRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component, so the
   * caller must place binding.getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityMy1v1RecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMy1v1RecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMy1v1RecordBinding>inflateInternal(inflater, R.layout.activity_my1v1_record, null, false, component);
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMy1v1RecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMy1v1RecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMy1v1RecordBinding>inflateInternal(inflater, R.layout.activity_my1v1_record, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was inflated from activity_my1v1_record by other means, using the default
   * binding component.
   */
  public static ActivityMy1v1RecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMy1v1RecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for the view; the cast relies
    // on that binding being this type.
    return (ActivityMy1v1RecordBinding)bind(component, view, R.layout.activity_my1v1_record);
  }
}
