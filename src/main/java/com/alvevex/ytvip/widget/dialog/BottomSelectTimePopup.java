/*
 * A full-screen date-range picker in which two radio buttons choose whether the shared
 * TimeSelectView edits the start date or the end date. Every pick in that view is copied into the
 * Calendar of the checked button, and the labels are redrawn. Switching buttons loads that
 * button's saved date back into the view. The filter text checks that both dates exist and that
 * end is not before start, then passes them to the listener. The cancel text reports a pair of
 * nulls to clear the range.
 */
package com.alvevex.ytvip.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.time.TimeSelectView;

import java.util.Calendar;

public class BottomSelectTimePopup extends BasePopupWindow {

    @BindView(R.id.time_select)
    @SuppressLint("NonConstantResourceId")
    TimeSelectView mTimeSelectView;
    @BindView(R.id.rg_time)
    @SuppressLint("NonConstantResourceId")
    RadioGroup mTimeGroup;
    @BindView(R.id.rb_start)
    @SuppressLint("NonConstantResourceId")
    RadioButton mStartRb;
    @BindView(R.id.rb_end)
    @SuppressLint("NonConstantResourceId")
    RadioButton mEndRb;
    @BindView(R.id.tv_filter)
    @SuppressLint("NonConstantResourceId")
    TextView mFilterTv;

    private final OnItemSelectListener listener;
    private Calendar startTime;
    /**
     * Both are null when nothing has been picked; refreshLabels then shows placeholder text and
     * keeps filter disabled until both are set.
     */
    private Calendar endTime;

    public BottomSelectTimePopup(Calendar startTime, Calendar endTime, Activity activity, OnItemSelectListener listener) {
        super(activity);
        setPopupWindowFullScreen(true);
        this.listener = listener;
        // This uses the bound views right after super returns, so binding must already have
        // happened by then; the callbacks read startTime and endTime only when fired, after they
        // are assigned below.
        initListeners();

        this.startTime = startTime;
        this.endTime = endTime;

        // Start defaults to now only when neither date was given; a caller passing just an end
        // keeps start null.
        if (startTime == null && endTime == null) {
            this.startTime = Calendar.getInstance();
        }
        // The selectable range runs from one year before now to one month after; Calendar.add
        // clamps the day, so from the 31st the maximum lands on the last day of a shorter next
        // month.
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, -1);

        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.MONTH, 1);

        mTimeSelectView.setDateRange(minDate, maxDate);
        mTimeSelectView.setSelectTime(this.startTime);

        findViewById(R.id.fl_parent).setOnClickListener(v -> {
            onParentClick(v);
        });
    }

    private void initListeners() {
        mTimeSelectView.setOnTimeSelectListener((cal, isMax) -> {
            onTimeSelected(cal, isMax);
        });

        mTimeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onRadioChecked(group, checkedId);
        });
    }

    /**
     * Ignores both arguments; saveSelectedTime re-reads the view's selected calendar instead.
     */
    private void onTimeSelected(Calendar cal, boolean isMax) {
        saveSelectedTime();
        refreshLabels();
    }

    @SensorsDataInstrumented
    private void onRadioChecked(RadioGroup group, int checkedId) {
        if (checkedId == mStartRb.getId()) {
            mTimeSelectView.setSelectTime(startTime);
        }
        if (checkedId == mEndRb.getId()) {
            // The first switch to end seeds it from the date the view currently shows, so filter
            // can become enabled without another pick.
            if (endTime == null) {
                endTime = Calendar.getInstance();
                endTime.setTimeInMillis(mTimeSelectView.getSelectedCalendar().getTimeInMillis());
                refreshLabels();
            } else {
                mTimeSelectView.setSelectTime(endTime);
            }
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @SensorsDataInstrumented
    private void onParentClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void refreshLabels() {
        if (startTime == null) {
            mStartRb.setText("开始日期");
        } else {
            String start = TimeUtil.formatData(TimeUtil.dateFormatYMD, startTime.getTimeInMillis());
            mStartRb.setText(start);
        }
        if (endTime == null) {
            mEndRb.setText("结束日期");
        } else {
            String end = TimeUtil.formatData(TimeUtil.dateFormatYMD, endTime.getTimeInMillis());
            mEndRb.setText(end);
        }
        // Filter is enabled only when both dates exist; filter() repeats that check and shows a
        // toast.
        mFilterTv.setEnabled(startTime != null && endTime != null);
    }

    private void saveSelectedTime() {
        if (mStartRb.isChecked()) {
            if (startTime == null) {
                startTime = Calendar.getInstance();
            }
            // Copies the millis rather than keeping the view's Calendar, so later changes to that
            // object leave the saved date alone; a Calendar passed to the constructor is modified
            // in place.
            startTime.setTimeInMillis(mTimeSelectView.getSelectedCalendar().getTimeInMillis());
        }
        if (mEndRb.isChecked()) {
            if (endTime == null) {
                endTime = Calendar.getInstance();
            }
            endTime.setTimeInMillis(mTimeSelectView.getSelectedCalendar().getTimeInMillis());
        }
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_bottom_living_time_select);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @OnClick(R.id.iv_dialog_close)
    public void onViewClicked() {
        dismiss();
    }

    @OnClick(R.id.ll_content)
    @SuppressLint("NonConstantResourceId")
    public void clickContent() {
    }

    @OnClick(R.id.tv_cancel)
    @SuppressLint("NonConstantResourceId")
    public void reset() {
        if (listener != null) {
            // Reports nulls for both dates so the caller can clear its range; with no listener
            // nothing happens and the popup stays open.
            listener.selectTime(null, null);
            dismiss();
        }
    }

    @OnClick(R.id.tv_filter)
    @SuppressLint("NonConstantResourceId")
    public void filter() {
        if (startTime == null || endTime == null) {
            ToastUitl.showShort("请选择开始及结束日期！");
            return;
        }
        // The comparison uses full millis, so equal instants pass and only an end strictly earlier
        // than start is rejected.
        if (endTime.getTimeInMillis() < startTime.getTimeInMillis()) {
            ToastUitl.showShort("结束日期不能小于开始日期哦！");
            return;
        }
        if (listener != null) {
            listener.selectTime(startTime, endTime);
            dismiss();
        }
    }

    public interface OnItemSelectListener {
        void selectTime(Calendar startTime, Calendar endTime);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }
}
