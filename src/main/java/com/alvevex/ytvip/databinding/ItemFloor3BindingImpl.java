/*
 * Binds one floor item that has three image slots and an included titles block. The setters store
 * a floor or a click proxy, set a dirty bit and request a rebind. executeBindings reads the
 * floor's template_tool_info list, shows images for entries 0 to 2, sets each slot's visibility
 * flag from the list size and passes the floor to the titles include. mDirtyFlags is guarded by
 * synchronized(this), and its 0x4 bit, set by invalidateAll, is the only one that attaches
 * listeners. Taps reach _internalCallbackOnClick, which maps listener ids 1 to 3 onto tool indexes
 * 0 to 2.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFloor3BindingImpl extends ItemFloor3Binding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five bound views in all. The root at index 0 contains the include_item_floor_titles
        // layout, mapped to slot 4 after the three images in slots 1 to 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_floor_titles"},
            new int[] {4},
            new int[] {com.alvevex.ytvip.R.layout.include_item_floor_titles});
        // Null: no view here is found only by id, since all the needed views come from the mapped
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Titles include. Invalidation, pending checks, lifecycle owner and executeBindingsOn are all
     * forwarded to it from this class.
     */
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeItemFloorTitlesBinding mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener content1ClickListener;
    @Nullable
    private final android.view.View.OnClickListener content2ClickListener;
    /**
     * Third image listener, with source id 3, which the callback turns into tool index 2.
     */
    @Nullable
    private final android.view.View.OnClickListener content3ClickListener;

    public ItemFloor3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root view before the private constructor
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFloor3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 must hold ShapeableImageViews; otherwise these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            );
        // The tags used during mapping to locate each view are cleared once the views are held in
        // fields.
        this.ivContent1.setTag(null);
        this.ivContent2.setTag(null);
        this.ivContent3.setTag(null);
        this.mboundView4 = (com.alvevex.ytvip.databinding.IncludeItemFloorTitlesBinding) bindings[4];
        // Making the include a contained binding routes its rebind requests through this binding.
        setContainedBinding(this.mboundView4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.content1ClickListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        this.content2ClickListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        this.content3ClickListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 3);
        // The first pass therefore binds all three images, feeds the include and attaches the
        // three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so earlier floor or click bits collapse into 0x4.
                // That bit is still covered by both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local bit counts as pending. If none is set, the answer comes from the titles
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is the floor and id 17 the click proxy. An object of the wrong type throws
        // ClassCastException, and an unknown id returns false and leaves state unchanged.
        if (49 == variableId) {
            setFloor((com.alvevex.ytvip.bean.FloorBean) variable);
        }
        else if (17 == variableId) {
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
            // Bit 0x1 is inside the 0x5 mask, so the next pass redraws all three images and passes
            // the floor on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.main.adapter.FloorClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so only the tap handler sees the new
            // proxy, when it next reads mClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is propagated so the titles include observes the same lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.FloorBean floor = mFloor;
        java.lang.String floorTemplateToolInfoIndex2Image = null;
        boolean floorTemplateToolInfoSizeInt2 = false;
        java.lang.String floorTemplateToolInfoIndex0Image = null;
        boolean floorTemplateToolInfoSizeInt0 = false;
        boolean floorTemplateToolInfoSize1 = false;
        java.lang.String floorTemplateToolInfoIndex1Image = null;
        int floorTemplateToolInfoSize = 0;
        java.util.List<com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo> floorTemplateToolInfo = null;
        com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo floorTemplateToolInfoIndex2 = null;
        com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo floorTemplateToolInfoIndex0 = null;
        com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo floorTemplateToolInfoIndex1 = null;

        // Example: with a two-entry list, size is 2 and getFromList returns null for index 2,
        // which is out of range. The slots get image[0] and image[1] with flags true and true, and
        // slot three gets a null image with false.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null floor or list keeps size at 0 and every image null, so all three flags
                // are false.
                if (floor != null) {
                    // read floor.templateToolInfo
                    floorTemplateToolInfo = floor.getTemplate_tool_info();
                }


                if (floorTemplateToolInfo != null) {
                    // read floor.templateToolInfo[2]
                    floorTemplateToolInfoIndex2 = androidx.databinding.ViewDataBinding.getFromList(floorTemplateToolInfo, 2);
                    // read floor.templateToolInfo[0]
                    floorTemplateToolInfoIndex0 = androidx.databinding.ViewDataBinding.getFromList(floorTemplateToolInfo, 0);
                    // read floor.templateToolInfo[1]
                    floorTemplateToolInfoIndex1 = androidx.databinding.ViewDataBinding.getFromList(floorTemplateToolInfo, 1);
                    // read floor.templateToolInfo.size()
                    floorTemplateToolInfoSize = floorTemplateToolInfo.size();
                }


                if (floorTemplateToolInfoIndex2 != null) {
                    // read floor.templateToolInfo[2].image
                    floorTemplateToolInfoIndex2Image = floorTemplateToolInfoIndex2.getImage();
                }
                if (floorTemplateToolInfoIndex0 != null) {
                    // read floor.templateToolInfo[0].image
                    floorTemplateToolInfoIndex0Image = floorTemplateToolInfoIndex0.getImage();
                }
                if (floorTemplateToolInfoIndex1 != null) {
                    // read floor.templateToolInfo[1].image
                    floorTemplateToolInfoIndex1Image = floorTemplateToolInfoIndex1.getImage();
                }


                // read floor.templateToolInfo.size() > 0
                floorTemplateToolInfoSizeInt0 = (floorTemplateToolInfoSize) > (0);
                // read floor.templateToolInfo.size() > 1
                floorTemplateToolInfoSize1 = (floorTemplateToolInfoSize) > (1);
            // read floor.templateToolInfo.size() > 2
            floorTemplateToolInfoSizeInt2 = (floorTemplateToolInfoSize) > (2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each slot's setInvisible argument is true only when the list is long enough to reach
            // it: size > 0, > 1 and > 2.
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivContent1, floorTemplateToolInfoIndex0Image);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.ivContent1, floorTemplateToolInfoSizeInt0);
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivContent2, floorTemplateToolInfoIndex1Image);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.ivContent2, floorTemplateToolInfoSize1);
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivContent3, floorTemplateToolInfoIndex2Image);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.ivContent3, floorTemplateToolInfoSizeInt2);
            // The titles include receives the same floor that drove the images in this pass.
            this.mboundView4.setFloor(floor);
        }
        // Attached only on full invalidation. The listeners are fixed objects that read mClick per
        // tap, so they never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivContent1.setOnClickListener(this.content1ClickListener);
            this.ivContent2.setOnClickListener(this.content2ClickListener);
            this.ivContent3.setOnClickListener(this.content3ClickListener);
        }
        // The include's pending work runs now, after setFloor above, so titles and images change
        // together.
        executeBindingsOn(mboundView4);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case forwards the tapped slot's zero-based tool index: 0, 1 or 2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alvevex.ytvip.bean.FloorBean floor = mFloor;
                // Reading each field once keeps the proxy checked for null the same one that is
                // called.
                com.alvevex.ytvip.ui.main.adapter.FloorClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // A missing proxy makes the tap a no-op. A null floor is still forwarded.
                if (clickJavaLangObjectNull) {


                    click.toolClick(floor, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alvevex.ytvip.bean.FloorBean floor = mFloor;
                com.alvevex.ytvip.ui.main.adapter.FloorClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toolClick(floor, 1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.alvevex.ytvip.bean.FloorBean floor = mFloor;
                com.alvevex.ytvip.ui.main.adapter.FloorClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toolClick(floor, 2);
                }
                break;
            }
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
