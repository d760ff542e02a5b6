/*
 * Holds typed references to the views of the activity_lead_share layout (a banner, a background
 * image, an included share-actions binding and a back text view) and offers static factories that
 * inflate that layout or bind a view already inflated from it. Every factory overload ends in a
 * ViewDataBinding helper with the same layout id. When no binding component is given, the default
 * component from DataBindingUtil is used. A subclass supplies the views through the protected
 * constructor, which stores them in the public final fields.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.youth.banner.Banner;

public abstract class ActivityLeadShareBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final IncludeShareBottomBinding shareActions;

  @NonNull
  public final TextView tvBack;

  /**
   * _localFieldCount sizes the observer slots the subclass tracks; each view argument is stored
   * unchanged in its final field.
   */
  protected ActivityLeadShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivBackground, IncludeShareBottomBinding shareActions,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBackground = ivBackground;
    this.shareActions = shareActions;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityLeadShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the layout's root is neither attached nor given parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.activity_lead_share; with attachToRoot true
    // the inflated root is also added to root.
    return ViewDataBinding.<ActivityLeadShareBinding>inflateInternal(inflater, R.layout.activity_lead_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLeadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityLeadShareBinding>inflateInternal(inflater, R.layout.activity_lead_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityLeadShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeadShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.activity_lead_share.
    return (ActivityLeadShareBinding)bind(component, view, R.layout.activity_lead_share);
  }
}
