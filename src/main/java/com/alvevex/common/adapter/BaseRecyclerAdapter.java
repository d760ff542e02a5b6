/*
 * Base RecyclerView adapter that holds a list of items and either one layout or a list of layouts
 * chosen by view type. onCreateViewHolder inflates the chosen layout into a RecyclerViewHolder.
 * onBindViewHolder is empty here, so subclasses do the binding. The data list may be null, and
 * getItemCount then reports 0.
 */
package com.alvevex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> implements IAdapter<T> {
    int itemLayoutId;       // 单一布局ID
    List<Integer> itemLayoutIds;    // 多布局ID数组
    /**
     * Once set true by the list constructor or setmItemLayoutIds, nothing resets it, so a later
     * setmItemLayoutId has no effect on inflation.
     */
    private boolean usesLayoutIds = false; // 是否使用多布局
    protected List<T> mData = new ArrayList<>();
    protected  Context mContext;
    public BaseRecyclerAdapter(Context context){
        this.mContext = context;
    }
    public BaseRecyclerAdapter(Context context, List<T> data, int layoutId){
        this.mContext =context;
        this.mData = data;
        this.itemLayoutId = layoutId;
    }
    /**
     * 多布局视图构造函数
     *
     * @param context   上下文
     * @param mData     数据集
     * @param layoutIds 多布局ID数组，要求按照布局类型在数组中的排列进行设置
     */
    public BaseRecyclerAdapter(Context context, List<T> mData, List<Integer> layoutIds) {
        this.mContext = context;
        this.mData = mData;
        usesLayoutIds = true;
        this.itemLayoutIds = layoutIds;
    }
    @Override
    public List<T> getDataSource() {
        return mData;
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing; with 3 items, position 3 fails the
        // check (3 > 2) and returns null.
        if (position < 0 || position > (getItemCount() - 1))
            return null;
        return mData.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return null != mData ? mData.size() : 0;
    }

    @Override
    public void setDataSource(List<T> dataSource) {
        // The list is kept by reference, not copied; callers still need to call a notify method
        // themselves.
        mData = dataSource;
    }
    public void setmItemLayoutId(int layoutId) {
        this.itemLayoutId = layoutId;
    }
    public void setmItemLayoutIds(List<Integer> layoutIds) {
        usesLayoutIds = true;
        this.itemLayoutIds = layoutIds;
    }
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // In multi-layout mode viewType is used directly as an index into itemLayoutIds, so
        // getItemViewType must return 0..size-1. It also overwrites itemLayoutId on each call.
        if (usesLayoutIds)
            itemLayoutId = itemLayoutIds.get(viewType);

        // 按视图类型创建对应布局的Holder
        return  new RecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(itemLayoutId, parent, false));
    }
}
