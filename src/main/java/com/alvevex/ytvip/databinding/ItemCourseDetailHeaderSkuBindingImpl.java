/*
 * Renders one selectable group chip. tvContent shows the group's short text with part-coloured
 * sale text and takes theme or neutral colours from the selected flag. rvTags shows the badge text
 * and is visible only when the group asks for a badge. setGroup marks bit 0x1, setSelected marks
 * 0x2 and invalidateAll sets 0x4. executeBindings runs each block only when its bits are set:
 * badge and text on 0x5, colours on 0x6, and part colouring on any bit.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemCourseDetailHeaderSkuBindingImpl extends ItemCourseDetailHeaderSkuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Three views are mapped: index 0 is the root ConstraintLayout, 1 is tvContent and 2 is
     * rvTags.
     */
    public ItemCourseDetailHeaderSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCourseDetailHeaderSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, rvTags then tvContent, which is why index
        // 2 comes before index 1.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvTags.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which satisfies every mask in executeBindings, so the first pass applies
        // text, badge and colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. This is enough because 0x4 lies inside each
                // of the 0x5, 0x6 and 0x7 masks.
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
        // Ids other than the two handled here return false without changing anything.
        if (53 == variableId) {
            setGroup((com.alvevex.ytvip.bean.CourseDetailBean.GroupBean) variable);
        }
        else if (146 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.alvevex.ytvip.bean.CourseDetailBean.GroupBean Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so a setter that runs during the pass sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shorter = null;
        int groupShowBadgeViewVISIBLEViewGONE = 0;
        java.lang.String saleContent = null;
        boolean groupShowBadge = false;
        int tvContentViewColorFromResourceTvContentResourcesGetColorRColorThemeTvContentResourcesGetColorRColorBackground = 0;
        int tvContentViewColorFromResourceTvContentResourcesGetColorRColorThemeTrans6TvContentResourcesGetColorRColorBackground = 0;
        int tvContentViewColorFromResourceTvContentResourcesGetColorRColorThemeTvContentResourcesGetColorRColorTitle = 0;
        com.alvevex.ytvip.bean.CourseDetailBean.GroupBean group = mGroup;
        boolean selected = false;
        java.lang.Boolean selected2 = mSelected;
        java.lang.String groupBadgeContent = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Short and sale text are read whenever any bit is set. A selection-only change
                // therefore still passes current text to setPartTextColor at the end.
                if (group != null) {
                    // read group.sale_content
                    saleContent = group.getSale_content();
                    // read group.shorter
                    shorter = group.getShorter();
                }


                // read safeUnbox(selected)
                selected = androidx.databinding.ViewDataBinding.safeUnbox(selected2);
            if((dirtyFlags & 0x6L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

            // Selected gives background color_theme_trans_6, stroke color_theme and text
            // color_theme. Unselected gives background and stroke color_background and text
            // color_title.
            if ((dirtyFlags & 0x6L) != 0) {
                // read selected ? color_theme : color_background
                tvContentViewColorFromResourceTvContentResourcesGetColorRColorThemeTvContentResourcesGetColorRColorBackground = ((selected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.tvContent, R.color.color_theme)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.tvContent, R.color.color_background)));
                // read selected ? color_theme_trans_6 : color_background
                tvContentViewColorFromResourceTvContentResourcesGetColorRColorThemeTrans6TvContentResourcesGetColorRColorBackground = ((selected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.tvContent, R.color.color_theme_trans_6)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.tvContent, R.color.color_background)));
                // read selected ? color_theme : color_title
                tvContentViewColorFromResourceTvContentResourcesGetColorRColorThemeTvContentResourcesGetColorRColorTitle = ((selected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.tvContent, R.color.color_theme)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.tvContent, R.color.color_title)));
            }

            // Badge data is read only on 0x5. A null group leaves the flag false, so rvTags gets
            // GONE and null text.
            if ((dirtyFlags & 0x5L) != 0) {

                if (group != null) {
                    // read group.badge_content
                    groupBadgeContent = group.getBadge_content();
                    // read group.isShow_badge()
                    groupShowBadge = group.isShow_badge();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(groupShowBadge) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read group.isShow_badge() ? View.VISIBLE : View.GONE
                groupShowBadgeViewVISIBLEViewGONE = ((groupShowBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rvTags, groupBadgeContent);
            this.rvTags.setVisibility(groupShowBadgeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, shorter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvBackgroundColor(this.tvContent, tvContentViewColorFromResourceTvContentResourcesGetColorRColorThemeTrans6TvContentResourcesGetColorRColorBackground);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvStrokeColor(this.tvContent, tvContentViewColorFromResourceTvContentResourcesGetColorRColorThemeTvContentResourcesGetColorRColorBackground);
            this.tvContent.setTextColor(tvContentViewColorFromResourceTvContentResourcesGetColorRColorThemeTvContentResourcesGetColorRColorTitle);
        }
        // Called after setText and setTextColor, so what it sets on tvContent is not overwritten
        // by them in this pass. It receives three colours, the selected flag and two font sizes.
        if ((dirtyFlags & 0x7L) != 0) {

            com.alvevex.ytvip.extentions.TextViewExtKt.setPartTextColor(this.tvContent, shorter, saleContent, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvContent, R.color.color_theme), androidx.databinding.ViewDataBinding.getColorFromResource(this.tvContent, R.color.color_subtitle), androidx.databinding.ViewDataBinding.getColorFromResource(this.tvContent, R.color.color_warning_dark), selected, this.tvContent.getResources().getDimension(R.dimen.font_tiny), this.tvContent.getResources().getDimension(R.dimen.font_normal));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
