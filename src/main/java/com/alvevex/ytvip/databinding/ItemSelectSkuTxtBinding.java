/*
 * Holds typed references to the two rounded text views of the item_select_sku_txt layout, plus the
 * two values that drive them: a CourseDetailBean.GroupBean and a nullable Boolean selected flag.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap a view that is already inflated. In both cases the object returned is the
 * concrete subclass. That subclass implements the two setters and writes the values into the views
 * on its next rebind.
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

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;

public abstract class ItemSelectSkuTxtBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView rvTags;

  @NonNull
  public final RoundTextView tvContent;

  /**
   * Read back by getGroup but written only through the abstract setGroup, which lets the subclass
   * mark it dirty and schedule a rebind; assigning the field directly would leave the views
   * unchanged.
   */
  @Bindable
  protected CourseDetailBean.GroupBean mGroup;

  @Bindable
  protected Boolean mSelected;

  protected ItemSelectSkuTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView rvTags, RoundTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTags = rvTags;
    this.tvContent = tvContent;
  }

  public abstract void setGroup(@Nullable CourseDetailBean.GroupBean group);

  @Nullable
  public CourseDetailBean.GroupBean getGroup() {
    return mGroup;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemSelectSkuTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot false the root only supplies
    // layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectSkuTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSkuTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSkuTxtBinding>inflateInternal(inflater, R.layout.item_select_sku_txt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectSkuTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSkuTxtBinding>inflateInternal(inflater, R.layout.item_select_sku_txt, null, false, component);
  }

  public static ItemSelectSkuTxtBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view should be the root of an item_select_sku_txt
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSkuTxtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectSkuTxtBinding)bind(component, view, R.layout.item_select_sku_txt);
  }
}
