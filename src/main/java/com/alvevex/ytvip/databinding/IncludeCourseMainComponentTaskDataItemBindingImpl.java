/*
 * Puts four values onto the views of one task data item: an Integer percent and three strings
 * (unit, value and description). Each setter stores its value, sets one dirty bit under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views whose inputs changed. setVariable routes numeric variable ids to the same setters, and
 * invalidateAll forces every view to refresh. The percent decides three things: its text, its
 * color against a threshold of 60, and the flag passed to setGone.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class IncludeCourseMainComponentTaskDataItemBindingImpl extends IncludeCourseMainComponentTaskDataItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding. IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvPercent;
    @NonNull
    private final android.widget.TextView tvDesc;

    public IncludeCourseMainComponentTaskDataItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, one slot per bound view (indices 0 to 4). No
        // included layouts or id-only views are declared, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeCourseMainComponentTaskDataItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; each bound view below gets the same
        // treatment.
        this.layoutRoot.setTag(null);
        this.tvPercent = (android.widget.TextView) bindings[3];
        this.tvPercent.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[4];
        this.tvDesc.setTag(null);
        this.tvUnit.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Schedules one full pass, so every view is written once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 lies in every mask executeBindings tests
                // (0x11, 0x18, 0x12, 0x14), so it alone makes all four views refresh.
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
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing; a value of the wrong type throws ClassCastException
        // at the cast.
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
            // Several setter calls before the next pass only OR bits together, so they collapse
            // into one binding that reads the latest fields.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter running during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer percent = mPercent;
        java.lang.String unit = mUnit;
        java.lang.String value = mValue;
        java.lang.String desc = mDesc;
        boolean percentJavaLangObjectNull = false;
        boolean percentInt60 = false;
        int tvPercentTextColor = 0;
        java.lang.String percentJavaLangString = null;

        // 0x11 is the percent bit plus the invalidate-all bit. Example: setPercent(75) gives the
        // text "75%", and 75 >= 60 picks color_success; setPercent(40) picks color_forbidden.
        // safeUnbox turns a null percent into 0, so null also gets the forbidden color.
        if ((dirtyFlags & 0x11L) != 0) {

                // read percent + "%"
                percentJavaLangString = (percent) + ("%");
                // read percent >= 60
                percentInt60 = (ViewDataBinding.safeUnbox(percent)) >= (60);
                // read percent != null
                percentJavaLangObjectNull = (percent) != (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(percentInt60) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read percent >= 60 ? R.color.color_success : R.color.color_forbidden
                tvPercentTextColor = ViewDataBinding.getColorFromResource(this.tvPercent, percentInt60 ? R.color.color_success : R.color.color_forbidden);
        }
        // 0x18 is desc plus invalidate-all; likewise 0x12 is unit and 0x14 is value, so changing
        // one string never rewrites the others.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, unit);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, value);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The flag is percent != null from above; what setGone does with it is up to that
            // helper.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvPercent, percentJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercent, percentJavaLangString);
            this.tvPercent.setTextColor(tvPercentTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): percent
        flag 1 (0x2L): unit
        flag 2 (0x4L): value
        flag 3 (0x8L): desc
        flag 4 (0x10L): null
        flag 5 (0x20L): percent >= 60 is false
        flag 6 (0x40L): percent >= 60 is true
    flag mapping end*/
}
