/*
 * Declares typed handles for the chapter-list layout's views and the static entry points that
 * inflate or bind it. Each inflate overload with fewer arguments fills in the default binding
 * component and ends in inflateInternal with this layout's id. bind does the same for a view that
 * is already inflated. The constructor only stores the views the subclass has located, so each
 * field is fixed for the binding's lifetime.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

/**
 * Holds two RecyclerViews, a title bar and two LinearLayouts; main is the layout's root, taken
 * from slot 0 by the subclass.
 */
public abstract class ActivityEnChapterListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llButtonLayout;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NormalTitleBar ntTitle;

  @NonNull
  public final RecyclerView rvButtonList;

  @NonNull
  public final RecyclerView rvOutline;

  protected ActivityEnChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llButtonLayout, LinearLayout main, NormalTitleBar ntTitle,
      RecyclerView rvButtonList, RecyclerView rvOutline) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llButtonLayout = llButtonLayout;
    this.main = main;
    this.ntTitle = ntTitle;
    this.rvButtonList = rvButtonList;
    this.rvOutline = rvOutline;
  }

  @NonNull
  public static ActivityEnChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated view; whether the view is also added
    // to root depends on attachToRoot.
    return ViewDataBinding.<ActivityEnChapterListBinding>inflateInternal(inflater, R.layout.activity_en_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEnChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ActivityEnChapterListBinding>inflateInternal(inflater, R.layout.activity_en_chapter_list, null, false, component);
  }

  public static ActivityEnChapterListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default binding component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (ActivityEnChapterListBinding)bind(component, view, R.layout.activity_en_chapter_list);
  }
}
