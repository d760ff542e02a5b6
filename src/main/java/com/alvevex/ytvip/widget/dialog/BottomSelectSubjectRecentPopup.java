/*
 * A full-screen popup that shows recent subjects as wrapping tabs and reports which one the user
 * picked. The tab adapter's callback stores the tapped position in selectedIndex, and pressing the
 * filter text hands that index to the listener and dismisses. The close icon, the cancel text and
 * the backdrop all dismiss without reporting. selectView lets the caller mark a tab from outside.
 */
package com.alvevex.ytvip.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.baidu.ocr.ui.util.DimensionUtil;
import com.alvevex.ytvip.bean.SubjectFilterBean;
import com.alvevex.ytvip.widget.adapter.ApplyRecentSubjectTabAdapter;

import java.util.List;

public class BottomSelectSubjectRecentPopup extends BasePopupWindow {
    private final OnItemSelectListener listener;
    private ApplyRecentSubjectTabAdapter tabAdapter;
    /**
     * Starts at 0, so pressing filter before tapping any tab reports the first subject.
     */
    private int selectedIndex = 0;

    public BottomSelectSubjectRecentPopup(Activity activity, @NonNull List<SubjectFilterBean> recentSubjects, OnItemSelectListener listener) {
        super(activity);
        setPopupWindowFullScreen(true);
        this.listener = listener;
        // The backdrop layout closes the popup when tapped.
        findViewById(R.id.fl_parent).setOnClickListener(v -> {
            onParentClick(v);
        });
        RecyclerView rvSubject = (RecyclerView) findViewById(R.id.rv_subject);
        // Row direction with wrapping lays tabs left to right and breaks onto a new line as each
        // row fills.
        rvSubject.setLayoutManager(new FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.WRAP));
        tabAdapter = new ApplyRecentSubjectTabAdapter(recentSubjects, position -> {
            selectedIndex = position;
        });
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {});
        rvSubject.setAdapter(tabAdapter);
        adjustListHeight(recentSubjects);
    }

    // Caps the list height when there are many subjects
    private void adjustListHeight(List<SubjectFilterBean> recentSubjects) {
        if (recentSubjects == null) {
            return;
        }
        // Caps the height at 370dp from 19 items up. For example, 19, 20 or 21 items are capped,
        // but 18 are not.
        if (recentSubjects.size() > 18) {
            View rvSubject = findViewById(R.id.rv_subject);
            rvSubject.getLayoutParams().height = DimensionUtil.dpToPx(370);
        }
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_bottom_living_subject_select);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @OnClick({R.id.iv_dialog_close, R.id.tv_cancel})
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Has no body; the listener attached to ll_content makes the content area consume taps instead
     * of passing them to an enclosing clickable view.
     */
    @OnClick(R.id.ll_content)
    @SuppressLint("NonConstantResourceId")
    public void clickContent() {
    }

    /**
     * Passes the given text to the adapter's setSelect; selectedIndex is not changed here, so
     * filter still reports the last tapped position, or 0.
     */
    public void selectView(String select) {
        if (tabAdapter != null) {
            tabAdapter.setSelect(select);
        }
    }

    @OnClick(R.id.tv_filter)
    @SuppressLint("NonConstantResourceId")
    public void filter() {
        // With no listener the button does nothing at all, not even dismiss.
        if (listener != null) {
            listener.selectSelectSubject(selectedIndex);
            dismiss();
        }
    }

    public interface OnItemSelectListener {
        void selectSelectSubject(int index);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * Dismisses first, then reports the click to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onParentClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
