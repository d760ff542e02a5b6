/*
 * Holds the four view handles of the real-exam word-point screen and offers factories that inflate
 * the activity_real_exam_word_point layout or attach to an existing view. Overloads without a
 * component take the default one from DataBindingUtil and delegate to the component-taking
 * versions. Those call inflateInternal or bind with the layout id. No bindable variables are
 * declared, so the class serves as a typed view lookup.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityRealExamWordPointBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final NormalTitleBar nlTitle;

    @NonNull
    public final com.alvevex.ytvip.ui.course.widget.WidgetRealExamShinePoint rsWord;

    /**
     * Pull-to-refresh container from the SmartRefreshLayout library.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;

    /**
     * The constructor only stores the views passed in; because the fields are final, none can be
     * replaced later.
     */
    protected ActivityRealExamWordPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llEmpty
        , NormalTitleBar nlTitle
        , com.alvevex.ytvip.ui.course.widget.WidgetRealExamShinePoint rsWord
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.nlTitle = nlTitle;
        this.rsWord = rsWord;
        this.smartRefresh = smartRefresh;
    }

    @NonNull
    public static ActivityRealExamWordPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
    public static ActivityRealExamWordPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRealExamWordPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root
        // straight away.
        return ViewDataBinding.<ActivityRealExamWordPointBinding>inflateInternal(inflater, R.layout.activity_real_exam_word_point, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityRealExamWordPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRealExamWordPointBinding>inflateInternal(inflater, R.layout.activity_real_exam_word_point, null, false, component);
	}

    public static ActivityRealExamWordPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static ActivityRealExamWordPointBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of activity_real_exam_word_point.
        return (ActivityRealExamWordPointBinding)bind(component, view, R.layout.activity_real_exam_word_point);
	}

}
