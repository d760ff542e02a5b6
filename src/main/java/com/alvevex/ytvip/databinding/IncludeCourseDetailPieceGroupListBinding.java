/*
 * Declares the typed binding for the include_course_detail_piece_group_list layout. Callers get
 * one through inflate or bind, then hand it a CourseDetailProxyClick through setClick, and a
 * concrete subclass reacts to that handler. Every inflate and bind overload passes this layout id
 * to the data binding library, so the returned object always matches that layout.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick;
import com.alvevex.ytvip.widget.MaxHeightScrollableRecyclerView;

public abstract class IncludeCourseDetailPieceGroupListBinding extends ViewDataBinding {
  /**
   * Scrollable list from the layout, handed in by the subclass constructor and final, so it stays
   * fixed for the binding's life.
   */
  @NonNull
  public final MaxHeightScrollableRecyclerView rcvPieceGroupList;

  /**
   * Handler the layout's click expression reads; the subclass setter reports changes to it by
   * property id.
   */
  @Bindable
  protected CourseDetailProxyClick mClick;

  protected IncludeCourseDetailPieceGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxHeightScrollableRecyclerView rcvPieceGroupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvPieceGroupList = rcvPieceGroupList;
  }

  public abstract void setClick(@Nullable CourseDetailProxyClick click);

  @Nullable
  public CourseDetailProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeCourseDetailPieceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component installed through DataBindingUtil
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCourseDetailPieceGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCourseDetailPieceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseDetailPieceGroupListBinding>inflateInternal(inflater, R.layout.include_course_detail_piece_group_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeCourseDetailPieceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout attributes have no
    // parent to resolve against until the caller adds the view somewhere.
    return ViewDataBinding.<IncludeCourseDetailPieceGroupListBinding>inflateInternal(inflater, R.layout.include_course_detail_piece_group_list, null, false, component);
  }

  public static IncludeCourseDetailPieceGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseDetailPieceGroupListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (IncludeCourseDetailPieceGroupListBinding)bind(component, view, R.layout.include_course_detail_piece_group_list);
  }
}
