/*
 * Declares the binding for the item_lead_gift layout: the root LinearLayout, two bindable
 * variables (an Integer index and a LeadReward) whose setters a subclass implements, and static
 * inflate and bind factories for that layout.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.LeadReward;

public abstract class ItemLeadGiftBinding extends ViewDataBinding
{
	/**
	 * Root view of the layout, passed in by the subclass from bindings slot 0.
	 */
	@NonNull
	public final LinearLayout linWrapper;
	/**
	 * Backing fields of the bindable variables; each getter returns what the last setter stored,
	 * or null before any call.
	 */
	@Bindable
	protected Integer mIndex;
	@Bindable
	protected LeadReward mReward;

	/**
	 * _localFieldCount counts observed fields; the concrete binding passes 0.
	 */
	protected ItemLeadGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linWrapper)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.linWrapper = linWrapper;
	}

	public abstract void setIndex(@Nullable Integer Index);

	@Nullable
	public Integer getIndex()
	{
		return mIndex;
	}

	public abstract void setReward(@Nullable LeadReward Reward);

	@Nullable
	public LeadReward getReward()
	{
		return mReward;
	}

	@NonNull
	public static ItemLeadGiftBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot)
	{
		// Fills in the default binding component; the four-argument form does the inflation.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemLeadGiftBinding inflate(@NonNull final LayoutInflater inflater)
	{
		// Inflates with no parent, so the result is not attached to any view group.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemLeadGiftBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent)
	{
		return (ItemLeadGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lead_gift, null, false, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static ItemLeadGiftBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent)
	{
		return (ItemLeadGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lead_gift, root, attachToRoot, bindingComponent);
	}

	public static ItemLeadGiftBinding bind(@NonNull final View view)
	{
		// Wraps a view already inflated from item_lead_gift, using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemLeadGiftBinding bind(@NonNull final View view, @Nullable final Object bindingComponent)
	{
		return (ItemLeadGiftBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_lead_gift);
	}
}
