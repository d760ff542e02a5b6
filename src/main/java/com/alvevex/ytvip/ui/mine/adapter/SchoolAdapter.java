/*
 * Shows CustomBean names in a list and filters them by search text against the full list held by
 * AppCache. The filter's background step keeps every cached bean whose name contains the search
 * text. Its UI step replaces the adapter's own list with those matches, refreshes the rows, and
 * reports the match count to whichever of the two school-sort activities is the context. Taps on a
 * name go to the listener set by setOnItemClickListener.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.ui.mine.activity.SchoolSort1Activity;
import com.alvevex.ytvip.ui.mine.activity.SchoolSortActivity;

import java.util.ArrayList;
import java.util.List;

public class SchoolAdapter extends BaseRecyclerAdapter implements Filterable {

  private OnItemClickListener itemClickListener;
  private Context context;
  private List<CustomBean> items;

  public SchoolAdapter(Context context, List<CustomBean> dataList,
      int itemLayoutId) {
    super(context, dataList, itemLayoutId);
    this.context = context;
    // items is the same object passed to super, and the filter rewrites it in place rather than
    // replacing it.
    items = dataList;
  }

  @SensorsDataInstrumented
  private  void handleItemClick(RecyclerViewHolder holder, int position, View v) {
    if (itemClickListener != null) {
      // The listener receives the name view, not the clicked view, together with the bound
      // position.
      itemClickListener.onItemClick(holder.getView(R.id.tvName), position);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override

  public Filter getFilter() {
    return new Filter() {

      private void updateResults(FilterResults filterResults) {
        items.clear();
        items.addAll((List<CustomBean>) filterResults.values);
        notifyDataSetChanged();
      }

      public void filterBeans(String arg, FilterResults filterResults, List<CustomBean> beans) {
        List<CustomBean> list = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
          CustomBean bean = beans.get(i);
          // Matching is a case-sensitive substring test, so an empty search keeps every bean.
          if (bean.getName().contains(arg)) {
            list.add(bean);
          }
        }
        filterResults.values = list;
        filterResults.count = list.size();
      }

      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults fastLetterResults = new FilterResults();
        // 若有空格，将其去点
        String search = constraint.toString().replaceAll(" ", "");
        filterBeans(search, fastLetterResults, AppCache.getInstance().getList());
        return fastLetterResults;
      }

      @Override
      protected void publishResults(CharSequence constraint,
          FilterResults results) {
        updateResults(results);
        // Only these two activity types receive the count. Any other context gets the refreshed
        // list without it.
        if (context instanceof SchoolSortActivity) {
          ((SchoolSortActivity) context).setTotalResult(results.count);
        }else if(context instanceof SchoolSort1Activity){
          ((SchoolSort1Activity) context).setTotalResult(results.count);
        }
      }
    };
  }

  @Override
  public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);
    holder.setText(R.id.tvName, items.get(position).getName());
    // The lambda captures the position at bind time and passes it on when the name is tapped.
    holder.setOnClickListener(R.id.tvName, v -> {
        handleItemClick(holder, position, v);
    });
  }

  public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }
}
