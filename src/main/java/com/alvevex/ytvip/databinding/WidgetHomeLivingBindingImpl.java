/*
 * Concrete binding for widget_home_living. One mapBindings pass gathers the root CardView and
 * sixteen id-tagged views into a seventeen-slot array, and the constructor casts each slot into
 * the parent field it belongs to. A dirty flag then tracks whether a rebind is pending. No
 * expressions or observable fields are bound, so a rebind does nothing but clear that flag.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class WidgetHomeLivingBindingImpl extends WidgetHomeLivingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered 1 to 16 in the order the ids are put here. Slot 0 is reserved for the
        // root, which is why 17 is passed to mapBindings.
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

    public WidgetHomeLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array by the id map; the private
        // constructor below then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WidgetHomeLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot indexes jump around.
        // The first argument, flVideoBig, is bindings[7], and rgLiveCoursesTitle, put at slot 1
        // above, comes ninth. Adding an id means updating the map, the size 17 and these indexes
        // together.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundFrameLayout) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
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
        // setRootTag records this binding on root; invalidateAll comes last so the first rebind
        // runs only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty, and requestRebind asks the base class to
                // schedule a pass that reaches executeBindings.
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
        // Local field count is 0, so no observable is ever registered and this callback never
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
