/*
 * A multi-select tab list where the selection lives in a map from position to flag, not in the
 * beans. Clicking the select-all item clears the map before toggling that item. Clicking any other
 * item removes the entry for index 0 and toggles that position. getSelectItems turns the true
 * entries back into beans, and convert colors each row by its entry.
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ApplySubjectTabAdapter extends BaseQuickAdapter<SubjectFilterBean, BaseViewHolder> {
    private LinkedHashMap<Integer, Boolean> selectedMap = new LinkedHashMap<>();

    public ApplySubjectTabAdapter(@Nullable List<SubjectFilterBean> data) {
        super(R.layout.item_apply_subject, data);
    }

    private void resetIfAllSelected(){
        int selectCount = 0;
        for (int i : selectedMap.keySet()) {
            if(selectedMap.get(i) !=null && selectedMap.get(i)) selectCount ++;
        }
        if (selectCount == mData.size()-1 ) {
            selectedMap.clear();
            selectedMap.put(0,true);
        }
    }

    private void toggleSelect(OnItemClickListener listener, BaseQuickAdapter adapter, View view, int position) {
        // A select-all item clears the map, so it becomes the only entry. Any other click drops
        // index 0's entry first.
        boolean selectAll = getItem(position).isSelectAll();
        if (selectAll) {
            selectedMap.clear();
        }else {
            selectedMap.remove(0);
        }

        boolean select = false;
        try {
            // For a position never clicked, get returns null and unboxing throws; the catch leaves
            // select false, so the first click stores true. A first click on 3 stores 3→true, and
            // a second click stores 3→false.
            select = selectedMap.get(position);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // Deselected positions stay in the map as false instead of being removed.
        selectedMap.put(position,!select);

        notifyDataSetChanged();

        if (listener != null) {
            listener.onItemClick(adapter, view, position);
        }
    }

    /**
     * LinkedHashMap keeps the order in which positions were first added, and re-putting a key does
     * not move it, so items come back in first-click order with false entries skipped.
     */
    public List<SubjectFilterBean> getSelectItems() {
        List<SubjectFilterBean> list = new ArrayList<>();
        for (int i : selectedMap.keySet()) {
            if(selectedMap !=null && selectedMap.get(i) !=null &&  selectedMap.get(i)) list.add(getItem(i));
        }
        return list;
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        super.setOnItemClickListener((adapter, view, position) -> toggleSelect(listener, adapter, view, position));
    }

    /**
     * Marks each position whose code equals the code of any given bean. Earlier selections stay,
     * and the list is not redrawn here.
     */
    public void setSelect(List<SubjectFilterBean> bean) {
        for (int i = 0; i < mData.size(); i++) {
            SubjectFilterBean fil = mData.get(i);
            for (int j = 0; j < bean.size(); j++) {
                if ( bean.get(j).code.equals(fil.code)) selectedMap.put(i,true);
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SubjectFilterBean item) {
        helper.setText(R.id.tv_title, item.name);

        boolean temp = false;
        try {
            // Rows with no map entry throw on unboxing; the catch leaves them drawn as unselected.
            temp = selectedMap.get(helper.getAdapterPosition());
        } catch (Exception ignored) {
        }

        helper.setBackgroundRes(R.id.tv_title, temp ? R.drawable.shape_solid_theme_r25 : R.drawable.shape_solid_bg_r25);
        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, temp ? R.color.white : R.color.color_title));
    }
}
