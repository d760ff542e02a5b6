/*
 * Binds the popup_bottom_word_setting layout to code. Twelve views become final fields, and an
 * AppViewModel, mPhoneticsViewModel, is the one bindable variable, whose setter subclasses
 * implement. The views include a radio group with two radio buttons, three SwitchButton widgets, a
 * close image and two titles. The inflate overloads reach inflateInternal and the bind overloads
 * reach the static ViewDataBinding bind. Each passes R.layout.popup_bottom_word_setting and the
 * default binding component unless one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.event.AppViewModel;
import com.alvevex.ytvip.widget.SwitchButton;

public abstract class PopupBottomWordSettingBinding extends ViewDataBinding {
  @Bindable
  protected AppViewModel mPhoneticsViewModel;

  @NonNull
  public final LinearLayout clickToDismiss;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout popupAnim;

  @NonNull
  public final RadioGroup radioOne;

  @NonNull
  public final RadioButton rbWordEn;

  @NonNull
  public final RadioButton rbWordUsa;

  @NonNull
  public final SwitchButton switchExampleSound;

  @NonNull
  public final SwitchButton switchWordPreview;

  @NonNull
  public final SwitchButton switchWordSoundMark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  protected PopupBottomWordSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clickToDismiss, View emptyView, ImageView ivDialogClose,
      LinearLayout popupAnim, RadioGroup radioOne, RadioButton rbWordEn, RadioButton rbWordUsa,
      SwitchButton switchExampleSound, SwitchButton switchWordPreview,
      SwitchButton switchWordSoundMark, TextView tvTitle, TextView tvTopTitle) {
    // A subclass must pass its views in exactly this order. The three SwitchButtons, two
    // RadioButtons, two LinearLayouts and two TextViews share types, so a swap among them would
    // still compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickToDismiss = clickToDismiss;
    this.emptyView = emptyView;
    this.ivDialogClose = ivDialogClose;
    this.popupAnim = popupAnim;
    this.radioOne = radioOne;
    this.rbWordEn = rbWordEn;
    this.rbWordUsa = rbWordUsa;
    this.switchExampleSound = switchExampleSound;
    this.switchWordPreview = switchWordPreview;
    this.switchWordSoundMark = switchWordSoundMark;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Abstract, so calls go to the concrete binding.
   */
  public abstract void setPhoneticsViewModel(@Nullable AppViewModel phoneticsViewModel);

  @Nullable
  public AppViewModel getPhoneticsViewModel() {
    // Reads the field directly, so it shows a new model only if the implementation has written
    // mPhoneticsViewModel.
    return mPhoneticsViewModel;
  }

  @NonNull
  public static PopupBottomWordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with a null parent and attachToRoot false, so the
    // returned root is not yet attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBottomWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBottomWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the inflater has no parent from which to build layout params for the root
    // element.
    return ViewDataBinding.<PopupBottomWordSettingBinding>inflateInternal(inflater, R.layout.popup_bottom_word_setting, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PopupBottomWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the layout is added to root, while the binding still wraps the
    // inflated layout.
    return ViewDataBinding.<PopupBottomWordSettingBinding>inflateInternal(inflater, R.layout.popup_bottom_word_setting, root, attachToRoot, _bindingComponent);
  }

  public static PopupBottomWordSettingBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomWordSettingBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts the result of the static bind, which is looked up by this layout's id.
    return (PopupBottomWordSettingBinding)bind(_bindingComponent, view, R.layout.popup_bottom_word_setting);
  }
}
