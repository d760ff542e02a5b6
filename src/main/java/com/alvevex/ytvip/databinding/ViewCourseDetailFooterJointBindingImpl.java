/*
 * Binds a course detail object to a joint-purchase footer: a price text, a discount text showing
 * the largest joint discount, and an embedded service layout with its own binding. The two buy
 * buttons are only looked up by id and handed to the parent type; they are never bound to data.
 * Setting the course detail marks bit 0x1 and schedules a rebind. executeBindings later snapshots
 * and clears the flags, walks the bean chain with a null check at every level, writes both texts,
 * and then runs the embedded binding. invalidateAll marks bit 0x2 and cascades to the embedded
 * binding, and hasPendingBindings consults both.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCourseDetailFooterJointBindingImpl extends ViewCourseDetailFooterJointBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root, whose include of view_course_service lands in
        // slot 3, and slots 1 and 2 are the two tagged text views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_course_service"},
            new int[] {3},
            new int[] {com.alvevex.ytvip.R.layout.view_course_service});
        // The buy buttons carry ids rather than binding tags, so they are mapped here to slots 4
        // and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.action_buy_joint_single, 4);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.action_buy_joint, 5);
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

    public ViewCourseDetailFooterJointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array by walking the root once, using the include and id
        // tables above; the private constructor then reads each view from its fixed slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCourseDetailFooterJointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor: slot 5 (action_buy_joint) comes
        // before slot 4 (action_buy_joint_single), so swapping them would cross the two public
        // button fields.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (com.flyco.roundview.RoundLinearLayout) bindings[4]
            );
        this.includedService = (com.alvevex.ytvip.databinding.ViewCourseServiceBinding) bindings[3];
        // Registers the embedded service binding as a child of this one.
        setContainedBinding(this.includedService);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used leaves each view's tag free for other code.
        this.containerLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[2];
        this.discountText.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first pass writes both texts
        // even if no course detail is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so earlier bits are replaced by the 0x2 flag, which
                // the 0x3 mask in executeBindings still treats as dirty.
                mDirtyFlags = 0x2L;
        }
        // The embedded binding keeps its own flags, so it must be invalidated separately or its
        // views would keep stale values.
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
        // Own flags are checked first under the lock; only when they are clear does the embedded
        // binding decide the answer.
        if (includedService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 27 is the one setCourseDetail announces through notifyPropertyChanged; any
        // other id is reported back as not set and its value is ignored.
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
            // OR keeps an outstanding 0x2 flag from invalidateAll, so a full pass is not lost when
            // the course detail is set before the next pass runs.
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
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter call during this pass
        // sets a fresh bit and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseDetailPriceJava = null;
        com.alvevex.ytvip.bean.CourseDetailBean courseDetail = mCourseDetail;
        int courseDetailPrice = 0;
        java.lang.String courseDetailPriceJavaLangObjectNull = null;
        float courseDetailJoinInfoJoinInfoMaxDiscountDiscount = 0f;
        com.alvevex.ytvip.bean.CourseDetailBean.JoinInfoBean courseDetailJoinInfo = null;
        com.alvevex.ytvip.bean.JointInfoBean courseDetailJoinInfoJoinInfo = null;
        com.alvevex.ytvip.bean.JointDiscountBean courseDetailJoinInfoJoinInfoMaxDiscount = null;
        java.lang.String courseDetailJoinInfoJoinInfoMaxDiscountDiscountJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null course detail the price stays 0 and becomes "0"; with a price of 199
                // the text is "199".
                if (courseDetail != null) {
                    // read courseDetail.price
                    courseDetailPrice = courseDetail.getPrice();
                    // read courseDetail.join_info
                    courseDetailJoinInfo = courseDetail.getJoin_info();
                }
                // read (courseDetail.price) + ("")
                courseDetailPriceJavaLangObjectNull = (courseDetailPrice) + ("");


                courseDetailPriceJava = courseDetailPriceJavaLangObjectNull;
                if (courseDetailJoinInfo != null) {
                    // read courseDetail.join_info.join_info
                    courseDetailJoinInfoJoinInfo = courseDetailJoinInfo.getJoin_info();
                }
                // Each link of the join_info, join_info, max_discount chain is checked, so a
                // missing link leaves the discount at its default 0f.
                if (courseDetailJoinInfoJoinInfo != null) {
                    // read courseDetail.join_info.join_info.max_discount
                    courseDetailJoinInfoJoinInfoMaxDiscount = courseDetailJoinInfoJoinInfo.getMax_discount();
                }
                // The discount is a float, so concatenation gives "8.5" for 8.5 and "0.0" when any
                // link was null.
                if (courseDetailJoinInfoJoinInfoMaxDiscount != null) {
                    // read courseDetail.join_info.join_info.max_discount.discount
                    courseDetailJoinInfoJoinInfoMaxDiscountDiscount = courseDetailJoinInfoJoinInfoMaxDiscount.getDiscount();
                }
                // read (courseDetail.join_info.join_info.max_discount.discount) + ("")
                courseDetailJoinInfoJoinInfoMaxDiscountDiscountJavaLangObjectNull = (courseDetailJoinInfoJoinInfoMaxDiscountDiscount) + ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The price string goes through the project's setPrice adapter with the constant 12,
            // while the discount text is set plainly.
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setPrice(this.priceText, courseDetailPriceJava, 12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, courseDetailJoinInfoJoinInfoMaxDiscountDiscountJavaLangObjectNull);
        }
        // The embedded binding is executed on every pass, after this binding's own views, whatever
        // this binding's flags were.
        executeBindingsOn(includedService);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
