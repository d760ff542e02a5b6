/*
 * Shows note chapters as collapsible rows with their sections beneath, and adds a check mode for
 * picking sections. The adapter keeps every section in allSections and the picked ones in
 * checkedSections. Section clicks, chapter check icons, pinned-header clicks and checkAllOrNot all
 * change checkedSections, then redraw rows and report the result. notifyCheckChanged reports the
 * checked count and whether it equals the total. Outside check mode, a section click hands that
 * section's questions to questionsCallback.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.MyNoteBean;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.widget.adapter.AbsTree2RcvAdapter;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 我的笔记的adapter
 */
public class MyNoteRcvAdapter extends AbsTree2RcvAdapter<MyNoteBean.NoteChapterBean, MyNoteBean.NoteChapterBean.NoteSection> {

    /**
     * 正在选择课程状态
     */
    private boolean checkMode;
    /**
     * 勾选的节
     */
    private final Set<MyNoteBean.NoteChapterBean.NoteSection> checkedSections = new HashSet<>();
    /**
     * 所有节
     */
    private final Set<MyNoteBean.NoteChapterBean.NoteSection> allSections = new HashSet<>();

    public MyNoteRcvAdapter(List<MyNoteBean.NoteChapterBean> chapterBeans,
                            ICallBack1<List<String>> questionsCallback, ICallBack2<Integer, Boolean> checkCallback) {
        // The first layout is for chapter rows and the second for section rows.
        super(chapterBeans, R.layout.item_pol_collection_chapter, R.layout.item_pol_exam_note_section);
        this.questionsCallback = questionsCallback;
        this.checkCallback = checkCallback;
        // Child clicks on chapter rows come here; only the check icon registered in convertLvl0 is
        // handled.
        setOnItemChildClickListener(this::onItemChildClick);
        // allSections is a HashSet, so sections that are equal under the bean's equals count once,
        // and the all-checked test uses that count.
        for (MyNoteBean.NoteChapterBean bean : chapterBeans) {
            allSections.addAll(bean.getSections());
        }
    }

    /**
     * 子控件点击事件
     *
     * @param adapter  adapter
     * @param view     view
     * @param position 索引
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        handleCheckClick(view, position);
    }

    /**
     * 处理勾选点击事件
     *
     * @param view     控件
     * @param position 索引
     * @return boolean
     */
    private boolean handleCheckClick(View view, int position) {
        // View type 1 is the chapter row, so the cast below relies on that type check.
        if (getItemViewType(position) == 1 && R.id.iv_check == view.getId()) {
            Lvl0Holder lvl0Holder = (Lvl0Holder) getData().get(position);
            int size1 = lvl0Holder.t.getSections().size();
            // A chapter with no sections changes nothing, but the click still returns true.
            if (size1 > 0) {
                // This gives the chapter's sections that are not yet checked. For example, with 2
                // of 3 checked, one is left, so all 3 become checked; a second tap leaves none, so
                // all 3 are unchecked.
                Collection<MyNoteBean.NoteChapterBean.NoteSection> removeAll = CollectionUtils.removeAll(lvl0Holder.t.getSections(), checkedSections);
                if (removeAll.size() > 0) checkedSections.addAll(lvl0Holder.t.getSections());
                else checkedSections.removeAll(lvl0Holder.t.getSections());

                notifyDataSetChanged();
                notifyCheckChanged();
            }
            // Returning true tells the pinned-header listener the click was used, so it does not
            // expand or collapse the chapter.
            return true;
        }
        return false;
    }

    /**
     * 回调
     */
    private final ICallBack2<Integer, Boolean> checkCallback;
    /**
     * 回调
     */
    private ICallBack1<List<String>> questionsCallback;

    /**
     * 通知勾选项改变
     */
    private void notifyCheckChanged() {
        if (checkCallback != null) {
            // The second argument is true when every section is checked; with no sections at all,
            // 0 equals 0 and it is also true.
            checkCallback.todo(checkedSections.size(), checkedSections.size() == allSections.size());
        }
    }

    @Override
    public void _setNewData(@NonNull List<MyNoteBean.NoteChapterBean> data) {
        // New data rebuilds the totals and drops all checks, and listeners hear the zero count
        // before the rows are rebound.
        allSections.clear();
        for (MyNoteBean.NoteChapterBean bean : data) {
            allSections.addAll(bean.getSections());
        }
        checkedSections.clear();
        notifyCheckChanged();
        super._setNewData(data);
    }

    /**
     * 全选或全不选
     */
    public void checkAllOrNot() {
        // If 8 of 8 are checked, all are cleared; if 5 of 8 are checked, all 8 become checked.
        if (allSections.size() == checkedSections.size()) {
            checkedSections.clear();
        } else {
            checkedSections.addAll(allSections);
        }
        notifyDataSetChanged();
        notifyCheckChanged();
    }

