package com.alvevex.ytvip.ui.exercise.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.FragmentCollectionListWordsBinding
import com.alvevex.ytvip.databinding.ItemCollectionWordsBinding
import com.alvevex.ytvip.ui.english.activity.ycyl.ParaphraseActivity
import com.alvevex.ytvip.ui.english.getAppViewModel
import com.alvevex.ytvip.ui.exercise.vm.CollectionProViewModel

/**
 * 英语收藏列表：type 为 0 时列出收藏的单词，否则列出收藏的句子；可切换按收藏时间正序或倒序
 */
class CollectionEnglishListFragment : BaseVmDbFragment<CollectionProViewModel, FragmentCollectionListWordsBinding>() {

    private val wordsAdapter =
        object : BaseQuickAdapter<VocabWordBean, BaseDataBindingHolder<ItemCollectionWordsBinding>>(R.layout.item_collection_words) {
            override fun convert(holder: BaseDataBindingHolder<ItemCollectionWordsBinding>, item: VocabWordBean) {
                holder.dataBinding?.let {
                    it.item = item
                    it.viewmodel = mViewModel
                    it.phoneticsViewModel = getAppViewModel(requireActivity().application)
                    it.rtvMode.setOnClickListener { getAppViewModel(requireActivity().application).changeMarkMode() }
                    it.executePendingBindings()
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.type = arguments?.getInt(EXTRA_TYPE) ?: 0
        mDatabind.lifecycleOwner = viewLifecycleOwner
        mDatabind.viewmodel = mViewModel
        mDatabind.rvList.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rvList.adapter = wordsAdapter
        wordsAdapter.setOnItemClickListener { _, _, position ->
            val item = wordsAdapter.getItem(position)
            if (mViewModel.type == 0) ParaphraseActivity.startAction(requireContext(), item.wordId?.toString())
        }
        mDatabind.tvSort.setOnClickListener {
            mViewModel.changeSort()
            mDatabind.smartRefreshLayout.autoRefresh()
        }
        mDatabind.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getWordsList(1) { refreshLayout.finishRefresh() }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getWordsList(mViewModel.pageBean.value?.next_cursor) { refreshLayout.finishLoadMore() }
            }
        })
    }

    override fun createObserver() {
        mViewModel.pageBean.observe(this) { page ->
            val list = page?.results?.toMutableList() ?: mutableListOf()
            if (page?.isHas_previous == true) wordsAdapter.addData(list) else wordsAdapter.setNewInstance(list)
            mDatabind.smartRefreshLayout.setEnableLoadMore(page?.isHas_next == true)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getWordsList(1) {}
    }

    companion object {
        private const val EXTRA_TYPE = "extra_type"

        fun newInstance(type: Int): CollectionEnglishListFragment {
            return CollectionEnglishListFragment().apply {
                arguments = Bundle().also { it.putInt(EXTRA_TYPE, type) }
            }
        }
    }
}
