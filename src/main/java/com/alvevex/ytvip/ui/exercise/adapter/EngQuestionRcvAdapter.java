/*
 * Lists the sub-items of one English sentence question in a RecyclerView and keeps the learner's
 * answers for them. Fill-in items (type 1) are answered with words the host picks from the
 * sentence and passes to selectWord, which files them under the current item's cus_tag.
 * Translation items (type 2) take typed text, which the holder's TextWatcher saves. Focus decides
 * which item is current, and each change is reported through ICallback so the host can redraw the
 * sentence. When the callback says answers are shown, the rows become read-only and show right or
 * wrong marks plus the reference answer; packageAnswerBody turns the stored answers into a submit
 * body.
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

public class EngQuestionRcvAdapter extends BaseQuickAdapter<EngQuestionBean.ContentDTO, EngQuestionRcvAdapter.ViewHolder> {
    /**
     * Implemented by the host: it receives the selected words so it can redraw the sentence,
     * decides whether answers are shown, and maps answer positions to word objects.
     */
    public interface ICallback {
        void notifyRebuildQuestion(TreeSet<EngSentenceBean.WordsDTO> reBuild);

        void notifyRebuildQuestion(TreeSet<EngSentenceBean.WordsDTO> rebuild, boolean isCorrect, TreeSet<EngSentenceBean.WordsDTO> correct);

        void scrollToTop();

        boolean isShowAnswer();

        /**
         * Turns a list of word positions into the matching word objects; used to list the correct
         * words both for the host and for each row's correct-answer line.
         */
        TreeSet<EngSentenceBean.WordsDTO> getWordsDTO(List<Integer> objAnswer);
    }

    //填空题中用户选择的单词，按 cus_tag 分组
    private final HashMap<String /*content.cus_tag*/, TreeSet<EngSentenceBean.WordsDTO>> wordsByTag = new HashMap<>();
    /**
     * Every word picked across all fill-in items. selectWord, the clear button and setNewData
     * update it together with wordsByTag, so tapping a picked word again can undo it whichever
     * item holds it.
     */
    private final TreeSet<EngSentenceBean.WordsDTO> selectedWords = new TreeSet<>();
    //主观题的答案，按 cus_tag 保存
    private final HashMap<String /*content.cus_tag*/, String> subAnswersByTag = new HashMap<>();
    /**
     * May be null; every use in this class checks it first.
     */
    private final ICallback callback;
    private EngQuestionBean question;
    /**
     * Item that receives picked words. It is set to the first item on load and on answer-state
     * change, and to whichever row's field gains focus.
     */
    private EngQuestionBean.ContentDTO currentItem;

    public EngQuestionRcvAdapter(@NonNull EngQuestionBean question, ICallback callback) {
        super(R.layout.item_eng_sentence_question, question.getContent());
        this.question = question;
        if (!CollectionUtils.isEmpty(question.getContent())) {
            currentItem = question.getContent().get(0);
        }
        this.callback = callback;
    }

    private void notifyQuestionRebuild() {
        if (callback != null) {
            // In answer mode, the correct words of every item are merged into one set and sent
            // with the selection and the overall grade; otherwise only the selection is sent.
            if (isShowAnswerInner()) {
                TreeSet<EngSentenceBean.WordsDTO> correct = new TreeSet<>();
                for (EngQuestionBean.ContentDTO item :
                        getData()) {
                    correct.addAll(callback.getWordsDTO(item.getAnswer_obj()));
                }
                callback.notifyRebuildQuestion(selectedWords, isAllCorrect(), correct);
            } else {
                callback.notifyRebuildQuestion(selectedWords);
            }
        }
    }

    /**
     * 当前是否都正确
     */
    protected boolean isAllCorrect() {
        // Starts true and ANDs in each item, so an empty list counts as all correct; every item is
        // evaluated, with no early exit.
        boolean isCorrect = true;
        for (EngQuestionBean.ContentDTO item :
                getData()) {
            isCorrect &= isCorrect(item);
        }
        return isCorrect;
    }

    protected boolean isCorrect(EngQuestionBean.ContentDTO contentDTO) {
        if (contentDTO.getType() == 1) {
            TreeSet<EngSentenceBean.WordsDTO> answer = wordsByTag.get(contentDTO.getCus_tag());
            // An item is wrong if nothing was picked, it has no answer positions, or the counts
            // differ; for example, picking 2 words for a 3-position answer fails here.
            if (CollectionUtils.isEmpty(answer) || CollectionUtils.isEmpty(contentDTO.getAnswer_obj()) || answer.size() != contentDTO.getAnswer_obj().size()) {
                return false;
            }
            boolean isCorrect = true;
            for (EngSentenceBean.WordsDTO word : answer) {
                // Only membership of each picked position is tested, so order is not compared:
                // picks at positions 5 and 3 match the answer [3, 5].
                isCorrect &= contentDTO.getAnswer_obj().contains(word.getPosition());
            }
            return isCorrect;
        } else {
            return true;//其他我们不管
        }
    }

    protected boolean isShowAnswerInner() {
        return callback != null && callback.isShowAnswer();
    }

    /**
     * Called after the show-answer state flips: it sends the focus target back to the first item,
     * reports to the host and redraws every row.
     */
    public void notifyAnswerStateChange() {
        if (!CollectionUtils.isEmpty(getData())) {
            currentItem = getData().get(0);
        }
        notifyQuestionRebuild();
        notifyDataSetChanged();
    }

    public EngSubmitBody packageAnswerBody(String issueId, String issueQuestionId) {
        // A deep copy made by a JSON round trip, so that writing user answers into it leaves the
        // adapter's own items alone; their answer_obj holds the correct positions that isCorrect
        // grades against.
        List<EngQuestionBean.ContentDTO> content = GsonUtils.fromJson(GsonUtils.toJson(question.getContent()),
                new TypeToken<ArrayList<EngQuestionBean.ContentDTO>>() {
                }.getType());
        for (EngQuestionBean.ContentDTO item :
                content) {
            if (item.getType() == 1) {//填空
                // Positions follow the TreeSet's order; an item with no picks gets an empty list
                // rather than null.
                List<Integer> answers = new ArrayList<>();
                TreeSet<EngSentenceBean.WordsDTO> answer = wordsByTag.get(item.getCus_tag());
                if (answer != null) {
                    for (EngSentenceBean.WordsDTO word :
                            answer) {
                        answers.add(word.getPosition());
                    }
                }
                item.setAnswer_obj(answers);
            } else if (item.getType() == 2) {//主观
                // Null when nothing was typed for this item.
                item.setAnswer_sub(subAnswersByTag.get(item.getCus_tag()));
            }
        }
        EngSubmitBody submitBody = new EngSubmitBody();
        submitBody.setIssue_id(issueId);
        submitBody.setQuestion_id(issueQuestionId);
        submitBody.setSub_question_id(question.getUuid());
        // Graded against the adapter's own items, so the user answers written into the copy do not
        // affect the result.
        submitBody.setAnswer_state(isAllCorrect());
        submitBody.setUser_answer(content);
        return submitBody;
    }

    /**
     * Replaces only the list; the question overload below also resets the stored answers and the
     * current item.
     */
    @Override
    @Deprecated
    public void setNewData(@Nullable List<EngQuestionBean.ContentDTO> data) {
        super.setNewData(data);
    }

    protected void scrollToTopInner() {
        if (callback != null) {
            callback.scrollToTop();
        }
    }

    /**
     * Toggles a word. If it is already picked, it is removed from whichever item holds it.
     * Otherwise it goes to the current item, but only when that item is a fill-in; a tap while a
     * translation item is current is ignored and nothing is redrawn.
     */
    public void selectWord(EngSentenceBean.WordsDTO word) {
        if (selectedWords.contains(word)) {
            selectedWords.remove(word);
            for (TreeSet<EngSentenceBean.WordsDTO> value : wordsByTag.values()) {
                if (value != null) {
                    value.remove(word);
                }
            }
        } else {
            if (currentItem == null || currentItem.getType() != 1) {
                return;
            }
            selectedWords.add(word);
            TreeSet<EngSentenceBean.WordsDTO> words = wordsByTag.get(currentItem.getCus_tag());
            // The first pick for a tag creates its set, which the put below stores.
            if (words == null) {
                words = new TreeSet<>();
            }
            words.add(word);
            wordsByTag.put(currentItem.getCus_tag(), words);
        }
        notifyQuestionRebuild();
        notifyDataSetChanged();
    }

    public void setNewData(@NonNull EngQuestionBean question) {
        // Answers are keyed only by cus_tag, so they are reset first; otherwise items of the new
        // question with the same tag would inherit them.
        wordsByTag.clear();
        selectedWords.clear();
        subAnswersByTag.clear();
        this.question = question;
        if (!CollectionUtils.isEmpty(question.getContent())) {
            currentItem = question.getContent().get(0);
        } else {
            currentItem = null;
        }
        setNewData(question.getContent());
        notifyQuestionRebuild();
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, EngQuestionBean.ContentDTO item) {
        helper.bindData(item);
    }

    /**
     * One row: number, name, answer field with clear button and correctness icon, and the
     * correct-answer line. It listens to focus and text changes on its own answer field.
     */
    class ViewHolder extends BaseViewHolder implements View.OnFocusChangeListener, TextWatcher {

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
        @BindView(R.id.tv_answer_correct_tag)
        TextView mTvAnswerCorrectTag;
        @BindView(R.id.lin_answer_correct)
        LinearLayout mLinAnswerCorrect;
        /**
         * Item from the last bind; the clear button, focus listener and text watcher read it after
         * binding ends.
         */
        EngQuestionBean.ContentDTO item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mEtAnswerMine.setOnFocusChangeListener(this);
            // Clear drops both kinds of answer for this item's tag and removes its words from the
            // global selection, so they can be picked again.
            setOnClickListener(mIvClear.getId(), v -> {
                if (item != null) {
                    TreeSet<EngSentenceBean.WordsDTO> words = wordsByTag.remove(item.getCus_tag());
                    if (!CollectionUtils.isEmpty(words)) {
                        selectedWords.removeAll(words);
                    }
                    subAnswersByTag.remove(item.getCus_tag());
                    notifyQuestionRebuild();
                    notifyItemChanged(getAdapterPosition());
                }
            });
        }

        /**
         * Joins the words in set order, each followed by a space, so the result ends with a space;
         * an empty set gives an empty string.
         */
        private String joinWords(TreeSet<EngSentenceBean.WordsDTO> asyncWords) {
            StringBuilder result = new StringBuilder();
            for (EngSentenceBean.WordsDTO wordsDTO :
                    asyncWords) {
                result.append(wordsDTO.getWord()).append(" ");
            }
            return String.valueOf(result);
        }

        void bindData(EngQuestionBean.ContentDTO item) {
            this.item = item;
            // Shown number is 1-based: the row at position 0 shows "1".
            mTvQuestionNo.setText(String.valueOf(getAdapterPosition() + 1));
            mTvQuestionName.setText(item.getName());
            if (item.getType() == 2) {
                mTvObjTitle.setText("请在下方输入本句翻译");
                mTvObjTitle.setVisibility(View.VISIBLE);
            } else {
                mTvObjTitle.setVisibility(View.GONE);
            }
            // In answer mode and for fill-in items, the keyboard is suppressed and the watcher
            // detached; fill-in text comes only from picked words.
            if (isShowAnswerInner()) {
                mEtAnswerMine.setHint("");
                mEtAnswerMine.setShowSoftInputOnFocus(false);
                mEtAnswerMine.removeTextChangedListener(this);
                mEtAnswerMine.setCursorVisible(false);
            } else {
                if (item.getType() == 1) {
                    mEtAnswerMine.setHint("按序点击题干中的单词或词组进行作答");
                    mEtAnswerMine.setShowSoftInputOnFocus(false);
                    mEtAnswerMine.removeTextChangedListener(this);
                    mEtAnswerMine.setCursorVisible(false);
                } else {
                    mEtAnswerMine.setHint("请输入翻译");
                    mEtAnswerMine.setShowSoftInputOnFocus(true);
                    // Removed before adding, so repeated binds of a recycled row never attach this
                    // watcher twice.
                    mEtAnswerMine.removeTextChangedListener(this);
                    mEtAnswerMine.addTextChangedListener(this);
                    mEtAnswerMine.setCursorVisible(true);
                }
            }
            //显示我的答案
            if (item.getType() == 1) {
                TreeSet<EngSentenceBean.WordsDTO> asyncWords = wordsByTag.get(item.getCus_tag());
                if (asyncWords != null) {
                    String answer = joinWords(asyncWords);
                    SpanUtils with = SpanUtils.with(mEtAnswerMine).append(answer);
                    if (isShowAnswerInner()) {
                        // In answer mode only, picked words turn the success color when the item
                        // is correct and the forbidden color otherwise.
                        with.setForegroundColor(ContextCompat.getColor(mContext, isCorrect(item) ? R.color.color_success : R.color.color_forbidden));
                    }
                    with.setBold().create();

                } else {
                    // Clears text left over from whichever item this recycled row showed before.
                    mEtAnswerMine.setText("");
                }
            } else if (item.getType() == 2) {
                String answer = subAnswersByTag.get(item.getCus_tag());
                if (answer == null) {
                    answer = "";
                }
                // In edit mode the watcher is already attached, so this set fires
                // afterTextChanged, which stores the same text again and updates the clear button.
                SpanUtils.with(mEtAnswerMine).append(answer).setBold().create();
            }
            if (isShowAnswerInner() && item.getType() == 1) {//判断填空是否是正确的
                mIvCorrect.setVisibility(View.VISIBLE);
                mIvCorrect.setImageResource(isCorrect(item) ? R.mipmap.ic_eng_correct : R.mipmap.ic_eng_incorrect);
            } else {
                mIvCorrect.setVisibility(View.GONE);
            }
            boolean visibleClear = !TextUtils.isEmpty(mEtAnswerMine.getText()) && !isShowAnswerInner();
            mIvClear.setVisibility(visibleClear ? View.VISIBLE : View.GONE);
            //正确答案
            if (isShowAnswerInner()) {
                String answer = "";
                // Needs the callback to map positions to words; without it, or with no positions,
                // the shown answer stays empty.
                if (item.getType() == 1 && callback != null && !CollectionUtils.isEmpty(item.getAnswer_obj())) {//填空
                    TreeSet<EngSentenceBean.WordsDTO> asyncWords = callback.getWordsDTO(item.getAnswer_obj());
                    answer = joinWords(asyncWords);
                    mTvAnswerCorrectTag.setText("正确答案：");
                } else if (item.getType() == 2) {
                    answer = item.getAnswer_sub();
                    mTvAnswerCorrectTag.setText("参考答案：");
                }
                mTvAnswerCorrect.setText(answer);
                mLinAnswerCorrect.setVisibility(View.VISIBLE);
            } else {
                mLinAnswerCorrect.setVisibility(View.GONE);
            }
            //设置焦点
            mLinAnswerMineWrapper.setBackgroundResource(R.drawable.shape_stroke_bg_r5);
            // Only the current item pulls focus, which highlights its wrapper through
            // onFocusChange; the background above is reset first because a recycled row may still
            // carry the highlight.
            if (currentItem == item && !mEtAnswerMine.hasFocus()) {
                mEtAnswerMine.requestFocus();
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Losing focus does not clear currentItem, so picks keep going to the last focused
                // item.
                currentItem = item;
            }
            mLinAnswerMineWrapper.setBackgroundResource(hasFocus && !isShowAnswerInner() ?
                    R.drawable.shape_stroke_theme_r5 : R.drawable.shape_stroke_bg_r5);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only translation items store typed text; fill-in text is derived from the picked
            // words.
            if (item != null && item.getType() == 2) {//主观题
                subAnswersByTag.put(item.getCus_tag(), mEtAnswerMine.getText().toString());
            }
            boolean visibleClear = !TextUtils.isEmpty(mEtAnswerMine.getText()) && !isShowAnswerInner();
            mIvClear.setVisibility(visibleClear ? View.VISIBLE : View.GONE);
        }
    }
}
