/*
 * Narrows the three-level tree adapter to two levels. Level-1 rows report no children, and level-2
 * binding and clicks do nothing, so subclasses supply only level-0 and level-1 logic. The level-2
 * layout id passed up is 0.
 */
package com.alvevex.ytvip.widget.adapter;

import com.chad.library.adapter.deprecated.BaseViewHolder;

import java.util.Collections;
import java.util.List;

public abstract class AbsTree2RcvAdapter<T, K> extends AbsTree3RcvAdapter<T, K, Object> {

    public AbsTree2RcvAdapter(List<T> lvl0Items, int layoutLvl0, int layoutLvl1) {
        super(lvl0Items, layoutLvl0, layoutLvl1, 0);
    }

    @Override
    protected List<Object> getLvl2Items(K lvl1Item) {
        return Collections.emptyList();
    }

    @Override
    protected void convertLvl2(BaseViewHolder holder, Lvl2Holder item) {

    }

    @Override
    protected void onLvl2ItemClick(Object lvl2Item, int position) {

    }
}
