/*
 * Lists CustomBean names and narrows them by search text. Its Filter scans one of two AppCache
 * lists, chosen by listType, and keeps the beans whose name contains the text with its spaces
 * removed. On the UI thread it then rewrites the adapter's own list in place, refreshes the rows,
 * and passes the match count to a school-sort activity when that activity is the context. Name
 * taps go to the listener set through setOnItemClickListener.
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

public class SchoolAdapter1 extends BaseRecyclerAdapter implements Filterable {


  private Context context;
  private OnItemClickListener itemClickListener;
  private List<CustomBean> items;
  /**
   * Selects the source list for filtering. Exactly "1" uses AppCache getList and any other value
   * uses getList1. It must not be null, because equals is called on it.
   */
  private String listType;

  public SchoolAdapter1(Context context, List<CustomBean> dataList,
      int itemLayoutId, String listType) {
    super(context, dataList, itemLayoutId);
    this.context = context;
    // items is the same object passed to super, and the filter clears and refills it in place.
    items = dataList;
    this.listType = listType;
  }

  @SensorsDataInstrumented
  private void handleItemClick(RecyclerViewHolder holder, int position, View v) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick(holder.getView(R.id.tvName), position);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);

  }

  @Override
  public Filter getFilter() {
    return new Filter() {

      private void updateResults(Filter.FilterResults filterResults) {
        items.clear();
        items.addAll((List<CustomBean>) filterResults.values);
        notifyDataSetChanged();
      }

      public void filterBeans(String arg, FilterResults filterResults,
          List<CustomBean> beans) {
        List<CustomBean> list = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
          CustomBean bean = beans.get(i);
          // Case-sensitive substring test, so an empty search keeps every bean of the chosen list.
          if (bean.getName().contains(arg)) {
            list.add(bean);
          }
        }
        filterResults.values = list;
        filterResults.count = list.size();
      }

      @Override
      protected Filter.FilterResults performFiltering(CharSequence constraint) {
        FilterResults fastLetterResults = new FilterResults();
        // 若有空格，将其去点
        String search = constraint.toString().replaceAll(" ", "");
        filterBeans(search, fastLetterResults,
            listType.equals("1")?AppCache.getInstance().getList():AppCache.getInstance().getList1());
        return fastLetterResults;
      }

      @Override
      protected void publishResults(CharSequence constraint,
          Filter.FilterResults results) {
        updateResults(results);
        // A context of any other type gets the new rows but no count.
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
    // The tap forwards the name view and the position captured at bind time.
    holder.setOnClickListener(R.id.tvName, v -> {
      handleItemClick(holder,position,v);
    });

  }


  public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

}
