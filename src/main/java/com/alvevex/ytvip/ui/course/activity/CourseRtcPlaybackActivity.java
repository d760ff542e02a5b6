/*
 * Plays back a recorded live-class video and pages through the chat messages saved with it. The
 * static starter first requests the room's record and opens the screen only if that request
 * succeeds. Once open, the screen asks its presenter for the record, and showRtcRecord hands it to
 * setupPlayer, which wires the player, the progress saving and the screen-mode switching. A
 * pull-to-refresh list loads message pages by cursor, and showMessages merges them into a list
 * shared with the adapter. Event-bus subscriptions handle network, speed and error events, and a
 * CountDownTimer saves the play position every ten seconds.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnSeekCompleteListener2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.baserx.RefreshCallbacks;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.utils.ToastUtil;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.common.http.ApiFactory;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppConfig;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PageBean2;
import com.alvevex.ytvip.bean.RtcRecordBean;
import com.alvevex.ytvip.bean.SpeedBean;
import com.alvevex.ytvip.bean.database.UploadVideoBean;
import com.alvevex.ytvip.bean.entity.TorlevoRtcMessage;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.utils.AnalyticsUtils;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.PlayRecordHelper;
import com.alvevex.ytvip.ui.course.contract.CourseRtcPlaybackContract;
import com.alvevex.ytvip.ui.course.adapter.TorlevoRtcMessageRcvAdapter;
import com.alvevex.ytvip.ui.course.presenter.CourseRtcPlaybackPresenter;
import com.alvevex.ytvip.ui.course.model.CourseRtcPlaybackAModel;
import com.alvevex.ytvip.widget.aliplayer.ScreenMode;
import com.alvevex.ytvip.widget.dialog.CourseDetailSpeedPopup;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.ModifyPlayBackgroundPopup;
import com.alvevex.ytvip.widget.dialog.ModifySpeedPopup;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerLightView;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerPlayErrorView;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerVolumeView;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlyerView;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 课程回放
 */
