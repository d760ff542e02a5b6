/*
 * Exposes three views of the merge_comprehensive_target layout as public final fields: a
 * constraint container, a recycler view and a text view. It has no bindable variables. Instances
 * come either from the inflate overloads, which inflate the layout id through ViewDataBinding, or
 * from bind, which wraps views that are already inflated. Overloads without a component argument
 * use the default one from DataBindingUtil. All three fields are set once in the constructor and
 * never reassigned.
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

import com.alvevex.ytvip.R;

@SuppressWarnings("unchecked")
public abstract class MergeComprehensiveTargetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTarget;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTargetList;
    @NonNull
    public final TextView tvTargetEmpty;
    /**
     * The subclass pulls these three views out of the inflated tree and passes them in.
     * _localFieldCount is the number of observed fields, and the subclass passes zero.
     */
    protected MergeComprehensiveTargetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTarget,
            androidx.recyclerview.widget.RecyclerView rvTargetList,
            TextView tvTargetEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTarget = clTarget;
        this.rvTargetList = rvTargetList;
        this.tvTargetEmpty = tvTargetEmpty;
    }

    @NonNull
    public static MergeComprehensiveTargetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MergeComprehensiveTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MergeComprehensiveTargetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the views stay detached until the caller adds them.
        return ViewDataBinding.<MergeComprehensiveTargetBinding>inflateInternal(inflater, R.layout.merge_comprehensive_target, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MergeComprehensiveTargetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<MergeComprehensiveTargetBinding>inflateInternal(inflater, R.layout.merge_comprehensive_target, root, attachToRoot, component);
    }
    public static MergeComprehensiveTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MergeComprehensiveTargetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view.
        return (MergeComprehensiveTargetBinding)bind(component, view, R.layout.merge_comprehensive_target);
    }
}
