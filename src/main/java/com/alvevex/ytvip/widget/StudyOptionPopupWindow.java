/*
 * Shows a two-option menu, move to top and hide course, beside an anchor view. Both options pass
 * their own view to one callback, so the caller tells them apart by view id. isTop picks the top
 * or bottom layout and the side of the anchor, and the window is returned after it is shown.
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

public class StudyOptionPopupWindow {
    public static PopupWindow show(View anchor, boolean isTop, ICallBack1 listener) {

        PopupWindow popupWindow = new PopupWindow();
        View view;
        if (isTop) {
            view = LayoutInflater.from(anchor.getContext()).inflate(R.layout.study_menu_top_popup_layout, null, false);
        } else {
            view = LayoutInflater.from(anchor.getContext()).inflate(R.layout.study_menu_bottom_popup_layout, null, false);
        }

        // Measured up front so the position math below can read the content size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        View moveToTop = view.findViewById(R.id.tv_move_to_top);
        View hideCourse = view.findViewById(R.id.tv_hide_course);
        // Each option reports to the callback before dismissing; listener must be non-null or the
        // tap throws.
        moveToTop.setOnClickListener(v -> {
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
        //右对齐
        if (isTop) {
            // Puts the popup's right edge 27dp past the anchor's center. isTop places the popup
            // directly above the anchor, otherwise directly below its bottom edge. For example, an
            // anchor at y 1000 with height 60 and a popup of height 200 gives y 800 above and y
            // 1060 below.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, position[0] - popupWindow.getContentView().getMeasuredWidth() + ConvertUtils.dp2px(27.f) + anchor.getWidth() / 2, position[1] - popupWindow.getContentView().getMeasuredHeight());
        } else {
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, position[0] - popupWindow.getContentView().getMeasuredWidth() + ConvertUtils.dp2px(27.f) + anchor.getWidth() / 2, position[1] + anchor.getHeight());
        }
        return popupWindow;

    }
}
