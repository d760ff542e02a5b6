/*
 * Feeds a list of SailBean records into a RecyclerView, one row per record, on top of
 * EmptyRcvAdapter, which calls the underscore-prefixed hooks and the empty-layout methods. Each
 * row shows the record's name, validity, hours, code and add time. A tap on the row's action text
 * passes that row's record to the callback given at construction.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.SailBean;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;

import java.util.ArrayList;
import java.util.List;

public class SailRecordRcvAdapter extends EmptyRcvAdapter<SailRecordRcvAdapter.ViewHolder> {

  private Context context;

  private List<SailBean> records;
  private ICallBack1<SailBean> callback;

  public SailRecordRcvAdapter(List<SailBean> sailList, ICallBack1<SailBean> callBack1) {
    // A null list becomes an empty one so _getItemCount can always call size. A given list is kept
    // by reference and not copied, so later changes to it appear after a refresh.
    this.records = sailList == null ? new ArrayList<>() : sailList;
    this.callback = callBack1;
  }

  @Override
  protected int _getItemCount() {
    return records.size();
  }

  @Override
  protected void bindEmptyLayout(View emptyView) {
    super.bindEmptyLayout(emptyView);
    TextView tvContent = emptyView.findViewById(R.id.tv_content);
    tvContent.setText("暂无开课记录");
  }

  @Override
  protected void _onBindViewHolder(ViewHolder holder, int position) {
    holder.bind(records.get(position));
  }

  @NonNull
  @Override
  protected ViewHolder _onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The context is taken from the first parent seen and reused for every later inflation.
    if (context == null) {
      context = parent.getContext();
    }
    return new ViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_sail_record, parent, false));
  }

  @Override
  protected int getEmptyLayout() {
    return R.layout.item_empty_layout;
  }

  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_expire)
    TextView mTvExpire;
    @BindView(R.id.tv_course_size)
    TextView mTvCourseSize;
    @BindView(R.id.tv_class_code)
    TextView mTvClassCode;
    @BindView(R.id.tv_course_time)
    TextView mTvCourseTime;
    @BindView(R.id.tv_action)
    TextView mTvAction;

    /**
     * Record last bound to this holder. onClick reports this one, so a recycled holder reports
     * whatever bind set most recently.
     */
    private SailBean sail;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      mTvAction.setOnClickListener(this);
    }

    void bind(SailBean sail) {
      this.sail = sail;
      mTvTitle.setText(sail.getName());
      // Type 0 shows a duration: valid_days 30 gives a text ending in 30 followed by the days
      // unit. Type 1 shows the end time. Any other type sets nothing, so the view keeps the text
      // of a previously bound record.
      if (sail.getValid_type() == 0) {
        mTvExpire.setText("有效期：购买之日起" + sail.getValid_days() + "天有效");
      } else if (1 == sail.getValid_type()) {
        mTvExpire.setText("有效期：" + sail.getValid_end_time());
      }
      mTvCourseSize.setText("课时：" + sail.getClass_hours());
      mTvClassCode.setText("课程码：" + sail.getCode());
      mTvCourseTime.setText("开课时间：" + sail.getAdd_time());
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
      callback.todo(sail);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }
}
