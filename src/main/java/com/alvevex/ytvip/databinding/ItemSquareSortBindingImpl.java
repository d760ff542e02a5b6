/*
 * Drives a sort row from four nullable inputs. The sort text goes to both a title and a tag view,
 * and light is passed, negated and raw, to setGone for the title and the tag. Learned colours the
 * tag and, together with locked, the title, and locked goes to setGone for a lock image. Setters
 * store the value, set one dirty bit (0x1 locked, 0x2 learned, 0x4 sort, 0x8 light) and request a
 * rebind; bit 0x10 means a full refresh. executeBindings snapshots and clears the bits, computes
 * only the values whose inputs changed, then pushes them to the views in blocks keyed by masks
 * such as 0x13 (locked, learned or full).
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.RoundViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class ItemSquareSortBindingImpl extends ItemSquareSortBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final com.flyco.roundview.RoundTextView rtvTitle;
    @NonNull
    private final com.flyco.roundview.RoundTextView rtvTag;
    @NonNull
    private final android.widget.ImageView ivLocked;

    /**
     * All bits are set at construction; invalidateAll in the constructor replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;
    public ItemSquareSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bindings: index 0 is the root layout, 1 the title, 2 the tag and 3 the lock image.
        // sViewsWithIds is null, since every view is reached through its binding index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSquareSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. All four views are held in this class's own fields, because
        // the parent declares none.
        super(bindingComponent, root, 0);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.rtvTitle = (com.flyco.roundview.RoundTextView) bindings[1];
        this.rtvTitle.setTag(null);
        this.rtvTag = (com.flyco.roundview.RoundTextView) bindings[2];
        this.rtvTag.setTag(null);
        this.ivLocked = (android.widget.ImageView) bindings[3];
        this.ivLocked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers every block, since each mask tested in executeBindings
                // contains it.
                mDirtyFlags = 0x10L;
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
        // Ids 108, 104, 167 and 105 match the ids the four setters notify. Unknown ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (108 == variableId) {
            setLocked((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setLearned((java.lang.Boolean) variable);
        }
        else if (167 == variableId) {
            setSort((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setLight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocked(@Nullable java.lang.Boolean Locked) {
        // Each setter writes its field first, then ORs its bit under the lock, then notifies
        // listeners and requests a rebind. The same order holds in setLearned (0x2), setSort (0x4)
        // and setLight (0x8).
        this.mLocked = Locked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setLearned(@Nullable java.lang.Boolean Learned) {
        this.mLearned = Learned;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setSort(@Nullable java.lang.String Sort) {
        this.mSort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setLight(@Nullable java.lang.Boolean Light) {
        this.mLight = Light;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter running during the pass marks
        // work for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean locked = mLocked;
        java.lang.Boolean learned = mLearned;
        java.lang.String sort = mSort;
        java.lang.Boolean light = mLight;
        boolean androidxDatabindingViewDataBindingSafeUnboxLocked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLearned = false;
        int rtvTagAndroidColorColor_theme_trans_6RtvTagAndroidColorColor_white = 0;
        int rtvTagAndroidColorColor_whiteRtvTagAndroidColorColor_theme = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLightInt0_1_Int0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLocked_1_Int0 = false;
        int rtvTitleAndroidColorColor_titleRtvTitleAndroidColorColor_border = 0;

        // Locked is unboxed even when only learned changed, because the title colour computed
        // later needs both values. A false or null locked adds bit 0x20, which the block below
        // uses to read learned.
        if ((dirtyFlags & 0x13L) != 0) {

                    // read safeUnbox(locked)
                    androidxDatabindingViewDataBindingSafeUnboxLocked = ViewDataBinding.safeUnbox(locked);
                if((dirtyFlags & 0x13L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLocked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // When learned changes or on a full refresh, TRUE gives the tag a color_theme_trans_6 fill
        // and a color_theme stroke, while FALSE or null gives white for both.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read safeUnbox(learned)
                    androidxDatabindingViewDataBindingSafeUnboxLearned = ViewDataBinding.safeUnbox(learned);
                if((dirtyFlags & 0x12L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLearned) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read safeUnbox(learned) ? @color/color_theme_trans_6 : @color/color_white
                rtvTagAndroidColorColor_theme_trans_6RtvTagAndroidColorColor_white = ((androidxDatabindingViewDataBindingSafeUnboxLearned) ? (getColorFromResource(rtvTag, R.color.color_theme_trans_6)) : (getColorFromResource(rtvTag, R.color.color_white)));

                // read safeUnbox(learned) ? @color/color_theme : @color/color_white
                rtvTagAndroidColorColor_whiteRtvTagAndroidColorColor_theme = ((androidxDatabindingViewDataBindingSafeUnboxLearned) ? (getColorFromResource(rtvTag, R.color.color_theme)) : (getColorFromResource(rtvTag, R.color.color_white)));
        }
        // A null light unboxes to false, so the title's input becomes true.
        if ((dirtyFlags & 0x18L) != 0) {

                // read !safeUnbox(light)
                androidxDatabindingViewDataBindingSafeUnboxLightInt0_1_Int0 = !ViewDataBinding.safeUnbox(light);
        }
        // This covers a change to locked alone. Without it, learned would still hold its default
        // false here, and an unlocked but learned item would get color_title instead of
        // color_border.
        if ((dirtyFlags & 0x20L) != 0) {

                    // not locked: the title color depends on learned
                    androidxDatabindingViewDataBindingSafeUnboxLearned = ViewDataBinding.safeUnbox(learned);
                if((dirtyFlags & 0x12L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLearned) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // Example: locked = FALSE and learned = TRUE gives true, so the title turns color_border;
        // both false or null gives color_title. When locked is true, learned may stay unread,
        // which is harmless since the OR is already true.
        if ((dirtyFlags & 0x13L) != 0) {

            // read safeUnbox(locked) || safeUnbox(learned)
            androidxDatabindingViewDataBindingSafeUnboxLocked_1_Int0 = ((androidxDatabindingViewDataBindingSafeUnboxLocked) || (androidxDatabindingViewDataBindingSafeUnboxLearned));
            if((dirtyFlags & 0x13L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLocked_1_Int0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read (safeUnbox(locked) || safeUnbox(learned)) ? @color/color_border : @color/color_title
            rtvTitleAndroidColorColor_titleRtvTitleAndroidColorColor_border = ((androidxDatabindingViewDataBindingSafeUnboxLocked_1_Int0) ? (getColorFromResource(rtvTitle, R.color.color_border)) : (getColorFromResource(rtvTitle, R.color.color_title)));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The two views get opposite inputs: the title gets the negated unboxed light, and the
            // tag gets the raw Boolean, which may be null.
            ViewBindingKt.setGone(this.rtvTitle, androidxDatabindingViewDataBindingSafeUnboxLightInt0_1_Int0);
            ViewBindingKt.setGone(this.rtvTag, light);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The same sort string, possibly null, is set on both the title and the tag.
            TextViewBindingAdapter.setText(this.rtvTitle, sort);
            TextViewBindingAdapter.setText(this.rtvTag, sort);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The title colour is refreshed under the same 0x13 mask it was computed under, so a
            // change to either locked or learned reaches it.
            this.rtvTitle.setTextColor(rtvTitleAndroidColorColor_titleRtvTitleAndroidColorColor_border);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Both tag colours come from the learned block and share its 0x12 mask.
            RoundViewBindingKt.setRvBackgroundColor(this.rtvTag, rtvTagAndroidColorColor_theme_trans_6RtvTagAndroidColorColor_white);
            RoundViewBindingKt.setRvStrokeColor(this.rtvTag, rtvTagAndroidColorColor_whiteRtvTagAndroidColorColor_theme);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The lock image receives the raw locked Boolean, which may be null, rather than the
            // unboxed value.
            ViewBindingKt.setGone(this.ivLocked, locked);
        }
    }
}
