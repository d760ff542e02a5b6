package com.alvevex.ytvip.databinding;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemYcylPlayerAdInfoBindingImpl extends ItemYcylPlayerAdInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_course_detail, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemYcylPlayerAdInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemYcylPlayerAdInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            setViewModel((com.alvevex.ytvip.ui.course.activity.player.widget.YCYLPlayFinishAd.YCYLPlayFinishAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alvevex.ytvip.ui.course.activity.player.widget.YCYLPlayFinishAd.YCYLPlayFinishAdViewModel ViewModel) {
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
                return onChangeViewModelAdInfo((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.exercise.words.CourseBeanInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdInfo(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.exercise.words.CourseBeanInfo> ViewModelAdInfo, int fieldId) {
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
        com.alvevex.ytvip.ui.course.activity.player.widget.YCYLPlayFinishAd.YCYLPlayFinishAdViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.exercise.words.CourseBeanInfo> viewModelAdInfo = null;
        com.alvevex.ytvip.bean.exercise.words.CourseBeanInfo viewModelAdInfoGetValue = null;
        java.lang.String viewModelAdInfoImage = null;
        java.lang.String viewModelAdInfoText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adInfo
                    viewModelAdInfo = viewModel.getAdInfo();
                }
                updateLiveDataRegistration(0, viewModelAdInfo);


                if (viewModelAdInfo != null) {
                    // read viewModel.adInfo.getValue()
                    viewModelAdInfoGetValue = viewModelAdInfo.getValue();
                }


                if (viewModelAdInfoGetValue != null) {
                    // read viewModel.adInfo.getValue().image
                    viewModelAdInfoImage = viewModelAdInfoGetValue.getImage();
                    // read viewModel.adInfo.getValue().text
                    viewModelAdInfoText = viewModelAdInfoGetValue.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.mboundView1, viewModelAdInfoImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAdInfoText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
