/*
 * Fills the title and the sort label of the collected-words list from a view model and keeps them
 * current. The view model's page and sort LiveData are observed as local fields 0 and 1, and
 * setting the view model marks bit 0x4. Each change ORs a bit into mDirtyFlags and schedules a
 * rebind. executeBindings snapshots and clears the flags under the lock, works out which branch
 * bits apply, and recomputes only the text and drawables whose inputs changed. As a result, the
 * title and the sort label update independently.
 */
package com.alvevex.ytvip.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;
import com.alvevex.ytvip.ui.binding.TextViewBindingKt;
import com.alvevex.ytvip.ui.exercise.vm.CollectionProViewModel;

public class FragmentCollectionListWordsBindingImpl extends FragmentCollectionListWordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 hold the title and sort labels, which are not in the id map; the ids map
        // only slots 3 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_operation, 3);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.smart_refresh_layout, 4);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rv_list, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCollectionListWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionListWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the page LiveData and 1 for the sort LiveData.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The sort and title labels are the views that executeBindings writes to, and their tags
        // are cleared after mapping.
        this.tvSort.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x8, which is included in every mask in executeBindings (0xd, 0xe and
     * 0xf), so both labels are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 199 is accepted and stored as the view model; any other id returns false, so callers
     * know the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (199 == variableId) {
            setViewmodel((com.alvevex.ytvip.ui.exercise.vm.CollectionProViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x4, notifies listeners of id 199, then requests a rebind; the labels change later in
     * executeBindings, not during this call.
     */
    @Override
    public void setViewmodel(@Nullable com.alvevex.ytvip.ui.exercise.vm.CollectionProViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; a true result tells the base to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPageBean((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.PageBean<com.alvevex.ytvip.bean.exercise.words.VocabWordBean>>) object, fieldId);
            case 1 :
                return onChangeViewmodelSort((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPageBean(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.PageBean<com.alvevex.ytvip.bean.exercise.words.VocabWordBean>> ViewmodelPageBean, int fieldId) {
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
    private boolean onChangeViewmodelSort(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelSort, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock means a change that arrives during the pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionProViewModel Viewmodel = mViewmodel;
        int ViewmodelPageBeanGetCount = 0;
        boolean ViewmodelTypeInt0 = false;
        boolean ViewmodelSortJavaLangIntegerNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelSortJavaLangIntegerNeg1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelSortJavaLangInteger = 0;
        java.lang.String ViewSortTime = null;
        java.lang.String ViewmodelSentenceCount = null;
        java.lang.String ViewmodelWordCount = null;
        java.lang.String ViewmodelTitle = null;
        MutableLiveData<java.lang.Integer> ViewmodelSort = null;
        java.lang.Integer ViewmodelSortJavaLangInteger = null;
        MutableLiveData<PageBean<VocabWordBean>> ViewmodelPageBean1 = null;
        PageBean<VocabWordBean> ViewmodelPageBean = null;
        Drawable ViewSortTimeDescRIdDrawableIcSortDescRIdDrawableIcSortAes = null;
        Drawable ViewSort1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the page, the view model or full invalidation, which are the inputs of
            // the title.
            if ((dirtyFlags & 0xdL) != 0) {
                // type 0 shows the word count, any other type the sentence count
                ViewmodelTypeInt0 = (Viewmodel != null ? Viewmodel.getType() : 0) == 0;
                // With no view model the type counts as 0, so the word-count form is chosen; 0x200
                // later selects the word label and 0x100 the sentence label, and only the selected
                // one is built.
                if(ViewmodelTypeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0xe covers the sort, the view model or full invalidation, which are the inputs of
            // the sort label.
            if ((dirtyFlags & 0xeL) != 0) {
                if (Viewmodel != null) {
                    ViewmodelSort = Viewmodel.getSort();
                }
                // Observes the current sort LiveData as local field 1; passing null when there is
                // no view model drops any earlier observation, so a replaced model stops driving
                // this view.
                updateLiveDataRegistration(1, ViewmodelSort);
                if (ViewmodelSort != null) {
                    ViewmodelSortJavaLangInteger = ViewmodelSort.getValue();
                }
                // safeUnbox turns a null sort into 0, so null and 0 both fail the -1 check; null
                // is told apart by the 0x800 and 0x400 bits.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelSortJavaLangInteger = ViewDataBinding.safeUnbox(ViewmodelSortJavaLangInteger);
                ViewmodelSortJavaLangIntegerNull = ViewmodelSortJavaLangInteger == null;
                if(ViewmodelSortJavaLangIntegerNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // Example: a sort of -1 gives true, so the label takes the first fixed string and
                // the drawable ic_sort_desc; a sort of 1 gives false, the second string and
                // ic_sort_aes.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelSortJavaLangIntegerNeg1 = androidxDatabindingViewDataBindingSafeUnboxViewmodelSortJavaLangInteger == -1;
                if((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewmodelSortJavaLangIntegerNeg1 ? 0x20L : 0x10L;
                }
                if((dirtyFlags & 0x400L) != 0) {
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewmodelSortJavaLangIntegerNeg1 ? 0x80L : 0x40L;
                }
                // a sort value of -1 means newest first
                ViewSortTime = androidxDatabindingViewDataBindingSafeUnboxViewmodelSortJavaLangIntegerNeg1 ? "\u65f6\u95f4\u5012\u5e8f" : "\u65f6\u95f4\u6b63\u5e8f";
            }
        }
        // Only a non-null sort (bit 0x400) loads the direction drawable, so a null sort skips this
        // resource lookup.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewSortTimeDescRIdDrawableIcSortDescRIdDrawableIcSortAes = AppCompatResources.getDrawable(tvSort.getContext(),
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelSortJavaLangIntegerNeg1 ? R.drawable.ic_sort_desc : R.drawable.ic_sort_aes);
        }
        // 0x300 means one of the count forms was chosen above, which happens only in the title
        // branch, so the page LiveData is read and observed only when the title needs it.
        if ((dirtyFlags & 0x300L) != 0) {
            if (Viewmodel != null) {
                ViewmodelPageBean1 = Viewmodel.getPageBean();
            }
            // Registers the page LiveData as local field 0, so a new page value sets 0x1 and
            // rebuilds the title.
            updateLiveDataRegistration(0, ViewmodelPageBean1);
            if (ViewmodelPageBean1 != null) {
                ViewmodelPageBean = ViewmodelPageBean1.getValue();
            }
            // A missing page leaves the count at 0, so the title shows its prefix followed by 0.
            if (ViewmodelPageBean != null) {
                ViewmodelPageBeanGetCount = ViewmodelPageBean.getCount();
            }
            // Example: a type of 2 with a page count of 15 sets 0x100 and builds the sentence
            // prefix followed by 15, while the word string stays null.
            if ((dirtyFlags & 0x100L) != 0) {
                ViewmodelSentenceCount = "\u53e5\u5b50\u6570\uff1a" + ViewmodelPageBeanGetCount;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                ViewmodelWordCount = "\u5355\u8bcd\u6570\uff1a" + ViewmodelPageBeanGetCount;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Takes whichever of the two strings was built; the other one is null and is never
            // shown.
            ViewmodelTitle = ViewmodelTypeInt0 ? ViewmodelWordCount : ViewmodelSentenceCount;
        }
        // A null sort shows ic_sort_default; otherwise the direction drawable loaded above is
        // used.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewSort1 = ViewmodelSortJavaLangIntegerNull
                    ? AppCompatResources.getDrawable(tvSort.getContext(), R.drawable.ic_sort_default)
                    : ViewSortTimeDescRIdDrawableIcSortDescRIdDrawableIcSortAes;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The sort label's text and end drawable are written together, and only when a sort
            // input changed.
            TextViewBindingAdapter.setText(this.tvSort, ViewSortTime);
            TextViewBindingKt.setCompoundDrawableEnd(this.tvSort, ViewSort1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The title is written only when its own inputs changed, so a change of sort alone
            // leaves it untouched.
            TextViewBindingAdapter.setText(this.tvTitle, ViewmodelTitle);
        }
    }
    // 0x1L: viewmodel.pageBean, 0x2L: viewmodel.sort, 0x4L: viewmodel, 0x8L: everything invalidated;
    // higher bits select branches inside executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
