/*
 * Holds typed references to the views of the activity_ai_chat layout so activity code can reach
 * them without repeated id lookups. Every field is final and is set once, by a subclass that
 * passes the already-located views into the protected constructor in a fixed order. The static
 * bind and inflate overloads all end in ViewDataBinding, with R.layout.activity_ai_chat as the
 * layout key. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityAiChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiThinking;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout fmBottomAssistantContainer;

  @NonNull
  public final View imgLine;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivAiSearchCoverBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivYxmTitle;

  /**
   * A nested binding for an included layout rather than a plain view, so the included layout's own
   * views are reached through this object.
   */
  @NonNull
  public final WidgetAiWelcomeBinding llWelcome;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvAssistant;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvLimit;

  /**
   * Subclasses must pass the views in exactly this parameter order, because each argument is
   * stored into the field of the same name. _localFieldCount tells ViewDataBinding how many
   * observed local fields to track.
   */
  protected ActivityAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aiThinking, ImageView btnSend, ImageView camera, EditText etInput,
      FrameLayout fmBottomAssistantContainer, View imgLine, LinearLayout inputLayout,
      ImageView ivAiSearchCoverBg, ImageView ivTop, ImageView ivYxmTitle,
      WidgetAiWelcomeBinding llWelcome, RecyclerView recyclerView, RoundTextView rtvAssistant,
      RecyclerView rvImg, NormalTitleBar titleBar, TextView tvLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiThinking = aiThinking;
    this.btnSend = btnSend;
    this.camera = camera;
    this.etInput = etInput;
    this.fmBottomAssistantContainer = fmBottomAssistantContainer;
    this.imgLine = imgLine;
    this.inputLayout = inputLayout;
    this.ivAiSearchCoverBg = ivAiSearchCoverBg;
    this.ivTop = ivTop;
    this.ivYxmTitle = ivYxmTitle;
    this.llWelcome = llWelcome;
    this.recyclerView = recyclerView;
    this.rtvAssistant = rtvAssistant;
    this.rvImg = rvImg;
    this.titleBar = titleBar;
    this.tvLimit = tvLimit;
  }

  /**
   * Convenience form for a view that has already been inflated from activity_ai_chat; it supplies
   * the default component.
   */
  public static ActivityAiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only uses root for its
   * layout parameters.
   */
  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so data binding can create the matching binding for this view;
    // the cast relies on that layout mapping to ActivityAiChatBinding.
    return (ActivityAiChatBinding)bind(component, view, R.layout.activity_ai_chat);
  }

  @Deprecated
  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ai_chat and builds the binding in one step, so callers
    // never hold the view without its binding.
    return (ActivityAiChatBinding)ViewDataBinding.<ActivityAiChatBinding>inflateInternal(inflater, R.layout.activity_ai_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent, such as activities that set the returned root as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is not attached and no
    // parent supplies its layout parameters.
    return (ActivityAiChatBinding)ViewDataBinding.<ActivityAiChatBinding>inflateInternal(inflater, R.layout.activity_ai_chat, null, false, component);
  }
}
