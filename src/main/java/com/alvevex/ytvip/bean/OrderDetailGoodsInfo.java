/*
 * Wraps an OrderDetailBean as one multi-type list row; getItemType returns the goodsType passed
 * in, which stays public and changeable.
 */
package com.alvevex.ytvip.bean;

import com.chad.library.adapter.deprecated.entity.MultiItemEntity;

public class OrderDetailGoodsInfo implements MultiItemEntity {
    public int goodsType;
    public OrderDetailBean orderDetailBean;

    public OrderDetailGoodsInfo(int goodsType, OrderDetailBean orderDetailBean) {
        this.goodsType = goodsType;
        this.orderDetailBean = orderDetailBean;
    }

    @Override
    public int getItemType() {
        return goodsType;
    }
}
