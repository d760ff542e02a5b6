/*
 * Runs a reading exercise on an English passage through four states: greeting, key words,
 * answering and answered. The passage is fetched when the screen starts and its words are turned
 * into clickable spans kept in wordEntities. renderQuestion repaints the passage from those spans
 * whenever selection, correctness or key-word highlighting changes. The action button moves the
 * state on by asking the presenter for key words, the next step or an answer submission. The
 * presenter's replies arrive in the returnReq... callbacks, which set the new state and put a
 * fresh adapter into the shared answer RecyclerView; when no further step exists, the screen opens
 * EngAnalyzeActivity and finishes.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.EngQuestionBean;
import com.alvevex.ytvip.bean.EngSentenceBean;
import com.alvevex.ytvip.bean.EngStepBean;
import com.alvevex.ytvip.bean.KeyWordBean;
import com.alvevex.ytvip.ui.exercise.adapter.EngKeywordRcvAdapter;
import com.alvevex.ytvip.ui.exercise.adapter.EngQuestionRcvAdapter;
import com.alvevex.ytvip.ui.exercise.contract.EngSentenceAContract;
import com.alvevex.ytvip.ui.exercise.model.EngSentenceAModel;
import com.alvevex.ytvip.ui.exercise.presenter.EngSentenceAPresenter;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class EngSentenceActivity extends BaseAppActivity<EngSentenceAPresenter, EngSentenceAModel>
        implements EngSentenceAContract.View {

    /**
     * Intent extra keys that startAction writes and initView reads back; both sides must use the
     * same strings.
     */
    private static final String ARG_BOOK_ID = "arg_book_id";
    private static final String ARG_SENTENCE_ID = "arg_sentence_id";

    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar; //顶部栏
    @BindView(R.id.tv_question)
    TextView mTvQuestion; //题目
    @BindView(R.id.iv_greeting)
    ImageView mIvGreeting; //开场白图片
    @BindView(R.id.tv_greeting)
    TextView mTvGreeting; //开场白文字
    @BindView(R.id.group_greeting)
    Group mGroupGreeting; //开场白组

    @BindView(R.id.rcv_answer)
    RecyclerView mRcvAnswer;
    @BindView(R.id.tv_q_title)
    TextView mTvQTitle;
    @BindView(R.id.group_answering)
    Group mGroupAnswering; //回答组
    @BindView(R.id.tv_action)
    TextView mTvAction; //右下角动作按钮

    private EngKeywordRcvAdapter keywordAdapter; //关键词
    private EngQuestionRcvAdapter questionAdapter; //题目Step

    /**
     * Set once in initView and handed to every WordEntity, so a tap on a passage word reaches
     * onWordSelected.
     */
    private ICallBack1<EngSentenceBean.WordsDTO> wordClickCallback; //单选回调

    /**
     * Decides what the action button does in onClick and whether back asks for confirmation.
     * Through isShowAnswer, it also tells the question adapter whether to show answers.
     */
    private int state = EngState.STATE_GREETING; //文章状态

    private String bookId; //绘本ID
    private String sentenceId; //文章ID

    /**
     * Rebuilt on each returnReqEngSentence. Key-word bolding, the question adapter's position
     * lookups and renderQuestion all read this list, so it must be filled before any of them runs.
     */
    private final List<WordEntity> wordEntities = new ArrayList<>(); //文章包含的单词

    /**
     * 状态接口
     */
    interface EngState {
        int STATE_GREETING = 0; //开场白
        int STATE_KEYWORDS = 1; //关键词
        int STATE_ANSWERING = 2; //回答问题中
        int STATE_ANSWERED = 3; //回答完毕,未点击下一次前
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        bookId = getIntent().getStringExtra(ARG_BOOK_ID);
        sentenceId = getIntent().getStringExtra(ARG_SENTENCE_ID);

        //沉浸式
        BarUtils.addMarginTopEqualStatusBarHeight(mTitleBar);
        mTitleBar.setTransparentBg();
        mTitleBar.setRightClick(view -> onShareClick(view)); //分享
        mTitleBar.setBackClickListener(view -> onBackClick(view));

        mTvQuestion.setHighlightColor(Color.TRANSPARENT); //禁用选中的时候点击区域高亮

        // Must be assigned before reqEngSentence, because the reply builds WordEntity objects that
        // capture this callback.
        wordClickCallback = this::onWordSelected; //单击回调
        mPresenter.reqEngSentence(sentenceId); //请求文章API
    }

    /**
     * 分享英文绘本
     *
     * @param view 点击的VIEW
     */
    @SensorsDataInstrumented
    private void onShareClick(View view) {
        MyUtils.shareEngSentence(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 返回
     *
     * @param view 点击的VIEW
     */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 阅读跳转
     */
    public static void startAction(Context context, String bookId, String sentenceId) {
        Intent intent = new Intent(context, EngSentenceActivity.class);
        intent.putExtra(ARG_BOOK_ID, bookId);
        intent.putExtra(ARG_SENTENCE_ID, sentenceId);
        context.startActivity(intent);
    }

    /**
     * 句子(单词)被选中
     */
    private void onWordSelected(EngSentenceBean.WordsDTO word) {
        // Taps on passage words are ignored in every other state, so words can be selected only
        // while a question is open and not yet submitted.
        if (state == EngState.STATE_ANSWERING && questionAdapter != null) {
            questionAdapter.selectWord(word);
        }
    }

    @Override
    protected ImmersionBar statusBarConfig() {
        return super.statusBarConfig().statusBarColor(R.color.transparent).fitsSystemWindows(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_eng_sentence;
    }

    /**
     * 答题中返回时先确认是否退出
     */
    @Override
    public void onBackPressed() {
        // Once a question has been opened, back shows a dialog instead of leaving. Only the cancel
        // choice finishes the activity; the confirm handler leaves it running.
        if (state == EngState.STATE_ANSWERING
                || state == EngState.STATE_ANSWERED) {
            new CommonDialog.Builder(this)
                    .setMessage("退出后答题进度将不会被保留")
                    .setConfirm("再坚持一下")
                    .setCancel("退出")
                    .setListener(new CommonDialog.OnListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {

                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            finish();
                        }
                    }).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 按钮点击，切换状态
     */
    @OnClick(R.id.tv_action)
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A fast repeat tap is still tracked but sends no request, so one double tap cannot fire
        // two presenter calls.
        if (ValidateUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (view.getId() == R.id.tv_action) {
            if (state == EngState.STATE_GREETING) { //1、开场白
                mPresenter.reqEngKeyWords(sentenceId);
            } else if (state == EngState.STATE_KEYWORDS) { //2、关键词
                // Keyword audio is stopped before the screen leaves the keyword step.
                if (keywordAdapter != null) keywordAdapter.releaseAudio();
                mPresenter.reqEngNextStep(sentenceId, false);

            } else if (state == EngState.STATE_ANSWERING) { //3、回答问题中
                // questionAdapter is non-null here, because returnReqEngQuestion is the only place
                // that sets STATE_ANSWERING and it always creates or reuses the adapter.
                mPresenter.reqSubmitAnswer(questionAdapter.packageAnswerBody(bookId, sentenceId));
            } else if (state == EngState.STATE_ANSWERED) { //4、回答问题完毕，准备切换问题
                // false means the reply opens the next question or the analysis screen, unlike the
                // true passed right after a submission.
                mPresenter.reqEngNextStep(sentenceId, false);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 页面跳出，停止音频播放
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Stops keyword audio so it does not keep playing while the screen is in the background.
        if (keywordAdapter != null) keywordAdapter.releaseAudio();
    }

    /**
     * 返回文章题目API
     */
    @Override
    public void returnReqEngQuestion(EngQuestionBean bean) {
        // The state is set before the adapter is built or refreshed, so isShowAnswer reports "not
        // answered" for the new question.
        state = EngState.STATE_ANSWERING;
        // Clears highlighting left over from the previous question or from the keyword step.
        renderQuestion(null, null, null, null); //清除文本样式
        // The first question builds the adapter and swaps the visible groups. Later questions
        // reuse the adapter through setNewData, so these callbacks stay attached.
        if (questionAdapter == null) {
            mGroupGreeting.setVisibility(View.GONE);
            mGroupAnswering.setVisibility(View.VISIBLE);

            mRcvAnswer.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_solid_white_r10));
            mRcvAnswer.setLayoutManager(new LinearLayoutManager(this));
            questionAdapter = new EngQuestionRcvAdapter(bean, new EngQuestionRcvAdapter.ICallback() {
                @Override
                public TreeSet<EngSentenceBean.WordsDTO> getWordsDTO(List<Integer> positions) {
                    // A TreeSet keeps its elements in the order defined by WordsDTO's own
                    // comparison and drops any element that compares equal to one already present.
                    TreeSet<EngSentenceBean.WordsDTO> resultSet = new TreeSet<>();
                    if (!CollectionUtils.isEmpty(wordEntities)) {
                        for (WordEntity wordEntity : wordEntities) {
                            // Matching is by position, not by text, so repeated words are told
                            // apart: positions [3, 5] pick only the words at 3 and 5, even if
                            // "the" also appears elsewhere.
                            if (positions.contains(wordEntity.word.getPosition())) {
                                resultSet.add(wordEntity.word);
                            }
                        }
                    }
                    return resultSet;
                }

                @Override
                public boolean isShowAnswer() {
                    return state == EngState.STATE_ANSWERED;
                }

                @Override
                public void notifyRebuildQuestion(TreeSet<EngSentenceBean.WordsDTO> selectedWords) {
                    renderQuestion(selectedWords, null, null, null);
                }

                @Override
                public void notifyRebuildQuestion(TreeSet<EngSentenceBean.WordsDTO> correctWords, boolean isCorrect, TreeSet<EngSentenceBean.WordsDTO> wrongWords) {
                    if (isCorrect) {
                        // On a correct answer, the correct words are painted with the success
                        // colour.
                        renderQuestion(null, null, correctWords, null);
                    } else {
                        renderQuestion(null, correctWords, wrongWords, null);
                    }
                }

                @Override
                public void scrollToTop() {
                    mScrollview.smoothScrollTo(0, 0);
                }
            });

            mRcvAnswer.setAdapter(questionAdapter);
        } else {
            questionAdapter.setNewData(bean);
        }

        // For example, step 2 with title "Main idea" is shown as "STEP 2 Main idea".
        mTvQTitle.setText(String.format("STEP %d %s", bean.getStep(), bean.getTitle()));
        // In this state the next tap submits the answer rather than moving on.
        mTvAction.setText("查看答案");
        mScrollview.smoothScrollTo(0, 0);
    }

    /**
     * 返回文章测试题
     */
    @Override
    public void returnReqEngSentence(EngSentenceBean result) {
        // The list is cleared first, so a repeated passage reply does not append a second copy of
        // every word.
        wordEntities.clear();
        //生成Span
        for (EngSentenceBean.WordsDTO word : result.getWords()) {
            // Spans are kept in the order the words arrive; renderQuestion appends them in that
            // same order.
            wordEntities.add(new WordEntity(word, wordClickCallback));
        }

        // When the flag is set, the greeting stays on screen until the button is tapped. Otherwise
        // the key-word step is skipped and the next step is requested at once, which opens the
        // first question or the analysis page.
        if (result.isImportant_words_page()) { //开场白
            state = EngState.STATE_GREETING;
            mGroupGreeting.setVisibility(View.VISIBLE);
            mTvAction.setText("开始答题");
            renderQuestion(null, null, null, null); //初始不带样式
        } else {
            mPresenter.reqEngNextStep(sentenceId, false);
        }
    }

    /**
     * 返回关键字
     */
    @Override
    public void returnReqEngKeyWords(List<KeyWordBean> result) {
        // A new keyword adapter is built on every reply, and the step title is always labelled
        // step 1.
        state = EngState.STATE_KEYWORDS;
        mGroupGreeting.setVisibility(View.GONE);
        mGroupAnswering.setVisibility(View.VISIBLE);
        mTvAction.setText("下一步");
        mTvQTitle.setText("STEP 1 重点词汇");

        mRcvAnswer.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_solid_bg_r10));
        mRcvAnswer.setLayoutManager(new LinearLayoutManager(this));
        keywordAdapter = EngKeywordRcvAdapter.newInstance(result);
        mRcvAnswer.setAdapter(keywordAdapter);

        //添加关键词
        List<String> keywords = new ArrayList<>();
        for (KeyWordBean keywordBean : result) {
            keywords.add(keywordBean.getWord());
        }
        // Matching is by text, so every occurrence of a keyword in the passage is bolded; for the
        // keyword "cat", both appearances of "cat" turn bold.
        List<EngSentenceBean.WordsDTO> wordsDTOS = new ArrayList<>();
        for (WordEntity wordEntity : wordEntities) {
            if (keywords.contains(wordEntity.word.getWord())) {
                wordsDTOS.add(wordEntity.word);
            }
        }
        renderQuestion(null, null, null, wordsDTOS);
    }

    /**
     * 切换下一步返回数据
     *
     * @param shouldOpenQuestion 组合数据用的，两次接口
     */
    @Override
    public void returnReqEngNextStep(EngStepBean result, boolean shouldOpenQuestion) {
        // true comes only from returnSubmitAnswer and only relabels the button: "下一题" if another
        // step exists, "查看解析" if not. The real move happens on the next tap, through the answered
        // branch with false.
        if (shouldOpenQuestion) {
            mTvAction.setText(result.isIs_exist() ? "下一题" : "查看解析");
        } else {
            // With false, an existing step is opened by its uuid; otherwise the exercise ends on
            // the analysis screen and this activity is removed.
            if (result.isIs_exist()) {
                mPresenter.reqEngQuestion(sentenceId, result.getInfo().getUuid());
            } else {
                //跳转解析界面
                EngAnalyzeActivity.startAction(this, sentenceId, bookId);
                finish();
            }
        }
    }

    /**
     * 提交答案
     */
    @Override
    public void returnSubmitAnswer() {
        // The state is set before notifyAnswerStateChange, so the adapter sees "answered" when it
        // queries isShowAnswer.
        state = EngState.STATE_ANSWERED;
        questionAdapter.notifyAnswerStateChange(); //提交答案，跟随状态改变了
        mPresenter.reqEngNextStep(sentenceId, true);
        mScrollview.smoothScrollTo(0, 0);
    }

    /**
     * 文章单词
     */
    static class WordEntity extends ClickableSpan {
        EngSentenceBean.WordsDTO word; //数据
        ICallBack1<EngSentenceBean.WordsDTO> callback; //单击回调

        public WordEntity(EngSentenceBean.WordsDTO word, ICallBack1<EngSentenceBean.WordsDTO> callback) {
            this.word = word;
            this.callback = callback;
        }

        /**
         * 是否显示前空格
         */
        boolean hasLeadingSpace() {
            return word.isBefore_space();
        }

        /**
         * 单词
         */
        String getWordText() {
            return word.getWord();
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(@NonNull View widget) {
            // Words whose can_select flag is false do nothing, though the click is still tracked.
            if (word.isCan_select() && callback != null)
                callback.todo(word);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super is not called, so neither the link colour nor the underline is applied; the
            // word keeps whatever colour renderQuestion set.
            ds.setUnderlineText(false);  // 去除下划线
        }
    }

    /**
     * 渲染题目
     *
     * @param selectedWords 用户选中的词
     */
    private void renderQuestion(TreeSet<EngSentenceBean.WordsDTO> selectedWords,
                                TreeSet<EngSentenceBean.WordsDTO> errorWords,
                                TreeSet<EngSentenceBean.WordsDTO> correctWords,
                                List<EngSentenceBean.WordsDTO> subtitleWords) {
        //颜色和响应
        SpanUtils spanUtils = SpanUtils.with(mTvQuestion);
        // The styles are exclusive and checked in order: selected, then correct, then error, then
        // keyword bold. A word in several sets gets only the first matching style.
        for (WordEntity word : wordEntities) {
            if (word.hasLeadingSpace()) {
                // The space is appended as its own piece, so the styles set after the next append
                // cover only the word, not the gap before it.
                spanUtils.append(" ");
            }
            spanUtils.append(word.getWordText()).setClickSpan(word);
            if (!CollectionUtils.isEmpty(selectedWords) && selectedWords.contains(word.word)) {
                // A selected word gets a translucent theme background with theme-coloured text.
                spanUtils.setBackgroundColor(ContextCompat.getColor(this, R.color.color_theme_trans_6))
                        .setForegroundColor(ContextCompat.getColor(this, R.color.color_theme));
            } else if (!CollectionUtils.isEmpty(correctWords) && correctWords.contains(word.word)) {
                spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.color_success));
            } else if (!CollectionUtils.isEmpty(errorWords) && errorWords.contains(word.word)) {
                spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.color_forbidden));
            } else if (!CollectionUtils.isEmpty(subtitleWords) && subtitleWords.contains(word.word)) {
                spanUtils.setBold();
            }
        }
        // Builds the text and writes it into mTvQuestion, the view passed to SpanUtils.with,
        // replacing the previous rendering.
        spanUtils.create();
    }
}
