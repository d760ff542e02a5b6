/*
 * Concrete binding for the learning-duration dialog: it reads a view model's dailyMax and
 * durationList LiveData and pushes them into seven seek bars and their hour labels. setViewModel
 * and the two LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them under the lock, and refreshes
 * only the views whose inputs changed. Observer slots 0 and 1 hold the dailyMax and durationList
 * LiveData and are registered again on each read, so setting a new model moves the observation to
 * its LiveData.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.LearningDurationViewModel;
import com.alvevex.ytvip.widget.CustomSeekBar;

import java.util.List;

public class DialogLearningDurationLayoutBindingImpl extends DialogLearningDurationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 15 to 18; slots 0 to 14 hold the root and the views written
        // by executeBindings, 19 slots in all.
        sViewsWithIds.put(R.id.iv_top, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
        sViewsWithIds.put(R.id.rl_content, 17);
        sViewsWithIds.put(R.id.tv_action, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout clRoot;
    /**
     * Kept private because only executeBindings writes the hour labels; their numbering does not
     * follow list order.
     */
    @NonNull
    private final TextView tvHour1;
    @NonNull
    private final TextView tvHour2;
    @NonNull
    private final TextView tvHour3;
    @NonNull
    private final TextView tvHour4;
    @NonNull
    private final TextView tvHour5;
    @NonNull
    private final TextView tvHour6;

    public DialogLearningDurationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the slot array that mapBindings fills by walking the inflated tree
        // once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogLearningDurationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, matching slots 0 and 1 of
        // updateLiveDataRegistration; the bindings slots interleave bars and labels, with pb1 at
        // 1, tvProgress1 at 2, pb2 at 3 and so on.
        super(bindingComponent, root, 2
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (CustomSeekBar) bindings[1]
            , (CustomSeekBar) bindings[3]
            , (CustomSeekBar) bindings[5]
            , (CustomSeekBar) bindings[7]
            , (CustomSeekBar) bindings[9]
            , (CustomSeekBar) bindings[11]
            , (CustomSeekBar) bindings[13]
            , (RoundLinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            );
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvHour1 = (TextView) bindings[10];
        this.tvHour1.setTag(null);
        this.tvHour2 = (TextView) bindings[12];
        this.tvHour2.setTag(null);
        this.tvHour3 = (TextView) bindings[14];
        this.tvHour3.setTag(null);
        this.tvHour4 = (TextView) bindings[4];
        this.tvHour4.setTag(null);
        this.tvHour5 = (TextView) bindings[6];
        this.tvHour5.setTag(null);
        this.tvHour6 = (TextView) bindings[8];
        this.tvHour6.setTag(null);
        this.pb1.setTag(null);
        this.pb2.setTag(null);
        this.pb3.setTag(null);
        this.pb4.setTag(null);
        this.pb5.setTag(null);
        this.pb6.setTag(null);
        this.pb7.setTag(null);
        this.tvProgress1.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, which both masks in executeBindings include, so the first pass reads
        // dailyMax and durationList even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single invalidate flag.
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
        // 198 is the generated id of the viewModel variable
        if (198 == variableId) {
            // A value that is not a LearningDurationViewModel makes this cast throw
            // ClassCastException.
            setViewModel((LearningDurationViewModel) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LearningDurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 falls in both masks 0xd and 0xe, so a new model refreshes the maxima,
            // progress values and labels together.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the viewModel property, using the same id that setVariable checks.
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for dailyMax and 1 for
        // durationList; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onDailyMaxChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onDurationListChanged((MutableLiveData<List<Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onDailyMaxChanged(MutableLiveData<Integer> ViewModelDailyMax, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies in 0xd but not in 0xe, so the next pass resets only the maxima and
                    // leaves progress and text untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDurationListChanged(MutableLiveData<List<Integer>> ViewModelDurationList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in 0xe but not in 0xd, so a new list updates progress and labels
                    // while the maxima stay as they were.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change that arrives while the views are
        // being written sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same model, even if setViewModel runs
        // meanwhile.
        LearningDurationViewModel viewModel = mViewModel;
        // Defaults for anything not read this pass: 0 for numbers and null for label text.
        int viewModelDailyMaxValue = 0;
        int viewModelDurationListIndex0 = 0;
        int viewModelDurationListIndex1 = 0;
        int viewModelDurationListIndex2 = 0;
        int viewModelDurationListIndex3 = 0;
        int viewModelDurationListIndex4 = 0;
        int viewModelDurationListIndex5 = 0;
        int viewModelDurationListIndex6 = 0;
        String viewModelDurationListIndex0Text = null;
        String viewModelDurationListIndex1Text = null;
        String viewModelDurationListIndex2Text = null;
        String viewModelDurationListIndex3Text = null;
        String viewModelDurationListIndex4Text = null;
        String viewModelDurationListIndex5Text = null;
        String viewModelDurationListIndex6Text = null;

        // 0xf covers every flag; 0xd is dailyMax, viewModel and invalidate, and 0xe is
        // durationList, viewModel and invalidate. For example, after setViewModel only 0x4 is set,
        // and since 0x4 & 0xd and 0x4 & 0xe are both non-zero, both reads run.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.dailyMax
                LiveData<Integer> viewModelDailyMax = null;
                if (viewModel != null) {
                    viewModelDailyMax = viewModel.getDailyMax();
                }
                // Registers slot 0 again on each read so observation follows the current model's
                // LiveData; when there is no model, null is passed.
                updateLiveDataRegistration(0, viewModelDailyMax);

                // safeUnbox turns a missing LiveData or a null value into 0, and that number
                // becomes the maximum of every bar.
                viewModelDailyMaxValue = ViewDataBinding.safeUnbox(viewModelDailyMax != null ? viewModelDailyMax.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.durationList
                LiveData<List<Integer>> viewModelDurationList = null;
                if (viewModel != null) {
                    viewModelDurationList = viewModel.getDurationList();
                }
                // Same re-registration for slot 1, following the current model's durationList.
                updateLiveDataRegistration(1, viewModelDurationList);

                List<Integer> viewModelDurationListValue = null;
                if (viewModelDurationList != null) {
                    viewModelDurationListValue = viewModelDurationList.getValue();
                }

                Integer viewModelDurationListIndex0Value = null;
                Integer viewModelDurationListIndex1Value = null;
                Integer viewModelDurationListIndex2Value = null;
                Integer viewModelDurationListIndex3Value = null;
                Integer viewModelDurationListIndex4Value = null;
                Integer viewModelDurationListIndex5Value = null;
                Integer viewModelDurationListIndex6Value = null;
                // A present list must hold at least seven entries, because indices 0 to 6 are read
                // without a size check; a null list leaves all seven values null.
                if (viewModelDurationListValue != null) {
                    viewModelDurationListIndex5Value = viewModelDurationListValue.get(5);
                    viewModelDurationListIndex4Value = viewModelDurationListValue.get(4);
                    viewModelDurationListIndex6Value = viewModelDurationListValue.get(6);
                    viewModelDurationListIndex1Value = viewModelDurationListValue.get(1);
                    viewModelDurationListIndex0Value = viewModelDurationListValue.get(0);
                    viewModelDurationListIndex3Value = viewModelDurationListValue.get(3);
                    viewModelDurationListIndex2Value = viewModelDurationListValue.get(2);
                }

                // Each entry yields an int for a seek bar, 0 when null, and a label such as "3 h"
                // for a value of 3.
                viewModelDurationListIndex5 = ViewDataBinding.safeUnbox(viewModelDurationListIndex5Value);
                viewModelDurationListIndex5Text = String.format("%d h", viewModelDurationListIndex5Value);
                viewModelDurationListIndex4 = ViewDataBinding.safeUnbox(viewModelDurationListIndex4Value);
                viewModelDurationListIndex4Text = String.format("%d h", viewModelDurationListIndex4Value);
                viewModelDurationListIndex6 = ViewDataBinding.safeUnbox(viewModelDurationListIndex6Value);
                viewModelDurationListIndex6Text = String.format("%d h", viewModelDurationListIndex6Value);
                viewModelDurationListIndex1Text = String.format("%d h", viewModelDurationListIndex1Value);
                viewModelDurationListIndex1 = ViewDataBinding.safeUnbox(viewModelDurationListIndex1Value);
                viewModelDurationListIndex0Text = String.format("%d h", viewModelDurationListIndex0Value);
                viewModelDurationListIndex0 = ViewDataBinding.safeUnbox(viewModelDurationListIndex0Value);
                viewModelDurationListIndex3Text = String.format("%d h", viewModelDurationListIndex3Value);
                viewModelDurationListIndex3 = ViewDataBinding.safeUnbox(viewModelDurationListIndex3Value);
                viewModelDurationListIndex2Text = String.format("%d h", viewModelDurationListIndex2Value);
                viewModelDurationListIndex2 = ViewDataBinding.safeUnbox(viewModelDurationListIndex2Value);
            }
        }
        // Entry i sets the progress of pb(i+1); tvProgress1 shows entry 0, tvHour4 to tvHour6 show
        // entries 1 to 3, and tvHour1 to tvHour3 show entries 4 to 6.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvHour1, viewModelDurationListIndex4Text);
            TextViewBindingAdapter.setText(this.tvHour2, viewModelDurationListIndex5Text);
            TextViewBindingAdapter.setText(this.tvHour3, viewModelDurationListIndex6Text);
            TextViewBindingAdapter.setText(this.tvHour4, viewModelDurationListIndex1Text);
            TextViewBindingAdapter.setText(this.tvHour5, viewModelDurationListIndex2Text);
            TextViewBindingAdapter.setText(this.tvHour6, viewModelDurationListIndex3Text);
            SeekBarBindingAdapter.setProgress(this.pb1, viewModelDurationListIndex0);
            SeekBarBindingAdapter.setProgress(this.pb2, viewModelDurationListIndex1);
            SeekBarBindingAdapter.setProgress(this.pb3, viewModelDurationListIndex2);
            SeekBarBindingAdapter.setProgress(this.pb4, viewModelDurationListIndex3);
            SeekBarBindingAdapter.setProgress(this.pb5, viewModelDurationListIndex4);
            SeekBarBindingAdapter.setProgress(this.pb6, viewModelDurationListIndex5);
            SeekBarBindingAdapter.setProgress(this.pb7, viewModelDurationListIndex6);
            TextViewBindingAdapter.setText(this.tvProgress1, viewModelDurationListIndex0Text);
        }
        // All seven bars share one maximum taken from dailyMax; with a daily max of 8 and entry 0
        // equal to 3, pb1 shows 3 of 8.
        if ((dirtyFlags & 0xdL) != 0) {
            this.pb1.setMax(viewModelDailyMaxValue);
            this.pb2.setMax(viewModelDailyMaxValue);
            this.pb3.setMax(viewModelDailyMaxValue);
            this.pb4.setMax(viewModelDailyMaxValue);
            this.pb5.setMax(viewModelDailyMaxValue);
            this.pb6.setMax(viewModelDailyMaxValue);
            this.pb7.setMax(viewModelDailyMaxValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dailyMax
        flag 1 (0x2L): viewModel.durationList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
