package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a FloorBean to one image slot and the included title layout, as the other M100x floors do;
 * a tap on the image is passed to FloorClickProxy with list index 0.
 */
public class ItemFloor1BindingImpl extends ItemFloor1Binding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_item_floor_titles"},
            new int[] {2},
            new int[] {com.alvevex.ytvip.R.layout.include_item_floor_titles});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeItemFloorTitlesBinding mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener content1ClickListener;

    public ItemFloor1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFloor1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.ivContent1.setTag(null);
        this.mboundView2 = (com.alvevex.ytvip.databinding.IncludeItemFloorTitlesBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.content1ClickListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.alvevex.ytvip.BR.floor == variableId) {
            setFloor((com.alvevex.ytvip.bean.FloorBean) variable);
        }
        else if (com.alvevex.ytvip.BR.click == variableId) {
            setClick((com.alvevex.ytvip.ui.main.adapter.FloorClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFloor(@Nullable com.alvevex.ytvip.bean.FloorBean Floor) {
        this.mFloor = Floor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alvevex.ytvip.BR.floor);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.main.adapter.FloorClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alvevex.ytvip.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.FloorBean floor = mFloor;
        java.lang.String floorTemplateToolInfoIndex0Image = null;
        boolean floorTemplateToolInfoSizeInt0 = false;
        java.util.List<com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo> floorTemplateToolInfo = null;
        com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo floorTemplateToolInfoIndex0 = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (floor != null) {
                    // read floor.templateToolInfo
                    floorTemplateToolInfo = floor.getTemplate_tool_info();
                }
                if (floorTemplateToolInfo != null) {
                    // read floor.templateToolInfo[0]
                    floorTemplateToolInfoIndex0 = androidx.databinding.ViewDataBinding.getFromList(floorTemplateToolInfo, 0);
                    // read floor.templateToolInfo.size() > 0
                    floorTemplateToolInfoSizeInt0 = floorTemplateToolInfo.size() > 0;
                }
                if (floorTemplateToolInfoIndex0 != null) {
                    // read floor.templateToolInfo[0].image
                    floorTemplateToolInfoIndex0Image = floorTemplateToolInfoIndex0.getImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivContent1, floorTemplateToolInfoIndex0Image);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.ivContent1, floorTemplateToolInfoSizeInt0);
            this.mboundView2.setFloor(floor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivContent1.setOnClickListener(this.content1ClickListener);
        }
        executeBindingsOn(mboundView2);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.alvevex.ytvip.bean.FloorBean floor = mFloor;
        com.alvevex.ytvip.ui.main.adapter.FloorClickProxy click = mClick;
        if (click != null) {
            click.toolClick(floor, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floor
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
