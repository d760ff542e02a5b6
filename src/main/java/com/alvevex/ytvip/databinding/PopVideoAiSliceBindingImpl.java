package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class PopVideoAiSliceBindingImpl extends PopVideoAiSliceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.iv_comment_cai, 4);
        sViewsWithIds.put(R.id.iv_comment_zan, 5);
        sViewsWithIds.put(R.id.iv_summary, 6);
        sViewsWithIds.put(R.id.iv_summary_slice, 7);
        sViewsWithIds.put(R.id.iv_summary_tips, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.rv_chapters, 10);
        sViewsWithIds.put(R.id.tv_show_detail, 11);
    }

    public PopVideoAiSliceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopVideoAiSliceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.ivBarStatus.setTag(null);
        this.nslParent.setTag(null);
        this.tvOverview.setTag(null);
        setRootTag(root);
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
        if (199 == variableId) {
            setViewmodel((com.alvevex.ytvip.ui.course.vm.VideoAiSliceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alvevex.ytvip.ui.course.vm.VideoAiSliceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVideoSummaryInfo((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.ai.VideoSummaryResponse.SummaryInfo>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowSummaryInfoWithBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVideoSummaryInfo(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.ai.VideoSummaryResponse.SummaryInfo> ViewmodelVideoSummaryInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowSummaryInfoWithBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowSummaryInfoWithBar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.ai.VideoSummaryResponse.SummaryInfo viewmodelVideoSummaryInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.ai.VideoSummaryResponse.SummaryInfo> viewmodelVideoSummaryInfo = null;
        com.alvevex.ytvip.ui.course.vm.VideoAiSliceViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowSummaryInfoWithBar = null;
        java.lang.Boolean viewmodelShowSummaryInfoWithBarGetValue = null;
        boolean viewmodelShowSummaryInfoWithBarGetValueUnboxed = false;
        android.graphics.drawable.Drawable ivBarStatusDrawable = null;
        java.lang.String viewmodelVideoSummaryInfoGetValueSummary = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.videoSummaryInfo
                        viewmodelVideoSummaryInfo = viewmodel.getVideoSummaryInfo();
                    }
                    updateLiveDataRegistration(0, viewmodelVideoSummaryInfo);


                    if (viewmodelVideoSummaryInfo != null) {
                        // read viewmodel.videoSummaryInfo.getValue()
                        viewmodelVideoSummaryInfoGetValue = viewmodelVideoSummaryInfo.getValue();
                    }


                    if (viewmodelVideoSummaryInfoGetValue != null) {
                        // read viewmodel.videoSummaryInfo.getValue().summary
                        viewmodelVideoSummaryInfoGetValueSummary = viewmodelVideoSummaryInfoGetValue.getSummary();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showSummaryInfoWithBar
                        viewmodelShowSummaryInfoWithBar = viewmodel.getShowSummaryInfoWithBar();
                    }
                    updateLiveDataRegistration(1, viewmodelShowSummaryInfoWithBar);


                    if (viewmodelShowSummaryInfoWithBar != null) {
                        // read viewmodel.showSummaryInfoWithBar.getValue()
                        viewmodelShowSummaryInfoWithBarGetValue = viewmodelShowSummaryInfoWithBar.getValue();
                    }


                    viewmodelShowSummaryInfoWithBarGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowSummaryInfoWithBarGetValue);
                    // read viewmodel.showSummaryInfoWithBar.getValue() ? @drawable/ic_ai_summary_open : @drawable/ic_ai_summary_close
                    ivBarStatusDrawable = ((viewmodelShowSummaryInfoWithBarGetValueUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBarStatus.getContext(), com.alvevex.ytvip.R.drawable.ic_ai_summary_open)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBarStatus.getContext(), com.alvevex.ytvip.R.drawable.ic_ai_summary_close)));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBarStatus, ivBarStatusDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.alvevex.ytvip.ui.binding.AiSliceBindingKt.bindAiOverviewText(this.tvOverview, viewmodelVideoSummaryInfoGetValueSummary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodelVideoSummaryInfo
        flag 1 (0x2L): viewmodelShowSummaryInfoWithBar
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
