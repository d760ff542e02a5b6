/*
 * Declares the binding contract for a second-level knowledge graph row. It holds the included
 * content binding and four bindable values, leaves the setters to a subclass that turns them into
 * view updates, and offers static factories that inflate or bind
 * R.layout.item_knowledge_graph_lvl2. Overloads without a component argument fall back to
 * DataBindingUtil's default component, and the overloads taking an Object component are
 * deprecated.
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

public abstract class ItemKnowledgeGraphLvl2Binding extends ViewDataBinding {
  /**
   * Binding for the included content layout. It is fixed at construction, and the subclass
   * forwards expand and the tree item to it.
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
   * _localFieldCount is the number of observed local fields the subclass tracks; the subclass
   * passes 1, for the included binding.
   */
  protected ItemKnowledgeGraphLvl2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemKnowledgeGraphContentBinding viewContent) {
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
  public static ItemKnowledgeGraphLvl2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent supplies layout params for the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKnowledgeGraphLvl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeGraphLvl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemKnowledgeGraphLvl2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_knowledge_graph_lvl2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeGraphLvl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the lvl2 layout and returns its binding; the cast relies on that
    // layout producing this binding type.
    return (ItemKnowledgeGraphLvl2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_knowledge_graph_lvl2, root, attachToRoot, component);
  }

  public static ItemKnowledgeGraphLvl2Binding bind(@NonNull View view) {
    // Binds an existing, already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKnowledgeGraphLvl2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemKnowledgeGraphLvl2Binding)ViewDataBinding.bind(component, view, R.layout.item_knowledge_graph_lvl2);
  }
}
