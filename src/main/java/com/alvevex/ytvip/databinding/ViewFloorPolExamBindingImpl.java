/*
 * Wires three tappable views of the exam floor, the OCR row and two applet buttons, to a
 * FloorPolExamClickProxy. Construction maps seven views from the tree, creates one OnClickListener
 * per tappable view, each with its own source id, and calls invalidateAll, which sets the 0x2 bit.
 * The first executeBindings pass then applies the fixed text to all three views and installs the
 * listeners. Later taps arrive in _internalCallbackOnClick, which reads mClick at tap time, so
 * setClick can swap the proxy without reinstalling any listener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.generated.callback.OnClickListener;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.main.widget.FloorPolExamClickProxy;

public class ViewFloorPolExamBindingImpl extends ViewFloorPolExamBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 3 hold views found by their binding tags rather than by ids: the root, the
        // OCR row and the two buttons. Ids take slots 4 to 6, which gives the count of 7 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.rcv_content, 6);
    }

    // views
    @NonNull
    private final RoundLinearLayout rootLayout;
    @NonNull
    private final RoundTextView appletOneButton;
    @NonNull
    private final RoundTextView appletZeroButton;
    @NonNull
    private final LinearLayout ocrLayout;
    // listeners
    @Nullable
    private final View.OnClickListener appletZeroListener;
    @Nullable
    private final View.OnClickListener ocrListener;
    @Nullable
    private final View.OnClickListener appletOneListener;

    public ViewFloorPolExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewFloorPolExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ocrLayout = (LinearLayout) bindings[1];
        this.ocrLayout.setTag(null);
        this.appletOneButton = (RoundTextView) bindings[2];
        this.appletOneButton.setTag(null);
        this.appletZeroButton = (RoundTextView) bindings[3];
        this.appletZeroButton.setTag(null);
        setRootTag(root);
        // listeners
        appletZeroListener = new OnClickListener(this, 3);
        ocrListener = new OnClickListener(this, 1);
        appletOneListener = new OnClickListener(this, 2);
        // Sets only bit 0x2, which schedules the one-time text and listener setup in
        // executeBindings.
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
        // Only variable id 17 is accepted; any other id returns false so the caller knows the
        // value was not taken. A value of another type under id 17 fails the cast with
        // ClassCastException.
        if (17 == variableId) {
            setClick((FloorPolExamClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable FloorPolExamClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 marks the proxy as changed. executeBindings never tests it, because taps
            // read mClick live, but it keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // This is the same id 17 that setVariable routes here, so observers see the change under
        // one id.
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
            // Copying and clearing under the lock means a setClick that races with this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial state or invalidateAll sets 0x2, so text and listeners are applied once
        // per invalidation. A setClick alone sets just 0x1 and skips this block. Example: the
        // constructor leaves 0x2, a setClick ORs in 0x1 to give 0x3, and this pass sees 0x2 and
        // applies everything.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingKt.setViewPropPositionContent(this.ocrLayout, "政治优题库");
            this.ocrLayout.setOnClickListener(ocrListener);
            ViewBindingKt.setViewPropPositionContent(this.appletOneButton, "政治优题库");
            this.appletOneButton.setOnClickListener(appletOneListener);
            ViewBindingKt.setViewPropPositionContent(this.appletZeroButton, "政治优题库");
            this.appletZeroButton.setOnClickListener(appletZeroListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null proxy turns every case into a no-op, and a source id not listed here passes
        // through the switch with no effect.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                FloorPolExamClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.startApplet("0");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                FloorPolExamClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.ocr();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FloorPolExamClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.startApplet("1");
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
