/*
 * Holds typed references to the eight views of the act_homework_list layout and gives static
 * factories that either inflate that layout or attach to a view tree that already exists. The
 * overloads that take no component fill in DataBindingUtil's default component and forward to the
 * overloads that take an Object component. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.act_homework_list and cast the result. ActHomeworkListBindingImpl supplies the views
 * through the protected constructor, and because every view field is final, each reference is
 * fixed for the life of the binding.
 */
package com.alvevex.ytvip.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

/**
* DataBinding Generated Class
*/
public abstract class ActHomeworkListBinding extends androidx.databinding.ViewDataBinding {

    /**
    * UI Widgets
    **/
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFilter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final android.widget.FrameLayout fmAction;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvContent;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
    @NonNull
    public final com.alvevex.ytvip.widget.NormalTitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvFilterStatus;
    @NonNull
    public final android.widget.TextView tvFilterSubject;

    /**
     * Subclasses pass the views already looked up from the layout, and _localFieldCount tells
     * ViewDataBinding how many observable fields to track. ActHomeworkListBindingImpl passes 0
     * here.
     */
    protected ActHomeworkListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clFilter,
        androidx.constraintlayout.widget.ConstraintLayout clTop,
        android.widget.FrameLayout fmAction,
        androidx.recyclerview.widget.RecyclerView rcvContent,
        com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh,
        com.alvevex.ytvip.widget.NormalTitleBar toolbar,
        android.widget.TextView tvFilterStatus,
        android.widget.TextView tvFilterSubject
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFilter = clFilter;
        this.clTop = clTop;
        this.fmAction = fmAction;
        this.rcvContent = rcvContent;
        this.smartRefresh = smartRefresh;
        this.toolbar = toolbar;
        this.tvFilterStatus = tvFilterStatus;
        this.tvFilterSubject = tvFilterSubject;
    }

    /**
     * Uses the default component, then the deprecated Object overload, which casts whatever the
     * library returns for this layout id.
     */
    public static ActHomeworkListBinding bind(@NonNull android.view.View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through the two-argument overload, which passes a null parent and attachToParent false,
     * so the returned root is not added to any view group.
     */
    @NonNull
    public static ActHomeworkListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object.
    * This is for Legacy Support.
    * The Preferred method is to use DataBindingComponent of type androidx.databinding.DataBindingComponent
    */
    @Deprecated
    public static @NonNull ActHomeworkListBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // With a non-null parent and attachToParent true, the inflated root is added to parent.
        // With false, parent only supplies layout params for the root.
        return (ActHomeworkListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_homework_list, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static @NonNull ActHomeworkListBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater has no container to resolve the root element's
        // layout_ attributes against, so the caller must set them when adding the view.
        return (ActHomeworkListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_homework_list, null, false, bindingComponent);
    }

    /**
    * This method receives DataBindingComponent instance as type Object.
    * This is for Legacy Support.
    * The Preferred method is to use DataBindingComponent of type androidx.databinding.DataBindingComponent
    */
    @Deprecated
    public static ActHomeworkListBinding bind(@NonNull android.view.View root,
        @Nullable Object bindingComponent) {
        // The cast holds only when root was inflated from act_homework_list, because the library
        // picks the binding class by the layout id given here.
        return (ActHomeworkListBinding) bind(bindingComponent, root, R.layout.act_homework_list);
    }

    public static @NonNull ActHomeworkListBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Same result as the four-argument overload, with DataBindingUtil's default component
        // filled in.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
