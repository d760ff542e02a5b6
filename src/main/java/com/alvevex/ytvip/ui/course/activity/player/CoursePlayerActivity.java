/*
 * Plays the videos of a course section by section and keeps the learner's place. Chapters and
 * parameters come from the launching PlayerConfig, optionally replaced by the static temp fields
 * in initData. Startup runs as a chain of presenter calls. initView requests the chapter list.
 * onGetChaptersListSuccess picks a section and then requests the comment state and the video info.
 * Those results build the tabs and start the player. onVideoReady seeks to the larger of the
 * server and local positions and starts periodic saving. Completion, destroy and the network
 * dialog upload watch time. The shared mPlayerConfig carries the current section and video info
 * between every callback, and popupWindows lets Back close open popups first.
 */
package com.alvevex.ytvip.ui.course.activity.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alvevex.common.base.BaseFragmentAdapter;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.AllowCommentBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.CommentBody;
import com.alvevex.ytvip.bean.database.UploadVideoBean;
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgressHelper;
import com.alvevex.ytvip.ui.course.activity.player.widget.AskQuestionView;
import com.alvevex.ytvip.ui.course.activity.player.widget.CourseHasExerciseLandView;
import com.alvevex.ytvip.ui.course.activity.player.widget.CourseHasExercisePortView;
import com.alvevex.ytvip.ui.course.activity.player.widget.LandToolbar;
import com.alvevex.ytvip.ui.course.activity.player.widget.PlayerToolbarListener;
import com.alvevex.ytvip.ui.course.activity.player.widget.PortToolbar;
import com.alvevex.ytvip.ui.course.fragment.CommentFragment;
import com.alvevex.ytvip.ui.course.fragment.CourseChaptersSectionsFragment;
import com.alvevex.ytvip.ui.course.model.CourseSectionListModel;
import com.alvevex.ytvip.utils.ExamRouter;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.TorlevoUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.VideoPositionUploadUtil;
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;
import com.alvevex.ytvip.widget.dialog.CommentPopup;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.ModifySectionPopup;
import com.alvevex.ytvip.widget.dialog.NoPublishPopup;
import com.alvevex.ytvip.widget.dialog.QuizOkPopup;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;
import com.alvevex.ytvip.widget.newplayer.TorlevoPlayerMediaControllerNew;
import com.alvevex.ytvip.widget.newplayer.TorlevoPlayerView;
import com.alvevex.ytvip.widget.newplayer.ScreenDirection;
import com.alvevex.ytvip.widget.newplayer.SrtStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 描述     播放课程所用
 */
public class CoursePlayerActivity extends TorlevoPlayerActivity<CoursePlayerPresenter, CourseSectionListModel> implements CoursePlayerContract.View, View.OnClickListener, PlayerToolbarListener {
    /**
     * Set once the chapter request succeeds, and only handed to the chapters fragment when
     * onGetCommentState builds the tabs, so it must be filled before that callback runs.
     */
    List<CourseStepBean.ChaptersBean> chaptersList;
    //问答
    private AskQuestionView askQuestionView;
    /**
     * Both exercise views are created together, lazily, by showExerciseViews, so a non-null land
     * view implies a non-null portrait view.
     */
    private CourseHasExerciseLandView landExerciseView;
    private CourseHasExercisePortView portExerciseView;

    /**
     * Section-list and quiz popups currently on screen; each one removes itself in its dismiss
     * listener, and enableBack closes them all before Back can leave the screen.
     */
    private final ArrayList<BasePopupWindow> popupWindows = new ArrayList<>();

    private CommentFragment commentFragment;
    /**
     * Index order matters: the playlist fragment is always at 0 and the optional comment fragment
     * at 1, matching the titles array built in onGetCommentState.
     */
    List<Fragment> tabFragments = new ArrayList<>();
    /**
     * 外部传入的章节列表与参数
     */
    public static List<CourseStepBean.ChaptersBean> mTempChapters;
    public static ParamsInfoBean mTempParamsInfoBean;
    private static final String TAB_TITLE_FIRST = "播放列表";
    private static final String TAB_TITLE_SECOND = "互动讨论区";
    private CourseChaptersSectionsFragment chaptersFragment;
    private PortToolbar portToolbar;
    private LandToolbar landToolbar ;
    /**
     * Non-null only between starting an auto-play countdown and cancelling it through
     * autoPlayerTimer(false, ...).
     */
    private CountDownTimer autoPlayCountDown;

    /**
     * Called instead of recreation on rotation; re-running showExerciseViews moves a visible
     * exercise prompt to the view that matches the new direction. Landscape pans the window for
     * the keyboard while portrait resizes it, so the portrait tabs shrink above the keyboard.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (landExerciseView != null) {
            // The prompt stays visible if either orientation's view was showing it; isEnd is
            // passed as false here, not carried over.
            showExerciseViews(landExerciseView.hasShowExercise() || portExerciseView.hasShowExercise(), false);
        }
        if (mPlayerConfig.screenDirection == ScreenDirection.LAND_SCAPE) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public PlayerConfig getPlayerConfig() {
        return mPlayerConfig;
    }

    /**
     * The static temp fields, when set, override whatever chapters and parameters the launching
     * config carried; null leaves the config untouched.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        if (mTempChapters != null) {
            mPlayerConfig.setChaptersList(mTempChapters);
        }
        if (mTempParamsInfoBean != null) {
            mPlayerConfig.setParamsInfoBean(mTempParamsInfoBean);
        }
    }

    /**
     * The presenter gets this view and the model before any request, so getChaptersList in
     * initView can already report back.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        super.initView();
        // Starts the load chain whose success callback selects a section and then asks for comment
        // state and video info.
        mPresenter.getChaptersList();
        //当播放课程时，无课程讨论
        findViewById(R.id.tv_course_comment).setVisibility(View.GONE);
        // The landscape toolbar's add-comment entry is turned off as well as the portrait comment
        // label above.
        landToolbar.selectAddComment(false);

    }

    /**
     * Wires player events to this screen: completion shows exercises, a finished seek saves the
     * position, a retry restarts playback, the 15-second skip buttons are reported, and previous
     * or next switch sections.
     */
    @Override
    protected void initListener() {
        super.initListener();
        mTorlevoPlayerView.setITorlevoOnCompletionListener2(this::onPlayCompleted);
        mTorlevoPlayerView.setITorlevoOnSeekCompleteListener2(this::saveLocationOnSeek);
        mTorlevoPlayerView.setRetryPlayListener(this::onRetryPlay);
        mTorlevoPlayerView.setOnQuick15ClickListener(this::reportQuickForward);
        mTorlevoPlayerView.setOnSlow15ClickListener(this::reportQuickRewind);

        //播放器上一章和下一章回调
        mTorlevoPlayerView.setOnPreviousNextClickListener(new TorlevoPlayerMediaControllerNew.OnPreviousNextClickListener() {
            @Override
            public void onPrevious() {
                goPreviousCourseSection();
            }

            @Override
            public void onNext() {
                goNextCourseSection();
            }
        });
    }

