package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFloorPolExamCourseSectionBindingImpl extends ItemFloorPolExamCourseSectionBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemFloorPolExamCourseSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFloorPolExamCourseSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.main.widget.FloorPolExamClickProxy) variable);
        }
        else if (28 == variableId) {
            setCourseSection((com.alvevex.ytvip.bean.PolExamBean.Chapter.Section.CourseSection) variable);
        }
        else if (142 == variableId) {
            setSection((com.alvevex.ytvip.bean.PolExamBean.Chapter.Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.main.widget.FloorPolExamClickProxy Click) {
        this.mClick = Click;
    }

    @Override
    public void setCourseSection(@Nullable com.alvevex.ytvip.bean.PolExamBean.Chapter.Section.CourseSection CourseSection) {
        this.mCourseSection = CourseSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setSection(@Nullable com.alvevex.ytvip.bean.PolExamBean.Chapter.Section Section) {
        this.mSection = Section;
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
        // click and section only serve the row's tap, which FloorPolExamWidget sets by hand
        com.alvevex.ytvip.bean.PolExamBean.Chapter.Section.CourseSection courseSection = mCourseSection;
        java.lang.String courseSectionName = null;

        if ((dirtyFlags & 0xaL) != 0) {



                if (courseSection != null) {
                    // read courseSection.name
                    courseSectionName = courseSection.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, courseSectionName);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): courseSection
        flag 2 (0x4L): section
        flag 3 (0x8L): null
    flag mapping end*/
}
