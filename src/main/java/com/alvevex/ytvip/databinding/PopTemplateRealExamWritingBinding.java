/*
 * Binds the pop_template_real_exam_writing layout's close icon, parent container and content text
 * to typed fields. Instances come from the static inflate or bind methods. All of them reach
 * data-binding library calls keyed by this layout, which build the concrete subclass and pass the
 * views it found into the protected constructor. The three fields are final and are set once
 * there.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopTemplateRealExamWritingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvContent;

  /**
   * Called only from the concrete subclass, which passes the views it found; llParent is the
   * layout's root view there.
   */
  protected PopTemplateRealExamWritingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llParent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llParent = llParent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PopTemplateRealExamWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, attachToRoot false: the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopTemplateRealExamWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTemplateRealExamWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates pop_template_real_exam_writing
    // and returns its binding.
    return ViewDataBinding.<PopTemplateRealExamWritingBinding>inflateInternal(inflater, R.layout.pop_template_real_exam_writing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopTemplateRealExamWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopTemplateRealExamWritingBinding>inflateInternal(inflater, R.layout.pop_template_real_exam_writing, null, false, component);
  }

  /**
   * Attaches this binding type to a view already inflated from pop_template_real_exam_writing.
   */
  public static PopTemplateRealExamWritingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTemplateRealExamWritingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopTemplateRealExamWritingBinding)bind(component, view, R.layout.pop_template_real_exam_writing);
  }
}
