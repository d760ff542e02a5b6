/*
 * Shows a collapsible course outline in a RecyclerView and picks each row's layout from the depth
 * of its tree node. Depth 0 is a chapter, depth 1 is either a section or a chapter-level resource
 * row, and anything deeper is a lesson. Each holder casts the node's bean to the matching course
 * type and fills its views. The outline can be switched into a download-selection mode that shows
 * check boxes, and one lesson uuid can be highlighted. Every tap is routed to a single
 * OnItemClickListener, which receives the view that was tapped and the row's Node. Resource taps
 * also put the chosen resource in the view's tag_bottom_item tag. The mode and highlight setters
 * only store state, so they take effect on the next bind.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.ui.course.activity.CourseHomeNoStageActivity;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.SpannableTextUtil;
import com.alvevex.ytvip.widget.treeview.Node;
import com.alvevex.ytvip.widget.treeview.TreeNode;
import com.alvevex.ytvip.widget.treeview.TreeRecyclerAdapter;

import java.util.List;

public class CourseStepDetailAdapter extends TreeRecyclerAdapter {

    /**
     * View-type codes returned by getItemViewType and decoded by onCreateViewHolder. The numbers
     * do not follow depth order (the lesson type is 2, the resource type is 3), so they only need
     * to stay distinct from each other.
     */
    protected final int ITEM_TYPE_FIRST = 0;
    protected final int ITEM_TYPE_SECOND = 1;
    protected final int ITEM_TYPE_SECOND_RESOURCE = 3;
    protected final int ITEM_TYPE_THIRD = 2;
    /**
     * Single sink for all row taps, whether check boxes, lesson areas or bottom-bar resources. A
     * null value means taps are tracked but not forwarded.
     */
    protected OnItemClickListener onItemClickListener;
    private boolean showCheck = false;    //是否显示筛选

    /**
     * Compared with each lesson's uuid in bindTitle. The empty default means no lesson is
     * highlighted as long as lessons carry real uuids.
     */
    protected String  mHighLightUuid = ""; // 高亮uuid
    /**
     * When true, a video lesson (mold 1) turns its jjlx bottom view into an upgrade button instead
     * of binding resource type 104.
     */
    protected boolean handle_course_upgrade = false;

    /**
     * Passes the tree, nodes, expand depth and the collapsed and expanded arrow icons straight to
     * TreeRecyclerAdapter, which builds the visible node list mNodes.
     */
    public CourseStepDetailAdapter(RecyclerView mTree, Context context, List<Node> datas,
                                   int defaultExpandLevel, @DrawableRes int collapsedIcon,
                                   @DrawableRes int expandIcon) {
        super(mTree, context, datas, defaultExpandLevel, collapsedIcon, expandIcon);
    }

    @Override
    public int getItemViewType(int position) {
        if (mNodes.get(position).getLevel() == 0) {
            return ITEM_TYPE_FIRST;
        } else if (mNodes.get(position).getLevel() == 1) {
            if (mNodes.get(position).getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
                return ITEM_TYPE_SECOND;
            }
            return ITEM_TYPE_SECOND_RESOURCE;
        } else {
            return ITEM_TYPE_THIRD;
        }
    }

    public boolean isShowCheck() {
        return showCheck;
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FirstHolder) {
            ((FirstHolder) holder).initView(node);
        } else if (holder instanceof SecondHolder) {
            ((SecondHolder) holder).initView(node);
        } else if (holder instanceof ThirdHolder) {
            ((ThirdHolder) holder).initView(node);
        } else if (holder instanceof SecondResourceHolder) {
            ((SecondResourceHolder) holder).bind(node);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_FIRST) {
            return new FirstHolder(LayoutInflater.from(mContext).inflate(R.layout.item_base_step_parent, parent, false));
        } else if (viewType == ITEM_TYPE_SECOND) {
            return new SecondHolder(LayoutInflater.from(mContext).inflate(R.layout.item_base_step_child, parent, false));
        } else if (viewType == ITEM_TYPE_SECOND_RESOURCE) {
            return new SecondResourceHolder(LayoutInflater.from(mContext).inflate(R.layout.item_base_step_child_resource, parent, false));
        } else {
            return new ThirdHolder(LayoutInflater.from(mContext).inflate(R.layout.item_base_step_sub_child, parent, false));
        }
    }

    /**
     * Replaces the node list and forces a full rebind, so mode or highlight changes made before
     * this call show up at once.
     */
    public void setData(List<Node> nodeList) {
        setNodes(nodeList);
        notifyDataSetChanged();
    }

    /**
     * Stores the uuid only. Rows recolour on their next bind.
     */
    public void setHighLightUuid(String uuid) {
        mHighLightUuid = uuid;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only stored. Call setData or another notify method so that visible rows show or hide their
     * check boxes.
     */
    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    /**
     * Alias that makes download mode equal to check-box mode.
     */
    public void setDownloadMode(boolean downloadMode) {
        setShowCheck(downloadMode);
    }

    /**
     * Alias for setHighLightUuid.
     */
    public void setSelectedUuid(String uuid) {
        setHighLightUuid(uuid);
    }

    /**
     * Adapts the TreeNode-typed listener to the internal one by casting each clicked Node to
     * TreeNode. The nodes given to the adapter must therefore be TreeNode instances, or the cast
     * throws when a row is tapped. Passing null clears the listener.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener == null ? null
                : (view, node) -> itemClickListener.onItemClick(view, (TreeNode) node);
    }

    /**
     * Chapter row. It shows the title, the expand arrow, and a check box that can only be used
     * when the chapter has downloadable sections.
     */
    class FirstHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView titleView;
        ImageView arrowView;
        ImageView checkView;

        FirstHolder(View itemView) {
            // The node is stored in the item view's tag during binding so that click handlers can
            // find the row's node later.
            super(itemView);
            this.itemView = itemView;
            titleView = itemView.findViewById(R.id.tv_parent_title);
            arrowView = itemView.findViewById(R.id.iv_up_down);
            checkView = itemView.findViewById(R.id.iv_parent_check);
        }

        /**
         * Enabled check boxes use the blue selector, whose look follows setSelected. Disabled ones
         * show a fixed image and ignore taps because the view is disabled.
         */
        private void setCheckEnabled(boolean enabled) {
            checkView.setClickable(enabled);
            checkView.setEnabled(enabled);
            if (enabled) {
                checkView.setImageResource(R.drawable.selector_blue_checked);
            } else {
                checkView.setImageResource(R.mipmap.ic_agree_clickable);
            }
        }

        protected void initView(Node node) {
            itemView.setTag(node);
            CourseStepBean.ChaptersBean sectionsBean = (CourseStepBean.ChaptersBean) node.getBean();
            // A non-positive icon id becomes 0, which clears the arrow image, so nodes without an
            // icon show no arrow.
            arrowView.setImageResource(node.getIcon() > 0 ? node.getIcon() : 0);
            titleView.setText(node.getName());

            // In selection mode the box is usable only when getCanDownloadSectionsList is
            // non-empty. Its selected state then mirrors node.isChecked, which the listener is
            // expected to toggle before the adapter rebinds.
            if (showCheck) {
                checkView.setVisibility(View.VISIBLE);
                if (CollectionUtils.isNotEmpty(sectionsBean.getCanDownloadSectionsList())) {
                    setCheckEnabled(true);
                    checkView.setSelected(node.isChecked());
                } else {
                    setCheckEnabled(false);
                }
            } else {
                checkView.setVisibility(View.GONE);
            }

            // The listener is set even when the box is hidden. It passes checkView rather than the
            // whole row, so the receiver can tell a check tap from other taps.
            checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(checkView, node);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Section row under a chapter. It has the same check-box logic as the chapter row, plus a
     * divider line whose visibility depends on where the row sits in the list.
     */
    class SecondHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView titleView;
        ImageView arrowView;
        ImageView checkView;
        View lineView;

        SecondHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = itemView.findViewById(R.id.tv_child_title);
            arrowView = itemView.findViewById(R.id.iv_up_down);
            checkView = itemView.findViewById(R.id.iv_child_check);
            lineView = itemView.findViewById(R.id.view_line);
        }


        /**
         * True only when the node is the last row of the whole visible list and also the last
         * child of its parent. This requires the node to have a parent, which level-1 nodes do.
         */
        private boolean isLastOfAll(Node node) {
            boolean isRealLast = mNodes.indexOf(node) == mNodes.size() - 1; //数据最后一个
            List<Node> children = node.getParent().getChildren();
            boolean isCurrentLast = children.indexOf(node) == children.size() - 1;  //部分中最后一节
            return isRealLast && isCurrentLast;
        }

        private void setCheckEnabled(boolean enabled) {
            checkView.setClickable(enabled);
            checkView.setEnabled(enabled);
            if (enabled) {
                checkView.setImageResource(R.drawable.selector_blue_checked);
            } else {
                checkView.setImageResource(R.mipmap.ic_agree_clickable);
            }
        }

        protected void initView(Node node) {
            itemView.setTag(node);
            CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) node.getBean();
            arrowView.setImageResource(node.getIcon() > 0 ? node.getIcon() : 0);

            // The divider is hidden only for the final visible section row while it is collapsed.
            // Every other section row keeps its divider.
            if (isLastOfAll(node)) {
                if (node.isExpand()) {
                    // 展开
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    // 折叠
                    lineView.setVisibility(View.GONE);
                }
            } else {
                lineView.setVisibility(View.VISIBLE);
            }

            String order = node.getParent().getChildren().indexOf(node) + 1 + "";
            titleView.setText(node.getName());

            if (showCheck) {
                checkView.setVisibility(View.VISIBLE);
                // A section is selectable only when its downloadable lesson list is non-null and
                // non-empty. Otherwise the box is shown but disabled.
                if (sectionsBean.getCanDownloadCourseSectionsList() != null && sectionsBean.getCanDownloadCourseSectionsList().size() > 0) {
                    setCheckEnabled(true);
                    checkView.setSelected(node.isChecked());
                } else {
                    setCheckEnabled(false);
                }
            } else {
                checkView.setVisibility(View.GONE);
            }

            // Same routing as the chapter check box: the listener gets checkView and this
            // section's node.
            checkView.setOnClickListener(new View.OnClickListener() { //选择
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(checkView, node);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Lesson row, the most detailed layout. It holds the title with a type icon, the study status
     * and progress, a time or plan line, download and handout state, a lock marker, an optional
     * sub-course tag, and a bottom bar of resource buttons.
     */
    class ThirdHolder extends RecyclerView.ViewHolder {

        View itemView;

        ImageView checkView;
        TextView titleView;
        TextView statusView;
        TextView timeView;
        View lineView;
        View lineRightView;
        View subRootView;
        TextView downloadView;
        TextView handoutsDownloadView;
        View subCourseView;
        ImageView lockView;
        View bottomView;
        TextView studyTypeView;

        ThirdHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            checkView = itemView.findViewById(R.id.iv_check);
            titleView = itemView.findViewById(R.id.tv_child_title);
            timeView = itemView.findViewById(R.id.tv_time);
            statusView = itemView.findViewById(R.id.tv_study_status);
            lineView = itemView.findViewById(R.id.view_line);
            lineRightView = itemView.findViewById(R.id.view_line_right);
            subRootView = itemView.findViewById(R.id.sub_root);
            downloadView = itemView.findViewById(R.id.tv_download);
            handoutsDownloadView = itemView.findViewById(R.id.tv_handouts_download);
            subCourseView = itemView.findViewById(R.id.tv_sub_course);
            lockView = itemView.findViewById(R.id.iv_my_course_lock);
            bottomView = itemView.findViewById(R.id.con_bottom);
            studyTypeView = itemView.findViewById(R.id.tv_study_type);
        }

        //只取末尾的 时:分
        private String lastHourMinute(String time) {
            // Keeps characters from length-8 up to length-3, so a string ending "19:30:00" becomes
            // "19:30". The string needs at least 8 characters. Null or empty input is returned
            // unchanged.
            if (!TextUtils.isEmpty(time))
                return time.substring(time.length() - 8, time.length() - 3);
            return time;
        }

        //去掉末尾的秒
        private String trimSeconds(String time) {
            // Drops the last three characters (the ":ss" part), so "...20:00:00" becomes
            // "...20:00". Null or empty input is returned unchanged.
            if (!TextUtils.isEmpty(time))
                return time.substring(0, time.length() - 3);
            return time;
        }

        private boolean isLastOfAll(Node node) {
            boolean isRealLast = mNodes.indexOf(node) == mNodes.size() - 1; //数据最后一个
            List<Node> children = node.getParent().getChildren();
            boolean isCurrentLast = children.indexOf(node) == children.size() - 1;  //部分中最后一节
            return isRealLast && isCurrentLast;
        }

        /**
         * Checks the node's position among its parent's children, not its position in the visible
         * list.
         */
        private boolean isLastSibling(Node node) {
            List<Node> children = node.getParent().getChildren();
            return children.indexOf(node) == children.size() - 1;
        }

        /**
         * Decides which bottom-bar buttons show, and whether the bar itself shows. It runs last in
         * bindByMold, so its study-label choice overrides any setStudyType call made earlier in
         * the bind.
         */
        private void updateBottomBar(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean bean) {
            boolean showBottomView = true;
            TextView stlxTextView = bottomView.findViewById(R.id.tv_stlx);
            TextView jclxTextView = bottomView.findViewById(R.id.tv_jclx);
            TextView jjlxTextView = bottomView.findViewById(R.id.tv_jjlx);
            TextView zjcsTextView = bottomView.findViewById(R.id.tv_zjcs);

            // Resource types 102 and 101 get their own buttons. If either exists, the separate
            // study-type label is hidden.
            boolean showStlx = bindResourceType(102, stlxTextView, bean.getResources());
            boolean showZjcs = bindResourceType(101, zjcsTextView, bean.getResources());

            boolean showStudyType = false;

            if (showZjcs || showStlx) {
                showStudyType = true;
            }

            if (showStudyType) {
                studyTypeView.setVisibility(View.GONE);
            } else {
                // With no 101 or 102 resource, the study label stays visible only when the lesson
                // has a test paper or question resource.
                showStudyType = (bean.getTestPaperResource() != null || bean.getQuestionResource() != null);
                studyTypeView.setVisibility(showStudyType ? View.VISIBLE : View.GONE);
            }

            // showJJLX和showStudyType至少有一个为true，为true显示底部视图，否则底部视图不显示
            boolean showJJLX = bindResourceType(103, jclxTextView, bean.getResources());

            //handle_course_upgrade 当前页升级按钮
            if (handle_course_upgrade && bean.getMold() == 1) {
                jjlxTextView.setVisibility(View.VISIBLE);
                jjlxTextView.setOnClickListener(this::onUpgradeClick);
                showJJLX = true;
            } else {
                // Outside the upgrade case the jjlx view binds resource type 104. Either it or the
                // 103 button is enough to make showJJLX true.
                boolean showUpgrade = bindResourceType(104, jjlxTextView, bean.getResources());
                showJJLX = showUpgrade || showJJLX;
            }

            // Worked case: the resources hold only type 103 and there are no handouts. showStlx
            // and showZjcs are false, showJJLX is true, so the bar shows whether or not the study
            // label shows.
            if (!(showJJLX || showStudyType)) {
                showBottomView = false;
            }

            // A handout resource always forces the bar visible, even when no resource button is
            // shown.
            if (bean.getHandoutsResource()!=null) {
                handoutsDownloadView.setVisibility(View.VISIBLE);
                showBottomView = true;

            }else {
                handoutsDownloadView.setVisibility(View.GONE);
            }
            bottomView.setVisibility(showBottomView ? View.VISIBLE : View.GONE);
        }

        private boolean bindResourceType(int typeId,
                                         TextView textView,
                                         List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resourcesBeans) {
            // Takes the first resource whose type_id matches. If there is none, the button is
            // hidden and false is returned so the caller can count visible buttons.
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean = CollectionUtils.find(resourcesBeans, item -> item.getType_id() == typeId);

            if (resourcesBean != null) {
                textView.setVisibility(View.VISIBLE);
                // The type name is shown only while there is no answer id. Once answered, the
                // button text is cleared but the button stays visible and clickable.
                if (TextUtils.isEmpty(resourcesBean.getAnswer_id())) {
                    textView.setText(resourcesBean.getType_name());
                } else{
                    textView.setText("");
                }

                textView.setOnClickListener(v -> onResourceClick(resourcesBean, v));
                return true;
            } else {
                textView.setVisibility(View.GONE);
                return false;
            }
        }

        @SensorsDataInstrumented
        private void onUpgradeClick(View view) {
            if (onItemClickListener != null) {
                view.setTag(R.id.tag_bottom_item, null);
                onItemClickListener.onItemClick(view, (Node) itemView.getTag());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onResourceClick(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean bean, View view) {
            if (onItemClickListener != null) {
                view.setTag(R.id.tag_bottom_item, bean);
                onItemClickListener.onItemClick(view, (Node) itemView.getTag());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * The parameter shadows the holder's itemView field, so the listener receives the specific
         * child view that was tapped (study label, handouts, check box or row area).
         */
        private void setItemClick(View itemView, Node node) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(itemView, node);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * Marks the title with the live icon, shows the given status text, and shows the time line
         * without an icon.
         */
        private void showLiveStatus(String status, String time) {
            Drawable dr = mContext.getResources().getDrawable(R.mipmap.ic_txt_live);
            titleView.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(status);
            setTime(-1, time);
        }

        /**
         * Mold 3 lessons get the test icon. Mold 2 lessons get the replay icon only when their
         * live status is 3. All others get no icon, which clears any icon left by a recycled view.
         */
        private void bindTitle(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean section) {
            titleView.setText(section.getName());
            Drawable dr;
            // 3 表考试，2 表直播回放图标
            if (3 == section.getMold()) {
                dr = mContext.getResources().getDrawable(R.mipmap.ic_txt_test);
                titleView.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
            } else if (2 == section.getMold()) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean live = section.getLiveResource();
                if (live != null && 3 == live.getStatus()) {
                    dr = mContext.getResources().getDrawable(R.mipmap.ic_txt_replay);
                    titleView.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
                } else {
                    titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // A highlighted uuid takes the theme colour first. Outside CourseHomeNoStageActivity
            // the plain text colour is used. getUuid must not be null.
            if (section.getUuid().equals(mHighLightUuid)) {
                titleView.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
            } else {
                // Without a highlight, the colour depends on the hosting activity's is_join_group
                // flag: color_title when it is set, otherwise color_text.
                if (mContext instanceof CourseHomeNoStageActivity && ((CourseHomeNoStageActivity) mContext).is_join_group) {
                    titleView.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                } else {
                    titleView.setTextColor(ContextCompat.getColor(mContext, R.color.color_text));
                }
            }
        }

        private void bindProgress(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean section) {
            // Clears any clock or live icon left on the status view by an earlier bind.
            statusView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // A blank or zero percent hides both the progress text and its separator. Percent must
            // parse as a float, or parseFloat throws.
            if (TextUtils.isEmpty(section.getPercent()) || Float.parseFloat(section.getPercent()) == 0) {
                lineRightView.setVisibility(View.GONE);
                statusView.setVisibility(View.GONE);
            } else {
                statusView.setVisibility(View.VISIBLE);
                statusView.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
                // For percent "45" the text is "已学45%". Characters 0 to 2 ("已学") get the subtitle
                // colour, and the rest keeps the theme colour set just above.
                String studyText = "已学" + section.getPercent() + "%";

                new SpannableTextUtil.Builder(mContext, statusView, studyText)
                        .setTextColor(R.color.color_subtitle, 0, 2);
            }
        }

        private void setCheckEnabled(boolean enabled) {
            checkView.setClickable(enabled);
            checkView.setEnabled(enabled);
            if (enabled) {
                checkView.setImageResource(R.drawable.selector_blue_checked);
            } else {
                checkView.setImageResource(R.mipmap.ic_agree_clickable);
            }
        }

        /**
         * Chooses the study-label icon and text from learning_state and the requested label. In
         * every branch the status view ends up hidden.
         */
        public void bindTestLabel(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean section, @StringRes int stringType) {
            // States 0 and 2 mean not yet done. The requested label is shown, and see_report has
            // its own icon.
            if (section.getLearning_state() == 2 || section.getLearning_state() == 0) {  //未做过
                statusView.setVisibility(View.GONE);
                statusView.setText(mContext.getResources().getString(R.string.not_test));
                statusView.setTextColor(ContextCompat.getColor(mContext, R.color.color_subtitle));
                if (R.string.exercise_with_class == stringType) {  //练习
                    setStudyType(R.mipmap.ic_paper, mContext.getResources().getString(stringType));
                } else if (R.string.test_with_class == stringType) { //考试
                    setStudyType(R.mipmap.ic_exercise, mContext.getResources().getString(stringType));
                } else if (R.string.see_report == stringType) { // 查看报告
                    setStudyType(R.mipmap.ic_check_report, mContext.getResources().getString(R.string.see_report));
                }
            } else if (section.getLearning_state() == 1) {
                statusView.setVisibility(View.GONE);
                if (TextUtils.isEmpty(section.getAnswer_id())) {
                    if (R.string.exercise_with_class == stringType) { // 练习
                        setStudyType(R.mipmap.ic_paper, mContext.getResources().getString(stringType));
                    } else if (R.string.test_with_class == stringType) { // 考试
                        setStudyType(R.mipmap.ic_exercise, mContext.getResources().getString(stringType));
                    }
                } else {
                    setStudyType(R.mipmap.ic_check_report, mContext.getResources().getString(R.string.see_report));
                }
            } else {
                statusView.setVisibility(View.GONE);
                if (R.string.exercise_with_class == stringType) {  //考试/练习
                    setStudyType(R.mipmap.ic_paper, mContext.getResources().getString(stringType));
                } else if (R.string.test_with_class == stringType) {
                    setStudyType(R.mipmap.ic_exercise, mContext.getResources().getString(stringType));
                }
            }
        }

        /**
         * Binding order matters here. The node tag is set first for click handlers. Download and
         * handout state and the title are bound next. The publish switch then fills the detail
         * views, and the check box and click routing come last.
         */
        protected void initView(Node node) {
            itemView.setTag(node);

            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean section = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();

            // The divider is hidden only for the last lesson of the last section in its chapter.
            if (isLastSibling(node) && isLastSibling(node.getParent())) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }

            // Nature 1 shows the sub-course tag.
            if (section.getNature() == 1) {
                subCourseView.setVisibility(View.VISIBLE);
            } else {
                subCourseView.setVisibility(View.GONE);
            }

            // The lock marker is only handled inside CourseHomeNoStageActivity, where it shows
            // until the user has joined the group. Elsewhere it keeps whatever state the layout or
            // an earlier bind gave it.
            if (mContext instanceof CourseHomeNoStageActivity) {
                if (((CourseHomeNoStageActivity) mContext).is_join_group) {
                    lockView.setVisibility(View.GONE);
                } else {
                    lockView.setVisibility(View.VISIBLE);
                }
            }

            bindDownloadStatus(section.getMediaProg()); //Download

            bindHandoutsStatus(section.getHandoutsMediaProg());


            bindTitle(section);

            // Publish status 0 hides details and shows a lock icon with "未发布". Status 1 binds by
            // lesson type. Status 2 hides details and shows the planned time followed by "发布".
            switch (section.getPublish_status()) {
                case 0:
                    hideDetails();
                    setTime(R.mipmap.ic_course_lock, "未发布");
                    break;
                case 1:
                    bindByMold(section);
                    //发布了
                    break;
                case 2:
                    //选了日期
                    hideDetails();
                    setTime(-1, section.getPlan_time() + "发布");
                    break;
            }


            // In selection mode only lessons reporting isCanDownload are selectable. Every other
            // case disables the box, whatever the download progress state is.
            if (showCheck) {
                //下载页面
                checkView.setVisibility(View.VISIBLE);
                if (section.isCanDownload()) {
                    setCheckEnabled(true);
                    checkView.setSelected(node.isChecked());
                } else {
                    if (section.getMediaProg() == null) {
                        setCheckEnabled(false);
                    } else if (section.getMediaProg().status == MediaProg.Status.FINISH) {
                        setCheckEnabled(false);
                    } else if (section.getMediaProg().status == MediaProg.Status.LOADING) {
                        setCheckEnabled(false);
                    } else if (section.getMediaProg().status == MediaProg.Status.ERROR) {
                        setCheckEnabled(false);
                    } else {
                        setCheckEnabled(false);
                    }
                }
            } else {
                checkView.setVisibility(View.GONE);
            }
            setItemClick(studyTypeView, node);
            setItemClick(handoutsDownloadView, node);
            setItemClick(checkView, node);
            setItemClick(subRootView, node);
        }

        /**
         * Makes the study label visible with the given text and a leading icon.
         */
        public void setStudyType(int resId, String text) {
            studyTypeView.setVisibility(View.VISIBLE);
            studyTypeView.setText(text);
            Drawable drawable = mContext.getResources().getDrawable(resId);
            drawable.setBounds(0, DensityUtil.dpToPx(mContext, 3), 0, 0);
            studyTypeView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }


        /**
         * Hides every detail view except the time line. Callers either set the time right after or
         * hide it separately.
         */
        public void hideDetails() {
            lineRightView.setVisibility(View.GONE);
            statusView.setVisibility(View.GONE);
            studyTypeView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        }

        /**
         * Mold 1 means video, 2 means live, and 3 means test, and anything else shows as
         * unpublished. A video or live lesson without its resource returns early with its time,
         * status, study label and bottom bar hidden.
         */
        public void bindByMold(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean section) {
            // The question resource is read once up front because both the video and test branches
            // use it.
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean questionResourcesBean = section.getQuestionResource();

            switch (section.getMold()) {
                case 1://视频
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean video = section.getVideoResource();
                    if (video == null) {
                        hideDetails();
                        timeView.setVisibility(View.GONE);
                        return;
                    }
                    // A video shows its formatted duration and progress. Its study label prefers a
                    // test paper over a question resource while there is no answer id, and shows
                    // the report label once an answer exists.
                    lineRightView.setVisibility(View.VISIBLE);
                    titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    bindProgress(section);
                    setTime(-1, TimeUtil.formatMs(video.getDuration()));
                    if (TextUtils.isEmpty(section.getAnswer_id())) {
                        if (section.getTestPaperResource() != null) {
                            setStudyType(R.mipmap.ic_exercise, mContext.getResources().getString(R.string.test_with_class));
                        } else if (questionResourcesBean != null) {
                            setStudyType(R.mipmap.ic_paper, mContext.getResources().getString(R.string.exercise_with_class));
                        }
                    } else {
                        setStudyType(R.mipmap.ic_check_report, mContext.getResources().getString(R.string.see_report));
                    }
                    break;
                case 2: //直播
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean live = section.getLiveResource();
                    // The early returns for a missing video or live resource also skip
                    // updateBottomBar, so the bottom bar stays hidden by hideDetails.
                    if (live == null) {
                        hideDetails();
                        timeView.setVisibility(View.GONE);
                        return;
                    }
                    studyTypeView.setVisibility(View.GONE);  //放学习状态
                    lineRightView.setVisibility(View.VISIBLE);
                    // The start time loses its seconds and the end keeps only hour and minute. For
                    // example, "… 19:00:00" and "… 20:30:00" give "… 19:00-20:30".
                    String time = trimSeconds(live.getStart_time()) + "-" + lastHourMinute(live.getEnd_time());
                    // Live status 3 is a replay. It shows the replay icon, the time and the
                    // progress.
                    if (3 == live.getStatus()) {  //回放
                        Drawable dr = mContext.getResources().getDrawable(R.mipmap.ic_txt_replay);
                        titleView.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
                        setTime(-1, time);
                        bindProgress(section);
                        // When the replay has no playback, the icon is removed, and the title,
                        // time and a "不支持回放" status are redrawn in the plain text colour.
                        if (live.isNo_playback()) {  //不支持回放
                            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            if (!TextUtils.isEmpty(titleView.getText())) {
                                SpanUtils.with(titleView)
                                        .append(titleView.getText())
                                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text))
                                        .create();
                            }

                            if (!TextUtils.isEmpty(timeView.getText())) {
                                SpanUtils.with(timeView)
                                        .append(timeView.getText())
                                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text))
                                        .create();
                            }
                            lineRightView.setVisibility(View.VISIBLE);
                            statusView.setVisibility(View.VISIBLE);
                            SpanUtils.with(statusView)
                                    .append("不支持回放")
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text))
                                    .create();

                        }
                    } else {
                        int foregroundColor;
                        String inLive = "";

                        // Status 1 means not started (grey with a clock icon) and status 2 means
                        // live now (theme colour with a live icon). Any other status leaves the
                        // status and time views as they were.
                        if (1 == live.getStatus()) {
                            inLive = mContext.getResources().getString(R.string.not_start);
                            foregroundColor = ContextCompat.getColor(mContext, R.color.color_border);
                            statusView.setTextColor(foregroundColor);
                            statusView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_clock_step), null, null, null);
                            showLiveStatus(inLive, time);
                        } else if (2 == live.getStatus()) {
                            inLive = mContext.getResources().getString(R.string.living_message);
                            foregroundColor = ContextCompat.getColor(mContext, R.color.color_theme);
                            statusView.setTextColor(foregroundColor);
                            statusView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_blue_live), null, null, null);
                            showLiveStatus(inLive, time);
                        }
                    }
                    break;
                case 3://测试
                    // A test shows the test icon and no time. The label comes from bindTestLabel:
                    // a test paper, otherwise a question resource while unanswered, or the report
                    // label once answered.
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean testPaperResourcesBean = section.getTestPaperResource();

                    lineRightView.setVisibility(View.GONE);

                    timeView.setVisibility(View.GONE);
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_txt_test);
                    titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    if (testPaperResourcesBean != null || questionResourcesBean != null) {
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                        if (TextUtils.isEmpty(section.getAnswer_id())) {  //报告为空说明未做
                            if (testPaperResourcesBean != null) {
                                bindTestLabel(section, R.string.test_with_class);
                            } else if (questionResourcesBean != null) {
                                bindTestLabel(section, R.string.exercise_with_class);
                            }
                        } else {
                            bindTestLabel(section, R.string.see_report);
                        }
                    }

                    statusView.setVisibility(View.GONE);
                    break;
                default:
                    // Unknown molds are treated like unpublished content, but without the lock
                    // icon.
                    hideDetails();
                    setTime(-1, "未发布");
                    break;
            }
            updateBottomBar(section);
        }

        /**
         * No progress object hides the label. FINISH, the in-progress states (LOADING, PAUSE,
         * WAITING) and ERROR each get their own text and colour. Any other status hides the label
         * and clears its text.
         */
        public void bindDownloadStatus(MediaProg mediaProg) {
            if (mediaProg == null) {
                downloadView.setVisibility(View.GONE);
                return;
            }
            downloadView.setVisibility(View.VISIBLE);
            String title = "";
            int color = 0;
            if (mediaProg.status == MediaProg.Status.FINISH) {  //下载完成
                title = mContext.getResources().getString(R.string.download_complete);
                color = ContextCompat.getColor(mContext, R.color.color_border);
            } else if (mediaProg.status == MediaProg.Status.LOADING || mediaProg.status == MediaProg.Status.PAUSE || mediaProg.status == MediaProg.Status.WAITING) { // 下载中
                title = mContext.getResources().getString(R.string.download_downloading);
                color = ContextCompat.getColor(mContext, R.color.color_theme);
            } else if (mediaProg.status == MediaProg.Status.ERROR) { // 下载失败
                title = mContext.getResources().getString(R.string.download_fail);
                color = ContextCompat.getColor(mContext, R.color.color_forbidden);
            } else {
                downloadView.setVisibility(View.GONE);
            }
            downloadView.setText(title);
            downloadView.setTextColor(color);
        }

        /**
         * A resId of -1 means no icon, which clears any icon from an earlier bind. Any other value
         * is loaded as the leading drawable.
         */
        public void setTime(int resId, String text) {
            timeView.setVisibility(View.VISIBLE);
            if (-1 == resId) {
                timeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                timeView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(resId), null, null, null);
            }
            timeView.setText(text);
        }

        /**
         * A null progress shows the not-started icon. Otherwise the icon
         * reflects finished, in-progress, failed or not-started.
         */
        public void bindHandoutsStatus(MediaProg mediaProg) {
            int drawable;
            if (mediaProg == null) {
                drawable = R.mipmap.ic_handouts_download;
            } else if (mediaProg.status == MediaProg.Status.FINISH) {  //下载完成
                 drawable = R.mipmap.ic_handouts_download_ok;
            } else if (mediaProg.status == MediaProg.Status.LOADING || mediaProg.status == MediaProg.Status.PAUSE || mediaProg.status == MediaProg.Status.WAITING) { // 下载中
                drawable = R.mipmap.ic_handouts_downloading;
            } else if (mediaProg.status == MediaProg.Status.ERROR) { // 下载失败
                drawable = R.mipmap.ic_handouts_download_error;
            }else {
                drawable = R.mipmap.ic_handouts_download;
            }

            Drawable dp = mContext.getResources().getDrawable(drawable);
            dp.setBounds(0, DensityUtil.dpToPx(mContext, 3), 0, 0);
            handoutsDownloadView.setCompoundDrawablesWithIntrinsicBounds(dp, null, null, null);

        }
    }

    /**
     * Chapter-level resource row. It shows the first resource of the chapter bean and a button
     * that reads "去测试" until an answer id exists, then "查看报告".
     */
    class SecondResourceHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView actionView;

        public SecondResourceHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            actionView = itemView.findViewById(R.id.tv_jdmk);
        }

        void bind(Node node) {
            CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) node.getBean();
            // Only the first resource is used. With a null or empty list nothing is rebound.
            if (!CollectionUtils.isEmpty(chaptersBean.getResources())) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean courseSectionsBean = chaptersBean.getResources().get(0);

                titleView.setText(courseSectionsBean.getTitle());
                actionView.setText(TextUtils.isEmpty(courseSectionsBean.getAnswer_id()) ? "去测试" : "查看报告");

                actionView.setOnClickListener(v -> {
                    handleResourceClick(courseSectionsBean, node, v);
                });
            }
        }

        @SensorsDataInstrumented
        private void handleResourceClick(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean bean, Node node, View view) {
            if (onItemClickListener != null) {
                view.setTag(R.id.tag_bottom_item, bean);
                onItemClickListener.onItemClick(view, node);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public void setHandle_course_upgrade(boolean handle_course_upgrade) {

    }

    /**
     * Receives the exact view tapped and the row's node. For bottom-bar and resource taps, the
     * view's tag_bottom_item tag holds the resource, or null for the upgrade button.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Node node);

    }

    /**
     * TreeNode-typed variant that setOnItemClickListener(ItemClickListener) wraps into
     * OnItemClickListener.
     */
    public interface ItemClickListener {
        void onItemClick(View view, TreeNode treeNode);
    }
}
