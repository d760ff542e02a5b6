/*
 * Holds final references to seven views of the include_handouts_file_node layout, among them a
 * CircleActionProgressBar and a RoundTextView, and provides static bind and inflate helpers for
 * it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one. Those call the library's bind or inflateInternal with the layout id and
 * cast the returned binding to this type.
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

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.progressbar.CircleActionProgressBar;

public abstract class IncludeHandoutsFileNodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseZiliaoLock;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final CircleActionProgressBar progressBar;

  @NonNull
  public final RoundTextView tvFolder;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass supplies the already-located views in exactly this order, and each is stored once
   * in a final field. Three parameters in a row are TextViews, so swapping them would still
   * compile and run.
   */
  protected IncludeHandoutsFileNodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCourseZiliaoLock, ImageView ivFileIcon,
      CircleActionProgressBar progressBar, RoundTextView tvFolder, TextView tvMemory,
      TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseZiliaoLock = ivCourseZiliaoLock;
    this.ivFileIcon = ivFileIcon;
    this.progressBar = progressBar;
    this.tvFolder = tvFolder;
    this.tvMemory = tvMemory;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public static IncludeHandoutsFileNodeBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated include_handouts_file_node layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHandoutsFileNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHandoutsFileNodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding found for this layout is of another type.
    return (IncludeHandoutsFileNodeBinding)bind(bindingComponent, view, R.layout.include_handouts_file_node);
  }

  @Deprecated
  @NonNull
  public static IncludeHandoutsFileNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root, its layout parameters are applied to the new view. attachToRoot
    // decides whether the view is also added to root.
    return (IncludeHandoutsFileNodeBinding)inflateInternal(inflater, R.layout.include_handouts_file_node, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeHandoutsFileNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHandoutsFileNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root element's declared layout parameters are not applied by the
    // inflater.
    return (IncludeHandoutsFileNodeBinding)inflateInternal(inflater, R.layout.include_handouts_file_node, null, false, bindingComponent);
  }
}
