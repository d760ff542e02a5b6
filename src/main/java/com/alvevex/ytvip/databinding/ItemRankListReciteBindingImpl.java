/*
 * Fills one recite ranking row from a RankInfo.Data. setRank, reached directly or via setVariable,
 * stores the entry, sets bit 0x1 and requests a rebind, and the next executeBindings reads face,
 * nickname and learned count into the avatar and two text views held only here. invalidateAll sets
 * bit 0x2 for a full refresh, and tv_sort is located but never written here.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemRankListReciteBindingImpl extends ItemRankListReciteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are taken by the root, avatar and two texts through their binding tags, so
        // the one id lookup puts tv_sort at slot 4 and the array needs 5 entries.
        sViewsWithIds.put(R.id.tv_sort, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRankListReciteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRankListReciteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is also rllRoot; a local field count of 0 means nothing observable is
        // tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rllRoot.setTag(null);
        setRootTag(root);
        // Running invalidateAll here guarantees an initial pass, which binds nulls if no rank has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1 bit, which loses nothing because both
                // bits take the same branch in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 136: id of the "rank" variable
        if (136 == variableId) {
            setRank((com.alvevex.ytvip.bean.exercise.words.RankInfo.Data) variable);
        }
        else {
            // Other ids report false; a value of the wrong type for id 136 throws on the cast
            // above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(@Nullable com.alvevex.ytvip.bean.exercise.words.RankInfo.Data Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property changes hear about the new rank apart from the view rebind
        // requested next.
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setRank during the pass
            // raises new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankFace = null;
        java.lang.String rankNickname = null;
        java.lang.String rankLearnedCountToString = null;
        java.lang.Integer rankLearnedCount = null;
        com.alvevex.ytvip.bean.exercise.words.RankInfo.Data rank = mRank;

        // The mask 0x3 covers the rank bit and the full-refresh bit, so either one redoes every
        // read and write below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rank != null) {
                    // read rank.face
                    rankFace = rank.getFace();
                    // read rank.nickname
                    rankNickname = rank.getNickname();
                    // read rank.learnedCount
                    rankLearnedCount = rank.getLearnedCount();
                }

                // The count is boxed and the text adapter takes a CharSequence, so it is converted
                // only when present; 7 becomes "7", and null stays null.
                if (rankLearnedCount != null) {
                    // read rank.learnedCount.toString()
                    rankLearnedCountToString = rankLearnedCount.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivAvatar, rankFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rankNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rankLearnedCountToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): null
    flag mapping end*/
}
