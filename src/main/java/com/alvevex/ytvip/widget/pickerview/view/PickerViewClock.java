/*
 * Builds the same kind of up-to-three-wheel bigkoo options picker as PickerView, but with a
 * clock-style layout whose outer wheels are aligned toward the middle. The constructor stores the
 * lists, wires the select listener that maps wheel indexes back to list elements, and loads the
 * lists into the wheels. The custom layout's own cancel and confirm buttons either dismiss and
 * notify the callback, or push the current selection through that listener before dismissing. The
 * select methods preset positions by element lookup and return this for chaining before show.
 */
package com.alvevex.ytvip.widget.pickerview.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack;

import java.util.List;

public class PickerViewClock<T> {

    /**
     * Retained so select can look up indexes; null lists are allowed and map to null results on
     * confirm.
     */
    private List<T> firstOptions;

    private List<T> secondOptions;

    private List<T> thirdOptions;

    private OptionsPickerView picker;


    public PickerViewClock(Context context, List<T> options, PickerCallBack<T> callBack){
        this(context,options,null,null,callBack,null);
    }

    public PickerViewClock(Context context, List<T> options, PickerCallBack<T> callBack, ViewGroup decorView){
        // The decor view sets which parent container the picker attaches to; passing null, as the
        // shorter constructor does, leaves the choice to the library.
        this(context,options,null,null,callBack,decorView);
    }

    public PickerViewClock(Context context, List<T> firstOptions, List<T> secondOptions, List<T> thirdOptions, PickerCallBack<T> callBack, ViewGroup decorView){
        this.firstOptions = firstOptions;
        this.secondOptions = secondOptions;
        this.thirdOptions = thirdOptions;

        // Each slot is null when its list is null or empty, so with one list the callback receives
        // (item, null, null); a non-empty list is indexed directly with the wheel position.
        picker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> callBack.onConfirm(
                 CollectionUtils.isNullOrEmpty(firstOptions) ? null : firstOptions.get(options1),
                CollectionUtils.isNullOrEmpty(secondOptions) ? null : secondOptions.get(options2),
                CollectionUtils.isNullOrEmpty(thirdOptions) ? null : thirdOptions.get(options3))
        ).setLayoutRes(R.layout.pickerview_custom_options_clock, v -> bindCustomLayout(callBack, v)).setContentTextSize(18)
                .setTypeface(Typeface.DEFAULT)
                .setDividerColor(context.getResources().getColor(R.color.color_rule_line))//设置分割线的颜色
                .isDialog(false)//是否弹出对话框样式
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier((float) 2.5)//设置行间距
                .setDecorView(decorView)//设置附加的父容器
                .build();
        picker.setNPicker(firstOptions, secondOptions, thirdOptions);
    }


    private void bindCustomLayout(PickerCallBack<T> callBack, View v) {
        // Right-aligns the first wheel's text and left-aligns the third, pulling the outer columns
        // toward the middle one; the layout must contain options1 and options3 or these calls
        // throw NullPointerException.
        WheelView options1 = v.findViewById(R.id.options1);
        options1.setGravity(Gravity.RIGHT);
        WheelView wheelView1 = v.findViewById(R.id.options3);
        wheelView1.setGravity(Gravity.LEFT);
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancelClick(callBack,view));
        v.findViewById(R.id.tv_confirm).setOnClickListener(view -> onConfirmClick(callBack,view));
    }

    @SensorsDataInstrumented
    private void onCancelClick(PickerCallBack<T> callBack,View view){
        if (picker != null) {
            picker.dismiss();
            // Runs only when the picker exists, and after it has been dismissed.
            callBack.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(PickerCallBack<T> callBack,View view){
        // returnData triggers the select listener above, which produces callBack.onConfirm; the
        // picker is dismissed afterwards.
        picker.returnData();
        picker.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public PickerViewClock select(T firstTarget) {
        // indexOf uses equals and yields -1 for an element that is not in the list; that value is
        // passed to the picker as is.
        picker.setSelectOptions(firstOptions.indexOf(firstTarget));
        return this;
    }

    public PickerViewClock select(T firstTarget, T secondTarget) {
        // Needs secondOptions to be non-null, which only the six-argument constructor can supply.
        picker.setSelectOptions(firstOptions.indexOf(firstTarget), secondOptions.indexOf(secondTarget));
        return this;
    }

    public PickerViewClock select(T firstTarget, T secondTarget,T thirdTarget) {
        picker.setSelectOptions(firstOptions.indexOf(firstTarget), secondOptions.indexOf(secondTarget), thirdOptions.indexOf(thirdTarget));
        return this;
    }


    public void show() {
        picker.show();
    }

}
