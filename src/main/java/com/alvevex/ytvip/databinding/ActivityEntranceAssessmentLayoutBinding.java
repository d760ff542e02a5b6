/*
 * Exposes typed handles for the entrance-assessment layout. These are three RecyclerViews, a text
 * input and its send row, major and school selector widgets, a title bar, and the submit, skip and
 * topic-type text views. inflate and bind resolve the concrete binding class from the layout id
 * and fill in the default binding component when the caller gives none. The constructor stores
 * each view it is handed, so a field always refers to the same view for the binding's lifetime.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.MajorSelectWidget;
import com.alvevex.ytvip.ui.course.widget.SchoolSelectWidget;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityEntranceAssessmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clSend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final MajorSelectWidget selectMajor;

  @NonNull
  public final SchoolSelectWidget selectSchool;

  @NonNull
  public final NormalTitleBar toolbar;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTopicType;

  protected ActivityEntranceAssessmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clSend, EditText etInput, LinearLayout llBottom,
      RecyclerView rvAnswer, RecyclerView rvChat, RecyclerView rvStep, MajorSelectWidget selectMajor,
      SchoolSelectWidget selectSchool, NormalTitleBar toolbar, TextView tvSkip,
      RoundTextView tvSubmit, TextView tvTopicType) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSend = clSend;
    this.etInput = etInput;
    this.llBottom = llBottom;
    this.rvAnswer = rvAnswer;
    this.rvChat = rvChat;
    this.rvStep = rvStep;
    this.selectMajor = selectMajor;
    this.selectSchool = selectSchool;
    this.toolbar = toolbar;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvTopicType = tvTopicType;
  }

  @NonNull
  public static ActivityEntranceAssessmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEntranceAssessmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntranceAssessmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with one fixed layout id, keeping the layout and this
    // class paired.
    return ViewDataBinding.<ActivityEntranceAssessmentLayoutBinding>inflateInternal(inflater, R.layout.activity_entrance_assessment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEntranceAssessmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ActivityEntranceAssessmentLayoutBinding>inflateInternal(inflater, R.layout.activity_entrance_assessment_layout, null, false, component);
  }

  public static ActivityEntranceAssessmentLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntranceAssessmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (ActivityEntranceAssessmentLayoutBinding)bind(component, view, R.layout.activity_entrance_assessment_layout);
  }
}
