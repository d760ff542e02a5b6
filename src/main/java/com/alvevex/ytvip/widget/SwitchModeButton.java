package com.alvevex.ytvip.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two-way switch between listening to the lesson ("听课") and practising ("刷题"). Tapping the
 * option not selected selects it and tells the listener whether practice mode is now on.
 */
public class SwitchModeButton extends LinearLayout {

    public interface ModeListener {
        void onChange(boolean isTingShua);
    }

    public static final String MODE_LISTEN = "听课";
    public static final String MODE_PRACTICE = "刷题";

    private static final int COLOR_SELECTED = Color.parseColor("#3B6AF6");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final TextView listenView;
    private final TextView practiceView;
    private ModeListener modeListener;
    private String selected = MODE_LISTEN;

    public SwitchModeButton(Context context) {
        this(context, null);
    }

    public SwitchModeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(12 * density);
        background.setColor(Color.parseColor("#F5F6F8"));
        setBackground(background);
        listenView = makeOption(context, MODE_LISTEN, density);
        practiceView = makeOption(context, MODE_PRACTICE, density);
        addView(listenView);
        addView(practiceView);
        refresh();
    }

    private TextView makeOption(Context context, String text, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setGravity(Gravity.CENTER);
        int padH = (int) (8 * density);
        int padV = (int) (3 * density);
        view.setPadding(padH, padV, padH, padV);
        view.setOnClickListener(v -> {
            if (!text.equals(selected)) {
                select(text);
                if (modeListener != null) {
                    modeListener.onChange(MODE_PRACTICE.equals(selected));
                }
            }
        });
        return view;
    }

    public void setOnModeListener(ModeListener listener) {
        this.modeListener = listener;
    }

    /**
     * Selects "听课" or "刷题" without telling the listener.
     */
    public void select(String mode) {
        selected = MODE_PRACTICE.equals(mode) ? MODE_PRACTICE : MODE_LISTEN;
        refresh();
    }

    public String getSelected() {
        return selected;
    }

    private void refresh() {
        boolean practice = MODE_PRACTICE.equals(selected);
        listenView.setTextColor(practice ? COLOR_NORMAL : Color.WHITE);
        practiceView.setTextColor(practice ? Color.WHITE : COLOR_NORMAL);
        listenView.setBackground(practice ? null : pill());
        practiceView.setBackground(practice ? pill() : null);
    }

    private GradientDrawable pill() {
        GradientDrawable pill = new GradientDrawable();
        pill.setCornerRadius(12 * getResources().getDisplayMetrics().density);
        pill.setColor(COLOR_SELECTED);
        return pill;
    }
}
