/*
 * Backs an expandable list of clock-in camp tasks. Each group is a titled TaskListBean, and each
 * child is a TaskBean whose taskType selects which tags and progress labels appear: 1 word book, 2
 * video, 3 test, 5 live, per the inline comments. getChildView resets the recycled row, derives a
 * date-locked state from currentDate and a live-not-started state from the live status, styles the
 * action button from these and the finished flag, then binds type-specific labels and a click
 * listener. A click either shows a toast with the days left, or opens the task's screen and then
 * calls the item listener. Live tasks may also report completion through OnLiveTaskFinishListener.
 * Binding and clicks read currentDate and taskDailyId, so set both before rows are bound.
 */
package com.alvevex.ytvip.ui.english.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.ClockMainTaskResult;
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity;
import com.alvevex.ytvip.ui.english.EnHelperKt;
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;
import com.alvevex.ytvip.widget.newplayer.ScreenDirection;

import java.util.HashMap;
import java.util.List;

/**
 * 带学-打卡营,任务列表适配器,弄成组数据
 */
public class ClockTaskExpandAdapter extends BaseExpandableListAdapter {
    /**
     * Used for colour lookups and for launching task screens; replay playback is only launched
     * when this is an Activity.
     */
    private Context context;
    /**
     * Rows are read straight from this list, with no copy. setmList replaces it.
     */
    private List<ClockMainTaskResult.TaskListBean> groups;
    /**
     * Date string compared against today by EnHelperKt; when it lies after today, every child in
     * the list is treated as locked.
     */
    private String currentDate;
    /**
     * Passed to the word-book screen and to the live-finish callback; a value of zero or below
     * suppresses that callback.
     */
    private int taskDailyId;

    /**
     * Optional; called after openTask for an unlocked, non-null task.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Optional; set through setOnLiveTaskFinishListener rather than the constructor.
     */
    private OnLiveTaskFinishListener liveTaskFinishListener;

    /**
     * Receives the clicked task after its screen has been launched.
     */
    public interface OnItemClickListener {
        void onItemClick(ClockMainTaskResult.TaskBean bean);
    }

    /**
     * Receives the daily id and task id when a running live or a recorded replay is opened.
     */
    public interface OnLiveTaskFinishListener {
        void onLiveTaskFinish(int taskDailyId, int taskId);
    }

    /**
     * Leaves currentDate, taskDailyId and the live-finish listener unset; they come from their
     * setters.
     */
    public ClockTaskExpandAdapter(Context context, List<ClockMainTaskResult.TaskListBean> groups, OnItemClickListener listener) {
        this.context = context;
        this.groups = groups;
        this.itemClickListener = listener;
    }

    /**
     * Cached in the group view's tag so a recycled row skips the findViewById lookups.
     */
    static class GroupViewHolder {
        TextView tvParentTitle;
        ImageView ivUpDown;
    }

    /**
     * Held in the child row's tag; because rows are recycled, any view one task type changes must
     * be put back by resetChildViews or by explicit set calls.
     */
    static class ChildViewHolder {
        LinearLayout llParent;
        TextView tvName;
        TextView tvRecite;
        TextView tvReBack;
        TextView tvLookVideo;
        TextView tvTest;
        LinearLayout llLiving;
        ImageView ivLivingStatus;
        RoundTextView tvLiving;
        ImageView ivDivider;
        TextView tvStatusFinish;
        TextView tvStatusProgress;
        RoundTextView rtvAction;
        RoundLinearLayout llAction;//添加背景颜色用的
        ImageView ivAction;

    }

