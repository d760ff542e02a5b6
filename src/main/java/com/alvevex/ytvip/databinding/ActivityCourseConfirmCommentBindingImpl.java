/*
 * Concrete binding for the course comment layout that also owns two nested bindings of one shared
 * item layout, one for the live topic and one for the teacher. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own state and then repeat on
 * both nested bindings. A synchronized bit mask records pending work: bit 0x1 for a new detail and
 * bit 0x2 for a full refresh. Fixed titles reach the nested bindings only on a full refresh, while
 * the section and teacher names are copied from the detail when either bit is set.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ActivityCourseConfirmCommentBindingImpl extends ActivityCourseConfirmCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the slot count passed to mapBindings. The include entry places both nested
        // layouts inside the view at slot 1, with their bindings in slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_course_confirm_item", "include_course_confirm_item"},
            new int[] {2, 3},
            new int[] {com.alvevex.ytvip.R.layout.include_course_confirm_item,
                com.alvevex.ytvip.R.layout.include_course_confirm_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.rcv_rating, 5);
        sViewsWithIds.put(R.id.et_comment, 6);
        sViewsWithIds.put(R.id.tv_text_limit, 7);
        sViewsWithIds.put(R.id.tv_positive, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout llContainer;
    @androidx.annotation.Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding includeLiveTopic;
    @androidx.annotation.Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding includeTeacher;

    public ActivityCourseConfirmCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCourseConfirmCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.includeLiveTopic = (com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding) bindings[2];
        // Registering each nested binding ties it to this one as a child binding.
        setContainedBinding(this.includeLiveTopic);
        this.includeTeacher = (com.alvevex.ytvip.databinding.IncludeCourseConfirmItemBinding) bindings[3];
        setContainedBinding(this.includeTeacher);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested bindings are invalidated too, so a full refresh also redraws their own views.
        includeLiveTopic.invalidateAll();
        includeTeacher.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own mask is clear.
        if (includeLiveTopic.hasPendingBindings()) {
            return true;
        }
        if (includeTeacher.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id for the detail variable; any other id returns false.
        if (37 == variableId) {
            setDetail((com.alvevex.ytvip.bean.ClassHoursConfirmDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.alvevex.ytvip.bean.ClassHoursConfirmDetailBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the texts but not the fixed titles.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each nested binding receives the same owner as this binding.
        includeLiveTopic.setLifecycleOwner(lifecycleOwner);
        includeTeacher.setLifecycleOwner(lifecycleOwner);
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
        com.alvevex.ytvip.bean.ClassHoursConfirmDetailBean detail = mDetail;
        java.lang.String detailTeacherName = null;
        java.lang.String detailSectionName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (detail != null) {
                    // read detail.teacherName
                    detailTeacherName = detail.getTeacherName();
                    // read detail.sectionName
                    detailSectionName = detail.getSectionName();
                }
        }
        // Example: after only setDetail the mask is 0x1, so this block is skipped and the titles
        // set earlier stay in place. After invalidateAll the mask is 0x2, so the titles and the
        // rule-line flag are applied again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.includeLiveTopic.setHideRuleLine(true);
            this.includeLiveTopic.setTitle("直播主题");
            this.includeTeacher.setTitle("授课老师");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null detail, both nested texts are set to null.
            this.includeLiveTopic.setText(detailSectionName);
            this.includeTeacher.setText(detailTeacherName);
        }
        // Runs each nested binding's pending work within this pass, so the values set above reach
        // their views now.
        executeBindingsOn(includeLiveTopic);
        executeBindingsOn(includeTeacher);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
