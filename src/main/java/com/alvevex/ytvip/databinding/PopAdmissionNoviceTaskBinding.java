/*
 * Holds typed references to the seven views of the pop_admission_novice_task layout: the root
 * constraint layout, an inner constraint layout, three image views, a recycler view and a
 * PlayerWidget from the app's course widgets. It carries no bindable variables. Instances are
 * created by inflating the layout id through ViewDataBinding or by wrapping an existing view with
 * bind. Overloads lacking a component fall back to DataBindingUtil's default. The subclass fills
 * the fields in its constructor from the view slots it resolves, and after that they stay fixed.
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
import com.alvevex.ytvip.ui.course.widget.PlayerWidget;

@SuppressWarnings("unchecked")
public abstract class PopAdmissionNoviceTaskBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivStar1;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStep;
    @NonNull
    public final PlayerWidget video;
    /**
     * Receives views the subclass has already cast. clParent is the root of the inflated tree, and
     * clContent sits inside it.
     */
    protected PopAdmissionNoviceTaskBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent,
            androidx.constraintlayout.widget.ConstraintLayout clParent, ImageView ivClose,
            ImageView ivStar1, ImageView ivTitle, androidx.recyclerview.widget.RecyclerView rvStep,
            PlayerWidget video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clParent = clParent;
        this.ivClose = ivClose;
        this.ivStar1 = ivStar1;
        this.ivTitle = ivTitle;
        this.rvStep = rvStep;
        this.video = video;
    }

    @NonNull
    public static PopAdmissionNoviceTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopAdmissionNoviceTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopAdmissionNoviceTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root stays detached until the caller adds it.
        return ViewDataBinding.<PopAdmissionNoviceTaskBinding>inflateInternal(inflater, R.layout.pop_admission_novice_task, null, false, component);
    }
    @NonNull
    @Deprecated
    public static PopAdmissionNoviceTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout parameters to the inflated root.
        return ViewDataBinding.<PopAdmissionNoviceTaskBinding>inflateInternal(inflater, R.layout.pop_admission_novice_task, root, attachToRoot, component);
    }
    public static PopAdmissionNoviceTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopAdmissionNoviceTaskBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view.
        return (PopAdmissionNoviceTaskBinding)bind(component, view, R.layout.pop_admission_novice_task);
    }
}
