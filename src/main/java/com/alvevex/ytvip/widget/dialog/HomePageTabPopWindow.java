/*
 * A popup lists category tabs in a four-column grid. Tapping a tab clears that tab's red-dot flag,
 * passes the position to the caller's SelectTabListener, and closes the popup. The tabs field and
 * the adapter's data are meant to be the same list: the constructor hands tabs to the adapter, and
 * updateUI replaces both together so that positions from clicks still index the right bean. The
 * two setSelectIndex overloads work on the adapter after construction; one forwards a highlight
 * index and the other clears red dots by id.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.HomeCategoryBean;
import com.alvevex.ytvip.widget.adapter.HomePageTabAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class HomePageTabPopWindow extends BasePopupWindow {
    private List<HomeCategoryBean> tabs;
    private HomePageTabAdapter tabAdapter;

    public HomePageTabPopWindow(Context context,
                                List<HomeCategoryBean> tabs,
                                SelectTabListener releaseTabListener) {
        super(context);
        setAlignBackground(true);
        // The background is tinted with the alpha_70_black colour, and setAlignBackground(true) is
        // set on the base popup.
        setBackgroundColor(ContextCompat.getColor(context, R.color.alpha_70_black));
        this.tabs = tabs;
        setupTabList(releaseTabListener);
    }

    private void setupTabList(SelectTabListener listener) {
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_tab_item);
        // The span count 4 puts tabs in rows of four, so position 5 is the second cell of the
        // second row.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        tabAdapter = new HomePageTabAdapter(tabs);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            onTabItemClick(listener, adapter, view, position);
        });
        rv.setAdapter(tabAdapter);
    }

    private void onTabItemClick(SelectTabListener listener, BaseQuickAdapter adapter, View view, int i) {
        // Position i indexes tabs, which matches the adapter's rows only while updateUI keeps the
        // two lists in step. The flag is cleared before the listener is called, so the listener
        // already sees the tab without its dot.
        tabs.get(i).setIs_red_point(false);
        listener.select(i);
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_homepage_tab);
    }

    public void setSelectIndex(int index) {
        if (tabAdapter != null) {
            tabAdapter.setSelectIndex(index);
        }
    }

    public interface SelectTabListener {
        void select(int position);
    }

    /**
     * The list is replaced only when the new list is non-empty, the current tabs are non-empty,
     * and the two differ by List.equals. A null or empty list, or one with equal elements, leaves
     * the adapter alone.
     */
    public void updateUI(List<HomeCategoryBean> categoryBeans) {
        if (!CollectionUtils.isNullOrEmpty(categoryBeans)) {
            if (!CollectionUtils.isNullOrEmpty(tabs)) {
                if (!categoryBeans.equals(tabs)) {
                    if (tabAdapter != null) {
                        // tabs is reassigned together with setNewData so that onTabItemClick reads
                        // the same list the grid shows.
                        tabs = categoryBeans;
                        tabAdapter.setNewData(categoryBeans);
                    }
                }
            }
        }
    }

    /**
     * Every adapter item whose id equals the bean's id loses its red dot, so duplicate ids are all
     * cleared. An exception on one item, such as a null bean or id, is printed and the loop moves
     * on.
     */
    public void setSelectIndex(HomeCategoryBean bean) {
        for (int i = 0; i < tabAdapter.getData().size(); i++) {
            try {
                if (bean.getId().equals(tabAdapter.getData().get(i).getId())) {
                    tabAdapter.getData().get(i).setIs_red_point(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
