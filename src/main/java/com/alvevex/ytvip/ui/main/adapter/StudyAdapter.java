/*
 * Binds a list of MyCourseBean courses to RecyclerView rows and picks the row form from the number
 * of outlines a course has. A course with one outline fills a single-row layout with its hours,
 * progress ring and status colors. A course with several outlines gets one StudyItemView per
 * outline inside ll_root. The deadline, given in seconds, becomes a millisecond countdown that
 * drives the days-left label, the expired or frozen icon and the text colors. Taps report the row
 * position and outline index to the OnItemSubClickListener.
 */
package com.alvevex.ytvip.ui.main.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemSubClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.MyCourseBean;
import com.alvevex.ytvip.utils.NumberFormatter;
import com.alvevex.ytvip.widget.StudyItemView;
import com.alvevex.ytvip.widget.progressbar.CustomCircleProgressBar;

import java.util.List;

public class StudyAdapter extends BaseRecyclerAdapter {

    private Context context;
    private List<MyCourseBean> courseList;
    private OnItemSubClickListener itemClickListener;

    public StudyAdapter(Context context, List<MyCourseBean> courseList, List<Integer> layoutList) {
        super(context, courseList, layoutList);
        this.context = context;
        this.courseList = courseList;
    }

    public void setOnItemClickListener(OnItemSubClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A null entry keeps only the base binding done by super.onBindViewHolder.
        final MyCourseBean serviceEntity = courseList.get(position);
        if (serviceEntity == null)
            return;

        if (getItemViewType(position) == 0) {
            ImageView ivType = (ImageView) holder.getView(R.id.iv_type);
            // getDeadline_stamp is in seconds, so it is scaled to milliseconds before the current
            // time is subtracted; a negative value means the deadline has passed.
            long leftTimeMillis = serviceEntity.getDeadline_stamp() * 1000L - System.currentTimeMillis();
            holder.setText(R.id.tv_course_name, serviceEntity.getName());
            holder.setText(R.id.tv_validate_time, "有效期至:" + serviceEntity.getDeadline());
            holder.getView(R.id.con_multi_root);
            if (serviceEntity.getOutline().size() > 0) {
                MyCourseBean.OutlineBean outlineBean = serviceEntity.getOutline().get(0);
                holder.setText(R.id.tv_course_time, "课时:" + outlineBean.getClass_hours());
                // updateStatusIcon runs after updateLeftTime and sets ivType again, so its choice
                // of icon and visibility is the one that stays.
                updateLeftTime(holder, ivType, leftTimeMillis);
                updateStatusIcon(holder, serviceEntity, ivType, leftTimeMillis, true);
                CustomCircleProgressBar circleProgressBar = (CustomCircleProgressBar) holder.getView(R.id.custom_progress);
                circleProgressBar.setProgressWithText(NumberFormatter.toInt(outlineBean.getProgress())
                        , NumberFormatter.format(outlineBean.getProgress()) + "%");
                holder.setOnClickListener(R.id.con_multi_root, v -> {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(holder.getView(R.id.con_multi_root), position, 0);
                });
            }
        } else if (1 == getItemViewType(position)) {
            ImageView ivType = (ImageView) holder.getView(R.id.iv_type);
            holder.setText(R.id.tv_course_name, serviceEntity.getName());
            long leftTimeMillis = serviceEntity.getDeadline_stamp() * 1000L - System.currentTimeMillis();
            // Any exception from the label or icon updates is ignored, so the outline rows below
            // are still built.
            try {
                updateLeftTime(holder, ivType, leftTimeMillis);
                updateStatusIcon(holder, serviceEntity, ivType, leftTimeMillis, false);
            } catch (Exception e) {
            }

            ViewGroup viewGroup = (ViewGroup) holder.getView(R.id.ll_root);
            List<MyCourseBean.OutlineBean> outlineList = serviceEntity.getOutline();
            // The holder may be recycled from another course, so old outline rows are removed
            // before new ones are added; otherwise rows would pile up.
            viewGroup.removeAllViews();
            for (int i = 0; i < outlineList.size(); i++) {
                MyCourseBean.OutlineBean mutilItemEntity = outlineList.get(i);
                StudyItemView mutilCItemView = new StudyItemView(context);
                // Each outline row is frozen when the course deadline has passed or the course
                // status is not 1, so all rows of one course share the same state.
                boolean isFrozen = ((leftTimeMillis < 0) || isFrozen(serviceEntity));
                mutilCItemView.setFrozen(context, isFrozen);
                mutilCItemView.setTitle(mutilItemEntity.getName());
                mutilCItemView.setTime("课时:" + mutilItemEntity.getClass_hours());
                mutilCItemView.setValidateTime("有效期至:" + mutilItemEntity.getDeadline());
                mutilCItemView.setProgress(mutilItemEntity.getProgress());
                if (i == outlineList.size() - 1) {
                    mutilCItemView.setLastItem();
                }

                // The loop index is copied into a final local so the click lambda reports the
                // outline that was tapped, e.g. 2 for the third row.
                final int finalI = i;
                mutilCItemView.setClickListener(view -> {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(mutilCItemView, position, finalI);
                });
                viewGroup.addView(mutilCItemView);
            }
        }
    }

