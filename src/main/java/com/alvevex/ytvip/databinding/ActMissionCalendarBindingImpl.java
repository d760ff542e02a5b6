/*
 * Connects the mission calendar screen's views to a MissionCalendarViewModel and a click handler.
 * The constructor takes views out of the inflated hierarchy, and three LiveData sources from the
 * view model (mission package, calendar-expanded flag, selected day) are observed under local
 * slots 0, 1 and 2. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, recomputes only the texts, drawable, visibility and rotation
 * whose inputs changed, and writes them to the views. Month arrows and the shrink toggle forward
 * taps through numbered callbacks to whatever handler is current.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ActMissionCalendarBindingImpl extends ActMissionCalendarBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array that mapBindings fills; these five
        // views (slots 12 to 16) are passed to the superclass constructor, while slots 0 to 11 are
        // kept as private fields here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.swipe_load_view, 13);
        sViewsWithIds.put(R.id.tv_calendar_month, 14);
        sViewsWithIds.put(R.id.calendar, 15);
        sViewsWithIds.put(R.id.rcv_content, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivBackground;
    @NonNull
    private final android.widget.TextView tvProgress;
    @NonNull
    private final android.widget.TextView tvTaskHint;
    @NonNull
    private final android.widget.TextView tvHeaderDesc;
    @NonNull
    private final android.widget.FrameLayout fmExpandMore;
    @NonNull
    private final com.flyco.roundview.RoundTextView tvPrevMonth;
    @NonNull
    private final com.flyco.roundview.RoundTextView tvNextMonth;
    @NonNull
    private final android.widget.LinearLayout llToggleShrink;
    @NonNull
    private final android.widget.TextView tvExpandText;
    @NonNull
    private final android.widget.TextView tvExpandArrow;
    @NonNull
    private final android.widget.TextView tvTaskListTitle;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mNextMonthListener;
    @Nullable
    private final android.view.View.OnClickListener mToggleShrinkListener;
    @Nullable
    private final android.view.View.OnClickListener mPrevMonthListener;

    public ActMissionCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count: indices 0 to 16 cover every view this class or its
        // superclass reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActMissionCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the LiveData slots 0, 1 and 2 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.haibin.calendarview.CalendarView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once its reference is taken, leaving the tag free for
        // other uses.
        this.rootLayout.setTag(null);
        this.ivBackground = (android.widget.ImageView) bindings[1];
        this.ivBackground.setTag(null);
        this.tvProgress = (android.widget.TextView) bindings[10];
        this.tvProgress.setTag(null);
        this.tvTaskHint = (android.widget.TextView) bindings[11];
        this.tvTaskHint.setTag(null);
        this.tvHeaderDesc = (android.widget.TextView) bindings[2];
        this.tvHeaderDesc.setTag(null);
        this.fmExpandMore = (android.widget.FrameLayout) bindings[3];
        this.fmExpandMore.setTag(null);
        this.tvPrevMonth = (com.flyco.roundview.RoundTextView) bindings[4];
        this.tvPrevMonth.setTag(null);
        this.tvNextMonth = (com.flyco.roundview.RoundTextView) bindings[5];
        this.tvNextMonth.setTag(null);
        this.llToggleShrink = (android.widget.LinearLayout) bindings[6];
        this.llToggleShrink.setTag(null);
        this.tvExpandText = (android.widget.TextView) bindings[7];
        this.tvExpandText.setTag(null);
        this.tvExpandArrow = (android.widget.TextView) bindings[8];
        this.tvExpandArrow.setTag(null);
        this.tvTaskListTitle = (android.widget.TextView) bindings[9];
        this.tvTaskListTitle.setTag(null);
        // Stores this binding on the root view so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // listeners
        mNextMonthListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        mToggleShrinkListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 3);
        mPrevMonthListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so listeners and icons are attached even before any view
        // model or handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every view-update mask in
                // executeBindings (0x31, 0x32, 0x34 and 0x20) contains it, so all views are
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; this layout has no included
            // child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (198 == variableId) {
            setViewModel((com.alvevex.ytvip.ui.exercise.vm.MissionCalendarViewModel) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.exercise.activity.MissionCalendarProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvevex.ytvip.ui.exercise.vm.MissionCalendarViewModel ViewModel) {
        // 0x10 marks the view model as changed; it is in the 0x31, 0x32 and 0x34 masks, so a new
        // view model makes all three LiveData sources be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.exercise.activity.MissionCalendarProxyClick Click) {
        // Bit 0x8 is set here, but no view-update mask tests it; the handler is read from mClick
        // only when a tap arrives, so changing it needs no view refresh.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 mission package, 1
        // expand flag, 2 selected day. The result reports whether a dirty bit was set; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onMissionPackageChange((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.MissionPackageInfo>) object, fieldId);
            case 1 :
                return onCalendarExpandChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSelectedCalendarChange((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.MissionCalenderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onMissionPackageChange(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.MissionPackageInfo> MissionPackage, int fieldId) {
        // Only fieldId 0 is handled; a LiveData source reports 0 on every value change, so each
        // new package value sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCalendarExpandChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CalendarExpand, int fieldId) {
        // Same rule as above, setting bit 0x2 for the expand flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedCalendarChange(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.MissionCalenderInfo> SelectedCalendar, int fieldId) {
        // Sets bit 0x4 so the progress, hint and task-list title are recomputed.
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
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. Every derived local below starts as null, false or 0 and
        // keeps that value when its block is skipped; each view is written only under the same
        // mask that computed its value.
        com.alvevex.ytvip.ui.exercise.vm.MissionCalendarViewModel viewModel = mViewModel;
        java.lang.Integer missionPackageSeriesDays = null;
        java.lang.Boolean isCalendarExpandGetValue = null;
        android.graphics.drawable.Drawable ivBackgroundAndroidDrawableDrawableIvBackgroundContextMissionPackageAndroidxDatabindingViewDataBindingSafeUnboxIntegerPunchStatusAnd1RIdDrawableIcMissionHeaderCompleteR_id_ic_mission_header_incomplete = null;
        java.lang.Integer missionPackagePunchStatus = null;
        java.lang.String tvExpandTextCalendarExpandGet = null;
        int missionPackageAccumulateDaysGetI = 0;
        java.lang.String selectedCalendarDateDisplay = null;
        int progressTotalGetI = 0;
        int progressFinishedGetI = 0;
        java.lang.String tvProgressResourcesGetStringRStringMissionProgressProgressFinishedProgressTotalGetI = null;
        int tvExpandArrowAndroidViewViewGetRotationCalendarExpandGet90270R = 0;
        java.lang.Integer missionPackageAccumulateDays = null;
        com.alvevex.ytvip.bean.MissionCalenderInfo.Progress progress = null;
        boolean selectedCalendarTasksIsEmpty = false;
        boolean boxBooleanSelectedCalendarTasksIsEmptyTrue = false;
        int missionPackageSeriesDaysI0 = 0;
        java.lang.String tvHeaderDescResourcesGetStringRStringMissionCalendarHeaderDescMissionPackageSeriesDaysMissionPackageAccumulateDays = null;
        java.lang.Integer progressFinished = null;
        androidx.lifecycle.LiveData isCalendarExpandGet = null;
        boolean calendarExpandGetI = false;
        java.util.List<com.alvevex.ytvip.bean.MissionCalenderInfo.Task> selectedCalendarTasks = null;
        java.lang.Integer progressTotal = null;
        androidx.lifecycle.LiveData viewModelMissionPackage = null;
        com.alvevex.ytvip.bean.MissionPackageInfo missionPackage = null;
        androidx.lifecycle.LiveData viewModelSelectedCalendar = null;
        com.alvevex.ytvip.bean.MissionCalenderInfo selectedCalendar = null;
        java.lang.String selectedCalendarDateDisplayIntEmptySelectedCalendarDateDisplayString = null;
        int missionPackagePunchStatusI = 0;

        // 0x37 is the union of the three data masks, so the whole computation is skipped only when
        // the handler bit 0x8 is the sole change.
        if ((dirtyFlags & 0x37L) != 0) {


            // Mission package block: runs when the package value (0x1), the view model (0x10) or a
            // full refresh (0x20) is pending.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getMissionPackage()
                        viewModelMissionPackage = viewModel.getMissionPackage();
                    }
                // Registering under slot 0 routes later package changes to onMissionPackageChange;
                // with a null view model the null source is registered, replacing any earlier
                // observation in that slot.
                updateLiveDataRegistration(0, viewModelMissionPackage);


                if (viewModelMissionPackage != null) {
                    // read viewModel.getMissionPackage().getValue()
                    missionPackage = (com.alvevex.ytvip.bean.MissionPackageInfo) viewModelMissionPackage.getValue();
                }


                if (missionPackage != null) {
                    // read missionPackage.getAccumulate_days()
                    missionPackageAccumulateDays = missionPackage.getAccumulate_days();
                    // read missionPackage.getPunch_status()
                    missionPackagePunchStatus = missionPackage.getPunch_status();
                    // read missionPackage.getSeries_days()
                    missionPackageSeriesDays = missionPackage.getSeries_days();
                }


                    // read safeUnbox(missionPackage.getPunch_status())
                    missionPackagePunchStatusI = androidx.databinding.ViewDataBinding.safeUnbox(missionPackagePunchStatus);

                if ((dirtyFlags & 0x31L) != 0) {
                    if((missionPackageAccumulateDays) == (null)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if((missionPackageSeriesDays) == (null)) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read safeUnbox(missionPackage.getPunch_status()) == 1
                    boolean androidxDatabindingViewDataBindingSafeUnboxIntegerPunchStatusAnd1R = (missionPackagePunchStatusI) == (1);

                if ((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIntegerPunchStatusAnd1R) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // A null package or null punch status unboxes to 0, so only a status of exactly 1
                // selects the complete header image; status 2 or null both give the incomplete
                // one.
                if(androidxDatabindingViewDataBindingSafeUnboxIntegerPunchStatusAnd1R) {
                        ivBackgroundAndroidDrawableDrawableIvBackgroundContextMissionPackageAndroidxDatabindingViewDataBindingSafeUnboxIntegerPunchStatusAnd1RIdDrawableIcMissionHeaderCompleteR_id_ic_mission_header_incomplete = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBackground.getContext(), R.drawable.ic_mission_header_complete);
                }
                else {
                        ivBackgroundAndroidDrawableDrawableIvBackgroundContextMissionPackageAndroidxDatabindingViewDataBindingSafeUnboxIntegerPunchStatusAnd1RIdDrawableIcMissionHeaderCompleteR_id_ic_mission_header_incomplete = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBackground.getContext(), R.drawable.ic_mission_header_incomplete);
                }
            }
            // Expand block: re-reads the expanded flag under slot 1 when it, the view model or the
            // full-refresh bit changed.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCalendarExpand()
                        isCalendarExpandGet = viewModel.isCalendarExpand();
                    }
                updateLiveDataRegistration(1, isCalendarExpandGet);


                if (isCalendarExpandGet != null) {
                    // read viewModel.isCalendarExpand().getValue()
                    isCalendarExpandGetValue = (java.lang.Boolean) isCalendarExpandGet.getValue();
                }


                    // read safeUnbox(viewModel.isCalendarExpand().getValue())
                    calendarExpandGetI = androidx.databinding.ViewDataBinding.safeUnbox(isCalendarExpandGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(calendarExpandGetI) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                // Expanded (true) rotates the arrow 90 degrees and picks the first label;
                // collapsed, or null unboxed to false, gives 270 and the second label.
                tvExpandArrowAndroidViewViewGetRotationCalendarExpandGet90270R = ((calendarExpandGetI) ? ((90)) : ((270)));
                tvExpandTextCalendarExpandGet = ((calendarExpandGetI) ? ("收起") : ("展开更多"));
            }

            // Selected-day block: progress, task list and date label all come from the single
            // MissionCalenderInfo value held in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSelectedMissionCalendar()
                        viewModelSelectedCalendar = viewModel.getSelectedMissionCalendar();
                    }
                updateLiveDataRegistration(2, viewModelSelectedCalendar);


                if (viewModelSelectedCalendar != null) {
                    // read viewModel.getSelectedMissionCalendar().getValue()
                    selectedCalendar = (com.alvevex.ytvip.bean.MissionCalenderInfo) viewModelSelectedCalendar.getValue();
                }


                if (selectedCalendar != null) {
                    // read selectedCalendar.getProgress()
                    progress = selectedCalendar.getProgress();
                    // read selectedCalendar.getTasks()
                    selectedCalendarTasks = selectedCalendar.getTasks();
                    // read selectedCalendar.getDateDisplay()
                    selectedCalendarDateDisplay = selectedCalendar.getDateDisplay();
                }


                // A null day or null progress leaves finished and total null; both are shown as 0
                // further down.
                if (progress != null) {
                    // read progress.getFinished()
                    progressFinished = progress.getFinished();
                    // read progress.getTotal()
                    progressTotal = progress.getTotal();
                }

                // read selectedCalendar.getTasks().isEmpty()
                selectedCalendarTasksIsEmpty = selectedCalendarTasks != null ? selectedCalendarTasks.isEmpty() : false;
                if((dirtyFlags & 0x34L) != 0) {
                    if((selectedCalendarDateDisplay) == (null)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if((progressFinished) == (null)) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if((progressTotal) == (null)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !selectedCalendar.getTasks().isEmpty()
                    boxBooleanSelectedCalendarTasksIsEmptyTrue = !selectedCalendarTasksIsEmpty;


                    // read selectedCalendar.getDateDisplay() == null ? "" : selectedCalendar.getDateDisplay()
                    java.lang.String selectedCalendarDateDisplayString = ((selectedCalendarDateDisplay) == (null)) ? ("") : (selectedCalendarDateDisplay);
                    // Null counts become 0, so a day with finished 3 and no total is formatted
                    // through mission_progress with the arguments 3 and 0.
                    progressTotalGetI = (progressTotal) == (null) ? (0) : (progressTotal.intValue());
                    progressFinishedGetI = (progressFinished) == (null) ? (0) : (progressFinished.intValue());
                    // read dateDisplay + "任务列表"
                    selectedCalendarDateDisplayIntEmptySelectedCalendarDateDisplayString = ((selectedCalendarDateDisplayString) + ("任务列表"));
                    // read tvProgress.getResources().getString(R.string.mission_progress, finished, total)
                    tvProgressResourcesGetStringRStringMissionProgressProgressFinishedProgressTotalGetI = tvProgress.getResources().getString(R.string.mission_progress, progressFinishedGetI, progressTotalGetI);
            }
            // Series and accumulated days, each null unboxed to 0, fill
            // mission_calendar_header_desc; for example series 5 with accumulate null gives the
            // arguments 5 and 0. The inputs come from the package block above, which runs under
            // the same mask.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read tvHeaderDesc.getResources().getString(R.string.mission_calendar_header_desc, seriesDays, accumulateDays)
                    missionPackageSeriesDaysI0 = androidx.databinding.ViewDataBinding.safeUnbox(missionPackageSeriesDays);
                    missionPackageAccumulateDaysGetI = androidx.databinding.ViewDataBinding.safeUnbox(missionPackageAccumulateDays);
                tvHeaderDescResourcesGetStringRStringMissionCalendarHeaderDescMissionPackageSeriesDaysMissionPackageAccumulateDays = tvHeaderDesc.getResources().getString(R.string.mission_calendar_header_desc, missionPackageSeriesDaysI0, missionPackageAccumulateDaysGetI);
            }
        }
        // Each group of views is written only when its own mask is dirty, using the locals
        // computed above under that identical mask.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBackground, ivBackgroundAndroidDrawableDrawableIvBackgroundContextMissionPackageAndroidxDatabindingViewDataBindingSafeUnboxIntegerPunchStatusAnd1RIdDrawableIcMissionHeaderCompleteR_id_ic_mission_header_incomplete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderDesc, tvHeaderDescResourcesGetStringRStringMissionCalendarHeaderDescMissionPackageSeriesDaysMissionPackageAccumulateDays);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, tvProgressResourcesGetStringRStringMissionProgressProgressFinishedProgressTotalGetI);
            // The hint receives the negation of the task list being empty: an empty list gives
            // false, while a list with tasks or a null list gives true.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvTaskHint, boxBooleanSelectedCalendarTasksIsEmptyTrue);
            // Shows the date text followed by a fixed suffix; a null date leaves only the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskListTitle, selectedCalendarDateDisplayIntEmptySelectedCalendarDateDisplayString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The expand container receives the raw Boolean, which is null when there is no view
            // model or no value yet.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.fmExpandMore, isCalendarExpandGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpandText, tvExpandTextCalendarExpandGet);
            // View.setRotation exists only from API level 11, hence the version check.
            if(getBuildSdkInt() >= 11) {
                this.tvExpandArrow.setRotation(tvExpandArrowAndroidViewViewGetRotationCalendarExpandGet90270R);
            }
        }
        // Bit 0x20 is set only by invalidateAll, so listeners and icon-font glyphs are attached on
        // the first bind and after each full invalidation, not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvPrevMonth.setOnClickListener(mPrevMonthListener);
            // All three icon views are given the same icon_back string resource.
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setIconFont(this.tvPrevMonth, this.tvPrevMonth.getResources().getString(R.string.icon_back));
            this.tvNextMonth.setOnClickListener(mNextMonthListener);
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setIconFont(this.tvNextMonth, this.tvNextMonth.getResources().getString(R.string.icon_back));
            this.llToggleShrink.setOnClickListener(mToggleShrinkListener);
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setIconFont(this.tvExpandArrow, this.tvExpandArrow.getResources().getString(R.string.icon_back));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.exercise.activity.MissionCalendarProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 2, the next-month button, passes false; source 1, the previous-month
                    // button, passes true.
                    click.scrollMonth(false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.exercise.activity.MissionCalendarProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Taps made before a handler is set, or after it is set back to null, do
                    // nothing.
                    click.toggleShrink();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.exercise.activity.MissionCalendarProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.scrollMonth(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
