/*
 * Wires the exam-info screen's views into an ExamInfoActivity and later clears them, implementing
 * butterknife's Unbinder. The two-argument constructor looks up each view by id in a source view.
 * It casts a view wherever the field needs a typed widget. The six MineItemView rows and the gift
 * SVGAImageView each get a DebouncingOnClickListener that forwards to target.onViewClicked. Those
 * seven clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind may run only once: it nulls the target's fields and removes the listeners, and a second
 * call throws IllegalStateException.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.MineItemView;

public class ExamInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ExamInfoActivity target;

  /**
   * Holds the same view as target.mMineGrade, so its click listener can still be removed in unbind
   * after the target's field is nulled. The other six View fields follow the same pattern.
   */
  private View mineGradeView;

  private View mineYearView;

  private View mineTargetMajor1View;

  private View mineTargetSchool1View;

  private View mineTargetMajor2View;

  private View mineTargetSchool2View;

  private View giftView;

  @UiThread
  public ExamInfoActivity_ViewBinding(ExamInfoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the activity's
    // whole view tree. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamInfoActivity_ViewBinding(final ExamInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.mine_grade, "field 'mMineGrade' and method 'onViewClicked'");
    // castView throws if the view found is not a MineItemView.
    target.mMineGrade = Utils.castView(view, R.id.mine_grade, "field 'mMineGrade'", MineItemView.class);
    mineGradeView = view;
    // The debouncing listener suppresses rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven clickable views share target.onViewClicked, which gets the clicked view so it
        // can tell them apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_year, "field 'mMineYear' and method 'onViewClicked'");
    target.mMineYear = Utils.castView(view, R.id.mine_year, "field 'mMineYear'", MineItemView.class);
    mineYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_target_major_1, "field 'mMineTargetMajor1' and method 'onViewClicked'");
    target.mMineTargetMajor1 = Utils.castView(view, R.id.mine_target_major_1, "field 'mMineTargetMajor1'", MineItemView.class);
    mineTargetMajor1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_target_school_1, "field 'mMineTargetSchool1' and method 'onViewClicked'");
    target.mMineTargetSchool1 = Utils.castView(view, R.id.mine_target_school_1, "field 'mMineTargetSchool1'", MineItemView.class);
    mineTargetSchool1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_target_major_2, "field 'mMineTargetMajor2' and method 'onViewClicked'");
    target.mMineTargetMajor2 = Utils.castView(view, R.id.mine_target_major_2, "field 'mMineTargetMajor2'", MineItemView.class);
    mineTargetMajor2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_target_school_2, "field 'mMineTargetSchool2' and method 'onViewClicked'");
    target.mMineTargetSchool2 = Utils.castView(view, R.id.mine_target_school_2, "field 'mMineTargetSchool2'", MineItemView.class);
    mineTargetSchool2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The five step-tip views are bound as plain View, with no cast and no listener.
    target.mStepTipsPopView = Utils.findRequiredView(source, R.id.step_tips, "field 'mStepTipsPopView'");
    target.mStepTipsPointView = Utils.findRequiredView(source, R.id.step_tips_point, "field 'mStepTipsPointView'");
    target.mStepTipsProgressView = Utils.findRequiredView(source, R.id.step_tips_progress, "field 'mStepTipsProgressView'");
    target.mStepTipsCompleteView = Utils.findRequiredView(source, R.id.tv_complete, "field 'mStepTipsCompleteView'");
    target.mStepTextView = Utils.findRequiredView(source, R.id.tv_current_step, "field 'mStepTextView'");
    // The gift view is bound as an SVGAImageView and is also made clickable through the same
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'mGiftView' and method 'onViewClicked'");
    target.mGiftView = Utils.castView(view, R.id.iv_gift, "field 'mGiftView'", SVGAImageView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mGiftHeadView = Utils.findRequiredView(source, R.id.head, "field 'mGiftHeadView'");
    target.mFirstItemView = Utils.findRequiredView(source, R.id.firstItem, "field 'mFirstItemView'");
    // findRequiredViewAsType does the lookup and the cast in one call. It throws if the view is
    // missing or is not a TextView.
    target.mTvTipsView = Utils.findRequiredViewAsType(source, R.id.tips_title, "field 'mTvTipsView'", TextView.class);
    target.mTvTipsSubView = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTvTipsSubView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first, so the null check and the clearing below work on one
    // reference.
    ExamInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.mMineGrade = null;
    target.mMineYear = null;
    target.mMineTargetMajor1 = null;
    target.mMineTargetSchool1 = null;
    target.mMineTargetMajor2 = null;
    target.mMineTargetSchool2 = null;
    target.mStepTipsPopView = null;
    target.mStepTipsPointView = null;
    target.mStepTipsProgressView = null;
    target.mStepTipsCompleteView = null;
    target.mStepTextView = null;
    target.mGiftView = null;
    target.mGiftHeadView = null;
    target.mFirstItemView = null;
    target.mTvTipsView = null;
    target.mTvTipsSubView = null;

    // Each listener is removed before the reference is dropped. After this, the views no longer
    // hold anonymous listeners that capture target.
    mineGradeView.setOnClickListener(null);
    mineGradeView = null;
    mineYearView.setOnClickListener(null);
    mineYearView = null;
    mineTargetMajor1View.setOnClickListener(null);
    mineTargetMajor1View = null;
    mineTargetSchool1View.setOnClickListener(null);
    mineTargetSchool1View = null;
    mineTargetMajor2View.setOnClickListener(null);
    mineTargetMajor2View = null;
    mineTargetSchool2View.setOnClickListener(null);
    mineTargetSchool2View = null;
    giftView.setOnClickListener(null);
    giftView = null;
  }
}
