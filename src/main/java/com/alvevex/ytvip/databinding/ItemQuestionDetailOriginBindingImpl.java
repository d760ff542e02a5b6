/*
 * Fills the question detail origin row and keeps two things in it up to date. The isBottom flag
 * sets the bottom corner radius of rfmWrapper and passes its negation to setGone for the divider
 * line. The included subscribe binding is owned and driven by this binding. Dirty bits are 0x1 for
 * a change reported by the include, 0x2 for isBottom and 0x4 for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also pass through to
 * layoutSubscribe, so the include is refreshed, checked and tied to the lifecycle together with
 * this row.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemQuestionDetailOriginBindingImpl extends ItemQuestionDetailOriginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. The include sits inside the view at slot 1 and lands in
        // slot 3, and the five id-only views take slots 4 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_question_subscribe"},
            new int[] {3},
            new int[] {R.layout.include_question_subscribe});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_question_subject, 4);
        sViewsWithIds.put(R.id.tv_question_content, 5);
        sViewsWithIds.put(R.id.rcv_question_content, 6);
        sViewsWithIds.put(R.id.tv_question_id, 7);
        sViewsWithIds.put(R.id.tv_question_time, 8);
    }

    public ItemQuestionDetailOriginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemQuestionDetailOriginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root wrapper, slot 1 the subject and time row, slot 2 the divider line and
        // slot 3 the include binding. One local field is tracked, for the include.
        super(bindingComponent, root, 1
            , (com.alvevex.ytvip.databinding.IncludeQuestionSubscribeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.flyco.roundview.RoundFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
        );
        // Makes this binding the container of the include, so a rebind that the include asks for
        // is run from this binding.
        setContainedBinding(this.layoutSubscribe);
        this.llSubjectAndTime.setTag(null);
        this.rfmWrapper.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x4 only; the include is invalidated next so that
                // both redraw in the same pass.
                mDirtyFlags = 0x4L;
        }
        layoutSubscribe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because this binding runs the include's
        // bindings.
        if (layoutSubscribe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72 is the generated id of the "isBottom" variable
        if (72 == variableId) {
            setIsBottom((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBottom(@Nullable Boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its lifecycle-bound state follows this row.
        layoutSubscribe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the include; any other id returns false and causes no rebind.
            case 0 :
                return onLayoutSubscribeChange((com.alvevex.ytvip.databinding.IncludeQuestionSubscribeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutSubscribeChange(com.alvevex.ytvip.databinding.IncludeQuestionSubscribeBinding LayoutSubscribe, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so that a rebind follows; other field ids
            // are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBottom = mIsBottom;
        int rfmWrapperRvCornerRadiusBL8isBottomBooleanRFalse = 0;
        boolean isBottomBooleanViewGoneFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBottom = false;

        // Mask 0x6 covers isBottom and full invalidation. A change from the include alone (0x1)
        // skips this block and only reaches executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {


                androidxDatabindingViewDataBindingSafeUnboxIsBottom = androidx.databinding.ViewDataBinding.safeUnbox(isBottom);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsBottom) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // For example, isBottom true gives radius 8 for both bottom corners and passes
                // false to setGone, while false or null gives radius 0 and passes true.
                rfmWrapperRvCornerRadiusBL8isBottomBooleanRFalse = ((androidxDatabindingViewDataBindingSafeUnboxIsBottom) ? (8) : (0));
                isBottomBooleanViewGoneFalse = !androidxDatabindingViewDataBindingSafeUnboxIsBottom;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBL(this.rfmWrapper, rfmWrapperRvCornerRadiusBL8isBottomBooleanRFalse);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBR(this.rfmWrapper, rfmWrapperRvCornerRadiusBL8isBottomBooleanRFalse);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.viewLine, isBottomBooleanViewGoneFalse);
        }
        // This runs outside the mask check, so the include is brought up to date on every pass.
        executeBindingsOn(layoutSubscribe);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
