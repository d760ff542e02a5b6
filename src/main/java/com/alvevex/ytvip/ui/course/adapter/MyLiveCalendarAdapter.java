/*
 * Renders live sessions as list rows: each LivingBean gets a tag, a title, a teacher line, a
 * start-end time range, a status label and an action button whose text and style follow the
 * session's status and type. Binding also writes back to the bean a direct code and a formatted
 * time text, so later readers of the same list objects see values set here. Taps on the wait-class
 * and action buttons go to one optional OnItemClickListener together with the row position. The
 * detail link opens a popup with the illustration. Ended sessions without playback collapse to a
 * row with no header and no operations.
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
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.LivingBean;
import com.alvevex.ytvip.widget.dialog.MyLivingCourseDetailPopup;

import java.util.List;

public class MyLiveCalendarAdapter extends BaseRecyclerAdapter {

    /**
     * Optional; while it is null, taps on the two buttons reach only the analytics helper.
     */
    private OnItemClickListener itemClickListener;
    /**
     * The same list handed to the base adapter, kept so binding can read typed LivingBean items by
     * position.
     */
    private List<LivingBean> livings;

    public MyLiveCalendarAdapter(Context context, List<LivingBean> list, int layoutId) {
        super(context, list, layoutId);
        livings = list;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final LivingBean bean = livings.get(position);
        View rootId = holder.getView(R.id.root_id);
        final TextView tvType = holder.getView(R.id.tv_type);
        final TextView tvCancelReserve = holder.getView(R.id.tv_cancel_reserve);
        final TextView tvWaitClass = holder.getView(R.id.tv_wait_class);

        TextView tvTip = holder.getView(R.id.tv_tip);
        // Status 3 gets the white tag with a hint outline in the text color; every other status,
        // unknown ones included, gets the blue outline in the theme color.
        if (bean.getStatus()==3){
            tvTip.setBackgroundResource(R.drawable.shape_solid_white_stroke_hint_r2);
            tvTip.setTextColor(ContextCompat.getColor(mContext, R.color.color_text));
        }else{
            tvTip.setBackgroundResource(R.drawable.shape_stroke_blue_r2);
            tvTip.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
        }
        holder.setText(R.id.tv_tip, getStatusText(bean.getStatus()));

        holder.setText(R.id.tv_content, bean.getName());
        holder.setText(R.id.tv_teacher, "主讲：  " + bean.getTeacher_name());
        // The detail link shows only for a non-empty illustration, and this visibility is read
        // again further down when the operation group is decided.
        holder.setVisible(R.id.tv_course_detail,!TextUtils.isEmpty(bean.getIllustration()));

        String start = "";
        String startTime = "";
        String week = "";
        // Cleared first so a recycled row keeps no old range when the times are missing or the
        // parse below throws.
        holder.setText(R.id.tv_time, "");
        // Both times are cut by position, for text shaped yyyy-MM-dd HH:mm:ss: characters 5–6 go
        // to week, 8–9 go to start, and the span from length-8 to length-3 is HH:mm. A start
        // ending 09:00:00 and an end ending 10:30:00 give tv_time "09:00-10:30", and the bean's
        // time text becomes week月start日, two spaces, then that range. A string too short makes
        // substring throw; the exception is dropped, leaving tv_time empty and the bean's time
        // text unchanged.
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

        // Both button listeners pass the button view itself and the position captured at bind
        // time, so the caller tells wait-class from the action button by which view it gets.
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

        // Hidden by default so that only status 1 can show it: type 1 always shows it, and other
        // types show it only when classroom is above zero.
        tvWaitClass.setVisibility(View.GONE);
        // The direct code stored on the bean is 1 for type-1 not-started and for live sessions, 2
        // for other not-started, 3 for ended and 4 for cancelled. A status outside 1–4 leaves
        // direct, the status label and the action button as they were.
        switch (bean.getStatus()) {
            case 1:
                // Type 1 hides the cancel button, and shows wait-class
                // regardless of classroom.
                if (1 == bean.getType()) {
                    bean.setDirect(1);
                    tvType.setText("未开始");
                    tvType.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
                    tvCancelReserve.setVisibility(View.GONE);
                    tvWaitClass.setVisibility(View.VISIBLE);
                } else {
                    // Non-type-1 sessions that have not started get the cancel-reservation button
                    // in theme color on an outlined background.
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

        // The lambda captures this row's bean, so the popup always shows the illustration of the
        // item that was bound.
        holder.setOnClickListener(R.id.tv_course_detail, view -> showCourseDetail(bean,view));

        // Must run after the switch and the detail-link visibility, because it reads the
        // visibility they set; the group shows if any one of the three controls is visible, and
        // the no-playback branch below can still override it.
        holder.setVisible(R.id.gp_operation, holder.getView(R.id.tv_course_detail).getVisibility() == View.VISIBLE ||
                holder.getView(R.id.tv_cancel_reserve).getVisibility() == View.VISIBLE ||
                holder.getView(R.id.tv_wait_class).getVisibility() == View.VISIBLE);


        //直播已结束且不支持回放
        if (bean.getStatus() == 3 && bean.isNo_playback()){
            // Ended sessions with no playback lose both groups, the teacher line gains the
            // no-playback prefix, and the title is rebuilt as a span in the plain text color.
            holder.setVisible(R.id.gp_operation,false);
            holder.setVisible(R.id.gp_header,false);
            holder.setText(R.id.tv_teacher,String.format("不支持回放 丨 主讲: %s",bean.getTeacher_name()));
            SpanUtils.with((TextView) holder.getView(R.id.tv_content))
                    .append(bean.getName())
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text))
                    .create();
        }else {
            // Set back explicitly, because a recycled row may have had its header hidden by the
            // branch above.
            holder.setVisible(R.id.gp_header,true);
        }

    }

    @SensorsDataInstrumented
    private void showCourseDetail(LivingBean bean, View view) {
        new MyLivingCourseDetailPopup((Activity) mContext, bean.getIllustration())
                .showPopupWindow();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //设置未开始显示样式
    private void setNotStartedStyle(TextView tvStatus, TextView tvCancel, String cancelText, int cancelTextColor, int cancelBackground) {
        // Used only by the not-started case for types other than 1; the caller chooses the button
        // text, text color and background.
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
     * Statuses 1, 2 and 4 give 直播, 3 gives 回放, and any other value gives an empty tag.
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