public class CourseRtcPlaybackActivity extends BaseAppActivity<CourseRtcPlaybackPresenter, CourseRtcPlaybackAModel>
        implements CourseRtcPlaybackContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ali_player)
    TorlevoPlyerView mTorlevoPlyerView;//播放器视图
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Start point copied from the record's time in setupPlayer and passed to seekTo once the video
     * is prepared; 0 means no seek.
     */
    private int playPosition = 0;

    private TorlevoPlayerMediaController mediaController;
    /**
     * Tracks whether the player is treated as full screen. The section button, both back handlers
     * and orientation changes update it, and the back logic and speed popup read it.
     */
    private ScreenMode screenMode = ScreenMode.Small;
    /**
     * Built once in initView and rebuilt before each show in the mobile-network handler, so it is
     * never null when a NET_MOBILE event arrives.
     */
    private CommonDialog.Builder netTipDialog;
    /**
     * Cursor for the next message page, taken from the last showMessages call; it stays null until
     * the first page arrives.
     */
    private String nextCursor;
    private String roomId;
    private String title;
    /**
     * Null until showRtcRecord stores it. The prepared, completion, seek and timer callbacks all
     * read its video id, and they run only after setupPlayer has been called with it.
     */
    private RtcRecordBean rtcRecord;
    /**
     * 视频时长上报倒计时
     */
    private CountDownTimer countDownTimer;

    /**
     * The adapter gets this same list object, so showMessages changes it in place and then
     * notifies the adapter instead of handing over a new list.
     */
    private ArrayList<TorlevoRtcMessage> messages = new ArrayList<>();

    /**
     * Drops the returned Subscription, so the caller cannot cancel the pending request.
     */
    public static void start(Context context, String roomId, String title) {
        startAction(context, roomId, title);
    }

    /**
     * The record is fetched here only to decide whether to open the screen; it is wrapped in a
     * TagEntity but not put in the Intent, so the new screen requests it again by roomId. If the
     * caller unsubscribes before the response arrives, onSuccess never runs and nothing opens.
     */
    public static Subscription startAction(Context context, String roomId, String title) {
        return ApiFactory.create(ApiService.class)
                .getRtcRecords(roomId)
                .map(new Func1<BaseBean<RtcRecordBean>, TagEntity>() {
                    @Override
                    public TagEntity call(BaseBean<RtcRecordBean> baseBean) {
                        return new TagEntity(RtcRecordBean.class.getSimpleName(), baseBean.getData());
                    }
                })
                .compose(RxSchedulers.ioMain())
                .subscribe(new RefreshCallbacks<TagEntity>(null) {
                    @Override
                    protected void onSuccess(TagEntity tagEntity) {
                        // Only roomId and title travel in the Intent; initView reads them back
                        // under the same keys.
                        Intent intent = new Intent(context, CourseRtcPlaybackActivity.class);
                        intent.putExtra("roomId", roomId);
                        intent.putExtra("title", title);
                        context.startActivity(intent);
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        // On failure the screen is not opened and the server's message is shown as
                        // a toast.
                        ToastUtil.show((CharSequence) msg);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_course_rtc_playback;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // A transparent status bar without fitsSystemWindows lets the player draw under the status
        // bar.
        statusBarConfig()
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .init();

        // These keys must match the ones startAction writes; a screen started any other way gets
        // null here.
        roomId = getIntent().getStringExtra("roomId");
        title = getIntent().getStringExtra("title");
        initNetTipDialog();

        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        // Gives every item a bottom gap of 15 dp in pixels and gives only the first item an equal
        // top gap. For example, if 15 dp is 45 px, item 0 gets 45/45 and every later item gets
        // 0/45, so rows are 45 px apart with 45 px above the first.
        mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = DensityUtil.dp2px(CourseRtcPlaybackActivity.this, 15.0F);
                outRect.top = parent.getChildAdapterPosition(view) != 0 ? 0 : outRect.bottom;
            }
        });
        mRcvContent.setAdapter(new TorlevoRtcMessageRcvAdapter(this, messages));

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // An empty cursor asks for the first page, and showMessages clears the list when
                // that page reports no previous page.
                CourseRtcPlaybackActivity.this.mPresenter.getMessages(roomId, "", refreshListener);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes the cursor saved by the last showMessages call; load-more is only enabled
                // while the last page reported a next one.
                CourseRtcPlaybackActivity.this.mPresenter.getMessages(roomId, nextCursor, refreshListener);
            }
        });

        /**
         * 请求视频数据
         */
        mPresenter.getRtcRecord(roomId);

        // Only the screen currently in front reacts, so one broadcast error does not bind retry
        // actions on screens further back. Retry repeats the record request, which calls
        // showRtcRecord and setupPlayer again.
        mRxManager.on(AppConfig.NET_ERROR, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (isCurrentActivity(CourseRtcPlaybackActivity.this)) {
                    mNetworkErrorView.tryAgain(v -> mPresenter.getRtcRecord(roomId));
                }
            }
        });

        // The event payload must be a SpeedBean or the cast throws. The speed goes to the player
        // and the label to the controller.
        mRxManager.on(AppConfig.SPEED_CHANGE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                SpeedBean speedBean = (SpeedBean) o;
                mTorlevoPlyerView.setSpeed(speedBean.getSpeed());
                mediaController.setSpeedTxt(speedBean.getTxt());
            }
        });

        // On Wi-Fi, any open mobile-data prompt is closed and playback resumes.
        mRxManager.on(AppConfig.NET_WIFI, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (netTipDialog != null && netTipDialog.isShowing()) {
                    netTipDialog.dismiss();
                }
                mTorlevoPlyerView.start();
            }
        });
        // With 4G playback not allowed, the video pauses and a freshly built prompt is shown, but
        // only if one is not already open, so repeated events don't stack dialogs. With 4G
        // allowed, a toast is shown and play continues.
        mRxManager.on(AppConfig.NET_MOBILE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (!AppConstant.is4GPlay && !netTipDialog.isShowing()) {
                    mTorlevoPlyerView.pause();
                    initNetTipDialog();
                    netTipDialog.show();
                } else if (AppConstant.is4GPlay) {
                    showShortToast(getResources().getString(R.string.net_4g_tip));
                }
            }
        });

        // Announces on the bus that a video page is open; every close path posts VIDEO_PAGE_CLOSE
        // as its counterpart.
        mRxManager.post(AppConfig.VIDEO_PAGE_OPEN, "");
    }

    /**
     * Sizes the player to match the current orientation: full width and height in landscape, full
     * width and 211 dp tall in portrait. It also sets screenMode and passes updateScreenMode true
     * only in landscape.
     */
    private void updateLayoutForOrientation() {
        if (mTorlevoPlyerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTorlevoPlyerView.getLayoutParams();
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                screenMode = ScreenMode.Full;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                screenMode = ScreenMode.Small;
                layoutParams.height = DensityUtil.dp2px(this, 211.0F);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mTorlevoPlyerView.setLayoutParams(layoutParams);
            updateScreenMode(screenMode == ScreenMode.Full);
        }
    }

    /**
     * Runs for each record delivered by showRtcRecord and again from the retry listener, and each
     * run registers its listeners and bus subscriptions again. The controller is fetched from the
     * player view before any listener uses it.
     */
    private void setupPlayer(RtcRecordBean rtcRecord) {
        playPosition = rtcRecord.getTime();
        mediaController = mTorlevoPlyerView.getControlView();
        mTorlevoPlyerView.setVideoPath(rtcRecord.getVideo_url());
        mTorlevoPlyerView.setOpenMarquee(true);
        // Puts the controller, icon and window back into portrait state on every setup, so a retry
        // made in landscape starts in small mode.
        if (mediaController != null) {
            updateScreenMode(false);
            mediaController.showSpeedButton(true);
            mediaController.updateScreenState(false);
            mediaController.updatePlayBgShow(true);
            mediaController.setScreenIcon(R.mipmap.ic_full_screen);
            mediaController.updateTitleShow(false);//頂部返回鍵
            TorlevoScreenUtils.setPortrait(this);
            TorlevoScreenUtils.resetStatusBar(this);
            mediaController.changeToPortrait();
        }

        // When the video is ready, the title goes on the player and the separate back icon is
        // hidden. The saved position is applied, the ten-second progress timer starts with the
        // real duration, and a first play record is stored.
        mTorlevoPlyerView.setOutPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                mTorlevoPlyerView.updateTitle(title);
                mIvBack.setVisibility(View.GONE);
                if (playPosition != 0) {
                    mTorlevoPlyerView.seekTo(playPosition);
                }

                startProgressReport(mTorlevoPlyerView.getDuration());

                // The second argument is 1 here, while the completion, seek and timer saves pass
                // 5. The position is read after seekTo, so it reflects the current player
                // position.
                PlayRecordHelper.savePlayRecord(CourseRtcPlaybackActivity.this,
                        1,
                        CourseRtcPlaybackActivity.this.rtcRecord.getVideo_id(),
                        roomId,
                        getPlayPosition(),
                        getPlayPosition(),
                        "",
                        "",
                        "");
            }
        });
        // These subscriptions are added on top of the ones from initView, so both handlers receive
        // each SPEED_CHANGE, NET_WIFI and NET_MOBILE event.
        mRxManager.on(AppConfig.SPEED_CHANGE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                SpeedBean speedBean = (SpeedBean) o;
                mTorlevoPlyerView.setSpeed(speedBean.getSpeed());
                mediaController.setSpeedTxt(speedBean.getTxt());
            }
        });

        mRxManager.on(AppConfig.NET_WIFI, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mTorlevoPlyerView.start();
            }
        });
        mRxManager.on(AppConfig.NET_MOBILE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // This handler only pauses when 4G play is off; the prompt dialog comes from the
                // initView handler.
                if (!AppConstant.is4GPlay) {
                    mTorlevoPlyerView.pause();
                }
            }
        });

        // Toggles between landscape and portrait through the controller and flips screenMode to
        // match. It then passes true to updateScreenMode when the new mode is Small, which shows
        // ic_small_screen in portrait and ic_full_screen in landscape.
        TorlevoPlayerMediaController.OnSectionClickListener switchScreen = new TorlevoPlayerMediaController.OnSectionClickListener() {
            @Override
            public void onSectionClick() {
                if (screenMode == ScreenMode.Small) {
                    mediaController.changeToLandscape();
                    screenMode = ScreenMode.Full;
                } else {
                    mediaController.changeToPortrait();
                    screenMode = ScreenMode.Small;
                }
                updateScreenMode(screenMode != ScreenMode.Full);
            }
        };
        // One listener instance serves both the section button and the player's screen-mode
        // button, so they cannot get out of step.
        mediaController.setOnSectionClickListener(switchScreen);
        // The full/small-screen button switches the same way.
        mTorlevoPlyerView.setOnScreenModeClickListener(switchScreen::onSectionClick);
        // The popup is chosen by the current mode. In small mode a popup is shown over the content
        // root at 0,0; in full mode a 120 dp wide, full-height panel slides in from the right. The
        // global speedPopupFullScreen flag is set before either popup is built.
        mediaController.setOnSpeedSelectClickListener(new TorlevoPlayerMediaController.OnSpeedSelectClickListener() {
            @Override
            public void onSpeedSelectClick() {
                String txt = mediaController.getSpeedTxt();
                if (screenMode == ScreenMode.Small) {
                    AppConfig.speedPopupFullScreen = false;
                    CourseDetailSpeedPopup courseDetailSpeedPopup = new CourseDetailSpeedPopup(CourseRtcPlaybackActivity.this, new SpeedBean(txt, 1f));
                    courseDetailSpeedPopup.showAtLocation((View) findViewById(android.R.id.content), Gravity.NO_GRAVITY, 0, 0);
                } else {
                    AppConfig.speedPopupFullScreen = true;
                    BasePopupWindow markPopup = new ModifySpeedPopup(CourseRtcPlaybackActivity.this, new SpeedBean(txt, 1f), DensityUtil.dp2px(CourseRtcPlaybackActivity.this, 120.0F), ViewGroup.LayoutParams.MATCH_PARENT);
                    markPopup.setPopupGravity(Gravity.RIGHT);
                    markPopup.showPopup();
                }
                // Logs the speed label shown when the button was tapped, not the speed picked
                // afterwards.
                trackEventWithValue("video_play_speed", "视频倍速播放事件", txt);
            }
        });
        // At the end, the full duration is saved as both position values, and then any pending
        // watch record is uploaded.
        mTorlevoPlyerView.setITorlevoOnCompletionListener2(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                PlayRecordHelper.savePlayRecord(CourseRtcPlaybackActivity.this,
                        5,
                        CourseRtcPlaybackActivity.this.rtcRecord.getVideo_id(),
                        roomId,
                        mTorlevoPlyerView.getDuration(),
                        mTorlevoPlyerView.getDuration(),
                        "",
                        "",
                        "");

                uploadPendingVideo();
            }
        });
        mTorlevoPlyerView.setITorlevoOnSeekCompleteListener2(new IPolyvOnSeekCompleteListener2() {
            @Override
            public void onSeekComplete() {
                // Saves after a seek only while playing and away from position 0, which is the
                // same condition the timer uses.
                if (mTorlevoPlyerView.isPlaying() && getPlayPosition() != 0) {
                    PlayRecordHelper.savePlayRecord(CourseRtcPlaybackActivity.this,
                            5,
                            CourseRtcPlaybackActivity.this.rtcRecord.getVideo_id(),
                            roomId,
                            getPlayPosition(),
                            getPlayPosition(),
                            "",
                            "",
                            "");
                }
            }
        });

        // Back inside the player first leaves full screen. Only from small mode does it announce
        // the close, upload the pending record and finish, matching the iv_back handler.
        mTorlevoPlyerView.setOnBackClickListener(new TorlevoPlayerMediaController.OnBackClickListener() {
            @Override
            public void onClick() {
                if (screenMode == ScreenMode.Full) {
                    screenMode = ScreenMode.Small;
                    updateScreenMode(screenMode != ScreenMode.Full);
                    if (mediaController != null) {
                        mediaController.changeToPortrait();
                    }
                } else if (screenMode == ScreenMode.Small) {
                    mRxManager.post(AppConfig.VIDEO_PAGE_CLOSE, "");
                    uploadPendingVideo();
                    finish();
                }
            }
        });

        mTorlevoPlyerView.setOnPlayStateClickListener(new TorlevoPlayerMediaController.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick(AppConstant.TorlevoPlayMode mode) {
                // The event is picked from the mode reported by the player: PAUSE_MODE logs
                // video_play and PLAY_MODE logs video_pause.
                if (mode == AppConstant.TorlevoPlayMode.PAUSE_MODE) {
                    trackEvent("video_play", "视频播放点击事件");
                } else if (mode == AppConstant.TorlevoPlayMode.PLAY_MODE) {
                    trackEvent("video_pause", "视频暂停点击事件");
                }
            }
        });

        mTorlevoPlyerView.setOnBrightnessChangeListener(new TorlevoPlayerLightView.OnBrightnessChangeListener() {
            @Override
            public void OnBrightnessChange(String value) {
                trackEventWithValue("video_brightness", "视频调节亮度点击事件", value);
            }
        });

        mTorlevoPlyerView.setOnSoundChangeListener(new TorlevoPlayerVolumeView.OnSoundChangeListener() {
            @Override
            public void OnSoundChange(String value) {
                trackEventWithValue("video_sound", "视频调节声音点击事件", value);
            }
        });

        mTorlevoPlyerView.setOnPlayBgClickListener(new TorlevoPlayerMediaController.OnPlayBgClickListener() {
            @Override
            public void onPlayBgClick() {
                ModifyPlayBackgroundPopup modifyPlayBackgroundPopup = new ModifyPlayBackgroundPopup(CourseRtcPlaybackActivity.this);
                modifyPlayBackgroundPopup.setPopupGravity(Gravity.RIGHT);
                modifyPlayBackgroundPopup.showPopup();
            }
        });

        // Retry ignores the error reason and runs the whole setup again with the stored record.
        mTorlevoPlyerView.setRetryPlayListener(new TorlevoPlayerPlayErrorView.RetryPlayListener() {
            @Override
            public void onRetry(@PolyvPlayErrorReason.PlayErrorReason int reason) {
                setupPlayer(CourseRtcPlaybackActivity.this.rtcRecord);
            }
        });
    }

    /**
     * Sends the event with name, uuid and target set to empty strings.
     */
    public void trackEvent(String eventID, String eventName) {
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put("name", "");
        extraParams.put("uuid", "");
        extraParams.put("target", "");
        AnalyticsUtils.onEvent(this, eventID, eventName, extraParams);
    }

    /**
     * Same as trackEvent, plus the reported value, such as a speed label or a brightness or volume
     * level.
     */
    public void trackEventWithValue(String eventID, String eventName, String value) {
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put("name", "");
        extraParams.put("uuid", "");
        extraParams.put("target", "");
        extraParams.put("value", value);
        AnalyticsUtils.onEvent(this, eventID, eventName, extraParams);
    }

    /**
     * 上传观看记录
     */
    private void uploadPendingVideo() {
        // Reads the stored pending watch record, if there is one. It is cleared as soon as the
        // upload request is handed to the presenter, without waiting for the result, so a second
        // call finds nothing and sends no repeat.
        UploadVideoBean uploadVideoBean = PlayRecordHelper.getUploadVideo(this);
        if (uploadVideoBean != null) {
            mPresenter.uploadVideo(uploadVideoBean.getCourseId(),
                    uploadVideoBean.getSubjectId(),
                    uploadVideoBean.getCourseSectionId(),
                    uploadVideoBean.getVideoBody());
            PlayRecordHelper.clearUploadVideo(this);
        }
    }

    private int getPlayPosition() {
        // Reads the player's live position, so callers that call it twice in a row can get
        // slightly different values.
        return mTorlevoPlyerView.getCurrentPosition();
    }

    /**
     * Sets the screen icon and the controller's screen state from one flag: true gives
     * ic_small_screen, false gives ic_full_screen.
     */
    private void updateScreenMode(boolean isSmallScreen) {
        if (isSmallScreen) {
            mediaController.setScreenIcon(R.mipmap.ic_small_screen);
        } else {
            mediaController.setScreenIcon(R.mipmap.ic_full_screen);
        }
        mediaController.updateScreenState(isSmallScreen);
    }

    private void startProgressReport(long duration) {
        // Videos shorter than ten seconds get no periodic saves, since there would be no full
        // interval. For example, with a duration of 8000 it returns at once, and with 95000 ticks
        // come at about 0, 10, 20 … 90 seconds.
        if (duration < 10 * 1000) {
            return;
        }
        // a previous timer would otherwise keep reporting alongside the new one
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer counts real time, not playback, so ticks during a pause save nothing, and it
        // stops after duration milliseconds even if playback has fallen behind.
        countDownTimer = new CountDownTimer(duration, 10 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Guards against a tick that arrives after onDestroy has set the player view to
                // null.
                if (mTorlevoPlyerView == null) {
                    return;
                }
                if (mTorlevoPlyerView.isPlaying() && getPlayPosition() != 0) {
                    PlayRecordHelper.savePlayRecord(CourseRtcPlaybackActivity.this,
                            5,
                            rtcRecord.getVideo_id(),
                            roomId,
                            getPlayPosition(),
                            getPlayPosition(),
                            "",
                            "",
                            "");
                }
            }

            // Nothing is saved at the end; onCompletion stores the final position.
            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    private void initNetTipDialog() {
        // The prompt reuses the 4G tip text. Continue resumes playback and closes the dialog;
        // cancel closes the dialog and leaves the page.
        netTipDialog = new CommonDialog.Builder(this)
                .setMessage(getResources().getString(R.string.net_4g_tip))
                .setPositiveText(getResources().getString(R.string.continue_play))
                .setNegativeText(getResources().getString(R.string.cancel_play))
                .setOnClickListener(new CommonDialog.ClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog) {
                        if (mTorlevoPlyerView != null) {
                            mTorlevoPlyerView.start();
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick(Dialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });
    }

    @Override
    public void showRtcRecord(RtcRecordBean rtcRecord) {
        // The record is stored before setupPlayer so its callbacks can read it. Keep-screen-on
        // stays set for as long as this window exists.
        this.rtcRecord = rtcRecord;
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setupPlayer(rtcRecord);
    }

    @Override
    public void showMessages(PageBean2<TorlevoRtcMessage> pageBean2) {
        // Load-more follows has_next. A page with no previous page is treated as the first, so the
        // list is replaced; later pages are appended.
        mSmartRefresh.setEnableLoadMore(pageBean2.isHas_next());
        this.nextCursor = pageBean2.getNext_cursor();

        if (!pageBean2.isHas_previous()) {
            messages.clear();
        }
        messages.addAll(pageBean2.getResults());

        // A full refresh is used because both a replace and an append go through this one path.
        mRcvContent.getAdapter().notifyDataSetChanged();
    }


    @OnClick({R.id.iv_back})
    void back() {
        // Same two-step back logic as the player's back listener: leave full screen first, close
        // from small mode.
        if (screenMode == ScreenMode.Full) {
            screenMode = ScreenMode.Small;
            updateScreenMode(screenMode != ScreenMode.Full);
            if (mediaController != null) {
                mediaController.changeToPortrait();
            }
        } else if (screenMode == ScreenMode.Small) {
            mRxManager.post(AppConfig.VIDEO_PAGE_CLOSE, "");
            uploadPendingVideo();
            finish();
        }
    }

    //方向改变的时候回调的方法
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after super so the new orientation is already in the resources that
        // updateLayoutForOrientation reads.
        updateLayoutForOrientation();
    }

    @Override
    public void onBackPressed() {
        // Unlike the on-screen back buttons, the system back key closes the page in either mode,
        // with the same close event and upload.
        mRxManager.post(AppConfig.VIDEO_PAGE_CLOSE, "");
        uploadPendingVideo();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When background playback is on, resume and stop are not forwarded, so the player keeps
        // its state across them.
        if (mTorlevoPlyerView != null && !AppConstant.isPlayBackground) {
            mTorlevoPlyerView.onActivityResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mTorlevoPlyerView != null && !AppConstant.isPlayBackground) {
            mTorlevoPlyerView.onActivityStop();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the player is released. The view is then set to null so
        // any late tick hits the null guard instead of a destroyed player.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mTorlevoPlyerView != null) {
            mTorlevoPlyerView.destroy();
            mTorlevoPlyerView = null;
        }
        super.onDestroy();
    }

    /**
     * One callback serves both refresh and load-more, so it ends both indicators whichever one
     * started the request.
     */
    private RefreshCallbacks.RefreshCallback refreshListener = new RefreshCallbacks.RefreshCallback() {
        @Override
        public void onFinish() {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }

        @Override
        public void onStart() {

        }
    };

}
