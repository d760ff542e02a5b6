package com.alvevex.ytvip.databinding;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewCourseDetailFooterSnakeSeckillOrderBindingImpl extends ViewCourseDetailFooterSnakeSeckillOrderBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView3;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ViewCourseDetailFooterSnakeSeckillOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCourseDetailFooterSnakeSeckillOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.flyco.roundview.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.flyco.roundview.RoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.click == variableId) {
            setClick((com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick) variable);
        }
        else if (BR.flashSale == variableId) {
            setFlashSale((com.alvevex.ytvip.bean.CourseDetailBean.FlashSaleInfoBean.FlashSaleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setFlashSale(@Nullable com.alvevex.ytvip.bean.CourseDetailBean.FlashSaleInfoBean.FlashSaleBean FlashSale) {
        this.mFlashSale = FlashSale;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flashSale);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView1AndroidStringActivityStartTimeFlashSaleStartTime = null;
        boolean flashSaleIsSubscribe = false;
        java.lang.String flashSaleStartTime = null;
        int flashSaleFakeQuantity = 0;
        java.lang.String mboundView2AndroidStringSeckillQuantityFlashSaleFakeQuantity = null;
        boolean flashSaleIsSubscribeNot = false;
        com.alvevex.ytvip.bean.CourseDetailBean.FlashSaleInfoBean.FlashSaleBean flashSale = mFlashSale;

        if ((dirtyFlags & 0x6L) != 0) {



                if (flashSale != null) {
                    // read flashSale.is_subscribe
                    flashSaleIsSubscribe = flashSale.isIs_subscribe();
                    // read flashSale.start_time
                    flashSaleStartTime = flashSale.getStart_time();
                    // read flashSale.fake_quantity
                    flashSaleFakeQuantity = flashSale.getFake_quantity();
                }


                // read !flashSale.is_subscribe
                flashSaleIsSubscribeNot = !flashSaleIsSubscribe;
                // read @string/activity_start_time
                mboundView1AndroidStringActivityStartTimeFlashSaleStartTime = mboundView1.getResources().getString(R.string.activity_start_time, flashSaleStartTime);
                // read @string/seckill_quantity
                mboundView2AndroidStringSeckillQuantityFlashSaleFakeQuantity = mboundView2.getResources().getString(R.string.seckill_quantity, flashSaleFakeQuantity);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringActivityStartTimeFlashSaleStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringSeckillQuantityFlashSaleFakeQuantity);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView3, flashSaleIsSubscribeNot);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView4, flashSaleIsSubscribe);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.seckillBook(2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): flashSale
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
