/*
 * Binds rows of a course list, one MyCourseBean per row, read from the list given to the
 * constructor. onBindViewHolder runs after the base adapter's own binding. It fills the name,
 * deadline, progress and teachers, and hides the start-study and experience views. It also picks a
 * status icon from the course status and the time left until the deadline. Taps on the row root go
 * to the listener set through setOnItemClickListener, and each tap is tracked.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemSubClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.MyCourseBean;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ProgressUtil;
import com.alvevex.ytvip.widget.EllipsizedTextView;

import java.util.List;

public class OverTimeAdapter extends BaseRecyclerAdapter<MyCourseBean> {
	private OnItemSubClickListener itemClickListener;
	private Context context;
	/**
	 * This is the same list passed to the base adapter, and positions in onBindViewHolder index
	 * into it directly.
	 */
	private List<MyCourseBean> courses;

	public OverTimeAdapter(Context context, List<MyCourseBean> datas, int res) {
		super(context, datas, res);
		this.context = context;
		this.courses = datas;
	}

	private boolean isStatusInvalid(MyCourseBean course) {
		// Only status 1 counts as valid; any other value brings up the freeze icon in
		// setStatusIcon.
		return 1 != course.getStatus();
	}


	@SensorsDataInstrumented
	private void onRootClick(RecyclerViewHolder holder, int position, View v) {
		// The listener is read at click time, so it may be set after binding. The reported view is
		// always the row root, with a sub index of 0.
		if (itemClickListener != null) {
			itemClickListener.onItemClick(holder.getView(R.id.con_multi_root), position,0);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}


	private void setOverTimeColors(RecyclerViewHolder holder, boolean t1, boolean isOverTime) {
		if (t1) {
			setTypeOneOverTime(isOverTime, holder);
		} else {
			setTitleColor(isOverTime, holder);
		}
	}

	private void setTitleColor(boolean isOverTime, RecyclerViewHolder holder) {
		if (isOverTime) {
			holder.setTextColor(R.id.tv_course_name, ContextCompat.getColor(context, R.color.color_title));
		} else {
			holder.setTextColor(R.id.tv_course_name, ContextCompat.getColor(context, R.color.color_title));
		}
	}

	private void setStatusIcon(RecyclerViewHolder holder, MyCourseBean courseBean, ImageView ivType, long diff, boolean t1) {
		// An invalid status takes priority over expiry: status 2 with a passed deadline still
		// shows the freeze icon. Otherwise a negative diff shows the expired icon, and a valid,
		// unexpired course hides ivType.
		if (isStatusInvalid(courseBean)) {
			ivType.setVisibility(View.VISIBLE);
			ivType.setImageResource(R.mipmap.ic_download_freeze);
		} else if (diff < 0) {
			ivType.setVisibility(View.VISIBLE);
			ivType.setImageResource(R.mipmap.ic_download_expired);
		} else {
			ivType.setVisibility(View.GONE);
		}
	}

	public void setOnItemClickListener(OnItemSubClickListener itemListener) {
		this.itemClickListener = itemListener;
	}

	/**
	 * 是否过期，设置选课的颜色
	 *
	 * @param isOverTime
	 * @param holder
	 */
	public void setTypeOneOverTime(boolean isOverTime, RecyclerViewHolder holder) {
		if (isOverTime) {
			holder.setTextColor(R.id.tv_course_name, ContextCompat.getColor(context, R.color.color_title));
			holder.setTextColor(R.id.tv_validate_time, ContextCompat.getColor(context, R.color.color_subtitle));
		} else {
			holder.setTextColor(R.id.tv_course_name, ContextCompat.getColor(context, R.color.color_title));
			holder.setTextColor(R.id.tv_validate_time, ContextCompat.getColor(context, R.color.color_subtitle));
		}
	}


	/**
	 * 显示老师
	 *
	 * @param etv
	 * @param teachers
	 */
	public void showTeacher(EllipsizedTextView etv, List<String> teachers) {
		// INVISIBLE rather than GONE keeps the teacher line's space in the layout when a course
		// has no teachers.
		if (!CollectionUtils.isEmpty(teachers)) {
			etv.setCustomText(teachers, true);
			etv.setVisibility(View.VISIBLE);
		} else {
			etv.setVisibility(View.INVISIBLE);
		}
	}
	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		MyCourseBean courseBean = courses.get(position);
		// Null entries are skipped, which leaves only what the base binding set.
		if (null == courseBean) {
			return;
		}
		ImageView ivLeft = (ImageView) holder.getView(R.id.iv_left);
		// The image is set only when the lookup finds the view.
		if (null != ivLeft)
			ivLeft.setImageResource(R.mipmap.ic_gray_line_vertical);
		ImageView ivStudyIcon = (ImageView) holder.getView(R.id.iv_study_menu);
		ivStudyIcon.setVisibility(View.GONE);
		ImageView ivType = (ImageView) holder.getView(R.id.iv_type);
		// deadline_stamp is treated as seconds and scaled to milliseconds, so a negative diff
		// means the deadline has passed. Example: a stamp 3,600 seconds ahead gives a diff of
		// about 3,600,000.
		long diff = (long) (1000L * courseBean.getDeadline_stamp()) - System.currentTimeMillis();
		TextView tvCourseName = (TextView) holder.getView(R.id.tv_course_name);
		tvCourseName.getPaint().setFakeBoldText(true);
		tvCourseName.setText(MyUtils.packageTitleWithImgTag(context.getDrawable(R.mipmap.ic_study_play), courseBean.getName()));
		holder.setText(R.id.tv_validate_time, "有效期至：" + courseBean.getDeadline());
		holder.setVisible(R.id.tv_start_study,false);
		// Without progress text the progress views are cleared so a recycled row shows no stale value.
		ProgressBar proBar = (ProgressBar) holder.getView(R.id.hor_pro);
		// The int cast truncates: a progress of 45.7 shows 45.7 percent in the text but fills the
		// bar to 45.
		if (!TextUtils.isEmpty(courseBean.getProgress())) {
			holder.setText(R.id.tv_study_progress, "已学" + ProgressUtil.getFloatProgress(courseBean.getProgress()) + "%");
			proBar.setProgress((int) ProgressUtil.getFloatProgress(courseBean.getProgress()));
		} else {
			holder.setText(R.id.tv_study_progress, "");
			proBar.setProgress(0);
		}
		showTeacher((EllipsizedTextView) holder.getView(R.id.tv_teacher), courseBean.getTeacherStrs());
		setStatusIcon(holder, courseBean, ivType, diff, true);
		// The lambda captures position as it was at bind time.
		holder.setOnClickListener(R.id.con_multi_root, view -> onRootClick(holder, position, view));
		holder.setVisible(R.id.tv_start_study_experience,false);
		holder.setVisible(R.id.cl_experience,false);
	}
}
