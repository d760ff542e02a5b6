/*
 * Binds a ClassHoursConfirmDetailBean to the class-hours confirmation screen. It fills seven
 * included label/value rows, toggles the feedback, opinion, submit-description, evaluate and
 * confirm buttons, and sets the confirm-terms tip. setDetail stores the bean and sets dirty bit
 * 0x1, while invalidateAll sets bit 0x2, which also reapplies the fixed row titles; both end in
 * requestRebind. executeBindings later reads and clears the bits under the object lock. Lifecycle,
 * invalidation and pending checks are forwarded to the seven included row bindings, and
 * executeBindings ends by running their bindings.
 */
package com.alvevex.ytvip.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ClassHoursConfirmDetailBean;
import com.alvevex.ytvip.bean.evaluation.EvaluationContent;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

/**
 * Keeps private references to the tagged views and included rows that the abstract parent does not
 * expose as public fields.
 */
public class ActivityCourseConfirmDetailBindingImpl extends ActivityCourseConfirmDetailBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 25 slots, the same count passed to mapBindings, so binding indices run 0
        // to 24. Slots 12 to 17 are the six rows included inside the view at index 1, and slot 18
        // is the row inside index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"include_course_confirm_item", "include_course_confirm_item", "include_course_confirm_item", "include_course_confirm_item", "include_course_confirm_item", "include_course_confirm_item"},
            new int[] {12, 13, 14, 15, 16, 17},
            new int[] {R.layout.include_course_confirm_item, R.layout.include_course_confirm_item, R.layout.include_course_confirm_item,
                R.layout.include_course_confirm_item, R.layout.include_course_confirm_item, R.layout.include_course_confirm_item});
        sIncludes.setIncludes(2, 
            new String[] {"include_course_confirm_item"},
            new int[] {18},
            new int[] {R.layout.include_course_confirm_item});
        // Views that carry only an id are mapped to slots 19 to 24. Those slots feed the parent
        // constructor's voucher, evaluation and title bar fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 19);
        sViewsWithIds.put(R.id.ll_course_voucher, 20);
        sViewsWithIds.put(R.id.tv_course_voucher_title, 21);
        sViewsWithIds.put(R.id.rcv_voucher, 22);
        sViewsWithIds.put(R.id.ll_evaluation, 23);
        sViewsWithIds.put(R.id.rcv_evaluation, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llTopBar;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding itemLiveTopic;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding itemPlanTime;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding itemTeacher;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding itemClassDuration;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding itemStayDuration;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding itemConfirmHours;
    @NonNull
    private final android.widget.FrameLayout flConfirmTime;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding itemConfirmTime;
    @NonNull
    private final android.widget.LinearLayout llFeedback;
    @NonNull
    private final android.widget.TextView tvFeedback;
    @NonNull
    private final android.widget.LinearLayout llOpinion;
    @NonNull
    private final android.widget.TextView tvOpinion;
    @NonNull
    private final android.widget.TextView tvSubmitDesc;

    public ActivityCourseConfirmDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns a 25-slot array filled from the
        // include table and the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCourseConfirmDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange never has anything to
        // handle. Slots 8 to 11 and 19 to 24 become the parent's public fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find this view during mapping. Every tagged
        // view below is cleared the same way.
        this.llRoot.setTag(null);
        this.llTopBar = (android.widget.LinearLayout) bindings[1];
        this.llTopBar.setTag(null);
        this.itemLiveTopic = (com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding) bindings[12];
        // Registers the included row as a child of this binding, so its rebinding is coordinated
        // with this one.
        setContainedBinding(this.itemLiveTopic);
        this.itemPlanTime = (com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding) bindings[13];
        setContainedBinding(this.itemPlanTime);
        this.itemTeacher = (com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding) bindings[14];
        setContainedBinding(this.itemTeacher);
        this.itemClassDuration = (com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding) bindings[15];
        setContainedBinding(this.itemClassDuration);
        this.itemStayDuration = (com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding) bindings[16];
        setContainedBinding(this.itemStayDuration);
        this.itemConfirmHours = (com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding) bindings[17];
        setContainedBinding(this.itemConfirmHours);
        this.flConfirmTime = (android.widget.FrameLayout) bindings[2];
        this.flConfirmTime.setTag(null);
        this.itemConfirmTime = (com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding) bindings[18];
        setContainedBinding(this.itemConfirmTime);
        this.llFeedback = (android.widget.LinearLayout) bindings[3];
        this.llFeedback.setTag(null);
        this.tvFeedback = (android.widget.TextView) bindings[4];
        this.tvFeedback.setTag(null);
        this.llOpinion = (android.widget.LinearLayout) bindings[5];
        this.llOpinion.setTag(null);
        this.tvOpinion = (android.widget.TextView) bindings[6];
        this.tvOpinion.setTag(null);
        this.tvSubmitDesc = (android.widget.TextView) bindings[7];
        this.tvSubmitDesc.setTag(null);
        this.tvConfirmTip.setTag(null);
        this.tvEvaluate.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        // Associates the root view with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones mask with 0x2. The first
        // pass therefore applies both the titles and the detail values, because 0x2 also falls
        // inside the 0x3 value mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. Nothing is lost, since 0x2
                // alone passes both the title check and the 0x3 value check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        itemLiveTopic.invalidateAll();
        itemPlanTime.invalidateAll();
        itemTeacher.invalidateAll();
        itemClassDuration.invalidateAll();
        itemStayDuration.invalidateAll();
        itemConfirmHours.invalidateAll();
        itemConfirmTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. Otherwise the included rows are
            // asked in turn, stopping at the first that reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemLiveTopic.hasPendingBindings()) {
            return true;
        }
        if (itemPlanTime.hasPendingBindings()) {
            return true;
        }
        if (itemTeacher.hasPendingBindings()) {
            return true;
        }
        if (itemClassDuration.hasPendingBindings()) {
            return true;
        }
        if (itemStayDuration.hasPendingBindings()) {
            return true;
        }
        if (itemConfirmHours.hasPendingBindings()) {
            return true;
        }
        if (itemConfirmTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the binding id of the "detail" variable
        if (37 == variableId) {
            setDetail((ClassHoursConfirmDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable ClassHoursConfirmDetailBean Detail) {
        // The bean is stored before the flag is raised, and executeBindings copies mDetail only
        // after clearing the flags, so the next pass sees this bean. Bit 0x1 refreshes values but
        // not the fixed titles.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included row gets the same owner, so their bindings follow the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        itemLiveTopic.setLifecycleOwner(lifecycleOwner);
        itemPlanTime.setLifecycleOwner(lifecycleOwner);
        itemTeacher.setLifecycleOwner(lifecycleOwner);
        itemClassDuration.setLifecycleOwner(lifecycleOwner);
        itemStayDuration.setLifecycleOwner(lifecycleOwner);
        itemConfirmHours.setLifecycleOwner(lifecycleOwner);
        itemConfirmTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so there is never a change
        // to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setDetail that races with this pass
        // sets a fresh bit and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailSectionName = null;
        String detailFormatActualClassHours = null;
        boolean detailIsShowConfirmTime = false;
        boolean detailFeedbackIsNotEmpty = false;
        EvaluationContent detailEvaluationContent = null;
        String detailSubmitDesc = null;
        boolean detailSubmitDescIsNotEmpty = false;
        Integer detailRealDuration = null;
        String detailRealDurationText = null;
        boolean detailOpinionProcessingIsNotEmpty = false;
        String detailFeedback = null;
        String detailTeacherName = null;
        String detailPlanTimeDisplay = null;
        boolean detailPendingConfirm = false;
        String detailOpinionProcessing = null;
        Integer detailStayDuration = null;
        String detailStayDurationText = null;
        String detailConfirmTime = null;
        String detailConfirmTerms = null;
        boolean detailPendingEvaluate = false;

        // Read once so that every getter below works on the same bean, even if setDetail runs
        // during the pass.
        ClassHoursConfirmDetailBean detail = mDetail;

        // Either bit recomputes the values. With a null detail every local keeps its default:
        // texts stay null and every flag is false, so the rows are cleared rather than left stale.
        if ((dirtyFlags & 0x3L) != 0) {
                if (detail != null) {
                    detailSectionName = detail.getSectionName();
                    detailPlanTimeDisplay = detail.getPlanTimeDisplay();
                    detailTeacherName = detail.getTeacherName();
                    detailPendingConfirm = detail.isPendingConfirm();
                    detailIsShowConfirmTime = detail.isShowConfirmTime();
                    detailConfirmTerms = detail.getConfirmTerms();
                    detailOpinionProcessing = detail.getOpinionProcessing();
                    detailEvaluationContent = detail.getEvaluationContent();
                    detailRealDuration = detail.getRealDuration();
                    detailConfirmTime = detail.getConfirmTime();
                    detailPendingEvaluate = detail.isPendingEvaluate();
                    detailStayDuration = detail.getStayDuration();
                    detailFormatActualClassHours = detail.getFormatActualClassHours();
                    detailFeedback = detail.getFeedback();
                }

                // TextUtils.isEmpty is true for null or zero-length text, so a missing opinion
                // yields false.
                detailOpinionProcessingIsNotEmpty = !TextUtils.isEmpty(detailOpinionProcessing);
                // durations are shown in minutes
                detailRealDurationText = detailRealDuration == null ? null : detailRealDuration + ("分钟");
                // For example, a stay duration of 45 becomes "45" followed by the minute suffix. A
                // null duration stays null instead of showing the suffix alone.
                detailStayDurationText = detailStayDuration == null ? null : detailStayDuration + ("分钟");
                detailFeedbackIsNotEmpty = !TextUtils.isEmpty(detailFeedback);

                // The submit description is read only when evaluation content exists; otherwise it
                // stays null and its flag is false.
                if (detailEvaluationContent != null) {
                    detailSubmitDesc = detailEvaluationContent.getSubmitDesc();
                }
                detailSubmitDescIsNotEmpty = !TextUtils.isEmpty(detailSubmitDesc);
        }

        // Titles and the highlight never change, so they are applied only on a full invalidation
        // (bit 0x2), not on every setDetail.
        if ((dirtyFlags & 0x2L) != 0) {

                this.itemLiveTopic.setHideRuleLine(true);
                this.itemLiveTopic.setTitle("直播主题");
                this.itemPlanTime.setTitle("计划时间");
                this.itemTeacher.setTitle("授课老师");
                this.itemClassDuration.setTitle("上课时长");
                this.itemStayDuration.setTitle("学生在线时长");
                this.itemConfirmHours.setHighlight(true);
                this.itemConfirmHours.setTitle("确认课时数");
                this.itemConfirmTime.setTitle("确认时间");
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.itemLiveTopic.setText(detailSectionName);
                this.itemPlanTime.setText(detailPlanTimeDisplay);
                this.itemTeacher.setText(detailTeacherName);
                this.itemClassDuration.setText(detailRealDurationText);
                this.itemStayDuration.setText(detailStayDurationText);
                this.itemConfirmHours.setText(detailFormatActualClassHours);
                // The visibility helper receives the flag computed above. The feedback, opinion
                // and submit-description views use the non-emptiness of their own text as that
                // flag.
                ViewBindingKt.setGone(this.flConfirmTime, detailIsShowConfirmTime);
                this.itemConfirmTime.setText(detailConfirmTime);
                ViewBindingKt.setGone(this.llFeedback, detailFeedbackIsNotEmpty);
                TextViewBindingAdapter.setText(this.tvFeedback, detailFeedback);
                ViewBindingKt.setGone(this.llOpinion, detailOpinionProcessingIsNotEmpty);
                TextViewBindingAdapter.setText(this.tvOpinion, detailOpinionProcessing);
                ViewBindingKt.setGone(this.tvSubmitDesc, detailSubmitDescIsNotEmpty);
                TextViewBindingAdapter.setText(this.tvSubmitDesc, detailSubmitDesc);
                TextViewBindingAdapter.setText(this.tvConfirmTip, detailConfirmTerms);
                ViewBindingKt.setGone(this.tvEvaluate, detailPendingEvaluate);
                // Both confirm buttons share detailPendingConfirm, so they are always toggled
                // together.
                ViewBindingKt.setGone(this.tvNegative, detailPendingConfirm);
                ViewBindingKt.setGone(this.tvPositive, detailPendingConfirm);
        }
        // The rows are flushed last, after their setters above have marked them dirty, so titles
        // and texts reach the row views in this same pass.
        executeBindingsOn(itemLiveTopic);
        executeBindingsOn(itemPlanTime);
        executeBindingsOn(itemTeacher);
        executeBindingsOn(itemClassDuration);
        executeBindingsOn(itemStayDuration);
        executeBindingsOn(itemConfirmHours);
        executeBindingsOn(itemConfirmTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
