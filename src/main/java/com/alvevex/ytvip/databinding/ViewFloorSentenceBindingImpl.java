/*
 * Fills a sentence-progress card from an EngSentenceInfo and sends taps on its label to a
 * FloorSentenceClickProxy. setInfo and setClick store the value, set a dirty bit under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits, derives
 * three strings from the info and writes them to three text views. The label's fixed text and
 * click listener are written only on a full rebind, which the constructor starts through
 * invalidateAll, and a tap reads whatever proxy is current at that moment.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.EngSentenceInfo;
import com.alvevex.ytvip.generated.callback.OnClickListener;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.main.widget.FloorSentenceClickProxy;
import com.alvevex.ytvip.widget.progressbar.CustomCircleProgressBar;

/**
 * Implements OnClickListener.Listener so the one callback built in the constructor hands taps back
 * to this object.
 */
public class ViewFloorSentenceBindingImpl extends ViewFloorSentenceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the progress bar is found by id; it takes slot 5, after the tagged views in slots 0
        // to 4, and goes to the superclass rather than a field here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_progress, 5);
    }
    // views
    @NonNull
    private final RoundFrameLayout mboundView0;
    @NonNull
    private final RoundTextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewFloorSentenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array: slots 0 to 4 for the tagged views and slot 5 for
        // the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewFloorSentenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomCircleProgressBar) bindings[5]
            );
        this.mboundView0 = (RoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Without this first full rebind the label would get neither its text nor its click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full rebind replaces any pending bits, and 0x4 alone still
                // refreshes the info views because executeBindings tests 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // variable ids: 66 = info, 17 = click
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 selects info and 17 selects click; any other id changes nothing and returns false.
        if (66 == variableId) {
            setInfo((EngSentenceInfo) variable);
        }
        else if (17 == variableId) {
            setClick((FloorSentenceClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable EngSentenceInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the three text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable FloorSentenceClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, because the proxy is read only when a tap
            // happens; the bit just keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EngSentenceInfo info = mInfo;
        boolean infoIsNull = false;
        String finishedText = null;
        String totalText = null;
        String percentText = null;
        String progressText = null;
        String countText = null;

        // 0x5 covers both the info bit and the full-rebind bit, so either one recomputes the
        // texts.
        if ((dirtyFlags & 0x5L) != 0) {
                infoIsNull = info == null;
                if((dirtyFlags & 0x5L) != 0) {
                    // These local bits choose which strings get built below: 0x8 and 0x20 are set
                    // only for a non-null info, so the percent and total strings are built only
                    // then.
                    if(infoIsNull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                Integer infoGetFinished = null;
                if (info != null) {
                    // read info.finished
                    infoGetFinished = info.getFinished();
                }
                finishedText = (infoGetFinished != null) ? infoGetFinished.toString() : null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                Integer infoGetTotal = null;
                if (info != null) {
                    // read info.total
                    infoGetTotal = info.getTotal();
                }
                totalText = "/" + ((infoGetTotal != null) ? infoGetTotal.toString() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                Float infoGetPercent = null;
                if (info != null) {
                    // read info.percent
                    infoGetPercent = info.getPercent();
                }
                // intValue truncates, so a percent of 42.7 gives "42"; a null percent gives "0".
                percentText = "" + ((infoGetPercent != null) ? infoGetPercent.intValue() : 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // A null info shows "-" and "--"; info with percent 42.7, finished 3 and total 10
                // shows "42", "3" and "/10".
                progressText = infoIsNull ? "-" : percentText;
                countText = infoIsNull ? "--" : totalText;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The label text depends on no variable, so it is written only on a full rebind.
            ViewBindingKt.setViewPropPositionContent(this.mboundView1, "\u8003\u7814\u957f\u96be\u53e5");
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, progressText);
            TextViewBindingAdapter.setText(this.mboundView3, finishedText);
            TextViewBindingAdapter.setText(this.mboundView4, countText);
        }
    }
    // callback impls
        // FloorSentenceClickProxy.startApplet()
        @Override
        public final void _internalCallbackOnClick(int sourceId ,View callbackArg_0) {
            // The proxy is read at tap time, and with none set the tap does nothing; sourceId is
            // ignored because only callback 1 exists.
            FloorSentenceClickProxy click = mClick;
            if (click != null) {
                click.startApplet();
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: info
        0x2L: click
        0x4L: full rebind
        0x8L, 0x20L: info is not null
        0x10L, 0x40L: info is null
    flag mapping end*/
}
