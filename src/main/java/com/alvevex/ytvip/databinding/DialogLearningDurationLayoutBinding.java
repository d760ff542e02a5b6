/*
 * Gives typed access to the views of dialog_learning_duration_layout: seven CustomSeekBar fields,
 * two ImageViews, a RoundLinearLayout and two TextViews. It also holds the
 * LearningDurationViewModel that the layout binds to. Instances come from the static inflate and
 * bind factories, whose shorter overloads forward DataBindingUtil's default component to the
 * deprecated ones. The subclass implements setViewModel, which stores the model in mViewModel and
 * schedules the views to refresh from it; getViewModel returns whatever was last stored.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.LearningDurationViewModel;
import com.alvevex.ytvip.widget.CustomSeekBar;

public abstract class DialogLearningDurationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final CustomSeekBar pb1;

  @NonNull
  public final CustomSeekBar pb2;

  @NonNull
  public final CustomSeekBar pb3;

  @NonNull
  public final CustomSeekBar pb4;

  @NonNull
  public final CustomSeekBar pb5;

  @NonNull
  public final CustomSeekBar pb6;

  @NonNull
  public final CustomSeekBar pb7;

  @NonNull
  public final RoundLinearLayout rlContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvProgress1;

  /**
   * Marked bindable so property-change notifications can refer to it; setViewModel writes it and
   * getViewModel reads it.
   */
  @Bindable
  protected LearningDurationViewModel mViewModel;

  /**
   * The subclass passes views from fixed slots of its bindings array, so the argument order must
   * match this list exactly; swapping two CustomSeekBar arguments would still compile and bind the
   * wrong bar.
   */
  protected DialogLearningDurationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivTop, CustomSeekBar pb1,
      CustomSeekBar pb2, CustomSeekBar pb3, CustomSeekBar pb4, CustomSeekBar pb5,
      CustomSeekBar pb6, CustomSeekBar pb7,
      RoundLinearLayout rlContent, TextView tvAction,
      TextView tvProgress1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.pb4 = pb4;
    this.pb5 = pb5;
    this.pb6 = pb6;
    this.pb7 = pb7;
    this.rlContent = rlContent;
    this.tvAction = tvAction;
    this.tvProgress1 = tvProgress1;
  }

  /**
   * Implementations must store the model and request a rebind so that the seek bars and labels
   * pick up its values.
   */
  public abstract void setViewModel(@Nullable LearningDurationViewModel viewModel);

  @Nullable
  public LearningDurationViewModel getViewModel() {
    return mViewModel;
  }

  public static DialogLearningDurationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLearningDurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearningDurationLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds for a view inflated from dialog_learning_duration_layout, which is the
    // layout id passed here.
    return (DialogLearningDurationLayoutBinding)bind(bindingComponent, view, R.layout.dialog_learning_duration_layout);
  }

  @Deprecated
  @NonNull
  public static DialogLearningDurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the dialog view stays detached.
    return (DialogLearningDurationLayoutBinding)inflateInternal(inflater, R.layout.dialog_learning_duration_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogLearningDurationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearningDurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the dialog view is returned detached and gets no parent layout
    // parameters.
    return (DialogLearningDurationLayoutBinding)inflateInternal(inflater, R.layout.dialog_learning_duration_layout, null, false, bindingComponent);
  }
}
