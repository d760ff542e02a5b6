/*
 * Lists teacher live sessions in search results, using one of three layouts chosen by item type: 1
 * for upcoming, 2 for live now, and 3 for ended. convert fills the poster, title, subtitle and a
 * count for each type, attaches analytics properties keyed by position_content, and registers
 * child click ids so the base adapter's click listener can react. Upcoming rows also show a group
 * header and a booking button that reflects the booking status. Live rows start their SVGA tag
 * animations each time they attach to the window.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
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

public class SearchLivingAdapter extends BaseMultiItemQuickAdapter<TeacherLiveItem, SearchLivingAdapter.ViewHolder> {

    public SearchLivingAdapter(List<TeacherLiveItem> data) {
        super(data);
        // These type numbers must match what TeacherLiveItem.getItemType returns, because convert
        // and onViewAttachedToWindow branch on the same values.
        addItemType(1, R.layout.item_teacher_live_prepare);
        addItemType(2, R.layout.item_teacher_live_living_search);
        addItemType(3, R.layout.item_teacher_live_end);
    }

    /**
     * String.format runs here with the default locale, which the lint suppression accepts.
     */
    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(@NonNull ViewHolder helper, TeacherLiveItem item) {
        if (item.getItemType() == 1) {
            // The divider's visibility depends on whether this row is at adapter position 0.
            helper.setGone(R.id.view_line, helper.getAdapterPosition() > 0);
            TextView tvGroupName = (TextView) helper.getView(R.id.tv_group_name);
            // Child rows of a group hide the header, so the start-time label shows once per group.
            if (item.groupChild) {
                tvGroupName.setVisibility(View.GONE);
            } else {
                tvGroupName.setVisibility(View.VISIBLE);
                tvGroupName.setText(item.getStart_time_format());
            }

            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_poster),
                    item.getImage());
            helper.setText(R.id.tv_title, item.getName());
            helper.setText(R.id.tv_sub_title, String.format("开播时间：%s",
                    item.getStart_time_format()));
            // %d requires an integral value from getTotal_booking_amount, or formatting throws.
            helper.setText(R.id.tv_user_count, String.format("%d人已预约", item.getTotal_booking_amount()));
            TextView textView = (TextView) helper.getView(R.id.tv_action_prepare);
            // Booking status selects the background, text colour and label together. Booked rows
            // read 已预约, and others read 预约直播.
            textView.setBackgroundResource(item.isBooking_status() ? R.drawable.shape_solid_white_stroke_color_border_r15 : R.drawable.shape_stroke_forbidden_trans6_r15);
            textView.setTextColor(ContextCompat.getColor(item.isBooking_status() ? mContext : mContext, item.isBooking_status() ? R.color.color_text : R.color.color_forbidden));
            textView.setText(item.isBooking_status() ? "已预约" : "预约直播");
            // An anonymous HashMap subclass carries the session name as position_content for the
            // analytics tag on the button.
            SensorsDataUtil.setViewProperties(textView, new HashMap<String, String>(){{
                put("position_content", item.getName());
            }});
            // Both the whole card and the booking button are registered, so the base adapter's
            // child-click listener can tell them apart by view id.
            helper.addOnClickListener(R.id.cl_teacher_live_prepare_root);
            helper.addOnClickListener(R.id.tv_action_prepare);
        } else if (item.getItemType() == 2) {
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_poster),
                    item.getImage());
            helper.setText(R.id.tv_title, item.getName());
            helper.setText(R.id.tv_sub_title, item.getSub_title());
            // %s accepts whatever type getRealtime_count returns, whereas ended rows format their
            // count with %d.
            helper.setText(R.id.tv_user_count, String.format("%s次观看", item.getRealtime_count()));
            helper.addOnClickListener(R.id.cl_teacher_live_living);
            SensorsDataUtil.setViewProperties(helper.itemView.findViewById(R.id.tv_action_living), new HashMap<String, String>(){{
                put("position_content", item.getName());
            }});
        } else if (item.getItemType() == 3) {
            helper.setGone(R.id.view_line, helper.getAdapterPosition() > 0);
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_poster),
                    item.getImage());
            helper.setText(R.id.tv_title, item.getName());
            helper.setText(R.id.tv_sub_title, item.getSub_title());
            helper.setText(R.id.tv_user_count, String.format("%d次观看",
                    item.getTotal_watching_amount()));
            // The recorded duration is read through getRecord, so ended items rely on carrying a
            // record.
            helper.setText(R.id.tv_duration_end, TimeUtil.getFriendlyMusicDuration(item.getRecord().getDuration()));
            helper.addOnClickListener(R.id.cl_teacher_live_end_root);
            SensorsDataUtil.setViewProperties(helper.itemView.findViewById(R.id.tv_action_end), new HashMap<String, String>(){{
                put("position_content", item.getName());
            }});
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only live rows carry the SVGA tags. Animations start again on every attach because rows
        // are recycled.
        if (holder.getItemViewType() == 2) {
            SVGAImageView ivTagLiving = (SVGAImageView) holder.getView(R.id.iv_tag_like);
            // The presence of the like tag gates starting both the like and the living animations.
            if (ivTagLiving != null) {
                ivTagLiving.startAnimation();
                ((SVGAImageView) holder.getView(R.id.iv_tag_living)).startAnimation();
            }
        }
    }

    /**
     * A named subclass of the library holder, used as the adapter's holder type parameter.
     */
    static class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
