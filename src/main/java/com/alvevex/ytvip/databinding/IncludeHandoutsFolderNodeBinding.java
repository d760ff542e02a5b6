/*
 * Holds final references to the three views of the include_handouts_folder_node layout: an icon, a
 * file-count text and a title. Static bind and inflate overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call the
 * library's bind or inflateInternal with the layout id and cast the result to this type.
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

public abstract class IncludeHandoutsFolderNodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final TextView tvFilesNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments must come in the order ivFileIcon, tvFilesNum, tvTitle. Because the last two are
   * both TextViews, swapping them compiles and runs but fills the wrong fields.
   */
  protected IncludeHandoutsFolderNodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFileIcon, TextView tvFilesNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFileIcon = ivFileIcon;
    this.tvFilesNum = tvFilesNum;
    this.tvTitle = tvTitle;
  }

  public static IncludeHandoutsFolderNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHandoutsFolderNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHandoutsFolderNodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated include_handouts_folder_node layout, or the cast
    // fails.
    return (IncludeHandoutsFolderNodeBinding)bind(bindingComponent, view, R.layout.include_handouts_folder_node);
  }

  @Deprecated
  @NonNull
  public static IncludeHandoutsFolderNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout parameters to the new view, and attachToRoot decides whether
    // the view is also added to it.
    return (IncludeHandoutsFolderNodeBinding)inflateInternal(inflater, R.layout.include_handouts_folder_node, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeHandoutsFolderNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHandoutsFolderNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the view comes back unattached and without the layout parameters declared on
    // its root element.
    return (IncludeHandoutsFolderNodeBinding)inflateInternal(inflater, R.layout.include_handouts_folder_node, null, false, bindingComponent);
  }
}
