/*
 * Binds a floor item that has four image slots and an included title layout. setFloor and setClick
 * store their value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and pushes only the affected values into the views. The first four entries
 * of the floor's template_tool_info list feed the four ShapeableImageViews: each view gets that
 * entry's image and a flag saying whether the list is long enough to reach it. Clicks on the
 * images come back through four listener objects into _internalCallbackOnClick, which passes the
 * current floor and a slot index from 0 to 3 to the click proxy.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener interface so that the four click listeners built in the
 * constructor can route back into this instance by source id.
 */
public class ItemFloor6BindingImpl extends ItemFloor6Binding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(6) sizes the bindings array to six slots: the root at 0, the four images
        // at 1 to 4, and the included titles layout at 5, which is declared as an include of the
        // root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_floor_titles"},
            new int[] {5},
            new int[] {com.alvevex.ytvip.R.layout.include_item_floor_titles});
        sViewsWithIds = null;
    }
    @Nullable
    private final IncludeItemFloorTitlesBinding titlesBinding;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listeners for the four images; the number in each name is the source id it carries, and
     * _internalCallbackOnClick maps that id to list slot id minus one.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemFloor6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-entry array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFloor6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed for field changes, which is
        // also why onFieldChange returns false; bindings[1] to bindings[4] become ivContent1 to
        // ivContent4.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            );
        // mapBindings needed the view tags only to locate the views, so they are reset to null
        // once the array is built.
        this.ivContent1.setTag(null);
        this.ivContent2.setTag(null);
        this.ivContent3.setTag(null);
        this.ivContent4.setTag(null);
        this.titlesBinding = (IncludeItemFloorTitlesBinding) bindings[5];
        // Registering the include as a contained binding means a rebind that the child requests is
        // routed through this binding.
        setContainedBinding(this.titlesBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 4);
        // Runs last, after the listeners exist, so that the first pass (bit 0x4) can attach them
        // to the images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending floor or click bits
                // with the single invalidate-all bit, which both checks in executeBindings (0x5
                // and 0x4) accept.
                mDirtyFlags = 0x4L;
        }
        titlesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlesBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included titles binding still has bits
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 and 17 are the same ids that setFloor and setClick pass to notifyPropertyChanged. Any
        // other id returns false and stores nothing, and a value of the wrong type fails at the
        // cast.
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
        // The field is written before the bit is set, so a pass that sees 0x1 also sees the new
        // floor. A null floor is allowed: it leaves all four slots with no image and a size of 0.
        this.mFloor = Floor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.main.adapter.FloorClickProxy Click) {
        // Bit 0x2 requests a rebind, but no check in executeBindings depends on it alone. The
        // click handlers read mClick at the moment a view is clicked, so a new proxy takes effect
        // without any view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a setter called while this
            // pass runs sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The floor is read once into a local so the whole pass works from one consistent value.
        com.alvevex.ytvip.bean.FloorBean floor = mFloor;
        java.util.List<com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo> floorTemplate_tool_info = null;
        com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo floorTemplate_tool_info0 = null;
        com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo floorTemplate_tool_info1 = null;
        com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo floorTemplate_tool_info2 = null;
        com.alvevex.ytvip.bean.FloorBean.TemplateToolInfo floorTemplate_tool_info3 = null;
        java.lang.String floorTemplate_tool_infoImage0 = null;
        java.lang.String floorTemplate_tool_infoImage1 = null;
        java.lang.String floorTemplate_tool_infoImage2 = null;
        java.lang.String floorTemplate_tool_infoImage3 = null;
        int floorTemplate_tool_infoSize = 0;
        boolean floorTemplate_tool_infoSizeGreaterThan0 = false;
        boolean floorTemplate_tool_infoSizeGreaterThan1 = false;
        boolean floorTemplate_tool_infoSizeGreaterThan2 = false;
        boolean floorTemplate_tool_infoSizeGreaterThan3 = false;

        // 0x5 matches a floor change (0x1) or invalidate-all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                if (floor != null) {
                    // read floor.template_tool_info
                    floorTemplate_tool_info = floor.getTemplate_tool_info();
                }
                if (floorTemplate_tool_info != null) {
                    // getFromList returns null for an index outside the list, so short lists are
                    // handled. For example, with two tools, indexes 2 and 3 give null, their
                    // images stay null, and the size is 2.
                    floorTemplate_tool_info3 = ViewDataBinding.getFromList(floorTemplate_tool_info, 3);
                    floorTemplate_tool_info1 = ViewDataBinding.getFromList(floorTemplate_tool_info, 1);
                    floorTemplate_tool_info2 = ViewDataBinding.getFromList(floorTemplate_tool_info, 2);
                    floorTemplate_tool_info0 = ViewDataBinding.getFromList(floorTemplate_tool_info, 0);
                    // read floor.template_tool_info.size()
                    floorTemplate_tool_infoSize = floorTemplate_tool_info.size();
                }
                if (floorTemplate_tool_info3 != null) {
                    floorTemplate_tool_infoImage3 = floorTemplate_tool_info3.getImage();
                }
                if (floorTemplate_tool_info1 != null) {
                    floorTemplate_tool_infoImage1 = floorTemplate_tool_info1.getImage();
                }
                if (floorTemplate_tool_info2 != null) {
                    floorTemplate_tool_infoImage2 = floorTemplate_tool_info2.getImage();
                }
                if (floorTemplate_tool_info0 != null) {
                    floorTemplate_tool_infoImage0 = floorTemplate_tool_info0.getImage();
                }
                // With a size of 2, the checks size > 0 and size > 1 are true (slots 1 and 2),
                // while size > 2 and size > 3 are false (slots 3 and 4).
                floorTemplate_tool_infoSizeGreaterThan2 = floorTemplate_tool_infoSize > 2;
                floorTemplate_tool_infoSizeGreaterThan0 = floorTemplate_tool_infoSize > 0;
                floorTemplate_tool_infoSizeGreaterThan3 = floorTemplate_tool_infoSize > 3;
                floorTemplate_tool_infoSizeGreaterThan1 = floorTemplate_tool_infoSize > 1;
        }
        // Listeners are attached only on invalidate-all, because the callback fields are final and
        // never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivContent1.setOnClickListener(mCallback1);
            this.ivContent2.setOnClickListener(mCallback2);
            this.ivContent3.setOnClickListener(mCallback3);
            this.ivContent4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Slot n shows list entry n minus one: ivContent1 gets index 0 with the size > 0 flag,
            // and so on up to ivContent4 with index 3 and the size > 3 flag.
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivContent1, floorTemplate_tool_infoImage0);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.ivContent1, floorTemplate_tool_infoSizeGreaterThan0);
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivContent2, floorTemplate_tool_infoImage1);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.ivContent2, floorTemplate_tool_infoSizeGreaterThan1);
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivContent3, floorTemplate_tool_infoImage2);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.ivContent3, floorTemplate_tool_infoSizeGreaterThan2);
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivContent4, floorTemplate_tool_infoImage3);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.ivContent4, floorTemplate_tool_infoSizeGreaterThan3);
            // The titles layout gets the same floor, including null.
            this.titlesBinding.setFloor(floor);
        }
        // The included binding's pending work runs on every pass, whether or not any bit here was
        // set.
        executeBindingsOn(titlesBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case n calls toolClick with index n minus one, which is the same list index whose image
        // that view shows.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // floor
                com.alvevex.ytvip.bean.FloorBean floor = mFloor;
                // click
                com.alvevex.ytvip.ui.main.adapter.FloorClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // When no proxy is set the click is ignored; when a proxy exists, a null floor is
                // still passed to it.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toolClick(floor, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // floor
                com.alvevex.ytvip.bean.FloorBean floor = mFloor;
                // click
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
                // floor
                com.alvevex.ytvip.bean.FloorBean floor = mFloor;
                // click
                com.alvevex.ytvip.ui.main.adapter.FloorClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toolClick(floor, 2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // floor
                com.alvevex.ytvip.bean.FloorBean floor = mFloor;
                // click
                com.alvevex.ytvip.ui.main.adapter.FloorClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toolClick(floor, 3);
                }
                break;
            }
        }
    }
    /**
     * All bits are set here, but this initializer runs before the constructor body, so
     * invalidateAll replaces the value with 0x4 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floor
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
