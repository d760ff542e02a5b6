/*
 * Drives a list of English sentence sub-questions and packages the user's answers for submission;
 * each row is either a word-picking item (type 1) or a typed translation (type 2). Answers live in
 * two adapter-level maps keyed by each item's cus_tag, so they survive row recycling. The
 * ViewHolder reads them while binding and writes them from clicks and text edits. The host
 * supplies ICallback: it reports whether answers are revealed, turns answer positions into word
 * sets and receives the focused row's selection so it can redraw the question stem. Words arrive
 * through selectWord, which applies only to the focused row, and focus moves when a row's input
 * gains focus.
 */
package com.alvevex.ytvip.ui.exercise.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.EngQuestionBean;
import com.alvevex.ytvip.bean.EngSentenceBean;
import com.alvevex.ytvip.bean.body.EngSubmitBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

public class EngQuestionRcvAdapterCopy extends BaseQuickAdapter<EngQuestionBean.ContentDTO, EngQuestionRcvAdapterCopy.ViewHolder> {
    /**
     * Source of the rows and of the correct answers; packageAnswerBody copies its content instead
     * of editing it.
     */
    private EngQuestionBean questionBean;
    /**
     * Row that selectWord writes into. It starts at the first item, follows input focus, and
     * bindItem compares it by identity.
     */
    private EngQuestionBean.ContentDTO focusedItem;
    /**
     * Selected words per type-1 item, keyed by cus_tag. The TreeSet keeps them in WordsDTO's
     * natural order rather than click order, and it drops duplicates.
     */
    private final HashMap<String, TreeSet<EngSentenceBean.WordsDTO>> wordAnswers = new HashMap<>();
    private final HashMap<String, String> subjectiveAnswers = new HashMap<>();
    private final ICallback callback;

    public EngQuestionRcvAdapterCopy(@NonNull EngQuestionBean questionBean, ICallback callback) {
        super(R.layout.item_eng_sentence_question, questionBean.getContent());
        this.questionBean = questionBean;
        if (!CollectionUtils.isEmpty(questionBean.getContent())) {
            focusedItem = questionBean.getContent().get(0);
        }
        this.callback = callback;
    }

    /**
     * Toggles a word in the focused type-1 item, so picking a word already chosen removes it. The
     * set is put back into the map each time because a first pick creates a new one, and then only
     * that row is rebound. Calls made with no focused row or with a type-2 focus are ignored.
     */
    public void selectWord(EngSentenceBean.WordsDTO wordsDTO) {
        if (focusedItem != null && focusedItem.getType() == 1) {
            TreeSet<EngSentenceBean.WordsDTO> set = wordAnswers.get(focusedItem.getCus_tag());
            if (set == null) {
                set = new TreeSet<>();
            }
            if (set.contains(wordsDTO)) {
                set.remove(wordsDTO);
            } else {
                set.add(wordsDTO);
            }
            wordAnswers.put(focusedItem.getCus_tag(), set);
            int treeIndex = getData().indexOf(focusedItem);
            refreshNotifyItemChanged(treeIndex);
        }
    }

    /**
     * Replaces the whole question: answers from the previous one are discarded and focus returns
     * to the first row before the rows are swapped.
     */
    public void setNewData(@NonNull EngQuestionBean questionBean) {
        wordAnswers.clear();
        subjectiveAnswers.clear();
        this.questionBean = questionBean;
        focusedItem = null;
        if (!CollectionUtils.isEmpty(questionBean.getContent())) {
            focusedItem = questionBean.getContent().get(0);
        }
        setNewData(questionBean.getContent());
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, EngQuestionBean.ContentDTO item) {
        helper.bindItem(item);
    }

    /**
     * Rebinds all rows, e.g. after answers are revealed. Focus moves back to the first row so that
     * its bind pushes that row's state to the callback.
     */
    public void notifyAnswerStateChange() {
        if (!CollectionUtils.isEmpty(getData())) {
            focusedItem = getData().get(0);
        }
        notifyDataSetChanged();
    }

    @Deprecated
    @Override
    public void setNewData(@Nullable List<EngQuestionBean.ContentDTO> data) {
        super.setNewData(data);
    }

    protected void scrollToTopInner() {
        if (callback != null) {
            callback.scrollToTop();
        }
    }

    protected boolean isShowAnswerInner() {
        return callback != null && callback.isShowAnswer();
    }

