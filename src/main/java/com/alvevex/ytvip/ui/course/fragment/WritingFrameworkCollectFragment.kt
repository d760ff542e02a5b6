/*
 * Shows a paged, pull-to-refresh list of collected writing frameworks for one delivery id and
 * title, both read lazily from the arguments that getInstance writes. A refresh resets the view
 * model's paging, reloads the list and asks the activity-scoped view model to update the item
 * count, while load-more only calls loadData again. loadData's callback decides between an empty
 * view, replacing the list, or appending a page, then restyles the list. Tapping an item opens the
 * framework screen and arms a one-shot refresh for onResume; uncollecting an item also triggers a
 * refresh.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.WritingFrameworkDetail
import com.alvevex.ytvip.databinding.ItemEmptyLayoutBinding
import com.alvevex.ytvip.databinding.LayoutRefreshRecycleviewBinding
import com.alvevex.ytvip.ui.course.activity.WritingFrameworkActivity
import com.alvevex.ytvip.ui.course.activity.WritingFrameworkCollectListActivity
import com.alvevex.ytvip.ui.course.adapter.WritingFrameworkCollectAdapter
import com.alvevex.ytvip.ui.course.model.WritingFrameworkCollectViewModel
import unnamed.toPx

//列表收藏
class WritingFrameworkCollectFragment :
    BaseVmDbFragment<WritingFrameworkCollectViewModel, LayoutRefreshRecycleviewBinding>() {

    /**
     * Built when the field is initialised, but its callbacks only reach mViewModel and mDatabind
     * when they are invoked, after the view exists. The collect proxy passes false as the third
     * argument, hands the view model's result back to the adapter, and then refreshes so the
     * removed row leaves the list.
     */
    private val adapter: WritingFrameworkCollectAdapter =
        WritingFrameworkCollectAdapter(object : WritingFrameworkCollectAdapter.ClickProxyListener {
            override fun clickCollect(item: MultiItemEntity, result: (Boolean) -> Unit) {
                mViewModel.collectItem(deliveryId, item, false){
                    result(it)
                    mDatabind.smartRefresh.autoRefresh()
                }
            }

        }).apply {
            // Only WritingFrameworkDetail rows navigate; other row types ignore the tap, though
            // needsAutoRefresh is still set.
            setOnItemClickListener { _, _, position ->
                needsAutoRefresh = true
                val item = getItem(position)
                if (item is WritingFrameworkDetail) {
                    WritingFrameworkActivity.start(context, deliveryId, item.templateId.toString())
                }
            }
        }

    /**
     * Starts true so the first onResume performs the initial load; onResume clears it and each
     * item click sets it again, so returning from the detail screen reloads once.
     */
    private var needsAutoRefresh = true

    /**
     * Falls back to an empty string when the fragment was created without arguments.
     */
    private val deliveryId: String by lazy {
        arguments?.getString(extraDeliveryIdKey) ?: ""
    }
    private val title: String by lazy {
        arguments?.getString(extraTitleKey) ?: ""
    }

    companion object {
        private const val extraDeliveryIdKey = "extraDeliveryId"
        private const val extraTitleKey = "extraTitle"
        fun getInstance(deliveryId: String, title: String) =
            WritingFrameworkCollectFragment().apply {
                arguments = Bundle().apply {
                    putString(extraDeliveryIdKey, deliveryId)
                    putString(extraTitleKey, title)
                }
            }
    }

    private fun loadData() {
        // c acts as the page number: 1 either shows the empty view or replaces the data, and any
        // other value appends. b enables load-more only when it is exactly true, so null disables
        // it.
        mViewModel.getCollectList(deliveryId, title) { list, b, c ->
            if (list.isNullOrEmpty() && c == 1) {
                //没有收藏
                mDatabind.rvList.layoutParams =
                    SmartRefreshLayout.LayoutParams(-1, ViewGroup.LayoutParams.MATCH_PARENT)
                // A new empty view is inflated on each empty first page, and the list is set to
                // MATCH_PARENT first so that view fills the refresh area.
                val inflate = DataBindingUtil.inflate<ItemEmptyLayoutBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.item_empty_layout,
                    mDatabind.rvList,
                    false
                )
                inflate.tvContent.text = "暂无收藏，先去学习吧~"
                inflate.tvContent.setTextColor(
                    ContextCompat.getColor(
                        inflate.tvContent.context,
                        R.color.color_text
                    )
                )
                // 背景透明
                inflate.root.setBackgroundResource(R.color.transparent)
                adapter.setEmptyView(inflate.root)
                // updateListStyle runs after the layout params are replaced because it edits the
                // margins of the current params object; calling it before would lose the margins.
                updateListStyle(true)
                adapter.setNewInstance(arrayListOf())
            } else {
                // WRAP_CONTENT keeps the list only as tall as its rows, so the rounded background
                // set in updateListStyle wraps just the items.
                mDatabind.rvList.layoutParams =
                    SmartRefreshLayout.LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT)
                if (c == 1) {
                    adapter.setNewInstance(list?.toMutableList())
                }else{
                    list?.let { its -> adapter.addData(its.toList()) }
                }
                updateListStyle(false)
            }
            // Both refresh and load-more are finished whichever one started the request.
            mDatabind.smartRefresh.finishLoadMore()
            mDatabind.smartRefresh.finishRefresh()
            mDatabind.smartRefresh.setEnableLoadMore(b == true)
        }
    }

    /**
     * hasHead is true only when title equals the first TITLE_LIST entry. Without a head the list
     * gets side and top margins, and a transparent background when empty or a rounded white one
     * otherwise; with a head only the top margin is set.
     */
    private fun updateListStyle(empty: Boolean) {
        val hasHead = title == WritingFrameworkCollectListActivity.TITLE_LIST[0]
        val layoutParams =
            mDatabind.rvList.layoutParams as? ViewGroup.MarginLayoutParams
        if (!hasHead) {
            layoutParams?.leftMargin = 12.toPx()
            layoutParams?.topMargin = 8.toPx()
            layoutParams?.rightMargin = 12.toPx()
            if (empty) {
                mDatabind.rvList.setBackgroundResource(R.color.transparent)
            } else {
                mDatabind.rvList.setBackgroundResource(R.drawable.shape_solid_white_r12)
            }
        }else{
            layoutParams?.topMargin = 8.toPx()

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This instance is scoped to the host activity, so its item count is shared with the
        // activity instead of being held by this fragment.
        val viewModels = ViewModelProvider(requireActivity()).get(WritingFrameworkCollectViewModel::class.java)
        mDatabind.rvList.adapter = adapter
        updateListStyle(false)
        mDatabind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The page is reset before loadData so a refresh requests page 1 and replaces the
                // list instead of appending the next page.
                mViewModel.cleanPage()
                loadData()
                viewModels.getItemCount(deliveryId)
            }

        })
    }

    override fun onResume() {
        super.onResume()
        if (needsAutoRefresh){
            mDatabind.smartRefresh.autoRefresh()
            needsAutoRefresh = false
        }
    }

    /**
     * Left empty because the list is driven by loadData's callback, not by observers.
     */
    override fun createObserver() {

    }
}
