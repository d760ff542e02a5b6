/*
 * Runs a practice screen that steps through a list of question ids, fetching one question at a
 * time from the presenter and drawing it in either answer mode or browse mode, as chosen by a
 * radio group. Every fetch ends in returnReqQuestionInfo, which stores the question in
 * currentQuestion, then calls bindQuestion for the fixed parts and refreshAnswerView for the parts
 * that depend on the mode. Choice questions are answered through PolChoiceRcvAdapter. Subjective
 * questions are answered one sub-question at a time by attaching up to three images in a bottom
 * sheet. Submissions, collection, analysis notes and feedback all go through the presenter, and
 * most of its replies re-request the current question so the screen redraws from server data.
 * questionIndex, submittedUuids and the note lists are the state that navigation, submission, the
 * note popup and the exit dialog share.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.imagePager.BigImagePagerActivity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.OptionBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.PolQuestionBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.WrongNumBean;
import com.alvevex.ytvip.bean.body.PolQuestionPostBody;
import com.alvevex.ytvip.ui.course.activity.NoteDetailActivity;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerActivity;
import com.alvevex.ytvip.ui.course.adapter.QuestionListImagesRcvAdapter;
import com.alvevex.ytvip.ui.exercise.adapter.PolChoiceRcvAdapter;
import com.alvevex.ytvip.ui.exercise.contract.PolExamAContract;
import com.alvevex.ytvip.ui.exercise.model.PolExamAModel;
import com.alvevex.ytvip.ui.exercise.presenter.PolExamAPresenter;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.IndexBar;
import com.alvevex.ytvip.widget.MatisseLoader;
import com.alvevex.ytvip.widget.dialog.BottomNoteListPopup;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.FeedbackPopup;
import com.alvevex.ytvip.widget.markview.SelectableTextView;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;
import com.alvevex.ytvip.widget.newplayer.ScreenDirection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * <p>描述：刷题页面</p>
 */
public class PolExamActivity extends BaseAppActivity<PolExamAPresenter, PolExamAModel> implements PolExamAContract.View {

    /**
     * onActivityResult treats both image request codes as picker results and hands them to
     * matisseLoader; only the capture code is passed to the loader explicitly.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0x01;
    private static final int REQUEST_CODE_CAPTURE_IMAGE = 0x02;
    /**
     * Passed to CoursePlayerActivity.startForResult; when the player returns with this code, a
     * finish event is reported, but only if video info has already loaded.
     */
    public static final int REQUEST_CODE_VIDEO = 0x04;
    /**
     * It is not reset when the user switches question, and it is read both when the player is
     * opened and when the player returns.
     */
    VideoInfoBean videoInfo;

    /**
     * Matched against getTemplate(). The layout methods treat any template other than
     * TYPE_MATERIAL as a choice question.
     */
    interface Type {
        int TYPE_SINGLE_CHOICE = 0; //单选
        int TYPE_MULTIPLE_CHOICE = 1;//多选
        int TYPE_MATERIAL = 3;//主观题
    }

    /**
     * Source-only int constants for the entry scene. The scene is sent as the post body's entry
     * and passed to every fetch. NORMAL keeps the server's stored answers and enables the
     * save-progress dialog. The other three scenes blank out any answer not submitted in this
     * session.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            SCENE.NORMAL, SCENE.MISTAKE, SCENE.COLLECTION
            ,SCENE.MYDOTE
    })
    public @interface SCENE {
        int NORMAL = 0x0000;//普通刷题背题进入
        int MISTAKE = 0x0001;//错题本进入
        int COLLECTION = 0x0002;//收藏进入
        int MYDOTE = 0x0003;//我的笔记进入
    }

    @BindView(R.id.scrollview)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_source)
    TextView mTvSource;
    @BindView(R.id.cb_collect)
    CheckBox mCbCollect;
    @BindView(R.id.tv_remove_wrong)
    TextView mTvRemoveWrong;
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.rcv_choice)
    RecyclerView mRcvChoice;
    @BindView(R.id.lin_analyze)
    LinearLayout mLinAnalyze;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_feedback)
    TextView mTvFeedback;
    @BindView(R.id.tv_previous)
    TextView mTvPrevious;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.rg_mode)
    RadioGroup mRgMode;
    @BindView(R.id.rb_browse)
    RadioButton mRbBrowse;
    @BindView(R.id.rb_answer)
    RadioButton mRbAnswer;

    @BindView(R.id.tv_tag_material)
    TextView mTvTagMaterial;
    @BindView(R.id.tv_tag_single_choice)
    TextView mTvTagSingleChoice;
    @BindView(R.id.tv_tag_multiple_choice)
    TextView mTvTagMultipleChoice;

    @BindView(R.id.iv_subj_header)
    ImageView mIvSubjHeader;
    @BindView(R.id.tv_subj_title_order)
    TextView mTvSubjTitleOrder;
    @BindView(R.id.tv_subj_title)
    TextView mTvSubjTitle;
    @BindView(R.id.rcv_subj_pic)
    RecyclerView mRcvSubjPic;
    @BindView(R.id.lin_subj_answer)
    LinearLayout mLinSubjAnswer;

    @BindView(R.id.lin_analyze_answer)
    LinearLayout mLinAnalyzeAnswer;
    @BindView(R.id.tv_analyze_answer)
    TextView mTvAnalyzeAnswer;
    @BindView(R.id.lin_analyze_video)
    LinearLayout mLinAnalyzeVideo;
    @BindView(R.id.iv_analyze_video)
    ShapeableImageView mIvAnalyzeVideo;
    @BindView(R.id.lin_analyze_text)
    LinearLayout mLinAnalyzeText;
    @BindView(R.id.tv_analyze_text)
    SelectableTextView mTvAnalyzeText;


    /**
     * These extra keys are written by startAction and read back once in initView.
     */
    private static final String EXTRA_EXAM_SCENE = "arg_exam_scene";
    private static final String EXTRA_QUESTION_IDS = "arg_question_ids";
    private static final String EXTRA_QUESTION_CURRENT = "arg_question_current";
    private static final String EXTRA_COURSE_ID = "arg_course_id";
    private static final String EXTRA_COURSE_NAME = "arg_course_name";
    private static final String EXTRA_COURSE_NUM = "arg_course_num";

