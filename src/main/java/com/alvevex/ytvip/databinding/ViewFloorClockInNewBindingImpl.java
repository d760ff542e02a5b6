package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alvevex.ytvip.R;

public class ViewFloorClockInNewBindingImpl extends ViewFloorClockInNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_floor_titles"},
            new int[] {7},
            new int[] {R.layout.include_item_floor_titles});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_clock_layout, 1);
        sViewsWithIds.put(R.id.pre_promotional_image, 2);
        sViewsWithIds.put(R.id.rv_week_list, 3);
        sViewsWithIds.put(R.id.tv_clock, 4);
        sViewsWithIds.put(R.id.tv_clock_detail, 5);
        sViewsWithIds.put(R.id.tv_reward, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeItemFloorTitlesBinding mboundView07;

    public ViewFloorClockInNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewFloorClockInNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView07 = (com.alvevex.ytvip.databinding.IncludeItemFloorTitlesBinding) bindings[7];
        setContainedBinding(this.mboundView07);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView07.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setEngInfo((com.alvevex.ytvip.bean.exercise.words.YcylDataBean) variable);
        }
        else if (50 == variableId) {
            setFloorBean((com.alvevex.ytvip.bean.FloorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEngInfo(@Nullable com.alvevex.ytvip.bean.exercise.words.YcylDataBean EngInfo) {
        this.mEngInfo = EngInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setFloorBean(@Nullable com.alvevex.ytvip.bean.FloorBean FloorBean) {
        this.mFloorBean = FloorBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.exercise.words.YcylDataBean engInfo = mEngInfo;
        com.alvevex.ytvip.bean.FloorBean floorBean = mFloorBean;
        java.util.List<com.alvevex.ytvip.bean.exercise.words.YcylDataBean.CalendarBean> engInfoCalendar = null;
        int engInfoClockInStatus = 0;
        boolean engInfoClockInStatus0 = false;
        boolean engInfoClockInStatusNot0 = false;
        boolean engInfoClockInStatusNot3 = false;
        boolean calendarNotEmpty = false;
        boolean calendarNotEmptyAndClockInStatusNot3 = false;
        boolean clockInStatusNot0AndNot3 = false;
        java.lang.String tvClockDetailText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.Integer clockInStatusValue = null;

                if (engInfo != null) {
                    // read engInfo.clockInStatus
                    clockInStatusValue = engInfo.getClockInStatus();
                    // read engInfo.calendar
                    engInfoCalendar = engInfo.getCalendar();
                }

                // read safeUnbox(engInfo.clockInStatus)
                engInfoClockInStatus = androidx.databinding.ViewDataBinding.safeUnbox(clockInStatusValue);
                // read engInfo.calendar.size() > 0
                calendarNotEmpty = (engInfoCalendar != null ? engInfoCalendar.size() : 0) > 0;
                // status 0: not signed up yet; status 3: the clock-in is over
                engInfoClockInStatus0 = engInfoClockInStatus == 0;
                engInfoClockInStatusNot0 = engInfoClockInStatus != 0;
                engInfoClockInStatusNot3 = engInfoClockInStatus != 3;
            if((dirtyFlags & 0x5L) != 0) {
                if(engInfoClockInStatus == 2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read calendar.size() > 0 ? engInfo.clockInStatus != 3 : false
                calendarNotEmptyAndClockInStatusNot3 = calendarNotEmpty ? engInfoClockInStatusNot3 : false;
                // read engInfo.clockInStatus != 0 ? engInfo.clockInStatus != 3 : false
                clockInStatusNot0AndNot3 = engInfoClockInStatusNot0 ? engInfoClockInStatusNot3 : false;
                // read engInfo.clockInStatus == 2 ? "查看打卡任务" : "完成今日打卡任务"
                tvClockDetailText = ((engInfoClockInStatus == 2) ? ("\u67e5\u770b\u6253\u5361\u4efb\u52a1") : ("\u5b8c\u6210\u4eca\u65e5\u6253\u5361\u4efb\u52a1"));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // the week shows while the clock-in runs; sign-up until the user has signed up, then the day's
            // tasks and the rewards
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.llClockLayout, calendarNotEmptyAndClockInStatusNot3);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvClock, engInfoClockInStatus0);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvClockDetail, clockInStatusNot0AndNot3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClockDetail, tvClockDetailText);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvReward, engInfoClockInStatusNot0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView07.setFloor(floorBean);
        }
        executeBindingsOn(mboundView07);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): engInfo
        flag 1 (0x2L): floorBean
        flag 2 (0x4L): null
        flag 3 (0x8L): engInfo.clockInStatus == 2 ? "查看打卡任务" : "完成今日打卡任务"
        flag 4 (0x10L): engInfo.clockInStatus == 2 ? "查看打卡任务" : "完成今日打卡任务"
    flag mapping end*/
}
