/*
 * Abstract binding for a quiz list entry that exposes seventeen views, from the poster and
 * countdown to several action labels, plus one bindable QuizItem. The static bind and inflate
 * overloads resolve against R.layout.item_exercise_stage_more, using DataBindingUtil's default
 * component unless one is passed. The concrete subclass supplies the located views through the
 * constructor and implements setItem. getItem reads back the stored field.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.QuizItem;

public abstract class ItemExerciseStageMoreBinding extends ViewDataBinding {
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final ImageView ivPoster;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llCountdown;
    @NonNull
    public final TextView tvActionMakeUp;
    @NonNull
    public final TextView tvActionMark;
    @NonNull
    public final TextView tvActionPay;
    @NonNull
    public final TextView tvActionRemind;
    @NonNull
    public final RoundTextView tvActionReview;
    @NonNull
    public final TextView tvActionStart;
    @NonNull
    public final RoundTextView tvActionWait;
    @NonNull
    public final TextView tvExamTime;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvLiveTime;
    @NonNull
    public final TextView tvMemberCount;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * This field is written through setItem in the subclass. It is marked bindable so its property
     * id can be notified when it changes.
     */
    @Bindable
    protected QuizItem mItem;

    /**
     * The view parameters are positional and share a type in long runs. A swapped argument would
     * still compile and silently bind the wrong TextView.
     */
    protected ItemExerciseStageMoreBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CountdownView countdownView, ImageView ivPoster, ImageView ivStatus,
            LinearLayout llCountdown, TextView tvActionMakeUp, TextView tvActionMark,
            TextView tvActionPay, TextView tvActionRemind, RoundTextView tvActionReview,
            TextView tvActionStart, RoundTextView tvActionWait, TextView tvExamTime, TextView tvLabel,
            TextView tvLiveTime, TextView tvMemberCount, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdownView;
        this.ivPoster = ivPoster;
        this.ivStatus = ivStatus;
        this.llCountdown = llCountdown;
        this.tvActionMakeUp = tvActionMakeUp;
        this.tvActionMark = tvActionMark;
        this.tvActionPay = tvActionPay;
        this.tvActionRemind = tvActionRemind;
        this.tvActionReview = tvActionReview;
        this.tvActionStart = tvActionStart;
        this.tvActionWait = tvActionWait;
        this.tvExamTime = tvExamTime;
        this.tvLabel = tvLabel;
        this.tvLiveTime = tvLiveTime;
        this.tvMemberCount = tvMemberCount;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component; the view must have been inflated from this layout.
     */
    public static ItemExerciseStageMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @ Deprecated
    public static ItemExerciseStageMoreBinding bind(@NonNull View view,
            @Nullable Object component) {
        return ((ItemExerciseStageMoreBinding)(bind(component, view, R.layout.item_exercise_stage_more)));
    }

    @NonNull
    public static ItemExerciseStageMoreBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflation with no parent to supply layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExerciseStageMoreBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component. root and
        // attachToRoot keep their usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemExerciseStageMoreBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,  @Nullable Object component) {
        return ((ItemExerciseStageMoreBinding)(inflateInternal(inflater, R.layout.item_exercise_stage_more, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static ItemExerciseStageMoreBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemExerciseStageMoreBinding)(inflateInternal(inflater, R.layout.item_exercise_stage_more, null, false, component)));
    }
    /**
     * The implementation stores the item, flags it dirty and schedules a rebind. The views update
     * on the next pass, not during this call.
     */
    public abstract void setItem(@Nullable QuizItem Item);
    @Nullable
    public QuizItem getItem() {
        // Returns whatever setItem last stored, which is null before any item has been set.
        return mItem;
    }
}
