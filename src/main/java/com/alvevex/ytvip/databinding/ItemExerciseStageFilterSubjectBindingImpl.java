/*
 * Binds one selectable subject chip: a String label and a Boolean selection state drive the text
 * and colours of a single rounded text view inside a ConstraintLayout. Each setter stores its
 * value, raises its dirty bit and requests a rebind. executeBindings later takes the bits under
 * the lock and updates only the view properties whose inputs changed. The constructor ends with
 * invalidateAll, so the first pass draws everything even before any setter runs.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemExerciseStageFilterSubjectBindingImpl extends ItemExerciseStageFilterSubjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final com.flyco.roundview.RoundTextView tvSubject;

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (143 == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemExerciseStageFilterSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views: slot 0 is the root and slot 1
        // is the subject text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemExerciseStageFilterSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered here, which is why onFieldChange has no cases to
        // handle.
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only to locate views during mapping, so they are cleared once the
        // views are stored.
        this.layoutRoot.setTag(null);
        this.tvSubject = (com.flyco.roundview.RoundTextView) bindings[1];
        this.tvSubject.setTag(null);
        setRootTag(root);
        // Forces the first full bind. Without it, the views would keep their layout defaults until
        // a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x4 alone satisfies both the 0x5 and the
                // 0x6 checks in executeBindings, so every property is redrawn.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during the rest of
        // this pass adds its bit back for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Boolean select = mSelect;
        int tvSubjectAndroidColorTransparentTvSubjectAndroidColorThemeTvSubjectAndroidColorBackgroundTvSubjectAndroidColorThemeTransTvSubjectAndroidColorThemeTvSubjectAndroidColorTitle = 0;
        int tvSubjectAndroidColorThemeTvSubjectAndroidColorTransparentTvSubjectAndroidColorThemeTransTvSubjectAndroidColorBackground = 0;
        int tvSubjectAndroidColorTitleTvSubjectAndroidColorThemeTvSubjectAndroidColorTitle = 0;

        // Colours are recomputed only when select changed (0x2) or on a full refresh (0x4). A
        // change to content alone (0x1) skips this block and its three resource lookups.
        if ((dirtyFlags & 0x6L) != 0) {
            // read select
            boolean selectJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(select);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectJavaLangBooleanFalse) {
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


                // read select ? @color/color_theme : @color/transparent
                tvSubjectAndroidColorTransparentTvSubjectAndroidColorThemeTvSubjectAndroidColorBackgroundTvSubjectAndroidColorThemeTransTvSubjectAndroidColorThemeTvSubjectAndroidColorTitle = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvSubject, ((selectJavaLangBooleanFalse) ? (com.alvevex.ytvip.R.color.color_theme) : (com.alvevex.ytvip.R.color.transparent)));

                // read select ? @color/color_theme_trans_6 : @color/color_background
                tvSubjectAndroidColorThemeTvSubjectAndroidColorTransparentTvSubjectAndroidColorThemeTransTvSubjectAndroidColorBackground = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvSubject, ((selectJavaLangBooleanFalse) ? (com.alvevex.ytvip.R.color.color_theme_trans_6) : (com.alvevex.ytvip.R.color.color_background)));

                // read select ? @color/color_theme : @color/color_title
                tvSubjectAndroidColorTitleTvSubjectAndroidColorThemeTvSubjectAndroidColorTitle = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvSubject, ((selectJavaLangBooleanFalse) ? (com.alvevex.ytvip.R.color.color_theme) : (com.alvevex.ytvip.R.color.color_title)));
        }
        // Text is reset only when content changed or on a full refresh. For example, dirty bits of
        // 0x2 alone give 0x2 & 0x5 = 0, which leaves the text untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, content);
        }
        // With select true, the text and stroke use color_theme and the fill uses
        // color_theme_trans_6. With false or null, the text uses color_title, the fill
        // color_background and the stroke transparent.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSubject.setTextColor(tvSubjectAndroidColorTitleTvSubjectAndroidColorThemeTvSubjectAndroidColorTitle);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvBackgroundColor(this.tvSubject, tvSubjectAndroidColorThemeTvSubjectAndroidColorTransparentTvSubjectAndroidColorThemeTransTvSubjectAndroidColorBackground);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvStrokeColor(this.tvSubject, tvSubjectAndroidColorTransparentTvSubjectAndroidColorThemeTvSubjectAndroidColorBackgroundTvSubjectAndroidColorThemeTransTvSubjectAndroidColorThemeTvSubjectAndroidColorTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): select
        flag 2 (0x4L): null
    flag mapping end*/
}
