/*
 * Concrete binding that shows the view model's edit direction average score in
 * tvAverageTotalScore. There are three dirty bits: 0x1 when the observed editDirection LiveData
 * changes, 0x2 when setViewModel runs, and 0x4 from invalidateAll. executeBindings takes and
 * clears the bits under the lock, and when any of them is set it re-reads
 * viewModel.getEditDirection. It then re-registers the LiveData observer in slot 0 and writes the
 * average score or null into the label. Observer callbacks arrive through onFieldChange for local
 * field 0, and onEditDirectionChanged sets bit 0x1 so the next pass refreshes the text.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class PopTargetSchoolScoreBottomBindingImpl extends PopTargetSchoolScoreBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only two views are mapped by id. Slot 1 holds tvAverageTotalScore, which mapBindings
        // finds in a different way because it carries a binding expression.
        sViewsWithIds.put(R.id.rv_subjects, 2);
        sViewsWithIds.put(R.id.tv_total_score, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Any non-zero value means pending work, and the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public PopTargetSchoolScoreBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopTargetSchoolScoreBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which holds the editDirection LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on the bound label so it is no longer treated as a pending
        // binding marker.
        this.tvAverageTotalScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a bit separate from 0x1 and 0x2, so a full invalidate is kept apart from
                // the other two triggers; all three fall under the 0x7 mask.
                mDirtyFlags = 0x4L;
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
        // The same id is announced by setViewModel through notifyPropertyChanged, and any other id
        // returns false so the caller knows it was not handled.
        if (198 == variableId) {
            setViewModel((com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so that an earlier LiveData change bit is not lost before the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(198);
        // Requests a rebind, and executeBindings will read the new model and re-register the
        // observer.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onEditDirectionChanged((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.SingleNationLineResponse.Department.Direction>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that a rebind is needed, and bit 0x1 makes the next pass
     * re-read the value.
     */
    private boolean onEditDirectionChanged(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.SingleNationLineResponse.Department.Direction> ViewModelEditDirection, int fieldId) {
        // field id 0 stands for any change of the observed value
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
        // Copies and clears the flags under the lock, so changes made during this pass set new
        // bits and cause another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEditDirectionValueAverageScore = null;
        com.alvevex.ytvip.bean.course2024.SingleNationLineResponse.Department.Direction viewModelEditDirectionValue = null;
        com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.alvevex.ytvip.bean.course2024.SingleNationLineResponse.Department.Direction> viewModelEditDirection = null;

        // With 0x4 from invalidateAll, 0x4 & 0x7 is 4, which is non-zero, so every source is read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editDirection
                    viewModelEditDirection = viewModel.getEditDirection();
                }
            // Always called, even with null, so switching or clearing the model moves the slot 0
            // observer to the current LiveData or removes it.
            updateLiveDataRegistration(0, viewModelEditDirection);

            if (viewModelEditDirection != null) {
                // read viewModel.editDirection.getValue()
                viewModelEditDirectionValue = viewModelEditDirection.getValue();
            }

            // If the model, its LiveData or the current value is null, the score stays null and
            // the label text is set to null.
            if (viewModelEditDirectionValue != null) {
                // read viewModel.editDirection.getValue().averageScore
                viewModelEditDirectionValueAverageScore = viewModelEditDirectionValue.getAverageScore();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverageTotalScore, viewModelEditDirectionValueAverageScore);
        }
    }
}
