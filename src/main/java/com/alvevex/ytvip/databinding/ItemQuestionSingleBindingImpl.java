package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemQuestionSingleBindingImpl extends ItemQuestionSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_question_title", "item_question_sub"},
            new int[] {1, 2},
            new int[] {com.alvevex.ytvip.R.layout.item_question_title,
                com.alvevex.ytvip.R.layout.item_question_sub});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag_return, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemQuestionSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuestionSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.alvevex.ytvip.databinding.ItemQuestionTitleBinding) bindings[1]
            , (com.alvevex.ytvip.databinding.ItemQuestionSubBinding) bindings[2]
            );
        setContainedBinding(this.viewQuestionTitle);
        setContainedBinding(this.viewSubQuestion);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        viewQuestionTitle.invalidateAll();
        viewSubQuestion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewQuestionTitle.hasPendingBindings()) {
            return true;
        }
        if (viewSubQuestion.hasPendingBindings()) {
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
        viewQuestionTitle.setLifecycleOwner(lifecycleOwner);
        viewSubQuestion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewQuestionTitle((com.alvevex.ytvip.databinding.ItemQuestionTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewSubQuestion((com.alvevex.ytvip.databinding.ItemQuestionSubBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewQuestionTitle(com.alvevex.ytvip.databinding.ItemQuestionTitleBinding ViewQuestionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSubQuestion(com.alvevex.ytvip.databinding.ItemQuestionSubBinding ViewSubQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewQuestionTitle);
        executeBindingsOn(viewSubQuestion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewQuestionTitle
        flag 1 (0x2L): viewSubQuestion
        flag 2 (0x4L): null
    flag mapping end*/
}
