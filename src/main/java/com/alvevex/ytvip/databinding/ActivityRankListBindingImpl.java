/*
 * Binds the rank-list screen to a RankMode value and styles two round tab labels so the one
 * matching the mode looks selected. setMode stores the mode, sets a dirty bit and asks for a
 * rebind, and invalidateAll sets a full-refresh bit. executeBindings later takes and clears those
 * bits under the object's lock. When either bit is set, it resolves four colors and writes them to
 * tvToday and tvCurWeek. The dirty-flag word is the only state that the setters and the binding
 * pass share.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.RoundViewBindingKt;

public class ActivityRankListBindingImpl extends ActivityRankListBinding {

    /**
     * Null because this layout has no include entries, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array: the title bar goes to slot 3 and the
        // pager to slot 4, while slots 0 to 2 are filled without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root and the four views; mapBindings walks root once and fills the
        // array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the two tab labels, now that
        // they are held in fields.
        this.mboundView0.setTag(null);
        this.tvCurWeek.setTag(null);
        this.tvToday.setTag(null);
        setRootTag(root);
        // Schedules a first pass so both tabs get colors even if setMode is never called; with a
        // null mode neither tab counts as selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 means refresh everything, and executeBindings
                // treats it the same way as a mode change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings has taken and cleared the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the same id that setMode passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (111 == variableId) {
            setMode((com.alvevex.ytvip.ui.english.activity.RankMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.alvevex.ytvip.ui.english.activity.RankMode Mode) {
        // The field itself is written outside the lock; only the dirty bit is guarded.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            // No observed fields are tracked (the local field count is 0), so no change can be
            // reported here.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setMode racing with this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all four colors are derived from the same value.
        com.alvevex.ytvip.ui.english.activity.RankMode mode = mMode;
        int trueModeToday = 0;
        int modeWeekBackgroundColor = 0;
        int modeWeekTextColor = 0;
        boolean modeWeek = false;
        boolean modeDay = false;
        int modeTitleBarColorTvTodayAndroidColorColor3369a2 = 0;

        // 0x3 covers the mode bit (0x1) and the full-refresh bit (0x2); when neither is set, the
        // views keep their previous colors.
        if ((dirtyFlags & 0x3L) != 0) {



                // read mode == com.alvevex.ytvip.ui.english.activity.RankMode.DAY
                modeDay = (mode) == (com.alvevex.ytvip.ui.english.activity.RankMode.DAY);
                // read mode == com.alvevex.ytvip.ui.english.activity.RankMode.WEEK
                modeWeek = (mode) == (com.alvevex.ytvip.ui.english.activity.RankMode.WEEK);
            if((dirtyFlags & 0x3L) != 0) {
                if(modeDay) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modeWeek) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // the selected tab gets a white background and the title color, the other one stays transparent
                modeTitleBarColorTvTodayAndroidColorColor3369a2 = ViewDataBinding.getColorFromResource(tvToday, modeDay ? R.color.color_title : R.color.color_3369a2);
                // Each color resource is resolved through the context of the label it is meant
                // for.
                trueModeToday = ViewDataBinding.getColorFromResource(tvToday, modeDay ? R.color.color_white : R.color.transparent);
                modeWeekBackgroundColor = ViewDataBinding.getColorFromResource(tvCurWeek, modeWeek ? R.color.color_white : R.color.transparent);
                modeWeekTextColor = ViewDataBinding.getColorFromResource(tvCurWeek, modeWeek ? R.color.color_title : R.color.color_3369a2);
        }
        // Example: mode DAY makes modeDay true and modeWeek false, so tvToday gets a color_white
        // background with color_title text and tvCurWeek gets a transparent background with
        // color_3369a2 text; a null mode makes both false and styles both tabs as unselected.
        if ((dirtyFlags & 0x3L) != 0) {

            RoundViewBindingKt.setRvBackgroundColor(this.tvCurWeek, modeWeekBackgroundColor);
            this.tvCurWeek.setTextColor(modeWeekTextColor);
            RoundViewBindingKt.setRvBackgroundColor(this.tvToday, trueModeToday);
            this.tvToday.setTextColor(modeTitleBarColorTvTodayAndroidColorColor3369a2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
