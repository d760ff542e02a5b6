/*
 * A RecyclerView adapter that shows a tree up to three levels deep as one flat list, built on
 * BaseMultiItemQuickAdapter's expandable items. The constructor wraps each top item in a
 * Lvl0Holder. Expanding a row asks its holder for children, which the holder builds once through
 * the subclass's getLvl1Items or getLvl2Items and then caches. Clicks toggle level-0 rows, toggle
 * level-1 rows only when onLvl1ItemClick returns false, and pass level-2 rows to onLvl2ItemClick.
 * collapse is overridden to remove every deeper row below the parent, and stickyRecyclerView pins
 * level-0 rows as headers that span all columns.
 */
package com.alvevex.ytvip.widget.adapter;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.deprecated.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.chad.library.adapter.deprecated.entity.IExpandable;
import com.chad.library.adapter.deprecated.entity.MultiItemEntity;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsTree3RcvAdapter<T, K, E> extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Set by stickyRecyclerView; the attach callbacks read it to decide whether level-0 rows get
     * the full-span handling.
     */
    private boolean sticky;

    public AbsTree3RcvAdapter(List<T> lvl0Items, int layoutLvl0, int layoutLvl1, int layoutLvl2) {
        super(null);
        for (int i = 0; i < lvl0Items.size(); i++) {
            // subIndex and subCount hold each item's index and the sibling count, so the third of
            // five items gets 2 and 5.
            mData.add(new Lvl0Holder(lvl0Items.get(i), i, lvl0Items.size()));
        }
        addItemType(TYPE.LEVEL_0, layoutLvl0);
        addItemType(TYPE.LEVEL_1, layoutLvl1);
        addItemType(TYPE.LEVEL_2, layoutLvl2);

        // Installs the tree click routing as the adapter's item click listener; a later
        // setOnItemClickListener call replaces it.
        setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Both the view type and the holder class are checked before each cast.
        if (getDefItemViewType(position) == TYPE.LEVEL_0 && item instanceof AbsTree3RcvAdapter.Lvl0Holder) {
            toggleLvl0Expand(position);
        } else if (getDefItemViewType(position) == TYPE.LEVEL_1 && item instanceof AbsTree3RcvAdapter.Lvl1Holder) {
            // Returning true from onLvl1ItemClick consumes the click and leaves the row's
            // expansion unchanged.
            if (!onLvl1ItemClick(((Lvl1Holder) item).k, position)) {
                toggleLvl1Expand(position);
            }
        } else if (getDefItemViewType(position) == TYPE.LEVEL_2 && item instanceof AbsTree3RcvAdapter.Lvl2Holder) {
            onLvl2ItemClick(((Lvl2Holder) item).e, position);
        }
    }

    /**
     * Walks forward from an expanded row and collects every following row until it reaches an
     * expandable row at the same or a shallower level. Level-2 rows are not expandable, so they
     * are always taken. For rows 2=L0, 3=L1, 4=L2, 5=L2, 6=L1, 7=L0, collapsing index 2 removes
     * rows 3 to 6 and returns 4. Expanded descendants go along with them, and their own expanded
     * flags are left as they were.
     */
    private int recursiveCollapse(@IntRange(from = 0) int position1) {
        int position = position1;
        MultiItemEntity item = getItem(position);
        // 既不是一级节点，也不是二级节点
        if (item == null || !isExpandable(item)) {
            return 0;
        }

        IExpandable expandable = (IExpandable) item;
        if (!expandable.isExpanded()) {
            return 0;
        }

        List<MultiItemEntity> items = new ArrayList<>();
        int level = expandable.getLevel();
        int nextPos = position + 1;
        int size = mData.size();
        for (int i = nextPos; i < size; ++i) {
            MultiItemEntity multiItemEntity = mData.get(i);
            if (multiItemEntity instanceof IExpandable) {
                // The level test stops at the next sibling row or at a row of a shallower level.
                if (((IExpandable) multiItemEntity).getLevel() <= level) {
                    break;
                }
            }
            items.add(multiItemEntity);
        }
        mData.removeAll(items);
        return items.size();
    }

    /**
     * Rebuilds the top-level list from the level-0 rows currently in the data, skipping any
     * expanded children.
     */
    public List<T> _getData() {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); ++i) {
            MultiItemEntity item1 = getItem(i);
            if (getDefItemViewType(i) == TYPE.LEVEL_0 && item1 instanceof AbsTree3RcvAdapter.Lvl0Holder) {
                list.add(((Lvl0Holder) item1).t);
            }
        }
        return list;
    }

    /**
     * Wraps the items in fresh holders, so every row starts collapsed and earlier child caches are
     * dropped.
     */
    public void _setNewData(@NonNull List<T> lvl0Items) {
        List<MultiItemEntity> data = new ArrayList<>();
        for (int i = 0; i < lvl0Items.size(); i++) {
            data.add(new Lvl0Holder(lvl0Items.get(i), i, lvl0Items.size()));
        }
        setNewData(data);
    }

    private IExpandable getExpandableItem(int position) {
        MultiItemEntity item = getItem(position);
        if (isExpandable(item)) {
            return (IExpandable) item;
        }
        return null;
    }

    @Override
    public int collapse(int position, boolean animate, boolean notify) {
        // collapse receives an adapter position that counts header rows, so the header count is
        // subtracted to get the data index. A row that is missing or not expandable returns 0
        // without any notification.
        int dataIndex = position - this.getHeaderLayoutCount();
        IExpandable expandable = getExpandableItem(dataIndex);
        if (expandable == null) {
            return 0;
        }

        int removedCount = this.recursiveCollapse(dataIndex);
        // The flag is cleared only after recursiveCollapse has read it to decide whether any
        // children are showing.
        expandable.setExpanded(false);
        position = dataIndex + this.getHeaderLayoutCount();
        if (notify) {
            if (animate) {
                notifyItemChanged(position);
                // The parent row changes and removedCount rows right after it are removed, which
                // matches the contiguous block cut by recursiveCollapse.
                notifyItemRangeRemoved(position + 1, removedCount);
            } else {
                notifyDataSetChanged();
            }
        }
        return removedCount;
    }

    /*
     ***************** BaseQuickAdapter *****************
     */

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (sticky) {
            // Runs only when sticky was already set at attach time.
            FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE.LEVEL_0);
        }
    }

    /*
     ***************** PinnedHeaderItemDecoration *****************
     */

    protected PinnedHeaderItemDecoration onGetPinnedHeaderItemDecoration() {
        return new PinnedHeaderItemDecoration.Builder(TYPE.LEVEL_0)
                .setHeaderClickListener(new OnHeaderClickAdapter() {
                    @Override
                    public void onHeaderClick(View view, int headerPos, int itemPos) {
                        super.onHeaderClick(view, headerPos, itemPos);
                        // The decoration reports adapter positions, so the header count is
                        // subtracted to give the data index that toggleLvl0Expand expects.
                        toggleLvl0Expand(itemPos - AbsTree3RcvAdapter.this.getHeaderLayoutCount());
                    }
                }).create();
    }

    /**
     * onAttachedToRecyclerView reads sticky, so this only affects that hook if it runs before the
     * adapter is attached; rows attached later still get the per-view full span.
     */
    public void stickyRecyclerView(@NonNull RecyclerView recyclerView) {
        PinnedHeaderItemDecoration decoration = onGetPinnedHeaderItemDecoration();
        recyclerView.addItemDecoration(decoration);
        sticky = true;
    }

    /*
     ***************** Abstract *****************
     */

    protected abstract List<K> getLvl1Items(T data);

    /**
     * Called on a level-1 item's first expansion; the holder caches the result.
     */
    protected abstract List<E> getLvl2Items(K lvl1Item);

    protected abstract void convertLvl0(BaseViewHolder holder, Lvl0Holder item);

    protected abstract void convertLvl1(BaseViewHolder holder, Lvl1Holder item);

    protected abstract void convertLvl2(BaseViewHolder holder, Lvl2Holder item);

    /**
     * Return true to handle the click yourself and skip toggling the row's expansion.
     */
    protected abstract boolean onLvl1ItemClick(K lvl1Item, int position);

    protected abstract void onLvl2ItemClick(E lvl2Item, int position);

    /*
     ***************** Holder *****************
     */

    public interface TYPE {
        /**
         * View types used both to look up row layouts and to tell rows apart; LEVEL_0 is also the
         * pinned-header type.
         */
        int LEVEL_0 = 1;
        int LEVEL_1 = 2;
        int LEVEL_2 = 3;
    }

    /**
     * Wraps a top-level item. Its children are built on the first getSubItems call and kept, so
     * later changes in getLvl1Items' result show only after _setNewData.
     */
    public class Lvl0Holder implements MultiItemEntity, IExpandable<Lvl1Holder> {
        public final T t;
        public int subIndex;
        public int subCount;
        boolean expanded;
        List<Lvl1Holder> subItems;

        public Lvl0Holder(T t, int subIndex, int subCount) {
            this.t = t;
            this.subIndex = subIndex;
            this.subCount = subCount;
        }

        @Override
        public List<Lvl1Holder> getSubItems() {
            if (subItems == null) {
                subItems = new ArrayList<>();
                List<K> lvl1Items = getLvl1Items(t);
                for (int i = 0; i < lvl1Items.size(); i++) {
                    subItems.add(new Lvl1Holder(this, lvl1Items.get(i), i, lvl1Items.size()));
                }
            }
            return subItems;
        }

        @Override
        public boolean isExpanded() {
            return expanded;
        }

        @Override
        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public int getItemType() {
            return TYPE.LEVEL_0;
        }
    }


    public class Lvl1Holder implements MultiItemEntity, IExpandable<Lvl2Holder> {
        public final K k;
        public int subIndex;
        public int subCount;
        boolean expanded;
        List<Lvl2Holder> subItems;
        /**
         * Links each level-1 row back to the top-level holder that built it.
         */
        public Lvl0Holder parent;

        public Lvl1Holder(Lvl0Holder parent, K k, int subIndex, int subCount) {
            this.parent = parent;
            this.k = k;
            this.subIndex = subIndex;
            this.subCount = subCount;
        }

        @Override
        public List<Lvl2Holder> getSubItems() {
            if (subItems == null) {
                subItems = new ArrayList<>();
                List<E> lvl2Items = getLvl2Items(k);
                for (int i = 0; i < lvl2Items.size(); i++) {
                    subItems.add(new Lvl2Holder(this, lvl2Items.get(i), i, lvl2Items.size()));
                }
            }
            return subItems;
        }

        @Override
        public boolean isExpanded() {
            return expanded;
        }

        @Override
        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        @Override
        public int getLevel() {
            return 1;
        }

        @Override
        public int getItemType() {
            return TYPE.LEVEL_1;
        }
    }


    public class Lvl2Holder implements MultiItemEntity {
        public final E e;
        public int subIndex;
        public int subCount;
        public Lvl1Holder parent;

        public Lvl2Holder(Lvl1Holder parent, E e, int subIndex, int subCount) {
            this.parent = parent;
            this.e = e;
            this.subIndex = subIndex;
            this.subCount = subCount;
        }

        @Override
        public int getItemType() {
            return TYPE.LEVEL_2;
        }
    }

    protected void toggleLvl0Expand(int position) {
        MultiItemEntity item1 = getItem(position);
        if (getDefItemViewType(position) == TYPE.LEVEL_0 && item1 instanceof AbsTree3RcvAdapter.Lvl0Holder) {
            // Toggling takes a data index, but expand and collapse take adapter positions, so the
            // header count is added back.
            position = position + getHeaderLayoutCount();
            if (((Lvl0Holder) item1).isExpanded()) {
                collapse(position);
            } else {
                expand(position);
            }
        }
    }

    protected void toggleLvl1Expand(int position) {
        MultiItemEntity item1 = getItem(position);
        if (getDefItemViewType(position) == TYPE.LEVEL_1 && item1 instanceof AbsTree3RcvAdapter.Lvl1Holder) {
            position = position + getHeaderLayoutCount();
            if (((Lvl1Holder) item1).isExpanded()) {
                collapse(position);
            } else {
                expand(position);
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
        // Dispatches by view type; each cast relies on the type matching the holder class.
        if (holder.getItemViewType() == TYPE.LEVEL_0) {
            convertLvl0(holder, (Lvl0Holder) item);
        } else if (holder.getItemViewType() == TYPE.LEVEL_1) {
            convertLvl1(holder, (Lvl1Holder) item);
        } else if (holder.getItemViewType() == TYPE.LEVEL_2) {
            convertLvl2(holder, (Lvl2Holder) item);
        }
    }

    /*
     ***************** FullSpanUtil *****************
     */

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (sticky) {
            FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE.LEVEL_0);
        }
    }
}
