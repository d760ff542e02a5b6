/*
 * Fills the seckill order header from a flash-sale bean and routes a click on view 3 to the click
 * handler. The flash-sale setter sets bit 0x1 and the click setter sets bit 0x2. executeBindings
 * redraws texts and visibility only for 0x1 or the full-refresh bit 0x4, and wires the click
 * listener and bell icon only on a full refresh. The handler is never bound into a view:
 * _internalCallbackOnClick reads mClick at click time, so a later setClick takes effect without a
 * redraw.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.generated.callback.OnClickListener;
import com.alvevex.ytvip.ui.binding.TextViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick;

public class ViewCourseDetailHeaderSnakeSeckillOrderBindingImpl extends ViewCourseDetailHeaderSnakeSeckillOrderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so all six views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RoundLinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RoundTextView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewCourseDetailHeaderSnakeSeckillOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCourseDetailHeaderSnakeSeckillOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RoundLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RoundTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only one that attaches the listener and the
                // icon.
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
        // Ids 48 and 17 map to the two setters; any other id returns false.
        if (48 == variableId) {
            setFlashSale((CourseDetailBean.FlashSaleInfoBean.FlashSaleBean) variable);
        }
        else if (17 == variableId) {
            setClick((CourseDetailProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable CourseDetailProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 makes hasPendingBindings true but changes no view, because the handler is
            // read on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setFlashSale(@Nullable CourseDetailBean.FlashSaleInfoBean.FlashSaleBean FlashSale) {
        this.mFlashSale = FlashSale;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDetailBean.FlashSaleInfoBean.FlashSaleBean flashSale = mFlashSale;
        String flashSaleStartTime = null;
        boolean flashSaleIsSubscribeNot = false;
        String seckillQuantityText = null;
        String activityStartTimeText = null;
        int flashSaleFakeQuantity = 0;
        boolean flashSaleIsSubscribe = false;

        // 0x5 covers a bean change or a full refresh; a click change alone skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null bean, subscribe is false, the start time is null and the quantity is 0,
            // and these feed the format strings.
            if (flashSale != null) {
                flashSaleIsSubscribe = flashSale.isIs_subscribe();
                flashSaleStartTime = flashSale.getStart_time();
                flashSaleFakeQuantity = flashSale.getFake_quantity();
            }
            flashSaleIsSubscribeNot = !flashSaleIsSubscribe;
            // Both texts come from format resources: the start time fills
            // R.string.activity_start_time and the boxed quantity fills R.string.seckill_quantity,
            // e.g. 30 is inserted into that resource.
            activityStartTimeText = mboundView2.getResources().getString(R.string.activity_start_time, flashSaleStartTime);
            seckillQuantityText = mboundView1.getResources().getString(R.string.seckill_quantity, Integer.valueOf(flashSaleFakeQuantity));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, seckillQuantityText);
            TextViewBindingAdapter.setText(this.mboundView2, activityStartTimeText);
            // View 3 gets the negated subscribe flag and view 5 the flag itself, so the two always
            // get opposite values.
            ViewBindingKt.setGone(this.mboundView3, flashSaleIsSubscribeNot);
            ViewBindingKt.setGone(this.mboundView5, flashSaleIsSubscribe);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            // The listener and icon font do not depend on data, so they are set only when a full
            // refresh runs.
            TextViewBindingKt.setIconFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.icon_bell));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CourseDetailProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;
        // sourceId is not checked, since there is only one callback; with no handler set the click
        // is dropped, otherwise seckillBook is called with 1.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.seckillBook(1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flashSale
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
