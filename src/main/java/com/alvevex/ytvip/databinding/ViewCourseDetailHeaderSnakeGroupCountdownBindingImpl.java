/*
 * Binds a piece-group info bean onto a nine-slot course header layout. It fills price,
 * grouped-count, restricted-count and sold-count texts, sets a countdown, and flips the visibility
 * of two images on the advance-notice flag. setPieceGroup stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings later snapshots and clears the bits and pushes the derived
 * values to views 1 to 7. The constructor ends with invalidateAll, so the first pass draws
 * defaults even before a bean is set.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.ui.binding.CountdownViewBindingKt;
import com.alvevex.ytvip.ui.binding.TextViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class ViewCourseDetailHeaderSnakeGroupCountdownBindingImpl extends ViewCourseDetailHeaderSnakeGroupCountdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the strike-through price view is found by id; it lands in slot 8 of the binding
        // array and goes to the superclass, while slots 0 to 7 are tagged views kept below.
        sViewsWithIds.put(R.id.tv_price_strike, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RoundTextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final CountdownView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;

    public ViewCourseDetailHeaderSnakeGroupCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight tagged views plus the id-mapped view at index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewCourseDetailHeaderSnakeGroupCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to find the view, and
        // setRootTag then links the root with this binding.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CountdownView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show zero-based texts before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them; 0x2 alone is enough,
                // because executeBindings redraws on any bit in 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 127 is the only id this binding accepts; any other id returns false so the caller knows
        // the variable does not belong here.
        if (127 == variableId) {
            setPieceGroup((CourseDetailBean.PieceGroupInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPieceGroup(@Nullable CourseDetailBean.PieceGroupInfoBean PieceGroup) {
        this.mPieceGroup = PieceGroup;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed, under the same lock that executeBindings
            // snapshots with.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never
        // anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long countdownTimestamp = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so a setter racing with this
            // pass is either seen now or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDetailBean.PieceGroupInfoBean pieceGroup = mPieceGroup;
        String pieceGroupPbdDataRestrictedNum = null;
        String pieceGroupPbdDataGroupedNumText = null;
        String pieceGroupPbdDataGroupPrice = null;
        String pieceGroupPbdDataSaledNumText = null;
        boolean pieceGroupPbdDataIsAdvanceNotice = false;
        boolean pieceGroupPbdDataIsAdvanceNoticeNot = false;
        CourseDetailBean.PieceGroupInfoBean.PbdDataBean pbdData = null;

        // A null bean or null pbd data keeps the zero defaults, which gives texts built from 0 and
        // takes the non-advance branch.
        if ((dirtyFlags & 0x3L) != 0) {
            if (pieceGroup != null) {
                pbdData = pieceGroup.getPbd_data();
            }
            int pieceGroupPbdDataRestrictedNum1 = 0;
            int pieceGroupPbdDataGroupedNum = 0;
            int pieceGroupPbdDataGroupPriceX = 0;
            int pieceGroupPbdDataSaledNum = 0;
            if (pbdData != null) {
                pieceGroupPbdDataIsAdvanceNotice = pbdData.isIs_advance_notice();
                pieceGroupPbdDataRestrictedNum1 = pbdData.getRestricted_num();
                pieceGroupPbdDataGroupedNum = pbdData.getGrouped_num();
                pieceGroupPbdDataGroupPriceX = pbdData.getGroup_price();
                pieceGroupPbdDataSaledNum = pbdData.getSaled_num();
            }
            // mark which timestamp is read below
            if (pieceGroupPbdDataIsAdvanceNotice) {
                // These bits live only in the local copy and pick which timestamp is fetched
                // below: an advance notice sets 0x8, so only the start timestamp is read and the
                // end stays 0.
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            pieceGroupPbdDataIsAdvanceNoticeNot = !pieceGroupPbdDataIsAdvanceNotice;
            pieceGroupPbdDataRestrictedNum = "\u9650\u91cf" + pieceGroupPbdDataRestrictedNum1;
            pieceGroupPbdDataGroupedNumText = pieceGroupPbdDataGroupedNum + "\u4eba\u6210\u56e2";
            // The price is passed as plain digits, e.g. 99 gives "99", and setPrice receives it
            // together with 14.
            pieceGroupPbdDataGroupPrice = "" + pieceGroupPbdDataGroupPriceX;
            pieceGroupPbdDataSaledNumText = "\u5df2\u552e" + pieceGroupPbdDataSaledNum;
        }
        long pieceGroupPbdDataStartTimestamp = (dirtyFlags & 0x8L) != 0 && pbdData != null ? pbdData.getStart_timestamp() : 0;
        long pieceGroupPbdDataEndTimestamp = (dirtyFlags & 0x4L) != 0 && pbdData != null ? pbdData.getEnd_timestamp() : 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Non-advance uses the end timestamp and advance uses the start; either value is
            // multiplied by 1000, so a start of 1200 yields 1200000.
            countdownTimestamp = (pieceGroupPbdDataIsAdvanceNoticeNot ? pieceGroupPbdDataEndTimestamp : pieceGroupPbdDataStartTimestamp) * 1000;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingKt.setPrice(this.mboundView1, pieceGroupPbdDataGroupPrice, 14);
            TextViewBindingAdapter.setText(this.mboundView2, pieceGroupPbdDataGroupedNumText);
            TextViewBindingAdapter.setText(this.mboundView3, pieceGroupPbdDataRestrictedNum);
            // setGone gets the negated flag for views 4 and 7 and the flag itself for view 6, so
            // views 6 and 7 always receive opposite values.
            ViewBindingKt.setGone(this.mboundView4, pieceGroupPbdDataIsAdvanceNoticeNot);
            TextViewBindingAdapter.setText(this.mboundView4, pieceGroupPbdDataSaledNumText);
            CountdownViewBindingKt.setCountdownTimeStamp(this.mboundView5, countdownTimestamp);
            ViewBindingKt.setGone(this.mboundView6, pieceGroupPbdDataIsAdvanceNotice);
            ViewBindingKt.setGone(this.mboundView7, pieceGroupPbdDataIsAdvanceNoticeNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pieceGroup
        flag 1 (0x2L): null
        flag 2 (0x4L): pieceGroup.pbdData.endTimestamp is read (not an advance notice)
        flag 3 (0x8L): pieceGroup.pbdData.startTimestamp is read (advance notice)
    flag mapping end*/
}
