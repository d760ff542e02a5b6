/*
 * Shows video collections as a two-level list: section groups with their course sections as child
 * rows, each showing a cover, duration and progress. Like the exam adapter, it keeps allSections
 * and checkedSections, updates them from header check clicks, child clicks in checking mode and
 * checkAllOrNot, and reports the checked count and the all-checked flag to selectionCallback.
 * buildIdMap turns a set of course sections into a chapter, section, course-section id map. It is
 * used by getCourseSectionIds and, outside checking mode, for a single clicked item sent to
 * idsCallback. A long press outside checking mode passes the child and its index to
 * itemLongClickCallback.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.chad.library.adapter.deprecated.entity.MultiItemEntity;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CollectBean.ChaptersBean;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.widget.adapter.AbsTree2RcvAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PolVideoCollectionRcvAdapter extends AbsTree2RcvAdapter<ChaptersBean.SectionsBean, ChaptersBean.SectionsBean.CourseSectionsBean> {
    /**
     * 批量操作状态
     */
    private boolean checking;

    /**
     * Selected course sections; membership relies on the bean's equals and hashCode.
     */
    private final Set<ChaptersBean.SectionsBean.CourseSectionsBean> checkedSections = new HashSet<>();
    /**
     * Every course section of the current data; its size is the total for the all-checked flag and
     * it is the source for getCourseSectionIds(false).
     */
    private final Set<ChaptersBean.SectionsBean.CourseSectionsBean> allSections = new HashSet<>();

    private final ICallBack2<Integer, Boolean> selectionCallback;
    private final ICallBack1<HashMap<String, HashMap<String, HashSet<String>>>> idsCallback;

    public PolVideoCollectionRcvAdapter(List<ChaptersBean.SectionsBean> data,
                                        ICallBack2<Integer, Boolean> selectionCallback,
                                        ICallBack1<HashMap<String, HashMap<String, HashSet<String>>>> idsCallback,
                                        ICallBack2<ChaptersBean.SectionsBean.CourseSectionsBean, Integer> itemLongClickCallback) {

        super(data,
                R.layout.item_pol_collection_chapter,
                R.layout.item_pol_video_collection_body);

        this.selectionCallback = selectionCallback;
        this.idsCallback = idsCallback;
        setOnItemChildClickListener(this::handleItemClick);
        // The long-click callback is captured by this lambda and is never stored in a field.
        setOnItemLongClickListener((adapter, view, index) -> handleItemLongClick(itemLongClickCallback, adapter, view, index));

        // allSections is filled from the initial data right away, so the totals are correct before
        // any refresh.
        for (ChaptersBean.SectionsBean chapter : data) {
            allSections.addAll(chapter.getCourse_sections());
        }
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view,
                                 int index) {

        // Unlike the exam adapter, the index is passed on without adding the header count, and
        // that same value is used as a data index for both the view type and the item.
        handleCheckClick(view, index);
    }

    private boolean handleCheckClick(View view, int index) {
        // Here the view type is read with getDefItemViewType on the data index itself, not on an
        // adapter position.
        if (getDefItemViewType(index) == 1 && view.getId() == R.id.iv_check) {

            @SuppressWarnings("unchecked")
            Lvl0Holder lvl0Holder = (Lvl0Holder) getData().get(index);

            // toggle all course sections of the section
            if (lvl0Holder.t.getCourse_sections().size() > 0) {
                // Counts this group's course sections not yet checked. With 4 of which 4 are
                // checked it yields 0 and the group is unchecked; any smaller number of checked
                // items checks all 4.
                int addedCount = CollectionUtils.removeAll(lvl0Holder.t.getCourse_sections(), checkedSections).size();
                if (addedCount > 0) {
                    checkedSections.addAll(lvl0Holder.t.getCourse_sections());
                } else {
                    checkedSections.removeAll(lvl0Holder.t.getCourse_sections());
                }
                notifyDataSetChanged();
                notifySelectionChanged();
            }
            // Reports the click as handled even when the group is empty, so the header does not
            // expand or collapse.
            return true;
        }
        return false;
    }

    private boolean handleItemLongClick(ICallBack2<ChaptersBean.SectionsBean.CourseSectionsBean, Integer> itemLongClickCallback,
                                        BaseQuickAdapter adapter,
                                        View view,
                                        int index) {

        // Only child rows (view type 2) outside checking mode reach the callback; any other long
        // press returns false and stays unconsumed.
        MultiItemEntity entity = (MultiItemEntity) getItem(index);
        if (!checking && getDefItemViewType(index) == 2 && entity instanceof AbsTree2RcvAdapter.Lvl1Holder) {
            Lvl1Holder lvl1Holder = (Lvl1Holder) entity;
            itemLongClickCallback.todo((ChaptersBean.SectionsBean.CourseSectionsBean) lvl1Holder.k, index);
            return true;
        }
        return false;
    }

    private void notifySelectionChanged() {
        // Sizes are compared, so with no course sections 0 equals 0 and the flag is true.
        if (selectionCallback != null)
            selectionCallback.todo(checkedSections.size(),
                    checkedSections.size() == allSections.size());
    }

    @Override
    public void _setNewData(@NonNull List<ChaptersBean.SectionsBean> data) {
        // The totals are rebuilt and the selection cleared before the base class takes the new
        // list.
        allSections.clear();
        for (ChaptersBean.SectionsBean chapter : data) {
            allSections.addAll(chapter.getCourse_sections());
        }
        checkedSections.clear();
        notifySelectionChanged();
        super._setNewData(data);
    }

    public void checkAllOrNot() {
        // When everything is checked it clears the selection; otherwise it selects every course
        // section.
        if (allSections.size() == checkedSections.size()) {
            checkedSections.clear();
        } else {
            checkedSections.addAll(allSections);
        }
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    @Override
    protected void convertLvl0(BaseViewHolder holder,
                               Lvl0Holder lvl0Holder) {

        // The header joins chapter name and section name with a middle dot, and the count is the
        // number of course sections in the group.
        holder.setText(R.id.tv_title, String.format("%s · %s",
                lvl0Holder.t.getChaptersBean().getChapter_name(),
                lvl0Holder.t.getSection_name()));
        holder.setText(R.id.tv_count, String.valueOf(lvl0Holder.t.getCourse_sections().size()));
        // The arrow rests at 90 degrees when collapsed and 270 when expanded.
        holder.getView(R.id.iv_arrow).setRotation(lvl0Holder.isExpanded() ? 270 : 90);
        holder.setGone(R.id.rule_line, !lvl0Holder.isExpanded());
        holder.setGone(R.id.iv_check, checking);
        holder.addOnClickListener(R.id.iv_check);

        // check
        if (checking) {
            // Counts checked items whose section id equals this group's section id. Equal to the
            // group size gives the full icon, above zero gives the partial icon, and zero gives
            // the empty one.
            int counts = CollectionUtils.countMatches(checkedSections,
                    bean -> TextUtils.equals(bean.getSection(),
                            lvl0Holder.t.getSection()));

            holder.setImageResource(R.id.iv_check, (counts == lvl0Holder.t.getCourse_sections().size()
                    ? R.mipmap.ic_check_blue
                    : (counts > 0 ? R.mipmap.ic_check_part
                    : R.mipmap.ic_check_no)));
        }
    }

    @Override
    protected void convertLvl1(BaseViewHolder holder,
                               Lvl1Holder lvl1Holder) {

        // The progress text doubles % to escape it in String.format, so a learning percent of 45
        // shows as 已学45%.
        holder.setText(R.id.tv_title, String.format("第%s题", lvl1Holder.k.getOrder_idx()));
        holder.setText(R.id.tv_time, TimeUtil.formatMs(lvl1Holder.k.getVideo_time()));
        holder.setText(R.id.tv_progress, String.format("已学%s%%", lvl1Holder.k.getLearning_percent()));
        ImageLoaderUtils.display(mContext, (ImageView) holder.getView(R.id.iv_poster), lvl1Holder.k.getCover());

        holder.setGone(R.id.iv_check, checking);

        // check
        if (checking) {
            // Matches by course_section id rather than by the set's own equality.
            holder.setImageResource(R.id.iv_check, (CollectionUtils.exists(checkedSections,
                    bean -> TextUtils.equals(bean.getCourse_section(),
                            lvl1Holder.k.getCourse_section())) ? R.mipmap.ic_check_blue : R.mipmap.ic_check_no));
        }
    }

    public Set<ChaptersBean.SectionsBean.CourseSectionsBean> getAllCourseSections() {
        return allSections;
    }

    public Set<ChaptersBean.SectionsBean.CourseSectionsBean> getCheckedCourseSections() {
        return checkedSections;
    }

    /**
     * With true it maps only the selection; with false it maps every course section.
     */
    public HashMap<String, HashMap<String, HashSet<String>>> getCourseSectionIds(boolean checked) {
        return buildIdMap(checked ? checkedSections : allSections);
    }

    /**
     * Groups course-section ids by chapter, then by section, creating each inner map and set the
     * first time its key appears. For example, items (c1, s1, a), (c1, s1, b) and (c1, s2, x) give
     * {c1: {s1: {a, b}, s2: {x}}}. An empty set gives an empty map, and repeated ids collapse in
     * the inner set.
     */
    private HashMap<String, HashMap<String, HashSet<String>>> buildIdMap(Set<ChaptersBean.SectionsBean.CourseSectionsBean> sections) {
        HashMap<String, HashMap<String, HashSet<String>>> ids = new HashMap<>();

        for (ChaptersBean.SectionsBean.CourseSectionsBean section : sections) {
            HashMap<String, HashSet<String>> sectionId = ids.get(section.getChapter());
            if (sectionId == null) {
                ids.put(section.getChapter(), sectionId = new HashMap<>());
            }

            HashSet<String> courseSectionId = sectionId.get(section.getSection());
            if (courseSectionId == null) {
                sectionId.put(section.getSection(), courseSectionId = new HashSet<>());
            }

            courseSectionId.add(section.getCourse_section());
        }

        return ids;
    }

    public boolean isChecking() {
        return checking;
    }

    @Override
    protected PinnedHeaderItemDecoration onGetPinnedHeaderItemDecoration() {
        // Rows of view type 1, the group headers, stay pinned while scrolling.
        return new PinnedHeaderItemDecoration.Builder(1)
                .setClickIds(R.id.iv_check)              //设置需改被点击的子 View Id。不会影响 onItemChildClickListener。
                .setHeaderClickListener(new OnHeaderClickAdapter() {
                    @Override
                    public void onHeaderClick(View view, int section, int position) {
                        super.onHeaderClick(view, section, position);
                        // Header views are subtracted from the position for both the check and
                        // the expand index.
                        if (!handleCheckClick(view, position - getHeaderLayoutCount())) {
                            toggleLvl0Expand(position - getHeaderLayoutCount());
                        }
                    }
                })
                .create();
    }

    /**
     * Only rebinds rows; checkedSections keeps its contents across mode changes.
     */
    public void toggleCheckState(boolean checking) {
        if (this.checking == checking) {
            return;
        }

        this.checking = checking;
        notifyDataSetChanged();
    }

    @Override
    protected boolean onLvl1ItemClick(ChaptersBean.SectionsBean.CourseSectionsBean courseSections, int index) {
        if (checking) {
            if (!checkedSections.remove(courseSections)) {// 已经存在被移除了, 那就就是被选中
                checkedSections.add(courseSections);
            }

            // The index is used directly as the adapter position, without adding the header count.
            notifyItemChanged(index); // item
            // Also refreshes the parent header, whose full or partial icon depends on this child.
            notifyItemChanged(getParentPosition((MultiItemEntity) getData().get(index)));// header
            notifySelectionChanged();

        } else {
            // Outside checking mode, the clicked item alone is sent as a one-entry map, such as
            // {chapter: {section: {course_section}}}.
            if (idsCallback != null)
                idsCallback.todo(buildIdMap(CollectionUtils.newHashSet(courseSections)));
        }

        // The click is always consumed.
        return true;
    }

    @Override
    protected List<ChaptersBean.SectionsBean.CourseSectionsBean> getLvl1Items(ChaptersBean.SectionsBean item) {
        return item.getCourse_sections();
    }
}
