/*
 * ButterKnife binding for AllCheckView. ButterKnife.bind reaches it through the two-argument
 * constructor, which looks up the three views by id in the inflated layout and stores them in the
 * target's package-private fields. Each lookup throws if the id is missing or the view has another
 * type. unbind nulls the fields and may run only once.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class AllCheckView_ViewBinding implements Unbinder {
	private AllCheckView target;

	@UiThread
	public AllCheckView_ViewBinding(AllCheckView target) {
		// Uses the target view itself as the root for the id lookups.
		this(target, target);
	}

	@UiThread
	public AllCheckView_ViewBinding(AllCheckView target, View source) {
		this.target = target;

		target.mIvCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'mIvCheckAll'", ImageView.class);
		target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.tv_all_download, "field 'mTvDownload'", TextView.class);
		target.mTvLeftRoom = Utils.findRequiredViewAsType(source, R.id.tv_left_room, "field 'mTvLeftRoom'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AllCheckView target = this.target;
		// A second unbind finds target already null and throws instead of silently succeeding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvCheckAll = null;
		target.mTvDownload = null;
		target.mTvLeftRoom = null;
	}
}
