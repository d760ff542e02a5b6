/*
 * Binds a school fragment's layout by assigning fields from views found by id in the source
 * hierarchy. Six views get click listeners that all forward to the fragment's single onClick, so
 * that method has to tell clicks apart by the view passed in. The views carrying listeners are
 * also kept in this binder's own fields, so unbind can detach the listeners as well as null the
 * fragment's fields. Construction happens on the UI thread with every listed id present, and
 * unbind may run only once because a second call throws.
 */
package com.alvevex.ytvip.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.FreeVipReceiveWidget;
import com.alvevex.ytvip.ui.main.widget.SeniorWidget;

public class SchoolFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. Nulling it in unbind marks the binding as cleared, while the listeners
   * reach the fragment through the constructor's final parameter.
   */
  private SchoolFragment target;

  /**
   * Views holding click listeners, kept so unbind can reset their listeners to null. The last one
   * has no matching fragment field and is held only for that purpose.
   */
  private View linHeaderSubjectsView;
  private View tvSchoolManagerView;
  private View tvSchoolEmptyActionView;
  private View ivSchoolCompareView;
  private View tvPaperMoreView;
  private View ivSchoolMajorActionView;

  @UiThread
  public SchoolFragment_ViewBinding(final SchoolFragment target, View source) {
    this.target = target;

    // Reused scratch reference. Each clickable view is first found as a plain View so the same
    // instance can be cast into a field, remembered in a binder field, and given a listener.
    View view;
    target.tvHeaderSubjectsName = Utils.findRequiredViewAsType(source, R.id.tv_header_subjects_name, "field 'tvHeaderSubjectsName'", TextView.class);
    target.ivHeaderSubjectsName = Utils.findRequiredViewAsType(source, R.id.iv_header_subjects_name, "field 'ivHeaderSubjectsName'", ImageView.class);
    // The description names both the field and onClick, so an error for a missing id reports both
    // uses of the view.
    view = Utils.findRequiredView(source, R.id.lin_header_subjects, "field 'linHeaderSubjects' and method 'onClick'");
    target.linHeaderSubjects = Utils.castView(view, R.id.lin_header_subjects, "field 'linHeaderSubjects'", LinearLayout.class);
    linHeaderSubjectsView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession and passes the
    // clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linHeaderVideo = Utils.findRequiredViewAsType(source, R.id.lin_header_video, "field 'linHeaderVideo'", LinearLayout.class);
    target.linHeaderService = Utils.findRequiredViewAsType(source, R.id.lin_header_service, "field 'linHeaderService'", LinearLayout.class);
    target.ivHeaderService = Utils.findRequiredViewAsType(source, R.id.iv_header_service, "field 'ivHeaderService'", ImageView.class);
    target.rcvFloor = Utils.findRequiredViewAsType(source, R.id.rcv_floor, "field 'rcvFloor'", RecyclerView.class);
    target.widgetFreeVipReceive = Utils.findRequiredViewAsType(source, R.id.widget_free_vip_receive, "field 'widgetFreeVipReceive'", FreeVipReceiveWidget.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ns_root = Utils.findRequiredViewAsType(source, R.id.ns_root, "field 'ns_root'", NestedScrollView.class);
    // This follows the same pattern as the subjects header: the field, the remembered view and the
    // listener all come from one lookup.
    view = Utils.findRequiredView(source, R.id.tv_school_manager, "field 'tvSchoolManager' and method 'onClick'");
    target.tvSchoolManager = Utils.castView(view, R.id.tv_school_manager, "field 'tvSchoolManager'", TextView.class);
    tvSchoolManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the action inside the empty-school state, and it is also routed to the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_school_empty_action, "field 'tvSchoolEmptyAction' and method 'onClick'");
    target.tvSchoolEmptyAction = Utils.castView(view, R.id.tv_school_empty_action, "field 'tvSchoolEmptyAction'", TextView.class);
    tvSchoolEmptyActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.constSchoolEmpty = Utils.findRequiredViewAsType(source, R.id.const_school_empty, "field 'constSchoolEmpty'", ConstraintLayout.class);
    target.linSchool = Utils.findRequiredViewAsType(source, R.id.lin_school, "field 'linSchool'", LinearLayout.class);
    // The compare image is both a fragment field and a click source, so it goes through the same
    // find, cast, remember and listen sequence.
    view = Utils.findRequiredView(source, R.id.iv_school_compare, "field 'iv_school_compare' and method 'onClick'");
    target.iv_school_compare = Utils.castView(view, R.id.iv_school_compare, "field 'iv_school_compare'", ImageView.class);
    ivSchoolCompareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.constSchool = Utils.findRequiredViewAsType(source, R.id.const_school, "field 'constSchool'", ConstraintLayout.class);
    target.rcvSenior = Utils.findRequiredViewAsType(source, R.id.rcv_senior, "field 'rcvSenior'", RecyclerView.class);
    target.linSenior = Utils.findRequiredViewAsType(source, R.id.lin_senior, "field 'linSenior'", SeniorWidget.class);
    target.constMajorEmpty = Utils.findRequiredViewAsType(source, R.id.const_major_empty, "field 'constMajorEmpty'", ConstraintLayout.class);
    target.rcv_school_target = Utils.findRequiredViewAsType(source, R.id.rcv_school_target, "field 'rcv_school_target'", RecyclerView.class);
    target.lin_school_introduce = Utils.findRequiredViewAsType(source, R.id.lin_school_introduce, "field 'lin_school_introduce'", LinearLayout.class);
    target.rcv_school_introduce = Utils.findRequiredViewAsType(source, R.id.rcv_school_introduce, "field 'rcv_school_introduce'", RecyclerView.class);
    target.lin_paper = Utils.findRequiredViewAsType(source, R.id.lin_paper, "field 'lin_paper'", LinearLayout.class);
    target.rcv_school_paper = Utils.findRequiredViewAsType(source, R.id.rcv_school_paper, "field 'rcv_school_paper'", RecyclerView.class);
    // The "more" link for the paper list gets the same field-plus-listener binding.
    view = Utils.findRequiredView(source, R.id.tv_paper_more, "field 'tv_paper_more' and method 'onClick'");
    target.tv_paper_more = Utils.castView(view, R.id.tv_paper_more, "field 'tv_paper_more'", TextView.class);
    tvPaperMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // Only a listener is attached here. The fragment gets no field for this view, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_school_major_action, "method 'onClick'");
    ivSchoolMajorActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling the member before any clearing means a repeated unbind
    // throws at the check instead of touching the views twice.
    SchoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first and listeners second. Both sets must be released so
    // neither the fragment nor the binder keeps the old hierarchy reachable.
    target.tvHeaderSubjectsName = null;
    target.ivHeaderSubjectsName = null;
    target.linHeaderSubjects = null;
    target.linHeaderVideo = null;
    target.linHeaderService = null;
    target.ivHeaderService = null;
    target.rcvFloor = null;
    target.widgetFreeVipReceive = null;
    target.smartRefresh = null;
    target.ns_root = null;
    target.tvSchoolManager = null;
    target.tvSchoolEmptyAction = null;
    target.constSchoolEmpty = null;
    target.linSchool = null;
    target.iv_school_compare = null;
    target.constSchool = null;
    target.rcvSenior = null;
    target.linSenior = null;
    target.constMajorEmpty = null;
    target.rcv_school_target = null;
    target.lin_school_introduce = null;
    target.rcv_school_introduce = null;
    target.lin_paper = null;
    target.rcv_school_paper = null;
    target.tv_paper_more = null;
    target.iv_bg = null;

    // Setting the listener to null drops each anonymous listener, which captures the fragment, so
    // the detached views no longer reference it.
    linHeaderSubjectsView.setOnClickListener(null);
    linHeaderSubjectsView = null;
    tvSchoolManagerView.setOnClickListener(null);
    tvSchoolManagerView = null;
    tvSchoolEmptyActionView.setOnClickListener(null);
    tvSchoolEmptyActionView = null;
    ivSchoolCompareView.setOnClickListener(null);
    ivSchoolCompareView = null;
    tvPaperMoreView.setOnClickListener(null);
    tvPaperMoreView = null;
    // This view was never stored on the fragment, so this is the only place its listener is
    // removed.
    ivSchoolMajorActionView.setOnClickListener(null);
    ivSchoolMajorActionView = null;
  }
}
