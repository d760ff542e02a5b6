/*
 * Concrete binding for the AI chat screen: static tables map view ids and one include to slots in
 * a 17-entry array that mapBindings fills by walking the inflated tree, and the private
 * constructor casts those slots into the base-class fields. Two dirty bits drive rebinding: bit
 * 0x1 records a change reported by the included welcome binding, and bit 0x2 is the one-time setup
 * set by invalidateAll. A rebind loads the animated drawable into aiThinking when bit 0x2 is set,
 * then always runs the welcome binding's pending work. The lifecycle owner and invalidation are
 * forwarded to that nested binding as well.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ActivityAiChatBindingImpl extends ActivityAiChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17 binding slots; slot 0, the root, contains the include of
        // widget_ai_welcome, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"widget_ai_welcome"},
            new int[] {2},
            new int[] {com.alvevex.ytvip.R.layout.widget_ai_welcome});
        // Maps view ids to slots 3 through 16. Slot 1, aiThinking, has no id entry here; the
        // constructor clears its tag after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_ai_search_cover_bg, 3);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.title_bar, 4);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_yxm_title, 5);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.recyclerView, 6);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.fm_bottom_assistant_container, 7);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rtv_assistant, 8);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_top, 9);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.inputLayout, 10);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rv_img, 11);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.img_line, 12);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.etInput, 13);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_limit, 14);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.camera, 15);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.btnSend, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAiChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array from the view tree before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAiChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the llWelcome binding, which onFieldChange handles as local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.alvevex.ytvip.databinding.WidgetAiWelcomeBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that were read while mapping, once the views are stored in fields.
        this.aiThinking.setTag(null);
        // Registers llWelcome as a binding contained in this one.
        setContainedBinding(this.llWelcome);
        // Slot 0 is the root ConstraintLayout; it is kept only so its tag can be cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first rebind, which loads the animated drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the setup bit; the nested binding
                // is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        llWelcome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or if the included binding still
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llWelcome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so variableId and variable are ignored and true is
        // returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so views in the included layout observe the same lifecycle as this binding.
        llWelcome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlWelcome((com.alvevex.ytvip.databinding.WidgetAiWelcomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlWelcome(com.alvevex.ytvip.databinding.WidgetAiWelcomeBinding LlWelcome, int fieldId) {
        switch (fieldId) {
            // Only a change to every field of the nested binding marks bit 0x1 and requests
            // handling; any other fieldId is ignored.
            case com.alvevex.ytvip.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits under the lock, so changes that arrive during execution
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 is tested; bit 0x1 needs nothing here because the nested binding is
        // executed unconditionally below.
        if ((dirtyFlags & 0x2L) != 0) {
            // Resolves R.drawable.ic_ai_printing with AppCompatResources using the view's own
            // context and hands it to displayGif for aiThinking.
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.displayGif(this.aiThinking, androidx.appcompat.content.res.AppCompatResources.getDrawable(aiThinking.getContext(), R.drawable.ic_ai_printing));
        }
        // Runs the included layout's pending bindings after this binding's own work.
        executeBindingsOn(llWelcome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llWelcome
        flag 1 (0x2L): null
        flag mapping end*/
}
