/*
 * Binds a third-level knowledge-graph row from four variables: a parent-last flag, a last flag, an
 * expand flag and a tree item. Setters and invalidateAll only record bits in mDirtyFlags and
 * request a rebind. Bit 1 is the included binding, 2 isParentLast, 4 isLast, 8 expand, 16 treeItem
 * and 32 a full refresh. executeBindings snapshots and clears the bits under the object lock. It
 * then derives the bottom corner radii of the rounded root and the flag passed to setGone for the
 * connector view, hands expand and the item to the included content binding, and flushes that
 * binding in the same pass.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flyco.roundview.RoundFrameLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem;
import com.alvevex.ytvip.ui.binding.RoundViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class ItemKnowledgeGraphLvl3BindingImpl extends ItemKnowledgeGraphLvl3Binding
{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static
	{
		// Three views are mapped; the root at index 0 contains the include of
		// item_knowledge_graph_content, whose binding lands in bindings slot 2.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[] { "item_knowledge_graph_content"
		}, new int[] { 2
		}, new int[] { R.layout.item_knowledge_graph_content
		});
		sViewsWithIds = null;
	}

	@NonNull
	private final com.flyco.roundview.RoundFrameLayout roundLayout;
	@NonNull
	private final android.view.View lineView;
	/**
	 * Starts with every bit set; the constructor's invalidateAll then replaces it with 32.
	 */
	private long mDirtyFlags = -1L;

	public ItemKnowledgeGraphLvl3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemKnowledgeGraphLvl3BindingImpl(DataBindingComponent bindingComponent, final View root, final Object[] bindings)
	{
		// Local field count 1 reserves observer slot 0 for the included content binding, which
		// onFieldChange routes to onContentChanged.
		super(bindingComponent, root, 1, (ItemKnowledgeGraphContentBinding) bindings[2]);

		roundLayout = (RoundFrameLayout) bindings[0];
		roundLayout.setTag(null);

		lineView = (View) bindings[1];
		lineView.setTag(null);

		setContainedBinding(viewContent);
		setRootTag(root);
		// Schedules the first full bind; the views change only when executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Assigns rather than ORs, because bit 32 alone is in every output mask (46, 40 and
			// 48), so everything is recomputed.
			mDirtyFlags = 32L;
		}
		// The included binding's views are not covered by this binding's bits, so it is
		// invalidated separately.
		viewContent.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (mDirtyFlags != 0L)
			{
				return true;
			}
		}
		if (viewContent.hasPendingBindings())
		{
			return true;
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)
	{
		boolean variableSet = true;
		// An unlisted id returns false, meaning this layout does not declare it; a value of the
		// wrong type fails the cast with ClassCastException.
		if (88 == variableId)
		{
			setIsParentLast((Boolean) variable);
		}
		else if (81 == variableId)
		{
			setIsLast((Boolean) variable);
		}
		else if (44 == variableId)
		{
			setExpand((Boolean) variable);
		}
		else if (191 == variableId)
		{
			setTreeItem((KnowledgeGraphTreeItem) variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setIsParentLast(@Nullable final Boolean IsParentLast)
	{
		// Each setter keeps the same order: store the value, set its bit under the lock, notify
		// the property id, then request a rebind.
		this.mIsParentLast = IsParentLast;
		synchronized (this)
		{
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(88);
		super.requestRebind();
	}

	@Override
	public void setIsLast(@Nullable final Boolean IsLast)
	{
		this.mIsLast = IsLast;
		synchronized (this)
		{
			mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(81);
		super.requestRebind();
	}

	@Override
	public void setExpand(@Nullable final Boolean Expand)
	{
		this.mExpand = Expand;
		synchronized (this)
		{
			// Bit 8 is in masks 46 and 40, so expand affects both the corners and line flag and
			// what the included binding receives.
			mDirtyFlags |= 8L;
		}
		notifyPropertyChanged(44);
		super.requestRebind();
	}

	@Override
	public void setTreeItem(@Nullable final com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem TreeItem)
	{
		this.mTreeItem = TreeItem;
		synchronized (this)
		{
			// Bit 16 is only in mask 48, so a new tree item reaches the included binding without
			// recomputing corners or the line.
			mDirtyFlags |= 16L;
		}
		notifyPropertyChanged(191);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		viewContent.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
		switch (localFieldId)
		{
			case 0:
			{
				return onContentChanged((ItemKnowledgeGraphContentBinding) object, fieldId);
			}
		}
		return false;
	}

	private boolean onContentChanged(ItemKnowledgeGraphContentBinding ViewContent, int fieldId)
	{
		// Field id 0 sets bit 1 and returns true so the change leads to a rebind; other field ids
		// return false.
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings()
	{
		long dirtyFlags = 0;
		synchronized (this)
		{
			// Copying and clearing under the lock means a setter running during this pass sets
			// bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		java.lang.Boolean IsParentLast = mIsParentLast;
		java.lang.Boolean IsLast = mIsLast;
		java.lang.Boolean Expand = mExpand;
		com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem TreeItem = mTreeItem;

		boolean isLast = false;
		boolean isParentLast = false;
		boolean reverseIsLast = false;
		boolean expand1 = false;
		boolean reverseIsParentLast = false;
		boolean expand = false;
		int isLastInt0 = 0;

		// Mask 46 guards every input of the corners and line flag; safeUnbox turns a null IsLast
		// into false.
		if ((dirtyFlags & 46) != 0)
		{

			// 判断当前节点是否是最后一个子节点
			isLast = ViewDataBinding.safeUnbox(IsLast);

			if ((dirtyFlags & 46) != 0)
			{
				// These scratch bits record the branch taken: 512 and 1024 when isLast is true,
				// 256 and 2048 when false, so mask 1536 below is set when isLast is true.
				if (isLast)
				{
					dirtyFlags |= 512;
				}
				else
				{
					dirtyFlags |= 256;
				}
			}
			reverseIsLast = !isLast;

			if ((dirtyFlags & 46) != 0)
			{
				if (reverseIsLast)
				{
					dirtyFlags |= 2048;
				}
				else
				{
					dirtyFlags |= 1024;
				}
			}
		}
		// IsParentLast is unboxed only on that branch; when isLast is false the next block forces
		// the combined result anyway.
		if ((dirtyFlags & 1536) != 0)
		{

			// 父节点是否为最后一个子节点
			isParentLast = ViewDataBinding.safeUnbox(IsParentLast);

			if ((dirtyFlags & 1024) != 0)
			{
				reverseIsParentLast = !isParentLast;
			}
		}
		// After these overrides isParentLast means isLast && parent-last and reverseIsParentLast
		// is its negation; isLast false gives false and true whatever IsParentLast holds.
		if ((dirtyFlags & 46) != 0)
		{
			if (!isLast)
			{
				isParentLast = false;
			}
			if (reverseIsLast)
			{
				reverseIsParentLast = true;
			}

			if ((dirtyFlags & 46) != 0)
			{
				if (isParentLast)
				{
					dirtyFlags |= 8192;
				}
				else
				{
					dirtyFlags |= 4096;
				}
			}
			if ((dirtyFlags & 46) != 0)
			{
				if (reverseIsParentLast)
				{
					dirtyFlags |= 32768;
				}
				else
				{
					dirtyFlags |= 16384;
				}
			}
		}
		else
		{
			isParentLast = false;
			reverseIsParentLast = false;
		}
		// Mask 24576 (8192 | 16384) is set when the combined last flag is true, so Expand is
		// unboxed only for those rows.
		if ((dirtyFlags & 24576) != 0)
		{
			// 当前节点是否展开
			expand = ViewDataBinding.safeUnbox(Expand);

			if ((dirtyFlags & 8192) != 0)
			{
				expand1 = !expand;
			}
		}
		// Result: expand1 is true only when both last flags hold and Expand is false or null, and
		// the value given to setGone is !(isLast && parent-last) || Expand.
		if ((dirtyFlags & 46) != 0)
		{
			if (!isParentLast)
			{
				expand1 = false;
			}
			// the line stays hidden unless this node and its parent are both last
			if (reverseIsParentLast)
			{
				expand = true;
			}

			if ((dirtyFlags & 46) != 0)
			{
				if (expand1)
				{
					dirtyFlags |= 128;
				}
				else
				{
					dirtyFlags |= 64;
				}
			}
			// Example: isLast true, parent last true and Expand false give expand1 true and radius
			// 12 for both bottom corners; any other combination keeps 0.
			if (expand1)
			{
				isLastInt0 = 12;
			}
		}
		if ((dirtyFlags & 46) != 0)
		{
			RoundViewBindingKt.setRvCornerRadiusBL(this.roundLayout, isLastInt0);
			RoundViewBindingKt.setRvCornerRadiusBR(this.roundLayout, isLastInt0);
			ViewBindingKt.setGone(this.lineView, expand);
		}
		if ((dirtyFlags & 40) != 0)
		{
			// Passes the original boxed Expand, not the adjusted local, so the included binding
			// sees the caller's value, null included.
			this.viewContent.setExpand(Expand);
		}
		if ((dirtyFlags & 48) != 0)
		{
			this.viewContent.setTreeItem(TreeItem);
		}
		// Runs the included binding's pending work now, after its variables were set above, so
		// both update in one pass.
		ViewDataBinding.executeBindingsOn(viewContent);
	}

}
