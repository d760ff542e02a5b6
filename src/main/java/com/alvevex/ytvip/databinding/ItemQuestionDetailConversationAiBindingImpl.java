/*
 * Drives the AI conversation row from two inputs. A Thinking value controls the thinking header,
 * its end arrow and the thinking text, and an isBottom flag controls the bottom corner radii and
 * the divider. Each setter stores its value, sets bit 0x1 (think) or 0x2 (isBottom) in mDirtyFlags
 * under the lock, and requests a rebind. Bit 0x4 marks a full refresh and matches both the 0x5 and
 * 0x6 masks. executeBindings takes and clears the bits, computes the derived values once, then
 * updates only the affected views.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemQuestionDetailConversationAiBindingImpl extends ItemQuestionDetailConversationAiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Only slots 4 to 6 are found by id. Slots 0 to 3 (the wrapper root, header, thinking text
        // and divider) have their tags reset in the constructor after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.const_markdown_root, 4);
        sViewsWithIds.put(R.id.tv_markdown, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }

    public ItemQuestionDetailConversationAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private ItemQuestionDetailConversationAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.flyco.roundview.RoundFrameLayout) bindings[0]
            , (com.alvevex.ytvip.ui.ai.widget.TypingMaskTextView) bindings[5]
            , (com.alvevex.ytvip.ui.ai.widget.TypingMaskTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.rfmWrapper.setTag(null);
        this.tvMarkdownThinking.setTag(null);
        this.tvThinkHeader.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // Forces a first pass so the header, arrow and corners are set before any input arrives; a
        // null think and a null isBottom yield false values throughout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // 185: variable id of think, 72: variable id of isBottom
            if (185 == variableId) {
                setThink((com.alvevex.ytvip.bean.ai.ConversationMessage.Thinking) variable);
            }
            else if (72 == variableId) {
                setIsBottom((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setThink(@Nullable com.alvevex.ytvip.bean.ai.ConversationMessage.Thinking Think) {
        this.mThink = Think;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setIsBottom(@Nullable Boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a setter that fires mid-pass from
        // being lost; its bit waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.ai.ConversationMessage.Thinking think = mThink;
        java.lang.Boolean isBottom = mIsBottom;
        boolean thinkExpandable = false;
        boolean thinkExpanded = false;
        boolean thinkNotNull = false;
        int isBottomInt8 = 0;
        boolean isBottomBoolean = false;
        boolean notIsBottom = false;
        android.graphics.drawable.Drawable expandedArrowDrawable = null;
        android.graphics.drawable.Drawable thinkHeaderDrawable = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // With think null, expandable, expanded and thinkNotNull all stay false.
            if (think != null) {
                // read think.expandable
                thinkExpandable = think.getExpandable();
                // read think.expanded
                thinkExpanded = think.getExpanded();
            }
            // Bit 0x40 is set only on this local copy, and only when expandable is true in this
            // pass; it gates the drawable lookup below.
            if((dirtyFlags & 0x5L) != 0) {
                if(thinkExpandable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(thinkExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read think != null
                thinkNotNull = (think) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // read isBottom
            isBottomBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBottom);
            if((dirtyFlags & 0x6L) != 0) {
                if(isBottomBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read isBottom ? 8 : 0
                isBottomInt8 = ((isBottomBoolean) ? (8) : (0));
                // read !isBottom
                notIsBottom = !isBottomBoolean;
        }
        // the arrow drawable is only resolved when the thinking block is expandable
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: expandable true and expanded false sets 0x40, so the down arrow is loaded
            // from tvThinkHeader's context; expanded true loads the top arrow instead.
            if(thinkExpanded) {
                expandedArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvThinkHeader.getContext(), R.drawable.ic_ai_thinking_arrow_top);
            }
            else {
                expandedArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvThinkHeader.getContext(), R.drawable.ic_ai_thinking_arrow_down);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read think.expandable ? arrow drawable : null
            if(thinkExpandable) {
                    thinkHeaderDrawable = expandedArrowDrawable;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // isBottom true gives radius 8 to both bottom corners and passes false to setGone;
            // false or null gives 0 and passes true.
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBL(this.rfmWrapper, isBottomInt8);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBR(this.rfmWrapper, isBottomInt8);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.viewLine, notIsBottom);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: with think expandable and not expanded, this passes false to setGone for
            // the thinking text, sets the down arrow as the end drawable, and passes true to
            // setGone for the header, since think is not null.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvMarkdownThinking, thinkExpanded);
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setCompoundDrawableEnd(this.tvThinkHeader, thinkHeaderDrawable);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvThinkHeader, thinkNotNull);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
