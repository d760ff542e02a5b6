/*
 * Binds one live session inside a date group of the outer list: a tag, title, teacher line,
 * start-end time range, status label and action button chosen by status and type. Binding writes a
 * direct code and a formatted time text back onto the bean. Button clicks are registered for two
 * listener slots: a plain OnItemClickListener that gets the row position, and an
 * OnItemSubClickListener that also gets the parent date position. The parent position comes from
 * the four-argument constructor, which the outer list adapter uses.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.OnItemSubClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.LivingBean;
import com.alvevex.ytvip.widget.dialog.MyLivingCourseDetailPopup;

import java.util.List;

public class MyLiveListSubAdapter extends BaseRecyclerAdapter {

    /**
     * Optional; when null, its registered callbacks do nothing beyond the analytics call.
     */
    private OnItemClickListener itemClickListener;
    private OnItemSubClickListener itemSubClickListener;
    private List<LivingBean> livings;
    /**
     * Index of the enclosing date row in the outer list, reported with every sub-click.
     */
    private int parentPosition;

    /**
     * This constructor leaves parentPosition at 0, so sub-click reports from adapters built this
     * way name the first parent row.
     */
    public MyLiveListSubAdapter(Context context, List<LivingBean> list, int layoutId) {
        super(context, list, layoutId);
        livings = list;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public void setOnItemSubClickListener(OnItemSubClickListener itemSubClickListener) {
        this.itemSubClickListener = itemSubClickListener;
    }

    /**
     * Used by the outer list adapter, which passes its own row position as parentPosition.
     */
    public MyLiveListSubAdapter(Context context, List<LivingBean> list, int layoutId,int parentPosition) {
        super(context, list, layoutId);
        this.parentPosition = parentPosition;
        livings = list;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Items are read from the kept list, which is the same list given to the base adapter.
        final LivingBean bean = livings.get(position);
        View rootId = holder.getView(R.id.root_id);
        final TextView tvType = holder.getView(R.id.tv_type);
        final TextView tvCancelReserve = holder.getView(R.id.tv_cancel_reserve);
        final TextView tvWaitClass = holder.getView(R.id.tv_wait_class);
        TextView tvTip = holder.getView(R.id.tv_tip);
        // Status 3 gets the white tag with a hint outline and text color; every other status,
        // unknown ones included, gets the blue outline with the theme color.
        if (bean.getStatus()==3){
            tvTip.setBackgroundResource(R.drawable.shape_solid_white_stroke_hint_r2);
            tvTip.setTextColor(ContextCompat.getColor(mContext, R.color.color_text));
        }else{
            tvTip.setBackgroundResource(R.drawable.shape_stroke_blue_r2);
            tvTip.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
        }

        // Tag text is 直播 for statuses 1, 2 and 4, 回放 for 3, and empty otherwise.
        holder.setText(R.id.tv_tip, getStatusText(bean.getStatus()));

        holder.setText(R.id.tv_content, bean.getName());
        holder.setText(R.id.tv_teacher, "主讲：  " + bean.getTeacher_name());
        // Shown only for a non-empty illustration; this visibility feeds the operation-group check
        // further down.
        holder.setVisible(R.id.tv_course_detail,!TextUtils.isEmpty(bean.getIllustration()));

        String start = "";
        String startTime = "";
        String week = "";
        // Cleared first so a recycled row keeps no earlier range if the times are missing or fail
        // to parse.
        holder.setText(R.id.tv_time, "");
        // The times are cut by position for text shaped yyyy-MM-dd HH:mm:ss: characters 5–6 go to
        // week, 8–9 go to start, and length-8 to length-3 is the HH:mm part. A start ending
        // 14:00:00 and an end ending 15:45:00 show "14:00-15:45", and the bean's time text becomes
        // week月start日, two spaces, then that range. A string that is too short makes substring
        // throw, and the exception is dropped.
        if (!TextUtils.isEmpty(bean.getStart_time()) && !TextUtils.isEmpty(bean.getEnd_time())) {
            try {
                String start_time = ((bean.getStart_time()));
                String end_time = ((bean.getEnd_time()));

                week = start_time.substring(5, 7);
                start = start_time.substring(8, 10);
                String end = end_time.substring(end_time.length() - 8, end_time.length() - 3);
                startTime = start_time.substring(start_time.length() - 8, start_time.length() - 3) + "-" + end;

                holder.setText(R.id.tv_time, startTime);
                bean.setTimeTxt(week + "月" + start + "日" + "  " + startTime);
            } catch (Exception e) {
            }
        }
        // Hidden first so that only status 1 can show it: type 1 always does, and other types do
        // only when classroom is above zero.
        tvWaitClass.setVisibility(View.GONE);
        // The direct code written to the bean is 1 for type-1 not-started and for live sessions, 2
        // for other not-started, 3 for ended and 4 for cancelled. A status outside 1–4 leaves
        // direct, the label and the action button as they were.
        switch (bean.getStatus()) {
            case 1:
                // Type 1 shows the not-started label in the warning color with no cancel button
                // and always shows wait-class.
                if (1 == bean.getType()) {
                    bean.setDirect(1);
                    tvType.setText("未开始");
                    tvType.setTextColor(ContextCompat.getColor(mContext, R.color.color_warning));
                    tvCancelReserve.setVisibility(View.GONE);
                    tvWaitClass.setVisibility(View.VISIBLE);
                } else {
                    // Other not-started types get the cancel-reservation button in theme color on
                    // an outlined background.
                    setNotStartedStyle(tvType, tvCancelReserve, "取消预约", R.color.color_theme, R.drawable.shape_stroke_theme_r13);
                    bean.setDirect(2);
                    tvWaitClass.setVisibility(bean.getClassroom()>0?View.VISIBLE:View.GONE);
                }
                break;
            case 2:
                setLivingStyle(tvType, tvCancelReserve);
                bean.setDirect(1);
                break;
            case 3:
                setEndedStyle(tvType, tvCancelReserve);
                bean.setDirect(3);
                break;
            case 4:
                setCancelledStyle(tvType, tvCancelReserve);
                bean.setDirect(4);
                break;
        }

        // The plain listener gets the action button view and the position captured at bind time.
        holder.setOnClickListener(R.id.tv_cancel_reserve, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(tvCancelReserve, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // The sub listener gets the same button plus the parent date position and the row index,
        // so the outer screen can locate the session by group and then by item.
        holder.setOnClickListener(R.id.tv_cancel_reserve, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (itemSubClickListener != null) {
                    itemSubClickListener.onItemClick(tvCancelReserve, parentPosition,position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // Wait-class taps reach the plain listener with the row position captured at bind time.
        holder.setOnClickListener(R.id.tv_wait_class, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(tvWaitClass, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // Wait-class taps reach the sub listener with the parent date position and the row index.
        holder.setOnClickListener(R.id.tv_wait_class, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (itemSubClickListener != null) {
                    itemSubClickListener.onItemClick(tvWaitClass, parentPosition,position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

        // The lambda captures this row's bean, so the popup shows the illustration of the bound
        // item.
        holder.setOnClickListener(R.id.tv_course_detail, view -> showCourseDetail(bean,view));

        // Must come after the status switch and the detail-link visibility, since it reads the
        // visibility they set; the no-playback branch below can still override it.
        holder.setVisible(R.id.gp_operation, holder.getView(R.id.tv_course_detail).getVisibility() == View.VISIBLE ||
                holder.getView(R.id.tv_cancel_reserve).getVisibility() == View.VISIBLE ||
                holder.getView(R.id.tv_wait_class).getVisibility() == View.VISIBLE);

        //直播已结束且不支持回放
        if (bean.getStatus() == 3 && bean.isNo_playback()){
            // Ended sessions without playback hide both groups, prefix the teacher line with the
            // no-playback text and rebuild the title as a span in the text color.
            holder.setVisible(R.id.gp_operation,false);
            holder.setVisible(R.id.gp_header,false);
            holder.setText(R.id.tv_teacher,String.format("不支持回放 丨 主讲: %s",bean.getTeacher_name()));
            SpanUtils.with((TextView) holder.getView(R.id.tv_content))
                    .append(bean.getName())
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text))
                    .create();

        }else {
            // Set back explicitly, since a recycled row may have had its header hidden by the
            // branch above.
            holder.setVisible(R.id.gp_header,true);
        }
    }

    /**
     * Casting the context to Activity means this adapter must be built with an Activity context;
     * the analytics call runs only after the popup is shown.
     */
    @SensorsDataInstrumented
    private void showCourseDetail(LivingBean bean, View view) {
        new MyLivingCourseDetailPopup((Activity) mContext, bean.getIllustration())
                .showPopupWindow();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //设置未开始显示样式
    private void setNotStartedStyle(TextView tvStatus, TextView tvCancel, String cancelText, int cancelTextColor, int cancelBackground) {
        // Called only for not-started sessions of types other than 1; the caller picks the
        // button's text, color and background.
        tvStatus.setText("未开始");
        tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_warning));
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setText(cancelText);
        tvCancel.setTextColor(ContextCompat.getColor(mContext, cancelTextColor));
        tvCancel.setBackground(ContextCompat.getDrawable(mContext, cancelBackground));
    }

    //设置直播中显示样式
    private void setLivingStyle(TextView tvStatus, TextView tvCancel) {
        tvStatus.setText("进行中");
        tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setText("进入直播");
        tvCancel.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvCancel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_solid_theme_r13));
    }

    //设置结束显示样式
    private void setEndedStyle(TextView tvStatus, TextView tvCancel) {
        tvStatus.setText("已结束");
        tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_forbidden));
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setText("查看回放");
        tvCancel.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvCancel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_solid_theme_r13));
    }

    //设置取消显示样式
    private void setCancelledStyle(TextView tvStatus, TextView tvCancel) {
        tvStatus.setText("已取消");
        tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_text));
        tvCancel.setVisibility(View.GONE);
    }

    /**
     * Any status other than 1 to 4 returns an empty string, which leaves the tag blank.
     */
    private String getStatusText(int status) {
        String response = "";
        switch (status) {
            case 1:
            case 2:
            case 4:
                response = "直播";
                break;
            case 3:
                response = "回放";
                break;
        }
        return response;
    }


}
