/*
 * Binds two nullable Boolean variables, small and checked, to a selectable option row made of a
 * rounded frame, an option text and a check image. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose inputs changed. Bit 0x1 stands for small, 0x2
 * for checked and 0x4 for a full refresh, so mask 0x5 selects the small-driven work and 0x6 the
 * checked-driven work. The constructor maps the views and then calls invalidateAll, so the first
 * pass applies both groups.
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

public class ItemSplashVideoSelectBindingImpl extends ItemSplashVideoSelectBinding  {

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
    private final com.flyco.roundview.RoundFrameLayout roundFrame;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4, which still
     * keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemSplashVideoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: index 0 is the frame, 1 the option text and 2 the
        // check image. No included layouts or id lookups are used, since both static tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSplashVideoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives 0 observable fields, then the image from index 2 and the text from
        // index 1. The argument order must match the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is reset to null once mapping is done, and the root gets the
        // binding's own tag through setRootTag.
        this.ivCheck.setTag(null);
        this.roundFrame = (com.flyco.roundview.RoundFrameLayout) bindings[0];
        this.roundFrame.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies height, text size, colours and check
        // visibility even if no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 alone is enough, because every block in
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-refresh bit 0x4, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 166 and 14 are the same ones the setters pass to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException at the cast, and an unknown id returns false
        // with nothing stored.
        if (166 == variableId) {
            setSmall((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmall(@Nullable java.lang.Boolean Small) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 reads the
        // new value. Null is allowed and later unboxes to false.
        this.mSmall = Small;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // Follows the same order as setSmall, using bit 0x2 and id 14.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count is 0 in the constructor), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the dirty bits and clears them under the lock. A setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean small = mSmall;
        java.lang.Boolean checked = mChecked;
        boolean androidxDatabindingViewDataBindingSafeUnboxSmall = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
        float androidxDatabindingViewDataBindingSafeUnboxSmallTvOptionAndroidDimenSp_12TvOptionAndroidDimenSp_14 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCheckedRoundFrameAndroidColorColor_backgroundRoundFrameAndroidColorColor_theme_trans_6 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCheckedTvOptionAndroidColorColor_titleTvOptionAndroidColorColor_theme = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCheckedRoundFrameAndroidColorColor_backgroundRoundFrameAndroidColorColor_theme = 0;
        int smallInt36Int44 = 0;

        // safeUnbox turns null into false, so a null small gives height 44 and sp_14. Example:
        // small = TRUE gives height 36 and the sp_12 dimension, which getDimension returns in
        // pixels.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read safeUnbox(small)
                    androidxDatabindingViewDataBindingSafeUnboxSmall = ViewDataBinding.safeUnbox(small);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSmall) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read safeUnbox(small) ? 36 : 44
                smallInt36Int44 = ((androidxDatabindingViewDataBindingSafeUnboxSmall) ? (36) : (44));

                // read safeUnbox(small) ? @dimen/sp_12 : @dimen/sp_14
                androidxDatabindingViewDataBindingSafeUnboxSmallTvOptionAndroidDimenSp_12TvOptionAndroidDimenSp_14 = ((androidxDatabindingViewDataBindingSafeUnboxSmall) ? (tvOption.getResources().getDimension(R.dimen.sp_12)) : (tvOption.getResources().getDimension(R.dimen.sp_14)));
        }
        // With checked = TRUE, the frame gets a color_theme_trans_6 fill and a color_theme stroke,
        // and the text gets color_theme. With FALSE or null, fill and stroke are both
        // color_background and the text is color_title.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read safeUnbox(checked)
                    androidxDatabindingViewDataBindingSafeUnboxChecked = ViewDataBinding.safeUnbox(checked);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChecked) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read checked ? @color/color_theme_trans_6 : @color/color_background
                    androidxDatabindingViewDataBindingSafeUnboxCheckedRoundFrameAndroidColorColor_backgroundRoundFrameAndroidColorColor_theme_trans_6 = ((androidxDatabindingViewDataBindingSafeUnboxChecked) ? (getColorFromResource(roundFrame, R.color.color_theme_trans_6)) : (getColorFromResource(roundFrame, R.color.color_background)));

                    // read checked ? @color/color_theme : @color/color_title
                    androidxDatabindingViewDataBindingSafeUnboxCheckedTvOptionAndroidColorColor_titleTvOptionAndroidColorColor_theme = ((androidxDatabindingViewDataBindingSafeUnboxChecked) ? (getColorFromResource(tvOption, R.color.color_theme)) : (getColorFromResource(tvOption, R.color.color_title)));

                    // read checked ? @color/color_theme : @color/color_background
                    androidxDatabindingViewDataBindingSafeUnboxCheckedRoundFrameAndroidColorColor_backgroundRoundFrameAndroidColorColor_theme = ((androidxDatabindingViewDataBindingSafeUnboxChecked) ? (getColorFromResource(roundFrame, R.color.color_theme)) : (getColorFromResource(roundFrame, R.color.color_background)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // ivCheck receives the raw Boolean, which may be null, not the unboxed value. The
            // three colours used next were computed under the same 0x6 mask, so they are always
            // fresh here.
            ViewBindingKt.setGone(this.ivCheck, checked);
            RoundViewBindingKt.setRvBackgroundColor(this.roundFrame, androidxDatabindingViewDataBindingSafeUnboxCheckedRoundFrameAndroidColorColor_backgroundRoundFrameAndroidColorColor_theme_trans_6);
            RoundViewBindingKt.setRvStrokeColor(this.roundFrame, androidxDatabindingViewDataBindingSafeUnboxCheckedRoundFrameAndroidColorColor_backgroundRoundFrameAndroidColorColor_theme);
            this.tvOption.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCheckedTvOptionAndroidColorColor_titleTvOptionAndroidColorColor_theme);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Height 36 or 44 goes to setDynamicHeight as a bare number. The text size is the
            // pixel value from getDimension, applied through the androidx text-size adapter.
            RoundViewBindingKt.setDynamicHeight(this.roundFrame, smallInt36Int44);
            TextViewBindingAdapter.setTextSize(this.tvOption, androidxDatabindingViewDataBindingSafeUnboxSmallTvOptionAndroidDimenSp_12TvOptionAndroidDimenSp_14);
        }
    }
}
