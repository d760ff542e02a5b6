/*
 * Shows selectable subject items and keeps the chosen ones in an internal list, using single
 * choice (radio mode, the default) or multiple choice. A listener registered through
 * setOnItemClickListener is wrapped, so the tapped item's selection changes and the list redraws
 * before the caller's listener runs. convert reads the same list to style each title. The getters
 * expose the selection as the live list, an id array or a comma-joined name string.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.ytvip.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SelectSubjectAdapter<T extends SelectSubjectAdapter.ISelect, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final ArrayList<T> selectedItems = new ArrayList<>();
    public boolean isRadioMode = true;
    public boolean isEdit = false;

    public SelectSubjectAdapter(@Nullable List<T> data) {
        this(R.layout.item_select_subject, data);
    }

    private void handleItemClick(@Nullable OnItemClickListener listener, BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            // Taps change the selection only while a non-null listener is registered.
            setSelect((T) getItem(position));
            notifyDataSetChanged();
            listener.onItemClick(adapter, view, position);
        }
    }

    public ArrayList<T> getSelectItem() {
        return selectedItems;
    }

    public String[] getSelectItemArray() {
        String[] selectedItemIds = new String[selectedItems.size()];
        for (int i = 0; i < selectedItems.size(); i++) {
            T select = selectedItems.get(i);
            selectedItemIds[i] = select.id();
        }
        return selectedItemIds;
    }

    public String getSelectItemStr() {
        String[] selectedItemIds = new String[selectedItems.size()];
        for (int i = 0; i < selectedItems.size(); i++) {
            T select = selectedItems.get(i);
            selectedItemIds[i] = select.getSelectName();
        }
        // Names are joined with commas, so items named Math and English give "Math,English"; an
        // empty selection gives an empty string.
        return StringUtils.join(selectedItemIds, ',');
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        super.setOnItemClickListener((adapter, view, position) -> handleItemClick(listener, adapter, view, position));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelect(T item) {
        // Radio mode clears the list first, so tapping the item that is already selected adds it
        // back and it stays selected; in multi mode the same tap removes it.
        if (isRadioMode) {
            selectedItems.clear();
        }
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
            notifyDataSetChanged();
        } else {
            selectedItems.add(item);
            notifyDataSetChanged();
        }
    }

    public void setSelectAll() {
        // Appends every data item without clearing the current selection.
        selectedItems.addAll(mData);
        notifyDataSetChanged();
    }

    public SelectSubjectAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull K baseViewHolder, T t) {
        baseViewHolder.setText(R.id.tv_title, t.getSelectName());
        // Membership uses the item type's equals; selected titles get the theme color, and in edit
        // mode they get a different background.
        boolean isSelect = selectedItems.contains(t);
        baseViewHolder.setBackgroundRes(R.id.tv_title, isSelect ? (isEdit ? R.drawable.shape_solid_theme_trans6_r4 : R.drawable.shape_solid_f0f4ff_stroke_4678f8_r4) : R.drawable.shape_solid_bg_r4);
        baseViewHolder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, isSelect ? R.color.color_theme : R.color.color_title));
    }

    public interface ISelect {
        String id();

        String getSelectName();
    }
}
