package com.alvevex.ytvip.widget.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.HomeCategoryBean;

import java.util.List;

/**
 * The home tabs in the tab popup: the current tab in the theme colour, a red dot on tabs that
 * have news.
 */
public class HomePageTabAdapter extends BaseQuickAdapter<HomeCategoryBean, BaseViewHolder> {

    private int selectIndex;

    public HomePageTabAdapter(List<HomeCategoryBean> data) {
        super(R.layout.item_home_page_tab, data);
    }

    public void setSelectIndex(int index) {
        selectIndex = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeCategoryBean item) {
        boolean selected = helper.getAdapterPosition() - getHeaderLayoutCount() == selectIndex;
        helper.setText(R.id.tv_tab, item.getName())
                .setTextColor(R.id.tv_tab, ContextCompat.getColor(mContext, selected ? R.color.color_theme : R.color.color_title))
                .setGone(R.id.view_red, item.isIs_red_point());
        helper.itemView.setSelected(selected);
    }
}
