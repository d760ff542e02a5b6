/*
 * Declares the data-binding holder for the act_subject_manage screen. It keeps seven of the
 * layout's views as public final fields: a content LinearLayout, a RecyclerView, a title bar and
 * four TextViews. Static inflate and bind factories build instances. The ones without a component
 * supply DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.act_subject_manage to ViewDataBinding. The generated subclass finds the views and feeds
 * them to the protected constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActSubjectManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvAllEmpty;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvManagerSubject;

  @NonNull
  public final TextView tvSubjectManagerTip;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is forwarded to the base
   * as is.
   */
  protected ActSubjectManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, RecyclerView rcvContent, NormalTitleBar titleBar,
      TextView tvAllEmpty, TextView tvConfirm, TextView tvManagerSubject,
      TextView tvSubjectManagerTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rcvContent = rcvContent;
    this.titleBar = titleBar;
    this.tvAllEmpty = tvAllEmpty;
    this.tvConfirm = tvConfirm;
    this.tvManagerSubject = tvManagerSubject;
    this.tvSubjectManagerTip = tvSubjectManagerTip;
  }

  /**
   * Inflates under an optional parent; attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ActSubjectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSubjectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSubjectManageBinding>inflateInternal(inflater, R.layout.act_subject_manage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the view detached and without parent layout parameters.
   */
  @NonNull
  public static ActSubjectManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSubjectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSubjectManageBinding>inflateInternal(inflater, R.layout.act_subject_manage, null, false, component);
  }

  public static ActSubjectManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating one; the layout id goes to
   * the base so it can pick the matching binding.
   */
  @Deprecated
  public static ActSubjectManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSubjectManageBinding)bind(component, view, R.layout.act_subject_manage);
  }
}
