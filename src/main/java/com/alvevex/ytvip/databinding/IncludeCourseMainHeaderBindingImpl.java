/*
 * Binds the course main header to a CourseMainViewModel and forwards its five tap targets to a
 * CourseMainProxyClick. It observes three LiveData, mode, taskModeStatus and deliveryInfo, in
 * local slots 0, 1 and 2. A change there, or a call to setViewModel or invalidateAll, sets dirty
 * bits; executeBindings then re-reads only the affected LiveData and restyles the matching views.
 * Click listeners are attached on each invalidate-all pass. Each listener carries a source id that
 * _internalCallbackOnClick turns into a handler call, using the current mClick, and for two ids
 * mViewModel, at tap time.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class IncludeCourseMainHeaderBindingImpl extends IncludeCourseMainHeaderBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding. IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only wx_official is found by id, in slot 12, rather than by a binding tag. It gets no
        // expressions, just the reference passed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wx_official, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.FrameLayout frameTask;
    @NonNull
    private final com.flyco.roundview.RoundTextView tvMakePlan;
    @NonNull
    private final android.widget.TextView tvLearnPercent;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout layoutDaiXue;
    @NonNull
    private final com.flyco.roundview.RoundTextView tvLeadMode;
    @NonNull
    private final com.flyco.roundview.RoundTextView tvOutlineMode;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutAd;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView ivAd;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener adClickListener;
    @Nullable
    private final android.view.View.OnClickListener leadModeClickListener;
    @Nullable
    private final android.view.View.OnClickListener learnPercentClickListener;
    @Nullable
    private final android.view.View.OnClickListener outlineModeClickListener;
    @Nullable
    private final android.view.View.OnClickListener makePlanClickListener;

    public IncludeCourseMainHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 11 hold the bound views and 12 holds the id-only WxOfficial.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeCourseMainHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one for each LiveData registered in
        // executeBindings; slots 7, 6 and 12 become menuLead, menuOutline and wxOfficial.
        super(bindingComponent, root, 3
            , (com.alvevex.ytvip.ui.course.widget.CourseMainMenuLeadWidget) bindings[7]
            , (com.alvevex.ytvip.ui.course.widget.CourseMainMenuOutlineWidget) bindings[6]
            , (com.alvevex.ytvip.widget.WxOfficial) bindings[12]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.frameTask = (android.widget.FrameLayout) bindings[10];
        this.frameTask.setTag(null);
        this.tvMakePlan = (com.flyco.roundview.RoundTextView) bindings[11];
        this.tvMakePlan.setTag(null);
        this.tvLearnPercent = (android.widget.TextView) bindings[2];
        this.tvLearnPercent.setTag(null);
        this.layoutDaiXue = (com.flyco.roundview.RoundLinearLayout) bindings[3];
        this.layoutDaiXue.setTag(null);
        this.tvLeadMode = (com.flyco.roundview.RoundTextView) bindings[4];
        this.tvLeadMode.setTag(null);
        this.tvOutlineMode = (com.flyco.roundview.RoundTextView) bindings[5];
        this.tvOutlineMode.setTag(null);
        this.layoutAd = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.layoutAd.setTag(null);
        this.ivAd = (com.google.android.material.imageview.ShapeableImageView) bindings[9];
        this.ivAd.setTag(null);
        this.menuLead.setTag(null);
        this.menuOutline.setTag(null);
        setRootTag(root);
        // listeners
        adClickListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 4);
        leadModeClickListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        learnPercentClickListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        outlineModeClickListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 3);
        makePlanClickListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 5);
        // Schedules the first full pass, the only kind of pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x37, 0x31, 0x32, 0x34 and the
                // listener test 0x20). So all three LiveData are re-read and re-registered, and
                // all listeners are reattached.
                mDirtyFlags = 0x20L;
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
        // The ids match those passed to notifyPropertyChanged in setClick and setViewModel; any
        // other id returns false and changes nothing.
        if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick) variable);
        }
        else if (198 == variableId) {
            setViewModel((com.alvevex.ytvip.ui.course.vm.CourseMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so a new click handler refreshes no view.
            // The change still takes effect because the listeners look up mClick on each tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alvevex.ytvip.ui.course.vm.CourseMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the masks of all three LiveData groups, so a new view model makes mode,
            // taskModeStatus and deliveryInfo be read from it and observed again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class the binding is dirty, so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMode((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.ui.course.activity.CourseMode>) object, fieldId);
            case 1 :
                return onChangeViewModelTaskModeStatus((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.TaskModeStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveryInfo((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.DeliveryInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.ui.course.activity.CourseMode> ViewModelMode, int fieldId) {
        // A LiveData reports its change with fieldId 0, so only that case sets slot 0's bit 0x1;
        // the next two handlers do the same with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskModeStatus(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.TaskModeStatus> ViewModelTaskModeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryInfo(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.DeliveryInfo> ViewModelDeliveryInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a LiveData change or setter arriving mid-pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.ui.course.activity.CourseMode viewModelModeGetValue = null;
        // The view model is read once here; its LiveData and their values are fetched only inside
        // the mask blocks that need them.
        com.alvevex.ytvip.ui.course.vm.CourseMainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.TaskModeStatus> viewModelTaskModeStatus = null;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.DeliveryInfo> viewModelDeliveryInfo = null;
        java.lang.String viewModelDeliveryInfoLearnPercentJavaLangStringNull = null;
        java.lang.String viewModelDeliveryInfoName = null;
        boolean viewModelModeNotLead = false;
        boolean viewModelModeLead = false;
        int tvOutlineModeBackgroundColor = 0;
        int tvOutlineModeTextColor = 0;
        int tvLeadModeBackgroundColor = 0;
        int tvLeadModeTextColor = 0;
        boolean viewModelDeliveryInfoHasDaiXue = false;
        com.alvevex.ytvip.bean.course2024.TaskModeStatus viewModelTaskModeStatusGetValue = null;
        com.alvevex.ytvip.bean.course2024.DeliveryInfo viewModelDeliveryInfoGetValue = null;
        java.lang.String viewModelDeliveryInfoAdvertisementImage = null;
        boolean viewModelDeliveryInfoHasAd = false;
        boolean viewModelTaskModeStatusGetValueAllTaskNotMade = false;
        java.lang.String viewModelDeliveryInfoLearnPercent = null;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.ui.course.activity.CourseMode> viewModelMode = null;
        com.alvevex.ytvip.bean.AdsBean viewModelDeliveryInfoAdvertisement = null;
        java.lang.String viewModelLearnPercentJavaLangString = null;

        // 0x37 joins the three LiveData bits, the view model bit and invalidate-all; the click bit
        // 0x8 is not part of it.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 means the mode changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.getMode();
                    }
                    // Runs even when viewModel is null and passes null then, which drops the
                    // observer on the previous mode LiveData.
                    updateLiveDataRegistration(0, viewModelMode);


                    // A null LiveData leaves the value null, and the comparisons below treat null
                    // as not LEAD.
                    if (viewModelMode != null) {
                        // read viewModel.mode.getValue()
                        viewModelModeGetValue = viewModelMode.getValue();
                    }


                    // read viewModel.mode.getValue() != CourseMode.LEAD
                    viewModelModeNotLead = (viewModelModeGetValue) != (com.alvevex.ytvip.ui.course.activity.CourseMode.LEAD);
                    // read viewModel.mode.getValue() == CourseMode.LEAD
                    viewModelModeLead = (viewModelModeGetValue) == (com.alvevex.ytvip.ui.course.activity.CourseMode.LEAD);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelModeNotLead) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelModeLead) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.mode.getValue() != CourseMode.LEAD ? R.color.color_white : R.color.transparent
                    tvOutlineModeBackgroundColor = (viewModelModeNotLead) ? (getColorFromResource(this.tvOutlineMode, R.color.color_white)) : (getColorFromResource(this.tvOutlineMode, R.color.transparent));
                    // read viewModel.mode.getValue() != CourseMode.LEAD ? R.color.color_theme : R.color.color_hint
                    tvOutlineModeTextColor = (viewModelModeNotLead) ? (getColorFromResource(this.tvOutlineMode, R.color.color_theme)) : (getColorFromResource(this.tvOutlineMode, R.color.color_hint));
                    // read viewModel.mode.getValue() == CourseMode.LEAD ? R.color.color_white : R.color.transparent
                    tvLeadModeBackgroundColor = (viewModelModeLead) ? (getColorFromResource(this.tvLeadMode, R.color.color_white)) : (getColorFromResource(this.tvLeadMode, R.color.transparent));
                    // read viewModel.mode.getValue() == CourseMode.LEAD ? R.color.color_theme : R.color.color_hint
                    tvLeadModeTextColor = (viewModelModeLead) ? (getColorFromResource(this.tvLeadMode, R.color.color_theme)) : (getColorFromResource(this.tvLeadMode, R.color.color_hint));
            }
            // 0x32 means the same for taskModeStatus; slot 1 is registered or cleared just as slot
            // 0 is.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskModeStatus
                        viewModelTaskModeStatus = viewModel.getTaskModeStatus();
                    }
                    updateLiveDataRegistration(1, viewModelTaskModeStatus);


                    if (viewModelTaskModeStatus != null) {
                        // read viewModel.taskModeStatus.getValue()
                        viewModelTaskModeStatusGetValue = viewModelTaskModeStatus.getValue();
                    }


                    // With no status value, allTaskNotMade stays false.
                    if (viewModelTaskModeStatusGetValue != null) {
                        // read viewModel.taskModeStatus.getValue().allTaskNotMade
                        viewModelTaskModeStatusGetValueAllTaskNotMade = viewModelTaskModeStatusGetValue.getAllTaskNotMade();
                    }
            }
            // 0x34 means the same for deliveryInfo, kept in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryInfo
                        viewModelDeliveryInfo = viewModel.getDeliveryInfo();
                    }
                    updateLiveDataRegistration(2, viewModelDeliveryInfo);


                    if (viewModelDeliveryInfo != null) {
                        // read viewModel.deliveryInfo.getValue()
                        viewModelDeliveryInfoGetValue = viewModelDeliveryInfo.getValue();
                    }


                    // With no delivery info value, name, advertisement and learn_percent stay
                    // null, and hasDaiXue and hasAd stay false.
                    if (viewModelDeliveryInfoGetValue != null) {
                        // read viewModel.deliveryInfo.getValue().hasDaiXue
                        viewModelDeliveryInfoHasDaiXue = viewModelDeliveryInfoGetValue.getHasDaiXue();
                        // read viewModel.deliveryInfo.getValue().name
                        viewModelDeliveryInfoName = viewModelDeliveryInfoGetValue.getName();
                        // read viewModel.deliveryInfo.getValue().hasAd
                        viewModelDeliveryInfoHasAd = viewModelDeliveryInfoGetValue.getHasAd();
                        // read viewModel.deliveryInfo.getValue().advertisement
                        viewModelDeliveryInfoAdvertisement = viewModelDeliveryInfoGetValue.getAdvertisement();
                        // read viewModel.deliveryInfo.getValue().learn_percent
                        viewModelDeliveryInfoLearnPercent = viewModelDeliveryInfoGetValue.getLearn_percent();
                    }


                    // The image is read only when an advertisement exists; otherwise null goes to
                    // display.
                    if (viewModelDeliveryInfoAdvertisement != null) {
                        // read viewModel.deliveryInfo.getValue().advertisement.image
                        viewModelDeliveryInfoAdvertisementImage = viewModelDeliveryInfoAdvertisement.getImage();
                    }
                    // read "学习进度 " + viewModel.deliveryInfo.getValue().learn_percent
                    viewModelDeliveryInfoLearnPercentJavaLangStringNull = ("学习进度 ") + (viewModelDeliveryInfoLearnPercent);
                    // read ("学习进度 ") + (viewModel.deliveryInfo.getValue().learn_percent) + ("%")
                    viewModelLearnPercentJavaLangString = (viewModelDeliveryInfoLearnPercentJavaLangStringNull) + ("%");
            }
        }
        // Example: learn_percent "45" puts "学习进度 45%" on tvLearnPercent, and name goes to tvName.
        // hasDaiXue and hasAd are the flags handed to setGone for their layouts. How setGone and
        // display act on these is up to those helpers.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelDeliveryInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLearnPercent, viewModelLearnPercentJavaLangString);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.layoutDaiXue, viewModelDeliveryInfoHasDaiXue);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.layoutAd, viewModelDeliveryInfoHasAd);
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivAd, viewModelDeliveryInfoAdvertisementImage);
        }
        // Listeners are set only on a full invalidate. They read mClick and mViewModel on each
        // tap, so later changes need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvLeadMode.setOnClickListener(leadModeClickListener);
            this.tvLearnPercent.setOnClickListener(learnPercentClickListener);
            this.ivAd.setOnClickListener(adClickListener);
            this.tvMakePlan.setOnClickListener(makePlanClickListener);
            this.tvOutlineMode.setOnClickListener(outlineModeClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The flag is allTaskNotMade from above, which is false when there is no status.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.frameTask, viewModelTaskModeStatusGetValueAllTaskNotMade);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: mode LEAD gives tvLeadMode a color_white background and color_theme text,
            // and tvOutlineMode transparent and color_hint. It also passes true for menuLead and
            // false for menuOutline to setGone. Any other mode, null included, swaps all four
            // colors and both flags.
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvBackgroundColor(this.tvLeadMode, tvLeadModeBackgroundColor);
            this.tvLeadMode.setTextColor(tvLeadModeTextColor);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvBackgroundColor(this.tvOutlineMode, tvOutlineModeBackgroundColor);
            this.tvOutlineMode.setTextColor(tvOutlineModeTextColor);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.menuLead, viewModelModeLead);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.menuOutline, viewModelModeNotLead);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case reads mClick and mViewModel now, not values from the last binding pass, and
        // does nothing if a needed object is null.
        switch(sourceId) {
            case 4: {
                // viewModel.deliveryInfo
                androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.DeliveryInfo> viewModelDeliveryInfo = null;
                // viewModel.deliveryInfo.getValue()
                com.alvevex.ytvip.bean.course2024.DeliveryInfo viewModelDeliveryInfoGetValue = null;
                // viewModel
                com.alvevex.ytvip.ui.course.vm.CourseMainViewModel viewModel = mViewModel;
                // click
                com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.deliveryInfo != null
                boolean viewModelDeliveryInfoJavaLangObjectNull = false;
                // viewModel.deliveryInfo.getValue() != null
                boolean viewModelDeliveryInfoGetValueJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The ad tap needs a click handler, a view model, its deliveryInfo LiveData and a
                // current value. The advertisement itself is passed as is, even when null.
                if (((clickJavaLangObjectNull) && (viewModelJavaLangObjectNull))) {

                    viewModelDeliveryInfo = viewModel.getDeliveryInfo();

                    viewModelDeliveryInfoJavaLangObjectNull = (viewModelDeliveryInfo) != (null);
                    if ((viewModelDeliveryInfoJavaLangObjectNull)) {


                        viewModelDeliveryInfoGetValue = viewModelDeliveryInfo.getValue();

                        viewModelDeliveryInfoGetValueJavaLangObjectNull = (viewModelDeliveryInfoGetValue) != (null);
                        if ((viewModelDeliveryInfoGetValueJavaLangObjectNull)) {


                            click.ads(viewModelDeliveryInfoGetValue.getAdvertisement());
                        }
                    }
                }
                break;
            }
            case 2: {
                // click
                com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // This only calls changeMode; the tabs restyle only if the view model's mode
                    // LiveData then changes and triggers executeBindings.
                    click.changeMode(com.alvevex.ytvip.ui.course.activity.CourseMode.LEAD);
                }
                break;
            }
            case 1: {
                // viewModel.deliveryInfo
                androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.DeliveryInfo> viewModelDeliveryInfo = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.deliveryInfo.getValue()
                com.alvevex.ytvip.bean.course2024.DeliveryInfo viewModelDeliveryInfoGetValue = null;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // viewModel
                com.alvevex.ytvip.ui.course.vm.CourseMainViewModel viewModel = mViewModel;
                // click
                com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick click = mClick;
                // viewModel.deliveryInfo != null
                boolean viewModelDeliveryInfoJavaLangObjectNull = false;
                // viewModel.deliveryInfo.getValue() != null
                boolean viewModelDeliveryInfoGetValueJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null chain as the ad tap, but it passes learn_percent_help_text from the
                // current delivery info to toast.
                if (((clickJavaLangObjectNull) && (viewModelJavaLangObjectNull))) {

                    viewModelDeliveryInfo = viewModel.getDeliveryInfo();

                    viewModelDeliveryInfoJavaLangObjectNull = (viewModelDeliveryInfo) != (null);
                    if ((viewModelDeliveryInfoJavaLangObjectNull)) {


                        viewModelDeliveryInfoGetValue = viewModelDeliveryInfo.getValue();

                        viewModelDeliveryInfoGetValueJavaLangObjectNull = (viewModelDeliveryInfoGetValue) != (null);
                        if ((viewModelDeliveryInfoGetValueJavaLangObjectNull)) {


                            click.toast(viewModelDeliveryInfoGetValue.getLearn_percent_help_text());
                        }
                    }
                }
                break;
            }
            case 5: {
                // click
                com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Like the two mode taps, this needs only a non-null click handler.
                    click.makePlan();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.changeMode(com.alvevex.ytvip.ui.course.activity.CourseMode.OUTLINE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mode
        flag 1 (0x2L): viewModel.taskModeStatus
        flag 2 (0x4L): viewModel.deliveryInfo
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.mode.getValue() != CourseMode.LEAD is false
        flag 7 (0x80L): viewModel.mode.getValue() != CourseMode.LEAD is true
        flag 8 (0x100L): viewModel.mode.getValue() == CourseMode.LEAD is false
        flag 9 (0x200L): viewModel.mode.getValue() == CourseMode.LEAD is true
        flag 10 (0x400L): viewModel.mode.getValue() != CourseMode.LEAD is false
        flag 11 (0x800L): viewModel.mode.getValue() != CourseMode.LEAD is true
        flag 12 (0x1000L): viewModel.mode.getValue() == CourseMode.LEAD is false
        flag 13 (0x2000L): viewModel.mode.getValue() == CourseMode.LEAD is true
    flag mapping end*/
}
