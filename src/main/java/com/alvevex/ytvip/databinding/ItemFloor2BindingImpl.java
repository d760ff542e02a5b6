/*
 * Binds one floor item that has two image slots and an included titles block. setFloor or setClick
 * stores the value, sets a dirty bit and requests a rebind. executeBindings then reads the floor's
 * template_tool_info list, shows the images of its first two entries and hands the floor to the
 * included titles binding. mDirtyFlags is shared state guarded by synchronized(this), and
 * invalidateAll seeds it with 0x4, the only bit that attaches the click listeners. A tap on either
 * image comes back through _internalCallbackOnClick, which reads mClick at tap time and forwards
 * the floor with slot index 0 or 1.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFloor2BindingImpl extends ItemFloor2Binding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four bound views in all. The root at index 0 holds the include_item_floor_titles layout,
        // which is mapped to binding slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_floor_titles"},
            new int[] {3},
            new int[] {com.alvevex.ytvip.R.layout.include_item_floor_titles});
        // Null means no view is looked up purely by id; the constructor takes every view it needs
        // from the mapped slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the titles include. Its invalidation, pending check, lifecycle owner and
     * rebinds are all driven from this class.
     */
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeItemFloorTitlesBinding mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener content1ClickListener;
    @Nullable
    private final android.view.View.OnClickListener content2ClickListener;

    /**
     * mapBindings walks the root view and fills a four-slot array in the index order set up in
     * sIncludes, and the private constructor then unpacks that array.
     */
    public ItemFloor2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFloor2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must hold ShapeableImageViews; if the layout places another view type
        // there, these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        // The layout tags used to find these views are no longer needed after mapping, so they are
        // reset to null.
        this.ivContent1.setTag(null);
        this.ivContent2.setTag(null);
        this.mboundView3 = (com.alvevex.ytvip.databinding.IncludeItemFloorTitlesBinding) bindings[3];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.content1ClickListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        this.content2ClickListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        // Seeds the flags so the first pass binds the images, hands the floor to the include and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending floor or click bits are
                // replaced by 0x4 alone. That bit still falls inside the 0x5 image mask and the
                // 0x4 listener mask.
                mDirtyFlags = 0x4L;
        }
        // The include has its own flags, so it is invalidated separately.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local bit is set and otherwise defers to the titles
            // binding. The lock keeps this read consistent with setters running on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 selects the floor and id 17 the click proxy. A wrong object type for either id
        // throws ClassCastException, and any other id returns false without changing any state.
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
            // Bit 0x1 lies inside the 0x5 mask, so the next pass redraws both images and passes
            // the new floor to the titles include.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.main.adapter.FloorClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new proxy causes no view
            // work. The tap handler reads mClick at each tap instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the titles include observes the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.FloorBean floor = mFloor;
        java.lang.String floorTemplateToolInfoIndex1Image = null;
        java.lang.String floorTemplateToolInfoIndex0Image = null;
        boolean floorTemplateToolInfoSize1 = false;
        boolean floorTemplateToolInfoSizeInt0 = false;
        int floorTemplateToolInfoSize = 0;
        java.util.List<com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo> floorTemplateToolInfo = null;
        com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo floorTemplateToolInfoIndex1 = null;
        com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo floorTemplateToolInfoIndex0 = null;

        // Example: with a one-entry list, size is 1 and getFromList returns null for index 1,
        // which is out of range. Slot one gets image[0] with true, and slot two gets a null image
        // with false.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null floor or a null list leaves size at 0 and both images null, so both flags
                // are false.
                if (floor != null) {
                    // read floor.templateToolInfo
                    floorTemplateToolInfo = floor.getTemplate_tool_info();
                }


                if (floorTemplateToolInfo != null) {
                    // read floor.templateToolInfo[1]
                    floorTemplateToolInfoIndex1 = androidx.databinding.ViewDataBinding.getFromList(floorTemplateToolInfo, 1);
                    // read floor.templateToolInfo[0]
                    floorTemplateToolInfoIndex0 = androidx.databinding.ViewDataBinding.getFromList(floorTemplateToolInfo, 0);
                    // read floor.templateToolInfo.size()
                    floorTemplateToolInfoSize = floorTemplateToolInfo.size();
                }


                if (floorTemplateToolInfoIndex1 != null) {
                    // read floor.templateToolInfo[1].image
                    floorTemplateToolInfoIndex1Image = floorTemplateToolInfoIndex1.getImage();
                }
                if (floorTemplateToolInfoIndex0 != null) {
                    // read floor.templateToolInfo[0].image
                    floorTemplateToolInfoIndex0Image = floorTemplateToolInfoIndex0.getImage();
                }


                // read floor.templateToolInfo.size() > 0
                floorTemplateToolInfoSizeInt0 = (floorTemplateToolInfoSize) > (0);
                // read floor.templateToolInfo.size() > 1
                floorTemplateToolInfoSize1 = (floorTemplateToolInfoSize) > (1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each setInvisible argument is true only when the list reaches that slot: size > 0
            // for the first image and size > 1 for the second.
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivContent1, floorTemplateToolInfoIndex0Image);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.ivContent1, floorTemplateToolInfoSizeInt0);
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivContent2, floorTemplateToolInfoIndex1Image);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.ivContent2, floorTemplateToolInfoSize1);
            this.mboundView3.setFloor(floor);
        }
        // Listeners are attached only on a full invalidation. They read mClick at tap time, so a
        // later setClick needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivContent1.setOnClickListener(this.content1ClickListener);
            this.ivContent2.setOnClickListener(this.content2ClickListener);
        }
        // Runs the include's pending bindings in this same pass, after it has received the floor
        // above.
        executeBindingsOn(mboundView3);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor's listeners. Id 1 becomes tool index 0 and id 2
        // becomes tool index 1.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alvevex.ytvip.bean.FloorBean floor = mFloor;
                // Each field is read once, so the null check and the call see the same proxy even
                // if setClick runs in between.
                com.alvevex.ytvip.ui.main.adapter.FloorClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no proxy set the tap is ignored. The floor is forwarded even when it is
                // null.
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
