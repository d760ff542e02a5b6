package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.bean.ConsultWrapperBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.databinding.WidgetHomeHelpBinding
import com.alvevex.ytvip.utils.MyUtils

/**
 * 首页考研咨询：标题和咨询老师列表，点击老师按其跳转配置打开
 */
class HelpWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = WidgetHomeHelpBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = object :
        BaseQuickAdapter<ConsultWrapperBean.RecordBean.ConsultantsBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: ConsultWrapperBean.RecordBean.ConsultantsBean) {
            holder.getView<TextView>(android.R.id.text1).text = item.name
            holder.getView<TextView>(android.R.id.text2).text = item.intro
        }
    }

    init {
        binding.rvWidgetHelp.layoutManager = LinearLayoutManager(context)
        binding.rvWidgetHelp.isNestedScrollingEnabled = false
        binding.rvWidgetHelp.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val consultant = adapter.data.getOrNull(position) ?: return@setOnItemClickListener
            MyUtils.redirectTo(
                ActivityUtils.getTopActivity(),
                RedirectBean.generate(consultant.redirect_tp, consultant.redirect_args)
            )
        }
    }

    fun setConsultWrapperBean(bean: ConsultWrapperBean?) {
        val record = bean?.record
        val consultants = record?.consultants
        if (bean?.isIs_exist == false || consultants.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        binding.tvWidgetHelpTitle.text = record?.title
        adapter.setNewInstance(consultants.toMutableList())
    }
}
