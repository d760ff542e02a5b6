/*
 * Holds the views of the search_en_word_history layout (a RecyclerView, a LinearLayout named as
 * the delete control and a title TextView) plus one bindable SearchEnWordViewModel. Every static
 * inflate and bind method routes to inflateInternal or bind with R.layout.search_en_word_history
 * and casts the result to this type. Setting the view model through the subclass is what starts
 * observing its LiveData, while getViewmodel only returns the stored field, which is null until
 * set.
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

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.model.SearchEnWordViewModel;

public abstract class SearchEnWordHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSearchHistory;
    @NonNull
    public final LinearLayout tvDeleteHistory;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written only by the subclass setter, which also marks the binding dirty so the next pass
     * reads the LiveData from the new view model.
     */
    @Bindable
    protected SearchEnWordViewModel mViewmodel;

    protected SearchEnWordHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvSearchHistory, LinearLayout tvDeleteHistory, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSearchHistory = rvSearchHistory;
        this.tvDeleteHistory = tvDeleteHistory;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static SearchEnWordHistoryBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchEnWordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static SearchEnWordHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchEnWordHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (SearchEnWordHistoryBinding) bind(component, view, R.layout.search_en_word_history);
    }

    @Deprecated
    @NonNull
    public static SearchEnWordHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return (SearchEnWordHistoryBinding) inflateInternal(inflater, R.layout.search_en_word_history
                , root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchEnWordHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchEnWordHistoryBinding) inflateInternal(inflater, R.layout.search_en_word_history
                , null, false, component);
    }

    public abstract void setViewmodel(@Nullable SearchEnWordViewModel viewmodel);

    @Nullable
    public SearchEnWordViewModel getViewmodel() {
        return mViewmodel;
    }
}
