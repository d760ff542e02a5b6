/*
 * Declares the tag item binding with two bindable inputs: a nullable live status and a nullable
 * type string. Getters read them, and only the subclass setters write them, which also schedule a
 * rebind. Static inflate and bind methods create the binding or attach it to the tag item layout,
 * filling in the default data binding component when none is given.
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

public abstract class ItemLeadTaskTagBinding extends ViewDataBinding {
  /**
   * May be null; the binding unboxes a null status as 0.
   */
  @Bindable
  protected Integer mLiveStatus;

  /**
   * The binding compares this against fixed type strings, and null matches none of those literals.
   */
  @Bindable
  protected String mType;

  protected ItemLeadTaskTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLeadTaskTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadTaskTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeadTaskTagBinding>inflateInternal(inflater, R.layout.item_lead_task_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeadTaskTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadTaskTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeadTaskTagBinding>inflateInternal(inflater, R.layout.item_lead_task_tag, null, false, component);
  }

  public static ItemLeadTaskTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadTaskTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeadTaskTagBinding)bind(component, view, R.layout.item_lead_task_tag);
  }

  @Nullable
  public Integer getLiveStatus() {
    return mLiveStatus;
  }

  /**
   * Abstract so that the concrete binding can mark the value dirty and request a rebind whenever
   * it is set.
   */
  public abstract void setLiveStatus(@Nullable Integer liveStatus);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setType(@Nullable String type);
}
