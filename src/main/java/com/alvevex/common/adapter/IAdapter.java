/*
 * Contract for an adapter that exposes, replaces and looks up items in its list of type T.
 */
package com.alvevex.common.adapter;

import java.util.List;

public interface IAdapter<T> {
    /**
     * 获取适配器的数据源
     */
    List<T> getDataSource();

    /**
     * 因为是单一数据，所以返回T类型
     */
    T getItem(int position);

    /**
     * 设置适配器的数据源
     */
    void setDataSource(List<T> dataSource);
}
