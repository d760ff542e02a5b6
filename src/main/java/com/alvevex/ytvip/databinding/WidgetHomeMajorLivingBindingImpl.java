/*
 * Concrete binding for widget_home_major_living. mapBindings collects the root CardView and
 * sixteen id-tagged views into a seventeen-slot array in one pass, and the constructor casts each
 * slot into the matching parent field. A dirty flag then records whether a rebind is pending. With
 * no expressions or observables bound, a rebind only resets that flag.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class WidgetHomeMajorLivingBindingImpl extends WidgetHomeMajorLivingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The put order fixes slot numbers 1 to 16, while slot 0 always holds the root; hence the
        // array size 17 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_live_courses_title, 1);
        sViewsWithIds.put(R.id.rb_live_recent, 2);
        sViewsWithIds.put(R.id.rg_rule_line, 3);
        sViewsWithIds.put(R.id.rb_live_normal, 4);
        sViewsWithIds.put(R.id.icon_home_has_live, 5);
        sViewsWithIds.put(R.id.widget_living_more, 6);
        sViewsWithIds.put(R.id.fl_video_big, 7);
        sViewsWithIds.put(R.id.widget_player, 8);
        sViewsWithIds.put(R.id.iv_live_cover, 9);
        sViewsWithIds.put(R.id.view_mask, 10);
        sViewsWithIds.put(R.id.tv_live_tag, 11);
        sViewsWithIds.put(R.id.tv_go_living, 12);
        sViewsWithIds.put(R.id.iv_live_gif, 13);
        sViewsWithIds.put(R.id.tv_live_title, 14);
        sViewsWithIds.put(R.id.iv_change_voice, 15);
        sViewsWithIds.put(R.id.rcv_live_courses, 16);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public WidgetHomeMajorLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array from mapBindings goes straight to the private constructor, which unpacks
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WidgetHomeMajorLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow the id map, while argument order follows the parent's alphabetical
        // parameters. For example, iconHomeHasLive comes second but reads bindings[5], and the
        // JzvdBanner comes last from bindings[8]. Changing the map means changing the size and
        // these indexes together.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundFrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (com.alvevex.common.widget.NiceImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RadioGroup) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.alvevex.ytvip.widget.jzvideo.JzvdBanner) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root; invalidateAll is last so the first rebind sees
        // every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the binding dirty before requestRebind asks the base class to
                // schedule a pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pass; hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
