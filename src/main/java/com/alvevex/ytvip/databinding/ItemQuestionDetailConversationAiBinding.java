/*
 * Holds typed references to the views of the item_question_detail_conversation_ai layout, plus two
 * bindable inputs: a nullable isBottom flag and a nullable ConversationMessage.Thinking value. A
 * concrete subclass implements the abstract setters and applies the inputs to the views. The
 * getters only return what was last stored. Instances come from the static inflate methods, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. Each uses the
 * default binding component unless one is supplied.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ai.ConversationMessage;
import com.alvevex.ytvip.ui.ai.widget.TypingMaskTextView;

public abstract class ItemQuestionDetailConversationAiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constMarkdownRoot;

  @NonNull
  public final RoundFrameLayout rfmWrapper;

  /**
   * tvMarkdown and tvMarkdownThinking share the TypingMaskTextView type, but only
   * tvMarkdownThinking is driven by a binding input in the subclass.
   */
  @NonNull
  public final TypingMaskTextView tvMarkdown;

  @NonNull
  public final TypingMaskTextView tvMarkdownThinking;

  @NonNull
  public final TextView tvThinkHeader;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  @Bindable
  protected Boolean mIsBottom;

  /**
   * Null until setThink is called; the subclass reads expandable and expanded from it only when it
   * is not null.
   */
  @Bindable
  protected ConversationMessage.Thinking mThink;

  /**
   * Stores the views the subclass resolved from the inflated layout; the parameter order must
   * match the slot order the subclass casts from.
   */
  protected ItemQuestionDetailConversationAiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constMarkdownRoot, RoundFrameLayout rfmWrapper,
      TypingMaskTextView tvMarkdown, TypingMaskTextView tvMarkdownThinking, TextView tvThinkHeader,
      TextView tvTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constMarkdownRoot = constMarkdownRoot;
    this.rfmWrapper = rfmWrapper;
    this.tvMarkdown = tvMarkdown;
    this.tvMarkdownThinking = tvMarkdownThinking;
    this.tvThinkHeader = tvThinkHeader;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  public abstract void setIsBottom(@Nullable Boolean isBottom);

  @Nullable
  public Boolean getIsBottom() {
    return mIsBottom;
  }

  public abstract void setThink(@Nullable ConversationMessage.Thinking think);

  @Nullable
  public ConversationMessage.Thinking getThink() {
    return mThink;
  }

  /**
   * Uses the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static ItemQuestionDetailConversationAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionDetailConversationAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionDetailConversationAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDetailConversationAiBinding>inflateInternal(inflater, R.layout.item_question_detail_conversation_ai, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuestionDetailConversationAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDetailConversationAiBinding>inflateInternal(inflater, R.layout.item_question_detail_conversation_ai, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_question_detail_conversation_ai; the cast assumes the
   * runtime returns this binding type for that layout.
   */
  public static ItemQuestionDetailConversationAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionDetailConversationAiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemQuestionDetailConversationAiBinding)bind(component, view, R.layout.item_question_detail_conversation_ai);
  }
}
