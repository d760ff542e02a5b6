/*
 * Shows one tab's list of tied SKUs on a course detail screen and lets the user toggle each SKU's
 * selection or open that SKU's own detail page. The tab index comes from the fragment arguments
 * and is used to fetch that tab's list from a view model shared with the host activity. The list
 * is then given to a quick adapter. Selection state is stored on the bean objects, and each toggle
 * is reported to the shared view model. Any pageIndex change redraws all rows.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.databinding.FragmentCourseDetailMatchListBinding
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity
import com.alvevex.ytvip.ui.course.model.CourseDetailMatchViewModel
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

class CourseDetailMatchFragment : BaseVmDbFragment<BaseViewModel, FragmentCourseDetailMatchListBinding>() {

    var mAdapter: BaseQuickAdapter<CourseDetailBean.TiedSkuBean, BaseViewHolder>? = null
    /**
     * activityViewModels scopes this to the host activity, so every tab fragment shares the same
     * instance and selection notifications.
     */
    private val viewModel: CourseDetailMatchViewModel by activityViewModels()
    private var position: Int = 0


    companion object {
        private const val ARG_POSITION = "position"

        /**
         * Storing the tab index in arguments lets it survive fragment recreation, unlike a
         * constructor parameter.
         */
        fun newInstance(position: Int): CourseDetailMatchFragment {
            return CourseDetailMatchFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // The emitted value is ignored, and any change triggers a full rebind. Observing on
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.pageIndex.observe(viewLifecycleOwner) { pageIndex ->
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val arguments = arguments
        // Missing arguments fall back to tab 0.
        position = arguments?.getInt(ARG_POSITION) ?: 0

        mAdapter = object : BaseQuickAdapter<CourseDetailBean.TiedSkuBean, BaseViewHolder>(
            R.layout.item_course_detail_match_list,
            null
        ) {
            override fun convert(holder: BaseViewHolder, item: CourseDetailBean.TiedSkuBean) {
                holder.setText(R.id.tv_title,item.name)
                holder.setText(R.id.tv_sub_title,item.sub_name)
                holder.setText(R.id.tv_price,MyUtils.parseCash(item.price.toString()))
                ImageLoaderUtils.displayWithoutPlaceholder(context, holder.getView(R.id.iv_cover), item.picture)
                holder.getView<ImageView>(R.id.cb_course_match).setImageResource(if (item.isSelected) R.mipmap.icon_course_match_select else R.mipmap.icon_course_match_normal)

                holder.getView<View>(R.id.cl_content).let {
                    val extraProps = HashMap<String, String>()
                    extraProps["\$element_content"] = "了解详情"
                    // A null number or name counts as empty. For example, number "A1" with a null
                    // name gives "A1".
                    extraProps["position_content"] = (item.number ?: "") + (item.name ?: "")
                    SensorsDataUtil.setViewProperties(it, extraProps)
                }

            }

        }
        mAdapter?.addChildClickViewIds(R.id.cb_course_match, R.id.cl_content)
        // This lambda's position is the adapter row and shadows the tab-index field.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CourseDetailBean.TiedSkuBean
            if (view.id == R.id.cb_course_match){
                bean.isSelected = !bean.isSelected
                mAdapter?.notifyItemChanged(position)
                viewModel.notifySelectionChanged()
            }else{
                // String templates print a null uuid or name as "null" in this source tag.
                CourseDetailActivity.startAction(
                    mActivity, bean.spu_number,  0,false,
                    "课程详情_${viewModel.courseDetailBean.value?.uuid}_${viewModel.courseDetailBean.value?.name}"
                )
            }
        }

        mDatabind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.recyclerView.adapter = mAdapter

        // 从ViewModel获取当前Tab的Sku列表
        val skuList = viewModel.getSkuListByPosition(position)
        // toMutableList makes a shallow copy because the adapter needs a mutable list. The beans
        // are not copied, so isSelected changes land on the same objects the view model returned.
        mAdapter?.setNewInstance(skuList.toMutableList())
    }
}
