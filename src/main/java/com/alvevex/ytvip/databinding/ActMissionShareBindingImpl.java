/*
 * Binds a mission-share layout to a MissionShareViewModel. The view model's missionShare LiveData
 * supplies a date, a motto, a name and two day counts, and these are written into six text views;
 * an included share-bottom binding is kept in step. Setters and change callbacks OR bits into
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs are flagged. The LiveData is observed as
 * local field 0 and the include as local field 1, and the lifecycle owner is passed down so the
 * include observes with the same owner.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

/**
 * Dirty bits are 0x1 for a new missionShare value, 0x2 for a change in the included binding, 0x4
 * for a replaced view model and 0x8 for full invalidation. The mask 0xd is 0x1|0x4|0x8, so the
 * text views rebind on any of those three but not on an include-only change.
 */
public class ActMissionShareBindingImpl extends ActMissionShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: include_share_bottom, whose binding lands at index
        // 8 of the bindings array. The 14 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"include_share_bottom"}
            , new int[] {8}
            , new int[] {R.layout.include_share_bottom});
        // Views that have an id but no binding expression are found by id and placed at indices 9
        // to 13 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fm_share_content, 9);
        sViewsWithIds.put(R.id.background, 10);
        sViewsWithIds.put(R.id.avatar, 11);
        sViewsWithIds.put(R.id.nickname, 12);
        sViewsWithIds.put(R.id.iv_qr_code, 13);
    }
    /**
     * Views with binding expressions but no public field, at indices 0 to 6; the private
     * constructor fills them by casting their slots.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActMissionShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array: indices 0 to 7 are
        // tagged views, 8 is the include binding and 9 to 13 are id-only views. The private
        // constructor casts by index, so these indices must agree with the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActMissionShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.alvevex.common.widget.NiceImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.alvevex.ytvip.databinding.IncludeShareBottomBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout used so mapBindings could locate this view, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties the include's change notifications to this binding; they arrive in onFieldChange as
        // local field 1.
        setContainedBinding(this.shareActions);
        this.tvBack.setTag(null);
        setRootTag(root);
        // Runs last because the first rebind touches every field assigned above; it flags
        // everything so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. 0x8 is both inside mask 0xd
                // and tested alone, so this single bit drives every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        shareActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the include still has work, even when this binding's
        // own flags are clear.
        if (shareActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 198 is routed to setViewModel. Any other id returns false so the caller knows this
        // layout has no such variable; a value of the wrong type fails the cast.
        if (198 == variableId) {
            setViewModel((com.alvevex.ytvip.ui.exercise.vm.MissionShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvevex.ytvip.ui.exercise.vm.MissionShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the view model changed, then schedules
        // executeBindings to redraw from it.
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMissionShare((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.MissionShareInfo>) object, fieldId);
            case 1 :
                return onChangeShareActions((com.alvevex.ytvip.databinding.IncludeShareBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMissionShare(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.MissionShareInfo> ViewModelMissionShare, int fieldId) {
        // Field id 0 is a change of the LiveData's whole value. Other ids are ignored and return
        // false, so they request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareActions(com.alvevex.ytvip.databinding.IncludeShareBottomBinding ShareActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            // Marks this binding dirty so a rebind pass runs; the include's own updates are
            // applied by executeBindingsOn at the end of that pass.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them inside one lock. A change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.ui.exercise.vm.MissionShareViewModel viewModel = mViewModel;
        com.alvevex.ytvip.bean.MissionShareInfo viewModelMissionShareGetValue = null;
        java.lang.String viewModelMissionShareName = null;
        java.lang.Integer viewModelMissionShareAccumulateDays = null;
        java.lang.Integer viewModelMissionShareSeriesDays = null;
        java.lang.String viewModelMissionShareDate = null;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.MissionShareInfo> viewModelMissionShare = null;
        java.lang.String viewModelMissionShareMotto = null;
        java.lang.CharSequence viewModelMissionShareAccumulateDaysToStringJavaLangObjectNull = null;
        java.lang.CharSequence viewModelMissionShareSeriesDaysToStringJavaLangObjectNull = null;

        long dirtyFlagsPar = dirtyFlags & 0xdL;
        if (dirtyFlagsPar != 0) {

            if (viewModel != null) {
                // read viewModel.missionShare
                viewModelMissionShare = viewModel.getMissionShare();
            }
            // Re-registered on every flagged pass so the observed LiveData follows whichever view
            // model is current, including none when viewModel is null.
            updateLiveDataRegistration(0, viewModelMissionShare);

            if (viewModelMissionShare != null) {
                // read viewModel.missionShare.getValue()
                viewModelMissionShareGetValue = viewModelMissionShare.getValue();
            }

            // With no view model, or with a null value, every field stays null: the texts clear
            // and both counts fall back to "0" below.
            if (viewModelMissionShareGetValue != null) {
                // read viewModel.missionShare.getValue().name
                viewModelMissionShareName = viewModelMissionShareGetValue.getName();
                // read viewModel.missionShare.getValue().date
                viewModelMissionShareDate = viewModelMissionShareGetValue.getDate();
                // read viewModel.missionShare.getValue().accumulate_days
                viewModelMissionShareAccumulateDays = viewModelMissionShareGetValue.getAccumulate_days();
                // read viewModel.missionShare.getValue().series_days
                viewModelMissionShareSeriesDays = viewModelMissionShareGetValue.getSeries_days();
                // read viewModel.missionShare.getValue().motto
                viewModelMissionShareMotto = viewModelMissionShareGetValue.getMotto();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.missionShare.getValue().accumulate_days.toString()
                java.lang.String viewModelMissionShareAccumulateDaysToString = null;
                // toString gives the number's decimal digits, for example 12 becomes "12"; a null
                // count leaves the string null.
                if (viewModelMissionShareAccumulateDays != null) {
                    viewModelMissionShareAccumulateDaysToString = viewModelMissionShareAccumulateDays.toString();
                }

                // read viewModel.missionShare.getValue().series_days.toString()
                java.lang.String viewModelMissionShareSeriesDaysToString = null;
                if (viewModelMissionShareSeriesDays != null) {
                    viewModelMissionShareSeriesDaysToString = viewModelMissionShareSeriesDays.toString();
                }

                // read viewModel.missionShare.getValue().accumulate_days.toString() == null
                boolean viewModelMissionShareAccumulateDaysToStringJavaLangObjectNull1 = (viewModelMissionShareAccumulateDaysToString) == (null);

                // read viewModel.missionShare.getValue().series_days.toString() == null
                boolean viewModelMissionShareSeriesDaysToStringJavaLangObjectNull1 = (viewModelMissionShareSeriesDaysToString) == (null);
            if((dirtyFlagsPar) != 0) {
                if(viewModelMissionShareAccumulateDaysToStringJavaLangObjectNull1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlagsPar) != 0) {
                if(viewModelMissionShareSeriesDaysToStringJavaLangObjectNull1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (viewModel.missionShare.getValue().accumulate_days.toString()) == (null) ? ("0") : (viewModel.missionShare.getValue().accumulate_days.toString())
                viewModelMissionShareAccumulateDaysToStringJavaLangObjectNull = (java.lang.CharSequence) ((viewModelMissionShareAccumulateDaysToStringJavaLangObjectNull1) ? ("0") : (viewModelMissionShareAccumulateDaysToString));

                // read (viewModel.missionShare.getValue().series_days.toString()) == (null) ? ("0") : (viewModel.missionShare.getValue().series_days.toString())
                viewModelMissionShareSeriesDaysToStringJavaLangObjectNull = (java.lang.CharSequence) ((viewModelMissionShareSeriesDaysToStringJavaLangObjectNull1) ? ("0") : (viewModelMissionShareSeriesDaysToString));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both date views read the same date value; only the pattern passed with it differs.
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setDateStr(this.mboundView1, viewModelMissionShareDate, "dd");
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setDateStr(this.mboundView2, viewModelMissionShareDate, "MMM.yyyy");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMissionShareMotto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMissionShareSeriesDaysToStringJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMissionShareAccumulateDaysToStringJavaLangObjectNull);
            // Series days go to mboundView4 and accumulated days to mboundView5; swapping these
            // lines would swap what the two views show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMissionShareName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Depends on no variable, so it is set only on full invalidation, when bit 0x8 is
            // present.
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setIconFont(this.tvBack, this.tvBack.getResources().getString(R.string.icon_close_round));
        }
        // Lets the include apply its own pending bindings in this same pass.
        executeBindingsOn(shareActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