    @Override
    public int getGroupCount() {
        // Assumes groups is non-null.
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group, or a null or empty child list, counts as zero children, so that group
        // expands to nothing.
        if (groups.get(groupPosition) != null && groups.get(groupPosition).getChildTaskList() != null &&
                !groups.get(groupPosition).getChildTaskList().isEmpty()) {
            return groups.get(groupPosition).getChildTaskList().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No null guard; positions come from getChildrenCount, which reports zero when the child
        // list is missing.
        return groups.get(groupPosition).getChildTaskList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is simply its position.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child reports the same id.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // First group: 12dp top padding and no arrow. Later groups: 20dp top padding and an arrow.
        // For example, group 2 when expanded gets 20dp top, 12dp bottom and ic_up.
        GroupViewHolder groupViewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clock_task_parent, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvParentTitle = convertView.findViewById(R.id.tv_parent_title);
            groupViewHolder.ivUpDown = convertView.findViewById(R.id.iv_up_down);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        groupViewHolder.tvParentTitle.setText(groups.get(groupPosition).getTitle());
        groupViewHolder.tvParentTitle.setPadding(0, DisplayUtil.dip2px(groupPosition == 0 ? 12f : 20f), 0,
                DisplayUtil.dip2px(12f));
        // Hiding the arrow on group 0 only affects the icon; expand behaviour is left to the list.
        groupViewHolder.ivUpDown.setVisibility(groupPosition == 0 ? View.GONE : View.VISIBLE);
        groupViewHolder.ivUpDown.setImageResource(isExpanded ? R.mipmap.ic_up : R.mipmap.ic_down);
        return convertView;
    }


    // 处理不同任务类型和状态的消息并添加到视图
    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Reuses the holder from convertView when present; otherwise inflates the row and caches
        // all views.
        ChildViewHolder childViewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clock_task_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.llParent = convertView.findViewById(R.id.ll_parent);
            childViewHolder.tvStatusProgress = convertView.findViewById(R.id.tv_status_progress);
            childViewHolder.tvName = convertView.findViewById(R.id.tv_name);
            childViewHolder.tvRecite = convertView.findViewById(R.id.tv_recite);
            childViewHolder.tvReBack = convertView.findViewById(R.id.tv_re_back);
            childViewHolder.tvLookVideo = convertView.findViewById(R.id.tv_look_video);
            childViewHolder.tvTest = convertView.findViewById(R.id.tv_test);
            childViewHolder.llLiving = convertView.findViewById(R.id.ll_living);
            childViewHolder.ivLivingStatus = convertView.findViewById(R.id.iv_living_status);
            childViewHolder.tvLiving = convertView.findViewById(R.id.tv_living);
            childViewHolder.ivDivider = convertView.findViewById(R.id.iv_divider);
            childViewHolder.tvStatusFinish = convertView.findViewById(R.id.tv_status_finish);
            childViewHolder.rtvAction = convertView.findViewById(R.id.rtv_action);
            childViewHolder.llAction = convertView.findViewById(R.id.ll_action);
            childViewHolder.ivAction = convertView.findViewById(R.id.iv_action);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // The live-streaming branch hides this label, so it is made visible again before every
        // bind.
        childViewHolder.tvStatusProgress.setVisibility(View.VISIBLE);

        ClockMainTaskResult.TaskBean childTask = groups.get(groupPosition).getChildTaskList().get(childPosition);
        LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) childViewHolder.llParent.getLayoutParams();
        if (cardParams != null) {
            // Spacing: 8dp above every child except the first in a group, and 8dp below only the
            // last child of the last group. For example, with 3 groups, child 0 of group 1 gets
            // top 0 and bottom 0, and the last child of group 2 gets 8dp at the bottom.
            cardParams.topMargin = childPosition == 0 ? 0 : DisplayUtil.dip2px(8);
            cardParams.bottomMargin = groupPosition == getGroupCount() - 1
                    && childPosition == getChildrenCount(groupPosition) - 1 ? DisplayUtil.dip2px(8) : 0;
            childViewHolder.llParent.setLayoutParams(cardParams);
        }
        childViewHolder.tvName.setText(childTask != null ? childTask.getName() : "");

        //当前日期在今天之后时任务尚未开启
        boolean flag = EnHelperKt.isDateAfterToday(currentDate);
        // A null finished flag counts as not finished.
        boolean childFlag = childTask != null && Boolean.TRUE.equals(childTask.isFinished());
        // Date lock alone decides the "not started" state; a live that has not begun is handled
        // separately by liveNotStarted.
        boolean lockedNotStarted = flag;
        boolean liveNotStarted = isLiveNotStarted(childTask);
        //未开启或直播未开播且未完成时按钮置灰
        boolean showDisabled = flag || (liveNotStarted && !childFlag);

