/*
 * Shows a list of frequently asked questions in a vertical RecyclerView and hides itself when
 * there are none. The view binding and the adapter are built in init, so setData can be called
 * right after construction. setData stores the course id that both click paths later read. Tapping
 * a question or the more icon opens CourseFaqListActivity with that id. A question tap also passes
 * the question's own id. Both click targets are tagged with the same element_content value for
 * analytics.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseFaqBean
import com.alvevex.ytvip.databinding.WidgetFaqTopBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseFaqListActivity
import com.alvevex.ytvip.utils.SensorsDataUtil
import java.util.HashMap

/**
 * 猜你想问
 */
class FaqTopWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Assigned in initView from init, so both lateinit fields are ready before any other method
     * can run.
     */
    private lateinit var binding: WidgetFaqTopBinding

    private lateinit var adapter: BaseQuickAdapter<CourseFaqBean, BaseViewHolder>

    /**
     * Stays null until setData receives a non-empty list. Until then the click handlers send an
     * empty string in its place.
     */
    private var courseId: String? = null


    init {
        initView()
    }


    private fun initView() {
        binding = WidgetFaqTopBinding.inflate(LayoutInflater.from(context), this, true)

        // The adapter starts with an empty list and binds only the question text of each item.
        // setData fills it later.
        adapter = object : BaseQuickAdapter<CourseFaqBean, BaseViewHolder>(R.layout.item_faq_top, mutableListOf()) {
            override fun convert(holder: BaseViewHolder, item: CourseFaqBean) {
                holder.getView<TextView>(R.id.tv_question_content).text = item.question
            }
        }

        binding.rvFaqTop.layoutManager = LinearLayoutManager(context)
        binding.rvFaqTop.adapter = adapter
        // The tapped position is looked up in the adapter's current data, so the id sent always
        // matches the row shown.
        adapter.setOnItemClickListener { _, view, position ->
            CourseFaqListActivity.start(context, courseId ?: "", adapter.getItem(position).id)
            //神策统计代码
            SensorsDataUtil.setViewProperties(view, HashMap<String, String>().apply {
                put("\$element_content", "猜你想问")
            })
        }

        SensorsDataUtil.setViewProperties(binding.ivFaqMore, HashMap<String, String>().apply {
            put("\$element_content", "猜你想问")
        })
        binding.ivFaqMore.setOnClickListener {
            CourseFaqListActivity.start(context, courseId ?: "")
        }
    }


    fun setData(data: List<CourseFaqBean>?, courseId:String?) {
        // An empty or null list hides the widget and keeps the previous courseId and adapter
        // items. If data later arrives, the widget is shown again with them replaced.
        if (data == null || data.isEmpty()) {
            this.gone()
        } else {
            this.visible()
            this.courseId = courseId
            // toMutableList passes a new list, so the adapter does not share the caller's list.
            adapter.setNewInstance(data.toMutableList())
        }
    }
}
