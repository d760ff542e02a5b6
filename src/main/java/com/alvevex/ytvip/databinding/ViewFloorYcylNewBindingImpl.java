/*
 * Binds one YcylDataBean to a floor view. The constructor resolves twenty view slots, hands
 * sixteen of them to the parent binding and keeps four container views itself, then marks
 * everything dirty. setEngInfo, or setVariable with id 43, stores the bean, raises bit 0x1 and
 * requests a rebind, while invalidateAll raises bit 0x2. executeBindings takes and clears the
 * dirty word under the lock, and when either bit is set it reads the bean's fields once and pushes
 * cover image, visibility flags, clock label, rank, title and text colour to the views.
 * mDirtyFlags is the state shared, under synchronized(this), between the setters and the bind
 * pass.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean;
import com.alvevex.ytvip.ui.binding.ImageViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

import java.util.List;

public class ViewFloorYcylNewBindingImpl extends ViewFloorYcylNewBinding {

    /**
     * Stays null so mapBindings has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, which fills slots 12 to 19; slots 0
        // to 11 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rf_layout, 12);
        sViewsWithIds.put(R.id.tv_change_clock, 13);
        sViewsWithIds.put(R.id.ll_tags, 14);
        sViewsWithIds.put(R.id.tv_has_get, 15);
        sViewsWithIds.put(R.id.iv_ads, 16);
        sViewsWithIds.put(R.id.rv_week_list, 17);
        sViewsWithIds.put(R.id.iv_img, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final android.widget.LinearLayout llMainContent;
    @NonNull
    private final android.widget.LinearLayout llAltContent;
    @NonNull
    private final android.view.View viewDivider;

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll narrows it to 0x2. Only bits
     * 0x1 (bean replaced) and 0x2 (full invalidate) are ever stored here; the higher bits are set
     * only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ViewFloorYcylNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots, one per bound view index 0 to 19, and fills them from the inflated
        // root before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewFloorYcylNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, followed by the sixteen views the parent exposes, each
        // cast from its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (com.flyco.roundview.RoundFrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[4]
            , (com.flyco.roundview.RoundFrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.flyco.roundview.RoundLinearLayout) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.roundview.RoundFrameLayout) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that were used to locate these views during mapping.
        this.ivFileType.setTag(null);
        this.llClockLayout.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.llMainContent = (android.widget.LinearLayout) bindings[1];
        this.llMainContent.setTag(null);
        this.llAltContent = (android.widget.LinearLayout) bindings[11];
        this.llAltContent.setTag(null);
        this.viewDivider = (android.view.View) bindings[9];
        this.viewDivider.setTag(null);
        this.progressbar.setTag(null);
        this.tvClock.setTag(null);
        this.tvRank.setTag(null);
        this.tvRecite.setTag(null);
        this.tvReciteText.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word instead of OR-ing into it, so a pending 0x1 is folded into
                // the full rebind; executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit is waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the only variable id this layout accepts; any other id leaves the binding
        // untouched and returns false.
        if (43 == variableId) {
            setEngInfo((com.alvevex.ytvip.bean.exercise.words.YcylDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEngInfo(@Nullable com.alvevex.ytvip.bean.exercise.words.YcylDataBean EngInfo) {
        // The bean is stored before the flag is raised, so the next bind pass reads the new value.
        // A null bean is allowed and drives the empty-state visibility.
        this.mEngInfo = EngInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding for id 43, then schedules the bind pass.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the dirty word under the lock, so a setter that runs during the
            // bind pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mEngInfo once into a local, so the whole pass works on one bean even if setEngInfo
        // swaps it in the meantime.
        YcylDataBean engInfo = mEngInfo;
        boolean calendarNotEmptyAndClockInStatusNot3 = false;
        List<YcylDataBean.CalendarBean> engInfoCalendar = null;
        boolean engInfoNotNull = false;
        boolean engInfoNull = false;
        int engInfoClockInStatus = 0;
        boolean engInfoCalendarNotNull = false;
        boolean engInfoShowFreeStudyWord = false;
        boolean engInfoClockInStatus0 = false;
        boolean engInfoClockInStatusNot3 = false;
        boolean engInfoShowRank = false;
        boolean engInfoShowWordProgress = false;
        int tvReciteTextColor = 0;
        java.lang.String engInfoCoverImg = null;
        java.lang.String engInfoRankStr = null;
        java.lang.String engInfoPromotionTitle = null;

        // Bit 0x1 or 0x2 means the bean changed or everything was invalidated; only then are bean
        // fields read and derived values computed.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Boolean showFreeStudyWordValue = null;
                java.lang.Integer clockInStatusValue = null;
                java.lang.Boolean showRankValue = null;
                java.lang.Boolean showWordProgressValue = null;

                // With a null bean every getter is skipped and the boxed values stay null.
                // safeUnbox turns these into false and 0, so a null bean behaves like clock-in
                // status 0 with every flag off.
                if (engInfo != null) {
                    showFreeStudyWordValue = engInfo.getShowFreeStudyWord();
                    clockInStatusValue = engInfo.getClockInStatus();
                    engInfoCalendar = engInfo.getCalendar();
                    showRankValue = engInfo.getShowRank();
                    engInfoCoverImg = engInfo.getCoverImg();
                    engInfoRankStr = engInfo.getRankStr();
                    engInfoPromotionTitle = engInfo.getPromotionTitle();
                    showWordProgressValue = engInfo.getShowWordProgress();
                }

                engInfoNotNull = engInfo != null;
                engInfoNull = engInfo == null;
                // safeUnbox maps a null Boolean or Integer from the bean to false or 0 instead of
                // throwing.
                engInfoShowFreeStudyWord = ViewDataBinding.safeUnbox(showFreeStudyWordValue);
                engInfoClockInStatus = ViewDataBinding.safeUnbox(clockInStatusValue);
                engInfoCalendarNotNull = engInfoCalendar != null;
                engInfoShowRank = ViewDataBinding.safeUnbox(showRankValue);
                engInfoShowWordProgress = ViewDataBinding.safeUnbox(showWordProgressValue);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 to 0x2000 record which side of each condition was taken. They live only
                // in the local dirtyFlags and steer the later blocks: for example, 0x80 gates the
                // calendar size check and 0x100 gates the status-2 label.
                if(engInfoCalendarNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            engInfoClockInStatus0 = engInfoClockInStatus == 0;
            engInfoClockInStatusNot3 = engInfoClockInStatus != 3;
            if((dirtyFlags & 0x3L) != 0) {
                if(engInfoShowFreeStudyWord) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(engInfoClockInStatus0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(engInfoClockInStatusNot3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Any status other than 3 gets the theme colour; status 3 gets white.
            tvReciteTextColor = ViewDataBinding.getColorFromResource(tvReciteText, engInfoClockInStatusNot3 ? R.color.color_theme : R.color.color_white);
        }
        // Parses as (bean dirty && showFreeStudyWord) ? status != 3 : false, so the divider flag
        // is true only when free study is shown and the status is not 3.
        boolean showFreeStudyWordAndClockInStatusNot3 = ((dirtyFlags & 0x3L) != 0) && engInfoShowFreeStudyWord ? engInfoClockInStatusNot3 : false;
        // The size is read only when bit 0x80 shows the calendar list was non-null. For example, a
        // list of 3 entries gives true and an empty list gives false.
        boolean calendarNotEmpty = ((dirtyFlags & 0x80L) != 0) && (engInfoCalendar != null ? engInfoCalendar.size() : 0) > 0;
        java.lang.String tvClockText = null;

        // Bit 0x100 means the status is not 0. Status 2 picks the first label, and any other
        // non-zero status, 3 included, picks the second. Status 0 leaves tvClockText null here and
        // gets its label below.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean engInfoClockInStatus2 = engInfoClockInStatus == 2;
            if((dirtyFlags & 0x100L) != 0) {
                if(engInfoClockInStatus2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            tvClockText = engInfoClockInStatus2 ? "查看打卡任务" : "完成今日打卡任务";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Forces the calendar flag to false when the list is null, since the size check above
            // was skipped in that case.
            if (!engInfoCalendarNotNull) {
                calendarNotEmpty = false;
            }
            // status 0 means the user has not signed up yet
            if (engInfoClockInStatus0) {
                tvClockText = "报名打卡营";
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(calendarNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            // Without bit 0x1 or 0x2 no view is updated, so these resets only keep the locals
            // consistent.
            tvClockText = null;
            calendarNotEmpty = false;
        }
        // The clock layout flag needs both a non-empty calendar and a status other than 3. For
        // example, status 2 with three calendar entries gives true, while status 3 gives false
        // whatever the calendar holds.
        if (((dirtyFlags & 0x3L) != 0) && calendarNotEmpty) {
            calendarNotEmptyAndClockInStatusNot3 = engInfoClockInStatusNot3;
        }

        // Every view write sits behind the same 0x3 check, so all views are refreshed together
        // from this pass's locals. The two content containers get opposite flags, engInfoNotNull
        // and engInfoNull.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageViewBindingKt.display(this.ivFileType, engInfoCoverImg);
                ViewBindingKt.setGone(this.llClockLayout, calendarNotEmptyAndClockInStatusNot3);
                ViewBindingKt.setGone(this.llMainContent, engInfoNotNull);
                ViewBindingKt.setGone(this.llAltContent, engInfoNull);
                ViewBindingKt.setGone(this.viewDivider, showFreeStudyWordAndClockInStatusNot3);
                ViewBindingKt.setInvisible(this.progressbar, engInfoShowWordProgress);
                ViewBindingKt.setGone(this.tvClock, engInfoClockInStatusNot3);
                TextViewBindingAdapter.setText(this.tvClock, tvClockText);
                ViewBindingKt.setGone(this.tvRank, engInfoShowRank);
                TextViewBindingAdapter.setText(this.tvRank, engInfoRankStr);
                ViewBindingKt.setGone(this.tvRecite, engInfoShowFreeStudyWord);
                this.tvReciteText.setTextColor(tvReciteTextColor);
                TextViewBindingAdapter.setText(this.tvTitle, engInfoPromotionTitle);
        }
    }
}
