/*
 * Binds a two-tab floor header to four variables: whether the first tab is selected, the floor
 * data, and two show flags for the book-recite and ycyl-recite layouts. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the groups of views whose
 * bits are set. The constructor maps the inflated views into the superclass fields and then calls
 * invalidateAll, so the first pass fills every view even before any variable is set.
 */
package com.alvevex.ytvip.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.binding.ImageViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class ViewFloorEnglishParentBindingImpl extends ViewFloorEnglishParentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression to fixed slots 12–15 of the bindings array;
        // these slots must stay below the array size of 16 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 12);
        sViewsWithIds.put(R.id.ll_title, 13);
        sViewsWithIds.put(R.id.ll_right, 14);
        sViewsWithIds.put(R.id.ll_title2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewFloorEnglishParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array from the view tree: slot 0 is the root
        // ConstraintLayout, slots 1–11 are views that have expressions, and slots 12–15 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewFloorEnglishParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order. The local
        // field count is 0 because no observable fields are tracked, which is why onFieldChange
        // declines every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.alvevex.ytvip.ui.english.widget.FloorEnglishWidgetNew) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.alvevex.ytvip.ui.english.widget.FloorYCYLWidgetNew) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that located these views during mapping, so each view's tag is free
        // again once the binding is set up.
        this.ivHot.setTag(null);
        this.ivHot2.setTag(null);
        this.ivSelected.setTag(null);
        this.ivSelected1.setTag(null);
        this.llEnNormalLayout.setTag(null);
        this.llTopTitle.setTag(null);
        this.llYcylLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSuTab1.setTag(null);
        this.tvSuTab2.setTag(null);
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        // Tags the root with this binding. invalidateAll then marks everything dirty, so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-groups bit. Every mask in executeBindings (0x11, 0x12, 0x14 and
                // 0x18) includes it, so one invalidateAll refreshes every group.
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
        // Unknown ids return false so the caller can tell the variable isn't part of this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (78 == variableId) {
            setIsFirstSelected((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setFloorInfo((com.alvevex.ytvip.bean.FloorBean) variable);
        }
        else if (152 == variableId) {
            setShowBookRecite((java.lang.Boolean) variable);
        }
        else if (164 == variableId) {
            setShowYcylRecite((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its bit under the lock that
     * executeBindings also takes, notify listeners of the property, and schedule a rebind. The
     * bits are 0x1 for selection, 0x2 for floor, 0x4 for book-recite and 0x8 for ycyl-recite.
     */
    @Override
    public void setIsFirstSelected(@Nullable java.lang.Boolean IsFirstSelected) {
        this.mIsFirstSelected = IsFirstSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setFloorInfo(@Nullable com.alvevex.ytvip.bean.FloorBean FloorInfo) {
        this.mFloorInfo = FloorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setShowBookRecite(@Nullable java.lang.Boolean ShowBookRecite) {
        this.mShowBookRecite = ShowBookRecite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setShowYcylRecite(@Nullable java.lang.Boolean ShowYcylRecite) {
        this.mShowYcylRecite = ShowYcylRecite;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field-change report is declined.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs while the views are
        // being updated sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFirstSelected = mIsFirstSelected;
        com.alvevex.ytvip.bean.FloorBean floorInfo = mFloorInfo;
        java.lang.Boolean showBookRecite = mShowBookRecite;
        java.lang.Boolean showYcylRecite = mShowYcylRecite;

        boolean isFirstSelectedSafeUnbox = false;
        boolean isFirstSelectedFlag = false;
        boolean notFirstSelected = false;
        Drawable topTitleBackground = null;
        int tvSuTab1Color = 0;
        int tvSuTab2Color = 0;
        int tvTab1Color = 0;
        int tvTab2Color = 0;
        java.lang.String leftTabTitle = null;
        java.lang.String leftTabSubTitle = null;
        java.lang.String leftTabImg = null;
        java.lang.String rightTabTitle = null;
        java.lang.String rightTabSubTitle = null;
        java.lang.String rightTabImg = null;
        boolean hasLeftTabImg = false;
        boolean hasRightTabImg = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns null into false. An unset selection therefore renders the
            // unselected-first state: background ic_en_first_is_unselected, tvTab1 color_1a8cff
            // and tvTab2 white.
            isFirstSelectedSafeUnbox = ViewDataBinding.safeUnbox(isFirstSelected);
            if((dirtyFlags & 0x11L) != 0) {
                if(isFirstSelectedSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            notFirstSelected = !isFirstSelectedSafeUnbox;
            topTitleBackground = AppCompatResources.getDrawable(llTopTitle.getContext(), (isFirstSelectedSafeUnbox) ? (R.drawable.ic_en_first_is_selected) : (R.drawable.ic_en_first_is_unselected));
            isFirstSelectedFlag = ((isFirstSelectedSafeUnbox) ? (true) : (false));
                if((dirtyFlags & 0x11L) != 0) {
                    if(isFirstSelectedFlag) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The colours swap as a pair. With the first tab selected, tvTab1 and tvSuTab1 get
                // white, tvTab2 gets color_1a8cff and tvSuTab2 gets color_718fcb. Otherwise the
                // whites move to the second tab.
                tvSuTab1Color = ((isFirstSelectedFlag) ? (getColorFromResource(this.tvSuTab1, R.color.white)) : (getColorFromResource(this.tvSuTab1, R.color.color_718fcb)));
                tvTab2Color = ((isFirstSelectedFlag) ? (getColorFromResource(this.tvTab2, R.color.color_1a8cff)) : (getColorFromResource(this.tvTab2, R.color.white)));
                tvSuTab2Color = ((isFirstSelectedFlag) ? (getColorFromResource(this.tvSuTab2, R.color.color_718fcb)) : (getColorFromResource(this.tvSuTab2, R.color.white)));
                tvTab1Color = ((isFirstSelectedFlag) ? (getColorFromResource(this.tvTab1, R.color.white)) : (getColorFromResource(this.tvTab1, R.color.color_1a8cff)));
        }

        // Mask 0x12 is the floor bit or the all-groups bit. Texts and images are reloaded only
        // then, not when only the selection changes.
        long ivHotGoneFloorInfo = dirtyFlags & 0x12L;
        if (ivHotGoneFloorInfo != 0) {
            FloorBean.H5ToolInfo floorInfoH5ToolInfo = null;
            FloorBean.CustomAttrsInfo customAttrs = null;
            FloorBean.LeftAttrsInfo rightAttrs = null;
            FloorBean.LeftAttrsInfo leftAttrs = null;
            // Walks floor, then h5 tool info, then custom attrs, then left and right attrs,
            // stopping at the first null. For example, a floor with no h5 tool info leaves all six
            // strings null and both has-image flags false.
            if (floorInfo != null) {
                floorInfoH5ToolInfo = floorInfo.getH5_tool_info();
            }
            if (floorInfoH5ToolInfo != null) {
                customAttrs = floorInfoH5ToolInfo.getCustom_attrs();
            }
            if (customAttrs != null) {
                rightAttrs = customAttrs.getRight_attrs();
                leftAttrs = customAttrs.getLeft_attrs();
            }
            if (rightAttrs != null) {
                rightTabTitle = rightAttrs.getTab_title();
                rightTabSubTitle = rightAttrs.getTab_sub_title();
                rightTabImg = rightAttrs.getTab_img();
            }
            if (leftAttrs != null) {
                leftTabTitle = leftAttrs.getTab_title();
                leftTabSubTitle = leftAttrs.getTab_sub_title();
                leftTabImg = leftAttrs.getTab_img();
            }
            // null and zero-length strings both count as empty, so each has-image flag is true
            // only when an image string has content.
            hasRightTabImg = !StringUtils.isEmpty(rightTabImg);
            hasLeftTabImg = !StringUtils.isEmpty(leftTabImg);
        }
        // Masks for the two show flags: 0x14 is the book-recite bit or the all-groups bit, and
        // 0x18 is the ycyl-recite bit or the all-groups bit.
        long llEnNormalLayoutGoneShowBookRecite = dirtyFlags & 0x14L;
        long llYcylLayoutGoneShowYcylRecite = dirtyFlags & 0x18L;

        if (ivHotGoneFloorInfo != 0) {
            ImageViewBindingKt.display(this.ivHot, leftTabImg);
            ViewBindingKt.setGone(this.ivHot, hasLeftTabImg);
            ImageViewBindingKt.display(this.ivHot2, rightTabImg);
            ViewBindingKt.setGone(this.ivHot2, hasRightTabImg);
            TextViewBindingAdapter.setText(this.tvSuTab1, leftTabSubTitle);
            TextViewBindingAdapter.setText(this.tvSuTab2, rightTabSubTitle);
            TextViewBindingAdapter.setText(this.tvTab1, leftTabTitle);
            TextViewBindingAdapter.setText(this.tvTab2, rightTabTitle);
        }
        // Runs when the selection bit or the all-groups bit is dirty. The two selection markers
        // take opposite flags, so exactly one of ivSelected and ivSelected1 receives true.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingKt.setGone(this.ivSelected, isFirstSelectedFlag);
            ViewBindingKt.setGone(this.ivSelected1, notFirstSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llTopTitle, topTitleBackground);
            this.tvSuTab1.setTextColor(tvSuTab1Color);
            this.tvSuTab2.setTextColor(tvSuTab2Color);
            this.tvTab1.setTextColor(tvTab1Color);
            this.tvTab2.setTextColor(tvTab2Color);
        }
        if (llEnNormalLayoutGoneShowBookRecite != 0) {
            // The show flag is passed as the boxed Boolean, null included, unlike the selection
            // flag, which is unboxed first.
            ViewBindingKt.setGone(this.llEnNormalLayout, showBookRecite);
        }
        if (llYcylLayoutGoneShowYcylRecite != 0) {
            ViewBindingKt.setGone(this.llYcylLayout, showYcylRecite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
