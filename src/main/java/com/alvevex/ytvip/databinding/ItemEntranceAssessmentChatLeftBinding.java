package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemEntranceAssessmentChatLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubtitle;

  protected ItemEntranceAssessmentChatLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ItemEntranceAssessmentChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntranceAssessmentChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEntranceAssessmentChatLeftBinding>inflateInternal(inflater, R.layout.item_entrance_assessment_chat_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntranceAssessmentChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntranceAssessmentChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEntranceAssessmentChatLeftBinding>inflateInternal(inflater, R.layout.item_entrance_assessment_chat_left, null, false, component);
  }

  public static ItemEntranceAssessmentChatLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntranceAssessmentChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEntranceAssessmentChatLeftBinding)bind(component, view, R.layout.item_entrance_assessment_chat_left);
  }
}
