/*
 * Implements the group footer. The user's course status, read from the bound course detail,
 * decides which action views and the bottom-price include are passed to setGone as hidden. Two
 * text views show the origin and group prices read from the bean's nested group info. The class
 * embeds two nested bindings, the bottom-price layout and the course-service layout, and forwards
 * invalidation, pending checks, the lifecycle owner and each binding pass to both. Setting the
 * course detail marks bit 0x1 and a full refresh marks 0x2; either bit makes executeBindings
 * rebind every view.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ViewCourseDetailFooterGroupBindingImpl extends ViewCourseDetailFooterGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: the layout's bound views fill slots 0 to 7, and the two includes
        // inside the root go to slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_course_detail_bottom_price", "view_course_service"},
            new int[] {8, 9},
            new int[] {R.layout.layout_course_detail_bottom_price, R.layout.view_course_service});
        // No view is looked up by id alone; every mapped view is either a bound view or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView6;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView7;
    @Nullable
    private final com.alvevex.ytvip.databinding.LayoutCourseDetailBottomPriceBinding mboundView8;
    @Nullable
    private final com.alvevex.ytvip.databinding.ViewCourseServiceBinding mboundView9;

    private long mDirtyFlags = -1L;

    public ViewCourseDetailFooterGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewCourseDetailFooterGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundLinearLayout) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            );
        this.actionBuySpellSingle.setTag(null);
        // This button gets a string resource as its tag instead of having it cleared like the
        // other views, so any code reading its tag sees that string.
        this.actionBuyStartSpell.setTag(this.actionBuyStartSpell.getResources().getString(R.string.tag_hb_interest_free_bubble));
        this.actionSeePieceProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.flyco.roundview.RoundTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.flyco.roundview.RoundTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.alvevex.ytvip.databinding.LayoutCourseDetailBottomPriceBinding) bindings[8];
        // Registers the bottom-price include as a child binding.
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.alvevex.ytvip.databinding.ViewCourseServiceBinding) bindings[9];
        // Registers the service include as a child binding.
        setContainedBinding(this.mboundView9);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated too, so a full refresh reaches their views.
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding report pending work.
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setCourseDetail((com.alvevex.ytvip.bean.CourseDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseDetail(@Nullable com.alvevex.ytvip.bean.CourseDetailBean CourseDetail) {
        this.mCourseDetail = CourseDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same lifecycle owner as this binding.
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.CourseDetailBean courseDetail = mCourseDetail;
        // These defaults stand in for a missing bean or missing nested data: the status stays 0
        // and both prices stay 0.
        com.alvevex.ytvip.bean.CourseDetailBean.PieceGroupInfoBean pieceGroupInfo = null;
        com.alvevex.ytvip.bean.CourseDetailBean.PieceGroupInfoBean.PbdDataBean pbdData = null;
        int userCourseStat = 0;
        int pbdDataOriginPriceX = 0;
        int pbdDataGroupPrice = 0;
        java.lang.String pbdDataOriginPriceXText = null;
        java.lang.String pbdDataGroupPriceText = null;
        boolean userCourseStatIs4 = false;
        boolean userCourseStatIs5 = false;
        boolean userCourseStatIs6 = false;
        boolean userCourseStatIs7 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null course detail leaves the status at 0. Every status flag is then false,
                // and setGone gets false for every view except actionBuySpellSingle, which gets
                // true.
                if (courseDetail != null) {
                    // read courseDetail.userCourseStat
                    userCourseStat = courseDetail.getUser_course_stat();
                    // read courseDetail.pieceGroupInfo
                    pieceGroupInfo = courseDetail.getPiece_group_info();
                }


                // the user's course status decides which footer actions are shown
                userCourseStatIs4 = userCourseStat == 4;
                userCourseStatIs5 = userCourseStat == 5;
                userCourseStatIs6 = userCourseStat == 6;
                userCourseStatIs7 = userCourseStat == 7;
                // Each level of the chain is null-checked; a missing group info or pbd data leaves
                // both prices at 0, shown as "0".
                if (pieceGroupInfo != null) {
                    // read courseDetail.pieceGroupInfo.pbdData
                    pbdData = pieceGroupInfo.getPbd_data();
                }
                if (pbdData != null) {
                    // read courseDetail.pieceGroupInfo.pbdData.originPriceX
                    pbdDataOriginPriceX = pbdData.getOrigin_priceX();
                    // read courseDetail.pieceGroupInfo.pbdData.groupPrice
                    pbdDataGroupPrice = pbdData.getGroup_price();
                }
                // For example, an origin price of 299 and a group price of 199 become "299" and
                // "199".
                pbdDataOriginPriceXText = "" + pbdDataOriginPriceX;
                pbdDataGroupPriceText = "" + pbdDataGroupPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Status 4 passes false for actionBuySpellSingle and true for actionSeePieceProgress
            // and the bottom-price root. Any other status passes true for actionBuySpellSingle.
            // Status 5 also passes true for actionBuyStartSpell, 6 passes true for mboundView7,
            // and 7 passes true for mboundView6.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.actionBuySpellSingle, !userCourseStatIs4);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.actionBuyStartSpell, userCourseStatIs5);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.actionSeePieceProgress, userCourseStatIs4);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView8.getRoot(), userCourseStatIs4);
            // Hands the course detail down to the bottom-price include, which binds its own views
            // from it when executeBindingsOn runs below.
            this.mboundView8.setCourseDetail(courseDetail);
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setPrice(this.mboundView2, pbdDataOriginPriceXText, 13);
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setPrice(this.mboundView4, pbdDataGroupPriceText, 13);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView6, userCourseStatIs7);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView7, userCourseStatIs6);
        }
        // Both includes run their pending bindings on every pass, after the new course detail has
        // been pushed into the first one.
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }
}
