/*
 * Builds the question list row binding from its inflated view tree. It keeps no variables of its
 * own and acts only as the owner of the included subscribe binding. Dirty bit 0x1 is a change
 * reported by the include and 0x2 is a full invalidation, but executeBindings touches no views
 * here: it clears the bits and runs the include's bindings. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the include, so the row and its include stay in step.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemQuestionListBindingImpl extends ItemQuestionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots. Slots 0 and 1 are the two unnamed linear layouts, the include
        // inside slot 1 goes to slot 2, and the id-only views fill slots 3 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"include_question_subscribe"},
            new int[] {2},
            new int[] {R.layout.include_question_subscribe});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_subject, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.rcv_images, 7);
        sViewsWithIds.put(R.id.tv_question_id, 8);
        sViewsWithIds.put(R.id.tv_question_closely_count, 9);
        sViewsWithIds.put(R.id.tv_reply_count, 10);
        sViewsWithIds.put(R.id.lin_video_info, 11);
        sViewsWithIds.put(R.id.tv_video_title, 12);
        sViewsWithIds.put(R.id.tv_video_node, 13);
    }
    @NonNull
    private final android.widget.LinearLayout linFirst;
    @NonNull
    private final android.widget.LinearLayout linSecond;

    public ItemQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, for the include at slot 2. The remaining slots are cast in
        // the order in which the parent constructor lists its views.
        super(bindingComponent, root, 1
            , (com.flyco.roundview.RoundLinearLayout) bindings[11]
            , (com.alvevex.ytvip.databinding.IncludeQuestionSubscribeBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
        );
        // Makes this binding the container of the include, so the include's rebind requests run
        // from here.
        setContainedBinding(this.llSubscribe);
        // The two layouts without ids are kept as private fields, and their tags are cleared once
        // they are found.
        this.linFirst = (android.widget.LinearLayout) bindings[0];
        this.linFirst.setTag(null);
        this.linSecond = (android.widget.LinearLayout) bindings[1];
        this.linSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 stays set; the include is invalidated too so that it redraws in the
                // same pass.
                mDirtyFlags = 0x2L;
        }
        llSubscribe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the include counts as pending here, because only this binding's pass
        // runs it.
        if (llSubscribe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this row.
        llSubscribe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; any other id is ignored.
                return onLayoutSubscribeChange((com.alvevex.ytvip.databinding.IncludeQuestionSubscribeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutSubscribeChange(com.alvevex.ytvip.databinding.IncludeQuestionSubscribeBinding LayoutSubscribe, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1 and returns true so that a rebind is scheduled.
            case 0: {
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
        // The bits are cleared without being read, since no view here depends on them; the pass is
        // still needed to run the include.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llSubscribe);
    }
    /**
     * Starts with all bits set, and the constructor replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
