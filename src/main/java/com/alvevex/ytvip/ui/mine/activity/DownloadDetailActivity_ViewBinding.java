/*
 * Binds DownloadDetailActivity's view fields by id and connects the delete button to
 * onViewClicked, then clears all of it in unbind. Each required lookup stops with an error naming
 * the field if the id is missing or the view has a different type, so the layout must contain
 * every id used here.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class DownloadDetailActivity_ViewBinding implements Unbinder {
  private DownloadDetailActivity target;

  /**
   * The delete view is kept so unbind can remove its listener.
   */
  private View deleteView;

  @UiThread
  public DownloadDetailActivity_ViewBinding(DownloadDetailActivity target) {
    // With no root view given, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadDetailActivity_ViewBinding(final DownloadDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", NormalTitleBar.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mCbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'mCbCheckAll'", CheckBox.class);
    target.mConsBottomContentAction = Utils.findRequiredViewAsType(source, R.id.cons_bottom_content_action, "field 'mConsBottomContentAction'", ConstraintLayout.class);
    target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
    target.mRbVideo = Utils.findRequiredViewAsType(source, R.id.rb_video, "field 'mRbVideo'", RadioButton.class);
    target.mRbPlayback = Utils.findRequiredViewAsType(source, R.id.rb_playback, "field 'mRbPlayback'", RadioButton.class);
    target.mRbHandouts = Utils.findRequiredViewAsType(source, R.id.rb_handouts, "field 'mRbHandouts'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mFmTemp = Utils.findRequiredViewAsType(source, R.id.fm_temp, "field 'mFmTemp'", FrameLayout.class);
    target.rb_note_and_question = Utils.findRequiredViewAsType(source, R.id.rb_note_and_question, "field 'rb_note_and_question'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    deleteView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, on top of the
    // activity's own dialog-already-showing check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadDetailActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvNumber = null;
    target.mRcvContent = null;
    target.mCbCheckAll = null;
    target.mConsBottomContentAction = null;
    target.mRbAll = null;
    target.mRbVideo = null;
    target.mRbPlayback = null;
    target.mRbHandouts = null;
    target.mRadioGroup = null;
    target.mFmTemp = null;
    target.rb_note_and_question = null;

    // Removing the listener drops the last reference from the delete view back to the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