    /**
     * Built from mLinSubjAnswer in initView. It is set to expanded each time an unfinished
     * subjective sub-question is shown.
     */
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;//底部弹窗

    private int examScene;
    private ArrayList<String> questionIds;
    private String courseId;
    private String courseName;
    private String courseNum;
    /**
     * Position of the displayed question in questionIds. switchQuestion clamps it, so it stays in
     * the range 0 to size - 1.
     */
    private int questionIndex;
    /**
     * Fixed when the screen opens. It is used only for the one-time startBrush report.
     */
    private int initialQuestionIndex;//记录初始打开刷题时索引

    private PolQuestionBean currentQuestion;
    private PolChoiceRcvAdapter choiceAdapter;
    private QuestionListImagesRcvAdapter imageAdapter;
    private MatisseLoader matisseLoader;
    private BottomNoteListPopup noteListPopup;
    /**
     * Notes on the current question. The list is cleared and refilled on every fetch, and the
     * analysis-text marks and the note popup read from it.
     */
    private List<PolQuestionBean.NoteDataBean> noteList = new ArrayList<>();

    /**
     * The notes whose range equals the last tapped mark range and whose note_type is 2. It is
     * cleared and refilled in place, never replaced, so the popup callback always reads its
     * current contents.
     */
    List<PolQuestionBean.NoteDataBean> selectedNoteList = new ArrayList<>();


    /**
     * Set by updateExamLayout to the first sub-question that has no image answer, or -1 when every
     * sub-question has one. submitAnswer uses it to copy the earlier sub-answers, and
     * returnReqQuestionSubmit uses it to mark the sub-question done.
     */
    private int materialIndex = -1; //主观题小题索引
    /**
     * Holds both question uuids and sub-question uuids. In NORMAL scene a non-empty set triggers
     * the exit dialog. In the other scenes it decides which answers survive a refetch.
     */
    private final Set<String> submittedUuids = new HashSet<>();//已提交答案的题目id
    /**
     * The same list object is handed to imageAdapter when the adapter is created. Because it is
     * only cleared and refilled, never replaced, adding to it and notifying the adapter updates
     * the grid.
     */
    private final List<String> subjImages = new ArrayList<>();//主观题作答图片
    /**
     * Last mark range tapped in the analysis text. bindQuestion reuses it to refresh a popup that
     * is still open after a refetch.
     */
    private int markStart = 0;
    private int markEnd = 0;
    /**
     * Keeps startBrush to a single report per activity, made on the first question that arrives.
     */
    private int brushReportCount = 0;

    /**
     * Refuses to open with a null or empty id list and shows a toast instead. If id is not in ids,
     * initView falls back to the first question.
     */
    public static void startAction(Context context, @SCENE int scene,
                                   String id, ArrayList<String> ids, String courseId,String courseName,String courseNum) {//0是普通进入 1是错题进入
        if (CollectionUtils.isEmpty(ids)) {
            ToastUtils.showShort("数据异常");
            return;
        }
        Intent intent = new Intent(context, PolExamActivity.class);
        intent.putExtra(EXTRA_EXAM_SCENE, scene);
        intent.putStringArrayListExtra(EXTRA_QUESTION_IDS, ids);
        intent.putExtra(EXTRA_QUESTION_CURRENT, id);
        intent.putExtra(EXTRA_COURSE_ID, courseId);
        intent.putExtra(EXTRA_COURSE_NAME, courseName);
        intent.putExtra(EXTRA_COURSE_NUM, courseNum);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_pol_exam;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        // A missing scene extra reads as 0, which is NORMAL.
        examScene = getIntent().getIntExtra(EXTRA_EXAM_SCENE, 0);
        questionIds = getIntent().getStringArrayListExtra(EXTRA_QUESTION_IDS);
        // indexOf gives -1 when the start id is absent or null, and Math.max turns that into 0.
        // For example, with ids [a, b, c], id "b" gives 1 and id "x" gives 0.
        questionIndex = Math.max(questionIds.indexOf(getIntent().getStringExtra(EXTRA_QUESTION_CURRENT)), 0);
        initialQuestionIndex =  Math.max(questionIds.indexOf(getIntent().getStringExtra(EXTRA_QUESTION_CURRENT)), 0);
        courseId = getIntent().getStringExtra(EXTRA_COURSE_ID);
        courseName = getIntent().getStringExtra(EXTRA_COURSE_NAME);
        courseNum = getIntent().getStringExtra(EXTRA_COURSE_NUM);
        // BottomSheetBehavior.from requires mLinSubjAnswer's layout params to carry a
        // BottomSheetBehavior, and throws otherwise.
        bottomSheetBehavior = BottomSheetBehavior.from(mLinSubjAnswer);

        // Switching mode only redraws from the cached currentQuestion; nothing is fetched.
        mRgMode.setOnCheckedChangeListener(this::onModeChanged);

        //请求题目信息
        mPresenter.reqQuestionInfo(questionIds.get(questionIndex), examScene,courseId);

        // Tapping a marked range opens the matching notes. Submitting from the text view adds or
        // deletes a note through addLine.
        mTvAnalyzeText.setListener(new SelectableTextView.OnSubmitDataListener() {
            @Override
            public void onShowNoteList(String s, int markStart, int markEnd, int noteType) {

                PolExamActivity.this.markStart = markStart;
                PolExamActivity.this.markEnd = markEnd;
                selectedNoteList.clear();
                for (PolQuestionBean.NoteDataBean noteDataBean : noteList) {
                    // Only notes of type 2 whose start and end both equal the tapped range count
                    // as matches.
                    if (noteDataBean.getMark_start() == markStart && noteDataBean.getMark_end() == markEnd && noteDataBean.getNote_type() == 2) {
                        selectedNoteList.add(noteDataBean);
                    }
                }

                // The popup is created once and reused afterwards. Its click callback looks up
                // selectedNoteList at click time, so the position always refers to the list's
                // current contents.
                if (noteListPopup == null) {
                    noteListPopup = new BottomNoteListPopup(PolExamActivity.this, selectedNoteList, noteList, new ICallBack2() {
                        @Override
                        public void todo(Object action, Object position) {
                            if (action.toString().equals("item_click")) {
                                //条目点击
                                NoteDetailActivity.startAction(PolExamActivity.this, selectedNoteList.get((int) position).getUuid());
                            }
                        }
                    });
                } else {
                    noteListPopup.setNewData(selectedNoteList, noteList);
                }
                // When no note matches the tapped range, nothing is shown, even though the popup
                // data was updated.
                if (selectedNoteList != null && selectedNoteList.size() > 0) {
                    noteListPopup.showPopupWindow();
                }
            }

            @Override
            public void onSumit(String note, String mark, int markStart, int markEnd, int noteType, String baseId, boolean add) {
                addLine(note, mark, noteType, markStart, markEnd, baseId, add);
            }
        });
    }

