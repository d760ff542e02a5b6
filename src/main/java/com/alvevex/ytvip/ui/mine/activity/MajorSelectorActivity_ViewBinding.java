/*
 * Links the activity's annotated view fields to views in its layout and clears them again on
 * unbind.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alvevex.ytvip.R;

public class MajorSelectorActivity_ViewBinding implements Unbinder {
  private MajorSelectorActivity target;

  @UiThread
  public MajorSelectorActivity_ViewBinding(MajorSelectorActivity target) {
    // Uses the window's decor view, so the views are looked up in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorSelectorActivity_ViewBinding(MajorSelectorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or is not of the given type;
    // the quoted text names the field in that message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mIvDeleteContent = Utils.findRequiredViewAsType(source, R.id.iv_delete_content, "field 'mIvDeleteContent'", ImageView.class);
    target.rcvSearchContent = Utils.findRequiredViewAsType(source, R.id.rcv_search_content, "field 'rcvSearchContent'", RecyclerView.class);
    target.groupNormalContent = Utils.findRequiredViewAsType(source, R.id.group_normal_content, "field 'groupNormalContent'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorSelectorActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference before clearing its fields, so the binding no longer holds the
    // activity.
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
    target.mEtContent = null;
    target.mIvDeleteContent = null;
    target.rcvSearchContent = null;
    target.groupNormalContent = null;
  }
}
