/*
 * Keeps the popup's three text views in step with the mode and the listeners by using a bitmask of
 * pending changes. Each setter stores its value, sets its own bit under the object lock and
 * requests a rebind. executeBindings later takes and clears the mask in one locked step and
 * updates only the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 mark the no-mask, phrase
 * and word listeners and the mode, and 0x10 marks a full refresh from invalidateAll.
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

import com.alvevex.ytvip.R;

public class PopupWordMaskBindingImpl extends PopupWordMaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor then narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1;

    static {
        // Only fm_content is found by id, into slot 4 of the five-slot array; slots 0 to 3 hold
        // the views that carry bindings.
        sViewsWithIds.put(R.id.fm_content, 4);
    }

    public PopupWordMaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5,
                        sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit in a fresh mask and gets its own pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener noMaskClick = mNoMaskClick;
        View.OnClickListener maskPhraseClick = mMaskPhraseClick;
        View.OnClickListener maskWordClick = mMaskWordClick;
        Integer globalMode = mGlobalMode;

        int tvMaskDescColor = 0;
        int tvMaskLetterColor = 0;
        int tvNoMaskColor = 0;

        // 0x18 is the mode bit plus the full-refresh bit, so the colors are recomputed only when
        // the mode changed or everything is being refreshed.
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null mode into 0, so an unset mode selects the no-mask entry.
            int globalModeValue = ViewDataBinding.safeUnbox(globalMode);
            // Mode 0 selects tvNoMask, 1 selects tvMaskLetter and 2 selects tvMaskDesc; with mode
            // 2 only tvMaskDesc gets color_theme, and any other value, such as 5, leaves all three
            // in color_title.
            boolean noMaskSelected = globalModeValue == 0;
            boolean maskPhraseSelected = globalModeValue == 2;
            boolean maskWordSelected = globalModeValue == 1;

            if ((dirtyFlags & 0x18L) != 0) {
                if (noMaskSelected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (maskPhraseSelected) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (maskWordSelected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // the selected mode is shown in the theme color, the others in the title color
            if (noMaskSelected) {
                tvNoMaskColor = getColorFromResource(this.tvNoMask, R.color.color_theme);
            } else {
                tvNoMaskColor = getColorFromResource(this.tvNoMask, R.color.color_title);
            }
            if (maskPhraseSelected) {
                tvMaskDescColor = getColorFromResource(this.tvMaskDesc, R.color.color_theme);
            } else {
                tvMaskDescColor = getColorFromResource(this.tvMaskDesc, R.color.color_title);
            }
            if (maskWordSelected) {
                tvMaskLetterColor = getColorFromResource(this.tvMaskLetter, R.color.color_theme);
            } else {
                tvMaskLetterColor = getColorFromResource(this.tvMaskLetter, R.color.color_title);
            }
        }

        // 0x12 is the phrase-listener bit plus full refresh; each listener is rebound only on its
        // own bit, so a change of mode never resets a listener.
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvMaskDesc.setOnClickListener(maskPhraseClick);
        }
        // The colors are applied only under the same 0x18 test as their computation; on other
        // passes the three locals are still 0 and are not written to the views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvMaskDesc.setTextColor(tvMaskDescColor);
            this.tvMaskLetter.setTextColor(tvMaskLetterColor);
            this.tvNoMask.setTextColor(tvNoMaskColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvMaskLetter.setOnClickListener(maskWordClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvNoMask.setOnClickListener(noMaskClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone matches every mask tested in executeBindings, so
            // earlier bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches the ids this binding knows and casts the object to that variable's type, so a
        // wrong type throws ClassCastException; an unknown id returns false and stores nothing.
        if (116 == variableId) {
            setNoMaskClick((android.view.View.OnClickListener)variable);
        } else if (109 == variableId) {
            setMaskPhraseClick((android.view.View.OnClickListener)variable);
        } else if (110 == variableId) {
            setMaskWordClick((android.view.View.OnClickListener)variable);
        } else if (52 == variableId) {
            setGlobalMode((java.lang.Integer)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so this callback
        // never marks the binding dirty.
        return false;
    }

    @Override
    public void setNoMaskClick(@Nullable View.OnClickListener NoMaskClick) {
        this.mNoMaskClick = NoMaskClick;
        synchronized (this) {
            // The bit is set before requestRebind so the scheduled pass sees it;
            // notifyPropertyChanged reports the same id that setVariable matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setMaskPhraseClick(@Nullable View.OnClickListener MaskPhraseClick) {
        this.mMaskPhraseClick = MaskPhraseClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setMaskWordClick(@Nullable View.OnClickListener MaskWordClick) {
        this.mMaskWordClick = MaskWordClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setGlobalMode(@Nullable Integer GlobalMode) {
        this.mGlobalMode = GlobalMode;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    private PopupWordMaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which view sits in which slot: 0 is llParent, 1 tvNoMask, 2 tvMaskLetter,
        // 3 tvMaskDesc and 4 fmContent.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags these views carried for mapping, then tags the root and requests a full
        // first pass.
        this.llParent.setTag(null);
        this.tvMaskDesc.setTag(null);
        this.tvMaskLetter.setTag(null);
        this.tvNoMask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
