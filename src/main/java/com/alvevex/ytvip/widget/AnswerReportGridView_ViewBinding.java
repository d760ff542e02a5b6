/*
 * ButterKnife binding for AnswerReportGridView. The two-argument constructor finds the title text
 * and the grid by id in the inflated layout and assigns them to the target's fields, throwing if
 * either is missing or of the wrong type. unbind nulls both fields and throws on a second call.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class AnswerReportGridView_ViewBinding implements Unbinder {
	private AnswerReportGridView target;

	@UiThread
	public AnswerReportGridView_ViewBinding(AnswerReportGridView target) {
		this(target, target);
	}

	@UiThread
	public AnswerReportGridView_ViewBinding(AnswerReportGridView target, View source) {
		this.target = target;

		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mCustomGrid = Utils.findRequiredViewAsType(source, R.id.custom_grid, "field 'mCustomGrid'", GridViewForScrollView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AnswerReportGridView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.mCustomGrid = null;
	}
}
