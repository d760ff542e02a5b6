/*
 * Renders a series' live sessions in three layouts chosen by each item's type: not started, live
 * and ended. Each bind fills the poster, title, subtitle and a count, registers click ids for the
 * host's child-click handling, and tags an action view with the session name for analytics. When a
 * live-type row is attached to the window, its SVGA tag animations are started.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.deprecated.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;
import java.util.List;

public class SeriesDetailLivingAdapter extends BaseMultiItemQuickAdapter<TeacherLiveItem, SeriesDetailLivingAdapter.ViewHolder> {
    static class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Item types 1, 2 and 3 must match the status values the items return, because that status is
     * the view type.
     */
    public SeriesDetailLivingAdapter(List<TeacherLiveItem> data) {
        super(data);
        // 未开播
        addItemType(1, R.layout.item_teacher_live_prepare_series_detail);
        // 直播中
        addItemType(2, R.layout.item_teacher_live_living_series_detail);
        // 已结束
        addItemType(3, R.layout.item_teacher_live_end_series_detail);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(@NonNull ViewHolder viewHolder, TeacherLiveItem teacherLiveItem) {
        if (teacherLiveItem.getItemType() == 1) {
            // 已预约状态 && 预约直播 按钮
            ImageLoaderUtils.display(mContext, viewHolder.getView(R.id.iv_poster), teacherLiveItem.getImage());
            viewHolder.setText(R.id.tv_title, teacherLiveItem.getName());
            viewHolder.setText(R.id.tv_sub_title, String.format("开播时间：%s", teacherLiveItem.getStart_time_format()));
            // Not-started rows show the booking count, and the action's text, colors and
            // background switch between the booked state and the book-live state according to the
            // booking status.
            viewHolder.setText(R.id.tv_user_count, String.format("%d人已预约", teacherLiveItem.getTotal_booking_amount()));

            TextView textView = viewHolder.getView(R.id.tv_action_prepare);
            textView.setBackgroundResource(teacherLiveItem.isBooking_status() ? R.drawable.shape_solid_white_stroke_color_border_r15 : R.drawable.shape_stroke_forbidden_trans6_r15);
            textView.setTextColor(ContextCompat.getColor(mContext, teacherLiveItem.isBooking_status() ? R.color.color_text : R.color.color_forbidden));
            textView.setText(teacherLiveItem.isBooking_status() ? "已预约" : "预约直播");

            // The double-brace map is an anonymous HashMap subclass created on each bind, holding
            // only position_content.
            SensorsDataUtil.setViewProperties(textView, new HashMap<String, String>() {
                {
                    put("position_content", teacherLiveItem.getName());
                }
            });
            // Both the whole card and the booking button are registered, so the host's child-click
            // listener can tell a card tap from a booking tap by view id.
            viewHolder.addOnClickListener(R.id.cl_teacher_live_prepare_root);
            viewHolder.addOnClickListener(R.id.tv_action_prepare);
        } else if (teacherLiveItem.getItemType() == 2) {
            //  直播中 按钮
            ImageLoaderUtils.display(mContext, viewHolder.getView(R.id.iv_poster), teacherLiveItem.getImage());
            viewHolder.setText(R.id.tv_title, teacherLiveItem.getName());
            // Live rows show the subtitle and the realtime count in place of a start time.
            viewHolder.setText(R.id.tv_sub_title, teacherLiveItem.getSub_title());
            viewHolder.setText(R.id.tv_user_count, String.format("%s次观看", teacherLiveItem.getRealtime_count()));
            viewHolder.addOnClickListener(R.id.cl_teacher_live_living);
            SensorsDataUtil.setViewProperties(viewHolder.itemView.findViewById(R.id.tv_action_living), new HashMap<String, String>() {
                {
                    put("position_content", teacherLiveItem.getName());
                }
            });
        } else if (teacherLiveItem.getItemType() == 3) {
            // 已结束 播放
            ImageLoaderUtils.display(mContext, viewHolder.getView(R.id.iv_poster), teacherLiveItem.getImage());
            viewHolder.setText(R.id.tv_title, teacherLiveItem.getName());
            viewHolder.setText(R.id.tv_sub_title, teacherLiveItem.getSub_title());
            viewHolder.setText(R.id.tv_user_count, String.format("%d次观看", teacherLiveItem.getTotal_watching_amount()));
            // Ended rows also show the recording duration, converted to display text by TimeUtil.
            viewHolder.setText(R.id.tv_duration_end, TimeUtil.getFriendlyMusicDuration(teacherLiveItem.getRecord().getDuration()));
            viewHolder.addOnClickListener(R.id.cl_teacher_live_end_root);
            SensorsDataUtil.setViewProperties(viewHolder.itemView.findViewById(R.id.tv_action_end), new HashMap<String, String>() {
                {
                    put("position_content", teacherLiveItem.getName());
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only live-type rows carry the SVGA tags; when the layout has no like tag, the null check
        // skips the living tag as well. The animations start again each time the holder is
        // reattached, for example after the row scrolls back into view.
        if (holder.getItemViewType() == 2) {
            SVGAImageView view = holder.getView(R.id.iv_tag_like);
            if (view != null) {
                view.startAnimation();
                ((SVGAImageView) holder.getView(R.id.iv_tag_living)).startAnimation();
            }
        }
    }
}
