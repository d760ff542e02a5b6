/*
 * Binds the words-list fragment layout to a WordsListViewModel and keeps the sort control tvSort
 * in step with it. The constructor maps the layout's views into a six-slot array, hands the title
 * bar, list, refresh layout and two text views to the base class, and calls invalidateAll to
 * schedule a first bind. setViewmodel and changes to the view model's sort LiveData each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads the
 * sort flag and the view model type, and updates only tvSort. Bit 0x1 marks the sort LiveData, 0x2
 * the view model and 0x4 a full invalidation, and mDirtyFlags is read and written only under the
 * object's lock.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class FragmentWordsListBindingImpl extends FragmentWordsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only id-carrying views are listed, at array indices 2 to 5; index 0 (the root) and index
        // 1 (tvSort) are filled by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.smart_refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentWordsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWordsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the sort LiveData, which executeBindings registers at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and tvSort are cleared once the views have been mapped into the
        // array.
        this.mboundView0.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings in which every branch runs, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 falls inside both the 0x7 and 0x6 masks, so the
                // text, the drawable and the visibility are all recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 199: id of the "viewmodel" variable
        if (199 == variableId) {
            setViewmodel((com.alvevex.ytvip.ui.exercise.vm.WordsListViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable was not taken by this
            // binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alvevex.ytvip.ui.exercise.vm.WordsListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new view model refreshes the visibility as well as the
            // sort label and icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSortLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSortLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSortLiveData, int fieldId) {
        // A change to the LiveData's value sets only 0x1, which passes the 0x7 check but not 0x6,
        // so the visibility of tvSort is left as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSortLiveData = null;
        java.lang.String viewmodelSortLiveDataSortBack = null;
        int viewmodelType = 0;
        com.alvevex.ytvip.ui.exercise.vm.WordsListViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable viewmodelSortLiveDataSortBackBlackCommonSortDrawable = null;
        java.lang.Boolean viewmodelSortLiveDataJavaLangObjectNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelSortLiveData = false;
        boolean viewmodelType2 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the LiveData stays null; the flag then becomes null and
                // safeUnbox turns it into false.
                if (viewmodel != null) {
                    // read viewmodel.isSortByNewFront()
                    viewmodelSortLiveData = viewmodel.isSortByNewFront();
                }
                // Runs on each pass so that slot 0 follows whichever LiveData the current view
                // model returns, replacing the observer on an earlier one.
                updateLiveDataRegistration(0, viewmodelSortLiveData);

                if (viewmodelSortLiveData != null) {
                    // read viewmodel.isSortByNewFront().getValue()
                    viewmodelSortLiveDataJavaLangObjectNull = viewmodelSortLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSortByNewFront().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelSortLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSortLiveDataJavaLangObjectNull);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelSortLiveData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // pick the sort label for the current order
                viewmodelSortLiveDataSortBack = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelSortLiveData) ? ("新学的在前") : ("新学的在后"));
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelSortLiveData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSortByNewFront().getValue())) ? (@drawable/ic_sort_desc_black) : (@drawable/ic_sort_aes_black)
                viewmodelSortLiveDataSortBackBlackCommonSortDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelSortLiveData) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSort.getContext(), R.drawable.ic_sort_desc_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSort.getContext(), R.drawable.ic_sort_aes_black)));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the type at 0, so viewmodelType2 is false.
                if (viewmodel != null) {
                    // read viewmodel.type
                    viewmodelType = viewmodel.getType();
                }


                // read viewmodel.type == 2
                viewmodelType2 = (viewmodelType) == (2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, a view model whose getType() returns 2 passes true to setGone; any
            // other type, or no view model, passes false.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvSort, viewmodelType2);
        }
        // Text and end drawable come from the same unboxed flag: true gives the first label with
        // ic_sort_desc_black, while false or a null value gives the second label with
        // ic_sort_aes_black.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, viewmodelSortLiveDataSortBack);
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setCompoundDrawableEnd(this.tvSort, viewmodelSortLiveDataSortBackBlackCommonSortDrawable);
        }
    }
}
