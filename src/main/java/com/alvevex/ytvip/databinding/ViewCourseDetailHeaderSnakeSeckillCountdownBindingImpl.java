/*
 * Fills the seckill countdown header from a flash-sale bean: a price, a stock text, a
 * limited-quantity text and a countdown length computed from two timestamps. setFlashSale stores
 * the bean, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits, and
 * if 0x1 or the full-refresh bit 0x2 is set it rebuilds all four values. The constructor ends with
 * invalidateAll, so defaults are shown before any bean arrives.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

public class ViewCourseDetailHeaderSnakeSeckillCountdownBindingImpl extends ViewCourseDetailHeaderSnakeSeckillCountdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-mapped strike-through price view takes slot 5 and goes to the superclass; slots 0
        // to 4 are tagged views.
        sViewsWithIds.put(R.id.tv_price_strike, 5);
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
    private final CountdownView mboundView4;

    public ViewCourseDetailHeaderSnakeSeckillCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five tagged views plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCourseDetailHeaderSnakeSeckillCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CountdownView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass draws zero-based defaults, because no bean is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough to redraw, since executeBindings tests against 0x3.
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
        // Only id 48 is handled; any other id returns false.
        if (48 == variableId) {
            setFlashSale((CourseDetailBean.FlashSaleInfoBean.FlashSaleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlashSale(@Nullable CourseDetailBean.FlashSaleInfoBean.FlashSaleBean FlashSale) {
        this.mFlashSale = FlashSale;
        synchronized(this) {
            // Bit 0x1 records the bean change under the same lock that executeBindings uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so bits set by a concurrent
            // setter are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String flashSaleFakeQuantityText = null;
        String flashSaleStockText = null;
        String flashSalePriceText = null;
        long countdownTime = 0;
        CourseDetailBean.FlashSaleInfoBean.FlashSaleBean flashSale = mFlashSale;

        if ((dirtyFlags & 0x3L) != 0) {
            int flashSaleFakeQuantity = 0;
            int flashSaleStock = 0;
            Integer flashSalePriceX = null;
            long flashSaleEndTimestamp = 0;
            long flashSaleSystemTimestamp = 0;

            // A null bean leaves every input at zero and the boxed price null.
            if (flashSale != null) {
                flashSaleFakeQuantity = flashSale.getFake_quantity();
                flashSaleSystemTimestamp = flashSale.getSystem_timestamp();
                flashSaleEndTimestamp = flashSale.getEnd_timestamp();
                flashSalePriceX = flashSale.getPriceX();
                flashSaleStock = flashSale.getStock();
            }
            flashSaleFakeQuantityText = "\u9650\u91cf" + flashSaleFakeQuantity;
            // A null boxed price is shown as 0, so the text never reads "null".
            flashSalePriceText = "" + (flashSalePriceX != null ? flashSalePriceX : 0);
            flashSaleStockText = "\u8fd8\u5269" + flashSaleStock + "\u4eba";
            // The remaining time is the end minus the system timestamp, times 1000: an end of 1060
            // and a system time of 1000 give 60000. An end before the system time gives a negative
            // value, which is passed on as is.
            countdownTime = (flashSaleEndTimestamp - flashSaleSystemTimestamp) * 1000;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingKt.setPrice(this.mboundView1, flashSalePriceText, 14);
            TextViewBindingAdapter.setText(this.mboundView2, flashSaleStockText);
            TextViewBindingAdapter.setText(this.mboundView3, flashSaleFakeQuantityText);
            // setCountdownTime receives a duration here, whereas the group header passes an
            // absolute timestamp to setCountdownTimeStamp.
            CountdownViewBindingKt.setCountdownTime(this.mboundView4, countdownTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flashSale
        flag 1 (0x2L): null
    flag mapping end*/
}
