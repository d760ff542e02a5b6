/*
 * Declares the binding for the item_knowledge_graph_lvl4 layout: the included content binding,
 * three bindable variables (isLast, isParentLast, treeItem) whose setters a subclass implements,
 * and static inflate and bind factories that build an instance from that layout.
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

public abstract class ItemKnowledgeGraphLvl4Binding extends ViewDataBinding
{
	/**
	 * Binding of the included content layout, supplied by the subclass constructor from its mapped
	 * views.
	 */
	@NonNull
	public final ItemKnowledgeGraphContentBinding viewContent;
	/**
	 * Backing fields of the bindable variables; each getter returns what the last setter stored,
	 * or null before any call.
	 */
	@Bindable
	protected Boolean mIsLast;
	@Bindable
	protected Boolean mIsParentLast;
	@Bindable
	protected com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem mTreeItem;

	/**
	 * _localFieldCount is how many observable fields the subclass tracks; the concrete binding
	 * passes 1 for the included content.
	 */
	protected ItemKnowledgeGraphLvl4Binding(Object _bindingComponent, View _root, int _localFieldCount, ItemKnowledgeGraphContentBinding ViewContent)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.viewContent = ViewContent;
	}

	/**
	 * The concrete setter records a dirty bit and requests a rebind; the views change only when
	 * bindings execute.
	 */
	public abstract void setIsLast(@Nullable Boolean IsLast);

	@Nullable
	public Boolean getIsLast()
	{
		return mIsLast;
	}

	public abstract void setIsParentLast(@Nullable Boolean IsParentLast);

	@Nullable
	public Boolean getIsParentLast()
	{
		return mIsParentLast;
	}

	public abstract void setTreeItem(@Nullable com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem TreeItem);

	@Nullable
	public com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem getTreeItem()
	{
		return mTreeItem;
	}

	@NonNull
	public static ItemKnowledgeGraphLvl4Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot)
	{
		// Fills in the default binding component; the four-argument form does the inflation.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemKnowledgeGraphLvl4Binding inflate(@NonNull final LayoutInflater inflater)
	{
		// Inflates with no parent, so the result is not attached to any view group.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemKnowledgeGraphLvl4Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent)
	{
		return (ItemKnowledgeGraphLvl4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_knowledge_graph_lvl4, null, false, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static ItemKnowledgeGraphLvl4Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent)
	{
		return (ItemKnowledgeGraphLvl4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_knowledge_graph_lvl4, root, attachToRoot, bindingComponent);
	}

	public static ItemKnowledgeGraphLvl4Binding bind(@NonNull final View view)
	{
		// Wraps a view already inflated from item_knowledge_graph_lvl4, using the default
		// component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemKnowledgeGraphLvl4Binding bind(@NonNull final View view, @Nullable final Object bindingComponent)
	{
		return (ItemKnowledgeGraphLvl4Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_knowledge_graph_lvl4);
	}
}
