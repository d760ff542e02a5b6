/*
 * Holds direct references to eight views of the item_course_detail_match_list layout: a selection
 * icon, a content container, a shaped cover image and five text views. It declares no bindable
 * variables, so callers fill these views themselves. Instances come only from the static inflate
 * and bind factories, and each of them uses that one layout. The non-deprecated factories supply
 * the default binding component and forward to the overloads that take one explicitly.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;

public abstract class ItemCourseDetailMatchListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cbCourseMatch;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ShapeableImageView ivCover;
    @NonNull
    public final TextView tvMoneySymbol;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Each argument is kept as is in the matching public field. The fields are final, so they
     * point at the same views for the binding's whole life.
     */
    protected ItemCourseDetailMatchListBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, ImageView cbCourseMatch, ConstraintLayout clContent, ShapeableImageView ivCover, TextView tvMoneySymbol, TextView tvMore, TextView tvPrice, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCourseMatch = cbCourseMatch;
        this.clContent = clContent;
        this.ivCover = ivCover;
        this.tvMoneySymbol = tvMoneySymbol;
        this.tvMore = tvMore;
        this.tvPrice = tvPrice;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Forwards with the default component. The result is added to root only when attachToRoot is
     * true; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ItemCourseDetailMatchListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the item root's layout_ attributes are not applied until it is
     * added to a parent.
     */
    @NonNull
    public static ItemCourseDetailMatchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a null component here still works; the other overloads show the usual value is
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ItemCourseDetailMatchListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseDetailMatchListBinding>inflateInternal(inflater, R.layout.item_course_detail_match_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemCourseDetailMatchListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.<ItemCourseDetailMatchListBinding>inflateInternal(inflater, R.layout.item_course_detail_match_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ItemCourseDetailMatchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from item_course_detail_match_list.
     */
    @Deprecated
    public static ItemCourseDetailMatchListBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        return (ItemCourseDetailMatchListBinding)bind(component, view, R.layout.item_course_detail_match_list);
    }
}
