package com.alvevex.ytvip.databinding;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemTaskFilterChildBindingImpl extends ItemTaskFilterChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTaskFilterChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTaskFilterChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.flyco.roundview.RoundTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.hasSelect == variableId) {
            setHasSelect((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.alvevex.ytvip.ui.course.vm.TaskFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasSelect(@Nullable java.lang.Boolean HasSelect) {
        this.mHasSelect = HasSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasSelect);
        super.requestRebind();
    }
    public void setItem(@Nullable com.alvevex.ytvip.ui.course.vm.TaskFilter Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
        java.lang.Boolean hasSelect = mHasSelect;
        com.alvevex.ytvip.ui.course.vm.TaskFilter item = mItem;
        java.lang.String itemTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasSelect = false;
        int hasSelectMboundView1AndroidColorColorThemeMboundView1AndroidColorColorTitle = 0;
        int hasSelectMboundView1AndroidColorColorThemeTrans6MboundView1AndroidColorColorBackground = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(hasSelect)
                androidxDatabindingViewDataBindingSafeUnboxHasSelect = androidx.databinding.ViewDataBinding.safeUnbox(hasSelect);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hasSelect) ? @color/color_theme : @color/color_title
                hasSelectMboundView1AndroidColorColorThemeMboundView1AndroidColorColorTitle = ((androidxDatabindingViewDataBindingSafeUnboxHasSelect) ? (getColorFromResource(mboundView1, R.color.color_theme)) : (getColorFromResource(mboundView1, R.color.color_title)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasSelect) ? @color/color_theme_trans_6 : @color/color_background
                hasSelectMboundView1AndroidColorColorThemeTrans6MboundView1AndroidColorColorBackground = ((androidxDatabindingViewDataBindingSafeUnboxHasSelect) ? (getColorFromResource(mboundView1, R.color.color_theme_trans_6)) : (getColorFromResource(mboundView1, R.color.color_background)));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvBackgroundColor(this.mboundView1, hasSelectMboundView1AndroidColorColorThemeTrans6MboundView1AndroidColorColorBackground);
            this.mboundView1.setTextColor(hasSelectMboundView1AndroidColorColorThemeMboundView1AndroidColorColorTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasSelect
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(hasSelect) ? @color/color_theme : @color/color_title is false
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(hasSelect) ? @color/color_theme : @color/color_title is true
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(hasSelect) ? @color/color_theme_trans_6 : @color/color_background is false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(hasSelect) ? @color/color_theme_trans_6 : @color/color_background is true
    flag mapping end*/
    //end
}
