/*
 * Completes the word error popup binding. mapBindings fills a seventeen-slot array, and the
 * constructor passes sixteen slots to the parent and keeps the root frame for itself. The confirm
 * listener then moves through mDirtyFlags: setConfirm sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then gives
 * the listener to tvSaveOrDown when either bit was set.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class PopupBottomWordErrorBindingImpl extends PopupBottomWordErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 16 come from view ids. Slot 0, the root frame, and slot 1, tvSaveOrDown, are
        // not listed and are found through their binding tags.
        sViewsWithIds.put(R.id.click_to_dismiss, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.popup_anim, 4);
        sViewsWithIds.put(R.id.iv_dialog_close, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.radio_one, 7);
        sViewsWithIds.put(R.id.rb_word_error_type1, 8);
        sViewsWithIds.put(R.id.rb_word_error_type2, 9);
        sViewsWithIds.put(R.id.rb_word_error_type3, 10);
        sViewsWithIds.put(R.id.radio_two, 11);
        sViewsWithIds.put(R.id.rb_word_error_type4, 12);
        sViewsWithIds.put(R.id.rb_word_error_type5, 13);
        sViewsWithIds.put(R.id.rb_word_error_type6, 14);
        sViewsWithIds.put(R.id.et_add_comment, 15);
        sViewsWithIds.put(R.id.tv_comment_count, 16);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public PopupBottomWordErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: root frame, confirm button and fifteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PopupBottomWordErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Both tag-located views have their mapping tags cleared once they are held.
        this.rootLayout.setTag(null);
        this.tvSaveOrDown.setTag(null);
        setRootTag(root);
        // Makes the first pass run even if setConfirm is never called, which leaves the button
        // with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 covers everything and makes any pending 0x1
                // redundant.
                mDirtyFlags = 0x2L;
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
        // 22 is the id that setConfirm passes to notifyPropertyChanged; other ids leave the
        // binding untouched and return false.
        if (22 == variableId) {
            setConfirm((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirm(@Nullable View.OnClickListener Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            // Sets the bit under the lock that executeBindings also holds, so a change made during
            // a pass is either in the snapshot or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // For example, setConfirm(l) on a settled binding leaves the flags at 0x1, and 0x1 &
            // 0x3 is nonzero, so l is set. Two setConfirm calls before one pass apply only the
            // last listener.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so the pass uses the newest stored listener even if it
        // changed after the bit was set.
        android.view.View.OnClickListener confirm = mConfirm;

        if ((dirtyFlags & 0x3L) != 0) {

            this.tvSaveOrDown.setOnClickListener(confirm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirm
        flag 1 (0x2L): null
    flag mapping end*/
}
