package com.alvevex.ytvip.widget.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {


    com.bigkoo.pickerview.view.TimePickerView pickerView;


    public TimePickerView(Context context, ICallBack callback){

        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // The month argument to set is zero-based, and set changes only the year, month and day,
        // so the start keeps the current time of day.
        startDate.set(2013,0,23);
        Calendar endDate = Calendar.getInstance();
        // The end is this exact moment, so no later date can be picked.
        endDate.setTime(selectedDate.getTime());

        pickerView =new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Reached from returnData in the confirm handler, with the date currently shown on
                // the wheels.
                callback.todo(date);
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final View tvSubmit = v.findViewById(R.id.tv_confirm);
                final View tvCancel = v.findViewById(R.id.tv_cancel);
                tvCancel.setOnClickListener(view -> onCancelClick(callback,view));
                tvSubmit.setOnClickListener(view -> onConfirmClick(view));
            }

            @SensorsDataInstrumented
            private void onCancelClick(ICallBack callBack,View view){
                pickerView.dismiss();
                // The callback hears about the cancel after the picker has been dismissed.
                callBack.onCancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }

            @SensorsDataInstrumented
            private void onConfirmClick(View view){
                pickerView.returnData();
                pickerView.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setOutSideCancelable(false)
                .setContentTextSize(18)
                .setDividerColor(context.getResources().getColor(R.color.color_rule_line))//设置分割线的颜色
                .isDialog(false)//是否弹出对话框样式
                .setOutSideCancelable(false)
                .build();
        // The back key does not close the picker either, so the layout's buttons are the only way
        // out.
        pickerView.setKeyBackCancelable(false);
    }

    public void show() {
        pickerView.show();
    }

    public interface ICallBack extends ICallBack1<Date>{
        void onCancel();
    }
}
