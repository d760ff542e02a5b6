/*
 * Abstract binding for the word test detail layout. It exposes the layout's views as public final
 * fields set once by the constructor. It also holds one bindable variable, a PracticeQuestionBean,
 * whose setter is left abstract. Its static inflate and bind factories resolve to ViewDataBinding
 * for R.layout.activity_test_word_detail. The shorter forms supply DataBindingUtil's default
 * component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.PracticeQuestionBean;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityTestWordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSpeed2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEg2;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar ntTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rcvChoice;

  @NonNull
  public final RoundTextView tvChangeMarkMode;

  @NonNull
  public final RoundTextView tvCheckWords;

  @NonNull
  public final RoundTextView tvNextQuestion;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextEn2;

  @Bindable
  protected PracticeQuestionBean mEngInfo;

  protected ActivityTestWordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSpeed2, LinearLayout llBottom, LinearLayout llEg2,
      LinearLayout llLayout, LinearLayout llProgress, ConstraintLayout main, NormalTitleBar ntTitle,
      ProgressBar progressbar, RecyclerView rcvChoice, RoundTextView tvChangeMarkMode,
      RoundTextView tvCheckWords, RoundTextView tvNextQuestion, TextView tvProgress, TextView tvText,
      TextView tvTextEn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeed2 = ivSpeed2;
    this.llBottom = llBottom;
    this.llEg2 = llEg2;
    this.llLayout = llLayout;
    this.llProgress = llProgress;
    this.main = main;
    this.ntTitle = ntTitle;
    this.progressbar = progressbar;
    this.rcvChoice = rcvChoice;
    this.tvChangeMarkMode = tvChangeMarkMode;
    this.tvCheckWords = tvCheckWords;
    this.tvNextQuestion = tvNextQuestion;
    this.tvProgress = tvProgress;
    this.tvText = tvText;
    this.tvTextEn2 = tvTextEn2;
  }

  /**
   * Abstract here; because getEngInfo reads mEngInfo, an implementation has to store the value in
   * that field for the getter to return it.
   */
  public abstract void setEngInfo(@Nullable PracticeQuestionBean engInfo);

  @Nullable
  public PracticeQuestionBean getEngInfo() {
    return mEngInfo;
  }

  @NonNull
  public static ActivityTestWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to inflateInternal along with the fixed layout
    // id.
    return ViewDataBinding.<ActivityTestWordDetailBinding>inflateInternal(inflater, R.layout.activity_test_word_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTestWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestWordDetailBinding>inflateInternal(inflater, R.layout.activity_test_word_detail, null, false, component);
  }

  public static ActivityTestWordDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; the layout id is fixed, so the
    // view should come from activity_test_word_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestWordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type depends on that fixed layout id matching the bound view.
    return (ActivityTestWordDetailBinding)bind(component, view, R.layout.activity_test_word_detail);
  }
}
