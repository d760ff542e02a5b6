/*
 * Holds the views of the popup_word_mask layout and the four values that drive it: three click
 * listeners and an Integer mode. Every static inflate and bind method ends in the library's
 * inflateInternal or bind with R.layout.popup_word_mask and casts the result to this type. The
 * caller therefore gets a concrete subclass whose abstract setters store the values and schedule a
 * rebind. The getters only read the protected fields that those setters write, so a value read
 * back is the last one set, or null before any set.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupWordMaskBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fmContent;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final TextView tvMaskDesc;
    @NonNull
    public final TextView tvMaskLetter;
    @NonNull
    public final TextView tvNoMask;
    /**
     * The four bindable fields are written only by the subclass setters, and each setter marks its
     * own dirty bit, so the next pass touches only the views that depend on that value.
     */
    @Bindable
    protected View.OnClickListener mNoMaskClick;
    @Bindable
    protected View.OnClickListener mMaskPhraseClick;
    @Bindable
    protected View.OnClickListener mMaskWordClick;
    /**
     * The subclass reads this as 0, 1 or 2 to choose which of the three text views gets the theme
     * color, and it treats null the same as 0.
     */
    @Bindable
    protected Integer mGlobalMode;

    protected PopupWordMaskBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout fmContent, LinearLayout llParent, TextView tvMaskDesc, TextView tvMaskLetter
            , TextView tvNoMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmContent = fmContent;
        this.llParent = llParent;
        this.tvMaskDesc = tvMaskDesc;
        this.tvMaskLetter = tvMaskLetter;
        this.tvNoMask = tvNoMask;
    }


    @NonNull
    public static PopupWordMaskBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the parent only supplies
        // layout parameters and the returned root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupWordMaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static PopupWordMaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupWordMaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one; the
        // cast expects the library to return this binding type for the layout id.
        return (PopupWordMaskBinding) bind(component, view, R.layout.popup_word_mask);
    }

    @Deprecated
    @NonNull
    public static PopupWordMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return (PopupWordMaskBinding) inflateInternal(inflater, R.layout.popup_word_mask
                , root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopupWordMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PopupWordMaskBinding) inflateInternal(inflater, R.layout.popup_word_mask
                , null, false, component);
    }

    public abstract void setNoMaskClick(@Nullable View.OnClickListener noMaskClick);

    @Nullable
    public View.OnClickListener getNoMaskClick() {
        return mNoMaskClick;
    }

    public abstract void setMaskPhraseClick(@Nullable View.OnClickListener maskPhraseClick);

    @Nullable
    public View.OnClickListener getMaskPhraseClick() {
        return mMaskPhraseClick;
    }

    public abstract void setMaskWordClick(@Nullable View.OnClickListener maskWordClick);

    @Nullable
    public View.OnClickListener getMaskWordClick() {
        return mMaskWordClick;
    }

    public abstract void setGlobalMode(@Nullable Integer globalMode);

    @Nullable
    public Integer getGlobalMode() {
        return mGlobalMode;
    }
}
