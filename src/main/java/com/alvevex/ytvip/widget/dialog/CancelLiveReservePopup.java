/*
 * Full-screen confirmation popup that slides up from the bottom. It shows a caller-supplied text
 * under a title drawn in bold. The back text and the close icon only dismiss it. The forward text
 * calls the callback with an empty string and then dismisses. The bound panel is returned as the
 * animated view and the bound outer layer as the click-to-dismiss view.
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

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

public class CancelLiveReservePopup extends BasePopupWindow {

    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.popup_anim)
    RelativeLayout mPopupAnim;
    @BindView(R.id.iv_content)
    TextView mTvTimeTxt;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Raw ICallBack1 that is called only from the forward action, always with an empty string.
     */
    private ICallBack1 callback;

    public CancelLiveReservePopup(Activity context, String timeText, ICallBack1 back) {
        super(context);
        setPopupWindowFullScreen(true);
        callback = back;
        mTvTimeTxt.setText(timeText);
        // setFakeBoldText makes the paint draw the title bold without changing its typeface.
        mTvTitle.getPaint().setFakeBoldText(true);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_cancel_live_reserve);
    }

    @Override
    public View initAnimaView() {
        // The panel, not the full-screen layer, is the view that the slide animator moves.
        return mPopupAnim;
    }

    @Override
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View getClickToDismissView() {
        return mClickToDismiss;
    }

    @OnClick({R.id.tv_back, R.id.tv_forward, R.id.iv_close})
    public void onViewClicked(View view) {
        // Any other id falls through and does nothing.
        if (view.getId() == R.id.tv_back) {
            dismiss();
        }else if(view.getId() == R.id.tv_forward){
            // The callback receives an empty string, so only the fact that it was called carries
            // meaning. It runs before the popup closes.
            callback.todo("");
            dismiss();
        }else if(view.getId() == R.id.iv_close){
            dismiss();
        }
    }


}
