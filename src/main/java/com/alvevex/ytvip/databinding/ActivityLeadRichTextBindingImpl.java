/*
 * Concrete binding for activity_lead_rich_text that only finds views. The ten child views are
 * located by id into slots 1 to 10, the root LinearLayout fills slot 0, and the constructor casts
 * each slot into the base class fields. There are no variables or observed fields, so
 * executeBindings just clears the dirty flag.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ActivityLeadRichTextBindingImpl extends ActivityLeadRichTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide which bindings index the constructor casts; for example,
        // R.id.webview goes to slot 2 and becomes the DWebView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.net_scroll, 1);
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.iv_complete, 3);
        sViewsWithIds.put(R.id.iv_incomplete, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.lin_actions_wrapper, 6);
        sViewsWithIds.put(R.id.lin_img_wrapper, 7);
        sViewsWithIds.put(R.id.rcv_images, 8);
        sViewsWithIds.put(R.id.lin_submit, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linRoot;
    private long dirtyFlags = -1;

    public ActivityLeadRichTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLeadRichTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.flyco.roundview.RoundLinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (wendu.dsbridge.DWebView) bindings[2]
            );
        this.linRoot = (android.widget.LinearLayout) bindings[0];
        this.linRoot.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x1 and schedules a pass that only resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so onFieldChange has no change to handle and
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is all a rebind does, because no view in this layout takes a bound
        // value.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
