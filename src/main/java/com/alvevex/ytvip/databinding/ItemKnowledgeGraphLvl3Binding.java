/*
 * Declares the binding contract for a third-level knowledge graph row. It exposes the included
 * content binding and four bindable values (expand, isLast, isParentLast and the tree item) whose
 * setters a subclass implements. Static factories inflate or bind
 * R.layout.item_knowledge_graph_lvl3. Overloads without a component argument fall back to
 * DataBindingUtil's default component, and those taking an Object component are deprecated.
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

public abstract class ItemKnowledgeGraphLvl3Binding extends ViewDataBinding {
  /**
   * Set once by the constructor; the row's values are meant to be forwarded to this child binding.
   */
  @NonNull
  public final ItemKnowledgeGraphContentBinding viewContent;

  @Bindable
  protected Boolean mExpand;

  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected Boolean mIsParentLast;

  @Bindable
  protected KnowledgeGraphTreeItem mTreeItem;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks.
   */
  protected ItemKnowledgeGraphLvl3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemKnowledgeGraphContentBinding viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewContent = viewContent;
  }

  public abstract void setExpand(@Nullable Boolean expand);

  @Nullable
  public Boolean getExpand() {
    return mExpand;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setIsParentLast(@Nullable Boolean isParentLast);

  @Nullable
  public Boolean getIsParentLast() {
    return mIsParentLast;
  }

  public abstract void setTreeItem(@Nullable KnowledgeGraphTreeItem treeItem);

  @Nullable
  public KnowledgeGraphTreeItem getTreeItem() {
    return mTreeItem;
  }

  @NonNull
  public static ItemKnowledgeGraphLvl3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent supplies layout params for the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKnowledgeGraphLvl3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeGraphLvl3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the lvl3 layout; the cast relies on that layout producing this
    // binding type.
    return (ItemKnowledgeGraphLvl3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_knowledge_graph_lvl3, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeGraphLvl3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemKnowledgeGraphLvl3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_knowledge_graph_lvl3, root, attachToRoot, component);
  }

  public static ItemKnowledgeGraphLvl3Binding bind(@NonNull View view) {
    // Binds an existing, already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKnowledgeGraphLvl3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemKnowledgeGraphLvl3Binding)ViewDataBinding.bind(component, view, R.layout.item_knowledge_graph_lvl3);
  }
}
