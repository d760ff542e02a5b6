/*
 * Builds the activity_message_feed_back_detail binding by mapping its views into a ten-slot array
 * and handing each slot to the superclass constructor. The root from slot 0 is stored in the
 * inherited field main, so there is no separate private root field. Construction ends by marking
 * the binding dirty. The resulting rebind only clears the flag.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class ActivityMessageFeedBackDetailBindingImpl extends ActivityMessageFeedBackDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        // Nine ids fill slots 1 to 9 and slot 0 is the root, so mapBindings is called with 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nl_title, 1);
        sViewsWithIds.put(R.id.iv_title, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.ns_content, 4);
        sViewsWithIds.put(R.id.cl_reply_title, 5);
        sViewsWithIds.put(R.id.iv_tip, 6);
        sViewsWithIds.put(R.id.tv_reply_content, 7);
        sViewsWithIds.put(R.id.rcv_feedback_img, 8);
        sViewsWithIds.put(R.id.tv_reply_time, 9);
    }

    public ActivityMessageFeedBackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.cl_reply_title maps to 5, so that ConstraintLayout lands in bindings[5]
        // and becomes clReplyTitle. The root in bindings[0] becomes main.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMessageFeedBackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (5, 6, 2, 0, 1, 4, 8, 7, 9, 3). The
        // fourth argument, slot 0, is the root.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (NormalTitleBar) bindings[1]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (RoundTextView) bindings[3]
            );
        // main is already assigned by the superclass constructor at this point. Its tag is cleared
        // after mapping, and setRootTag then records this binding on the root.
        this.main.setTag(null);
        setRootTag(root);
        // The field initializer set all flag bits; this call narrows them to 0x1 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes share the lock used by hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has reset the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, and it leaves hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