    /**
     * 答题模式切换
     */
    void onModeChanged(RadioGroup group, int id) {
        // Both the group and the checked id are ignored; the radio buttons' checked state is read
        // inside refreshAnswerView.
        refreshAnswerView();
    }

    /**
     * 用户选择反馈原因，提交
     */
    private void submitFeedback(FeedbackPopup feedbackPopup, OptionBean selectedOption,
                                @Nullable String otherReason) {
        // The feedback targets the question at the current index. The popup closes as soon as the
        // request is sent, without waiting for the reply.
        mPresenter.reqFeedback(
                questionIds.get(questionIndex), selectedOption.getValue(), otherReason);
        feedbackPopup.dismiss();
    }

    /**
     * 追加选择的图片，刷新图片列表
     */
    private void appendSubjImages(List<String> imagePaths) {
        // Images are dropped if imageAdapter does not exist yet; the adapter is only created once
        // a subjective question has been shown in answer mode.
        if (null != imageAdapter) {
            subjImages.addAll(imagePaths);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新提交按钮状态
     */
    private void updateSubmitButton() {
        // Only a subjective question in answer mode is affected. The button turns blue with at
        // least one image and gray with none. This changes colour only; submitAnswer still checks
        // the images itself.
        if (currentQuestion.getTemplate() == Type.TYPE_MATERIAL && mRbAnswer.isChecked()) {
            mTvSubmit.setBackgroundResource(subjImages.size() > 0
                    ? R.drawable.ripple_tvbutton_blue_r22_deprecated : R.drawable.shape_solid_gray_r22);
        }
    }

    /**
     * The adapter reports its current checked set on each selection change. A non-empty set turns
     * the submit button blue.
     */
    private final ICallBack1<Set<PolQuestionBean.ChoicesSetDTO>> selectCallback = new ICallBack1<Set<PolQuestionBean.ChoicesSetDTO>>() {
        @Override
        public void todo(Set<PolQuestionBean.ChoicesSetDTO> choicesSetDTOS) {
            mTvSubmit.setBackgroundResource(choicesSetDTOS.size() > 0
                    ? R.drawable.ripple_tvbutton_blue_r22_deprecated : R.drawable.shape_solid_gray_r22);
        }
    };

    /**
     * Maps answer uuids to their positions in choices_set, then to labels from
     * IndexBar.INDEX_STRING. The TreeSet sorts and de-duplicates the positions, so labels come out
     * in option order. For example, choices [u1, u2, u3, u4] with answers [u3, u1] give positions
     * {0, 2}, and the result is the entries at 0 and 2 joined together.
     */
    private String buildAnswerLetters(boolean isMine) {
        PolQuestionBean question = currentQuestion;
        List<String> uuidList = (List<String>) CollectionUtils.collect(question.getChoices_set(), new CollectionUtils.Transformer<PolQuestionBean.ChoicesSetDTO, String>() {
            @Override
            public String transform(PolQuestionBean.ChoicesSetDTO choicesSetDTO) {
                return choicesSetDTO.getUuid();
            }
        });

        // isMine selects the user's stored choice_answer; otherwise the right_answer list is used.
        List<String> answers = isMine ? question.getChoice_answer() : question.getRight_answer();
        TreeSet<Integer> indexList = new TreeSet<>();
        for (String answer : answers) {
            int index = uuidList.indexOf(answer);
            indexList.add(index);
        }
        StringBuilder builder = new StringBuilder();
        for (Integer index : indexList) {
            // An answer uuid missing from the choices gives -1. The TreeSet holds it first, and it
            // is skipped here.
            if (index >= 0)
                builder.append(IndexBar.INDEX_STRING[index]);
        }
        return builder.toString();
    }

    /**
     * This is the single place that chooses between the two layouts; it is called after every
     * fetch and on every mode change.
     */
    private void refreshAnswerView() {
        if (mRbBrowse.isChecked()) {
            updateBrowseLayout();
        } else {
            updateExamLayout();
        }
    }

    /**
     * 点击提交回答
     */
    private void submitAnswer() {
        // The body always carries the course id and the entry scene; the answer fields depend on
        // the template.
        PolQuestionBean question = currentQuestion;
        PolQuestionPostBody postBody = new PolQuestionPostBody();
        postBody.setCourse_id(courseId);
        postBody.setEntry(examScene);

        // A subjective answer needs at least one image. The image field is a list of lists. For
        // example, with materialIndex 2 it is [sub-question 0 images from the server, sub-question
        // 1 images from the server, subjImages]. is_correct is always sent as true for this
        // template.
        if (question.getTemplate() == Type.TYPE_MATERIAL) { //主观题
            if (CollectionUtils.isEmpty(subjImages)) {
                showErrorTip("请选择作答图片");
                return;
            }
            List<List<String>> image = new ArrayList<>();
            for (int i = 0; i < materialIndex; i++) {
                image.add(question.getMaterialsubjective_set().get(i).getImage_answer());
            }
            image.add(subjImages);
            postBody.setImage(image);
            postBody.setIs_correct(true);
        } else if (null != choiceAdapter) {
            Set<PolQuestionBean.ChoicesSetDTO> checkUuid = choiceAdapter.getCheckedAnswer();
            if (CollectionUtils.isEmpty(checkUuid)) {
                showErrorTip("请先选择答案");
                return;
            }
            if (question.getTemplate() == Type.TYPE_MULTIPLE_CHOICE) { // 多选题
                if (checkUuid.size() < 2) {
                    showErrorTip("这是个多选题");
                    return;
                }
            }
            List<String> listUUid = new ArrayList<>(CollectionUtils.collect(checkUuid,
                    PolQuestionBean.ChoicesSetDTO::getUuid));
            postBody.setLast_answer(listUUid);
            postBody.setIs_correct(CollectionUtils.isEqualCollection(
                    postBody.getLast_answer(), question.getRight_answer()));
        }
        // The reply arrives in returnReqQuestionSubmit, which records the submission and refetches
        // the question.
        mPresenter.reqQuestionSubmit(question.getUuid(), postBody);
    }

    /**
     * 切换下一题或上一题，判断是否有下一题上一题使用
     *
     * @param next  true 为下一题
     * @param check true 时只判断能否切换，不切换
     * @return 能否切换
     */
    private boolean switchQuestion(boolean next, boolean check) {
        // Works on a copy of the index. Moving forward is blocked while a subjective question in
        // answer mode still has any sub-question without images. Both directions are clamped, so
        // for a list of size 5, next from index 4 stays at 4 and previous from 0 stays at 0, and
        // either case reports false.
        int index = this.questionIndex;
        PolQuestionBean question = currentQuestion;
        ArrayList<String> ids = this.questionIds;
        if (next) {
            if (!(question.getTemplate() == Type.TYPE_MATERIAL
                    && mRbAnswer.isChecked()
                    && CollectionUtils.exists(question.getMaterialsubjective_set(),
                    obj -> CollectionUtils.isEmpty(obj.getImage_answer()))
            )) {
                index += 1;
                index = Math.min(index, ids.size() - 1);
            }
        } else {
            index -= 1;
            index = Math.max(index, 0);
        }
        // With check set to true, the method only reports whether a move is possible; the layout
        // methods use this to decide which buttons to show.
        boolean canSwitch = index != this.questionIndex;
        if (!check && canSwitch) {
            this.questionIndex = index;
            // Scrolls to the top and then fetches the new id. The screen redraws when
            // returnReqQuestionInfo runs, not here.
            mNestedScrollView.smoothScrollTo(0, 0); //界面滚动至顶部
            mPresenter.reqQuestionInfo(ids.get(this.questionIndex), examScene,courseId);
        }
        return canSwitch;
    }

    /**
     * 回答题目模式下更新 Layout
     */
    private void updateExamLayout() {
        // Returns early until the first question has arrived.
        PolQuestionBean question = currentQuestion;
        if (null == question) return;
        boolean isSubmit;
        if (question.getTemplate() == Type.TYPE_MATERIAL) { //主观题
            mRcvChoice.setVisibility(View.GONE);
            mLinAnalyzeAnswer.setVisibility(View.GONE);
            // For example, in a set of three sub-questions where the first two have images, index
            // becomes 2 and the title order reads "3.".
            int index = -1;
            for (int i = 0; i < question.getMaterialsubjective_set().size(); i++) {
                if (CollectionUtils.isEmpty(question.getMaterialsubjective_set().get(i).getImage_answer())) {
                    index = i;
                    break;
                }
            }
            // An empty sub-question set also leaves index at -1, so it counts as complete.
            boolean allComplete = index < 0;
            materialIndex = index;
            isSubmit = allComplete;
            if (allComplete) { //所有小题都已完成
                mLinSubjAnswer.setVisibility(View.GONE);
            } else {
                mLinSubjAnswer.setVisibility(View.VISIBLE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                //显示主观题作答图片
                PolQuestionBean.MaterialsubjectiveSetDTO materialBean = question.getMaterialsubjective_set().get(index);
                mTvSubjTitleOrder.setText(String.format("%d.", index + 1)); //主观题小题序号
                mTvSubjTitle.setText(MyUtils.fromHtmlIgnoreBlockEnd(materialBean.getTitle())); // 主观题小题标题
                // The list is refilled from the server's images for this sub-question. Clearing it
                // in place keeps the reference the adapter holds valid.
                subjImages.clear();
                if(materialBean.getImage_answer()!=null)
                subjImages.addAll(materialBean.getImage_answer());
                // The adapter, its three-column grid and the spacing decoration are created only
                // once. Later calls only swap the data, so the decoration is never added twice.
                if (null == imageAdapter) {
                    mRcvSubjPic.setLayoutManager(new GridLayoutManager(this, 3));
                    imageAdapter = new QuestionListImagesRcvAdapter(this, subjImages, true, this::onImageAction);
                    mRcvSubjPic.setAdapter(imageAdapter);
                    mRcvSubjPic.addItemDecoration(new PLVMessageRecyclerView.GridSpacingItemDecoration(3, DisplayUtil.dip2px(13), false, 0));
                } else {
                    imageAdapter.setNewData(subjImages, true);
                }
            }
        } else {
            mLinSubjAnswer.setVisibility(View.GONE);
            mRcvChoice.setVisibility(View.VISIBLE);
            // A choice question counts as submitted when the server's choice_answer is non-empty.
            // The adapter's third argument is 2 after submission and 0 before; browse mode passes
            // 1.
            isSubmit = !CollectionUtils.isEmpty(question.getChoice_answer());
            int audio = isSubmit ? 2 : 0;
            if (null == choiceAdapter) {
                mRcvChoice.setLayoutManager(new LinearLayoutManager(this));
                choiceAdapter = new PolChoiceRcvAdapter(question.getChoices_set(),
                        question.getChoice_answer(), audio, question.getTemplate() == Type.TYPE_MULTIPLE_CHOICE);
                mRcvChoice.setAdapter(choiceAdapter);
                choiceAdapter.setSelectChangeCallback(selectCallback);
            } else {
                choiceAdapter.setNewData(question.getChoices_set(), question.getChoice_answer(),
                        audio, question.getTemplate() == Type.TYPE_MULTIPLE_CHOICE);
            }
            // The user's labels turn the success colour when they equal the correct labels, and
            // the forbidden colour otherwise.
            if (isSubmit) {
                mLinAnalyzeAnswer.setVisibility(View.VISIBLE);
                String mine = buildAnswerLetters(true);
                String right = buildAnswerLetters(false);
                SpanUtils.with(mTvAnalyzeAnswer)
                        .append("你的答案:").setForegroundColor(ContextCompat.getColor(this, R.color.color_subtitle)).appendSpace(16)
                        .append(mine).setForegroundColor(ContextCompat.getColor(this,
                                TextUtils.equals(mine, right) ? R.color.color_success : R.color.color_forbidden))
                        .appendSpace(50).append("正确答案:").setForegroundColor(ContextCompat.getColor(this, R.color.color_subtitle)).appendSpace(16)
                        .append(right).setForegroundColor(ContextCompat.getColor(this, R.color.color_success))
                        .create();
            } else {
                mLinAnalyzeAnswer.setVisibility(View.GONE);
            }
        }

        // The analysis block appears only after submission. The video and text rows also need
        // non-empty content.
        mLinAnalyze.setVisibility(isSubmit ? View.VISIBLE : View.GONE);
        mLinAnalyzeVideo.setVisibility(isSubmit && !TextUtils.isEmpty(question.getResource_video()) ? View.VISIBLE : View.GONE);
        mLinAnalyzeText.setVisibility(isSubmit && !TextUtils.isEmpty(question.getAnalysis()) ? View.VISIBLE : View.GONE);

        // The submit button shows only before submission and resets to gray, since nothing is
        // picked yet. The navigation buttons appear only after submission, with Complete replacing
        // Next when no further move is possible.
        mTvSubmit.setVisibility(!isSubmit ? View.VISIBLE : View.GONE);
        mTvSubmit.setBackgroundResource(R.drawable.shape_solid_gray_r22);
        mTvPrevious.setVisibility(isSubmit && switchQuestion(false, true) ? View.VISIBLE : View.GONE);
        mTvNext.setVisibility(isSubmit && switchQuestion(true, true) ? View.VISIBLE : View.GONE);
        mTvComplete.setVisibility(isSubmit && !switchQuestion(true, true) ? View.VISIBLE : View.GONE);
    }

    /**
     * 查看答案模式下更新 Layout
     */
    private void updateBrowseLayout() {
        // Returns early until the first question has arrived. Browse mode always shows the
        // analysis block and hides the answer bottom sheet.
        PolQuestionBean question = currentQuestion;
        if (null == question) return;
        mLinSubjAnswer.setVisibility(View.GONE);
        mLinAnalyze.setVisibility(View.VISIBLE);
        if (null != question) {
            mLinAnalyzeVideo.setVisibility(TextUtils.isEmpty(question.getResource_video()) ? View.GONE : View.VISIBLE);
            mLinAnalyzeText.setVisibility(TextUtils.isEmpty(question.getAnalysis()) ? View.GONE : View.VISIBLE);
        }


        // Subjective questions show no option list and no answer line in browse mode.
        if (question != null && question.getTemplate() == Type.TYPE_MATERIAL) {
            mRcvChoice.setVisibility(View.GONE);
            mLinAnalyzeAnswer.setVisibility(View.GONE);
        } else {
            mRcvChoice.setVisibility(View.VISIBLE);
            if (null != question) {
                if (null == choiceAdapter) {
                    mRcvChoice.setLayoutManager(new LinearLayoutManager(this));
                    // In browse mode the adapter gets 1 and a multi flag of true, whatever the
                    // template.
                    choiceAdapter = new PolChoiceRcvAdapter(question.getChoices_set(),
                            question.getChoice_answer(),
                            1, true);
                    mRcvChoice.setAdapter(choiceAdapter);
                    choiceAdapter.setSelectChangeCallback(selectCallback);
                } else {
                    choiceAdapter.setNewData(question.getChoices_set(),
                            question.getChoice_answer(),
                            1, true);
                }
            }
            mLinAnalyzeAnswer.setVisibility(View.VISIBLE);
            // Browse mode shows only the correct labels, without the user's answer.
            SpanUtils.with(mTvAnalyzeAnswer)
                    .append("正确答案:").setForegroundColor(ContextCompat.getColor(this, R.color.color_subtitle))
                    .appendSpace(16)
                    .append(buildAnswerLetters(false)).setForegroundColor(ContextCompat.getColor(this, R.color.color_success))
                    .create();
        }

        // Navigation here does not depend on submission: Previous and Next follow switchQuestion,
        // and Complete shows only at the end of the list.
        mTvSubmit.setVisibility(View.GONE);
        mTvPrevious.setVisibility(switchQuestion(false, true) ? View.VISIBLE : View.GONE);
        mTvNext.setVisibility(switchQuestion(true, true) ? View.VISIBLE : View.GONE);
        mTvComplete.setVisibility(!switchQuestion(true, true) ? View.VISIBLE : View.GONE);
    }

    /**
     * 绑定界面信息
     */
    private void bindQuestion() {
        // Both parts of the progress count are one-based.
        PolQuestionBean question = currentQuestion;
        // Uses integer division. For example, index 2 of 7 questions gives 100 * 3 / 7 = 42.
        mProgressbar.setProgress(100 * (questionIndex + 1) / questionIds.size());
        SpanUtils.with(mTvProgress)
                .append(String.valueOf(questionIndex + 1))
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_title))
                .append(String.format("/%d", questionIds.size()))
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_text))
                .create();
        mTvSource.setText(question.getSource());

