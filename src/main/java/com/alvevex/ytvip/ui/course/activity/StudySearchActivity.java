/*
 * Searches one course's chapters and sections by keyword and lets the user open a matching video
 * section in the player. Pressing Enter in the input calls searchKeyword, which asks the presenter
 * for results; onGetStudySearchSuccess turns the returned chapters into a flat node tree, picks a
 * section to highlight from saved progress, and installs a fresh adapter. Tapping a section row
 * goes through onItemClick, which checks publish status and, for mold 1, fetches video info either
 * directly or after a mobile-data warning. onGetVideoInfoSuccess opens the player and posts
 * EVENT_SAVE_MESSAGE, the event the subscription in initView handles to highlight the section and
 * save study progress. selectedSection, paramsInfo, searchResult and highlightUuid carry state
 * between these steps.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.commonutils.KeyBordUtil;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.ChapterBean;
import com.alvevex.ytvip.bean.CourseSectionBean;
import com.alvevex.ytvip.bean.LocalCourseStepBean;
import com.alvevex.ytvip.bean.OcrResultBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.ResourceBean;
import com.alvevex.ytvip.bean.SectionBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.StudySearchBody;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerActivity;
import com.alvevex.ytvip.ui.course.contract.StudySearchContract;
import com.alvevex.ytvip.ui.course.model.StudySearchModel;
import com.alvevex.ytvip.ui.course.presenter.StudySearchPresenter;
import com.alvevex.ytvip.ui.mine.adapter.StudySearchAdapter;
import com.alvevex.ytvip.utils.DataTreatingUtil;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.NoPublishPopup;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;
import com.alvevex.ytvip.widget.newplayer.ScreenDirection;
import com.alvevex.ytvip.widget.treeview.Node;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 课程内搜索
 */
public class StudySearchActivity extends BaseAppActivity<StudySearchPresenter, StudySearchModel> implements StudySearchContract.View, OnItemClickListener {

