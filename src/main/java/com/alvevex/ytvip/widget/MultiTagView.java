/*
 * Lays out a list of string tags as selectable chips. The chips wrap into horizontal rows that are
 * stacked inside this vertical LinearLayout. addTags and deleteTags change allTags, then
 * rebuildTags clears every row and re-adds each tag through addTagView. addTagView measures each
 * chip and starts a new row when the running currentRowWidth would pass maxRowWidth. Both the
 * click handler and addTags write to selectedTags: with a maxCount of 1 a click deselects every
 * other chip, otherwise each click toggles one chip until maxCount is reached. getDeviceWidth
 * casts the context to Activity, so the view must be created with an Activity context.
 */
package com.alvevex.ytvip.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MultiTagView extends LinearLayout {

    private Context context;
    //每行最大宽度
    private int maxRowWidth;
    //当前行长度
    private int currentRowWidth = 0;
    /**
     * Every tag currently shown, in display order. rebuildTags redraws the whole view from this
     * list.
     */
    private ArrayList<String> allTags;

    /**
     * The row that the next chip is appended to. A new row replaces it whenever a chip would
     * overflow the width.
     */
    private LinearLayout currentRow;

    //选中的标签, 默认是多选的
    private ArrayList<String> selectedTags = new ArrayList<>();

    /**
     * Called on each selection change with the tag text and whether that tag is now selected.
     */
    OnItemClickListener itemClickListener;

    /**
     * Passed to each chip as it is created. init sets it to true.
     */
    private boolean enabled;
    //最多选择数量
    private int maxCount = Integer.MAX_VALUE;

    private int normalTextColor;
    private int selectedTextColor = Color.parseColor("#ffffff");

    /**
     * Holds every TextView made by addTagView. The single-select branch walks this list to
     * deselect all chips except the clicked one.
     */
    List<TextView> tagViews=new ArrayList<>();


    public MultiTagView(Context context) {
        this(context, null);
    }

    public MultiTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Unselected chips use this resource color, and selected chips use the white in
        // selectedTextColor.
        normalTextColor = ContextCompat.getColor(context, R.color.color_subtitle);
        setOrientation(VERTICAL);
        this.context = context;
        init();
    }

    /**
     * Builds one chip and styles it as selected or normal, depending on whether its text is
     * already in selectedTags. The chip is wrapped in a FrameLayout sized to the measured text
     * plus padding and appended to currentRow or to a fresh row.
     */
    private void addTagView(String tag) {
        final TextView tagView = new TextView(context);
        tagViews.add(tagView);
        tagView.setText(tag);
        tagView.setTextSize(14);
        if(selectedTags.indexOf(tag)!=-1)
        {
            // A non-null view tag marks a chip as selected. The multi-select click branch reads it
            // to choose between selecting and deselecting.
            tagView.setTag(1);
            tagView.setTextColor(selectedTextColor);
            tagView.setBackgroundResource(R.drawable.mine_focus_class_selected);
        }else
        {
            tagView.setTextColor(normalTextColor);
            tagView.setBackgroundResource(R.drawable.mine_focus_class_normal);
        }
        tagView.setPadding(dpToPx(23), dpToPx(7), dpToPx(23), dpToPx(7));
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //单选: 只保留被点击的标签为选中
                if (maxCount==1){
                    // Chips are matched to the clicked view by identity, but selectedTags is keyed
                    // by text, so two chips with the same text share one entry.
                    for (TextView textView : tagViews) {
                        if (v == textView){
                            textView.setTextColor(selectedTextColor);
                            textView.setBackgroundResource(R.drawable.mine_focus_class_selected);
                            if (!selectedTags.contains(textView.getText().toString())) {
                                selectedTags.add(textView.getText().toString());
                            }
                            if (itemClickListener != null) {
                                itemClickListener.OnItemClick(textView.getText().toString(), true);
                            }
                        }else {
                            textView.setTextColor(normalTextColor);
                            textView.setBackgroundResource(R.drawable.mine_focus_class_normal);
                            selectedTags.remove(textView.getText().toString());
                        }
                    }
                }else {

                    //未选中改为选中
                    if (v.getTag() == null) {
                        // Once maxCount tags are selected, a toast is shown and the chip stays
                        // unchanged. Deselecting is never blocked.
                        if (selectedTags.size() >= maxCount) {
                            ToastUitl.show("最多只能选择" + maxCount + "个", 0);
                            return;
                        }
                        //改变文字和 背景颜色
                        TextView tagViewTemp = (TextView) v;
                        tagViewTemp.setTag(1);
                        tagViewTemp.setTextColor(selectedTextColor);
                        tagViewTemp.setBackgroundResource(R.drawable.mine_focus_class_selected);
                        selectedTags.add(tagViewTemp.getText().toString());

                        if (itemClickListener != null) {
                            itemClickListener.OnItemClick(tagView.getText().toString(), true);
                        }
                    }

                    //选中改为未选中
                    else {
                        //改变文字和背景颜色
                        TextView tagViewTemp = (TextView) v;
                        tagViewTemp.setTag(null);
                        tagViewTemp.setTextColor(normalTextColor);
                        tagViewTemp.setBackgroundResource(R.drawable.mine_focus_class_normal);
                        selectedTags.remove(tagViewTemp.getText().toString());
                        if (itemClickListener != null) {
                            itemClickListener.OnItemClick(tagView.getText().toString(), false);
                        }
                    }
                }
            }
        });
        tagView.setEnabled(this.enabled);

        //TagView宽度 = 文字宽度 + 左右内边距
        int width = (int) (tagView.getPaint().measureText(tagView.getText().toString())
                + dpToPx(23) * 2);
        LayoutParams flp = new LayoutParams(width, dpToPx(34));

        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(flp);
        frameLayout.addView(tagView);

        int space = dpToPx(10);
        flp.rightMargin = space;
        //超出行宽时换到新的一行
        if ((currentRowWidth += (width + space)) - space > maxRowWidth) {
            currentRow = new LinearLayout(context);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = dpToPx(12);
            currentRow.setLayoutParams(layoutParams);
            addView(currentRow);
            currentRowWidth = width + space;
        }
        currentRow.addView(frameLayout, flp);
    }

    public interface OnItemClickListener {
        void OnItemClick(String item, boolean isChose);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For 23dp at a density of 2.75
     * this gives (int)(63.25 + 0.5) = 63.
     */
    private int dpToPx(float dip) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) ((dip * dm.density) + 0.5f);
    }

    /**
     * Creates the first empty row so that addTagView has a currentRow to append to, and fixes the
     * row width budget.
     */
    private void init() {
        int space = DensityUtil.dpToPx(getContext(), 10);
        maxRowWidth = getDeviceWidth() - space * 2;
        allTags = new ArrayList<>();
        currentRow = new LinearLayout(context);
        currentRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(currentRow);
        enabled = true;
    }

    private int getDeviceWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Drops every row and lays all tags out again from an empty row, so both adding and removing
     * tags reflow the whole list. selectedTags is not touched here, so the selection carries over.
     */
    private void rebuildTags() {
        removeAllViews();
        currentRow = new LinearLayout(context);
        currentRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(currentRow);
        currentRowWidth = 0;
        for (String tag : allTags) {
            addTagView(tag);
        }
    }

    /**
     * 添加标签
     */
    public void addTags(ArrayList<String> tags, List<String> mSelectedTags) {
        // Only preselected entries that also appear in the incoming tags are recorded. A null list
        // means nothing is preselected.
        if (mSelectedTags != null) {
            for (String tag : mSelectedTags) {
                if (tags.indexOf(tag) != -1) {
                    selectedTags.add(tag);
                }
            }
        }
        allTags.addAll(tags);
        rebuildTags();
    }

    /**
     * 删除标签
     */
    public void deleteTags(ArrayList<String> tags) {
        allTags.removeAll(tags);
        rebuildTags();
    }

    /**
     * 获取选中的标签
     */
    public ArrayList<String> getSelected() {
        // Returns the internal list itself, not a copy.
        return selectedTags;
    }

    /**
     * 设置最大可选择数量
     */
    public void setMaxCount(int maxCount) {
        // Read on every click. A value of 1 switches clicks to single-select, and the default
        // Integer.MAX_VALUE leaves multi-select unbounded.
        this.maxCount = maxCount;
    }

    /**
     * 设置标签点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
