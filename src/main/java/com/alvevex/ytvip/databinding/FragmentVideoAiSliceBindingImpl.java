/*
 * Fills the AI slice binding from a 13-slot view array and keeps two views in step with the view
 * model. The overview text follows the summary LiveData, and the bar status image follows a
 * boolean LiveData. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits under the lock, rereads only the affected LiveData and updates
 * only the affected view.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class FragmentVideoAiSliceBindingImpl extends FragmentVideoAiSliceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Ten id-only views take slots 3 to 12, and the root,
        // tvOverview and ivBarStatus take slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.iv_summary, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.iv_summary_tips, 6);
        sViewsWithIds.put(R.id.iv_comment_zan, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.iv_comment_cai, 9);
        sViewsWithIds.put(R.id.iv_summary_slice, 10);
        sViewsWithIds.put(R.id.tv_show_detail, 11);
        sViewsWithIds.put(R.id.rv_chapters, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentVideoAiSliceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVideoAiSliceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            );
        this.ivBarStatus.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOverview.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both the image and the text.
        invalidateAll();
    }

    /**
     * Bit 0x8 is the full-refresh bit and lies in both masks, 0xd and 0xe, so it alone forces both
     * expressions to recompute. The other bits are 0x1 summary, 0x2 bar flag and 0x4 view model.
     */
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

    /**
     * Only id 199 is accepted; any other id returns false and stores nothing.
     */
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

    /**
     * Bit 0x4 lies in both masks, so a new view model rereads both LiveData and rebinds both
     * views.
     */
    @Override
    public void setViewmodel(@Nullable com.alvevex.ytvip.ui.course.vm.VideoAiSliceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    /**
     * Local field 0 is the summary LiveData and field 1 the boolean LiveData, matching the ids
     * passed to updateLiveDataRegistration below.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoSummaryInfo((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.ai.VideoSummaryResponse.SummaryInfo>) object, fieldId);
            case 1 :
                return onChangeShowSummaryInfoWithBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed object
    private boolean onChangeVideoSummaryInfo(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.ai.VideoSummaryResponse.SummaryInfo> VideoSummaryInfo, int fieldId) {
        // Sets 0x1, which is part of mask 0xd only, so just the overview text is redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowSummaryInfoWithBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowSummaryInfoWithBar, int fieldId) {
        // Sets 0x2, which is part of mask 0xe only, so just the status image is redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass triggers a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.ai.VideoSummaryResponse.SummaryInfo videoSummaryInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.ai.VideoSummaryResponse.SummaryInfo> videoSummaryInfo = null;
        com.alvevex.ytvip.ui.course.vm.VideoAiSliceViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> showSummaryInfoWithBar = null;
        java.lang.Boolean showSummaryInfoWithBarGetValue = null;
        boolean showSummaryInfoWithBarGetValueJavaLangBooleanFalse = false;
        android.graphics.drawable.Drawable showSummaryInfoWithBarGetValueJavaLangBooleanFalseIvBarStatusAndroidContextIcAiSummaryOpenIvBarStatusAndroidContextIcAiSummaryClose = null;
        java.lang.String videoSummaryInfoGetValueGetSummary = null;

        // 0xf covers all four trigger bits. The inner masks split them: 0xd means full refresh,
        // view model or summary change, and 0xe means full refresh, view model or bar flag change.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.videoSummaryInfo
                        videoSummaryInfo = viewmodel.getVideoSummaryInfo();
                    }
                    // Re-points local field 0 at the summary LiveData of the current view model on
                    // every pass.
                    updateLiveDataRegistration(0, videoSummaryInfo);


                    if (videoSummaryInfo != null) {
                        // read viewmodel.videoSummaryInfo.getValue()
                        videoSummaryInfoGetValue = videoSummaryInfo.getValue();
                    }


                    // A missing view model, LiveData or value leaves the summary text null when it
                    // is passed to bindAiOverviewText.
                    if (videoSummaryInfoGetValue != null) {
                        // read viewmodel.videoSummaryInfo.getValue().getSummary()
                        videoSummaryInfoGetValueGetSummary = videoSummaryInfoGetValue.getSummary();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showSummaryInfoWithBar
                        showSummaryInfoWithBar = viewmodel.getShowSummaryInfoWithBar();
                    }
                    // Re-points local field 1 at the current boolean LiveData in the same way.
                    updateLiveDataRegistration(1, showSummaryInfoWithBar);


                    if (showSummaryInfoWithBar != null) {
                        // read viewmodel.showSummaryInfoWithBar.getValue()
                        showSummaryInfoWithBarGetValue = showSummaryInfoWithBar.getValue();
                    }


                    // read safeUnbox(viewmodel.showSummaryInfoWithBar.getValue())
                    showSummaryInfoWithBarGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showSummaryInfoWithBarGetValue);
                // A null or false value unboxes to false, which selects ic_ai_summary_close and
                // sets local bit 0x10. A true value selects ic_ai_summary_open and sets 0x20. Both
                // bits stay in the local copy.
                if((dirtyFlags & 0xeL) != 0) {
                    if(showSummaryInfoWithBarGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(viewmodel.showSummaryInfoWithBar.getValue()) ? @drawable/ic_ai_summary_open : @drawable/ic_ai_summary_close
                    showSummaryInfoWithBarGetValueJavaLangBooleanFalseIvBarStatusAndroidContextIcAiSummaryOpenIvBarStatusAndroidContextIcAiSummaryClose = ((showSummaryInfoWithBarGetValueJavaLangBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBarStatus.getContext(), R.drawable.ic_ai_summary_open)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBarStatus.getContext(), R.drawable.ic_ai_summary_close)));
            }
        }

        // The image and the text are written under separate masks, so a change to one LiveData
        // leaves the other view untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBarStatus, showSummaryInfoWithBarGetValueJavaLangBooleanFalseIvBarStatusAndroidContextIcAiSummaryOpenIvBarStatusAndroidContextIcAiSummaryClose);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.alvevex.ytvip.ui.binding.AiSliceBindingKt.bindAiOverviewText(this.tvOverview, videoSummaryInfoGetValueGetSummary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
