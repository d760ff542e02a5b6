/*
 * Shows the choices of one multiple-choice question and, depending on mode, either lets the user
 * pick answers or marks them against the key. In EDIT mode a click toggles an entry of
 * checkedAnswers, trimmed to one when multiSelect is false, then every row is redrawn and the
 * selection callback fires. Other modes ignore clicks and colour rows from each choice's is_answer
 * flag and the wrongUuids list. setNewData resets selection, mode and wrong list together for a
 * new question.
 */
package com.alvevex.ytvip.ui.exercise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.PolQuestionBean;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.IndexBar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PolChoiceRcvAdapter extends BaseQuickAdapter<PolQuestionBean.ChoicesSetDTO, BaseViewHolder> {
    private int mode;
    private boolean multiSelect;
    /**
     * Uuids of choices marked wrong. The caller's entries are added into this list, so later
     * changes to the caller's list have no effect here.
     */
    private final List<String> wrongUuids = new ArrayList<>();
    private final Set<PolQuestionBean.ChoicesSetDTO> checkedAnswers = new HashSet<>();
    private ICallBack1<Set<PolQuestionBean.ChoicesSetDTO>> selectChangeCallback;

    public PolChoiceRcvAdapter(@Nullable List<PolQuestionBean.ChoicesSetDTO> data, List<String> wrongUuids, @MOLD int mode, boolean multiSelect) {
        super(R.layout.item_pol_exam_choice, data);
        if (wrongUuids != null) {
            this.wrongUuids.addAll(wrongUuids);
        }
        this.mode = mode;
        this.multiSelect = multiSelect;
        setOnItemClickListener(this::onChoiceClick);
    }

    private void onChoiceClick(BaseQuickAdapter adapter, View view, int position) {
        if (mode == MOLD.EDIT) {
            PolQuestionBean.ChoicesSetDTO item = (PolQuestionBean.ChoicesSetDTO) adapter.getData().get(position);
            // remove returns false when the item was not checked, so one call toggles it. For
            // example, in single-select with A checked, clicking B gives {A, B}, which the next
            // check cuts to {B}; clicking B again then empties the set.
            if (!checkedAnswers.remove(item)) {
                checkedAnswers.add(item);
            }
            if (!multiSelect && checkedAnswers.size() > 1) {
                checkedAnswers.clear();
                checkedAnswers.add(item);
            }
            notifyDataSetChanged();
            if (selectChangeCallback != null) {
                selectChangeCallback.todo(checkedAnswers);
            }
        }
    }

    /**
     * Returns the live set, so later clicks change what the caller holds.
     */
    public Set<PolQuestionBean.ChoicesSetDTO> getCheckedAnswer() {
        return checkedAnswers;
    }

    public void setNewData(@Nullable List<PolQuestionBean.ChoicesSetDTO> data, List<String> wrongUuids,
                           @MOLD int mode, boolean multiSelect) {
        checkedAnswers.clear();
        this.mode = mode;
        this.multiSelect = multiSelect;
        this.wrongUuids.clear();
        if (wrongUuids != null) {
            this.wrongUuids.addAll(wrongUuids);
        }
        setNewData(data);
    }

    public void setSelectChangeCallback(ICallBack1<Set<PolQuestionBean.ChoicesSetDTO>> selectChangeCallback) {
        this.selectChangeCallback = selectChangeCallback;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PolQuestionBean.ChoicesSetDTO item) {
        // The order label comes from IndexBar.INDEX_STRING at the row position.
        helper.setText(R.id.tv_order, IndexBar.INDEX_STRING[helper.getAdapterPosition()]);
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(MyUtils.fromHtmlIgnoreBlockEnd(item.getBody()));
        if (mode == MOLD.EDIT) {
            tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            helper.setBackgroundRes(R.id.lin_content, checkedAnswers.contains(item) ? R.drawable.shape_hollow_blue_solid_light_blue_r5 : R.drawable.shape_stroke_bg_r5);
        } else {
            int bgRes = R.drawable.shape_stroke_bg_r5;
            int drawRes = 0;
            // Correct choices are always marked. A wrong choice is marked only in ALL mode, so
            // CORRECT_ONLY shows the key alone.
            if (item.isIs_answer()) {
                bgRes = R.drawable.shape_hollow_success_r5;
                drawRes = R.mipmap.ic_eng_correct;
            } else if (mode == MOLD.ALL && wrongUuids.contains(item.getUuid())) {
                bgRes = R.drawable.shape_hollow_forbidden_r5;
                drawRes = R.mipmap.ic_eng_incorrect;
            }
            tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawRes, 0);
            helper.setBackgroundRes(R.id.lin_content, bgRes);
        }
    }

    /**
     * Allowed values for the mode parameters; the annotation is kept only in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MOLD {
        int EDIT = 0, CORRECT_ONLY = 1, ALL = 2;
    }
}
