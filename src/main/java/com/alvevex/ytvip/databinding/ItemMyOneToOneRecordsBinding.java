/*
 * Declares the binding for item_my_one_to_one_records, exposing five TextViews as public final
 * fields and one bindable LivingsBean record from OneToOneBean. The getter returns the stored
 * record, while setLivingBean is abstract and left to the concrete binding. Static inflate and
 * bind overloads resolve to the item_my_one_to_one_records layout id, using DataBindingUtil's
 * default component when none is passed.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.OneToOneBean;

public abstract class ItemMyOneToOneRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoPlayback;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OneToOneBean.LivingsBeanX.LivingsBean mLivingBean;

  protected ItemMyOneToOneRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGoPlayback, TextView tvTag, TextView tvTeacher, TextView tvTime,
      TextView tvTitle) {
    // The views arrive already located by the subclass and are stored as final fields, so callers
    // reach them without a lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoPlayback = tvGoPlayback;
    this.tvTag = tvTag;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the record and schedule the view update.
   */
  public abstract void setLivingBean(@Nullable OneToOneBean.LivingsBeanX.LivingsBean livingBean);

  public @Nullable OneToOneBean.LivingsBeanX.LivingsBean getLivingBean() {
    return mLivingBean;
  }

  @NonNull
  public static ItemMyOneToOneRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyOneToOneRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOneToOneRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMyOneToOneRecordsBinding>inflateInternal(inflater, R.layout.item_my_one_to_one_records, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyOneToOneRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached with no parent layout parameters.
    return ViewDataBinding.<ItemMyOneToOneRecordsBinding>inflateInternal(inflater, R.layout.item_my_one_to_one_records, null, false, component);
  }

  public static ItemMyOneToOneRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOneToOneRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_my_one_to_one_records; the result is cast to this type.
    return (ItemMyOneToOneRecordsBinding)bind(component, view, R.layout.item_my_one_to_one_records);
  }
}
