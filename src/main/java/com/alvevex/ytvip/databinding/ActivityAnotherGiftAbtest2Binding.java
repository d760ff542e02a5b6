/*
 * Holds typed references to the views of the activity_another_gift_abtest2 layout: several
 * ConstraintLayout sections, image views, a two-button RadioGroup, a list for selectable times,
 * text views, and the project's own progress bar and title bar. Every field is final and is
 * assigned once, by the subclass that passes the located views into the protected constructor. The
 * static bind and inflate overloads either supply DataBindingUtil.getDefaultComponent() or accept
 * a component, and always pass R.layout.activity_another_gift_abtest2 to ViewDataBinding. The
 * class declares no variables or observable state; it only groups view references.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.MaxHeightRecyclerView;
import com.alvevex.ytvip.widget.NewGiftProgressBar;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityAnotherGiftAbtest2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoverWinter;

  @NonNull
  public final ImageView ivNewGiftCover;

  @NonNull
  public final ImageView ivParent;

  @NonNull
  public final ImageView ivStudent;

  @NonNull
  public final LinearLayout llDesc;

  /**
   * Declared with the project's NewGiftProgressBar type, so any custom progress methods are
   * available without a cast.
   */
  @NonNull
  public final NewGiftProgressBar llProgress;

  @NonNull
  public final LinearLayout llStepContent;

  /**
   * The implementation takes this from slot 0, which is the layout's root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * Typed as MaxHeightRecyclerView rather than a plain RecyclerView, so that widget's own
   * behaviour applies to this list.
   */
  @NonNull
  public final MaxHeightRecyclerView rcvGiftTime;

  /**
   * Groups rb1 and rb2, which are exposed separately so each can be checked or read directly.
   */
  @NonNull
  public final RadioGroup rgMold;

  @NonNull
  public final LinearLayout rlSelect;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleSelect;

  @NonNull
  public final View viewLine;

  /**
   * Arguments must arrive in exactly this order; each one is stored in the field of the same name,
   * and a swapped pair of same-typed views would silently bind the wrong view.
   */
  protected ActivityAnotherGiftAbtest2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clSecond,
      ConstraintLayout clStart, ImageView ivBase, ImageView ivClose, ImageView ivCoverWinter,
      ImageView ivNewGiftCover, ImageView ivParent, ImageView ivStudent, LinearLayout llDesc,
      NewGiftProgressBar llProgress, LinearLayout llStepContent, ConstraintLayout main,
      NormalTitleBar nlTitle, RadioButton rb1, RadioButton rb2, MaxHeightRecyclerView rcvGiftTime,
      RadioGroup rgMold, LinearLayout rlSelect, TextView tvConfirm, TextView tvDesc,
      TextView tvStepTitle, TextView tvTip, TextView tvTips, TextView tvTitleSelect, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clSecond = clSecond;
    this.clStart = clStart;
    this.ivBase = ivBase;
    this.ivClose = ivClose;
    this.ivCoverWinter = ivCoverWinter;
    this.ivNewGiftCover = ivNewGiftCover;
    this.ivParent = ivParent;
    this.ivStudent = ivStudent;
    this.llDesc = llDesc;
    this.llProgress = llProgress;
    this.llStepContent = llStepContent;
    this.main = main;
    this.nlTitle = nlTitle;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rcvGiftTime = rcvGiftTime;
    this.rgMold = rgMold;
    this.rlSelect = rlSelect;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvStepTitle = tvStepTitle;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.tvTitleSelect = tvTitleSelect;
    this.viewLine = viewLine;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityAnotherGiftAbtest2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new layout is added to root or only sized against it.
   */
  @NonNull
  public static ActivityAnotherGiftAbtest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnotherGiftAbtest2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets data binding build the matching implementation; the cast relies on that
    // mapping.
    return (ActivityAnotherGiftAbtest2Binding)bind(component, view, R.layout.activity_another_gift_abtest2);
  }

  @Deprecated
  @NonNull
  public static ActivityAnotherGiftAbtest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding together.
    return (ActivityAnotherGiftAbtest2Binding)ViewDataBinding.<ActivityAnotherGiftAbtest2Binding>inflateInternal(inflater, R.layout.activity_another_gift_abtest2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnotherGiftAbtest2Binding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, suitable when the root is set as an activity's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnotherGiftAbtest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and without parent-derived
    // layout parameters.
    return (ActivityAnotherGiftAbtest2Binding)ViewDataBinding.<ActivityAnotherGiftAbtest2Binding>inflateInternal(inflater, R.layout.activity_another_gift_abtest2, null, false, component);
  }
}
