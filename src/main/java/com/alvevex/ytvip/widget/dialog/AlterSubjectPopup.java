/*
 * Shows a popup for switching a course to another subject, limited by a remaining-change count.
 * The constructor sets the texts and, by whether changes remain, shows either the confirm and
 * action buttons or a single acknowledge button. It preselects the subject whose uuid equals the
 * bean's current uuid and lists all subjects with a check icon. Row taps, wired only while changes
 * remain, update currentSubject. Confirm hands a subject with a different uuid to the callback and
 * closes.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.MyCourseDetailBean;
import com.alvevex.ytvip.utils.ICallBack1;

import razerdp.basepopup.BasePopupWindow;

public class AlterSubjectPopup extends BasePopupWindow {

    /**
     * Selection shared by row binding, item taps and confirm. It starts as the subject matching
     * getCurrent_uuid(), or null if none does.
     */
    MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean.SubjectsBean currentSubject;

    public AlterSubjectPopup(Context context, MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean bean, ICallBack1<MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean.SubjectsBean> callBack1) {
        super(context);
        ((TextView) findViewById(R.id.tv_content)).setText(bean.getText());
        // A count of zero or below disables changing, and the label then says the chances are used
        // up instead of showing a number.
        boolean canAlter = bean.getTimes() > 0;
        ((TextView) findViewById(R.id.tv_name)).setText(canAlter ? String.format("你还有%d次更改机会（包括本次）", bean.getTimes()) : "更改机会已用完");
        findViewById(R.id.tv_action).setVisibility(canAlter ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_action).setOnClickListener(v -> onActionClick(v));
        findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClick(v));
        findViewById(R.id.tv_i_know).setVisibility(canAlter ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_i_know).setOnClickListener(v -> onIKnowClick(v));
        findViewById(R.id.tv_confirm).setVisibility(canAlter ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirmClick(bean, callBack1, v));
        currentSubject = CollectionUtils.find(bean.getSubjects(), subjectsBean ->
                TextUtils.equals(bean.getCurrent_uuid(), subjectsBean.getUuid()));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter adapter = new BaseQuickAdapter<MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean.SubjectsBean, BaseViewHolder>(R.layout.item_subject, bean.getSubjects()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean.SubjectsBean item) {
                // Compared by reference, so only the very object in currentSubject gets the
                // checked icon.
                helper.setImageResource(R.id.iv_check, currentSubject == item ? R.mipmap.ic_checked_w30 : R.mipmap.ic_uncheck_w30);
                helper.setText(R.id.tv_subject, item.getName());
            }
        };
        // With no changes left, no item listener is attached, so rows cannot change the selection.
        if (canAlter)
            adapter.setOnItemClickListener((adapter1, view, position) -> onItemSelected(adapter1, view, position));
        recyclerView.setAdapter(adapter);
    }

    @SensorsDataInstrumented
    private void onActionClick(View view) {
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onIKnowClick(View view) {
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean bean, ICallBack1<MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean.SubjectsBean> callBack1, View view) {
        // With nothing selected, a toast asks for a subject and the popup stays open for another
        // try.
        if (currentSubject == null) {
            ToastUitl.showCustomToast("请选择更改科目");
        } else {
            // Compared by uuid against the bean's current one, so confirming the unchanged subject
            // just closes without a callback.
            if (!TextUtils.equals(currentSubject.getUuid(), bean.getCurrent_uuid()))
                if (callBack1 != null) {
                    callBack1.todo(currentSubject);
                }
            this.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        currentSubject = (MyCourseDetailBean.SubjectsInfoBean.AllSubjectsBean.SubjectsBean) adapter.getItem(position);
        // Rebinds every row so the check icon moves from the old selection to the new one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_alter_subject_layout);
    }
}
