package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class FragmentCourseMainLeadBindingImpl extends FragmentCourseMainLeadBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendar, 3);
        sViewsWithIds.put(R.id.rcv_content, 4);
        sViewsWithIds.put(R.id.tv_day_progress, 5);
        sViewsWithIds.put(R.id.tv_punch_desc, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCourseMainLeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCourseMainLeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.course.activity.LeadDetailProxyClick) variable);
        }
        else if (198 == variableId) {
            setViewModel((com.alvevex.ytvip.ui.course.vm.LeadDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.LeadDetailProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.alvevex.ytvip.ui.course.vm.LeadDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlanInfo((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.LeadPlanInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlanInfo(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.LeadPlanInfo> ViewModelPlanInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.alvevex.ytvip.ui.course.vm.LeadDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.LeadPlanInfo> viewModelPlanInfo = null;
        com.alvevex.ytvip.bean.course2024.LeadPlanInfo viewModelPlanInfoGetValue = null;
        java.lang.Boolean viewModelPlanInfoIsTodayPunch = null;
        android.graphics.drawable.Drawable mboundView1Drawable = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.planInfo
                    viewModelPlanInfo = viewModel.getPlanInfo();
                }
                updateLiveDataRegistration(0, viewModelPlanInfo);


                if (viewModelPlanInfo != null) {
                    // read viewModel.planInfo.getValue()
                    viewModelPlanInfoGetValue = viewModelPlanInfo.getValue();
                }
                if (viewModelPlanInfoGetValue != null) {
                    // read viewModel.planInfo.getValue().isTodayPunch()
                    viewModelPlanInfoIsTodayPunch = viewModelPlanInfoGetValue.isTodayPunch();
                }

                // read isTodayPunch == true ? R.drawable.ic_mission_header_complete : R.drawable.ic_mission_header_incomplete
                mboundView1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlanInfoIsTodayPunch) ? R.drawable.ic_mission_header_complete : R.drawable.ic_mission_header_incomplete);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Drawable);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.alvevex.ytvip.ui.course.activity.LeadDetailProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.backToday();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.planInfo
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
