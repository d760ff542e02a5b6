/*
 * Turns a coupon and a click handler into the state of one coupon row: price or discount text,
 * name, minimum amount and usage time, and which of the stamp, receive, use and deposit tip views
 * are shown. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * tied to the changed input. Bit 0x1 marks the coupon, 0x2 the handler and 0x4 a full refresh,
 * which alone also installs the two click listeners. Taps come back through
 * _internalCallbackOnClick, which reads the current handler and coupon at tap time.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCourseDetailHeaderCouponSingleBindingImpl extends ItemCourseDetailHeaderCouponSingleBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.TextView tvDiscount;
    @NonNull
    private final android.widget.TextView tvMiniAmount;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvUsageTime;
    @NonNull
    private final android.widget.ImageView ivStamp;
    @NonNull
    private final android.widget.TextView tvReceive;
    @NonNull
    private final com.flyco.roundview.RoundTextView tvUse;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback4 forwards taps on tvReceive with source id 1, and mCallback5 forwards taps on
     * tvUse with id 2. Both are built once in the constructor and reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Maps the layout's ten views into an array by position and hands it to the private
     * constructor. sIncludes and sViewsWithIds are null, so no included layouts or id-only views
     * are looked up.
     */
    public ItemCourseDetailHeaderCouponSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Index 4 of the array is tvDepositTip, which is passed up to the base class; the other
     * indexes go to private fields. The 0 tells the base class there are no observable fields to
     * watch.
     */
    private ItemCourseDetailHeaderCouponSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is reset to null, so the tag used to find it during mapping does
        // not stay on the view.
        this.rootLayout.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[1];
        this.tvPrice.setTag(null);
        this.tvDiscount = (android.widget.TextView) bindings[2];
        this.tvDiscount.setTag(null);
        this.tvMiniAmount = (android.widget.TextView) bindings[3];
        this.tvMiniAmount.setTag(null);
        this.tvName = (android.widget.TextView) bindings[5];
        this.tvName.setTag(null);
        this.tvUsageTime = (android.widget.TextView) bindings[6];
        this.tvUsageTime.setTag(null);
        this.ivStamp = (android.widget.ImageView) bindings[7];
        this.ivStamp.setTag(null);
        this.tvReceive = (android.widget.TextView) bindings[8];
        this.tvReceive.setTag(null);
        this.tvUse = (com.flyco.roundview.RoundTextView) bindings[9];
        this.tvUse.setTag(null);
        this.tvDepositTip.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to fill every view and attach both listeners. The 0x4 bit this
        // sets is the only bit that reaches the listener step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending coupon or handler bits. This is
                // enough because 0x4 satisfies both the 0x5 view test and the 0x4 listener test in
                // executeBindings.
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
        // Routes a variable id to its setter. Any other id returns false and leaves the binding
        // unchanged, which tells the caller the variable does not belong to this layout.
        if (25 == variableId) {
            setCoupon((com.alvevex.ytvip.bean.DiscountBean) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the coupon before marking bit 0x1, so the next executeBindings reads the new value.
     * notifyPropertyChanged then tells observers of this binding about the change.
     */
    @Override
    public void setCoupon(@Nullable com.alvevex.ytvip.bean.DiscountBean Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x2 on its own changes no views in executeBindings, because the listeners read mClick
     * only when tapped. A new handler therefore takes effect on the next tap without a view
     * refresh.
     */
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Always returns false because this binding observes no fields; only the setters mark it
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during this pass then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coupon2String = null;
        com.alvevex.ytvip.bean.DiscountBean coupon = mCoupon;
        boolean couponMold3 = false;
        boolean couponMold2 = false;
        boolean couponMold1 = false;
        int couponDiscount = 0;
        int couponMold = 0;
        boolean couponAcquire = false;
        boolean notCouponAcquire = false;
        java.lang.String coupon4String = null;
        java.lang.String coupon1String = null;
        java.lang.String couponAmount2String = null;
        int couponAmount = 0;
        boolean couponMold1OrMold3 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null coupon, every local keeps its default. Amount 0 becomes the text
                // "0", mold 0 matches no case, acquire is false, and the three text views receive
                // null.
                if (coupon != null) {
                    // read coupon.amount
                    couponAmount = coupon.getAmount();
                    // read coupon.mold
                    couponMold = coupon.getMold();
                    // read coupon.name
                    coupon1String = coupon.getName();
                    // read coupon.usage_time_display
                    coupon2String = coupon.getUsage_time_display();
                    // read coupon.discount
                    couponDiscount = coupon.getDiscount();
                    // read coupon.mini_amount_display
                    coupon4String = coupon.getMini_amount_display();
                    // read coupon.isAcquire()
                    couponAcquire = coupon.isAcquire();
                }


                // read String.valueOf(coupon.amount)
                couponAmount2String = java.lang.String.valueOf(couponAmount);
                // read coupon.mold == 2
                couponMold2 = (couponMold) == (2);
                // read coupon.mold == 3
                couponMold3 = (couponMold) == (3);
                // read coupon.mold == 1
                couponMold1 = (couponMold) == (1);
                // read !coupon.isAcquire()
                notCouponAcquire = !couponAcquire;
            if((dirtyFlags & 0x5L) != 0) {
                if(couponMold1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        boolean showPrice = false;
        // The 0x8 bit set here records that mold is neither 1 nor 3. The showPrice step reads that
        // bit next.
        if ((dirtyFlags & 0x5L) != 0) {
            // coupon.mold == 1 || coupon.mold == 3
            couponMold1OrMold3 = couponMold1 ? true : couponMold3;
            if((dirtyFlags & 0x5L) != 0) {
                if(couponMold1OrMold3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // showPrice is true for mold 1, 3 or 4. For mold 4, the 0x8 bit was set above and the mold
        // comparison holds. For mold 2, both sides are false, and couponMold2 is the flag that is
        // true, going to tvDiscount.
        if ((dirtyFlags & 0x5L) != 0) {
            // showPrice = (mold == 1 || mold == 3) || (mold == 4)
            showPrice = couponMold1OrMold3 ? true : ((dirtyFlags & 0x8L) != 0) && ((couponMold) == (4));
        }
        // All coupon-driven views update together under 0x5. couponAcquire and its negation go to
        // opposite views: the stamp and use views get one flag and the receive view gets the
        // other.
        if ((dirtyFlags & 0x5L) != 0) {

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvPrice, showPrice);
            // The price text is the amount as a plain decimal string, so amount 150 gives "150".
            // The trailing 10 is handed to setPrice as it stands.
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setPrice(this.tvPrice, couponAmount2String, 10);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvDiscount, couponMold2);
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setDiscount(this.tvDiscount, couponDiscount, 10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiniAmount, coupon4String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, coupon1String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsageTime, coupon2String);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivStamp, couponAcquire);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvReceive, notCouponAcquire);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvUse, couponAcquire);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvDepositTip, couponMold3);
        }
        // Listeners are attached only on a full refresh. They need no update afterwards because
        // they look up mClick and mCoupon when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvReceive.setOnClickListener(mCallback4);
            this.tvUse.setOnClickListener(mCallback5);
        }
    }
    /**
     * sourceId 1 comes from tvReceive and calls couponReceive; 2 comes from tvUse and calls
     * couponUse. A null handler means the tap is ignored, while a null coupon is still passed
     * through to the handler.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click
                com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick clickCouponReceiveCouponAndroidViewViewClickListener = mClick;
                // click != null
                boolean clickCouponReceiveCouponAndroidViewViewClickListenerJavaLangObjectNull = false;
                // click.couponReceive(coupon)
                com.alvevex.ytvip.bean.DiscountBean couponCouponReceiveCouponAndroidViewViewClickListener = mCoupon;

                clickCouponReceiveCouponAndroidViewViewClickListenerJavaLangObjectNull = (clickCouponReceiveCouponAndroidViewViewClickListener) != (null);
                if (clickCouponReceiveCouponAndroidViewViewClickListenerJavaLangObjectNull) {



                    clickCouponReceiveCouponAndroidViewViewClickListener.couponReceive(couponCouponReceiveCouponAndroidViewViewClickListener);
                }
                break;
            }
            case 2: {
                // click
                com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick clickCouponUseCouponAndroidViewViewClickListener = mClick;
                // click != null
                boolean clickCouponUseCouponAndroidViewViewClickListenerJavaLangObjectNull = false;
                // click.couponUse(coupon)
                com.alvevex.ytvip.bean.DiscountBean couponCouponUseCouponAndroidViewViewClickListener = mCoupon;

                clickCouponUseCouponAndroidViewViewClickListenerJavaLangObjectNull = (clickCouponUseCouponAndroidViewViewClickListener) != (null);
                if (clickCouponUseCouponAndroidViewViewClickListenerJavaLangObjectNull) {



                    clickCouponUseCouponAndroidViewViewClickListener.couponUse(couponCouponUseCouponAndroidViewViewClickListener);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
