/*
 * Plays a course video full screen in landscape from one of three sources: a server video id
 * carried in a VideoInfoBean, a plain URL, or a downloaded file (a video played by vid or a
 * playback played by path). When the launch parameters hold a course section, the activity first
 * fetches the section list, then the video info for the chosen section, and only then loads the
 * source. Completion shows an exercise/next panel with a four-second auto-advance. The play
 * position is saved every ten seconds and after each seek, either through VideoPositionUploadUtil
 * for course videos or into the download records for local tasks, and it is uploaded on exit or on
 * completion. Failed local uploads are queued in shared preferences under "SPKEY_OFFLINE_PROGRESS"
 * and dropped after a later success, while Rx events from the popups drive speed, section
 * switching and network changes.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnSeekCompleteListener2;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.NextVideoInfo;
import com.alvevex.ytvip.bean.OfflineCourseProgressBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.ProgressExtraBean;
import com.alvevex.ytvip.bean.SpeedBean;
import com.alvevex.ytvip.bean.UploadVideoParentBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.bean.body.FaqPostBody;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.database.UploadVideoBean;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.event.VideoEvent;
import com.alvevex.ytvip.ui.course.contract.CourseSectionListContract;
import com.alvevex.ytvip.ui.course.model.CourseSectionListModel;
import com.alvevex.ytvip.ui.course.presenter.CourseSectionPresenter;
import com.alvevex.ytvip.utils.CourseUtils;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.FileUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.TorlevoUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.utils.VideoPositionUploadUtil;
import com.alvevex.ytvip.utils.download.DownloadContext;
import com.alvevex.ytvip.widget.QuizView;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.ModifyBitRatePopup;
import com.alvevex.ytvip.widget.dialog.ModifyPlayBackgroundPopup;
import com.alvevex.ytvip.widget.dialog.ModifySectionPopup;
import com.alvevex.ytvip.widget.dialog.ModifySpeedPopup;
import com.alvevex.ytvip.widget.dialog.QuizOkPopup;
import com.alvevex.ytvip.widget.newplayer.ScreenDirection;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerLightView;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerPlayErrorView;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerVolumeView;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlyerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class PlayTorlevoVideoLandscapeActivity extends BaseAppActivity<CourseSectionPresenter, CourseSectionListModel>
        implements CourseSectionListContract.View {

    @BindView(R.id.polvyview)
    TorlevoPlyerView mTorlevoVideoView;

    @BindView(R.id.iv_guide)
    ImageView mIvGuide;//视频引导

    @BindView(R.id.quiz_view)
    QuizView mQuizView;

    @BindView(R.id.video_root)
    ViewGroup mRootTorlevoView;

    @BindView(R.id.ll_has_exercise)
    ViewGroup mExerciseRootView;
    @BindView(R.id.ll_tip)
    ViewGroup mTipView;

    @BindView(R.id.tv_next)
    TextView mTvNext;

    @BindView(R.id.tv_auto_play)
    TextView mTvAutoPlay;

    @BindView(R.id.tv_start_exercise)
    TextView mTvStartExercise;


    /**
     * Null until it comes from the intent or from onGetVideoInfoSuccess; when present,
     * loadVideoSource plays by its id and the bitrate menu is enabled.
     */
    private VideoInfoBean videoInfo;
    private boolean isLocalFile;
    private boolean isAudition;//试听视频

    /**
     * Frame captured when the quiz opens; when it is non-null, submitQuizQuestion attaches
     * snapshotPath as the question image.
     */
    private Bitmap screenshot;
    private String snapshotPath;
    /**
     * Rebuilt by createNetTipDialog each time the Wi-Fi-to-mobile event fires, so the field always
     * points at the most recent dialog.
     */
    private CommonDialog.Builder netTipDialog;
    private String videoUrl;
    private String title;
    private String localVid;
    private ParamsInfoBean paramsInfo;
    private CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSection;
    /**
     * Download record passed in the intent; when it is non-null the activity counts as a download
     * task, and its task tag is the key for all later database and DownloadManager lookups.
     */
    private FileEntity fileEntity;
    private DownloadContext downloadContext = new DownloadContext();
    /**
     * Filled by onGetSectionListSuccess and read by goNextCourseSection and the section popup; it
     * is cleared and refilled in place rather than replaced.
     */
    private List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> sectionList = new ArrayList<>();
    /**
     * True only when paramsInfo carries a course section; it routes saving and uploading through
     * VideoPositionUploadUtil instead of the download records.
     */
    private boolean hasCourseSection = false;//课程视频
    /**
     * Set when a fileEntity is passed and also as a side effect of getProgressExtra finding a
     * DownloadManager record, so it is true only when fileEntity is non-null.
     */
    private boolean isDownloadTask = false;//下载任务
    private CountDownTimer saveProgressTimer;
    private CountDownTimer autoPlayTimer;//4秒自动播放
    private String cover;
    /**
     * Resume point and last read position of the player; initData fills it from download records,
     * loadVideoSource from the server's saved time, and getCurrentPlayPosition refreshes it.
     */
    private int playPosition = 0;
    /**
     * Changed only when a fileEntity is present; it picks vid-based or path-based local playback
     * and the resume record to read.
     */
    private AppConstant.LocalVideoType localVideoType = AppConstant.LocalVideoType.PLAY_BACK;


    /**
     * Nulling the field makes repeated calls harmless, so the click handler and onDestroy can both
     * call it.
     */
    private void cancelAutoPlayTimer() {
        if (autoPlayTimer != null) {
            autoPlayTimer.cancel();
            autoPlayTimer = null;
        }
    }

    private void cancelProgressTimer() {
        if (saveProgressTimer != null) {
            saveProgressTimer.cancel();
            saveProgressTimer = null;
        }
    }

    /**
     * Re-reads the stored record by task tag, so values reflect what was last written to the
     * download database rather than the copy that came in the intent; returns null when no file
     * was passed.
     */
    private FileEntity queryFileEntity() {
        if (fileEntity == null) {
            return null;
        }
        return downloadContext.getFileEntity(fileEntity.getTaskTag());
    }

    /**
     * Linear scan over all download records; if several share the tag, the last one wins.
     * fileEntity must be non-null here, since its task tag is read on every pass.
     */
    private Progress findTaskProgress(List<Progress> progresses) {
        Progress progress = null;
        for (Progress p : progresses) {
            if (fileEntity.getTaskTag().equals(p.tag)) {
                progress = p;
            }
        }
        return progress;
    }

    /**
     * Besides returning the record's extra3 payload, this marks the activity as a download task
     * whenever a matching DownloadManager record exists; null means no record or no extra.
     */
    private ProgressExtraBean getProgressExtra() {
        List<Progress> progresses = DownloadManager.getInstance().getAll();
        Progress progress = findTaskProgress(progresses);
        ProgressExtraBean progressExtraBean = null;
        if (progress != null) {
            isDownloadTask = true;
            progressExtraBean = (ProgressExtraBean) progress.extra3;
        }
        return progressExtraBean;
    }

    private void continuePlay() {
        if (mTorlevoVideoView != null) {
            mTorlevoVideoView.start();
        }
    }

    /**
     * Does nothing unless both the section uuid and the video id are set; the result arrives
     * asynchronously in onGetVideoInfoSuccess, which then loads the source. paramsInfo is expected
     * to be non-null here because courseSection only comes from it or from the fetched list.
     */
    private void requestVideoInfo() {
        if (courseSection == null) {
            return;
        }
        if (!TextUtils.isEmpty(courseSection.getUuid()) && !TextUtils.isEmpty(courseSection.getVideo_id()))
            mPresenter.getVideoInfo(
                    courseSection.getUuid(),
                    courseSection.getVideo_id(),
                    paramsInfo.getSubjectId(),
                    paramsInfo.getStageId(),
                    paramsInfo.getChapterId(),
                    paramsInfo.getSectionId(),
                    courseSection.getMold() + "",
                    paramsInfo.getCourseId(),
                    paramsInfo.getDirect_school()
            );
    }

    /**
     * Also caches the value in playPosition, so calling it before a bitrate change records the
     * point playback was at.
     */
    private int getCurrentPlayPosition() {
        playPosition = mTorlevoVideoView.getCurrentPosition();
        return playPosition;
    }

    /**
     * Question-type sections are titled by their order index, e.g. order_idx 3 gives "第3题"; other
     * sections use their name. With no section the title is left as is.
     */
    private void updateTitleFromSection() {
        if (courseSection != null) {
            title = courseSection.isIs_politics_ques_class() ?
                    "第" + courseSection.getOrder_idx() + "题" :
                    courseSection.getName();
        }
    }

    /**
     * Builds the favourite request from paramsInfo, courseSection and videoInfo; onCollectClick
     * checks all three for null before calling this. A missing cover or school is sent as an empty
     * string, and the result returns in onCollectSuccess.
     */
    private void collectCurrentVideo() {
        CollectBody collectBody = new CollectBody();
        collectBody.course = paramsInfo.getCourseId();
        collectBody.chapter = paramsInfo.getChapterId();
        collectBody.section = paramsInfo.getSectionId();
        collectBody.course_section = courseSection.getUuid();
        collectBody.chapter_name = paramsInfo.getChapterName();
        collectBody.section_name = paramsInfo.getSectionName();

        collectBody.course_section_name = courseSection.getName();
        collectBody.cover = TextUtils.isEmpty(videoInfo.getVideo_image()) ? "" : videoInfo.getVideo_image();
        collectBody.video_id = videoInfo.getVideo_id();
        collectBody.video_type = 0;
        collectBody.video_time = videoInfo.getDuration();
        collectBody.subject = paramsInfo.getSubjectId();
        collectBody.source_mold = 1;
        collectBody.order_idx = courseSection.getOrder_idx();
        collectBody.school = paramsInfo.getDirect_school() != null ? paramsInfo.getDirect_school() : "";
        mPresenter.postCollect(collectBody);
    }

    private void goNextCourseSection() {
        // The panel is hidden even when there turns out to be no next video.
        mExerciseRootView.setVisibility(View.GONE);
        if (videoInfo == null || videoInfo.getNext_video_info() == null
                || TextUtils.isEmpty(videoInfo.getNext_video_info().getVideo_id()))
            return;
        NextVideoInfo.NextVideoInfoBean nextVideoInfo = videoInfo.getNext_video_info();
        // Same-section case: advance within the loaded list. If the current section is last,
        // nothing happens; if it is not in the list, indexOf gives -1, and -1 < size - 1 selects
        // item 0.
        if (nextVideoInfo.isIs_same_section()) {
            int index = sectionList.indexOf(courseSection);
            if (index < sectionList.size() - 1) {
                courseSection = sectionList.get(index + 1);
                requestVideoInfo();
            }
        } else {
            // Other-section case: point paramsInfo at the next chapter and section and fetch that
            // section list; onGetSectionListSuccess then keeps the current section only if the new
            // list contains it, otherwise it takes the first item.
            if (!TextUtils.isEmpty(nextVideoInfo.getSection())) {
                paramsInfo.setChapterId(nextVideoInfo.getChapter());
                paramsInfo.setChapterName(nextVideoInfo.getChapter_name());
                paramsInfo.setSectionId(nextVideoInfo.getSection());
                paramsInfo.setSectionName(nextVideoInfo.getSection_name());
                mPresenter.getSectionList(paramsInfo.getCourseId(), paramsInfo.getSubjectId(),
                        paramsInfo.getSectionId(), paramsInfo.getDirect_school());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_torlevo_video_landscape_layout;
    }

    /**
     * The floating window is muted here and restored at the end of onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //关闭悬浮窗
        TorlevoUtils.muteFlotWindow(true);
        // requestWindowFeature must be called before any content is added, so the window setup
        // runs ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);    //隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Fixed file name, so each quiz snapshot overwrites the previous one.
        snapshotPath = FileUtil.getCachePath(this) + File.separator + "snapShot.png";
    }

    /**
     * When background play is switched on, the player is deliberately not told the activity
     * stopped, so playback continues.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mTorlevoVideoView != null) {
            if (!AppConstant.isPlayBackground) {
                mTorlevoVideoView.onActivityStop();
            }
        }
    }

    /**
     * URL-only launch: no videoInfo or paramsInfo, so the source is set with setVideoPath and no
     * position is saved or uploaded.
     */
    public static void goPlayTorlevoVideoLandscapeActivity(Activity context, String videoUrl, String title) {
        Intent intent = new Intent(context, PlayTorlevoVideoLandscapeActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * The extra bookName makes onCompletion send the question-video completion tracking event.
     */
    public static void goPlayTorlevoVideoLandscapeForEnActivity(Activity context, String videoUrl, String title, String bookName) {
        Intent intent = new Intent(context, PlayTorlevoVideoLandscapeActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("title", title);
        intent.putExtra("bookName", bookName);
        context.startActivity(intent);
    }

    /**
     * 本地缓存视频
     */
    public static void goPlayTorlevoVideoLandscapeActivity(Activity context,
                                                         String localVid,
                                                         String title,
                                                         boolean isLocalFile,
                                                         FileEntity fileEntity) {
        // The record travels as a Serializable extra under "fileEntityTask" and is read back in
        // initData, which derives the resume position from it.
        Intent intent = new Intent(context, PlayTorlevoVideoLandscapeActivity.class);
        intent.putExtra("localVid", localVid);
        intent.putExtra("title", title);
        intent.putExtra("isLocalFile", isLocalFile);
        intent.putExtra("fileEntityTask", fileEntity);
        context.startActivity(intent);

    }

    /**
     * 视频
     */
    public static void goPlayTorlevoVideoLandscapeActivity(Activity context,
                                                         VideoInfoBean videoInfoBean) {
        // Without paramsInfo there is no course section, so the video plays by id with no periodic
        // position saving.
        Intent intent = new Intent(context, PlayTorlevoVideoLandscapeActivity.class);
        intent.putExtra("videoInfoBean", videoInfoBean);
        context.startActivity(intent);
    }

    /**
     * When paramsInfoBean holds a course section, this videoInfo is used only for the paper id,
     * and the video info is fetched again after the section list arrives.
     */
    public static void start(Activity context, VideoInfoBean videoInfoBean, ParamsInfoBean paramsInfoBean) {
        Intent intent = new Intent(context, PlayTorlevoVideoLandscapeActivity.class);
        intent.putExtra("videoInfoBean", videoInfoBean);
        intent.putExtra("paramsInfoBean", paramsInfoBean);
        context.startActivity(intent);
    }

    /**
     * 试听视频
     */
    public static void goPlayTorlevoVideoLandscapeActivity(Activity context,
                                                         VideoInfoBean videoInfoBean, boolean isAudition) {
        // Trial viewing: initData hides the favourite control, and onPrepared skips updating it.
        Intent intent = new Intent(context, PlayTorlevoVideoLandscapeActivity.class);
        intent.putExtra("videoInfoBean", videoInfoBean);
        intent.putExtra("isAudition", isAudition);
        context.startActivity(intent);
    }

    /**
     * True only when the server returned next-video info with a non-empty video id.
     */
    private boolean hasNextVideo() {
        return videoInfo != null
                && videoInfo.getNext_video_info() != null
                && !TextUtils.isEmpty(videoInfo.getNext_video_info().getVideo_id());
    }

    private void startAutoPlayCountdown() {
        // Runs 4000 ms with 1000 ms ticks; the label counts down and onFinish advances to the next
        // section, unless a click cancels the timer first.
        autoPlayTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntil) {
                if (mTorlevoVideoView == null) {
                    return;
                }
                // Integer division truncates, e.g. 2980 ms gives 2; a remainder under 1000 gives
                // 0, which is skipped so the label never shows "0s".
                int second = (int) (millisUntil / 1000);
                if (second != 0) {
                    mTvAutoPlay.setText(second + "s后自动播放");
                }
            }

            @Override
            public void onFinish() {
                goNextCourseSection();
            }
        }.start();
    }


    /**
     * Reads every launch extra, then works out the resume position for downloaded files: from the
     * database record for videos and from the DownloadManager extra for playbacks. With a course
     * section it only requests the section list and returns; the source is loaded later through
     * onGetSectionListSuccess, requestVideoInfo and onGetVideoInfoSuccess. Otherwise it loads the
     * source directly.
     */
    private void initData() {
        videoInfo = (VideoInfoBean) getIntent().getSerializableExtra("videoInfoBean");
        paramsInfo = (ParamsInfoBean) getIntent().getSerializableExtra("paramsInfoBean");
        videoUrl = getIntent().getStringExtra("videoUrl");
        title = getIntent().getStringExtra("title");
        isLocalFile = getIntent().getBooleanExtra("isLocalFile", false);
        isAudition = getIntent().getBooleanExtra("isAudition", false);
        fileEntity = (FileEntity) getIntent().getSerializableExtra("fileEntityTask");
        localVid = getIntent().getStringExtra("localVid");
        if (fileEntity != null) {
            isDownloadTask = true;
            if (AppConstant.FileType.VIDEO == fileEntity.getFileType()) {
                localVideoType = AppConstant.LocalVideoType.VIDEO;
                // This local variable shadows the field and holds the freshly queried database
                // record, so the resume time is the last saved one.
                FileEntity fileEntity = queryFileEntity();
                if (fileEntity != null) {
                    playPosition = (int) fileEntity.getCurrentPlayTime();
                }
            } else if (AppConstant.FileType.PLAYBACK == this.fileEntity.getFileType()) {
                localVideoType = AppConstant.LocalVideoType.PLAY_BACK;
                ProgressExtraBean progressExtraBean = getProgressExtra();
                if (progressExtraBean != null) {
                    playPosition = (int) progressExtraBean.getCurrentTime();
                }
            }
        }
        if (paramsInfo != null) {
            courseSection = paramsInfo.getCourseSectionsBean();
            if (videoInfo != null)
                paramsInfo.setPaperId(videoInfo.getPaper_uuid());
            if (courseSection != null) {
                hasCourseSection = true;
                mPresenter.getSectionList(paramsInfo.getCourseId(), paramsInfo.getSubjectId(),
                        paramsInfo.getSectionId(), paramsInfo.getDirect_school());
                return;
            }
        }
        if (isAudition) {
            mTorlevoVideoView.updateCollectShow(false);
            mTorlevoVideoView.updateCollectIcon(false);
        }
        loadVideoSource();
    }

    /**
     * Cancelling saves the position (course videos only) and closes the player; confirming resumes
     * playback and accepts mobile data for this session of the dialog.
     */
    private void createNetTipDialog() {
        netTipDialog = new CommonDialog.Builder(this)
                .setMessage(getResources().getString(R.string.net_4g_tip))
                .setConfirm(getResources().getString(R.string.continue_play))
                .setCancel(getResources().getString(R.string.cancel_play))
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                        if (hasCourseSection) {
                            uploadVideoPosition(false);
                        }
                        finish();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (mTorlevoVideoView != null) {
                            mTorlevoVideoView.start();
                        }
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Called from initView, so every listener is in place before registerRxEvents and initData run
     * and before any source is set; initData is started from the end of this method.
     */
    private void setupPlayerListeners() {
        mTorlevoVideoView.changeToLandscape();
        mTorlevoVideoView.setAspectRatio(0);
        //播放器初始化
        mTorlevoVideoView.setOutPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                // The guide overlay keeps appearing until it is tapped, which stores the flag in
                // onViewClicked.
                if (!SPUtils.getInstance().getBoolean(AppConstant.VIDEO_GUIDE_TIP)) {
                    mIvGuide.setVisibility(View.VISIBLE);
                }
                if (videoInfo != null && !isAudition) {
                    // The favourite button is shown only for videos that are not trial watches,
                    // and its icon mirrors the server's is_collect flag.
                    mTorlevoVideoView.updateCollectShow(!videoInfo.isTryWatch());
                    mTorlevoVideoView.updateCollectIcon(videoInfo.isIs_collect());
                }
                if (paramsInfo != null) {
                    mTorlevoVideoView.setOpenMarquee(true);
                    mTorlevoVideoView.updateQuizShow(paramsInfo.isQuiz());
                    SensorsDataUtil.watchClassVideo(paramsInfo, 1);
                } else if (isLocalFile && localVideoType == AppConstant.LocalVideoType.VIDEO) {
                    try {
                        JSONObject jsonObject = new JSONObject(fileEntity.getExtra());
                        mTorlevoVideoView.updateQuizShow(jsonObject.optBoolean(AppConstant.IS_QUIZ));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                updateTitleFromSection();
                mTorlevoVideoView.updateTitle(title);
                // Re-applies the speed shown in the controller to the new source, e.g. "1.5x"
                // becomes 1.5f; text that cannot be parsed resets only the label to "1.0x".
                try {
                    String numS = mTorlevoVideoView.getSpeedTxt().replace("x", "");
                    float speed = Float.parseFloat(numS);
                    mTorlevoVideoView.setSpeed(speed);
                } catch (Exception e) {
                    mTorlevoVideoView.setSpeedTxt("1.0x");
                    e.printStackTrace();
                }
                // Local files always seek once, even to 0. Server videos seek only for a non-zero
                // position and when at least 5000 remain, e.g. duration 600000 and time 597000
                // leave 3000, so playback starts from the beginning.
                if (isLocalFile && !hasSeeked) {
                    mTorlevoVideoView.seekTo(playPosition);
                    hasSeeked = true;
                } else if (videoInfo != null && playPosition != 0 && !hasSeeked) {
                    if ((videoInfo.getDuration() - videoInfo.getTime()) >= 5000) {
                        mTorlevoVideoView.seekTo(playPosition);
                        hasSeeked = true;
                    }
                }
                // Both flags can be true; startProgressSaveTimer cancels any running timer first,
                // so the second call just restarts it.
                if (hasCourseSection) {
                    startProgressSaveTimer(mTorlevoVideoView.getDuration());
                }
                if (isDownloadTask) {
                    startProgressSaveTimer(mTorlevoVideoView.getDuration());
                }
            }
        });
        // Saves by the course-section path or the download path before closing; plain URL playback
        // saves nothing.
        mTorlevoVideoView.setOnBackClickListener(new TorlevoPlayerMediaController.OnBackClickListener() {
            @Override
            public void onClick() {
                VideoEvent videoEvent = new VideoEvent();
                videoEvent.setLocation(String.valueOf(getCurrentPlayPosition()));
                if (hasCourseSection) {
                    uploadVideoPosition(false);
                } else if (isDownloadTask) {
                    uploadLocalVideoTime(false);
                }
                finish();
            }
        });

        mTorlevoVideoView.setOnPlayStateClickListener(new TorlevoPlayerMediaController.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick(AppConstant.TorlevoPlayMode torlevoPlayMode) {
                // The tracking label depends on the mode passed in: PLAY_MODE is reported as "暂停"
                // and PAUSE_MODE as "开始". Progress is position over duration, e.g. 30000 / 120000
                // = 0.25.
                if (torlevoPlayMode == AppConstant.TorlevoPlayMode.PLAY_MODE) {
                    SensorsDataUtil.watchClass(paramsInfo, 1, (double) mTorlevoVideoView.getCurrentPosition() / mTorlevoVideoView.getDuration(), "暂停");
                } else if (torlevoPlayMode == AppConstant.TorlevoPlayMode.PAUSE_MODE) {
                    SensorsDataUtil.watchClass(paramsInfo, 1, (double) mTorlevoVideoView.getCurrentPosition() / mTorlevoVideoView.getDuration(), "开始");
                }
            }
        });


        mTorlevoVideoView.setOnPlayBgClickListener(new TorlevoPlayerMediaController.OnPlayBgClickListener() {
            @Override
            public void onPlayBgClick() {
                BasePopupWindow popup = new ModifyPlayBackgroundPopup(PlayTorlevoVideoLandscapeActivity.this);
                popup.setPopupGravity(Gravity.RIGHT)
                        .showPopupWindow();
                SensorsDataUtil.watchClass(paramsInfo, 1, (double) mTorlevoVideoView.getCurrentPosition() / mTorlevoVideoView.getDuration(), "后台播放");
            }
        });

        // The current speed is formatted as in "1.0x" for the popup; the chosen value comes back
        // through the Event_Popup_Speed subscription.
        mTorlevoVideoView.setOnSpeedSelectClickListener(new TorlevoPlayerMediaController.OnSpeedSelectClickListener() {
            @Override
            public void onSpeedSelectClick() {
                String speed = mTorlevoVideoView.getSpeed() + "x";
                AppConstant.isLoadOtherLayout = true;
                ModifySpeedPopup.PLAY_MODE = ScreenDirection.LAND_SCAPE;
                BasePopupWindow popup = new ModifySpeedPopup(PlayTorlevoVideoLandscapeActivity.this, new SpeedBean(speed, 1f),
                        DensityUtil.dpToPx(PlayTorlevoVideoLandscapeActivity.this, 120f),
                        ViewGroup.LayoutParams.MATCH_PARENT);
                popup.setPopupGravity(Gravity.RIGHT)
                        .showPopupWindow();
                SensorsDataUtil.watchClass(paramsInfo, 1, (double) mTorlevoVideoView.getCurrentPosition() / mTorlevoVideoView.getDuration(), "倍速" + speed);
            }
        });

        // Created here but attached only by loadVideoSource, and only when playing a server video
        // by id.
        bitRateClickListener = new TorlevoPlayerMediaController.OnBitRateClickListener() {

            @Override
            public void onBitRateClick(final PolyvBitRate torlevoBitRate) {
                // The popup is built once and reused; later clicks only update its selected rate.
                // A selection records the current position and then switches the player's bitrate.
                if (bitRatePopup == null) {
                    AppConstant.isLoadOtherLayout = true;
                    bitRatePopup = new ModifyBitRatePopup(PlayTorlevoVideoLandscapeActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, torlevoBitRate, new ICallBack1<PolyvBitRate>() {
                        @Override
                        public void todo(PolyvBitRate torlevoBitRate) {
                            getCurrentPlayPosition();
                            mTorlevoVideoView.changeBitRate(torlevoBitRate);
                        }
                    });
                    bitRatePopup.setPopupGravity(Gravity.RIGHT);
                } else {
                    bitRatePopup.setBitRate(torlevoBitRate);
                }
                bitRatePopup.showPopupWindow();
            }
        };

        mTorlevoVideoView.setOnQuizClickListener(new TorlevoPlayerMediaController.OnQuizClickListener() {

            @Override
            public void onQuizClick() {
                // The frame is written to snapshotPath before the quiz view shows, so a submitted
                // question can reference the file; playback pauses while the view is open.
                screenshot = mTorlevoVideoView.screenshot();
                mQuizView.bitmapToFile(screenshot, snapshotPath);
                mQuizView.setVisibility(View.VISIBLE);
                mQuizView.startSnap(screenshot);
                if (mTorlevoVideoView != null) {
                    mTorlevoVideoView.pause();
                }
            }
        });
        mQuizView.closeView(view -> onQuizCloseClick(view));
        mQuizView.startQuiz(view -> submitQuizQuestion(view));

        // Completion handling depends on the launch mode: course sections record a full watch and
        // offer the exercise or next video, download tasks upload their time as complete, and
        // other modes only hide the panel.
        mTorlevoVideoView.setITorlevoOnCompletionListener2(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                /*神策埋点*/
                if (!TextUtils.isEmpty(getIntent().getStringExtra("bookName"))) {
                    SensorsDataUtil.FinishQuestionVideoForEn(getIntent().getStringExtra("bookName"), videoUrl, "");
                }

                if (hasCourseSection) {
                    // Current and maximum position are both saved as the full duration, so the
                    // section counts as fully watched before the completed upload.
                    VideoPositionUploadUtil.savePosition(PlayTorlevoVideoLandscapeActivity.this,
                            1, videoInfo.getVideo_id(), "",
                            mTorlevoVideoView.getDuration(), mTorlevoVideoView.getDuration(),
                            paramsInfo.getCourseId(), paramsInfo.getSubjectId(), courseSection.getUuid());
                    mExerciseRootView.setVisibility(View.VISIBLE);
                    // The exercise tip shows only when the video has a paper uuid.
                    mTipView.setVisibility(!TextUtils.isEmpty(videoInfo.getPaper_uuid()) ? View.VISIBLE : View.GONE);
                    uploadVideoPosition(true);
                    if (hasNextVideo()) {
                        mTvNext.setVisibility(View.VISIBLE);
                        // The button text depends on whether the next video is in the same
                        // chapter; the four-second countdown then advances automatically.
                        mTvNext.setText(mContext.getString(videoInfo.getNext_video_info().isIs_same_chapter()
                                ? R.string.continue_study_next_section
                                : R.string.continue_study_next_chapter));
                        mTvAutoPlay.setVisibility(View.VISIBLE);
                        startAutoPlayCountdown();
                    } else {
                        mTvNext.setVisibility(View.GONE);
                        mTvAutoPlay.setVisibility(View.GONE);
                        cancelAutoPlayTimer();
                    }
                } else if (isDownloadTask) {
                    uploadLocalVideoTime(true);
                } else {
                    mExerciseRootView.setVisibility(View.GONE);
                }
            }
        });

        mTorlevoVideoView.setITorlevoOnSeekCompleteListener2(new IPolyvOnSeekCompleteListener2() {
            @Override
            public void onSeekComplete() {
                // Only saves while playing and at a non-zero position, so a seek while paused or
                // back to 0 is not recorded.
                if (mTorlevoVideoView != null && mTorlevoVideoView.isPlaying()) {
                    if (getCurrentPlayPosition() != 0) {
                        if (hasCourseSection) {
                            VideoPositionUploadUtil.savePosition(PlayTorlevoVideoLandscapeActivity.this,
                                    1, videoInfo.getVideo_id(), "",
                                    getCurrentPlayPosition(), getCurrentPlayPosition(),
                                    paramsInfo.getCourseId(), paramsInfo.getSubjectId(),
                                    courseSection.getUuid());
                        } else if (isDownloadTask) {
                            saveLocalPlayPosition();
                        }
                    }
                }
            }
        });

        mTorlevoVideoView.setOnSectionClickListener(new TorlevoPlayerMediaController.OnSectionClickListener() {
            @Override
            public void onSectionClick() {
                // Without a loaded section list the popup is not offered; a pick comes back
                // through the Event_Popup_Section subscription.
                if (!hasSectionList()) {
                    return;
                }
                BasePopupWindow popup = new ModifySectionPopup(
                        PlayTorlevoVideoLandscapeActivity.this,
                        courseSection, sectionList,
                        paramsInfo.getSectionName(),
                        false,
                        paramsInfo.getCourseSectionsBean().isIs_politics_ques_class());
                popup.setPopupGravity(Gravity.RIGHT)
                        .showPopupWindow();
            }
        });

        mTorlevoVideoView.setRetryPlayListener(new TorlevoPlayerPlayErrorView.IRetryPlayListener() {

            @Override
            public void onRetry(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
                // Server videos are forced back to automatic bitrate before the source is
                // reloaded; loadVideoSource also resets the resume seek.
                if (videoInfo != null) {
                    mTorlevoVideoView.changeBitRate(PolyvBitRate.ziDong);
                }
                loadVideoSource();

                getCurrentPlayPosition();
            }
        });

        mTorlevoVideoView.setOnQuick15ClickListener(new TorlevoPlayerMediaController.OnQuick15ClickListener() {
            @Override
            public void onQuick15Click() {
                SensorsDataUtil.watchClass(paramsInfo, 1, (double) mTorlevoVideoView.getCurrentPosition() / mTorlevoVideoView.getDuration(), "快进");
            }
        });
        mTorlevoVideoView.setOnSlow15ClickListener(new TorlevoPlayerMediaController.OnSlow15ClickListener() {
            @Override
            public void onSlow15Click() {
                SensorsDataUtil.watchClass(paramsInfo, 1, (double) mTorlevoVideoView.getCurrentPosition() / mTorlevoVideoView.getDuration(), "快退");
            }
        });
        mTorlevoVideoView.setOnScreenLockClickListener(new TorlevoPlayerMediaController.OnLockScreenListener() {
            @Override
            public void OnLockScreen(boolean isLockScreen) {
            }
        });
        mTorlevoVideoView.setOnBrightnessChangeListener(new TorlevoPlayerLightView.OnBrightnessChangeListener() {
            @Override
            public void OnBrightnessChange(String progress) {
            }
        });

        mTorlevoVideoView.setOnSoundChangeListener(new TorlevoPlayerVolumeView.OnSoundChangeListener() {
            @Override
            public void OnSoundChange(String progress) {
            }
        });


        mTorlevoVideoView.setOnCollectClickListener(new TorlevoPlayerMediaController.OnCollectClickListener() {
            @Override
            public void onCollectClick() {
                // Favouriting needs course context, so URL, local and plain video-info launches
                // ignore the button.
                if (videoInfo == null || paramsInfo == null || courseSection == null) {
                    return;
                }
                // The presenter's result handlers flip is_collect, so this branch decides only
                // which request to send.
                if (videoInfo.isIs_collect()) {
                    mPresenter.cancelCollect(paramsInfo.getCourseId(), paramsInfo.getChapterId(), paramsInfo.getSectionId(),
                            courseSection.getUuid(), paramsInfo.subjectId, paramsInfo.getDirect_school(), "");
                } else {
                    collectCurrentVideo();
                }
            }
        });
        registerRxEvents();
        initData();
    }

    private void startProgressSaveTimer(long duration) {
        // Any running timer is cancelled first so at most one timer runs, and sources shorter than
        // 10000 get none.
        cancelProgressTimer();
        if (duration < 10 * 1000) {
            return;
        }
        // Ticks every 10000 over the source duration, e.g. 95000 gives about nine saves. The timer
        // starts only for course sections or download tasks, so the local branch always has a
        // fileEntity.
        saveProgressTimer = new CountDownTimer(duration, 10 * 1000) {
            @Override
            public void onTick(long millisUntil) {
                if (mTorlevoVideoView == null) {
                    return;
                }
                if (mTorlevoVideoView.isPlaying()) {
                    if (getCurrentPlayPosition() != 0) {
                        if (hasCourseSection) {
                            VideoPositionUploadUtil.savePosition(PlayTorlevoVideoLandscapeActivity.this,
                                    1, videoInfo.getVideo_id(), "",
                                    getCurrentPlayPosition(), getCurrentPlayPosition(),
                                    paramsInfo.getCourseId(), paramsInfo.getSubjectId(), courseSection.getUuid());
                        } else {
                            saveLocalPlayPosition();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }


    /**
     * Both the section button state and the section popup use this check.
     */
    private boolean hasSectionList() {
        return sectionList != null && sectionList.size() != 0;
    }


    /**
     * Reset by loadVideoSource and set once the resume seek is issued, limiting each loaded source
     * to one automatic seek.
     */
    private boolean hasSeeked = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (mTorlevoVideoView != null) {
            // Mirrors onStop: with background play on, the player was never paused, so it is not
            // resumed here either.
            if (!AppConstant.isPlayBackground) {
                mTorlevoVideoView.onActivityResume();
            }
        }
    }

    /**
     * Source priority is videoInfo, then videoUrl, then local file. For server videos the saved
     * time becomes the resume position, and title and cover come from the info.
     */
    private void loadVideoSource() {
        if (videoInfo != null) {
            playPosition = videoInfo.getTime();
            cover = videoInfo.getCover();
            title = videoInfo.getVideo_name();
            mTorlevoVideoView.setVid(videoInfo.getVideo_id());
        } else if (!TextUtils.isEmpty(videoUrl)) {
            mTorlevoVideoView.setVideoPath(videoUrl);
        } else if (isLocalFile) {
            if (localVideoType == AppConstant.LocalVideoType.VIDEO) {
                // Downloaded videos play by vid with the second argument true, while playbacks
                // play from their file path.
                mTorlevoVideoView.setVid(localVid, true);
            } else if (localVideoType == AppConstant.LocalVideoType.PLAY_BACK) {
                mTorlevoVideoView.setVideoPath(localVid);
            }
            mTorlevoVideoView.setOpenMarquee(true);
        }
        hasSeeked = false;
        // The bitrate menu exists only for server videos; other sources get a null listener.
        mTorlevoVideoView.setOnBitRateClickListenerEnable(videoInfo != null ? bitRateClickListener : null);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Transparent status bar without fitting system windows, so the player can draw under it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true).fitsSystemWindows(false).init();
        mTvStartExercise.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvStartExercise.getPaint().setAntiAlias(true);
        createNetTipDialog();
        // The exercise panel consumes every touch so that taps on it never reach the player
        // gestures underneath.
        mExerciseRootView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        setupPlayerListeners();
    }


    @SuppressLint("CheckResult")
    private void registerRxEvents() {
        mRxManager.on(AppConstant.Event_Popup_Speed, new Action1<Object>() {

            @Override
            public void call(Object o) {
                SpeedBean speedBean = (SpeedBean) o;
                mTorlevoVideoView.setSpeed(speedBean.getSpeed());
                mTorlevoVideoView.setSpeedTxt(speedBean.getTxt());
            }
        });

        // A section picked in the popup becomes current. The saved position is uploaded on the
        // completed path, then the new section's video info is requested, which reloads the
        // source.
        mRxManager.on(AppConstant.Event_Popup_Section, new Action1<Object>() {
            @Override
            public void call(Object o) {
                courseSection = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) o;
                paramsInfo.setCourseSectionsBean(courseSection);
                uploadVideoPosition(true);
                requestVideoInfo();
            }
        });

        // Back on Wi-Fi, any open mobile-data prompt is closed and playback resumes.
        mRxManager.on(AppConstant.Event_4GToWifi, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (netTipDialog != null && netTipDialog.isShowing()) {
                    netTipDialog.dismiss();
                }
                mTorlevoVideoView.start();
            }
        });

        mRxManager.on(AppConstant.Event_WifiTo4G, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // No prompt for local files, when mobile playback is already allowed (a toast is
                // shown instead), or while a prompt is open. netTipDialog is non-null here because
                // initView creates it.
                if (isLocalFile || AppConstant.is4GPlay || netTipDialog.isShowing()) {
                    if (AppConstant.is4GPlay) {
                        showShortToast(getResources().getString(R.string.net_4g_tip));
                    }
                    return;
                }
                mTorlevoVideoView.pause();
                // A fresh dialog is built before showing, and never while the activity is
                // finishing.
                if (!isFinishing()) {
                    createNetTipDialog();
                    netTipDialog.show();
                }
            }
        });

        mRxManager.on(AppConstant.EVENT_GESTURE_LEFT, new Action1<Object>() {
            @Override
            public void call(Object o) {
                SensorsDataUtil.watchClass(paramsInfo, 1, (double) mTorlevoVideoView.getCurrentPosition() / mTorlevoVideoView.getDuration(), "快退");
            }
        });

        mRxManager.on(AppConstant.EVENT_GESTURE_RIGHT, new Action1<Object>() {
            @Override
            public void call(Object o) {
                SensorsDataUtil.watchClass(paramsInfo, 1, (double) mTorlevoVideoView.getCurrentPosition() / mTorlevoVideoView.getDuration(), "快进");
            }
        });
    }

    /**
     * Replaces the list contents, updates the section button, then re-selects the current section
     * by equality, using the list's own instance. With no match the first item is taken, and an
     * empty list keeps the current section; either way the video info is then requested.
     */
    @Override
    public void onGetSectionListSuccess(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> data) {
        sectionList.clear();
        sectionList.addAll(data);
        if (mTorlevoVideoView != null) {
            mTorlevoVideoView.updateSectionView(hasSectionList());
        }
        if(data.contains(courseSection)) {
            courseSection = data.get(data.indexOf(courseSection));
        } else if (!CollectionUtils.isNullOrEmpty(data)) {
            courseSection = data.get(0);
        }
        requestVideoInfo();
    }

    @Override
    public void onGetVideoInfoSuccess(VideoInfoBean data) {
        // Hidden first so a previous completion panel does not stay over the new video; a null
        // response leaves the current video playing.
        mExerciseRootView.setVisibility(View.GONE);
        if (data == null) {
            return;
        }
        videoInfo = data;
        paramsInfo.setPaperId(videoInfo.getPaper_uuid());
        if(courseSection != null) {
            // The display name comes from the section rather than the server video name, and the
            // section gets chapter and section beans built from paramsInfo before it is posted for
            // saving.
            videoInfo.setVideo_name(courseSection.getName());
            CourseStepBean.ChaptersBean courseChapter = new CourseStepBean.ChaptersBean();
            courseChapter.setUuid(paramsInfo.getChapterId());
            courseChapter.setName(paramsInfo.getChapterName());
            CourseStepBean.ChaptersBean.SectionsBean sectionsBean = new CourseStepBean.ChaptersBean.SectionsBean();
            sectionsBean.setUuid(paramsInfo.getSectionId());
            sectionsBean.setName(paramsInfo.getSectionName());
            courseSection.setChaptersBean(courseChapter);
            courseSection.setSectionsBean(sectionsBean);
            mRxManager.post(AppConstant.EVENT_SAVE_MESSAGE,courseSection);
        }
        loadVideoSource();
    }

    @Override
    public void onCollectSuccess(BaseBean data) {
        // The stored flag is toggled and the icon is set explicitly to the collected state.
        videoInfo.setIs_collect(!videoInfo.isIs_collect());
        mTorlevoVideoView.updateCollectIcon(true);
        ToastUitl.showCustomToast("收藏成功，请前往个人中心查看");
    }

    @Override
    public void onCancelCollectSuccess(BaseBean data) {
        videoInfo.setIs_collect(!videoInfo.isIs_collect());
        mTorlevoVideoView.updateCollectIcon(false);
    }


    /**
     * Created lazily on the first bitrate click and reused after that.
     */
    private ModifyBitRatePopup bitRatePopup;


    private TorlevoPlayerMediaController.OnBitRateClickListener bitRateClickListener;

    /**
     * Any successful upload triggers a course progress refresh. For download tasks, the first
     * pending offline entry matching course, subject and course-section id is removed, and the
     * list is written back only when something was removed.
     */
    @Override
    public void onUploadVideoSuccess(BaseBean baseResponse) {
        mRxManager.post(AppConstant.Event_Refresh_Course_Progress, "");
        if (this.fileEntity == null) {
            return;
        }
        FileEntity fileEntity = downloadContext.getFileEntity(this.fileEntity.getTaskTag());
        List<OfflineCourseProgressBean> offlines = SPUtils.getList(this, "SPKEY_OFFLINE_PROGRESS", new TypeToken<List<OfflineCourseProgressBean>>() {
        }.getType());
        if (offlines != null) {
            boolean remove = false;
            for (int i = 0; i < offlines.size(); i++) {
                OfflineCourseProgressBean item = offlines.get(i);
                // After a successful upload, the pending entry with the same course, subject and
                // course-section id is removed.
                if (item.getCourseId().equals(fileEntity.getCourseId())
                        && item.getSubjectId().equals(fileEntity.getSubjectId())
                        && item.getCourseSectionId().equals(fileEntity.getCourseSectionId())) {
                    offlines.remove(i);
                    remove = true;
                    break;
                }
            }
            if (remove) {
                SPUtils.putList(this, "SPKEY_OFFLINE_PROGRESS", offlines);
            }
        }
    }

    /**
     * Queues the download task's progress for a later retry. An entry with the same course,
     * subject and course-section id is replaced rather than duplicated; otherwise the entry is
     * appended, and a new list is created when none is stored.
     */
    @Override
    public void onUploadVideoFail() {
        if (this.fileEntity == null) {
            return;
        }
        FileEntity fileEntity = downloadContext.getFileEntity(this.fileEntity.getTaskTag());

        if (fileEntity == null) {
            return;
        }
        String courseSectionId = fileEntity.getCourseSectionId();
        VideoBody videoPositionBody = new VideoBody();
        // Values come from the stored record or DownloadManager extra, so they are the last
        // positions saved, not the live player position.
        fillVideoBody(videoPositionBody, fileEntity);
        OfflineCourseProgressBean progressBean = new OfflineCourseProgressBean();
        progressBean.setCourseId(fileEntity.getCourseId());
        progressBean.setSubjectId(fileEntity.getSubjectId());
        progressBean.setCourseSectionId(courseSectionId);
        progressBean.setVideoBody(videoPositionBody);
        List<OfflineCourseProgressBean> offlines = SPUtils.getList(this, "SPKEY_OFFLINE_PROGRESS", new TypeToken<List<OfflineCourseProgressBean>>() {
        }.getType());
        if (offlines != null) {
            boolean found = false;
            for (int i = 0; i < offlines.size(); i++) {
                OfflineCourseProgressBean offline = offlines.get(i);
                if (offline.getCourseId().equals(progressBean.getCourseId())
                        && offline.getSubjectId().equals(progressBean.getSubjectId())
                        && offline.getCourseSectionId().equals(progressBean.getCourseSectionId())) {
                    offlines.set(i, progressBean);
                    found = true;
                    break;
                }
            }
            if (!found) {
                offlines.add(progressBean);
            }
        } else {
            offlines = new ArrayList<>();
            offlines.add(progressBean);
        }
        SPUtils.putList(this, "SPKEY_OFFLINE_PROGRESS", offlines);

    }

    @OnClick({R.id.iv_back, R.id.tv_restart_exercise, R.id.tv_start_exercise, R.id.tv_next, R.id.iv_guide})
    public void onViewClicked(View view) {
        // Rapid repeat taps are ignored.
        if (ValidateUtil.isFastDoubleClick())
            return;
        // Both timers stop before any action, so even a guide tap ends periodic saving and any
        // pending auto-advance.
        cancelAutoPlayTimer();
        cancelProgressTimer();
        switch (view.getId()) {
            case R.id.iv_back: {
                if (hasCourseSection) {
                    uploadVideoPosition(false);
                }
                finish();
                break;
            }
            case R.id.iv_guide: {
                mIvGuide.setVisibility(View.GONE);
                SPUtils.getInstance().put(AppConstant.VIDEO_GUIDE_TIP, true);
                break;
            }
            case R.id.tv_next: {
                goNextCourseSection();
                break;
            }
            // Replays after completion by hiding the panel and toggling the player.
            case R.id.tv_restart_exercise: {
                mExerciseRootView.setVisibility(View.GONE);
                mTorlevoVideoView.playOrPause();
                break;
            }
            case R.id.tv_start_exercise:
                // paramsInfo, including the paper id set earlier, is posted for the exercise
                // screen before this activity closes.
                mRxManager.post(AppConstant.EVENT_GO_EXERCISE, paramsInfo);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Viewing statistics are posted before teardown. With a zero duration the ratio is NaN or
        // infinite, which JSONObject.put rejects with JSONException; the exception is caught and
        // the partly filled object is still posted.
        JSONObject props = new JSONObject();
        try {
            props.put("lesson_duration", mTorlevoVideoView.getDuration());
            props.put("watch_duration", mTorlevoVideoView.getCurrentPosition());
            props.put("watch_percentage", ((double) mTorlevoVideoView.getCurrentPosition()) / mTorlevoVideoView.getDuration());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRxManager.post(AppConstant.EVENT_FINISH_TRY_LISTENER_STATICS, props);
        if (netTipDialog != null && netTipDialog.isShowing()) {
            netTipDialog.dismiss();
            netTipDialog = null;
        }
        cancelProgressTimer();
        cancelAutoPlayTimer();
        isAudition =false;
        // The player is destroyed and keep-screen-on cleared before super.onDestroy; the floating
        // window is restored last.
        mTorlevoVideoView.destroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
        //恢复悬浮窗
        TorlevoUtils.muteFlotWindow(false);
    }

    @Override
    public void returnPostFaqAddition() {

    }


    @Override
    public void returnPostFaq() {
        // Runs after a question posts successfully: the quiz view is emptied and hidden.
        mQuizView.clearContent();
        mQuizView.setVisibility(View.GONE);
        String courseId = "";
        if (paramsInfo != null) {
            courseId = paramsInfo.getCourseId();
        } else if (isLocalFile && localVideoType == AppConstant.LocalVideoType.VIDEO) {
            courseId = fileEntity.getCourseId();
        }
        // The first question for a course shows a popup that resumes playback when dismissed;
        // later ones show a toast and resume immediately. The course id is then stored as asked.
        if (!SPUtils.getInstance().getBoolean(courseId)) {
            new QuizOkPopup(PlayTorlevoVideoLandscapeActivity.this, new ICallBack1() {

                @Override
                public void todo(Object o) {
                    ((QuizOkPopup) o).dismiss();
                    continuePlay();
                }
            }).showPopupWindow();
        } else {
            continuePlay();
            ToastUitl.showCustomToast(getResources().getString(R.string.has_submit_question) + "。" + getResources().getString(R.string.u_can_see));

        }
        SPUtils.getInstance().put(courseId, true);
    }

    /**
     * 答题关闭
     */
    @SensorsDataInstrumented
    private void onQuizCloseClick(@Nullable View view) {
        // Resumes the playback that was paused when the quiz opened; the click is reported to
        // tracking afterwards.
        mQuizView.setVisibility(View.GONE);
        if (mTorlevoVideoView != null) {
            mTorlevoVideoView.start();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Throttled and requires non-empty text, and every exit reports the click to tracking. Context
     * comes from paramsInfo or from the downloaded file's extra JSON; if that JSON cannot be
     * parsed, the question is still posted without course fields. The result arrives in
     * returnPostFaq.
     */
    @SensorsDataInstrumented
    private void submitQuizQuestion(@Nullable View view) {
        if (ValidateUtil.isFastSend()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (TextUtils.isEmpty(mQuizView.getContent())) {
            ToastUitl.showCustomToast(mContext.getResources().getString(R.string.no_less_ten));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        FaqPostBody faqPostBody = new FaqPostBody();
        faqPostBody.source = "视频页";
        faqPostBody.content = mQuizView.getContent();
        if (screenshot != null) {
            faqPostBody.images = Collections.singletonList(snapshotPath);
        }
        // The current playback position is sent as the question's video node.
        faqPostBody.video_node = String.valueOf(getCurrentPlayPosition());
        if (paramsInfo != null) {
            faqPostBody.mycourse_id = paramsInfo.getCourseId();
            faqPostBody.chapter_path = Arrays.asList(
                    new FaqPostBody.ContentHolder(paramsInfo.getChapterId(), paramsInfo.getChapterName()),
                    new FaqPostBody.ContentHolder(paramsInfo.getSectionId(), paramsInfo.getSectionName()),
                    new FaqPostBody.ContentHolder(courseSection.getUuid(), courseSection.getName()));
            faqPostBody.subject = paramsInfo.getSubjectId();
            faqPostBody.video_url = videoInfo.getVideo_id();
        } else if (isLocalFile && localVideoType == AppConstant.LocalVideoType.VIDEO) {
            try {
                JSONObject jsonObject = new JSONObject(fileEntity.getExtra());
                faqPostBody.mycourse_id = fileEntity.getCourseId();
                faqPostBody.chapter_path = Arrays.asList(
                        new FaqPostBody.ContentHolder(jsonObject.optString(AppConstant.CHAPTER_UUID), jsonObject.optString(AppConstant.CHAPTER_NAME)),
                        new FaqPostBody.ContentHolder(jsonObject.optString(AppConstant.SECTION_UUID), jsonObject.optString(AppConstant.SECTION_NAME)),
                        new FaqPostBody.ContentHolder(jsonObject.optString(AppConstant.COURSE_SECTION_UUID), jsonObject.optString(AppConstant.COURSE_SECTION_NAME)));
                faqPostBody.subject = fileEntity.getSubjectId();
                faqPostBody.video_url = localVid;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mPresenter.postFaq(faqPostBody);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBackPressed() {
        // Same save choice as the player's back button before the default back handling closes the
        // activity.
        if (hasCourseSection) {
            uploadVideoPosition(false);
        } else if (isDownloadTask) {
            uploadLocalVideoTime(false);
        }
        super.onBackPressed();
    }

    /**
     * For downloaded videos, the current time and a maximum that only grows are written to the
     * database record, e.g. max 120000 with current 90000 stays 120000. For playbacks the same
     * values go into the DownloadManager record's extra, which is created when missing. With no
     * record, nothing is saved.
     */
    private void saveLocalPlayPosition() {
        if (AppConstant.FileType.VIDEO == fileEntity.getFileType()) {
            FileEntity fileEntity = queryFileEntity();
            if (fileEntity == null) {
                return;
            }
            fileEntity.setCurrentPlayTime(getCurrentPlayPosition());
            if (fileEntity.getMaxPlayTime() < getCurrentPlayPosition()) {
                fileEntity.setMaxPlayTime(getCurrentPlayPosition());
            }
            downloadContext.updateFileEntity(fileEntity);
        } else if (AppConstant.FileType.PLAYBACK == fileEntity.getFileType()) {
            List<Progress> progresses = DownloadManager.getInstance().getAll();
            Progress progress = findTaskProgress(progresses);
            if (progress != null) {
                ProgressExtraBean progressExtraBean = (ProgressExtraBean) progress.extra3;
                if (progressExtraBean == null) {
                    progressExtraBean = new ProgressExtraBean();
                }
                progressExtraBean.setCurrentTime(getCurrentPlayPosition());
                if (progressExtraBean.getMaxTime() < getCurrentPlayPosition()) {
                    progressExtraBean.setMaxTime(getCurrentPlayPosition());
                }
                progress.extra3 = progressExtraBean;
                DownloadManager.getInstance().update(progress);
            }

        }
    }

    /**
     * Videos are sent with mold 1, their URL as source and an empty classroom; any other type is
     * sent with mold 5, its classroom as both source and classroom, and times from DownloadManager
     * that default to 0.
     */
    private void fillVideoBody(VideoBody videoBody, FileEntity fileEntity) {
        if (AppConstant.FileType.VIDEO == fileEntity.getFileType()) {
            videoBody.mold = 1;
            videoBody.time = fileEntity.getCurrentPlayTime();
            videoBody.max_time = fileEntity.getMaxPlayTime();
            videoBody.source_id = fileEntity.getUrl();
            videoBody.classroom = "";
        } else {
            ProgressExtraBean progressExtraBean = getProgressExtra();
            videoBody.mold = 5;
            videoBody.time = progressExtraBean == null ? 0 : progressExtraBean.getCurrentTime();
            videoBody.max_time = progressExtraBean == null ? 0 : progressExtraBean.getMaxTime();
            videoBody.source_id = fileEntity.getClassRoom();
            videoBody.classroom = fileEntity.getClassRoom();
        }
    }

    /**
     * Without network the progress is queued offline through onUploadVideoFail. Online, a
     * completed watch or a course that is2.5-series uploads directly; otherwise the bean is posted
     * as an event for another component to handle.
     */
    private void uploadLocalVideoTime(boolean isComplete) {
        if (fileEntity == null) {
            return;
        }
        FileEntity fileEntity = downloadContext.getFileEntity(this.fileEntity.getTaskTag());
        if (fileEntity == null) {
            return;
        }
        UploadVideoParentBean uploadVideoParentBean = new UploadVideoParentBean();
        uploadVideoParentBean.setType(fileEntity.getFileType());
        uploadVideoParentBean.setFileEntity(fileEntity);
        String courseSectionId = fileEntity.getCourseSectionId();
        VideoBody videoPositionBody = new VideoBody();
        fillVideoBody(videoPositionBody, fileEntity);
        UploadVideoBean uploadVideoBean = new UploadVideoBean();
        uploadVideoBean.setCourseId(fileEntity.getCourseId());
        uploadVideoBean.setSubjectId(fileEntity.getSubjectId());
        uploadVideoBean.setVideoBody(videoPositionBody);
        uploadVideoBean.setCourseSectionId(courseSectionId);
        uploadVideoParentBean.setUploadVideoBean(uploadVideoBean);
        if (!((AppApplication) getApplication()).isNetWorkEnable()) {
            onUploadVideoFail();
        } else {
            if (isComplete || CourseUtils.INSTANCE.is25Course(fileEntity.getCourseId())) {//2.5系列课程直接上传
                mPresenter.uploadVideoTime(fileEntity.getCourseId(), fileEntity.getSubjectId(), courseSectionId, videoPositionBody, "");
            } else {
                mRxManager.post(AppConstant.Event_Refresh_Video_time, uploadVideoParentBean);
            }
        }
    }


    /**
     * Runs 500 ms later on the calling thread's looper, reading whatever VideoPositionUploadUtil
     * last stored; with nothing stored it does nothing. Completed uploads go straight to the
     * presenter and then clear the stored info for that section, while others are posted as an
     * event.
     */
    private void uploadVideoPosition(boolean isComplete) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UploadVideoBean body = VideoPositionUploadUtil.getVideoBody(PlayTorlevoVideoLandscapeActivity.this);
                if (null == body) {
                    return;
                }
                UploadVideoParentBean parentBean = new UploadVideoParentBean();
                parentBean.setType(AppConstant.FileType.VIDEO);
                parentBean.setUploadVideoBean(body);
                if (isComplete) {
                    mPresenter.uploadVideoTime(body.getCourseId(), body.getSubjectId(), body.getCourseSectionId(), body.getVideoBody(), "");
                    VideoPositionUploadUtil.clearVideoInfo(body.getCourseSectionId());
                } else {
                    mRxManager.post(AppConstant.Event_Refresh_Video_time, parentBean);
                }
            }
        }, 500);
    }
}
