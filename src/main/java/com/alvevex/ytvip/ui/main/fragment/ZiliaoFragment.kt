/*
 * Shows a paged list of downloadable materials for one category in a file-browser style
 * RecyclerView. The arguments set by newInstance give the category, course id and name. initView
 * builds the adapter, wires pull-to-refresh and load-more, and requests page 1. The view model
 * publishes each page to ziliaoList, and the observer passes it to applyPageResult, which merges
 * the rows into the shared resources list and gives the adapter a fresh RootFolder that reads that
 * list. PAGE is the only paging cursor: refresh resets it and load-more advances it before each
 * request.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.ResourcesBean
import com.alvevex.ytvip.bean.course2024.DeliveryMaterial
import com.alvevex.ytvip.databinding.FragmentZiliaoBinding
import com.alvevex.ytvip.ui.main.model.HomeMajorZiliaoViewModel
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.files.FileBrowserCustomFileBlueAdapter
import com.alvevex.ytvip.widget.files.LoaderContext
import com.alvevex.ytvip.widget.files.base.RootEntity
import com.alvevex.ytvip.widget.files.base.RootFolder

/**
 * 描述：资料页面
 *
 */
class ZiliaoFragment :
    BaseVmDbFragment<HomeMajorZiliaoViewModel, FragmentZiliaoBinding>() {

    var ziliaoAdapter: FileBrowserCustomFileBlueAdapter? = null
    /**
     * Backing list for every RootFolder built here, because each childSelector returns this same
     * list for the root entity.
     */
    private var resources: MutableList<ResourcesBean> = mutableListOf()

    companion object {
        private const val ARG_CATEGORY_ID = "arg_category_id"
        private const val ARG_REQUEST_ID = "arg_request_id"
        private const val ARG_NAME = "arg_name"

        @JvmStatic
        fun newInstance(categoryId: Int, requestId: String, name: String): ZiliaoFragment {
            val fragment = ZiliaoFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_CATEGORY_ID, categoryId)
            bundle.putString(ARG_REQUEST_ID, requestId)
            bundle.putString(ARG_NAME, name)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Page most recently requested; it is changed before loadData so that applyPageResult knows
     * whether to replace or append.
     */
    var PAGE = 1
    var PAGE_SIZE = 10

    private val categoryId by lazy {
        // Falls back to 0 when no arguments were set. Because the value is lazy, the first read
        // fixes it.
        arguments?.getInt(ARG_CATEGORY_ID) ?: 0
    }
    private val requestId by lazy {
        arguments?.getString(ARG_REQUEST_ID) ?: ""
    }
    private val name by lazy {
        arguments?.getString(ARG_NAME) ?: ""
    }

    /** 将分页资料转换为资源列表，并重建适配器的根目录。 */
    private fun applyPageResult(bean: PageBean<DeliveryMaterial.MaterialSet.Material>?) {
        // Both indicators are stopped whatever the result, so neither spinner stays visible after
        // a null page.
        mDatabind.smartRefresh.finishRefresh()
        mDatabind.smartRefresh.finishLoadMore()
        // Undoes the load-more increment when no page came back. For example, a null result for
        // page 3 leaves PAGE at 2, so the next load-more asks for page 3 again.
        if (bean == null && PAGE > 1) PAGE--
        if (bean != null) {
            // Load-more stays available only while the result reports a further page.
            mDatabind.smartRefresh.setEnableLoadMore(bean.isHas_next)
            val fromApi = bean.results?.map { material ->
                ResourcesBean().apply {
                    uuid = material.uuid
                    title = material.name
                    download_link = material.link
                    bytes_size = material.bytesSize ?: 0L
                }
            }
            // Null results count as an empty page, so on page 1 they clear the list.
            val rows = fromApi ?: arrayListOf()
            // Page 1 replaces the current rows; later pages append to them, so two pages of 10
            // give 20 rows.
            if (PAGE == 1) {
                resources.clear()
                resources.addAll(rows)
            } else {
                resources.addAll(rows)
            }
            if (context != null) {
                // Sets a new RootFolder over the merged list. This step is skipped when the
                // fragment has no context.
                ziliaoAdapter?.setNewInstance(
                    RootFolder(
                        childSelector = { parent ->
                            if (parent is RootEntity) resources else null
                        },
                        fileSelector = { true },
                        folderSelector = { false },
                        leafSelector = { entity ->
                            if (entity is ResourcesBean) entity else null
                        },
                        folderNameSelector = { "" }
                    )
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val loaderContext = LoaderContext(
            fileType = AppConstant.FileType.HANDOUTS,
            courseId = requestId,
            courseName = name
        )

        // Null when there is no context, and then every later call on ziliaoAdapter does nothing.
        ziliaoAdapter = context?.let {
            FileBrowserCustomFileBlueAdapter(
                it,
                loaderContext,
                RootFolder(
                    childSelector = { parent ->
                        if (parent is RootEntity) resources else null
                    },
                    fileSelector = { true },
                    folderSelector = { false },
                    leafSelector = { entity ->
                        if (entity is ResourcesBean) entity else null
                    },
                    folderNameSelector = { "" }
                )
            )
        }

        ziliaoAdapter?.setFileClickCallback { file ->
            SensorsDataUtil.tqTrackFileStudy(file.title, "", "", file.download_link)
        }

        mDatabind.rcvZiliao.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ziliaoAdapter
        }

        mDatabind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                PAGE++
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                PAGE = 1
                loadData()
            }
        })

        // Requests the first page. Its result arrives through the observer registered in
        // createObserver.
        loadData()
    }

    override fun createObserver() {
        mViewModel.ziliaoList.observe(this) { bean ->
            applyPageResult(bean)
        }
    }

    private fun loadData() {
        // Requests PAGE_SIZE rows for the current PAGE of this category.
        mViewModel.getZiliaoData(categoryId, PAGE, PAGE_SIZE)
    }
}
