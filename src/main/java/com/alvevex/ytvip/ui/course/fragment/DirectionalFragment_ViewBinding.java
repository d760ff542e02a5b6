/*
 * Binds eight views of DirectionalFragment's layout to its fields by id and clears them on unbind,
 * following ButterKnife's Unbinder contract. No click listeners are set, so unbind only needs to
 * null the fields and the target reference.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.StickView;

public class DirectionalFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the binding as already released.
   */
  private DirectionalFragment target;

  @UiThread
  public DirectionalFragment_ViewBinding(DirectionalFragment target, View source) {
    this.target = target;

    target.mTvCheckGroup = Utils.findRequiredViewAsType(source, R.id.tv_check_group, "field 'mTvCheckGroup'", TextView.class);
    // The field name differs from the id: mRecyclerView is looked up under R.id.outline_rec, so
    // renaming either side means updating the other.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.outline_rec, "field 'mRecyclerView'", RecyclerView.class);
    // StickView is one of the app's own widget classes; the cast fails at bind time if the
    // layout's view has another type.
    target.mStickView = Utils.findRequiredViewAsType(source, R.id.stick_view, "field 'mStickView'", StickView.class);
    target.mTvGetSchool = Utils.findRequiredViewAsType(source, R.id.tv_get_school, "field 'mTvGetSchool'", TextView.class);
    target.mLlEmptyPage = Utils.findRequiredViewAsType(source, R.id.ll_empty_page, "field 'mLlEmptyPage'", LinearLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRlIntent = Utils.findRequiredViewAsType(source, R.id.rl_intent, "field 'mRlIntent'", RelativeLayout.class);
    // Each lookup throws with the quoted field name if its id is absent under source, so the
    // layout must contain all eight ids.
    target.mTvSchoolNName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'mTvSchoolNName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectionalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means a second call throws even if this one
    // fails partway.
    this.target = null;

    target.mTvCheckGroup = null;
    target.mRecyclerView = null;
    target.mStickView = null;
    target.mTvGetSchool = null;
    target.mLlEmptyPage = null;
    target.mTvContent = null;
    target.mRlIntent = null;
    target.mTvSchoolNName = null;
  }
}
