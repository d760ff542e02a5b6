/*
 * Fills the material-detail screen from a MaterialDetailViewModel. setVm stores the model and
 * marks bit 0x2, a change in its materialDetail LiveData marks bit 0x1, and invalidateAll marks
 * bit 0x4. Any of these leads to the same full pass in executeBindings, which re-registers the
 * LiveData observer, reads the current SubjResourceDetail, derives strings and visibility flags
 * from it, and pushes them into eight views through static binding helpers. Views without ids are
 * held in mboundView fields by their slot in the array from mapBindings, while views with ids come
 * from sViewsWithIds. All reads and writes of mDirtyFlags hold the lock on this.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.resource.SubjResourceDetail;
import com.alvevex.ytvip.ui.binding.ImageViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.exercise.model.MaterialDetailViewModel;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.progressbar.CircleActionProgressBar;

public class ActivityMaterialDetailBindingImpl extends ActivityMaterialDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 15 hold views that have ids but no bound expressions; slots 0 to 8 are taken
        // by the root and the bound views, so the count of 16 passed to mapBindings covers 0 to
        // 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.rcv_images, 10);
        sViewsWithIds.put(R.id.fm_download_tip, 11);
        sViewsWithIds.put(R.id.tv_visit, 12);
        sViewsWithIds.put(R.id.tv_download, 13);
        sViewsWithIds.put(R.id.lin_download, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The cover image; this view and the other mboundView fields have no id, so only this binding
     * can reach them.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityMaterialDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityMaterialDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for the
        // materialDetail LiveData; tvShare, tvSocial and tvTitle come from slots 7, 8 and 2.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[11]
            , (RoundLinearLayout) bindings[14]
            , (CircleActionProgressBar) bindings[15]
            , (RecyclerView) bindings[10]
            , (NormalTitleBar) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            );
        // Each bound view's tag is cleared once mapBindings has used it to place the view in the
        // array.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvShare.setTag(null);
        this.tvSocial.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 requests a full refresh; executeBindings treats 0x1, 0x2 and 0x4 alike
                // because it tests them together with the mask 0x7.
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
        // 200 is the variable id for vm; any other id is ignored and reported as not set by
        // returning false.
        if (200 == variableId) {
            setVm((MaterialDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MaterialDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the model as replaced; notifyPropertyChanged tells listeners on this binding
            // that vm changed, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings with the materialDetail LiveData, so the
                // cast holds for this slot.
                return onChangeVmMaterialDetail((MutableLiveData<SubjResourceDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaterialDetail(MutableLiveData<SubjResourceDetail> VmMaterialDetail, int fieldId) {
        // 0 is the id for "all properties"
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
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialDetailViewModel vm = mVm;
        String vmMaterialDetailViewCountJavaLangString = null;
        LiveData<SubjResourceDetail> vmMaterialDetail = null;
        boolean countsGone = false;
        String vmMaterialDetailSizeFormat = null;
        SubjResourceDetail vmMaterialDetailGetValue = null;
        boolean vmMaterialDetailIsSocial = false;
        String vmMaterialDetailName = null;
        String vmMaterialDetailCover = null;
        boolean vmMaterialDetailSocial = false;
        boolean shareGone = false;
        Integer vmMaterialDetailViewCount = null;
        String vmMaterialDetailDownloadCountJavaLangString = null;
        Integer vmMaterialDetailDownloadCount = null;

        // Any of the three bits recomputes every value, since all of them derive from the same
        // LiveData value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read Vm.materialDetail
                    vmMaterialDetail = vm.getMaterialDetail();
                }
                // Points observer slot 0 at the current LiveData, or releases it when vm or its
                // materialDetail is null, so replacing the model stops updates from the old one.
                updateLiveDataRegistration(0, vmMaterialDetail);


                if (vmMaterialDetail != null) {
                    // read Vm.materialDetail.getValue()
                    vmMaterialDetailGetValue = vmMaterialDetail.getValue();
                }


                // With no detail value yet, every string stays null and both isSocial reads stay
                // false, so countsGone and shareGone become true while tvSocial gets false.
                if (vmMaterialDetailGetValue != null) {
                    // read Vm.materialDetail.getValue().getCover()
                    vmMaterialDetailCover = vmMaterialDetailGetValue.getCover();
                    // read Vm.materialDetail.getValue().getSizeFormat()
                    vmMaterialDetailSizeFormat = vmMaterialDetailGetValue.getSizeFormat();
                    // read Vm.materialDetail.getValue().isSocial()
                    vmMaterialDetailIsSocial = vmMaterialDetailGetValue.isSocial();
                    // read Vm.materialDetail.getValue().isSocial()
                    vmMaterialDetailSocial = vmMaterialDetailGetValue.isSocial();
                    // read Vm.materialDetail.getValue().getName()
                    vmMaterialDetailName = vmMaterialDetailGetValue.getName();
                    // read Vm.materialDetail.getValue().getViewCount()
                    vmMaterialDetailViewCount = vmMaterialDetailGetValue.getViewCount();
                    // read Vm.materialDetail.getValue().getDownloadCount()
                    vmMaterialDetailDownloadCount = vmMaterialDetailGetValue.getDownloadCount();
                }

                    // read !Vm.materialDetail.getValue().isSocial()
                    countsGone = !vmMaterialDetailIsSocial;
                    // read !Vm.materialDetail.getValue().isSocial()
                    shareGone = !vmMaterialDetailSocial;

                // The counts are boxed Integers; a null count leaves the text null, while for
                // example a viewCount of 42 becomes "42".
                if (vmMaterialDetailViewCount != null) {
                    // read Vm.materialDetail.getValue().getViewCount().toString()
                    vmMaterialDetailViewCountJavaLangString = vmMaterialDetailViewCount.toString();
                }
                if (vmMaterialDetailDownloadCount != null) {
                    // read Vm.materialDetail.getValue().getDownloadCount().toString()
                    vmMaterialDetailDownloadCountJavaLangString = vmMaterialDetailDownloadCount.toString();
                }
        }
        // Views are written only after all reads, so they all show one snapshot; isSocial true
        // gives false to mboundView4 and tvShare through the negated flags and true to tvSocial
        // directly.
        if ((dirtyFlags & 0x7L) != 0) {
            // The cover, the texts and the size string may each be null here; the helpers receive
            // that null unchanged.
            ImageViewBindingKt.display(this.mboundView1, vmMaterialDetailCover);
            TextViewBindingAdapter.setText(this.mboundView3, vmMaterialDetailViewCountJavaLangString);
            ViewBindingKt.setGone(this.mboundView4, countsGone);
            TextViewBindingAdapter.setText(this.mboundView5, vmMaterialDetailDownloadCountJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView6, vmMaterialDetailSizeFormat);
            ViewBindingKt.setGone(this.tvShare, shareGone);
            ViewBindingKt.setGone(this.tvSocial, vmMaterialDetailIsSocial);
            TextViewBindingAdapter.setText(this.tvTitle, vmMaterialDetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
