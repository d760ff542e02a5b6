/*
 * Full-screen guide popup that shows a cover image with a play icon and plays a fixed video in an
 * embedded player on demand. The first tap on the play icon hides the cover and starts playback
 * through playVideo. Later taps, and the player's own play-state control, toggle between pause and
 * play. When playback completes, the cover and the play icon reappear. Every dismissal stores a
 * flag in SPUtils, disables the controller and destroys the player.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaSimpleController;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerSimpleView;

public class CameraVideoGuidPopup extends BasePopupWindow {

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
    /**
     * Stays null until playVideo runs, which is why the dismiss listener checks it first.
     */
    private TorlevoPlayerMediaSimpleController controller;
    private Activity activity;
   public CameraVideoGuidPopup(Activity context) {
        super(context);
        activity = context;
        setPopupWindowFullScreen(true);
        // The listener runs on every close path, whether the close icon or the go text was tapped.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Stores true under OCR_CAMERA_FIRST_TIP on every dismissal, whether or not the
                // video was ever played.
                SPUtils.getInstance().put(AppConstant.OCR_CAMERA_FIRST_TIP,true);
                if(controller!=null){
                    controller.disable();
                }
                // The player is nulled after being destroyed, so a later dismissal skips
                // destroying it again.
                if(mTorlevoPlayerSimpleView!=null){
                    mTorlevoPlayerSimpleView.destroy();
                    mTorlevoPlayerSimpleView = null;
                }

            }
        });
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_video_layout);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    private void playVideo(){
        // The video source is a fixed remote path, and it is set again each time playVideo runs.
        mTorlevoPlayerSimpleView.setVideoPath("https://oss.video-host.example/attach/file1682319394475.mp4");
        controller = mTorlevoPlayerSimpleView.getControlView();
        mTorlevoPlayerSimpleView.setITorlevoOnCompletionListener2(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                // After completion both overlays are visible again. The next play-icon tap
                // therefore takes the cover branch and calls playVideo again, which sets the path
                // and listeners anew.
                mIvCover.setVisibility(View.VISIBLE);
                mIvPlay.setVisibility(View.VISIBLE);
            }
        });
        controller.setOnPlayStateClickListener(new TorlevoPlayerMediaSimpleController.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick(AppConstant.TorlevoPlayMode playMode) {
                // PAUSE_MODE resumes and PLAY_MODE pauses, and the play icon's visibility follows
                // the new state. Any other mode is ignored.
                if(playMode== AppConstant.TorlevoPlayMode.PAUSE_MODE){
                    mTorlevoPlayerSimpleView.start();
                    mIvPlay.setVisibility(View.GONE);
                }else if(playMode== AppConstant.TorlevoPlayMode.PLAY_MODE){
                    mTorlevoPlayerSimpleView.pause();
                    mIvPlay.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.iv_play, R.id.iv_video_close, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // The cover's visibility marks whether playback is under way. A visible cover
                // means playback has not started yet or has completed.
                if(mIvCover.getVisibility()==View.VISIBLE){
                    mIvCover.setVisibility(View.GONE);
                    mIvPlay.setVisibility(View.GONE);
                    playVideo();
                }else{
                    // While playing, the tap pauses and shows the play icon. Otherwise it resumes
                    // and hides the icon.
                    if(mTorlevoPlayerSimpleView.isPlaying()){
                        mTorlevoPlayerSimpleView.pause();
                        mIvPlay.setVisibility(View.VISIBLE);
                    }else{
                        mTorlevoPlayerSimpleView.start();
                        mIvPlay.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.iv_video_close:
                dismiss();
                break;
            // The go text and the close icon behave the same here: both only dismiss, and the
            // dismiss listener does the cleanup.
            case R.id.tv_go:
                dismiss();
                break;
        }
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }
}
