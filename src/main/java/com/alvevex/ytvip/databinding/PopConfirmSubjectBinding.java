/*
 * Gives typed access to nine views of pop_confirm_subject and one bindable Boolean,
 * withConfirmOperation, that the layout reads. Instances come from the static inflate or bind
 * methods, each of which reaches ViewDataBinding with this layout id. Callers change the variable
 * through the abstract setter. The implementation uses that setter to mark the binding dirty and
 * schedule a rebind. The getter returns the stored field, so it reflects the last value set even
 * before the views have been updated.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

/**
 * Abstract so callers hold this type and use the setter, while a subclass computes what the views
 * show.
 */
public abstract class PopConfirmSubjectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSwitchList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RoundTextView rtvLeft;

  @NonNull
  public final RoundTextView rtvRight;

  @NonNull
  public final RoundTextView rtvTips;

  @NonNull
  public final RecyclerView rvSwitchList;

  @Bindable
  protected Boolean mWithConfirmOperation;

  /**
   * A subclass must pass the views in this parameter order, whatever array slots it finds them in.
   */
  protected PopConfirmSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSwitchList, ImageView ivClose, ImageView ivTop, RoundLinearLayout llContent,
      RelativeLayout rlParent, RoundTextView rtvLeft, RoundTextView rtvRight, RoundTextView rtvTips,
      RecyclerView rvSwitchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSwitchList = flSwitchList;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.rlParent = rlParent;
    this.rtvLeft = rtvLeft;
    this.rtvRight = rtvRight;
    this.rtvTips = rtvTips;
    this.rvSwitchList = rvSwitchList;
  }

  @NonNull
  public static PopConfirmSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopConfirmSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not resolved against a container.
    return ViewDataBinding.<PopConfirmSubjectBinding>inflateInternal(inflater, R.layout.pop_confirm_subject, null, false, component);
  }

  @NonNull
  public static PopConfirmSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, but lets the caller attach the new root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopConfirmSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to root, and the binding is returned either
    // way.
    return ViewDataBinding.<PopConfirmSubjectBinding>inflateInternal(inflater, R.layout.pop_confirm_subject, root, attachToRoot, component);
  }

  public static PopConfirmSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopConfirmSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from pop_confirm_subject, since the base bind chooses the
    // implementation by that layout id.
    return (PopConfirmSubjectBinding)bind(component, view, R.layout.pop_confirm_subject);
  }

  /**
   * Left to the subclass, which both stores the value and flags the dependent view updates for the
   * next rebind.
   */
  public abstract void setWithConfirmOperation(@Nullable Boolean withConfirmOperation);

  @Nullable
  public Boolean getWithConfirmOperation() {
    // Returns the raw field, so it can be null if the setter was never called or was given null.
    return mWithConfirmOperation;
  }
}
