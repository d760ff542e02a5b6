/*
 * Shows a two-column grid of a subject's experience courses for one floor, with 6 dp of spacing on
 * every side of each cell. Each request sends floorId, subjectId and the current page. Refresh
 * resets the page to 1, and load-more increments it before asking the view model again. Results
 * come back through the expList observer, which stops the refresh and load-more animations,
 * applies isHasMore to load-more and passes the list to the adapter's setNewInstance.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.ytvip.bean.HomeExperienceCourseBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.FragmentExperienceSubNewBinding
import com.alvevex.ytvip.ui.main.adapter.ExperienceNewAdapter
import com.alvevex.ytvip.ui.main.vm.ExperienceListNewViewModel
import com.alvevex.ytvip.utils.DensityUtil

/**
 * @ Description:体验课二级Fragment
 */
class ExperienceSubNewFragment :
    BaseVmDbFragment<ExperienceListNewViewModel, FragmentExperienceSubNewBinding>() {

    /**
     * Both values go into the arguments Bundle, so the system can rebuild the fragment without
     * losing them.
     */
    companion object {
        private const val SUBJECT_ID_ARG: String = "subject_id"
        private const val FLOOR_ID_ARG: String = "floor_id"
        @JvmStatic
        fun newInstance(subjectId: String, floorId: Int): ExperienceSubNewFragment {
            return ExperienceSubNewFragment().apply {
                arguments = Bundle().apply {
                    putString(SUBJECT_ID_ARG, subjectId)
                    putInt(FLOOR_ID_ARG, floorId)
                }
            }
        }

        @JvmStatic
        fun newInstance(subjectId: String): ExperienceSubNewFragment {
            // The single-argument form passes floor 0. This matches what floorId reads when the
            // key is absent, because Bundle.getInt returns 0 for a missing key.
            return ExperienceSubNewFragment.newInstance(subjectId, 0)
        }

    }

    private val subjectId: String by lazy { arguments?.getString(SUBJECT_ID_ARG) ?: "" }
    /**
     * Null arguments and a missing key both give 0 here.
     */
    private val floorId: Int by lazy { arguments?.getInt(FLOOR_ID_ARG) ?: 0 }
    var page = 1
    var adapter: ExperienceNewAdapter? = null

    private fun getDataList() {
        mViewModel.getExperienceList(floorId, subjectId, page)
    }

    private fun intRecyclerView() {
        mDatabind.rcvExperience.layoutManager = GridLayoutManager(context, 2)
        // Without this check, calling this method again on the same RecyclerView would add a
        // second decoration, and the offsets would add up to 12 dp on each side.
        if (mDatabind.rcvExperience.itemDecorationCount == 0) {
            mDatabind.rcvExperience.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Each cell gets 6 dp on all four sides, so neighbouring cells end up 12 dp
                    // apart while the outer edges get only 6 dp.
                    outRect.left = DensityUtil.dpToPx(context, 6f)
                    outRect.right = DensityUtil.dpToPx(context, 6f)
                    outRect.top = DensityUtil.dpToPx(context, 6f)
                    outRect.bottom = DensityUtil.dpToPx(context, 6f)
                }
            })
        }
        if (adapter == null) {
            adapter = ExperienceNewAdapter(ArrayList(), R.layout.item_experience_content)
        }
        mDatabind.rcvExperience.adapter = adapter
        mDatabind.smartRefresh.setOnRefreshListener { onRefresh(it) }
        mDatabind.smartRefresh.setOnLoadMoreListener { onLoadMore(it) }
    }

    private fun onExperienceListChanged(list: MutableList<HomeExperienceCourseBean.ExperienceChildBean>?) {
        // isHasMore is read when the list arrives. If it is null, load-more keeps its previous
        // state.
        mViewModel.isHasMore.value?.let { mDatabind.smartRefresh.setEnableLoadMore(it) }
        mDatabind.smartRefresh.finishRefresh()
        mDatabind.smartRefresh.finishLoadMore()
        adapter?.setNewInstance(list)
    }

    private fun onRefresh(it: RefreshLayout) {
        page = 1
        getDataList()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // The page moves forward before the request, so after a refresh the second load-more asks
        // for page 3.
        page += 1
        getDataList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        intRecyclerView()
        getDataList()
    }

    override fun createObserver() {
        mViewModel.expList.observe(this) { onExperienceListChanged(it) }
    }
}
