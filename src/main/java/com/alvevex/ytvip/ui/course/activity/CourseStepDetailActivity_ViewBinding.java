/*
 * Wires a CourseStepDetailActivity to its layout. The constructor looks up twelve views in the
 * source view by resource id and stores each one, cast to its declared type, in the activity's
 * fields; unbind later nulls those same fields and drops the target. Construction must happen on
 * the UI thread before the activity uses the fields. Unbind may run only once, because a second
 * call finds target null and throws.
 */
package com.alvevex.ytvip.ui.course.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.AllCheckView;
import com.alvevex.ytvip.widget.StickView;

public class CourseStepDetailActivity_ViewBinding<T extends CourseStepDetailActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are bound. It is set in the constructor and cleared by unbind,
   * so null marks a binding that has already been released.
   */
  protected T target;

  @UiThread
  public CourseStepDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, makes Butter Knife throw
    // with the quoted field description in its message. The layout ids and the field types must
    // therefore stay in step.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mTvStepTitle = Utils.findRequiredViewAsType(source, R.id.tv_step_title, "field 'mTvStepTitle'", TextView.class);
    target.mIvMyDownloadDot = Utils.findRequiredViewAsType(source, R.id.iv_step_download_dot, "field 'mIvMyDownloadDot'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvDownloadAnim = Utils.findRequiredViewAsType(source, R.id.iv_download_anim, "field 'mIvDownloadAnim'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvMyDownload = Utils.findRequiredViewAsType(source, R.id.tv_my_download, "field 'mTvMyDownload'", TextView.class);
    target.mAllCheckView = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'mAllCheckView'", AllCheckView.class);
    target.mTvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'mTvSee'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.net_scroll, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mStickView = Utils.findRequiredViewAsType(source, R.id.stick_view, "field 'mStickView'", StickView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind. Because the method is @CallSuper, a subclass that overrides
    // it must still call it so these fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSmartRefresh = null;
    target.mTvStepTitle = null;
    target.mIvMyDownloadDot = null;
    target.mTvRight = null;
    target.mIvDownloadAnim = null;
    target.mTvBack = null;
    target.mTvMyDownload = null;
    target.mAllCheckView = null;
    target.mTvSee = null;
    target.mRecyclerView = null;
    target.mNestedScrollView = null;
    target.mStickView = null;

    this.target = null;
  }
}
