/*
 * Gives direct references to the five views of the pop_addwechat layout: a frame container, two
 * image views and two text views. Callers get an instance by inflating the layout through an
 * inflate overload or by wrapping an already inflated view with bind. Overloads that take no
 * component forward the default component from DataBindingUtil. The deprecated overloads pass the
 * component through to ViewDataBinding. With no bindable variables declared, the fields are the
 * whole surface, and they are fixed once the constructor sets them.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

@SuppressWarnings("unchecked")
public abstract class PopAddwechatBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivAddWechat;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvAddWechat;
    @NonNull
    public final TextView tvTeacherName;
    /**
     * The subclass supplies the views in this parameter order, which differs from their slot
     * numbers in the inflated tree.
     */
    protected PopAddwechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContent, ImageView ivAddWechat, ImageView ivClose, TextView tvAddWechat,
            TextView tvTeacherName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivAddWechat = ivAddWechat;
        this.ivClose = ivClose;
        this.tvAddWechat = tvAddWechat;
        this.tvTeacherName = tvTeacherName;
    }

    @NonNull
    public static PopAddwechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, so callers need only the inflater, parent and attach
        // flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopAddwechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopAddwechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the result stays detached until the caller adds its root.
        return ViewDataBinding.<PopAddwechatBinding>inflateInternal(inflater, R.layout.pop_addwechat, null, false, component);
    }
    @NonNull
    @Deprecated
    public static PopAddwechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout parameters for the inflated root.
        return ViewDataBinding.<PopAddwechatBinding>inflateInternal(inflater, R.layout.pop_addwechat, root, attachToRoot, component);
    }
    public static PopAddwechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopAddwechatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library choosing the binding class from the layout id passed with
        // the view.
        return (PopAddwechatBinding)bind(component, view, R.layout.pop_addwechat);
    }
}
