/*
 * ButterKnife binding for AnswerSheetGridView. Its constructor resolves the title text and the
 * grid from the inflated layout by id and writes them into the target's fields, throwing if either
 * is absent or of the wrong type. unbind clears them and refuses to run twice.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class AnswerSheetGridView_ViewBinding implements Unbinder {
	private AnswerSheetGridView target;

	@UiThread
	public AnswerSheetGridView_ViewBinding(AnswerSheetGridView target) {
		this(target, target);
	}

	@UiThread
	public AnswerSheetGridView_ViewBinding(AnswerSheetGridView target, View source) {
		this.target = target;

		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mCustomGrid = Utils.findRequiredViewAsType(source, R.id.custom_grid, "field 'mCustomGrid'", GridViewForScrollView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AnswerSheetGridView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.mCustomGrid = null;
	}
}
