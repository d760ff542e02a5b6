/*
 * Applies title, text, highlight and hideRuleLine to the views of include_course_confirm_item: a
 * title view, a text view and a rule line view. Each setter sets one dirty bit (title 0x1,
 * highlight 0x2, hideRuleLine 0x4, text 0x8) and requests a rebind. executeBindings then snapshots
 * and clears the bits, and writes each view only when a mask containing its bit, or the
 * full-refresh bit 0x10, matches.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class IncludeCourseConfirmItemBindingImpl extends IncludeCourseConfirmItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mTextView;
    @NonNull
    private final android.view.View mRuleLine;

    public IncludeCourseConfirmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 1 becomes tvTitle in the parent class, and slots 0, 2 and 3
        // become the root, the text view and the rule line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeCourseConfirmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextView = (android.widget.TextView) bindings[2];
        this.mTextView.setTag(null);
        this.mRuleLine = (android.view.View) bindings[3];
        this.mRuleLine.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below (0x12, 0x14, 0x18 and 0x11), so it refreshes all
                // four views.
                mDirtyFlags = 0x10L;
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
        // Dispatches by variable id to the matching setter. Unknown ids return false, and a
        // mistyped value throws at the cast.
        if (187 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setHighlight((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setHideRuleLine((java.lang.Boolean) variable);
        }
        else if (182 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Setting the bit under the lock lets executeBindings read and clear it together with
            // any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setHighlight(@Nullable java.lang.Boolean Highlight) {
        this.mHighlight = Highlight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setHideRuleLine(@Nullable java.lang.Boolean HideRuleLine) {
        this.mHideRuleLine = HideRuleLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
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
            dirtyFlags = mDirtyFlags;
            // A setter running during this pass sets its bit after the reset, so its change is
            // picked up by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean highlight = mHighlight;
        java.lang.Boolean hideRuleLine = mHideRuleLine;
        java.lang.String text = mText;

        int textColor = 0;
        boolean highlightSafeUnbox = false;
        boolean ruleLineShown = false;

        // A true highlight picks color_theme for the text view, while false or null (through
        // safeUnbox) picks color_title.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(highlight)
                highlightSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(highlight);
            if((dirtyFlags & 0x12L) != 0) {
                if(highlightSafeUnbox) {
                        // Bits 0x20 and 0x40 record the branch in this local copy only.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read safeUnbox(highlight) ? @color/color_theme : @color/color_title
            textColor = ((highlightSafeUnbox) ? (getColorFromResource(mTextView, R.color.color_theme)) : (getColorFromResource(mTextView, R.color.color_title)));
        }
        // A null hideRuleLine unboxes to false, which makes ruleLineShown true, and that value is
        // what goes to setGone.
        if ((dirtyFlags & 0x14L) != 0) {


                // read !safeUnbox(hideRuleLine)
                ruleLineShown = !androidx.databinding.ViewDataBinding.safeUnbox(hideRuleLine);
        }
        // Only a text change or a full refresh rewrites the string; a highlight change alone
        // rewrites just the text color.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, text);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mTextView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mRuleLine, ruleLineShown);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The title goes to tvTitle, the view the parent class exposes, only on a title change
            // or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
