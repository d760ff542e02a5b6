/*
 * Shows live sessions grouped by date: each row prints its date and fills a nested vertical list
 * with a new MyLiveListSubAdapter over that date's sessions. The outer row position is passed down
 * as the parent position and the sub-click listener is forwarded, so a tap inside a nested row can
 * be reported with both the date row and the session index.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemSubClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.LiveCalendarBean;

import java.util.List;

public class MyLiveListAdapter extends BaseRecyclerAdapter {

    /**
     * Copied into each inner adapter when a row is bound, so it must be set before binding; a
     * later change reaches only rows bound after it.
     */
    private OnItemSubClickListener itemSubClickListener;
    private List<LiveCalendarBean> calendars;

    public MyLiveListAdapter(Context context, List<LiveCalendarBean> list, int layoutId) {
        super(context, list, layoutId);
        calendars = list;

    }


    public void setOnItemSubClickListener(OnItemSubClickListener itemSubClickListener) {
        this.itemSubClickListener = itemSubClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        LiveCalendarBean item = calendars.get(position);


        holder.setText(R.id.tv_time, item.getDate());
        RecyclerView recyclerView = holder.getView(R.id.recyclerView_content);

        // getLivings() must not return null; an empty list hides the nested list rather than
        // giving it an adapter.
        if (item.getLivings().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are built on every bind, replacing whatever a
            // recycled row held before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            recyclerView.setLayoutManager(layoutManager);
            // The outer position becomes the inner adapter's parent position, which sub-click
            // callbacks report alongside the inner index.
            MyLiveListSubAdapter subAdapter = new MyLiveListSubAdapter(mContext, item.getLivings(), R.layout.item_live_list, position);
            subAdapter.setOnItemSubClickListener(itemSubClickListener);
            recyclerView.setAdapter(subAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }


}