        mTvQuestion.setText(MyUtils.fromHtmlIgnoreBlockEnd(question.getTitle()));

        mTvTagSingleChoice.setVisibility(question.getTemplate() == Type.TYPE_SINGLE_CHOICE ? View.VISIBLE : View.GONE);
        mTvTagMultipleChoice.setVisibility(question.getTemplate() == Type.TYPE_MULTIPLE_CHOICE ? View.VISIBLE : View.GONE);
        mTvTagMaterial.setVisibility(question.getTemplate() == Type.TYPE_MATERIAL ? View.VISIBLE : View.GONE);

        mCbCollect.setChecked(question.isCollected());
        // The remove-wrong button shows only when the screen was opened from the mistake book and
        // the question is still in it.
        mTvRemoveWrong.setVisibility((examScene == SCENE.MISTAKE && question.isIn_mistake_collection()) ? View.VISIBLE : View.GONE);

        // Video info is requested only for questions with a video. Its reply fills videoInfo and
        // the cover image.
        if (!TextUtils.isEmpty(question.getResource_video())) {
            mPresenter.reqVideoInfo(question.getCourse_section_uuid(), question.getResource_video(), question.getSubject_uuid(),
                    question.getChapter_uuid(), question.getSection_uuid(), question.getSource_mold(), courseId);
        }

