/*
 * Wires SchoolMajorEditActivity's views. The constructor looks up the title bar and the two item
 * rows in a source view, stores them in the activity's fields, and routes clicks on both rows to
 * its onClick through debounced listeners. unbind reverses this and must run at most once.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.MineItemView;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class SchoolMajorEditActivity_ViewBinding implements Unbinder {
  private SchoolMajorEditActivity target;

  private View mineMajorView;

  private View mineSchoolView;

  @UiThread
  public SchoolMajorEditActivity_ViewBinding(SchoolMajorEditActivity target) {
    // Without an explicit source view, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolMajorEditActivity_ViewBinding(final SchoolMajorEditActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or has the wrong type, and name the field in the
    // message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    view = Utils.findRequiredView(source, R.id.mine_major, "field 'mineMajor' and method 'onClick'");
    target.mineMajor = Utils.castView(view, R.id.mine_major, "field 'mineMajor'", MineItemView.class);
    mineMajorView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_school, "field 'mineSchool' and method 'onClick'");
    target.mineSchool = Utils.castView(view, R.id.mine_school, "field 'mineSchool'", MineItemView.class);
    mineSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolMajorEditActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mineMajor = null;
    target.mineSchool = null;

    // Listeners are removed so the row views no longer hold a reference back to the activity.
    mineMajorView.setOnClickListener(null);
    mineMajorView = null;
    mineSchoolView.setOnClickListener(null);
    mineSchoolView = null;
  }
}
