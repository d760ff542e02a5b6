/*
 * Shows a menu with the tv_lose_effeicacy and tv_hide_course options beside an anchor. Either
 * option sends the tapped view to one callback and then dismisses the window, which is returned to
 * the caller.
 */
package com.alvevex.ytvip.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelrinex.thirdpart.blankj.utilcode.util.ConvertUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

public class StudyTopPopupWindow {
    public static PopupWindow show(View anchor, ICallBack1 listener) {
        PopupWindow popupWindow = new PopupWindow();
        View view = LayoutInflater.from(anchor.getContext()).inflate(R.layout.study_menu_head_popup_layout, null, false);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        View loseEffeicay = view.findViewById(R.id.tv_lose_effeicacy);
        View hideCourse = view.findViewById(R.id.tv_hide_course);
        loseEffeicay.setOnClickListener(v -> {
            listener.todo(v);
            popupWindow.dismiss();
        });
        hideCourse.setOnClickListener(v -> {
            listener.todo(v);
            popupWindow.dismiss();
        });
        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        int[] position = new int[2];
        anchor.getLocationInWindow(position);
        // Unlike the option menus, the left edge sits 36dp to the right of the anchor's center and
        // the top sits 9dp above the anchor's bottom, overlapping it. An anchor at 100,500 with
        // width 40, height 60 and density 3 gives 228,533.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, position[0] + ConvertUtils.dp2px(36.f) + anchor.getWidth() / 2, position[1] + anchor.getHeight() - ConvertUtils.dp2px(9.f));

        return popupWindow;
    }
}
