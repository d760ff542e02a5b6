/*
 * Declares the views of a question list row, including the included subscribe binding, and the
 * static factories that create a binding for that row's layout. The row has no variables, so
 * callers fill the views themselves through these public fields after inflating. All inflate and
 * bind overloads end in inflateInternal or the base bind call with R.layout.item_question_list.
 * The overloads without a component use DataBindingUtil's default, and the deprecated ones take
 * the component as an Object.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class ItemQuestionListBinding extends ViewDataBinding {

    @NonNull
    public final RoundLinearLayout linVideoInfo;

    /**
     * This is the binding of the included subscribe layout; its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final IncludeQuestionSubscribeBinding llSubscribe;

    @NonNull
    public final RecyclerView rcvImages;

    @NonNull
    public final TextView tvQuestionCloselyCount;

    @NonNull
    public final RoundTextView tvQuestionId;

    @NonNull
    public final TextView tvReplyCount;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideoNode;

    @NonNull
    public final TextView tvVideoTitle;

    /**
     * The fields are final and set only here; the subclass must pass the views in exactly this
     * parameter order.
     */
    protected ItemQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundLinearLayout linVideoInfo, IncludeQuestionSubscribeBinding llSubscribe
        , RecyclerView rcvImages, TextView tvQuestionCloselyCount, RoundTextView tvQuestionId
        , TextView tvReplyCount, TextView tvStatus, TextView tvSubject, TextView tvTime, TextView tvTitle
        , TextView tvVideoNode, TextView tvVideoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linVideoInfo = linVideoInfo;
        this.llSubscribe = llSubscribe;
        this.rcvImages = rcvImages;
        this.tvQuestionCloselyCount = tvQuestionCloselyCount;
        this.tvQuestionId = tvQuestionId;
        this.tvReplyCount = tvReplyCount;
        this.tvStatus = tvStatus;
        this.tvSubject = tvSubject;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVideoNode = tvVideoNode;
        this.tvVideoTitle = tvVideoTitle;
    }

    @NonNull
    public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and the view is not attached, so no parent layout params are applied
        // and the caller must add the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionListBinding>inflateInternal(inflater, R.layout.item_question_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object component) {
        // With attachToRoot true the new root is added to root; with false, root only supplies the
        // layout params.
        return ViewDataBinding.<ItemQuestionListBinding>inflateInternal(inflater, R.layout.item_question_list, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an already inflated view of this layout and casts it to this
        // type.
        return (ItemQuestionListBinding)bind(component, view, R.layout.item_question_list);
    }

    public static ItemQuestionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
