package com.alvevex.ytvip.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.common.commonwidget.ControlViewPager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.LivingWidget;
import com.alvevex.ytvip.ui.main.widget.OpenCourseWidget;

public class ExerciseSubjFragment_ViewBinding implements Unbinder {
  private ExerciseSubjFragment target;

  private View ivServiceView;

  @UiThread
  public ExerciseSubjFragment_ViewBinding(final ExerciseSubjFragment target, View source) {
    this.target = target;

    View view;
    target.constBannerWrapper = Utils.findRequiredViewAsType(source, R.id.const_banner_wrapper, "field 'constBannerWrapper'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onClick'");
    target.ivService = Utils.castView(view, R.id.iv_service, "field 'ivService'", ImageView.class);
    ivServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linDots = Utils.findRequiredViewAsType(source, R.id.lin_dots, "field 'linDots'", LinearLayout.class);
    target.linExerciseFreeWrapper = Utils.findRequiredViewAsType(source, R.id.lin_exercise_free_wrapper, "field 'linExerciseFreeWrapper'", LinearLayout.class);
    target.linRecommendWrapper = Utils.findRequiredViewAsType(source, R.id.lin_recommend_wrapper, "field 'linRecommendWrapper'", LinearLayout.class);
    target.mLivingWidget = Utils.findRequiredViewAsType(source, R.id.widget_living, "field 'mLivingWidget'", LivingWidget.class);
    target.rcvExerciseFree = Utils.findRequiredViewAsType(source, R.id.rcv_exercise_free, "field 'rcvExerciseFree'", RecyclerView.class);
    target.rcvFloor = Utils.findRequiredViewAsType(source, R.id.rcv_floor, "field 'rcvFloor'", RecyclerView.class);
    target.rcvRecommendCourses = Utils.findRequiredViewAsType(source, R.id.rcv_recommend_courses, "field 'rcvRecommendCourses'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tabExerciseFree = Utils.findRequiredViewAsType(source, R.id.tab_exercise_free, "field 'tabExerciseFree'", TabLayout.class);
    target.tvAllEmpty = Utils.findRequiredViewAsType(source, R.id.tv_all_empty, "field 'tvAllEmpty'", TextView.class);
    target.tvBackOldKnowledge = Utils.findRequiredViewAsType(source, R.id.tv_back_old_knowledge, "field 'tvBackOldKnowledge'", TextView.class);
    target.tvFinalFooter = Utils.findRequiredViewAsType(source, R.id.tv_final_footer, "field 'tvFinalFooter'", TextView.class);
    target.tvSettingExercise = Utils.findRequiredViewAsType(source, R.id.tv_setting_exercise, "field 'tvSettingExercise'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ControlViewPager.class);
    target.widgetOpenCourse = Utils.findRequiredViewAsType(source, R.id.widget_open_course, "field 'widgetOpenCourse'", OpenCourseWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseSubjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constBannerWrapper = null;
    target.ivService = null;
    target.linDots = null;
    target.linExerciseFreeWrapper = null;
    target.linRecommendWrapper = null;
    target.mLivingWidget = null;
    target.rcvExerciseFree = null;
    target.rcvFloor = null;
    target.rcvRecommendCourses = null;
    target.smartRefresh = null;
    target.tabExerciseFree = null;
    target.tvAllEmpty = null;
    target.tvBackOldKnowledge = null;
    target.tvFinalFooter = null;
    target.tvSettingExercise = null;
    target.viewpager = null;
    target.widgetOpenCourse = null;

    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
  }
}