    private boolean isFrozen(MyCourseBean serviceEntity) {
        return serviceEntity.getStatus() != 1;
    }

    /**
     * An expired deadline takes precedence over a frozen status: with leftTimeMillis below zero,
     * the expired icon is shown even if the status is also not 1. Only a course that is still
     * valid and not frozen hides the icon and uses the normal colors.
     */
    private void updateStatusIcon(RecyclerViewHolder holder, MyCourseBean serviceEntity, ImageView ivType, long leftTimeMillis, boolean isMonocycle) {
        if (leftTimeMillis < 0) {
            setItemTextColors(holder, isMonocycle, true);
            ivType.setVisibility(View.VISIBLE);
            ivType.setImageResource(R.mipmap.ic_download_expired);
        } else if (isFrozen(serviceEntity)) {
            setItemTextColors(holder, isMonocycle, true);
            ivType.setVisibility(View.VISIBLE);
            ivType.setImageResource(R.mipmap.ic_download_freeze);
        } else {
            setItemTextColors(holder, isMonocycle, false);
            ivType.setVisibility(View.GONE);
        }
    }

    /**
     * Single-outline rows recolor the name, hours and validity texts; multi-outline rows recolor
     * only the course name.
     */
    private void setItemTextColors(RecyclerViewHolder holder, boolean isMonocycle, boolean expiredOrFreeze) {
        if (isMonocycle) {
            setTextColors(expiredOrFreeze, holder);
        } else {
            setCourseNameColor(expiredOrFreeze, holder);
        }
    }

    /**
     * 更新有效期文字
     */
    private void updateLeftTime(RecyclerViewHolder holder, ImageView ivType, long leftTimeMillis) {
        // Remaining time is rounded up to whole days with a minimum of one, and then one day is
        // taken off. Example: 1.5 days gives 2, then 1, shown as 明天到期. Exactly one day or less
        // gives 0, shown as 今天到期. 7.5 days gives 7 and is still shown, while 8.2 days gives 8 and
        // hides the label.
        if (leftTimeMillis > 0) {
            ivType.setVisibility(View.GONE);
            long leftDays = 1;
            long oneDayTimeStamp = 60l * 60 * 24 * 1000;
            if (leftTimeMillis > oneDayTimeStamp) {
                if (leftTimeMillis % oneDayTimeStamp == 0) {
                    leftDays = leftTimeMillis / oneDayTimeStamp;
                } else {
                    leftDays = leftTimeMillis / oneDayTimeStamp + 1;
                }
            }

            leftDays = leftDays - 1;
            if (leftDays > 7) {
                holder.setVisible(R.id.tv_left_time, false);
            } else {
                holder.setVisible(R.id.tv_left_time, true);
                if (leftDays == 0) {
                    holder.setText(R.id.tv_left_time, "今天到期");
                } else if (leftDays == 1) {
                    holder.setText(R.id.tv_left_time, "明天到期");
                } else {
                    holder.setText(R.id.tv_left_time, leftDays + "天后到期");
                }
            }
        } else {
            // Zero counts as expired here, hiding the label and showing the expired icon.
            holder.setVisible(R.id.tv_left_time, false);
            ivType.setImageResource(R.mipmap.ic_download_expired);
            ivType.setVisibility(View.VISIBLE);
        }
    }

    private void setCourseNameColor(boolean isNess, RecyclerViewHolder holder) {
        if (isNess) {

            holder.setTextColor(R.id.tv_course_name, ContextCompat.getColor(context, R.color.color_949494));
        } else {
            holder.setTextColor(R.id.tv_course_name, ContextCompat.getColor(context, R.color.color_252B33));
        }
    }

    public void setTextColors(boolean isNess, RecyclerViewHolder holder) {
        if (isNess) {
            holder.setTextColor(R.id.tv_course_name, ContextCompat.getColor(context, R.color.color_949494));
            holder.setTextColor(R.id.tv_course_time, ContextCompat.getColor(context, R.color.color_c5c8cc));
            holder.setTextColor(R.id.tv_validate_time, ContextCompat.getColor(context, R.color.color_c5c8cc));
        } else {
            holder.setTextColor(R.id.tv_course_name, ContextCompat.getColor(context, R.color.color_252B33));
            holder.setTextColor(R.id.tv_course_time, ContextCompat.getColor(context, R.color.color_949494));
            holder.setTextColor(R.id.tv_validate_time, ContextCompat.getColor(context, R.color.color_949494));
        }
    }

    @Override
    public int getItemViewType(int position) {
        final MyCourseBean serviceEntity = courseList.get(position);
        if (serviceEntity != null && serviceEntity.getOutline() != null && serviceEntity.getOutline().size() > 0) {
            if (serviceEntity.getOutline().size() == 1) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 2;
        }
    }
}
