/*
 * Binds one lead-gift row: setIndex and setReward store their value and set bit 1 or 2 in
 * mDirtyFlags, with bit 4 a full refresh. executeBindings writes a title built from the index, the
 * reward's name and punch-days description, and two opposite setGone flags for the received label
 * and the claim button. There are no included layouts and no observed fields.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.bean.course2024.LeadReward;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class ItemLeadGiftBindingImpl extends ItemLeadGiftBinding
{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static
	{
		sIncludes = null;
		sViewsWithIds = null;
	}

	@NonNull
	private final TextView titleView;
	@NonNull
	private final TextView nameView;
	@NonNull
	private final TextView descView;
	@NonNull
	private final TextView receivedView;
	@NonNull
	private final RoundTextView claimButton;
	private long mDirtyFlags = -1L;

	public ItemLeadGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root)
	{
		// mapBindings fills six slots: the root wrapper at 0 and the five bound views at 1 to 5.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ItemLeadGiftBindingImpl(DataBindingComponent bindingComponent, final View root, final Object[] bindings)
	{
		// Local field count 0 means nothing is observed, which is why onFieldChange returns false.
		super(bindingComponent, root, 0, (LinearLayout) bindings[0]);

		linWrapper.setTag(null);

		titleView = (TextView) bindings[1];
		titleView.setTag(null);

		nameView = (TextView) bindings[2];
		nameView.setTag(null);

		descView = (TextView) bindings[3];
		descView.setTag(null);

		receivedView = (TextView) bindings[4];
		receivedView.setTag(null);

		claimButton = (RoundTextView) bindings[5];
		claimButton.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Bit 4 is in both masks 5 and 6, so a full refresh rewrites every view.
			mDirtyFlags = 4L;
		}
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
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)
	{
		boolean variableSet = true;
		// Unlisted ids return false; a value of the wrong type fails the cast with
		// ClassCastException.
		if (65 == variableId)
		{
			setIndex((Integer) variable);
		}
		else if (140 == variableId)
		{
			setReward((LeadReward) variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setIndex(@Nullable final Integer Index)
	{
		this.mIndex = Index;
		synchronized (this)
		{
			// Bit 1 is only in mask 5, so a new index rewrites just the title.
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(65);
		super.requestRebind();
	}

	@Override
	public void setReward(@Nullable final LeadReward Reward)
	{
		this.mReward = Reward;
		synchronized (this)
		{
			// Bit 2 is in mask 6, covering name, description and both visibility flags.
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(140);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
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
		Integer Index = mIndex;
		LeadReward Reward = mReward;

		String $Index = null;
		String rewardName = null;
		String rewardPunchDaysDesc = null;
		Boolean rewardCanReceive = null;
		boolean rewardCanReceive_1 = false;
		boolean rewardCanReceive_2 = false;

		if ((dirtyFlags & 5) != 0)
		{
			// String concatenation appends the index to the literal prefix, e.g. 3 gives the
			// prefix followed by "3"; a null Index gives the prefix followed by "null".
			$Index = "福利" + Index;
		}
		if ((dirtyFlags & 6) != 0)
		{
			// A null reward leaves name, description and canReceive null; safeUnbox then treats
			// canReceive as false.
			if (Reward != null)
			{
				rewardName = Reward.getName();
				rewardPunchDaysDesc = Reward.getPunchDaysDesc();
				rewardCanReceive = Reward.getCanReceive();
			}
			rewardCanReceive_1 = ViewDataBinding.safeUnbox(rewardCanReceive);
			rewardCanReceive_2 = !rewardCanReceive_1;
		}

		if ((dirtyFlags & 5) != 0)
		{
			TextViewBindingAdapter.setText(this.titleView, $Index);
		}
		if ((dirtyFlags & 6) != 0)
		{
			TextViewBindingAdapter.setText(this.nameView, rewardName);
			TextViewBindingAdapter.setText(this.descView, rewardPunchDaysDesc);
			// The two flags are always opposite: canReceive true passes true for receivedView and
			// false for claimButton, while false or null does the reverse.
			ViewBindingKt.setGone(this.receivedView, rewardCanReceive_1);
			ViewBindingKt.setGone(this.claimButton, rewardCanReceive_2);
		}
	}

}
