/*
 * Binds the popup_bottom_vacabulary_pakage layout to code. Five of its views become final fields,
 * and there are no bindable variables, so a subclass only has to locate the views. The inflate
 * overloads lead to inflateInternal and the bind overloads to the static ViewDataBinding bind.
 * Each passes this layout's id and, unless given one, the default binding component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.widget.WordParaphraseWidget;

public abstract class PopupBottomVacabularyPakageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivExpandPop;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final WordParaphraseWidget viewWordParaphrase;

  /**
   * The subclass casts its bindings array into exactly this parameter order; clParent comes first
   * here even though the root frame sits at slot 0 of that array.
   */
  protected PopupBottomVacabularyPakageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, FrameLayout flLayout, ImageView ivExpandPop,
      View viewBg1, WordParaphraseWidget viewWordParaphrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.flLayout = flLayout;
    this.ivExpandPop = ivExpandPop;
    this.viewBg1 = viewBg1;
    this.viewWordParaphrase = viewWordParaphrase;
  }

  @NonNull
  public static PopupBottomVacabularyPakageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBottomVacabularyPakageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise passes the caller's parent and attach choice
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBottomVacabularyPakageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the inflater gets no parent from which to build layout params for the root
    // element.
    return ViewDataBinding.<PopupBottomVacabularyPakageBinding>inflateInternal(inflater, R.layout.popup_bottom_vacabulary_pakage, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PopupBottomVacabularyPakageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root, but the binding still wraps
    // the inflated layout itself.
    return ViewDataBinding.<PopupBottomVacabularyPakageBinding>inflateInternal(inflater, R.layout.popup_bottom_vacabulary_pakage, root, attachToRoot, _bindingComponent);
  }

  public static PopupBottomVacabularyPakageBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so both routes build bindings the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomVacabularyPakageBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (PopupBottomVacabularyPakageBinding)bind(_bindingComponent, view, R.layout.popup_bottom_vacabulary_pakage);
  }
}