    /**
     * Views are assigned by StudySearchActivity_ViewBinding from the layout ids shown in each
     * annotation.
     */
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_delete_content)
    ImageView mIvDeleteContent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_no_result)
    TextView mTvNoResult;
    @BindView(R.id.view1)
    View mLineView;
    private StudySearchAdapter adapter;
    /**
     * One list object kept for the activity's life; buildNodes refills it and each new adapter is
     * given this same list.
     */
    private ArrayList<Node> nodes = new ArrayList<>();
    /**
     * Set on each tapped row that carries a tag; stays null until then, so the save-event handler
     * does nothing before the first tap.
     */
    private CourseSectionBean selectedSection;//选中的课节
    /**
     * Uuid of the section drawn highlighted; filled from saved progress in onGetStudySearchSuccess
     * or from the tapped section in the save-event handler.
     */
    private String highlightUuid;
    /**
     * Read from the launching intent, then replaced on every tagged row tap by
     * DataTreatingUtil.getParamsInfoBean, so later saves and player launches use the tapped
     * section's values.
     */
    private ParamsInfoBean paramsInfo;
    /**
     * Latest search response; getCourseId reads the course id from it when loading a video.
     */
    private OcrResultBean searchResult;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_search_layout;
    }

    @Override
    public void initView() {
        // Filled by goStudySearchActivity; searchKeyword and onGetStudySearchSuccess call methods
        // on it, so the activity must be started with this extra.
        paramsInfo = (ParamsInfoBean) getIntent().getSerializableExtra("paramsInfoBean");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the icon's space, so the input does not resize
                // as text appears or disappears.
                mIvDeleteContent.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        mEtContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the key release is handled, so a single Enter press starts one search
                // instead of one for the down and one for the up event.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_UP)) {
                    //处理事件
                    if (TextUtils.isEmpty(mEtContent.getText().toString().replaceAll(" ", ""))) {
                        showShortToast("请输入关键词");
                        // Returning true consumes the Enter after showing the prompt, so no search
                        // is made.
                        return true;
                    }
                    searchKeyword(mEtContent.getText().toString());
                }
                // Returning false lets the EditText handle the key as well, including after a
                // search was started.
                return false;
            }
        });

        // Runs when EVENT_SAVE_MESSAGE is posted, which onGetVideoInfoSuccess does right after
        // opening the player: it highlights the played section, saves it through
        // DataTreatingUtil.save, passing 5 or 2 depending on isIs_politics_ques_class, and reports
        // the view to analytics.
        mRxManager.on(AppConstant.EVENT_SAVE_MESSAGE, new Action1<Object>() {
            @Override
            public void call(Object arg) {
                if (selectedSection == null) {
                    return;
                }
                highlightUuid = selectedSection.getUuid();
                updateTxtNameColor(selectedSection.getUuid());
                DataTreatingUtil.save(StudySearchActivity.this, selectedSection.getChapter_id(), selectedSection.getSection_id(), selectedSection.getUuid(), selectedSection.getName(), false,
                        paramsInfo, selectedSection.isIs_politics_ques_class() ? 5 : 2, 0, "", selectedSection.getOrder_idx() + "", selectedSection.isIs_politics_ques_class());
                //发送神策
                SensorsDataUtil.watchClassVideo(paramsInfo, 1);
            }
        });
        // Focus goes to the input on open so the user can type at once.
        mEtContent.requestFocus();

    }

    /**
     * 搜索关键词
     */
    private void searchKeyword(String keyword) {
        // Focus is cleared and the keyboard hidden before the request so the result list is not
        // covered.
        mEtContent.clearFocus();
        KeyBordUtil.hideSoftKeyboard(mEtContent);
        StudySearchBody params = new StudySearchBody();
        params.keyword = keyword;
        // The reply arrives in onGetStudySearchSuccess.
        mPresenter.getStudySearch(paramsInfo.getCourseId(), params);

    }

    @Override
    public void onGetStudySearchSuccess(OcrResultBean data) {
        this.searchResult = data;
        // A null response shows the no-result text and hides both the list and the divider line.
        if (data == null) {
            mRecyclerView.setVisibility(View.GONE);
            mTvNoResult.setVisibility(View.VISIBLE);
            mLineView.setVisibility(View.GONE);
            return;
        }
        List<ChapterBean> list = data.getChapters();
        // An empty chapter list is shown the same way as a null response; a non-empty one restores
        // all three views, since a previous search may have hidden them.
        if (list.size() == 0) {
            mLineView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mTvNoResult.setVisibility(View.VISIBLE);
            return;
        } else {
            mLineView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mTvNoResult.setVisibility(View.GONE);
        }
        // Nodes must be rebuilt before the adapter below is created from them.
        buildNodes(list);

        // The key joins the user uuid, course id and subject id; for example "u1", "c9" and "s2"
        // give "u1c9s2". The ids stored inside the bean are compared again before its section is
        // used.
        LocalCourseStepBean bean2 = SPUtils.getInstance().getJson(this, AppCache.getInstance().getUuid() + paramsInfo.getCourseId() + paramsInfo.getSubjectId(), LocalCourseStepBean.class);
        if (bean2 != null && paramsInfo.getCourseId().equals(bean2.getCourseUuid())
                && paramsInfo.getSubjectId().equals(bean2.getSubjectId())) {
            // Saved progress overrides any highlight left by an earlier save event.
            highlightUuid = bean2.getCourseSectionId();
        }
        // A new adapter is made for every search instead of updating the old one.
        adapter = new StudySearchAdapter(mRecyclerView, this, nodes, 2, 0, 0);
        if (!TextUtils.isEmpty(highlightUuid)) adapter.setHighLightUuid(highlightUuid);
        adapter.setOnItemClickListener(StudySearchActivity.this);
        mRecyclerView.setAdapter(adapter);

    }


    @Override
    public void onItemClick(View mView, int postion) {
        if (mView.getTag() != null) {
            selectedSection = (CourseSectionBean) mView.getTag();
            // Status 0 shows the not-published popup and status 2 a wait toast; any other status
            // goes on.
            if (selectedSection.getPublish_status() == 0) {
                new NoPublishPopup(this).showPopupWindow();
                return;
            }
            if (2 == selectedSection.getPublish_status()) {
                ToastUitl.showCustomToast(getResources().getString(R.string.wait_publish));
                return;
            }
            // Only mold 1 requests a video; other molds only update paramsInfo below.
            if (1 == selectedSection.getMold()) {
                String videoId = findSectionVideoId(selectedSection);
                // On mobile data, unless AppConstant.is4GPlay is already set, the user must
                // confirm in show4GDialog before the request is made.
                if (NetWatchdog.is4GConnected(this) && !AppConstant.is4GPlay) {
                    show4GDialog(videoId, "", true, selectedSection.getName());
                } else {
                    loadVideoInfo(videoId);
                }
            }
            // Runs for every published section, whatever its mold; onGetVideoInfoSuccess later
            // passes this paramsInfo to the player.
            paramsInfo = DataTreatingUtil.getParamsInfoBean(paramsInfo, selectedSection);
        }
    }

    /**
     * 查找到一个视频的id
     */
    private String findSectionVideoId(CourseSectionBean section) {
        // With no resources the id stays empty and is still passed to loadVideoInfo.
        String videoId = "";
        if (section.getResources() != null && section.getResources().size() > 0) {
            videoId = findFirstVideoId(section.getResources());
        }
        return videoId;
    }

    /**
     * 一个课节有多个资源，如文档，视频，单元检测，找到其中第一个视频
     */
    private String findFirstVideoId(List<ResourceBean> resources) {
        String videoId = "";
        if (resources == null || resources.size() == 0) {
            return videoId;
        }
        // The loop treats type_id 0 as a video and stops at the first one, so later videos in the
        // same section are never chosen.
        for (ResourceBean resourceBean : resources) {
            if (resourceBean.getType_id().intValue() == 0) {
                videoId = resourceBean.getVideo_id();
                break;
            }
        }
        return videoId;
    }

    @Override
    public void onGetVideoInfoSuccess(VideoInfoBean data) {
        // Configures the player for landscape only, with wrong-question support and without the
        // section list.
        PlayerConfig.Builder builder = new PlayerConfig.Builder();
        builder.setVideoInfoBean(data)
                .setNeedSectionList(false)
                .setNeedWrongQuestion(true)
                .setVideoInfoBean(data)
                .setSupportPLScreen(new ScreenDirection[]{ScreenDirection.LAND_SCAPE})
                .setParamsInfoBean(paramsInfo);
        CoursePlayerActivity.start(this, builder.build());
        // Posting here, after the player is launched, triggers the save and highlight handler
        // registered in initView.
        mRxManager.post(AppConstant.EVENT_SAVE_MESSAGE, "");
    }

    /**
     * 建立树的节点
     */
    private void buildNodes(List<ChapterBean> chapters) {
        // Cleared so a new search replaces the old results rather than adding to them.
        nodes.clear();
        for (int i = 0; i < chapters.size(); i++) {
            ChapterBean mChildBean = chapters.get(i);
            nodes.add(new Node(i + "-", -1, mChildBean.getChapter_name(), mChildBean));
            List<SectionBean> childs = mChildBean.getSections();
            for (int j = 0; j < childs.size(); j++) {
                SectionBean child = childs.get(j);
                nodes.add(new Node(i + "-" + j, i + "-", child.getSection_name(), child));
            }
        }

    }

    /**
     * The bean goes in as a serializable extra, matching the getSerializableExtra call in
     * initView.
     */
    public static void goStudySearchActivity(Activity activity, ParamsInfoBean paramsInfoBean) {
        Intent intent = new Intent(activity, StudySearchActivity.class);
        intent.putExtra("paramsInfoBean", paramsInfoBean);
        activity.startActivity(intent);
    }

    @OnClick({R.id.iv_delete_content, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_content:
                // Clearing the text also hides the delete icon through the TextWatcher.
                mEtContent.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }


    /**
     * 切换播放4g 弹框
     */
    public void show4GDialog(String videoId, String cover, boolean autoPlay, String txtTittle) {
        CommonDialog.Builder builder = new CommonDialog.Builder(this)
                .setMessage(getResources().getString(R.string.net_4g_tip))
                .setConfirm(getResources().getString(R.string.continue_play))
                .setCancel(getResources().getString(R.string.cancel_play))
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (autoPlay) {
                            loadVideoInfo(videoId);
                        }
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Reads selectedSection, so it may only run after onItemClick has set it; the course id comes
     * from the latest search result.
     */
    private void loadVideoInfo(String videoId) {
        mPresenter.getVideoInfo(selectedSection.getUuid(), videoId, selectedSection.getSubject(), "",
                selectedSection.getChapter_id(), selectedSection.getSection_id(), "1", getCourseId(), "");
    }

    /**
     * 通过对象找到课程Id
     */
    private String getCourseId() {
        // TextUtils.isEmpty is true for both null and "", so either gives an empty course id.
        if (TextUtils.isEmpty(searchResult.getMycourse_id())) {
            return "";
        }
        return searchResult.getMycourse_id();
    }

    /**
     * Does nothing until the first non-empty result creates the adapter; notifyDataSetChanged
     * redraws every row so the old highlight is cleared.
     */
    public void updateTxtNameColor(String selectUuid) {
        if (adapter != null) {
            adapter.setHighLightUuid(selectUuid);
            adapter.notifyDataSetChanged();
        }
    }
}
