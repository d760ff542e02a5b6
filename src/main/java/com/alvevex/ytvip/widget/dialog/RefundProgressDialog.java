package com.alvevex.ytvip.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.RefundStepsBean;

import java.util.List;

/**
 * Bottom dialog listing the steps of a refund, each with its status icon, title and description.
 */
public class RefundProgressDialog {

    private final Context context;
    private final Dialog dialog;
    private final LinearLayout stepsView;

    public RefundProgressDialog(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText(R.string.see_refund_progress);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        ScrollView scroll = new ScrollView(context);
        stepsView = new LinearLayout(context);
        stepsView.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(stepsView);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context, R.style.BaseDialogStyle);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setRefundProgressList(List<RefundStepsBean> steps) {
        stepsView.removeAllViews();
        if (steps == null) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int gap = (int) (12 * density);
        for (RefundStepsBean step : steps) {
            LinearLayout row = new LinearLayout(context);
            row.setPadding(0, gap, 0, 0);
            ImageView icon = new ImageView(context);
            icon.setImageResource(step.getStatusRes());
            int iconSize = (int) (16 * density);
            LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(iconSize, iconSize);
            iconLp.rightMargin = gap;
            row.addView(icon, iconLp);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setText(step.title);
            title.setTextColor(ContextCompat.getColor(context, step.getStatusColor()));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            texts.addView(title);
            TextView description = new TextView(context);
            description.setText(step.description);
            description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            texts.addView(description);
            row.addView(texts);
            stepsView.addView(row);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
