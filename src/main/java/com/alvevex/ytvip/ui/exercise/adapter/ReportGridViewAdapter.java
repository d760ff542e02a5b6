/*
 * Fills a grid of numbered answer-sheet cells, one cell per SheetBean in the list, and colours
 * each cell by whether it can be answered, whether it has been answered and whether its result is
 * 1. Each cell is inflated once through the inner holder, stored in the view's tag and reused when
 * the grid recycles it. The click listener is read when a click happens, so it can be set before
 * or after the grid is shown. A click reports the bean's own index rather than its grid position.
 */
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

public class ReportGridViewAdapter extends BaseAdapter {

    /**
     * Used both to inflate each cell and to resolve text colours.
     */
    private Context context;
    /**
     * Kept as passed, not copied; getCount, getItem and getView read it on every call.
     */
    private List<SheetBean> sheetBeans;
    /**
     * Stays null until setOnItemClickListener is called; the click lambda checks for null, so
     * clicks before then do nothing.
     */
    private OnItemClickListener itemClickListener;

    public ReportGridViewAdapter(Context context, List<SheetBean> sheetBeans) {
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
        // The id is just the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to BaseAdapter, which gives a single view type, so any recycled cell may be
        // rebound to any position.
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SheetBean sheetBean = sheetBeans.get(position);
        AnswerItemHolder answerItemHolder;

        // A fresh cell gets a new holder saved in its tag; a recycled cell gets its holder back
        // from the tag. The cast assumes every recycled view was built here.
        if (convertView == null) {
            answerItemHolder = new AnswerItemHolder();
            convertView = answerItemHolder.getItemView();
            convertView.setTag(answerItemHolder);
        } else {
            answerItemHolder = (AnswerItemHolder) convertView.getTag();
        }
        // The label is one-based: a bean with position 0 shows "1".
        String number = (sheetBean.getPosition() + 1) + "";
        answerItemHolder.numberText.setText(number);
        // A cell that can be answered and has been answered with result 1 gets a green filled
        // oval; any other result gets red, both with white text. An unanswered or unanswerable
        // cell gets the blue outline with the theme colour.
        if (sheetBean.isCanAnswer()) {
            if (sheetBean.isAnswer()) {
                if (1 == sheetBean.getResult()) {
                    answerItemHolder.numberText.setBackgroundResource(R.drawable.shape_solid_green_oval);
                    answerItemHolder.numberText.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    answerItemHolder.numberText.setBackgroundResource(R.drawable.shape_solid_red_oval);
                    answerItemHolder.numberText.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            } else {
                answerItemHolder.numberText.setBackgroundResource(R.drawable.shape_stroke_blue_oval);
                answerItemHolder.numberText.setTextColor(ContextCompat.getColor(context, R.color.color_theme));
            }
        } else {
            answerItemHolder.numberText.setBackgroundResource(R.drawable.shape_stroke_blue_oval);
            answerItemHolder.numberText.setTextColor(ContextCompat.getColor(context, R.color.color_theme));
        }
        // Set on every bind, because a recycled cell may still show the previous item's mark.
        answerItemHolder.markImage.setVisibility(sheetBean.isMark() ? View.VISIBLE : View.GONE);
        final AnswerItemHolder finalAnswerItemHolder = answerItemHolder;
        // Replaced on each bind so that a recycled cell reports the current bean's index, not a
        // stale one.
        answerItemHolder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(finalAnswerItemHolder.itemView, sheetBean.getIndex());
            }
        });
        return answerItemHolder.getItemView();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * An inner, non-static class, so it can use the adapter's context to inflate item_sheet
     * without a parent.
     */
    class AnswerItemHolder {

        TextView numberText;
        ImageView markImage;
        View itemView;

        public AnswerItemHolder() {
            itemView = View.inflate(context, R.layout.item_sheet, null);
            numberText = itemView.findViewById(R.id.tv_num);
            markImage = itemView.findViewById(R.id.iv_mark);
        }

        public View getItemView() {
            return itemView;
        }
    }
}
