package com.alvevex.ytvip.ui.english.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.FragmentUnknownOrSimpleWordsBinding
import com.alvevex.ytvip.databinding.ItemUnknownOrSimpleWordsBinding
import com.alvevex.ytvip.ui.english.getAppViewModel
import com.alvevex.ytvip.ui.english.getAppViewModelMarkMode
import com.alvevex.ytvip.ui.english.playAuto
import com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsListViewModel
import com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel

/**
 * 生词本 / 熟词本的一页（type 0 生词，1 熟词）：分页列表、排序、遮挡模式，删除模式下可多选移除
 */
class UnknownOrSimpleWordsListFragment :
    BaseVmDbFragment<UnknownOrSimpleWordsListViewModel, FragmentUnknownOrSimpleWordsBinding>() {

    companion object {
        private const val ARG_TYPE = "type"

        fun newInstance(type: Int): UnknownOrSimpleWordsListFragment = UnknownOrSimpleWordsListFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TYPE, type) }
        }
    }

    private lateinit var parentViewModel: UnknownOrSimpleWordsViewModel
    private var page = 1
    private var requestedPage = 1

    private val adapter = object :
        BaseQuickAdapter<VocabWordBean, BaseDataBindingHolder<ItemUnknownOrSimpleWordsBinding>>(R.layout.item_unknown_or_simple_words) {
        override fun convert(holder: BaseDataBindingHolder<ItemUnknownOrSimpleWordsBinding>, item: VocabWordBean) {
            holder.dataBinding?.apply {
                lifecycleOwner = this@UnknownOrSimpleWordsListFragment
                this.item = item
                viewmodel = mViewModel
                parentViewModel = this@UnknownOrSimpleWordsListFragment.parentViewModel
                phoneticsViewModel = getAppViewModel(requireActivity().application)
                rtvWordsMask.setOnClickListener { item.maskWords.set(false) }
                rtvDescMask.setOnClickListener { item.maskDesc.set(false) }
                cbCheck.setOnCheckedChangeListener { _, checked -> item.select.set(checked) }
                ivPlayer.setOnClickListener {
                    playAuto(requireActivity(), requireActivity().application.getAppViewModelMarkMode(), item, ivPlayer)
                }
                executePendingBindings()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.type = arguments?.getInt(ARG_TYPE) ?: 0
        parentViewModel = ViewModelProvider(requireActivity()).get(UnknownOrSimpleWordsViewModel::class.java)
        mDatabind.viewmodel = mViewModel
        mDatabind.parentViewModel = parentViewModel
        mDatabind.rvList.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rvList.adapter = adapter
        mDatabind.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                load(1, RefreshFinishAction(refreshLayout, this@UnknownOrSimpleWordsListFragment))
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                load(page + 1, LoadMoreFinishAction(refreshLayout, this@UnknownOrSimpleWordsListFragment))
            }
        })
        mDatabind.tvSort.setOnClickListener { mViewModel.changeSort() }
        mDatabind.tvDel.setOnClickListener { deleteSelected() }
        AutoRefreshAction(this).invoke(true)
    }

    override fun createObserver() {
        mViewModel.pageBean.observe(this) { pageBean ->
            page = requestedPage
            val list = pageBean?.results?.toMutableList() ?: mutableListOf()
            if (page == 1) adapter.setNewInstance(list) else adapter.addData(list)
            mDatabind.smartRefreshLayout.setEnableLoadMore(pageBean?.isHas_next == true)
        }
        mViewModel.sort.observe(this) { AutoRefreshAction(this).invoke(true) }
        parentViewModel.globalMode.observe(this) { mode ->
            adapter.data.forEach {
                it.maskWords.set(mode == 1)
                it.maskDesc.set(mode == 2)
            }
        }
        parentViewModel.delMode.observe(this) { delMode ->
            if (delMode != true) adapter.data.forEach { it.select.set(false) }
        }
    }

    private fun load(target: Int, finish: () -> Unit) {
        requestedPage = target
        mViewModel.getWordsList(target, parentViewModel.globalMode.value, finish)
    }

    private fun deleteSelected() {
        val selected = adapter.data.filter { it.select.get() }
        if (selected.isEmpty()) {
            ToastUtils.showShort("请选择要移除的单词")
            return
        }
        mViewModel.delWords(selected) { success ->
            if (success) {
                parentViewModel.delMode.value = false
                AutoRefreshAction(this).invoke(true)
            }
            success
        }
    }

    /** Called when a page has arrived or failed: an empty book shows the empty view. */
    fun onLoadFinished() {
        if (adapter.data.isEmpty()) adapter.setEmptyView(R.layout.item_empty_layout)
    }
}
