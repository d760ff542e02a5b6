/*
 * A full-screen popup that chooses between two radio options, all subjects and own subjects, and
 * reports the choice. The constructor checks one option from an int. The close icon, the cancel
 * text and the backdrop dismiss. For a logged-in user the filter text reports whether the subject
 * option is checked; for anyone else it opens the one-key login screen and leaves the popup open.
 */
package com.alvevex.ytvip.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity;
import com.alvevex.ytvip.utils.MyUtils;

public class BottomSelectTypePopup extends BasePopupWindow {
    @BindView(R.id.rb_all)
    @SuppressLint("NonConstantResourceId")
    RadioButton mAllRb;
    @BindView(R.id.rb_subject)
    @SuppressLint("NonConstantResourceId")
    RadioButton mSubjectRb;

    private final OnItemSelectListener listener;

    public BottomSelectTypePopup(int select, Activity activity, OnItemSelectListener listener) {
        super(activity);
        setPopupWindowFullScreen(true);
        this.listener = listener;
        // Runs after super, so the radio button fields must already be bound at that point.
        setInitialSelection(select);
        findViewById(R.id.fl_parent).setOnClickListener(v -> {
            onParentClick(v);
        });
    }

    @SensorsDataInstrumented
    private void onParentClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_bottom_living_type_select);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @OnClick({R.id.iv_dialog_close, R.id.tv_cancel})
    public void onViewClicked() {
        dismiss();
    }

    @OnClick(R.id.ll_content)
    @SuppressLint("NonConstantResourceId")
    public void clickContent() {
    }

    @OnClick(R.id.tv_filter)
    @SuppressLint("NonConstantResourceId")
    public void filter() {
        if (!MyUtils.isLogin()) {
            // Casts getContext() to Activity, which throws if the popup's context is not one; the
            // popup is not dismissed here.
            OneKeyLoginActivity.startAction((Activity) getContext(), false);
        } else if (listener != null) {
            // Reports true when the subject option is checked and false otherwise; with no
            // listener nothing is reported and the popup stays open.
            listener.selectMineSubject(mSubjectRb.isChecked());
            dismiss();
        }
    }

    private void setInitialSelection(int select) {
        // Only 1 selects the subject option; 0, a negative number or any other value falls back to
        // all.
        if (select == 1) {
            mSubjectRb.setChecked(true);
        } else {
            mAllRb.setChecked(true);
        }
    }

    public interface OnItemSelectListener {
        void selectMineSubject(boolean isMine);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

}
