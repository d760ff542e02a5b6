/*
 * Binds a layout that shows a target-school section. The views found by mapBindings are passed to
 * the base class. executeBindings turns the bound TargetSchool's schools list into two setGone
 * calls and a bottom padding. A click on ivSchoolAdd reaches the bound click handler's
 * selectSchool through _internalCallbackOnClick. Setters only record bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and updates only the views
 * they cover.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ViewBandingTargetSchoolBindingImpl extends ViewBandingTargetSchoolBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has plain views to locate.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view with id tv_quiz_analysis goes into slot 4 of the bindings array, which the
        // constructor passes on as the TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_quiz_analysis, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener with source id 1, created once in the constructor and attached to
     * ivSchoolAdd during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewBandingTargetSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, so slots 0 to 4 are the only valid indexes in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBandingTargetSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.clTargetSchool.setTag(null);
        this.ivSchoolAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSchool.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first executeBindings does a full
        // pass; it replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 passes both the 0x5 and the
                // 0x4 tests in executeBindings, so it already covers the work of bit 0x1.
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
        if (175 == variableId) {
            setTargetSchool((com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo.TargetSchool) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTargetSchool(@Nullable com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo.TargetSchool TargetSchool) {
        this.mTargetSchool = TargetSchool;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings because the handler is read when a click
            // happens, so this only schedules a rebind.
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
            // Reading and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse.ComprehensiveResultInfo.TargetSchool targetSchool = mTargetSchool;
        boolean androidxDatabindingViewDataBindingSafeUnboxTargetSchoolSchoolsIsNullIsNullFalse = false;
        float targetSchoolSchoolsIsNullDpDpdpIvSchoolAddFlagFloatClTargetSchoolFloatClTargetSchoolGetResourcesGetDimensionRDimenDp16InvokeClTargetSchoolGetResourcesGetDimensionRDimenDp0Invoke = 0;
        java.util.List targetSchoolSchools = null;
        int schoolsSize = 0;
        boolean viewBindingKtSetGoneTargetSchoolSchoolsIsNullRvSchool = false;
        boolean targetSchoolSchoolsIsNull = false;
        boolean targetSchoolSchoolsNotNull = false;
        boolean targetSchoolSchoolsIsNullIsNullFalse = false;
        boolean schoolsSizeGreaterThanZero = false;
        boolean schoolsSizeIsZero = false;

        // 0x5 means the TargetSchool changed or a full refresh is pending; a null TargetSchool
        // leaves the list null, the same as a null schools list.
        if ((dirtyFlags & 0x5L) != 0) {
            if (targetSchool != null) {
                targetSchoolSchools = targetSchool.getSchools();
            }
            targetSchoolSchoolsNotNull = targetSchoolSchools != null;
            targetSchoolSchoolsIsNull = targetSchoolSchools == null;
            // mark which branch needs the list size
            if (targetSchoolSchoolsNotNull) {
                // 0x20 and 0x80 are both set only for a non-null list, so the size block below
                // runs only when there is a list to measure.
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if (targetSchoolSchoolsIsNull) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (targetSchoolSchools != null) {
                schoolsSize = targetSchoolSchools.size();
            }
            // Example: a list of 3 sets 0x20 and 0x80, so schoolsSize is 3, the greater-than-zero
            // test is true and the is-zero test is false.
            schoolsSizeGreaterThanZero = (dirtyFlags & 0x20L) != 0 && schoolsSize > 0;
            schoolsSizeIsZero = (dirtyFlags & 0x80L) != 0 && schoolsSize == 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Null list gives true, empty list gives false, and a list of 3 gives true.
            viewBindingKtSetGoneTargetSchoolSchoolsIsNullRvSchool = targetSchoolSchoolsNotNull ? schoolsSizeGreaterThanZero : true;
            // Null list gives true, empty list gives true, and a list of 3 gives false.
            targetSchoolSchoolsIsNullIsNullFalse = targetSchoolSchoolsIsNull ? true : schoolsSizeIsZero;
            dirtyFlags |= targetSchoolSchoolsIsNullIsNullFalse ? 0x10L : 0x8L;
            // True selects dp_0 and false selects dp_16, so a list of 3 gives the container a
            // dp_16 bottom padding.
            targetSchoolSchoolsIsNullDpDpdpIvSchoolAddFlagFloatClTargetSchoolFloatClTargetSchoolGetResourcesGetDimensionRDimenDp16InvokeClTargetSchoolGetResourcesGetDimensionRDimenDp0Invoke = this.clTargetSchool.getResources().getDimension(targetSchoolSchoolsIsNullIsNullFalse ? R.dimen.dp_0 : R.dimen.dp_16);
            androidxDatabindingViewDataBindingSafeUnboxTargetSchoolSchoolsIsNullIsNullFalse = targetSchoolSchoolsIsNullIsNullFalse;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivSchoolAdd, androidxDatabindingViewDataBindingSafeUnboxTargetSchoolSchoolsIsNullIsNullFalse);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.rvSchool, viewBindingKtSetGoneTargetSchoolSchoolsIsNullRvSchool);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.clTargetSchool, targetSchoolSchoolsIsNullDpDpdpIvSchoolAddFlagFloatClTargetSchoolFloatClTargetSchoolGetResourcesGetDimensionRDimenDp16InvokeClTargetSchoolGetResourcesGetDimensionRDimenDp0Invoke);
        }
        // The listener is attached only on a full refresh because mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivSchoolAdd.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not checked because only source id 1 exists; mClick is read once into a local,
     * and a null handler makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.selectSchool();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetSchool
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
