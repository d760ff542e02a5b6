/*
 * Binds CourseRtcPlaybackActivity's refresh layout, list, player view and back icon from its
 * layout with ButterKnife. A debounced tap on the back icon is routed to the activity's back().
 * unbind() nulls those fields, detaches the back listener, and throws if called a second time.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlyerView;

public class CourseRtcPlaybackActivity_ViewBinding implements Unbinder {
  private CourseRtcPlaybackActivity target;

  /**
   * Kept so unbind() can remove the back listener after mIvBack on the activity has been nulled.
   */
  private View viewBack;

  @UiThread
  public CourseRtcPlaybackActivity_ViewBinding(CourseRtcPlaybackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseRtcPlaybackActivity_ViewBinding(final CourseRtcPlaybackActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mTorlevoPlyerView = Utils.findRequiredViewAsType(source, R.id.ali_player, "field 'mTorlevoPlyerView'", TorlevoPlyerView.class);
    // One lookup serves both the field and the click binding, and the description names both for
    // the error thrown if iv_back is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'back'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRtcPlaybackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mRcvContent = null;
    target.mTorlevoPlyerView = null;
    target.mIvBack = null;

    // Dropping the listener breaks the view's reference to the anonymous class that captures the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
