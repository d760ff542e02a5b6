package com.alvevex.ytvip.databinding;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemAiTextMsgThinkingBindingImpl extends ItemAiTextMsgThinkingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aiChatMenu, 1);
        sViewsWithIds.put(R.id.iv_copy, 2);
        sViewsWithIds.put(R.id.lin_vote_container, 3);
        sViewsWithIds.put(R.id.iv_vote_up, 4);
        sViewsWithIds.put(R.id.iv_vote_down, 5);
        sViewsWithIds.put(R.id.iv_repeat, 6);
        sViewsWithIds.put(R.id.lin_think_header, 7);
        sViewsWithIds.put(R.id.textMsg, 8);
        sViewsWithIds.put(R.id.thinkingMsg, 9);
        sViewsWithIds.put(R.id.tv_error, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAiTextMsgThinkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemAiTextMsgThinkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alvevex.ytvip.ui.ai.widget.TypingMaskTextView) bindings[8]
            , (com.alvevex.ytvip.ui.ai.widget.TypingMaskTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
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
        if (BR.expandThink == variableId) {
            setExpandThink((java.lang.Boolean) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.alvevex.ytvip.bean.ai.AiMessage.Markdown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpandThink(@Nullable java.lang.Boolean ExpandThink) {
        this.mExpandThink = ExpandThink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expandThink);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.alvevex.ytvip.bean.ai.AiMessage.Markdown Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expandThink = mExpandThink;
        com.alvevex.ytvip.bean.ai.AiMessage.Markdown msg = mMsg;
        boolean androidxDatabindingViewDataBindingSafeUnboxExpandThink = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxExpandThinkMboundView11AndroidDrawableIcAiThinkingArrowTopMboundView11AndroidDrawableIcAiThinkingArrowDown = null;
        boolean msgIsShowThinkRoot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxExpandThinkMsgIsShowThinkRoot = false;
        java.lang.String msgThinkFinishedDesc = null;
        boolean msgIsShowErrDesc = false;
        com.alvevex.ytvip.bean.ai.DualTextState msgMarkdown = null;
        java.lang.String msgMarkdownErrStr = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(expandThink)
                    androidxDatabindingViewDataBindingSafeUnboxExpandThink = androidx.databinding.ViewDataBinding.safeUnbox(expandThink);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxExpandThink) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read safeUnbox(expandThink) ? @drawable/ic_ai_thinking_arrow_top : @drawable/ic_ai_thinking_arrow_down
                    androidxDatabindingViewDataBindingSafeUnboxExpandThinkMboundView11AndroidDrawableIcAiThinkingArrowTopMboundView11AndroidDrawableIcAiThinkingArrowDown = ((androidxDatabindingViewDataBindingSafeUnboxExpandThink) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_ai_thinking_arrow_top)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_ai_thinking_arrow_down)));
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (msg != null) {
                        // read msg.thinkFinishedDesc
                        msgThinkFinishedDesc = msg.getThinkFinishedDesc();
                        // read msg.isShowErrDesc()
                        msgIsShowErrDesc = msg.isShowErrDesc();
                        // read msg.markdown
                        msgMarkdown = msg.getMarkdown();
                    }


                    if (msgMarkdown != null) {
                        // read msg.markdown.errStr
                        msgMarkdownErrStr = msgMarkdown.getErrStr();
                    }
            }

                if (msg != null) {
                    // read msg.isShowThinkRoot()
                    msgIsShowThinkRoot = msg.isShowThinkRoot();
                }


                // read safeUnbox(expandThink) && msg.isShowThinkRoot()
                androidxDatabindingViewDataBindingSafeUnboxExpandThinkMsgIsShowThinkRoot = androidx.databinding.ViewDataBinding.safeUnbox(expandThink) && msgIsShowThinkRoot;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.linThinkHeader, msgIsShowThinkRoot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, msgThinkFinishedDesc);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvError, msgIsShowErrDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, msgMarkdownErrStr);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setCompoundDrawableEnd(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxExpandThinkMboundView11AndroidDrawableIcAiThinkingArrowTopMboundView11AndroidDrawableIcAiThinkingArrowDown);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.thinkingMsg, androidxDatabindingViewDataBindingSafeUnboxExpandThinkMsgIsShowThinkRoot);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expandThink
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(expandThink) ? @drawable/ic_ai_thinking_arrow_top : @drawable/ic_ai_thinking_arrow_down
        flag 4 (0x10L): safeUnbox(expandThink) ? @drawable/ic_ai_thinking_arrow_top : @drawable/ic_ai_thinking_arrow_down
    flag mapping end*/
    //end
}
