package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Drop-down under a filter bar with one line per option; the picked line is highlighted, handed to
 * the callback and the popup closes.
 */
public class TabLineSelectorPopup<T> extends BasePopupWindow {

    public interface ICallBack<T> {
        String optionContent(T t);

        void todo(T t);
    }

    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#3B6AF6");

    private final List<TextView> lines = new ArrayList<>();

    public TabLineSelectorPopup(Context context, List<T> options, ICallBack<T> callBack, @DrawableRes int backgroundRes) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setAlignBackground(true);
        ScrollView scroll = (ScrollView) getContentView();
        LinearLayout container = (LinearLayout) scroll.getChildAt(0);
        container.setBackgroundResource(backgroundRes);
        float density = context.getResources().getDisplayMetrics().density;
        int lineHeight = (int) (44 * density);
        int pad = (int) (16 * density);
        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                T option = options.get(i);
                TextView line = new TextView(context);
                line.setText(callBack.optionContent(option));
                line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                line.setTextColor(i == 0 ? COLOR_SELECTED : COLOR_NORMAL);
                line.setGravity(Gravity.CENTER_VERTICAL);
                line.setPadding(pad, 0, pad, 0);
                line.setOnClickListener(v -> {
                    for (TextView other : lines) {
                        other.setTextColor(other == v ? COLOR_SELECTED : COLOR_NORMAL);
                    }
                    dismiss();
                    callBack.todo(option);
                });
                lines.add(line);
                container.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight));
            }
        }
    }

    @Override
    public View onCreateContentView() {
        Context context = getContext();
        ScrollView scroll = new ScrollView(context);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scroll;
    }
}
