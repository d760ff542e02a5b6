/*
 * Shows one MissionAttendance in a frame holding an image and a text view: the attendance's image
 * goes to ImageViewBindingKt.display and its count, as a string, into the text view. setAttendance
 * and invalidateAll only set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, then writes the current values into the
 * views.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFloorCheckInBindingImpl extends ViewFloorCheckInBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views; the
     * three views are found by their tags.
     */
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ViewFloorCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots mapBindings fills: index 0 is the root frame, 1 the image and 2
        // the text, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFloorCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views are bound once even if setAttendance is never
        // called; they then receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by flag 1, which the 0x3
                // mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 4, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 4 is the binding id of the "attendance" variable
        if (4 == variableId) {
            setAttendance((com.alvevex.ytvip.bean.MissionAttendance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendance(@Nullable com.alvevex.ytvip.bean.MissionAttendance Attendance) {
        this.mAttendance = Attendance;
        synchronized(this) {
            // The flag is set under the lock so it cannot be lost between executeBindings reading
            // the flags and clearing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Reading and clearing together means a change made during binding sets fresh bits and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCountOfAttendanceCountString = null;
        java.lang.String attendanceImage = null;
        java.lang.Integer attendanceCount = null;
        // Read once into a local so both views are bound from the same object.
        com.alvevex.ytvip.bean.MissionAttendance attendance = mAttendance;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null attendance leaves image and count null, so display gets null and the text
                // is cleared.
                if (attendance != null) {
                    // read attendance.image
                    attendanceImage = attendance.getImage();
                    // read attendance.count
                    attendanceCount = attendance.getCount();
                }


                // read (attendance.count)?.toString()
                javaLangStringCountOfAttendanceCountString = (attendanceCount)!= null?(attendanceCount).toString():null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.mboundView1, attendanceImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringCountOfAttendanceCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendance
        flag 1 (0x2L): null
    flag mapping end*/
}
