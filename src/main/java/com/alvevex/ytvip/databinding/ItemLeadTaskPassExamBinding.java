/*
 * Exposes the views of the pass-exam lead-task item layout as public fields, including the binding
 * of its included lead-task layout, and offers static ways to create it. The inflate overloads
 * that take no component fill in the default data binding component and pass to the deprecated
 * overloads, which inflate the layout resource. bind wraps a view already inflated from that
 * layout. The concrete subclass supplies the field values through the protected constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemLeadTaskPassExamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * This is the binding of the included layout rather than a plain view, and its own views are
   * reached through it.
   */
  @NonNull
  public final ItemLeadTaskBinding itemLeadTask;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvSource;

  /**
   * Assigns each view once from views the caller has already looked up. _localFieldCount tells the
   * base class how many observed local fields to track.
   */
  protected ItemLeadTaskPassExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomInfoContainer, CardView card, ConstraintLayout clParent,
      ItemLeadTaskBinding itemLeadTask, LinearLayout llContent, TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfoContainer = bottomInfoContainer;
    this.card = card;
    this.clParent = clParent;
    this.itemLeadTask = itemLeadTask;
    this.llContent = llContent;
    this.tvSource = tvSource;
  }

  @NonNull
  public static ItemLeadTaskPassExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadTaskPassExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeadTaskPassExamBinding>inflateInternal(inflater, R.layout.item_lead_task_pass_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeadTaskPassExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadTaskPassExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemLeadTaskPassExamBinding>inflateInternal(inflater, R.layout.item_lead_task_pass_exam, null, false, component);
  }

  public static ItemLeadTaskPassExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadTaskPassExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by the layout resource id, and the cast relies on the
    // view having been inflated from this layout.
    return (ItemLeadTaskPassExamBinding)bind(component, view, R.layout.item_lead_task_pass_exam);
  }
}
