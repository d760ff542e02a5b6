/*
 * Shows a bold title over a horizontal list of live-session cards. initView runs from every
 * constructor through the three-argument one. It inflates the layout into this view and finds the
 * list, title and calendar views that the other methods use. initHeadView hands the sessions to a
 * new inner Adapter, which binds each LivingBean into a card styled by its living_tp and status. A
 * tap on a card is routed to the live-room or playback screen. The calendar label and the whole
 * header each take a click listener from the caller.
 */
package com.alvevex.ytvip.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.LivingBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.Date;
import java.util.List;

public class StudyHeadView extends LinearLayout {
    /**
     * Set once in initView; initHeadView replaces its adapter on every call.
     */
    RecyclerView liveList;
    TextView titleView;
    TextView calendarView;

    public StudyHeadView(Context context) {
        this(context, null);
    }

    public StudyHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as root attaches the inflated layout to this LinearLayout and returns this,
        // so the lookups below search this view's own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_my_course_head_view, this);
        liveList = view.findViewById(R.id.rv_study_live);
        titleView = view.findViewById(R.id.tv_study_title);
        calendarView = findViewById(R.id.tv_start);

        // Cards scroll left to right, unreversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        liveList.setLayoutManager(linearLayoutManager);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setText(getResources().getString(R.string.recent_living));

    }

    /**
     * A null or empty list hides only the RecyclerView; the title stays visible. Each call builds
     * a new adapter and listener, so the previous adapter is replaced rather than updated.
     */
    public void initHeadView(List<LivingBean> livingBeans) {
        if (livingBeans != null && livingBeans.size() > 0) {
            liveList.setVisibility(VISIBLE);
            BaseQuickAdapter baseQuickAdapter;
            // A single session uses item_study_live1 and any larger list uses item_study_live;
            // both layouts must contain every id read in Adapter.convert.
            if (livingBeans.size() == 1) {
                baseQuickAdapter = new Adapter(R.layout.item_study_live1, livingBeans);
                liveList.setAdapter(baseQuickAdapter);
            } else {
                baseQuickAdapter = new Adapter(R.layout.item_study_live, livingBeans);
                liveList.setAdapter(baseQuickAdapter);
            }

            // Fires only for child ids registered through addOnClickListener in convert, which
            // registers cl_living_content alone.
            baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.cl_living_content:
                            LivingBean livingBean = (LivingBean) adapter.getData().get(position);
                            // living_tp 2 opens the live room with its type regardless of status
                            // and sends no tracking event. Casting the context to Activity here
                            // and in the playback branch requires the header to be hosted directly
                            // by an Activity.
                            if (livingBean.getLiving_tp() == 2) {
                                CourseRtcActivity.startAction((Activity) getContext(), String.valueOf(livingBean.getClassroom()),livingBean.getLiving_tp());
                            } else {
                                // Status 1 or 2 opens the live room and records two events keyed
                                // by room id and name. Any other status, such as 3, records a
                                // playback event and opens the playback screen. A null or empty
                                // name is sent as an empty string.
                                if (2 == livingBean.getStatus() || 1 == livingBean.getStatus()) {
                                    CourseRtcActivity.startAction(getContext(), livingBean.getClassroom() + "");

                                    //神策
                                    ParamsInfoBean infoBean = new ParamsInfoBean();
                                    infoBean.setLive_room_id(livingBean.getClassroom() + "");
                                    infoBean.setLive_name(livingBean.getName());
                                    SensorsDataUtil.watchClassVideo(infoBean,0);
                                    SensorsDataUtil.WatchLive(TextUtils.isEmpty(livingBean.getName()) ? "" : livingBean.getName(), "我的课程列表页", "直播");
                                } else {
                                    SensorsDataUtil.WatchLive(TextUtils.isEmpty(livingBean.getName()) ? "" : livingBean.getName(), "我的课程列表页", "回放");
                                    CourseRtcPlaybackActivity.startAction((Activity) getContext(), livingBean.getClassroom() + "", livingBean.getName());
                                }
                            }
                            break;
                    }
                }
            });
        } else {
            liveList.setVisibility(GONE);
        }
    }

    /**
     * Only the tv_start label reacts, not the whole header.
     */
    public void setCalendarClick(OnClickListener onClickListener) {
        calendarView.setOnClickListener(onClickListener);
    }

    /**
     * Sets the listener on the header itself, so a tap anywhere that no child consumes reaches it.
     */
    public void setPreviewClick(OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
    }

    /**
     * Binds one LivingBean per card; as an inner class it reads the header's context for colors
     * and image loading.
     */
    class Adapter extends BaseQuickAdapter<LivingBean, BaseViewHolder> {

        public Adapter(int layoutResId, @Nullable List<LivingBean> data) {
            super(layoutResId, data);
        }

        /**
         * Status values outside 1 to 3 hit no case, so the status text, color and icon keep
         * whatever the recycled holder last showed. A null item leaves every field as it was and
         * only registers the click.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, LivingBean item) {
            ImageView ivStatus = helper.getView(R.id.iv_living_status);
            TextView tvTitle = helper.getView(R.id.tv_course_title);
            TextView tvName = helper.getView(R.id.tv_teacher_name);
            ImageView ivAvatar = helper.getView(R.id.iv_avatar);
            TextView tvDay = helper.getView(R.id.tv_day);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView mTvTag = helper.getView(R.id.tv_tag);
            TextView tvStatus = helper.getView(R.id.tv_state);
            ConstraintLayout constraintLayout = helper.getView(R.id.cl_living_content);
            TextView mTvSubTitle = helper.getView(R.id.tv_sub_title);
            tvTitle.getPaint().setFakeBoldText(true);
            if (item != null) {
                // For living_tp 2 the card shows the subtitle and a fixed tag with white text, and
                // hides the avatar and teacher name. Every other type shows the avatar and name
                // and hides the tag and subtitle. Only the second branch forces ivStatus visible.
                if (item.getLiving_tp() == 2) {
                    mTvSubTitle.setVisibility(VISIBLE);
                    mTvTag.setVisibility(VISIBLE);
                    mTvTag.setText("公开直播");
                    mTvTag.setTextColor(ContextCompat.getColor(StudyHeadView.this.getContext(), R.color.white));
                    mTvTag.setBackgroundResource(R.drawable.shape_forbidden_top_left_right_bottom_r8);
                    ivAvatar.setVisibility(GONE);
                    tvName.setVisibility(GONE);

                    // The two status switches differ only in the not-started text color:
                    // color_hint here, color_text below.
                    switch (item.getStatus()) {
                        case 1:
                            tvStatus.setText(R.string.not_start);
                            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_hint));
                            ivStatus.setImageResource(R.mipmap.icon_study_head_not_start);
                            break;
                        case 2:
                            tvStatus.setText(R.string.living_message);
                            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
                            Glide.with(StudyHeadView.this.getContext()).load(R.mipmap.icon_study_head_living).into(ivStatus);
                            break;
                        case 3:
                            tvStatus.setText(R.string.go_play);
                            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
                            ivStatus.setImageResource(R.mipmap.icon_study_header_play);
                            break;
                    }
                } else {
                    mTvTag.setVisibility(GONE);
                    ivStatus.setVisibility(VISIBLE);
                    ivAvatar.setVisibility(VISIBLE);
                    tvName.setVisibility(VISIBLE);
                    mTvSubTitle.setVisibility(GONE);
                    switch (item.getStatus()) {
                        case 1:
                            tvStatus.setText(R.string.not_start);
                            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_text));
                            ivStatus.setImageResource(R.mipmap.icon_study_head_not_start);
                            break;
                        case 2:
                            tvStatus.setText(R.string.living_message);
                            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
                            Glide.with(StudyHeadView.this.getContext()).load(R.mipmap.icon_study_head_living).into(ivStatus);
                            break;
                        case 3:
                            tvStatus.setText(R.string.go_play);
                            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
                            ivStatus.setImageResource(R.mipmap.icon_study_header_play);
                            break;
                    }
                }
                tvTitle.setText(item.getName());

                // For living_tp 2 a null or empty sub_title shows as empty text; other types get a
                // teacher line built from teacher_name.
                if (item.getLiving_tp() == 2) {
                    mTvSubTitle.setText(TextUtils.isEmpty(item.getSub_title()) ? "" : item.getSub_title());
                } else {
                    tvName.setText("讲师:" + item.getTeacher_name());
                }
                // Prefers teacher_face and falls back to the session image when it is null or
                // empty, passing ic_head_default as the default. The load runs even when the
                // avatar is hidden.
                ImageLoaderUtils.displayRound(StudyHeadView.this.getContext(), ivAvatar, TextUtils.isEmpty(item.getTeacher_face()) ? item.getImage() : item.getTeacher_face(), R.mipmap.ic_head_default);
                // Day and time are written only after both times are processed. If parsing throws,
                // both views keep their earlier text and only the stack trace is printed.
                try {
                    String start_time = item.getStart_time();
                    String end_time = item.getEnd_time();
                    String startDate = "";
                    String startTime = "";
                    String endTime = "";
                    // Both times are parsed with TimeUtil.dateFormatYMDHMS, and an empty time
                    // contributes an empty part. With both times empty the day is blank and the
                    // time reads just a dash; with a start of 19:30 and an end of 21:00 the time
                    // reads 19:30-21:00.
                    if (!TextUtils.isEmpty(start_time)) {
                        Date dateByFormat = TimeUtil.getDateByFormat(start_time, TimeUtil.dateFormatYMDHMS);
                        startDate = TimeUtil.getFormatTime(dateByFormat.getTime());
                        startTime = TimeUtil.formatData("HH:mm", dateByFormat.getTime());
                    }
                    if (!TextUtils.isEmpty(end_time)) {
                        endTime = TimeUtil.formatData("HH:mm", TimeUtil.getDateByFormat(end_time, TimeUtil.dateFormatYMDHMS).getTime());
                    }
                    tvDay.setText(startDate);
                    tvTime.setText(startTime + "-" + endTime);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Registers the card container so its taps reach onItemChildClick in initHeadView;
            // without it, tapping a card never runs that switch.
            helper.addOnClickListener(R.id.cl_living_content);
        }
    }
}
