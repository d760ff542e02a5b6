/*
 * Wrap-content guide tip that, when its click_to_dismiss area is tapped, stores true under
 * EXPRESSAGE_TIP in shared preferences and then closes. The tap is wired in initContentView with a
 * direct findViewById on the inflated layout, not through ButterKnife.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;

public class CourseGuidePopup extends PopupWindow {

    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;

    public CourseGuidePopup(Activity context) {
        super(context);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setFocusable(false);
        setOutsideTouchable(false);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        initContentView(context);
    }

    private void initContentView(Context context) {
        View mContentView = LayoutInflater.from(context).inflate(R.layout.popup_course_guide, null, false);
        setContentView(mContentView);
        mContentView.findViewById(R.id.click_to_dismiss).setOnClickListener(v -> {
            onTipDismissed(v);
        });
    }

    /**
     * The flag is written before dismiss, so every close through this tap leaves it set.
     */
    private void onTipDismissed(View view) {
        SPUtils.getInstance().put(AppConstant.EXPRESSAGE_TIP, true);
        dismiss();
    }

}
