/*
 * Binds the order-confirmation screen's views to an OrderConfirmViewModel and a ChangeLister.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the view groups whose
 * inputs changed. The check-order LiveData drives the top notice, the address widget, the price,
 * course and bottom widgets and the payment widget's visibility, while the policy LiveData feeds
 * only the bottom widget. The listener is pushed into four widgets, and a click on the address
 * widget comes back through _internalCallbackOnClick to the listener's address().
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActivityOrderConfirmLayoutBindingImpl extends ActivityOrderConfirmLayoutBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 7 to 26 of the array built by mapBindings; these views have ids
        // but no binding expressions, while slots 0 to 6 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 7);
        sViewsWithIds.put(R.id.iv_order_confirm_ad, 8);
        sViewsWithIds.put(R.id.cl_new_right, 9);
        sViewsWithIds.put(R.id.ll_other, 10);
        sViewsWithIds.put(R.id.iv_more_arrow, 11);
        sViewsWithIds.put(R.id.cl_new_and_school, 12);
        sViewsWithIds.put(R.id.ll_new, 13);
        sViewsWithIds.put(R.id.tv_no_select, 14);
        sViewsWithIds.put(R.id.ll_right_content, 15);
        sViewsWithIds.put(R.id.tv_right_title, 16);
        sViewsWithIds.put(R.id.tv_right_price, 17);
        sViewsWithIds.put(R.id.iv_more_new_user, 18);
        sViewsWithIds.put(R.id.ll_top_school, 19);
        sViewsWithIds.put(R.id.tv_no_select_top_school, 20);
        sViewsWithIds.put(R.id.ll_right_content_top_school, 21);
        sViewsWithIds.put(R.id.tv_right_title_top_school, 22);
        sViewsWithIds.put(R.id.tv_right_price_top_school, 23);
        sViewsWithIds.put(R.id.iv_more_top_school, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.lin_marquee, 26);
    }
    /**
     * Bound views not listed in sViewsWithIds, kept privately at slots 1, 2 and 4 because the
     * parent binding has no public field for them.
     */
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView1;
    @NonNull
    private final com.alvevex.ytvip.ui.order.widget.AddressWidget mboundView2;
    @NonNull
    private final com.alvevex.ytvip.ui.order.widget.PriceInfoWidget mboundView4;
    /**
     * Created once in the constructor with source id 1 and attached to the address widget only on
     * a full rebind; its clicks arrive at _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityOrderConfirmLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the total slot count: the root at 0, six bound views at 1 to 6 and twenty id-only
        // views at 7 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed on is the number of observable local fields, matching the LiveData slots 0
        // and 1 handled in onFieldChange.
        super(bindingComponent, root, 2, (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24], (com.google.android.material.imageview.ShapeableImageView) bindings[8], (android.widget.ImageView) bindings[7]
            , (com.alvevex.ytvip.widget.UpScrollerLayout) bindings[26], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[19]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[25], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22], (com.alvevex.ytvip.ui.order.widget.BottomInfoWidget) bindings[6], (com.alvevex.ytvip.ui.order.widget.CourseInfoWidget) bindings[3]
            , (com.alvevex.ytvip.ui.order.widget.PaymentWidget) bindings[5]);
        // Clears the binding tags that mapBindings used to locate these views, now that they are
        // held in fields.
        this.clParent.setTag(null);
        this.mboundView1 = (com.flyco.roundview.RoundTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.alvevex.ytvip.ui.order.widget.AddressWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.alvevex.ytvip.ui.order.widget.PriceInfoWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.widgetBottom.setTag(null);
        this.widgetCourseInfo.setTag(null);
        this.widgetPayment.setTag(null);
        setRootTag(root);
        mCallback3 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so the click listener is attached and every view group is
        // written once, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every mask tested in
                // executeBindings (0x1b, 0x19, 0x1a, 0x14, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 198 are the same ids the setters pass to notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException, and an unknown id returns false without storing
        // anything.
        if (11 == variableId) {
            setChangeListener((com.alvevex.ytvip.ui.order.activity.ChangeLister) variable);
        }
        else if (198 == variableId) {
            setViewModel((com.alvevex.ytvip.ui.order.activity.viewmodel.OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangeListener(@Nullable com.alvevex.ytvip.ui.order.activity.ChangeLister ChangeListener) {
        this.mChangeListener = ChangeListener;
        synchronized(this) {
            // Bit 0x4 only selects the block that pushes the listener into the four widgets; the
            // click path reads mChangeListener directly, so it sees a new listener before the
            // rebind runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alvevex.ytvip.ui.order.activity.viewmodel.OrderConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both LiveData fields but leaves the listener block (0x14) alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for mCheckOrderBean, 1
        // for mPolicy; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCheckOrderBean((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CheckOrderBean>) object, fieldId);
            case 1 :
                return onChangeViewModelPolicy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCheckOrderBean(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CheckOrderBean> ViewModelMCheckOrderBean, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x1, so the next pass re-reads the
        // check-order bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPolicy, int fieldId) {
        // Same rule for the policy LiveData, marking bit 0x2 so the policy block reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so changes arriving while views are
        // written set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model, its bean or the detail is null: has_express
        // false, notice null and price 0 leave the notice, address and payment views GONE, and
        // each widget receives a null bean.
        java.lang.String viewModelMCheckOrderBeanDetailTopNotice = null;
        com.alvevex.ytvip.bean.CheckOrderBean viewModelMCheckOrderBeanValue = null;
        com.alvevex.ytvip.ui.order.activity.viewmodel.OrderConfirmViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckOrderBeanDetailHas_express = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckOrderBeanDetailTopNotice = false;
        com.alvevex.ytvip.ui.order.activity.ChangeLister changeListener = mChangeListener;
        androidx.lifecycle.LiveData<com.alvevex.ytvip.bean.CheckOrderBean> viewModelMCheckOrderBean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPolicy = null;
        java.lang.Boolean viewModelPolicyGetValue = null;
        com.alvevex.ytvip.bean.CheckOrderBean.DetailBean viewModelMCheckOrderBeanDetail = null;
        int viewModelMCheckOrderBeanDetailPrice_need_pay = 0;
        int viewModelMCheckOrderBeanDetailPrice_need_payViewVISIBLEViewGONE = 0;
        int viewModelMCheckOrderBeanDetailHas_expressViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckOrderBeanDetailPrice_need_pay1Int0 = false;

        if ((dirtyFlags & 0x1bL) != 0) {

            // Check-order reads run on a bean change (0x1), a new view model (0x8) or a full
            // rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCheckOrderBean
                    viewModelMCheckOrderBean = viewModel.getMCheckOrderBean();
                }
                // Registering under slot 0 ties this LiveData to onFieldChange case 0, and doing
                // it on every pass keeps the observer on whichever LiveData the current view model
                // returns.
                updateLiveDataRegistration(0, viewModelMCheckOrderBean);


                if (viewModelMCheckOrderBean != null) {
                    // read viewModel.mCheckOrderBean.getValue()
                    viewModelMCheckOrderBeanValue = viewModelMCheckOrderBean.getValue();
                }


                if (viewModelMCheckOrderBeanValue != null) {
                    // read viewModel.mCheckOrderBean.getValue().getDetail()
                    viewModelMCheckOrderBeanDetail = viewModelMCheckOrderBeanValue.getDetail();
                }


                if (viewModelMCheckOrderBeanDetail != null) {
                    // read viewModel.mCheckOrderBean.getValue().getDetail().isHas_express()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckOrderBeanDetailHas_express = viewModelMCheckOrderBeanDetail.isHas_express();
                    // read viewModel.mCheckOrderBean.getValue().getDetail().getTop_notice()
                    viewModelMCheckOrderBeanDetailTopNotice = viewModelMCheckOrderBeanDetail.getTop_notice();
                    // read viewModel.mCheckOrderBean.getValue().getDetail().getPrice_need_pay()
                    viewModelMCheckOrderBeanDetailPrice_need_pay = viewModelMCheckOrderBeanDetail.getPrice_need_pay();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckOrderBeanDetailHas_express) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.mCheckOrderBean.getValue().getDetail().isHas_express() ? View.VISIBLE : View.GONE
                viewModelMCheckOrderBeanDetailHas_expressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckOrderBeanDetailHas_express) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(viewModel.mCheckOrderBean.getValue().getDetail().getTop_notice())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckOrderBeanDetailTopNotice = android.text.TextUtils.isEmpty(viewModelMCheckOrderBeanDetailTopNotice);
                // read viewModel.mCheckOrderBean.getValue().getDetail().getPrice_need_pay() > 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckOrderBeanDetailPrice_need_pay1Int0 = (viewModelMCheckOrderBeanDetailPrice_need_pay) > (0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckOrderBeanDetailTopNotice) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckOrderBeanDetailPrice_need_pay1Int0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.mCheckOrderBean.getValue().getDetail().getPrice_need_pay() > 0 ? View.VISIBLE : View.GONE
                viewModelMCheckOrderBeanDetailPrice_need_payViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckOrderBeanDetailPrice_need_pay1Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Policy reads run on a policy change (0x2), a new view model (0x8) or a full rebind; slot
        // 1 matches onFieldChange case 1.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mPolicy
                    viewModelPolicy = viewModel.getMPolicy();
                }
                updateLiveDataRegistration(1, viewModelPolicy);


                if (viewModelPolicy != null) {
                    // read viewModel.mPolicy.getValue()
                    viewModelPolicyGetValue = viewModelPolicy.getValue();
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMCheckOrderBeanDetailTopNotice);
            // TextUtils.isEmpty treats null and empty text alike, so the notice shows only when
            // top_notice has at least one character.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMCheckOrderBeanDetailTopNotice? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView2.setVisibility(viewModelMCheckOrderBeanDetailHas_expressViewVISIBLEViewGONE);
            // setCheckOrder runs even while has_express is false and the widget is GONE.
            this.mboundView2.setCheckOrder(viewModelMCheckOrderBeanValue);
            this.mboundView4.setCheckOrder(viewModelMCheckOrderBeanValue);
            this.widgetBottom.setCheckOrder(viewModelMCheckOrderBeanValue);
            this.widgetCourseInfo.setCheckOrder(viewModelMCheckOrderBeanValue);
            // Payment shows only for a positive amount: price_need_pay 1500 gives VISIBLE, while 0
            // or a negative value gives GONE.
            this.widgetPayment.setVisibility(viewModelMCheckOrderBeanDetailPrice_need_payViewVISIBLEViewGONE);
            this.widgetPayment.setCheckOrder(viewModelMCheckOrderBeanValue);
        }
        // Only a full rebind attaches the click listener; mCallback3 never changes, so later
        // passes skip this.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback3);
        }
        // Runs on a listener change (0x4) or a full rebind; a null listener is passed on as is.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView4.setChangeListener(changeListener);
            this.widgetBottom.setChangeListener(changeListener);
            this.widgetCourseInfo.setChangeListener(changeListener);
            this.widgetPayment.setChangeListener(changeListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The boxed Boolean is passed as is, so it is null when the view model or its value is
            // absent.
            this.widgetBottom.setPolicy(viewModelPolicyGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time and calls address() only when a listener is set; sourceId
        // goes unchecked because mCallback3 (id 1) is the only callback created.
        com.alvevex.ytvip.ui.order.activity.ChangeLister changeListener = mChangeListener;
        // changeListener != null
        boolean changeListenerJavaLangObjectNull = false;



        changeListenerJavaLangObjectNull = (changeListener) != (null);
        if (changeListenerJavaLangObjectNull) {
            // changeListener.address()
            changeListener.address();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCheckOrderBean
        flag 1 (0x2L): viewModel.mPolicy
        flag 2 (0x4L): changeListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.mCheckOrderBean.detail.has_express ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.mCheckOrderBean.detail.has_express ? View.VISIBLE : View.GONE
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.mCheckOrderBean.detail.top_notice) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.mCheckOrderBean.detail.top_notice) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.mCheckOrderBean.detail.price_need_pay > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.mCheckOrderBean.detail.price_need_pay > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
