/*
 * Binds one floor item made of four tool image slots and an included titles row. executeBindings
 * reads the floor's tool list and fills each slot 0 to 3 with that entry's image. It also passes
 * setInvisible a flag saying whether the list is long enough to reach that slot. The setters store
 * the floor or the click proxy, set a dirty bit and request a rebind, and executeBindings takes
 * those bits under the object lock. Clicks go through four listeners that report ids 1 to 4, which
 * become tool indexes 0 to 3 for the click proxy read at click time. The titles binding gets the
 * same floor and follows this binding for invalidation, pending checks and lifecycle.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFloor4BindingImpl extends ItemFloor4Binding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    /**
     * Slot table for mapBindings: six slots in all, with one include under the root view (index 0)
     * whose binding lands in slot 5 using the titles layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_floor_titles"},
            new int[] {5},
            new int[] { com.alvevex.ytvip.R.layout.include_item_floor_titles});
        // No view outside the tagged set is looked up by id, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Child binding for the included titles layout; invalidateAll, hasPendingBindings and
     * setLifecycleOwner all forward to it.
     */
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeItemFloorTitlesBinding titlesBinding;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener toolClickListener0;
    @Nullable
    private final android.view.View.OnClickListener toolClickListener3;
    @Nullable
    private final android.view.View.OnClickListener toolClickListener1;
    @Nullable
    private final android.view.View.OnClickListener toolClickListener2;

    /**
     * Maps the inflated tree into six slots: 0 is the root ConstraintLayout, 1 to 4 are the image
     * views and 5 is the titles binding.
     */
    public ItemFloor4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFloor4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            );
        // Clears the tags mapBindings used to locate each view once they have been found.
        this.ivContent1.setTag(null);
        this.ivContent2.setTag(null);
        this.ivContent3.setTag(null);
        this.ivContent4.setTag(null);
        this.titlesBinding = (com.alvevex.ytvip.databinding.IncludeItemFloorTitlesBinding) bindings[5];
        // Registers the titles binding as contained in this one before any binding pass runs.
        setContainedBinding(this.titlesBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so later lookups from the view find it.
        setRootTag(root);
        // listeners
        toolClickListener0 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        toolClickListener3 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 4);
        toolClickListener1 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        toolClickListener2 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 3);
        // This call must come after the listeners exist, because the 0x4 bit it sets is what
        // attaches them on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: the starting all-ones value and any pending floor or
        // click bit are replaced by 0x4 alone. That still covers every view update, because
        // executeBindings tests both 0x5 and 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titlesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one the setters use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the titles binding still counts as pending for this item.
        if (titlesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The field is written before the dirty bit, so the pass this requests sees the new floor.
        this.mFloor = Floor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.main.adapter.FloorClickProxy Click) {
        // Setting the proxy changes no view: bit 0x2 lies outside both masks tested in
        // executeBindings, and the proxy is read afresh on each click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The titles binding gets the same owner so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titlesBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits in one locked step; a setter that runs during this pass
        // sets bits again and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.FloorBean floor = mFloor;
        java.lang.String templateToolInfoGetImageFloor3 = null;
        java.lang.String templateToolInfoGetImageFloor1 = null;
        java.lang.String templateToolInfoGetImageFloor2 = null;
        java.lang.String templateToolInfoGetImageFloor0 = null;
        boolean templateToolInfoSize2 = false;
        boolean templateToolInfoSizeGreaterThanEqualToInteger1 = false;
        boolean floorTemplateToolInfoSize3 = false;
        boolean floorTemplateToolInfoSize0 = false;
        int floorTemplateToolInfoSize = 0;
        com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo floorTemplateToolInfoGet2 = null;
        com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo floorTemplateToolInfoGet3 = null;
        com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo floorTemplateToolInfoGet0 = null;
        java.util.List<com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo> floorTemplateToolInfo = null;
        com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo floorTemplateToolInfoGet1 = null;

        // Runs when the floor changed (0x1) or everything was invalidated (0x4); a change to the
        // click proxy alone (0x2) skips it. A null floor or null list leaves every image null and
        // the size 0.
        if ((dirtyFlags & 0x5L) != 0) { // dirtyFlags = 0x5L 


            if (floor != null) {
                // read floor.templateToolInfo
                floorTemplateToolInfo = floor.getTemplate_tool_info();
            }


            // getFromList returns null for an index past the end, so a two-entry list gives
            // entries for 0 and 1 and null for 2 and 3.
            if (floorTemplateToolInfo != null) {
                // read floor.templateToolInfo.get(3)
                floorTemplateToolInfoGet3 = getFromList(floorTemplateToolInfo, 3);
                // read floor.templateToolInfo.get(1)
                floorTemplateToolInfoGet1 = getFromList(floorTemplateToolInfo, 1);
                // read floor.templateToolInfo.get(2)
                floorTemplateToolInfoGet2 = getFromList(floorTemplateToolInfo, 2);
                // read floor.templateToolInfo.get(0)
                floorTemplateToolInfoGet0 = getFromList(floorTemplateToolInfo, 0);
                // read floor.templateToolInfo.size()
                floorTemplateToolInfoSize = floorTemplateToolInfo.size();
            }


            // Image strings stay null for any missing entry, and display is called with that null.
            if (floorTemplateToolInfoGet3 != null) {
                // read floor.templateToolInfo.get(3).image
                templateToolInfoGetImageFloor3 = floorTemplateToolInfoGet3.getImage();
            }
            if (floorTemplateToolInfoGet1 != null) {
                // read floor.templateToolInfo.get(1).image
                templateToolInfoGetImageFloor1 = floorTemplateToolInfoGet1.getImage();
            }
            if (floorTemplateToolInfoGet2 != null) {
                // read floor.templateToolInfo.get(2).image
                templateToolInfoGetImageFloor2 = floorTemplateToolInfoGet2.getImage();
            }
            if (floorTemplateToolInfoGet0 != null) {
                // read floor.templateToolInfo.get(0).image
                templateToolInfoGetImageFloor0 = floorTemplateToolInfoGet0.getImage();
            }


            // read floor.templateToolInfo.size() > 2
            templateToolInfoSizeGreaterThanEqualToInteger1 = (floorTemplateToolInfoSize) > (2);
            // read floor.templateToolInfo.size() > 0
            floorTemplateToolInfoSize0 = (floorTemplateToolInfoSize) > (0);
            // read floor.templateToolInfo.size() > 3
            floorTemplateToolInfoSize3 = (floorTemplateToolInfoSize) > (3);
            // read floor.templateToolInfo.size() > 1
            templateToolInfoSize2 = (floorTemplateToolInfoSize) > (1);
        }
        // Slot n gets image n-1 and the flag size > n-1; go by the comparison, not the variable
        // name. With three entries, slots 1 to 3 get images and true, and slot 4 gets a null image
        // and false.
        if ((dirtyFlags & 0x5L) != 0) { // dirtyFlags = 0x5L 

            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivContent1, templateToolInfoGetImageFloor0);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.ivContent1, floorTemplateToolInfoSize0);
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivContent2, templateToolInfoGetImageFloor1);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.ivContent2, templateToolInfoSize2);
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivContent3, templateToolInfoGetImageFloor2);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.ivContent3, templateToolInfoSizeGreaterThanEqualToInteger1);
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivContent4, templateToolInfoGetImageFloor3);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.ivContent4, floorTemplateToolInfoSize3);
            // The same floor is handed down here and applied when executeBindingsOn runs below.
            this.titlesBinding.setFloor(floor);
        }
        // The constructor's invalidateAll guarantees this runs on the first pass, so the listeners
        // are set once and then kept.
        if ((dirtyFlags & 0x4L) != 0) { // dirtyFlags = 0x4L 

            this.ivContent1.setOnClickListener(toolClickListener0);
            this.ivContent2.setOnClickListener(toolClickListener1);
            this.ivContent3.setOnClickListener(toolClickListener2);
            this.ivContent4.setOnClickListener(toolClickListener3);
        }
        // Runs the titles binding's pending work after this binding's own, including the floor
        // just handed to it.
        executeBindingsOn(titlesBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.alvevex.ytvip.ui.main.adapter.FloorClickProxy click = mClick;
        // floor
        com.alvevex.ytvip.bean.FloorBean floor = mFloor;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // Ids map to tool indexes one lower: 1 to 0, 2 to 1, 3 to 2 and 4 to 3. The proxy and
        // floor are read when the click happens, so the latest values are used even before a
        // rebind. With no proxy set the click does nothing, and the floor passed on may be null.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.toolClick(floor, 0);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.toolClick(floor, 3);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.toolClick(floor, 1);
                }
                break;
            }
            case 3: {
                // click != null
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
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
