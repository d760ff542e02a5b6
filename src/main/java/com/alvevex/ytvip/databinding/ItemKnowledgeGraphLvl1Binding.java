/*
 * Declares the level-1 knowledge-graph row, which exposes a nested content-row binding as
 * viewContent and holds four bindable values: expand, isFirst, isLast and a tree item. Creation
 * works as for the level-0 row: the plain bind and inflate overloads supply DataBindingUtil's
 * default component, and the deprecated ones bind or inflate item_knowledge_graph_lvl1 and cast
 * the result. The setters are left to a subclass.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem;

public abstract class ItemKnowledgeGraphLvl1Binding extends ViewDataBinding {
  /**
   * viewContent is a full binding of its own, so its expand, onGoing and tree item values are set
   * on it separately; this class has no code that copies its own values to it.
   */
  @NonNull
  public final ItemKnowledgeGraphContentBinding viewContent;

  @Bindable
  protected Boolean mExpand;

  /**
   * isFirst and isLast start null like the other bindable values, and the getters return them as
   * stored.
   */
  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected KnowledgeGraphTreeItem mTreeItem;

  /**
   * The nested binding is passed in ready-made and kept in a final field, so it is fixed for the
   * life of this binding.
   */
  protected ItemKnowledgeGraphLvl1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemKnowledgeGraphContentBinding viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewContent = viewContent;
  }

  public static ItemKnowledgeGraphLvl1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKnowledgeGraphLvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Boolean getExpand() {
    return mExpand;
  }

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @Nullable
  public KnowledgeGraphTreeItem getTreeItem() {
    return mTreeItem;
  }

  public abstract void setExpand(@Nullable Boolean expand);

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  public abstract void setIsLast(@Nullable Boolean isLast);

  public abstract void setTreeItem(@Nullable KnowledgeGraphTreeItem treeItem);

  @Deprecated
  public static ItemKnowledgeGraphLvl1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemKnowledgeGraphLvl1Binding)bind(component, view, com.alvevex.ytvip.R.layout.item_knowledge_graph_lvl1);
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeGraphLvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemKnowledgeGraphLvl1Binding)inflateInternal(inflater, com.alvevex.ytvip.R.layout.item_knowledge_graph_lvl1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKnowledgeGraphLvl1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeGraphLvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return (ItemKnowledgeGraphLvl1Binding)inflateInternal(inflater, com.alvevex.ytvip.R.layout.item_knowledge_graph_lvl1, null, false, component);
  }
}
