/*
 * Exposes the four views of the live notice permission item layout as public final fields: a logo
 * image, a content row and two text views. It also provides static inflate and bind methods for
 * that layout. Overloads without a component fill in the default data binding component and
 * delegate to the deprecated overloads that take one, and inflation goes through the base class
 * with the layout resource id. The concrete subclass passes the looked-up views into the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemLiveNoticePermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGetPermission;

  @NonNull
  public final TextView tvName;

  /**
   * Each view is assigned once here, and because the fields are final a binding never switches to
   * other views.
   */
  protected ItemLiveNoticePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, LinearLayout llContent, TextView tvGetPermission,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.tvGetPermission = tvGetPermission;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLiveNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveNoticePermissionBinding>inflateInternal(inflater, R.layout.item_live_notice_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveNoticePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<ItemLiveNoticePermissionBinding>inflateInternal(inflater, R.layout.item_live_notice_permission, null, false, component);
  }

  public static ItemLiveNoticePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveNoticePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id, and the cast relies on the
    // view having come from this layout.
    return (ItemLiveNoticePermissionBinding)bind(component, view, R.layout.item_live_notice_permission);
  }
}
