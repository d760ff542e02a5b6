package com.alvevex.ytvip.widget.treeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvevex.ytvip.bean.HomePopupBean;
import com.alvevex.ytvip.utils.ICallBack1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Floating gift-code entry: the code and the time left until its end time
 * ("yyyy-MM-dd HH:mm:ss"). When the time is up the callback gets true.
 */
public class CountdownViewComponent extends LinearLayout {

    private final TextView codeView;
    private final TextView timeView;
    private long endMillis;
    private ICallBack1<Boolean> callback;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endMillis - System.currentTimeMillis();
            if (left <= 0) {
                timeView.setText("00:00:00");
                if (callback != null) {
                    callback.todo(true);
                }
                return;
            }
            long seconds = left / 1000;
            timeView.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
            postDelayed(this, 1000);
        }
    };

    public CountdownViewComponent(Context context) {
        this(context, null);
    }

    public CountdownViewComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        codeView = new TextView(context);
        codeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        codeView.setTextColor(Color.parseColor("#333333"));
        timeView = new TextView(context);
        timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        timeView.setTextColor(Color.parseColor("#FF3B30"));
        addView(codeView);
        addView(timeView);
    }

    public void setViewData(HomePopupBean.CodeCountDownBean bean, ICallBack1<Boolean> callback) {
        this.callback = callback;
        removeCallbacks(tick);
        codeView.setText(bean.getCode());
        try {
            endMillis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(bean.getEnd_time()).getTime();
        } catch (ParseException | NullPointerException e) {
            endMillis = 0;
        }
        tick.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (endMillis > 0) {
            removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
