/*
 * Splits a flat menu list into banner pages and shows each page as a grid of five columns.
 * newInstance picks a page size from the total count, slices the list into pages and records the
 * matching row count. onBindView sizes each page's inner list to that row count and either reuses
 * or creates its MiddleModuleAdapter with the shared params provider and loop flag.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.TxtIconBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuBannerAdapter extends BannerAdapter<List<TxtIconBean>, RecyclerView.ViewHolder> {

    private final MiddleModuleAdapter.ParamsProvider paramsProvider;
    private final boolean loopEnabled;
    private final int rowCount;

    /**
     * Private, so pages and row count are always built together through newInstance.
     */
    private MenuBannerAdapter(List<List<TxtIconBean>> dataList, MiddleModuleAdapter.ParamsProvider paramsProvider, boolean loopEnabled, int rowCount) {
        super(dataList);
        this.paramsProvider = paramsProvider;
        this.loopEnabled = loopEnabled;
        this.rowCount = rowCount;
    }

    public static MenuBannerAdapter newInstance(List<TxtIconBean> data, MiddleModuleAdapter.ParamsProvider paramsProvider, boolean loopEnabled) {
        List<List<TxtIconBean>> dataList = new ArrayList<>();

        // Pages hold 10 items (two rows) when there are at least 10, otherwise 5 (one row)
        int loopCount = 5;
        if (data.size() >= 10) {
            loopCount = 10;
        }

        // Example: 12 items give page size 10, then ceil(1.2) is 2 pages, [0,10) and [10,12), and
        // 2 rows; 7 items give pages [0,5) and [5,7) with 1 row. An empty list gives no pages.
        int count = (int) Math.ceil((data.size() * 1.0) / loopCount);
        for (int i = 0; i < count; i++) {
            // subList returns a view backed by data, so each page reflects that list rather than a
            // separate copy.
            List<TxtIconBean> list = data.subList(loopCount * i, Math.min(loopCount * (i + 1), data.size()));
            dataList.add(list);
        }

        return new MenuBannerAdapter(dataList, paramsProvider, loopEnabled, loopCount == 10 ? 2 : 1);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, List<TxtIconBean> data, int position, int size) {
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.rcv_content);
        // Each row is 70dp tall, so two-row pages get 140dp.
        recyclerView.getLayoutParams().height = SizeUtils.dp2px(70) * rowCount;
        // A recycled page keeps its inner adapter and only swaps in the new items, so the grid is
        // not rebuilt on every bind.
        if (recyclerView.getAdapter() != null) {
            ((MiddleModuleAdapter) recyclerView.getAdapter()).setNewData(data);
            return;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        recyclerView.setAdapter(new MiddleModuleAdapter(data, paramsProvider, loopEnabled));
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass exists because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_banner_course_home_menu, parent, false)) {
        };
    }
}
