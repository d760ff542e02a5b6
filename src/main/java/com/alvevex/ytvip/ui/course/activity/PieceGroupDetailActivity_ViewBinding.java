package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class PieceGroupDetailActivity_ViewBinding implements Unbinder {
    private PieceGroupDetailActivity target;

    /**
     * References to the clickable views, kept apart from the activity's fields so unbind can still
     * reach them to remove listeners after those fields are cleared.
     */
    private View viewTvAction;
    private View viewTvSeeProgress;
    private View viewTvStudySocial;
    private View viewTvRuleContent;
    private View viewIvSeeMember;

    @UiThread
    public PieceGroupDetailActivity_ViewBinding(PieceGroupDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PieceGroupDetailActivity_ViewBinding(PieceGroupDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once untyped, then cast into the field
        // and given a listener.
        View view;
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", NormalTitleBar.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvCover'", ImageView.class);
        target.mSpellSuccessTip = Utils.findRequiredView(source, R.id.fl_spell_success, "field 'mSpellSuccessTip'");
        // The id spelling tv_spell_sucess must match the layout exactly; the field name plays no
        // part in the lookup.
        target.mTvSpellSuccessTip = Utils.findRequiredViewAsType(source, R.id.tv_spell_sucess, "field 'mTvSpellSuccessTip'", TextView.class);
        target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
        target.mTvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'mTvSellNum'", TextView.class);
        target.mTvGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_time_cur_price, "field 'mTvGroupPrice'", TextView.class);
        target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_time_origin_price, "field 'mTvOriginPrice'", TextView.class);
        target.mTvLeftSell = Utils.findRequiredViewAsType(source, R.id.tv_left_spell, "field 'mTvLeftSell'", TextView.class);
        target.mIvCry = Utils.findRequiredViewAsType(source, R.id.iv_cry, "field 'mIvCry'", ImageView.class);
        target.mLineRootView = Utils.findRequiredView(source, R.id.con_line, "field 'mLineRootView'");
        target.mTvSpellTip = Utils.findRequiredViewAsType(source, R.id.spell_content_tip, "field 'mTvSpellTip'", TextView.class);
        target.mTvStartGroupTime = Utils.findRequiredViewAsType(source, R.id.tv_start_group_time, "field 'mTvStartGroupTime'", TextView.class);
        target.mTimeView = Utils.findRequiredView(source, R.id.con_time, "field 'mTimeView'");
        target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
        target.mTvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'mTvMinute'", TextView.class);
        target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The description string only feeds the exception message. If tv_action is absent the
        // lookup throws, and castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClick'");
        target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
        viewTvAction = view;
        // Every listener captures the constructor's target parameter, not this.target, so it keeps
        // calling the activity until unbind removes it. The debouncing base class drops a further
        // click that arrives before its re-enable step has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five views share this handler, so the activity must tell them apart by v's
                // id.
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see_progress, "field 'mTvSeeProgress' and method 'onViewClick'");
        target.mTvSeeProgress = Utils.castView(view, R.id.tv_see_progress, "field 'mTvSeeProgress'", TextView.class);
        viewTvSeeProgress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_study_social, "field 'mTvSeeStudyGroup' and method 'onViewClick'");
        target.mTvSeeStudyGroup = Utils.castView(view, R.id.tv_study_social, "field 'mTvSeeStudyGroup'", TextView.class);
        viewTvStudySocial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rule_content, "field 'mTvRuleContent' and method 'onViewClick'");
        target.mTvRuleContent = Utils.castView(view, R.id.tv_rule_content, "field 'mTvRuleContent'", TextView.class);
        viewTvRuleContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_see_member, "field 'mIvSeeMember' and method 'onViewClick'");
        target.mIvSeeMember = Utils.castView(view, R.id.iv_see_member, "field 'mIvSeeMember'", ImageView.class);
        viewIvSeeMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // These two plain View fields accept any view class; only the presence of the id is
        // checked.
        target.mOtherGroupView = Utils.findRequiredView(source, R.id.con_other, "field 'mOtherGroupView'");
        target.mTempView = Utils.findRequiredView(source, R.id.con_temp, "field 'mTempView'");
        // Typed as ViewGroup, so the view under ll_other_group_root must be a ViewGroup or the
        // constructor throws.
        target.mPieceRootView = Utils.findRequiredViewAsType(source, R.id.ll_other_group_root, "field 'mPieceRootView'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PieceGroupDetailActivity target = this.target;
        // Reading this.target into a local lets the guard and the clearing use one reference;
        // after the next line a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views, so any later access
        // through them finds null.
        target.mToolBar = null;
        target.mIvCover = null;
        target.mSpellSuccessTip = null;
        target.mTvSpellSuccessTip = null;
        target.mTvProductName = null;
        target.mTvSellNum = null;
        target.mTvGroupPrice = null;
        target.mTvOriginPrice = null;
        target.mTvLeftSell = null;
        target.mIvCry = null;
        target.mLineRootView = null;
        target.mTvSpellTip = null;
        target.mTvStartGroupTime = null;
        target.mTimeView = null;
        target.mTvHour = null;
        target.mTvMinute = null;
        target.mTvSecond = null;
        target.mRecyclerView = null;
        target.mTvAction = null;
        target.mTvSeeProgress = null;
        target.mTvSeeStudyGroup = null;
        target.mTvRuleContent = null;
        target.mIvSeeMember = null;
        target.mOtherGroupView = null;
        target.mTempView = null;
        target.mPieceRootView = null;

        // Listeners are detached only after the fields are cleared. Each removal drops the
        // anonymous listener and, with it, its captured reference to the activity.
        viewTvAction.setOnClickListener(null);
        viewTvAction = null;
        viewTvSeeProgress.setOnClickListener(null);
        viewTvSeeProgress = null;
        viewTvStudySocial.setOnClickListener(null);
        viewTvStudySocial = null;
        viewTvRuleContent.setOnClickListener(null);
        viewTvRuleContent = null;
        viewIvSeeMember.setOnClickListener(null);
        viewIvSeeMember = null;
    }
}
