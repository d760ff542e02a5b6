/*
 * Declares the sixteen views of the view_floor_ycyl_new layout and one bindable YcylDataBean
 * variable for an implementing subclass to fill. Callers create it through the inflate overloads,
 * or attach it to an existing view through bind. Both paths pass the layout id to ViewDataBinding
 * and fall back to the default DataBindingComponent. The variable is set only through the abstract
 * setEngInfo and read back through getEngInfo.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean;

public abstract class ViewFloorYcylNewBinding extends ViewDataBinding {
    @Bindable
    protected YcylDataBean mEngInfo;
    @NonNull
    public final ImageView ivAds;
    @NonNull
    public final ShapeableImageView ivFileType;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final RoundFrameLayout llClockLayout;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final RoundFrameLayout rfLayout;
    @NonNull
    public final RecyclerView rvWeekList;
    /**
     * tvChangeClock is a RoundLinearLayout container, not a text view, despite its prefix.
     */
    @NonNull
    public final RoundLinearLayout tvChangeClock;
    @NonNull
    public final RoundTextView tvClock;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvHasGet;
    @NonNull
    public final TextView tvRank;
    /**
     * tvRecite is a RoundFrameLayout container; the recite label text itself sits in tvReciteText.
     */
    @NonNull
    public final RoundFrameLayout tvRecite;
    @NonNull
    public final RoundTextView tvReciteText;
    @NonNull
    public final TextView tvTitle;

    /**
     * Every view arrives already found, so this constructor only stores references;
     * _localFieldCount sizes the superclass's table of observed fields.
     */
    protected ViewFloorYcylNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAds, ShapeableImageView ivFileType, ImageView ivImg,
        RoundFrameLayout llClockLayout, LinearLayout llTags, ProgressBar progressbar,
        RoundFrameLayout rfLayout, RecyclerView rvWeekList, RoundLinearLayout tvChangeClock,
        RoundTextView tvClock, TextView tvContent, TextView tvHasGet, TextView tvRank,
        RoundFrameLayout tvRecite, RoundTextView tvReciteText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAds = ivAds;
        this.ivFileType = ivFileType;
        this.ivImg = ivImg;
        this.llClockLayout = llClockLayout;
        this.llTags = llTags;
        this.progressbar = progressbar;
        this.rfLayout = rfLayout;
        this.rvWeekList = rvWeekList;
        this.tvChangeClock = tvChangeClock;
        this.tvClock = tvClock;
        this.tvContent = tvContent;
        this.tvHasGet = tvHasGet;
        this.tvRank = tvRank;
        this.tvRecite = tvRecite;
        this.tvReciteText = tvReciteText;
        this.tvTitle = tvTitle;
    }

    public abstract void setEngInfo(@Nullable YcylDataBean engInfo);

    @Nullable
    public YcylDataBean getEngInfo() {
        // Returns null until a value has been stored.
        return mEngInfo;
    }

    @NonNull
    public static ViewFloorYcylNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFloorYcylNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here; root and attachToRoot go straight to inflateInternal with
        // the view_floor_ycyl_new layout id.
        return ViewDataBinding.<ViewFloorYcylNewBinding>inflateInternal(inflater, R.layout.view_floor_ycyl_new, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFloorYcylNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller still has to add the returned root view to a
        // view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFloorYcylNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewFloorYcylNewBinding>inflateInternal(inflater, R.layout.view_floor_ycyl_new, null, false, component);
    }

    public static ViewFloorYcylNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFloorYcylNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding class registered for
        // view_floor_ycyl_new.
        return (ViewFloorYcylNewBinding)bind(component, view, R.layout.view_floor_ycyl_new);
    }
}
