/*
 * Abstract binding for the header_entry_test_detail layout that exposes three views by field and
 * holds two bindable values, a summary object and a timer string. The setters for those values are
 * abstract and implemented by a subclass. Callers get an instance from the static inflate or bind
 * methods, which go through ViewDataBinding and use the default binding component unless one is
 * passed. Data then goes in through setSummary and setTimer. The getters only return the last
 * value those setters stored, so they read null until a setter has run.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.EntryTestSummary;

public abstract class HeaderEntryTestDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContentDesc;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final LinearLayout llMiddle;
    /**
     * Last value passed to setSummary; the subclass reads it when it rebinds the title and count
     * text.
     */
    @Bindable
    protected EntryTestSummary mSummary;
    /**
     * Last value passed to setTimer; the subclass shows it as-is, without formatting.
     */
    @Bindable
    protected String mTimer;

    protected HeaderEntryTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContentDesc, ImageView ivTips, LinearLayout llMiddle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContentDesc = clContentDesc;
        this.ivTips = ivTips;
        this.llMiddle = llMiddle;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setSummary(@Nullable EntryTestSummary summary);

    @Nullable
    public EntryTestSummary getSummary() {
        return this.mSummary;
    }

    public abstract void setTimer(@Nullable String timer);

    @Nullable
    public String getTimer() {
        return this.mTimer;
    }

    /**
     * Inflates under the given parent with the default component; attachToRoot has its usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static HeaderEntryTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderEntryTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HeaderEntryTestDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_entry_test_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static HeaderEntryTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderEntryTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HeaderEntryTestDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_entry_test_detail, null, false, component);
    }

    /**
     * Binds a root view already inflated from this layout instead of inflating a new one.
     */
    public static HeaderEntryTestDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderEntryTestDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderEntryTestDetailBinding) ViewDataBinding.bind(component, view, R.layout.header_entry_test_detail);
    }
}
