/*
 * Holds the views and bindable values for the merge_comprehensive_result layout: a title string, a
 * styled description, and a direct reference to the tvMore text view. Callers get an instance from
 * one of the inflate overloads or from bind on an existing view. The overloads without a component
 * argument forward the default component from DataBindingUtil. The abstract setters are
 * implemented by a subclass that records what changed and schedules a rebind. The getters just
 * return the last values stored in mDescStr and mTitleStr.
 */
package com.alvevex.ytvip.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

@SuppressWarnings("unchecked")
public abstract class MergeComprehensiveResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMore;
    /**
     * Spanned rather than String, so styling spans set by the caller reach the description view
     * intact.
     */
    @Bindable
    protected Spanned mDescStr;
    @Bindable
    protected String mTitleStr;
    /**
     * _localFieldCount is the number of observable fields the subclass watches. tvMore is resolved
     * by the subclass from the inflated tree before it calls this constructor.
     */
    protected MergeComprehensiveResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
    }
    public abstract void setDescStr(@Nullable Spanned descStr);

    @Nullable
    public Spanned getDescStr() {
        return mDescStr;
    }

    public abstract void setTitleStr(@Nullable String titleStr);

    @Nullable
    public String getTitleStr() {
        return mTitleStr;
    }

    @NonNull
    public static MergeComprehensiveResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MergeComprehensiveResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MergeComprehensiveResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false leaves the inflated views detached; the caller adds them
        // later.
        return ViewDataBinding.<MergeComprehensiveResultBinding>inflateInternal(inflater, R.layout.merge_comprehensive_result, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MergeComprehensiveResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<MergeComprehensiveResultBinding>inflateInternal(inflater, R.layout.merge_comprehensive_result, root, attachToRoot, component);
    }
    public static MergeComprehensiveResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MergeComprehensiveResultBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (MergeComprehensiveResultBinding)bind(component, view, R.layout.merge_comprehensive_result);
    }
}
