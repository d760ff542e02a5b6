/*
 * Binds a fragment layout to two view models: the parent view model supplies a delete-mode
 * LiveData, and the list view model supplies page data and a sort LiveData. The layout holds a
 * title, a sort toggle, a delete toggle, an included action bar and a list. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the values whose bits are set, and writes text,
 * visibility and drawables to the views. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the included action bar binding, so it stays in step.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.TextViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

/**
 * Pending work is kept as bits in mDirtyFlags: 0x1 action bar, 0x2 page, 0x4 sort, 0x8 delete
 * mode, 0x10 parent view model, 0x20 list view model, 0x40 full refresh. Bits 0x80 and above are
 * set only in the local copy inside executeBindings. Every read and write of mDirtyFlags happens
 * under synchronized(this).
 */
public class FragmentUnknownOrSimpleWordsBindingImpl extends FragmentUnknownOrSimpleWordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one included layout, and that layout's binding goes into slot 4
        // of the 8-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_act_handouts_actionbar"},
            new int[] {4},
            new int[] {com.alvevex.ytvip.R.layout.include_act_handouts_actionbar});
        // Views that have ids but no binding expression get fixed slots 5 to 7. The title, sort
        // and delete views fill slots 1 to 3, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_operation, 5);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.smart_refresh_layout, 6);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rv_list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUnknownOrSimpleWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill an 8-slot array, then passes that array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUnknownOrSimpleWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0 to 3, which match the cases in
        // onFieldChange. Each cast index must match the slot numbers given in sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 4
            , (com.alvevex.ytvip.databinding.IncludeActHandoutsActionbarBinding) bindings[4]
            , (LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Attaches the included binding to this one, so executeBindingsOn can run it as part of
        // this binding's pass.
        setContainedBinding(this.flAction);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once these views are held in fields, clearing their tags removes the markers that were
        // used to find them.
        this.mboundView0.setTag(null);
        this.tvDel.setTag(null);
        this.tvSort.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    /**
     * Bit 0x40 is part of every mask tested in executeBindings (0x58, 0x62, 0x64, 0x66), so
     * setting it alone recomputes every expression. It replaces the earlier bits rather than
     * OR-ing into them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        flAction.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included action bar still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by numeric variable id: 124 goes to setParentViewModel and 199 goes to setViewmodel.
     * Any other id returns false and stores nothing. A value of the wrong class fails the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setParentViewModel((com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel) variable);
        }
        else if (199 == variableId) {
            setViewmodel((com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 falls only in mask 0x58, so a new parent view model reruns just the delete-mode
     * branch and leaves the title and sort icon alone.
     */
    @Override
    public void setParentViewModel(@Nullable com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in both 0x62 and 0x64, so a new list view model refreshes both the title and the
     * sort icon.
     */
    @Override
    public void setViewmodel(@Nullable com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    /**
     * Forwarded so that LiveData observers inside the included binding use the same owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flAction.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local field ids to handlers: 0 is the included action bar, 1 the page LiveData, 2 the
     * sort LiveData and 3 the delete-mode LiveData. These ids match the first argument of each
     * updateLiveDataRegistration call. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlAction((com.alvevex.ytvip.databinding.IncludeActHandoutsActionbarBinding) object, fieldId);
            case 1 :
                return onChangePageBean((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.PageBean<com.alvevex.ytvip.bean.exercise.words.VocabWordBean>>) object, fieldId);
            case 2 :
                return onChangeSort((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDelMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed object
    private boolean onChangeFlAction(com.alvevex.ytvip.databinding.IncludeActHandoutsActionbarBinding FlAction, int fieldId) {
        // Only a whole-object change marks the action bar dirty; any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-value change of the page LiveData sets 0x2, which reruns only the title branch (mask
     * 0x62).
     */
    private boolean onChangePageBean(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.PageBean<com.alvevex.ytvip.bean.exercise.words.VocabWordBean>> PageBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which reruns only the sort icon branch (mask 0x64).
     */
    private boolean onChangeSort(androidx.lifecycle.MutableLiveData<java.lang.Integer> Sort, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which is covered by mask 0x58, so the delete text and both visibilities are
     * recomputed.
     */
    private boolean onChangeDelMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DelMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A change that arrives mid-pass then sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.PageBean pageBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> parentViewModelDelMode = null;
        java.lang.String tvDelText = null;
        com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel parentViewModel = mParentViewModel;
        java.lang.Boolean delModeGetValue1 = null;
        boolean sortGetValueIsNull = false;
        boolean sortGetValueIsDesc = false;
        android.graphics.drawable.Drawable tvSortDrawableEnd = null;
        android.graphics.drawable.Drawable sortGetValueIsDescIcSortDescIcSortAes = null;
        boolean delModeValue = false;
        boolean delModeValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sort = null;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.PageBean<com.alvevex.ytvip.bean.exercise.words.VocabWordBean>> pageBean = null;
        java.lang.Integer sortGetValue = null;
        java.lang.String tvTitleText = null;
        com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsListViewModel viewmodel = mViewmodel;

        // Mask 0x58 covers a full refresh, a new parent view model or a delete-mode change.
        if ((dirtyFlags & 0x58L) != 0) {

                    if (parentViewModel != null) {
                        // read parentViewModel.delMode
                        parentViewModelDelMode = parentViewModel.getDelMode();
                    }
                    // Re-points local field 3 at the current LiveData on every pass, so switching
                    // parent view models moves the observer along with it.
                    updateLiveDataRegistration(3, parentViewModelDelMode);


                    if (parentViewModelDelMode != null) {
                        // read parentViewModel.delMode.getValue()
                        delModeGetValue1 = parentViewModelDelMode.getValue();
                    }


                    // read safeUnbox(parentViewModel.delMode.getValue())
                    delModeValue = androidx.databinding.ViewDataBinding.safeUnbox(delModeGetValue1);
                // Records the chosen branch only in the local flags: 0x100 for true, 0x80 for
                // false.
                if((dirtyFlags & 0x58L) != 0) {
                    if(delModeValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // "cancel" while in delete mode, otherwise "remove"
                    tvDelText = ((delModeValue) ? ("\u53d6\u6d88") : ("\u79fb\u9664"));
                    // A missing or null delete-mode value unboxes to false, so delModeValueNot is
                    // then true and the non-cancel text is used.
                    delModeValueNot = !delModeValue;
        }

        // Mask 0x66 gathers the page and sort triggers. Each inner block checks its own mask, so a
        // sort change does not reread the page.
        if ((dirtyFlags & 0x66L) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.pageBean
                        pageBean = viewmodel.getPageBean();
                    }
                    // Local field 1 follows whichever page LiveData the current list view model
                    // returns.
                    updateLiveDataRegistration(1, pageBean);


                    // A missing view model, a missing LiveData or a null value all leave
                    // pageBeanGetValue null, and the title then shows a count of 0.
                    if (pageBean != null) {
                        // read viewmodel.pageBean.getValue()
                        pageBeanGetValue = pageBean.getValue();
                    }


                        // "word count: " followed by the page's count
                        tvTitleText = "\u5355\u8bcd\u6570\uff1a" + (pageBeanGetValue != null ? pageBeanGetValue.getCount() : 0);
            }

            // Mask 0x64 covers a full refresh, a new list view model or a sort change.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sort
                        sort = viewmodel.getSort();
                    }
                    updateLiveDataRegistration(2, sort);


                    if (sort != null) {
                        // read viewmodel.sort.getValue()
                        sortGetValue = sort.getValue();
                    }


                    // Null is kept apart from every number. A null sort selects the default icon
                    // (bit 0x1000), while a non-null value sets 0x800 and goes on to the -1 test.
                    sortGetValueIsNull = (sortGetValue) == (null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(sortGetValueIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // Runs only when sort is non-null. For example, a sort of -1 makes sortGetValueIsDesc true
        // and loads ic_sort_desc, while 0 or 1 loads ic_sort_aes.
        if ((dirtyFlags & 0x800L) != 0) {

                    // a sort value of -1 shows the descending icon
                    sortGetValueIsDesc = androidx.databinding.ViewDataBinding.safeUnbox(sortGetValue) == -1;
                if((dirtyFlags & 0x800L) != 0) {
                    if(sortGetValueIsDesc) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    sortGetValueIsDescIcSortDescIcSortAes = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSort.getContext(), (sortGetValueIsDesc) ? R.drawable.ic_sort_desc : R.drawable.ic_sort_aes);
        }
        // With sort null the end drawable is ic_sort_default. Otherwise it takes the drawable
        // picked in the 0x800 block, which always ran in that case because 0x800 was set just
        // above.
        if ((dirtyFlags & 0x64L) != 0) {

                    tvSortDrawableEnd = ((sortGetValueIsNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSort.getContext(), R.drawable.ic_sort_default)) : (sortGetValueIsDescIcSortDescIcSortAes));
        }

        // The action bar root gets the raw Boolean, while the sort view gets the negated unboxed
        // value. For true or false the two views receive opposite values; when the LiveData holds
        // null, the action bar receives null and the sort view receives true.
        if ((dirtyFlags & 0x58L) != 0) {

            ViewBindingKt.setGone(this.flAction.getRoot(), delModeGetValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDel, tvDelText);
            ViewBindingKt.setGone(this.tvSort, delModeValueNot);
        }
        // Only a sort-related trigger rewrites the sort view's end drawable.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingKt.setCompoundDrawableEnd(this.tvSort, tvSortDrawableEnd);
        }
        // Only a page-related trigger rewrites the title text.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
        // Runs the included action bar's own pending bindings last, after this binding's views are
        // set.
        executeBindingsOn(flAction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
