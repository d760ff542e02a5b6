package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class GridSubjectSelectorPopup<T> extends BasePopupWindow {

    private ICallBack<T> callback;
    /**
     * This is null for a null or empty list, so no chip is highlighted.
     */
    private T selectedItem;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    /**
     * Kept as a field, unlike the grid version, because updateList needs this adapter after
     * construction.
     */
    BaseQuickAdapter<T, BaseViewHolder> adapter = null;

    public interface ICallBack<T> extends ICallBack1<T> {

        String optionContent(T t);
    }

    public GridSubjectSelectorPopup(Context context, List<T> list, ICallBack<T> callback) {
        super(context);
        this.callback = callback;
        ButterKnife.bind(this, getContentView());
        setPopupGravity(Gravity.BOTTOM);
        setBackground(0);
        setOverlayNavigationBar(true);
        setOverlayNavigationBarMode(805306368);

        mClickToDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (!CollectionUtils.isNullOrEmpty(list)) {
            selectedItem = list.get(0);
        }
        //流式布局
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // The Flexbox manager places chips side by side by their width and wraps to a new line, so
        // a row holds as many labels as fit, not a fixed count.
        mRcvContent.setLayoutManager(flexboxLayoutManager);
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_grid_selector, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, T item) {
                if (item == null) {
                    return;
                }
                helper.setText(R.id.tv_content, callback.optionContent(item));
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(),
                    item.equals(selectedItem) ? R.color.color_theme : R.color.color_title));
                // Selected chips use the hollow blue outline with a light fill; the others use the
                // plain background. Both shapes have the same r8 corners, so the two states line
                // up.
                helper.setBackgroundResource(R.id.tv_content,
                    item.equals(selectedItem) ? R.drawable.shape_hollow_blue_solid_light_blue_r8
                        : R.drawable.shape_solid_bg_r8);
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
        mRcvContent.setAdapter(adapter);

    }


    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Updating the selection before the refresh redraws the new chip as highlighted and clears
        // the previous one; then the caller is told and the popup closes.
        selectedItem = (T) adapter.getData().get(position);
        adapter.notifyDataSetChanged();
        callback.todo(selectedItem);
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_subject_selector);
    }

    /**
     * This moves the highlight without calling the callback; the guard skips it until an adapter
     * is attached.
     */
    public void select(T t) {
        if (mRcvContent != null && mRcvContent.getAdapter() != null) {
            selectedItem = t;
            mRcvContent.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * This replaces the displayed options but keeps selectedItem. If the old selection equals an
     * item in the new list, that item stays highlighted; otherwise nothing is.
     */
    public void updateList(List<T> list) {
        if (mRcvContent != null && mRcvContent.getAdapter() != null) {
            adapter.setNewInstance(list);
        }
    }
}
