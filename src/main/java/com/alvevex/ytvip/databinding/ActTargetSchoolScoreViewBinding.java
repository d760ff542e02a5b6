/*
 * Declares the data-binding holder for the act_target_school_score_view screen. It exposes five
 * views, two nested bindings for included layouts (schoolAndMajor and subject) and a bindable
 * SchoolAndScoreViewModel. The model is read through getViewModel and set through the abstract
 * setViewModel. The generated subclass implements setViewModel to mark the model dirty and
 * schedule a rebind, which passes the model on to the included bindings. Static inflate and bind
 * factories create instances; those without a component pass DataBindingUtil's default one to the
 * deprecated overloads, which hand R.layout.act_target_school_score_view to ViewDataBinding.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel;
import com.alvevex.ytvip.widget.GifSuccessAnimationView;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActTargetSchoolScoreViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final GifSuccessAnimationView gifSuccessAnimation;

  @NonNull
  public final LinearLayout llHead;

  /**
   * This is the binding of an included layout, not a view; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final PopTargetSchoolScoreTopBinding schoolAndMajor;

  @NonNull
  public final PopTargetSchoolScoreBottomBinding subject;

  @NonNull
  public final NormalTitleBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Written only by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected SchoolAndScoreViewModel mViewModel;

  protected ActTargetSchoolScoreViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent,
      GifSuccessAnimationView gifSuccessAnimation, LinearLayout llHead,
      PopTargetSchoolScoreTopBinding schoolAndMajor, PopTargetSchoolScoreBottomBinding subject,
      NormalTitleBar toolbar, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.gifSuccessAnimation = gifSuccessAnimation;
    this.llHead = llHead;
    this.schoolAndMajor = schoolAndMajor;
    this.subject = subject;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The subclass stores the model and marks it dirty. Passing null clears it, and the included
   * bindings then receive null on the next pass.
   */
  public abstract void setViewModel(@Nullable SchoolAndScoreViewModel viewModel);

  @Nullable
  public SchoolAndScoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActTargetSchoolScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTargetSchoolScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTargetSchoolScoreViewBinding>inflateInternal(inflater, R.layout.act_target_school_score_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActTargetSchoolScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTargetSchoolScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActTargetSchoolScoreViewBinding>inflateInternal(inflater, R.layout.act_target_school_score_view, null, false, component);
  }

  public static ActTargetSchoolScoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating it; the layout id lets the
   * base choose the matching binding.
   */
  @Deprecated
  public static ActTargetSchoolScoreViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActTargetSchoolScoreViewBinding)bind(component, view, R.layout.act_target_school_score_view);
  }
}
