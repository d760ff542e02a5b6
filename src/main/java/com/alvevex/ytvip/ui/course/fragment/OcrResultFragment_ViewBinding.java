/*
 * Binds the list and the empty-result view of an OcrResultFragment, and clears both on unbind,
 * which may run only once.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class OcrResultFragment_ViewBinding implements Unbinder {
    private OcrResultFragment target;

    @UiThread
    public OcrResultFragment_ViewBinding(OcrResultFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Looked up as a plain View, so any view type at ll_result fits; the lookup still throws
        // when the id is absent.
        target.mNoResultView = Utils.findRequiredView(source, R.id.ll_result, "field 'mNoResultView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OcrResultFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first makes a second unbind call throw above.
        this.target = null;

        target.mRecyclerView = null;
        target.mNoResultView = null;
    }
}
