/*
 * Abstract binding for the widget_ai_search_welcome layout that exposes ten of its views as final
 * fields: the cover area, the mascot and greeting views, and the suggestion card with its
 * RecyclerView. Callers get an instance through inflate or bind. The overloads without a component
 * use DataBindingUtil's default component, and every path ends in inflateInternal or the library
 * bind call for R.layout.widget_ai_search_welcome. WidgetAiWelcomeBinding holds this same type as
 * a nested field for the layout it embeds.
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

import com.alvevex.ytvip.R;

public abstract class WidgetAiSearchWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoverOuter;

  @NonNull
  public final ImageView ivHi;

  @NonNull
  public final ImageView ivMascot;

  @NonNull
  public final ImageView ivSuggestTitleIcon;

  @NonNull
  public final LinearLayout llHiTitle;

  @NonNull
  public final LinearLayout llSuggestCard;

  @NonNull
  public final RecyclerView rcvSuggestQuestions;

  @NonNull
  public final TextView tvGreetingDesc;

  @NonNull
  public final TextView tvGreetingTitle;

  @NonNull
  public final View vCoverCardBg;

  /**
   * Takes the views in the order the subclass casts them from its slot array. Getting that order
   * wrong would store a view under the wrong field without any type error, because several views
   * share a type: three ImageViews, two LinearLayouts and two TextViews.
   */
  protected WidgetAiSearchWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCoverOuter, ImageView ivHi, ImageView ivMascot,
      ImageView ivSuggestTitleIcon, LinearLayout llHiTitle, LinearLayout llSuggestCard,
      RecyclerView rcvSuggestQuestions, TextView tvGreetingDesc, TextView tvGreetingTitle,
      View vCoverCardBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoverOuter = clCoverOuter;
    this.ivHi = ivHi;
    this.ivMascot = ivMascot;
    this.ivSuggestTitleIcon = ivSuggestTitleIcon;
    this.llHiTitle = llHiTitle;
    this.llSuggestCard = llSuggestCard;
    this.rcvSuggestQuestions = rcvSuggestQuestions;
    this.tvGreetingDesc = tvGreetingDesc;
    this.tvGreetingTitle = tvGreetingTitle;
    this.vCoverCardBg = vCoverCardBg;
  }

  @NonNull
  public static WidgetAiSearchWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetAiSearchWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and the attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAiSearchWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every inflate path ends here or in the next overload, which inflates
    // R.layout.widget_ai_search_welcome and returns its binding.
    return ViewDataBinding.<WidgetAiSearchWelcomeBinding>inflateInternal(inflater, R.layout.widget_ai_search_welcome, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static WidgetAiSearchWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<WidgetAiSearchWelcomeBinding>inflateInternal(inflater, R.layout.widget_ai_search_welcome, null, false, _bindingComponent);
  }

  public static WidgetAiSearchWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetAiSearchWelcomeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (WidgetAiSearchWelcomeBinding)bind(_bindingComponent, view, R.layout.widget_ai_search_welcome);
  }
}
