package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.ui.mine.adapter.BrushNumLinearAdapter;
import com.alvevex.ytvip.utils.ICallBack1;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet with every numbered lesson of one section; a tap closes it and hands the tapped
 * view, tagged with its lesson, to the callback.
 */
public class PoliticsBrushAllNumberPopup extends BasePopupWindow {

    private static final int SPAN_COUNT = 6;

    public PoliticsBrushAllNumberPopup(Context context, CourseStepBean.ChaptersBean.SectionsBean section,
                                       String highLightUuid, boolean onlyWatchNoStudy, ICallBack1 callBack) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        LinearLayout root = (LinearLayout) getContentView();
        TextView title = (TextView) root.getChildAt(0);
        title.setText(section.getName());
        RecyclerView list = (RecyclerView) root.getChildAt(1);
        list.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        BrushNumLinearAdapter adapter = new BrushNumLinearAdapter(context, section.getCourse_sections(), R.layout.item_num);
        adapter.setHighLightUuid(highLightUuid);
        adapter.setOnlyWatchNoStudy(onlyWatchNoStudy);
        adapter.setOnItemClickListener((view, position) -> {
            dismiss();
            if (callBack != null) {
                callBack.todo(view);
            }
        });
        list.setAdapter(adapter);
    }

    @Override
    public View onCreateContentView() {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.getPaint().setFakeBoldText(true);
        root.addView(title);
        RecyclerView list = new RecyclerView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (320 * density));
        lp.topMargin = pad;
        root.addView(list, lp);
        return root;
    }
}
