/*
 * Fills the pictorial exercise share popup from one ExerciseShare. The constructor maps 22 slots,
 * four of which are included description rows. executeBindings writes text and images to the
 * popup's own views, pushes a fixed title and a bean value into each row, and then lets each row
 * bind itself. One dirty-flag word, guarded by synchronized(this), tracks six causes: bits 0x1 to
 * 0x8 for the four rows, 0x10 for a new bean, and 0x20 for a full invalidation. The lifecycle
 * owner, invalidation and the pending check are each passed on to all four rows.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class PopupSharePictorialExerciseBindingImpl extends PopupSharePictorialExerciseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots: 0 to 12 hold bound views, 13 to 16 the included rows, and 17 to 21 the
        // id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // All four includes use item_exercise_pop_desc. They sit under the view in slot 9, the
        // content ConstraintLayout, and fill slots 13 to 16 in order.
        sIncludes.setIncludes(9, 
            new String[] {"item_exercise_pop_desc", "item_exercise_pop_desc", "item_exercise_pop_desc", "item_exercise_pop_desc"},
            new int[] {13, 14, 15, 16},
            new int[] {com.alvevex.ytvip.R.layout.item_exercise_pop_desc, com.alvevex.ytvip.R.layout.item_exercise_pop_desc, com.alvevex.ytvip.R.layout.item_exercise_pop_desc, com.alvevex.ytvip.R.layout.item_exercise_pop_desc});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pictorial, 17);
        sViewsWithIds.put(R.id.iv_come_on, 18);
        sViewsWithIds.put(R.id.iv_close, 19);
        sViewsWithIds.put(R.id.lin_bottom, 20);
        sViewsWithIds.put(R.id.rcv_content, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.flyco.roundview.RoundTextView tvFullMarks;
    @NonNull
    private final android.widget.TextView tvParticipantCnt;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvSubTitle;
    @NonNull
    private final android.widget.TextView tvFreeTime;
    @NonNull
    private final android.widget.TextView tvLiveTime;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

    public PopupSharePictorialExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 22 must stay above the highest index used, 21 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PopupSharePictorialExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one slot per included row, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (com.alvevex.ytvip.databinding.ItemExercisePopDescBinding) bindings[13]
            , (com.alvevex.ytvip.databinding.ItemExercisePopDescBinding) bindings[14]
            , (com.alvevex.ytvip.databinding.ItemExercisePopDescBinding) bindings[15]
            , (com.alvevex.ytvip.databinding.ItemExercisePopDescBinding) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        this.flCj.setTag(null);
        this.flContent.setTag(null);
        // Makes this binding the container of each included row.
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        setContainedBinding(this.item3);
        setContainedBinding(this.item4);
        this.ivAvatar.setTag(null);
        this.ivComeOnLive.setTag(null);
        this.ivQrCode.setTag(null);
        // Views with bound values are read from their slots and have their tags cleared. The
        // id-only views in slots 17 to 21 are not touched here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFullMarks = (com.flyco.roundview.RoundTextView) bindings[11];
        this.tvFullMarks.setTag(null);
        this.tvParticipantCnt = (android.widget.TextView) bindings[2];
        this.tvParticipantCnt.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.tvSubTitle = (android.widget.TextView) bindings[5];
        this.tvSubTitle.setTag(null);
        this.tvFreeTime = (android.widget.TextView) bindings[6];
        this.tvFreeTime.setTag(null);
        this.tvLiveTime = (android.widget.TextView) bindings[7];
        this.tvLiveTime.setTag(null);
        this.layoutContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first pass writes the constant row titles and all bean-driven values,
        // even with no bean set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment clears any row or bean bits; 0x20 alone still satisfies both the
                // 0x20 and the 0x30 tests in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Each row is invalidated too, so its next pass rewrites everything it shows.
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The popup counts as pending if any of the four rows still has work, even when its own
        // flags are zero.
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 150 is accepted, with the value cast to ExerciseShare; any other id returns
        // false.
        if (150 == variableId) {
            setShareItem((com.alvevex.ytvip.bean.ExerciseShare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareItem(@Nullable com.alvevex.ytvip.bean.ExerciseShare ShareItem) {
        this.mShareItem = ShareItem;
        synchronized(this) {
            // Bit 0x10 passes the 0x30 checks but not the 0x20 check, so a new bean updates the
            // values while the row titles stay as last written.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down ties each row to the same lifecycle owner as the popup.
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case maps one row's local field index to its own dirty bit: row 1 to 0x1,
                // row 2 to 0x2, row 3 to 0x4 and row 4 to 0x8.
                return onItem1Changed((com.alvevex.ytvip.databinding.ItemExercisePopDescBinding) object, fieldId);
            case 1 :
                return onItem2Changed((com.alvevex.ytvip.databinding.ItemExercisePopDescBinding) object, fieldId);
            case 2 :
                return onItem3Changed((com.alvevex.ytvip.databinding.ItemExercisePopDescBinding) object, fieldId);
            case 3 :
                return onItem4Changed((com.alvevex.ytvip.databinding.ItemExercisePopDescBinding) object, fieldId);
        }
        return false;
    }
        private boolean onItem1Changed(com.alvevex.ytvip.databinding.ItemExercisePopDescBinding item1, int fieldId) {
            // Only field id 0 sets the bit and returns true; any other id from the row is ignored
            // and returns false.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onItem2Changed(com.alvevex.ytvip.databinding.ItemExercisePopDescBinding item2, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onItem3Changed(com.alvevex.ytvip.databinding.ItemExercisePopDescBinding item3, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onItem4Changed(com.alvevex.ytvip.databinding.ItemExercisePopDescBinding item4, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The flags are snapshotted and reset under the lock, so bits set during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.ExerciseShare.Live shareItemLive = null;
        java.lang.String shareItemUserScore = null;
        java.lang.String shareItemFullMarksJavaLangString = null;
        java.lang.String shareItemFace = null;
        boolean shareItemLiveJavaLangObjectNull = false;
        java.lang.String shareItemAccuracyJavaLangString = null;
        java.lang.String shareItemRank = null;
        java.lang.String shareItemAccuracy = null;
        com.alvevex.ytvip.bean.ExerciseShare shareItem = mShareItem;
        java.lang.String shareItemParticipantCnt = null;
        java.lang.String shareItemFreeTime = null;
        java.lang.String shareItemFullMarks = null;
        java.lang.String shareItemSurpassedCnt = null;
        java.lang.String shareItemDeeplinkQrCode = null;
        java.lang.String shareItemTitle = null;
        java.lang.String shareItemSubTitle = null;
        java.lang.String shareItemLiveTime = null;

        if ((dirtyFlags & 0x30L) != 0) {



                // With a null bean every field, live included, stays null, so the live flag
                // computed below is false.
                if (shareItem != null) {
                    // read shareItem.freeTime
                    shareItemFreeTime = shareItem.getFreeTime();
                    // read shareItem.accuracy
                    shareItemAccuracy = shareItem.getAccuracy();
                    // read shareItem.participantCnt
                    shareItemParticipantCnt = shareItem.getParticipantCnt();
                    // read shareItem.live
                    shareItemLive = shareItem.getLive();
                    // read shareItem.userScore
                    shareItemUserScore = shareItem.getUserScore();
                    // read shareItem.face
                    shareItemFace = shareItem.getFace();
                    // read shareItem.surpassedCnt
                    shareItemSurpassedCnt = shareItem.getSurpassedCnt();
                    // read shareItem.fullMarks
                    shareItemFullMarks = shareItem.getFullMarks();
                    // read shareItem.rank
                    shareItemRank = shareItem.getRank();
                    // read shareItem.subTitle
                    shareItemSubTitle = shareItem.getSubTitle();
                    // read shareItem.deeplinkQrCode
                    shareItemDeeplinkQrCode = shareItem.getDeeplinkQrCode();
                    // read shareItem.liveTime
                    shareItemLiveTime = shareItem.getLiveTime();
                    // read shareItem.title
                    shareItemTitle = shareItem.getTitle();
                }


                // read (shareItem.accuracy) + ("%")
                shareItemAccuracyJavaLangString = (shareItemAccuracy) + ("%");
            // One boolean, whether live is non-null, drives the setGone calls for both
            // ivComeOnLive and tvLiveTime, so those two views always receive the same value.
            shareItemLiveJavaLangObjectNull = (shareItemLive) != (null);
                // read ("满") + (shareItem.fullMarks)
                shareItemFullMarksJavaLangString = ("满") + (shareItemFullMarks);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The row titles are constants and are written only on a full invalidation (0x20),
            // never when only a new bean arrives.
            this.item1.setTitle("得分");
            this.item2.setTitle("正确率");
            this.item3.setTitle("排名");
            this.item4.setTitle("超过考生");
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each row gets one bean value in the same order as the titles above: user score,
            // accuracy with its percent sign, rank, then surpassed count.
            this.item1.setDesc(shareItemUserScore);
            this.item2.setDesc(shareItemAccuracyJavaLangString);
            this.item3.setDesc(shareItemRank);
            this.item4.setDesc(shareItemSurpassedCnt);
            // The avatar and QR code values go to the app's display helper, which takes the
            // ImageView and the string.
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivAvatar, shareItemFace);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivComeOnLive, shareItemLiveJavaLangObjectNull);
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivQrCode, shareItemDeeplinkQrCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullMarks, shareItemFullMarksJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeTime, shareItemFreeTime);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvLiveTime, shareItemLiveJavaLangObjectNull);
            // tvLiveTime receives the live flag first and then its text. The text comes from the
            // bean's liveTime, not from the live object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveTime, shareItemLiveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipantCnt, shareItemParticipantCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, shareItemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, shareItemTitle);
        }
        // The rows bind last, after their title and desc are set, so their own pass picks up the
        // values written above.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): item2
        flag 2 (0x4L): item3
        flag 3 (0x8L): item4
        flag 4 (0x10L): shareItem
        flag 5 (0x20L): null
    flag mapping end*/
}
