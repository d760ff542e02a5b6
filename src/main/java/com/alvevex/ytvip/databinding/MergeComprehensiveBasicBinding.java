/*
 * Declares the typed view handles and the static entry points for the merge_comprehensive_basic
 * layout. Every inflate overload funnels into ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload into ViewDataBinding.bind. When no component is given, DataBindingUtil's
 * default component is supplied. A concrete subclass fills the two view fields through the
 * protected constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

/**
 * Declares no bindable variables; clBasic and rvBasicResult are final and assigned once in the
 * constructor.
 */
public abstract class MergeComprehensiveBasicBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout clBasic;
    @NonNull
    public final RecyclerView rvBasicResult;

    /**
     * localFieldCount goes straight to ViewDataBinding to size its table of observed fields; the
     * subclass passes 0.
     */
    protected MergeComprehensiveBasicBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout clBasic
            , RecyclerView rvBasicResult
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clBasic = clBasic;
        this.rvBasicResult = rvBasicResult;
    }

    @NonNull
    public static MergeComprehensiveBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * root itself.
     */
    @NonNull
    public static MergeComprehensiveBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MergeComprehensiveBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MergeComprehensiveBasicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.merge_comprehensive_basic, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view, using the default component for binding adapters.
     */
    public static MergeComprehensiveBasicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MergeComprehensiveBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MergeComprehensiveBasicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.merge_comprehensive_basic, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static MergeComprehensiveBasicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MergeComprehensiveBasicBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.merge_comprehensive_basic);
    }
}
