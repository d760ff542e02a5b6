/*
 * Builds and shows a dropdown with a single hide-course option beside an anchor view, above it
 * when isTop is true and below it otherwise. The tapped view goes to the callback before the
 * window closes. The window is returned so the caller can dismiss it.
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

public class StudyOptionOnePopupWindow {
    public static PopupWindow show(View anchor, boolean isTop, ICallBack1 listener) {

        PopupWindow popupWindow = new PopupWindow();
        View view;
        if (isTop) {
            view = LayoutInflater.from(anchor.getContext()).inflate(R.layout.study_menu_top_one_popup_layout, null, false);
        } else {
            view = LayoutInflater.from(anchor.getContext()).inflate(R.layout.study_menu_bottom_one_popup_layout, null, false);
        }

        // Measuring first supplies the content width and height that the position below needs,
        // before the window lays anything out.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        View hideCourse = view.findViewById(R.id.tv_hide_course);

        hideCourse.setOnClickListener(v -> {
            listener.todo(v);
            popupWindow.dismiss();
        });

        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background set together with focusable and outside-touchable lets a tap outside the
        // window or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        int[] position = new int[2];
        anchor.getLocationInWindow(position);
        //右对齐
        if (isTop) {
            // The right edge lands 27dp to the right of the anchor's center. For example, anchor x
            // 600, width 40, popup width 300 and 27dp as 81px give x 401, so the right edge is at
            // 701. The top variant sits its bottom on the anchor's top.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, position[0] - popupWindow.getContentView().getMeasuredWidth() + ConvertUtils.dp2px(27.f) + anchor.getWidth() / 2, position[1] - popupWindow.getContentView().getMeasuredHeight());
        } else {
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, position[0] - popupWindow.getContentView().getMeasuredWidth() + ConvertUtils.dp2px(27.f) + anchor.getWidth() / 2, position[1] + anchor.getHeight());
        }
        return popupWindow;

    }
}
