/*
 * Gives typed access to the item_course_detail_header_sku layout: its two round text views, rvTags
 * and tvContent, and two bindable inputs, a course group and a selected flag. Instances come from
 * the inflate and bind factories. The concrete subclass's setGroup and setSelected store the
 * inputs and schedule the view refresh, and the getters read the same protected fields.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;

public abstract class ItemCourseDetailHeaderSkuBinding extends ViewDataBinding {

    /**
     * Supplies the short text, sale text and badge data. May be null, in which case the row shows
     * no text and hides the badge.
     */
    @Bindable
    protected CourseDetailBean.GroupBean mGroup;
    /**
     * Boxed, so it may be null. The subclass unboxes it with safeUnbox, which treats null as
     * false.
     */
    @Bindable
    protected Boolean mSelected;
    /**
     * Shows the group's badge text; its visibility follows the group's badge flag.
     */
    @NonNull
    public final RoundTextView rvTags;
    /**
     * Shows the group's short text, with colours that follow the selected flag.
     */
    @NonNull
    public final RoundTextView tvContent;

    protected ItemCourseDetailHeaderSkuBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, RoundTextView rvTags, RoundTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTags = rvTags;
        this.tvContent = tvContent;
    }

    @Nullable
    public CourseDetailBean.GroupBean getGroup() {
        return mGroup;
    }

    public abstract void setGroup(@Nullable CourseDetailBean.GroupBean group);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    /**
     * Uses the default component and the four-argument overload. The view joins root only when
     * attachToRoot is true; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ItemCourseDetailHeaderSkuBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseDetailHeaderSkuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseDetailHeaderSkuBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseDetailHeaderSkuBinding>inflateInternal(inflater, R.layout.item_course_detail_header_sku, root, attachToRoot, component);
    }
    /**
     * No parent and no attachment, so the layout root's layout_ attributes are not applied until
     * the view is added to a parent.
     */
    @NonNull
    @Deprecated
    public static ItemCourseDetailHeaderSkuBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.<ItemCourseDetailHeaderSkuBinding>inflateInternal(inflater, R.layout.item_course_detail_header_sku, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_course_detail_header_sku, using the default
     * component.
     */
    public static ItemCourseDetailHeaderSkuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseDetailHeaderSkuBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        return (ItemCourseDetailHeaderSkuBinding)bind(component, view, R.layout.item_course_detail_header_sku);
    }
}