        //笔记信息展示
        if (!TextUtils.isEmpty(question.getAnalysis())) {
            // Existing marks are cleared before each note range is re-applied, so marks from an
            // earlier fetch do not pile up.
            mTvAnalyzeText.setText(MyUtils.fromHtmlIgnoreBlockEnd(question.getAnalysis()));
            mTvAnalyzeText.getList().clear();
            for (PolQuestionBean.NoteDataBean noteDataBean : noteList) {
                mTvAnalyzeText.setTextMark(noteDataBean.getMark_start(), noteDataBean.getMark_end(), noteDataBean.getNote_type(), true);
            }

            // If the popup is still open after a refetch, its matches are recomputed against the
            // last tapped range.
            if (noteListPopup != null && noteListPopup.isShowing()) {
                selectedNoteList.clear();
                for (PolQuestionBean.NoteDataBean noteDataBean : noteList) {
                    if (noteDataBean.getMark_start() == markStart && noteDataBean.getMark_end() == markEnd && noteDataBean.getNote_type() == 2) {
                        selectedNoteList.add(noteDataBean);
                    }
                }
                noteListPopup.setNewData(selectedNoteList, noteList);
            }
        }
    }

    /**
     * 主观题作答图片编辑
     */
    private void onImageAction(QuestionListImagesRcvAdapter adapter, String action, String value) {
        // The picker is limited to the remaining room out of three. For example, with one image
        // already attached, up to two more can be picked. The loader is built once with the
        // capture request code.
        if (TextUtils.equals("add_image", action)) {
            if (null == matisseLoader) {
                matisseLoader = new MatisseLoader(this).capture(REQUEST_CODE_CAPTURE_IMAGE);
            }
            matisseLoader.chooser(3 - subjImages.size(), 1);
            matisseLoader.require();
        } else if (TextUtils.equals("view_image", action)) {
            // The value for view_image is parsed as the tapped image's position.
            BigImagePagerActivity.startImagePagerActivity(this, // 预览大图
                    subjImages, Integer.parseInt(value));
        } else if (TextUtils.equals("delete_image", action)) {
            // For delete_image only the submit button colour is refreshed here.
            updateSubmitButton();
        }
    }


    /**
     * With add set to true, this posts a note map built from the current question's course,
     * chapter, section, range and text. Otherwise it deletes the note with the given id. Both
     * replies refetch the question.
     */
    public void addLine(String note, String mark, int noteType, int markStart, int markEnd, String id, boolean add) {
        if (add) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mycourse", courseId);
            map.put("subject", currentQuestion.getSubject_uuid());
            map.put("chapter_id", currentQuestion.getChapter_uuid());
            map.put("chapter_name", currentQuestion.getChapter_name());
            map.put("section_id", currentQuestion.getSection_uuid());
            map.put("section_name", currentQuestion.getSection_name());
            map.put("course_section_id", currentQuestion.getCourse_section_uuid());
            map.put("course_section_name", currentQuestion.getCourse_section_name());
            map.put("question_id", currentQuestion.getUuid());
            map.put("note_type", noteType);
            map.put("mark_start", markStart);
            map.put("mark_end", markEnd);
            map.put("mark_content", mark);
            map.put("note_content", note);
            mPresenter.addNote(map);
        } else {
            mPresenter.deleteNote(id);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) { //图片选择、笔记详情、视频播放返回处理
        super.onActivityResult(requestCode, resultCode, data);
        // A null or empty path list is ignored. Otherwise the images are appended and the submit
        // colour is updated.
        if (requestCode == REQUEST_CODE_PICK_IMAGE || requestCode == REQUEST_CODE_CAPTURE_IMAGE) {
            List<String> paths = matisseLoader.obtainPathResult(requestCode, resultCode, data);
            if (!com.alvevex.common.commonutils.CollectionUtils.isNullOrEmpty(paths)) {
                appendSubjImages(paths);
                updateSubmitButton();
            }
        } else if (requestCode == NoteDetailActivity.NOTE_DETAIL_REQUEST_CODE) {
            if (data != null) {
                String id = data.getStringExtra("uuid");

                // 从集合中移除 id 为 id 的对象
                if (selectedNoteList != null && selectedNoteList.size() > 0) {
                    Iterator<PolQuestionBean.NoteDataBean> iterator = selectedNoteList.iterator();
                    while (iterator.hasNext()) {
                        PolQuestionBean.NoteDataBean bean = iterator.next();
                        if (bean.getUuid().equals(id)) {
                            iterator.remove();
                        }
                    }
                }

                if (noteList != null && noteList.size() > 0) {
                    Iterator<PolQuestionBean.NoteDataBean> iterator = noteList.iterator();
                    while (iterator.hasNext()) {
                        PolQuestionBean.NoteDataBean bean = iterator.next();
                        if (bean.getUuid().equals(id)) {
                            iterator.remove();
                        }
                    }
                }

                // When no matching note is left and the popup is open, the popup closes and the
                // question is refetched so the marks redraw. If the popup is closed, nothing is
                // refetched.
                if (selectedNoteList == null || selectedNoteList.size() == 0){
                    if (noteListPopup != null && noteListPopup.isShowing()){
                        noteListPopup.dismiss();
                        mPresenter.reqQuestionInfo(questionIds.get(questionIndex), examScene,courseId);
                    }
                }else{
                    if (noteListPopup != null && noteListPopup.isShowing()) {
                        noteListPopup.setNewData(selectedNoteList, noteList);
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_VIDEO) {
            // The finish event needs both the question and the loaded video info. The mode label
            // follows the current radio state.
            if (currentQuestion != null && videoInfo != null) {
                SensorsDataUtil.finishStartQuestionVideo(currentQuestion.getUuid(),currentQuestion.getQuestion_number(),courseId, courseName,courseNum, currentQuestion.getSection_name(),  mRbAnswer.isChecked() ? "刷题模式" : "背题模式",videoInfo.getVideo_id(),
                        videoInfo.getVideo_name(),"","","");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog appears only in NORMAL scene after at least one submission. Cancel, labelled
        // as not saving, clears the answers with src true, and returnReqClearAnswers then finishes
        // the screen. Confirm finishes right away and keeps the answers.
        if (examScene == SCENE.NORMAL && !CollectionUtils.isEmpty(submittedUuids)) {
            new CommonDialog.Builder(this)
                    .setTitle("退出作答")
                    .setMessage("是否保存本次作答的进度")
                    .setConfirm("保存进度")
                    .setCancel("不保存进度")
                    .setListener(new CommonDialog.OnListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            mPresenter.reqClearAnswers(courseId, currentQuestion.getChapter_uuid()
                                    , currentQuestion.getSection_uuid(), true);
                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            finish();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }


    @OnClick({R.id.tv_complete, R.id.iv_back, R.id.tv_remove_wrong, R.id.tv_submit,
            R.id.tv_feedback, R.id.tv_next, R.id.tv_previous, R.id.fm_analyze_video,
            R.id.cb_collect})
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before any action runs.
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_complete://完成刷题
                // In NORMAL scene the answers are cleared with src false, so that reply does not
                // finish the screen. The wrong-count reply then opens the result screen and
                // finishes it.
                if (examScene == SCENE.NORMAL) {
                    mPresenter.reqClearAnswers(courseId, currentQuestion.getChapter_uuid()
                            , currentQuestion.getSection_uuid(), false);
                }
                ((PolExamAPresenter) mPresenter).reqWrongNum(questionIds, courseId, examScene);

                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_remove_wrong:
                // Confirming calls the collect request with wrong set to true and isCollect set to
                // false. Its reply hides the button and shows a toast.
                new CommonDialog.Builder(this)
                        .setTitle("确定要删除当前错题吗?")
                        .setConfirm("删除错题")
                        .setCancel("取消")
                        .setListener(new CommonDialog.OnListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                            }

                            @Override
                            public void onConfirm(Dialog dialog) {
                                mPresenter.reqCollectQuestion(questionIds.get(questionIndex), true, false,courseId);
                            }
                        })
                        .show();
                break;
            case R.id.fm_analyze_video://点击视频
                //获取指定章节下的指定小节的视频
                PolQuestionBean question = currentQuestion;
                // The player is limited to this question's chapter, section and course section
                // through nested maps, and supports only landscape.
                ParamsInfoBean paramsInfoBean = new ParamsInfoBean();
                paramsInfoBean.setCourseId(courseId);//课程id
                paramsInfoBean.setSubjectId(question.getSubject_uuid());//学科id
                PlayerConfig.Builder builder = new PlayerConfig.Builder();
                builder.setParamsInfoBean(paramsInfoBean).setNeedWrongQuestion(true).setPolitics(true).setNeedSectionList(false)
                        .setSupportPLScreen(new ScreenDirection[]{ScreenDirection.LAND_SCAPE})
                        .setFilterCourseSections(MapUtils.newHashMap(
                                new Pair<>(question.getChapter_uuid(),
                                        MapUtils.newHashMap(new Pair<>(question.getSection_uuid(),
                                                CollectionUtils.newHashSet(question.getCourse_section_uuid())
                                        )))));

                // videoInfo is only set by returnReqVideoInfoSuccess, which is requested when the
                // question has a video; it may still be null until that reply arrives.
                if (videoInfo != null)
                SensorsDataUtil.StartQuestionVideo(currentQuestion.getUuid(),currentQuestion.getQuestion_number(),courseId, courseName,courseNum, currentQuestion.getSection_name(),  mRbAnswer.isChecked() ? "刷题模式" : "背题模式",videoInfo.getVideo_id(),
                        videoInfo.getVideo_name(),"","","");
                // The result returns with REQUEST_CODE_VIDEO, which reports the finish event.
                CoursePlayerActivity.startForResult(this, builder.build(), REQUEST_CODE_VIDEO);
                break;
            case R.id.tv_next://下一个
                switchQuestion(true, false);
                break;
            case R.id.tv_previous://上一个
                switchQuestion(false, false);
                break;
            case R.id.tv_submit://提交
                submitAnswer();
                break;
            case R.id.tv_feedback:
                mPresenter.reqFeedbackOptions();
                break;
            case R.id.cb_collect:
                // Asks for the opposite of the cached collect flag. The checkbox and the flag are
                // updated in the reply.
                mPresenter.reqCollectQuestion(questionIds.get(questionIndex), false,
                        !currentQuestion.isCollected(),courseId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Reported only when a question has loaded; the current one-based position is passed
        // twice.
        if (currentQuestion != null && questionIds != null)
        SensorsDataUtil.finishBrush(courseId,courseName,courseNum,currentQuestion.getSection_name(), questionIndex+1, questionIndex+1,questionIds.size());
        super.onDestroy();
    }

    @Override
    public void returnNoteResult(PolQuestionBean.NoteDataBean bean) {
        // Refetching rebuilds noteList and the marks from the server, which now include the new
        // note.
        mPresenter.reqQuestionInfo(questionIds.get(questionIndex), examScene,courseId);
    }

    @Override
    public void deleteNoteResult(PolQuestionBean.NoteDataBean bean) {

        // As after adding, the refetch rebuilds noteList and the marks without the removed note.
        mPresenter.reqQuestionInfo(questionIds.get(questionIndex), examScene,courseId);
    }

    @Override
    public void returnReqQuestionInfo(PolQuestionBean question) {
        // noteList is always cleared first, so a question with no notes leaves it empty and the
        // marks are reset to null.
        noteList.clear();
        if (question != null && question.getNote_data() != null && question.getNote_data().size() > 0) {
            noteList.addAll(question.getNote_data());
            mTvAnalyzeText.setMarkList(question.getNote_data());
        } else {
            mTvAnalyzeText.setMarkList(null);
        }
        // Outside NORMAL scene, a question starts blank unless it was submitted in this session.
        // For example, a mistake-book question answered earlier shows as unanswered until it is
        // answered here. Sub-questions of a subjective question are blanked one by one.
        if (examScene == SCENE.MISTAKE || examScene == SCENE.COLLECTION || examScene == SCENE.MYDOTE){ //错题重刷只保留当前提交答案
            if (!submittedUuids.contains(question.getUuid()))
                question.setChoice_answer(new ArrayList<>());
            if (question.getTemplate() == Type.TYPE_MATERIAL) {
                for (PolQuestionBean.MaterialsubjectiveSetDTO obj : question.getMaterialsubjective_set()) {
                    if (!submittedUuids.contains(obj.getUuid()))
                        obj.setImage_answer(new ArrayList<>());
                }
            }
        }
        // currentQuestion must be set before bindQuestion and refreshAnswerView, because both read
        // it.
        currentQuestion = question;
        bindQuestion();
        refreshAnswerView();
        if (brushReportCount < 1) {
            // Uses the opening position, not the current one.
            SensorsDataUtil.startBrush(courseId, courseName, courseNum, question.getSection_name(), initialQuestionIndex + 1, questionIds.size());
            brushReportCount += 1;
        }
    }

    @Override
    public void returnReqQuestionSubmit() {
        PolQuestionBean question = currentQuestion;
        // Records the question and, for a subjective question, the sub-question at materialIndex.
        // The refetch that follows then moves materialIndex to the next sub-question without
        // images.
        submittedUuids.add(question.getUuid());
        if (question.getTemplate() == Type.TYPE_MATERIAL) { //主观题小题标记为完成
            submittedUuids.add(question.getMaterialsubjective_set().get(materialIndex).getUuid());
        }
        //请求题目信息
        mPresenter.reqQuestionInfo(questionIds.get(questionIndex), examScene,courseId);
    }

    @Override
    public void returnReqFeedbackOptions(List<OptionBean> options) {
        // submitFeedback runs when the user picks a reason.
        new FeedbackPopup(this, options, 100,
                this::submitFeedback).showPopupWindow();
    }

    @Override
    public void returnReqFeedback() {
        showShortToast("感谢您的反馈~");
    }

    @Override
    public void returnReqCollectQuestion(String uuid, boolean wrong, boolean isCollect) {
        PolQuestionBean question = currentQuestion;
        // Replies for a question that is no longer shown are ignored.
        if (!TextUtils.equals(uuid, question.getUuid())) {
            return;
        }
        // A mistake-book reply changes state only in MISTAKE scene. A collect reply updates both
        // the cached flag and the checkbox.
        if (wrong) {
            if (examScene == SCENE.MISTAKE) {
                if (isCollect) {
                    question.setIn_mistake_collection(true);
                    mTvRemoveWrong.setVisibility(View.VISIBLE);
                } else {
                    question.setIn_mistake_collection(false);
                    mTvRemoveWrong.setVisibility(View.GONE);
                    showShortToast("删除成功");
                }
            }
        } else {
            question.setCollected(isCollect);
            mCbCollect.setChecked(isCollect);
            showShortToast(isCollect ? "题目收藏成功" : "题目取消收藏成功");
        }
    }


    @Override
    public void returnReqClearAnswers(boolean src) {
        // Only the exit-without-saving path passes true. The Complete path passes false and is
        // finished by the wrong-count reply instead.
        if (src)
            finish();
    }

    @Override
    public void returnReqVideoInfoSuccess(VideoInfoBean bean) {
        // A null reply is ignored and the previous videoInfo stays.
        if (bean!=null){
            videoInfo = bean;
            // The cover loads from the reply, not from videoInfo.
            ImageLoaderUtils.display(this, mIvAnalyzeVideo, bean.getVideo_image());
        }
    }

    @Override
    public void returnReqWrongNum(WrongNumBean wrongNumBean) {
        // The result screen receives the wrong count and the scene, and this screen closes.
        PolExamResultActivity.startAction(this, wrongNumBean.getWrong_num(), examScene);
        finish();
    }

}
