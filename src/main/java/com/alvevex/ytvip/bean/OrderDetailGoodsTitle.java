/*
 * Serves as a heading row in a multi-type list: it stores a title string and always reports
 * OrderDetailGoodsAdapter.TYPE_TITLE as its item type.
 */
package com.alvevex.ytvip.bean;

import com.chad.library.adapter.deprecated.entity.MultiItemEntity;
import com.alvevex.ytvip.ui.order.adapter.OrderDetailGoodsAdapter;

public class OrderDetailGoodsTitle implements MultiItemEntity {

    public String title;

    public OrderDetailGoodsTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return OrderDetailGoodsAdapter.TYPE_TITLE;
    }
}
