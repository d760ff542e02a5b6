package com.alvevex.ytvip.ui.exercise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.SheetBean;

import java.util.List;

/**
 * Answer-sheet grid shown while a test is running: each cell shows the question number, whether
 * it has been answered and whether it was marked.
 */
public class AnswerGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<SheetBean> sheetBeans;
    private OnItemClickListener itemClickListener;

    public AnswerGridViewAdapter(Context context, List<SheetBean> sheetBeans) {
        this.context = context;
        this.sheetBeans = sheetBeans;
    }

    @Override
    public int getCount() {
        return sheetBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return sheetBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SheetBean sheetBean = sheetBeans.get(position);
        AnswerItemHolder answerItemHolder;
        if (convertView == null) {
            answerItemHolder = new AnswerItemHolder();
            convertView = answerItemHolder.getItemView();
            convertView.setTag(answerItemHolder);
        } else {
            answerItemHolder = (AnswerItemHolder) convertView.getTag();
        }
        answerItemHolder.numberText.setText(String.valueOf(sheetBean.getPosition() + 1));
        if (sheetBean.isAnswer()) {
            answerItemHolder.numberText.setBackgroundResource(R.drawable.shape_solid_blue_oval);
            answerItemHolder.numberText.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            answerItemHolder.numberText.setBackgroundResource(R.drawable.shape_stroke_blue_oval);
            answerItemHolder.numberText.setTextColor(ContextCompat.getColor(context, R.color.color_theme));
        }
        answerItemHolder.markImage.setVisibility(sheetBean.isMark() ? View.VISIBLE : View.GONE);
        final View itemView = answerItemHolder.getItemView();
        itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(itemView, sheetBean.getIndex());
            }
        });
        return itemView;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class AnswerItemHolder {

        TextView numberText;
        ImageView markImage;
        View itemView;

        AnswerItemHolder() {
            itemView = View.inflate(context, R.layout.item_sheet, null);
            numberText = itemView.findViewById(R.id.tv_num);
            markImage = itemView.findViewById(R.id.iv_mark);
        }

        View getItemView() {
            return itemView;
        }
    }
}
