/*
 * A concrete word-analysis binding that shows or hides four views based on two LiveData values
 * exposed by WordAnalysisViewModel. setViewModel, invalidateAll and the two LiveData callbacks
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, reads only the inputs whose bits are set, and passes the boolean results to
 * ViewBindingKt.setGone. It re-registers LiveData slots 0 and 1 on each pass so that changes flow
 * back through onFieldChange. Bits 0x1 to 0x8 are inputs, while 0x10 to 0x80 only steer branches
 * within one pass.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.model.WordAnalysisViewModel;

public class ActivityWordAnalysisBindingImpl extends ActivityWordAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 12. Slots 0 to 3 are left for the root and the three
        // views that have expressions, which mapBindings finds by tag, so 13 slots are requested.
        sViewsWithIds.put(R.id.nt_title, 4);
        sViewsWithIds.put(R.id.fm_content, 5);
        sViewsWithIds.put(R.id.tv_has_learn, 6);
        sViewsWithIds.put(R.id.tv_has_learn_text, 7);
        sViewsWithIds.put(R.id.tv_has_not_learn, 8);
        sViewsWithIds.put(R.id.tv_has_not_learn_text, 9);
        sViewsWithIds.put(R.id.tv_has_total_count, 10);
        sViewsWithIds.put(R.id.tv_has_total_count_label, 11);
        sViewsWithIds.put(R.id.recy_list, 12);
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView3;

    public ActivityWordAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWordAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match the two LiveData registrations, indexes 0 and 1, which are
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views; the root is then tagged with
        // this binding.
        this.llTopLayout.setTag(null);
        this.main.setTag(null);
        this.mboundView3 = (com.flyco.roundview.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rtvStrengthWord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It falls inside both masks, 0xd and 0xe, so the
                // next pass recomputes every expression.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 198 is accepted, the same id that setViewModel announces; any other id leaves
        // the binding unchanged and returns false.
        if (198 == variableId) {
            setViewModel((WordAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WordAnalysisViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model itself as changed and falls in both masks, so both LiveData
            // fields are re-read from the new model and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // executeBindings registers slot 0 with the multiStrangeButton LiveData and slot 1
                // with mCheckOrderBean, and these casts depend on that pairing.
                return onMultiStrangeButtonChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCheckOrderBeanChange((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.exercise.words.ReciteWordBean>) object, fieldId);
        }
        return false;
    }
    private boolean onMultiStrangeButtonChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MultiStrangeButton, int fieldId) {
        // Only fieldId 0 marks the input dirty and reports a change; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckOrderBeanChange(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.exercise.words.ReciteWordBean> CheckOrderBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in mask 0xe, so a new mCheckOrderBean value re-evaluates the
                    // top layout's visibility but leaves the two button views alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits set by a change that arrives
            // during this pass land in the emptied field and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.ui.english.model.WordAnalysisViewModel viewModel = mViewModel;
        java.util.List<com.alvevex.ytvip.bean.exercise.words.VocabWordBean> viewModelCheckOrderBeanStrengthWordList = null;
        com.alvevex.ytvip.bean.exercise.words.ReciteWordBean viewModelMCheckOrderBeanGetValue = null;
        boolean viewModelStrengthList = false;
        boolean isEmptyViewModelCheckOrderBeanStrengthWordListI = false;
        boolean viewModelCheckOrderBeanStrengthWordListI = false;
        boolean viewModelCheckOrderBeanStrengthWordListI0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMultiStrangeButton = null;
        androidx.lifecycle.LiveData<com.alvevex.ytvip.bean.exercise.words.ReciteWordBean> ViewModelCheckOrderBean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMultiStrangeButtonGetValue = false;
        java.lang.Boolean viewModelMultiStrangeButtonGetValue = null;
        boolean viewModelIsListNull = false;

        // 0xf is the union of the four input bits; if none of them is set, the derived bits below
        // stay clear and nothing is written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers multiStrangeButton changes, model changes and invalidate-all.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.multiStrangeButton
                        ViewModelMultiStrangeButton = viewModel.getMultiStrangeButton();
                    }
                    // Registration runs even when the LiveData is null, which drops any earlier
                    // observer in slot 0 when there is no model.
                    updateLiveDataRegistration(0, ViewModelMultiStrangeButton);


                    // safeUnbox turns a null value into false, so with no model or no value the
                    // button flag is false and viewModelIsListNull is true.
                    if (ViewModelMultiStrangeButton != null) {
                        // read viewModel.multiStrangeButton.getValue()
                        viewModelMultiStrangeButtonGetValue = ViewModelMultiStrangeButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.multiStrangeButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMultiStrangeButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMultiStrangeButtonGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.multiStrangeButton.getValue())
                    viewModelIsListNull = !androidxDatabindingViewDataBindingSafeUnboxViewModelMultiStrangeButtonGetValue;
                }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCheckOrderBean
                        ViewModelCheckOrderBean = viewModel.getMCheckOrderBean();
                    }
                    // Slot 1 follows the current mCheckOrderBean LiveData and replaces the
                    // previous one when the model changes.
                    updateLiveDataRegistration(1, ViewModelCheckOrderBean);


                    if (ViewModelCheckOrderBean != null) {
                        // read viewModel.mCheckOrderBean.getValue()
                        viewModelMCheckOrderBeanGetValue = ViewModelCheckOrderBean.getValue();
                    }


                    // read viewModel.mCheckOrderBean.getValue() != null
                    viewModelCheckOrderBeanStrengthWordListI0 = (viewModelMCheckOrderBeanGetValue) != (null);
                    // Derived bits: 0x80 is set when the bean value is non-null and 0x40
                    // otherwise; only 0x80 leads on to reading strengthWordList.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelCheckOrderBeanStrengthWordListI0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }

        // This block is reached only when the bean is non-null. Here 0x20 marks a non-null
        // strengthWordList and 0x10 a null one.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModelMCheckOrderBeanGetValue != null) {
                    // read viewModel.mCheckOrderBean.getValue().strengthWordList
                    viewModelCheckOrderBeanStrengthWordList = viewModelMCheckOrderBeanGetValue.getStrengthWordList();
                }


                // read viewModel.mCheckOrderBean.getValue().strengthWordList != null
                viewModelCheckOrderBeanStrengthWordListI = (viewModelCheckOrderBeanStrengthWordList) != (null);
            if((dirtyFlags & 0x80L) != 0) {
                if(viewModelCheckOrderBeanStrengthWordListI) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

            // isEmpty is read only when 0x20 has shown the list to be non-null. In any other case
            // the ternary below returns false before it looks at isEmpty.
            if ((dirtyFlags & 0x20L) != 0) {

                    if (viewModelMCheckOrderBeanGetValue != null) {
                        // read viewModel.mCheckOrderBean.getValue().strengthWordList
                        viewModelCheckOrderBeanStrengthWordList = viewModelMCheckOrderBeanGetValue.getStrengthWordList();
                    }


                if (viewModelCheckOrderBeanStrengthWordList != null) {
                    // read viewModel.mCheckOrderBean.getValue().strengthWordList.isEmpty()
                    isEmptyViewModelCheckOrderBeanStrengthWordListI = viewModelCheckOrderBeanStrengthWordList.isEmpty();
                }
            }

        // For example, a bean whose strengthWordList holds three words sets 0x80, then 0x20, and
        // isEmpty is false, so the flag comes out true; a null bean, a null list or an empty list
        // each gives false.
        if ((dirtyFlags & 0xeL) != 0) {

                // true when the bean and its strengthWordList exist and the list is not empty
                viewModelStrengthList = (viewModelCheckOrderBeanStrengthWordListI0) ? ((viewModelCheckOrderBeanStrengthWordListI) ? (!isEmptyViewModelCheckOrderBeanStrengthWordListI) : false) : false;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This view is written only when an input in mask 0xe has changed, so updates to
            // multiStrangeButton alone leave it untouched.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.llTopLayout, viewModelStrengthList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two views get opposite flags. When multiStrangeButton is true, setGone receives
            // true for rtvStrengthWord and false for mboundView3; when it is false or null, the
            // reverse applies.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView3, viewModelIsListNull);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.rtvStrengthWord, androidxDatabindingViewDataBindingSafeUnboxViewModelMultiStrangeButtonGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
