package com.alvevex.ytvip.ui.english.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.FragmentPreviewWordsListBinding
import com.alvevex.ytvip.databinding.ItemPreviewWordsBinding
import com.alvevex.ytvip.databinding.ItemWordsParaphraseBinding
import com.alvevex.ytvip.ui.exercise.vm.PreviewWordsListViewModel

/**
 * 预习单词的一页（type 1 新词，2 复习词）：分页列出单词，可展开释义、收藏、标熟
 */
class PreviewWordsListFragment : BaseVmDbFragment<PreviewWordsListViewModel, FragmentPreviewWordsListBinding>() {

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_GROUP_ID = "group_id"

        fun newInstance(type: Int, groupId: Int): PreviewWordsListFragment = PreviewWordsListFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TYPE, type)
                putInt(ARG_GROUP_ID, groupId)
            }
        }
    }

    private lateinit var parentViewModel: PreviewWordsListViewModel

    private val wordsAdapter = object :
        BaseQuickAdapter<VocabWordBean, BaseDataBindingHolder<ItemPreviewWordsBinding>>(R.layout.item_preview_words) {
        override fun convert(holder: BaseDataBindingHolder<ItemPreviewWordsBinding>, item: VocabWordBean) {
            holder.dataBinding?.apply {
                this.item = item
                expands = expands ?: false
                rvDesc.layoutManager = LinearLayoutManager(context)
                rvDesc.adapter = object :
                    BaseQuickAdapter<VocabWordBean.ParaphraseBean, BaseDataBindingHolder<ItemWordsParaphraseBinding>>(
                        R.layout.item_words_paraphrase, item.allPhraseList
                    ) {
                    override fun convert(holder: BaseDataBindingHolder<ItemWordsParaphraseBinding>, item: VocabWordBean.ParaphraseBean) {
                        holder.dataBinding?.item = item
                        holder.dataBinding?.isSelect = false
                        holder.dataBinding?.executePendingBindings()
                    }
                }
                ivFd.setOnClickListener {
                    expands = expands != true
                    executePendingBindings()
                }
                icCollect.setOnClickListener {
                    mViewModel.collect(item, parentViewModel.previewInfoDataBean.value?.bookId) { collected ->
                        item.isCollect = collected == 1
                        this.item = item
                        executePendingBindings()
                    }
                }
                ivShu.setOnClickListener {
                    mViewModel.addShu(item) { familiar ->
                        item.isFamiliar = familiar == 1
                        this.item = item
                        executePendingBindings()
                        parentViewModel.refreshPage.value = true
                    }
                }
                executePendingBindings()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.type = arguments?.getInt(ARG_TYPE) ?: 1
        mViewModel.groupId = arguments?.getInt(ARG_GROUP_ID) ?: 0
        parentViewModel = ViewModelProvider(requireActivity()).get(PreviewWordsListViewModel::class.java)
        mDatabind.rvList.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rvList.adapter = wordsAdapter
        mDatabind.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getPreviewWordsList(null) { refreshLayout.finishRefresh() }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getPreviewWordsList(mViewModel.pageBean.value?.next_cursor) { refreshLayout.finishLoadMore() }
            }
        })
    }

    override fun createObserver() {
        mViewModel.pageBean.observe(this) { page ->
            val list = page?.results?.toMutableList() ?: mutableListOf()
            if (page?.isHas_previous == true) wordsAdapter.addData(list) else wordsAdapter.setNewInstance(list)
            mDatabind.smartRefreshLayout.setEnableLoadMore(page?.isHas_next == true)
            if (wordsAdapter.data.isEmpty()) wordsAdapter.setEmptyView(R.layout.item_empty_layout)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getPreviewWordsList(null) {}
    }
}
