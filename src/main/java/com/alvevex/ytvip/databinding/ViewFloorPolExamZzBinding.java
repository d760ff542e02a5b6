/*
 * Binds the view_floor_pol_exam_zz layout, exposing an empty-state image, a button list, a tab
 * strip and the two title texts as typed fields. It also holds a bindable FloorPolZZClickProxy for
 * tap handling. The proxy is written through the abstract setClick, so the subclass can flag it
 * dirty and notify observers, while getClick returns whatever was stored last, possibly null. The
 * static inflate and bind overloads all resolve to R.layout.view_floor_pol_exam_zz, filling in the
 * default binding component, a null parent and no attach when the caller omits them.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.FloorPolZZClickProxy;

public abstract class ViewFloorPolExamZzBinding extends ViewDataBinding {

    /**
     * Null until setClick is called; while it stays null, taps on the OCR row are ignored.
     */
    @Bindable
    protected FloorPolZZClickProxy mClick;
    @NonNull
    public final ImageView ivZzEmpty;
    @NonNull
    public final RecyclerView rcvButtons;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * The view arguments follow the order in which the subclass reads them from its mapped view
     * array.
     */
    protected ViewFloorPolExamZzBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivZzEmpty, RecyclerView rcvButtons, TabLayout tabLayout, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivZzEmpty = ivZzEmpty;
        this.rcvButtons = rcvButtons;
        this.tabLayout = tabLayout;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the proxy, set its dirty bit, notify observers and request a rebind.
     */
    public abstract void setClick(@Nullable FloorPolZZClickProxy click);

    @Nullable
    public FloorPolZZClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ViewFloorPolExamZzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFloorPolExamZzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFloorPolExamZzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated root is detached, and its layout params are not resolved
        // against any container.
        return ViewDataBinding.<ViewFloorPolExamZzBinding>inflateInternal(inflater, R.layout.view_floor_pol_exam_zz, null, false, component);
    }

    public static ViewFloorPolExamZzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFloorPolExamZzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFloorPolExamZzBinding>inflateInternal(inflater, R.layout.view_floor_pol_exam_zz, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewFloorPolExamZzBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the runtime returns a binding of this type for the
        // view_floor_pol_exam_zz layout id.
        return (ViewFloorPolExamZzBinding) ViewDataBinding.bind(component, view, R.layout.view_floor_pol_exam_zz);
    }
}
