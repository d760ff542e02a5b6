/*
 * Base binding for the activity_lead_rich_text layout, holding ten final view references: a
 * DWebView, a NestedScrollView, complete and incomplete icons, a title bar, an action row, a
 * rounded image container with its RecyclerView, and a submit frame with its text. The constructor
 * only stores the views that a subclass passes in. Every inflate and bind overload ends in the
 * deprecated overloads that take a component, which call ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_lead_rich_text. The plain overloads supply DataBindingUtil's default
 * component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

import wendu.dsbridge.DWebView;

public abstract class ActivityLeadRichTextBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivIncomplete;

  @NonNull
  public final LinearLayout linActionsWrapper;

  @NonNull
  public final RoundLinearLayout linImgWrapper;

  @NonNull
  public final FrameLayout linSubmit;

  @NonNull
  public final NestedScrollView netScroll;

  @NonNull
  public final RecyclerView rcvImages;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final DWebView webview;

  /**
   * The argument order must match the subclass call, which passes each view from its mapped slot.
   * All ten fields are marked NonNull, so every slot has to be filled.
   */
  protected ActivityLeadRichTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivComplete, ImageView ivIncomplete,
      LinearLayout linActionsWrapper, RoundLinearLayout linImgWrapper, FrameLayout linSubmit,
      NestedScrollView netScroll, RecyclerView rcvImages, NormalTitleBar titleBar,
      TextView tvSubmit, DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComplete = ivComplete;
    this.ivIncomplete = ivIncomplete;
    this.linActionsWrapper = linActionsWrapper;
    this.linImgWrapper = linImgWrapper;
    this.linSubmit = linSubmit;
    this.netScroll = netScroll;
    this.rcvImages = rcvImages;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
    this.webview = webview;
  }

  @NonNull
  public static ActivityLeadRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeadRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static ActivityLeadRichTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeadRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lead_rich_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLeadRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root is returned without being
    // attached.
    return ViewDataBinding.<ActivityLeadRichTextBinding>inflateInternal(inflater, R.layout.activity_lead_rich_text, null, false, component);
  }

  @Deprecated
  public static ActivityLeadRichTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the binding found for the view must come from
    // activity_lead_rich_text.
    return (ActivityLeadRichTextBinding)bind(component, view, R.layout.activity_lead_rich_text);
  }
}
