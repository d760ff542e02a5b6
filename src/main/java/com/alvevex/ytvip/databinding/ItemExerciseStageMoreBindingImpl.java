/*
 * Concrete quiz entry binding. setItem stores a QuizItem, flags it and requests a rebind.
 * executeBindings then turns the item's title, label, participant count, subtitle and live status
 * into text and visibility inputs on the views. The looping GIF is applied only on a full refresh,
 * so replacing the item leaves it alone. Views without expressions are located by id and the rest
 * by tags, before the constructor's invalidateAll triggers the first pass.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemExerciseStageMoreBindingImpl extends ItemExerciseStageMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids place the views that have no expressions in slots 16 to 21, after the tagged
        // slots 0 to 15.
        sViewsWithIds.put(R.id.iv_poster, 16);
        sViewsWithIds.put(R.id.tv_exam_time, 17);
        sViewsWithIds.put(R.id.tv_live_time, 18);
        sViewsWithIds.put(R.id.ll_countdown, 19);
        sViewsWithIds.put(R.id.countdown_view, 20);
        sViewsWithIds.put(R.id.iv_status, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final android.widget.LinearLayout llLive;
    @NonNull
    private final android.widget.LinearLayout llWaitStatus;
    @NonNull
    private final android.widget.ImageView ivGif;
    @NonNull
    private final android.widget.TextView tvStatus;
    /**
     * Starts with every bit set; the constructor narrows it to the full-refresh bit through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.QuizItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 101 is accepted. Any other id returns false and stores nothing.
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.exercise.QuizItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemExerciseStageMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, matching the highest mapped index, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemExerciseStageMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the abstract constructor's parameter order, not the slot numbers.
        // For example, tvLabel is slot 1 and tvTitle is slot 2.
        super(bindingComponent, root, 0
            , (cn.iwgang.countdownview.CountdownView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.llLive = (android.widget.LinearLayout) bindings[4];
        this.llLive.setTag(null);
        this.llWaitStatus = (android.widget.LinearLayout) bindings[5];
        this.llWaitStatus.setTag(null);
        this.ivGif = (android.widget.ImageView) bindings[6];
        this.ivGif.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[7];
        this.tvStatus.setTag(null);
        // The children that carry expressions also had tags for mapping, and those tags are
        // cleared as well.
        this.tvActionMakeUp.setTag(null);
        this.tvActionMark.setTag(null);
        this.tvActionPay.setTag(null);
        this.tvActionRemind.setTag(null);
        this.tvActionReview.setTag(null);
        this.tvActionStart.setTag(null);
        this.tvActionWait.setTag(null);
        this.tvLabel.setTag(null);
        this.tvMemberCount.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes both 0x3 checks and the GIF check, so a full refresh
                // redraws everything.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setItem call during this pass
            // schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.alvevex.ytvip.bean.exercise.QuizItem item = mItem;
        java.lang.Integer itemLiveStatus = null;
        java.lang.Integer itemParticipantCnt = null;
        java.lang.String itemSubjectLabel = null;
        java.lang.String itemSubTitle = null;
        com.alvevex.ytvip.bean.exercise.QuizItem.Live itemLive = null;
        java.lang.String itemMemberCountText = null;
        boolean itemLiveIsNotNull = false;
        boolean itemSubTitleIsNotEmpty = false;
        boolean itemLiveIsStatusEqualsTwo = false;
        boolean itemLiveIsStatusEqualsThree = false;

        // With a null item, every read stays null: live is absent, both status tests see 0 and are
        // false, and the subtitle counts as empty.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.participantCnt
                    itemParticipantCnt = item.getParticipantCnt();
                    // read item.subjectLabel
                    itemSubjectLabel = item.getSubjectLabel();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                    // read item.live
                    itemLive = item.getLive();
                }


                if (itemLive != null) {
                    // read item.live.status
                    itemLiveStatus = itemLive.getStatus();
                }

                // read item.live != null
                itemLiveIsNotNull = (itemLive) != (null);
                // Java concatenation turns the count into text. For example, 12 yields the fixed
                // prefix, then "12", then the fixed suffix; a null count is written as the word
                // null.
                itemMemberCountText = "已有" + itemParticipantCnt + "人参与";
                // read !android.text.TextUtils.isEmpty(item.subTitle)
                itemSubTitleIsNotEmpty = !android.text.TextUtils.isEmpty(itemSubTitle);
                // a missing live status unboxes to 0
                int itemLiveStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(itemLiveStatus);
                // Example: a live status of 2 makes equalsTwo true and equalsThree false. Any
                // other status, or a missing one, makes both false.
                itemLiveIsStatusEqualsThree = itemLiveStatusValue == 3;
                itemLiveIsStatusEqualsTwo = itemLiveStatusValue == 2;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each visibility helper receives a boolean condition, and setGone decides what true
            // means for the view.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.llLive, itemLiveIsNotNull);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.llWaitStatus, itemLiveIsStatusEqualsTwo);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvStatus, itemLiveIsStatusEqualsThree);
            // All seven action views receive the same title through setViewPropPositionContent.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setViewPropPositionContent(this.tvActionMakeUp, itemTitle);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setViewPropPositionContent(this.tvActionMark, itemTitle);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setViewPropPositionContent(this.tvActionPay, itemTitle);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setViewPropPositionContent(this.tvActionRemind, itemTitle);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setViewPropPositionContent(this.tvActionReview, itemTitle);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setViewPropPositionContent(this.tvActionStart, itemTitle);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setViewPropPositionContent(this.tvActionWait, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, itemSubjectLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberCount, itemMemberCountText);
            // Subtitle visibility follows whether the text is non-empty, and the text itself is
            // set even when it is empty or null.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvSubtitle, itemSubTitleIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Only bit 0x2, meaning construction or invalidateAll, reloads the GIF drawable. setItem
        // sets 0x1 and so skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.displayGif(this.ivGif, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivGif.getContext(), com.alvevex.ytvip.R.drawable.ic_gif_living_25));
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
