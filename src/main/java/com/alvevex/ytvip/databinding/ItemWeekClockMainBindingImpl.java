/*
 * Drives the week clock row from one CalendarBean. setItem stores it, raises bit 0x1 and requests
 * a rebind, and executeBindings turns the bean's status, today flag and selection into visibility
 * flags and text colors. Bit 0x2 is the full invalidation, so mask 0x3 covers both causes; bits
 * from 0x4 upward live only in the local copy of the flags during a pass. A null item behaves like
 * status 0, not today and not selected.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class ItemWeekClockMainBindingImpl extends ItemWeekClockMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; all five come from their binding tags, so each tag is reset in
        // the constructor.
        sViewsWithIds = null;
    }

    public ItemWeekClockMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWeekClockMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 parent layout, 1 title, 2 image, 3 date, 4 circle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.iv1.setTag(null);
        this.llParent.setTag(null);
        this.tvCircle.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit, which the 0x3 mask in executeBindings includes.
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
        // Id 101 routes to setItem; any other id returns false.
        if (101 == variableId) {
            setItem((YcylDataBean.CalendarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable YcylDataBean.CalendarBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setItem call during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YcylDataBean.CalendarBean item = mItem;
        boolean itemStatusIsThree = false;
        boolean itemStatusNotZero = false;
        boolean itemStatusNotThree = false;
        int tvTitleAndroidColorColorTitleTvTitleAndroidColorColorHint = 0;
        int tvDateAndroidColorColorThemeTvDateAndroidColorColorTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Boolean itemIsToday = null;
                java.lang.Integer itemStatus = null;
                // The today flag and status are read only from a non-null item.
                if (item != null) {
                    // read item.isToday()
                    itemIsToday = item.isToday();
                    // read item.status
                    itemStatus = item.getStatus();
                }
                boolean safeUnboxItemIsToday = androidx.databinding.ViewDataBinding.safeUnbox(itemIsToday);
                // A null status unboxes to 0 and a null today flag to false.
                int safeUnboxItemStatus = androidx.databinding.ViewDataBinding.safeUnbox(itemStatus);
                itemStatusIsThree = safeUnboxItemStatus == 3;
                itemStatusNotZero = safeUnboxItemStatus != 0;
                itemStatusNotThree = safeUnboxItemStatus != 3;
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxItemIsToday) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x80 records a non-zero status, so the selection read below runs only in
                // that case.
                if(itemStatusNotZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: today gives the title color_title and the date color_theme; otherwise
                // the title gets color_hint and the date color_title.
                tvTitleAndroidColorColorTitleTvTitleAndroidColorColorHint = safeUnboxItemIsToday ? androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, R.color.color_title):androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, R.color.color_hint);
                tvDateAndroidColorColorThemeTvDateAndroidColorColorTitle = safeUnboxItemIsToday ? androidx.databinding.ViewDataBinding.getColorFromResource(tvDate, R.color.color_theme):androidx.databinding.ViewDataBinding.getColorFromResource(tvDate, R.color.color_title);
        }
        // read !item.isSelected(), only needed when the status is not zero
        boolean itemNotSelected = (dirtyFlags & 0x80L) != 0 ? !(item != null ? item.isSelected() : false) : false;
        // The circle flag is true only when status is non-zero and the item is not selected;
        // status 2 with the item selected gives false.
        boolean tvCircleGone = (dirtyFlags & 0x3L) != 0 && itemStatusNotZero ? itemNotSelected : false;

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: status 3 passes true for the image and false for the date; any other status
            // passes the reverse.
            ViewBindingKt.setGone(this.iv1, itemStatusIsThree);
            ViewBindingKt.setGone(this.tvCircle, tvCircleGone);
            ViewBindingKt.setGone(this.tvDate, itemStatusNotThree);
            this.tvDate.setTextColor(tvDateAndroidColorColorThemeTvDateAndroidColorColorTitle);
            this.tvTitle.setTextColor(tvTitleAndroidColorColorTitleTvTitleAndroidColorColorHint);
        }
    }
    /**
     * The initial all-ones value is replaced by 0x2 when the constructor calls invalidateAll after
     * this initializer runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
