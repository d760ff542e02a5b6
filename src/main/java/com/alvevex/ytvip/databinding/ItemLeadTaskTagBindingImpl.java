/*
 * Turns a task type string and a live status into values passed to setGone for the tag item's
 * views, and shows an animated icon. Each setter stores its value, sets its dirty bit (0x1 for
 * status, 0x2 for type), notifies observers and requests a rebind. executeBindings later copies
 * and clears the flags under the lock and recomputes only what the dirty bits reach. The type
 * alone drives views 5 to 12, while views 1, 3 and 4 depend on both inputs, because the status is
 * read only for live types. The constructor maps thirteen views and ends with invalidateAll, so
 * the first pass runs every branch.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLeadTaskTagBindingImpl extends ItemLeadTaskTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView3;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView4;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView5;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView6;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView7;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView8;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView9;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView10;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    public ItemLeadTaskTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, all found by position because there are no includes and no id map; slot
        // 0 is the root frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemLeadTaskTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (com.flyco.roundview.RoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.flyco.roundview.RoundTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.flyco.roundview.RoundTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.flyco.roundview.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.flyco.roundview.RoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.flyco.roundview.RoundTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.flyco.roundview.RoundTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.flyco.roundview.RoundTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.flyco.roundview.RoundTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.flyco.roundview.RoundTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no source variable and is the only bit that draws the icon in view
                // 2. It also lies inside the 0x7 and 0x6 masks, so every branch recomputes.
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
        // Ids 106 and 192 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (106 == variableId) {
            setLiveStatus((java.lang.Integer) variable);
        }
        else if (192 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveStatus(@Nullable java.lang.Integer LiveStatus) {
        this.mLiveStatus = LiveStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told before the rebind is requested; the views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then cleared under the lock, so a setter called during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer liveStatus = mLiveStatus;
        java.lang.String type = mType;
        boolean typeCsClassTest = false;
        boolean typeCsStageTest = false;
        boolean typeCsChapterTest = false;
        boolean typeImgText = false;
        boolean typeCsVideo = false;
        boolean typeCsWordPackage = false;
        boolean typeExQuestions = false;
        boolean typeNotTaskSupport = false;
        boolean typeCsLiving = false;
        boolean typeTaskLive = false;
        boolean isLiveTask = false;
        int safeUnboxLiveStatus = 0;
        boolean liveStatusNot2 = false;
        boolean liveStatusIs2 = false;
        boolean liveStatusIs3 = false;
        boolean liveStatusNot3 = false;
        boolean liveStatusNot2AndNot3 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Only a type change (0x2) or full invalidation (0x4) recomputes these. A status-only
            // change leaves them false and also skips their setGone calls below.
            if ((dirtyFlags & 0x6L) != 0) {
                typeCsClassTest = "cs_class_test".equals(type);
                typeCsStageTest = "cs_stage_test".equals(type);
                typeCsChapterTest = "cs_chapter_test".equals(type);
                typeImgText = "img_text".equals(type);
                // Negated, so view 12 receives true exactly when taskTypeSupport rejects the type.
                typeNotTaskSupport = !com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo.Task.taskTypeSupport(type);
                typeCsVideo = "cs_video".equals(type);
                typeCsWordPackage = "cs_word_package".equals(type);
                typeExQuestions = "ex_questions".equals(type);
            }
            // Computed on any dirty input, because isLiveTask needs it even when only the status
            // changed.
            typeCsLiving = "cs_living".equals(type);
            if (typeCsLiving) {
                // Chooses the bit that decides whether task_live has to be tested, which happens
                // only when cs_living is false.
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // For cs_living this stays false and is not needed, because isLiveTask is already
            // true.
            typeTaskLive = "task_live".equals(type);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // a task counts as live when it is "cs_living" or "task_live"
            isLiveTask = typeCsLiving ? true : typeTaskLive;
            if (isLiveTask) {
                // Live types request the three status comparisons through bits 0x40, 0x100 and
                // 0x400. Non-live types set only the false-side bits, so the 0x540 check below
                // skips unboxing.
                dirtyFlags |= 0x40L | 0x100L | 0x400L;
            } else {
                dirtyFlags |= 0x20L | 0x80L | 0x200L;
            }
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // safeUnbox turns a null status into 0, so a live task with no status counts as
            // neither 2 nor 3.
            safeUnboxLiveStatus = androidx.databinding.ViewDataBinding.safeUnbox(liveStatus);
            if ((dirtyFlags & 0x40L) != 0) {
                liveStatusNot2 = safeUnboxLiveStatus != 2;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                liveStatusIs3 = safeUnboxLiveStatus == 3;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                liveStatusIs2 = safeUnboxLiveStatus == 2;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Forces all three results to false for non-live types, whatever the status. For
            // example, type img_text with status 2 passes false to views 1, 3 and 4.
            liveStatusNot2 = isLiveTask ? liveStatusNot2 : false;
            liveStatusIs2 = isLiveTask ? liveStatusIs2 : false;
            liveStatusIs3 = isLiveTask ? liveStatusIs3 : false;
            if (liveStatusNot2) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        // Status 3 is tested only once the status is known not to be 2, since not2AndNot3 is false
        // otherwise.
        if ((dirtyFlags & 0x1000L) != 0) {
            liveStatusNot3 = androidx.databinding.ViewDataBinding.safeUnbox(liveStatus) != 3;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked case: with type task_live and a null status, the status unboxes to 0, so not2
            // and not3 are both true; view 4 receives true and views 1 and 3 receive false. With
            // status 2, only view 1 receives true.
            liveStatusNot2AndNot3 = liveStatusNot2 ? liveStatusNot3 : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty input, because these three depend on both type and status.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView1, liveStatusIs2);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView3, liveStatusIs3);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView4, liveStatusNot2AndNot3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Views 5 to 11 each test a different literal, so at most one of them receives true
            // for a given type, while view 12 follows taskTypeSupport.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView10, typeExQuestions);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView11, typeImgText);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView12, typeNotTaskSupport);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView5, typeCsVideo);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView6, typeCsChapterTest);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView7, typeCsClassTest);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView8, typeCsStageTest);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView9, typeCsWordPackage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only bit 0x4 reaches this line, so the icon is set at construction and after
            // invalidateAll, never by the setters.
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.displayGif(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), com.alvevex.ytvip.R.drawable.ic_gif_living));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveStatus
        flag 1 (0x2L): type
        flag 2 (0x4L): null
        flag 3 (0x8L): "cs_living".equals(type) is false
        flag 4 (0x10L): "cs_living".equals(type) is true
        flags 5, 7, 9 (0x20L, 0x80L, 0x200L): isLiveTask is false
        flags 6, 8, 10 (0x40L, 0x100L, 0x400L): isLiveTask is true
        flag 11 (0x800L): liveStatusNot2 is false
        flag 12 (0x1000L): liveStatusNot2 is true
    flag mapping end*/
}
