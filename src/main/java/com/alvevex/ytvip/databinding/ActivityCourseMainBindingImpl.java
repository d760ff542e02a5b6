/*
 * Binds the course main screen layout: a static table gives eleven view slots, two of which are
 * filled by the included header and title-bar layouts, and the constructor casts those slots into
 * the base class fields. A bitmask, mDirtyFlags, records which inputs changed, and each setter
 * sets a bit and requests a rebind. executeBindings then clears the mask and pushes only the
 * changed click handler and view model into the included bindings. Changes reported by the two
 * included bindings arrive through onFieldChange as local fields 0 and 1. The included bindings
 * are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActivityCourseMainBindingImpl extends ActivityCourseMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The first argument to setIncludes is the slot of the parent view: the header goes inside
        // slot 1 (a FrameLayout) as slot 4, and the title bar goes inside slot 2 (a Toolbar) as
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"include_course_main_header"}, new int[]{4}, new int[]{R.layout.include_course_main_header});
        sIncludes.setIncludes(2, new String[]{"include_course_main_title_bar"}, new int[]{5}, new int[]{R.layout.include_course_main_title_bar});
        // Views with ids take slots 6 to 10 and become public fields through the super call. Slots
        // 0 to 3 have no id and are reached only through the private mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh, 6);
        sViewsWithIds.put(R.id.cl_parent, 7);
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.view_banding, 10);
    }

    /**
     * These private views are kept so executeBindings can reach them; of the four, only
     * mboundView3 is written there.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView2;
    @NonNull
    private final com.alvevex.ytvip.ui.course.widget.CourseMainDirectionWidget mboundView3;

    // dirty bits: 0x1 headerTop, 0x2 titleBar, 0x4 click, 0x8 viewModel, 0x10 constant bindings
    private long mDirtyFlags = -1L;

    public ActivityCourseMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-entry array indexed by slot, and the private
        // constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCourseMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: headerTop is field 0 and titleBar is field
        // 1, as onFieldChange dispatches. The arguments follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
                , (IncludeCourseMainHeaderBinding) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (IncludeCourseMainTitleBarBinding) bindings[5]
                , (com.alvevex.ytvip.ui.course.widget.CourseMainPlacementTestWidget) bindings[10]
                , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
        // Makes this binding the container of the header binding, so the header's changes reach
        // onFieldChange and it runs together with this binding.
        setContainedBinding(this.headerTop);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping, so the view keeps no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.alvevex.ytvip.ui.course.widget.CourseMainDirectionWidget) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.titleBar);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // This must come after headerTop and titleBar are assigned, because invalidateAll calls
        // into both of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the constant bit 0x10. The masks 0x14 and 0x18 both contain it, so the
            // next pass still pushes the click and view model; for example, 0x10 & 0x14 = 0x10,
            // which is nonzero.
            mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        headerTop.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pending local bit, or pending work in either child, counts as an outstanding
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerTop.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 goes to setClick and id 198 goes to setViewModel. Any other id returns false, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick) variable);
        } else if (198 == variableId) {
            setViewModel((com.alvevex.ytvip.ui.course.vm.CourseMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick Click) {
        // The field is stored before the bit is set, so a pass that later sees bit 0x4 also reads
        // the new mClick.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding about the change; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alvevex.ytvip.ui.course.vm.CourseMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same owner, so any lifecycle-aware work inside them
        // follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        headerTop.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is headerTop and id 1 is titleBar, matching the count of 2 given to super.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTop((IncludeCourseMainHeaderBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((IncludeCourseMainTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTop(IncludeCourseMainHeaderBinding HeaderTop, int fieldId) {
        // Field id 0 means the whole included binding changed. Setting 0x1 and returning true
        // makes the library request a rebind, while other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(IncludeCourseMainTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under one lock, so a setter that races with this pass
            // sets a bit in the fresh mask and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick Click = mClick;
        com.alvevex.ytvip.ui.course.vm.CourseMainViewModel ViewModel = mViewModel;

        // 0x14 is the click bit 0x4 plus the constant bit 0x10, so the same click object reaches
        // both header and title bar on the first pass and after every setClick.
        if ((dirtyFlags & 0x14L) != 0) {
            this.headerTop.setClick(Click);
            this.titleBar.setClick(Click);
        }
        // 0x18 is the view-model bit 0x8 plus 0x10. Only the header receives the view model.
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerTop.setViewModel(ViewModel);
        }
        // The constant bit is set only by invalidateAll, so this style call runs just on full
        // invalidation passes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setStylePopOrFooter(true);
        }
        // The children run after the values are pushed, so they bind the new click and view model
        // in this same pass.
        executeBindingsOn(headerTop);
        executeBindingsOn(titleBar);
    }
}
