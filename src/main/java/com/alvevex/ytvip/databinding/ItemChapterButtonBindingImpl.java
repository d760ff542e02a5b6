/*
 * Shows a chapter button as either a text view or an image, depending on the ButtonBean's
 * buttonType. setItem sets dirty bit 0x1 under this object's lock and requests a rebind, and the
 * constructor starts with the full-refresh bit 0x2. executeBindings takes and clears the bits, and
 * when either bit is set it reads buttonType, buttonText and buttonImg. It then writes text and an
 * image into the two action views, passing each view whether buttonType equals 1 or 2.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChapterButtonBindingImpl extends ItemChapterButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemChapterButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the image, 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChapterButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.actionAddress.setTag(null);
        this.actionBuyCourse.setTag(null);
        this.llParent.setTag(null);
        // Tags the root so that a later bind on the same view can look up this binding.
        setRootTag(root);
        // Starts with a full refresh so the first pass runs even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because the 0x3 mask in executeBindings
                // treats 0x2 like a changed item.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 101 is the only variable id routed to setItem; other ids return false and leave the
        // binding unchanged.
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.course2024.CoursePackage.ButtonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.course2024.CoursePackage.ButtonBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings either sees it now or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps any bit set during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemButtonText = null;
        boolean itemButtonTypeEquals2 = false;
        java.lang.Integer itemButtonType = null;
        int itemButtonTypeUnboxed = 0;
        com.alvevex.ytvip.bean.course2024.CoursePackage.ButtonBean item = mItem;
        boolean itemButtonTypeEquals1 = false;
        java.lang.String itemButtonImg = null;

        // The 0x3 mask fires after setItem (0x1) and after a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values stay null; safeUnbox then turns a null
                // buttonType into 0, so both comparisons below are false.
                if (item != null) {
                    // read item.buttonType
                    itemButtonType = item.getButtonType();
                    // read item.buttonImg
                    itemButtonImg = item.getButtonImg();
                    // read item.buttonText
                    itemButtonText = item.getButtonText();
                }


                // read safeUnbox(item.buttonType)
                itemButtonTypeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemButtonType);

            // read safeUnbox(item.buttonType) == 2
            itemButtonTypeEquals2 = itemButtonTypeUnboxed == 2;
            // read safeUnbox(item.buttonType) == 1
            itemButtonTypeEquals1 = itemButtonTypeUnboxed == 1;
        }
        // Worked cases: buttonType 1 passes true for actionAddress and false for actionBuyCourse;
        // 2 gives the reverse; any other value, including a missing one, passes false to both.
        if ((dirtyFlags & 0x3L) != 0) {

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.actionAddress, itemButtonTypeEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionAddress, itemButtonText);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.actionBuyCourse, itemButtonTypeEquals2);
            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.actionBuyCourse, itemButtonImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
