/*
 * Connects the search activity to its layout. The constructor finds the tab strip, pager, input,
 * clear icon and empty layout under the given root, and wires the clear icon to ondDel and the
 * cancel text to onClose. unbind later clears all of these fields and listeners.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.alvevex.ytvip.R;

public class TeacherLiveSearchNewActivity_ViewBinding implements Unbinder {
  private TeacherLiveSearchNewActivity target;

  private View deleteView;

  private View cancelView;

  @UiThread
  public TeacherLiveSearchNewActivity_ViewBinding(TeacherLiveSearchNewActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherLiveSearchNewActivity_ViewBinding(final TeacherLiveSearchNewActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if a view is missing or has the wrong type, and the message names the
    // field.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mInputEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mInputEt'", EditText.class);
    // One lookup serves as both the mDelIv field and the click target for ondDel.
    view = Utils.findRequiredView(source, R.id.iv_delete_content, "field 'mDelIv' and method 'ondDel'");
    target.mDelIv = Utils.castView(view, R.id.iv_delete_content, "field 'mDelIv'", ImageView.class);
    // Kept so that unbind can remove its listener.
    deleteView = view;
    // The debouncing listener ignores a click that arrives immediately after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ondDel();
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The cancel text has no field; it is looked up only to attach the onClose click.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClose'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLiveSearchNewActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mViewpager = null;
    target.mInputEt = null;
    target.mDelIv = null;
    target.ll_empty = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
