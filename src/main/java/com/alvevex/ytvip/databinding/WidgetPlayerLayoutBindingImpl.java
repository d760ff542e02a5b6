package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetPlayerLayoutBindingImpl extends WidgetPlayerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_course_player_toolbar_land"},
            new int[] {4},
            new int[] {com.alvevex.ytvip.R.layout.view_course_player_toolbar_land});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WidgetPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.alvevex.ytvip.widget.newplayer.TorlevoPlayerView) bindings[3]
            , (com.alvevex.ytvip.databinding.ViewCoursePlayerToolbarLandBinding) bindings[4]
            );
        setContainedBinding(this.topController);
        this.ivCover.setTag(null);
        this.ivWidgetPlayerPlay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        topController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else if (153 == variableId) {
            setShowCover((java.lang.Boolean) variable);
        }
        else if (157 == variableId) {
            setShowPlay((java.lang.Boolean) variable);
        }
        else if (195 == variableId) {
            setVideoId((java.lang.String) variable);
        }
        else if (196 == variableId) {
            setVideoUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgUrl(@Nullable java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setShowCover(@Nullable java.lang.Boolean ShowCover) {
        this.mShowCover = ShowCover;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setShowPlay(@Nullable java.lang.Boolean ShowPlay) {
        this.mShowPlay = ShowPlay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setVideoId(@Nullable java.lang.String VideoId) {
        this.mVideoId = VideoId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setVideoUrl(@Nullable java.lang.String VideoUrl) {
        this.mVideoUrl = VideoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topController.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopController((com.alvevex.ytvip.databinding.ViewCoursePlayerToolbarLandBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopController(com.alvevex.ytvip.databinding.ViewCoursePlayerToolbarLandBinding TopController, int fieldId) {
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
        java.lang.String imgUrl = mImgUrl;
        java.lang.Boolean showCover = mShowCover;
        java.lang.Boolean showPlay = mShowPlay;
        java.lang.String videoId = mVideoId;
        java.lang.String videoUrl = mVideoUrl;
        boolean showCoverUnboxed = false;
        boolean showCoverShowPlay = false;

        if ((dirtyFlags & 0x4cL) != 0) {

                // read showCover && showPlay
                showCoverUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showCover);
                showCoverShowPlay = showCoverUnboxed && androidx.databinding.ViewDataBinding.safeUnbox(showPlay);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivCover, imgUrl);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivCover, showCoverUnboxed);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivWidgetPlayerPlay, showCoverShowPlay);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.plPlayer.setVid(videoId);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.plPlayer.setVideoPath(videoUrl);
        }
        executeBindingsOn(topController);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topController
        flag 1 (0x2L): imgUrl
        flag 2 (0x4L): showCover
        flag 3 (0x8L): showPlay
        flag 4 (0x10L): videoId
        flag 5 (0x20L): videoUrl
        flag 6 (0x40L): null
    flag mapping end*/
}
