/*
 * Declares the view fields of the question detail origin row and its nullable isBottom variable,
 * and provides the static factories that build a binding for that layout. Each inflate and bind
 * overload ends in inflateInternal or the base bind call with
 * R.layout.item_question_detail_origin, using the default component when none is given. The
 * concrete subclass then fills these fields. Writes to isBottom go through the abstract
 * setIsBottom so the subclass can record the change and schedule a rebind, while getIsBottom only
 * reads the stored value.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class ItemQuestionDetailOriginBinding extends ViewDataBinding {

    /**
     * This is the binding of the included subscribe layout, not a plain view; callers reach the
     * views of the include through it.
     */
    @NonNull
    public final IncludeQuestionSubscribeBinding layoutSubscribe;

    @NonNull
    public final LinearLayout llSubjectAndTime;

    @NonNull
    public final RecyclerView rcvQuestionContent;

    @NonNull
    public final RoundFrameLayout rfmWrapper;

    @NonNull
    public final TextView tvQuestionContent;

    @NonNull
    public final RoundTextView tvQuestionId;

    @NonNull
    public final TextView tvQuestionSubject;

    @NonNull
    public final TextView tvQuestionTime;

    @NonNull
    public final View viewLine;

    @Bindable
    protected Boolean mIsBottom;

    /**
     * Subclasses pass in the views they looked up; _localFieldCount is the number of observed
     * fields that the base class tracks.
     */
    protected ItemQuestionDetailOriginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeQuestionSubscribeBinding layoutSubscribe, LinearLayout llSubjectAndTime
        , RecyclerView rcvQuestionContent, RoundFrameLayout rfmWrapper, TextView tvQuestionContent
        , RoundTextView tvQuestionId, TextView tvQuestionSubject, TextView tvQuestionTime, View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSubscribe = layoutSubscribe;
        this.llSubjectAndTime = llSubjectAndTime;
        this.rcvQuestionContent = rcvQuestionContent;
        this.rfmWrapper = rfmWrapper;
        this.tvQuestionContent = tvQuestionContent;
        this.tvQuestionId = tvQuestionId;
        this.tvQuestionSubject = tvQuestionSubject;
        this.tvQuestionTime = tvQuestionTime;
        this.viewLine = viewLine;
    }

    /**
     * The implementation must both store the value and mark it dirty, or the views will not
     * update.
     */
    public abstract void setIsBottom(@Nullable Boolean IsBottom);
    @Nullable
    public Boolean getIsBottom() {
        return mIsBottom;
    }

    @NonNull
    public static ItemQuestionDetailOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionDetailOriginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQuestionDetailOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionDetailOriginBinding>inflateInternal(inflater, R.layout.item_question_detail_origin, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemQuestionDetailOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object component) {
        return ViewDataBinding.<ItemQuestionDetailOriginBinding>inflateInternal(inflater, R.layout.item_question_detail_origin, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemQuestionDetailOriginBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view by the layout id and casts the result to this type.
        return (ItemQuestionDetailOriginBinding)bind(component, view, R.layout.item_question_detail_origin);
    }

    public static ItemQuestionDetailOriginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
