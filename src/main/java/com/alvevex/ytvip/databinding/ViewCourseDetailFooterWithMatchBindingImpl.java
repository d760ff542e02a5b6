package com.alvevex.ytvip.databinding;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewCourseDetailFooterWithMatchBindingImpl extends ViewCourseDetailFooterWithMatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_receive_coupon_buy, 1);
        sViewsWithIds.put(R.id.view_buy, 2);
        sViewsWithIds.put(R.id.view_expired, 3);
        sViewsWithIds.put(R.id.view_free_get, 4);
        sViewsWithIds.put(R.id.view_go_study, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** The price of the course with the tied sales chosen, as the server reckoned it. */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewCourseDetailFooterWithMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCourseDetailFooterWithMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.courseDetail == variableId) {
            setCourseDetail((com.alvevex.ytvip.bean.CourseDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseDetail(@Nullable com.alvevex.ytvip.bean.CourseDetailBean CourseDetail) {
        this.mCourseDetail = CourseDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseDetail);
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
        com.alvevex.ytvip.bean.CourseDetailBean courseDetail = mCourseDetail;
        if ((dirtyFlags & 0x3L) != 0) {
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setPrice(this.mboundView6,
                    courseDetail == null ? null : courseDetail.getTied_sale_total_price() + "", 14);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseDetail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
