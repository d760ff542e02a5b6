/*
 * Connects the task data item layout to its four values. Percent drives three properties of one
 * text view: the flag passed to setGone, the text with a "%" suffix, and a colour chosen by a
 * threshold of 60. Unit, value and desc each set the text of one view. Setters record a dirty bit
 * and request a rebind, and executeBindings clears the bits under the lock and touches only the
 * views whose bits are set, with 0x10 standing for all.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class IncludeCourseMainComponentTaskDataItem2BindingImpl extends IncludeCourseMainComponentTaskDataItem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvPercent;
    @NonNull
    private final TextView tvDesc;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public IncludeCourseMainComponentTaskDataItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views from the root, indexed 0 to 4, with no includes and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeCourseMainComponentTaskDataItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes tvUnit and index 1 becomes tvValue in the abstract class; indexes 3 and
        // 4 stay private to this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPercent = (TextView) bindings[3];
        this.tvPercent.setTag(null);
        this.tvDesc = (TextView) bindings[4];
        this.tvDesc.setTag(null);
        this.tvUnit.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets every view, not just the ones whose values were set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 percent, 0x2 unit, 0x4 value, 0x8 desc, 0x10 all.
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
        boolean variableSet = true;
        if (125 == variableId) {
            setPercent((Integer) variable);
        }
        else if (193 == variableId) {
            setUnit((String) variable);
        }
        else if (194 == variableId) {
            setValue((String) variable);
        }
        else if (35 == variableId) {
            setDesc((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPercent(@Nullable Integer Percent) {
        this.mPercent = Percent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setUnit(@Nullable String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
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
        // Taking and clearing under the lock means a setter running meanwhile keeps its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer percent = mPercent;
        String percentIntToStringPercent = null;
        String unit = mUnit;
        String value = mValue;
        String desc = mDesc;
        boolean percentNotNull = false;
        int percentColorInt = 0;
        int percentInt = 0;
        boolean percentGreaterThanEqual60 = false;

        // 0x11 is the percent bit or the all bit. Example: percent 75 gives the text "75%" and
        // color_success; 59 gives color_forbidden; exactly 60 counts as success. A null percent
        // unboxes to 0, so it gets color_forbidden, percentNotNull is false and the text becomes
        // "null%".
        if ((dirtyFlags & 0x11L) != 0) {



                // read percent != null
                percentNotNull = (percent) != (null);
                // read (percent) + ("%")
                percentIntToStringPercent = (percent) + ("%");
                // read percent != null ? percent : 0
                percentInt = ViewDataBinding.safeUnbox(percent);
                // read percent != null ? percent : 0 >= 60
                percentGreaterThanEqual60 = (percentInt) >= (60);
            // The 0x20 and 0x40 bits mark which colour branch was taken, and they are set on the
            // local copy only.
            if((dirtyFlags & 0x11L) != 0) {
                if(percentGreaterThanEqual60) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read percent != null ? percent : 0 >= 60 ? @color/color_success : @color/color_forbidden
                percentColorInt = percentGreaterThanEqual60 ? getColorFromResource(tvPercent, R.color.color_success) : getColorFromResource(tvPercent, R.color.color_forbidden);
        }
        // tvPercent's visibility flag, text and colour always change together, whenever percent or
        // all is dirty.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingKt.setGone(this.tvPercent, percentNotNull);
            TextViewBindingAdapter.setText(this.tvPercent, percentIntToStringPercent);
            this.tvPercent.setTextColor(percentColorInt);
        }
        // desc, unit and value each update only their own text view, when their own bit or the all
        // bit is set.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, desc);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit, unit);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue, value);
        }
    }
}
