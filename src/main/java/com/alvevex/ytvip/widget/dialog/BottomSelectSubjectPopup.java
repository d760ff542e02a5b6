/*
 * Full-screen bottom popup that shows subjects in a three-column grid and returns the chosen ones
 * to an OnItemSelectListener. Selection state is held in ApplySubjectTabAdapter: selectView pushes
 * a preset selection into it, and the confirm button reads getSelectItems from it. Tapping the
 * backdrop fl_parent, the close icon or tv_clear_select closes the popup without reporting
 * anything.
 */
package com.alvevex.ytvip.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.baidu.ocr.ui.util.DimensionUtil;
import com.alvevex.ytvip.bean.SubjectFilterBean;
import com.alvevex.ytvip.widget.adapter.ApplySubjectTabAdapter;

import java.util.List;

public class BottomSelectSubjectPopup extends BasePopupWindow {
    private ApplySubjectTabAdapter adapter;
    private final OnItemSelectListener listener;

    public BottomSelectSubjectPopup(Activity activity, @NonNull List<SubjectFilterBean> dataBeans, OnItemSelectListener listener) {
        super(activity);
        setPopupWindowFullScreen(true);
        this.listener = listener;

        findViewById(R.id.fl_parent).setOnClickListener(this::onBackgroundClick);

        RecyclerView rcv = findViewById(R.id.rv_subject);
        rcv.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new ApplySubjectTabAdapter(dataBeans);
        // Row taps run no code at this level.
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
        rcv.setAdapter(adapter);
        adjustHeight(dataBeans);
    }

    @SensorsDataInstrumented
    private void onBackgroundClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void adjustHeight(List<SubjectFilterBean> dataBeans) {
        // Caps the list at 370dp only when there are more than 18 items (more than six rows of
        // three), for example 19 or 21 but not 18.
        if (dataBeans != null && dataBeans.size() > 18) {
            RecyclerView rcv = findViewById(R.id.rv_subject);
            ViewGroup.LayoutParams layoutParams = rcv.getLayoutParams();
            layoutParams.height = DimensionUtil.dpToPx(370);
        }
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_bottom_living_subject_select);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * tv_clear_select shares this handler, so it closes the popup without clearing or reporting
     * the selection.
     */
    @OnClick({R.id.iv_dialog_close, R.id.tv_clear_select})
    public void onViewClicked() {
        dismiss();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_sure)
    public void filter() {
        if (listener != null) {
            listener.selectMineSubject(adapter.getSelectItems());
            dismiss();
        }
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    public void selectView(List<SubjectFilterBean> data) {
        if (adapter != null) {
            adapter.setSelect(data);
        }
    }

    /**
     * Once bound, this listener makes cl_content clickable. Taps on the content are then consumed
     * there and do not reach fl_parent's dismiss listener.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cl_content)
    public void clickContent() {

    }

    public interface OnItemSelectListener {
        void selectMineSubject(List<SubjectFilterBean> list);
    }
}
