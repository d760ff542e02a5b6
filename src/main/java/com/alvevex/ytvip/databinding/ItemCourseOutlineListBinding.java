/*
 * Declares the typed binding for the course-outline list item layout. It holds references to six
 * views and three bindable variables, and offers static factories that either bind an existing
 * view or inflate the layout. Subclasses implement the setters and store into the protected fields
 * that the getters return. The factories without a component argument pass the default component
 * from DataBindingUtil to the deprecated overloads that do the work.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.alvevex.ytvip.R;

public abstract class ItemCourseOutlineListBinding extends androidx.databinding.ViewDataBinding {


    // variables
    @Bindable
    protected com.alvevex.ytvip.bean.course2024.CourseDetailOutline.Outlines.Audition mAudition;
    /**
     * Written by the subclass setter and returned as is by getIsAudition; stays null until a value
     * is set.
     */
    @Bindable
    protected java.lang.Boolean mIsAudition;
    @Bindable
    protected java.lang.String mName;

    protected ItemCourseOutlineListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.alvevex.common.widget.NiceImageView ivAudioCover
            , android.widget.ImageView ivAuditionIng
            , android.widget.RelativeLayout rlAuditionIng
            , android.widget.TextView tvAudioDuration
            , android.widget.TextView tvAudioTitle
            , android.widget.TextView tvAudition
    ) {
        // Passes the local field count through; the view references are assigned only after the
        // base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudioCover = ivAudioCover;
        this.ivAuditionIng = ivAuditionIng;
        this.rlAuditionIng = rlAuditionIng;
        this.tvAudioDuration = tvAudioDuration;
        this.tvAudioTitle = tvAudioTitle;
        this.tvAudition = tvAudition;
    }

    public abstract void setAudition(@Nullable com.alvevex.ytvip.bean.course2024.CourseDetailOutline.Outlines.Audition Audition);

    @Nullable
    public com.alvevex.ytvip.bean.course2024.CourseDetailOutline.Outlines.Audition getAudition() {
        return mAudition;
    }

    public abstract void setIsAudition(@Nullable java.lang.Boolean IsAudition);

    @Nullable
    public java.lang.Boolean getIsAudition() {
        return mIsAudition;
    }

    public abstract void setName(@Nullable java.lang.String Name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    // views

    @NonNull
    public final com.alvevex.common.widget.NiceImageView ivAudioCover;
    @NonNull
    public final android.widget.ImageView ivAuditionIng;
    @NonNull
    public final android.widget.RelativeLayout rlAuditionIng;
    @NonNull
    public final android.widget.TextView tvAudioDuration;
    @NonNull
    public final android.widget.TextView tvAudioTitle;
    @NonNull
    public final android.widget.TextView tvAudition;

    /**
     * Binds a view that already holds this layout, using the default component.
     */
    public static ItemCourseOutlineListBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseOutlineListBinding bind(@NonNull View root
            , @Nullable Object bindingComponent
    ) {
        return (ItemCourseOutlineListBinding) bind(bindingComponent, root, R.layout.item_course_outline_list);
    }


    @NonNull
    public static ItemCourseOutlineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseOutlineListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static ItemCourseOutlineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseOutlineListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object bindingComponent
    ) {
        // All inflate overloads end here; the base result is resolved by this layout id and cast
        // to this type.
        return (ItemCourseOutlineListBinding) inflateInternal(inflater, R.layout.item_course_outline_list, root, attachToRoot, bindingComponent);
    }


}
