/*
 * Declares the binding for the view_floor_english_new layout: public final fields expose its
 * sixteen views, and protected fields hold the bound book entry, click proxy and login flag. A
 * subclass implements the abstract setters that update those fields. The static inflate and bind
 * methods create instances from that layout resource, using either the default binding component
 * or one supplied by the caller.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.BookBean;
import com.alvevex.ytvip.ui.english.widget.FloorEnglishClickProxyNew;

public abstract class ViewFloorEnglishNewBinding extends ViewDataBinding {
    @NonNull
    public final RoundFrameLayout flLayout;
    @NonNull
    public final LinearLayout linContentItems;
    @NonNull
    public final View line;
    @NonNull
    public final RoundLinearLayout llChangeBook;
    @NonNull
    public final LinearLayout llHasData;
    @NonNull
    public final LinearLayout llHasNoData;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final LinearLayout llWordList;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final RoundTextView rvTest;
    @NonNull
    public final RoundTextView rvWords;
    @NonNull
    public final RoundFrameLayout rvWordsLayout;
    @NonNull
    public final RoundTextView rvWordsNo;
    @NonNull
    public final TextView tvHasGet;
    @NonNull
    public final RoundTextView tvNew;
    @NonNull
    public final TextView tvRank;
    @Bindable
    protected BookBean.BookListBean mEngInfo;
    @Bindable
    protected FloorEnglishClickProxyNew mClick;
    @Bindable
    protected Boolean mIsLogin;

    /**
     * The view references are assigned once and are final, so they stay the same for the binding's
     * lifetime; _localFieldCount tells the base class how many observable fields the subclass
     * tracks.
     */
    protected ViewFloorEnglishNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundFrameLayout flLayout, LinearLayout linContentItems, View line, RoundLinearLayout llChangeBook,
            LinearLayout llHasData, LinearLayout llHasNoData, LinearLayout llTags, LinearLayout llWordList,
            ProgressBar progressbar, RoundTextView rvTest, RoundTextView rvWords, RoundFrameLayout rvWordsLayout,
            RoundTextView rvWordsNo, TextView tvHasGet, RoundTextView tvNew, TextView tvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLayout = flLayout;
        this.linContentItems = linContentItems;
        this.line = line;
        this.llChangeBook = llChangeBook;
        this.llHasData = llHasData;
        this.llHasNoData = llHasNoData;
        this.llTags = llTags;
        this.llWordList = llWordList;
        this.progressbar = progressbar;
        this.rvTest = rvTest;
        this.rvWords = rvWords;
        this.rvWordsLayout = rvWordsLayout;
        this.rvWordsNo = rvWordsNo;
        this.tvHasGet = tvHasGet;
        this.tvNew = tvNew;
        this.tvRank = tvRank;
    }

    public abstract void setEngInfo(@Nullable BookBean.BookListBean engInfo);

    @Nullable
    public BookBean.BookListBean getEngInfo() {
        return mEngInfo;
    }

    public abstract void setClick(@Nullable FloorEnglishClickProxyNew click);

    @Nullable
    public FloorEnglishClickProxyNew getClick() {
        return mClick;
    }

    public abstract void setIsLogin(@Nullable Boolean isLogin);

    @Nullable
    public Boolean getIsLogin() {
        return mIsLogin;
    }

    /**
     * These overloads fill in DataBindingUtil's default component; with attachToRoot true the
     * inflated view is added to root.
     */
    @NonNull
    public static ViewFloorEnglishNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFloorEnglishNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ViewFloorEnglishNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFloorEnglishNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.view_floor_english_new and returns its binding typed
        // as this class.
        return ViewDataBinding.<ViewFloorEnglishNewBinding>inflateInternal(inflater, R.layout.view_floor_english_new, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewFloorEnglishNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is inflated detached, so no parent
        // layout parameters are generated for its root element.
        return ViewDataBinding.<ViewFloorEnglishNewBinding>inflateInternal(inflater, R.layout.view_floor_english_new, null, false, component);
    }
    @Deprecated
    public static ViewFloorEnglishNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base lookup which binding to create for the view; the result is
        // then cast to this type.
        return (ViewFloorEnglishNewBinding)bind(component, view, R.layout.view_floor_english_new);
    }
}
