/*
 * Lists the entries for one knowledge tag, which arrives as a Serializable fragment argument. Each
 * resume starts an automatic refresh, which requests the list for the tag's id. The first load
 * builds the adapter with its first node expanded. Later loads reapply the ids the adapter has
 * recorded as expanded before swapping in the new nodes, so the user's expansion is kept. An empty
 * result shows a placeholder, and the refresh indicator stops only inside the request callback.
 */
package com.alvevex.ytvip.ui.exercise.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.collection.TitleBean
import com.alvevex.ytvip.databinding.FragmentPastExamKnowledgeSubBinding
import com.alvevex.ytvip.databinding.ItemEmptyLayoutBinding
import com.alvevex.ytvip.ui.exercise.adapter.CollectionRcvAdapter
import com.alvevex.ytvip.ui.exercise.model.PastExamViewModel

class PastExamKnowledgeSubFragment : BaseVmDbFragment<PastExamViewModel, FragmentPastExamKnowledgeSubBinding>() {
    /**
     * This is null if the argument is absent or not a TitleBean, and a null id is then passed to
     * the request.
     */
    private val nav by lazy(LazyThreadSafetyMode.NONE) { arguments?.getSerializable(NAV_ARG_KEY) as? TitleBean }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.smartRefresh.setEnableLoadMore(false)
        mDatabind.smartRefresh.setOnRefreshListener(::onRefresh)
    }

    override fun createObserver() {

    }

    private fun onRefresh(it: RefreshLayout) {
        mViewModel.reqKnowledgeList(nav?.id) {
            // Here it is the request result, which shadows the RefreshLayout parameter.
            var nodes = CollectionRcvAdapter.newData(it)
            var adapter = mDatabind.rcvContent.adapter as? CollectionRcvAdapter
            if (adapter == null) {
                // The first node is expanded only when the adapter is first created; on later
                // loads the adapter's own expansion state is used instead.
                CollectionRcvAdapter.expandFirst(nodes?.getOrNull(0), 3)
                adapter = CollectionRcvAdapter(nodes, true, CollectionRcvAdapter.Theme.NORMAL)
                mDatabind.rcvContent.adapter = adapter
            } else {
                CollectionRcvAdapter.expandNodes(nodes, adapter.expandIds)
                adapter.setNewInstance(nodes)
            }

            // This covers both a null and an empty node list. The empty view is set again on each
            // empty load.
            if (nodes.isNullOrEmpty()) {
                val bind = DataBindingUtil.inflate<ItemEmptyLayoutBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.item_empty_layout,
                    mDatabind.rcvContent,
                    false
                )
                bind.tvContent.text = "暂无错题哦~"
                bind.root.setBackgroundResource(R.color.transparent)
                adapter.setEmptyView(bind.root)
            }
            mDatabind.smartRefresh.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time this page resumes, its list is reloaded.
        mDatabind.smartRefresh.autoRefresh()
    }

    override fun supportShareViewModel(): Boolean {
        return true
    }

    companion object {
        private const val NAV_ARG_KEY = "ext_nav"

        /**
         * A null tag is stored as a null argument, and nav then reads back as null.
         */
        fun newInstance(nav: TitleBean?) = PastExamKnowledgeSubFragment().apply {
            arguments = Bundle().apply { putSerializable(NAV_ARG_KEY, nav) }
        }
    }
}
