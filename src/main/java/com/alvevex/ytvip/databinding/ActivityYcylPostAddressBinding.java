/*
 * Binds the post-address screen. This class exposes twenty typed view handles and three bindable
 * inputs: a selected address entry, a reward description string and a single reward bean. The
 * getters return whatever was last stored in the protected fields, and those fields are null until
 * a setter runs. The setters are abstract, and the concrete subclass implements each one by
 * storing the value, marking a dirty bit and scheduling a rebind that pushes the values into the
 * views. The static bind and inflate overloads all resolve to R.layout.activity_yeyl_post_address
 * through the library, using the default component when none is passed.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.AddressBean;
import com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean;

public abstract class ActivityYcylPostAddressBinding extends ViewDataBinding {
  /**
   * Both clAddress and clAddressTitle are rebound from whether mItem is non-null.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clAddressTitle;

  @NonNull
  public final ConstraintLayout clSubject;

  @NonNull
  public final FrameLayout flEditAddress;

  @NonNull
  public final FrameLayout flExchangeAddress;

  /**
   * The ImageView handles here have no bound values; only the text and container fields listed
   * below are written during binding.
   */
  @NonNull
  public final ImageView ivAddressTag;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llNoresultTitle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RoundTextView rtvAction;

  @NonNull
  public final RoundTextView rtvAddAddress;

  /**
   * Receives item.getAllDesc() on rebind, or null text when no item is set.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBack;

  /**
   * Shows the physical name from mSingleRewardBean.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Shows the item's name and mobile joined by one space.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Null and non-null take different paths in the rebind. A null item switches the container flags
   * between the address block and the private container the subclass holds, and empties the
   * address texts.
   */
  @Bindable
  protected AddressBean.ResultsBean mItem;

  /**
   * Written to a private TextView of the subclass that has no public field here.
   */
  @Bindable
  protected String mRewardDes;

  /**
   * Only its physical name is read during binding.
   */
  @Bindable
  protected ClockMainResultBean.SingleRewardBean mSingleRewardBean;

  /**
   * Stores the located views. The bindable fields are not set here, so they start null.
   */
  protected ActivityYcylPostAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddress, ConstraintLayout clAddressTitle,
      ConstraintLayout clSubject, FrameLayout flEditAddress, FrameLayout flExchangeAddress,
      ImageView ivAddressTag, ImageView ivStep, ImageView ivTag, View line,
      LinearLayout llNoresultTitle, RelativeLayout rlBottom, RelativeLayout rlHead,
      RoundTextView rtvAction, RoundTextView rtvAddAddress, TextView tvAddress,
      TextView tvAddressTitle, TextView tvBack, TextView tvName, TextView tvTitle,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clAddressTitle = clAddressTitle;
    this.clSubject = clSubject;
    this.flEditAddress = flEditAddress;
    this.flExchangeAddress = flExchangeAddress;
    this.ivAddressTag = ivAddressTag;
    this.ivStep = ivStep;
    this.ivTag = ivTag;
    this.line = line;
    this.llNoresultTitle = llNoresultTitle;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.rtvAction = rtvAction;
    this.rtvAddAddress = rtvAddAddress;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBack = tvBack;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  public static ActivityYcylPostAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYcylPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the stored reference as is, or null before setItem has run.
   */
  @Nullable
  public AddressBean.ResultsBean getItem() {
    return mItem;
  }

  @Nullable
  public String getRewardDes() {
    return mRewardDes;
  }

  @Nullable
  public ClockMainResultBean.SingleRewardBean getSingleRewardBean() {
    return mSingleRewardBean;
  }

  /**
   * The implementation stores the value before flagging it dirty, so the scheduled rebind reads
   * the new value, not an older one.
   */
  public abstract void setItem(@Nullable AddressBean.ResultsBean item);

  public abstract void setRewardDes(@Nullable String rewardDes);

  public abstract void setSingleRewardBean(
      @Nullable ClockMainResultBean.SingleRewardBean singleRewardBean);

  /**
   * Deprecated form taking an explicit component; it casts the library's result for this layout
   * id.
   */
  @Deprecated
  public static ActivityYcylPostAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityYcylPostAddressBinding)bind(component, view, R.layout.activity_ycyl_post_address);
  }

  @Deprecated
  @NonNull
  public static ActivityYcylPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityYcylPostAddressBinding)inflateInternal(inflater, R.layout.activity_ycyl_post_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is detached until the caller attaches it.
   */
  @NonNull
  public static ActivityYcylPostAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYcylPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityYcylPostAddressBinding)inflateInternal(inflater, R.layout.activity_ycyl_post_address, null, false, component);
  }
}
