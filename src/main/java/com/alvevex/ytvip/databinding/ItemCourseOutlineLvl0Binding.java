/*
 * Declares the typed binding for the level-0 course-outline row. It holds four bindable variables:
 * a chapter wrapper, an expanded flag, and first-in-outline and last-in-outline flags. It exposes
 * no public view references. Subclasses store each setter's value in the matching protected field,
 * which the getter returns as is. The static bind and inflate factories resolve the layout by its
 * id and cast the result, using the default binding component when none is given.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.alvevex.ytvip.R;

public abstract class ItemCourseOutlineLvl0Binding extends androidx.databinding.ViewDataBinding {


    // variables
    @Bindable
    protected com.alvevex.ytvip.ui.course.adapter.ChapterWrapper mChapterWrapper;
    @Bindable
    protected java.lang.Boolean mExpanded;
    /**
     * Null until set; the subclass passes this boxed value straight to a visibility adapter for
     * the included header.
     */
    @Bindable
    protected java.lang.Boolean mIsFirstInOutline;
    @Bindable
    protected java.lang.Boolean mIsLastInOutline;

    protected ItemCourseOutlineLvl0Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No views are passed up, because the subclass keeps its views in private fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChapterWrapper(@Nullable com.alvevex.ytvip.ui.course.adapter.ChapterWrapper ChapterWrapper);

    @Nullable
    public com.alvevex.ytvip.ui.course.adapter.ChapterWrapper getChapterWrapper() {
        return mChapterWrapper;
    }

    public abstract void setExpanded(@Nullable java.lang.Boolean Expanded);

    @Nullable
    public java.lang.Boolean getExpanded() {
        return mExpanded;
    }

    public abstract void setIsFirstInOutline(@Nullable java.lang.Boolean IsFirstInOutline);

    @Nullable
    public java.lang.Boolean getIsFirstInOutline() {
        return mIsFirstInOutline;
    }

    public abstract void setIsLastInOutline(@Nullable java.lang.Boolean IsLastInOutline);

    @Nullable
    public java.lang.Boolean getIsLastInOutline() {
        return mIsLastInOutline;
    }

    public static ItemCourseOutlineLvl0Binding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseOutlineLvl0Binding bind(@NonNull View root
            , @Nullable Object bindingComponent
    ) {
        return (ItemCourseOutlineLvl0Binding) bind(bindingComponent, root, R.layout.item_course_outline_lvl0);
    }


    @NonNull
    public static ItemCourseOutlineLvl0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseOutlineLvl0Binding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static ItemCourseOutlineLvl0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseOutlineLvl0Binding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object bindingComponent
    ) {
        // Every inflate path ends here and casts the result found for this layout id.
        return (ItemCourseOutlineLvl0Binding) inflateInternal(inflater, R.layout.item_course_outline_lvl0, root, attachToRoot, bindingComponent);
    }


}
