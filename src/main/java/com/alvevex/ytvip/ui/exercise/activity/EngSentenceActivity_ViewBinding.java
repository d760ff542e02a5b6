/*
 * Finds the sentence exercise's views by id under a root view, stores them in the activity's
 * fields, and routes taps on the action button to the activity's onClick through a debouncing
 * listener. The button view is kept in actionView so unbind can detach that listener later. unbind
 * nulls the target first and throws if it is called a second time. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class EngSentenceActivity_ViewBinding implements Unbinder {
  private EngSentenceActivity target;

  private View actionView;

  @UiThread
  public EngSentenceActivity_ViewBinding(EngSentenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngSentenceActivity_ViewBinding(final EngSentenceActivity target, View source) {
    this.target = target;

    View view;
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mIvGreeting = Utils.findRequiredViewAsType(source, R.id.iv_greeting, "field 'mIvGreeting'", ImageView.class);
    target.mTvGreeting = Utils.findRequiredViewAsType(source, R.id.tv_greeting, "field 'mTvGreeting'", TextView.class);
    target.mGroupGreeting = Utils.findRequiredViewAsType(source, R.id.group_greeting, "field 'mGroupGreeting'", Group.class);
    target.mRcvAnswer = Utils.findRequiredViewAsType(source, R.id.rcv_answer, "field 'mRcvAnswer'", RecyclerView.class);
    target.mTvQTitle = Utils.findRequiredViewAsType(source, R.id.tv_q_title, "field 'mTvQTitle'", TextView.class);
    target.mGroupAnswering = Utils.findRequiredViewAsType(source, R.id.group_answering, "field 'mGroupAnswering'", Group.class);
    // The action button is looked up once and then cast, because the same view fills the field and
    // carries the click listener.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onClick'");
    target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
    actionView = view;
    // The debouncing listener cuts down rapid repeat clicks before they reach onClick, which
    // applies its own isFastDoubleClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EngSentenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollview = null;
    target.mTitleBar = null;
    target.mTvQuestion = null;
    target.mIvGreeting = null;
    target.mTvGreeting = null;
    target.mGroupGreeting = null;
    target.mRcvAnswer = null;
    target.mTvQTitle = null;
    target.mGroupAnswering = null;
    target.mTvAction = null;

    // Removing the listener stops the button from calling into an activity whose view fields have
    // just been cleared.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
