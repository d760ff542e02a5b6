/*
 * Binds the lead detail screen's views to a LeadDetailViewModel, turning its plan and day LiveData
 * into a punch status icon, punch summary text, visibility flags, a date and an empty label.
 * setViewModel and the LiveData change callbacks only raise bits in dirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, reads only the groups whose bits are set and
 * writes the matching views. The included social banner binding (linGroup) receives its title,
 * action text and icon from here and is then executed in the same pass. Every read and write of
 * the dirtyFlags field after construction happens under synchronized(this).
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alvevex.ytvip.R;

public class ActivityLeadDetailBindingImpl extends ActivityLeadDetailBinding  {

    /**
     * sIncludes and sViewsWithIds are shared by every instance and passed to mapBindings; 16
     * matches the number of binding slots, indices 0 to 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 5, the view later kept as linWrapper, contains the include_social_banner layout,
        // whose binding lands in slot 10 and becomes linGroup.
        sIncludes.setIncludes(5, 
            new String[] {"include_social_banner"},
            new int[] {10},
            new int[] {com.alvevex.ytvip.R.layout.include_social_banner});
        // Views found by id go into slots 11 to 15; for example R.id.calendar goes to slot 13,
        // which the constructor casts to CalendarView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_load_view, 11);
        sViewsWithIds.put(R.id.iv_punch_status_anchor, 12);
        sViewsWithIds.put(R.id.calendar, 13);
        sViewsWithIds.put(R.id.tv_day_progress, 14);
        sViewsWithIds.put(R.id.rcv_content, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linRoot;
    @NonNull
    private final android.widget.LinearLayout linWrapper;
    @NonNull
    private final android.widget.TextView tvDate;
    @NonNull
    private final android.widget.TextView tvEmpty;
    /* dirty flags: 0x1 linGroup, 0x2 viewModel.planInfo, 0x4 viewModel.dayInfo,
       0x8 viewModel, 0x10 full rebind */
    private long dirtyFlags = -1;

    public ActivityLeadDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 16-element array indexed by slot, and the private constructor only
        // casts and stores its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLeadDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: 0 for linGroup, 1 for the plan LiveData and 2
        // for the day LiveData, which are the ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.haibin.calendarview.CalendarView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.alvevex.ytvip.databinding.IncludeSocialBannerBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // After mapping, each view that receives bound values has its tag reset to null.
        this.ivPunchStatus.setTag(null);
        this.ivReward.setTag(null);
        // Registers linGroup as a contained binding of this one so the base class tracks it
        // alongside these views.
        setContainedBinding(this.linGroup);
        this.linRoot = (android.widget.LinearLayout) bindings[0];
        this.linRoot.setTag(null);
        this.linWrapper = (android.widget.LinearLayout) bindings[5];
        this.linWrapper.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[8];
        this.tvDate.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[9];
        this.tvEmpty.setTag(null);
        this.tvBack.setTag(null);
        this.tvMenu.setTag(null);
        this.tvPunchDesc.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // The first invalidateAll sets the full-rebind bit, so the first executeBindings fills
        // every view even before a view model is set, using nulls, zeros and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and every mask tested in executeBindings includes 0x10, so all
                // branches run. The included banner keeps its own bits and is invalidated
                // separately.
                dirtyFlags = 0x10L;
        }
        linGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending in linGroup counts here too, because executeBindings also flushes
            // linGroup.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (linGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 198 is the id setVariable routes to setViewModel and the id setViewModel passes to
        // notifyPropertyChanged; any other id returns false. A value of the wrong type fails the
        // cast with ClassCastException.
        if (198 == variableId) {
            setViewModel((com.alvevex.ytvip.ui.course.vm.LeadDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvevex.ytvip.ui.course.vm.LeadDetailViewModel ViewModel) {
        // The field is stored before the bit is raised, so the rebind that follows reads the new
        // model. The 0x8 bit alone selects both the plan branch and the day branch in
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so the LiveData it observes follows the same
        // lifecycle.
        linGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 of the three registered fields raises a bit (0x1, 0x2 or 0x4) and returns
        // true. Any other combination returns false and leaves dirtyFlags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLinGroup((com.alvevex.ytvip.databinding.IncludeSocialBannerBinding) object, fieldId);
            case 1 :
                return onChangePlanInfo((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.LeadPlanInfo>) object, fieldId);
            case 2 :
                return onChangeDayInfo((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinGroup(com.alvevex.ytvip.databinding.IncludeSocialBannerBinding LinGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanInfo(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.LeadPlanInfo> PlanInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayInfo(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo> DayInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated raises fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelTotalPunchDays = 0;
        int viewModelContinuousPunchDaysInt0 = 0;
        androidx.lifecycle.LiveData<com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo> viewModelDayInfo = null;
        java.lang.String viewModelDayInfoDate = null;
        androidx.lifecycle.LiveData<com.alvevex.ytvip.bean.course2024.LeadPlanInfo> viewModelPlanInfo = null;
        com.alvevex.ytvip.bean.SocialBean viewModelPlanInfoGroup = null;
        android.graphics.drawable.Drawable ivStatusDrawable = null;
        java.lang.Boolean viewModelIsTodayPunch = null;
        com.alvevex.ytvip.ui.course.vm.LeadDetailViewModel viewModel = mViewModel;
        java.util.List<com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo.Task> viewModelDayInfoTasks = null;
        com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo viewModelDayInfo1 = null;
        boolean viewModelIsNavExistGroup = false;
        com.alvevex.ytvip.bean.course2024.LeadPlanInfo viewModelPlanInfo1 = null;
        java.lang.Integer viewModelContinuousPunchDays = null;
        java.lang.String viewModelPlanInfoGroupBtnText = null;
        java.lang.Integer viewModelTotalPunchDays1 = null;
        boolean ivStatusDrawableIdViewModelIsTodayPunch1 = false;
        int ivStatusDrawableIdViewModelIsTodayPunchDrawableIdViewModelIsTodayPunch = 0;
        boolean viewModelIsNavExistReward1 = false;
        boolean viewModelIsNavExistShare = false;
        boolean viewModelTotalPunchDaysInt0 = false;
        boolean viewModelContinuousPunchDaysInt01 = false;
        boolean viewModelDayInfoTasksNotEmpty = false;
        java.lang.String viewModelPlanInfoGroupTitle = null;
        java.lang.String tvPunchDescViewModelContinuousPunchDaysViewModelTotalPunchDaysJavaLangStringTvPunchDescAndroidStringMissionCalendarHeaderDescViewModelContinuousPunchDaysViewModelTotalPunchDays = null;

        // 0x1e covers plan, day, view model and full rebind. A change to linGroup alone (0x1)
        // skips every view-model read and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is plan, view model or full rebind. With a null view model or a null plan
            // value, every plan-derived value keeps its default: null strings, false flags and
            // null counts.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPlanInfo()
                    viewModelPlanInfo = viewModel.getPlanInfo();
                }

                // Registration as local field 1 comes before getValue, so a later change of the
                // plan value reaches onChangePlanInfo and raises 0x2.
                updateLiveDataRegistration(1, viewModelPlanInfo);


                if (viewModelPlanInfo != null) {
                    // read viewModel.getPlanInfo().getValue()
                    viewModelPlanInfo1 = viewModelPlanInfo.getValue();
                }

                if (viewModelPlanInfo1 != null) {
                    // read viewModel.getPlanInfo().getValue().getGroup()
                    viewModelPlanInfoGroup = viewModelPlanInfo1.getGroup();
                }
                if (viewModelPlanInfo1 != null) {
                    // read viewModel.getPlanInfo().getValue().getContinuousPunchDays()
                    viewModelContinuousPunchDays = viewModelPlanInfo1.getContinuousPunchDays();
                }
                if (viewModelPlanInfo1 != null) {
                    // read viewModel.getPlanInfo().getValue().isNavExist("group")
                    viewModelIsNavExistGroup = viewModelPlanInfo1.isNavExist("group");
                }
                if (viewModelPlanInfo1 != null) {
                    // read viewModel.getPlanInfo().getValue().getTotalPunchDays()
                    viewModelTotalPunchDays1 = viewModelPlanInfo1.getTotalPunchDays();
                }
                if (viewModelPlanInfo1 != null) {
                    // read viewModel.getPlanInfo().getValue().isNavExist("reward")
                    viewModelIsNavExistReward1 = viewModelPlanInfo1.isNavExist("reward");
                }
                if (viewModelPlanInfo1 != null) {
                    // read viewModel.getPlanInfo().getValue().isNavExist("share")
                    viewModelIsNavExistShare = viewModelPlanInfo1.isNavExist("share");
                }
                if (viewModelPlanInfo1 != null) {
                    // read viewModel.getPlanInfo().getValue().isTodayPunch()
                    viewModelIsTodayPunch = viewModelPlanInfo1.isTodayPunch();
                }

                // A plan without a group leaves both the button text and the title null, and those
                // nulls are still passed to linGroup below.
                if (viewModelPlanInfoGroup != null) {
                    // read viewModel.getPlanInfo().getValue().getGroup().getBtnText()
                    viewModelPlanInfoGroupBtnText = viewModelPlanInfoGroup.getBtnText();
                    // read viewModel.getPlanInfo().getValue().getGroup().getTitle()
                    viewModelPlanInfoGroupTitle = viewModelPlanInfoGroup.getTitle();
                }
                // Null counts are flagged here and turned into 0 below, so the later intValue
                // calls never unbox null.
                if (viewModelContinuousPunchDays == null) {
                    viewModelContinuousPunchDaysInt01 = true;
                }
                if (viewModelTotalPunchDays1 == null) {
                    viewModelTotalPunchDaysInt0 = true;
                }

                // a null isTodayPunch counts as false
                ivStatusDrawableIdViewModelIsTodayPunch1 = safeUnbox(viewModelIsTodayPunch);
            // These three tests set bits 0x20 to 0x400 only in the local copy of the flags,
            // recording which side each null check and the punch test took; the field itself was
            // already cleared.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelContinuousPunchDaysInt01) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelTotalPunchDaysInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(ivStatusDrawableIdViewModelIsTodayPunch1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read ViewModel.isTodayPunch == true ? R.drawable.ic_mission_header_complete : R.drawable.ic_mission_header_incomplete
                ivStatusDrawableIdViewModelIsTodayPunchDrawableIdViewModelIsTodayPunch = ivStatusDrawableIdViewModelIsTodayPunch1 ? R.drawable.ic_mission_header_complete : R.drawable.ic_mission_header_incomplete;
                // read AppCompatResources.getDrawable(ivPunchStatus.getContext(), ViewModel.isTodayPunch == true ? R.drawable.ic_mission_header_complete : R.drawable.ic_mission_header_incomplete)
                ivStatusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPunchStatus.getContext(), ivStatusDrawableIdViewModelIsTodayPunchDrawableIdViewModelIsTodayPunch);
            }

            // 0x1c is day info, view model or full rebind, so a change to the plan alone does not
            // touch the date or the empty label.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getDayInfo()
                    viewModelDayInfo = viewModel.getDayInfo();
                }

                // Local field 2 is registered before reading, so a later change of the day value
                // calls onChangeDayInfo and raises 0x4.
                updateLiveDataRegistration(2, viewModelDayInfo);


                if (viewModelDayInfo != null) {
                    // read viewModel.getDayInfo().getValue()
                    viewModelDayInfo1 = viewModelDayInfo.getValue();
                }

                if (viewModelDayInfo1 != null) {
                    // read viewModel.getDayInfo().getValue().getTasks()
                    viewModelDayInfoTasks = viewModelDayInfo1.getTasks();
                }
                if (viewModelDayInfo1 != null) {
                    // read viewModel.getDayInfo().getValue().getDate()
                    viewModelDayInfoDate = viewModelDayInfo1.getDate();
                }


                // true unless the task list is present and empty
                viewModelDayInfoTasksNotEmpty = !(viewModelDayInfoTasks != null ? viewModelDayInfoTasks.isEmpty() : false);

            }
        }
        // Example: continuousPunchDays 3 and totalPunchDays null give 3 and 0, so the text is
        // formatted from R.string.mission_calendar_header_desc with arguments 3 and 0.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read continuousPunchDays == null ? 0 : continuousPunchDays
                viewModelContinuousPunchDaysInt0 = viewModelContinuousPunchDaysInt01 ? 0 : viewModelContinuousPunchDays.intValue();
                // read totalPunchDays == null ? 0 : totalPunchDays
                viewModelTotalPunchDays = viewModelTotalPunchDaysInt0 ? 0 : viewModelTotalPunchDays1.intValue();

            // read tvPunchDesc.getResources().getString(R.string.mission_calendar_header_desc, continuousPunchDays, totalPunchDays)
            tvPunchDescViewModelContinuousPunchDaysViewModelTotalPunchDaysJavaLangStringTvPunchDescAndroidStringMissionCalendarHeaderDescViewModelContinuousPunchDaysViewModelTotalPunchDays = tvPunchDesc.getResources().getString(R.string.mission_calendar_header_desc, viewModelContinuousPunchDaysInt0, viewModelTotalPunchDays);
        }
        // Plan-driven views are written together. The three isNavExist results go to setGone for
        // ivReward, the banner root and tvShare, and the banner receives its button text and title
        // before it is executed at the end.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPunchStatus, ivStatusDrawable);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivReward, viewModelIsNavExistReward1);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.linGroup.getRoot(), viewModelIsNavExistGroup);
            this.linGroup.setAction(viewModelPlanInfoGroupBtnText);
            this.linGroup.setTitle(viewModelPlanInfoGroupTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPunchDesc, tvPunchDescViewModelContinuousPunchDaysViewModelTotalPunchDaysJavaLangStringTvPunchDescAndroidStringMissionCalendarHeaderDescViewModelContinuousPunchDaysViewModelTotalPunchDays);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvShare, viewModelIsNavExistShare);
        }
        // These values depend on nothing observed, so they are set only on a full rebind: the
        // banner icon and the icon-font glyphs for back, menu and share.
        if ((dirtyFlags & 0x10L) != 0) {

            this.linGroup.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_social_wechat));
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setIconFont(this.tvBack, tvBack.getResources().getString(R.string.icon_back));
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setIconFont(this.tvMenu, tvMenu.getResources().getString(R.string.icon_more));
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setIconFont(this.tvShare, tvShare.getResources().getString(R.string.icon_share));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The date string from the day info is passed together with a fixed string constant,
            // and the setGone call for the empty label gets the not-empty flag computed above.
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setDateStr(this.tvDate, viewModelDayInfoDate, "M\u6708d\u65e5\u4efb\u52a1\u5217\u8868");
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvEmpty, viewModelDayInfoTasksNotEmpty);
        }
        // The included binding runs last, after its title, action and icon have been set in this
        // pass.
        executeBindingsOn(linGroup);
    }
}
