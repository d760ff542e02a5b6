/*
 * Fills one course row from a FloorMathsBean.Info and forwards its three clickable views to a
 * FloorMathsClickProxy. setInfo and setClick store the value, set a dirty bit and schedule a
 * rebind. executeBindings reads every field of the info in one pass and writes the progress bar,
 * the two count texts, the name views and the two setGone calls. Click listeners are attached only
 * on the full-refresh pass and look up the current info and proxy when a click arrives, so
 * replacing either value needs no rewiring.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.FloorMathsBean;
import com.alvevex.ytvip.generated.callback.OnClickListener;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.main.widget.FloorMathsClickProxy;

public class ItemFloorMathsCourseBindingImpl extends ItemFloorMathsCourseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_course_name is bound to nothing but is kept by id in slot 8, after the eight bound
        // views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_course_name, 8);
    }
    @NonNull
    private final RoundLinearLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RoundTextView mboundView4;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * 1 for mboundView4, 2 for mboundView6 and 3 for mboundView7.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ItemFloorMathsCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the eight tagged views plus tv_course_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFloorMathsCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            );
        this.mboundView0 = (RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the full-refresh bit so the first pass fills every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it replaces the all-ones start value.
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
        // 66 is the variable id of "info", 17 that of "click"
        if (66 == variableId) {
            setInfo((FloorMathsBean.Info) variable);
        }
        else if (17 == variableId) {
            setClick((FloorMathsClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable FloorMathsBean.Info Info) {
        // Bit 0x1 marks info as changed; notifyPropertyChanged reports the change to property
        // listeners under the variable id.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable FloorMathsClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 on its own changes no view, because the click callbacks read mClick when
            // they fire.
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
            // The snapshot and clear happen under the lock, so a setter running during binding
            // raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer infoOutline = null;
        String infoName = null;
        int infoFinishNum = 0;
        Integer infoFinishNum1 = null;
        int infoNum = 0;
        Integer infoNum1 = null;
        FloorMathsBean.Info info = mInfo;
        int infoOutlineValue = 0;
        boolean infoOutlineOfType1 = false;
        String infoFinishNumText = null;
        String courseSectionNumText = null;
        boolean infoOutlineOfType0 = false;

        // 0x5 means info changed (0x1) or a full refresh (0x4); a change to click alone (0x2)
        // skips all view writes.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null info the boxed values stay null and safeUnbox turns them into 0, so
                // the bar shows 0 of 0 and the outline check sees 0.
                if (info != null) {
                    // read info.is_outline_course
                    infoOutline = info.is_outline_course();
                    // read info.name
                    infoName = info.getName();
                    // read info.finish_num
                    infoFinishNum1 = info.getFinish_num();
                    // read info.num
                    infoNum1 = info.getNum();
                }

                // read safeUnbox(info.is_outline_course)
                infoOutlineValue = ViewDataBinding.safeUnbox(infoOutline);
                // read safeUnbox(info.finish_num)
                infoFinishNum = ViewDataBinding.safeUnbox(infoFinishNum1);
                // read R.string.course_section_num
                courseSectionNumText = mboundView2.getResources().getString(R.string.course_section_num, infoNum1);
                // read safeUnbox(info.num)
                infoNum = ViewDataBinding.safeUnbox(infoNum1);
                // read info.finish_num.toString()
                infoFinishNumText = infoFinishNum1 != null ? infoFinishNum1.toString() : null;

                // read info.is_outline_course == 0
                infoOutlineOfType0 = infoOutlineValue == 0;
                // read info.is_outline_course == 1
                infoOutlineOfType1 = infoOutlineValue == 1;
        }
        // Example: num 10, finish_num 3 and is_outline_course 1 give a bar with max 10 at progress
        // 3, the text 3 on mboundView3, setGone(mboundView4, false) and setGone(mboundView5,
        // true). Any value other than 0 or 1 passes false to both.
        if ((dirtyFlags & 0x5L) != 0) {
            // Max is set before progress because ProgressBar clamps progress to its current max;
            // in the reverse order, a progress above the old max would be cut down.
            this.mboundView1.setMax(infoNum);
            this.mboundView1.setProgress(infoFinishNum);
            // The section text comes from the course_section_num string resource, formatted with
            // the boxed num.
            TextViewBindingAdapter.setText(this.mboundView2, courseSectionNumText);
            TextViewBindingAdapter.setText(this.mboundView3, infoFinishNumText);
            ViewBindingKt.setGone(this.mboundView4, infoOutlineOfType0);
            // The same name goes to mboundView4, mboundView6 and mboundView7.
            ViewBindingKt.setViewPropPositionContent(this.mboundView4, infoName);
            ViewBindingKt.setGone(this.mboundView5, infoOutlineOfType1);
            ViewBindingKt.setViewPropPositionContent(this.mboundView6, infoName);
            ViewBindingKt.setViewPropPositionContent(this.mboundView7, infoName);
        }
        // Only a full refresh reaches this block, which happens at construction and on
        // invalidateAll, so the listeners are set once per refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1 and 2 both call study and id 3 calls exercise; the info passed along may be
        // null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                FloorMathsBean.Info info = mInfo;
                FloorMathsClickProxy click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                // With no proxy set, the click is dropped.
                if (clickJavaLangObjectNull) {
                    click.study(info);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                FloorMathsBean.Info info = mInfo;
                FloorMathsClickProxy click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.exercise(info);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FloorMathsBean.Info info = mInfo;
                FloorMathsClickProxy click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.study(info);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
