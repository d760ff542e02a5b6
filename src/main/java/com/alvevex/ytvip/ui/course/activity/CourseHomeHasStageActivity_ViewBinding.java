/*
 * Binds the views of a course home screen to fields of the target activity and sends clicks on
 * nine views to that activity's single onViewClicked handler. The constructor looks up each view
 * by resource id inside the source view and casts it where the field needs a specific type. It
 * keeps every clickable view in a private field so its listener can be removed later. unbind
 * reverses all of this in three steps: it clears the activity's fields, then detaches each stored
 * listener, then drops the target. A second call to unbind throws.
 */
package com.alvevex.ytvip.ui.course.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.CourseBottomView;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class CourseHomeHasStageActivity_ViewBinding<T extends CourseHomeHasStageActivity>
    implements Unbinder {
  /**
   * Holds the activity until unbind runs; unbind treats null here as "bindings already cleared".
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener; the other eight private View fields
   * below serve the same purpose for their views.
   */
  private View studyProgressView;

  private View courseClassView;

  private View expressAgeView;

  private View switchGuideView;

  private View rightView;

  private View goStudyView;

  private View checkAllView;

  private View courseAnswerView;

  private View notesDownloadView;

  @UiThread
  public CourseHomeHasStageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted description names the field in that error.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", NormalTitleBar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvExamCountDown = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mTvExamCountDown'", TextView.class);
    // Lookup and cast are split here because the same view both fills a field and receives a
    // listener; the description string mentions both uses so a failure message covers either.
    view = Utils.findRequiredView(source, R.id.tv_validate_time, "field 'mTvStudyProgress' and method 'onViewClicked'");
    target.mTvStudyProgress = Utils.castView(view, R.id.tv_validate_time, "field 'mTvStudyProgress'", TextView.class);
    studyProgressView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click until the main thread has
    // processed the current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards the clicked view itself, so onViewClicked has to tell the
        // nine sources apart, for example by their ids.
        target.onViewClicked(p0);
      }
    });
    target.mIvDownloadDot = Utils.findRequiredViewAsType(source, R.id.iv_download_dot, "field 'mIvDownloadDot'", ImageView.class);
    target.mIvExpressageDot = Utils.findRequiredViewAsType(source, R.id.iv_expressage_dot, "field 'mIvExpressageDot'", ImageView.class);
    target.mIvClassDot = Utils.findRequiredViewAsType(source, R.id.iv_class_dot, "field 'mIvClassDot'", ImageView.class);
    // These three containers are bound as plain View with no cast, so the layout can use any view
    // class for them.
    target.mHandOutView = Utils.findRequiredView(source, R.id.fl_jiangyi, "field 'mHandOutView'");
    target.mExpressAgeView = Utils.findRequiredView(source, R.id.fl_expressage, "field 'mExpressAgeView'");
    target.mClassView = Utils.findRequiredView(source, R.id.fl_class, "field 'mClassView'");
    view = Utils.findRequiredView(source, R.id.tv_course_class, "field 'mTvCourseClass' and method 'onViewClicked'");
    target.mTvCourseClass = Utils.castView(view, R.id.tv_course_class, "field 'mTvCourseClass'", TextView.class);
    courseClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_expressage, "field 'mTvExpressAge' and method 'onViewClicked'");
    target.mTvExpressAge = Utils.castView(view, R.id.tv_my_expressage, "field 'mTvExpressAge'", TextView.class);
    expressAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_red_tip, "field 'mTvTip'", TextView.class);
    target.mStepRootView = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'mStepRootView'", LinearLayout.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.con_bottom, "field 'mBottomView'", CourseBottomView.class);
    view = Utils.findRequiredView(source, R.id.iv_switch_guide, "field 'mIvSwitchGuide' and method 'onViewClicked'");
    target.mIvSwitchGuide = Utils.castView(view, R.id.iv_switch_guide, "field 'mIvSwitchGuide'", ImageView.class);
    switchGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSubView = Utils.findRequiredViewAsType(source, R.id.con_sub_view, "field 'mSubView'", ConstraintLayout.class);
    target.mMiddleView = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mMiddleView'", ViewGroup.class);
    target.mTopView = Utils.findRequiredView(source, R.id.con_top, "field 'mTopView'");
    target.mFaqRootView = Utils.findRequiredView(source, R.id.fl_course_faq, "field 'mFaqRootView'");
    target.mIvFaqDot = Utils.findRequiredViewAsType(source, R.id.iv_course_answer_dot, "field 'mIvFaqDot'", ImageView.class);
    // This view and the four after it are bound only for clicks; the activity gets no field for
    // them, so the private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_study, "method 'onViewClicked'");
    goStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_all, "method 'onViewClicked'");
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_answer, "method 'onViewClicked'");
    courseAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notes_download, "method 'onViewClicked'");
    notesDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before the null check so the rest of the method works on one
    // consistent value.
    T target = this.target;
    // Calling unbind twice, or after the target was cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, the activity's view fields read null. Code in the activity that
    // runs after unbind must therefore not assume they are set.
    target.mSmartRefresh = null;
    target.mToolBar = null;
    target.mTvName = null;
    target.mTvExamCountDown = null;
    target.mTvStudyProgress = null;
    target.mIvDownloadDot = null;
    target.mIvExpressageDot = null;
    target.mIvClassDot = null;
    target.mHandOutView = null;
    target.mExpressAgeView = null;
    target.mClassView = null;
    target.mTvCourseClass = null;
    target.mTvExpressAge = null;
    target.mTvTip = null;
    target.mStepRootView = null;
    target.mBottomView = null;
    target.mIvSwitchGuide = null;
    target.mSubView = null;
    target.mMiddleView = null;
    target.mTopView = null;
    target.mFaqRootView = null;
    target.mIvFaqDot = null;

    // These calls cannot hit a null field on the first unbind. The constructor either assigned all
    // nine views or threw, because findRequiredView never returns null.
    studyProgressView.setOnClickListener(null);
    studyProgressView = null;
    courseClassView.setOnClickListener(null);
    courseClassView = null;
    expressAgeView.setOnClickListener(null);
    expressAgeView = null;
    switchGuideView.setOnClickListener(null);
    switchGuideView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    goStudyView.setOnClickListener(null);
    goStudyView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    courseAnswerView.setOnClickListener(null);
    courseAnswerView = null;
    notesDownloadView.setOnClickListener(null);
    notesDownloadView = null;

    // Cleared last, so a later unbind call sees null and throws instead of repeating the teardown.
    this.target = null;
  }
}
