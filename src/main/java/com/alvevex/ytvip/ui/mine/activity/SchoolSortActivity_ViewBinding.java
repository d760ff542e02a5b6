/*
 * Butter Knife binding for SchoolSortActivity: it looks up every @BindView field in a root view,
 * wires the close and other taps to the activity's methods, and releases both in unbind. The
 * constructor must run before the activity touches those fields. After unbind, the fields are null
 * and the two click views have no listener.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.IndexBar;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class SchoolSortActivity_ViewBinding implements Unbinder {
    private SchoolSortActivity target;

    private View closeView;

    private View otherView;

    @UiThread
    public SchoolSortActivity_ViewBinding(SchoolSortActivity target) {
        // The activity form binds against the window's decor view, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolSortActivity_ViewBinding(final SchoolSortActivity target, View source) {
        this.target = target;

        // The findRequired helpers throw if the id is missing or has the wrong type. The string
        // names the field in that error.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        View view;
        // One view serves both a field and a click method, so it is found once, cast, and kept in
        // closeView so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_et_close, "field 'mIvClose' and method 'close'");
        target.mIvClose = Utils.castView(view, R.id.iv_et_close, "field 'mIvClose'", ImageView.class);
        closeView = view;
        // The debouncing listener stops a quick double tap from running close twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.close();
            }
        });
        target.mNormalTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mNormalTitleBar'", NormalTitleBar.class);
        target.tvMultiChoiceTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_multi_choice_title_1, "field 'tvMultiChoiceTitle1'", TextView.class);
        target.tvMultiChoiceTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_multi_choice_title_2, "field 'tvMultiChoiceTitle2'", TextView.class);
        target.rcvMultiChoice = Utils.findRequiredViewAsType(source, R.id.rcv_multi_choice, "field 'rcvMultiChoice'", RecyclerView.class);
        target.constMultiChoice = Utils.findRequiredViewAsType(source, R.id.const_multi_choice, "field 'constMultiChoice'", ConstraintLayout.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvHint'", TextView.class);
        // Same pattern as the close view: the field and the other() handler share one lookup, and
        // the view is kept in otherView.
        view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'other'");
        target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.other();
            }
        });
        target.mOtherViw = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'mOtherViw'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolSortActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views.
        target.mEtSearch = null;
        target.mIvClose = null;
        target.mNormalTitleBar = null;
        target.tvMultiChoiceTitle1 = null;
        target.tvMultiChoiceTitle2 = null;
        target.rcvMultiChoice = null;
        target.constMultiChoice = null;
        target.mTvTotal = null;
        target.mRecyclerView = null;
        target.mIndexBar = null;
        target.mTvHint = null;
        target.tvOther = null;
        target.mOtherViw = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous click classes.
        closeView.setOnClickListener(null);
        closeView = null;
        otherView.setOnClickListener(null);
        otherView = null;
    }
}
