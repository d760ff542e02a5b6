package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ai.AiMessage.Markdown;
import com.alvevex.ytvip.ui.ai.widget.TypingMaskTextView;

public abstract class ItemAiTextMsgThinkingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aiChatMenu;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivVoteDown;

  @NonNull
  public final ImageView ivVoteUp;

  @NonNull
  public final LinearLayout linThinkHeader;

  @NonNull
  public final LinearLayout linVoteContainer;

  @NonNull
  public final TypingMaskTextView textMsg;

  @NonNull
  public final TypingMaskTextView thinkingMsg;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected Boolean mExpandThink;

  @Bindable
  protected Markdown mMsg;

  protected ItemAiTextMsgThinkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aiChatMenu, ImageView ivCopy, ImageView ivRepeat, ImageView ivVoteDown,
      ImageView ivVoteUp, LinearLayout linThinkHeader, LinearLayout linVoteContainer,
      TypingMaskTextView textMsg, TypingMaskTextView thinkingMsg, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiChatMenu = aiChatMenu;
    this.ivCopy = ivCopy;
    this.ivRepeat = ivRepeat;
    this.ivVoteDown = ivVoteDown;
    this.ivVoteUp = ivVoteUp;
    this.linThinkHeader = linThinkHeader;
    this.linVoteContainer = linVoteContainer;
    this.textMsg = textMsg;
    this.thinkingMsg = thinkingMsg;
    this.tvError = tvError;
  }

  public abstract void setExpandThink(@Nullable Boolean expandThink);

  @Nullable
  public Boolean getExpandThink() {
    return mExpandThink;
  }

  public abstract void setMsg(@Nullable Markdown msg);

  @Nullable
  public Markdown getMsg() {
    return mMsg;
  }

  @NonNull
  public static ItemAiTextMsgThinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiTextMsgThinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiTextMsgThinkingBinding>inflateInternal(inflater, R.layout.item_ai_text_msg_thinking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiTextMsgThinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiTextMsgThinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiTextMsgThinkingBinding>inflateInternal(inflater, R.layout.item_ai_text_msg_thinking, null, false, component);
  }

  public static ItemAiTextMsgThinkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiTextMsgThinkingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiTextMsgThinkingBinding)bind(component, view, R.layout.item_ai_text_msg_thinking);
  }
}
