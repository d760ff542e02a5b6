package com.alvevex.ytvip.ui.exercise.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.collection.TitleBean
import com.alvevex.ytvip.bean.exercise.resource.SubjResource
import com.alvevex.ytvip.databinding.FragmentMaterialListBinding
import com.alvevex.ytvip.ui.exercise.activity.MaterialDetailActivity
import com.alvevex.ytvip.ui.exercise.model.MaterialListViewModel

/**
 * 资料大全的一个分类：分页列出该分类下的资料，点击进入资料详情
 */
class MaterialListFragment : BaseVmDbFragment<MaterialListViewModel, FragmentMaterialListBinding>() {

    private val groupId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(EXTRA_GROUP_ID) }
    private val groupName by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(EXTRA_GROUP_NAME) }

    private val materialAdapter =
        object : BaseQuickAdapter<SubjResource, BaseViewHolder>(R.layout.item_subj_material) {
            override fun convert(holder: BaseViewHolder, item: SubjResource) {
                ImageLoaderUtils.display(context, holder.getView<ImageView>(R.id.iv_cover), item.cover)
                holder.setText(R.id.tv_name, item.name)
                holder.setText(R.id.tv_count, "${item.viewCount ?: 0}人已看 · ${item.downloadCount ?: 0}人已下载")
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.classifyId = arguments?.getString(EXTRA_CLASSIFY_ID) ?: ""
        mDatabind.rcvContent.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rcvContent.adapter = materialAdapter
        materialAdapter.setOnItemClickListener { _, _, position ->
            MaterialDetailActivity.start(requireContext(), materialAdapter.getItem(position).id, groupId, groupName)
        }
        mDatabind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.reqSubjResourceList(1) { refreshLayout.finishRefresh() }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.reqSubjResourceList(mViewModel.pageBean.value?.next_cursor) { refreshLayout.finishLoadMore() }
            }
        })
    }

    override fun createObserver() {
        mViewModel.pageBean.observe(this) { page ->
            val list = page?.results?.toMutableList() ?: mutableListOf()
            if (page?.isHas_previous == true) materialAdapter.addData(list) else materialAdapter.setNewInstance(list)
            mDatabind.smartRefresh.setEnableLoadMore(page?.isHas_next == true)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.reqSubjResourceList(1) {}
    }

    companion object {
        private const val EXTRA_CLASSIFY_ID = "extra_classify_id"
        private const val EXTRA_GROUP_ID = "extra_group_id"
        private const val EXTRA_GROUP_NAME = "extra_group_name"

        fun newInstance(classify: TitleBean?, groupId: String?, groupName: String?): MaterialListFragment {
            return MaterialListFragment().apply {
                arguments = Bundle().also {
                    it.putString(EXTRA_CLASSIFY_ID, classify?.id)
                    it.putString(EXTRA_GROUP_ID, groupId)
                    it.putString(EXTRA_GROUP_NAME, groupName)
                }
            }
        }
    }
}
