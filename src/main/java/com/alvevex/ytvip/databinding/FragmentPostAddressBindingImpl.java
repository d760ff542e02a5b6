package com.alvevex.ytvip.databinding;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentPostAddressBindingImpl extends FragmentPostAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_address, 1);
        sViewsWithIds.put(R.id.fl_edit_address, 2);
        sViewsWithIds.put(R.id.fl_exchange_address, 3);
        sViewsWithIds.put(R.id.rtv_add_address, 4);
        sViewsWithIds.put(R.id.rtv_exchange_subject, 5);
        sViewsWithIds.put(R.id.rtv_times, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPostAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPostAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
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
        if (BR.confirmAddressSubjects == variableId) {
            setConfirmAddressSubjects((com.alvevex.ytvip.bean.course2024.ConfirmAddressSubjects) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.alvevex.ytvip.bean.AddressBean.ResultsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfirmAddressSubjects(@Nullable com.alvevex.ytvip.bean.course2024.ConfirmAddressSubjects ConfirmAddressSubjects) {
        this.mConfirmAddressSubjects = ConfirmAddressSubjects;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.confirmAddressSubjects);
        super.requestRebind();
    }
    public void setItem(@Nullable com.alvevex.ytvip.bean.AddressBean.ResultsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
        java.util.List<com.alvevex.ytvip.bean.course2024.DeliveryInfo.SwitchRule> confirmAddressSubjectsSwitchRules = null;
        int confirmAddressSubjectsSwitchRulesSize = 0;
        boolean confirmAddressSubjectsSwitchRulesSizeInt0 = false;
        com.alvevex.ytvip.bean.course2024.ConfirmAddressSubjects confirmAddressSubjects = mConfirmAddressSubjects;
        com.alvevex.ytvip.bean.AddressBean.ResultsBean item = mItem;
        boolean itemNull = false;
        boolean itemNotNull = false;
        java.lang.String itemNameMobile = null;
        java.lang.String itemAllDesc = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (confirmAddressSubjects != null) {
                    // read confirmAddressSubjects.switchRules
                    confirmAddressSubjectsSwitchRules = confirmAddressSubjects.getSwitchRules();
                }


                if (confirmAddressSubjectsSwitchRules != null) {
                    // read confirmAddressSubjects.switchRules.size()
                    confirmAddressSubjectsSwitchRulesSize = confirmAddressSubjectsSwitchRules.size();
                }


                // read confirmAddressSubjects.switchRules.size() > 0
                confirmAddressSubjectsSwitchRulesSizeInt0 = (confirmAddressSubjectsSwitchRulesSize) > (0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String itemName = null;
                java.lang.String itemMobile = null;

                if (item != null) {
                    // read item.allDesc
                    itemAllDesc = item.getAllDesc();
                    // read item.name
                    itemName = item.getName();
                    // read item.mobile
                    itemMobile = item.getMobile();
                }

                // read item == null
                itemNull = (item) == (null);
                // read item != null
                itemNotNull = (item) != (null);
                // read item.name + " " + item.mobile
                itemNameMobile = itemName + " " + itemMobile;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.clAddress, itemNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemNameMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemAllDesc);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.rtvAddAddress, itemNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView10, confirmAddressSubjectsSwitchRulesSizeInt0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmAddressSubjects
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
