/*
 * Wraps a bigkoo options picker of up to three wheels, built once in the full constructor from
 * three caller lists and a custom layout whose own cancel and confirm buttons drive it. On
 * confirm, the picker reports the current wheel indexes to the select listener, which maps each
 * index to its list element and passes all three to the caller's callback. Cancel dismisses the
 * picker and notifies the callback. The select methods preset wheel positions by looking up
 * elements, and they return this so a chain can end in show.
 */
package com.alvevex.ytvip.widget.pickerview.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack;

import java.util.List;

public class PickerView<T> {

    /**
     * Kept so that select can turn target elements back into indexes; the same lists also fill the
     * wheels through setNPicker.
     */
    private List<T> firstOptions;

    private List<T> secondOptions;

    private List<T> thirdOptions;

    private OptionsPickerView picker;


    public PickerView(Context context,List<T> options,PickerCallBack<T> callBack){
        // A single-list picker: the second and third lists and the decor view are null.
        this(context,options,null,null,callBack,null);
    }

    public PickerView(Context context,List<T> options,PickerCallBack<T> callBack,ViewGroup decorView){
        this(context,options,null,null,callBack,decorView);
    }

    public  PickerView(Context context, List<T> firstOptions, List<T> secondOptions, List<T> thirdOptions, PickerCallBack<T> callBack,ViewGroup decorView){
        this.firstOptions = firstOptions;
        this.secondOptions = secondOptions;
        this.thirdOptions = thirdOptions;

        // A null or empty list yields null for its slot instead of calling get, so a one-list
        // picker reports (item, null, null) to onConfirm.
        picker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> callBack.onConfirm(
                 CollectionUtils.isNullOrEmpty(firstOptions) ? null : firstOptions.get(options1),
                CollectionUtils.isNullOrEmpty(secondOptions) ? null : secondOptions.get(options2),
                CollectionUtils.isNullOrEmpty(thirdOptions) ? null : thirdOptions.get(options3))
        ).setLayoutRes(R.layout.pickerview_custom_options, v -> bindCustomLayout(callBack, v)).setContentTextSize(18)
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
       // The custom layout must contain tv_cancel and tv_confirm, or findViewById returns null and
       // setting the listener throws.
       v.findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancelClick(callBack,view));
        v.findViewById(R.id.tv_confirm).setOnClickListener(view -> onConfirmClick(callBack,view));
    }

    @SensorsDataInstrumented
    private void onCancelClick(PickerCallBack<T> callBack,View view){
        if (picker != null) {
            picker.dismiss();
            // onCancel runs only after the picker has been dismissed, and only when it exists.
            callBack.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(PickerCallBack<T> callBack,View view){
        // returnData makes the picker hand its current indexes to the listener built in the
        // constructor, which is what calls callBack.onConfirm; the dismiss follows.
        picker.returnData();
        picker.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public PickerView select(T firstTarget) {
        // indexOf compares with equals and gives -1 when the target is absent, and that -1 is
        // passed on unchanged; call this before show to set the starting position.
        picker.setSelectOptions(firstOptions.indexOf(firstTarget));
        return this;
    }

    public PickerView select(T firstTarget, T secondTarget) {
        // secondOptions must be non-null here, so this form fits only pickers built with the
        // six-argument constructor; the three-target form likewise needs thirdOptions.
        picker.setSelectOptions(firstOptions.indexOf(firstTarget), secondOptions.indexOf(secondTarget));
        return this;
    }

    public PickerView select(T firstTarget, T secondTarget,T thirdTarget) {
        picker.setSelectOptions(firstOptions.indexOf(firstTarget), secondOptions.indexOf(secondTarget), thirdOptions.indexOf(thirdTarget));
        return this;
    }


    public void show() {
        picker.show();
    }

}
