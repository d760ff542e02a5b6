/*
 * Declares the view fields and bindable values of a level-0 knowledge-graph row and the static
 * ways to create it. The non-deprecated bind and inflate methods fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which bind or inflate the
 * item_knowledge_graph_lvl0 layout and cast the result to this type. Subclasses supply the
 * setters, and they must store each value in the matching protected field for the getters here to
 * return it.
 */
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

public abstract class ItemKnowledgeGraphLvl0Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewDot;

  /**
   * All four bindable fields start null and the getters return them as stored, so callers must
   * handle null.
   */
  @Bindable
  protected String mDisplayNumber;

  @Bindable
  protected Boolean mExpand;

  @Bindable
  protected Boolean mOnGoing;

  @Bindable
  protected KnowledgeGraphTreeItem mTreeItem;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches; the
   * four views are final and set once here.
   */
  protected ItemKnowledgeGraphLvl0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpand, TextView tvNumber, TextView tvTitle, TextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  public static ItemKnowledgeGraphLvl0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKnowledgeGraphLvl0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getDisplayNumber() {
    return mDisplayNumber;
  }

  @Nullable
  public Boolean getExpand() {
    return mExpand;
  }

  @Nullable
  public Boolean getOnGoing() {
    return mOnGoing;
  }

  @Nullable
  public KnowledgeGraphTreeItem getTreeItem() {
    return mTreeItem;
  }

  public abstract void setDisplayNumber(@Nullable String displayNumber);

  public abstract void setExpand(@Nullable Boolean expand);

  public abstract void setOnGoing(@Nullable Boolean onGoing);

  public abstract void setTreeItem(@Nullable KnowledgeGraphTreeItem treeItem);

  @Deprecated
  public static ItemKnowledgeGraphLvl0Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_knowledge_graph_lvl0; the cast assumes the binding
    // returned for that layout is of this type.
    return (ItemKnowledgeGraphLvl0Binding)bind(component, view, com.alvevex.ytvip.R.layout.item_knowledge_graph_lvl0);
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeGraphLvl0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root straight away or only given
    // its layout params.
    return (ItemKnowledgeGraphLvl0Binding)inflateInternal(inflater, com.alvevex.ytvip.R.layout.item_knowledge_graph_lvl0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKnowledgeGraphLvl0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeGraphLvl0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself and no parent layout params are applied.
    return (ItemKnowledgeGraphLvl0Binding)inflateInternal(inflater, com.alvevex.ytvip.R.layout.item_knowledge_graph_lvl0, null, false, component);
  }
}
