/*
 * Typed handle for the act_my_post_address_layout layout. It holds a final field for each view
 * with an id, among them a tab strip, a pager and a WxOfficial view, plus one bindable
 * ConfirmAddressUrlBean.Address. Instances come from the inflate overloads or from bind on an
 * existing view, and every path passes this layout's resource id to the data binding library. The
 * concrete subclass implements setItem and fills the address views.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ConfirmAddressUrlBean;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.WxOfficial;

public abstract class ActMyPostAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView ivAddressTag;

  @NonNull
  public final ImageView ivTabTag;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final NormalTitleBar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager2 vpContent;

  @NonNull
  public final WxOfficial wxOfficial;

  /**
   * Holds the current address passed to setItem, and getItem returns it unchanged. It is null
   * until one is set; the subclass then passes false to setGone for clAddress.
   */
  @Bindable
  protected ConfirmAddressUrlBean.Address mItem;

  protected ActMyPostAddressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddress, ImageView ivAddressTag, ImageView ivTabTag,
      ImageView ivTop, TabLayout tab, NormalTitleBar toolbar, TextView tvAddress,
      TextView tvUserName, ViewPager2 vpContent, WxOfficial wxOfficial) {
    // The fields are final, so the views handed in here are the ones the binding uses for its
    // whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.ivAddressTag = ivAddressTag;
    this.ivTabTag = ivTabTag;
    this.ivTop = ivTop;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvUserName = tvUserName;
    this.vpContent = vpContent;
    this.wxOfficial = wxOfficial;
  }

  /**
   * The subclass stores the address, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable ConfirmAddressUrlBean.Address item);

  @Nullable
  public ConfirmAddressUrlBean.Address getItem() {
    return mItem;
  }

  @NonNull
  public static ActMyPostAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyPostAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyPostAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActMyPostAddressLayoutBinding>inflateInternal(inflater, R.layout.act_my_post_address_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActMyPostAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyPostAddressLayoutBinding>inflateInternal(inflater, R.layout.act_my_post_address_layout, root, attachToRoot, component);
  }

  public static ActMyPostAddressLayoutBinding bind(@NonNull View view) {
    // Expects a view that was inflated from act_my_post_address_layout, and binds it with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyPostAddressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActMyPostAddressLayoutBinding)bind(component, view, R.layout.act_my_post_address_layout);
  }
}
