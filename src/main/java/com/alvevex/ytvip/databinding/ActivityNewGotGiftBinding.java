/*
 * Holds final, typed references to the views of the activity_new_got_gift layout (an
 * AnotherGotGiftNewView, a close image, two LinearLayout rows and two TextViews under a
 * ConstraintLayout root) and provides the factory methods that produce such a holder. Each inflate
 * overload ends in inflateInternal with R.layout.activity_new_got_gift, and bind attaches to a
 * tree already inflated from that layout. No bindable variable is declared, so callers work on the
 * views directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.AnotherGotGiftNewView;

public abstract class ActivityNewGotGiftBinding extends ViewDataBinding {
  @NonNull
  public final AnotherGotGiftNewView gotCourseMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTestTip;

  /**
   * Stores the views that a subclass has already found, with the root as main; _localFieldCount
   * goes to the base class.
   */
  protected ActivityNewGotGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnotherGotGiftNewView gotCourseMain, ImageView ivClose, LinearLayout llBottom,
      LinearLayout llTest, ConstraintLayout main, TextView tvConfirm, TextView tvTestTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotCourseMain = gotCourseMain;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llTest = llTest;
    this.main = main;
    this.tvConfirm = tvConfirm;
    this.tvTestTip = tvTestTip;
  }

  /**
   * Inflates without a parent and without attaching; the caller must add getRoot() to a window or
   * container.
   */
  @NonNull
  public static ActivityNewGotGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewGotGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewGotGiftBinding>inflateInternal(inflater, R.layout.activity_new_got_gift, null, false, component);
  }

  /**
   * root gives layout parameters, and the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityNewGotGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewGotGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewGotGiftBinding>inflateInternal(inflater, R.layout.activity_new_got_gift, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_new_got_gift, using the default binding component.
   */
  public static ActivityNewGotGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewGotGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type that the base class builds; the cast assumes it is this
    // class.
    return (ActivityNewGotGiftBinding)bind(component, view, R.layout.activity_new_got_gift);
  }
}