    @Override
    protected void convertLvl0(BaseViewHolder helper, Lvl0Holder lvl0Holder) {
        //章名称
        helper.setText(R.id.tv_title, lvl0Holder.t.getTitle());
        //章笔记个数
        helper.setText(R.id.tv_count, String.valueOf(lvl0Holder.t.getChapter_mark_count()));
        //章展开状态
        final int rotation = lvl0Holder.isExpanded() ? 180 : 0;
        // The arrow turns 180 degrees while the chapter is expanded.
        helper.getView(R.id.iv_arrow).setRotation(rotation);
        //分隔行
        helper.setGone(R.id.rule_line, !lvl0Holder.isExpanded());

        //是否勾选模式
        helper.setGone(R.id.iv_check, checkMode);
        // Registering the icon sends its taps to onItemChildClick.
        helper.addOnClickListener(R.id.iv_check);
        //勾选状态
        if (checkMode) {//勾选模式
            //章节下当选中数量
            int checkedChildCount = CollectionUtils.countMatches(checkedSections, t -> TextUtils.equals(t.getChapter_uuid(), lvl0Holder.t.getUuid()));
            // Sections are counted by chapter uuid. If all are checked the icon is full, if some
            // are checked it is partial, and if none it is empty; with 3 of 4 checked it shows
            // partial. An empty chapter matches 0 of 0 and shows full.
            helper.setImageResource(R.id.iv_check, checkedChildCount == lvl0Holder.t.getSections().size()
                    ? R.mipmap.ic_check_blue
                    : checkedChildCount > 0 ? R.mipmap.ic_check_part : R.mipmap.ic_check_no);
        }
    }

    @Override
    protected void convertLvl1(BaseViewHolder helper, Lvl1Holder lvl1Holder) {
        //节名称
        helper.setText(R.id.tv_title, lvl1Holder.k.getTitle());
        //节题目数量
        helper.setText(R.id.tv_count, String.format("共%d题", lvl1Holder.k.getQuestion_count()));
        //节笔记数量
        helper.setText(R.id.tv_note_count, String.format("共%d个笔记", lvl1Holder.k.getMark_count()));
        //是否勾选模式
        helper.setGone(R.id.iv_check, checkMode);
        //勾选状态
        if (checkMode) {//勾选模式
            // Membership is tested by section uuid, not by object equality.
            helper.setImageResource(R.id.iv_check, CollectionUtils.exists(checkedSections, t -> TextUtils.equals(t.getUuid(), lvl1Holder.k.getUuid()))
                    ? R.mipmap.ic_check_blue
                    : R.mipmap.ic_check_no);
        }
    }

    /**
     * This returns the live set, so changes made by the caller change the adapter's state.
     */
    public Set<MyNoteBean.NoteChapterBean.NoteSection> getAllCourseSections() {
        return allSections;
    }

    public Set<MyNoteBean.NoteChapterBean.NoteSection> getCheckedCourseSections() {
        return checkedSections;
    }

    /**
     * 获取是否正在勾选状态
     *
     * @return boolean true  正在勾选状态
     */
    public boolean isChecking() {
        return checkMode;
    }

    @Override
    protected PinnedHeaderItemDecoration onGetPinnedHeaderItemDecoration() {
        // Section headers of type 1 stay pinned, and taps on their check icon go through
        // handleCheckClick.
        return new PinnedHeaderItemDecoration.Builder(1).setClickIds(R.id.iv_check)
                .setHeaderClickListener(new OnHeaderClickAdapter() {
                    @Override
                    public void onHeaderClick(View view, int headerPos, int position) {
                        super.onHeaderClick(view, headerPos, position);
                        // Any other tap on a pinned header toggles that chapter; the header count
                        // is removed to turn the adapter position into a data index.
                        if (!handleCheckClick(view, position))
                            toggleLvl0Expand(position - getHeaderLayoutCount());
                    }
                }).create();
    }

    /**
     * 切换选择课程状态
     *
     * @param checkMode 是否选择课程
     */
    public void toggleCheckState(boolean checkMode) {
        // An unchanged mode returns early to skip a full redraw.
        if (this.checkMode == checkMode) return;
        this.checkMode = checkMode;
        notifyDataSetChanged();
    }

    @Override
    protected List<MyNoteBean.NoteChapterBean.NoteSection> getLvl1Items(MyNoteBean.NoteChapterBean noteChapterBean) {
        return noteChapterBean.getSections();
    }

    @Override
    protected boolean onLvl1ItemClick(MyNoteBean.NoteChapterBean.NoteSection noteSection, int position) {
        if (checkMode) {//勾选模式
            // remove returns false when the section was not checked, so a click toggles it either
            // way.
            if (!checkedSections.remove(noteSection)) {//未勾选则勾选该节
                checkedSections.add(noteSection);
            }
            // The section row and its parent chapter row are both refreshed, so the chapter's
            // full, partial or empty icon stays correct; data indices are shifted by the header
            // count.
            notifyItemChanged(getHeaderLayoutCount() + position);
            notifyItemChanged(getParentPosition(getData().get(position)) + getHeaderLayoutCount());
            notifyCheckChanged();
        } else if (questionsCallback != null) {
            questionsCallback.todo(noteSection.getQuestions());
        }
        return true;
    }
}
