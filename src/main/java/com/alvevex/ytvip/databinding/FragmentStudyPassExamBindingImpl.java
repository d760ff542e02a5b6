/*
 * Concrete binding for fragment_study_pass_exam that maps the inflated tree into twelve slots and
 * relays binding work to two included layouts. Its only binding state is mDirtyFlags, guarded by
 * the instance lock. Bit 0x1 marks a change in the cards binding, 0x2 marks one in the collapsed
 * score binding, and 0x8 marks a full invalidation. executeBindings clears the flags, then runs
 * the score binding's pass followed by the cards binding's.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.BR;
import com.alvevex.ytvip.ui.main.vm.StudyTaskViewModel;

public class FragmentStudyPassExamBindingImpl extends FragmentStudyPassExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots. The inner LinearLayout in slot 1 holds both includes, whose
        // bindings go to slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"widget_gtc_score_layout_collapsed", "widget_study_pass_exam_cards"},
            new int[] {2, 3},
            new int[] {com.alvevex.ytvip.R.layout.widget_gtc_score_layout_collapsed,
                com.alvevex.ytvip.R.layout.widget_study_pass_exam_cards});
        // Views with ids take slots 4 to 11, and the constructor casts each slot back to its field
        // type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.appbar, 4);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.coll_toolbar, 5);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_major_school, 6);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rv_score, 7);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tab_modules, 8);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.viewpager_modules, 9);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.fm_mask, 10);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_mask_unlock, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final android.widget.LinearLayout linearRoot;

    public FragmentStudyPassExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStudyPassExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two included bindings handled in onFieldChange as
        // ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.alvevex.ytvip.databinding.WidgetGtcScoreLayoutCollapsedBinding) bindings[2]
            , (com.alvevex.ytvip.databinding.WidgetStudyPassExamCardsBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Both root views have their mapping tags cleared, and setRootTag then attaches this
        // binding to root.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        setContainedBinding(this.viewScoreCollapsed);
        setContainedBinding(this.viewStudyCards);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any earlier bits are replaced by 0x8 alone.
                mDirtyFlags = 0x8L;
        }
        viewScoreCollapsed.invalidateAll();
        viewStudyCards.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work from this binding's flags first, then from each include in turn.
     * Returns false only when all three are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewScoreCollapsed.hasPendingBindings()) {
            return true;
        }
        if (viewStudyCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 199 is routed to setViewmodel with an unchecked cast, so a value of another type
        // throws ClassCastException. Every other id returns false.
        if (199 == variableId) {
            setViewmodel((StudyTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no flag is set and no rebind is requested.
     */
    @Override
    public void setViewmodel(@Nullable StudyTaskViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * Passes the owner on to both includes as well as to this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewScoreCollapsed.setLifecycleOwner(lifecycleOwner);
        viewStudyCards.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the cards binding and 1 is the score binding; this is the reverse of their
     * slot order (score 2, cards 3).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStudyCardsChange((com.alvevex.ytvip.databinding.WidgetStudyPassExamCardsBinding) object, fieldId);
            case 1 :
                return onScoreChange((com.alvevex.ytvip.databinding.WidgetGtcScoreLayoutCollapsedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStudyCardsChange(com.alvevex.ytvip.databinding.WidgetStudyPassExamCardsBinding StudyCardsBinding, int fieldId) {
        switch (fieldId) {
            // A whole-object change marks bit 0x1. Other field ids are ignored and return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onScoreChange(com.alvevex.ytvip.databinding.WidgetGtcScoreLayoutCollapsedBinding ScoreBinding, int fieldId) {
        switch (fieldId) {
            // Same rule for the score binding, with bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so changes raised during their passes set
            // bits again rather than vanishing.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewScoreCollapsed);
        executeBindingsOn(viewStudyCards);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewStudyCards
        flag 1 (0x2L): viewScoreCollapsed
    flag mapping end*/
}
