/*
 * Shows a tip popup whose body text is passed to the constructor, with outside dismiss enabled.
 * Both the close icon and the action text simply dismiss it.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonwidget.popup.BasePopup;
import com.alvevex.ytvip.R;

public class PieceGroupRuleTipPopup extends BasePopup {
    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.popup_anim)
    RelativeLayout mPopupAnim;

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private Activity activity;


    /**
     * The context is kept in activity. The bound mTvContent is written right after super(context),
     * so the view has to be bound by then.
     */
    public PieceGroupRuleTipPopup(Activity context, String content) {
        super(context);
        setOutSideDismiss(true);

        this.activity = context;

        mTvContent.setText(content);
    }

    @Override
    protected Animator createExitAnimator() {
        return getDefaultExitAnimator();
    }

    @Override
    public View getClickToDismissView() {
        return mClickToDismiss;
    }

    @Override
    protected Animation createShowAnimation() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_spell_rule_tip);
    }

    /**
     * Returns null in place of mPopupAnim. This is also the only place the title is made bold, so
     * the bold text depends on this method being called.
     */
    @Override
    public View getAnimationView() {
        mTvTitle.getPaint().setFakeBoldText(true);
        return null;
    }

    @OnClick({R.id.iv_close, R.id.tv_action})
    public void onViewClicked(View view) {
        // Both ids lead to the same dismiss; any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_action:
                dismiss();
                break;
            default:
                break;
        }
    }

}
