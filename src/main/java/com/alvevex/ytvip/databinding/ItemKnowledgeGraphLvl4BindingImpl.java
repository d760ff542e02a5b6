/*
 * Binds a fourth-level knowledge-graph row from isParentLast, isLast and a tree item. Each setter
 * sets bit 2, 4 or 8 in mDirtyFlags; bit 1 is the included content and 16 a full refresh.
 * executeBindings snapshots and clears the bits, derives the bottom corner radii of the rounded
 * root and the flag passed to setGone for the connector view from the two last flags alone, and
 * gives the tree item to the included content binding. The included binding is flushed at the end
 * of each pass.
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

public class ItemKnowledgeGraphLvl4BindingImpl extends ItemKnowledgeGraphLvl4Binding
{

	@Nullable
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static
	{
		// Three views are mapped; the include of item_knowledge_graph_content sits in the root at
		// index 0 and its binding lands in slot 2.
		sIncludes = new IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[] { "item_knowledge_graph_content"
		}, new int[] { 2
		}, new int[] { R.layout.item_knowledge_graph_content
		});
		sViewsWithIds = null;
	}

	@NonNull
	private final RoundFrameLayout roundLayout;
	@NonNull
	private final View lineView;
	private long mDirtyFlags = -1L;

	public ItemKnowledgeGraphLvl4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemKnowledgeGraphLvl4BindingImpl(DataBindingComponent bindingComponent, final View root, final Object[] bindings)
	{
		// Local field count 1 reserves observer slot 0 for the included content binding.
		super(bindingComponent, root, 1, (ItemKnowledgeGraphContentBinding) bindings[2]);

		roundLayout = (RoundFrameLayout) bindings[0];
		roundLayout.setTag(null);

		lineView = (View) bindings[1];
		lineView.setTag(null);

		setContainedBinding(viewContent);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Bit 16 is in both masks 22 and 24, so a full refresh recomputes every output; the
			// included binding is invalidated separately.
			mDirtyFlags = 16L;
		}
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
		// Unlisted ids return false; a value of the wrong type fails the cast with
		// ClassCastException.
		if (88 == variableId)
		{
			setIsParentLast((Boolean) variable);
		}
		else if (81 == variableId)
		{
			setIsLast((Boolean) variable);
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
		this.mIsParentLast = IsParentLast;
		synchronized (this)
		{
			// Bit 2 is in mask 22, so a parent-last change re-derives the corners and line flag.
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
	public void setTreeItem(@Nullable final KnowledgeGraphTreeItem TreeItem)
	{
		this.mTreeItem = TreeItem;
		synchronized (this)
		{
			// Bit 8 is only in mask 24, so a new tree item only updates the included binding.
			mDirtyFlags |= 8L;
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
		// Only the included content binding is observed; other local ids report no change.
		if (localFieldId == 0)
		{
			return onContentChanged((ItemKnowledgeGraphContentBinding) object, fieldId);
		}
		return false;
	}

	private boolean onContentChanged(ItemKnowledgeGraphContentBinding ViewContent, int fieldId)
	{
		// Field id 0 sets bit 1 and returns true so a rebind follows; other ids return false.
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
			// Clearing under the lock lets a concurrent setter's bit survive for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		Boolean IsParentLast = mIsParentLast;
		Boolean IsLast = mIsLast;
		KnowledgeGraphTreeItem TreeItem = mTreeItem;

		boolean isLast = false;
		boolean isParentLast = false;
		boolean reverseIsLast = false;
		boolean reverseIsParentLast = false;
		int roundLayoutRvCornerRadiusBR = 0;

		// Mask 22 covers isParentLast, isLast and full refresh, the inputs of the corners and line
		// flag; safeUnbox turns null into false.
		if ((dirtyFlags & 22) != 0)
		{
			isLast = safeUnbox(IsLast);

			if ((dirtyFlags & 22) != 0)
			{
				// Scratch bits: 64 and 128 when isLast is true, 32 and 256 when false, so mask 192
				// below is set when isLast is true.
				if (isLast)
				{
					dirtyFlags |= 64;
				}
				else
				{
					dirtyFlags |= 32;
				}
			}
			reverseIsLast = !isLast;

			if ((dirtyFlags & 22) != 0)
			{
				if (reverseIsLast)
				{
					dirtyFlags |= 256;
				}
				else
				{
					dirtyFlags |= 128;
				}
			}
		}
		// IsParentLast is read only when isLast is true; otherwise the next block decides the
		// result.
		if ((dirtyFlags & 192) != 0)
		{
			isParentLast = safeUnbox(IsParentLast);

			if ((dirtyFlags & 128) != 0)
			{
				reverseIsParentLast = !isParentLast;
			}
		}
		// After these overrides isParentLast equals isLast && parent-last and reverseIsParentLast
		// its negation.
		if ((dirtyFlags & 22) != 0)
		{
			if (!isLast)
			{
				isParentLast = false;
			}
			if (reverseIsLast)
			{
				reverseIsParentLast = true;
			}

			if ((dirtyFlags & 22) != 0)
			{
				if (isParentLast)
				{
					dirtyFlags |= 1024;
				}
				else
				{
					dirtyFlags |= 512;
				}
			}
			// Example: isLast true and IsParentLast true give 12 for both bottom corners and false
			// for setGone; isLast false gives 0 and true whatever IsParentLast holds.
			if (isParentLast)
			{
				roundLayoutRvCornerRadiusBR = 12;
			}
			else
			{
				roundLayoutRvCornerRadiusBR = 0;
			}
		}
		else
		{
			// With no bit from mask 22 the views below are not touched, so the derived flag is
			// just reset.
			reverseIsParentLast = false;
		}
		if ((dirtyFlags & 22) != 0)
		{
			RoundViewBindingKt.setRvCornerRadiusBL(this.roundLayout, roundLayoutRvCornerRadiusBR);
			RoundViewBindingKt.setRvCornerRadiusBR(this.roundLayout, roundLayoutRvCornerRadiusBR);
			ViewBindingKt.setGone(this.lineView, reverseIsParentLast);
		}
		if ((dirtyFlags & 24) != 0)
		{
			// Bit 8 or the full-refresh bit 16 sends the current tree item, possibly null, to the
			// included binding.
			this.viewContent.setTreeItem(TreeItem);
		}
		// Runs the included binding's pending work now, after its variable was set, so both update
		// in one pass.
		ViewDataBinding.executeBindingsOn(viewContent);
	}

}
