/*
 * Shows a two-column grid of experience items for one subject, paged by pull-to-refresh and
 * load-more. initView sets up the list and requests page 1. Refresh resets the page to 1,
 * load-more increments it, and both ask the view model for that page with PAGE_SIZE. The expList
 * observer then stops both spinners, sets load-more from isHasMore and hands the received list to
 * the adapter's setNewInstance.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alvevex.ytvip.bean.ExperienceBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.FragmentExperienceSubBinding
import com.alvevex.ytvip.ui.main.adapter.ExperienceAdapter
import com.alvevex.ytvip.ui.main.vm.ExperienceListViewModel

class ExperienceSubFragment :
    BaseVmDbFragment<ExperienceListViewModel, FragmentExperienceSubBinding>() {

    companion object {
        private const val SUBJECT_ID_ARG: String = "subject_id"
        @JvmStatic
        fun newInstance(subjectId: String): ExperienceSubFragment {
            // The subject id is kept in the arguments Bundle so that it survives when the system
            // recreates the fragment.
            return ExperienceSubFragment().apply {
                arguments = Bundle().apply {
                    putString(SUBJECT_ID_ARG, subjectId)
                }
            }
        }
    }

    /**
     * Read once, on first use. If the arguments or the key are missing, this gives an empty string
     * instead of null.
     */
    private val subjectId: String by lazy { arguments?.getString(SUBJECT_ID_ARG) ?: "" }
    /**
     * Page numbers start at 1, and the page is changed before each request so getDataList always
     * sends the current value.
     */
    var page = 1
    val PAGE_SIZE = 10

    override fun initView(savedInstanceState: Bundle?) {
        intRecyclerView()
        getDataList()
    }

    fun intRecyclerView() {
        mDatabind.rcvExperience.layoutManager = GridLayoutManager(context, 2)

        // The adapter is a field of the fragment, so it is kept when the view is rebuilt instead
        // of being replaced with an empty one.
        if (adapter == null) {
            adapter = ExperienceAdapter(ArrayList(), R.layout.item_experience_class_list)
        }
        mDatabind.rcvExperience.adapter = adapter
        mDatabind.smartRefresh.setOnRefreshListener { onRefresh(it) }
        mDatabind.smartRefresh.setOnLoadMoreListener { onLoadMore(it) }
    }

    private fun onExperienceListChanged(list: MutableList<ExperienceBean>?) {
        // Load-more is changed only when isHasMore holds a value. While it is null, the previous
        // setting stays.
        mViewModel.isHasMore.value?.let { mDatabind.smartRefresh.setEnableLoadMore(it) }
        mDatabind.smartRefresh.finishRefresh()
        // Both finish calls run whichever gesture started the request, so no spinner is left
        // running.
        mDatabind.smartRefresh.finishLoadMore()
        adapter?.setNewInstance(list)
    }

    private fun onRefresh(it: RefreshLayout) {
        page = 1
        getDataList()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // The page moves forward before the request, so after a refresh the third load-more asks
        // for page 4.
        page += 1
        getDataList()
    }

    override fun createObserver() {
        mViewModel.expList.observe(this) { onExperienceListChanged(it) }
    }

    fun getDataList() {
        mViewModel.getExperienceList(subjectId, page, PAGE_SIZE)
    }

    var adapter: ExperienceAdapter? = null
}
