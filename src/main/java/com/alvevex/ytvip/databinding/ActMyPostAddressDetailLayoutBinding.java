/*
 * Declares the typed handle for the act_my_post_address_detail_layout layout. It holds one final
 * field per view with an id, plus a single bindable variable that holds an ExpressParentBean.
 * Callers get an instance from an inflate overload or from bind on an existing view. Each overload
 * passes this layout's resource id to the data binding library. The concrete subclass implements
 * setDetail and writes the bean's values into the views.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ExpressParentBean;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActMyPostAddressDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final View empty;

  @NonNull
  public final ImageView ivAddressTag;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RoundLinearLayout rlContent;

  @NonNull
  public final RoundLinearLayout rlEmpty;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final NormalTitleBar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the last value given to setDetail, and getDetail returns it unchanged. It stays null
   * until a detail is set.
   */
  @Bindable
  protected ExpressParentBean mDetail;

  protected ActMyPostAddressDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddress, View empty, ImageView ivAddressTag,
      ImageView ivTop, View line, LinearLayout llCompany, LinearLayout llTime,
      RoundLinearLayout rlContent, RoundLinearLayout rlEmpty, RecyclerView rvProgress,
      NormalTitleBar toolbar, TextView tvAddress, TextView tvCompany, TextView tvTime,
      TextView tvUserName) {
    // The subclass passes in views it has already located in the inflated tree. Because every
    // field is final, each view stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.empty = empty;
    this.ivAddressTag = ivAddressTag;
    this.ivTop = ivTop;
    this.line = line;
    this.llCompany = llCompany;
    this.llTime = llTime;
    this.rlContent = rlContent;
    this.rlEmpty = rlEmpty;
    this.rvProgress = rvProgress;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by the concrete subclass, which stores the bean, sets a dirty bit and requests a
   * rebind so the text views pick up the bean's values.
   */
  public abstract void setDetail(@Nullable ExpressParentBean detail);

  @Nullable
  public ExpressParentBean getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActMyPostAddressDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so it matches the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyPostAddressDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyPostAddressDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null as the parent, no parent layout params are applied, and the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<ActMyPostAddressDetailLayoutBinding>inflateInternal(inflater, R.layout.act_my_post_address_detail_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActMyPostAddressDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyPostAddressDetailLayoutBinding>inflateInternal(inflater, R.layout.act_my_post_address_detail_layout, root, attachToRoot, component);
  }

  public static ActMyPostAddressDetailLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyPostAddressDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActMyPostAddressDetailLayoutBinding)bind(component, view, R.layout.act_my_post_address_detail_layout);
  }
}
