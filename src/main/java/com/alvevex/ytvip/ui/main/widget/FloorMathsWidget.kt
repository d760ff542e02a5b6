package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.FloorMathsBean
import com.alvevex.ytvip.databinding.ItemFloorMathsCourseBinding
import com.alvevex.ytvip.databinding.ItemFloorMathsCourseListBinding
import com.alvevex.ytvip.databinding.ViewFloorMathsBinding
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible

/**
 * 数学楼层：按学习阶段分页展示课程，“学”“练”进入楼层配置的小程序
 */
class FloorMathsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbsFloorWidget<ViewFloorMathsBinding>(context, attrs), FloorMathsClickProxy {

    private val phases = ArrayList<FloorMathsBean>()
    private var mediator: TabLayoutMediator? = null

    private val pageAdapter = object : RecyclerView.Adapter<PhaseHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhaseHolder {
            val pageBinding = ItemFloorMathsCourseListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            pageBinding.root.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            return PhaseHolder(pageBinding)
        }

        override fun onBindViewHolder(holder: PhaseHolder, position: Int) {
            holder.bind(phases[position].info)
        }

        override fun getItemCount() = phases.size
    }

    init {
        binding.mathViewPager.adapter = pageAdapter
    }

    override fun getLayoutRes() = R.layout.view_floor_maths

    override fun fetchData(resume: Boolean) {
        viewModel.reqMaths(floor?.h5_tool_info?.math) { list ->
            if (list.isNullOrEmpty()) {
                gone()
                return@reqMaths
            }
            visible()
            phases.clear()
            phases.addAll(list)
            pageAdapter.notifyDataSetChanged()
            mediator?.detach()
            mediator = TabLayoutMediator(binding.mathTabLayout, binding.mathViewPager) { tab, position ->
                tab.text = phases[position].name
            }.also { it.attach() }
            val current = phases.indexOfFirst { it.is_cur == 1 }
            if (current >= 0) binding.mathViewPager.setCurrentItem(current, false)
        }
    }

    /**
     * 学
     */
    override fun study(info: FloorMathsBean.Info?) {
        openApplet(info, "study")
    }

    /**
     * 练
     */
    override fun exercise(info: FloorMathsBean.Info?) {
        openApplet(info, "exercise")
    }

    private fun openApplet(info: FloorMathsBean.Info?, action: String) {
        judgeLogin {
            val builder = Uri.parse(floor?.h5_tool_info?.path_args ?: "").buildUpon()
            info?.uuid?.let { builder.appendQueryParameter("uuid", it) }
            info?.product_id?.let { builder.appendQueryParameter("product_id", it) }
            builder.appendQueryParameter("action", action)
            FinClipInitial.startApplet(context, floor?.h5_tool_info?.app_id, builder.build().toString())
        }
    }

    private inner class PhaseHolder(private val pageBinding: ItemFloorMathsCourseListBinding) :
        RecyclerView.ViewHolder(pageBinding.root) {
        private val courseAdapter = object :
            BaseQuickAdapter<FloorMathsBean.Info, BaseViewHolder>(R.layout.item_floor_maths_course) {
            override fun convert(holder: BaseViewHolder, item: FloorMathsBean.Info) {
                DataBindingUtil.bind<ItemFloorMathsCourseBinding>(holder.itemView)?.apply {
                    info = item
                    click = this@FloorMathsWidget
                    tvCourseName.text = item.name
                    executePendingBindings()
                }
            }
        }

        init {
            pageBinding.rcvContent.layoutManager = LinearLayoutManager(pageBinding.root.context)
            pageBinding.rcvContent.adapter = courseAdapter
            courseAdapter.setOnItemClickListener { _, _, position ->
                study(courseAdapter.data.getOrNull(position))
            }
        }

        fun bind(infos: List<FloorMathsBean.Info>?) {
            courseAdapter.setNewInstance(infos?.toMutableList())
        }
    }
}
