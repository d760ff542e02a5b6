/*
 * Binds one ReciteWordBean to the share popup that shows a day's word-recitation figures. The
 * constructor places the inflated views in fixed slots. setShareItem stores the bean and marks it
 * dirty, and executeBindings later copies the bean's date, counts, rates and QR code value onto
 * six views. All state is one dirty-flag word guarded by synchronized(this): bit 0x1 means the
 * bean changed and bit 0x2 means everything must be rebound. Setters only schedule work, so the
 * text changes when the scheduled rebind runs, not inside setShareItem.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class PopupShareEntoolMrcjBindingImpl extends PopupShareEntoolMrcjBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 7 to 25. The seven bound views
        // take slots 0 to 6, so the array covers indices 0 through 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pictorial, 7);
        sViewsWithIds.put(R.id.ll_top, 8);
        sViewsWithIds.put(R.id.ic_head, 9);
        sViewsWithIds.put(R.id.cl_content, 10);
        sViewsWithIds.put(R.id.tv_fxdc, 11);
        sViewsWithIds.put(R.id.ll_xfdc, 12);
        sViewsWithIds.put(R.id.hor_line, 13);
        sViewsWithIds.put(R.id.fxrsl, 14);
        sViewsWithIds.put(R.id.ll_fxrsl, 15);
        sViewsWithIds.put(R.id.xxdc, 16);
        sViewsWithIds.put(R.id.ll_xxdc_content, 17);
        sViewsWithIds.put(R.id.xcrsl, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.tv_desc, 21);
        sViewsWithIds.put(R.id.iv_close, 22);
        sViewsWithIds.put(R.id.lin_bottom, 23);
        sViewsWithIds.put(R.id.rcv_content, 24);
        sViewsWithIds.put(R.id.tv_cancel, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTodayDate;
    @NonNull
    private final android.widget.TextView tvReviewTotalCount;
    @NonNull
    private final android.widget.TextView tvReviewKnowRate;
    @NonNull
    private final android.widget.TextView tvNewTotalCount;
    @NonNull
    private final android.widget.TextView tvNewFirstKnowRate;
    @NonNull
    private final android.widget.ImageView ivDownloadQrcode;

    public PopupShareEntoolMrcjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 26 must stay one above the highest index used in sViewsWithIds (25); a
        // smaller count would leave the later views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PopupShareEntoolMrcjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is registered. The casts pick
        // each id-only view out of its slot, for example bindings[10] is the content
        // ConstraintLayout and bindings[24] the RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view has its tag cleared right after it is taken from its slot, so the tag no
        // longer carries binding bookkeeping.
        this.rootLayout.setTag(null);
        this.tvTodayDate = (android.widget.TextView) bindings[1];
        this.tvTodayDate.setTag(null);
        this.tvReviewTotalCount = (android.widget.TextView) bindings[2];
        this.tvReviewTotalCount.setTag(null);
        this.tvReviewKnowRate = (android.widget.TextView) bindings[3];
        this.tvReviewKnowRate.setTag(null);
        this.tvNewTotalCount = (android.widget.TextView) bindings[4];
        this.tvNewTotalCount.setTag(null);
        this.tvNewFirstKnowRate = (android.widget.TextView) bindings[5];
        this.tvNewFirstKnowRate.setTag(null);
        this.ivDownloadQrcode = (android.widget.ImageView) bindings[6];
        this.ivDownloadQrcode.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here replaces the all-ones starting value with 0x2, so the first
        // rebind writes every view even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a full invalidation drops any partial
                // bits; 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use. Any nonzero bit, including
            // 0x2 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 150 is accepted and routed to setShareItem; every other id returns
        // false so the caller knows the variable was not applied.
        if (150 == variableId) {
            setShareItem((com.alvevex.ytvip.bean.exercise.words.ReciteWordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareItem(@Nullable com.alvevex.ytvip.bean.exercise.words.ReciteWordBean ShareItem) {
        // The bean is stored before the dirty bit is set, so the scheduled rebind reads the new
        // reference. Null is accepted and flows into executeBindings like any bean.
        this.mShareItem = ShareItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses the same id, 150, that setVariable checks.
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no child change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter racing with this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shareItemNewFirstKnowRate = null;
        java.lang.String shareItemDownloadQrcode = null;
        java.lang.Integer shareItemNewTotalCount = null;
        java.lang.String shareItemNewTotalCountString = null;
        java.lang.String shareItemReviewKnowRate = null;
        java.lang.String shareItemTodayDate = null;
        com.alvevex.ytvip.bean.exercise.words.ReciteWordBean shareItem = mShareItem;
        java.lang.Integer shareItemReviewTotalCount = null;
        java.lang.String shareItemReviewTotalCountString = null;

        // Mask 0x3 matches either a new bean (0x1) or a full invalidation (0x2); both cases
        // recompute all six values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value stays null. The concatenations below then turn the
                // four count and rate fields into the text "null".
                if (shareItem != null) {
                    // read shareItem.newFirstKnowRate
                    shareItemNewFirstKnowRate = shareItem.getNewFirstKnowRate();
                    // read shareItem.downloadQrcode
                    shareItemDownloadQrcode = shareItem.getDownloadQrcode();
                    // read shareItem.newTotalCount
                    shareItemNewTotalCount = shareItem.getNewTotalCount();
                    // read shareItem.reviewKnowRate
                    shareItemReviewKnowRate = shareItem.getReviewKnowRate();
                    // read shareItem.todayDate
                    shareItemTodayDate = shareItem.getTodayDate();
                    // read shareItem.reviewTotalCount
                    shareItemReviewTotalCount = shareItem.getReviewTotalCount();
                }


                // read (`` + shareItem.newFirstKnowRate)
                shareItemNewFirstKnowRate = ("" + shareItemNewFirstKnowRate);
                // read (`` + shareItem.newTotalCount)
                shareItemNewTotalCountString = ("" + shareItemNewTotalCount);
                // read (`` + shareItem.reviewKnowRate)
                shareItemReviewKnowRate = ("" + shareItemReviewKnowRate);
                // read (`` + shareItem.reviewTotalCount)
                shareItemReviewTotalCountString = ("" + shareItemReviewTotalCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayDate, shareItemTodayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewFirstKnowRate, shareItemNewFirstKnowRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewTotalCount, shareItemNewTotalCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewKnowRate, shareItemReviewKnowRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewTotalCount, shareItemReviewTotalCountString);
            // The QR code value goes to the app's display helper rather than setText, since the
            // target is an ImageView.
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivDownloadQrcode, shareItemDownloadQrcode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareItem
        flag 1 (0x2L): null
    flag mapping end*/
}