    /**
     * A type-1 item is correct only when the selected positions and answer_obj have the same size
     * and every selected position is in answer_obj. For example, with answer_obj [2, 5], picking
     * the words at 5 and 2 gives true, picking only 2 gives false, and picking nothing gives
     * false. Any other type counts as correct.
     */
    protected boolean isCorrect(EngQuestionBean.ContentDTO item) {
        if (item.getType() == 1) {
            TreeSet<EngSentenceBean.WordsDTO> set = wordAnswers.get(item.getCus_tag());
            if (CollectionUtils.isEmpty(set)) {
                return false;
            }
            if (CollectionUtils.isEmpty(item.getAnswer_obj())) {
                return false;
            }
            if (set.size() != item.getAnswer_obj().size()) {
                return false;
            }
            for (EngSentenceBean.WordsDTO wordsDTO : set) {
                if (!item.getAnswer_obj().contains(wordsDTO.getPosition())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Deep-copies the content through a Gson round trip, so the answer fields overwritten below do
     * not touch questionBean. questionBean's answer_obj still holds the key used for grading and
     * display.
     */
    public EngSubmitBody packageAnswerBody(String issueId, String questionId) {
        List<EngQuestionBean.ContentDTO> content = GsonUtils.fromJson(GsonUtils.toJson(questionBean.getContent()), new TypeToken<ArrayList<EngQuestionBean.ContentDTO>>() {
        }.getType());
        boolean isCorrect = true;
        for (EngQuestionBean.ContentDTO item : content) {
            // Grades before setAnswer_obj replaces the copy's key with the user's picks. Once one
            // item fails, later items are not graded and the overall state stays false.
            if (isCorrect) {
                isCorrect = isCorrect(item);
            }
            if (item.getType() == 1) {
                // An item with no picks is sent with an empty list. A type-2 item with no typed
                // text gets whatever the map holds, possibly null.
                List<Integer> answerObj = new ArrayList<>();
                TreeSet<EngSentenceBean.WordsDTO> sets = wordAnswers.get(item.getCus_tag());
                if (sets != null) {
                    for (EngSentenceBean.WordsDTO wordsDTO : sets) {
                        answerObj.add(wordsDTO.getPosition());
                    }
                }
                item.setAnswer_obj(answerObj);
            } else if (item.getType() == 2) {
                item.setAnswer_sub(subjectiveAnswers.get(item.getCus_tag()));
            }
        }
        EngSubmitBody bean = new EngSubmitBody();
        bean.setIssue_id(issueId);
        bean.setQuestion_id(questionId);
        bean.setSub_question_id(questionBean.getUuid());
        bean.setAnswer_state(isCorrect);
        bean.setUser_answer(content);
        return bean;
    }

    /**
     * Binds one row and listens to its input's focus and, for editable translation rows, its text.
     */
    class ViewHolder extends BaseViewHolder implements View.OnFocusChangeListener, TextWatcher {
        /**
         * Item currently bound to this recycled holder; the handlers read it to know which cus_tag
         * to update.
         */
        EngQuestionBean.ContentDTO item;
        @BindView(R.id.tv_question_no)
        TextView mTvQuestionNo;
        @BindView(R.id.tv_question_name)
        TextView mTvQuestionName;
        @BindView(R.id.tv_obj_title)
        TextView mTvObjTitle;
        @BindView(R.id.lin_answer_mine_wrapper)
        LinearLayout mLinAnswerMineWrapper;
        @BindView(R.id.et_answer_mine)
        EditText mEtAnswerMine;
        @BindView(R.id.iv_clear)
        ImageView mIvClear;
        @BindView(R.id.iv_correct)
        ImageView mIvCorrect;
        @BindView(R.id.tv_answer_correct)
        TextView mTvAnswerCorrect;
        @BindView(R.id.lin_answer_correct)
        LinearLayout mLinAnswerCorrect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mEtAnswerMine.setOnFocusChangeListener(this);
            // Clear drops both stored answers for the item and rebinds the row, which also empties
            // the input.
            setOnClickListener(mIvClear.getId(), v -> {
                if (item != null) {
                    wordAnswers.remove(item.getCus_tag());
                    subjectiveAnswers.remove(item.getCus_tag());
                    notifyItemChanged(getAdapterPosition());
                }
            });
        }

        void bindItem(EngQuestionBean.ContentDTO item) {
            this.item = item;

            // The number shown is the 1-based adapter position.
            mTvQuestionNo.setText(String.valueOf(getAdapterPosition() + 1));
            mTvQuestionName.setText(item.getName());
            if (item.getType() == 2) {
                mTvObjTitle.setText(item.getQuestion_sub());
                mTvObjTitle.setVisibility(View.VISIBLE);
            } else {
                mTvObjTitle.setVisibility(View.GONE);
            }

            // When answers are revealed the input is read-only for both types. The watcher is
            // always removed first so a recycled holder never carries it twice or keeps it from a
            // previous type-2 row.
            if (isShowAnswerInner()) {
                mEtAnswerMine.setHint("");
                mEtAnswerMine.setShowSoftInputOnFocus(false);
                mEtAnswerMine.removeTextChangedListener(this);
            } else if (item.getType() == 1) {
                mEtAnswerMine.setHint("按序点击题干中的单词或词组进行作答");
                mEtAnswerMine.setShowSoftInputOnFocus(false);
                mEtAnswerMine.removeTextChangedListener(this);
            } else {
                mEtAnswerMine.setHint("请输入翻译");
                mEtAnswerMine.setShowSoftInputOnFocus(true);
                mEtAnswerMine.removeTextChangedListener(this);
                // For type 2 the watcher is attached before the stored text is set below. That
                // setText therefore runs afterTextChanged, which writes the text back into
                // subjectiveAnswers and refreshes the clear icon.
                mEtAnswerMine.addTextChangedListener(this);
            }

            if (item.getType() == 1) {
                TreeSet<EngSentenceBean.WordsDTO> suThreeSet = wordAnswers.get(item.getCus_tag());
                if (suThreeSet != null) {
                    String text = joinWords(suThreeSet);
                    if (isShowAnswerInner()) {
                        // When answers are revealed, the picked words are coloured by isCorrect:
                        // the success colour if right, the forbidden colour if wrong.
                        SpanUtils.with(mEtAnswerMine).append(text).setForegroundColor(ContextCompat.getColor(mContext,
                                isCorrect(item) ? R.color.color_success : R.color.color_forbidden)).create();
                    } else {
                        mEtAnswerMine.setText(text);
                    }
                } else {
                    mEtAnswerMine.setText("");
                }
            } else if (item.getType() == 2) {
                String sub = subjectiveAnswers.get(item.getCus_tag());
                mEtAnswerMine.setText(sub);
            }

            if (isShowAnswerInner()) {
                mIvCorrect.setVisibility(View.VISIBLE);
                // Type-2 rows are never graded, so they always show the correct icon.
                mIvCorrect.setImageResource(item.getType() == 1 && !isCorrect(item) ? R.mipmap.ic_eng_incorrect : R.mipmap.ic_eng_correct);
            } else {
                mIvCorrect.setVisibility(View.GONE);
            }

            mIvClear.setVisibility(!TextUtils.isEmpty(mEtAnswerMine.getText()) && !isShowAnswerInner() ? View.VISIBLE : View.GONE);

            if (isShowAnswerInner()) {
                String correct = "";
                if (item.getType() == 1 && callback != null && !CollectionUtils.isEmpty(item.getAnswer_obj())) {
                    // The correct words come from the callback, which maps answer_obj positions to
                    // words. With no callback or an empty answer_obj the text stays empty.
                    TreeSet<EngSentenceBean.WordsDTO> set = callback.getWordsDTO(item.getAnswer_obj());
                    correct = joinWords(set);
                } else if (item.getType() == 2) {
                    correct = item.getAnswer_sub();
                }
                mTvAnswerCorrect.setText(correct);
                mLinAnswerCorrect.setVisibility(View.VISIBLE);
            } else {
                mLinAnswerCorrect.setVisibility(View.GONE);
            }

            // The focused row informs the host on every bind and takes focus if it lacks it, which
            // in turn runs onFocusChange.
            if (focusedItem == item) {
                notifyCallback();
            }
            if (focusedItem == item && !mEtAnswerMine.hasFocus()) {
                mEtAnswerMine.requestFocus();
            }
        }

        private String joinWords(TreeSet<EngSentenceBean.WordsDTO> suThreeSet) {
            StringBuilder builder = new StringBuilder();
            for (EngSentenceBean.WordsDTO wordsDTO : suThreeSet) {
                builder.append(wordsDTO.getWord()).append(" ");
            }
            return String.valueOf(builder);
        }

        /**
         * Type-1 rows send their picks (null if none), plus the grading result and the correct
         * words when answers are revealed. Type-2 rows send null.
         */
        private void notifyCallback() {
            if (item != null && callback != null) {
                if (item.getType() == 1) {
                    if (isShowAnswerInner()) {
                        callback.notifyRebuildQuestion(wordAnswers.get(item.getCus_tag())
                                , isCorrect(item), callback.getWordsDTO(item.getAnswer_obj()));
                    } else {
                        callback.notifyRebuildQuestion(wordAnswers.get(item.getCus_tag()));
                    }
                } else if (item.getType() == 2) {
                    callback.notifyRebuildQuestion(null);
                }
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Gaining focus makes this row the target of selectWord.
                focusedItem = item;
                notifyCallback();
            }
            mLinAnswerMineWrapper.setBackgroundResource(hasFocus ? R.drawable.shape_stroke_theme_r15 : R.drawable.shape_stroke_bg_r5);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (item != null && item.getType() == 2) {
                subjectiveAnswers.put(item.getCus_tag(), mEtAnswerMine.getText().toString());
            }
            mIvClear.setVisibility(!TextUtils.isEmpty(mEtAnswerMine.getText()) && !isShowAnswerInner() ? View.VISIBLE : View.GONE);
        }
    }

    public interface ICallback {
        void notifyRebuildQuestion(TreeSet<EngSentenceBean.WordsDTO> set);

        void notifyRebuildQuestion(TreeSet<EngSentenceBean.WordsDTO> set, boolean isCorrect, TreeSet<EngSentenceBean.WordsDTO> correct);

        boolean isShowAnswer();

        TreeSet<EngSentenceBean.WordsDTO> getWordsDTO(List<Integer> wordsDTO);

        void scrollToTop();
    }
}
