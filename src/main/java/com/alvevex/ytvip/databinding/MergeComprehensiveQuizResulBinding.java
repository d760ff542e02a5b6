/*
 * Abstract binding for merge_comprehensive_quiz_resul that exposes its result views and one
 * bindable ComprehensiveEvaluationBean. Static inflate and bind overloads go through
 * ViewDataBinding with that layout id, using DataBindingUtil's default component when none is
 * passed. The subclass's setCurrentSubject stores the bean in mCurrentSubject and requests a
 * rebind. getCurrentSubject returns whatever was last stored.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ComprehensiveEvaluationBean;

public abstract class MergeComprehensiveQuizResulBinding extends ViewDataBinding {
    @NonNull
    public static MergeComprehensiveQuizResulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MergeComprehensiveQuizResulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached until
     * the caller adds it.
     */
    @Deprecated
    @NonNull
    public static MergeComprehensiveQuizResulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MergeComprehensiveQuizResulBinding) ViewDataBinding.inflateInternal(inflater, R.layout.merge_comprehensive_quiz_resul, null, false, bindingComponent);
    }

    public static MergeComprehensiveQuizResulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MergeComprehensiveQuizResulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MergeComprehensiveQuizResulBinding) ViewDataBinding.inflateInternal(inflater, R.layout.merge_comprehensive_quiz_resul, root, attachToRoot, bindingComponent);
    }

    /**
     * Looks up or creates the binding for an inflated view of this layout and casts it to this
     * type.
     */
    @Deprecated
    public static MergeComprehensiveQuizResulBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MergeComprehensiveQuizResulBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.merge_comprehensive_quiz_resul);
    }

    // views
    @NonNull
    public final ConstraintLayout clQuizResult;
    /**
     * In the subclass, tvDesc1 to tvDesc4 receive the right, wrong and unanswered counts and the
     * answer rate; tvTitle1 to tvTitle4 are found by id and receive no binding expression.
     */
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvDesc3;
    @NonNull
    public final TextView tvDesc4;
    @NonNull
    public final TextView tvQuizAnalysis;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;
    @NonNull
    public final TextView tvTitle4;
    // variables
    @Bindable
    protected ComprehensiveEvaluationBean mCurrentSubject;

    /**
     * Assigns each view once. The parameter order must match the order in which the subclass
     * passes its bindings slots, or views land in the wrong fields.
     */
    protected MergeComprehensiveQuizResulBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout clQuizResult
            , TextView tvDesc1
            , TextView tvDesc2
            , TextView tvDesc3
            , TextView tvDesc4
            , TextView tvQuizAnalysis
            , TextView tvTitle1
            , TextView tvTitle2
            , TextView tvTitle3
            , TextView tvTitle4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clQuizResult = clQuizResult;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvDesc4 = tvDesc4;
        this.tvQuizAnalysis = tvQuizAnalysis;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
    }

    /**
     * The implementation stores the bean, marks it dirty and schedules a rebind.
     */
    public abstract void setCurrentSubject(@Nullable ComprehensiveEvaluationBean CurrentSubject);

    /**
     * Returns the bean last passed to setCurrentSubject, or null before any call.
     */
    @Nullable
    public ComprehensiveEvaluationBean getCurrentSubject() {
        return mCurrentSubject;
    }
}
