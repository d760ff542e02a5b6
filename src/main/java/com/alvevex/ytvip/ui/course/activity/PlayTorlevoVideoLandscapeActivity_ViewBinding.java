package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.QuizView;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlyerView;

public class PlayTorlevoVideoLandscapeActivity_ViewBinding implements Unbinder {
    private PlayTorlevoVideoLandscapeActivity target;

    /**
     * Clickable views retained so unbind can clear their listeners; viewIvBack and
     * viewTvRestartExercise are reachable only through here.
     */
    private View viewIvBack;
    private View viewTvRestartExercise;
    private View viewIvGuide;
    private View viewTvNext;
    private View viewTvStartExercise;

    @UiThread
    public PlayTorlevoVideoLandscapeActivity_ViewBinding(PlayTorlevoVideoLandscapeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayTorlevoVideoLandscapeActivity_ViewBinding(PlayTorlevoVideoLandscapeActivity target, View source) {
        this.target = target;

        View view;
        // ViewGroup-typed lookups accept any layout class, but throw if the view under the id is
        // not a ViewGroup.
        target.mRootTorlevoView = Utils.findRequiredViewAsType(source, R.id.video_root, "field 'mRootTorlevoView'", ViewGroup.class);
        // The view's class must be TorlevoPlyerView, or the typed lookup throws.
        target.mTorlevoVideoView = Utils.findRequiredViewAsType(source, R.id.polvyview, "field 'mTorlevoVideoView'", TorlevoPlyerView.class);
        target.mQuizView = Utils.findRequiredViewAsType(source, R.id.quiz_view, "field 'mQuizView'", QuizView.class);
        target.mExerciseRootView = Utils.findRequiredViewAsType(source, R.id.ll_has_exercise, "field 'mExerciseRootView'", ViewGroup.class);
        target.mTipView = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mTipView'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_start_exercise, "field 'mTvStartExercise' and method 'onViewClicked'");
        target.mTvStartExercise = Utils.castView(view, R.id.tv_start_exercise, "field 'mTvStartExercise'", TextView.class);
        viewTvStartExercise = view;
        // The listener keeps the constructor's target parameter, so it goes on calling the
        // activity until unbind removes it. The debouncing base ignores a click arriving before
        // its re-enable step runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // One handler serves all five views, so onViewClicked has to branch on v's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
        target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
        viewTvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_guide, "field 'mIvGuide' and method 'onViewClicked'");
        target.mIvGuide = Utils.castView(view, R.id.iv_guide, "field 'mIvGuide'", ImageView.class);
        viewIvGuide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvAutoPlay = Utils.findRequiredViewAsType(source, R.id.tv_auto_play, "field 'mTvAutoPlay'", TextView.class);
        // Only 'method' appears in the description because this view is bound to the handler
        // alone; a missing id still throws.
        view = Utils.findRequiredView(source, R.id.tv_restart_exercise, "method 'onViewClicked'");
        viewTvRestartExercise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayTorlevoVideoLandscapeActivity target = this.target;
        // After the first call target is null, so repeating unbind fails here instead of nulling
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootTorlevoView = null;
        target.mTorlevoVideoView = null;
        target.mQuizView = null;
        target.mExerciseRootView = null;
        target.mTipView = null;
        target.mTvStartExercise = null;
        target.mTvNext = null;
        target.mIvGuide = null;
        target.mTvAutoPlay = null;

        // Listeners are removed after the fields are cleared, through the retained references,
        // which releases each listener's hold on the activity.
        viewTvStartExercise.setOnClickListener(null);
        viewTvStartExercise = null;
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
        viewIvGuide.setOnClickListener(null);
        viewIvGuide = null;
        viewTvRestartExercise.setOnClickListener(null);
        viewTvRestartExercise = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
