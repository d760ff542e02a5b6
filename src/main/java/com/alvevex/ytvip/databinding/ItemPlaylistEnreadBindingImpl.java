package com.alvevex.ytvip.databinding;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemPlaylistEnreadBindingImpl extends ItemPlaylistEnreadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPlaylistEnreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlaylistEnreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.isPlaying == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPlaying);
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
        java.lang.Boolean isPlaying = mIsPlaying;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPlaying = false;
        int isPlayingTvContentAndroidColorColorThemeTvContentAndroidColorColorTitle = 0;
        int isPlayingTvTimeAndroidColorColorThemeTvTimeAndroidColorColorSubtitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaying)
                androidxDatabindingViewDataBindingSafeUnboxIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPlaying) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? @color/color_theme : @color/color_title
                isPlayingTvContentAndroidColorColorThemeTvContentAndroidColorColorTitle = ((androidxDatabindingViewDataBindingSafeUnboxIsPlaying) ? (getColorFromResource(tvContent, R.color.color_theme)) : (getColorFromResource(tvContent, R.color.color_title)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? @color/color_theme : @color/color_subtitle
                isPlayingTvTimeAndroidColorColorThemeTvTimeAndroidColorColorSubtitle = ((androidxDatabindingViewDataBindingSafeUnboxIsPlaying) ? (getColorFromResource(tvTime, R.color.color_theme)) : (getColorFromResource(tvTime, R.color.color_subtitle)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvContent.setTextColor(isPlayingTvContentAndroidColorColorThemeTvContentAndroidColorColorTitle);
            this.tvTime.setTextColor(isPlayingTvTimeAndroidColorColorThemeTvTimeAndroidColorColorSubtitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPlaying
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? @color/color_theme : @color/color_title
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? @color/color_theme : @color/color_title
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? @color/color_theme : @color/color_subtitle
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? @color/color_theme : @color/color_subtitle
    flag mapping end*/
    //end
}
