package com.alvevex.ytvip.ui.english.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.FragmentWordsListBinding
import com.alvevex.ytvip.databinding.ItemWordsBinding
import com.alvevex.ytvip.ui.exercise.vm.WordsListViewModel

/**
 * 单词本的一页（0 全部、1 待学习、2 已学习、3 标熟词）：分页列表，可收藏、标熟；已学习一页可按时间排序
 */
class WordsListFragment : BaseVmDbFragment<WordsListViewModel, FragmentWordsListBinding>() {

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_BOOK_ID = "book_id"

        fun newInstance(type: Int, bookId: String): WordsListFragment = WordsListFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TYPE, type)
                putString(ARG_BOOK_ID, bookId)
            }
        }
    }

    private var page = 1
    private var requestedPage = 1

    private val adapter = object : BaseQuickAdapter<VocabWordBean, BaseDataBindingHolder<ItemWordsBinding>>(R.layout.item_words) {
        override fun convert(holder: BaseDataBindingHolder<ItemWordsBinding>, item: VocabWordBean) {
            holder.dataBinding?.apply {
                this.item = item
                parentViewModel = mViewModel
                icCollect.setOnClickListener {
                    mViewModel.collect(item) { collected ->
                        item.isCollect = collected == 1
                        notifyItemChanged(holder.absoluteAdapterPosition)
                    }
                }
                ivShu.setOnClickListener {
                    mViewModel.addShu(item) { mViewModel.refreshPage.value = true }
                }
                executePendingBindings()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.type = arguments?.getInt(ARG_TYPE) ?: 0
        mViewModel.bookId = arguments?.getString(ARG_BOOK_ID).orEmpty()
        mDatabind.viewmodel = mViewModel
        mDatabind.rvList.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rvList.adapter = adapter
        mDatabind.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                load(1) { refreshLayout.finishRefresh() }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                load(page + 1) { refreshLayout.finishLoadMore() }
            }
        })
        mDatabind.tvSort.setOnClickListener {
            mViewModel.isSortByNewFront.value = mViewModel.isSortByNewFront.value != true
        }
        mDatabind.smartRefreshLayout.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.pageBean.observe(this) { pageBean ->
            page = requestedPage
            val list = pageBean?.results?.toMutableList() ?: mutableListOf()
            if (page == 1) adapter.setNewInstance(list) else adapter.addData(list)
            mDatabind.smartRefreshLayout.setEnableLoadMore(pageBean?.isHas_next == true)
        }
        mViewModel.refreshPage.observe(this) { if (it == true) mDatabind.smartRefreshLayout.autoRefresh() }
        mViewModel.isSortByNewFront.observe(this) { mDatabind.smartRefreshLayout.autoRefresh() }
    }

    private fun load(target: Int, finish: () -> Unit) {
        requestedPage = target
        mViewModel.getWordsList(target, finish)
    }
}
