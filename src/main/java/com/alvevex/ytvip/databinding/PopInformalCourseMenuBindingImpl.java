package com.alvevex.ytvip.databinding;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class PopInformalCourseMenuBindingImpl extends PopInformalCourseMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.iv_informal_pop_close, 4);
        sViewsWithIds.put(R.id.rcv_menu, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PopInformalCourseMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopInformalCourseMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.ivPopAd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.alvevex.ytvip.ui.course.vm.CourseMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alvevex.ytvip.ui.course.vm.CourseMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeliveryInfo((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.DeliveryInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryInfo(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.DeliveryInfo> ViewModelDeliveryInfo, int fieldId) {
        if (fieldId == BR._all) {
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
        com.alvevex.ytvip.ui.course.vm.CourseMainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.DeliveryInfo> viewModelDeliveryInfo = null;
        com.alvevex.ytvip.bean.course2024.DeliveryInfo viewModelDeliveryInfoGetValue = null;
        com.alvevex.ytvip.bean.AdsBean viewModelDeliveryInfoAdvertisement = null;
        java.lang.String viewModelDeliveryInfoAdvertisementImage = null;
        boolean viewModelDeliveryInfoHasAd = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deliveryInfo
                    viewModelDeliveryInfo = viewModel.getDeliveryInfo();
                }
                updateLiveDataRegistration(0, viewModelDeliveryInfo);


                if (viewModelDeliveryInfo != null) {
                    // read viewModel.deliveryInfo.getValue()
                    viewModelDeliveryInfoGetValue = viewModelDeliveryInfo.getValue();
                }


                if (viewModelDeliveryInfoGetValue != null) {
                    // read viewModel.deliveryInfo.getValue().hasAd
                    viewModelDeliveryInfoHasAd = viewModelDeliveryInfoGetValue.getHasAd();
                    // read viewModel.deliveryInfo.getValue().advertisement
                    viewModelDeliveryInfoAdvertisement = viewModelDeliveryInfoGetValue.getAdvertisement();
                }


                if (viewModelDeliveryInfoAdvertisement != null) {
                    // read viewModel.deliveryInfo.getValue().advertisement.image
                    viewModelDeliveryInfoAdvertisementImage = viewModelDeliveryInfoAdvertisement.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivPopAd, viewModelDeliveryInfoHasAd);
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivPopAd, viewModelDeliveryInfoAdvertisementImage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deliveryInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
