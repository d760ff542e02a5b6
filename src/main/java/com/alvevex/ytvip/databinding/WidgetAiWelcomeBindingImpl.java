/*
 * Binds the widget_ai_welcome layout, which holds an image view, a preset-message area and one
 * included widget_ai_search_welcome layout. The constructor gathers the views into fixed slots and
 * links the included binding to this one. Each rebind sets the image drawable when a full
 * invalidation is pending, then rebinds the child. mDirtyFlags is shared under the object lock:
 * invalidateAll sets bit 0x2, and a change reported by the child sets bit 0x1. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to the child, so the parent and child
 * act as one binding.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public class WidgetAiWelcomeBindingImpl extends WidgetAiWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the image view, 2 the included layout, and 3 to 6 the
        // id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0 (the root) and is stored in slot 2, inflated from
        // widget_ai_search_welcome.
        sIncludes.setIncludes(0, 
            new String[] {"widget_ai_search_welcome"},
            new int[] {2},
            new int[] {R.layout.widget_ai_search_welcome});
        // Keys are view ids and values are slot indexes; for example, rcv_preset_message lands in
        // slot 6 and is passed to the parent class as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_welcome, 3);
        sViewsWithIds.put(R.id.view_preset_messages, 4);
        sViewsWithIds.put(R.id.tv_preset_message, 5);
        sViewsWithIds.put(R.id.rcv_preset_message, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public WidgetAiWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 7-entry array, using sIncludes and
        // sViewsWithIds to decide where each view goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetAiWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding that onFieldChange
        // watches. Each cast must match the view type in the layout; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (WidgetAiSearchWelcomeBinding) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view.
        this.ivYxm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewAiSearchWelcome);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, but nothing is lost
                // because executeBindings rebinds the child on every pass.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its content is redone in the same pass.
        viewAiSearchWelcome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock because onChangeViewAiSearchWelcome and
            // executeBindings also change the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewAiSearchWelcome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the method returns true for every id and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewAiSearchWelcome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAiSearchWelcome((WidgetAiSearchWelcomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAiSearchWelcome(WidgetAiSearchWelcomeBinding ViewAiSearchWelcome, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2 bit intact.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then works outside it. A change that arrives
        // mid-pass sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation. AppCompatResources loads the drawable so that
            // vector resources also work on older platforms.
            ImageViewBindingAdapter.setImageDrawable(this.ivYxm, AppCompatResources.getDrawable(ivYxm.getContext(), R.drawable.ic_yxm));
        }
        // Runs the child's pending bindings on every pass, after this binding's own work.
        executeBindingsOn(viewAiSearchWelcome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAiSearchWelcome
        flag 1 (0x2L): null
    flag mapping end*/
}
