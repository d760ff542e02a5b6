/*
 * Gives typed access to thirteen views of the popup_bottom_dictionary layout. They include a
 * ConstraintLayout, three images, a word list, two LinearLayouts, a rounded text, three text
 * views, a plain background View and a dsbridge DWebView. The layout declares no bindable
 * variables. Each inflate and bind factory ends in ViewDataBinding with
 * R.layout.popup_bottom_dictionary and uses DataBindingUtil's default component when the caller
 * passes none.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

import wendu.dsbridge.DWebView;

public abstract class PopupBottomDictionaryBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout clParent;

  @NonNull public final ImageView ivClosePop;

  @NonNull public final ImageView ivServiceYt;

  @NonNull public final ImageView ivSpeed2;

  @NonNull public final LinearLayout llEg2;

  @NonNull public final LinearLayout llWeb;

  @NonNull public final RecyclerView rcvWord;

  @NonNull public final RoundTextView tvChangeMarkMode;

  @NonNull public final TextView tvMarkdownTransfer;

  @NonNull public final TextView tvTextEn2;

  @NonNull public final TextView tvWord;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull public final View viewBg1;

  /**
   * DWebView from the dsbridge library, a WebView subclass; this binding loads no content and
   * registers nothing on it.
   */
  @NonNull public final DWebView web;

  /**
   * Views arrive by position in alphabetical field order, so each argument must have the declared
   * type at its place; two same-typed views swapped, such as tvWord and tvTextEn2, would land in
   * the wrong fields with no error.
   */
  protected PopupBottomDictionaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivClosePop, ImageView ivServiceYt, ImageView ivSpeed2,
      LinearLayout llEg2, LinearLayout llWeb, RecyclerView rcvWord,
      RoundTextView tvChangeMarkMode, TextView tvMarkdownTransfer, TextView tvTextEn2,
      TextView tvWord, View viewBg1, DWebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivClosePop = ivClosePop;
    this.ivServiceYt = ivServiceYt;
    this.ivSpeed2 = ivSpeed2;
    this.llEg2 = llEg2;
    this.llWeb = llWeb;
    this.rcvWord = rcvWord;
    this.tvChangeMarkMode = tvChangeMarkMode;
    this.tvMarkdownTransfer = tvMarkdownTransfer;
    this.tvTextEn2 = tvTextEn2;
    this.tvWord = tvWord;
    this.viewBg1 = viewBg1;
    this.web = web;
  }

  @NonNull
  public static PopupBottomDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent of the inflated view or only supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBottomDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBottomDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflater builds the whole tree here, including the DWebView.
    return ViewDataBinding.<PopupBottomDictionaryBinding>inflateInternal(inflater, R.layout.popup_bottom_dictionary, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopupBottomDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBottomDictionaryBinding>inflateInternal(inflater, R.layout.popup_bottom_dictionary, root, attachToRoot, component);
  }

  public static PopupBottomDictionaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomDictionaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popup_bottom_dictionary.
    return (PopupBottomDictionaryBinding)bind(component, view, R.layout.popup_bottom_dictionary);
  }
}
