/*
 * Binds a course detail to the flash-sale footer. The price text shows the flash-sale price, and
 * the discount text shows the reduced amount formatted into a string resource, while an included
 * service layout keeps its own binding. The buy frame is located by id and handed to the parent
 * type. setCourseDetail marks bit 0x1 and invalidateAll marks bit 0x2 and cascades to the included
 * binding. executeBindings snapshots the flags, follows course detail, flash_sale_info, flash_sale
 * with a null check per step, writes both texts and finally runs the included binding.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ViewCourseDetailFooterSeckillBindingImpl extends ViewCourseDetailFooterSeckillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, price text at 1, discount text at 2, included service at 3 and
        // the buy frame at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_course_service"},
            new int[] {3},
            new int[] {com.alvevex.ytvip.R.layout.view_course_service});
        sViewsWithIds = new android.util.SparseIntArray();
        // The buy frame has only an id, so it is mapped here and ends up in slot 4.
        sViewsWithIds.put(com.alvevex.ytvip.R.id.action_buy_seckill, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView discountText;
    @Nullable
    private final com.alvevex.ytvip.databinding.ViewCourseServiceBinding includedService;

    public ViewCourseDetailFooterSeckillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All five slots are filled by one walk of the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCourseDetailFooterSeckillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            );
        this.includedService = (com.alvevex.ytvip.databinding.ViewCourseServiceBinding) bindings[3];
        setContainedBinding(this.includedService);
        // Tags are cleared after mapBindings used them to place these views.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[2];
        this.discountText.setTag(null);
        setRootTag(root);
        // Starts with a full pass so both texts are written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x2 bit alone, and the 0x3 mask still recomputes everything.
                mDirtyFlags = 0x2L;
        }
        includedService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (includedService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 maps to the course detail, matching notifyPropertyChanged in the setter; other ids
        // return false.
        if (27 == variableId) {
            setCourseDetail((com.alvevex.ytvip.bean.CourseDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseDetail(@Nullable com.alvevex.ytvip.bean.CourseDetailBean CourseDetail) {
        this.mCourseDetail = CourseDetail;
        synchronized(this) {
            // OR keeps a pending full pass from being dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedService.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running meanwhile
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseDetailPriceJavaLangObjectNull = null;
        com.alvevex.ytvip.bean.CourseDetailBean courseDetail = mCourseDetail;
        com.alvevex.ytvip.bean.CourseDetailBean.FlashSaleInfoBean courseDetailFlashSaleInfo = null;
        java.lang.Object priceX = null;
        com.alvevex.ytvip.bean.CourseDetailBean.FlashSaleInfoBean.FlashSaleBean courseDetailFlashSaleInfoFlashSale = null;
        java.lang.String courseDetailFlashSaleInfoFlashSaleReducedPrice = null;
        java.lang.String reducedCash = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If course detail, flash_sale_info or flash_sale is missing, priceX and the
                // reduced price both stay null.
                if (courseDetail != null) {
                    // read courseDetail.flash_sale_info
                    courseDetailFlashSaleInfo = courseDetail.getFlash_sale_info();
                }
                if (courseDetailFlashSaleInfo != null) {
                    // read courseDetail.flash_sale_info.flash_sale
                    courseDetailFlashSaleInfoFlashSale = courseDetailFlashSaleInfo.getFlash_sale();
                }
                // priceX is typed Object, so the price text is built from its toString; a value of
                // 99 becomes "99".
                if (courseDetailFlashSaleInfoFlashSale != null) {
                    // read courseDetail.flash_sale_info.flash_sale.priceX
                    priceX = courseDetailFlashSaleInfoFlashSale.getPriceX();
                    // read courseDetail.flash_sale_info.flash_sale.reduced_price
                    courseDetailFlashSaleInfoFlashSaleReducedPrice = courseDetailFlashSaleInfoFlashSale.getReduced_price();
                }
                // read (priceX) + ("")
                courseDetailPriceJavaLangObjectNull = (priceX) + ("");


                // read parseCash(courseDetail.flash_sale_info.flash_sale.reduced_price)
                reducedCash = com.alvevex.ytvip.utils.CashParseUtilsKt.parseCash(courseDetailFlashSaleInfoFlashSaleReducedPrice);


                // read discountText.resources.getString(R.string.discount_amount_desc, reducedCash)
                java.lang.String discountTextResString = discountText.getResources().getString(R.string.discount_amount_desc, reducedCash);


                // reducedCash first holds parseCash's result for the reduced price, which is fed
                // into the discount_amount_desc format string through the discount view's
                // resources; the variable is then reused for the formatted text, which is what
                // reaches the view.
                reducedCash = discountTextResString;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The price goes through setPrice with the constant 13, and the formatted discount is
            // set directly.
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setPrice(this.priceText, courseDetailPriceJavaLangObjectNull, 13);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, reducedCash);
        }
        // The included service binding runs last, on every pass.
        executeBindingsOn(includedService);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
