/*
 * Fills the avatar, nickname, rank text and learned-word count of the fragment_rank_list views
 * from a RankInfo. setRankInfo, or setVariable with the rankInfo id, stores the value, sets bit
 * 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits, reads each field once, chooses the rank text from the onList flag and writes
 * all four views together. The list, the bottom bar and the action view are only located, never
 * written here.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRankListBindingImpl extends FragmentRankListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; of the eight slots, 0 is the root, slots 1 to 4 are found by tag
        // and slots 5 to 7 by the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rcv_content, 5);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_bottom, 6);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_action, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 and onFieldChange always returns false, so a change inside a
        // RankInfo only shows after setRankInfo is called again.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // These views and the root were located by lookup tags, which are cleared once the views
        // are held.
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNickName.setTag(null);
        this.tvRank.setTag(null);
        this.tvWordsCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it alone passes the 0x3 test in
                // executeBindings, so every view is rewritten even when rankInfo has not changed,
                // and it replaces the all-ones start value.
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

    // 137 is the id of the rankInfo variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (137 == variableId) {
            setRankInfo((com.alvevex.ytvip.bean.exercise.words.RankInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankInfo(@Nullable com.alvevex.ytvip.bean.exercise.words.RankInfo RankInfo) {
        // The value is stored before the flag is set, so the rebind that follows reads the new
        // value.
        this.mRankInfo = RankInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable accepts.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setRankInfo that races with this pass sets
            // its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean rankInfo_OnList = null;
        java.lang.Integer rankInfo_MyLearnedCount = null;
        java.lang.String rankInfoGetFace = null;
        com.alvevex.ytvip.bean.exercise.words.RankInfo rankInfo = mRankInfo;
        java.lang.String rankInfoGetNickname = null;
        java.lang.String stringValueOfRankInfoMyLearnedCount = null;
        java.lang.String stringValueOfRankInfoRank = null;
        java.lang.Integer box_rankInfoRank = null;
        boolean rankInfoOnList = false;
        java.lang.String rankInfoOnListRankInfoRank = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null rankInfo all four reads stay null, and safeUnbox below turns the
                // null onList into false.
                if (rankInfo != null) {
                    // read rankInfo.onList
                    rankInfo_OnList = rankInfo.getOnList();
                    // read rankInfo.myLearnedCount
                    rankInfo_MyLearnedCount = rankInfo.getMyLearnedCount();
                    // read rankInfo.face
                    rankInfoGetFace = rankInfo.getFace();
                    // read rankInfo.nickname
                    rankInfoGetNickname = rankInfo.getNickname();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(rankInfo.onList)
                rankInfoOnList = androidx.databinding.ViewDataBinding.safeUnbox(rankInfo_OnList);
            // Bits 0x4 and 0x8 are set only in the local copy and record which branch the rank
            // text needs; 0x8 gates the rank read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(rankInfoOnList) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read "已背词 " + rankInfo.myLearnedCount
                stringValueOfRankInfoMyLearnedCount = ("已背词 ") + (rankInfo_MyLearnedCount);
        }
        // Rank is read only when onList is true, so it is never read when the fallback text will
        // be shown; a null rank gives null text.
        if ((dirtyFlags & 0x8L) != 0) {

                if (rankInfo != null) {
                    // read rankInfo.rank
                    box_rankInfoRank = rankInfo.getRank();
                }

                // read rankInfo.rank.toString()
                stringValueOfRankInfoRank = (box_rankInfoRank) != null ? (box_rankInfoRank).toString() : null;
        }
        // Example: with onList true and rank 12, tvRank gets 12; with onList false or null, or
        // with no rankInfo at all, it gets the fixed fallback text instead.
        if ((dirtyFlags & 0x3L) != 0) {

                // read rankInfo.onList ? rankInfo.rank.toString() : "未上榜"
                rankInfoOnListRankInfoRank = ((rankInfoOnList) ? (stringValueOfRankInfoRank) : ("未上榜"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written together whenever bit 0x1 or 0x2 was set, and nothing is
            // written when neither was; the face string is handed to display as is, even when
            // null.
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivAvatar, rankInfoGetFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, rankInfoGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, rankInfoOnListRankInfoRank);
            // The word count is the fixed prefix followed by the count, so a myLearnedCount of 340
            // shows as the prefix then 340.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWordsCount, stringValueOfRankInfoMyLearnedCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): rankInfo.onList ? rankInfo.rank.toString() : "未上榜"
        flag 3 (0x8L): rankInfo.onList ? rankInfo.rank.toString() : "未上榜"
    flag mapping end*/
}
