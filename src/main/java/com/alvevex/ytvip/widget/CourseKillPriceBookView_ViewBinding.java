/*
 * Connects CourseKillPriceBookView's three text fields to views found by id in its inflated
 * layout, and clears them again on unbind.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseKillPriceBookView_ViewBinding implements Unbinder {
  private CourseKillPriceBookView target;

  @UiThread
  public CourseKillPriceBookView_ViewBinding(CourseKillPriceBookView target) {
    // Uses the view itself as the root that is searched for child ids.
    this(target, target);
  }

  @UiThread
  public CourseKillPriceBookView_ViewBinding(CourseKillPriceBookView target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view is not a TextView, and the
    // error names the field.
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.tv_flash_sale_start_time = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_start_time, "field 'tv_flash_sale_start_time'", TextView.class);
    target.tv_flash_sale_book = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_book, "field 'tv_flash_sale_book'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseKillPriceBookView target = this.target;
    // Clearing target first makes a second unbind throw instead of doing nothing. The fields are
    // then nulled so the view no longer holds its children.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total_count = null;
    target.tv_flash_sale_start_time = null;
    target.tv_flash_sale_book = null;
  }
}
