/*
 * Declares a single question item layout made of a tag image and two nested bindings, one for the
 * title and one for the sub question. It provides factories that build the binding from
 * R.layout.item_question_single. Each inflate overload without a component uses DataBindingUtil's
 * default component, and bind(View) does the same for a view that is already inflated. The nested
 * bindings are fields of their own types, and this class declares no variables, so callers set
 * data on the nested bindings directly.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemQuestionSingleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTagReturn;

    /**
     * This is the nested binding for the question title layout, not a view; its views are reached
     * through it.
     */
    @NonNull
    public final ItemQuestionTitleBinding viewQuestionTitle;

    /**
     * This is the nested binding for the sub question layout; the data it shows is set on it
     * directly.
     */
    @NonNull
    public final ItemQuestionSubBinding viewSubQuestion;

    protected ItemQuestionSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTagReturn, ItemQuestionTitleBinding viewQuestionTitle
        , ItemQuestionSubBinding viewSubQuestion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTagReturn = ivTagReturn;
        this.viewQuestionTitle = viewQuestionTitle;
        this.viewSubQuestion = viewSubQuestion;
    }

    @NonNull
    public static ItemQuestionSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new root is added to root; with false, root only
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQuestionSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionSingleBinding>inflateInternal(inflater, R.layout.item_question_single, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemQuestionSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object component) {
        return ViewDataBinding.<ItemQuestionSingleBinding>inflateInternal(inflater, R.layout.item_question_single, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemQuestionSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the library finds for this view's layout to this type.
        return (ItemQuestionSingleBinding)bind(component, view, R.layout.item_question_single);
    }

    public static ItemQuestionSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
