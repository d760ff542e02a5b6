/*
 * Connects the OCR row of the ZZ exam floor to a FloorPolZZClickProxy. The constructor maps seven
 * views, passes the five views that carry ids to the base class, keeps the root and the OCR row,
 * and creates a single OnClickListener with source id 1. invalidateAll sets bit 0x2, and the next
 * executeBindings pass applies the fixed text to the OCR row and installs the listener. Taps then
 * reach _internalCallbackOnClick, which calls ocr on whatever proxy is set at that moment.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.generated.callback.OnClickListener;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.main.widget.FloorPolZZClickProxy;

public class ViewFloorPolExamZzBindingImpl extends ViewFloorPolExamZzBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 and 1 are the root and the OCR row, found by their binding tags; ids fill slots
        // 2 to 6, hence the array size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.rcv_buttons, 5);
        sViewsWithIds.put(R.id.iv_zz_empty, 6);
    }

    // views
    @NonNull
    private final RoundLinearLayout rootLayout;
    @NonNull
    private final LinearLayout ocrLayout;
    // listeners
    @Nullable
    private final View.OnClickListener ocrListener;

    public ViewFloorPolExamZzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewFloorPolExamZzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[5]
                , (TabLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ocrLayout = (LinearLayout) bindings[1];
        this.ocrLayout.setTag(null);
        setRootTag(root);
        // listeners
        ocrListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 is the only variable accepted; any other id returns false and leaves the state
        // unchanged.
        if (17 == variableId) {
            setClick((FloorPolZZClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable FloorPolZZClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings, because the proxy is read at tap time,
            // but it keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a concurrent setClick sets its
            // bit for the following pass rather than having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll or from the initial all-ones value; a pass caused only by
        // setClick, with flags equal to 0x1, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingKt.setViewPropPositionContent(this.ocrLayout, "政治优题库");
            this.ocrLayout.setOnClickListener(ocrListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        FloorPolZZClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);
        // mClick is read once, so the null check and the call use the same proxy; with no proxy
        // set, a tap does nothing.
        if (clickJavaLangObjectNull) {
            click.ocr();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
