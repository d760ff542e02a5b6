/*
 * Writes a check-in rank entry into its row: rank number, badge, avatar, total days, make-up
 * count, name text and name color. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of the bits, clears them and updates
 * only the views whose inputs changed. The bean's enableShow and getNameDesc take isSelf as an
 * argument, so a change to either bean or isSelf recomputes the name and the rank visibility. A
 * change to titleColor alone touches only the name color.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemCheckInRankBindingImpl extends ItemCheckInRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top_badge, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemCheckInRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indices 0 through 7, with views taken from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCheckInRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because none of the bound values is observed for changes. The
        // slot order must match the base constructor's parameters: for example, slot 3 becomes
        // rivAvatar and slot 1 becomes tvRank.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate the bound views in the layout.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rivAvatar.setTag(null);
        this.tvCheckInDays.setTag(null);
        this.tvMakeUpCard.setTag(null);
        this.tvRank.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can return it.
        setRootTag(root);
        // Forces one full pass so every view is written once, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Every mask tested in executeBindings includes it,
                // so the next pass rewrites all views.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller can tell that this layout does not declare that variable. A
        // value of the wrong type fails the cast.
        if (7 == variableId) {
            setBean((com.alvevex.ytvip.bean.CheckInRankItem) variable);
        }
        else if (93 == variableId) {
            setIsSelf((java.lang.Boolean) variable);
        }
        else if (188 == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.alvevex.ytvip.bean.CheckInRankItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 selects the bean-dependent blocks. The lock keeps this update from
            // interleaving with the snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsSelf(@Nullable java.lang.Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            // Bit 0x2 alone reaches only the 0xb block, so the counts and avatar are not
            // recomputed for an isSelf change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(@Nullable java.lang.Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            // Bit 0x4 reaches only the 0xc blocks, which set the name color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock. A setter that runs during this pass
        // therefore leaves a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.CheckInRankItem bean = mBean;
        java.lang.Boolean isSelf = mIsSelf;
        java.lang.Integer titleColor = mTitleColor;
        boolean rankBadgeGone = false;
        java.lang.String checkInDaysText = null;
        java.lang.String makeUpCardText = null;
        java.lang.String rankText = null;
        java.lang.String beanFace = null;
        boolean beanEnableShow = false;
        java.lang.String beanNameDesc = null;
        int titleColorUnboxed = 0;

        // 0xb is bean, isSelf or invalidate-all, because enableShow and getNameDesc depend on both
        // bean and isSelf.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0x9 is bean or invalidate-all. The counts and avatar depend only on bean.
            if ((dirtyFlags & 0x9L) != 0) {
                java.lang.Integer beanRank = null;
                java.lang.Integer beanTotalPunchDays = null;
                java.lang.Integer beanReplacePunchDays = null;
                if (bean != null) {
                    // read bean.rank
                    beanRank = bean.getRank();
                    // read bean.totalPunchDays
                    beanTotalPunchDays = bean.getTotalPunchDays();
                    // read bean.face
                    beanFace = bean.getFace();
                    // read bean.replacePunchDays
                    beanReplacePunchDays = bean.getReplacePunchDays();
                }
                // safeUnbox turns a null Integer into 0, so a null bean shows "0", "0天" and
                // "补卡0次". For example, rank 3, totalPunchDays 12 and replacePunchDays 2 give "3",
                // "12天" and "补卡2次".
                int rankUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(beanRank);
                int totalPunchDaysUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(beanTotalPunchDays);
                int replacePunchDaysUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(beanReplacePunchDays);

                rankText = java.lang.String.valueOf(rankUnboxed);
                // the badge frame is hidden when there is no rank
                rankBadgeGone = rankUnboxed == 0;
                checkInDaysText = java.lang.String.valueOf(totalPunchDaysUnboxed) + "天";
                makeUpCardText = "补卡" + java.lang.String.valueOf(replacePunchDaysUnboxed) + "次";
            }
            // A null isSelf unboxes to false before it is passed to the bean.
            boolean isSelfUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelf);
            // With a null bean, beanEnableShow stays false and beanNameDesc stays null, so the
            // name text is cleared.
            if (bean != null) {
                // read bean.enableShow(isSelf)
                beanEnableShow = bean.enableShow(isSelfUnboxed);
                // read bean.getNameDesc(isSelf)
                beanNameDesc = bean.getNameDesc(isSelfUnboxed);
            }
        }
        // 0xc is titleColor or invalidate-all. A null color unboxes to 0, which is a fully
        // transparent color int.
        if ((dirtyFlags & 0xcL) != 0) {
                // read titleColor
            titleColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(titleColor);
        }
        // Calling only setTitleColor leaves the flags at 0x4, so this block and the next are
        // skipped and only the text color changes.
        if ((dirtyFlags & 0x9L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView2, rankBadgeGone);
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.displayRound(this.rivAvatar, beanFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInDays, checkInDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMakeUpCard, makeUpCardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, rankText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // tvRank's gone state follows bean.enableShow(isSelf), separately from the badge frame
            // above, which follows rank being 0.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvRank, beanEnableShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, beanNameDesc);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvUserName.setTextColor(titleColorUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isSelf
        flag 2 (0x4L): titleColor
        flag 3 (0x8L): null
    flag mapping end*/
}
