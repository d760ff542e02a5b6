/*
 * Binds the name and number TextViews of a KnowledgePointStarView by id when ButterKnife.bind
 * runs, and nulls them on unbind. A second unbind throws because the target has already been
 * cleared.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class KnowledgePointStarView_ViewBinding implements Unbinder {
  private KnowledgePointStarView target;

  @UiThread
  public KnowledgePointStarView_ViewBinding(KnowledgePointStarView target) {
    // The view searches its own children for the ids.
    this(target, target);
  }

  @UiThread
  public KnowledgePointStarView_ViewBinding(KnowledgePointStarView target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgePointStarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.tvNum = null;
  }
}
