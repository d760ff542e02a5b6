/*
 * Abstract binding for the widget_ai_welcome layout. Its fields expose a welcome container, a
 * preset-message section with its TextView and RecyclerView, an image view, and
 * viewAiSearchWelcome, a nested WidgetAiSearchWelcomeBinding for the search welcome layout
 * embedded in it. The inflate and bind overloads follow the same pattern as the other bindings:
 * calls without a component use DataBindingUtil's default component and end in inflateInternal or
 * the library bind call for R.layout.widget_ai_welcome.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class WidgetAiWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivYxm;

  @NonNull
  public final RecyclerView rcvPresetMessage;

  @NonNull
  public final TextView tvPresetMessage;

  /**
   * A child binding rather than a view, so its views are reached through it, for example
   * viewAiSearchWelcome.rcvSuggestQuestions.
   */
  @NonNull
  public final WidgetAiSearchWelcomeBinding viewAiSearchWelcome;

  @NonNull
  public final LinearLayout viewPresetMessages;

  @NonNull
  public final LinearLayout viewWelcome;

  /**
   * Stores each reference once; the subclass passes in the nested binding already built.
   */
  protected WidgetAiWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivYxm, RecyclerView rcvPresetMessage, TextView tvPresetMessage,
      WidgetAiSearchWelcomeBinding viewAiSearchWelcome, LinearLayout viewPresetMessages,
      LinearLayout viewWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYxm = ivYxm;
    this.rcvPresetMessage = rcvPresetMessage;
    this.tvPresetMessage = tvPresetMessage;
    this.viewAiSearchWelcome = viewAiSearchWelcome;
    this.viewPresetMessages = viewPresetMessages;
    this.viewWelcome = viewWelcome;
  }

  @NonNull
  public static WidgetAiWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetAiWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which inflates against root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAiWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<WidgetAiWelcomeBinding>inflateInternal(inflater, R.layout.widget_ai_welcome, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static WidgetAiWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<WidgetAiWelcomeBinding>inflateInternal(inflater, R.layout.widget_ai_welcome, null, false, _bindingComponent);
  }

  public static WidgetAiWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetAiWelcomeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts the binding found for the view to this type, so the view must be the root of a
    // widget_ai_welcome layout.
    return (WidgetAiWelcomeBinding)bind(_bindingComponent, view, R.layout.widget_ai_welcome);
  }
}
