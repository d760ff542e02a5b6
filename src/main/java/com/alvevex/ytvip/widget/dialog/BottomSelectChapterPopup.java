/*
 * Bottom popup listing course chapters as numbered rows. Tapping a row reports its zero-based
 * position through callBack1 and closes the popup; the close icon closes it without a callback.
 * The adapter is built inline over the given list.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择章节
 */
public class BottomSelectChapterPopup extends BasePopupWindow {

    public BottomSelectChapterPopup(Context context, List<CourseStepBean.ChaptersBean> dataBeans, ICallBack1<Integer> callBack1) {
        super(context);

        // Views are looked up right after super, so the layout from onCreateContentView must
        // already exist by then.
        findViewById(R.id.iv_dialog_close).setOnClickListener(this::onCloseClick);

        RecyclerView rcvContent = findViewById(R.id.rcv_content);
        rcvContent.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<CourseStepBean.ChaptersBean, BaseViewHolder> adapter = new BaseQuickAdapter<CourseStepBean.ChaptersBean, BaseViewHolder>(R.layout.item_bottom_chapter_select, dataBeans) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, CourseStepBean.ChaptersBean item) {
                // Numbering starts at one, so the item at position 0 shows as "1、" followed by its
                // name.
                helper.setText(R.id.tv_item, String.format("%d、%s", helper.getAdapterPosition() + 1, item.getName()));
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> onChapterSelected(callBack1, adapter1, view, position));
        rcvContent.setAdapter(adapter);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * callBack1 may be null, in which case the tap only dismisses; otherwise the callback runs
     * before dismiss.
     */
    private void onChapterSelected(ICallBack1<Integer> callBack1, BaseQuickAdapter adapter1, View view, int position) {
        if (callBack1 != null) {
            callBack1.todo(position);
        }
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_bottom_chapter_select);
    }
}
