package com.alvevex.ytvip.ui.course.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class PolExamCollectionAdditionActivity_ViewBinding implements Unbinder {
    private PolExamCollectionAdditionActivity target;

    @UiThread
    public PolExamCollectionAdditionActivity_ViewBinding(PolExamCollectionAdditionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolExamCollectionAdditionActivity_ViewBinding(PolExamCollectionAdditionActivity target,
            View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolExamCollectionAdditionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first is what makes a repeated unbind fail at the check above.
        this.target = null;

        target.mTitleBar = null;
        target.mRcvContent = null;
    }
}
