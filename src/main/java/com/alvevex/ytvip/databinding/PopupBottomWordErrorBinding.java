/*
 * Binds the popup_bottom_word_error layout to code. Sixteen views become final fields, and one
 * click listener, mConfirm, is the only bindable variable. Its setter is left to a subclass, so a
 * change can be marked dirty and applied on the next binding pass. The views include two radio
 * groups, six radio buttons, a comment field, a comment count label, two titles and the confirm
 * button, tvSaveOrDown. All inflate and bind overloads end with this layout's id, using the
 * default binding component unless one is passed.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class PopupBottomWordErrorBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mConfirm;

  @NonNull
  public final LinearLayout clickToDismiss;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etAddComment;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout popupAnim;

  @NonNull
  public final RadioGroup radioOne;

  @NonNull
  public final RadioGroup radioTwo;

  @NonNull
  public final RadioButton rbWordErrorType1;

  @NonNull
  public final RadioButton rbWordErrorType2;

  @NonNull
  public final RadioButton rbWordErrorType3;

  @NonNull
  public final RadioButton rbWordErrorType4;

  @NonNull
  public final RadioButton rbWordErrorType5;

  @NonNull
  public final RadioButton rbWordErrorType6;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final RoundTextView tvSaveOrDown;

  @NonNull
  public final TextView tvTitle;

  protected PopupBottomWordErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clickToDismiss, View emptyView, EditText etAddComment,
      ImageView ivDialogClose, LinearLayout popupAnim, RadioGroup radioOne, RadioGroup radioTwo,
      RadioButton rbWordErrorType1, RadioButton rbWordErrorType2, RadioButton rbWordErrorType3,
      RadioButton rbWordErrorType4, RadioButton rbWordErrorType5, RadioButton rbWordErrorType6,
      TextView tvCommentCount, RoundTextView tvSaveOrDown, TextView tvTitle) {
    // The subclass passes its bindings array in exactly this parameter order. Swapping two views
    // of the same type, such as the two LinearLayouts or any of the six RadioButtons, would still
    // compile but would bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickToDismiss = clickToDismiss;
    this.emptyView = emptyView;
    this.etAddComment = etAddComment;
    this.ivDialogClose = ivDialogClose;
    this.popupAnim = popupAnim;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.rbWordErrorType1 = rbWordErrorType1;
    this.rbWordErrorType2 = rbWordErrorType2;
    this.rbWordErrorType3 = rbWordErrorType3;
    this.rbWordErrorType4 = rbWordErrorType4;
    this.rbWordErrorType5 = rbWordErrorType5;
    this.rbWordErrorType6 = rbWordErrorType6;
    this.tvCommentCount = tvCommentCount;
    this.tvSaveOrDown = tvSaveOrDown;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener, set its dirty bit and request a rebind, so the button
   * changes on the next pass rather than at once.
   */
  public abstract void setConfirm(@Nullable View.OnClickListener confirm);

  @Nullable
  public View.OnClickListener getConfirm() {
    // Returns the stored field, so a value set just now is visible here before any binding pass
    // has run.
    return mConfirm;
  }

  @NonNull
  public static PopupBottomWordErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with a null parent and attachToRoot false, leaving the
    // caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBottomWordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBottomWordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflating with no parent gives the root element no parent from which to build layout params.
    return ViewDataBinding.<PopupBottomWordErrorBinding>inflateInternal(inflater, R.layout.popup_bottom_word_error, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PopupBottomWordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the layout is added to root, but the binding still wraps the
    // inflated layout.
    return ViewDataBinding.<PopupBottomWordErrorBinding>inflateInternal(inflater, R.layout.popup_bottom_word_error, root, attachToRoot, _bindingComponent);
  }

  public static PopupBottomWordErrorBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomWordErrorBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts the result of the static bind, which is looked up by this layout's id.
    return (PopupBottomWordErrorBinding)bind(_bindingComponent, view, R.layout.popup_bottom_word_error);
  }
}
