package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem;

public abstract class ItemKnowledgeGraphContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewDot;

  @Bindable
  protected Boolean mExpand;

  @Bindable
  protected Boolean mOnGoing;

  @Bindable
  protected KnowledgeGraphTreeItem mTreeItem;

  protected ItemKnowledgeGraphContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpand, TextView tvTitle, TextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  public abstract void setExpand(@Nullable Boolean expand);

  @Nullable
  public Boolean getExpand() {
    return mExpand;
  }

  public abstract void setOnGoing(@Nullable Boolean onGoing);

  @Nullable
  public Boolean getOnGoing() {
    return mOnGoing;
  }

  public abstract void setTreeItem(@Nullable KnowledgeGraphTreeItem treeItem);

  @Nullable
  public KnowledgeGraphTreeItem getTreeItem() {
    return mTreeItem;
  }

  @NonNull
  public static ItemKnowledgeGraphContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKnowledgeGraphContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKnowledgeGraphContentBinding>inflateInternal(inflater, R.layout.item_knowledge_graph_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKnowledgeGraphContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKnowledgeGraphContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKnowledgeGraphContentBinding>inflateInternal(inflater, R.layout.item_knowledge_graph_content, null, false, component);
  }

  public static ItemKnowledgeGraphContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKnowledgeGraphContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKnowledgeGraphContentBinding)bind(component, view, R.layout.item_knowledge_graph_content);
  }
}
