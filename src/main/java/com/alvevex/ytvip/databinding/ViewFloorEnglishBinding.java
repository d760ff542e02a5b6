/*
 * Declares the binding for the view_floor_english layout: a linear layout of content items, two
 * round text views, and three variables. These are a login flag, a FloorEnglishClickProxy and an
 * EnglishInfo. A subclass passes in the views and implements the three abstract setters, which
 * store into the @Bindable fields the getters read. The static bind and inflate overloads reach
 * the ViewDataBinding helpers with this layout id, filling in DataBindingUtil's default component
 * when none is given.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.EnglishInfo;
import com.alvevex.ytvip.ui.main.widget.FloorEnglishClickProxy;

public abstract class ViewFloorEnglishBinding extends ViewDataBinding {

                @NonNull
                    public final LinearLayout linContentItems;

                @NonNull
                    public final RoundTextView rvTest;

                @NonNull
                    public final RoundTextView rvWords;

    /**
     * The subclass hands over the views it mapped; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ViewFloorEnglishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linContentItems
        , RoundTextView rvTest
        , RoundTextView rvWords
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linContentItems = linContentItems;
        this.rvTest = rvTest;
        this.rvWords = rvWords;
    }

    /**
     * A boxed Boolean, so it is null rather than false until setIsLogin is called.
     */
    @Nullable
    public Boolean getIsLogin() {
        return mIsLogin;
    }

    public abstract void setIsLogin(@Nullable Boolean isLogin);
    /**
     * Returns the last proxy set, or null.
     */
    @Nullable
    public FloorEnglishClickProxy getClick() {
        return mClick;
    }

    public abstract void setClick(@Nullable FloorEnglishClickProxy click);
    @Nullable
    public EnglishInfo getEngInfo() {
        return mEngInfo;
    }

    public abstract void setEngInfo(@Nullable EnglishInfo engInfo);

    /**
     * Kept as Boolean, so the layout can tell "not set" from false.
     */
    @Bindable
    protected Boolean mIsLogin;

    /**
     * Protected so the subclass setter can store the proxy before rebinding.
     */
    @Bindable
    protected FloorEnglishClickProxy mClick;

    @Bindable
    protected EnglishInfo mEngInfo;

    @Deprecated
    public static ViewFloorEnglishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view against this layout id and casts the result to this type.
        return (ViewFloorEnglishBinding)bind(bindingComponent, view, R.layout.view_floor_english);
    }

    public static ViewFloorEnglishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFloorEnglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated view is attached to root only when attachToRoot is true.
        return (ViewFloorEnglishBinding)inflateInternal(inflater, R.layout.view_floor_english, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewFloorEnglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false leaves the inflated view without a parent.
        return (ViewFloorEnglishBinding)inflateInternal(inflater, R.layout.view_floor_english, null, false, component);
    }

    @NonNull
    public static ViewFloorEnglishBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFloorEnglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
