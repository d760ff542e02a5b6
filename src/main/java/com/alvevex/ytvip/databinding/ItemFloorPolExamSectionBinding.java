/*
 * Typed handle for the item_floor_pol_exam_section layout. It exposes the section-name TextView
 * and the course-section RecyclerView as final fields and declares no bindable variables. The bind
 * and inflate overloads send this layout id to bind or inflateInternal, fall back to
 * DataBindingUtil's default component when none is passed, and cast the result. Callers fill the
 * text and the list themselves through the two view fields.
 */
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

public abstract class ItemFloorPolExamSectionBinding extends ViewDataBinding {
  /**
   * Annotated NonNull and assigned once in the constructor, so the list view cannot be swapped
   * after binding.
   */
  @NonNull
  public final RecyclerView rcvCourseSections;

  @NonNull
  public final TextView tvSectionName;

  protected ItemFloorPolExamSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvCourseSections, TextView tvSectionName) {
    // The subclass passes the two views it found in the inflated tree; the local field count goes
    // to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCourseSections = rcvCourseSections;
    this.tvSectionName = tvSectionName;
  }

  public static ItemFloorPolExamSectionBinding bind(@NonNull View view) {
    // Reuses an already inflated view instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloorPolExamSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorPolExamSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding class through the mapper before the cast down to
    // this type.
    return (ItemFloorPolExamSectionBinding)bind(component, view, R.layout.item_floor_pol_exam_section);
  }

  @Deprecated
  @NonNull
  public static ItemFloorPolExamSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFloorPolExamSectionBinding)inflateInternal(inflater, R.layout.item_floor_pol_exam_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorPolExamSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorPolExamSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add the returned root view to a parent
    // itself.
    return (ItemFloorPolExamSectionBinding)inflateInternal(inflater, R.layout.item_floor_pol_exam_section, null, false, component);
  }
}
