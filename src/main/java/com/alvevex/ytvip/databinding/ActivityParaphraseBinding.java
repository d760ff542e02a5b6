/*
 * Abstract data-binding class for the activity_paraphrase layout: it holds five views as final
 * fields plus one bindable VocabWordBean item, and a subclass supplies setItem and the binding
 * logic. The inflate and bind overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads inflate or bind
 * R.layout.activity_paraphrase through ViewDataBinding.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;
import com.alvevex.ytvip.ui.english.widget.WordParaphraseWidget;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityParaphraseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flEmptyView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final NormalTitleBar ntTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final WordParaphraseWidget viewWordParaphrase;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already cast from the subclass's bindings array.
     */
    protected ActivityParaphraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout flEmptyView, ConstraintLayout main, NormalTitleBar ntTitle, TextView tvContent,
                                        WordParaphraseWidget viewWordParaphrase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flEmptyView = flEmptyView;
        this.main = main;
        this.ntTitle = ntTitle;
        this.tvContent = tvContent;
        this.viewWordParaphrase = viewWordParaphrase;
    }

    /**
     * The implementing subclass decides whether storing the item triggers a rebind.
     */
    public abstract void setItem(@Nullable VocabWordBean item);

    @Nullable
    public VocabWordBean getItem() {
        return mItem;
    }

    @Bindable
    protected VocabWordBean mItem;

    @NonNull
    public static ActivityParaphraseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false root supplies only
        // layout parameters, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParaphraseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already-inflated view of this layout rather than inflating a new tree.
     */
    public static ActivityParaphraseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityParaphraseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_paraphrase and returns the binding ViewDataBinding creates
        // for it.
        return ViewDataBinding.<ActivityParaphraseBinding>inflateInternal(inflater, R.layout.activity_paraphrase, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityParaphraseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ActivityParaphraseBinding>inflateInternal(inflater, R.layout.activity_paraphrase, null, false, component);
    }

    @Deprecated
    public static ActivityParaphraseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityParaphraseBinding)bind(component, view, R.layout.activity_paraphrase);
    }
}
