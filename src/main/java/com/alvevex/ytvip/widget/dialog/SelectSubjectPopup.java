/*
 * Declares a subject popup that shows R.layout.popup_select_subject_layout with its name, title
 * and list views bound. It dismisses on either the close icon or the action text. Its only
 * constructor is protected and passes null to BasePopup, and nothing here fills the bound views.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonwidget.popup.BasePopup;
import com.alvevex.ytvip.R;

public class SelectSubjectPopup extends BasePopup {
    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.popup_anim)
    RelativeLayout mPopupAnim;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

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
        return createPopupById(R.layout.popup_select_subject_layout);
    }

    @Override
    public View getAnimationView() {
        return mPopupAnim;
    }

    @OnClick({R.id.iv_close, R.id.tv_action})
    public void onViewClicked(View view) {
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

    /**
     * Reachable only from subclasses or this package; the base class receives a null context.
     */
    protected SelectSubjectPopup() {
        super(null);
    }
}