        // Text priority: date-locked gives 暂未开始, then finished gives 已完成, else 去完成. A finished
        // task after today still reads 暂未开始.
        childViewHolder.rtvAction.setText(lockedNotStarted ? "暂未开始" : childFlag ? "已完成" : "去完成");
        if (showDisabled) {
            // Greyed state hides the check icon and uses grey background and hint text, whatever
            // the finished flag.
            childViewHolder.ivAction.setVisibility(View.GONE);
            childViewHolder.llAction.getDelegate().setBackgroundColor(ContextCompat.getColor(context, R.color.color_rule_line));
            childViewHolder.rtvAction.setTextColor(ContextCompat.getColor(context, R.color.color_hint));
        } else {
            // Enabled state: finished shows the check icon on white with success colour;
            // unfinished uses the light blue background and theme colour.
            childViewHolder.ivAction.setVisibility(childFlag ? View.VISIBLE : View.GONE);
            childViewHolder.llAction.getDelegate().setBackgroundColor(ContextCompat.getColor(context,
                    childFlag ? R.color.white : R.color.color_e5f1ff));
            childViewHolder.rtvAction.setTextColor(ContextCompat.getColor(context,
                    childFlag ? R.color.color_success : R.color.color_theme));
        }
        // Click wiring is decided from the same locked and live-not-started flags used for styling
        // above.
        bindClickListener(childViewHolder, childTask, lockedNotStarted, liveNotStarted, groupPosition);

        //设置是否显示回顾标签
        int isReviewTime = childTask != null && childTask.isReviewTask() != null ? childTask.isReviewTask() : 0;
        childViewHolder.tvReBack.setVisibility(isReviewTime == 1 ? View.VISIBLE : View.GONE);

