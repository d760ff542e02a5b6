package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class GridSelectorPopup<T> extends BasePopupWindow {

    private ICallBack<T> callback;
    /**
     * This stays null when the list is null or empty, and then no row is highlighted.
     */
    private T selectedItem;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;

    public interface ICallBack<T> extends ICallBack1<T> {

        String optionContent(T t);
    }

    public GridSelectorPopup(Context context, List<T> list, ICallBack<T> callback) {
        super(context);
        this.callback = callback;
        // Binding runs after the superclass has built the content view from onCreateContentView,
        // so both view fields are set before they are used below.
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
        // The selection defaults to the first option: for the list [A, B, C], A is highlighted on
        // first open.
        if (!CollectionUtils.isNullOrEmpty(list)) {
            selectedItem = list.get(0);
        }
        mRcvContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseQuickAdapter<T, BaseViewHolder> adapter = new BaseQuickAdapter<T, BaseViewHolder>(
            R.layout.item_grid_selector, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, T item) {
                if (item == null) {
                    return;
                }
                // A row matching selectedItem gets the theme text colour and a tinted background;
                // every other row gets the title colour and a plain background.
                helper.setText(R.id.tv_content, callback.optionContent(item));
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(GridSelectorPopup.this.getContext(),
                    item.equals(selectedItem) ? R.color.color_theme : R.color.color_title));
                helper.setBackgroundRes(R.id.tv_content,
                    item.equals(selectedItem) ? R.drawable.shape_solid_theme_trans6_r15
                        : R.drawable.shape_solid_bg_r15);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is set before the refresh so that the tapped row is redrawn as
                // selected and the old row is cleared; then the item goes to the caller and the
                // popup closes.
                selectedItem = (T) adapter.getData().get(position);
                adapter.notifyDataSetChanged();
                GridSelectorPopup.this.callback.todo(selectedItem);
                dismiss();
            }
        });
        mRcvContent.setAdapter(adapter);

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_grid_selector);
    }

    /**
     * This moves the highlight from outside, with no callback. An item that is not in the list
     * leaves every row unhighlighted.
     */
    public void select(T t) {
        if (mRcvContent != null && mRcvContent.getAdapter() != null) {
            selectedItem = t;
            mRcvContent.getAdapter().notifyDataSetChanged();
        }
    }
}