    /**
     * While any tracked popup is open, Back only dismisses them all and returns false so the
     * screen stays; only with no popups does the base class decide.
     */
    @Override
    protected boolean enableBack() {
        if (!popupWindows.isEmpty()) {
            for (BasePopupWindow popupWindow : popupWindows) {
                popupWindow.dismiss();
            }
            popupWindows.clear();
            return false;
        }
        return super.enableBack();
    }

    /**
     * With isStart and withCountDown a 4-second timer ticking each second shows a countdown and
     * then jumps to the next section; with isStart false any running countdown is cancelled and
     * the label hidden.
     */
    @Override
    public void autoPlayerTimer(boolean isStart, boolean withReplay, TextView textView, boolean withCountDown) {
        if (isStart) {
            if (withCountDown) {
                // The new timer replaces the field; callers such as playCourseSection and
                // startReplay stop it through the else branch.
                autoPlayCountDown = new CountDownTimer(4000, 1000) {

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onTick(long millisUntilFinished) {
                        if (mTorlevoPlayerView == null) {
                            return;
                        }
                        // Integer division truncates, so a tick at 2999 ms shows 2s, and a tick
                        // under 1000 ms gives 0 and leaves the label unchanged.
                        long time = millisUntilFinished / 1000;
                        if (time != 0 && textView != null) {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(time + "s后自动播放");
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (textView != null) {
                            textView.setVisibility(View.GONE);
                        }
                        // The exercise prompt is shown only when the video info lists a next exam,
                        // and then the presenter is asked for the next section.
                        showExerciseViews(mPlayerConfig.videoInfoBean.getNext_exam_info() != null, false);
                        goNextCourseSection();
                    }
                }.start();
            }
        } else {
            // Clearing the field lets a later start build a fresh timer; the label is hidden even
            // when no timer was running.
            if (autoPlayCountDown != null) {
                autoPlayCountDown.cancel();
                autoPlayCountDown = null;
            }

            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lazily builds both exercise views on mParentCl, then gives each the flag ANDed with its own
     * direction, so at most one of them is shown.
     */
    private void showExerciseViews(boolean flag, boolean isEnd) {
        if (landExerciseView == null) {
            landExerciseView = new CourseHasExerciseLandView(mParentCl, this);
        }
        landExerciseView.showCourseHasExercise(flag && mPlayerConfig.screenDirection == ScreenDirection.LAND_SCAPE, isEnd);
        if (portExerciseView == null) {
            portExerciseView = new CourseHasExercisePortView(mParentCl, this);
        }
        portExerciseView.showCourseHasExercise(flag && mPlayerConfig.screenDirection == ScreenDirection.PORTRAIT, isEnd);
    }


    /**
     * Non-null from startProgressRecording until cancelProgressRecording; its presence blocks a
     * second recorder.
     */
    private CountDownTimer progressRecordTimer;

    /**
     * Videos shorter than 10 s are not recorded. The timer runs for totalTime of wall-clock time
     * and ticks every 10 s, so a 600000 ms video gives about 60 ticks. onFinish leaves the field
     * set, so later calls are ignored until cancelProgressRecording clears it.
     */
    private void startProgressRecording(long totalTime) {
        if (totalTime < 10 * 1000) {
            return;
        }
        if (progressRecordTimer != null) {
            return;
        }
        //每10s来记录一次播放视频进度
        progressRecordTimer = new CountDownTimer(totalTime, 10 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTorlevoPlayerView == null) {
                    return;
                }
                // A position of 0 is skipped so a tick before playback really starts cannot
                // overwrite a saved position.
                if (mTorlevoPlayerView.isPlaying() && mTorlevoPlayerView.getCurrentPosition() != 0) {
                    int currentPosition = mTorlevoPlayerView.getCurrentPosition();
                    // With a course section the position is stored through saveWatchPosition;
                    // without one it is only kept in playerLocation.
                    if (mPlayerConfig.getCourseSectionsBean() != null) {
                        saveWatchPosition(currentPosition);
                    } else {
                        mPlayerConfig.playerLocation = currentPosition;
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        progressRecordTimer.start();
    }

    /**
     * Called from onDestroy so the timer cannot tick against a destroyed player view.
     */
    private void cancelProgressRecording() {
        if (progressRecordTimer != null) {
            progressRecordTimer.cancel();
            progressRecordTimer = null;
        }
    }


    /**
     * Uses the section name, but politics mode replaces it with the section's order index, e.g.
     * order_idx 3 gives "第3题".
     */
    private void updateTitleText() {
        if (mPlayerConfig.getCourseSectionsBean() != null && mTitleTv != null) {
            mTitleTv.setText(mPlayerConfig.getCourseSectionsBean().getName());
            if (getPlayerConfig().isPolitics) {
                mTitleTv.setText(String.format("第%s题", mPlayerConfig.getCourseSectionsBean().getOrder_idx()));
            }
        }
    }

    /**
     * Only the landscape toolbar gets the config's current title; the portrait title is set by
     * updateTitleText.
     */
    private void updatePlayerTitle() {
        final String title = mPlayerConfig.getCurrentTitle();
        landToolbar.updateTitle(title);
    }


    /**
     * The auto-play countdown is stopped first so it cannot jump to another section after this
     * choice; playback itself starts in onGetVideoInfoSuccess once the new video info arrives.
     */
    private void playCourseSection(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSection) {
        autoPlayerTimer(false, false, null, false);
        mPlayerConfig.setCourseSectionsBean(courseSection);

        mPresenter.getVideoInfo();

    }

    /**
     * Only section-list popups are closed; each removes itself from popupWindows through its
     * dismiss listener.
     */
    private void dismissSectionPopups() {
        for (BasePopupWindow popup : popupWindows) {
            if (popup instanceof ModifySectionPopup) {
                popup.dismiss();
            }
        }
    }


    /**
     * Listens for a section picked in the section popup and for left and right gestures, which are
     * reported as rewind and forward.
     */
    @Override
    protected void registerRxEvents() {
        super.registerRxEvents();
        mRxManager.on(AppConstant.Event_Popup_Section, this::onPopupSectionSelected);

        mRxManager.on(AppConstant.EVENT_GESTURE_LEFT, this::reportGestureRewind);

        mRxManager.on(AppConstant.EVENT_GESTURE_RIGHT, this::reportGestureForward);
    }

    //课程章节列表选择
    private void onPopupSectionSelected(Object arg) {
        // The event payload must be a CourseSectionsBean; unlike onFragmentSelectCourseSection,
        // this path runs no publish-status or mobile-network checks before loading.
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean target = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) arg;
        mPlayerConfig.setCourseSectionsBean(target);

        mPresenter.getVideoInfo();
    }

    /**
     * Callback passed to QuizOkPopup in returnPostFaq; it closes the popup and resumes playback.
     */
    private void onQuizOkDismissed(Object popup) {
        ((QuizOkPopup) popup).dismiss();
        continuePlay();
    }

    /**
     * 播放完成，显示练习
     */
    private void onPlayCompleted() {
        // A finished section records 0 as its watch time, shows the end-of-video exercise prompt
        // and uploads watch time; without a section both exercise views are hidden.
        if (mPlayerConfig.getCourseSectionsBean() != null) {
            saveWatchPosition(0);
            showExerciseViews(true, true);
            mPresenter.uploadVideoTime();
        } else {
            showExerciseViews(false, false);
        }
    }

    /**
     * Runs after a seek but only while playing; the position always goes into playerLocation, and
     * it is persisted only when non-zero and a section is selected.
     */
    private void saveLocationOnSeek() {
        if (mTorlevoPlayerView.isPlaying()) {
            mPlayerConfig.playerLocation = mTorlevoPlayerView.getCurrentPosition();
            if (mPlayerConfig.playerLocation != 0 && mPlayerConfig.getCourseSectionsBean() != null) {
                saveWatchPosition(mPlayerConfig.playerLocation);
            }
        }
    }

    /**
     * Persists only when section, parameters and video info are all present; otherwise it does
     * nothing. Both the given time and the player's live position are passed, along with course,
     * subject and section ids.
     */
    private void saveWatchPosition(long time) {
        if (mPlayerConfig.getCourseSectionsBean() != null && mPlayerConfig.paramsInfoBean != null && mPlayerConfig.videoInfoBean != null) {
            VideoPositionUploadUtil.savePosition(this, 1, mPlayerConfig.videoInfoBean.getVideo_id(), "", time,
                    mTorlevoPlayerView.getCurrentPosition(),
                    mPlayerConfig.paramsInfoBean.getCourseId(),
                    mPlayerConfig.paramsInfoBean.getSubjectId(),
                    mPlayerConfig.getCourseSectionsBean().getUuid());
        }
    }


    /**
     * When video info exists the bit rate is switched to PolyvBitRate.ziDong before playback
     * restarts, and the position after the restart becomes the new playerLocation.
     */
    private void onRetryPlay(int errorType) {
        if (mPlayerConfig.videoInfoBean != null) {
            mTorlevoPlayerView.changeBitRate(PolyvBitRate.ziDong);
        }
        startPlayer();
        mPlayerConfig.playerLocation = mTorlevoPlayerView.getCurrentPosition();
    }

    //快退
    private void reportQuickRewind() {
        // The reported progress is position divided by duration as doubles, e.g. 30000 / 120000
        // gives 0.25; a zero duration gives NaN or Infinity rather than an exception.
        SensorsDataUtil.watchClass(mPlayerConfig.paramsInfoBean, 1, (double) mTorlevoPlayerView.getCurrentPosition() / (double) mTorlevoPlayerView.getDuration(), "快退");
    }

    //快进
    private void reportQuickForward() {
        SensorsDataUtil.watchClass(mPlayerConfig.paramsInfoBean, 1, (double) mTorlevoPlayerView.getCurrentPosition() / (double) mTorlevoPlayerView.getDuration(), "快进");
    }

    //取消网络提示框时上传观看时长
    @Override
    void cancelNetworkDialog() {
        if (mPlayerConfig.getCourseSectionsBean() != null) {
            mPresenter.uploadVideoTime();
        }
    }

    @Override
    public void controllerView(boolean isShow) {
        if (isShow) {
            mTorlevoPlayerView.getControllerView().show();
        } else {
            mTorlevoPlayerView.getControllerView().hide();
        }
    }

    @Override
    protected void controllerViewShow(int visibility) {
        toggleAskQuestionView(mPlayerConfig.supportQuestion() && visibility == View.VISIBLE);
    }

    //问答显示
    private void toggleAskQuestionView(boolean flag) {
        if (flag) {
            if (askQuestionView == null) {
                askQuestionView = new AskQuestionView(mParentCl, false, view -> null);
                askQuestionView.setAskViewListener(new AskQuestionView.AskViewListener() {
                    @Override
                    public void isShow(boolean controllerViewShow) {
                        if (controllerViewShow) {
                            if (mTorlevoPlayerView != null) {
                                askQuestionView.setSnapBitmap(mTorlevoPlayerView.screenshot());
                                mTorlevoPlayerView.pause();
                            }
                        } else {
                            continuePlay();
                        }
                    }

                    @Override
                    public void uploadAskQuestion(String desContent, String imgUres) {
                        mPlayerConfig.playerLocation = mTorlevoPlayerView.getCurrentPosition();
                        mPresenter.postFaq(desContent, imgUres);
                    }
                });
            }
            askQuestionView.setVisibility(View.VISIBLE);
        } else {
            if (askQuestionView != null) {
                askQuestionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the duration, the current position and the change since playerLocation to the
     * caller. For example, a position of 90000 with playerLocation 30000 gives
     * watch_duration_single 60000. Errors are caught so super.finish always runs.
     */
    @Override
    public void finish() {
        try {
            Intent backforResultIntent = new Intent();
            backforResultIntent.putExtra("lesson_duration", mTorlevoPlayerView.getDuration());
            backforResultIntent.putExtra("watch_duration", mTorlevoPlayerView.getCurrentPosition());

            backforResultIntent.putExtra("watch_duration_single", mTorlevoPlayerView.getCurrentPosition() - mPlayerConfig.playerLocation);
            // The percentage is added only for a positive duration, so a zero duration never puts
            // NaN or Infinity into the result.
            if (mTorlevoPlayerView.getDuration() > 0) {
                backforResultIntent.putExtra("watch_percentage", (double) mTorlevoPlayerView.getCurrentPosition() / (double) mTorlevoPlayerView.getDuration());
            }
            setResult(RESULT_OK, backforResultIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    /**
     * Stops any pending countdown before toggling playback so the countdown cannot switch sections
     * during the replay.
     */
    @Override
    public void startReplay() {
        autoPlayerTimer(false, false, null, false);
        mTorlevoPlayerView.playOrPause();
    }

    /**
     * Open section popups are closed before moving on so they do not show the old selection; the
     * previous-section path does not close them.
     */
    @Override
    public void goNextCourseSection() {
        dismissSectionPopups();
        mPresenter.goNextCourseSection();
    }

    @Override
    public void goPreviousCourseSection() {
        mPresenter.goPreviousCourseSection();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Guards run in this order: missing chapter or section, unpublished (status 0, a popup in
     * politics mode, else a toast), waiting (status 2), mold other than 1, and no video resource.
     * Only after all of them does the mobile-network check run.
     */
    @Override
    public void onFragmentSelectCourseSection(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSection) {
        if (courseSection == null) {
            return;
        }
        CourseStepBean.ChaptersBean chaptersBean = courseSection.getChaptersBean();
        CourseStepBean.ChaptersBean.SectionsBean sectionsBean = courseSection.getSectionsBean();
        if (chaptersBean == null || sectionsBean == null) {
            return;
        }
        if (mPlayerConfig.isPolitics) {
            if (courseSection.getPublish_status() == 0) {
                new NoPublishPopup(this).showPopupWindow();
                return;
            }
        } else if (courseSection.getPublish_status() == 0) {
            ToastUitl.showCustomToast(getResources().getString(R.string.no_publish));
            return;
        }
        if (2 == courseSection.getPublish_status()) {
            ToastUitl.showCustomToast(getResources().getString(R.string.wait_publish));
            return;
        }
        if (1 != courseSection.getMold()) {
            return;
        }
        // The first resource with type_id 0 replaces the default video resource; if none matches,
        // the default is kept, and null means nothing plays.
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean videoResource = courseSection.getVideoResource();
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resource : courseSection.getResources()) {
            if (resource.getType_id() == 0) {
                videoResource = resource;
                break;
            }
        }
        if (videoResource == null) {
            return;
        }
        //移动网络下需确认后再播放
        if (NetWatchdog.is4GConnected(this) && !AppConstant.is4GPlay) {
            NetworkStatusCheckStarter.show4GDialog(this, new CommonDialog.OnListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    playCourseSection(courseSection);
                }

                @Override
                public void onCancel(Dialog dialog) {
                }
            });
            return;
        }
        playCourseSection(courseSection);
    }

    /**
     * An empty or null list closes the screen. Otherwise a section is chosen, defaulting when the
     * parameters carry no section uuid, before the comment-state and video-info requests that
     * depend on that choice.
     */
    @Override
    public void onGetChaptersListSuccess(List<CourseStepBean.ChaptersBean> chapters) {
        if (chapters == null || chapters.isEmpty()) {
            ToastUitl.showCustomToast("获取章节列表失败！");
            finish();
            return;
        }
        chaptersList = chapters;

        if (mPlayerConfig.paramsInfoBean.getCourseSectionsBean() == null || TextUtils.isEmpty(mPlayerConfig.paramsInfoBean.getCourseSectionsBean().getUuid())) {//跳转新页面需要定位初始播放位置
            mPlayerConfig.loadDefaultCourseSection();
        } else {
            mPlayerConfig.loadSelectCourseSection();
        }

        mPresenter.getCommentState(mPlayerConfig.paramsInfoBean.courseId);
        mPresenter.getVideoInfo();

    }

    /**
     * New toolbars are built on every call and only the one matching the current direction is
     * shown; a direction that is neither value leaves both untouched.
     */
    @Override
    protected void refreshToolbar() {
        super.refreshToolbar();
        portToolbar = new PortToolbar(this, this);
        landToolbar = new LandToolbar(this, this);
        if (mPlayerConfig.screenDirection == ScreenDirection.LAND_SCAPE) {
            portToolbar.show(false);
            landToolbar.show(true);
        } else if (mPlayerConfig.screenDirection == ScreenDirection.PORTRAIT) {
            portToolbar.show(true);
            landToolbar.show(false);
        }
    }

    /**
     * Inflated with attachToRoot false, so mParentCl only supplies layout params and the caller
     * attaches the view.
     */
    @Override
    View getPorToolbar() {
        return LayoutInflater.from(this).inflate(R.layout.view_course_player_toolbar_port, mParentCl,false);
    }

    @Override
    View getLandToolBar() {
        return LayoutInflater.from(this).inflate(R.layout.view_course_player_toolbar_land, mParentCl,false);
    }

    /**
     * Builds the tabs once the comment permission is known. The comment tab is added only with no
     * direct_school value, an allowing response and a direction other than landscape; a null
     * response yields the playlist alone.
     */
    @Override
    public void onGetCommentState(AllowCommentBean allowCommentBean) {
        chaptersFragment = CourseChaptersSectionsFragment.newInstance(mPlayerConfig.itemStyle);
        tabFragments.add(chaptersFragment);
        if (TextUtils.isEmpty(mPlayerConfig.paramsInfoBean.getDirect_school()) && allowCommentBean != null && allowCommentBean.isAllow_comment() && mPlayerConfig.screenDirection!=ScreenDirection.LAND_SCAPE) {
            commentFragment = CommentFragment.newInstance();
            tabFragments.add(commentFragment);
        }
        // A single playlist tab needs no tab strip.
        tabsContainer.setVisibility(tabFragments.size() > 1 ? View.VISIBLE : View.GONE);
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), tabFragments);
        // Keeping every page offscreen keeps both fragments alive, so commentFragment stays valid
        // for refreshes and results.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        String[] mTitles = new String[tabFragments.size()];
        mTitles[0] = TAB_TITLE_FIRST;
        if (tabFragments.size() > 1) {
            mTitles[1] = TAB_TITLE_SECOND;
        }
        ((SlidingTabLayout) tabsContainer).setViewPager(viewPager, mTitles);

        ((SlidingTabLayout) tabsContainer).setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.setCurrentItem(0);

        // The fragment is created above, so it receives the current section and the chapters that
        // were stored before this callback.
        if (chaptersFragment != null) {
            chaptersFragment.onSelectCourseSection(mPlayerConfig.getCourseSectionsBean());
            chaptersFragment.onGetChaptersListSuccess(chaptersList);
            updateTitleText();
        }
    }

    /**
     * Requests section info, highlights the parameter section and hides exercise prompts first.
     * With video info, it stores it, copies the paper uuid and takes the server time as
     * playerLocation for onVideoReady's seek. It then rebuilds chapter and section beans from the
     * parameter ids, posts the section for saving and starts the player. Titles and wrong-question
     * buttons are refreshed even when the info is null.
     */
    @Override
    public void onGetVideoInfoSuccess(VideoInfoBean videoInfoBean) {
        mPresenter.getSectionInfo();
        onSelectCourseSection(mPlayerConfig.paramsInfoBean.getCourseSectionsBean());
        showExerciseViews(false, false);
        if (videoInfoBean != null) {
            mPlayerConfig.videoInfoBean = videoInfoBean;
            mPlayerConfig.paramsInfoBean.setPaperId(videoInfoBean.getPaper_uuid());
            mPlayerConfig.playerLocation = mPlayerConfig.videoInfoBean.getTime();

            if (mPlayerConfig.getCourseSectionsBean() != null) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = mPlayerConfig.getCourseSectionsBean();
                mPlayerConfig.videoInfoBean.setVideo_name(courseSectionsBean.getName());
                ParamsInfoBean paramsInfoBean = mPlayerConfig.paramsInfoBean;
                CourseStepBean.ChaptersBean itemBean = new CourseStepBean.ChaptersBean();
                itemBean.setUuid(paramsInfoBean.getChapterId());
                itemBean.setName(paramsInfoBean.getChapterName());
                CourseStepBean.ChaptersBean.SectionsBean sectionItemBean = new CourseStepBean.ChaptersBean.SectionsBean();
                sectionItemBean.setUuid(paramsInfoBean.getSectionId());
                sectionItemBean.setName(paramsInfoBean.getSectionName());
                courseSectionsBean.setChaptersBean(itemBean);
                courseSectionsBean.setSectionsBean(sectionItemBean);
                mRxManager.post(AppConstant.EVENT_SAVE_MESSAGE, courseSectionsBean);
            }

            startPlayer();
        }

        updatePlayerTitle();
        updateWrongQuestionView();
    }

    /**
     * Other screens are told to refresh course progress after a watch-time upload succeeds.
     */
    @Override
    public void onUploadVideoSuccess() {
        mRxManager.post(AppConstant.Event_Refresh_Course_Progress, "");
    }

    /**
     * The section-list button needs both the config flag and a non-empty list, and both toolbars
     * get the same value.
     */
    @Override
    public void onGetSectionListSuccess(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSectionList) {
        landToolbar.selectSectionList(mPlayerConfig.needSectionList && courseSectionList != null && !courseSectionList.isEmpty());
        portToolbar.selectSectionList(mPlayerConfig.needSectionList && courseSectionList != null && !courseSectionList.isEmpty());
    }

    @Override
    public void pausePlayer() {
        if (mTorlevoPlayerView != null) {
            mTorlevoPlayerView.pause();
        }
    }

    /**
     * When collection is supported this reads videoInfoBean directly, so it relies on video info
     * being loaded, as it is when onVideoReady calls it.
     */
    @Override
    public void updateCollectionView() {
        if (mPlayerConfig.supportCollection()) {
            portToolbar.selectCollection(true, mPlayerConfig.videoInfoBean.isIs_collect());
            landToolbar.selectCollection(true, mPlayerConfig.videoInfoBean.isIs_collect());
        } else {
            landToolbar.selectCollection(false, false);
            portToolbar.selectCollection(false, false);
        }
    }

    /**
     * Acts only with video info, parameters and a section; an already collected video is
     * uncollected, otherwise a collect request is built and sent.
     */
    @Override
    public void onSelectCollection() {
        if (mPlayerConfig.videoInfoBean != null && mPlayerConfig.paramsInfoBean != null && mPlayerConfig.getCourseSectionsBean() != null) {
            if (mPlayerConfig.videoInfoBean.isIs_collect()) {
                mPresenter.cancelCollect(mPlayerConfig);
            } else {
                mPresenter.postCollect(mPresenter.getCollectionRequest(mPlayerConfig));
            }
        }
    }

    /**
     * Does nothing until the presenter has a non-empty section list. The fourth argument is true
     * only with more than one supported direction and either filtered sections or selectAll. The
     * popup is non-focusable, sits at the end edge and is tracked for Back.
     */
    @Override
    public void onSelectSectionList() {
        if (mPresenter.mCourseSectionList == null || mPresenter.mCourseSectionList.size() == 0) {
            return;
        }
        final BasePopupWindow popup = new ModifySectionPopup(this, mPlayerConfig.getCourseSectionsBean(),
                mPresenter.mCourseSectionList, mPlayerConfig.paramsInfoBean.getSectionName(),
                mPlayerConfig.supportScreenDirections.length > 1 && (!mPlayerConfig.filterCourseSections.isEmpty() || mPlayerConfig.selectAll),
                mPlayerConfig.isPolitics);
        popup.getPopupWindow().setFocusable(false);
        popup.setPopupGravity(Gravity.END);
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindows.remove(popup);
            }
        });
        popupWindows.add(popup);
        popup.showPopupWindow();
    }

    /**
     * Requests the opposite of the current collected state, and only when the video has a question
     * id.
     */
    @Override
    public void onWrongQuestionOperation() {
        if (mPlayerConfig.videoInfoBean != null && !TextUtils.isEmpty(mPlayerConfig.videoInfoBean.getQuestion_id())) {
            mPresenter.reqCollectQuestion(mPlayerConfig.videoInfoBean.getQuestion_id(), !mPlayerConfig.videoInfoBean.isIs_question_collect(), mPlayerConfig.paramsInfoBean.courseId);
        }
    }

    /**
     * Both toolbars show the wrong-question button only when the config asks for it and the video
     * has a question id; the selected state mirrors is_question_collect.
     */
    @Override
    public void updateWrongQuestionView() {
        if (mPlayerConfig.needWrongQuestion && mPlayerConfig.videoInfoBean != null) {
            landToolbar.selectWrongQuestion(!TextUtils.isEmpty(mPlayerConfig.videoInfoBean.getQuestion_id()), mPlayerConfig.videoInfoBean.isIs_question_collect());
            portToolbar.selectWrongQuestion(!TextUtils.isEmpty(mPlayerConfig.videoInfoBean.getQuestion_id()), mPlayerConfig.videoInfoBean.isIs_question_collect());
        } else {
            landToolbar.selectWrongQuestion(false, false);
            portToolbar.selectWrongQuestion(false, false);
        }
    }

    /**
     * Runs when the player has the video ready: refreshes collection, marquee and ask-question
     * entry, reports the view, seeks once to the saved position, and starts progress recording.
     */
    @Override
    public void onVideoReady() {
        super.onVideoReady();
        updateCollectionView();
        mTorlevoPlayerView.setOpenMarquee(mPlayerConfig.supportMarquee());
        toggleAskQuestionView(mPlayerConfig.supportQuestion());
        ParamsInfoBean paramsInfoBean = mPlayerConfig.paramsInfoBean;
        if (paramsInfoBean != null) {
            SensorsDataUtil.watchClassVideo(paramsInfoBean, 1);
        }

        // hasSeek makes the resume seek happen once per startPlayer; startPlayer resets it.
        if (mPlayerConfig.getCourseSectionsBean() != null && !mPresenter.hasSeek) {
            int recordTime = mPlayerConfig.playerLocation;

            //取本地记录与服务端记录中较大的进度
            UploadVideoBean uploadVideoBean = StudyProgressHelper.getInstance().getUploadVideoInfo(mPlayerConfig.getCourseSectionsBean().getUuid());
            // The larger of the server position and the local record wins, e.g. a server position
            // of 40000 and a local one of 55000 resume at 55000.
            if (uploadVideoBean != null && uploadVideoBean.getVideoBody().getTime() > recordTime) {
                recordTime = (int) uploadVideoBean.getVideoBody().getTime();
            }
            // If under 5 s would remain there is no seek; a 600000 ms video with a record of
            // 597000 leaves 3000 and does not seek.
            if (mPlayerConfig.videoInfoBean.getDuration() - recordTime >= 5 * 1000) {//剩余不足5S时不seek
                mTorlevoPlayerView.seekTo(recordTime);
                mPresenter.hasSeek = true;
            }
        }
        if (mPlayerConfig.getCourseSectionsBean() != null) {
            startProgressRecording(mTorlevoPlayerView.getDuration());
        }
        // When recording already started above, this second call returns early because the timer
        // field is set.
        if (mPresenter.isNeedRecordTime) {
            startProgressRecording(mTorlevoPlayerView.getDuration());
        }
    }

    /**
     * The viewer's extra info is set to the course id and subject id joined by a comma before the
     * vid is loaded. Without video info nothing is played. hasSeek is cleared so the next
     * onVideoReady may seek again.
     */
    @Override
    protected void startPlayer() {
        super.startPlayer();
        mTorlevoPlayerView.setOpenMarquee(mPlayerConfig.supportMarquee());
        if (mPlayerConfig.videoInfoBean != null) {
            if (PolyvSDKClient.getInstance() != null) {
                PolyvSDKClient.getInstance().getViewerInfo().setViewerExtraInfo2(mPlayerConfig.paramsInfoBean.courseId + "," + mPlayerConfig.paramsInfoBean.getSubjectId());
            }
            mTorlevoPlayerView.setVid(mPlayerConfig.videoInfoBean.getVideo_id());
            mTorlevoPlayerView.start();
        }
        mPresenter.hasSeek = false;

    }

    @Override
    public void onExerciseBack() {
        onBackPressed();
    }

    /**
     * Before onGetCommentState builds the tabs the fragment is null and the selection is ignored.
     */
    @Override
    public void onSelectCourseSection(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean) {
        if (chaptersFragment != null) {
            chaptersFragment.onSelectCourseSection(courseSectionsBean);
            updateTitleText();

        }

    }

    /**
     * Stops the countdown and pauses, then opens the in-class exercise with course, resource,
     * subject, section and answer ids. The player then closes itself when landscape is the only
     * direction, or when several are allowed and the screen is currently landscape.
     */
    @Override
    public void startExercise(TextView view) {
        autoPlayerTimer(false, false, view, false);
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean sectionBean = mPlayerConfig.getCourseSectionsBean();
        pausePlayer();
        if (sectionBean != null && mPlayerConfig.videoInfoBean.getResource() != null) {
            ExamRouter.SUI_TANG_LIAN_XI.start(mContext, mPlayerConfig.paramsInfoBean.getCourseId(), mPlayerConfig.videoInfoBean.getResource().getUuid(), mPlayerConfig.paramsInfoBean.getSubjectId(), sectionBean.getUuid(), mPlayerConfig.videoInfoBean.getResource().getAnswer_id());
            if (mPlayerConfig.supportScreenDirections.length == 1 && mPlayerConfig.supportScreenDirections[0] == ScreenDirection.LAND_SCAPE) {
                onBackPressed();
            } else if (mPlayerConfig.supportScreenDirections.length > 1 && mPlayerConfig.screenDirection == ScreenDirection.LAND_SCAPE) {
                onBackPressed();
            }
        }
    }

    /**
     * Retitles a tab only when a title view exists at that position and the text is non-null.
     */
    public void updateTabText(int position, String newText) {

        if (((SlidingTabLayout) tabsContainer).getTitleView(position) != null) {
            TextView textView = ((SlidingTabLayout) tabsContainer).getTitleView(position);
            if (textView != null && newText != null) {
                textView.setText(newText);
            }
        }

    }

    /**
     * Ignored when the comment tab was not created.
     */
    @Override
    public void onRefreshComment(PlayerConfig config, String commentContent) {
        if (commentFragment != null) {
            commentFragment.refreshData(config, commentContent);
        }
    }

    /**
     * The bit-rate control is enabled only for a non-empty list, and the list is kept in the
     * config either way.
     */
    @Override
    public void updateVideoInfo(List<PolyvBitRate> torlevoBitRates) {
        mPlayerConfig.torlevoBitRates = torlevoBitRates;
        if (mTorlevoPlayerView != null) {
            mTorlevoPlayerView.updateBitRateView(torlevoBitRates != null && !torlevoBitRates.isEmpty());
        }
    }

    /**
     * This override and those below only call the listener interface's default implementations.
     */
    @Override
    public void onSrtErrReport() {
        PlayerToolbarListener.super.onSrtErrReport();
    }

    @Override
    public SrtStatus returnSrtStatus() {
        return PlayerToolbarListener.super.returnSrtStatus();
    }

    @Override
    public void onShuaTi() {
        PlayerToolbarListener.super.onShuaTi();
    }

    @Override
    public SrtStatus returnAiStudyStatus() {
        return PlayerToolbarListener.super.returnAiStudyStatus();
    }

    @Override
    public void onAIStudyErrReport() {
        PlayerToolbarListener.super.onAIStudyErrReport();
    }

    @Override
    public void onSwitchRoute() {
        PlayerToolbarListener.super.onSwitchRoute();
    }

    @Override
    public void onSwitchCleanMode() {
        PlayerToolbarListener.super.onSwitchCleanMode();
    }

    /**
     * Stops both timers first so neither fires afterwards, then saves the final position and
     * uploads watch time when a section is playing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelProgressRecording();
        autoPlayerTimer(false, false, null, false);
        saveWatchPosition(mTorlevoPlayerView.getCurrentPosition());
        if (mPlayerConfig.getCourseSectionsBean() != null) {
            mPresenter.uploadVideoTime();
        }
        TorlevoUtils.muteFlotWindow(false);

    }

    /**
     * PLAY_MODE is reported with the pause label and PAUSE_MODE with the start label, both with
     * the same position-over-duration progress.
     */
    @Override
    public void onSensorPauseOrPlay(AppConstant.TorlevoPlayMode playMode) {
        if (playMode == AppConstant.TorlevoPlayMode.PLAY_MODE) {
            SensorsDataUtil.watchClass(mPlayerConfig.paramsInfoBean, 1, (double) mTorlevoPlayerView.getCurrentPosition() / (double) mTorlevoPlayerView.getDuration(), "暂停");

        } else if (playMode == AppConstant.TorlevoPlayMode.PAUSE_MODE) {
            SensorsDataUtil.watchClass(mPlayerConfig.paramsInfoBean, 1, (double) mTorlevoPlayerView.getCurrentPosition() / (double) mTorlevoPlayerView.getDuration(), "开始");

        }
    }

    @Override
    public void onSensorSpeed(String speedName) {
        // The speed name is appended to the label, so each speed is reported as its own action.
        SensorsDataUtil.watchClass(mPlayerConfig.paramsInfoBean, 1, (double) mTorlevoPlayerView.getCurrentPosition() / (double) mTorlevoPlayerView.getDuration(), "倍速" + speedName);

    }

    @Override
    public void onSensorBackground() {
        SensorsDataUtil.watchClass(mPlayerConfig.paramsInfoBean, 1, (double) mTorlevoPlayerView.getCurrentPosition() / (double) mTorlevoPlayerView.getDuration(), "后台播放");
    }

    /**
     * Gesture events from the bus are reported with the same labels as the 15-second buttons.
     */
    private void reportGestureForward(Object arg) {
        SensorsDataUtil.watchClass(mPlayerConfig.paramsInfoBean, 1, (double) mTorlevoPlayerView.getCurrentPosition() / (double) mTorlevoPlayerView.getDuration(), "快进");
    }

    private void reportGestureRewind(Object arg) {
        SensorsDataUtil.watchClass(mPlayerConfig.paramsInfoBean, 1, (double) mTorlevoPlayerView.getCurrentPosition() / (double) mTorlevoPlayerView.getDuration(), "快退");
    }


    /**
     * Counts every item in the chapter to section to item maps; a null map stops the count with
     * the exception caught. More than 100 items shows a toast and returns false without launching.
     * For example, chapters holding 3 and 2 items give 5, which enables previous and next and
     * allows both directions; exactly 1 item forces selectAll and landscape only.
     */
    public static boolean start(Activity context, String courseId, String subjectId, HashMap<String, HashMap<String, HashSet<String>>> filterCourseSections, boolean selectAll) {
        ParamsInfoBean bean = new ParamsInfoBean();
        bean.setCourseId(courseId);
        bean.setSubjectId(subjectId);
        //计算所需复习题数
        int totalNum = 0;
        try {
            Set<String> sets = filterCourseSections.keySet();
            for (String chapterKey : sets) {
                for (String sectionKey : filterCourseSections.get(chapterKey).keySet()) {
                    for (String item : filterCourseSections.get(chapterKey).get(sectionKey)) {
                        totalNum++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (totalNum > 100) {
            ToastUitl.showCustomToast("一次复习100个题目，别贪心哦~");
            return false;
        }
        PlayerConfig.Builder builder = new PlayerConfig.Builder();
        builder.setParamsInfoBean(bean)
                .setNeedWrongQuestion(true)
                .setPolitics(true)
                .setCollection(true)
                .setSelectAll(totalNum == 1 || selectAll)
                .setNeedPreviousNext(totalNum > 1)
                .setNeedSectionList(true)
                .setSupportPLScreen(totalNum > 1 ? new ScreenDirection[]{ScreenDirection.PORTRAIT, ScreenDirection.LAND_SCAPE} : new ScreenDirection[]{ScreenDirection.LAND_SCAPE})
                .setItemStyle(1)
                .setFilterCourseSections(filterCourseSections);

        start(context, builder.build());
        return true;

    }

    /**
     * Launches without a result; the whole config travels in the extraPlayerConfig extra.
     */
    public static void start(Activity context, PlayerConfig playerConfig) {
        Intent intent = new Intent(context, CoursePlayerActivity.class);
        intent.putExtra("extraPlayerConfig", playerConfig);
        context.startActivity(intent);
    }

    /**
     * Same launch with a request code, so the caller receives the durations that finish puts in
     * the result.
     */
    public static void startForResult(Activity context, PlayerConfig playerConfig, int requestCode) {
        Intent intent = new Intent(context, CoursePlayerActivity.class);
        intent.putExtra("extraPlayerConfig", playerConfig);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Identical to startForResult.
     */
    public static void startForResultAudition(Activity context, PlayerConfig playerConfig, int requestCode) {
        Intent intent = new Intent(context, CoursePlayerActivity.class);
        intent.putExtra("extraPlayerConfig", playerConfig);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Only successful results for the comment request code are forwarded to the comment fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CommentFragment.TO_COMMENT_REQUEST_CODE) {
            commentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Remembers whether the video was playing, pauses, and opens the comment popup; playback
     * resumes on dismiss only if it was playing before.
     */
    @Override
    public void onAddComment() {
        final boolean isPlaying = mTorlevoPlayerView != null && mTorlevoPlayerView.isPlaying();
        if (mTorlevoPlayerView != null) {
            mTorlevoPlayerView.pause();
        }
        new CommentPopup(this) {
            @Override
            protected void fetchTagList(ICallBack1<List<String>> callback1) {
                // Tag type 1 is requested; the list reaches the popup through callback1 on
                // success.
                mRxManager.add(Api.getService(ApiService.class).getCommentTagList(1)
                        .map(BaseBean::getData).compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<List<String>>(null) {
                            @Override
                            protected void _onError(int code, String message) {
                                showErrorTip(message);
                            }

                            @Override
                            protected void _onNext(List<String> list) {
                                callback1.todo(list);
                            }
                        }));
            }

            @Override
            protected void submit(float rating, String tag, String comment) {
                //提交评论
                String sessionId = "";
                try {
                    sessionId = mPlayerConfig.paramsInfoBean.getCourseSectionsBean().getUuid();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The rating is cast to int, so 4.5 is sent as 4.
                mRxManager.add(Api.getService(ApiService.class)
                        .postCommentVideo(new CommentBody.Video((int) rating, comment, mPlayerConfig.paramsInfoBean.courseId, mPlayerConfig.paramsInfoBean.subjectId, sessionId, "", ""))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseBean>(mPresenter) {
                            @Override
                            protected void _onNext(BaseBean baseBean) {
                                dismiss();
                                showShortToast("提交成功");
                            }

                            @Override
                            protected void _onError(int code, String message) {
                                showErrorTip(message);
                            }
                        }));
            }

            @Override
            public void onDismiss() {
                if (isPlaying && mTorlevoPlayerView != null) {//dismiss后继续播放
                    mTorlevoPlayerView.start();
                }
                super.onDismiss();
            }
        }.showPopupWindow();
    }

    @Override
    public void onBack() {
        if (mTorlevoPlayerView!=null) {
            mTorlevoPlayerView.pause();
        }

    }

    /**
     * The thank-you popup appears only the first time a question is posted for this course id, or
     * for an empty id when no parameters exist. Later posts show a toast and resume. The flag is
     * stored after either branch.
     */
    @Override
    public void returnPostFaq() {
        askQuestionView.returnPostFaq();
        String courseId = mPlayerConfig.paramsInfoBean != null ? mPlayerConfig.paramsInfoBean.getCourseId() : "";
        if (!SPUtils.getInstance().getBoolean(courseId)) {
            QuizOkPopup quizOkPopup = new QuizOkPopup(this, this::onQuizOkDismissed);
            quizOkPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupWindows.remove(quizOkPopup);
                }
            });
            popupWindows.add(quizOkPopup);
            quizOkPopup.showPopupWindow();
        } else {
            continuePlay();
            ToastUitl.showCustomToast(getResources().getString(R.string.has_submit_question) + "。"
                    + getResources().getString(R.string.u_can_see));
        }
        SPUtils.getInstance().put(courseId, true);
    }
}