        // Clears the tags, live block and finish label left by a previous task type before the
        // switch sets this row's own views.
        resetChildViews(childViewHolder);
        if (childTask != null) {

            // A null task type maps to 0, which falls to default: only the name, action button and
            // review tag are shown.
            switch (childTask.getTaskType() != null ? childTask.getTaskType() : 0) {
                case 1: //单词本
                    // Word book: shows the recite tag, the total word count, and a learned count
                    // once at least one word is known.
                    childViewHolder.tvRecite.setVisibility(View.VISIBLE);
                    childViewHolder.tvTest.setVisibility(View.GONE);
                    childViewHolder.tvLookVideo.setVisibility(View.GONE);
                    // The progress label is left empty when getWordPackageProgress() is null, as
                    // the finish check below also tests it for null.
                    childViewHolder.tvStatusProgress.setText(childTask.getWordPackageProgress() != null
                            ? "共" + childTask.getWordPackageProgress().getTotalWordCount() + "词" : "");

                    //已学单词数
                    bindFinishStatus(childViewHolder.tvStatusFinish, childViewHolder.ivDivider,
                            Boolean.TRUE.equals(childTask.isFinished()),
                            childTask.getWordPackageProgress() != null && childTask.getWordPackageProgress().getKnowWordCount() != null &&
                                    childTask.getWordPackageProgress().getKnowWordCount() > 0,

                            childTask.getWordPackageProgress() != null
                                    ? "已学" + childTask.getWordPackageProgress().getKnowWordCount() + "词" : "");
                    break;
                case 2:  //视频
                    childViewHolder.tvRecite.setVisibility(View.GONE);
                    childViewHolder.tvTest.setVisibility(View.GONE);
                    childViewHolder.tvLookVideo.setVisibility(View.VISIBLE);
                    // The duration label is written only when a total time is present.
                    if (childTask.getVideoProgress() != null && childTask.getVideoProgress().getTotalTime() != null) {
                        EnHelperKt.setTimeTextClock(childViewHolder.tvStatusProgress,
                                childTask.getVideoProgress().getTotalTime());
                    }
                    // The finish label shows unless percent is null or the string "0". For
                    // example, percent "35" gives 已学35%, while a finished task shows 已完成 instead.
                    bindFinishStatus(childViewHolder.tvStatusFinish, childViewHolder.ivDivider,
                            Boolean.TRUE.equals(childTask.isFinished()),
                            !(childTask.getVideoProgress() == null ||
                                    childTask.getVideoProgress().getPercent() == null ||
                                    childTask.getVideoProgress().getPercent().equals("0")),
                            childTask.getVideoProgress() != null
                                    ? "已学" + childTask.getVideoProgress().getPercent() + "%" : "");
                    break;
                case 3:  //测评
                    childViewHolder.tvRecite.setVisibility(View.GONE);
                    childViewHolder.tvTest.setVisibility(View.VISIBLE);
                    childViewHolder.tvLookVideo.setVisibility(View.GONE);
                    // The progress label is left empty when getPaperProgress() is null; for tests
                    // the finish label appears only once the task is finished, with no partial
                    // progress.
                    childViewHolder.tvStatusProgress.setText(childTask.getPaperProgress() != null
                            ? "共" + childTask.getPaperProgress().getTotalCount() + "题" : "");

                    // Tests pass the finished flag for both icon and visibility, so the label
                    // reads 已完成 or is hidden.
                    bindFinishStatus(childViewHolder.tvStatusFinish, childViewHolder.ivDivider,
                            Boolean.TRUE.equals(childTask.isFinished()),
                            Boolean.TRUE.equals(childTask.isFinished()),
                            "");
                    break;
                case 5: //直播
                    // Live rows hide no tags here; resetChildViews already did, and
                    // bindLivingStatus fills the live block.
                    bindLivingStatus(childViewHolder, childTask);
                    break;
                default:
                    break;
            }
        }
        return convertView;
    }

    @SensorsDataInstrumented
    private void onTaskClick(ClockMainTaskResult.TaskBean childTask, boolean locked, int groupPosition, View view) {
        handleTaskClick(view, childTask, locked, groupPosition);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Clicks are handled by listeners on the row views, not by the list's child-click
        // callback.
        return false;
    }

    /**
     * Empties the previous list object in place, which any other holder of that list will see,
     * then adopts the new one. It does not notify the list, so the caller must call
     * notifyDataSetChanged.
     */
    public void setmList(List<ClockMainTaskResult.TaskListBean> currentDismissList) {
        if (this.groups != null && !this.groups.isEmpty()) {
            this.groups.clear();
        }
        this.groups = currentDismissList;
    }

    public void setCurrentDate(String date) {
        // Read at bind time for the lock check and at click time for the days-remaining toast.
        this.currentDate = date;
    }

    public void setOnLiveTaskFinishListener(OnLiveTaskFinishListener listener) {
        // Optional; without it live completion is never reported.
        this.liveTaskFinishListener = listener;
    }

    public void setTaskDailyId(int taskDailyId) {
        // Needed for live-finish reporting, which returns early when this is zero or below.
        this.taskDailyId = taskDailyId;
    }

    private void notifyLiveTaskFinish(ClockMainTaskResult.TaskBean childTask) {
        // Returns silently when there is no listener, no task, no task id, or no positive daily
        // id.
        if (liveTaskFinishListener == null || childTask == null ||
                childTask.getTaskId() == null || taskDailyId <= 0) {
            return;
        }
        liveTaskFinishListener.onLiveTaskFinish(taskDailyId, childTask.getTaskId());
    }

    /**
     * Returns every type-specific view to its hidden default so a recycled row shows nothing from
     * its last task.
     */
    private void resetChildViews(ChildViewHolder holder) {
        holder.tvRecite.setVisibility(View.GONE);
        holder.tvTest.setVisibility(View.GONE);
        holder.tvLookVideo.setVisibility(View.GONE);
        holder.llLiving.setVisibility(View.GONE);
        holder.llLiving.setBackground(null);
        holder.llLiving.setPadding(0, 0, 0, 0);
        holder.ivLivingStatus.setVisibility(View.GONE);
        holder.tvStatusProgress.setVisibility(View.VISIBLE);
        holder.tvStatusFinish.setVisibility(View.GONE);
        holder.ivDivider.setVisibility(View.GONE);
    }

    /**
     * showButton decides whether the label and divider appear; showIcon (the finished flag) then
     * overrides the text with 已完成, adds the check drawable and uses the normal text colour. For
     * example, showButton true and showIcon false shows the given text in the theme colour.
     */
    private void bindFinishStatus(TextView tvStatus, View divider, boolean showIcon, boolean showButton, String text) {
        if (showButton) {
            divider.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(showIcon ? R.drawable.ic_player_outline_status_finish : 0, 0, 0, 0);
            tvStatus.setTextColor(ContextCompat.getColor(context, showIcon ? R.color.color_text : R.color.color_theme));
            tvStatus.setText(showIcon ? "已完成" : text);
        } else {
            tvStatus.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * Live status 2 is streaming, 3 is replay, and any other value (0, 1 or an unparsable status)
     * is treated as upcoming.
     */
    private void bindLivingStatus(ChildViewHolder holder, ClockMainTaskResult.TaskBean childTask) {
        ClockMainTaskResult.LivingInfo livingInfo = childTask.getLivingInfo();
        int livingStatus = getLivingStatus(livingInfo);

        int colorForbidden = ContextCompat.getColor(context, R.color.color_forbidden);
        int colorMineRedBg = ContextCompat.getColor(context, R.color.color_mine_red_bg);
        int colorRuleLine = ContextCompat.getColor(context, R.color.color_rule_line);
        int colorText = ContextCompat.getColor(context, R.color.color_text);

        // Clears the background, padding and GIF from the row's earlier state before choosing one
        // of the three looks.
        holder.llLiving.setVisibility(View.VISIBLE);
        holder.llLiving.setBackground(null);
        holder.llLiving.setPadding(0, 0, 0, 0);
        holder.ivLivingStatus.setVisibility(View.GONE);
        setLivingTextPadding(holder, false);

        // Streaming: animated icon, pink rounded container with 4dp side padding, a transparent
        // label with no inner padding, and no progress text.
        if (livingStatus == 2) {
            holder.ivLivingStatus.setVisibility(View.VISIBLE);
            ImageLoaderUtils.displayGif(context, holder.ivLivingStatus, R.drawable.icon_exercise_living);
            holder.tvLiving.setText("直播中");
            int paddingHoriz = DisplayUtil.dip2px(4f);
            holder.llLiving.setPadding(paddingHoriz, 0, paddingHoriz, 0);
            holder.llLiving.setBackgroundResource(R.drawable.shape_solid_feedee_r4);
            holder.tvLiving.getDelegate().setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            holder.tvLiving.setTextColor(colorForbidden);
            setLivingTextPadding(holder, true);
            holder.tvStatusProgress.setVisibility(View.GONE);
        } else if (livingStatus == 3) {
            holder.tvLiving.setText("直播回放");
            holder.tvLiving.getDelegate().setBackgroundColor(colorRuleLine);
            holder.tvLiving.setTextColor(colorText);
            setLivingTextPadding(holder, false);
            holder.tvStatusProgress.setVisibility(View.VISIBLE);
            long duration = livingInfo != null && livingInfo.getRecord() != null && livingInfo.getRecord().getDuration() != null
                    ? livingInfo.getRecord().getDuration() : 0;
            // For example, a duration of 5400000 is passed to TimeUtil.formatMs; only positive
            // values are formatted.
            holder.tvStatusProgress.setText(duration > 0 ? TimeUtil.formatMs(duration) : "");
        } else {
            // Upcoming or unknown: red label with the formatted start time, or empty when it
            // cannot be parsed.
            holder.tvLiving.setText("直播");
            holder.tvLiving.getDelegate().setBackgroundColor(colorMineRedBg);
            holder.tvLiving.setTextColor(colorForbidden);
            holder.tvStatusProgress.setVisibility(View.VISIBLE);
            holder.tvStatusProgress.setText(formatStartTime(livingInfo != null ? livingInfo.getStartTime() : null));
        }
        // Live rows show the finish label only when finished, with no partial progress.
        bindFinishStatus(holder.tvStatusFinish, holder.ivDivider,
                Boolean.TRUE.equals(childTask.isFinished()),
                Boolean.TRUE.equals(childTask.isFinished()),
                "");
    }

    private void setLivingTextPadding(ChildViewHolder holder, boolean isLiveStatus) {
        // The streaming look keeps the label flush because its container carries the padding;
        // other looks pad the label itself by 4dp.
        int padding = isLiveStatus ? 0 : DisplayUtil.dip2px(4f);
        holder.tvLiving.setPadding(padding, 0, padding, 0);
    }

    private String formatStartTime(String startTime) {
        // Parses the start time with the year-to-seconds pattern; an empty string or a parse
        // result of zero or below gives an empty label. Otherwise the result reads as month, day
        // and time followed by 开播.
        if (TextUtils.isEmpty(startTime)) {
            return "";
        }
        long mills = TimeUtil.getDatelongMills(TimeUtil.dateFormatYMDHMS, startTime);
        if (mills <= 0) {
            return "";
        }
        return TimeUtil.formatData("MM月dd日 HH:mm", mills) + " 开播";
    }

    private int getLivingStatus(ClockMainTaskResult.LivingInfo livingInfo) {
        // A null info, empty status or non-numeric status gives 0. Surrounding spaces are trimmed,
        // so " 2 " gives 2.
        if (livingInfo == null || TextUtils.isEmpty(livingInfo.getStatus())) {
            return 0;
        }
        try {
            return Integer.parseInt(livingInfo.getStatus().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String getClassroomName(ClockMainTaskResult.TaskBean childTask) {
        // Prefers the classroom from the live info, then the task's own classroom, then an empty
        // string.
        if (childTask == null) {
            return "";
        }
        if (childTask.getLivingInfo() != null && !TextUtils.isEmpty(childTask.getLivingInfo().getClassroom())) {
            return childTask.getLivingInfo().getClassroom();
        }
        return childTask.getClassroom() != null ? childTask.getClassroom() : "";
    }

    private void bindClickListener(ChildViewHolder holder, ClockMainTaskResult.TaskBean childTask,
                                   boolean lockedNotStarted, boolean liveNotStarted, int groupPosition) {
        // Clicks are disabled only for an unfinished live task that has not started and is not
        // date-locked. Date-locked rows stay clickable so the days-remaining toast can show.
        if (liveNotStarted && !lockedNotStarted &&
                !(childTask != null && Boolean.TRUE.equals(childTask.isFinished()))) {
            holder.llAction.setClickable(false);
            holder.llAction.setEnabled(false);
            holder.rtvAction.setOnClickListener(null);
            holder.llParent.setClickable(false);
            holder.llParent.setOnClickListener(null);
        } else {
            holder.llAction.setClickable(true);
            holder.llAction.setEnabled(true);
            holder.llParent.setClickable(true);
            // One listener serves both the action button and the whole card, so either triggers
            // the same handling.
            View.OnClickListener listener = (v) -> {
                onTaskClick(childTask, lockedNotStarted, groupPosition, v);
            };
            holder.rtvAction.setOnClickListener(listener);
            holder.llParent.setOnClickListener(listener);
        }
    }

    private boolean isLiveNotStarted(ClockMainTaskResult.TaskBean childTask) {
        // Only type 5 qualifies; for it, status 1 or 0 (which includes a missing or unparsable
        // status) means not started.
        if (childTask == null || childTask.getTaskType() == null ||
                childTask.getTaskType() != 5) {
            return false;
        }
        int livingStatus = getLivingStatus(childTask.getLivingInfo());
        return livingStatus == 1 || livingStatus == 0;
    }


    //打开当前任务信息
    private void openTask(View view, ClockMainTaskResult.TaskBean childTask) {
        // The task name is attached as an analytics property before dispatching by type.
        SensorsDataUtil.setViewProperties(view, new HashMap<String, String>() {{
            put("position_content", childTask.getName());
        }});
        if (childTask == null) {
            return;
        }
        // A null task type maps to 0 and opens nothing.
        switch (childTask.getTaskType() != null ? childTask.getTaskType() : 0) {
            case 1:
                //点击任务进入某个单元的详情
                RecitePointBean recitePointBean = new RecitePointBean();
                // Builds the point bean for the word screen, passing module 6, the task name and
                // section id.
                recitePointBean.setModule(6);
                recitePointBean.setWord_name(childTask.getName());
                recitePointBean.setCourse_section_id(childTask.getSectionId());

                // Also passes the daily id, the task id (0 if null) and the review flag (0 if
                // null).
                ReciteYCYLActivity.startAction(context, recitePointBean,
                        String.valueOf(childTask.getWordPackageId()),
                        childTask.getSectionId(), false
                        , taskDailyId, childTask.getTaskId() != null ? childTask.getTaskId() : 0,
                        childTask.isReviewTask() != null ? childTask.isReviewTask() : 0);
                break;

            case 2:
                //进入视频播放页面
                PlayerConfig config = new PlayerConfig();
                // The clock-in player opens landscape only, with no section list and with
                // 15-second seek enabled.
                config.needSectionList = false;
                config.needSeek15s = true;
                config.supportScreenDirections = new ScreenDirection[]{ScreenDirection.LAND_SCAPE};
                config.screenDirection = ScreenDirection.LAND_SCAPE;
                // Resumes from the last watch time, or 0 when there is none.
                CoursePlayerKTActivity.startClockIn(context,
                        childTask.getVideoProgress() != null && childTask.getVideoProgress().getLastWatchTime() != null ?
                                childTask.getVideoProgress().getLastWatchTime() : 0
                        , childTask.getName() != null ? childTask.getName() : "",
                        childTask.getVideoSceneParam() != null ? childTask.getVideoSceneParam() : "", config);
                break;

            case 3:
                // Tests open in a web view only when a paper link is present; otherwise the click
                // does nothing here.
                if (childTask.getPaperProgress() != null && !TextUtils.isEmpty(childTask.getPaperProgress().getPaperLink())) {
                    WebViewActivity.goWebViewActivity(context, childTask.getPaperProgress().getPaperLink(), "");
                }
                break;
            case 5:
                handleLiveTaskClick(childTask);
                break;
            default:
                break;
        }

    }

    private void handleTaskClick(View view, ClockMainTaskResult.TaskBean childTask, boolean lockedNotStarted, int groupPosition) {
        // Locked tasks only show a toast with the day count from daysBetween; the item listener is
        // not called.
        if (lockedNotStarted) {
            ToastUtils.showShort("任务将在" + EnHelperKt.daysBetween(currentDate) + "天后开启");
        } else if (childTask != null) {
            // The task screen is opened first, then the listener is notified.
            openTask(view, childTask);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(childTask);
            }
        }
    }


    private void handleLiveTaskClick(ClockMainTaskResult.TaskBean childTask) {
        // Nothing happens without a classroom name, including no finish report.
        ClockMainTaskResult.LivingInfo livingInfo = childTask.getLivingInfo();
        String classroombStr = getClassroomName(childTask);
        if (TextUtils.isEmpty(classroombStr)) {
            return;
        }

        int livingStatus = getLivingStatus(livingInfo);
        // Completion is reported before launching when the live is streaming or a recorded replay
        // exists.
        if (shouldReportFinish(livingStatus, livingInfo)) {
            notifyLiveTaskFinish(childTask);
        }

        // The title comes from the live name, falling back to the task name and then to an empty
        // string.
        String title = livingInfo != null && !TextUtils.isEmpty(livingInfo.getName())
                ? livingInfo.getName()
                : (childTask.getName() != null ? childTask.getName() : "");
        // A replay with a record needs an Activity context; with any other context nothing is
        // launched. Every other case, including status 3 without a record, opens the live room.
        if (livingStatus == 3 && hasRecord(livingInfo)) {
            if (context instanceof Activity) {
                CourseRtcPlaybackActivity.startAction((Activity) context, classroombStr,title);
                SensorsDataUtil.WatchLive(title,
                        "带学打卡营任务列表", "回放");
            }
        } else {
            CourseRtcActivity.startAction(context, classroombStr);
            SensorsDataUtil.WatchLive(title,
                    "带学打卡营任务列表", "直播");
        }
    }
    private boolean shouldReportFinish(int livingStatus, ClockMainTaskResult.LivingInfo livingInfo) {
        // For example, status 2 reports, status 3 reports only when hasRecord is true, and
        // statuses 0 and 1 never report.
        return livingStatus == 2 || (livingStatus == 3 && hasRecord(livingInfo));
    }
    private boolean hasRecord(ClockMainTaskResult.LivingInfo livingInfo) {
        // A record counts when hasRecord is "true" in any case or "1"; otherwise the record
        // duration must be present and above zero.
        if (livingInfo == null) {
            return false;
        }
        String hasRecord = livingInfo.getHasRecord();
        if ("true".equalsIgnoreCase(hasRecord) || "1".equals(hasRecord)) {
            return true;
        }

        return livingInfo.getRecord() != null &&
                livingInfo.getRecord().getDuration() != null &&
                livingInfo.getRecord().getDuration() > 0;
    }
}
