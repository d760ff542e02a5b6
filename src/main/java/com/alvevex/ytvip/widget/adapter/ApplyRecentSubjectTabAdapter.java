/*
 * A single-choice tab list over SubjectFilterBean items, where the selection is stored in each
 * bean's isSelect flag. A click selects only the clicked tab, reports its index to the select
 * listener, then calls the caller's click listener and redraws. setSelect picks by code instead,
 * and every matching item is selected and reported. The selected tab is drawn with the theme
 * outline and color.
 */
package com.alvevex.ytvip.widget.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.SubjectFilterBean;

import java.util.List;
import java.util.Objects;

public class ApplyRecentSubjectTabAdapter extends BaseQuickAdapter<SubjectFilterBean, BaseViewHolder> {
    public SelectTabListener selectTabListener;

    public ApplyRecentSubjectTabAdapter(@Nullable List<SubjectFilterBean> data, SelectTabListener selectTabListener) {
        super(R.layout.item_apply_subject, data);
        this.selectTabListener = selectTabListener;
    }
    private void onTabClick(OnItemClickListener listener, BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < getData().size(); i++) {
            // Clears every other flag, so only the clicked tab stays selected.
            getData().get(i).isSelect = i == position;
        }

        if (selectTabListener != null) selectTabListener.select(position);
        if (listener != null) listener.onItemClick(adapter, view, position);
        notifyDataSetChanged();
    }

    public interface SelectTabListener{
        void select(int pos);
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        // Wraps the caller's listener so the selection update runs first; even a null listener
        // installs the selection handling.
        super.setOnItemClickListener((adapter, view, position) -> onTabClick(listener, adapter, view, position));
    }

    public void setSelect(String code) {
        for (int i = 0; i < getData().size(); i++) {
            // Objects.equals lets a null code match items whose code is null. If no item matches,
            // all selections are cleared and the listener is not called.
            boolean select = Objects.equals(getData().get(i).code, code);
            getData().get(i).isSelect = select;
            if (select && selectTabListener != null) selectTabListener.select(i);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SubjectFilterBean item) {
        helper.setText(R.id.tv_title, item.name);

        boolean temp = item.isSelect;
        helper.setBackgroundRes(R.id.tv_title, temp ? R.drawable.shape_stroke_theme_solid_trans6_r22 : R.drawable.shape_solid_bg_r25);
        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, temp ? R.color.color_theme : R.color.color_title));
    }
}
