/*
 * Shows the downloaded files of one course in a list that can be filtered by type, and opens,
 * plays or deletes them. initView reads the FileClassBean passed under extra "a" and wires up the
 * filter bar, the list adapter and a shared audio-player view model whose LiveData show and hide a
 * floating player. Tapping a file sends it to the landscape video player, the floating audio
 * player or the file viewer, chosen by its type and path extension. Manage mode shows the
 * adapter's checkboxes and the bottom action bar, and checked items are deleted only after a
 * confirmation dialog. Video-progress events from mRxManager are passed to the presenter, and a
 * successful upload posts a course-progress refresh event.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.alvevex.common.commonwidget.SwipeItemLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.UploadVideoParentBean;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.database.UploadVideoBean;
import com.alvevex.ytvip.bean.entity.FileClassBean;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.activity.PlayTorlevoVideoLandscapeActivity;
import com.alvevex.ytvip.ui.course.contract.DownloadDetailContract;
import com.alvevex.ytvip.ui.course.model.DownloadDetailModel;
import com.alvevex.ytvip.ui.course.presenter.DownloadDetailPresenter;
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel;
import com.alvevex.ytvip.ui.mine.adapter.DownloadDetailRcvAdapter;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.utils.VideoPositionUploadUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.files.FileUtils;

import java.util.List;

public class DownloadDetailActivity extends BaseAppActivity<DownloadDetailPresenter, DownloadDetailModel>
        implements DownloadDetailContract.View {

    @BindView(R.id.toolbar)
    NormalTitleBar mToolbar;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.cb_check_all)
    CheckBox mCbCheckAll;
    @BindView(R.id.cons_bottom_content_action)
    ConstraintLayout mConsBottomContentAction;
    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    @BindView(R.id.rb_video)
    RadioButton mRbVideo;
    @BindView(R.id.rb_playback)
    RadioButton mRbPlayback;
    @BindView(R.id.rb_handouts)
    RadioButton mRbHandouts;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.fm_temp)
    FrameLayout mFmTemp;
    private FileClassBean fileClass;
    private CommonDialog.Builder deleteDialog;
    private DownloadDetailRcvAdapter adapter;
    private AppConstant.FileType filterType;
    @BindView(R.id.rb_note_and_question)
    RadioButton rb_note_and_question;

    /**
     * 是否有已经选中的文件项
     */
    private boolean hasCheckedItems = false;
    private AudioPlayerFloatViewModel audioPlayerViewModel;
    private MediaProg mediaProg;

    /**
     * Puts the bean under key "a", which initView reads back with getSerializableExtra, so both
     * places must use the same key.
     */
    public static void startAction(Context context, FileClassBean allSubjecetBean) {
        Intent intent = new Intent(context, DownloadDetailActivity.class);
        intent.putExtra("a", allSubjecetBean);
        context.startActivity(intent);
    }

    /**
     * Any float already registered under this class-name tag is dismissed before a new one is
     * built with that same tag, because the isClose observer looks the view up by that tag. The
     * bottom gravity with a -16dp y offset sets where the float is placed.
     */
    private void showFloatPlayer(String path) {
        EasyFloat.dismiss(DownloadDetailActivity.class.getName(), true);
        EasyFloat.with(this)
                .setTag(DownloadDetailActivity.class.getName())
                .setSidePattern(SidePattern.RESULT_LEFT)
                .setGravity(Gravity.BOTTOM, 0, SizeUtils.dp2px(-16))
                .setLayout(R.layout.float_view).show();
    }

    @Override
    public PageName initPageName() {
        return PageName.DOWNLOAD_DETAIL;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, which mPresenter.uploadVideoTime later
        // relies on.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_download_detail;
    }

    @Override
    public void initView() {
        // Requires an intent built like startAction's; without the extra, fileClass is null and
        // the next line fails.
        fileClass = (FileClassBean) getIntent().getSerializableExtra("a");
        mToolbar.mTvTitle.setText(fileClass.getCourseName());
        // The count is the size of the whole list, not the filtered view: five entries of mixed
        // types show 5 whatever filter is checked.
        mTvNumber.setText(String.format("已下载%d项", fileClass.getEntityList().size()));
        //根据首个文件的类型决定是否显示筛选栏
        AppConstant.FileType autoCheckRadioGroupType = CollectionUtils.isNotEmpty(fileClass.getEntityList()) ? fileClass.getEntityList().get(0).getFileType() : null;

        // Only the first entry's type decides: if it is PAPER, PAPER_STAGE or SUBJ_MATERIAL the
        // bar is hidden, even when later entries have other types. An empty list gives null, which
        // keeps the bar visible.
        if (autoCheckRadioGroupType == AppConstant.FileType.PAPER ||
                autoCheckRadioGroupType == AppConstant.FileType.PAPER_STAGE ||
                autoCheckRadioGroupType == AppConstant.FileType.SUBJ_MATERIAL
        ) {
            mRadioGroup.setVisibility(View.GONE);
        } else {
            mRadioGroup.setVisibility(View.VISIBLE);
        }
        mToolbar.mTvRight.setOnClickListener(view -> {
            // Manage state has no field of its own; it is read back from the bottom bar's
            // visibility, so setManageMode must be the only thing that changes that visibility.
            boolean manage = mConsBottomContentAction.getVisibility() == View.VISIBLE;
            setManageMode(!manage);
        });
        // The mRbAll button, or any id not matched below, maps to a null filterType, and null is
        // what reaches adapter.setData. Because mRadioGroup.check(mRbAll) runs after the adapter
        // is created, this listener never sees a null adapter.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            //点击过滤自动将管理模式切换回去
            setManageMode(false);
            if (checkedId == mRbVideo.getId()) {
                filterType = AppConstant.FileType.VIDEO;
            } else if (checkedId == mRbPlayback.getId()) {
                filterType = AppConstant.FileType.PLAYBACK;
            } else if (checkedId == mRbHandouts.getId()) {
                filterType = AppConstant.FileType.HANDOUTS;
            } else if (checkedId == rb_note_and_question.getId()) {
                filterType = AppConstant.FileType.NOTE;
            } else {
                filterType = null;
            }
            adapter.setData(filterType);
        });

        // The view model is scoped to whatever ActivityUtils reports as the top activity, cast to
        // AppCompatActivity, so its LiveData is shared with that activity rather than kept private
        // to this one.
        audioPlayerViewModel = new ViewModelProvider((AppCompatActivity) ActivityUtils.getTopActivity()).get(AudioPlayerFloatViewModel.class);

        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        // Any scroll-state change, idle included, closes the audio player, but only when isClose
        // currently holds FALSE; null and TRUE are left untouched.
        mRcvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (Boolean.FALSE.equals(audioPlayerViewModel.isClose().getValue())) {
                    audioPlayerViewModel.isClose().postValue(true);
                }
            }
        });
        mRcvContent.setAdapter(adapter = new DownloadDetailRcvAdapter(this, new DownloadDetailRcvAdapter.ICallBack() {
            @Override
            public void todo(FileEntity fileEntity) {
                if (adapter != null) {
                    // A missing progress record leaves nothing to open. A record with no path
                    // leaves the suffix empty.
                    mediaProg = adapter.getProg(fileEntity);
                    if (mediaProg == null) {
                        return;
                    }
                    // Document-like types are routed by path extension below; every other type,
                    // such as VIDEO or PLAYBACK, goes straight to the landscape player in the else
                    // branch.
                    if (fileEntity.getFileType() == AppConstant.FileType.HANDOUTS ||
                            fileEntity.getFileType() == AppConstant.FileType.NOTE ||
                            fileEntity.getFileType() == AppConstant.FileType.PAPER ||
                            fileEntity.getFileType() == AppConstant.FileType.PAPER_STAGE ||
                            fileEntity.getFileType() == AppConstant.FileType.SUBJ_MATERIAL
                    ) {
                        String suffix = "";
                        if (mediaProg != null && !TextUtils.isEmpty(mediaProg.filePath)) {
                            // The suffix is the text after the last dot, so "/d/a.pdf" gives
                            // "pdf". With no dot, lastIndexOf returns -1 and the whole path is
                            // kept. The "mp4" comparison is case-sensitive, so "a.MP4" is not
                            // treated as a video.
                            suffix = mediaProg.filePath.substring(mediaProg.filePath.lastIndexOf(".") + 1, mediaProg.filePath.length());
                        }

                        //将mp4视频转为播放模式打开.
                        if ("mp4".equals(suffix)) {
                            PlayTorlevoVideoLandscapeActivity.goPlayTorlevoVideoLandscapeActivity(DownloadDetailActivity.this, mediaProg.filePath, fileEntity.getResourceName(), true,fileEntity);
                            return;
                        }

                        // Audio files stay on this screen: false is posted to isClose first, then
                        // the path is posted to getPlayPath, whose observer builds the float.
                        if (FileUtils.INSTANCE.isAudioUrl(mediaProg.filePath)) {
                            audioPlayerViewModel.isClose().postValue(false);
                            audioPlayerViewModel.getPlayPath().postValue(mediaProg.filePath);
                            return;
                        }
                        // Anything left, neither mp4 nor audio, is handed to FileOpenActivity
                        // along with its suffix.
                        FileOpenActivity.goFileOpenActivity(DownloadDetailActivity.this, fileEntity.getResourceName(), mediaProg.filePath, suffix);
                    } else {
                        PlayTorlevoVideoLandscapeActivity.goPlayTorlevoVideoLandscapeActivity(DownloadDetailActivity.this, mediaProg.filePath, fileEntity.getResourceName(), true,fileEntity);
                    }
                }
            }

            @Override
            public void onCheckedChange(List<FileEntity> checkedItems) {
                // Only whether any item is checked is kept here; the checked list itself stays in
                // the adapter, and adapter.deleteChecked works from there.
                hasCheckedItems = checkedItems.size() > 0;
            }
        }, mCbCheckAll, fileClass.getEntityList()));

        //默认选中全部
        mRadioGroup.check(mRbAll.getId());

        //上传视频播放进度
        mRxManager.on(AppConstant.Event_Refresh_Video_time, bean -> {
            // A VIDEO event takes every id from its UploadVideoBean and then clears the stored
            // position for that section. A PLAYBACK event takes the course and subject from its
            // FileEntity and the section and body from the UploadVideoBean, and clears nothing.
            // Events of any other type are ignored.
            UploadVideoParentBean uploadVideoBean = (UploadVideoParentBean) bean;
            if (uploadVideoBean == null)
                return;
            if (AppConstant.FileType.VIDEO == uploadVideoBean.getType()) {
                UploadVideoBean video = uploadVideoBean.getUploadVideoBean();
                if (video != null) {
                    mPresenter.uploadVideoTime(
                            video.getCourseId(),
                            video.getSubjectId(),
                            video.getCourseSectionId(),
                            video.getVideoBody(),
                            "");
                    VideoPositionUploadUtil.clearVideoInfo(video.getCourseSectionId());
                }
            } else if (AppConstant.FileType.PLAYBACK == uploadVideoBean.getType()) {
                FileEntity video = uploadVideoBean.getFileEntity();

                if (video != null && uploadVideoBean.getUploadVideoBean() != null) {
                    mPresenter.uploadVideoTime(
                            video.getCourseId(),
                            video.getSubjectId(),
                            uploadVideoBean.getUploadVideoBean().getCourseSectionId(),
                            uploadVideoBean.getUploadVideoBean().getVideoBody(),
                            "");
                }
            }

        });

        // Each posted path builds the float again through showFloatPlayer.
        audioPlayerViewModel.getPlayPath().observe(this, data -> {
            showFloatPlayer(data);
        });
        audioPlayerViewModel.isClose().observe(this, data -> {
            if (data != null) {
                if (EasyFloat.getFloatView(DownloadDetailActivity.class.getName()) != null)
                    EasyFloat.show(DownloadDetailActivity.class.getName());
            } else {
                if (EasyFloat.isShow(DownloadDetailActivity.class.getName())) {
                    EasyFloat.hide(DownloadDetailActivity.class.getName());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed so its window does not outlive
        // the activity.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 设置管理模式
     *
     * @param manage 是否进入管理模式
     */
    private void setManageMode(boolean manage) {
        adapter.toggleManager(manage);
        mConsBottomContentAction.setVisibility(manage ? View.VISIBLE : View.GONE);
        mToolbar.mTvRight.setText(manage ? "取消" : "管理");
    }

    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
        // hasCheckedItems is kept up to date by the adapter's onCheckedChange callback.
        if (!hasCheckedItems) {
            showShortToast("请选择删除文件");
            return;
        }
        //对话框已显示时不重复弹出
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new CommonDialog.Builder(DownloadDetailActivity.this)
                .setMessage("确定要删除所选课程？")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        // The fast-double-click guard stops a rapid second confirm from deleting
                        // twice. The count is then read again from fileClass's list, the same list
                        // object that was handed to the adapter.
                        if (ValidateUtil.isFastDoubleClick())
                            return;
                        adapter.deleteChecked();
                        mTvNumber.setText(String.format("已下载%d项", fileClass.getEntityList().size()));
                        setManageMode(false);
                        // Posts "1" on the delete-download event so other subscribers can react to
                        // the deletion.
                        mRxManager.post(AppConstant.EVENT_DELETE_DOWNLOAD_MESSAGE, "1");
                    }
                });
        deleteDialog.show();
    }

    @Override
    public void onUploadVideoTimeSuccess() {
        // A successful upload only posts a course-progress refresh; the reaction to it happens in
        // subscribers outside this class.
        mRxManager.post(AppConstant.Event_Refresh_Course_Progress, "");
    }
}
