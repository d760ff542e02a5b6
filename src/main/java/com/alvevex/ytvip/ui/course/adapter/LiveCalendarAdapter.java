/*
 * Fills each live-session row of a calendar list from a LivingBean. A row shows a tip badge, a
 * clock-time range, the title, a teacher line, a status label and a header. Taps on root_id go to
 * an optional listener with the position. The badge and status are chosen from the living_tp and
 * status codes. A finished session without playback hides the header, rewrites the teacher line
 * and ends the bind early.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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

import java.util.List;

public class LiveCalendarAdapter extends BaseRecyclerAdapter<LivingBean> {

	private OnItemClickListener itemClickListener;

	public LiveCalendarAdapter(Context context, List<LivingBean> datas, int layoutId) {
		super(context, datas, layoutId);
	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		LivingBean cc = mData.get(position);
		TextView type = holder.getView(R.id.tv_type);
		TextView tvTip = holder.getView(R.id.tv_tip);
		// living_tp 2 always shows "公开直播" on a red badge. Any other living_tp shows "回放" for
		// status 3, otherwise the display tag, or "直播" when the tag is empty. Its style is red for
		// living_tp 3, a grey outline for status 3 and the theme outline otherwise. For example,
		// living_tp 1 with status 3 shows "回放" in text color with a white hint stroke.
		if (cc.getLiving_tp() == 2) {
			holder.setText(R.id.tv_tip, "公开直播");
			tvTip.setBackgroundResource(R.drawable.shape_red_2);
			tvTip.setTextColor(ContextCompat.getColor(mContext, R.color.color_forbidden));
		}else{
			holder.setText(R.id.tv_tip, cc.getStatus()==3?"回放":TextUtils.isEmpty(cc.getDisplay_tag())? "直播" : cc.getDisplay_tag());
			if (cc.getLiving_tp() == 3) {
				tvTip.setBackgroundResource(R.drawable.shape_red_2);
				tvTip.setTextColor(ContextCompat.getColor(mContext, R.color.color_forbidden));
			} else {
				if (cc.getStatus() == 3) {
					tvTip.setBackgroundResource(R.drawable.shape_solid_white_stroke_hint_r2);
					tvTip.setTextColor(ContextCompat.getColor(mContext, R.color.color_text));
				} else {
					tvTip.setBackgroundResource(R.drawable.shape_stroke_color_theme_r2);
					tvTip.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
				}
			}
		}

		// Shows start-end clock times by cutting the last three characters and keeping the five
		// before them. A start ending "19:30:00" and an end ending "21:00:00" show "19:30-21:00".
		// Strings shorter than 8 throw, and tv_time stays cleared.
		holder.setText(R.id.tv_time, "");
		if (!TextUtils.isEmpty(cc.getStart_time()) && !TextUtils.isEmpty(cc.getEnd_time())) {
			try {
				String start = cc.getStart_time();
				String finish = cc.getEnd_time();
				holder.setText(R.id.tv_time,
						start.substring(start.length() - 8, start.length() - 3) + "-" +
								finish.substring(finish.length() - 8, finish.length() - 3));
			} catch (Exception e) {
			}
		}
		//课程名称
		holder.setText(R.id.tv_content, cc.getName());
		//主讲
		if (cc.getLiving_tp() == 2) {
			holder.getView(R.id.tv_teacher).setVisibility(View.VISIBLE);
			holder.setText(R.id.tv_teacher,cc.getSub_title()+"");
		} else if(!TextUtils.isEmpty(cc.getTeacher_name())) {
			holder.getView(R.id.tv_teacher).setVisibility(View.VISIBLE);
			holder.setText(R.id.tv_teacher,"主讲：  "+cc.getTeacher_name());
		}
		else {
			holder.getView(R.id.tv_teacher).setVisibility(View.GONE);
		}
		//直播状态
		if(1==cc.getStatus()){
			type.setText("未开始");
			type.setTextColor(ContextCompat.getColor(mContext,R.color.color_subtitle));
			type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}else if(2==cc.getStatus()){
			type.setText("直播中");
			type.setTextColor(ContextCompat.getColor(mContext,R.color.color_theme));
			type.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.ic_blue_live), null, null, null);
		} else if (4 == cc.getStatus()) {
			type.setText("已取消");
			type.setTextColor(ContextCompat.getColor(mContext,R.color.color_text));
			type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}else {
			type.setText("");
			type.setTextColor(ContextCompat.getColor(mContext,R.color.color_subtitle));
			type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}

		// Rebound on every bind so a recycled row reports its current position. With no listener
		// set, a tap is only tracked.
		holder.setOnClickListener(R.id.root_id, new View.OnClickListener() {
			@SensorsDataInstrumented
			@Override
			public void onClick(View view) {
				if (itemClickListener != null) {
					itemClickListener.onItemClick(holder.getView(R.id.root_id), position);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		LinearLayout headerView = holder.getView(R.id.lin_header);
		//不支持回放的控制
		if (cc.getStatus() == 3 && cc.isNo_playback()) {
			headerView.setVisibility(View.GONE);
			SpanUtils.with(holder.getView(R.id.tv_content))
					.append(cc.getName()).setForegroundColor(ContextCompat.getColor(mContext,R.color.text_color_default))
					.create();
			holder.getView(R.id.tv_teacher).setVisibility(View.VISIBLE);
			holder.setText(R.id.tv_teacher,String.format("不支持回放 丨 主讲: %s",TextUtils.isEmpty(cc.getTeacher_name()) ? "" : cc.getTeacher_name()));
			return;
		}
		// Every other row restores the header, since a recycled holder may have hidden it.
		headerView.setVisibility(View.VISIBLE);
	}
}
