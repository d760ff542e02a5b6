/*
 * A full-screen popup shows an advert's cover image, title and action text from an AdBean, and
 * sets up its video player only on the first tap of the play icon. That first tap hides the cover
 * and calls setupPlayer, which sets the video path, takes the controller, and registers the
 * completion and play-state listeners. Later taps toggle pause and start. The play icon shows the
 * state: visible when paused or finished, gone while playing. Dismissing disables the controller
 * and destroys the player. The action button dismisses first and then redirects through MyUtils
 * with the ad's redirect type and arguments.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.HomeVideoBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaSimpleController;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerSimpleView;

public class HomePageVideoPopup extends BasePopupWindow {
    /**
     * The constructor calls bindData, which uses mIvCover, mTvTitle and mTvGo. These fields must
     * therefore be bound by the time super(activity) returns.
     */
    @BindView(R.id.video_view)
    TorlevoPlayerSimpleView mTorlevoPlayerSimpleView;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.iv_video_close)
    ImageView mIvClose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_go)
    TextView mTvGo;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    private Activity activity;
    private HomeVideoBean.AdBean adBean;
    private TorlevoPlayerMediaSimpleController controller;

    public HomePageVideoPopup(Activity activity, HomeVideoBean.AdBean adBean) {
        super(activity);
        this.activity = activity;
        setPopupWindowFullScreen(true);
        this.adBean = adBean;
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // controller is null until the first play tap runs setupPlayer, so a popup closed
                // without playing skips this step.
                if (controller != null) {
                    controller.disable();
                }
                if (mTorlevoPlayerSimpleView != null) {
                    mTorlevoPlayerSimpleView.destroy();
                    // The player field is nulled after destroy so the destroyed view is not used
                    // again through this popup.
                    mTorlevoPlayerSimpleView = null;
                }
            }
        });
        bindData();
    }

    private void setupPlayer() {
        mTorlevoPlayerSimpleView.setVideoPath(adBean.getVideo());
        controller = mTorlevoPlayerSimpleView.getControlView();
        mTorlevoPlayerSimpleView.setITorlevoOnCompletionListener2(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                // When playback finishes the play icon comes back, and the next tap takes the
                // isPlaying() == false branch of onViewClicked and restarts the video.
                mIvPlay.setVisibility(View.VISIBLE);
            }
        });

        controller.setOnPlayStateClickListener(new TorlevoPlayerMediaSimpleController.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick(AppConstant.TorlevoPlayMode playMode) {
                // playMode is the state at the moment of the click: PAUSE_MODE means the video is
                // paused, so the click resumes it and hides the icon; PLAY_MODE pauses it and
                // shows the icon.
                if (playMode == AppConstant.TorlevoPlayMode.PAUSE_MODE) {
                    //播放操作
                    mTorlevoPlayerSimpleView.start();
                    mIvPlay.setVisibility(View.GONE);
                } else if (playMode == AppConstant.TorlevoPlayMode.PLAY_MODE) {
                    //暂停操作
                    mTorlevoPlayerSimpleView.pause();
                    mIvPlay.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void bindData() {
        // The image loader runs only for a non-empty image URL; title and action text are set in
        // either case.
        if (!TextUtils.isEmpty(adBean.getImage())) {
            ImageLoaderUtils.display(getContext(), mIvCover, adBean.getImage());
        }
        mTvTitle.setText(adBean.getName());
        mTvGo.setText(adBean.getRedirect_text());
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_video_layout);
    }

    @Override
    protected Animation initShowAnimation() {
        // These three overrides return null, so the base class gets no show animation, no
        // tap-to-dismiss view and no animated view. The popup closes only through its close and
        // action buttons.
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @OnClick({R.id.iv_play, R.id.iv_video_close, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // The cover's visibility acts as the "player not yet set up" flag: only this
                // branch hides it. So setupPlayer runs once, and every later tap toggles playback.
                if (mIvCover.getVisibility() == View.VISIBLE) {
                    mIvCover.setVisibility(View.GONE);
                    mIvPlay.setVisibility(View.GONE);
                    setupPlayer();
                } else {
                    if (mTorlevoPlayerSimpleView.isPlaying()) {
                        //暂停操作
                        mTorlevoPlayerSimpleView.pause();
                        mIvPlay.setVisibility(View.VISIBLE);
                    } else {
                        mTorlevoPlayerSimpleView.start();
                        mIvPlay.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.iv_video_close:
                dismiss();
                break;
            case R.id.tv_go:
                // dismiss runs first so that the dismiss listener tears down the player before the
                // redirect opens another screen.
                dismiss();
                MyUtils.redirectTo(activity, RedirectBean.generate(adBean.getRedirect_tp(), adBean.getRedirect_args()));
                break;
        }
    }
}
