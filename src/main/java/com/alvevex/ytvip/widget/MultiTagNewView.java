/*
 * Shows question options as tappable chips that wrap into rows no wider than the screen less 16dp
 * on each side, and tracks which chip texts are selected. addTags and deleteTags change the option
 * list, then layoutTags rebuilds every row. Within that rebuild, addTag measures each chip and
 * starts a new row when the chip would overflow. Selection is keyed by displayed text. A maxCount
 * of 1 makes taps exclusive; other values allow toggling up to maxCount chips. Each change is
 * reported to onItemClickListener.
 */
package com.alvevex.ytvip.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.SplashVideoBean;
import com.alvevex.ytvip.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MultiTagNewView extends LinearLayout {
    /**
     * Option data in display order; each rebuild walks this list.
     */
    private ArrayList<SplashVideoBean.QuestionsBean.OptionsBean> options = new ArrayList<>();
    private ArrayList<String> allTags;
    /**
     * Selected chip texts. addTag checks this list to draw each chip's starting state, and clicks
     * add or remove entries.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();
    /**
     * The default allows unlimited multi-select; exactly 1 switches taps to single-select.
     */
    private int maxCount = Integer.MAX_VALUE;
    /**
     * Field initializers run after the superclass constructor, so getContext() is already set
     * here.
     */
    private int normalTextColor = ContextCompat.getColor(getContext(), R.color.color_subtitle);
    private int selectedTextColor = Color.parseColor("#ffffff");



    public interface OnItemClickListener {
        void OnItemClick(String tag, boolean isSelected);
    }


    private boolean enabled;

    /**
     * Width used so far in the current row, counting each chip plus its right margin.
     */
    private int currentRowWidth = 0;

    /**
     * Row limit in pixels, computed once in init as device width minus 2 × 16dp.
     */
    private int maxRowWidth;


    private LinearLayout currentRow;


    private Context context;

    public OnItemClickListener onItemClickListener;

    /**
     * This list is cleared whenever layoutTags runs, so it holds only the current tag views.
     */
    List<View> tagViewList = new ArrayList<>();

    private void addTag(SplashVideoBean.QuestionsBean.OptionsBean tag) {
        View tagView = View.inflate(context, R.layout.item_new_people_form, null);
        TextView tv_content = (TextView) tagView.findViewById(R.id.tv_content);
        TextView tv_tag = (TextView) tagView.findViewById(R.id.tv_tag);
        tagView.setTag(tag);
        tagViewList.add(tagView);
        // With tips, the tag shows getName_v2 plus the tip; otherwise it shows getName. Selection
        // matching accepts either getName or the displayed text.
        if (!TextUtils.isEmpty(tag.getTips())) {
            tv_tag.setVisibility(VISIBLE);
            tv_tag.setText(tag.getTips());
            tv_content.setText(tag.getName_v2());
        } else {
            tv_tag.setVisibility(GONE);
            tv_content.setText(tag.getName());
        }
        if (selectedTags.indexOf(tag.getName()) != -1 || selectedTags.indexOf(tv_content.getText().toString()) != -1) {
            // Tag 1 on the text view marks it as selected; the click handler treats a null tag as
            // unselected.
            tv_content.setTag(1);
            tv_content.setTextColor(selectedTextColor);
            tv_content.setBackgroundResource(R.drawable.mine_focus_class_selected);
        } else {
            tv_content.setTextColor(normalTextColor);
            tv_content.setBackgroundResource(R.drawable.mine_focus_class_normal);
        }
        //设置点击事件
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // Single-select: every chip is repainted, only the clicked one as selected, and
                // the list is rebuilt to hold just its text. Tapping the already selected chip
                // therefore keeps it selected and reports true again.
                if (maxCount == 1) {
                    selectedTags.clear();
                    for (View tagView : tagViewList) {
                        TextView tv = (TextView) tagView.findViewById(R.id.tv_content);
                        if (v == tv) {
                            tv.setTextColor(selectedTextColor);
                            tv.setBackgroundResource(R.drawable.mine_focus_class_selected);
                            selectedTags.add(tv.getText().toString());
                            if (onItemClickListener != null) {
                                onItemClickListener.OnItemClick(tv.getText().toString(), true);
                            }
                        } else {
                            tv.setTextColor(normalTextColor);
                            tv.setBackgroundResource(R.drawable.mine_focus_class_normal);
                        }
                    }

                } else {
                    if (v.getTag() == null) {
                        // At the cap a toast is shown and nothing changes. For example, with
                        // maxCount 3 and three chips selected, a fourth tap is refused until one
                        // is deselected.
                        if (selectedTags.size() >= maxCount) {
                            ToastUitl.show("最多只能选择" + maxCount + "个", Toast.LENGTH_SHORT);
                        } else {
                            TextView contentView = (TextView) v;
                            contentView.setTag(1);
                            contentView.setTextColor(selectedTextColor);
                            contentView.setBackgroundResource(R.drawable.mine_focus_class_selected);
                            selectedTags.add(contentView.getText().toString());
                            if (onItemClickListener != null) {
                                onItemClickListener.OnItemClick(tv_content.getText().toString(), true);
                            }
                        }
                    } else {
                        TextView contentView = (TextView) v;
                        contentView.setTag(null);
                        contentView.setTextColor(normalTextColor);
                        contentView.setBackgroundResource(R.drawable.mine_focus_class_normal);
                        // Removes by the same text that was added on select, so the matching entry
                        // is found.
                        selectedTags.remove(contentView.getText().toString());
                        if (onItemClickListener != null) {
                            onItemClickListener.OnItemClick(tv_content.getText().toString(), false);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tagView.setEnabled(enabled);
        LayoutParams layoutParams;
        // Chip width is the measured text plus 10dp padding on each side; at density 2, a 100px
        // text gives 20*2+100 = 140px.
        int width = (int) ((dpToPx(10) * 2) + tv_content.getPaint().measureText(tv_content.getText().toString()));
        // Chips with a tip are 54dp tall instead of 44dp.
        if (TextUtils.isEmpty(tag.getTips())) {
            layoutParams = new LayoutParams(width, dpToPx(44));
        } else {
            layoutParams = new LayoutParams(width, dpToPx(54));
        }
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(layoutParams);
        frameLayout.addView(tagView);
        int margins = dpToPx(12);
        layoutParams.rightMargin = margins;
        currentRowWidth += width + margins;
        // The trailing margin is not counted against the limit. With maxRowWidth 656 and 140px
        // chips plus 24px margins, four chips reach 656-24=632 and fit. The fifth gives
        // 820-24=796, so it starts a new row and the count resets to 164.
        if ((currentRowWidth - margins) > maxRowWidth) {
            currentRow = new LinearLayout(context);
            LayoutParams rowLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            currentRow.setLayoutParams(rowLp);
            addView(currentRow);
            currentRowWidth = width + margins;
        }
        currentRow.addView(frameLayout, layoutParams);
    }

    private int dpToPx(float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel; at density 2.0, 12dp gives
        // 24px.
        return (int) (dp * scale + 0.5f);
    }


    public MultiTagNewView(Context context) {
        this(context, null, 0);

    }

    public MultiTagNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here. The context is stored before init, which uses it to
     * create rows and measure the screen.
     */
    public MultiTagNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.context = context;
        init();
    }

    private void init() {
        int dip16 = DensityUtil.dpToPx(getContext(), 16);
        maxRowWidth = getDeviceWidth() - (dip16 * 2);
        allTags = new ArrayList<>();
        currentRow = new LinearLayout(context);
        currentRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(currentRow);
        enabled = true;
    }

    /**
     * Casts the context to Activity, so this view must be created with an Activity context or
     * construction throws ClassCastException.
     */
    private int getDeviceWidth() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Drops all rows and chip views, then re-adds every option to a fresh first row with the width
     * counter reset to 0.
     */
    private void layoutTags() {
        removeAllViews();
        tagViewList.clear();
        currentRow = new LinearLayout(context);
        currentRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(currentRow);
        currentRowWidth = 0;
        for (SplashVideoBean.QuestionsBean.OptionsBean tag : options) {
            addTag(tag);
        }
    }

    /**
     * Appends to the existing options instead of replacing them. Preselected texts are kept only
     * when present in showTags, so showTags must be non-null whenever selectedTags is non-null.
     */
    public void addTags(List<SplashVideoBean.QuestionsBean.OptionsBean> tags, ArrayList<String> showTags, List<String> selectedTags) {
        if (selectedTags != null) {
            for (String selectedTag : selectedTags) {
                if (showTags.indexOf(selectedTag) != -1) {
                    this.selectedTags.add(selectedTag);
                }
            }
        }

        this.allTags.addAll(showTags);
        this.options.addAll(tags);
        layoutTags();
    }

    /**
     * Removes options by equality and lays the chips out again; entries already in selectedTags
     * are left in place.
     */
    public void deleteTags(ArrayList<SplashVideoBean.QuestionsBean.OptionsBean> options, ArrayList<String> showTags) {
        this.options.removeAll(options);
        this.allTags.removeAll(showTags);
        layoutTags();
    }

    /**
     * Returns the internal list itself, so changes made by the caller affect later redraws and
     * click handling.
     */
    public ArrayList<String> getSelected() {
        return selectedTags;
    }

    public List<View> getTagList() {
        return tagViewList;
    }

    /**
     * Takes effect on later taps only: no re-layout happens, and selections beyond a lowered cap
     * are kept.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
