/*
 * Shows exam collections as a two-level list of chapters and their sections, and keeps a batch
 * selection over the sections. allSections mirrors every section of the current data and
 * checkedSections holds the chosen ones. Both change only through header check clicks, section
 * clicks in checking mode, checkAllOrNot and _setNewData. After each change the affected rows are
 * rebound, and selectionCallback receives the checked count and whether it equals the total.
 * Outside checking mode, a section click hands that section's question list to questionsCallback
 * instead.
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
import com.alvevex.ytvip.bean.PolExamCollectionBean.ChaptersDTO;
import com.alvevex.ytvip.bean.PolExamCollectionBean.ChaptersDTO.SectionsDTO;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.widget.adapter.AbsTree2RcvAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PolExamCollectionRcvAdapter extends AbsTree2RcvAdapter<ChaptersDTO, SectionsDTO> {
    /**
     * Selected sections. The set is hash based, so membership relies on how SectionsDTO defines
     * equals and hashCode.
     */
    private final Set<SectionsDTO> checkedSections = new HashSet<>();
    /**
     * Every section of the current data, rebuilt in the constructor and in _setNewData; its size
     * is the total used for the all-checked test.
     */
    private final Set<SectionsDTO> allSections = new HashSet<>();

    private final ICallBack2<Integer, Boolean> selectionCallback;
    private ICallBack1<List<String>> questionsCallback;

    public PolExamCollectionRcvAdapter(List<ChaptersDTO> data,
                                       ICallBack1<List<String>> questionsCallback,
                                       ICallBack2<Integer, Boolean> selectionCallback) {

        super(data,
                R.layout.item_pol_collection_chapter,
                R.layout.item_pol_exam_collection_section);

        this.questionsCallback = questionsCallback;
        this.selectionCallback = selectionCallback;
        // Child-view clicks arrive with a data index, which handleItemClick converts before
        // checking the view type.
        setOnItemChildClickListener(this::handleItemClick);

        for (ChaptersDTO chapter : data) {
            allSections.addAll(chapter.getSections());
        }
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view,
                                 int index) {

        // getItemViewType works on adapter positions, which count header views, while getData()
        // needs the plain data index, so both are passed on.
        handleCheckClick(view, getHeaderLayoutCount() + index, index);
    }

    /**
     * Returns true when the click hit a chapter's check icon, which tells the pinned-header
     * listener not to expand or collapse. A chapter with no sections still consumes the click
     * without changing anything.
     */
    private boolean handleCheckClick(View view, int position, int index) {
        if (getItemViewType(position) == 1 && view.getId() == R.id.iv_check) {

            @SuppressWarnings("unchecked")
            Lvl0Holder lvl0Holder = (Lvl0Holder) getData().get(index);

            // toggle all sections of the chapter
            if (lvl0Holder.t.getSections().size() > 0) {
                // Counts the chapter's sections that are not yet checked. With 3 sections of which
                // 1 is checked it yields 2, so all 3 become checked; only when all 3 are already
                // checked does it yield 0, and then the whole chapter is unchecked.
                int addedCount = CollectionUtils.removeAll(lvl0Holder.t.getSections(), checkedSections).size();
                if (addedCount > 0) {
                    checkedSections.addAll(lvl0Holder.t.getSections());
                } else {
                    checkedSections.removeAll(lvl0Holder.t.getSections());
                }
                // Every row is rebound because each section row of this chapter may change its
                // icon.
                notifyDataSetChanged();
                notifySelectionChanged();
            }
            return true;
        }
        return false;
    }

    private void notifySelectionChanged() {
        // The all-checked flag compares sizes only, so with no sections at all 0 equals 0 and it
        // reports true.
        if (selectionCallback != null)
            selectionCallback.todo(checkedSections.size(),
                    checkedSections.size() == allSections.size());
    }

    @Override
    public void _setNewData(@NonNull List<ChaptersDTO> data) {
        // The totals are rebuilt and the old selection is dropped before the base class takes the
        // new list, so the callback reports 0 for the new data.
        allSections.clear();
        for (ChaptersDTO chapter : data) {
            allSections.addAll(chapter.getSections());
        }
        checkedSections.clear();
        notifySelectionChanged();
        super._setNewData(data);
    }

    /**
     * Toggles between nothing and everything: when every section is checked it clears the set;
     * otherwise, even if some are already chosen, it selects all.
     */
    public void checkAllOrNot() {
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

        holder.setText(R.id.tv_title, lvl0Holder.t.getTitle());
        holder.setText(R.id.tv_count, String.valueOf(lvl0Holder.t.getChapter_collect_count()));
        // The arrow turns 180 degrees while the chapter is expanded.
        holder.getView(R.id.iv_arrow).setRotation(lvl0Holder.isExpanded() ? 180 : 0);
        holder.setGone(R.id.rule_line, !lvl0Holder.isExpanded());
        // The check icon's visibility follows checking mode, but the click listener is registered
        // either way.
        holder.setGone(R.id.iv_check, checking);
        holder.addOnClickListener(R.id.iv_check);

        // check
        if (checking) {
            // Counts checked sections whose chapter uuid equals this chapter's uuid. With 5
            // sections and 2 counted the icon is partial, 5 gives the full icon and 0 the empty
            // one. A chapter without sections shows the full icon, since 0 equals 0.
            int counts = CollectionUtils.countMatches(checkedSections,
                    section -> TextUtils.equals(section.getChapter_uuid(),
                            lvl0Holder.t.getUuid()));

            holder.setImageResource(R.id.iv_check, (counts == lvl0Holder.t.getSections().size()
                    ? R.mipmap.ic_check_blue
                    : (counts > 0 ? R.mipmap.ic_check_part
                    : R.mipmap.ic_check_no)));
        }
    }

    @Override
    protected void convertLvl1(BaseViewHolder holder,
                               Lvl1Holder lvl1Holder) {

        holder.setText(R.id.tv_title, lvl1Holder.k.getTitle());
        holder.setText(R.id.tv_count, String.format("共%d题", lvl1Holder.k.getCollect_count()));

        holder.setGone(R.id.iv_check, checking);

        // check
        if (checking) {
            // Matches by uuid rather than by the set's own equality, so any checked section with
            // the same uuid marks this row as checked.
            holder.setImageResource(R.id.iv_check, (CollectionUtils.exists(checkedSections,
                    section -> TextUtils.equals(section.getUuid(),
                            lvl1Holder.k.getUuid())) ? R.mipmap.ic_check_blue : R.mipmap.ic_check_no));
        }
    }

    /**
     * Returns the adapter's own set, so callers see later changes and can alter the selection
     * directly.
     */
    public Set<SectionsDTO> getAllCourseSections() {
        return allSections;
    }

    public Set<SectionsDTO> getCheckedCourseSections() {
        return checkedSections;
    }

    public boolean isChecking() {
        return checking;
    }

    @Override
    protected PinnedHeaderItemDecoration onGetPinnedHeaderItemDecoration() {
        // Rows of view type 1, the chapter rows, stay pinned at the top while scrolling.
        return new PinnedHeaderItemDecoration.Builder(1)
                .setClickIds(R.id.iv_check)              //设置需改被点击的子 View Id。不会影响 onItemChildClickListener。
                .setHeaderClickListener(new OnHeaderClickAdapter() {
                    @Override
                    public void onHeaderClick(View view, int section, int position) {
                        super.onHeaderClick(view, section, position);
                        // A click on the pinned header's check icon toggles the chapter's
                        // sections, and any other header click expands or collapses it. This
                        // position already counts header views, so they are subtracted to get the
                        // data index.
                        if (!handleCheckClick(view, position, position - getHeaderLayoutCount())) {
                            toggleLvl0Expand(position - getHeaderLayoutCount());
                        }
                    }
                })
                .create();
    }

    /**
     * 批量操作状态
     */
    private boolean checking;

    /**
     * checkedSections is not cleared here, so leaving and re-entering checking mode keeps the
     * earlier selection.
     */
    public void toggleCheckState(boolean checking) {
        if (this.checking == checking) {
            return;
        }

        this.checking = checking;
        notifyDataSetChanged();
    }

    /**
     * 点击item
     */
    @Override
    protected boolean onLvl1ItemClick(SectionsDTO section, int position) {
        if (checking) {
            // remove returns false when the section was not checked, and then it is added, so each
            // click toggles it.
            if (!checkedSections.remove(section)) {
                checkedSections.add(section);
            }
            // Only the clicked row and its chapter row are refreshed, because the chapter's
            // partial or full icon depends on this section; both positions are shifted by the
            // header count.
            notifyItemChanged(getHeaderLayoutCount() + position); // item
            notifyItemChanged(getParentPosition(getData().get(position)) + getHeaderLayoutCount()); // header
            notifySelectionChanged();
        } else {
            if (questionsCallback != null)
                questionsCallback.todo(section.getQuestions());
        }

        // The click is always consumed, whether or not checking mode is on.
        return true;
    }

    @Override
    protected List<SectionsDTO> getLvl1Items(ChaptersDTO item) {
        return item.getSections();
    }
}
