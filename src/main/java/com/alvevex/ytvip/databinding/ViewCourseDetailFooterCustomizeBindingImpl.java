/*
 * Binds a course-detail footer that holds a single rounded text button. The button shows the
 * course's customize text, or a fixed fallback when that text is null, and a click is forwarded to
 * the handler's customizeConsultClick. Setters store a variable, set its dirty bit and request a
 * rebind. executeBindings later snapshots and clears the bits, then updates only the views those
 * bits affect. The click listener is one shared callback object that reads the current handler at
 * click time, so replacing the handler needs no view update.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so the one OnClickListener built in the constructor
 * can route clicks back into _internalCallbackOnClick.
 */
public class ViewCourseDetailFooterCustomizeBindingImpl extends ViewCourseDetailFooterCustomizeBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Dirty bits are 0x1 for the course detail, 0x2 for the click handler and 0x4 for a full
     * invalidation. The field starts as all ones, so the binding counts as pending until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewCourseDetailFooterCustomizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-slot array: slot 0 holds the root
        // frame and slot 1 holds the round text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCourseDetailFooterCustomizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout carried, so they do not linger
        // as ordinary view tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.flyco.roundview.RoundTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending variable bits. 0x4 alone still
                // matches both the 0x4 and 0x5 masks, so the next pass rebinds both the text and
                // the listener.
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
        // 27 and 17 are the variable ids for courseDetail and click. Any other id is rejected with
        // false, so the caller can tell the variable does not belong to this layout.
        if (27 == variableId) {
            setCourseDetail((com.alvevex.ytvip.bean.CourseDetailBean) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick) variable);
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
        // Views are not touched here; requestRebind schedules executeBindings to apply the change
        // later.
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        // Only bit 0x2 is set, and executeBindings tests no mask containing it, so a new handler
        // changes no view; the callback reads it on the next click.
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
            // Copying and clearing the bits under the lock means a setter running during the
            // update sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCourseDetailCustomizeCourseDetailText = null;
        com.alvevex.ytvip.bean.CourseDetailBean courseDetail = mCourseDetail;
        boolean courseDetailCustomizeCourseDetailTextNull = false;
        java.lang.String courseDetailCustomizeCourseDetailText = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (courseDetail != null) {
                    // read courseDetail.customizeCourseDetailText
                    courseDetailCustomizeCourseDetailText = courseDetail.getCustomize_course_detail_text();
                }


                // read courseDetail.customizeCourseDetailText == null
                courseDetailCustomizeCourseDetailTextNull = courseDetailCustomizeCourseDetailText == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(courseDetailCustomizeCourseDetailTextNull) {
                        // The 0x10 and 0x8 bits only record, in the local copy, which side of the
                        // fallback was taken; nothing later reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // fall back to the default text when the course has none
            javaLangStringCourseDetailCustomizeCourseDetailText = ((courseDetailCustomizeCourseDetailTextNull) ? ("免费定制专属学习方案") : (courseDetailCustomizeCourseDetailText));
        }
        // The listener is attached only on a full invalidation, which the constructor triggers, so
        // a plain variable change never re-sets it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringCourseDetailCustomizeCourseDetailText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick Click = mClick;
        // Despite its name, this flag is true when a handler is present; with a null handler the
        // click does nothing.
        boolean ClickJavaLangObjectNull = false;



        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {




            Click.customizeConsultClick();
        }
    }
}
